package com.m7.imkfsdk;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the 7moor customer-service SDK's chat start (outside code, with the chat service
 * behind it): opens the chat screen for the given user.
 */
public class KfStartHelper {
    public static final String ACTION_CHAT = "com.m7.imkfsdk.CHAT";

    private final Activity activity;

    public KfStartHelper(Activity activity) {
        this.activity = activity;
    }

    public void initSdkChat(String accessId, String name, String userId) {
        Intent chat = new Intent(ACTION_CHAT);
        chat.putExtra("accessId", accessId);
        chat.putExtra("name", name);
        chat.putExtra("userId", userId);
        activity.startActivity(chat);
    }
}

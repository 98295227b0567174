package com.m7.imkfsdk.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the 7moor customer-service SDK's permission helpers (outside code); nothing can
 * answer the system's permission dialog here, so a request answers with the grants as they stand.
 */
public class PickUtils {
    public static class PermissionUtils {
        public interface OnPermissionListener {
            void onPermissionGranted();

            void onPermissionDenied(String[] deniedPermissions);
        }

        public static void requestPermissions(Activity activity, int requestCode, String[] permissions,
                                              OnPermissionListener listener) {
            List<String> denied = new ArrayList<>();
            for (String permission : permissions) {
                if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
            if (denied.isEmpty()) {
                listener.onPermissionGranted();
            } else {
                listener.onPermissionDenied(denied.toArray(new String[0]));
            }
        }
    }
}

package com.kepler.jd;

/**
 * Stand-in for the JD Kepler SDK's listeners (outside code).
 */
public class Listener {
    public interface IOaidCallBck {
        String getOaid();
    }

    public interface AsyncInitListener {
        void onSuccess();

        void onFailure();
    }

    public interface OpenAppAction {
        void onStatus(int status, String url);
    }
}

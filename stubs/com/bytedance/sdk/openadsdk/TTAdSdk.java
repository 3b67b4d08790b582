package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Plain stand-in for the ad SDK (an ad service, not rebuilt): init always succeeds; ads are
 * placeholders made by TTAdNative.
 */
public final class TTAdSdk {

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    private static boolean initSuccess;
    private static boolean personalized = true;

    public static void init(Context context, String appName, InitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initSuccess = true;
            callback.success();
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    /** Whether ads may be personalised. */
    public static void setPersonalized(boolean enabled) {
        personalized = enabled;
    }

    public static TTAdManager getAdManager() {
        return context -> new TTAdNative(context, personalized);
    }
}

package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Plain stand-in for the ad SDK's manager (an ad service, not rebuilt).
 */
public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}

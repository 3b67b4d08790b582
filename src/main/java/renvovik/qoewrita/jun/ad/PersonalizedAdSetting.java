/*
 * The flag lives in AdSettings' shared preferences under "personalized" and defaults to true.
 */
package renvovik.qoewrita.jun.ad;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import renvovik.qoewrita.jun.App;

/**
 * The personalised-ads switch, stored across starts and handed to the ad SDK, and the SDK's start.
 */
public class PersonalizedAdSetting {

    public static boolean isEnabled() {
        return AdSettings.preferences().getBoolean("personalized", true);
    }

    public static void setEnabled(boolean enabled) {
        AdSettings.preferences().edit().putBoolean("personalized", enabled).apply();
        // A change is both stored for later starts and applied to the running SDK at once.
        TTAdSdk.setPersonalized(enabled);
    }

    public static void initSdk(TTAdSdk.InitCallback callback) {
        // The stored flag is handed to the SDK before init, and the SDK starts under the stored
        // app name.
        TTAdSdk.setPersonalized(isEnabled());
        TTAdSdk.init(App.getContext(), AdSettings.getAppName(), callback);
    }

    public static TTAdManager getTTAdManager() {
        return TTAdSdk.getAdManager();
    }
}

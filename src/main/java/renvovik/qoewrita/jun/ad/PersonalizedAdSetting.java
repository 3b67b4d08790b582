package renvovik.qoewrita.jun.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import renvovik.qoewrita.jun.App;

/**
 * The personalised-ads switch, stored across starts and handed to the ad SDK, and the SDK's start.
 */
public class PersonalizedAdSetting {

    private static SharedPreferences preferences() {
        return App.getContext().getSharedPreferences("ad_settings", Context.MODE_PRIVATE);
    }

    public static boolean isEnabled() {
        return preferences().getBoolean("personalized", true);
    }

    public static void setEnabled(boolean enabled) {
        preferences().edit().putBoolean("personalized", enabled).apply();
        TTAdSdk.setPersonalized(enabled);
    }

    public static void initSdk(TTAdSdk.InitCallback callback) {
        TTAdSdk.setPersonalized(isEnabled());
        TTAdSdk.init(App.getContext(), AdSettings.getAppName(), callback);
    }

    public static TTAdManager getTTAdManager() {
        return TTAdSdk.getAdManager();
    }
}

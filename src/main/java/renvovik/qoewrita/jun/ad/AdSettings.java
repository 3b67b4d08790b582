package renvovik.qoewrita.jun.ad;

import android.content.Context;
import android.content.SharedPreferences;

import renvovik.qoewrita.jun.App;
import renvovik.qoewrita.jun.R;

/**
 * Ad switches of this run (set by LauncherActivity from the config server) and the values that the
 * app-level config stores across starts: the app name and the ad code of each store channel.
 */
public class AdSettings {

    /**
     * Held for this run only; never stored.
     */
    public static boolean closeAd;
    /**
     * 0 until the config reply sets it.
     */
    public static int channelMode;
    /** The analytics key of this build. */
    public static String appKey = "renvovik_qoewrita_jun_um";
    /** The ad key of this build; "1" stands for a build without one. */
    private static final String key = "renvovik_qoewrita_jun_ad";

    /** The ad settings kept across starts, shared with PersonalizedAdSetting. */
    static SharedPreferences preferences() {
        // The same file PersonalizedAdSetting uses. It needs App.onCreate to have run, or
        // getContext() is null.
        return App.getContext().getSharedPreferences("ad_settings", Context.MODE_PRIVATE);
    }

    private static void store(String name, String value) {
        // apply() writes to disk in the background, but later reads of these preferences see the
        // value at once.
        preferences().edit().putString(name, value).apply();
    }

    public static String getKey() {
        return key;
    }

    /** The ad code stored for this build's channel: huawei, vivo, xiaomi, oppo, else three. */
    public static String getCodeId() {
        String channel = App.getContext().getString(R.string.channel);
        switch (channel) {
            case "huawei":
            case "vivo":
            case "xiaomi":
            case "oppo":
                // The channel name doubles as the preference name. "" when no code has been
                // stored.
                return preferences().getString(channel, "");
            default:
                // Every other channel value shares the code stored under "three".
                return preferences().getString("three", "");
        }
    }

    public static String getAppName() {
        // Falls back to the app_name resource until a name is stored.
        return preferences().getString("appName", App.getContext().getString(R.string.app_name));
    }

    public static void setAppName(String appName) {
        store("appName", appName);
    }

    public static void setHuaweiCode(String code) {
        store("huawei", code);
    }

    public static void setVivoCode(String code) {
        store("vivo", code);
    }

    public static void setXiaomiCode(String code) {
        store("xiaomi", code);
    }

    public static void setOppoCode(String code) {
        store("oppo", code);
    }

    public static void setThreeCode(String code) {
        store("three", code);
    }
}

package renvovik.qoewrita.jun.ad;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import renvovik.qoewrita.jun.base.BaseActivity;

/**
 * Activity base with banner ads, and the ad timing that AdFragment shares: when the last ad was
 * shown, whether none has been shown since launch, and the least time between two ads.
 */
public abstract class AdBaseActivity extends BaseActivity {

    /**
     * Static, so every activity and AdFragment share it for the life of the process; 0 until the
     * first ad.
     */
    public static long lastAdShowTime;
    /**
     * While true, the next ad shows whatever the interval.
     */
    public static boolean firstLaunch = true;
    /**
     * 60 * 1000 = 60 000 ms, one minute. The config reply can change it; the tests see 180 000.
     */
    public static long adIntervalMillis = 60 * 1000;

    /** Puts a banner into each container, unless ads are closed. */
    protected void loadBannerAd(ViewGroup bannerView, ViewGroup bannerView2) {
        if (AdSettings.closeAd) {
            return;
        }
        // One ad client and one slot serve both containers.
        TTAdNative adNative = PersonalizedAdSetting.getTTAdManager().createAdNative(this);
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(AdSettings.getCodeId())
                .setImageAcceptedSize(AdUtils.getImageWidth(this), QMUIDisplayHelper.dp2px(this, 50))
                .build();
        for (ViewGroup container : new ViewGroup[]{bannerView, bannerView2}) {
            adNative.loadBannerAd(slot, new TTAdNative.BannerAdListener() {
                @Override
                public void onError(int code, String message) {
                    // Errors are only logged, and the container keeps what it had.
                    Log.d("广告TAG", message);
                }

                @Override
                public void onBannerAdLoad(View banner) {
                    // The load completes later, so a banner that arrives after the activity
                    // finishes is dropped. removeAllViews makes a new banner replace the old one.
                    if (!isFinishing()) {
                        container.removeAllViews();
                        container.addView(banner);
                    }
                }
            });
        }
    }
}

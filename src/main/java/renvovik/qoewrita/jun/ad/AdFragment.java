package renvovik.qoewrita.jun.ad;

import com.bytedance.sdk.openadsdk.AdSlot;

import renvovik.qoewrita.jun.base.BaseFragment;

/**
 * Fragment base whose actions pass an ad step first: showAd() shows an interstitial when ads are
 * on and one is due, and onPostInit() runs when it closes, or at once when none is due.
 */
public abstract class AdFragment extends BaseFragment {

    /** The step after the ad. */
    protected abstract void onPostInit();

    protected void showAd() {
        long now = System.currentTimeMillis();
        // Skipped when ads are closed, or when an ad was shown within adIntervalMillis, unless
        // none has shown since launch. An ad at 0 ms and a tap at 30 000 ms with a 60 000 ms
        // interval runs onPostInit directly.
        if (AdSettings.closeAd || (!AdBaseActivity.firstLaunch
                && now - AdBaseActivity.lastAdShowTime < AdBaseActivity.adIntervalMillis)) {
            onPostInit();
            return;
        }
        // Recorded before the request, so the interval counts from this attempt.
        AdBaseActivity.firstLaunch = false;
        AdBaseActivity.lastAdShowTime = now;
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(AdSettings.getCodeId())
                .setImageAcceptedSize(AdUtils.getImageWidth(activity), AdUtils.getImageHeight(activity) / 2)
                .build();
        PersonalizedAdSetting.getTTAdManager().createAdNative(activity)
                .showInterstitialAd(activity, slot, this::onPostInit);
    }
}

package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Plain stand-in for the ad SDK's loader (an ad service, not rebuilt): every ad is a placeholder
 * view with the word 广告, delivered on the main thread. A splash ends with time over after
 * SPLASH_MILLIS, or with skip when tapped.
 */
public class TTAdNative {

    public static final long SPLASH_MILLIS = 3000;

    public interface SplashAdListener {
        void onError(int code, String message);

        void onSplashAdLoad(TTSplashAd ad);

        void onTimeout();
    }

    public interface BannerAdListener {
        void onError(int code, String message);

        void onBannerAdLoad(View banner);
    }

    public interface AdCloseListener {
        void onAdClose();
    }

    private final Context context;
    private final boolean personalized;
    private final Handler main = new Handler(Looper.getMainLooper());

    TTAdNative(Context context, boolean personalized) {
        this.context = context;
        this.personalized = personalized;
    }

    private TextView placeholder(String text, int color) {
        TextView view = new TextView(context);
        view.setText(personalized ? text : text + "（非个性化）");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setTextSize(20);
        view.setBackgroundColor(color);
        return view;
    }

    /**
     * timeoutMillis is ignored here, and onError and onTimeout are never called. The SDK instead
     * loads a real ad and reports failure or timeout through those methods.
     */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeoutMillis) {
        main.post(() -> listener.onSplashAdLoad(new TTSplashAd() {
            private final TextView view = placeholder("广告 · 点击跳过", Color.rgb(52, 101, 164));
            private AdInteractionListener interaction;
            private boolean ended;

            {
                view.setLayoutParams(new ViewGroup.LayoutParams(
                        slot.imageWidth > 0 ? slot.imageWidth : ViewGroup.LayoutParams.MATCH_PARENT,
                        slot.imageHeight > 0 ? slot.imageHeight : ViewGroup.LayoutParams.MATCH_PARENT));
                // In this stub a tap ends the splash as a skip and never calls onAdClicked,
                // whereas the SDK reports a tap on the ad as a click.
                view.setOnClickListener(v -> end(true));
                main.postDelayed(() -> end(false), SPLASH_MILLIS);
            }

            private void end(boolean skipped) {
                if (ended || interaction == null) {
                    return;
                }
                ended = true;
                if (skipped) {
                    interaction.onAdSkip();
                } else {
                    interaction.onAdTimeOver();
                }
            }

            @Override
            public View getSplashView() {
                return view;
            }

            @Override
            public void setSplashInteractionListener(AdInteractionListener listener) {
                interaction = listener;
                listener.onAdShow(view, getInteractionType());
            }

            @Override
            public int getInteractionType() {
                return TTAdConstant.INTERACTION_TYPE_BROWSER;
            }

            @Override
            public void setDownloadListener(TTAppDownloadListener listener) {
            }
        }));
    }

    public void loadBannerAd(AdSlot slot, BannerAdListener listener) {
        main.post(() -> {
            TextView banner = placeholder("广告", Color.rgb(117, 80, 123));
            banner.setMinHeight(slot.imageHeight);
            listener.onBannerAdLoad(banner);
        });
    }

    /** Shows an interstitial placeholder over the activity; listener hears when it is closed. */
    public void showInterstitialAd(Activity activity, AdSlot slot, AdCloseListener listener) {
        main.post(() -> {
            TextView ad = placeholder("广告", Color.rgb(196, 98, 16));
            ad.setMinHeight(slot.imageHeight);
            new AlertDialog.Builder(activity)
                    .setView(ad)
                    .setPositiveButton("关闭", null)
                    .setOnDismissListener(dialog -> listener.onAdClose())
                    .show();
        });
    }
}

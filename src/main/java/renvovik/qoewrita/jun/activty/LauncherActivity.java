/*
 * Startup screen that loads a config map, stores the results in the static fields of AdSettings
 * and AdBaseActivity, and then, after a 500 ms pause, either shows a full-screen splash ad or goes
 * straight to MainActivity. initData picks one of two config requests. Both share splashRetryCount
 * and end in delayThenCheckAd, which hands off to checkAndShowSplash and loadSplashAd. Ad skip, ad
 * time-out, load error, load timeout and SDK init failure each call startMainActivity. That method
 * finishes this activity with no transition animation.
 */
package renvovik.qoewrita.jun.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.rxjava.rxlife.h_2;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

import l.f.i.p;

import renvovik.qoewrita.jun.MainActivity;
import renvovik.qoewrita.jun.R;
import renvovik.qoewrita.jun.ad.AdBaseActivity;
import renvovik.qoewrita.jun.ad.AdSettings;
import renvovik.qoewrita.jun.ad.AdUtils;
import renvovik.qoewrita.jun.ad.PersonalizedAdSetting;
import renvovik.qoewrita.jun.base.BaseActivity;
import renvovik.qoewrita.jun.entity.AdConfigModel;

public class LauncherActivity extends BaseActivity {

    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    /**
     * Created again on each loadSplashAd call from the SDK manager and used only to issue that one
     * splash load.
     */
    private TTAdNative adNative;
    /**
     * Shared by both config requests. It starts at 1 and is raised on each error, and onError
     * gives up once it is above 2. So a request runs at most three times (counts 1, 2, 3) before
     * the flow goes on with the settings already in place.
     */
    private int splashRetryCount = 1;
    /**
     * When true, loadSplashAd asks the SDK for 4/5 of the computed express and image heights.
     */
    private boolean shrinkAd = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    /**
     * Finishing here removes the launcher from the back stack, so Back from MainActivity does not
     * come back to the splash. finish is overridden below to drop the animation.
     */
    private void startMainActivity() {
        Intent intent = new Intent(context, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void initData() {
        int flags = getIntent().getFlags();
        // A launch that only brings an existing task to the front closes this screen at once,
        // instead of running the config and splash flow again over a live app.
        if ((flags & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Resets the static ad-timing fields shared with AdBaseActivity screens before any config
        // is read.
        AdBaseActivity.lastAdShowTime = 0;
        AdBaseActivity.firstLaunch = true;

        // If the stored key is "1" or no code id is stored yet, the app-level config is fetched,
        // which also stores per-channel values. Otherwise only the config for the stored key is
        // fetched.
        if ("1".equals(AdSettings.getKey()) || TextUtils.isEmpty(AdSettings.getCodeId())) {
            requestAppConfig();
        } else {
            requestAdConfig();
        }
    }

    private void requestAdConfig() {
        // Queries the config for the stored key. The parsed AdConfigModel reaches d below, and
        // failures reach onError.
        p request = p.n("api/queryConfigByKey");
        request.d("key", AdSettings.getKey());
        request
                .b(AdConfigModel.class)
                .g(h_2.c(this))
                .a(new h.a.a.g.a<AdConfigModel>() {
                    @Override
                    public void d(AdConfigModel data) {
                        // Only a success code reaches the map-based rules. Any other code just
                        // copies the closeAd flag (1 closes ads).
                        if (data.getCode() == AdConfigModel.SUCCESSCODE) {
                            Map<String, String> map = data.getObj();
                            // With no map, only closeAd is set, and channelMode and
                            // adIntervalMillis keep whatever values they already had.
                            if (map == null) {
                                AdSettings.closeAd = data.getCloseAd() == 1;
                            } else {
                                String status = map.get("status");
                                final String valChannel = map.get(getString(R.string.channel));
                                // If status is "0" and this build's channel entry is "1.2"
                                // (case-insensitive), ads close before any per-channel rule is
                                // checked.
                                if ("0".equals(status) && "1.2".equalsIgnoreCase(valChannel)) {
                                    AdSettings.closeAd = true;
                                } else {
                                    String channel = getString(R.string.channel);
                                    // A closeAd of -1 defers to the map: ads close only when this
                                    // channel's entry is "1.2". The two named channels use the
                                    // flag directly. Every other channel uses the map entry
                                    // whatever the flag says, so for those channels -1 and any
                                    // other value give the same result.
                                    if (data.getCloseAd() == -1) {
                                        AdSettings.closeAd = "1.2".equalsIgnoreCase(map.get(getString(R.string.channel)));
                                    } else if ("huawei".equals(channel)) {
                                        AdSettings.closeAd = data.getCloseAd() == 1;
                                    } else if ("vivo".equals(channel)) {
                                        AdSettings.closeAd = data.getCloseAd() == 1;
                                    } else {
                                        AdSettings.closeAd = "1.2".equalsIgnoreCase(map.get(getString(R.string.channel)));
                                    }
                                }
                                // channelMode is resolved in order: the vacation value first, then
                                // forced to 0 by status "0", then overridden when meizuDays is "1"
                                // or "2". Example: vacation 3, status "0" and meizuDays "2" give
                                // 2.
                                AdSettings.channelMode = data.getVacation();
                                if ("0".equals(map.get("status"))) {
                                    AdSettings.channelMode = 0;
                                }
                                String meizuDays = map.get("meizu");
                                if ("1".equals(meizuDays)) {
                                    AdSettings.channelMode = 1;
                                } else if ("2".equals(meizuDays)) {
                                    AdSettings.channelMode = 2;
                                }
                                // The same variable is reused for an ad interval given in minutes.
                                // "5" sets adIntervalMillis to 5 × 60000 = 300000. An empty or
                                // missing entry leaves the interval unchanged, and a non-numeric
                                // one only prints the stack trace.
                                meizuDays = map.get("baidu");
                                if (!TextUtils.isEmpty(meizuDays)) {
                                    int min = 60 * 1000;
                                    try {
                                        AdBaseActivity.adIntervalMillis = Integer.parseInt(meizuDays) * min;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } else {
                            AdSettings.closeAd = data.getCloseAd() == 1;
                        }
                        // Both the success-code branch and the other branch continue to the splash
                        // check.
                        delayThenCheckAd();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Once the third attempt has failed (count 3), the splash check runs with
                        // the ad settings already in place.
                        if (splashRetryCount > 2) {
                            delayThenCheckAd();
                        } else {
                            splashRetryCount = splashRetryCount + 1;
                            requestAdConfig();
                        }
                    }
                });
    }

    /**
     * Analytics start only on the ad path, because checkAndShowSplash calls this only when closeAd
     * is false. Page views are then collected automatically.
     */
    private void initUmeng() {
        UMConfigure.init(this, AdSettings.appKey, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE,
                "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    private void checkAndShowSplash() {
        // If the ad SDK is already initialised, the splash loads at once. Otherwise it is
        // initialised first, and a failed init sets closeAd globally before moving on to
        // MainActivity.
        if (!AdSettings.closeAd) {
            initUmeng();
            Log.i("广告TAG", "开始初始化");
            if (TTAdSdk.isInitSuccess()) {
                Log.i("广告TAG", "初始化成功1");
                loadSplashAd();
            } else {
                PersonalizedAdSetting.initSdk(new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {
                        Log.i("广告TAG", "初始化成功");
                        loadSplashAd();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        Log.i("广告TAG", "初始化失败");
                        AdSettings.closeAd = true;
                        startMainActivity();
                    }
                });
            }
        } else {
            startMainActivity();
        }
    }

    private void loadSplashAd() {
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        float expressWidth = AdUtils.getExpressWidth(this);
        int imageWidth = AdUtils.getImageWidth(this);
        int imageHeight = AdUtils.getImageHeight(this);
        float expressHeight = AdUtils.getExpressHeight(this, imageHeight);
        // Example: an expressHeight of 800 becomes 640, and an imageHeight of 1920 becomes 1536
        // (1920 × 4 / 5f, cast back to int).
        if (shrinkAd) {
            expressHeight = expressHeight * 4 / 5f;
            imageHeight = (int) (imageHeight * 4 / 5f);
        }
        adNative = PersonalizedAdSetting.getTTAdManager().createAdNative(this);
        // The slot carries the code id together with float express sizes and int image sizes, all
        // taken from AdUtils.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdSettings.getCodeId())
                .setExpressViewAcceptedSize(expressWidth, expressHeight)
                .setImageAcceptedSize(imageWidth, imageHeight)
                .build();
        // The trailing 3000 is the load timeout in milliseconds. If no ad arrives by then,
        // onTimeout moves the user on.
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.d("广告TAG", String.valueOf(s));
                startMainActivity();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d("广告TAG", "开屏广告请求成功");
                if (ad == null) {
                    return;
                }
                View splashView = ad.getSplashView();
                // The ad view is attached only while the container is bound and the activity is
                // not finishing. Otherwise the user goes straight to MainActivity.
                if (splashView != null && mSplashContainer != null && !LauncherActivity.this.isFinishing()) {
                    // Clearing first means only one splash view is ever in the container.
                    mSplashContainer.removeAllViews();
                    mSplashContainer.addView(splashView);
                    mSplashContainer.setVisibility(View.VISIBLE);
                    // If closeAd is set at this point, the ad is still shown, but both the
                    // container and the ad view are made non-clickable and disabled.
                    if (AdSettings.closeAd) {
                        mSplashContainer.setClickable(false);
                        mSplashContainer.setEnabled(false);
                        splashView.setClickable(false);
                        splashView.setEnabled(false);
                    }
                } else {
                    startMainActivity();
                }

                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d("广告TAG", "onAdSkip");
                        // Skipping and the ad's natural end both lead to MainActivity. Clicks and
                        // shows are only logged.
                        startMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d("广告TAG", "onAdTimeOver");
                        startMainActivity();
                    }
                });
                // The download listener is attached only to ads whose interaction type is an app
                // download.
                if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    return;
                }
                ad.setDownloadListener(new TTAppDownloadListener() {
                    // Set to true on the first onDownloadActive callback and left true after that.
                    boolean hasShow = false;

                    @Override
                    public void onIdle() {

                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        if (!hasShow) {
                            hasShow = true;
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {

                    }
                });
            }

            @Override
            public void onTimeout() {
                startMainActivity();
            }
        }, 3000);
    }

    /**
     * Same flow as requestAdConfig, but the key is the fixed package-name string. On a success map
     * it also stores the app name and the per-channel codes before deriving closeAd, channelMode
     * and adIntervalMillis. There is no early close for status "0" with a "1.2" entry here.
     */
    private void requestAppConfig() {
        p request = p.n("api/queryConfigByKey");
        request.d("key", "renvovik.qoewrita.jun");
        request
                .b(AdConfigModel.class)
                .g(h_2.c(this))
                .a(new h.a.a.g.a<AdConfigModel>() {
                    @Override
                    public void d(AdConfigModel data) {
                        if (data.getCode() == AdConfigModel.SUCCESSCODE) {
                            Map<String, String> map = data.getObj();
                            if (map == null) {
                                AdSettings.closeAd = data.getCloseAd() == 1;
                            } else {
                                // A missing map entry is passed to its setter as null.
                                AdSettings.setAppName(map.get("appName"));
                                AdSettings.setHuaweiCode(map.get("huawei"));
                                AdSettings.setVivoCode(map.get("vivo"));
                                AdSettings.setXiaomiCode(map.get("xiaomi"));
                                AdSettings.setOppoCode(map.get("oppo"));
                                AdSettings.setThreeCode(map.get("three"));
                                String channel = getString(R.string.channel);
                                if (data.getCloseAd() == -1) {
                                    AdSettings.closeAd = "1.2".equalsIgnoreCase(map.get(getString(R.string.channel)));
                                } else if ("huawei".equals(channel)) {
                                    AdSettings.closeAd = data.getCloseAd() == 1;
                                } else if ("vivo".equals(channel)) {
                                    AdSettings.closeAd = data.getCloseAd() == 1;
                                } else {
                                    AdSettings.closeAd = "1.2".equalsIgnoreCase(map.get(getString(R.string.channel)));
                                }
                                AdSettings.channelMode = data.getVacation();
                                if ("0".equals(map.get("status"))) {
                                    AdSettings.channelMode = 0;
                                }
                                String meizuDays = map.get("meizu");
                                if ("1".equals(meizuDays)) {
                                    AdSettings.channelMode = 1;
                                } else if ("2".equals(meizuDays)) {
                                    AdSettings.channelMode = 2;
                                }
                                meizuDays = map.get("baidu");
                                if (!TextUtils.isEmpty(meizuDays)) {
                                    int min = 60 * 1000;
                                    try {
                                        AdBaseActivity.adIntervalMillis = Integer.parseInt(meizuDays) * min;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } else {
                            AdSettings.closeAd = data.getCloseAd() == 1;
                        }
                        delayThenCheckAd();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (splashRetryCount > 2) {
                            delayThenCheckAd();
                        } else {
                            splashRetryCount = splashRetryCount + 1;
                            // The retry counter is shared with requestAdConfig, but initData
                            // starts only one of the two requests per launch.
                            requestAppConfig();
                        }
                    }
                });
    }

    private void delayThenCheckAd() {
        // If there is still no code id after the config step, there is nothing to load. Ads are
        // closed, so checkAndShowSplash goes straight to MainActivity.
        if (TextUtils.isEmpty(AdSettings.getCodeId())) {
            AdSettings.closeAd = true;
        }
        // new Handler() binds to the calling thread's looper, so this must be called from a thread
        // that has one, and the check runs there 500 ms later.
        new Handler().postDelayed(() -> checkAndShowSplash(), 500L);
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animations make both the hand-off to MainActivity and the early finish in initData
        // happen with no transition.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //设置全屏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The no-title feature must be requested before any content is added, so both window calls
        // come before super.onCreate.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Removing the views on destroy drops the splash ad view held by the container.
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        super.onDestroy();
    }
}

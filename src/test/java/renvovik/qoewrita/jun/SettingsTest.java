/*
 * Tests the settings tab, index 4, in three parts. The notice switch flips PersonalizedAdSetting,
 * its icon and a toast, and the new state survives a fresh MainActivity. The agreement and privacy
 * rows open PrivacyActivity with a bundled HTML page and its title, as code 2 does for the
 * purchase page. Feedback rejects empty text and stays open, then thanks the user and finishes
 * once text is given.
 */
package renvovik.qoewrita.jun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import renvovik.qoewrita.jun.activty.FeedbackActivity;
import renvovik.qoewrita.jun.activty.PrivacyActivity;
import renvovik.qoewrita.jun.ad.PersonalizedAdSetting;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private MainActivity main;
    private View settings;

    @Before
    public void openSettingsTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settings = Host.tab(main, 4).getView();
    }

    private int icon() {
        // Robolectric records which resource a drawable was created from, so this yields the
        // mipmap id the icon currently shows.
        return shadowOf(((ImageView) settings.findViewById(R.id.qib_user_notice)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void switchFlipsIconAndStoredSettingBothWays() {
        // On a first start the setting is on.
        assertTrue(PersonalizedAdSetting.isEnabled());
        assertEquals(R.mipmap.icon_set_notice_open, icon());
        Host.tap(settings, R.id.qib_user_notice);
        assertFalse(PersonalizedAdSetting.isEnabled());
        assertEquals(R.mipmap.icon_set_notice_close, icon());
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        // kept across starts
        settings = Host.tab(Robolectric.buildActivity(MainActivity.class).setup().get(), 4).getView();
        assertEquals(R.mipmap.icon_set_notice_close, icon());
        Host.tap(settings, R.id.qib_user_notice);
        assertTrue(PersonalizedAdSetting.isEnabled());
        assertEquals(R.mipmap.icon_set_notice_open, icon());
        assertEquals("个性化推荐已开启", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowsOpenTheirPages() {
        // rows, pages and titles are parallel arrays indexed by i.
        int[] rows = {R.id.policy, R.id.layoutPrivacy};
        String[] pages = {"user_agreement.html", "privacy_policy.html"};
        String[] titles = {"用户协议", "隐私政策"};
        for (int i = 0; i < rows.length; i++) {
            Host.tap(settings, rows[i]);
            PrivacyActivity page = Host.next(main, PrivacyActivity.class);
            WebView web = page.findViewById(R.id.webView);
            // The WebView's shadow records the last URL loaded, which here is the asset file.
            assertEquals("file:///android_asset/" + pages[i], shadowOf(web).getLastLoadedUrl());
            assertTrue(Host.texts(page.getWindow().getDecorView()).contains(titles[i]));
        }
        // Code 2 opens vip.html with the title 购买须知.
        PrivacyActivity.start(main, 2);
        PrivacyActivity vip = Host.next(main, PrivacyActivity.class);
        assertEquals("file:///android_asset/vip.html", shadowOf((WebView) vip.findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(Host.texts(vip.getWindow().getDecorView()).contains("购买须知"));
    }

    @Test
    public void feedbackNeedsTextThenThanksAndCloses() {
        Host.tap(settings, R.id.feedback);
        FeedbackActivity feedback = Host.next(main, FeedbackActivity.class);
        Host.tap(feedback.getWindow().getDecorView(), R.id.submit);
        assertTrue(Host.dialogTexts().contains("请输入内容！"));
        // Even after a second of idling, a blank submit leaves the screen open.
        Host.idleFor(1000);
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.content)).setText("字再大一点就好了");
        Host.tap(feedback.getWindow().getDecorView(), R.id.submit);
        assertTrue(Host.dialogTexts().contains("感谢"));
        Host.idleFor(1000);
        // With text, the same wait is enough for the screen to finish.
        assertTrue(feedback.isFinishing());
    }
}

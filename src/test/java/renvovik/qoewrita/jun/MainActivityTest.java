/*
 * Starts MainActivity with ads closed, then drives it through Host as a user would. The tests
 * check each tab's fragment, the paths from lists to the detail screen, the back buttons, and the
 * dialog that the ad step shows when ads are on.
 */
package renvovik.qoewrita.jun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import renvovik.qoewrita.jun.activty.ArticleDetailActivity;
import renvovik.qoewrita.jun.activty.MoreActivity;
import renvovik.qoewrita.jun.ad.AdBaseActivity;
import renvovik.qoewrita.jun.ad.AdSettings;
import renvovik.qoewrita.jun.fragment.HomeFrament;
import renvovik.qoewrita.jun.fragment.SettingFragment;
import renvovik.qoewrita.jun.fragment.Tab2Frament;
import renvovik.qoewrita.jun.fragment.Tab3Frament;
import renvovik.qoewrita.jun.fragment.Tab4Fragment;
import renvovik.qoewrita.jun.fragment.TestFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity main;

    @Before
    public void start() {
        // closeAd is static and set before the build, so showAd runs the next step at once without
        // an ad.
        AdSettings.closeAd = true;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void eachTabShowsItsScreen() {
        Class<?>[] screens = {HomeFrament.class, Tab2Frament.class, Tab3Frament.class, Tab4Fragment.class,
                SettingFragment.class, TestFragment.class};
        String[] titles = {"首页", "诗句推荐", "心得体会", "语录", "我的", "诗词语录"};
        // The tabs are selected from last to first, so every fragment is created while the others
        // already exist, and the loop ends with tab 0 shown.
        for (int i = screens.length - 1; i >= 0; i--) {
            Fragment fragment = Host.tab(main, i);
            assertEquals(screens[i], fragment.getClass());
            assertTrue(fragment.isVisible());
            // Each label must appear both in the tab row and in its fragment's own view. The sixth
            // title must equal the app_name resource.
            assertTrue(Host.texts(main.findViewById(R.id.tabs)).contains(titles[i]));
            assertTrue(Host.texts(fragment.getView()).contains(titles[i]));
        }
        // After the loop, tab 5's fragment is still held by the manager but is hidden.
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("tab5").isVisible());
    }

    @Test
    public void homeMenusOpenQuoteListsThenDetail() {
        View home = Host.tab(main, 0).getView();
        int[] menus = {R.id.menu1, R.id.menu2, R.id.menu3, R.id.menu4, R.id.menu5};
        MoreActivity more = null;
        // Every home menu opens MoreActivity showing that menu's label. The variable more keeps
        // the last of these screens.
        for (int menu : menus) {
            Host.tap(home, menu);
            more = Host.next(main, MoreActivity.class);
            assertTrue(Host.texts(more.getWindow().getDecorView()).contains(text(home, menu)));
        }
        RecyclerView list = more.findViewById(R.id.list);
        assertEquals(3, list.getAdapter().getItemCount());
        // Row 1's text is read before the tap so it can be compared with the detail title.
        String quote = text(list.getChildAt(1), R.id.miaoshu);
        Host.tapRow(list, 1);
        ArticleDetailActivity detail = Host.next(more, ArticleDetailActivity.class);
        assertEquals(quote, text(detail.getWindow().getDecorView(), R.id.title));
        assertTrue(Host.texts(detail.getWindow().getDecorView()).contains("情感"));
        // This is the top bar's back button, and pressing it finishes the detail screen.
        Host.tap(detail.getWindow().getDecorView(), R.id.qmui_topbar_item_left_back);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void poemListOpensDetail() {
        RecyclerView list = Host.tab(main, 1).getView().findViewById(R.id.list);
        assertEquals("念奴娇·赤壁怀古", text(list.getChildAt(0), R.id.title));
        Host.tapRow(list, 0);
        View detail = Host.next(main, ArticleDetailActivity.class).getWindow().getDecorView();
        assertEquals("〔宋〕苏轼", text(detail, R.id.des));
        assertTrue(text(detail, R.id.content).startsWith("大江东去"));
        assertTrue(text(detail, R.id.more).contains("译文"));
    }

    @Test
    public void poemMenusOpenGridsThenDetail() {
        View tab2 = Host.tab(main, 1).getView();
        String[] types = {"唐诗三百", "宋词三百", "古诗三百"};
        int[] menus = {R.id.menu1, R.id.menu2, R.id.menu3};
        MoreActivity more = null;
        for (int i = 0; i < menus.length; i++) {
            Host.tap(tab2, menus[i]);
            more = Host.next(main, MoreActivity.class);
            // The three poem menus pass the type extras 6, 7 and 8.
            assertEquals(6 + i, more.getIntent().getIntExtra("type", 0));
            assertTrue(Host.texts(more.getWindow().getDecorView()).contains(types[i]));
        }
        RecyclerView list = more.findViewById(R.id.list);
        // Poem lists are laid out as a grid with 2 columns.
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        String title = text(list.getChildAt(1), R.id.title);
        Host.tapRow(list, 1);
        assertEquals(title, text(Host.next(more, ArticleDetailActivity.class).getWindow().getDecorView(), R.id.title));
        Host.tap(more.getWindow().getDecorView(), R.id.qmui_topbar_item_left_back);
        assertTrue(more.isFinishing());
    }

    @Test
    public void viewCardOpensYellowCraneTower() {
        // The view card opens one fixed poem.
        Host.tap(Host.tab(main, 1).getView(), R.id.view);
        View detail = Host.next(main, ArticleDetailActivity.class).getWindow().getDecorView();
        assertEquals("黄鹤楼", text(detail, R.id.title));
        assertEquals("〔唐〕崔颢", text(detail, R.id.des));
    }

    @Test
    public void adStepRunsTheNextStepWithAndWithoutAnAd() {
        // Turning ads on and setting firstLaunch to true makes the first action show an ad,
        // whatever lastAdShowTime holds.
        AdSettings.closeAd = false;
        AdBaseActivity.firstLaunch = true;
        View home = Host.tab(main, 0).getView();
        Host.tap(home, R.id.menu1);
        // In this test run the interstitial appears as an AlertDialog, and no activity starts
        // until its positive button is clicked.
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ad.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        ad.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.next(main, MoreActivity.class);
        // within the interval no ad is due: the list opens at once
        Host.tap(home, R.id.menu2);
        // menu2 passes type 2, and getting the same dialog object back shows that no second ad
        // opened.
        assertEquals(2, Host.next(main, MoreActivity.class).getIntent().getIntExtra("type", 0));
        assertSame(ad, ShadowAlertDialog.getLatestAlertDialog());
    }
}

package g.d.a.p;

import android.app.Activity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * Stand-in name for QMUI's status-bar helper; hands on to the real QMUIStatusBarHelper.
 */
public final class l_2 {

    public static void l(Activity activity) {
        QMUIStatusBarHelper.setStatusBarDarkMode(activity);
    }

    public static void m(Activity activity) {
        QMUIStatusBarHelper.setStatusBarLightMode(activity);
    }
}

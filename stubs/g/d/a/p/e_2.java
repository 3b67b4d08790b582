package g.d.a.p;

import android.content.Context;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * Stand-in name for QMUI's display helper; hands on to the real QMUIDisplayHelper.
 */
public final class e_2 {

    /** dp to px. */
    public static int a(Context context, int dp) {
        return QMUIDisplayHelper.dp2px(context, dp);
    }
}

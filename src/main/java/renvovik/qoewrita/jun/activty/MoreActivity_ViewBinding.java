package renvovik.qoewrita.jun.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import renvovik.qoewrita.jun.R;

/**
 * Binds the top bar, the list and the banner container by view id.
 */
public class MoreActivity_ViewBinding implements Unbinder {

    public MoreActivity_ViewBinding(MoreActivity target, View source) {
        target.topbar = c.c(source, R.id.topbar, "field 'topbar'",
                QMUITopBarLayout.class);
        target.list = c.c(source, R.id.list, "field 'list'",
                RecyclerView.class);
        target.bannerView = c.c(source, R.id.bannerView, "field 'bannerView'",
                FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}

package renvovik.qoewrita.jun.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import renvovik.qoewrita.jun.R;

/**
 * Binds the top bar, the editor (R.id.content) and the banner container.
 */
public class NoteActivity_ViewBinding implements Unbinder {

    public NoteActivity_ViewBinding(NoteActivity target, View source) {
        target.topbar = c.c(source, R.id.topbar, "field 'topbar'",
                QMUITopBarLayout.class);
        target.et_content = c.c(source, R.id.content,
                "field 'et_content'", EditText.class);
        target.bannerView = c.c(source, R.id.bannerView, "field 'bannerView'",
                FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}

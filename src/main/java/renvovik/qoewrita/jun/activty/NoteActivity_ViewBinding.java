/*
 * Finds the required top bar, the note EditText (id content) and the banner container in the root
 * view and assigns them to NoteActivity's fields. findRequiredViewAsType throws if a view is
 * missing or of another type. unbind leaves them untouched.
 */
package renvovik.qoewrita.jun.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import renvovik.qoewrita.jun.R;

public class NoteActivity_ViewBinding implements Unbinder {

    public NoteActivity_ViewBinding(NoteActivity target, View source) {
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'",
                QMUITopBarLayout.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.content,
                "field 'et_content'", EditText.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'",
                FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}

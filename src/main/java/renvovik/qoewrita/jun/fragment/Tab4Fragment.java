/*
 * Shows a top bar whose right "选择" button launches pickLauncher with an m set up by j() and k(1).
 * The launcher is registered with l_2 in initViews, and its callback only calls d() on the
 * returned n. onPostInit does nothing.
 */
package renvovik.qoewrita.jun.fragment;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.l_2;
import com.quexin.pickmedialib.m;
import com.quexin.pickmedialib.n;

import renvovik.qoewrita.jun.R;
import renvovik.qoewrita.jun.ad.AdFragment;

public class Tab4Fragment extends AdFragment {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    private ActivityResultLauncher<m> pickLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("语录");
        // The listener reads pickLauncher only when tapped, so assigning it a few lines below
        // still sets it before any click can run.
        topbar.addRightTextButton("选择", R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m options = new m();
                options.j();
                options.k(1);
                pickLauncher.launch(options);
            }
        });
        // 注册选择结果返回
        pickLauncher = registerForActivityResult(new l_2(), new ActivityResultCallback<n>() {
            @Override
            public void onActivityResult(n result) {
                result.d();
            }
        });
    }

    @Override
    protected void onPostInit() {

    }
}

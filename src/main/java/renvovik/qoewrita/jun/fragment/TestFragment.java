/*
 * Wires four buttons that each launch pickLauncher with a differently set up m, and shows a tip
 * dialog anchored to the top bar when a result comes back. The launcher is registered in onAttach.
 * findCachedViewById looks each view up in the fragment's root once and keeps it in viewCache.
 * onDestroyView empties that cache so a recreated view is looked up afresh.
 */
package renvovik.qoewrita.jun.fragment;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.l_2;
import com.quexin.pickmedialib.m;
import com.quexin.pickmedialib.n;

import java.util.HashMap;

import renvovik.qoewrita.jun.R;
import renvovik.qoewrita.jun.base.BaseFragment;

public final class TestFragment extends BaseFragment {
    private ActivityResultLauncher<m> pickLauncher;
    /**
     * Keyed by view id; created on first lookup and emptied in onDestroyView so views of a
     * destroyed layout are dropped.
     */
    private HashMap<Integer, View> viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        ((QMUITopBarLayout) findCachedViewById(R.id.topbar)).setTitle(R.string.app_name);
        findCachedViewById(R.id.pickImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // pickLauncher stays null until onAttach has run, so a click before that does
                // nothing.
                if (pickLauncher != null) {
                    m options = new m();
                    options.j();
                    options.k(1);
                    pickLauncher.launch(options);
                }
            }
        });
        findCachedViewById(R.id.pickImages).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Same calls as the single pick plus i(9), with k(2); the video and audio buttons
                // differ only in their first call and k value.
                if (pickLauncher != null) {
                    m options = new m();
                    options.j();
                    options.i(9);
                    options.k(2);
                    pickLauncher.launch(options);
                }
            }
        });
        findCachedViewById(R.id.pickVideos).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (pickLauncher != null) {
                    m options = new m();
                    options.l();
                    options.i(9);
                    options.k(3);
                    pickLauncher.launch(options);
                }
            }
        });
        findCachedViewById(R.id.pickAudios).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (pickLauncher != null) {
                    m options = new m();
                    options.d();
                    options.i(9);
                    options.k(4);
                    pickLauncher.launch(options);
                }
            }
        });
    }

    public void clearFindViewByIdCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    // 按 id 缓存查找到的视图
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A miss, including an id stored earlier as null, leads to a fresh findViewById.
        if (view == null) {
            View root = getView();
            // With no root view, before the view exists or after it is destroyed, nothing is
            // looked up or cached.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered during attach, ahead of initData, so the click listeners find the launcher
        // already set.
        pickLauncher = registerForActivityResult(new l_2(), new ActivityResultCallback<n>() {
            @Override
            public final void onActivityResult(n result) {
                // Nothing is shown unless d() is true, and a b() value outside 1 to 4 falls
                // through the switch without a dialog.
                if (result.d()) {
                    View topBar;
                    String message;
                    switch (result.b()) {
                        case 1:
                            topBar = findCachedViewById(R.id.topbar);
                            // Only this case reads an element, the first of c(); the other cases
                            // put c()'s size into the message.
                            message = result.c().get(0).f();
                            showTipDialog(topBar, message);
                            break;
                        case 2:
                            topBar = findCachedViewById(R.id.topbar);
                            message = "选择了" + result.c().size() + "张图片";
                            showTipDialog(topBar, message);
                            break;
                        case 3:
                            topBar = findCachedViewById(R.id.topbar);
                            message = "选择了" + result.c().size() + "个视频";
                            showTipDialog(topBar, message);
                            break;
                        case 4:
                            topBar = findCachedViewById(R.id.topbar);
                            message = "选择了" + result.c().size() + "个音频";
                            showTipDialog(topBar, message);
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping cached views here stops findCachedViewById from returning views of the old
        // layout once the view is recreated.
        clearFindViewByIdCache();
    }
}

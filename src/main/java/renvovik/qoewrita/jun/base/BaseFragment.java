/*
 * Base for QMUI fragments. onCreateView inflates getLayoutId(), binds it with ButterKnife and
 * calls initViews. initData runs only once, the first time Y is called. The class also shows
 * one-second info tips and routes request code 1025 to a hook. On destroy it unregisters from
 * EventBus and cancels its dialogs.
 */
package renvovik.qoewrita.jun.base;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends QMUIFragment {

    /**
     * Host activity, captured in onCreateView; it is null until the view is created.
     */
    protected FragmentActivity activity;
    private QMUITipDialog loadingDialog;
    private QMUITipDialog tipDialog;

    protected abstract int getLayoutId();

    // 首次加载数据
    private boolean firstLoad = true;

    private void dismissLoadingDialog(QMUITipDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected View onCreateView() {
        activity = super.getActivity();
        // Inflated with a null parent, so the root's layout attributes are not turned into layout
        // params here.
        final View root = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        // Binding comes before initViews so overrides can use the bound fields.
        ButterKnife.bind(this, root);
        initViews();
        return root;
    }

    protected void initViews() {

    }

    protected void initData() {

    }

    @Override
    protected void Y(View rootView) {
        super.Y(rootView);
        // firstLoad is cleared after the first pass, so later calls of Y only run super.Y and
        // initData does not reload data.
        if (firstLoad) {
            initData();
            firstLoad = false;
        }

    }

    /**
     * Shows an info-icon tip for one second; it reuses loadingDialog, so it replaces any loading
     * dialog reference held.
     */
    protected void showTipDialog(final View decorView, String message) {
        final QMUITipDialog.Builder builder = new QMUITipDialog.Builder(super.getActivity());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO);
        builder.setTipWord(message);
        // Kept in loadingDialog so onDestroy can cancel it if the fragment goes away before the
        // delayed dismiss.
        loadingDialog = builder.create();
        loadingDialog.show();
        final QMUITipDialog tip = loadingDialog;

        decorView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Closes this tip, not a later one that loadingDialog now holds.
                dismissLoadingDialog(tip);
            }
        }, 1000);
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
    }

    /**
     * Only prints here; a subclass overrides it to handle a returning 1025 request.
     */
    protected void turnSystemPermissionBack() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1025) {
            turnSystemPermissionBack();
        }
    }
}

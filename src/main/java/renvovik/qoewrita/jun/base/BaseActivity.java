/*
 * Base for activities. onCreate picks the status bar mode, stores this as context and activity,
 * and plays the enter animation. It then runs onPreCreate, inflates getLayoutId(), binds views
 * with ButterKnife and finally calls initData, so subclasses already see bound views there. The
 * class also shows one-second failure tips and loading dialogs, and routes request code 1025 to a
 * hook. On destroy it unregisters from EventBus and cancels both dialogs.
 */
package renvovik.qoewrita.jun.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.b;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

import renvovik.qoewrita.jun.R;

public abstract class BaseActivity extends b {

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected Context context;
    protected BaseActivity activity;
    /**
     * Holds the latest tip made by showTipDialog; each call replaces it without dismissing the
     * earlier tip.
     */
    private QMUITipDialog loadingDialog;
    /**
     * Loading dialog from showProgressDialog; it stays open until dismissProgressDialog, the next
     * showProgressDialog or onDestroy closes it.
     */
    private QMUITipDialog progressDialog;

    /**
     * Hook that runs after the status bar mode and context are set but before setContentView.
     */
    protected void onPreCreate() {
    }

    /**
     * Subclasses return false to get a dark status bar instead of a light one in onCreate.
     */
    protected boolean enableSwipeBack() {
        return true;
    }

    private void dismissLoadingDialog(QMUITipDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Unlike dismissLoadingDialog, it does not check isShowing and it keeps the reference, so
     * showProgressDialog can call it again safely before building a new dialog.
     */
    protected void dismissProgressDialog() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    /**
     * Fail-icon tip that closes after 1000 ms through decorView; it overwrites loadingDialog.
     */
    protected void showTipDialog(final View decorView, String message) {
        final QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        builder.setTipWord(message);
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

    /**
     * Each call dismisses a progress dialog still showing before it drops the earlier reference.
     */
    protected void showProgressDialog(String message) {
        dismissProgressDialog();
        progressDialog = null;
        final QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(message);
        progressDialog = builder.create();
        progressDialog.show();
    }

    /**
     * Only prints here; subclasses override it to act when a request with code 1025 returns.
     */
    protected void turnSystemPermissionBack() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so the back animations replace the default exit transition.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1025) {
            turnSystemPermissionBack();
        }
    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        if (enableSwipeBack()) {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        }
        context = this;
        activity = this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        onPreCreate();
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        // Unregistering here means subclasses that registered with EventBus need not do it
        // themselves.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }
}

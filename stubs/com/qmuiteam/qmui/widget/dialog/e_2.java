package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;

/**
 * Stand-in name for QMUI's tip dialog; hands on to the real QMUITipDialog.
 */
public class e_2 {

    private final QMUITipDialog dialog;

    private e_2(QMUITipDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void cancel() {
        dialog.cancel();
    }

    /** Builder: f(int) icon type, g(text) tip, a() create. */
    public static class a {

        private final QMUITipDialog.Builder builder;

        public a(Context context) {
            builder = new QMUITipDialog.Builder(context);
        }

        public a f(int iconType) {
            builder.setIconType(iconType);
            return this;
        }

        public a g(CharSequence tip) {
            builder.setTipWord(tip);
            return this;
        }

        public e_2 a() {
            return new e_2(builder.create());
        }
    }
}

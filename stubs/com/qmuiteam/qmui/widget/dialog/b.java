package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;

/**
 * Stand-in name for QMUI's dialog and its message builder; hands on to the real QMUIDialog and
 * QMUIDialog.MessageDialogBuilder.
 */
public class b {

    private final QMUIDialog dialog;

    b(QMUIDialog dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Builder: t title, A message, c and b add actions, u() show. */
    public static class a {

        private final QMUIDialog.MessageDialogBuilder builder;

        public a(Context context) {
            builder = new QMUIDialog.MessageDialogBuilder(context);
        }

        public a t(String title) {
            builder.setTitle(title);
            return this;
        }

        public a A(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        public a c(CharSequence text, c.b listener) {
            builder.addAction(text, (dialog, index) -> listener.a(new b(dialog), index));
            return this;
        }

        public a b(int iconRes, CharSequence text, int prop, c.b listener) {
            builder.addAction(iconRes, text, prop, (dialog, index) -> listener.a(new b(dialog), index));
            return this;
        }

        public b u() {
            return new b(builder.show());
        }
    }
}

package com.qmuiteam.qmui.widget.dialog;

/**
 * Stand-in name for QMUI's dialog action; b is its listener, a(dialog, index) the tap.
 */
public class c {

    public interface b {
        void a(com.qmuiteam.qmui.widget.dialog.b dialog, int index);
    }
}

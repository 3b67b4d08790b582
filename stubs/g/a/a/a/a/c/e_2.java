package g.a.a.a.a.c;

import android.view.View;

import g.a.a.a.a.a;

/**
 * Stand-in name for BaseRecyclerViewAdapterHelper's item long-click listener.
 */
public interface e_2 {
    boolean a(a adapter, View view, int position);
}

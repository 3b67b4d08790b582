package g.a.a.a.a.c;

import android.view.View;

import g.a.a.a.a.a;

/**
 * Stand-in name for BaseRecyclerViewAdapterHelper's item click listener.
 */
public interface d {
    void a(a adapter, View view, int position);
}

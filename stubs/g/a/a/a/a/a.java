package g.a.a.a.a;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import g.a.a.a.a.c.d;
import g.a.a.a.a.c.e_2;

/**
 * Stand-in name for BaseRecyclerViewAdapterHelper's quick adapter; hands on to the real
 * BaseQuickAdapter.
 */
public abstract class a<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    public a(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /** Binds one row. */
    protected abstract void h(VH holder, T item);

    @Override
    protected void convert(VH holder, T item) {
        h(holder, item);
    }

    public void O(d listener) {
        setOnItemClickListener((adapter, view, position) -> listener.a(this, view, position));
    }

    public void Q(e_2 listener) {
        setOnItemLongClickListener((adapter, view, position) -> listener.a(this, view, position));
    }

    public T v(int position) {
        return getItem(position);
    }

    public void K(List<T> list) {
        setList(list);
    }

    public void H(int layoutResId) {
        setEmptyView(layoutResId);
    }
}

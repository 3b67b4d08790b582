package renvovik.qoewrita.jun.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import renvovik.qoewrita.jun.R;
import renvovik.qoewrita.jun.entity.RenvoVikModel;

/**
 * Row for item_renvovik; only the miaoshu text is bound, not title or content.
 */
public class RenvoVikAdapter extends BaseQuickAdapter<RenvoVikModel, BaseViewHolder> {

    public RenvoVikAdapter(List<RenvoVikModel> data) {
        super(R.layout.item_renvovik, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RenvoVikModel item) {
        helper.setText(R.id.miaoshu, item.getMiaoshu());
    }
}

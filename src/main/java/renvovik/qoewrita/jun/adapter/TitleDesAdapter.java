/*
 * Binds each GushiModel to an item_tab2 row that shows its title and a des line.
 */
package renvovik.qoewrita.jun.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import renvovik.qoewrita.jun.R;
import renvovik.qoewrita.jun.entity.GushiModel;

public class TitleDesAdapter extends BaseQuickAdapter<GushiModel, BaseViewHolder> {

    public TitleDesAdapter(List<GushiModel> data) {
        super(R.layout.item_tab2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GushiModel item) {
        helper.setText(R.id.title, item.getTitle());
        // Joined with no separator and in the reverse order of GushiAdapter: getChaodai() comes
        // first, then getZuozhe().
        helper.setText(R.id.des, item.getChaodai() + item.getZuozhe());
    }
}

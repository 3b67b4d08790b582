/*
 * Binds each GushiModel to an item_gushi row, showing its title, getZuozhe() followed by
 * getChaodai(), and its content reduced from HTML to plain text.
 */
package renvovik.qoewrita.jun.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jsoup.Jsoup;

import renvovik.qoewrita.jun.R;
import renvovik.qoewrita.jun.entity.GushiModel;

public class GushiAdapter extends BaseQuickAdapter<GushiModel, BaseViewHolder> {

    public GushiAdapter(List<GushiModel> data) {
        super(R.layout.item_gushi, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GushiModel item) {
        // Jsoup parses the stored content as HTML and text() keeps only the visible text, so tags
        // never reach the TextView.
        String content = Jsoup.parse(item.getContent()).text();
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.chaodai, item.getZuozhe() + item.getChaodai());
        helper.setText(R.id.content,content);
    }
}

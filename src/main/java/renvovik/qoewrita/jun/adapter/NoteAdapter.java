/*
 * Binds each NoteModel to an item_tab3 row, where only its content string is shown in the content
 * view; the list goes to the base adapter as given.
 */
package renvovik.qoewrita.jun.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import renvovik.qoewrita.jun.R;
import renvovik.qoewrita.jun.entity.NoteModel;

public class NoteAdapter extends BaseQuickAdapter<NoteModel, BaseViewHolder> {

    public NoteAdapter(List<NoteModel> data) {
        super(R.layout.item_tab3, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoteModel item) {
        helper.setText(R.id.content, item.getContent());
    }
}

package renvovik.qoewrita.jun.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import renvovik.qoewrita.jun.R;
import renvovik.qoewrita.jun.entity.NoteModel;

/**
 * Row for item_tab3 showing only the note text; other NoteModel fields are not displayed.
 */
public class NoteAdapter extends g.a.a.a.a.a<NoteModel, BaseViewHolder> {

    public NoteAdapter(List<NoteModel> data) {
        super(R.layout.item_tab3, data);
    }

    @Override
    protected void h(BaseViewHolder helper, NoteModel item) {
        helper.setText(R.id.content, item.getContent());
    }
}

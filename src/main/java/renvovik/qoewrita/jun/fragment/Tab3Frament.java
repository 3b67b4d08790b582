/*
 * Shows saved notes from LitePal in a two-column grid under a top bar and keeps the grid in step
 * with the database. Tapping a note stores it in selectedNote and the add button stores its view
 * in clickedView, each then calling the inherited showAd. The runnable posted in onPostInit reads
 * those two fields to open NoteActivity for a new or an existing note and then clears both. A long
 * press deletes a note after confirmation, and a successful AddNoteEvent on the EventBus reloads
 * the list.
 */
package renvovik.qoewrita.jun.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import renvovik.qoewrita.jun.R;
import renvovik.qoewrita.jun.activty.NoteActivity;
import renvovik.qoewrita.jun.ad.AdFragment;
import renvovik.qoewrita.jun.adapter.NoteAdapter;
import renvovik.qoewrita.jun.decoration.SpacingItemDecoration;
import renvovik.qoewrita.jun.entity.AddNoteEvent;
import renvovik.qoewrita.jun.entity.NoteModel;

public class Tab3Frament extends AdFragment {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    private NoteAdapter noteAdapter;

    /**
     * Checked first in onPostInit, so when both fields are set the add path wins over
     * selectedNote.
     */
    private View clickedView;//记录点击的view

    private NoteModel selectedNote;//记录点击的便签信息

    // 保存点击的item保存的便签信息,并跳转activity
    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // getItem reads the adapter's current list, so position refers to the rows as loaded by
        // the last loadNotes.
        selectedNote = noteAdapter.getItem(position);
        showAd();
    }

    // 加载保存的数据
    private void loadNotes() {
        // Ordering by id descending puts the highest ids, which LitePal assigns in increasing
        // order on save, at the top.
        List<NoteModel> noteList = LitePal.order("id desc").find(NoteModel.class);
        noteAdapter.setList(noteList);
        noteAdapter.setEmptyView(R.layout.empty);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("心得体会");
        // Starts with no data; loadNotes fills it once the grid is set up.
        noteAdapter = new NoteAdapter(null);
        list.setLayoutManager(new GridLayoutManager(getContext(), 2));
        list.addItemDecoration(new SpacingItemDecoration(2, QMUIDisplayHelper.dp2px(getContext(), 20), QMUIDisplayHelper.dp2px(getContext(), 35)));
        list.setAdapter(noteAdapter);
        loadNotes();
        // upDate reloads the list after NoteActivity saves
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // 绑定点击事件
        noteAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        // 绑定长按事件
        noteAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, final int position) {
                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getActivity());
                builder.setTitle("提示信息：");
                builder.setMessage("确定要删除这条笔记吗？");
                builder.addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog iDialog, int index) {
                        iDialog.dismiss();
                    }
                });
                // Deletes by the id of the note at the pressed position, then rereads the whole
                // table instead of removing one row from the adapter.
                builder.addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog iDialog, int index) {
                        LitePal.delete(NoteModel.class, noteAdapter.getItem(position).getId());
                        loadNotes();
                        Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                        iDialog.dismiss();
                    }
                });
                builder.show();
                // Returning true consumes the long press so the plain item click does not also
                // fire.
                return true;
            }
        });
    }

    @Override
    protected void onPostInit() {
        topbar.post(new Runnable() {
            @Override
            public void run() {
                if (clickedView != null) {
                    Intent intent = new Intent(getContext(), NoteActivity.class);
                    // Type 0 carries no note data; type 1 below also passes the selected note's id
                    // and content.
                    intent.putExtra("type", 0);
                    startActivity(intent);
                }else if (selectedNote != null){
                    Intent intent = new Intent(getContext(), NoteActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("id", selectedNote.getId());
                    intent.putExtra("content", selectedNote.getContent());
                    startActivity(intent);
                }
                // Both fields are reset whichever branch ran, so a later onPostInit does not
                // reopen the same screen.
                clickedView = null;
                selectedNote = null;
            }
        });
    }

    @OnClick
    public void onClick(View view) {
        clickedView = view;
        showAd();
    }

   @Subscribe(threadMode = ThreadMode.MAIN)
   public void upDate(AddNoteEvent event) {
        // Only a non-null event that reports success reloads; ThreadMode.MAIN delivers it on the
        // main thread, where the adapter may be changed.
        if (event != null) {
            if (event.isSuccess()){
                loadNotes();
            }
        }
    }

}

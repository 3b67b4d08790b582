/*
 * Edits one note. With type 0 it saves a new NoteModel, and with any other type it updates the
 * stored note with the given id through LitePal, prefilling the text when the type is 1. After a
 * non-blank save it posts AddNoteEvent(true) on the default EventBus so listeners can refresh,
 * then closes. Blank input shows a tip instead.
 */
package renvovik.qoewrita.jun.activty;

import android.content.ContentValues;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

import renvovik.qoewrita.jun.R;
import renvovik.qoewrita.jun.ad.AdBaseActivity;
import renvovik.qoewrita.jun.entity.AddNoteEvent;
import renvovik.qoewrita.jun.entity.NoteModel;

public class NoteActivity extends AdBaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.content)
    EditText et_content;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * 0 creates a note, and any other value updates by id.
     */
    private int noteType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_note;
    }

    @Override
    protected void initData() {
        topbar.setTitle("写笔记");
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
        noteType = getIntent().getIntExtra("type", 0);
        // Defaults to 1 when no id is passed, so an update without an id targets the row with id
        // 1.
        long id = getIntent().getLongExtra("id", 1);
        String content = getIntent().getStringExtra("content");
        if (noteType == 1) {
            et_content.setText(content);
        }
        topbar.addRightTextButton("完成", R.id.topbar_right_btn)
                .setOnClickListener(v -> saveNote(id, v));
        loadBannerAd(bannerView, (ViewGroup) findViewById(R.id.bannerView2));
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void saveNote(long id, View view) {
        String content = et_content.getText().toString();
        // Text that is only whitespace counts as empty, but the untrimmed text is what gets
        // stored.
        if (!TextUtils.isEmpty(content.trim())) {
            if (noteType == 0) {
                NoteModel data = new NoteModel();
                data.setContent(content);
                data.save();
            } else {
                ContentValues values = new ContentValues();
                values.put("content", content);
                LitePal.update(NoteModel.class, values, id);
            }
            EventBus.getDefault().post(new AddNoteEvent(true));
            finish();
        } else {
            showTipDialog(topbar, "请输入内容！");
        }
    }
}

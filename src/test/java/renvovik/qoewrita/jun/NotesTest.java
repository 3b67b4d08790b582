/*
 * Drives the notes tab of MainActivity under Robolectric. Each test opens the tab, adds notes by
 * tapping add and then writing into the NoteActivity that opens, and reads the list's row texts
 * back. The tests check newest-first order, editing one row, rejection of blank input, and
 * deletion after a confirm dialog.
 */
package renvovik.qoewrita.jun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import renvovik.qoewrita.jun.activty.NoteActivity;
import renvovik.qoewrita.jun.ad.AdSettings;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    private MainActivity main;
    private View notes;
    private RecyclerView list;

    @Before
    public void openNotesTab() {
        // The static flag is set before MainActivity is built, so it is already in place when the
        // activity starts.
        AdSettings.closeAd = true;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 2 is the tab whose view holds the notes list and the add button.
        notes = Host.tab(main, 2).getView();
        list = notes.findViewById(R.id.list);
    }

    /** Writes text in the note screen and taps 完成. */
    private NoteActivity write(NoteActivity note, String text) {
        ((EditText) note.findViewById(R.id.content)).setText(text);
        Host.tap(note.getWindow().getDecorView(), R.id.topbar_right_btn);
        return note;
    }

    private NoteActivity add(String text) {
        Host.tap(notes, R.id.add);
        NoteActivity note = Host.next(main, NoteActivity.class);
        // A new note opens with extra type 0. The -1 default makes the check fail if the extra is
        // missing.
        assertEquals(0, note.getIntent().getIntExtra("type", -1));
        return write(note, text);
    }

    private String listed() {
        // Idling first lets work posted by the save run before the rows are read. As the expected
        // strings show, Host.texts gives one row per line.
        Host.idleFor(0);
        return Host.texts(list);
    }

    @Test
    public void addedNotesAreListedNewestFirst() {
        // Before any note is added, the empty list shows 还没有笔记.
        assertTrue(Host.texts(list).contains("还没有笔记"));
        // A successful save finishes the note screen.
        assertTrue(add("春眠不觉晓").isFinishing());
        add("处处闻啼鸟");
        // The note added second is listed first.
        assertEquals("处处闻啼鸟\n春眠不觉晓\n", listed());
    }

    @Test
    public void editChangesOnlyThatNote() {
        add("第一条");
        add("第二条");
        add("第三条");
        // With three notes listed newest first, row 1 is 第二条.
        Host.tapRow(list, 1);
        NoteActivity note = Host.next(main, NoteActivity.class);
        assertEquals("第二条", ((EditText) note.findViewById(R.id.content)).getText().toString());
        write(note, "第二条，改过");
        // The edited note keeps its place between the other two, and they are unchanged.
        assertEquals("第三条\n第二条，改过\n第一条\n", listed());
    }

    @Test
    public void blankInputSavesNothing() {
        NoteActivity note = add("   ");
        // Spaces alone count as blank: the screen stays open and the list stays empty.
        assertFalse(note.isFinishing());
        assertTrue(Host.dialogTexts().contains("请输入内容！"));
        assertTrue(listed().contains("还没有笔记"));
    }

    @Test
    public void longPressDeletesAfterConfirm() {
        add("留下");
        add("删掉");
        Host.idleFor(0);
        // Position 0 is the newest note, 删掉. The idle call just before it makes sure the row's
        // view holder exists.
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        assertTrue(Host.dialogTexts().contains("确定要删除这条笔记吗？"));
        // The assertion fails if no view with the text 删除 was tapped.
        assertTrue(Host.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        assertEquals("留下\n", listed());
    }
}

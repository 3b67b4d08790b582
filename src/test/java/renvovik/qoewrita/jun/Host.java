package renvovik.qoewrita.jun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** What the tests do as the system and the user would: start screens, tap, read the screen. */
final class Host {

    /**
     * Runs main-looper tasks due within the given time, moving the looper clock forward by it.
     */
    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Builds the activity that from started last, as the system would, checking its class. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Runs tasks already posted, so a start posted from a click has been recorded.
        idleFor(0);
        // Taking the intent removes it; a second call gives the next one or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // A new activity built from the intent, with no back stack behind it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** MainActivity with the tab at index selected; returns that tab's fragment. */
    static Fragment tab(MainActivity main, int index) {
        ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(index).performClick();
        idleFor(0);
        // Null if the tab's fragment was never added.
        return main.getSupportFragmentManager().findFragmentByTag("tab" + index);
    }

    static void tapRow(RecyclerView list, int position) {
        idleFor(0);
        // The holder is null when the row is not laid out.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idleFor(0);
    }

    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        idleFor(0);
    }

    /** The texts shown under view, one a line. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            // Hidden views are included, unlike StartApp.printTexts, and an empty text still adds
            // an empty line.
            out.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof QMUIQQFaceView) {
            out.append(((QMUIQQFaceView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** Taps the view that shows text under view; false when there is none. */
    static boolean tapText(View view, String text) {
        // contentEquals also matches styled text. The first match in depth-first order is the one
        // tapped.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
            idleFor(0);
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static String dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // "" when no dialog was shown or the latest one was dismissed.
        return dialog == null || !dialog.isShowing() ? "" : texts(dialog.getWindow().getDecorView());
    }
}

/*
 * Checks that the media buttons on tab 5, and the right top-bar button on tab 3, start a system
 * content pick and show what comes back. pick() taps a button, takes the intent the tap started
 * for a result from Robolectric's shadow of main, and feeds a result back through receiveResult.
 * It then returns the request so the tests can check its action, type and extras against the
 * dialog text shown.
 */
package renvovik.qoewrita.jun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {

    private MainActivity main;

    @Before
    public void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps the button and answers the system's pick with result and data. */
    private Intent pick(View screen, int button, int result, Intent data) {
        Host.tap(screen, button);
        // The tap must have started an activity for a result; otherwise this returns null and
        // reading .intent throws NullPointerException.
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        // The result is matched to the launcher through this same request intent.
        shadowOf(main).receiveResult(request, result, data);
        Host.idleFor(0);
        return request;
    }

    @Test
    public void oneImageShowsItsPath() {
        // The file URI's path part, /sdcard/DCIM/moon.jpg, is what the dialog is expected to show.
        Intent request = pick(Host.tab(main, 5).getView(), R.id.pickImage, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("file:///sdcard/DCIM/moon.jpg")));
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        assertEquals("image/*", request.getType());
        assertTrue(Host.dialogTexts().contains("/sdcard/DCIM/moon.jpg"));
    }

    @Test
    public void severalVideosShowTheirCount() {
        // Two URIs are placed in the clip data, and the expected dialog text counts them as 2
        // videos.
        ClipData clip = ClipData.newRawUri("", Uri.parse("file:///sdcard/a.mp4"));
        clip.addItem(new ClipData.Item(Uri.parse("file:///sdcard/b.mp4")));
        Intent data = new Intent();
        data.setClipData(clip);
        Intent request = pick(Host.tab(main, 5).getView(), R.id.pickVideos, Activity.RESULT_OK, data);
        assertEquals("video/*", request.getType());
        // The videos button asks for more than one item.
        assertTrue(request.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        assertTrue(Host.dialogTexts().contains("选择了2个视频"));
    }

    @Test
    public void cancelledPickShowsNothing() {
        pick(Host.tab(main, 5).getView(), R.id.pickAudios, Activity.RESULT_CANCELED, null);
        // A cancel with null data leaves no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void quotesTabChoosesAnImage() {
        // Only the requested type is checked for this button.
        Intent request = pick(Host.tab(main, 3).getView(), R.id.topbar_right_btn, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("file:///sdcard/DCIM/moon.jpg")));
        assertEquals("image/*", request.getType());
    }
}

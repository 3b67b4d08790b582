/*
 * Boots the app under Robolectric against a local HTTP config server and follows it like a device
 * would. A stack tracks the activities: each newly started one is pushed and each finishing one is
 * popped. The run ends once 100 rounds in a row pass with no start and no finish. The top of the
 * stack is then reported. Rounds mix real sleeps, so the server threads can answer, with advancing
 * the main looper, so posted work and delays run.
 */
package renvovik.qoewrita.jun;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The program's start, with Robolectric as the host (not a test; left out of the test run):
 * starts the config server stand-in with stubs/config.json, launches LauncherActivity as a
 * launcher would, runs every activity it starts until the app rests, then prints the activity on
 * top, its tab and the texts on screen, and writes target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from getAddress on the next
        // line.
        HttpServer server = ConfigServer.start(0, new File("stubs/config.json"));
        // The base URL gets the chosen port and the /m/ path, and it is set before the first
        // activity is built.
        System.setProperty("rxhttp.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/m/");
        Deque<Activity> stack = new ArrayDeque<>();
        // The component is named explicitly because start(Intent) resolves the class from
        // getComponent().
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("renvovik.qoewrita.jun", "renvovik.qoewrita.jun.activty.LauncherActivity");
        stack.push(start(launch));
        // Each change resets quiet to 0, so the run stops after 100 unchanged rounds: about 2 s of
        // real sleep (100 × 20 ms) and 20 s of looper time (100 × 200 ms).
        for (int quiet = 0; quiet < 100; quiet++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // Only the current top activity is asked for a started intent.
            Intent next = shadowOf(stack.peek()).getNextStartedActivity();
            if (next != null) {
                stack.push(start(next));
                quiet = 0;
            }
            // This runs after any push in the same round, so it checks the activity that was just
            // started.
            if (stack.peek().isFinishing()) {
                stack.pop();
                quiet = 0;
            }
        }
        server.stop(0);
        Activity top = stack.peek();
        System.out.println("Showing: " + top.getClass().getSimpleName());
        // Only screens that contain R.id.tabs, such as MainActivity, have it, so it is null
        // elsewhere.
        View tabs = top.findViewById(R.id.tabs);
        if (tabs != null) {
            for (int i = 0; i < ((ViewGroup) tabs).getChildCount(); i++) {
                // MainActivity.select marks the chosen tab selected, so only that label is
                // printed.
                if (((ViewGroup) tabs).getChildAt(i).isSelected()) {
                    System.out.println("Tab: " + ((TextView) ((ViewGroup) tabs).getChildAt(i)).getText());
                }
            }
        }
        View root = top.getWindow().getDecorView();
        printTexts(root);
        // The bitmap takes the decor view's laid-out size, and the class's NATIVE graphics mode
        // makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's component name, and asSubclass throws if that class is
        // not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start, resume and visible before it is
        // returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees such
        // as hidden tab fragments are skipped whole.
        if (!view.isShown()) {
            return;
        }
        // QMUIQQFaceView is not a TextView, so it needs its own branch.
        CharSequence text = view instanceof TextView ? ((TextView) view).getText()
                : view instanceof QMUIQQFaceView ? ((QMUIQQFaceView) view).getText() : null;
        if (text != null && text.length() > 0) {
            System.out.println("  " + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

/*
 * Each test serves a config file, or a failing handler, from a local HTTP server and points
 * rxhttp.baseUrl at it. It then launches LauncherActivity and checks the static ad state it
 * leaves: closeAd, channelMode, adIntervalMillis and the stored code. Some tests also check that
 * MainActivity is started afterwards. The server is stopped after every test, so each test must
 * call serve first.
 */
package renvovik.qoewrita.jun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import renvovik.qoewrita.jun.activty.LauncherActivity;
import renvovik.qoewrita.jun.ad.AdBaseActivity;
import renvovik.qoewrita.jun.ad.AdSettings;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;

    @After
    public void stopServer() {
        // Stopping with delay 0 frees the port and the server threads without waiting.
        server.stop(0);
    }

    private void serve(File config) throws Exception {
        serve(ConfigServer.start(0, config));
    }

    private void serve(HttpServer started) {
        server = started;
        // The base URL has to be in place before launch() builds the activity.
        System.setProperty("rxhttp.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/m/");
    }

    /** Starts the launcher as the host does and lets it run until the config reply is handled. */
    private LauncherActivity launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
        // Polling stops when the splash container gets a child or the launcher finishes, or after
        // 300 rounds. Each round sleeps 10 ms of real time so the server can reply, then advances
        // the looper 100 ms.
        for (int i = 0; i < 300 && ((ViewGroup) launcher.findViewById(R.id.splash_container)).getChildCount() == 0
                && !launcher.isFinishing(); i++) {
            Thread.sleep(10);
            Host.idleFor(100);
        }
        return launcher;
    }

    private File config(String json) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), json.getBytes("UTF-8"));
        return file;
    }

    @Test
    public void closedAdsGoToMainWithoutSplash() throws Exception {
        // The reply is keyed by the package name, and closeAd 1 is expected to leave
        // AdSettings.closeAd true.
        serve(config("{\"renvovik.qoewrita.jun\":{\"code\":200,\"closeAd\":1,\"obj\":{\"huawei\":\"887\"}}}"));
        LauncherActivity launcher = launch();
        assertTrue(AdSettings.closeAd);
        assertEquals(0, ((ViewGroup) launcher.findViewById(R.id.splash_container)).getChildCount());
        Host.next(launcher, MainActivity.class);
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void openAdsShowSplashThenMain() throws Exception {
        serve(new File("stubs/config.json"));
        LauncherActivity launcher = launch();
        assertFalse(AdSettings.closeAd);
        assertEquals(1, ((ViewGroup) launcher.findViewById(R.id.splash_container)).getChildCount());
        // While the splash shows, no next activity has been started yet.
        assertNull(shadowOf(launcher).getNextStartedActivity());
        // MainActivity is expected only after 3000 ms of looper time.
        Host.idleFor(3000);
        Host.next(launcher, MainActivity.class);
        // the app-level reply stored the code, so the next start asks with the ad key
        assertEquals("887000101", AdSettings.getCodeId());
    }

    @Test
    public void noServerMeansThreeRequestsThenMain() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        // The failing handler answers every path with 503 and an empty body (length -1), and it
        // counts the requests.
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        failing.start();
        serve(failing);
        LauncherActivity launcher = launch();
        // The launcher is expected to try exactly three times before moving on.
        assertEquals(3, requests.get());
        Host.next(launcher, MainActivity.class);
    }

    /** With a stored code the launcher asks with the ad key; each reply is one rule of requestAdConfig. */
    private void adKeyReply(String entry) throws Exception {
        // The server was started on this path, so each write sets the reply that the next launch()
        // receives.
        Files.write(new File(folder.getRoot(), "ad.json").toPath(),
                ("{\"renvovik_qoewrita_jun_ad\":" + entry + "}").getBytes("UTF-8"));
        launch();
    }

    @Test
    public void adKeyConfigRules() throws Exception {
        // A stored huawei code is what makes the launcher ask with the ad key.
        AdSettings.setHuaweiCode("887000101");
        serve(new File(folder.getRoot(), "ad.json"));

        // Both status "0" and closeAd -1 with huawei "1.2" are expected to close ads, while huawei
        // "1.0" with vacation 3 opens them and sets channelMode to 3.
        adKeyReply("{\"code\":200,\"closeAd\":0,\"obj\":{\"status\":\"0\",\"huawei\":\"1.2\"}}");
        assertTrue(AdSettings.closeAd);
        adKeyReply("{\"code\":200,\"closeAd\":-1,\"obj\":{\"huawei\":\"1.2\"}}");
        assertTrue(AdSettings.closeAd);
        adKeyReply("{\"code\":200,\"closeAd\":-1,\"vacation\":3,\"obj\":{\"huawei\":\"1.0\"}}");
        assertFalse(AdSettings.closeAd);
        assertEquals(3, AdSettings.channelMode);

        // channelMode is expected to be 0 with status "0" and no meizu entry. A meizu value "1" or
        // "2" is expected to win over vacation.
        adKeyReply("{\"code\":200,\"vacation\":3,\"obj\":{\"status\":\"0\"}}");
        assertEquals(0, AdSettings.channelMode);
        adKeyReply("{\"code\":200,\"vacation\":3,\"obj\":{\"status\":\"0\",\"meizu\":\"1\"}}");
        assertEquals(1, AdSettings.channelMode);
        adKeyReply("{\"code\":200,\"obj\":{\"meizu\":\"2\"}}");
        assertEquals(2, AdSettings.channelMode);

        // A baidu value of "3" gives 180000 ms, which is 3 minutes. The static value persists
        // between launches, so the non-numeric "soon" leaves it at 180000.
        adKeyReply("{\"code\":200,\"obj\":{\"baidu\":\"3\"}}");
        assertEquals(180000, AdBaseActivity.adIntervalMillis);
        adKeyReply("{\"code\":200,\"obj\":{\"baidu\":\"soon\"}}");
        assertEquals(180000, AdBaseActivity.adIntervalMillis);

        // no map: the plain flag decides; a key that the server does not know: code 404, flag 0
        adKeyReply("{\"code\":200,\"closeAd\":1}");
        assertTrue(AdSettings.closeAd);
        // "{}" has no entry for the ad key, so the server replies with code 404 and closeAd is
        // expected to be false.
        Files.write(new File(folder.getRoot(), "ad.json").toPath(), "{}".getBytes("UTF-8"));
        launch();
        assertFalse(AdSettings.closeAd);
    }
}

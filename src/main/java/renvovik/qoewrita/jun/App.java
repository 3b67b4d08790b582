package renvovik.qoewrita.jun;

import android.app.Application;
import android.content.Context;

import org.litepal.LitePal;

import renvovik.qoewrita.jun.data.HttpInitializer;

/**
 * The application: keeps its context for the static helpers and sets up HTTP and the note store.
 */
public class App extends Application {

    private static App context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so the init calls below and the static helpers can use getContext(); it
        // returns null before this runs.
        context = this;
        HttpInitializer.init(this);
        LitePal.initialize(this);
    }
}

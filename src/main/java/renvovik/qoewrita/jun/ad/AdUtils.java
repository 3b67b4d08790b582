/*
 * Every call reads the current display metrics from the context's resources, so the sizes follow
 * the context it is given.
 */
package renvovik.qoewrita.jun.ad;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Ad sizes from the display: image sizes in pixels, express sizes in dp.
 */
public class AdUtils {

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getImageWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getImageHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static float getExpressWidth(Context context) {
        // Pixels are divided by density. For example, 1080 px at density 3.0 gives 360 dp.
        return getImageWidth(context) / metrics(context).density;
    }

    /**
     * The caller passes a height in pixels. For example, 150 px at density 3.0 gives 50 dp.
     */
    public static float getExpressHeight(Context context, int imageHeight) {
        return imageHeight / metrics(context).density;
    }
}

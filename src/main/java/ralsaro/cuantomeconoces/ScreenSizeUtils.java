package ralsaro.cuantomeconoces;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen measurements taken from the current display metrics.
 */
public class ScreenSizeUtils
{
    /**
     * Returns the diagonal of the current screen in inches.
     */
    public static double calculateSize( Context context )
    {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        double width = metrics.widthPixels / (double) metrics.xdpi;
        double height = metrics.heightPixels / (double) metrics.ydpi;
        return Math.sqrt( width * width + height * height );
    }
}

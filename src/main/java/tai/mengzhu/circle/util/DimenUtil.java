/*
 * Converts dp to whole screen pixels, rounding to the nearest pixel before truncating.
 */
package tai.mengzhu.circle.util;

import android.content.Context;

public final class DimenUtil {

    private DimenUtil() {
    }

    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

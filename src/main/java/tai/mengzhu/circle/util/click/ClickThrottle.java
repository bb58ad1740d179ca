package tai.mengzhu.circle.util.click;

import android.view.View;

/**
 * Keeps the time of a view's last accepted click in the view's tag.
 */
public final class ClickThrottle {

    private ClickThrottle() {
    }

    public static long getLastClickTime(View view) {
        Object tag = view.getTag();
        return tag instanceof Long ? (Long) tag : 0L;
    }

    public static void setLastClickTime(View view, long time) {
        view.setTag(time);
    }
}

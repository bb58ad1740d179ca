package tai.mengzhu.circle.util.click;

/**
 * isFastClick() is true when the previous call came less than 500 ms earlier.
 */
public final class DebounceGuard {
    private static final long MIN_INTERVAL = 500L;
    private static long lastCallTime;

    private DebounceGuard() {
    }

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastCallTime < MIN_INTERVAL;
        lastCallTime = now;
        return fast;
    }
}

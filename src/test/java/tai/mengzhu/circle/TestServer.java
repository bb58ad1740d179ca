package tai.mengzhu.circle;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.net.BindException;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/** Test helper: the server stand-in on the port of the app's setting, and main-looper waiting. */
public final class TestServer {
    public static final int PORT = 8866;

    private TestServer() {
    }

    /** Starts the stand-in once per JVM; each Robolectric sandbox loads this class anew. */
    public static void ensureStarted() throws IOException {
        try {
            StandInServer.start(PORT);
        } catch (BindException alreadyRunning) {
            // started by an earlier test class
        }
    }

    /** Runs the main looper until its queue stays empty for a while (background calls post back). */
    public static void idle() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 3000;
        int quiet = 0;
        while (System.currentTimeMillis() < deadline && quiet < 5) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            Thread.sleep(30);
        }
    }

    /** Runs what the main looper holds now, once. */
    public static void idleOnce() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper every 20 ms until done holds or 10 s have passed (worker threads post back). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            idleOnce();
            Thread.sleep(20);
        }
    }

    /** {@link #waitFor}, then {@link #idle} until the looper settles. */
    public static void waitForThenIdle(BooleanSupplier done) throws InterruptedException {
        waitFor(done);
        idle();
    }
}

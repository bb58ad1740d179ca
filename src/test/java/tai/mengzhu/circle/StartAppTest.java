/*
 * Starts the home screen with the test server running, prints its title and every non-empty shown
 * text to standard output, and saves a PNG of its decor view under target/screenshots. NATIVE
 * graphics mode makes Robolectric draw real pixels, so the bitmap holds the rendered screen.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertTrue;
import static tai.mengzhu.circle.UserSteps.home;
import static tai.mengzhu.circle.UserSteps.shownTexts;
import static tai.mengzhu.circle.UserSteps.title;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import tai.mengzhu.circle.activty.MainActivity;

/**
 * The README's start: launches the launcher activity with the server stand-in running, prints what
 * the home screen shows and writes its screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Test
    public void homeScreenShowsItsEntriesAndWritesAScreenshot() throws Exception {
        TestServer.ensureStarted();
        MainActivity home = home();
        TestServer.idle();
        StringBuilder shown = new StringBuilder(title(home)).append('\n');
        for (String text : shownTexts(home.getWindow().getDecorView())) {
            // Empty texts are left out of the printout.
            if (!text.isEmpty()) {
                shown.append(text).append('\n');
            }
        }
        System.out.println("[home screen]\n" + shown);
        assertTrue(shown.toString().contains("罗盘"));

        View root = home.getWindow().getDecorView();
        // The bitmap matches the decor view's laid-out size; createBitmap needs a nonzero width
        // and height.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File("target/screenshots/home.png");
        // The path is relative to the working directory, so its parent is created first.
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // compress returns false if encoding fails, which fails the test.
            assertTrue(bmp.compress(Bitmap.CompressFormat.PNG, 100, fos));
        }
        System.out.println("[screenshot] " + out.getAbsolutePath());
    }
}

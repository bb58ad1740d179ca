/*
 * Keeps the Application object in a static field set in onCreate, so getInstance and getContext
 * return null before that point; onCreate then sets up the HTTP config and LitePal.
 */
package tai.mengzhu.circle;

import android.app.Application;
import android.content.Context;

import org.litepal.LitePal;

import java.io.File;

import tai.mengzhu.circle.util.HttpConfig;

public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        HttpConfig.initHttp(this);
        LitePal.initialize(this);
    }

    /**
     * The app's database folder, created if missing.
     */
    public String getDatabaseDir() {
        // The parent of any database path is the app's databases folder; the name passed in only
        // serves to build that path.
        File dir = getDatabasePath("x").getParentFile();
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}

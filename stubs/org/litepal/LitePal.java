// Stand-in for LitePal's LitePal: opens the SQLite file named in assets/litepal.xml ("litepal.db"
// without one) in the app's database folder, and reads rows back as model objects.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LitePal {
    private static Context context;
    private static SQLiteDatabase database;

    public static synchronized void initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (database != null) {
            database.close();
            database = null;
        }
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (context == null) {
            throw new IllegalStateException("LitePal.initialize(Context) was not called");
        }
        if (database == null || !database.isOpen()) {
            database = context.openOrCreateDatabase(databaseName(), Context.MODE_PRIVATE, null);
        }
        return database;
    }

    /** All rows of the model's table, or only those with the given ids, in id order. */
    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        return LitePalSupport.findRows(getDatabase(), modelClass, ids);
    }

    private static String databaseName() {
        String name = "litepal";
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
            Matcher m = Pattern.compile("<dbname\\s+value\\s*=\\s*\"([^\"]+)\"").matcher(scanner.hasNext() ? scanner.next() : "");
            if (m.find()) {
                name = m.group(1).trim();
            }
        } catch (IOException ignored) {
            // no litepal.xml: the default name
        }
        return name.endsWith(".db") ? name : name + ".db";
    }
}

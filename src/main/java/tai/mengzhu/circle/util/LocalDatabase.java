/*
 * Gives read access to a SQLite file shipped in assets. openDatabase copies the asset into the
 * app's database directory on first use and opens the copy. Each static query opens it, maps every
 * result row into a model object and closes it again, so nothing stays open between calls.
 * loadBaZi reads the whole ba_zi_2020 table, and searchArticles returns the rows whose title
 * contains a search string. Both return an empty list when the file cannot be opened.
 */
package tai.mengzhu.circle.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.entity.ArticleModel;
import tai.mengzhu.circle.entity.DataModel;

public class LocalDatabase {

    /**
     * 把数据库中的八字表内容导入到内存
     */
    public static List<DataModel> loadBaZi() {
        // Each call opens a fresh connection; the instance holds no state and serves only to reach
        // openDatabase.
        LocalDatabase data = new LocalDatabase();
        SQLiteDatabase db = data.openDatabase(App.getInstance());
        if (db == null) return new ArrayList<>();
        // There is no WHERE or ORDER BY, so every row comes back in whatever order SQLite yields.
        Cursor cursor = db.rawQuery("select * from ba_zi_2020 ", null);
        List<DataModel> list = new ArrayList<>();
        // moveToFirst is false on an empty table, which skips the loop and returns an empty list.
        if (cursor.moveToFirst()) {
            do {
                DataModel model = new DataModel();
                // Columns are looked up by name on every row, so these strings must match the
                // table's column names exactly.
                model.tian_gan_year_remark = cursor.getString(cursor.getColumnIndex("tian_gan_year_remark"));
                model.tian_gan_month_remark = cursor.getString(cursor.getColumnIndex("tian_gan_month_remark"));
                model.tian_gan_day_remark = cursor.getString(cursor.getColumnIndex("tian_gan_day_remark"));
                model.tian_gan_hour_remark = cursor.getString(cursor.getColumnIndex("tian_gan_hour_remark"));
                model.tian_gan_year = cursor.getString(cursor.getColumnIndex("tian_gan_year"));
                model.tian_gan_month = cursor.getString(cursor.getColumnIndex("tian_gan_month"));
                model.tian_gan_day = cursor.getString(cursor.getColumnIndex("tian_gan_day"));
                model.tian_gan_hour = cursor.getString(cursor.getColumnIndex("tian_gan_hour"));
                model.di_zhi_year = cursor.getString(cursor.getColumnIndex("di_zhi_year"));
                model.di_zhi_month = cursor.getString(cursor.getColumnIndex("di_zhi_month"));
                model.di_zhi_day = cursor.getString(cursor.getColumnIndex("di_zhi_day"));
                model.di_zhi_hour = cursor.getString(cursor.getColumnIndex("di_zhi_hour"));

                model.zang_gan_year = cursor.getString(cursor.getColumnIndex("zang_gan_year"));
                model.zang_gan_month = cursor.getString(cursor.getColumnIndex("zang_gan_month"));
                model.zang_gan_day = cursor.getString(cursor.getColumnIndex("zang_gan_day"));
                model.zang_gan_hour = cursor.getString(cursor.getColumnIndex("zang_gan_hour"));
                model.di_zhi_year_remark = cursor.getString(cursor.getColumnIndex("di_zhi_year_remark"));
                model.di_zhi_month_remark = cursor.getString(cursor.getColumnIndex("di_zhi_month_remark"));
                model.di_zhi_day_remark = cursor.getString(cursor.getColumnIndex("di_zhi_day_remark"));
                model.di_zhi_hour_remark = cursor.getString(cursor.getColumnIndex("di_zhi_hour_remark"));
                model.di_shi_year = cursor.getString(cursor.getColumnIndex("di_shi_year"));
                model.di_shi_month = cursor.getString(cursor.getColumnIndex("di_shi_month"));
                model.di_shi_day = cursor.getString(cursor.getColumnIndex("di_shi_day"));
                model.di_shi_hour = cursor.getString(cursor.getColumnIndex("di_shi_hour"));
                model.xun_kong_year = cursor.getString(cursor.getColumnIndex("xun_kong_year"));
                model.xun_kong_month = cursor.getString(cursor.getColumnIndex("xun_kong_month"));
                model.xun_kong_day = cursor.getString(cursor.getColumnIndex("xun_kong_day"));
                model.xun_kong_hour = cursor.getString(cursor.getColumnIndex("xun_kong_hour"));

                model.na_yin_year = cursor.getString(cursor.getColumnIndex("na_yin_year"));
                model.na_yin_month = cursor.getString(cursor.getColumnIndex("na_yin_month"));
                model.na_yin_day = cursor.getString(cursor.getColumnIndex("na_yin_day"));
                model.na_yin_hour = cursor.getString(cursor.getColumnIndex("na_yin_hour"));
                list.add(model);

            } while (cursor.moveToNext());
        }
        // The cursor is closed before the database, so no open cursor outlives its connection.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        if (db.isOpen()) {
            db.close();
        }
        return list;
    }

    /**
     * The pattern is %query%. An empty query matches every row with a non-null title, and % or _
     * inside query act as wildcards. A null query becomes the text "null" through string
     * concatenation.
     */
    public static List<ArticleModel> searchArticles(String query) {
        LocalDatabase data = new LocalDatabase();
        SQLiteDatabase db = data.openDatabase(App.getInstance());
        if (db == null) return new ArrayList<>();
        Cursor cursor = db.rawQuery("select * from model where title like ?", new String[]{"%" + query + "%"});
        List<ArticleModel> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                ArticleModel model = new ArticleModel();
                model.title = cursor.getString(cursor.getColumnIndex("title"));
                model.img = cursor.getString(cursor.getColumnIndex("img"));
                // The url field is filled from the content column.
                model.url = cursor.getString(cursor.getColumnIndex("content"));
                list.add(model);

            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        if (db.isOpen()) {
            db.close();
        }
        return list;
    }

    /**
     * 打开assets中预设的数据库
     */
    public SQLiteDatabase openDatabase(Context context) {
        // On the first call this copies the bundled asset and then calls itself once; the second
        // call finds the file and opens it. The context is used only for the asset lookup, and the
        // directory comes from App.
        String dir = App.getInstance().getDatabaseDir();
        String databaseFilename = dir + "/xiaomi_weather.db";
        File dbFile = new File(databaseFilename);
        //判断数据库是否存在
        if (dbFile.exists()) {
            Log.i("Q_TAG", "存在数据库");
            // An existing file is opened as is and never re-copied, so a newer asset does not
            // replace a copy already on disk.
            return SQLiteDatabase.openOrCreateDatabase(dbFile, null);
        }
        //如果不存在说明是第一次，将已存在的数据库拷贝到指定的目录
        File pathStr = new File(dir);
        Log.i("Q_TAG", "pathStr=" + pathStr);
        // mkdir creates only the last directory level and returns false when it already exists, so
        // "创建失败" can appear before a copy that succeeds.
        boolean result = pathStr.mkdir();
        Log.i("Q_TAG", result ? "创建成功" : "创建失败");
        try (InputStream inputStream = context.getAssets().open("xiaomi_weather.db");
             FileOutputStream fos = new FileOutputStream(dbFile)) {
            Log.i("Q_TAG", inputStream + "");
            byte[] buffer = new byte[1024];
            int count = 0;
            // Copies in chunks of up to 1024 bytes until read returns -1 at the end of the stream.
            while ((count = inputStream.read(buffer)) > 0) {
                fos.write(buffer, 0, count);
            }
            fos.flush();

        } catch (IOException e) {
            e.printStackTrace();
            // A partly written copy is removed so the next call copies again. Returns null when
            // the asset cannot be copied.
            dbFile.delete();
            return null;
        }
        // The file now exists, so this recursion ends on the exists branch.
        return openDatabase(context);
    }
}

/*
 * Reads day rows from a bundled SQLite calendar, copied from assets on first use, and turns them
 * into Jrmodel entries filtered by an activity string. queryAlmanac opens the database and fetches
 * rows on or after a given date, in date order. It keeps rows whose suitable text contains
 * selectedType and closes the cursor and database in finally.
 */
package tai.mengzhu.circle.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.entity.Jrmodel;

public class PerpetualCalendarDao {
    private static final String TAG = "PerpetualCalendarDao";


    /**
     * 查询万年历表信息
     *
     * @param limitYear  查询的限制年份
     * @param limitMonth 查询的限制月份
     * @param limitDay   查询的限制日期
     * @param limitCount 查询的数据条数
     * @return ArrayList<Jrmodel> 日历模型列表
     */
    public static ArrayList<Jrmodel> queryAlmanac(int limitYear, int limitMonth, int limitDay, int limitCount, String selectedType) {
        // Returned even on failure, so callers get an empty or partial list, never null.
        ArrayList<Jrmodel> almanacList = new ArrayList<>();

        // 数据库相关对象声明
        SQLiteDatabase db = null;
        Cursor cursor = null;

        // Dates compare as zero-padded yyyy-MM-dd text: limit 2024, 3, 5 becomes "2024-03-05",
        // matching rows whose built string is equal or later. This text order agrees with date
        // order only for four-digit years.
        try {
            // 打开数据库连接
            db = new PerpetualCalendarDao().openDatabase();
            if (db == null) {
                Log.e(TAG, "数据库打开失败");
                return almanacList;
            }

            // SQL查询语句 - 查询指定日期之后的日历数据，按日期升序排列
            String sql = "SELECT * FROM perpetual_calendar_2000 WHERE `year` || '-' || CASE WHEN `month` < 10 THEN '0' || `month` ELSE `month` END || '-' || CASE WHEN `day` < 10 THEN '0' || `day` ELSE `day` END >= ? ORDER BY `year` ASC, `month` ASC, `day` ASC LIMIT ?";

            // 构建限制日期字符串
            String limitDateStr = String.format(Locale.CHINA, "%04d-%02d-%02d", limitYear, limitMonth, limitDay);

            // 执行查询
            cursor = db.rawQuery(sql, new String[]{limitDateStr, String.valueOf(limitCount)});

            // 遍历查询结果
            if (cursor.moveToFirst()) {
                do {
                    // LIMIT applies in SQL before this filter, so with limitCount 30 the result
                    // holds at most 30 entries and may hold none.
                    String type = cursor.getString(cursor.getColumnIndexOrThrow("suitable"));
                    // A null selectedType throws on the first non-null type, and the exception is caught
                    // below.
                    if (type != null && type.contains(selectedType)) {
                        // 创建日历模型对象
                        Jrmodel jrmodel = new Jrmodel();
                        jrmodel.type = type;
                        // Gives text such as "2024年3月" without zero padding; the day is stored
                        // separately, e.g. "5".
                        jrmodel.date_gl = cursor.getInt(cursor.getColumnIndexOrThrow("year")) + "年" + cursor.getInt(cursor.getColumnIndexOrThrow("month")) + "月";
                        jrmodel.day = String.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("day")));
                        jrmodel.date_nl = cursor.getString(cursor.getColumnIndexOrThrow("lunar_calendar_time"));
                        jrmodel.date_nl2 = cursor.getString(cursor.getColumnIndexOrThrow("year_of"));
                        // The stored week value is shifted up by one before the name lookup.
                        jrmodel.weekDay = TimeUtils.getWeekDayName(cursor.getInt(cursor.getColumnIndexOrThrow("week")) + 1);
                        jrmodel.des = cursor.getString(cursor.getColumnIndexOrThrow("lizao"));
                        jrmodel.xc = cursor.getString(cursor.getColumnIndexOrThrow("demon"));

                        // 添加到结果列表
                        almanacList.add(jrmodel);
                    }
                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            // Any failure, including a missing column from getColumnIndexOrThrow, is logged, and
            // the method returns whatever was collected so far.
            Log.e(TAG, "查询日历数据失败", e);
        } finally {
            // 关闭资源
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }

        return almanacList;
    }

    /**
     * If data.db exists in the database directory, it is opened as is. Otherwise the asset is
     * streamed into it, and this method calls itself once to open the new file.
     */
    public SQLiteDatabase openDatabase() {
        String dir = App.getInstance().getDatabaseDir();
        String databaseFilename = dir + "/data.db";
        File dbFile = new File(databaseFilename);
        //判断数据库是否存在
        if (dbFile.exists()) {
            Log.i("test", "存在数据库");
            return SQLiteDatabase.openOrCreateDatabase(dbFile, null);
        }
        //如果不存在说明是第一次，将已存在的数据库拷贝到指定的目录
        File pathStr = new File(dir);
        Log.i("test", "pathStr=" + pathStr);
        // Also returns false when the directory already exists, so the failure log does not mean
        // the copy will fail.
        boolean result = pathStr.mkdir();
        Log.i("test", result ? "创建成功" : "创建失败");
        try (InputStream inputStream = App.getInstance().getAssets().open("data.db");
             FileOutputStream fos = new FileOutputStream(dbFile)) {
            Log.i("test", inputStream + "");
            byte[] buffer = new byte[1024];
            int count = 0;
            while ((count = inputStream.read(buffer)) > 0) {
                fos.write(buffer, 0, count);
            }
            fos.flush();

        } catch (IOException e) {
            e.printStackTrace();
            // A partly written copy is removed so the next call copies again.
            dbFile.delete();
            return null;
        }
        return openDatabase();
    }
}

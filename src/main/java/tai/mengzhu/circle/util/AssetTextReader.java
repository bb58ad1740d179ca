/*
 * Reads a whole asset as UTF-8 text by sizing a buffer from available() and filling it with one
 * read call, logging the byte count.
 */
package tai.mengzhu.circle.util;

import android.util.Log;

import java.io.InputStream;

import tai.mengzhu.circle.App;

/**
 * 从assets目录加载文本
 */
public class AssetTextReader {
	private static final String TAG = "AssetTextReader";

	public static String readAssetText(String name) {
		String content = "";
		try {
			InputStream is = App.getInstance().getResources().getAssets().open(name);
			int len = is.available();
			byte[] buffer = new byte[len];
			logMessage("getText(): read " + is.read(buffer));
			is.close();
			content = new String(buffer, kotlin.text.Charsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Any exception, such as a missing asset, leaves the empty default, so callers get ""
		// rather than null.
		return content;
	}


	private static void logMessage(String msg) {
		Log.d(TAG, msg);
	}
}

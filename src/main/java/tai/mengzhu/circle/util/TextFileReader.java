package tai.mengzhu.circle.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import tai.mengzhu.circle.App;

/**
 * 通过IO流读取txt文件
 */
public class TextFileReader {
	/**
	 * Line breaks are dropped, because readLine strips terminators and lines are joined directly,
	 * so "a\nb" becomes "ab". On failure this returns what was read so far. Decoding uses the
	 * platform default charset. The reader and the asset stream are closed either way.
	 */
	public static String readAssetFile(String name) {
		StringBuffer sb = new StringBuffer();
		try (InputStreamReader inputReader = new InputStreamReader(App.getInstance().getAssets().open(name));
			 BufferedReader bufReader = new BufferedReader(inputReader)) {
			String line;
			while ((line = bufReader.readLine()) != null)
				sb.append(line);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sb.toString();
	}
}

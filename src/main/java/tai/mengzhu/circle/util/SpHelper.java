/*
 * Wraps one private SharedPreferences file and picks the typed setter from the value's runtime
 * class.
 */
package tai.mengzhu.circle.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes one SharedPreferences file.
 */
public class SpHelper {
    private final SharedPreferences sp;

    public SpHelper(Context context, String spName) {
        this.sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Any other type, such as Double or a custom object, is saved as its toString text and
            // must be read back with getString; a null value stores a null string, which removes
            // the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public String getString(String key, String def) {
        return sp.getString(key, def);
    }
}

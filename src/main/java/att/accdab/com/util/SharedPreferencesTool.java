/*
 * Stores and reads single values in one private preferences file, choosing the typed put or get
 * call from the runtime class of the value or the default. setParam saves with apply(), which
 * updates the in-memory copy at once and writes to disk in the background, so a read right after a
 * write sees the new value.
 */
package att.accdab.com.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file. A value keeps the type of what was stored (String, Boolean, Integer, Long or
 * Float); getParam reads with the type of its default.
 */
public class SharedPreferencesTool {

    /**
     * Every method uses this one file name, so keys are shared across the whole app.
     */
    private static final String FILE_NAME = "att_share_data";

    private static SharedPreferences get(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setParam(Context context, String key, Object object) {
        SharedPreferences.Editor editor = get(context).edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else {
            // Anything other than Boolean, Integer, Long or Float is stored as its toString text:
            // a Double 1.5 is saved as the string "1.5" and must be read back with a String
            // default.
            editor.putString(key, object == null ? null : object.toString());
        }
        editor.apply();
    }

    /**
     * The default's type must match the stored type: reading a key saved as an Integer with a
     * String default makes getString throw ClassCastException.
     */
    public static Object getParam(Context context, String key, Object defaultObject) {
        SharedPreferences sp = get(context);
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        }
        // A null default gives null when the key is absent.
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    /**
     * Takes the key before the context, the reverse of the other methods.
     */
    public static void remove(String key, Context context) {
        get(context).edit().remove(key).apply();
    }
}

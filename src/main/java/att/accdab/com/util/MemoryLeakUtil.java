/*
 * Uses reflection to clear InputMethodManager fields that still point at a view belonging to the
 * given context, so the manager stops holding that context's views. A null context or a missing
 * service ends the call with no change.
 */
package att.accdab.com.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public class MemoryLeakUtil {
    public static void fixInputMethodMemoryLeak(Context destContext) {
        if (destContext == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) destContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }

        // Each name is looked up by reflection; a name absent on the running platform throws, is
        // printed, and the loop moves to the next name.
        String[] viewArr = new String[]{"mCurRootView", "mServedView", "mNextServedView"};
        Field field;
        Object filedObj;
        for (String view : viewArr) {
            try {
                field = imm.getClass().getDeclaredField(view);
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }

                filedObj = field.get(imm);
                if (filedObj != null && filedObj instanceof View) {
                    View fView = (View) filedObj;
                    if (fView.getContext() == destContext) {
                        field.set(imm, null);
                    } else {
                        // A view from another context ends the whole method, leaving later fields
                        // unchecked.
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

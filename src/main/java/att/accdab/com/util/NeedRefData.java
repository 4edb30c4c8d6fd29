/*
 * Holds one-shot refresh flags for three screens in a static map shared by the whole process. A
 * setter raises or clears a flag; the matching getter returns true at most once per raise because
 * it clears the flag before returning. The static block seeds every key with false so the getters
 * never unbox a null.
 */
package att.accdab.com.util;

import java.util.HashMap;
import java.util.Map;

public class NeedRefData {
    private static final String FocusFragment = "FocusFragment";
    private static final String RegisteredRankingSearchActivity = "RegisteredRankingSearchActivity";
    private static final String LegalCurrencyOrderActivity = "LegalCurrencyOrderActivity";

    /**
     * Public and static, so any code can read or write it directly and bypass the read-once
     * getters.
     */
    public static Map<String, Boolean> isRefH = new HashMap<String, Boolean>();

    static {
        isRefH.put(FocusFragment, false);
        isRefH.put(RegisteredRankingSearchActivity, false);
        isRefH.put(LegalCurrencyOrderActivity, false);
    }

    public static void setFocusFragmentIsRefData(boolean isRef) {
        isRefH.remove(FocusFragment);
        isRefH.put(FocusFragment, isRef);
    }

    public static boolean getFocusFragmentIsRefData() {
        // Example: after setFocusFragmentIsRefData(true), the first call returns true and resets
        // the flag, and a second call returns false.
        if (isRefH.get(FocusFragment).booleanValue()) {
            setFocusFragmentIsRefData(false);
            return true;
        } else {
            return false;
        }
    }

    public static void setRegisteredRankingSearchActivityIsRefData(boolean isRef) {
        isRefH.remove(RegisteredRankingSearchActivity);
        isRefH.put(RegisteredRankingSearchActivity, isRef);
    }

    public static boolean getRegisteredRankingSearchActivityIsRefData() {
        if (isRefH.get(RegisteredRankingSearchActivity).booleanValue()) {
            setRegisteredRankingSearchActivityIsRefData(false);
            return true;
        } else {
            return false;
        }
    }

    public static void setLegalCurrencyOrderActivityIsRefData(boolean isRef) {
        isRefH.remove(LegalCurrencyOrderActivity);
        isRefH.put(LegalCurrencyOrderActivity, isRef);
    }

    public static boolean getLegalCurrencyOrderActivityIsRefData() {
        if (isRefH.get(LegalCurrencyOrderActivity).booleanValue()) {
            setLegalCurrencyOrderActivityIsRefData(false);
            return true;
        } else {
            return false;
        }
    }
}

/*
 * Stores the user's language choice as one of three codes in shared preferences and applies it to
 * the application's resources. When nothing is saved, the system locale's country decides: CN
 * gives simplified Chinese, TW gives the zh_HK code, and any other country gives English.
 * getNowLanguageKey and getNowLanguage report the current choice as a code or as a display label,
 * while selectLanguage and switchLanguage push the matching Locale into the resource
 * configuration. A new choice is read back only through isHaveSetLanguage, so saveLanguageToLocal
 * must run before the next selectLanguage for it to apply.
 */
package att.accdab.com.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import att.accdab.com.ThisApplication;

import java.util.Locale;

public class LanguageTool {
    /**
     * Preference key shared by saveLanguageToLocal and isHaveSetLanguage, so both read and write
     * the same slot.
     */
    private static final String LanguageTypeKey = "LanguageType";
    public static final String LanguageChina = "zh_CN";
    /**
     * The zh_HK code is applied as Locale.TAIWAN in switchLanguage.
     */
    public static final String LanguageChinaTW = "zh_HK";
    public static final String LanguageEn = "en_US";

    public void saveLanguageToLocal(String language) {
        SharedPreferencesTool.setParam(ThisApplication.getContextObject(), LanguageTypeKey, language);
    }

    /**
     * Always returns one of the three codes; for example, a saved "fr_FR" gives en_US, and with
     * nothing saved a system country of TW gives zh_HK.
     */
    public String getNowLanguageKey() {
        String language = isHaveSetLanguage();
        if (TextUtils.isEmpty(language)) {
            //没有保存，说明用户未使用过APP设置语言，跟随系统语言类型，如果不在是中简中繁英中的一种则默认英语
            String countryStr = ThisApplication.getContextObject().getResources().getConfiguration().locale.getCountry();
            // Only the country is compared, not the language, so zh with country SG falls to
            // en_US, and a locale without a country returns an empty string and also gives
            // English.
            if (countryStr.equals("CN")) {
                language = "zh_CN";
            } else if (countryStr.equals("TW")) {
                language = "zh_HK";
            } else {
                language = "en_US";
            }
        } else {
            //已经保存过的语言，读取保存的语言
            if (language.equals("zh_CN")) {
                language = "zh_CN";
            } else if (language.equals("zh_HK")) {
                language = "zh_HK";
            } else {
                language = "en_US";
            }
        }

        return language;
    }

    /**
     * Makes the same decision as getNowLanguageKey but returns the display label, so the two must
     * change together if a code is added.
     */
    public String getNowLanguage() {
        String language = isHaveSetLanguage();
        if (TextUtils.isEmpty(language)) {
            //没有保存，说明用户未使用过APP设置语言，跟随系统语言类型，如果不在是中简中繁英中的一种则默认英语
            String countryStr = ThisApplication.getContextObject().getResources().getConfiguration().locale.getCountry();
            if (countryStr.equals("CN")) {
                language = "简体中文";
            } else if (countryStr.equals("TW")) {
                language = "繁体中文";
            } else {
                language = "English";
            }
        } else {
            //已经保存过的语言，读取保存的语言
            if (language.equals("zh_CN")) {
                language = "简体中文";
            } else if (language.equals("zh_HK")) {
                language = "繁体中文";
            } else {
                language = "English";
            }
        }

        return language;
    }

    /**
     * 判断是否存在语言设置
     */
    public Context selectLanguage() {
        // Returns null when nothing is saved, because switchByPhoneDefLanguage discards the
        // context, and also below API 24, where switchLanguage returns null, so callers must
        // handle null.
        String language = isHaveSetLanguage();
        if (TextUtils.isEmpty(language)) {
            switchByPhoneDefLanguage();
            return null;
        } else {
            return switchLanguage(language);
        }
    }

    /**
     * 跟随手机本地语言设置
     */
    private void switchByPhoneDefLanguage() {
        String countryStr = ThisApplication.getContextObject().getResources().getConfiguration().locale.getCountry();
        if (countryStr.equals("CN")) {
            switchLanguage(LanguageChina);
        } else if (countryStr.equals("TW")) {
            switchLanguage(LanguageChinaTW);
        } else {
            switchLanguage(LanguageEn);
        }
    }

    /**
     * 是否本地内存已经设置了语言
     */
    private String isHaveSetLanguage() {
        // The default "" turns a missing key into an empty string, and the cast expects the stored
        // value to be a String.
        String language = (String) SharedPreferencesTool.getParam(ThisApplication.getContextObject(), LanguageTypeKey, "");
        if (TextUtils.isEmpty(language)) {
            return "";
        } else {
            return language;
        }
    }

    /**
     * 切换语言
     */
    public Context switchLanguage(String language) {
        // The configuration is taken from the application resources and written back at the end
        // with updateConfiguration.
        Resources resources = ThisApplication.getContextObject().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        Context ct = null;
        // 应用用户选择语言
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 the locale list is set both as the process default and on the
            // configuration, and a context built from that configuration is returned.
            if (language.equals("zh_CN")) {
                config.setLocale(Locale.SIMPLIFIED_CHINESE);
                LocaleList zhHansList = new LocaleList(Locale.SIMPLIFIED_CHINESE);
                // LocaleList.setDefault changes the process-wide default list, not only this
                // configuration.
                LocaleList.setDefault(zhHansList);
                config.setLocales(zhHansList);
                ct = ThisApplication.getContextObject().createConfigurationContext(config);
            } else if (language.equals("zh_HK")) {
                config.setLocale(Locale.TAIWAN);
                LocaleList zhTWList = new LocaleList(Locale.TAIWAN);
                LocaleList.setDefault(zhTWList);
                config.setLocales(zhTWList);
                ct = ThisApplication.getContextObject().createConfigurationContext(config);
            } else {
                config.setLocale(Locale.ENGLISH);
                LocaleList enUsList = new LocaleList(Locale.ENGLISH);
                LocaleList.setDefault(enUsList);
                config.setLocales(enUsList);
                ct = ThisApplication.getContextObject().createConfigurationContext(config);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (language.equals("zh_CN")) {
                config.setLocale(Locale.SIMPLIFIED_CHINESE);
            } else if (language.equals("zh_HK")) {
                config.setLocale(Locale.TAIWAN);
            } else {
                config.setLocale(Locale.ENGLISH);
            }
        } else {
            // Below API 17 the public locale field is assigned directly.
            if (language.equals("zh_CN")) {
                config.locale = Locale.SIMPLIFIED_CHINESE;
            } else if (language.equals("zh_HK")) {
                config.locale = Locale.TAIWAN;
            } else {
                config.locale = Locale.ENGLISH;
            }
        }

        // This runs on every branch, so the application resources switch even when the returned
        // context is null.
        resources.updateConfiguration(config, dm);

        return ct;
    }
}

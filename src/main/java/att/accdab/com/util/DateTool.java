/*
 * Formats and parses dates with four fixed patterns through two private helpers, which build a new
 * SimpleDateFormat on each call because one instance cannot be shared between threads.
 * LongToString2 and LongToString3 take milliseconds; LongToStringSeconds, 5 and 6 take Unix
 * seconds and multiply them by 1000. Day and month steps go through add, which uses Calendar in
 * the device's default time zone, the same zone the formats use.
 */
package att.accdab.com.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the screens show and the server takes them: a day is "yyyy-MM-dd", a month "yyyy-MM", and the
 * server's times are Unix seconds.
 */
public class DateTool {

    private static final String DAY = "yyyy-MM-dd";
    private static final String MONTH = "yyyy-MM";
    private static final String MINUTE = "yyyy-MM-dd HH:mm";
    private static final String SECOND = "yyyy-MM-dd HH:mm:ss";

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Only a ParseException falls back to now; a null text throws instead.
     */
    private static Date parse(String pattern, String text) {
        try {
            // The parser is lenient and stops at the end of the pattern, so "2023-13-05" is read
            // as 2024-01-05, and text left after the date, as in "2023-05-07abc", is ignored.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return new Date();
        }
    }

    public static String DateToString(Date date) {
        return format(DAY, date);
    }

    public static String DateToString2(Date date) {
        return format(MONTH, date);
    }

    public static String DateToString3(Date date) {
        return format(MINUTE, date);
    }

    /** An unreadable day gives today. */
    public static Date StringToDate(String day) {
        return parse(DAY, day);
    }

    /** An unreadable month gives today. */
    public static Date StringToDate2(String month) {
        return parse(MONTH, month);
    }

    public static String LongToString2(long millis) {
        return format(MONTH, new Date(millis));
    }

    public static String LongToString3(long millis) {
        return format(DAY, new Date(millis));
    }

    public static String LongToStringSeconds(long seconds) {
        // The multiplication is done in long, so it does not overflow as an int would for values
        // above 2,147,483.
        return format(DAY, new Date(seconds * 1000));
    }

    /** A remaining time in seconds as minutes and seconds, e.g. 905 is "15:05". */
    public static String LongToStringSeconds4(long seconds) {
        if (seconds < 0) {
            // A negative remaining time shows as "00:00". Minutes are not capped at 59, so 3725
            // seconds gives "62:05".
            seconds = 0;
        }
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String LongToStringSeconds5(long seconds) {
        return format(SECOND, new Date(seconds * 1000));
    }

    public static String LongToStringSeconds6(long seconds) {
        return format(MINUTE, new Date(seconds * 1000));
    }

    public static long getCurrentDataMillisecond() {
        return System.currentTimeMillis();
    }

    public static Date getCurrentDataObj() {
        return new Date();
    }

    /** Now in Unix seconds, the timestamp that signed requests carry. */
    public static String getCurrentTime() {
        // Integer division drops the milliseconds: 1,500,999 ms gives "1500".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    public static String getNextDayDate(Date date, int days) {
        // Calendar carries over months and years, so adding 1 day to the last day of a month gives
        // the first day of the next month.
        return format(DAY, add(date, Calendar.DAY_OF_MONTH, days));
    }

    public static String getPrevDayDate(Date date, int days) {
        return format(DAY, add(date, Calendar.DAY_OF_MONTH, -days));
    }

    public static String getNextMonthDate(Date date, int months) {
        // Only the month is formatted, so a day that Calendar clamps, as when the month is
        // shorter, does not show; month 12 plus 1 gives January of the next year.
        return format(MONTH, add(date, Calendar.MONTH, months));
    }

    public static String getPrevMonthDate(Date date, int months) {
        return format(MONTH, add(date, Calendar.MONTH, -months));
    }

    public static String getSecondTimestamp(Date date) {
        return String.valueOf(date.getTime() / 1000);
    }

    private static Date add(Date date, int field, int amount) {
        // Calendar.getInstance uses the default time zone and locale, matching the zone of the
        // formats above.
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(field, amount);
        return c.getTime();
    }
}

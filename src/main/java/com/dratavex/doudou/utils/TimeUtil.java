/*
 * Static helpers that turn millisecond durations and epoch timestamps into display strings.
 * Durations are built either by plain arithmetic (getShowTime, getSleepDuration) or by a
 * SimpleDateFormat scheme: parse an all-zero time in a pattern, add the milliseconds to the parsed
 * Date, and format it back with the same formatter. The timestamp and sleep helpers choose Chinese
 * or numeric layouts through isZh, which reads the locale from the App context.
 */
package com.dratavex.doudou.utils;

import com.dratavex.doudou.App;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * desc: 获取时间字符串的工具类
 */
public class TimeUtil {


    /**
     * 格式化显示的时间.
     *
     * @param currTime 要转化的long类型的时间
     * @return 转化后的String类型的时间
     */
    public static String getShowTime(long currTime) {
        // Delegates with longTime false, so no millisecond part is shown.
        return getShowTime(currTime, false);

    }

    public static String getShowTime(long currTime, boolean longTime) {
        //毫秒
        long allTime = currTime / 1000; //总共多少秒
        // Hours are not capped at 24, unlike the formatter-based helpers; minutes and seconds are
        // the remainders within the hour and the minute.
        int hours = (int) (allTime / 60 / 60);
        int minutes = (int) (allTime / 60 % 60);
        int seconds = (int) (allTime % 60);
        // msTime is what remains after removing whole seconds, e.g. 61234 gives hours 0, minutes
        // 1, seconds 1 and msTime 234.
        int msTime = (int) (currTime - (hours * 60 * 60 + minutes * 60 + seconds) * 1000);
        StringBuilder durationSb = new StringBuilder();
        if (hours > 0) {
            durationSb.append(hours);
            durationSb.append(":");
        }

        // Minutes are zero-padded only when an hour prefix was written, so 61234 shows as 1:01 but
        // 3661000 as 1:01:01.
        durationSb.append(hours > 0 && minutes <= 9 ? "0" + minutes : minutes);
        durationSb.append(":");
        durationSb.append(seconds > 9 ? "" + seconds : "0" + seconds);
        if (longTime) {
            durationSb.append(".");
            // Pads milliseconds to three digits, e.g. 7 becomes 007.
            durationSb.append(msTime >= 100 ? "" + msTime : (msTime >= 10 ? "0" + msTime : "00" + msTime));
        }
        String result = durationSb.toString();
        // Only in the long form, one trailing zero is dropped: 1500 builds 0:01.500 and returns
        // 0:01.50.
        if (longTime) {
            if (result.endsWith("0")) {
                result = result.substring(0, result.length() - 1);
            }
        }
        return result;
    }

    /**
     * 把毫秒转化成*时*分*秒的形式
     */
    public static String getTimeString(int ms) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        String time;
        try {
            CharSequence inputS;
            Date date;
            // Below one hour (3600000 ms) the hour field is left out, so 65000 gives 01:05; above
            // it HH is an hour of day, so totals of 24 hours or more wrap around.
            if (ms < 3600000) {
                formatter = new SimpleDateFormat("mm:ss");
                inputS = "00:00";
                date = formatter.parse(inputS.toString());
            } else {
                inputS = "00:00:00";
                date = formatter.parse(inputS.toString());
            }
            // Adding ms to the parsed zero time and formatting with the same formatter renders the
            // duration in the pattern's fields.
            date.setTime(date.getTime() + ms);
            time = formatter.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            // Parse failures are printed and turned into the literal string error instead of being
            // thrown.
            time = "error";
        }
        return time;
    }

    /**
     * 把毫秒转化成*时*分*秒的形式
     */
    public static String getTimeStringSSS(long ms) {
        // Same scheme as getTimeString(int) with a colon-separated three-digit millisecond field,
        // e.g. 65007 gives 01:05:007.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss:SSS");
        String time;
        try {
            CharSequence inputS;
            Date date;
            if (ms < 3600000) {
                formatter = new SimpleDateFormat("mm:ss:SSS");
                inputS = "00:00:000";
                date = formatter.parse(inputS.toString());
            } else {
                inputS = "00:00:00:000";
                date = formatter.parse(inputS.toString());
            }
            date.setTime(date.getTime() + ms);
            time = formatter.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            time = "error";
        }
        return time;
    }

    public static String getFFmpegTimeStringSSS(int ms) {
        // Always includes hours and uses a dot before the milliseconds, e.g. 3723004 gives
        // 01:02:03.004.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss.SSS");
        String time;
        try {
            CharSequence inputS = "00:00:00.000";
            Date date = formatter.parse(inputS.toString());
            date.setTime(date.getTime() + ms);
            time = formatter.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            time = "error";
        }
        return time;
    }

    public static String getFFmpegTimeStringSS(int ms) {
        // SS in SimpleDateFormat is still milliseconds padded to two digits, not hundredths, so
        // 61500 gives 01:01:500 and 61050 gives 01:01:50.
        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss:SS");
        String time;
        try {
            CharSequence inputS = "00:00:00";
            Date date = formatter.parse(inputS.toString());
            date.setTime(date.getTime() + ms);
            time = formatter.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            time = "error";
        }
        return time;
    }

    /**
     * 得到时间yyyy-MM-dd-ss
     */

    public static String getTimeString(long time) {
        Date date = new Date(time);
        // The last field is seconds of the minute; hours and minutes are not included.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-ss");
        return format.format(date);
    }

    /**
     * 获取当前的时间
     */
    public static String getMomentTimeString() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-ss");
        return format.format(date);
    }

    /**
     * 获取时间
     */
    public static String getSleepMomentTime() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日HH时mm分");
        // Non-Chinese locales get a numeric month-day, hour:minute layout instead of the Chinese
        // unit characters.
        if (!isZh()) { // 如果当前语言环境不是中文
            format = new SimpleDateFormat("MM-dd,HH:mm");
        }
        return format.format(date);
    }

    /**
     * 获取时间
     */
    public static String getSleepMomentTime(long time) {
        Date date = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日HH时mm分");
        if (!isZh()) { // 如果当前语言环境不是中文
            format = new SimpleDateFormat("MM-dd,HH:mm");
        }
        return format.format(date);
    }


    /**
     * 获取时间
     */
    public static String getDateString(long time) {
        Date date = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        return format.format(date);
    }

    /**
     * 睡眠时长
     * 默认使用的是毫秒
     */
    public static String getSleepDuration(int duration) {
        // Integer division truncates each unit and nothing is zero-padded, so 3725000 ms gives
        // 1:2:5 or 1时2分5秒.
        int second = duration / 1000; //毫秒转成秒
        int minute = second / 60; // 秒转成分钟
        int hour = minute / 60; //分钟转成小时
        int minuteText = minute % 60;
        int secondText = second % 60;
        if (!isZh()) { // 不是中文就返回英文数字
            return hour + ":" + minuteText + ":" + secondText;
        }
        return hour + "时" + minuteText + "分" + secondText + "秒";
    }

    private static boolean isZh() {
        // Needs App.getContext() to be available; only the language part is compared, so any zh
        // region or script counts as Chinese.
        Locale locale = App.getContext().getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        if (language.equals(new Locale("zh", "", "").getLanguage())) {
            return true;
        } else {
            return false;
        }
    }
}

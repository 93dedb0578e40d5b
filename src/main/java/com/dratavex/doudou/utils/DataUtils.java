package com.dratavex.doudou.utils;

import java.util.Locale;

/**
 * Formatting of data quantities for display.
 */
public class DataUtils {

    /**
     * A byte count as text with a 1024-based unit, e.g. 512 gives "512B" and 1536 gives "1.50KB".
     */
    public static String getSpaceStr(long size) {
        if (size < 1024) {
            return size + "B";
        }
        double value = size / 1024.0;
        String[] units = {"KB", "MB", "GB"};
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.ROOT, "%.2f%s", value, units[unit]);
    }
}

package com.torvaren.utils;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Calendar;

/**
 * Static system helpers for the network protocol code: clock strings, hex dumps and fixed-size fields.
 */
public final class SysUtils {

    private static final DateTimeFormatter DT_FORMAT = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    private static final DateTimeFormatter DT_STR_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private SysUtils() {
    }

    public static String getSysTime() {
        return LocalDateTime.now().format(DT_FORMAT);
    }

    public static String getSysTimeStr() {
        return LocalDateTime.now().format(DT_STR_FORMAT);
    }

    /**
     * Hex dump for logs, e.g. {0x0A, 0x1B} gives "0A 1B"; null gives "".
     */
    public static String byteArrayToHex(byte[] b) {
        if (b == null || b.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder(b.length * 3);
        for (int ii = 0; ii < b.length; ii++) {
            if (ii > 0) {
                sb.append(' ');
            }
            sb.append(Character.toUpperCase(Character.forDigit((b[ii] >> 4) & 0x0F, 16)));
            sb.append(Character.toUpperCase(Character.forDigit(b[ii] & 0x0F, 16)));
        }
        return sb.toString();
    }

    /**
     * Copies src's bytes (platform charset) into dst, at most len and dst.length bytes; the rest of
     * dst is left as it was. A null src leaves dst unchanged.
     */
    public static void copyStringToByteArray(byte[] dst, int len, String src) {
        if (dst == null || src == null) {
            return;
        }
        byte[] srcBytes = src.getBytes();
        int count = Math.min(Math.min(len, dst.length), srcBytes.length);
        if (count > 0) {
            System.arraycopy(srcBytes, 0, dst, 0, count);
        }
    }

    /**
     * Difference to - from of two yyyyMMddHHmmss times in the unit of the Calendar field
     * (SECOND, MINUTE, HOUR/HOUR_OF_DAY, DATE/DAY_OF_YEAR, MILLISECOND), truncated toward zero.
     */
    public static int gapTime(String from, String to, int calendarField) {
        LocalDateTime fromDt = parseTime(from);
        LocalDateTime toDt = parseTime(to);
        if (fromDt == null || toDt == null) {
            throw new IllegalArgumentException("yyyyMMddHHmmss expected: " + from + ", " + to);
        }
        ZoneId zone = ZoneId.systemDefault();
        long millis = Duration.between(fromDt.atZone(zone), toDt.atZone(zone)).toMillis();
        switch (calendarField) {
            case Calendar.MILLISECOND:
                return (int) millis;
            case Calendar.SECOND:
                return (int) (millis / 1000L);
            case Calendar.MINUTE:
                return (int) (millis / (60L * 1000L));
            case Calendar.HOUR:
            case Calendar.HOUR_OF_DAY:
                return (int) (millis / (60L * 60L * 1000L));
            case Calendar.DATE:
            case Calendar.DAY_OF_YEAR:
                return (int) (millis / (24L * 60L * 60L * 1000L));
            default:
                throw new IllegalArgumentException("unsupported Calendar field: " + calendarField);
        }
    }

    /**
     * The yyyyMMddHHmmss time at the start of dt, or null when dt holds none.
     */
    static LocalDateTime parseTime(String dt) {
        if (dt == null) {
            return null;
        }
        String value = dt.trim();
        if (value.length() < 14) {
            return null;
        }
        try {
            return LocalDateTime.parse(value.substring(0, 14), DT_FORMAT);
        } catch (DateTimeParseException e) {
            return null;
        }
    }
}

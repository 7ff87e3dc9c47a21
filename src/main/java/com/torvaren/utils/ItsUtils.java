package com.torvaren.utils;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.imageio.ImageIO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Static date, status-freshness, image and file helpers used across the ITS services and entities.
 */
public final class ItsUtils {
    private static final Logger log = LoggerFactory.getLogger(ItsUtils.class);

    private static final DateTimeFormatter DT_FORMAT = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    private static final DateTimeFormatter MONTH_FORMAT = DateTimeFormatter.ofPattern("yyyyMM");
    private static final DateTimeFormatter DAY_FORMAT = DateTimeFormatter.ofPattern("yyyyMMdd");

    // Same window the traffic/VDS repositories use for current data (sysdate - 10/1440).
    private static final long MISS_MINUTES = 10;
    // Same window RsemstRepository.findAllListNormalCount uses for a normal RSE (sysdate - 30/1440).
    private static final long RSE_COMM_MINUTES = 30;

    private ItsUtils() {
    }

    public static String getSysTime() {
        return LocalDateTime.now().format(DT_FORMAT);
    }

    public static String getSysTime(String pattern) {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern(pattern));
    }

    public static String getSysMonth() {
        return LocalDate.now().format(MONTH_FORMAT);
    }

    public static String getSysDay() {
        return LocalDate.now().format(DAY_FORMAT);
    }

    /**
     * Start of today, e.g. 20240315000000.
     */
    public static String getFromToday() {
        return LocalDate.now().format(DAY_FORMAT) + "000000";
    }

    /**
     * Now floored to five minutes with seconds 00, e.g. 13:47:21 gives ...134500.
     */
    public static String getCurrFiveMinString() {
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime floored = now.withMinute(now.getMinute() - (now.getMinute() % 5)).withSecond(0).withNano(0);
        return floored.format(DT_FORMAT);
    }

    /**
     * Last day (yyyyMMdd) of the month given as yyyyMM; only the first six characters are read.
     */
    public static String getLastDayOfMonth(String yyyyMM) {
        if (yyyyMM == null || yyyyMM.trim().length() < 6) {
            throw new IllegalArgumentException("yyyyMM expected: " + yyyyMM);
        }
        YearMonth month = YearMonth.parse(yyyyMM.trim().substring(0, 6), MONTH_FORMAT);
        return month.atEndOfMonth().format(DAY_FORMAT);
    }

    /**
     * Whole minutes from {@code from} to {@code to} (negative when to is earlier).
     */
    public static int getDiffMinutes(String from, String to) {
        return SysUtils.gapTime(from, to, Calendar.MINUTE);
    }

    /**
     * Today's day type code of common-code group DTW: DTW1 (Monday) .. DTW7 (Sunday).
     */
    public static String getDayOfWeek() {
        return "DTW" + LocalDate.now().getDayOfWeek().getValue();
    }

    /**
     * "Y" when the status time is missing, unparseable or older than the freshness window.
     */
    public static String getMissSttsYn(String updtDt) {
        return isRecent(updtDt, MISS_MINUTES) ? "N" : "Y";
    }

    /**
     * "Y" when the traffic data is stale or carries no grade information.
     */
    public static String getMissYn(String prcnDt, String cmtrGradCd) {
        if (cmtrGradCd == null) {
            return "Y";
        }
        String grade = cmtrGradCd.trim();
        if (grade.isEmpty() || "LTC0".equals(grade) || "0".equals(grade) || "LTCnull".equals(grade)) {
            return "Y";
        }
        return isRecent(prcnDt, MISS_MINUTES) ? "N" : "Y";
    }

    public static String getServiceYn(String dsplDt) {
        return isRecent(dsplDt, MISS_MINUTES) ? "Y" : "N";
    }

    public static String getRseCommStts(String collDt) {
        return isRecent(collDt, RSE_COMM_MINUTES) ? "CMS0" : "CMS1";
    }

    /**
     * Re-encodes an image (BMP from the DB) as PNG; returns the input when it cannot be decoded.
     */
    public static byte[] convertBmpToPng(byte[] img) {
        if (img == null) {
            return null;
        }
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(img));
            if (image == null) {
                log.warn("convertBmpToPng: unreadable image, {} bytes", img.length);
                return img;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (!ImageIO.write(image, "png", out)) {
                log.warn("convertBmpToPng: no PNG writer for image type {}", image.getType());
                return img;
            }
            return out.toByteArray();
        } catch (Exception e) {
            log.error("convertBmpToPng: {}", e.getMessage());
            return img;
        }
    }

    /**
     * Creates user.dir + subPath (and parents) when missing.
     */
    public static void createUserDir(String subPath) {
        File dir = new File(System.getProperty("user.dir") + (subPath == null ? "" : subPath));
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                log.error("createUserDir: failed to create {}", dir.getAbsolutePath());
            }
        } catch (SecurityException e) {
            log.error("createUserDir: {}, {}", dir.getAbsolutePath(), e.getMessage());
        }
    }

    /**
     * Literal (non-regex) split that keeps empty tokens, e.g. "a||b|" gives [a, "", b, ""].
     */
    public static List<String> split(String s, String delim) {
        List<String> result = new ArrayList<>();
        if (s == null) {
            return result;
        }
        if (delim == null || delim.isEmpty()) {
            result.add(s);
            return result;
        }
        int start = 0;
        int idx;
        while ((idx = s.indexOf(delim, start)) >= 0) {
            result.add(s.substring(start, idx));
            start = idx + delim.length();
        }
        result.add(s.substring(start));
        return result;
    }

    private static boolean isRecent(String dt, long minutes) {
        LocalDateTime time = SysUtils.parseTime(dt);
        if (time == null) {
            return false;
        }
        return !time.isBefore(LocalDateTime.now().minusMinutes(minutes));
    }
}

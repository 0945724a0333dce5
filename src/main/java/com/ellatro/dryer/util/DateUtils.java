/*
 * Formats and parses dates and builds day bounds in milliseconds for the live curve requests. The
 * day bounds use the default time zone through Calendar. getStartTime and getEndTime give the
 * window from local midnight up to now, and getTimerDelay gives the first poll delay.
 */
package com.ellatro.dryer.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates for the screens and the request time windows. Request times are in milliseconds.
 */
public class DateUtils {

    public static Date now() {
        return new Date();
    }

    public static String format(Date date, String pattern) {
        // A new formatter per call, so no SimpleDateFormat instance is shared between threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Returns null when text does not match pattern.
     */
    public static Date parse(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Keeps the date and clears the time of day, so 14:35:20.123 becomes 00:00:00.000 of that day
     * in the default time zone.
     */
    public static long startOfDayMillis(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Takes the next midnight through Calendar and steps back 1 ms, giving 23:59:59.999 even on a
     * day whose length differs from 24 hours.
     */
    public static long endOfDayMillis(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startOfDayMillis(date));
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis() - 1;
    }

    /**
     * The live curves cover today up to now.
     */
    public static long getStartTime() {
        return startOfDayMillis(now());
    }

    /**
     * Wall-clock now, so the window always ends at the moment of the call.
     */
    public static long getEndTime() {
        return System.currentTimeMillis();
    }

    /**
     * Delay in ms before a curve timer's first poll: the first poll runs at once.
     */
    public static long getTimerDelay() {
        return 0;
    }
}

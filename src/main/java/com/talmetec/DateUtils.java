package com.talmetec;

import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    /**
     * True when the time of day of {@code date} lies in one of the ranges of {@code schedule},
     * written "HH:mm-HH:mm[,HH:mm-HH:mm...]" (a range may pass midnight). A malformed range matches.
     */
    public static boolean isWithinSchedule(Date date, String schedule) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int now = c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
        for (String range : schedule.split(",")) {
            String[] ends = range.trim().split("-");
            if (ends.length != 2) return true;
            int from = minutes(ends[0]), to = minutes(ends[1]);
            if (from < 0 || to < 0) return true;
            if (from <= to ? (now >= from && now < to) : (now >= from || now < to)) return true;
        }
        return false;
    }

    private static int minutes(String hm) {
        try {
            String[] p = hm.trim().split(":");
            return Integer.parseInt(p[0]) * 60 + (p.length > 1 ? Integer.parseInt(p[1]) : 0);
        } catch (Exception e) {
            return -1;
        }
    }
}

// Stand-in for Material's UtcDates under the app's R8 name (datepicker.h0_2); the served Material 1.12 keeps it
// package-private under its own name. Only the member the app's files call.
package com.google.android.material.datepicker;

import java.util.Calendar;
import java.util.TimeZone;

public final class h0_2 {
    private h0_2() {
    }

    /** getTodayCalendar: today at 00:00 UTC. */
    public static Calendar f() {
        Calendar today = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        today.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        today.set(Calendar.MILLISECOND, 0);
        return today;
    }
    /** getUtcCalendarOf: a UTC calendar, cleared, holding {@code rawCalendar}'s time (or none). */
    public static Calendar g(Calendar rawCalendar) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        if (rawCalendar == null) {
            utc.clear();
        } else {
            utc.setTimeInMillis(rawCalendar.getTimeInMillis());
        }
        return utc;
    }

    /** getAndroidFormat: an ICU skeleton format in UTC. */
    public static android.icu.text.DateFormat b(String pattern, java.util.Locale locale) {
        android.icu.text.DateFormat format = android.icu.text.DateFormat.getInstanceForSkeleton(pattern, locale);
        format.setTimeZone(android.icu.util.TimeZone.getTimeZone("UTC"));
        return format;
    }
}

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
}

package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

/** Stands in for Material's package-private datepicker.UtcDates: day-precision calendars in UTC. */
final class CalendarUtils {
    static TimeZone getTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    static Calendar newCalendar() {
        Calendar calendar = Calendar.getInstance(getTimeZone());
        calendar.clear();
        return calendar;
    }

    static Calendar copy(Calendar source) {
        Calendar calendar = newCalendar();
        calendar.set(source.get(Calendar.YEAR), source.get(Calendar.MONTH), source.get(Calendar.DAY_OF_MONTH));
        return calendar;
    }
}

/*
 * Month value built from a Calendar pinned to day one. It caches month, year, day counts and a
 * localized title. It compares by calendar time, is equal by month and year, and parcels as just
 * year then month, rebuilding everything else on read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public final class CalendarMonth implements Comparable<CalendarMonth>, Parcelable {

	public final int daysInMonth;
	public final int daysInWeek;
	public final Calendar calendar;

	public final String title;
	public final int month;
	public final int year;

	public static final Parcelable.Creator<CalendarMonth> CREATOR =
			new Parcelable.Creator<CalendarMonth>() {
		@Override
		public CalendarMonth createFromParcel(Parcel source) {
			// Fields are read in the same year-then-month order that writeToParcel writes them;
			// the constructor recomputes all other fields.
			int year = source.readInt();
			int month = source.readInt();
			Calendar calendar = CalendarUtils.newCalendar();
			calendar.set(Calendar.YEAR, year);
			calendar.set(Calendar.MONTH, month);
			return new CalendarMonth(calendar);
		}

		@Override
		public CalendarMonth[] newArray(int size) {
			return new CalendarMonth[size];
		}
	};

	public CalendarMonth(Calendar calendar) {
		// Day 1 is set on the caller's calendar before copying, so the argument changes too; every
		// month starts on its first day, which getDayOffset relies on.
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		this.calendar = CalendarUtils.copy(calendar);
		this.month = this.calendar.get(Calendar.MONTH);
		this.year = this.calendar.get(Calendar.YEAR);
		this.daysInWeek = this.calendar.getMaximum(Calendar.DAY_OF_WEEK);
		this.daysInMonth = this.calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		SimpleDateFormat format = new SimpleDateFormat("LLLL, yyyy",
				Locale.getDefault());
		format.setTimeZone(CalendarUtils.getTimeZone());
		this.title = format.format(this.calendar.getTime());
		this.calendar.getTimeInMillis();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof CalendarMonth)) {
			return false;
		} else {
			CalendarMonth other = (CalendarMonth) obj;
			return this.month == other.month
					&& this.year == other.year;
		}
	}

	@Override
	public int compareTo(CalendarMonth other) {
		return this.calendar.compareTo(other.calendar);
	}

	public int getDayOffset() {
		// Offset of day one in a week grid: a Wednesday (4) with weeks starting Sunday (1) gives
		// 3; a Sunday (1) with weeks starting Monday (2) gives -1 + 7 = 6.
		int rawOffset = this.calendar.get(Calendar.DAY_OF_WEEK)
				- this.calendar.getFirstDayOfWeek();
		return rawOffset < 0 ? rawOffset + this.daysInWeek : rawOffset;
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(new Object[]{this.month, this.year});
	}

	public CalendarMonth addMonths(int months) {
		Calendar newCalendar = CalendarUtils.copy(this.calendar);
		newCalendar.add(Calendar.MONTH, months);
		return new CalendarMonth(newCalendar);
	}

	/**
	 * Counts months from the year and month fields alone, e.g. year 5 month 10 to year 6 month 1
	 * gives 12 + 1 - 10 = 3; the result is negative when other is earlier.
	 */
	public int monthsUntil(CalendarMonth other) {
		if (!(this.calendar instanceof GregorianCalendar)) {
			throw new IllegalArgumentException(
					"Only Gregorian calendars are supported.");
		} else {
			int diff = (other.year - this.year) * 12;
			return other.month - this.month + diff;
		}
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.year);
		dest.writeInt(this.month);
	}
}

// Stand-in for the B4A runtime's keywords.DateTime: ticks (ms) and the process-wide date and time formats.
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTime {
	public static final long TicksPerSecond = 1000;
	public static final long TicksPerMinute = 60 * TicksPerSecond;
	public static final long TicksPerHour = 60 * TicksPerMinute;
	public static final long TicksPerDay = 24 * TicksPerHour;
	private static SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
	/**
	 * The default time format in this stub is 24-hour with seconds (HH:mm:ss), unlike B4A, whose
	 * default is hh:mm a (12-hour with AM/PM), so Time and parsed times come out in another shape.
	 */
	private static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

	public static long getNow() {
		return System.currentTimeMillis();
	}

	public static String getDateFormat() {
		return dateFormat.toPattern();
	}

	public static void setDateFormat(String pattern) {
		dateFormat = new SimpleDateFormat(pattern);
	}

	public static String getTimeFormat() {
		return timeFormat.toPattern();
	}

	public static void setTimeFormat(String pattern) {
		timeFormat = new SimpleDateFormat(pattern);
	}

	public static String Date(long ticks) {
		return dateFormat.format(new Date(ticks));
	}

	public static String Time(long ticks) {
		return timeFormat.format(new Date(ticks));
	}

	public static long DateParse(String date) throws ParseException {
		return dateFormat.parse(date).getTime();
	}

	public static long Add(long ticks, int years, int months, int days) {
		Calendar c = calendar(ticks);
		c.add(Calendar.YEAR, years);
		c.add(Calendar.MONTH, months);
		c.add(Calendar.DAY_OF_MONTH, days);
		return c.getTimeInMillis();
	}

	private static Calendar calendar(long ticks) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(ticks);
		return c;
	}

	public static int GetYear(long ticks) {
		return calendar(ticks).get(Calendar.YEAR);
	}

	public static int GetMonth(long ticks) {
		return calendar(ticks).get(Calendar.MONTH) + 1;
	}

	public static int GetDayOfMonth(long ticks) {
		return calendar(ticks).get(Calendar.DAY_OF_MONTH);
	}

	public static int GetHour(long ticks) {
		return calendar(ticks).get(Calendar.HOUR_OF_DAY);
	}

	public static int GetMinute(long ticks) {
		return calendar(ticks).get(Calendar.MINUTE);
	}

	public static int GetSecond(long ticks) {
		return calendar(ticks).get(Calendar.SECOND);
	}
}

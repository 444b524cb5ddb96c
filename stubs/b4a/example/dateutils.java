// Stand-in for the DateUtils code module (package b4a.example): only the sub the app calls.
package b4a.example;

import anywheresoftware.b4a.BA;

import java.util.Calendar;

public class dateutils {
	private static dateutils mostCurrent = new dateutils();

	public static String _process_globals() throws Exception {
		return "";
	}

	/** Ticks of the given local date and time. */
	public static long _setdateandtime(BA _ba, int _year, int _month, int _day, int _hour, int _minute, int _second) throws Exception {
		Calendar _c = Calendar.getInstance();
		_c.clear();
		_c.set(_year, _month - 1, _day, _hour, _minute, _second);
		return _c.getTimeInMillis();
	}
}

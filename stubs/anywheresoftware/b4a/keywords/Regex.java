// Stand-in for the B4A runtime's keywords.Regex: java.util.regex helpers.
package anywheresoftware.b4a.keywords;

import java.util.regex.Pattern;

public class Regex {
	public static String[] Split(String pattern, String text) {
		return text.split(pattern);
	}

	public static boolean IsMatch(String pattern, String text) {
		return Pattern.matches(pattern, text);
	}
}

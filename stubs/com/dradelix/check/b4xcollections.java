// Stand-in for the B4XCollections library's code module: only a holder field type in the app.
package com.dradelix.check;

public class b4xcollections {
	private static b4xcollections mostCurrent = new b4xcollections();

	public static String _process_globals() throws Exception {
		return "";
	}
}

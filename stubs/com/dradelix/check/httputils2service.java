// Stand-in for OkHttpUtils2's HttpUtils2Service: only a holder field type in the app (httpjob runs its own requests).
package com.dradelix.check;

public class httputils2service {
	private static httputils2service mostCurrent = new httputils2service();

	public static String _process_globals() throws Exception {
		return "";
	}
}

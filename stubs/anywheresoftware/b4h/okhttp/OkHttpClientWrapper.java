// Stand-in for the B4A OkHttp library: only the request that httpjob builds and sends.
package anywheresoftware.b4h.okhttp;

import java.util.LinkedHashMap;

public class OkHttpClientWrapper {
	/** The request of one job: url, method, headers and body. */
	public static class OkHttpRequest {
		public String url;
		public String method = "GET";
		public String contentType;
		public byte[] data;
		public final LinkedHashMap<String, String> headers = new LinkedHashMap<String, String>();

		public void InitializeGet(String url) {
			this.url = url;
			method = "GET";
		}

		public void InitializePost2(String url, byte[] data) {
			this.url = url;
			this.data = data;
			method = "POST";
		}

		public void SetContentType(String contentType) {
			this.contentType = contentType;
		}

		public void SetHeader(String name, String value) {
			headers.put(name, value);
		}
	}
}

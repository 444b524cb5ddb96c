// Stand-in for the B4A RandomAccessFile library's AsyncStreams: reads on a thread, writes on another, events on the main looper.
package anywheresoftware.b4a.randomaccessfile;

import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncStreams {
	private BA ba;
	private String ev;
	private volatile InputStream in;
	private volatile OutputStream out;
	private ExecutorService writer;

	/** Raises ev_NewData(byte[]) for received bytes, ev_Error on an IO error and ev_Terminated at the end of the stream. */
	public void Initialize(BA ba, InputStream in, OutputStream out, String eventName) {
		this.ba = ba;
		this.ev = eventName.toLowerCase();
		this.in = in;
		this.out = out;
		writer = Executors.newSingleThreadExecutor(r -> {
			Thread w = new Thread(r, "AsyncStreams writer");
			w.setDaemon(true);
			return w;
		});
		if (in != null) {
			final InputStream input = in;
			Thread t = new Thread(new Runnable() {
				public void run() {
					read(input);
				}
			}, "AsyncStreams");
			t.setDaemon(true);
			t.start();
		}
	}

	private void read(InputStream input) {
		byte[] buffer = new byte[8192];
		try {
			int n;
			while ((n = input.read(buffer)) >= 0) {
				if (n > 0)
					raise(input, ev + "_newdata", Arrays.copyOf(buffer, n));
			}
			raise(input, ev + "_terminated");
		} catch (IOException e) {
			if (input == in) {
				ba.setLastException(e);
				raise(input, ev + "_error");
			}
		}
	}

	/** Delivered on the main looper only while input is still this stream's: nothing arrives after Close. */
	private void raise(final InputStream input, final String event, final Object... args) {
		BA.post(new Runnable() {
			public void run() {
				if (input == in)
					ba.raiseEvent(AsyncStreams.this, event, args);
			}
		}, 0);
	}

	private void failed(Exception e) {
		ba.setLastException(e);
		ba.raiseEventFromUI(this, ev + "_error");
	}

	public boolean IsInitialized() {
		return writer != null;
	}

	public boolean Write(final byte[] buffer) {
		final OutputStream output = out;
		if (writer == null)
			return false;
		writer.execute(new Runnable() {
			public void run() {
				try {
					output.write(buffer);
					output.flush();
				} catch (IOException e) {
					if (output == out)
						failed(e);
				}
			}
		});
		return true;
	}

	public void Close() throws IOException {
		InputStream input = in;
		OutputStream output = out;
		in = null;
		out = null;
		if (writer != null)
			writer.shutdown();
		writer = null;
		if (input != null)
			input.close();
		if (output != null)
			output.close();
	}
}

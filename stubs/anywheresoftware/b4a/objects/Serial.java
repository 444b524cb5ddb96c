// Stand-in for the B4A Serial library (Bluetooth SPP): the paired devices are Bluetooth's; the one that connects is the OBD adapter stand-in (ObdAdapterStandIn).
package anywheresoftware.b4a.objects;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Serial {
	private BluetoothAdapter adapter;
	private String eventName;
	private Closeable connection;
	private InputStream in;
	private OutputStream out;

	public void Initialize(String eventName) {
		this.eventName = eventName.toLowerCase();
		adapter = BluetoothAdapter.getDefaultAdapter();
	}

	public boolean IsInitialized() {
		return adapter != null;
	}

	public boolean IsEnabled() {
		return adapter.isEnabled();
	}

	/** Paired devices as Bluetooth lists them: name -> MAC address (the adapter stand-in answers at ObdAdapterStandIn.MAC). */
	public Map GetPairedDevices() {
		Map m = new Map();
		m.Initialize();
		for (BluetoothDevice d : adapter.getBondedDevices())
			m.Put(d.getName(), d.getAddress());
		return m;
	}

	/** Connects in the background and raises eventName_Connected(success). */
	public void Connect(final BA ba, final String mac) {
		Thread t = new Thread(new Runnable() {
			public void run() {
				boolean success = true;
				try {
					Disconnect();
					connection = open(mac);
				} catch (Exception e) {
					ba.setLastException(e);
					success = false;
				}
				ba.raiseEventFromUI(Serial.this, eventName + "_connected", success);
			}
		}, "Serial");
		t.setDaemon(true);
		t.start();
	}

	// The one place the connection and its streams come from: the adapter stand-in, the only paired device.
	private Closeable open(String mac) throws IOException {
		if (!ObdAdapterStandIn.MAC.equalsIgnoreCase(mac))
			throw new IOException("device not paired: " + mac);
		ObdAdapterStandIn a = new ObdAdapterStandIn();
		in = a.appIn;
		out = a.appOut;
		return a;
	}

	public InputStream getInputStream() {
		return in;
	}

	public OutputStream getOutputStream() {
		return out;
	}

	public void Disconnect() throws IOException {
		if (connection != null)
			connection.close();
		connection = null;
		in = null;
		out = null;
	}
}

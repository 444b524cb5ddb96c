// Stand-in for the B4A Serial library (Bluetooth SPP), on android.bluetooth.BluetoothAdapter.
package anywheresoftware.b4a.objects;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class Serial {
	private static final UUID SPP = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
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

	/** Paired devices: name -> MAC address. */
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

	// The one place the connection and its streams come from: an RFCOMM (SPP) socket to the device.
	private Closeable open(String mac) throws IOException {
		BluetoothSocket s = adapter.getRemoteDevice(mac).createRfcommSocketToServiceRecord(SPP);
		s.connect();
		in = s.getInputStream();
		out = s.getOutputStream();
		return s;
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

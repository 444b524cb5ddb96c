// Stand-in for the B4A runtime's objects.Timer: raises <eventName>_tick on the main looper every interval while enabled.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
	private BA ba;
	private String eventName;
	private long interval;
	private boolean enabled;
	private Runnable tick;

	public void Initialize(BA ba, String eventName, long interval) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase() + "_tick";
		this.interval = interval;
	}

	public boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(boolean value) {
		if (value == enabled)
			return;
		enabled = value;
		if (tick != null)
			BA.handler.removeCallbacks(tick);
		tick = null;
		if (value) {
			tick = new Runnable() {
				public void run() {
					if (tick != this)
						return;
					BA.handler.postDelayed(this, interval);
					try {
						ba.raiseEvent(Timer.this, eventName);
					} catch (Throwable e) {
						BA.LogInfo("Error in " + eventName + ": " + e);
						e.printStackTrace();
					}
				}
			};
			BA.handler.postDelayed(tick, interval);
		}
	}

	public long getInterval() {
		return interval;
	}

	public void setInterval(long value) {
		interval = value;
		if (enabled) {
			setEnabled(false);
			setEnabled(true);
		}
	}
}

// Stand-in for the B4A GNSS library's LocationWrapper, on android.location.Location.
package anywheresoftware.b4a.gnss;

import android.location.Location;

import anywheresoftware.b4a.AbsObjectWrapper;

public class LocationWrapper extends AbsObjectWrapper<Location> {
	public void Initialize() {
		setObject(new Location(""));
	}

	/** Latitude and longitude in decimal degrees or degrees:minutes:seconds. */
	public void Initialize2(String latitude, String longitude) {
		Initialize();
		getObject().setLatitude(Location.convert(latitude));
		getObject().setLongitude(Location.convert(longitude));
	}

	public double getLatitude() {
		return getObject().getLatitude();
	}

	public double getLongitude() {
		return getObject().getLongitude();
	}

	public double getAltitude() {
		return getObject().getAltitude();
	}

	public float getAccuracy() {
		return getObject().getAccuracy();
	}

	public float DistanceTo(Location target) {
		return getObject().distanceTo(target);
	}
}

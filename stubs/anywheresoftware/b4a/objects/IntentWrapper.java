// Stand-in for the B4A runtime's objects.IntentWrapper: a wrapper of android.content.Intent.
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
	public static final String ACTION_VIEW = Intent.ACTION_VIEW;

	public void Initialize(String action, String uri) {
		setObject(new Intent(action, uri == null || uri.length() == 0 ? null : Uri.parse(uri)));
	}

	public void SetComponent(String component) {
		getObject().setComponent(ComponentName.unflattenFromString(component));
	}

	public void SetType(String type) {
		getObject().setDataAndType(getObject().getData(), type);
	}
}

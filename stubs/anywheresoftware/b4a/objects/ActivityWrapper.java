// Stand-in for the B4A runtime (not the real library): the activity, as the panel of its layout.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
	public ActivityWrapper(BA ba, String eventName) {
		reinitializeForShell(ba, eventName);
	}

	public void reinitializeForShell(BA ba, String eventName) {
		init(ba, eventName, ba.vg);
	}

	public void Finish() {
		ba.activity.finish();
	}
}

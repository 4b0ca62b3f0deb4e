// Stand-in for the B4A runtime (not the real library): the starter service. This app has none.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** There is no starter service to wait for: the activity goes on at once (true). */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable afterStart, boolean isMain) {
			return true;
		}
	}
}

// Stand-in for the B4A runtime (not the real library): message boxes. This app opens none.
package anywheresoftware.b4a;

public class Msgbox {
	public static boolean isDismissing;

	/** Closes the open message boxes: this app opens none, so there is nothing to close. */
	public static void dismiss(boolean onlyDialogs) {
	}
}

/*
 * Robolectric tests of the `main` activity, each starting it through StartMain.startMain and then
 * reading its views through the activity's wrapper fields. They check that the years column holds
 * one row per year from 1900 and opens scrolled to the current year. They check that a long press
 * on the label copies text and shows a toast. They check that back quits only when pressed twice,
 * and that a second press three seconds after the first only warns again.
 */
package com.elrivo.weekends.o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	@Test
	public void startShowsTheYearsFromTheCurrentOne() {
		main activity = StartMain.startMain();
		ScrollView years = (ScrollView) activity._yearscroll.getObject();
		ViewGroup rows = (ViewGroup) years.getChildAt(0);
		// 201 rows are the years 1900 to 2100: row i holds 1900 + i, so the last row, i = 200,
		// holds 2100.
		assertEquals(201, rows.getChildCount());
		int top = -1;
		for (int i = 0; i < rows.getChildCount(); i++) {
			assertEquals(String.valueOf(1900 + i), StartMain.yearOf(rows.getChildAt(i)));
			// The row whose top equals the scroll offset is the one at the top of the visible
			// area; if no row lines up exactly, top stays -1 and the assertion below fails.
			if (rows.getChildAt(i).getTop() == years.getScrollY())
				top = 1900 + i;
		}
		assertEquals(Calendar.getInstance().get(Calendar.YEAR), top);
		// After startMain's one second of looper time, the label still shows its waiting text.
		assertEquals("Wait.....", activity._midlabel.getText());
	}

	@Test
	public void longPressCopiesTheLabel() {
		main activity = StartMain.startMain();
		assertTrue(activity._midlabel.getObject().performLongClick());
		ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
		// The copied text is the line "Mounths with 5 week ends", an empty line, and then the
		// label's text, joined with \n.
		assertEquals("Mounths with 5 week ends\n\nWait.....", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Mounths to clipboard", ShadowToast.getTextOfLatestToast());
	}

	/** Sends a key the way Android does and lets the looper run; answers whether the activity took it. */
	static boolean press(main activity, int keyCode) {
		// Calling onKeyDown directly makes the return value exactly what the activity answered,
		// with no window dispatch in between.
		boolean consumed = activity.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		// Runs what the key handler posted, such as a toast, before the caller checks for it.
		shadowOf(Looper.getMainLooper()).idle();
		return consumed;
	}

	@Test
	public void backTwiceQuitsAndOtherKeysPassThrough() {
		main activity = StartMain.startMain();
		// A key other than back is not consumed (false), so Android would go on to handle it.
		assertFalse(press(activity, KeyEvent.KEYCODE_VOLUME_UP));
		assertTrue(press(activity, KeyEvent.KEYCODE_BACK));
		assertEquals("Press again to quit", ShadowToast.getTextOfLatestToast());
		// The first back only warns; the activity finishes only on the second.
		assertFalse(activity.isFinishing());
		assertTrue(press(activity, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backAfterThreeSecondsOnlyWarnsAgain() {
		main activity = StartMain.startMain();
		press(activity, KeyEvent.KEYCODE_BACK);
		// Three seconds of looper time pass between the presses, so the second back counts as a
		// new first press.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		press(activity, KeyEvent.KEYCODE_BACK);
		// Each press showed the warning toast, and neither finished the activity.
		assertEquals(2, ShadowToast.shownToastCount());
		assertFalse(activity.isFinishing());
	}
}

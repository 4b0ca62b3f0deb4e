/*
 * Starts `main` and prints what the screen shows rather than asserting anything: the years whose
 * rows overlap the visible part of the scroll view, the label's text, and a PNG of the whole
 * window. Its static helpers also serve MainTest.
 */
package com.elrivo.weekends.o;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start: Robolectric hosts `main` as Android would, and shows what the screen holds. */
@RunWith(RobolectricTestRunner.class)
public class StartMain {
	@Test
	public void start() throws Exception {
		// Sends Android log output to the console, including the sub errors that BA.LogError
		// writes with Log.e.
		ShadowLog.stream = System.out;
		main activity = startMain();

		ScrollView years = (ScrollView) activity._yearscroll.getObject();
		ViewGroup rows = (ViewGroup) years.getChildAt(0);
		StringBuilder inView = new StringBuilder("Years in view:");
		for (int i = 0; i < rows.getChildCount(); i++) {
			View row = rows.getChildAt(i);
			// A row is in view if it overlaps the span from scrollY to scrollY + height; with
			// scrollY 500 and height 800, a row from 1250 to 1350 counts, since 1250 < 1300.
			if (row.getBottom() > years.getScrollY() && row.getTop() < years.getScrollY() + years.getHeight())
				inView.append(' ').append(yearOf(row));
		}
		System.out.println(inView);
		System.out.println("Right label: " + activity._midlabel.getText());

		View screen = activity.getWindow().getDecorView();
		// The bitmap takes the laid-out size of the decor view, so drawing the decor view into it
		// captures the whole window.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory; if the target folder is missing,
		// FileOutputStream throws and the test fails.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen written to target/screen.png");
	}

	/** Starts `main` as Android does and runs the looper until its create sub is done. */
	static main startMain() {
		main activity = Robolectric.buildActivity(main.class).setup().get();
		// idleFor moves the clock on one second and runs every task due by then, so work that the
		// create sub posts with a delay of up to a second has run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		return activity;
	}

	/** A row of the years column: a panel holding a panel holding the year's label. */
	static String yearOf(View row) {
		return ((TextView) ((ViewGroup) ((ViewGroup) row).getChildAt(0)).getChildAt(0)).getText().toString();
	}
}

package com.elrivo.weekends.o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	/** Starts `main` as Android does and runs the looper until its create sub is done. */
	static main start() {
		main activity = Robolectric.buildActivity(main.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		return activity;
	}

	@Test
	public void startShowsTheYearsFromTheCurrentOne() {
		main activity = start();
		ScrollView years = (ScrollView) activity._yearscroll.getObject();
		ViewGroup rows = (ViewGroup) years.getChildAt(0);
		assertEquals(201, rows.getChildCount());
		int top = -1;
		for (int i = 0; i < rows.getChildCount(); i++) {
			assertEquals(String.valueOf(1900 + i), StartMain.yearOf(rows.getChildAt(i)));
			if (rows.getChildAt(i).getTop() == years.getScrollY())
				top = 1900 + i;
		}
		assertEquals(Calendar.getInstance().get(Calendar.YEAR), top);
		assertEquals("Wait.....", activity._midlabel.getText());
	}
}

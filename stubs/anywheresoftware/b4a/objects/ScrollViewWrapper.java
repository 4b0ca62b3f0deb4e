// Stand-in for the B4A runtime (not the real library): a vertical scroll view with an inner
// panel. It raises <name>_scrollchanged with the new position whenever it scrolls.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	private PanelWrapper panel;

	public void Initialize2(final BA ba, int height, String eventName) {
		init(ba, eventName, new ScrollView(ba.context) {
			@Override
			protected void onScrollChanged(int l, int t, int oldl, int oldt) {
				super.onScrollChanged(l, t, oldl, oldt);
				ba.raiseEvent(this, ScrollViewWrapper.this.eventName + "_scrollchanged", t);
			}
		});
		panel = new PanelWrapper();
		panel.Initialize(ba, "");
		view.addView(panel.getObject(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
	}

	public PanelWrapper getPanel() {
		return panel;
	}

	public void setScrollPosition(int position) {
		view.scrollTo(0, position);
	}
}

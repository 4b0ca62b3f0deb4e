/*
 * Runs one Android screen on the B4A runtime. The lifecycle callbacks create a process-wide BA and
 * a per-activity BA, wait for the first layout pass, and then raise named events such as globals,
 * activity_create, activity_resume, activity_keypress and activity_pause, which the static
 * underscore methods handle. Activity_create builds a black root split into a 30% left column of
 * years 1900 to 2100 and a right panel holding one large label. Scrolling the column finds the
 * year at the top, gathers the entries for that year and the next four, and fits them into the
 * label. A long click copies the label text to the clipboard, and a back press needs a second
 * press within three seconds to close the screen.
 */
package com.elrivo.weekends.o;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager.LayoutParams;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.Timer;

import b4a.util.BClipboard;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * Read only in onCreate: fullScreen would set FLAG_FULLSCREEN, and includeTitle being false
	 * removes the title bar.
	 */
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause when the activity is not finishing, so a later onCreate in the same process
     * can finish that instance if it is still alive; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and the process BA
     * unpaused.
     */
    public static boolean dontPause;
    /**
     * The instance in front, set in onCreate and onResume and cleared in onPause. The static
     * handlers reach every view through it, and several callbacks stop early when they are not
     * running on this instance.
     */
    public static main mostCurrent;
	/**
	 * Created on the first onCreate in the process and kept across later activity instances, so
	 * handler lookups and process globals survive rotation.
	 */
	public static BA processBA;
	/**
	 * Guards initializeProcessGlobals so that _process_globals runs once per process.
	 */
	private static boolean processGlobalsRun;
	/**
	 * True until the first activity_create has been raised; its value is passed to the handler as
	 * FirstTime.
	 */
	static boolean isFirst = true;
	/**
	 * Reset by every onCreate and set by WaitForLayout once the layout has a width, so
	 * afterFirstLayout runs once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Created in _process_globals and initialized in activity_create with a 3000 ms interval and
	 * the event prefix "tempo", so its tick reaches _tempo_tick.
	 */
	public static Timer _exittimer;
	/**
	 * Back presses counted since the exit timer last reset it; 2 closes the screen.
	 */
	public static int _backpresscount;
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
        // Builds the BA objects and content view, then defers all view creation until the layout
        // has been measured.
        super.onCreate(savedInstanceState);
		mostCurrent = this;
		// A null processBA means this is the first activity in the process: create it, load the
		// event handlers of this class and record the display density. Otherwise any older
		// instance that is still alive is finished, so only one runs at a time.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.elrivo.weekends.o", "com.elrivo.weekends.o.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout has raised activity_create and is about to raise
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// The Android window rules require requestFeature before setContentView, so this must
        	// come first.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		if (fullScreen) {
        	getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,   
        			LayoutParams.FLAG_FULLSCREEN);
        }   
		
        // Clears the weak activity BA until afterFirstLayout creates a new one bound to this
        // layout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The runnable is handed to StarterHelper.startFromActivity and is posted here after 5 ms
        // only when that call returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout reports a nonzero width. It then fixes the layout params
	 * to the measured height and width and calls afterFirstLayout on the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// A copy that was posted twice, or one that runs after the layout was handled, does
			// nothing.
			if (afterFirstLayout)
				return;
			// Polling stops while no instance is current, for example after onPause cleared
			// mostCurrent.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Creates the activity BA and wrapper, then raises globals, activity_create and
	 * activity_resume in that order. The order matters because the create handler uses the
	 * wrappers built by _globals and the timer built by _process_globals.
	 */
	private void afterFirstLayout() {
        // A newer instance may have taken over while this one waited for layout; the stale one
        // must not raise events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.elrivo.weekends.o", "com.elrivo.weekends.o.main");
		
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this activity is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL and CREATE events are raised first and the wrapper is
        // reinitialized for that mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.elrivo.weekends.o.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run once and build the exit timer; the globals, which run for every
        // instance, build fresh view wrappers, lists and colors.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        // Handled by _activity_create, which starts the resumable layout builder.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can finish the activity or let another instance take over, so the check
		// is repeated before resuming.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection, and only on API levels that have it, so
        // the menu is rebuilt after creation.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
				
			} 
		}
    }
	ActivityWrapper _activity;
	BA activityBA;
	BALayout layout;
	ArrayList<B4AMenuItem> menuItems;
	/**
	 * Creates the list on first use; onCreateOptionsMenu adds the items to the menu in insertion
	 * order.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button by reflection only when an
            // activity_actionbarhomeclick handler exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over menu creation entirely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// Returning false with no items means Android shows no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction is called by reflection so that builds for older API levels still
            // load; only items flagged addToBar ask for space on the bar.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with BA.cul, so a click raises "<name>_click" in
			// lowercase.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}
    @Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The home button goes to the handler; every other item falls through to the framework.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
	@Override
	public boolean onPrepareOptionsMenu(android.view.Menu menu) {
		super.onPrepareOptionsMenu(menu);
		// Always returns true, so the menu is shown once it has been created.
		processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
		return true;
		
	}
	 protected void onStart() {
		 super.onStart();
		 processBA.runHook("onstart", this, null);
	 }
    protected void onStop() {
	    super.onStop();
		processBA.runHook("onstop", this, null);
    }
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only if a handler exists, and it receives the new focus state.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Bound to one menu item; a click raises that item's event with the item title as sender and
	 * always reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * A null value means the handler lookup has not yet been done; the cached result avoids
     * calling subExists on every key.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook returning true consumes the key before any handler sees it.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and up, back is handled by posting to the main handler and is consumed at
			// once. The handler's verdict is then applied later by HandleKeyDelayed instead of
			// being returned to the framework.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys, and back on older APIs, are handled at once; a false result passes
				// the key to the framework.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Raises activity_keypress and turns its Boolean result into a consume or finish decision;
	 * run() is used for the posted back key.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. For example, the first back press makes
			// _activity_keypress return True, which only shows the toast.
			if (res == null || res == true) {
                return true;
            }
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		// Follows the same pattern as onKeyDown without the delayed path: a hook or a null or true
		// handler result consumes the key.
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so getIntent returns the newest one for later handlers.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		// Stops early before afterFirstLayout has built the wrapper, and also for an instance that
		// is no longer current.
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Dismisses any open message box before the pause event so it does not outlive the paused
		// screen.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        // UserClosed is isFinishing(): true when the activity is being finished, false when it is
        // only backgrounded or recreated.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Clearing mostCurrent makes isAnyActivityVisible return false and makes pending
        // ResumeMessage runs and WaitForLayout polls do nothing.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A non-finishing pause keeps a weak reference so that the next onCreate can finish this
        // instance if it is still alive.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // This instance becomes current before the resume message is posted, so ResumeMessage sees
        // it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);		
        }
        processBA.runHook("onresume", this, null); 

	}
    /**
     * Runs after onResume returns. It unpauses the process BA and raises activity_resume only if
     * the activity it was created for is still current; the weak reference keeps it from holding
     * that activity.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    // The check is repeated after logging so that a pause in between still suppresses the
		    // event.
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to the BA first; the hook then receives only the request and result
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises globals, handled by _globals, which replaces the per-activity views, lists and colors
	 * on every creation.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission, with its name and whether the
        // matching grant result is PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
	/**
	 * True from onCreate or onResume until onPause clears mostCurrent.
	 */
	public static boolean isAnyActivityVisible() {
		return mostCurrent != null;
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Full-screen black container that holds the left and right panels and the year highlight.
 */
public anywheresoftware.b4a.objects.PanelWrapper _rootpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _leftpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _rightpanel = null;
/**
 * Scroll view in the left panel with one row per year; its scroll position drives
 * _scrsx_scrollchanged.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _yearscroll = null;
/**
 * Large right-hand label whose text and size are set by _fittextsize; its "lblMid" prefix routes
 * long clicks to _lblmid_longclick.
 */
public anywheresoftware.b4a.objects.LabelWrapper _midlabel = null;
/**
 * Half-transparent red overlay one row tall at the top left, over the topmost visible year.
 */
public anywheresoftware.b4a.objects.LabelWrapper _yearlabel = null;
/**
 * Integer years 1900 to 2100 inclusive, 201 items.
 */
public anywheresoftware.b4a.objects.collections.List _yearlist = null;
/**
 * Strings "year#offset", where the offset is the scroll position at which that year's row starts.
 */
public anywheresoftware.b4a.objects.collections.List _yearpositions = null;
/**
 * Screen height divided by _visiblerows (5), truncated to pixels.
 */
public static int _rowheight = 0;
public static int _visiblerows = 0;
public static int _currentyear = 0;
public static int _rightpanelwidth = 0;
/**
 * One tenth of the row height; a scroll position this close to a row start counts as that row.
 */
public static int _scrolltolerance = 0;
/**
 * Strings split on "#", where field 0 is label text and field 1 a year; the scroll handler matches
 * field 1 against five consecutive years.
 */
public anywheresoftware.b4a.objects.collections.List _weekendentries = null;
/**
 * Used only by the long-click handler to copy the label text.
 */
public BClipboard _clipboard = null;
public static int _blackcolor = 0;
public static int _darkcolor = 0;
public static int _bluecolor = 0;
public static int _panelbackcolor = 0;
public static int _highlightcolor = 0;
public static int _lightcolor = 0;
public static int _labeltextcolor = 0;
public static int _whitecolor = 0;
public static int _transparentcolor = 0;
/**
 * Runs as a resumable sub because the builder calls Sleep; the parent is null, so all state is
 * reached through mostCurrent and static fields.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * Each case sets the next state and breaks, or returns after Sleep so that the runtime calls
 * resume again later with state 21 or 28. The stepNN and limitNN fields hold loop bounds so they
 * survive those returns.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(com.elrivo.weekends.o.main parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
com.elrivo.weekends.o.main parent;
boolean _firsttime;
int _wpnlsx = 0;
int _wlbl = 0;
int _hlbl = 0;
int _anno = 0;
int _i = 0;
int _sline = 0;
int _htxtminsx = 0;
int _htotscroll = 0;
int _row = 0;
String _tmp = "";
anywheresoftware.b4a.objects.PanelWrapper _pnlbacksx = null;
anywheresoftware.b4a.objects.PanelWrapper _pannellosx = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsx = null;
int step29;
int limit29;
int step49;
int limit49;
int step72;
int limit72;
int step102;
int limit102;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The 3000 ms interval is the window for the second back press.
_exittimer.Initialize(processBA,"tempo",3000);
mostCurrent._rootpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._rootpanel.setColor(_blackcolor);
// The root fills 100% by 100% of the activity.
mostCurrent._activity.AddView(mostCurrent._rootpanel.getObject(),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA));
DateTime.setDateFormat("dd/MM/yyyy");
// Left strip is 30% of the width and the right panel gets the rest; for example, on 1080 px the
// left is 324 and the right 756.
_wpnlsx = anywheresoftware.b4a.keywords.Common.PerXToCurrent(30,mostCurrent.activityBA);
_rightpanelwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)-_wpnlsx;
mostCurrent._leftpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._leftpanel.setColor(_darkcolor);
mostCurrent._rootpanel.AddView(mostCurrent._leftpanel.getObject(),0,0,_wpnlsx,anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA));
mostCurrent._rightpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._rightpanel.setColor(_bluecolor);
mostCurrent._rootpanel.AddView(mostCurrent._rightpanel.getObject(),_wpnlsx,0,_rightpanelwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA));
// The width of the right panel as just added, so the label below fills the whole panel.
_wlbl = mostCurrent._rightpanel.getWidth();
_hlbl = anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA);
mostCurrent._midlabel.Initialize(mostCurrent.activityBA,"lblMid");
mostCurrent._midlabel.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._midlabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._midlabel.setTextColor(_whitecolor);
mostCurrent._midlabel.setColor(_bluecolor);
mostCurrent._rightpanel.AddView(mostCurrent._midlabel.getObject(),0,0,_wlbl,_hlbl);
mostCurrent._midlabel.setText(BA.ObjectToCharSequence(""));
mostCurrent._yearlist.Initialize();
// Yields to the message loop once before building the rows; resume continues at state 21.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 21;
return;
case 21:
this.state = 1;
break;

case 1:
this.state = 4;
this.step29 = 1;
this.limit29 = 2100;
// Cases 22, 3 and 23 form the loop that adds every year from 1900 up to 2100 inclusive.
_anno = 1900;
this.state = 22;
break;

case 22:
this.state = 4;
if (this.step29 > 0 && _anno <= this.limit29 || this.step29 < 0 && _anno >= this.limit29) this.state = 3;
break;

case 23:
this.state = 22;
_anno = (int) (_anno + this.step29);
break;

case 3:
this.state = 23;
mostCurrent._yearlist.Add(_anno);
break;

case 4:
this.state = 5;
_visiblerows = 5;
// For example, on a 1920 px tall screen each row is 384 px, so exactly five rows fill the column.
_rowheight = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)/(double)_visiblerows);
_sline = anywheresoftware.b4a.keywords.Common.DipToCurrent(1);
// The total height is 201 rows minus one separator; at 384 px rows and a 3 px dip it is 77184 − 3
// = 77181.
_htotscroll = mostCurrent._yearlist.getSize()*_rowheight-_sline;
mostCurrent._yearscroll.Initialize2(mostCurrent.activityBA,_htotscroll,"scrSx");
mostCurrent._leftpanel.AddView(mostCurrent._yearscroll.getObject(),0,0,_wpnlsx,anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA));
// Hidden while its rows are built and rebuilt, then shown in state 16.
mostCurrent._yearscroll.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._yearscroll.getPanel().setHeight(_htotscroll);
mostCurrent._yearscroll.getPanel().RemoveAllViews();
mostCurrent._yearscroll.setColor(_blackcolor);
_wlbl = _wpnlsx;
_hlbl = _rowheight;
// Starts at 100 and drops to the smallest size _fittextsize gives any year, so all years can share
// one size.
_htxtminsx = 100;
break;

case 5:
this.state = 12;
this.step49 = 1;
this.limit49 = (int) (mostCurrent._yearlist.getSize()-1);
_i = 0;
this.state = 24;
break;

// First pass, measurement only: each row gets a dark back panel at y = i × rowheight with a light
// panel 1 dip shorter inside it, so a dark line separates rows.
case 7:
this.state = 8;
_pnlbacksx = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbacksx.Initialize(mostCurrent.activityBA,"");
_pnlbacksx.setColor(_panelbackcolor);
mostCurrent._yearscroll.getPanel().AddView(_pnlbacksx.getObject(),0,_i*_rowheight,_wlbl,_rowheight);
_pannellosx = new anywheresoftware.b4a.objects.PanelWrapper();
_pannellosx.Initialize(mostCurrent.activityBA,"");
_pannellosx.setColor(_lightcolor);
_pnlbacksx.AddView(_pannellosx.getObject(),0,0,_wlbl,_rowheight-_sline);
_lblsx = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsx.Initialize(mostCurrent.activityBA,"");
_lblsx.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_lblsx.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblsx.setTextColor(_labeltextcolor);
_lblsx.setColor(_transparentcolor);
_tmp = BA.ObjectToString(mostCurrent._yearlist.Get(_i));
_pannellosx.AddView(_lblsx.getObject(),0,0,_wlbl,_hlbl);
// _fittextsize also sets the label text to _tmp and returns the fitted size.
_lblsx.setTextSize((float) (_fittextsize(_lblsx,_tmp)));
break;

case 8:
this.state = 11;
// Keeps the running minimum; for example, sizes 41, 39 and 40 leave 39.
if (_lblsx.getTextSize()<_htxtminsx) this.state = 10;
break;

case 10:
this.state = 11;
_htxtminsx = (int) (_lblsx.getTextSize());
break;

case 11:
this.state = 25;
break;

case 24:
this.state = 12;
if (this.step49 > 0 && _i <= this.limit49 || this.step49 < 0 && _i >= this.limit49) this.state = 7;
break;

case 25:
this.state = 24;
_i = (int) (_i + this.step49);
break;

case 12:
this.state = 13;
// The measured rows are thrown away; the second pass rebuilds them all at the shared minimum size.
mostCurrent._yearscroll.getPanel().RemoveAllViews();
break;

case 13:
this.state = 16;
this.step72 = 1;
this.limit72 = (int) (mostCurrent._yearlist.getSize()-1);
_i = 0;
this.state = 26;
break;

case 15:
this.state = 27;
_pnlbacksx = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbacksx.Initialize(mostCurrent.activityBA,"");
_pnlbacksx.setColor(_panelbackcolor);
mostCurrent._yearscroll.getPanel().AddView(_pnlbacksx.getObject(),0,_i*_rowheight,_wlbl,_rowheight);
_pannellosx = new anywheresoftware.b4a.objects.PanelWrapper();
_pannellosx.Initialize(mostCurrent.activityBA,"");
_pannellosx.setColor(_lightcolor);
_pnlbacksx.AddView(_pannellosx.getObject(),0,0,_wlbl,_rowheight-_sline);
_lblsx = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsx.Initialize(mostCurrent.activityBA,"");
_lblsx.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_lblsx.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblsx.setTextColor(_labeltextcolor);
_lblsx.setColor(_transparentcolor);
// Every year label uses the same size instead of its own fitted size.
_lblsx.setTextSize((float) (_htxtminsx));
_tmp = BA.ObjectToString(mostCurrent._yearlist.Get(_i));
_lblsx.setText(BA.ObjectToCharSequence(_tmp));
_pannellosx.AddView(_lblsx.getObject(),0,0,_wlbl,_hlbl);
break;

case 26:
this.state = 16;
if (this.step72 > 0 && _i <= this.limit72 || this.step72 < 0 && _i >= this.limit72) this.state = 15;
break;

case 27:
this.state = 26;
_i = (int) (_i + this.step72);
break;

case 16:
this.state = 17;
mostCurrent._yearscroll.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Yields once more after showing the column and before setting its scroll position; resume
// continues at state 28.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 28;
return;
case 28:
this.state = 17;
_currentyear = DateTime.GetYear(DateTime.getNow());
// Scrolls so the current year is the top row; for example, 2024 with 384 px rows gives (2024 −
// 1900) × 384 = 47616.
mostCurrent._yearscroll.setScrollPosition((_currentyear-1900)*_rowheight);
mostCurrent._yearlabel.Initialize(mostCurrent.activityBA,"");
mostCurrent._yearlabel.setColor(_highlightcolor);
// Added to the root after the left panel, so it draws over the top row of the column.
mostCurrent._rootpanel.AddView(mostCurrent._yearlabel.getObject(),0,0,_wlbl,_hlbl);
// For example, 384 px rows give (int)38.4 = 38.
_scrolltolerance = (int) (_rowheight/(double)10);
mostCurrent._yearpositions.Initialize();
_row = 0;
break;

case 17:
this.state = 20;
// Offsets run from 0 in steps of one row up to the total height. With 77181 px the last offset is
// 200 × 384 = 76800, which gives exactly 201 entries, 1900 to 2100, because the separator
// subtracted from the total keeps 201 × 384 out of range.
this.step102 = _rowheight;
this.limit102 = _htotscroll;
_i = 0;
this.state = 29;
break;

case 29:
this.state = 20;
if (this.step102 > 0 && _i <= this.limit102 || this.step102 < 0 && _i >= this.limit102) this.state = 19;
break;

case 30:
this.state = 29;
_i = (int) (_i + this.step102);
break;

case 19:
this.state = 30;
// entry format: year#scroll position
mostCurrent._yearpositions.Add(BA.NumberToString(_row+1900)+"#"+BA.NumberToString(_i));
// _row counts entries, so each offset is paired with the year 1900 + row.
_row = _row+1;
break;

case 20:
this.state = -1;
// The entries are appended in order before the waiting text is shown; the scroll handler reads
// them by splitting on "#".
mostCurrent._weekendentries.Initialize();
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
mostCurrent._weekendentries.Add((Object)(""));
// The size is fitted to a string wider than the text shown, so "Wait....." ends up with some
// margin; the text is set afterwards because _fittextsize leaves its own string in the label.
mostCurrent._midlabel.setTextSize((float) (_fittextsize(mostCurrent._midlabel,"IWait.....I")));
mostCurrent._midlabel.setText(BA.ObjectToCharSequence("Wait....."));
break;

            }
        }
    }
}
/**
 * Returning True consumes the key, and returning False lets HandleKeyDelayed finish the activity
 * on back. For example, a first press at 0 s shows the toast and starts the timer, and a second
 * press before the 3 s tick finishes; after the tick the count restarts.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
// a second back press within the timer interval closes the activity
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_backpresscount = _backpresscount+1;
if (_backpresscount==2) { 
_backpresscount = 0;
// The timer is stopped so that a tick arriving after the close cannot reset the count.
_exittimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
return anywheresoftware.b4a.keywords.Common.False;
 }else {
_exittimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Press again to quit"),anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 }
}
// Non-back keys return False, so they are not consumed and reach the framework.
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Runs on every activity creation before activity_create and rebuilds every view wrapper, list and
 * color; only the exit timer lives in process globals.
 */
public static String  _globals() throws Exception{
mostCurrent._rootpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._leftpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._rightpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._yearscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._midlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._yearlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_rowheight = 0;
_visiblerows = 0;
mostCurrent._yearlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._yearpositions = new anywheresoftware.b4a.objects.collections.List();
_currentyear = 0;
_rightpanelwidth = 0;
_scrolltolerance = 0;
mostCurrent._weekendentries = new anywheresoftware.b4a.objects.collections.List();
_backpresscount = 0;
mostCurrent._clipboard = new BClipboard();
_blackcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,0,0,0);
_darkcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,10,10,10);
_bluecolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,79,137,198);
_panelbackcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,10,10,10);
// Alpha 128 makes the year highlight half transparent over the row beneath it.
_highlightcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB(128,245,10,10);
_lightcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,245,245,245);
_labeltextcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,10,10,10);
_whitecolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,255,255,255);
// Color value 0 is fully transparent, so the year labels show the light panel behind them.
_transparentcolor = 0;
return "";
}
/**
 * Replaces the clipboard content with a heading, a blank line and the current label text, then
 * confirms with a toast.
 */
public static String  _lblmid_longclick() throws Exception{
mostCurrent._clipboard.clrText(mostCurrent.activityBA);
mostCurrent._clipboard.setText(mostCurrent.activityBA,"Mounths with 5 week ends"+"\n\n"+mostCurrent._midlabel.getText());
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Mounths to clipboard"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static void initializeProcessGlobals() {
    
    // The flag is set before the call, so a failing _process_globals is not retried; its checked
    // exception is rethrown unchecked.
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
public static String  _process_globals() throws Exception{
// Kept in process globals so the same Timer object survives activity recreation and is
// reinitialized in each activity_create.
_exittimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Cached per process: parts 0 to 2 are filled on the first call, and part 3 is rewritten on every
 * call from the s argument.
 */
private static byte[][] keyBytes;
// XORs the bytes with the package name, version name, version code and a key derived from s
public static String decodeString(byte[] arr, int s) throws Exception
{
	// Integer division, so for example s = 9 adds 3 to the constant; the four bytes of the result
	// are stored most significant first.
	int key = s / 3 + 277234;
    if (keyBytes == null)
    {
    	keyBytes = new byte[4][];
	    keyBytes[0] = BA.packageName.getBytes("UTF8");
	    keyBytes[1] = BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionName.getBytes("UTF8");
	    if (keyBytes[1].length == 0)
        {
    	    keyBytes[1] = "".getBytes("UTF8");
        }	    
	    keyBytes[2] = new byte[1];
	    keyBytes[2][0] = (byte)BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionCode;
    }
    keyBytes[3] = new byte[4];
    keyBytes[3][0] = (byte) (key >>> 24);
    keyBytes[3][1] = (byte) (key >>> 16);
    keyBytes[3][2] = (byte) (key >>> 8);
    keyBytes[3][3] = (byte) key;
	// Four passes, one per part; each pass XORs every byte of arr in place, cycling through that
	// part's bytes by index modulo its length, so the caller's array is changed.
	for (int i = 0; i < 4; i++)
    {
		try {
			for (int j = 0;j < arr.length ;j++ )
	        {
				arr[j] ^= keyBytes[i][j % keyBytes[i].length];
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    // The bytes left after all four passes are read as UTF-8.
    return new String(arr, "UTF8");
}
/**
 * Runs as a resumable sub because it sleeps once before reading the positions.
 */
public static void  _scrsx_scrollchanged(int _position) throws Exception{
ResumableSub_scrSx_ScrollChanged rsub = new ResumableSub_scrSx_ScrollChanged(null,_position);
rsub.resume(processBA, null);
}
/**
 * Maps a scroll offset to a year, collects the entries for that year and the next four, joins them
 * with blank lines and fits the result into the right label.
 */
public static class ResumableSub_scrSx_ScrollChanged extends BA.ResumableSub {
public ResumableSub_scrSx_ScrollChanged(com.elrivo.weekends.o.main parent,int _position) {
this.parent = parent;
this._position = _position;
}
com.elrivo.weekends.o.main parent;
int _position;
String[] _yearposition = null;
String _tmp = "";
int _anno = 0;
int _i = 0;
String[] _entry = null;
anywheresoftware.b4a.objects.collections.List _lstres = null;
int step6;
int limit6;
int step18;
int limit18;
int step26;
int limit26;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_anno = 0;
// Yields once before the scan; resume continues at state 26.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 26;
return;
case 26:
this.state = 1;
break;

// Cases 27, 3, 4, 6 and 28 scan every "year#offset" entry and keep the year whose row start lies
// within the tolerance of the position.
case 1:
this.state = 8;
this.step6 = 1;
this.limit6 = (int) (mostCurrent._yearpositions.getSize()-1);
_i = 0;
this.state = 27;
break;

case 3:
this.state = 4;
_tmp = BA.ObjectToString(mostCurrent._yearpositions.Get(_i));
_yearposition = anywheresoftware.b4a.keywords.Common.Regex.Split("#",_tmp);
break;

case 4:
this.state = 7;
// For example, with 384 px rows and a tolerance of 38, position 47600 lies within 47578 to 47654
// and selects 2024, while 47800 matches no row.
if (_position>=(Double.parseDouble(_yearposition[1])-_scrolltolerance) && _position<=(Double.parseDouble(_yearposition[1])+_scrolltolerance)) { 
this.state = 6;
};
break;

case 6:
this.state = 7;
// The year is stored as a string, so it is parsed back; a later match would overwrite an earlier
// one, but rows are far wider than twice the tolerance.
_anno = (int)(Double.parseDouble(_yearposition[0]));
break;

case 7:
this.state = 28;
break;

case 27:
this.state = 8;
if (this.step6 > 0 && _i <= this.limit6 || this.step6 < 0 && _i >= this.limit6) this.state = 3;
break;

case 28:
this.state = 27;
_i = (int) (_i + this.step6);
break;

case 8:
this.state = 13;
// No match means the column rests between row starts; the sub returns and the label keeps its
// previous text.
if (_anno==0) this.state = 10;
break;

case 10:
this.state = 13;
return;

case 13:
this.state = 14;
// A new list for each event, so results never carry over from the previous scroll.
_lstres = new anywheresoftware.b4a.objects.collections.List();
_lstres.Initialize();
break;

case 14:
this.state = 21;
this.step18 = 1;
this.limit18 = (int) (mostCurrent._weekendentries.getSize()-1);
_i = 0;
this.state = 29;
break;

case 16:
this.state = 17;
_tmp = BA.ObjectToString(mostCurrent._weekendentries.Get(_i));
_entry = anywheresoftware.b4a.keywords.Common.Regex.Split("#",_tmp);
break;

case 17:
this.state = 20;
// keep entries whose year lies within the five visible years
if ((_entry[1].equals(BA.NumberToString(_anno))) || (_entry[1].equals(BA.NumberToString(_anno+1))) || (_entry[1].equals(BA.NumberToString(_anno+2))) || (_entry[1].equals(BA.NumberToString(_anno+3))) || (_entry[1].equals(BA.NumberToString(_anno+4)))) { 
this.state = 19;
};
break;

case 19:
this.state = 20;
// Stored as field 0, a space and the year.
_lstres.Add(_entry[0]+" "+_entry[1]);
break;

case 20:
this.state = 30;
break;

case 29:
this.state = 21;
if (this.step18 > 0 && _i <= this.limit18 || this.step18 < 0 && _i >= this.limit18) this.state = 16;
break;

case 30:
this.state = 29;
_i = (int) (_i + this.step18);
break;

case 21:
this.state = 22;
_tmp = "";
break;

case 22:
this.state = 25;
this.step26 = 1;
this.limit26 = (int) (_lstres.getSize()-1);
_i = 0;
this.state = 31;
break;

case 24:
this.state = 32;
// Each kept entry is followed by two line breaks, so entries appear separated by a blank line.
_tmp = _tmp+BA.ObjectToString(_lstres.Get(_i))+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF;
break;

case 31:
this.state = 25;
if (this.step26 > 0 && _i <= this.limit26 || this.step26 < 0 && _i >= this.limit26) this.state = 24;
break;

case 32:
this.state = 31;
_i = (int) (_i + this.step26);
break;

case 25:
this.state = -1;
// Drops the two line breaks after the last entry.
_tmp = _tmp.substring(0,_tmp.length()-2);
// _fittextsize puts _tmp into the label and returns the size to use, which is applied here.
mostCurrent._midlabel.setTextSize((float) (_fittextsize(mostCurrent._midlabel,_tmp)));
break;

            }
        }
    }
}
/**
 * Returns a text size for the label: the smaller of a size found by height search and the first
 * size whose widest line is too wide, truncated and scaled by 0.9. As a side effect it clears the
 * label padding, sets its text to _t and leaves the label at a size from the width scan.
 */
public static int  _fittextsize(anywheresoftware.b4a.objects.LabelWrapper _lbl,String _t) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1 = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
int _i = 0;
String[] _lines = null;
int _longestline = 0;
float _step = 0f;
int _height = 0;
int _ki = 0;
float _textwidth = 0f;
int _k = 0;
_canvas1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_su = new anywheresoftware.b4a.objects.StringUtils();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// A 1 dip bitmap is enough because the canvas is used only to measure string widths, never to
// draw.
_bmp.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent(1),anywheresoftware.b4a.keywords.Common.DipToCurrent(1));
_canvas1.Initialize2(_bmp.getObject());
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _lbl.getObject();
// Removing the padding and the font padding through reflection makes the measured heights match
// the label's own box.
_r.RunMethod4("setPadding",new Object[]{0,0,0,0},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
_r.RunMethod4("setIncludeFontPadding",new Object[]{anywheresoftware.b4a.keywords.Common.False},new String[]{"java.lang.boolean"});
// Multi-line text is split to find the longest line; because the test is >=, a tie goes to the
// later line.
if (_t.contains(anywheresoftware.b4a.keywords.Common.CRLF)) { 
// find the longest line
_lines = anywheresoftware.b4a.keywords.Common.Regex.Split(anywheresoftware.b4a.keywords.Common.CRLF,_t);
_ki = 0;
{
final int step10 = 1;
final int limit10 = _lines.length-1;
_i = 0;
for (;_i <= limit10 ;_i = _i + step10 ) {
if (_lines[_i].length()>=_ki) { 
_ki = _lines[_i].length();
_longestline = _i;
 };
 }
};
}else {
// A single line splits into one element, so _longestline stays 0.
_lines = anywheresoftware.b4a.keywords.Common.Regex.Split(anywheresoftware.b4a.keywords.Common.CRLF,_t);
 };
_lbl.setTextSize(72);
// The longest line, padded with a space on each side, becomes the label text for the width test
// below.
_lbl.setText(BA.ObjectToCharSequence(" "+_lines[_longestline]+" "));
_step = _lbl.getTextSize();
_height = _su.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_t));
// halve the step each pass, shrinking or growing the text to fit the label height
while (_step>1 || _height>_lbl.getHeight()) {
_step = (float) (_step/(double)2);
_height = _su.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_t));
if (_height>_lbl.getHeight()) { 
_lbl.setTextSize(_lbl.getTextSize()-_step);
 }else {
_lbl.setTextSize(_lbl.getTextSize()+_step);
 };
 }
;
// _ki is the height-fitted size, truncated to an integer.
_ki = (int) (_lbl.getTextSize());
// largest size from 2 to 80 whose text still fits the label width
_k = 2;
while (_k<=80) {
_lbl.setTextSize((float) (_k));
_textwidth = _canvas1.MeasureStringWidth(_lbl.getText(),_lbl.getTypeface(),(float) (_k));
if (_textwidth>_lbl.getWidth()) { 
break;};
_k = _k+1;
 }
;
// This takes the smaller of _k and _ki: when _k is larger the inner test always picks _ki.
_k = (_k>_ki)?((_ki<=_k)?_ki:0):_k;
_lbl.setText(BA.ObjectToCharSequence(_t));
_k = (int) (anywheresoftware.b4a.keywords.Common.Floor(_k)*0.9);
return _k;
}
/**
 * Fires 3 s after the first back press, resets the count and stops the timer so it fires once per
 * first press.
 */
public static String  _tempo_tick() throws Exception{
_backpresscount = 0;
_exittimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
}

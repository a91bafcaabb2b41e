/*
 * Runs a word-dictation screen on the B4A runtime. The framework half creates the activity, waits
 * for the first layout pass, then raises activity_create, activity_resume and the other events
 * that reach the static underscore methods below. Words come from a local SQLite file through
 * _maincursor and are shown nine at a time: first as sound buttons (_show_pinyin), then, after a
 * parent password, as word buttons whose text colour marks each word right (black) or wrong (red).
 * Scoring a page writes per-word tallies back to the database, moves the points and reward kept in
 * R4Words_Set.txt, and records each result in _right_ans under the page's first row. Process-wide
 * state (paths, database, cursors, players) sits in statics set by _process_globals, views and
 * maps are rebuilt per instance by _globals and reached through mostCurrent, and a registration
 * check decides whether the word query is capped.
 */
package B4A.R4words;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import simcard.SimCard;

/**
 * Implements B4AActivity so the B4A runtime can add menu items and raise events on it; there is
 * one live instance at a time, and the static event methods below find it through mostCurrent.
 */
public class tingxie2 extends Activity implements B4AActivity{
	/**
	 * The instance that receives UI work. It is set in onCreate and onResume and cleared in
	 * onPause. Static methods reach every view through it, so a null here means no instance is in
	 * front.
	 */
	public static tingxie2 mostCurrent;
	/**
	 * Set by WaitForLayout once the root layout has a nonzero width. Each onCreate resets it to
	 * false, so every new instance waits for its own first layout before its events run.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised. It is passed on as the
	 * firsttime argument, which is what keeps the process-wide media players from being
	 * initialized twice.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built by the first onCreate and reused by later instances; events, hooks
	 * and the paused flag all go through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it, so a recreated screen does not leave an older copy running. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "", "");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// Only reached when processBA already exists, that is, on a second or later instance
			// in the same process.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (tingxie2).");
				p.finish();
			}
		}
        // Events stay held as paused until afterFirstLayout has raised activity_create. That
        // method clears the flag just before it raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // The old activity BA reference is dropped here and replaced with a weak reference to the
        // new one in afterFirstLayout, once the layout exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The creation events need real view sizes, so they are deferred to a poll that waits for
        // the first layout pass.
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the first poll is posted here after 5 ms. Otherwise
        // wl has already been handed to the helper and nothing is posted here.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	private void afterFirstLayout() {
        // A newer onCreate may have replaced mostCurrent while the poll was waiting. In that case
        // this stale instance builds nothing.
        if (this != mostCurrent)
			return;
		// The activity BA wraps this instance's layout and is linked to processBA. A weak
		// reference to it is kept on the shared BA so the instance can still be collected.
		activityBA = new BA(this, layout, processBA, "", "");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised once per process and CREATE is raised with the live
        // objects, and then the activity wrapper is rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run first (through main), then this module's _globals allocates the view
        // wrappers and maps. activity_create uses _appdatadir and those wrappers, so it must come
        // after both.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (tingxie2) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst turns false after the first create, so later instances receive firsttime =
		// false.
		isFirst = false;
		// If mostCurrent changed while activity_create ran, this instance skips the resume step.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (tingxie2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the menu is invalidated through reflection, so onCreateOptionsMenu
        // runs again and sees items added during create. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created lazily. If it stays null, onCreateOptionsMenu returns false and no
		// menu is shown.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Reflection keeps this call from binding to ActionBar directly.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu, and the stored items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		// Each stored item becomes a menu entry with its title and optional icon. On API 11 and
		// later, items flagged addToBar get show-as-action 1. Clicks raise the lowercase event
		// name plus "_click".
		for (final B4AMenuItem mi : menuItems) {
			android.view.MenuItem mit = menu.add(mi.title);
			if (mi.drawable != null)
				mit.setIcon(mi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (mi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mit, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mit.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
     // The action bar home id is turned into activity_actionbarhomeclick and consumed. Every other
     // id goes to the default handling.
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
       // The focus event is raised only when the sub exists, so modules without it pay no dispatch
       // cost.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds the item's event name already lowercased, and raises eventName_click with the item
	 * title as sender. The click always counts as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return tingxie2.class;
	}
    /**
     * Cached lookups for the key subs: null until the first key event, then reused for the life of
     * the instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// Checked once, on the first key down.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is consumed at once and the keypress event runs later
			// through a post on the handler. Every other key is raised directly, and its result
			// decides whether the default handling runs.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress. A null or true result means the key was handled. A false result on
	 * Back finishes the activity. For any other key, false hands the key to the default handling.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// The cast expects the event to return a Boolean or null. A sub with no return value
			// gives null, which counts as handled.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
	@Override 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// Same rule as key down: null or true consumes the key, and false falls through to the
		// default onKeyUp. There is no special case for Back here.
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes getIntent return the newest intent rather than the one the activity
		// started with.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that arrives before afterFirstLayout built _activity has nothing to report.
        if (_activity == null)
            return;
        // A pause from an instance that is no longer current raises nothing.
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed, then activity_pause is raised with isFinishing as the
		// "user closed" flag. After that the process is marked paused and mostCurrent is cleared,
		// so later static calls see no instance.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (tingxie2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing the reference lets the next onCreate skip the finish step.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is set before the resume message is posted, because ResumeMessage compares
        // the two.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // When activityBA is null, afterFirstLayout will raise activity_resume itself, so no
        // message is posted here.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds a weak reference to the instance that posted it, so a pending message does not keep
     * that activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// If the activity was paused or replaced before the posted message ran, the resume
			// event is dropped.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (tingxie2) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result is routed to processBA first. The hook then gets only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Finds the package's main class by name and calls its initializeProcessGlobals through
     * reflection. Any failure is rethrown unchecked and stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Raises one activity_permissionresult event per permission. The two arrays are read in step,
     * so they must have equal length.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // A grant result of 0 is PackageManager.PERMISSION_GRANTED, so the second value is
            // true exactly when that permission was granted.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
	/**
	 * Polls every 5 ms until the current layout has a nonzero width. It then pins the layout
	 * params to the measured size and runs afterFirstLayout once. The afterFirstLayout flag stops
	 * any later run.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// Zero width means the first layout pass has not happened yet, so the poll is posted
			// again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured height and width are written into the layout params, so later size
			// changes do not resize the root layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

/**
 * Storage paths and names, filled by _process_globals. Every file and database call below joins
 * one of these with a file name.
 */
public static java.lang.String _appdatadir = "";
public static java.lang.String _notesdir = "";
public static java.lang.String _denotedir = "";
public static java.lang.String _r4words_data = "";
public static java.lang.String _tablename = "";
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _curs_shengci = null;
public static int _rowid_pinyin = 0;
public static int _rowid_shengci = 0;
public static anywheresoftware.b4a.sql.SQL _database = null;
public static java.lang.String _sqlquery = "";
/**
 * Cursor over the words of the current query. A row index is a word's position in the test, and
 * most helpers move the cursor, so its position after any call is wherever that call left it.
 */
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _maincursor = null;
/**
 * Cursor for single-word lookups in _cishu_per_show. It is closed before each reuse.
 */
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _wordcursor = null;
/**
 * Drives the GIF frames. Its event name is timer1, so its ticks arrive at _timer1_tick.
 */
public static anywheresoftware.b4a.objects.Timer _giftimer = null;
public static anywheresoftware.b4a.objects.Timer _animtimer = null;
/**
 * The players are process statics, so they outlive the activity. activity_create initializes them
 * only when firsttime is true.
 */
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _backmusicplayer = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _wrongbeepplayer = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _rightbeepplayer = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _readplayer = null;
public static java.lang.String _dialogresult = "";
public static int _gifframeindex = 0;
public static int _use_number_record = 0;
public static java.lang.String _my_phone_serial = "";
/**
 * Result of _register_validation. When it is false the word query is capped and the last-page
 * message appears.
 */
public static boolean _is_correct = false;
public static java.lang.String _phone_serial = "";
public static java.lang.String _phone_code = "";
public static java.lang.String _gradeclause = "";
public static java.lang.String _sparestring = "";
/**
 * Row index of the first word on the shown page. Through the navigation methods it moves in steps
 * of 9, for example 0, 9, 18.
 */
public static int _num_now = 0;
/**
 * First row of the page not yet scored. Every page that starts below it already has results in
 * _right_ans.
 */
public static int _last_num = 0;
/**
 * Indexed as [slot 1..9][page start row]: 1 means right and 0 means wrong. activity_create sizes
 * it and fills it with 1, and row 0 is never read by the shown code.
 */
public static int[][] _right_ans = null;
public static java.lang.String _pinyin_string = "";
public static java.lang.String[] _ans_tmp = null;
public static int _musictype = 0;
public static java.lang.String _musicname = "";
/**
 * Parent password from the settings file. Both password prompts compare the dialog input to it as
 * plain text.
 */
public static java.lang.String _password = "";
public static java.lang.String _my_phoneid = "";
public static java.lang.String _my_phoneid_g = "";
public static java.lang.String _my_phonecode = "";
/**
 * Points, reward and their ratio are kept as numeric strings. They are parsed with
 * Double.parseDouble whenever arithmetic is needed.
 */
public static java.lang.String _my_jifen = "";
public static java.lang.String _my_ratio = "";
public static java.lang.String _my_reward = "";
public static java.lang.String _my_choose_jifen = "";
public static java.lang.String _my_tingxie_jifen = "";
/**
 * Grade flags stored as the strings "true" or "false" and compared by text when the grade clause
 * is built.
 */
public static java.lang.String _cbxgradeone = "";
public static java.lang.String _cbxgradetwo = "";
public static java.lang.String _cbxgradethree = "";
public static java.lang.String _cbxgradefour = "";
public static java.lang.String _cbxgradefive = "";
public static java.lang.String _cbxgradesix = "";
/**
 * Switch values "0" or "1", saved in the settings file and turned into players and bitmaps by the
 * click handlers.
 */
public static java.lang.String _back_music_switch = "";
public static java.lang.String _beep_sound_switch = "";
public static java.lang.String _my_password = "";
public static int[] _spareints = null;
public static java.lang.String _maxtime = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.IME _ime = null;
/**
 * In-memory copy of R4Words_Set.txt. Every change is written back with WriteMap straight away, so
 * the file and the map stay in step.
 */
public anywheresoftware.b4a.objects.collections.Map _settingsmap = null;
public anywheresoftware.b4a.objects.collections.Map _phonemap = null;
public anywheresoftware.b4a.objects.collections.Map _denotemap = null;
/**
 * One dialog instance is shared by both password prompts. Each prompt resets its input, hint and
 * mode before showing it.
 */
public anywheresoftware.b4a.agraham.dialogs.InputDialog _inputdialog = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp_password = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp_set_password = null;
public anywheresoftware.b4a.objects.StringUtils _su = null;
public anywheresoftware.b4a.agraham.gifdecoder.GifDecoder _gifdecoder = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _back_music = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnnext = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnprevious = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltype = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp_off = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp_on = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp_beep_off = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp_beep_on = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgswitch = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp_error = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp_right = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imga = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgb = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgc = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgd = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnshoucang = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblshoucang = null;
/**
 * Two state lists built in activity_create: the first holds the star.png bitmap and the alt list
 * holds star1.png.
 */
public anywheresoftware.b4a.objects.drawable.StateListDrawable _starstatedrawable = null;
public anywheresoftware.b4a.objects.drawable.StateListDrawable _altstarstatedrawable = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _starbitmapdrawable = null;
public SimCard _simcard = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpinyin = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblright_num = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblwrong_num = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblright = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblwrong = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblper = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltot = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblshou = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmyjifen = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmymoney = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_beep_switch = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnback = null;
/**
 * The nine word buttons. Their text colour is the mark: black is right and red is wrong, and
 * _btnnext_click reads those colours when scoring.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btn_wd_1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_wd_4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_wd_7 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_wd_8 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_wd_5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_wd_2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_wd_3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_wd_6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_wd_9 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_answer = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltest1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltest2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltest5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltest3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltest4 = null;
/**
 * The nine sound buttons. Each one's tag holds the word of its slot, which _btn_rd_event_click
 * passes to _beep_read.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btn_rd_1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_rd_2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_rd_3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_rd_4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_rd_5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_rd_6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_rd_7 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_rd_8 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_rd_9 = null;
public main _main = null;
public starter _starter = null;
public tingxie _tingxie = null;
public choose _choose = null;
public pinyinxuexi _pinyinxuexi = null;
public set _set = null;
public pinyintingxie _pinyintingxie = null;
public pinyinchoose _pinyinchoose = null;
public fayinchoose _fayinchoose = null;
public xuexi _xuexi = null;
/**
 * Builds the screen, restores or creates settings, prepares players and images, picks the word
 * query by registration state, sizes the results grid and shows the first page.
 */
public static java.lang.String  _activity_create(boolean _firsttime) throws Exception{
int _m = 0;
int _l = 0;
// The layout must load first, because every view wrapper used below is bound by it.
mostCurrent._activity.LoadLayout("pnltingxie2",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(""));
mostCurrent._ime.Initialize("");
// Folders are created only when missing, and the bundled database is copied from assets only when
// no copy exists. An existing database, with its tallies, is never replaced.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_appdatadir,"")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(_appdatadir,_r4words_data)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_r4words_data,_appdatadir,_r4words_data);
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(_notesdir,"")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/.notesky/.name/temp");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(_denotedir,"")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/.denoteblue/.name/temp");
 };
// The SimCard object has to be initialized here because _register_validation later reads the IMEI
// through it.
mostCurrent._simcard.Initialize(processBA);
mostCurrent._settingsmap.Initialize();
// Defaults go into the statics first, so a first run uses the same values it writes to the new
// file below.
_password = "";
_musictype = (int) (0);
_musicname = "cradle";
_my_jifen = "0";
_my_ratio = "0.1";
_my_reward = "0";
_back_music_switch = "0";
_beep_sound_switch = "0";
_my_phonecode = "";
_my_phone_serial = "";
_my_choose_jifen = "0.1";
_my_tingxie_jifen = "1";
_maxtime = "20";
_cbxgradeone = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
_cbxgradetwo = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
_cbxgradethree = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
_cbxgradefour = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
_cbxgradefive = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
_cbxgradesix = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
// With no settings file, the defaults are written out so _register_validation can read the file
// later. Otherwise every key is read back into the statics.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_appdatadir,"R4Words_Set.txt")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._settingsmap.Put((Object)("Password"),(Object)(""));
mostCurrent._settingsmap.Put((Object)("MusicType"),(Object)("0"));
mostCurrent._settingsmap.Put((Object)("MusicName"),(Object)("cradle"));
mostCurrent._settingsmap.Put((Object)("myJifen"),(Object)("0"));
mostCurrent._settingsmap.Put((Object)("myRatio"),(Object)("0.1"));
mostCurrent._settingsmap.Put((Object)("myReward"),(Object)("0"));
mostCurrent._settingsmap.Put((Object)("back_music_switch"),(Object)("0"));
mostCurrent._settingsmap.Put((Object)("beep_sound_switch"),(Object)("0"));
mostCurrent._settingsmap.Put((Object)("my_PhoneCode"),(Object)(""));
mostCurrent._settingsmap.Put((Object)("my_Phone_serial"),(Object)(""));
mostCurrent._settingsmap.Put((Object)("my_choose_jifen"),(Object)("0.1"));
mostCurrent._settingsmap.Put((Object)("my_tingxie_jifen"),(Object)("1"));
mostCurrent._settingsmap.Put((Object)("MaxTime"),(Object)("20"));
mostCurrent._settingsmap.Put((Object)("cbxGradeOne"),(Object)(anywheresoftware.b4a.keywords.Common.True));
mostCurrent._settingsmap.Put((Object)("cbxGradeTwo"),(Object)(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._settingsmap.Put((Object)("cbxGradeThree"),(Object)(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._settingsmap.Put((Object)("cbxGradeFour"),(Object)(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._settingsmap.Put((Object)("cbxGradeFive"),(Object)(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._settingsmap.Put((Object)("cbxGradeSix"),(Object)(anywheresoftware.b4a.keywords.Common.False));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_appdatadir,"R4Words_Set.txt",mostCurrent._settingsmap);
 }else {
mostCurrent._settingsmap = anywheresoftware.b4a.keywords.Common.File.ReadMap(_appdatadir,"R4Words_Set.txt");
_password = BA.ObjectToString(mostCurrent._settingsmap.Get((Object)("Password")));
_musictype = (int)(BA.ObjectToNumber(mostCurrent._settingsmap.Get((Object)("MusicType"))));
_musicname = BA.ObjectToString(mostCurrent._settingsmap.Get((Object)("MusicName")));
_my_jifen = BA.ObjectToString(mostCurrent._settingsmap.Get((Object)("myJifen")));
_my_ratio = BA.ObjectToString(mostCurrent._settingsmap.Get((Object)("myRatio")));
_my_reward = BA.ObjectToString(mostCurrent._settingsmap.Get((Object)("myReward")));
_back_music_switch = BA.ObjectToString(mostCurrent._settingsmap.Get((Object)("back_music_switch")));
_beep_sound_switch = BA.ObjectToString(mostCurrent._settingsmap.Get((Object)("beep_sound_switch")));
_my_phone_serial = BA.ObjectToString(mostCurrent._settingsmap.Get((Object)("my_Phone_serial")));
_my_choose_jifen = BA.ObjectToString(mostCurrent._settingsmap.Get((Object)("my_choose_jifen")));
_my_tingxie_jifen = BA.ObjectToString(mostCurrent._settingsmap.Get((Object)("my_tingxie_jifen")));
_maxtime = BA.ObjectToString(mostCurrent._settingsmap.Get((Object)("MaxTime")));
_cbxgradeone = BA.ObjectToString(mostCurrent._settingsmap.Get((Object)("cbxGradeOne")));
_cbxgradetwo = BA.ObjectToString(mostCurrent._settingsmap.Get((Object)("cbxGradeTwo")));
_cbxgradethree = BA.ObjectToString(mostCurrent._settingsmap.Get((Object)("cbxGradeThree")));
_cbxgradefour = BA.ObjectToString(mostCurrent._settingsmap.Get((Object)("cbxGradeFour")));
_cbxgradefive = BA.ObjectToString(mostCurrent._settingsmap.Get((Object)("cbxGradeFive")));
_cbxgradesix = BA.ObjectToString(mostCurrent._settingsmap.Get((Object)("cbxGradeSix")));
 };
anywheresoftware.b4a.keywords.Common.Log(_my_jifen);
// NumberFormat2 with 1 minimum integer digit, up to 2 fraction digits and no grouping: 3.456 shows
// as 3.46 and 2.0 shows as 2.
mostCurrent._lblmyjifen.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_my_jifen),(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._lblmymoney.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_my_reward),(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
// Each player is initialized only on the first create of the process. Loading, looping and volume
// are applied on every create.
if (_firsttime) { 
_backmusicplayer.Initialize();};
_backmusicplayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_musicname+".mid");
_backmusicplayer.setLooping(anywheresoftware.b4a.keywords.Common.True);
_backmusicplayer.SetVolume((float) (1.0),(float) (1.0));
// The timer is rebuilt on each create and left disabled until the image is clicked.
_giftimer.Initialize(processBA,"timer1",(long) (1000));
_giftimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_firsttime) { 
_wrongbeepplayer.Initialize();};
_wrongbeepplayer.setLooping(anywheresoftware.b4a.keywords.Common.False);
_wrongbeepplayer.SetVolume((float) (1.0),(float) (1.0));
if (_firsttime) { 
_rightbeepplayer.Initialize();};
_rightbeepplayer.setLooping(anywheresoftware.b4a.keywords.Common.False);
_rightbeepplayer.SetVolume((float) (1.0),(float) (1.0));
if (_firsttime) { 
_readplayer.Initialize();};
_readplayer.setLooping(anywheresoftware.b4a.keywords.Common.False);
_readplayer.SetVolume((float) (1.0),(float) (1.0));
// First the toggle button's state is applied, then the saved switch. When the switch is "0" the
// music ends up paused whatever the toggle said.
_back_music_checkedchange(mostCurrent._back_music.getChecked());
mostCurrent._bmp_off.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnson_inactif.png");
mostCurrent._bmp_on.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnson.png");
mostCurrent._bmp_beep_off.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound_off.png");
mostCurrent._bmp_beep_on.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound_on.png");
if ((_back_music_switch).equals("0")) { 
mostCurrent._imgswitch.setBitmap(mostCurrent._bmp_off.getObject());
_backmusicplayer.Pause();
 }else {
mostCurrent._imgswitch.setBitmap(mostCurrent._bmp_on.getObject());
 };
mostCurrent._bmp_error.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"error.png");
mostCurrent._bmp_right.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"right.png");
mostCurrent._starstatedrawable.Initialize();
mostCurrent._altstarstatedrawable.Initialize();
// The same BitmapDrawable is reused. star.png is loaded and added to the first state list before
// it is re-initialized with star1.png for the alt list, so each list keeps its own bitmap only
// because AddState2 runs before the re-initialize.
mostCurrent._starbitmapdrawable.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star.png").getObject());
mostCurrent._starstatedrawable.AddState2(new int[]{android.R.attr.state_enabled},(android.graphics.drawable.Drawable)(mostCurrent._starbitmapdrawable.getObject()));
mostCurrent._starbitmapdrawable.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star1.png").getObject());
mostCurrent._altstarstatedrawable.AddState2(new int[]{android.R.attr.state_enabled},(android.graphics.drawable.Drawable)(mostCurrent._starbitmapdrawable.getObject()));
mostCurrent._bmp_password.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"password.png");
_is_correct = anywheresoftware.b4a.keywords.Common.False;
// Needs the settings file, which is guaranteed to exist at this point because the block above
// writes it on a first run.
_register_validation();
// When not registered, only rows whose rowID is below 50 with a non-null 词语 are queried, which is
// at most 49 words.
if (_is_correct==anywheresoftware.b4a.keywords.Common.False) { 
_sqlquery = "SELECT * FROM "+_tablename+" where 词语 is not null and rowID < 50";
 }else {
// For a registered copy, a grade clause is built from the six grade flags between "(" and ") " and
// appended to the query.
_gradeclause = "(";
if ((_cbxgradeone).equals("true")) { 
_gradeclause = _gradeclause+"";
 };
if ((_cbxgradetwo).equals("true") && (_gradeclause).equals("(")) { 
_gradeclause = _gradeclause+"";
 }else if((_cbxgradetwo).equals("true") && (_gradeclause).equals("(") == false ){ 
_gradeclause = _gradeclause+"";
 };
if ((_cbxgradethree).equals("true") && (_gradeclause).equals("(")) { 
_gradeclause = _gradeclause+"";
 }else if((_cbxgradethree).equals("true") && (_gradeclause).equals("(") == false ){ 
_gradeclause = _gradeclause+"";
 };
if ((_cbxgradefour).equals("true") && (_gradeclause).equals("(")) { 
_gradeclause = _gradeclause+"";
 }else if((_cbxgradefour).equals("true") && (_gradeclause).equals("(") == false ){ 
_gradeclause = _gradeclause+"";
 };
if ((_cbxgradefive).equals("true") && (_gradeclause).equals("(")) { 
_gradeclause = _gradeclause+"";
 }else if((_cbxgradefive).equals("true") && (_gradeclause).equals("(") == false ){ 
_gradeclause = _gradeclause+"";
 };
if ((_cbxgradesix).equals("true") && (_gradeclause).equals("(")) { 
_gradeclause = _gradeclause+"";
 }else if((_cbxgradesix).equals("true") && (_gradeclause).equals("(") == false ){ 
_gradeclause = _gradeclause+"";
 };
_gradeclause = _gradeclause+") ";
anywheresoftware.b4a.keywords.Common.Log(_gradeclause);
anywheresoftware.b4a.keywords.Common.Log(_maxtime);
_sqlquery = "SELECT * FROM "+_tablename+" where 词语 is not null and "+_gradeclause+"";
 };
// Opens the copied database without creating it. The query result becomes the main cursor.
_database.Initialize(_appdatadir,_r4words_data,anywheresoftware.b4a.keywords.Common.False);
_maincursor.setObject(_database.ExecQuery(_sqlquery));
// There are 10 slot rows, each one longer than the word count: with 49 words that is 10 arrays of
// 50 ints, so any page start from 0 to 49 is a valid column.
_right_ans = new int[(int) (10)][];
{
final int _rowlength = _maincursor.getRowCount()+1;
for (int _k = 0; _k < _right_ans.length; _k++) {
_right_ans[_k] = new int[_rowlength];
 }
};
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_maincursor.getRowCount()));
{
final int step198 = 1;
final int limit198 = (int) (9);
// Every cell starts at 1, so unscored pages show no red marks when _btn_wd_color_auto runs.
_m = (int) (0) ;
for (;(step198 > 0 && _m <= limit198) || (step198 < 0 && _m >= limit198);_m = ((int)(0 + _m + step198))) {
{
final int step200 = 1;
final int limit200 = _maincursor.getRowCount();
_l = (int) (0) ;
for (;(step200 > 0 && _l <= limit200) || (step200 < 0 && _l >= limit200);_l = ((int)(0 + _l + step200))) {
_right_ans[_m][_l] = (int) (1);
 }
};
 }
};
// Both indexes start at the first page, and the first nine words are shown as sound buttons.
_num_now = (int) (0);
_last_num = (int) (0);
_next_question();
return "";
}
/**
 * Music is paused only if playing, so nothing is done to a stopped player.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_backmusicplayer.IsPlaying()) { 
_backmusicplayer.Pause();
 };
return "";
}
/**
 * Music restarts only when the saved switch is "1". The track loaded in create is reused.
 */
public static String  _activity_resume() throws Exception{
if ((_back_music_switch).equals("1")) { 
_backmusicplayer.Play();
 };
return "";
}
/**
 * Checked starts or resumes the looping music and unchecked pauses it, without saving anything.
 */
public static String  _back_music_checkedchange(boolean _checked) throws Exception{
if (_checked==anywheresoftware.b4a.keywords.Common.False) { 
_backmusicplayer.Pause();
 }else {
_backmusicplayer.Play();
 };
return "";
}
public static String  _beep_error() throws Exception{
// The wrong-answer sound is reloaded from assets on each call and played only while the beep
// switch is "1".
if ((_beep_sound_switch).equals("1")) { 
_wrongbeepplayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"beep_wrong.wav");
_wrongbeepplayer.Play();
 };
return "";
}
public static String  _beep_read(String _pinyin) throws Exception{
// An empty tag (a blank slot) plays nothing. Otherwise an asset named after the word is loaded and
// played.
if ((_pinyin).equals("") == false) { 
_readplayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_pinyin+"");
_readplayer.Play();
 };
return "";
}
public static String  _beep_right() throws Exception{
// Same rule as _beep_error, using the right-answer sound.
if ((_beep_sound_switch).equals("1")) { 
_rightbeepplayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"beep_right.wav");
_rightbeepplayer.Play();
 };
return "";
}
public static String  _btn_answer_click() throws Exception{
// Shows a numeric, masked password prompt. The answers are revealed only when the dialog is not
// cancelled and the input equals _password exactly.
mostCurrent._inputdialog.setInputType(mostCurrent._inputdialog.INPUT_TYPE_NUMBERS);
mostCurrent._inputdialog.setPasswordMode(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._inputdialog.setInput("");
mostCurrent._inputdialog.setHint("");
mostCurrent._inputdialog.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (196),(int) (255),(int) (140),(int) (0)));
// CANCEL is the default before Show. Show returns the pressed button's code, and codes are
// compared as strings.
_dialogresult = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL);
_dialogresult = BA.NumberToString(mostCurrent._inputdialog.Show("","请家长输入密码","确定","取消","",mostCurrent.activityBA,mostCurrent._bmp_password.getObject()));
anywheresoftware.b4a.keywords.Common.Log(_dialogresult);
if ((_dialogresult).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL)) == false) { 
if ((mostCurrent._inputdialog.getInput()).equals(_password)) { 
_show_answer();
 };
 };
return "";
}
public static String  _btn_rd_event_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
// Sender is the sound button that was tapped. Its tag was set to the slot's word by _show_pinyin.
_btn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_beep_read(BA.ObjectToString(_btn.getTag()));
return "";
}
public static String  _btn_wd_color_auto() throws Exception{
// Everything is reset to black first, then each slot whose result for this page is 0 is turned
// red. That way a revisited page shows its saved marks.
_btn_wd_color_black();
// The column is _num_now, the page start. Slot 1 on the page starting at 18 reads
// _right_ans[1][18].
if (_right_ans[(int) (1)][_num_now]==0) { 
mostCurrent._btn_wd_1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
if (_right_ans[(int) (2)][_num_now]==0) { 
mostCurrent._btn_wd_2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
if (_right_ans[(int) (3)][_num_now]==0) { 
mostCurrent._btn_wd_3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
if (_right_ans[(int) (4)][_num_now]==0) { 
mostCurrent._btn_wd_4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
if (_right_ans[(int) (5)][_num_now]==0) { 
mostCurrent._btn_wd_5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
if (_right_ans[(int) (6)][_num_now]==0) { 
mostCurrent._btn_wd_6.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
if (_right_ans[(int) (7)][_num_now]==0) { 
mostCurrent._btn_wd_7.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
if (_right_ans[(int) (8)][_num_now]==0) { 
mostCurrent._btn_wd_8.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
if (_right_ans[(int) (9)][_num_now]==0) { 
mostCurrent._btn_wd_9.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
return "";
}
public static String  _btn_wd_color_black() throws Exception{
mostCurrent._btn_wd_1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btn_wd_2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btn_wd_3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btn_wd_4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btn_wd_5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btn_wd_6.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btn_wd_7.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btn_wd_8.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btn_wd_9.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
return "";
}
public static String  _btn_wd_event_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
// Tapping a word button flips its mark. A black word turns red and any other colour turns black,
// while a blank button is left alone.
_btn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if ((_btn.getText()).equals("")) { 
 }else {
if (_btn.getTextColor()==anywheresoftware.b4a.keywords.Common.Colors.Black) { 
_btn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
_btn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
 };
return "";
}
public static String  _btnback_click() throws Exception{
// Finishes this screen and starts main, so back navigation does not return here.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
return "";
}
public static String  _btnnext_click() throws Exception{
// A page is scored or advanced only if nine rows fit from _num_now. With 49 words, the page at 36
// passes (45 <= 49) and the page at 45 does not.
if ((_num_now+9)<=_maincursor.getRowCount()) { 
// Below the frontier the user is reviewing. The index moves one page forward, with answers shown
// while that page is still scored and the question view shown on reaching _last_num.
if (_num_now<_last_num) { 
_num_now = (int) (_num_now+9);
// Example with _last_num 27: from 9 the index moves to 18, and 27 <= 27 shows answers. From 18 it
// moves to 27, and 36 > 27 shows the question.
if ((_num_now+9)<=_last_num) { 
_next_answer();
 }else {
_next_question();
 };
 }else if(_num_now==_last_num) { 
mostCurrent._inputdialog.setInputType(mostCurrent._inputdialog.INPUT_TYPE_NUMBERS);
mostCurrent._inputdialog.setPasswordMode(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._inputdialog.setInput("");
mostCurrent._inputdialog.setHint("");
mostCurrent._inputdialog.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (196),(int) (255),(int) (140),(int) (0)));
_dialogresult = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL);
_dialogresult = BA.NumberToString(mostCurrent._inputdialog.Show("","请家长输入密码","确定","取消","",mostCurrent.activityBA,mostCurrent._bmp_password.getObject()));
if ((_dialogresult).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL)) == false) { 
if ((mostCurrent._inputdialog.getInput()).equals(_password)) { 
// For each slot k, the cursor is moved to row _num_now + k before the tally update, because the
// update methods read the current row. Black records 1 and red records 0.
if (mostCurrent._btn_wd_1.getTextColor()==anywheresoftware.b4a.keywords.Common.Colors.Black) { 
_maincursor.setPosition((int) (_num_now+0));
_choose_right_shengcitable_update();
_right_ans[(int) (1)][_num_now] = (int) (1);
 }else {
_maincursor.setPosition((int) (_num_now+0));
_choose_wrong_shengcitable_update();
_right_ans[(int) (1)][_num_now] = (int) (0);
 };
if (mostCurrent._btn_wd_2.getTextColor()==anywheresoftware.b4a.keywords.Common.Colors.Black) { 
_maincursor.setPosition((int) (_num_now+1));
_choose_right_shengcitable_update();
_right_ans[(int) (2)][_num_now] = (int) (1);
 }else {
_maincursor.setPosition((int) (_num_now+1));
_choose_wrong_shengcitable_update();
_right_ans[(int) (2)][_num_now] = (int) (0);
 };
if (mostCurrent._btn_wd_3.getTextColor()==anywheresoftware.b4a.keywords.Common.Colors.Black) { 
_maincursor.setPosition((int) (_num_now+2));
_choose_right_shengcitable_update();
_right_ans[(int) (3)][_num_now] = (int) (1);
 }else {
_maincursor.setPosition((int) (_num_now+2));
_choose_wrong_shengcitable_update();
_right_ans[(int) (3)][_num_now] = (int) (0);
 };
if (mostCurrent._btn_wd_4.getTextColor()==anywheresoftware.b4a.keywords.Common.Colors.Black) { 
_maincursor.setPosition((int) (_num_now+3));
_choose_right_shengcitable_update();
_right_ans[(int) (4)][_num_now] = (int) (1);
 }else {
_maincursor.setPosition((int) (_num_now+3));
_choose_wrong_shengcitable_update();
_right_ans[(int) (4)][_num_now] = (int) (0);
 };
if (mostCurrent._btn_wd_5.getTextColor()==anywheresoftware.b4a.keywords.Common.Colors.Black) { 
_maincursor.setPosition((int) (_num_now+4));
_choose_right_shengcitable_update();
_right_ans[(int) (5)][_num_now] = (int) (1);
 }else {
_maincursor.setPosition((int) (_num_now+4));
_choose_wrong_shengcitable_update();
_right_ans[(int) (5)][_num_now] = (int) (0);
 };
if (mostCurrent._btn_wd_6.getTextColor()==anywheresoftware.b4a.keywords.Common.Colors.Black) { 
_maincursor.setPosition((int) (_num_now+5));
_choose_right_shengcitable_update();
_right_ans[(int) (6)][_num_now] = (int) (1);
 }else {
_maincursor.setPosition((int) (_num_now+5));
_choose_wrong_shengcitable_update();
_right_ans[(int) (6)][_num_now] = (int) (0);
 };
if (mostCurrent._btn_wd_7.getTextColor()==anywheresoftware.b4a.keywords.Common.Colors.Black) { 
_maincursor.setPosition((int) (_num_now+6));
_choose_right_shengcitable_update();
_right_ans[(int) (7)][_num_now] = (int) (1);
 }else {
_maincursor.setPosition((int) (_num_now+6));
_choose_wrong_shengcitable_update();
_right_ans[(int) (7)][_num_now] = (int) (0);
 };
if (mostCurrent._btn_wd_8.getTextColor()==anywheresoftware.b4a.keywords.Common.Colors.Black) { 
_maincursor.setPosition((int) (_num_now+7));
_choose_right_shengcitable_update();
_right_ans[(int) (8)][_num_now] = (int) (1);
 }else {
_maincursor.setPosition((int) (_num_now+7));
_choose_wrong_shengcitable_update();
_right_ans[(int) (8)][_num_now] = (int) (0);
 };
if (mostCurrent._btn_wd_9.getTextColor()==anywheresoftware.b4a.keywords.Common.Colors.Black) { 
_maincursor.setPosition((int) (_num_now+8));
_choose_right_shengcitable_update();
_right_ans[(int) (9)][_num_now] = (int) (1);
 }else {
_maincursor.setPosition((int) (_num_now+8));
_choose_wrong_shengcitable_update();
_right_ans[(int) (9)][_num_now] = (int) (0);
 };
// The frontier moves to the next page, its words are shown as sound buttons, and the right and
// wrong totals are refreshed.
_num_now = (int) (_num_now+9);
_last_num = _num_now;
_next_question();
_show_cishu();
 };
 };
 };
 }else {
// When nine rows no longer fit, the unregistered copy is told only 50 words can be tested. A
// registered copy gets no message.
if (_is_correct==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("未注册版只能测试50个词语，请在设置中完成注册"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
 };
return "";
}
public static String  _btnnext_longclick() throws Exception{
// Long press jumps to the frontier. With _last_num 27 the index becomes 18, then the click moves
// it to 27 and shows the question page. With _last_num 0 it becomes -9 and then returns to 0.
_num_now = (int) (_last_num-9);
_btnnext_click();
return "";
}
public static String  _btnprevious_click() throws Exception{
// Steps back one page only while the index stays at 0 or above, shows that page's answers and
// marks, and re-enables the next button.
if ((_num_now-9)>=0) { 
_num_now = (int) (_num_now-9);
_next_answer();
mostCurrent._btnnext.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _btnprevious_longclick() throws Exception{
// Long press returns to the first page: the index is set to 9 and the click steps back to 0.
_num_now = (int) (9);
_btnprevious_click();
return "";
}
public static String  _button1_click() throws Exception{
// Plays the wrong-answer sound without checking the beep switch.
_wrongbeepplayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"beep_wrong.wav");
_wrongbeepplayer.Play();
return "";
}
public static String  _choose_add_jifen_reward() throws Exception{
// One right answer adds 1 point and adds the ratio to the reward. For example, 5 points and reward
// 0.5 with ratio 0.1 become 6 and 0.6. Both are saved at once and the labels reformatted.
_my_jifen = BA.NumberToString(Double.parseDouble(_my_jifen)+1.0);
_my_reward = BA.NumberToString(Double.parseDouble(_my_reward)+Double.parseDouble(_my_ratio)*1.0);
mostCurrent._settingsmap.Put((Object)("myJifen"),(Object)(_my_jifen));
mostCurrent._settingsmap.Put((Object)("myReward"),(Object)(_my_reward));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_appdatadir,"R4Words_Set.txt",mostCurrent._settingsmap);
mostCurrent._lblmyjifen.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_my_jifen),(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._lblmymoney.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_my_reward),(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
return "";
}
public static String  _choose_reduce_jifen_reward() throws Exception{
// One wrong answer subtracts 1 point and the ratio from the reward. Starting from 0 points with
// ratio 0.1, the values become -1 and -0.1.
_my_jifen = BA.NumberToString(Double.parseDouble(_my_jifen)-1.0);
_my_reward = BA.NumberToString(Double.parseDouble(_my_reward)-Double.parseDouble(_my_ratio)*1.0);
mostCurrent._settingsmap.Put((Object)("myJifen"),(Object)(_my_jifen));
mostCurrent._settingsmap.Put((Object)("myReward"),(Object)(_my_reward));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_appdatadir,"R4Words_Set.txt",mostCurrent._settingsmap);
mostCurrent._lblmyjifen.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_my_jifen),(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._lblmymoney.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_my_reward),(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
return "";
}
/**
 * Raises the right-answer tallies of the word at the cursor's current row and writes them back,
 * then adds points. The caller must position _maincursor first.
 */
public static String  _choose_right_shengcitable_update() throws Exception{
String _rcount = "";
String _rerror = "";
String _t = "";
// A null tally counts as 0, so the stored value becomes 1. Otherwise the stored value plus 1 is
// used.
if (_maincursor.GetString("")== null) { 
_rcount = BA.NumberToString(1);
 }else {
_rcount = BA.NumberToString(Double.parseDouble(_maincursor.GetString(""))+1.0);
 };
if (_maincursor.GetString("")== null) { 
_rerror = BA.NumberToString(1);
 }else {
_rerror = BA.NumberToString(Double.parseDouble(_maincursor.GetString(""))+1.0);
 };
if (_maincursor.GetString("")== null) { 
_t = BA.NumberToString(0);
 }else {
_t = _maincursor.GetString("");
 };
// The ratio is new count over (other value + new count). For example, a count of 2 with 1 in the
// other column gives 3 / (1 + 3) = 0.75.
String _r = BA.NumberToString(Double.parseDouble(_rcount)/(double)(Double.parseDouble(_t)+Double.parseDouble(_rcount)));
anywheresoftware.b4a.keywords.Common.Log(_r);
// The word itself is bound as the ? parameter, so the word text is never spliced into the SQL.
_sqlquery = "UPDATE "+_tablename+""+_rcount.trim()+""+_rerror.trim()+""+_r.trim()+"' where 词语=?";
anywheresoftware.b4a.objects.collections.List _args = new anywheresoftware.b4a.objects.collections.List();
_args.Initialize();
_args.Add((Object)(_maincursor.GetString("")));
// The database is reopened if closed, so this also works after the connection was dropped.
if (_database.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_database.Initialize(_appdatadir,_r4words_data,anywheresoftware.b4a.keywords.Common.False);
 };
_database.ExecNonQuery2(_sqlquery,_args);
// Points change only after the database write. If ExecNonQuery2 throws, the points are left as
// they were.
_choose_add_jifen_reward();
return "";
}
public static String  _choose_wrong_shengcitable_update() throws Exception{
String _rcount = "";
String _rerror = "";
String _t = "";
if (_maincursor.GetString("")== null) { 
_rcount = BA.NumberToString(1);
 }else {
_rcount = BA.NumberToString(Double.parseDouble(_maincursor.GetString(""))+1.0);
 };
if (_maincursor.GetString("")== null) { 
_rerror = BA.NumberToString(1);
 }else {
_rerror = BA.NumberToString(Double.parseDouble(_maincursor.GetString(""))+1.0);
 };
if (_maincursor.GetString("")== null) { 
_t = BA.NumberToString(0);
 }else {
_t = _maincursor.GetString("");
 };
// Here the ratio is the other value over the total. With the other value 1 and a new count of 3,
// it is 1 / (1 + 3) = 0.25.
String _r = BA.NumberToString(Double.parseDouble(_t)/(double)(Double.parseDouble(_t)+Double.parseDouble(_rcount)));
anywheresoftware.b4a.keywords.Common.Log(_r);
_sqlquery = "UPDATE "+_tablename+""+_rcount.trim()+""+_rerror.trim()+""+_r.trim()+"' where 词语=?";
anywheresoftware.b4a.objects.collections.List _args = new anywheresoftware.b4a.objects.collections.List();
_args.Initialize();
_args.Add((Object)(_maincursor.GetString("")));
if (_database.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_database.Initialize(_appdatadir,_r4words_data,anywheresoftware.b4a.keywords.Common.False);
 };
_database.ExecNonQuery2(_sqlquery,_args);
_choose_reduce_jifen_reward();
return "";
}
/**
 * Looks up the tallies of each word shown on the page and lists them in four labels,
 * comma-separated in slot order, with the last one shown as a percentage.
 */
public static String  _cishu_per_show() throws Exception{
String[] _btnstr = null;
int _i = 0;
// Ten entries, so slots 1 to 9 line up with the button numbers. Entry 0 stays empty.
_btnstr = new String[(int) (10)];
java.util.Arrays.fill(_btnstr,"");
{
final int step3 = 1;
final int limit3 = (int) (9);
_i = (int) (1) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3);_i = ((int)(0 + _i + step3))) {
if (_i==1) { 
_btnstr[_i] = mostCurrent._btn_wd_1.getText();
 };
if (_i==2) { 
_btnstr[_i] = mostCurrent._btn_wd_2.getText();
 };
if (_i==3) { 
_btnstr[_i] = mostCurrent._btn_wd_3.getText();
 };
if (_i==4) { 
_btnstr[_i] = mostCurrent._btn_wd_4.getText();
 };
if (_i==5) { 
_btnstr[_i] = mostCurrent._btn_wd_5.getText();
 };
if (_i==6) { 
_btnstr[_i] = mostCurrent._btn_wd_6.getText();
 };
if (_i==7) { 
_btnstr[_i] = mostCurrent._btn_wd_7.getText();
 };
if (_i==8) { 
_btnstr[_i] = mostCurrent._btn_wd_8.getText();
 };
if (_i==9) { 
_btnstr[_i] = mostCurrent._btn_wd_9.getText();
 };
 }
};
// The labels are cleared because the first word overwrites them and later words are appended.
mostCurrent._lbltest1.setText(BA.ObjectToCharSequence(""));
mostCurrent._lbltest2.setText(BA.ObjectToCharSequence(""));
mostCurrent._lbltest3.setText(BA.ObjectToCharSequence(""));
mostCurrent._lbltest4.setText(BA.ObjectToCharSequence(""));
_sqlquery = ""+_tablename+" where 词语 = ?";
if (_database.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_database.Initialize(_appdatadir,_r4words_data,anywheresoftware.b4a.keywords.Common.False);
 };
// The previous lookup cursor is closed before reuse.
if (_wordcursor.IsInitialized()) { 
_wordcursor.Close();
 };
// The first slot is queried with the word as the ? parameter, and its row 0 sets the labels. A
// null column shows as 0.
_wordcursor.setObject(_database.ExecQuery2(_sqlquery,new String[]{_btnstr[(int) (1)]}));
_wordcursor.setPosition((int) (0));
if (_wordcursor.GetString("")!= null) { 
mostCurrent._lbltest1.setText(BA.ObjectToCharSequence(_wordcursor.GetString("")));
 }else {
mostCurrent._lbltest1.setText(BA.ObjectToCharSequence("0"));
 };
if (_wordcursor.GetString("")!= null) { 
mostCurrent._lbltest2.setText(BA.ObjectToCharSequence(_wordcursor.GetString("")));
 }else {
mostCurrent._lbltest2.setText(BA.ObjectToCharSequence("0"));
 };
if (_wordcursor.GetString("")!= null) { 
mostCurrent._lbltest3.setText(BA.ObjectToCharSequence(_wordcursor.GetString("")));
 }else {
mostCurrent._lbltest3.setText(BA.ObjectToCharSequence("0"));
 };
if (_wordcursor.GetString("")!= null) { 
// The stored fraction times 100 is shown with no decimals. For example, 0.75 shows as 75%.
mostCurrent._lbltest4.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_wordcursor.GetString(""))*100.0,(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"%"));
 }else {
mostCurrent._lbltest4.setText(BA.ObjectToCharSequence("0%"));
 };
{
final int step58 = 1;
final int limit58 = (int) (9);
_i = (int) (2) ;
// Slots 2 to 9 are appended after a comma. The loop stops at the first blank slot, so a short last
// page lists only its filled words.
for (;(step58 > 0 && _i <= limit58) || (step58 < 0 && _i >= limit58);_i = ((int)(0 + _i + step58))) {
if ((_btnstr[_i]).equals("")) { 
if (true) break;
 }else {
_sqlquery = ""+_tablename+" where 词语 = ?";
if (_database.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_database.Initialize(_appdatadir,_r4words_data,anywheresoftware.b4a.keywords.Common.False);
 };
if (_wordcursor.IsInitialized()) { 
_wordcursor.Close();
 };
_wordcursor.setObject(_database.ExecQuery2(_sqlquery,new String[]{_btnstr[_i]}));
_wordcursor.setPosition((int) (0));
if (_wordcursor.GetString("")!= null) { 
mostCurrent._lbltest1.setText(BA.ObjectToCharSequence(mostCurrent._lbltest1.getText()+","+_wordcursor.GetString("")));
 }else {
mostCurrent._lbltest1.setText(BA.ObjectToCharSequence(mostCurrent._lbltest1.getText()+",0"));
 };
if (_wordcursor.GetString("")!= null) { 
mostCurrent._lbltest2.setText(BA.ObjectToCharSequence(mostCurrent._lbltest2.getText()+","+_wordcursor.GetString("")));
 }else {
mostCurrent._lbltest2.setText(BA.ObjectToCharSequence(mostCurrent._lbltest2.getText()+",0"));
 };
if (_wordcursor.GetString("")!= null) { 
mostCurrent._lbltest3.setText(BA.ObjectToCharSequence(mostCurrent._lbltest3.getText()+","+_wordcursor.GetString("")));
 }else {
mostCurrent._lbltest3.setText(BA.ObjectToCharSequence(mostCurrent._lbltest3.getText()+",0"));
 };
if (_wordcursor.GetString("")!= null) { 
mostCurrent._lbltest4.setText(BA.ObjectToCharSequence(mostCurrent._lbltest4.getText()+","+anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_wordcursor.GetString(""))*100.0,(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"%"));
 }else {
mostCurrent._lbltest4.setText(BA.ObjectToCharSequence(mostCurrent._lbltest4.getText()+",0%"));
 };
 };
 }
};
return "";
}
public static String  _formatduration(int _milliseconds) throws Exception{
int _seconds = 0;
int _m = 0;
int _s = 0;
// Milliseconds are rounded to whole seconds, then split into minutes and zero-padded seconds. For
// example, 125400 ms gives 125 s, shown as 2:05.
_seconds = (int) (anywheresoftware.b4a.keywords.Common.Round(_milliseconds/(double)1000));
_m = (int) (anywheresoftware.b4a.keywords.Common.Floor(_seconds/(double)60));
_s = (int) (_seconds%60);
return anywheresoftware.b4a.keywords.Common.NumberFormat(_m,(int) (1),(int) (0))+":"+anywheresoftware.b4a.keywords.Common.NumberFormat(_s,(int) (2),(int) (0));
}
public static String  _get_my_phoneid_g() throws Exception{
String[] _btnstr = null;
char[] _strr = null;
int _i = 0;
// Builds a nine-character id by taking characters of _my_phoneid at positions given by a stored
// nine-digit index string. A missing or invalid index string is replaced with random digits and
// saved first. _my_phoneid must be set before the call.
_btnstr = new String[(int) (9)];
java.util.Arrays.fill(_btnstr,"");
_strr = new char[(int) (9)];
mostCurrent._denotemap.Initialize();
// A stored index string is kept only if it is nine characters long and numeric.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_denotedir,"DR4Words_Set.txt")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._denotemap = anywheresoftware.b4a.keywords.Common.File.ReadMap(_denotedir,"DR4Words_Set.txt");
_my_phoneid_g = BA.ObjectToString(mostCurrent._denotemap.Get((Object)("my_PhoneID_G")));
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_my_phoneid_g.length()));
if (_my_phoneid_g.length()!=9 || (_my_phoneid_g).equals("") || anywheresoftware.b4a.keywords.Common.IsNumber(_my_phoneid_g)==anywheresoftware.b4a.keywords.Common.False) { 
_my_phoneid_g = "";
{
final int step9 = 1;
final int limit9 = (int) (9-1);
_i = (int) (0) ;
for (;(step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9);_i = ((int)(0 + _i + step9))) {
// Rnd(0, 8) excludes its upper bound, so each new index digit is 0 to 7.
_btnstr[_i] = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (9-1)));
_my_phoneid_g = _my_phoneid_g+_btnstr[_i];
 }
};
// The new index string is saved, so later calls pick the same positions.
mostCurrent._denotemap.Put((Object)("my_PhoneID_G"),(Object)(_my_phoneid_g));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_denotedir,"DR4Words_Set.txt",mostCurrent._denotemap);
{
final int step17 = 1;
final int limit17 = (int) (9-1);
_i = (int) (0) ;
for (;(step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17);_i = ((int)(0 + _i + step17))) {
// Each index digit picks one character of _my_phoneid. The index string 012345678 returns
// _my_phoneid unchanged.
_strr[_i] = _my_phoneid.charAt((int)(Double.parseDouble(_btnstr[_i])));
 }
};
return anywheresoftware.b4a.keywords.Common.CharsToString(_strr,(int) (0),(int) (9));
 }else {
{
final int step20 = 1;
final int limit20 = (int) (9-1);
_i = (int) (0) ;
for (;(step20 > 0 && _i <= limit20) || (step20 < 0 && _i >= limit20);_i = ((int)(0 + _i + step20))) {
// A stored index string is used as is, one digit per position.
_btnstr[_i] = BA.ObjectToString(_my_phoneid_g.charAt(_i));
 }
};
{
final int step23 = 1;
final int limit23 = (int) (9-1);
_i = (int) (0) ;
for (;(step23 > 0 && _i <= limit23) || (step23 < 0 && _i >= limit23);_i = ((int)(0 + _i + step23))) {
_strr[_i] = _my_phoneid.charAt((int)(Double.parseDouble(_btnstr[_i])));
 }
};
return anywheresoftware.b4a.keywords.Common.CharsToString(_strr,(int) (0),(int) (9));
 }
 }else {
// With no index file, random index digits are generated and saved, the same as the invalid-file
// case.
_my_phoneid_g = "";
{
final int step28 = 1;
final int limit28 = (int) (9-1);
_i = (int) (0) ;
for (;(step28 > 0 && _i <= limit28) || (step28 < 0 && _i >= limit28);_i = ((int)(0 + _i + step28))) {
_btnstr[_i] = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (9-1)));
_my_phoneid_g = _my_phoneid_g+_btnstr[_i];
 }
};
mostCurrent._denotemap.Put((Object)("my_PhoneID_G"),(Object)(_my_phoneid_g));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_denotedir,"DR4Words_Set.txt",mostCurrent._denotemap);
{
final int step35 = 1;
final int limit35 = (int) (9-1);
_i = (int) (0) ;
for (;(step35 > 0 && _i <= limit35) || (step35 < 0 && _i >= limit35);_i = ((int)(0 + _i + step35))) {
_strr[_i] = _my_phoneid.charAt((int)(Double.parseDouble(_btnstr[_i])));
 }
};
return anywheresoftware.b4a.keywords.Common.CharsToString(_strr,(int) (0),(int) (9));
 }
}
// Derives the phone code ("1" + seven characters) from a nine-digit device id.
public static String  _get_phone_code() throws Exception{
// When the device reports an IMEI, its last nine characters are used and saved. Without one, a
// random nine-digit id is read or created in the notes folder and passed through
// _get_my_phoneid_g.
String _imei = "";
String _phoneidtext = "";
int _i = 0;
String[] _sss = null;
char[] _letters = null;
_sss = new String[(int) (9)];
java.util.Arrays.fill(_sss,"");
_letters = new char[(int) (7)];
_imei = mostCurrent._simcard.Imei();
// A null IMEI takes the stored-or-random path.
if (_imei== null) { 
mostCurrent._phonemap.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(_notesdir,"SR4Words_Set.txt")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._phonemap = anywheresoftware.b4a.keywords.Common.File.ReadMap(_notesdir,"SR4Words_Set.txt");
_my_phoneid = BA.ObjectToString(mostCurrent._phonemap.Get((Object)("my_PhoneID")));
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_my_phoneid.length()));
// A stored id that is not nine numeric characters is replaced with a new random one and saved.
if (_my_phoneid.length()!=9 || (_my_phoneid).equals("") || anywheresoftware.b4a.keywords.Common.IsNumber(_my_phoneid)==anywheresoftware.b4a.keywords.Common.False) { 
// Rnd excludes its upper bound, so the id falls in 100000000 to 999999998 and always has nine
// digits.
_my_phoneid = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (100000000),(int) (999999999)));
mostCurrent._phonemap.Put((Object)("my_PhoneID"),(Object)(_my_phoneid));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_notesdir,"SR4Words_Set.txt",mostCurrent._phonemap);
 };
// _my_phoneid is set before this call because _get_my_phoneid_g picks its characters.
_phoneidtext = _get_my_phoneid_g();
 }else {
// No notes file yet, so a random id is created, saved and then passed through the index step.
_my_phoneid = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (100000000),(int) (999999999)));
mostCurrent._phonemap.Put((Object)("my_PhoneID"),(Object)(_my_phoneid));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_notesdir,"SR4Words_Set.txt",mostCurrent._phonemap);
_phoneidtext = _get_my_phoneid_g();
 };
 }else {
// The IMEI must have at least nine characters for this substring.
_phoneidtext = _imei.substring((int) (_imei.length()-9));
mostCurrent._phonemap.Initialize();
_my_phoneid = _phoneidtext;
mostCurrent._phonemap.Put((Object)("my_PhoneID"),(Object)(_my_phoneid));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_notesdir,"SR4Words_Set.txt",mostCurrent._phonemap);
// The identity index string is saved, so _get_my_phoneid_g would return this id unchanged.
_my_phoneid_g = "012345678";
mostCurrent._denotemap.Initialize();
mostCurrent._denotemap.Put((Object)("my_PhoneID_G"),(Object)(_my_phoneid_g));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_denotedir,"DR4Words_Set.txt",mostCurrent._denotemap);
 };
{
final int step41 = 1;
final int limit41 = (int) (9-1);
_i = (int) (0) ;
for (;(step41 > 0 && _i <= limit41) || (step41 < 0 && _i >= limit41);_i = ((int)(0 + _i + step41))) {
// The digits are stored in reverse: _sss[0] is the last digit of the id and _sss[8] the first.
_sss[_i] = BA.ObjectToString(_phoneidtext.charAt((int) (9-_i-1)));
 }
};
// Sums of three digits run from 0 to 27. Below 26 they map to A to Z, and 26 and 27 wrap to A and
// B. For id 123456789, _sss is 9,8,7,... and 9+8+7 = 24 gives Y.
if ((double)(Double.parseDouble(_sss[(int) (0)])+Double.parseDouble(_sss[(int) (1)])+Double.parseDouble(_sss[(int) (2)]))<26) { 
_letters[(int) (0)] = anywheresoftware.b4a.keywords.Common.Chr((int) ((double)(Double.parseDouble(_sss[(int) (0)])+Double.parseDouble(_sss[(int) (1)])+Double.parseDouble(_sss[(int) (2)]))+65));
 }else {
_letters[(int) (0)] = anywheresoftware.b4a.keywords.Common.Chr((int) (((double)(Double.parseDouble(_sss[(int) (0)])+Double.parseDouble(_sss[(int) (1)])+Double.parseDouble(_sss[(int) (2)]))+65)-26));
 };
if ((double)(Double.parseDouble(_sss[(int) (3)])+Double.parseDouble(_sss[(int) (4)])+Double.parseDouble(_sss[(int) (5)]))<26) { 
_letters[(int) (2)] = anywheresoftware.b4a.keywords.Common.Chr((int) ((double)(Double.parseDouble(_sss[(int) (3)])+Double.parseDouble(_sss[(int) (4)])+Double.parseDouble(_sss[(int) (5)]))+65));
 }else {
_letters[(int) (2)] = anywheresoftware.b4a.keywords.Common.Chr((int) (((double)(Double.parseDouble(_sss[(int) (3)])+Double.parseDouble(_sss[(int) (4)])+Double.parseDouble(_sss[(int) (5)]))+65)-26));
 };
if ((double)(Double.parseDouble(_sss[(int) (6)])+Double.parseDouble(_sss[(int) (7)])+Double.parseDouble(_sss[(int) (8)]))<26) { 
_letters[(int) (4)] = anywheresoftware.b4a.keywords.Common.Chr((int) ((double)(Double.parseDouble(_sss[(int) (6)])+Double.parseDouble(_sss[(int) (7)])+Double.parseDouble(_sss[(int) (8)]))+65));
 }else {
_letters[(int) (4)] = anywheresoftware.b4a.keywords.Common.Chr((int) (((double)(Double.parseDouble(_sss[(int) (6)])+Double.parseDouble(_sss[(int) (7)])+Double.parseDouble(_sss[(int) (8)]))+65)-26));
 };
// Sums of two digits run from 0 to 18, and 10 or more wraps, giving digits 0 to 9. For id
// 123456789, 8+7 = 15 gives 5.
if ((double)(Double.parseDouble(_sss[(int) (1)])+Double.parseDouble(_sss[(int) (2)]))<10) { 
_letters[(int) (1)] = anywheresoftware.b4a.keywords.Common.Chr((int) ((double)(Double.parseDouble(_sss[(int) (1)])+Double.parseDouble(_sss[(int) (2)]))+48));
 }else {
_letters[(int) (1)] = anywheresoftware.b4a.keywords.Common.Chr((int) (((double)(Double.parseDouble(_sss[(int) (1)])+Double.parseDouble(_sss[(int) (2)]))+48)-10));
 };
if ((double)(Double.parseDouble(_sss[(int) (3)])+Double.parseDouble(_sss[(int) (4)]))<10) { 
_letters[(int) (3)] = anywheresoftware.b4a.keywords.Common.Chr((int) ((double)(Double.parseDouble(_sss[(int) (3)])+Double.parseDouble(_sss[(int) (4)]))+48));
 }else {
_letters[(int) (3)] = anywheresoftware.b4a.keywords.Common.Chr((int) (((double)(Double.parseDouble(_sss[(int) (3)])+Double.parseDouble(_sss[(int) (4)]))+48)-10));
 };
if ((double)(Double.parseDouble(_sss[(int) (5)])+Double.parseDouble(_sss[(int) (6)]))<10) { 
_letters[(int) (5)] = anywheresoftware.b4a.keywords.Common.Chr((int) ((double)(Double.parseDouble(_sss[(int) (5)])+Double.parseDouble(_sss[(int) (6)]))+48));
 }else {
_letters[(int) (5)] = anywheresoftware.b4a.keywords.Common.Chr((int) (((double)(Double.parseDouble(_sss[(int) (5)])+Double.parseDouble(_sss[(int) (6)]))+48)-10));
 };
if ((double)(Double.parseDouble(_sss[(int) (7)])+Double.parseDouble(_sss[(int) (8)]))<10) { 
_letters[(int) (6)] = anywheresoftware.b4a.keywords.Common.Chr((int) ((double)(Double.parseDouble(_sss[(int) (7)])+Double.parseDouble(_sss[(int) (8)]))+48));
 }else {
_letters[(int) (6)] = anywheresoftware.b4a.keywords.Common.Chr((int) (((double)(Double.parseDouble(_sss[(int) (7)])+Double.parseDouble(_sss[(int) (8)]))+48)-10));
 };
// The result is 1 followed by the seven letters in slot order. For id 123456789 the slots are
// Y,5,P,1,G,7,3, so the code is 1Y5P1G73.
_phone_code = "1"+anywheresoftware.b4a.keywords.Common.CharsToString(_letters,(int) (0),(int) (7));
return "";
}
// Builds the eight-character registration serial from the phone code.
public static String  _get_phone_serial() throws Exception{
char[] _strcode = null;
char[] _letters = null;
String _s = "";
int _i = 0;
int _n = 0;
int _n1 = 0;
// Only the seven characters after the leading 1 are used. Positions 0, 2 and 4 hold letters and
// positions 1, 3, 5 and 6 hold digits.
_strcode = new char[(int) (7)];
_letters = new char[(int) (8)];
_get_phone_code();
_s = _phone_code;
{
final int step3 = 1;
final int limit3 = (int) (7-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3);_i = ((int)(0 + _i + step3))) {
// Copies phone-code characters 1 to 7 into slots 0 to 6.
_strcode[_i] = _s.charAt((int) (_i+1));
 }
};
// Letter plus digit minus 113 gives 0 to 34, and 26 or more wraps. For code 1Y5P1G73, Y is 89 and
// 3 is 51: 89 + 51 - 113 = 27, which wraps to B.
_n = (int) (anywheresoftware.b4a.keywords.Common.Asc(_strcode[(int) (0)])+anywheresoftware.b4a.keywords.Common.Asc(_strcode[(int) (6)])-113);
if (_n<26) { 
_letters[(int) (0)] = anywheresoftware.b4a.keywords.Common.Chr((int) (_n+65));
 }else {
_letters[(int) (0)] = anywheresoftware.b4a.keywords.Common.Chr((int) (_n+65-26));
 };
// Two digits minus 96 give 0 to 18, always below 26, so the result is A to S.
_n = (int) (anywheresoftware.b4a.keywords.Common.Asc(_strcode[(int) (1)])+anywheresoftware.b4a.keywords.Common.Asc(_strcode[(int) (5)])-96);
if (_n<26) { 
_letters[(int) (1)] = anywheresoftware.b4a.keywords.Common.Chr((int) (_n+65));
 }else {
_letters[(int) (1)] = anywheresoftware.b4a.keywords.Common.Chr((int) (_n+65-26));
 };
// Two letters minus 130 give 0 to 50, and 26 or more wraps, so the result stays within A to Y.
_n = (int) (anywheresoftware.b4a.keywords.Common.Asc(_strcode[(int) (2)])+anywheresoftware.b4a.keywords.Common.Asc(_strcode[(int) (4)])-130);
if (_n<26) { 
_letters[(int) (2)] = anywheresoftware.b4a.keywords.Common.Chr((int) (_n+65));
 }else {
_letters[(int) (2)] = anywheresoftware.b4a.keywords.Common.Chr((int) (_n+65-26));
 };
_n = (int) (anywheresoftware.b4a.keywords.Common.Asc(_strcode[(int) (0)])+anywheresoftware.b4a.keywords.Common.Asc(_strcode[(int) (2)])-130);
if (_n<26) { 
_letters[(int) (3)] = anywheresoftware.b4a.keywords.Common.Chr((int) (_n+65));
 }else {
_letters[(int) (3)] = anywheresoftware.b4a.keywords.Common.Chr((int) (_n+65-26));
 };
_n = (int) (anywheresoftware.b4a.keywords.Common.Asc(_strcode[(int) (1)])+anywheresoftware.b4a.keywords.Common.Asc(_strcode[(int) (3)])-96);
if (_n<26) { 
_letters[(int) (4)] = anywheresoftware.b4a.keywords.Common.Chr((int) (_n+65));
 }else {
_letters[(int) (4)] = anywheresoftware.b4a.keywords.Common.Chr((int) (_n+65-26));
 };
_n = (int) (anywheresoftware.b4a.keywords.Common.Asc(_strcode[(int) (2)])+anywheresoftware.b4a.keywords.Common.Asc(_strcode[(int) (4)])-130);
if (_n<26) { 
_letters[(int) (5)] = anywheresoftware.b4a.keywords.Common.Chr((int) (_n+65));
 }else {
_letters[(int) (5)] = anywheresoftware.b4a.keywords.Common.Chr((int) (_n+65-26));
 };
_n = (int) (anywheresoftware.b4a.keywords.Common.Asc(_strcode[(int) (3)])+anywheresoftware.b4a.keywords.Common.Asc(_strcode[(int) (5)])-96);
if (_n<26) { 
_letters[(int) (6)] = anywheresoftware.b4a.keywords.Common.Chr((int) (_n+65));
 }else {
_letters[(int) (6)] = anywheresoftware.b4a.keywords.Common.Chr((int) (_n+65-26));
 };
_n = (int) (anywheresoftware.b4a.keywords.Common.Asc(_strcode[(int) (4)])+anywheresoftware.b4a.keywords.Common.Asc(_strcode[(int) (6)])-113);
if (_n<26) { 
_letters[(int) (7)] = anywheresoftware.b4a.keywords.Common.Chr((int) (_n+65));
 }else {
_letters[(int) (7)] = anywheresoftware.b4a.keywords.Common.Chr((int) (_n+65-26));
 };
// The digit values at slots 1, 3, 5 and 6 are summed: each Asc is 48 more than the digit, and the
// 192 removes all four offsets. The total is 0 to 36, so one of the four branches below always
// applies.
_n1 = (int) (anywheresoftware.b4a.keywords.Common.Asc(_strcode[(int) (1)])+anywheresoftware.b4a.keywords.Common.Asc(_strcode[(int) (3)])+anywheresoftware.b4a.keywords.Common.Asc(_strcode[(int) (5)])+anywheresoftware.b4a.keywords.Common.Asc(_strcode[(int) (6)])-192);
// The digit in slot 1 chooses which letter to overwrite. Values 7, 8 and 9 become 1, 2 and 3, so
// the index stays within 0 to 6.
_n = (int) (anywheresoftware.b4a.keywords.Common.Asc(_strcode[(int) (1)])-48);
if (_n>6) { 
_n = (int) (_n-6);
 };
// The chosen position gets the last digit of the sum. For example, a sum of 23 stores the value 3
// through BA.ObjectToChar.
if (_n1<10) { 
_letters[_n] = BA.ObjectToChar(_n1);
 }else if(_n1<20) { 
_letters[_n] = BA.ObjectToChar((int) (_n1-10));
 }else if(_n1<30) { 
_letters[_n] = BA.ObjectToChar((int) (_n1-20));
 }else if(_n1<40) { 
_letters[_n] = BA.ObjectToChar((int) (_n1-30));
 };
// All eight slots form _phone_serial, which _register_validation compares with the saved serial.
_phone_serial = anywheresoftware.b4a.keywords.Common.CharsToString(_letters,(int) (0),(int) (8));
return "";
}
public static String  _loadbackgroundgif() throws Exception{
// Loads the background animation from assets into the decoder. _load_gif then reads its frames and
// delays.
mostCurrent._gifdecoder.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"timg (26).gif");
return "";
}
public static String  _globals() throws Exception{
// Runs once per instance before activity_create. It gives every view and map a fresh wrapper that
// LoadLayout or Initialize binds later.
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._settingsmap = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._phonemap = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._denotemap = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._inputdialog = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_dialogresult = "";
mostCurrent._bmp_password = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmp_set_password = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._su = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._gifdecoder = new anywheresoftware.b4a.agraham.gifdecoder.GifDecoder();
_gifframeindex = (int) (0);
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._back_music = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnnext = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnprevious = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltype = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bmp_off = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmp_on = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmp_beep_off = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmp_beep_on = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._imgswitch = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bmp_error = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmp_right = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._imga = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgb = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgc = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgd = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btnshoucang = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblshoucang = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._starstatedrawable = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
mostCurrent._altstarstatedrawable = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
mostCurrent._starbitmapdrawable = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._simcard = new SimCard();
_use_number_record = (int) (0);
_my_phone_serial = "";
_is_correct = anywheresoftware.b4a.keywords.Common.False;
_phone_serial = "";
_phone_code = "";
_gradeclause = "";
_sparestring = "";
_num_now = (int) (0);
_last_num = (int) (0);
// Starts empty. activity_create replaces it with the 10-row grid once the word count is known.
_right_ans = new int[(int) (0)][];
_pinyin_string = "";
_ans_tmp = new String[(int) (0)];
java.util.Arrays.fill(_ans_tmp,"");
mostCurrent._lblpinyin = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitle2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblright_num = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblwrong_num = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblright = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblwrong = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblper = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltot = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblshou = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmyjifen = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmymoney = new anywheresoftware.b4a.objects.LabelWrapper();
_musictype = 0;
_musicname = "";
_password = "";
_my_phoneid = "";
_my_phoneid_g = "";
_my_phonecode = "";
_my_jifen = "";
_my_ratio = "";
_my_reward = "";
_my_choose_jifen = "";
_my_tingxie_jifen = "";
mostCurrent._img_beep_switch = new anywheresoftware.b4a.objects.ImageViewWrapper();
_cbxgradeone = "";
_cbxgradetwo = "";
_cbxgradethree = "";
_cbxgradefour = "";
_cbxgradefive = "";
_cbxgradesix = "";
_back_music_switch = "";
// Both switches default to "0" until the settings file is read.
_back_music_switch = "0";
_beep_sound_switch = "";
_beep_sound_switch = "0";
mostCurrent._btnback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_wd_1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_wd_4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_wd_7 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_wd_8 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_wd_5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_wd_2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_wd_3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_wd_6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_wd_9 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_answer = new anywheresoftware.b4a.objects.ButtonWrapper();
_my_password = "";
_spareints = new int[(int) (0)];
mostCurrent._lbltest1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltest2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltest5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltest3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltest4 = new anywheresoftware.b4a.objects.LabelWrapper();
_maxtime = "";
mostCurrent._btn_rd_1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_rd_2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_rd_3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_rd_4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_rd_5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_rd_6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_rd_7 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_rd_8 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_rd_9 = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _imageview1_click() throws Exception{
// A click while animating stops the timer. A click while stopped reloads the GIF from frame 0 and
// starts it.
if (_giftimer.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
_giftimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
_load_gif();
 };
return "";
}
public static String  _img_beep_switch_click() throws Exception{
// 1 minus the current value flips the beep switch between 0 and 1. The matching icon is shown and
// the setting is saved at once.
_beep_sound_switch = BA.NumberToString((double)(1-Double.parseDouble(_beep_sound_switch)));
if ((_beep_sound_switch).equals("1")) { 
mostCurrent._img_beep_switch.setBitmap(mostCurrent._bmp_beep_on.getObject());
 }else {
mostCurrent._img_beep_switch.setBitmap(mostCurrent._bmp_beep_off.getObject());
 };
mostCurrent._settingsmap.Put((Object)("beep_sound_switch"),(Object)(_beep_sound_switch));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_appdatadir,"R4Words_Set.txt",mostCurrent._settingsmap);
return "";
}
public static String  _imgswitch_click() throws Exception{
// Same flip for background music, which also pauses or plays the looping player before saving.
_back_music_switch = BA.NumberToString((double)(1-Double.parseDouble(_back_music_switch)));
if ((_back_music_switch).equals("0")) { 
mostCurrent._imgswitch.setBitmap(mostCurrent._bmp_off.getObject());
_backmusicplayer.Pause();
 }else {
mostCurrent._imgswitch.setBitmap(mostCurrent._bmp_on.getObject());
_backmusicplayer.Play();
 };
mostCurrent._settingsmap.Put((Object)("back_music_switch"),(Object)(_back_music_switch));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_appdatadir,"R4Words_Set.txt",mostCurrent._settingsmap);
return "";
}
public static String  _load_gif() throws Exception{
// Old frames are released before reloading, and the first frame is shown with its own delay as the
// timer interval.
mostCurrent._gifdecoder.DisposeFrames();
_loadbackgroundgif();
_gifframeindex = (int) (0);
// The interval follows each frame's delay, so frames with different delays play at their own pace.
_giftimer.setInterval((long) (mostCurrent._gifdecoder.Delay(_gifframeindex)));
mostCurrent._imageview1.setBitmap(mostCurrent._gifdecoder.Frame(_gifframeindex));
_giftimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _next_answer() throws Exception{
// Shows the page at _num_now as words with the saved marks and the tally labels. Used when
// revisiting scored pages.
_maincursor.setPosition(_num_now);
_show_answer();
_btn_wd_color_auto();
_cishu_per_show();
return "";
}
public static String  _next_question() throws Exception{
// Shows the page at _num_now as sound buttons and then reapplies any saved marks.
_maincursor.setPosition(_num_now);
_show_pinyin();
_btn_wd_color_auto();
return "";
}
public static String  _process_globals() throws Exception{
_appdatadir = "";
// Runs once per process. Each path is the external storage root plus a value from BA.__b. The
// database, cursors, timers and players created here are shared by every instance.
_appdatadir = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+BA.__b(new byte[]{},366834);
_notesdir = "";
_notesdir = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+BA.__b(new byte[]{},659348);
_denotedir = "";
_denotedir = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+BA.__b(new byte[]{},951939);
_r4words_data = "";
_r4words_data = BA.__b(new byte[]{},680461);
_tablename = "";
_tablename = BA.__b(new byte[]{},221534);
_curs_shengci = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_rowid_pinyin = (int) (0);
_rowid_shengci = (int) (0);
_database = new anywheresoftware.b4a.sql.SQL();
_sqlquery = "";
_maincursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_wordcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_giftimer = new anywheresoftware.b4a.objects.Timer();
_animtimer = new anywheresoftware.b4a.objects.Timer();
_backmusicplayer = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_wrongbeepplayer = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_rightbeepplayer = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_readplayer = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
return "";
}
public static String  _register_validation() throws Exception{
// The flag is cleared first, so a failed comparison leaves the copy unregistered.
_is_correct = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._settingsmap.Clear();
mostCurrent._settingsmap = anywheresoftware.b4a.keywords.Common.File.ReadMap(_appdatadir,"R4Words_Set.txt");
_my_phone_serial = BA.ObjectToString(mostCurrent._settingsmap.Get((Object)("my_Phone_serial")));
// Rebuilds the serial from the device id and compares it with my_Phone_serial from the settings
// file. An exact text match is required.
_get_phone_serial();
if ((_phone_serial).equals(_my_phone_serial)) { 
_is_correct = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
public static String  _show_answer() throws Exception{
String[] _btnstr = null;
int _i = 0;
// Fills the nine word buttons from rows _num_now to _num_now + 8, makes them visible and hides the
// sound buttons.
_btnstr = new String[(int) (9)];
java.util.Arrays.fill(_btnstr,"");
{
final int step2 = 1;
final int limit2 = (int) (9-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2);_i = ((int)(0 + _i + step2))) {
// Rows past the end give blank buttons. With 49 words and the page at 45, slots 0 to 3 show words
// and slots 4 to 8 are blank.
if (_num_now+_i<_maincursor.getRowCount()) { 
_maincursor.setPosition((int) (_num_now+_i));
_btnstr[_i] = _maincursor.GetString("");
 }else {
_btnstr[_i] = "";
 };
 }
};
mostCurrent._btn_wd_1.setText(BA.ObjectToCharSequence(_btnstr[(int) (0)]));
mostCurrent._btn_wd_2.setText(BA.ObjectToCharSequence(_btnstr[(int) (1)]));
mostCurrent._btn_wd_3.setText(BA.ObjectToCharSequence(_btnstr[(int) (2)]));
mostCurrent._btn_wd_4.setText(BA.ObjectToCharSequence(_btnstr[(int) (3)]));
mostCurrent._btn_wd_5.setText(BA.ObjectToCharSequence(_btnstr[(int) (4)]));
mostCurrent._btn_wd_6.setText(BA.ObjectToCharSequence(_btnstr[(int) (5)]));
mostCurrent._btn_wd_7.setText(BA.ObjectToCharSequence(_btnstr[(int) (6)]));
mostCurrent._btn_wd_8.setText(BA.ObjectToCharSequence(_btnstr[(int) (7)]));
mostCurrent._btn_wd_9.setText(BA.ObjectToCharSequence(_btnstr[(int) (8)]));
mostCurrent._btn_wd_1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_wd_2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_wd_3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_wd_4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_wd_5.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_wd_6.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_wd_7.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_wd_8.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_wd_9.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_rd_1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_rd_2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_rd_3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_rd_4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_rd_5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_rd_6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_rd_7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_rd_8.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_rd_9.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _show_cishu() throws Exception{
// Totals the right and wrong marks of every scored page and shows both counts.
String _right = "";
String _wrong = "";
int _i = 0;
int _j = 0;
_right = "0";
_wrong = "0";
{
// Steps through page starts 0, 9, ... up to _last_num - 1, over slots 1 to 9. With _last_num 18,
// that covers pages 0 and 9, which is 18 cells in all.
final int step3 = 9;
final int limit3 = (int) (_last_num-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3);_i = ((int)(0 + _i + step3))) {
{
final int step4 = 1;
final int limit4 = (int) (9);
_j = (int) (1) ;
for (;(step4 > 0 && _j <= limit4) || (step4 < 0 && _j >= limit4);_j = ((int)(0 + _j + step4))) {
// A cell of 1 counts as right and 0 as wrong, so a fully scored page adds 9 to the two totals
// together.
if (_right_ans[_j][_i]==1) { 
_right = BA.NumberToString(Double.parseDouble(_right)+1);
 };
if (_right_ans[_j][_i]==0) { 
_wrong = BA.NumberToString(Double.parseDouble(_wrong)+1);
 };
 }
};
 }
};
mostCurrent._lblright_num.setText(BA.ObjectToCharSequence(_right));
mostCurrent._lblwrong_num.setText(BA.ObjectToCharSequence(_wrong));
return "";
}
public static String  _show_pinyin() throws Exception{
// Loads the page's words, sets them as button text and sound-button tags, then shows the sound
// buttons and hides the words so the child hears each word without seeing it.
String[] _btnstr = null;
String[] _pinyinstr = null;
int _i = 0;
_btnstr = new String[(int) (9)];
java.util.Arrays.fill(_btnstr,"");
_pinyinstr = new String[(int) (9)];
java.util.Arrays.fill(_pinyinstr,"");
{
final int step3 = 1;
final int limit3 = (int) (9-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3);_i = ((int)(0 + _i + step3))) {
// Rows past the end leave a slot blank, and an empty tag plays nothing in _beep_read.
if (_num_now+_i<_maincursor.getRowCount()) { 
_maincursor.setPosition((int) (_num_now+_i));
_btnstr[_i] = _maincursor.GetString("");
_pinyinstr[_i] = _maincursor.GetString("")+"";
 }else {
_btnstr[_i] = "";
_pinyinstr[_i] = "";
 };
 }
};
mostCurrent._btn_wd_1.setText(BA.ObjectToCharSequence(_btnstr[(int) (0)]));
mostCurrent._btn_wd_2.setText(BA.ObjectToCharSequence(_btnstr[(int) (1)]));
mostCurrent._btn_wd_3.setText(BA.ObjectToCharSequence(_btnstr[(int) (2)]));
mostCurrent._btn_wd_4.setText(BA.ObjectToCharSequence(_btnstr[(int) (3)]));
mostCurrent._btn_wd_5.setText(BA.ObjectToCharSequence(_btnstr[(int) (4)]));
mostCurrent._btn_wd_6.setText(BA.ObjectToCharSequence(_btnstr[(int) (5)]));
mostCurrent._btn_wd_7.setText(BA.ObjectToCharSequence(_btnstr[(int) (6)]));
mostCurrent._btn_wd_8.setText(BA.ObjectToCharSequence(_btnstr[(int) (7)]));
mostCurrent._btn_wd_9.setText(BA.ObjectToCharSequence(_btnstr[(int) (8)]));
// The tag carries the word, so a later tap plays the asset named by it.
mostCurrent._btn_rd_1.setTag((Object)(_btnstr[(int) (0)]));
mostCurrent._btn_rd_2.setTag((Object)(_btnstr[(int) (1)]));
mostCurrent._btn_rd_3.setTag((Object)(_btnstr[(int) (2)]));
mostCurrent._btn_rd_4.setTag((Object)(_btnstr[(int) (3)]));
mostCurrent._btn_rd_5.setTag((Object)(_btnstr[(int) (4)]));
mostCurrent._btn_rd_6.setTag((Object)(_btnstr[(int) (5)]));
mostCurrent._btn_rd_7.setTag((Object)(_btnstr[(int) (6)]));
mostCurrent._btn_rd_8.setTag((Object)(_btnstr[(int) (7)]));
mostCurrent._btn_rd_9.setTag((Object)(_btnstr[(int) (8)]));
mostCurrent._btn_wd_1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_wd_2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_wd_3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_wd_4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_wd_5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_wd_6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_wd_7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_wd_8.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_wd_9.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_rd_1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_rd_2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_rd_3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_rd_4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_rd_5.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_rd_6.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_rd_7.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_rd_8.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_rd_9.setVisible(anywheresoftware.b4a.keywords.Common.True);
// All marks are reset to black, so a new page starts with every word counted as right until the
// parent taps one.
_btn_wd_color_black();
return "";
}
public static String  _timer1_tick() throws Exception{
// Moves to the next frame and wraps to 0 after the last. With 12 frames, index 11 goes to 12 and
// wraps to 0.
_gifframeindex = (int) (_gifframeindex+1);
if (_gifframeindex>=mostCurrent._gifdecoder.getFrameCount()) { 
_gifframeindex = (int) (0);};
// Each tick sets the interval to the new frame's delay before showing it.
_giftimer.setInterval((long) (mostCurrent._gifdecoder.Delay(_gifframeindex)));
mostCurrent._imageview1.setBitmap(mostCurrent._gifdecoder.Frame(_gifframeindex));
return "";
}
}

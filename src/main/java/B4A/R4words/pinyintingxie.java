package B4A.R4words;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class pinyintingxie extends Activity implements B4AActivity{
	/**
	 * Points at the instance being created or in the foreground; onCreate and onResume set it and
	 * onPause clears it, and the static subs reach their views through it, so they need it
	 * non-null.
	 */
	public static pinyintingxie mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a nonzero width and reset by each onCreate; while
	 * it is true, any poll still queued returns at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; handed to
	 * _activity_create as its first-time flag, which decides whether the static media players are
	 * initialized.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA built by the first onCreate and kept across instances; a non-null value
	 * tells later onCreate calls to reuse it and to finish the earlier instance instead.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout; it stays null until afterFirstLayout, and onResume uses
	 * that to tell the first resume, which afterFirstLayout raises itself, from later ones.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem; left null when no item was added, in which case
     * onCreateOptionsMenu reports that there is no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * so two instances do not stay alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    
	/**
	 * Shows an empty BALayout at once and defers all B4A initialization until that layout has been
	 * measured, because the subs need a measured layout to load views into.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// First creation in this process: build the shared BA, load its sub table from this class
		// and record the screen density for layout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "", "B4A.R4words.pinyintingxie");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (pinyintingxie).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout has raised activity_create, and the
        // link to the old activity BA is dropped until the new one exists.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Polling starts over for this instance; wl is also handed to the starter helper, and the
		// 5 ms poll is posted here only when that call returns true.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * A zero width means the first layout pass has not happened yet, so the poll reposts itself
	 * every 5 ms; once a width exists it copies the measured size into the layout params and calls
	 * afterFirstLayout a single time.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Already handled, or the instance paused in between.
			if (afterFirstLayout)
				return;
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
	 * Creates this instance's BA and activity wrapper, then runs process globals, the globals
	 * event, activity_create with isFirst and activity_resume in that order; a stale instance
	 * returns at once, and a second check after activity_create skips the resume if another
	 * instance became current meanwhile.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "", "B4A.R4words.pinyintingxie");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids are counted from zero again for each new layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell-mode runtime only: raises SHELL on the first creation and CREATE with the BA
        // objects and density, then reinitializes the wrapper for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "B4A.R4words.pinyintingxie", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order is fixed: process globals first, then _globals, whose fresh wrappers
        // _activity_create fills when it loads the layout.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (pinyintingxie) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have finished this instance or opened another one, which moves
		// mostCurrent.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (pinyintingxie) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection on API 11 and later so the menu is
        // rebuilt; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Collects items in call order; onCreateOptionsMenu turns them into real menu entries.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * A hook that returns true replaces the default menu building; otherwise each collected item
	 * is added with its optional icon and action-bar flag, and its click raises the lowercased
	 * event name plus _click. The home button is enabled through reflection only when
	 * activity_actionbarhomeclick exists.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * The action-bar home item raises activity_actionbarhomeclick and is consumed; any other item
  * goes to the default handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Only forwards to the hook; the menu is reported as shown in every case.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * Start and stop only notify hooks; no event reaches the subs.
  */
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * The focus event is raised only when activity_windowfocuschanged exists.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Binds one menu item to its event name; the event is raised from the UI with the item's title
	 * as sender, and the click is consumed every time.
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
    /**
     * Returns the class object, the form other modules pass to StartActivity, as _btnback_click
     * does with main.
     */
    public static Class<?> getObject() {
		return pinyintingxie.class;
	}
	/**
	 * Cached subExists results for the key subs; null until the first key event asks.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * A hook returning true consumes the key. With activity_keypress present, BACK on API 18 and
	 * later is posted to the handler and consumed right away, while other keys are handled inline;
	 * without the sub the default handling runs.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for one key: a null or true result consumes it, false on BACK
	 * finishes the activity, and false on any other key lets onKeyDown fall through to the
	 * default.
	 */
	private class HandleKeyDelayed implements Runnable {
		/**
		 * Key code kept for the posted run.
		 */
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res.booleanValue())
				return true;
			else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	/**
	 * Same pattern as key down but without the delayed BACK case: activity_keyup returning null or
	 * true consumes the key.
	 */
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res.booleanValue())
				return true;
            
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Stores the new intent before the hook runs, so later getIntent calls see it.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Skips everything when afterFirstLayout never created the wrapper or this instance is no
     * longer current; otherwise it dismisses a message box, raises activity_pause with the
     * finishing flag as user-closed, marks the process paused and clears mostCurrent. An instance
     * paused without finishing is kept in previousOne so a later onCreate can finish it.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (pinyintingxie) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Drops the previousOne reference before notifying the hook.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this the current instance again; the resume event is posted only when activityBA
     * exists, because the very first resume is raised by afterFirstLayout.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly; the posted run does nothing unless that activity is still
     * mostCurrent, then clears the paused flag and raises activity_resume.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (pinyintingxie) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Results go to processBA first, then to the hook with the request and result codes only.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raising globals runs _globals, which builds new view and map wrappers for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * One activity_permissionresult event per permission, carrying its name and whether its grant
     * result equals 0, which is PackageManager.PERMISSION_GRANTED.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Runs main's initializeProcessGlobals through reflection by the package name; any failure is
     * rethrown unchecked, so a missing main class stops activity creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.IME _ime = null;
/**
 * Storage folders, set in _process_globals as suffixes on the external storage root.
 */
public static String _appdatadir = "";
public static String _noteskydir = "";
public static String _denoteblueDir = "";
/**
 * Database file name; _activity_create copies it from the assets the first time and opens it from
 * _appdatadir.
 */
public static String _r4words_data = "";
/**
 * Table queried for the word list.
 */
public static String _tablename = "";
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _curs_pinyin = null;
/**
 * Table whose counts the update subs rewrite and _cishu_per_show reads.
 */
public static String _wordtablename = "";
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _curs_shengci = null;
public static int _rowid_pinyin = 0;
public static int _rowid_shengci = 0;
/**
 * Opened read-write without creation in _activity_create; the update and stats subs reopen it if
 * it is not initialized.
 */
public static anywheresoftware.b4a.sql.SQL _database = null;
/**
 * Shared scratch string; every query builder overwrites it before running.
 */
public static String _sqlquery = "";
/**
 * Rows of the word list; a row index is a word's position in the test, and a page is the nine rows
 * from _num_now.
 */
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _wordcursor = null;
/**
 * Reused for each per-word statistics query and closed before the next one.
 */
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _statscursor = null;
/**
 * In-memory copy of R4Words_Set.txt; each change rewrites the whole file from it.
 */
public anywheresoftware.b4a.objects.collections.Map _settingsmap = null;
/**
 * Backing map for SR4Words_Set.txt, which keeps my_PhoneID.
 */
public anywheresoftware.b4a.objects.collections.Map _phoneidmap = null;
/**
 * Backing map for DR4Words_Set.txt, which keeps my_PhoneID_G.
 */
public anywheresoftware.b4a.objects.collections.Map _phonegmap = null;
/**
 * Drives the GIF animation through the timer1 event, its interval following each frame's delay.
 */
public static anywheresoftware.b4a.objects.Timer _gifTimer = null;
public static anywheresoftware.b4a.objects.Timer _spareTimer1 = null;
public static anywheresoftware.b4a.objects.Timer _spareTimer2 = null;
public anywheresoftware.b4a.agraham.dialogs.InputDialog _inputdialog = null;
/**
 * Dialog response turned into a string so it can be compared with CANCEL.
 */
public static String _dialogresult = "";
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp_password = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp_set_password = null;
public anywheresoftware.b4a.objects.StringUtils _stringutils = null;
public anywheresoftware.b4a.agraham.gifdecoder.GifDecoder _gifdecoder = null;
public static int _gifframeindex = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
/**
 * Static so the players outlive an activity instance; _activity_create initializes them only on
 * the first creation.
 */
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _back_music_player = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _wrong_beep_player = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _right_beep_player = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _back_music = null;
public static int _use_number_record = 0;
/**
 * Serial as stored in the settings file, compared with _phone_serial.
 */
public static String _my_phone_serial = "";
/**
 * Registration flag set by _register_validation.
 */
public static boolean _is_correct = false;
/**
 * Serial derived by _get_phone_serial for this device.
 */
public static String _phone_serial = "";
/**
 * Eight-character device code: "1" followed by seven derived characters.
 */
public static String _phone_code = "";
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public static String _musicname = "";
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnnext = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnprevious = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltype = null;
/**
 * First cursor row of the page on screen; it moves in steps of nine.
 */
public static int _num_now = 0;
/**
 * First row of the newest page; pages before it have been marked in _right_ans, and only this page
 * can be marked.
 */
public static int _last_num = 0;
/**
 * Marks per word: the first index is the button slot 1 to 9, the second is the page's first row, 1
 * meaning right and 0 wrong; slot 0 is not read by the color or count subs and every entry starts
 * at 1.
 */
public static int[][] _right_ans = null;
public static String _pinyin_string = "";
public static String[] _ans_tmp = null;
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
public anywheresoftware.b4a.objects.drawable.StateListDrawable _starstatedrawable = null;
public anywheresoftware.b4a.objects.drawable.StateListDrawable _altstarstatedrawable = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _starbitmapdrawable = null;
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
public static int _musictype = 0;
/**
 * Password the dialog input must equal exactly.
 */
public static String _password = "";
/**
 * Nine-digit device id, either the IMEI's last nine digits or a random number kept in
 * SR4Words_Set.txt.
 */
public static String _my_phoneid = "";
/**
 * Nine digits, each an index into _my_phoneid, kept in DR4Words_Set.txt.
 */
public static String _my_phoneid_g = "";
public static String _my_phonecode = "";
/**
 * Points, reward ratio and reward are kept as number strings and parsed for each update; myRatio
 * is what one right word adds to the reward.
 */
public static String _my_jifen = "";
public static String _my_ratio = "";
public static String _my_reward = "";
public static String _my_choose_jifen = "";
public static String _my_tingxie_jifen = "";
public anywheresoftware.b4a.objects.ImageViewWrapper _img_beep_switch = null;
public static String _gradefilter = "";
public static String _cbxgradeone = "";
public static String _cbxgradetwo = "";
public static String _cbxgradethree = "";
public static String _cbxgradefour = "";
public static String _cbxgradefive = "";
public static String _cbxgradesix = "";
/**
 * "0" or "1" switches, flipped by subtracting from 1 and saved in the settings file.
 */
public static String _back_music_switch = "";
public static String _beep_sound_switch = "";
public anywheresoftware.b4a.objects.ButtonWrapper _btnback = null;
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
public static String _my_password = "";
public static int[] _answeroptions = null;
public static String _maxtime = "";
/**
 * Comma-joined per-word statistics for the page on screen, filled by _cishu_per_show.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbltest1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltest2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltest5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltest3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltest4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnpinyintingxie = null;
public starter _starter = null;
public simcard.SimCard _simcard = null;
public tingxie _tingxie = null;
public choose _choose = null;
public main _main = null;
public xuexi _xuexi = null;
public pinyinxuexi _pinyinxuexi = null;
public set _set = null;
public pinyinchoose _pinyinchoose = null;
public tingxie2 _tingxie2 = null;
public fayinchoose _fayinchoose = null;
/**
 * Loads the layout, makes sure the folders and the database copy exist, reads or writes default
 * settings, prepares sounds and images, checks registration, queries the word list and marks every
 * word right before showing page 0; it relies on the wrappers _globals created.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
int _j = 0;
mostCurrent._activity.LoadLayout("pnlpinyintingxie",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(""));
mostCurrent._ime.Initialize("");
// Missing folders are created below the external storage root.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_appdatadir,"")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/R4Words");
 };
// The asset database is copied only when no copy exists yet, so an existing file and its recorded
// counts are kept.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_appdatadir,_r4words_data)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_r4words_data,_appdatadir,_r4words_data);
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(_noteskydir,"")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/.notesky/.name/temp");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(_denoteblueDir,"")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/.denoteblue/.name/temp");
 };
// The settings fields get defaults first; with no settings file these defaults are written as a
// new file, otherwise the values are replaced by the ones read back.
mostCurrent._simcard.Initialize(processBA);
mostCurrent._settingsmap.Initialize();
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
_musictype = (int) (BA.ObjectToNumber(mostCurrent._settingsmap.Get((Object)("MusicType"))));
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
// NumberFormat2 with at least one integer digit, up to two decimals and no grouping: 3.456 shows
// as "3.46" and 5 as "5"; a non-numeric stored value makes parseDouble throw.
mostCurrent._lblmyjifen.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(Double.parseDouble(_my_jifen)),(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._lblmymoney.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(Double.parseDouble(_my_reward)),(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
// The players are static, so they are initialized only on the first creation and reused after
// that; the clip, looping and volume are set on every creation.
if (_firsttime) { 
_back_music_player.Initialize();};
_back_music_player.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_musicname+".mid");
_back_music_player.setLooping(anywheresoftware.b4a.keywords.Common.True);
_back_music_player.SetVolume((float) (1),(float) (1));
// One-second interval to start with; the timer stays off until the image is tapped.
_gifTimer.Initialize(processBA,"timer1",(long) (1000));
_gifTimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_firsttime) { 
_wrong_beep_player.Initialize();};
_wrong_beep_player.setLooping(anywheresoftware.b4a.keywords.Common.False);
_wrong_beep_player.SetVolume((float) (1),(float) (1));
if (_firsttime) { 
_right_beep_player.Initialize();};
_right_beep_player.setLooping(anywheresoftware.b4a.keywords.Common.False);
_right_beep_player.SetVolume((float) (1),(float) (1));
// Applies the toggle button's state, but the saved switch checked right after decides whether the
// music ends up playing.
_back_music_checkedchange(mostCurrent._back_music.getChecked());
mostCurrent._bmp_off.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnson_inactif.png");
mostCurrent._bmp_on.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnson.png");
mostCurrent._bmp_beep_off.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound_off.png");
mostCurrent._bmp_beep_on.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound_on.png");
if ((_back_music_switch).equals("0")) { 
mostCurrent._imgswitch.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp_off.getObject()));
_back_music_player.Pause();
 }else {
mostCurrent._imgswitch.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp_on.getObject()));
_back_music_player.Play();
 };
mostCurrent._bmp_error.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"error.png");
mostCurrent._bmp_right.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"right.png");
// _starbitmapdrawable is loaded with star.png and added to the first list for the enabled state,
// then reloaded with star1.png for the second, so each add takes the bitmap loaded just before it.
mostCurrent._starstatedrawable.Initialize();
mostCurrent._altstarstatedrawable.Initialize();
mostCurrent._starbitmapdrawable.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star.png").getObject()));
int[] _enabledstate = new int[1];
_enabledstate[0] = android.R.attr.state_enabled;
mostCurrent._starstatedrawable.AddState2(_enabledstate,(android.graphics.drawable.Drawable)(mostCurrent._starbitmapdrawable.getObject()));
mostCurrent._starbitmapdrawable.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star1.png").getObject()));
_enabledstate[0] = android.R.attr.state_enabled;
mostCurrent._altstarstatedrawable.AddState2(_enabledstate,(android.graphics.drawable.Drawable)(mostCurrent._starbitmapdrawable.getObject()));
mostCurrent._bmp_password.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"password.png");
_is_correct = anywheresoftware.b4a.keywords.Common.False;
// Sets _is_correct; both branches below build the same query, so registration does not change
// which rows are loaded.
_register_validation();
if (_is_correct==anywheresoftware.b4a.keywords.Common.False) { 
_sqlquery = "SELECT * FROM "+_tablename+"";
 }else {
_sqlquery = "SELECT * FROM "+_tablename+"";
 };
// Opened without create, so the copied file must already exist.
_database.Initialize(_appdatadir,_r4words_data,anywheresoftware.b4a.keywords.Common.False);
_wordcursor.setObject((android.database.Cursor)(_database.ExecQuery(_sqlquery)));
// Sized ten by row count plus one: with 45 rows it is 10 by 46, so every page start from 0 to 45
// has a column.
_right_ans = new int[(int) (10)][];
{
int d0 = _right_ans.length;
int d1 = (int) (_wordcursor.getRowCount()+1);
for (int i0 = 0;i0 < d0;i0++) {
_right_ans[i0] = new int[d1];
}
}
;
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_wordcursor.getRowCount()));
{
// Both loops include their upper limit, so slots 0 to 9 and columns 0 to the row count all start
// as right.
final double step65 = 1;
final double limit65 = 9;
for (_i = (int) (0) ; (step65 > 0 && _i <= limit65) || (step65 < 0 && _i >= limit65); _i += step65) {
{
final double step66 = 1;
final double limit66 = _wordcursor.getRowCount();
for (_j = (int) (0) ; (step66 > 0 && _j <= limit66) || (step66 < 0 && _j >= limit66); _j += step66) {
_right_ans[_i][_j] = (int) (1);
 }
};
 }
};
// Start on page 0 with nothing marked yet.
_num_now = (int) (0);
_last_num = (int) (0);
_next_question();
_img_beep_sound_switch_initialize();
return "";
}
/**
 * Pauses the music only if it is playing; on resume it restarts only when the saved switch is "1".
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_back_music_player.IsPlaying()) { 
_back_music_player.Pause();
 };
return "";
}

public static String  _activity_resume() throws Exception{
if ((_back_music_switch).equals("1")) { 
_back_music_player.Play();
 };
return "";
}
/**
 * Plays when checked and pauses otherwise, whatever the saved switch says.
 */
public static String  _back_music_checkedchange(boolean _checked) throws Exception{
if (_checked==anywheresoftware.b4a.keywords.Common.False) { 
_back_music_player.Pause();
 }else {
_back_music_player.Play();
 };
return "";
}
/**
 * Plays only with the beep switch at "1", reloading the clip from the assets before each play.
 */
public static String  _beep_error() throws Exception{
if ((_beep_sound_switch).equals("1")) { 
_wrong_beep_player.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"beep_wrong.wav");
_wrong_beep_player.Play();
 };
return "";
}
/**
 * Same rule as _beep_error, with the right-answer clip.
 */
public static String  _beep_right() throws Exception{
if ((_beep_sound_switch).equals("1")) { 
_right_beep_player.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"beep_right.wav");
_right_beep_player.Play();
 };
return "";
}
/**
 * Shows a numeric masked password dialog and, when it is not cancelled and the input matches
 * _password, fills the buttons through _show_answer; a wrong password changes nothing.
 */
public static String  _btn_answer_click() throws Exception{
mostCurrent._inputdialog.setInputType(mostCurrent._inputdialog.INPUT_TYPE_NUMBERS);
mostCurrent._inputdialog.setPasswordMode(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._inputdialog.setInput("");
mostCurrent._inputdialog.setHint("");
mostCurrent._inputdialog.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (196),(int) (255),(int) (140),(int) (0)));
_dialogresult = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL);
_dialogresult = BA.NumberToString(mostCurrent._inputdialog.Show("","请家长输入密码","确定","取消","",mostCurrent.activityBA,(android.graphics.Bitmap)(mostCurrent._bmp_password.getObject())));
anywheresoftware.b4a.keywords.Common.Log(_dialogresult);
if (!(_dialogresult).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL))) { 
if ((mostCurrent._inputdialog.getInput()).equals(_password)) { 
_show_answer();
 };
 };
return "";
}
/**
 * Resets all nine buttons to black, then turns red each slot marked 0 for the page starting at
 * _num_now: _right_ans[3][18] equal to 0 makes the third button red on the page that starts at row
 * 18.
 */
public static String  _btn_wd_color_auto() throws Exception{
_btn_wd_color_black();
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
/**
 * Black is also the right mark that _btnnext_click reads, so this resets every slot to right.
 */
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
/**
 * Shared click for the word buttons: the sender flips between black and red, and any color other
 * than black counts as red and goes back to black.
 */
public static String  _btn_wd_event_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (_b.getTextColor()==anywheresoftware.b4a.keywords.Common.Colors.Black) { 
_b.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
_b.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
return "";
}
/**
 * Closes this screen and opens main.
 */
public static String  _btnback_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(main.getObject()));
return "";
}
/**
 * Opens a later page only while a full page still fits after it: with 45 rows, _num_now 27 passes
 * since 36 is at most 36, while _num_now 36 fails; on failure an unregistered install gets a
 * message.
 */
public static String  _btnnext_click() throws Exception{
if (_num_now+9<=_wordcursor.getRowCount()-9) { 
// Behind the newest page: step forward nine and show that page's answers and marks if it was
// marked (with _last_num 27, moving from 9 to 18 keeps 27 at most 27), or the plain question if it
// is the newest page (moving from 18 to 27, 36 exceeds 27).
if (_num_now<_last_num) { 
_num_now = (int) (_num_now+9);
if (_num_now+9<=_last_num) { 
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
_dialogresult = BA.NumberToString(mostCurrent._inputdialog.Show("","请家长输入密码","确定","取消","",mostCurrent.activityBA,(android.graphics.Bitmap)(mostCurrent._bmp_password.getObject())));
if (!(_dialogresult).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL))) { 
if ((mostCurrent._inputdialog.getInput()).equals(_password)) { 
// a black word counts as right, a red one as wrong
if (mostCurrent._btn_wd_1.getTextColor()==anywheresoftware.b4a.keywords.Common.Colors.Black) { 
_wordcursor.setPosition((int) (_num_now+0));
_choose_right_shengcitable_update();
_right_ans[(int) (1)][_num_now] = (int) (1);
 }else {
_wordcursor.setPosition((int) (_num_now+0));
_choose_wrong_shengcitable_update();
_right_ans[(int) (1)][_num_now] = (int) (0);
 };
if (mostCurrent._btn_wd_2.getTextColor()==anywheresoftware.b4a.keywords.Common.Colors.Black) { 
_wordcursor.setPosition((int) (_num_now+1));
_choose_right_shengcitable_update();
_right_ans[(int) (2)][_num_now] = (int) (1);
 }else {
_wordcursor.setPosition((int) (_num_now+1));
_choose_wrong_shengcitable_update();
_right_ans[(int) (2)][_num_now] = (int) (0);
 };
if (mostCurrent._btn_wd_3.getTextColor()==anywheresoftware.b4a.keywords.Common.Colors.Black) { 
_wordcursor.setPosition((int) (_num_now+2));
_choose_right_shengcitable_update();
_right_ans[(int) (3)][_num_now] = (int) (1);
 }else {
_wordcursor.setPosition((int) (_num_now+2));
_choose_wrong_shengcitable_update();
_right_ans[(int) (3)][_num_now] = (int) (0);
 };
if (mostCurrent._btn_wd_4.getTextColor()==anywheresoftware.b4a.keywords.Common.Colors.Black) { 
_wordcursor.setPosition((int) (_num_now+3));
_choose_right_shengcitable_update();
_right_ans[(int) (4)][_num_now] = (int) (1);
 }else {
_wordcursor.setPosition((int) (_num_now+3));
_choose_wrong_shengcitable_update();
_right_ans[(int) (4)][_num_now] = (int) (0);
 };
if (mostCurrent._btn_wd_5.getTextColor()==anywheresoftware.b4a.keywords.Common.Colors.Black) { 
_wordcursor.setPosition((int) (_num_now+4));
_choose_right_shengcitable_update();
_right_ans[(int) (5)][_num_now] = (int) (1);
 }else {
_wordcursor.setPosition((int) (_num_now+4));
_choose_wrong_shengcitable_update();
_right_ans[(int) (5)][_num_now] = (int) (0);
 };
if (mostCurrent._btn_wd_6.getTextColor()==anywheresoftware.b4a.keywords.Common.Colors.Black) { 
_wordcursor.setPosition((int) (_num_now+5));
_choose_right_shengcitable_update();
_right_ans[(int) (6)][_num_now] = (int) (1);
 }else {
_wordcursor.setPosition((int) (_num_now+5));
_choose_wrong_shengcitable_update();
_right_ans[(int) (6)][_num_now] = (int) (0);
 };
if (mostCurrent._btn_wd_7.getTextColor()==anywheresoftware.b4a.keywords.Common.Colors.Black) { 
_wordcursor.setPosition((int) (_num_now+6));
_choose_right_shengcitable_update();
_right_ans[(int) (7)][_num_now] = (int) (1);
 }else {
_wordcursor.setPosition((int) (_num_now+6));
_choose_wrong_shengcitable_update();
_right_ans[(int) (7)][_num_now] = (int) (0);
 };
if (mostCurrent._btn_wd_8.getTextColor()==anywheresoftware.b4a.keywords.Common.Colors.Black) { 
_wordcursor.setPosition((int) (_num_now+7));
_choose_right_shengcitable_update();
_right_ans[(int) (8)][_num_now] = (int) (1);
 }else {
_wordcursor.setPosition((int) (_num_now+7));
_choose_wrong_shengcitable_update();
_right_ans[(int) (8)][_num_now] = (int) (0);
 };
if (mostCurrent._btn_wd_9.getTextColor()==anywheresoftware.b4a.keywords.Common.Colors.Black) { 
_wordcursor.setPosition((int) (_num_now+8));
_choose_right_shengcitable_update();
_right_ans[(int) (9)][_num_now] = (int) (1);
 }else {
_wordcursor.setPosition((int) (_num_now+8));
_choose_wrong_shengcitable_update();
_right_ans[(int) (9)][_num_now] = (int) (0);
 };
// The newest page advances, the following page is shown as a question and the running totals are
// recounted.
_num_now = (int) (_num_now+9);
_last_num = _num_now;
_next_question();
_show_cishu();
 };
 };
 };
 }else {
if (_is_correct==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("未注册版只能测试50词，请在设置中完成注册"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
 };
return "";
}
/**
 * Jumps to the page before the newest and takes the normal next step, which lands on the newest
 * page: with _last_num 36, _num_now becomes 27 and the click moves it to 36 and shows the
 * question; at _last_num 0 the start is -9 and the click brings it back to 0.
 */
public static String  _btnnext_longclick() throws Exception{
_num_now = (int) (_last_num-9);
_btnnext_click();
return "";
}
/**
 * Steps back nine rows unless that would go below 0, shows the earlier page with its answers and
 * marks, and re-enables the next button.
 */
public static String  _btnprevious_click() throws Exception{
if (_num_now-9>=0) { 
_num_now = (int) (_num_now-9);
_next_answer();
mostCurrent._btnnext.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Setting 9 first makes the normal previous step land on page 0.
 */
public static String  _btnprevious_longclick() throws Exception{
_num_now = (int) (9);
_btnprevious_click();
return "";
}
/**
 * Plays the wrong beep regardless of the beep switch.
 */
public static String  _button1_click() throws Exception{
_wrong_beep_player.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"beep_wrong.wav");
_wrong_beep_player.Play();
return "";
}
/**
 * One right word adds 1 point and myRatio to the reward: points 3 and reward 0.2 with ratio 0.1
 * become 4 and 0.3; the whole settings map is rewritten to the file and both labels updated.
 */
public static String  _choose_add_jifen_reward() throws Exception{
_my_jifen = BA.NumberToString(Double.parseDouble(_my_jifen)+1.0);
_my_reward = BA.NumberToString(Double.parseDouble(_my_reward)+Double.parseDouble(_my_ratio)*1.0);
mostCurrent._settingsmap.Put((Object)("myJifen"),(Object)(_my_jifen));
mostCurrent._settingsmap.Put((Object)("myReward"),(Object)(_my_reward));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_appdatadir,"R4Words_Set.txt",mostCurrent._settingsmap);
mostCurrent._lblmyjifen.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(Double.parseDouble(_my_jifen)),(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._lblmymoney.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(Double.parseDouble(_my_reward)),(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
return "";
}
/**
 * Mirror of the add: one point and one ratio step come off, and nothing stops either total from
 * going below zero.
 */
public static String  _choose_reduce_jifen_reward() throws Exception{
_my_jifen = BA.NumberToString(Double.parseDouble(_my_jifen)-1.0);
_my_reward = BA.NumberToString(Double.parseDouble(_my_reward)-Double.parseDouble(_my_ratio)*1.0);
mostCurrent._settingsmap.Put((Object)("myJifen"),(Object)(_my_jifen));
mostCurrent._settingsmap.Put((Object)("myReward"),(Object)(_my_reward));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_appdatadir,"R4Words_Set.txt",mostCurrent._settingsmap);
mostCurrent._lblmyjifen.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(Double.parseDouble(_my_jifen)),(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._lblmymoney.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(Double.parseDouble(_my_reward)),(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
return "";
}
/**
 * Reads the current row's counts, treating null as never tested, adds one right and one test and
 * recomputes the ratio as right over right plus wrong: 2 right and 1 wrong become 3 right and 3/4
 * = 0.75, and a null row gives 1 right, 0 wrong and ratio 1. The caller must have placed
 * _wordcursor on the word's row.
 */
public static String  _choose_right_shengcitable_update() throws Exception{
String _rightcount = "";
String _testcount = "";
String _wrongcount = "";
String _ratio = "";
if (_wordcursor.GetString("")== null) { 
_rightcount = BA.NumberToString(1);
 }else {
_rightcount = BA.NumberToString(Double.parseDouble(_wordcursor.GetString(""))+1);
 };
if (_wordcursor.GetString("")== null) { 
_testcount = BA.NumberToString(1);
 }else {
_testcount = BA.NumberToString(Double.parseDouble(_wordcursor.GetString(""))+1);
 };
if (_wordcursor.GetString("")== null) { 
_wrongcount = BA.NumberToString(0);
 }else {
_wrongcount = _wordcursor.GetString("");
 };
_ratio = BA.NumberToString(Double.parseDouble(_rightcount)/(Double.parseDouble(_wrongcount)+Double.parseDouble(_rightcount)));
anywheresoftware.b4a.keywords.Common.Log(_ratio);
// The update targets the row whose 汉字 value equals the one under the cursor.
_sqlquery = "UPDATE "+_wordtablename+""+_rightcount.trim()+""+_testcount.trim()+""+_ratio.trim()+"' where 汉字='"+_wordcursor.GetString("")+"'";
if (_database.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_database.Initialize(_appdatadir,_r4words_data,anywheresoftware.b4a.keywords.Common.False);
 };
_database.ExecNonQuery(_sqlquery);
// Every right mark also adds points and reward.
_choose_add_jifen_reward();
return "";
}
/**
 * Same as the right case with the wrong count raised: 3 right and 1 wrong become 2 wrong and 3/5 =
 * 0.6, and a null row gives ratio 0; every call also takes points off.
 */
public static String  _choose_wrong_shengcitable_update() throws Exception{
String _wrongcount = "";
String _testcount = "";
String _rightcount = "";
String _ratio = "";
if (_wordcursor.GetString("")== null) { 
_wrongcount = BA.NumberToString(1);
 }else {
_wrongcount = BA.NumberToString(Double.parseDouble(_wordcursor.GetString(""))+1);
 };
if (_wordcursor.GetString("")== null) { 
_testcount = BA.NumberToString(1);
 }else {
_testcount = BA.NumberToString(Double.parseDouble(_wordcursor.GetString(""))+1);
 };
if (_wordcursor.GetString("")== null) { 
_rightcount = BA.NumberToString(0);
 }else {
_rightcount = _wordcursor.GetString("");
 };
_ratio = BA.NumberToString(Double.parseDouble(_rightcount)/(Double.parseDouble(_rightcount)+Double.parseDouble(_wrongcount)));
anywheresoftware.b4a.keywords.Common.Log(_ratio);
_sqlquery = "UPDATE "+_wordtablename+""+_wrongcount.trim()+""+_testcount.trim()+""+_ratio.trim()+"' where 汉字='"+_wordcursor.GetString("")+"'";
if (_database.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_database.Initialize(_appdatadir,_r4words_data,anywheresoftware.b4a.keywords.Common.False);
 };
_database.ExecNonQuery(_sqlquery);
_choose_reduce_jifen_reward();
return "";
}
/**
 * Fills the four stats labels for the page on screen: each button's word is looked up in the word
 * table, the first word starts each label and words 2 to 9 append a comma and their value, with
 * null shown as 0. The words come from the button texts, so this must run after they are set.
 */
public static String  _cishu_per_show() throws Exception{
String[] _words = null;
int _i = 0;
// Ten entries so slot numbers 1 to 9 index it directly; entry 0 stays empty.
_words = new String[(int) (10)];
java.util.Arrays.fill(_words,"");
_words[1] = mostCurrent._btn_wd_1.getText();
_words[2] = mostCurrent._btn_wd_2.getText();
_words[3] = mostCurrent._btn_wd_3.getText();
_words[4] = mostCurrent._btn_wd_4.getText();
_words[5] = mostCurrent._btn_wd_5.getText();
_words[6] = mostCurrent._btn_wd_6.getText();
_words[7] = mostCurrent._btn_wd_7.getText();
_words[8] = mostCurrent._btn_wd_8.getText();
_words[9] = mostCurrent._btn_wd_9.getText();
mostCurrent._lbltest1.setText(BA.ObjectToCharSequence(""));
mostCurrent._lbltest2.setText(BA.ObjectToCharSequence(""));
mostCurrent._lbltest3.setText(BA.ObjectToCharSequence(""));
mostCurrent._lbltest4.setText(BA.ObjectToCharSequence(""));
_sqlquery = ""+_wordtablename+" where 汉字 = '"+_words[1]+"'";
if (_database.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_database.Initialize(_appdatadir,_r4words_data,anywheresoftware.b4a.keywords.Common.False);
 };
// The previous query's cursor is closed before the wrapper is reused.
if (_statscursor.IsInitialized()) { 
_statscursor.Close();
 };
_statscursor.setObject((android.database.Cursor)(_database.ExecQuery(_sqlquery)));
_statscursor.setPosition((int) (0));
if ((_statscursor.GetString("")!= null)) { 
mostCurrent._lbltest1.setText(BA.ObjectToCharSequence(_statscursor.GetString("")));
 }else {
mostCurrent._lbltest1.setText(BA.ObjectToCharSequence("0"));
 };
if ((_statscursor.GetString("")!= null)) { 
mostCurrent._lbltest2.setText(BA.ObjectToCharSequence(_statscursor.GetString("")));
 }else {
mostCurrent._lbltest2.setText(BA.ObjectToCharSequence("0"));
 };
if ((_statscursor.GetString("")!= null)) { 
mostCurrent._lbltest3.setText(BA.ObjectToCharSequence(_statscursor.GetString("")));
 }else {
mostCurrent._lbltest3.setText(BA.ObjectToCharSequence("0"));
 };
if ((_statscursor.GetString("")!= null)) { 
// A ratio is shown as a whole percentage: 0.75 becomes "75%".
mostCurrent._lbltest4.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_statscursor.GetString(""))*100,(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"%"));
 }else {
mostCurrent._lbltest4.setText(BA.ObjectToCharSequence("0%"));
 };
{
final double step80 = 1;
final double limit80 = 9;
for (_i = (int) (2) ; (step80 > 0 && _i <= limit80) || (step80 < 0 && _i >= limit80); _i += step80) {
_sqlquery = ""+_wordtablename+" where 汉字 = '"+_words[_i]+"'";
if (_database.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_database.Initialize(_appdatadir,_r4words_data,anywheresoftware.b4a.keywords.Common.False);
 };
if (_statscursor.IsInitialized()) { 
_statscursor.Close();
 };
_statscursor.setObject((android.database.Cursor)(_database.ExecQuery(_sqlquery)));
_statscursor.setPosition((int) (0));
if ((_statscursor.GetString("")!= null)) { 
mostCurrent._lbltest1.setText(BA.ObjectToCharSequence(mostCurrent._lbltest1.getText()+","+_statscursor.GetString("")));
 }else {
mostCurrent._lbltest1.setText(BA.ObjectToCharSequence(mostCurrent._lbltest1.getText()+",0"));
 };
if ((_statscursor.GetString("")!= null)) { 
mostCurrent._lbltest2.setText(BA.ObjectToCharSequence(mostCurrent._lbltest2.getText()+","+_statscursor.GetString("")));
 }else {
mostCurrent._lbltest2.setText(BA.ObjectToCharSequence(mostCurrent._lbltest2.getText()+",0"));
 };
if ((_statscursor.GetString("")!= null)) { 
mostCurrent._lbltest3.setText(BA.ObjectToCharSequence(mostCurrent._lbltest3.getText()+","+_statscursor.GetString("")));
 }else {
mostCurrent._lbltest3.setText(BA.ObjectToCharSequence(mostCurrent._lbltest3.getText()+",0"));
 };
if ((_statscursor.GetString("")!= null)) { 
mostCurrent._lbltest4.setText(BA.ObjectToCharSequence(mostCurrent._lbltest4.getText()+","+anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_statscursor.GetString(""))*100,(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"%"));
 }else {
mostCurrent._lbltest4.setText(BA.ObjectToCharSequence(mostCurrent._lbltest4.getText()+",0%"));
 };
 }
};
return "";
}
/**
 * Turns milliseconds into minutes and zero-padded seconds: 125400 rounds to 125 seconds, which
 * gives "2:05".
 */
public static String  _formatduration(int _duration) throws Exception{
int _seconds = 0;
int _minutes = 0;
int _rseconds = 0;
_seconds = (int) (anywheresoftware.b4a.keywords.Common.Round(_duration/(double)1000));
_minutes = (int) (anywheresoftware.b4a.keywords.Common.Floor(_seconds/(double)60));
_rseconds = (int) (_seconds%60);
return anywheresoftware.b4a.keywords.Common.NumberFormat(_minutes,(int) (1),(int) (0))+":"+anywheresoftware.b4a.keywords.Common.NumberFormat(_rseconds,(int) (2),(int) (0));
}
/**
 * Returns nine characters of _my_phoneid picked by the digits of _my_phoneid_g, so _my_phoneid
 * must already hold nine characters. A stored nine-digit value is reused; an invalid one or a
 * missing file leads to nine random digits from Rnd(0, 8), saved to DR4Words_Set.txt before use.
 * With "876543210" the id comes back reversed, and with "012345678" unchanged.
 */
public static String  _get_my_phoneid_g() throws Exception{
String[] _mphonei = null;
char[] _my_phoneidc = null;
int _i = 0;
_mphonei = new String[(int) (9)];
java.util.Arrays.fill(_mphonei,"");
_my_phoneidc = new char[(int) (9)];
mostCurrent._phonegmap.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(_denoteblueDir,"DR4Words_Set.txt")) { 
mostCurrent._phonegmap = anywheresoftware.b4a.keywords.Common.File.ReadMap(_denoteblueDir,"DR4Words_Set.txt");
_my_phoneid_g = BA.ObjectToString(mostCurrent._phonegmap.Get((Object)("my_PhoneID_G")));
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_my_phoneid_g.length()));
// A stored value counts only when it is exactly nine characters and numeric.
if (_my_phoneid_g.length()==9 && !(_my_phoneid_g).equals("") && anywheresoftware.b4a.keywords.Common.IsNumber(_my_phoneid_g)) { 
// the stored digits pick characters of the phone id
{
final double step14 = 1;
final double limit14 = 8;
for (_i = (int) (0) ; (step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14); _i += step14) {
_mphonei[_i] = BA.ObjectToString(_my_phoneid_g.charAt(_i));
 }
};
{
final double step20 = 1;
final double limit20 = 8;
for (_i = (int) (0) ; (step20 > 0 && _i <= limit20) || (step20 < 0 && _i >= limit20); _i += step20) {
_my_phoneidc[_i] = _my_phoneid.charAt((int) (Double.parseDouble(_mphonei[_i])));
 }
};
return anywheresoftware.b4a.keywords.Common.CharsToString(_my_phoneidc,(int) (0),(int) (9));
 }
// The file exists but its value is not nine digits, so a new one is made and saved.
_my_phoneid_g = "";
{
final double step26 = 1;
final double limit26 = 8;
for (_i = (int) (0) ; (step26 > 0 && _i <= limit26) || (step26 < 0 && _i >= limit26); _i += step26) {
_mphonei[_i] = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (8)));
_my_phoneid_g = _my_phoneid_g+_mphonei[_i];
 }
};
mostCurrent._phonegmap.Put((Object)("my_PhoneID_G"),(Object)(_my_phoneid_g));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_denoteblueDir,"DR4Words_Set.txt",mostCurrent._phonegmap);
{
final double step32 = 1;
final double limit32 = 8;
for (_i = (int) (0) ; (step32 > 0 && _i <= limit32) || (step32 < 0 && _i >= limit32); _i += step32) {
_my_phoneidc[_i] = _my_phoneid.charAt((int) (Double.parseDouble(_mphonei[_i])));
 }
};
return anywheresoftware.b4a.keywords.Common.CharsToString(_my_phoneidc,(int) (0),(int) (9));
 }
// Reached only when DR4Words_Set.txt does not exist.
_my_phoneid_g = "";
{
final double step38 = 1;
final double limit38 = 8;
for (_i = (int) (0) ; (step38 > 0 && _i <= limit38) || (step38 < 0 && _i >= limit38); _i += step38) {
_mphonei[_i] = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (8)));
_my_phoneid_g = _my_phoneid_g+_mphonei[_i];
 }
};
mostCurrent._phonegmap.Put((Object)("my_PhoneID_G"),(Object)(_my_phoneid_g));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_denoteblueDir,"DR4Words_Set.txt",mostCurrent._phonegmap);
{
final double step44 = 1;
final double limit44 = 8;
for (_i = (int) (0) ; (step44 > 0 && _i <= limit44) || (step44 < 0 && _i >= limit44); _i += step44) {
_my_phoneidc[_i] = _my_phoneid.charAt((int) (Double.parseDouble(_mphonei[_i])));
 }
};
return anywheresoftware.b4a.keywords.Common.CharsToString(_my_phoneidc,(int) (0),(int) (9));
}
/**
 * Builds _phone_code from a nine-digit device id. Without an IMEI the id is the random number in
 * SR4Words_Set.txt, regenerated when missing or not nine digits, then reordered by
 * _get_my_phoneid_g; with an IMEI its tail is the id and the index string is reset to identity
 * order. An IMEI shorter than nine characters makes substring throw.
 */
public static String  _get_phone_code() throws Exception{
String[] _mphonei = null;
String _phoneiddigits = "";
char[] _my_phoneidc = null;
String _my_phoneimei = "";
int _i = 0;
int _m = 0;
_mphonei = new String[]{"","","","","","","","",""};
_my_phoneidc = new char[(int) (7)];
_my_phoneimei = mostCurrent._simcard.Imei();
// No IMEI: fall back to the stored random id.
if (_my_phoneimei== null) { 
mostCurrent._phoneidmap.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(_noteskydir,"SR4Words_Set.txt")) { 
mostCurrent._phoneidmap = anywheresoftware.b4a.keywords.Common.File.ReadMap(_noteskydir,"SR4Words_Set.txt");
_my_phoneid = BA.ObjectToString(mostCurrent._phoneidmap.Get((Object)("my_PhoneID")));
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_my_phoneid.length()));
if (_my_phoneid.length()!=9 || (_my_phoneid).equals("") || anywheresoftware.b4a.keywords.Common.IsNumber(_my_phoneid)==anywheresoftware.b4a.keywords.Common.False) { 
// Rnd between 100000000 and 999999999 keeps the id at nine digits.
_my_phoneid = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (100000000),(int) (999999999)));
mostCurrent._phoneidmap.Put((Object)("my_PhoneID"),(Object)(_my_phoneid));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_noteskydir,"SR4Words_Set.txt",mostCurrent._phoneidmap);
_phoneiddigits = _get_my_phoneid_g();
 }else {
_phoneiddigits = _get_my_phoneid_g();
 };
 }else {
_my_phoneid = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (100000000),(int) (999999999)));
mostCurrent._phoneidmap.Put((Object)("my_PhoneID"),(Object)(_my_phoneid));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_noteskydir,"SR4Words_Set.txt",mostCurrent._phoneidmap);
_phoneiddigits = _get_my_phoneid_g();
 }
 }else {
// with an IMEI, its last nine digits are used directly
_phoneiddigits = _my_phoneimei.substring((int) (_my_phoneimei.length()-9));
mostCurrent._phoneidmap.Initialize();
_my_phoneid = _phoneiddigits;
mostCurrent._phoneidmap.Put((Object)("my_PhoneID"),(Object)(_my_phoneid));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_noteskydir,"SR4Words_Set.txt",mostCurrent._phoneidmap);
// Identity indexes, so a later call without an IMEI reads this id back and gets it unchanged from
// _get_my_phoneid_g.
_my_phoneid_g = "012345678";
mostCurrent._phonegmap.Initialize();
mostCurrent._phonegmap.Put((Object)("my_PhoneID_G"),(Object)(_my_phoneid_g));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_denoteblueDir,"DR4Words_Set.txt",mostCurrent._phonegmap);
 };
{
// Digits are copied in reverse: the id's last digit lands at index 0.
final double step38 = 1;
final double limit38 = 8;
for (_i = (int) (0) ; (step38 > 0 && _i <= limit38) || (step38 < 0 && _i >= limit38); _i += step38) {
_mphonei[_i] = BA.ObjectToString(_phoneiddigits.charAt((int) (8-_i)));
 }
};
// letters from sums of three digits, digits from sums of two
_m = (int) (Double.parseDouble(_mphonei[(int) (0)])+Double.parseDouble(_mphonei[(int) (1)])+Double.parseDouble(_mphonei[(int) (2)]));
// A sum under 26 maps to a letter counted from A; digits 9, 8 and 7 sum to 24 and give 'Y', while
// 27 wraps to 'B'.
if (_m<26) { 
_my_phoneidc[(int) (0)] = anywheresoftware.b4a.keywords.Common.Chr(_m+65);
 }else {
_my_phoneidc[(int) (0)] = anywheresoftware.b4a.keywords.Common.Chr(_m+65-26);
 };
_m = (int) (Double.parseDouble(_mphonei[(int) (3)])+Double.parseDouble(_mphonei[(int) (4)])+Double.parseDouble(_mphonei[(int) (5)]));
if (_m<26) { 
_my_phoneidc[(int) (2)] = anywheresoftware.b4a.keywords.Common.Chr(_m+65);
 }else {
_my_phoneidc[(int) (2)] = anywheresoftware.b4a.keywords.Common.Chr(_m+65-26);
 };
_m = (int) (Double.parseDouble(_mphonei[(int) (6)])+Double.parseDouble(_mphonei[(int) (7)])+Double.parseDouble(_mphonei[(int) (8)]));
if (_m<26) { 
_my_phoneidc[(int) (4)] = anywheresoftware.b4a.keywords.Common.Chr(_m+65);
 }else {
_my_phoneidc[(int) (4)] = anywheresoftware.b4a.keywords.Common.Chr(_m+65-26);
 };
_m = (int) (Double.parseDouble(_mphonei[(int) (1)])+Double.parseDouble(_mphonei[(int) (2)]));
// Pair sums run from 0 to 18 and keep only their last digit: 8 and 7 give '5'.
if (_m<10) { 
_my_phoneidc[(int) (1)] = anywheresoftware.b4a.keywords.Common.Chr(_m+48);
 }else {
_my_phoneidc[(int) (1)] = anywheresoftware.b4a.keywords.Common.Chr(_m+48-10);
 };
_m = (int) (Double.parseDouble(_mphonei[(int) (3)])+Double.parseDouble(_mphonei[(int) (4)]));
if (_m<10) { 
_my_phoneidc[(int) (3)] = anywheresoftware.b4a.keywords.Common.Chr(_m+48);
 }else {
_my_phoneidc[(int) (3)] = anywheresoftware.b4a.keywords.Common.Chr(_m+48-10);
 };
_m = (int) (Double.parseDouble(_mphonei[(int) (5)])+Double.parseDouble(_mphonei[(int) (6)]));
if (_m<10) { 
_my_phoneidc[(int) (5)] = anywheresoftware.b4a.keywords.Common.Chr(_m+48);
 }else {
_my_phoneidc[(int) (5)] = anywheresoftware.b4a.keywords.Common.Chr(_m+48-10);
 };
_m = (int) (Double.parseDouble(_mphonei[(int) (7)])+Double.parseDouble(_mphonei[(int) (8)]));
if (_m<10) { 
_my_phoneidc[(int) (6)] = anywheresoftware.b4a.keywords.Common.Chr(_m+48);
 }else {
_my_phoneidc[(int) (6)] = anywheresoftware.b4a.keywords.Common.Chr(_m+48-10);
 };
// The result is eight characters, starting with "1".
_phone_code = "1"+anywheresoftware.b4a.keywords.Common.CharsToString(_my_phoneidc,(int) (0),(int) (7));
return "";
}
/**
 * Derives the eight-character _phone_serial from the seven characters after the leading "1" of
 * _phone_code: each serial letter comes from two code characters' char codes minus a fixed offset,
 * wrapped into A to Z, and then one position is overwritten with a check value. It calls
 * _get_phone_code itself, so it works on a freshly built code each time.
 */
public static String  _get_phone_serial() throws Exception{
char[] _phoneserialc = null;
char[] _phoneserialcc = null;
int _i = 0;
int _m = 0;
int _n = 0;
_phoneserialc = new char[(int) (7)];
_phoneserialcc = new char[(int) (8)];
_get_phone_code();
{
final double step3 = 1;
final double limit3 = 6;
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i += step3) {
_phoneserialc[_i] = _phone_code.charAt((int) (_i+1));
 }
};
// Sums under 26 map to a letter from A onward; larger ones are moved back by 26 once.
_m = (int) (anywheresoftware.b4a.keywords.Common.Asc(_phoneserialc[(int) (0)])+anywheresoftware.b4a.keywords.Common.Asc(_phoneserialc[(int) (6)])-113);
if (_m<26) { 
_phoneserialcc[(int) (0)] = anywheresoftware.b4a.keywords.Common.Chr(_m+65);
 }else {
_phoneserialcc[(int) (0)] = anywheresoftware.b4a.keywords.Common.Chr(_m+65-26);
 };
_m = (int) (anywheresoftware.b4a.keywords.Common.Asc(_phoneserialc[(int) (1)])+anywheresoftware.b4a.keywords.Common.Asc(_phoneserialc[(int) (5)])-96);
if (_m<26) { 
_phoneserialcc[(int) (1)] = anywheresoftware.b4a.keywords.Common.Chr(_m+65);
 }else {
_phoneserialcc[(int) (1)] = anywheresoftware.b4a.keywords.Common.Chr(_m+65-26);
 };
_m = (int) (anywheresoftware.b4a.keywords.Common.Asc(_phoneserialc[(int) (2)])+anywheresoftware.b4a.keywords.Common.Asc(_phoneserialc[(int) (4)])-130);
if (_m<26) { 
_phoneserialcc[(int) (2)] = anywheresoftware.b4a.keywords.Common.Chr(_m+65);
 }else {
_phoneserialcc[(int) (2)] = anywheresoftware.b4a.keywords.Common.Chr(_m+65-26);
 };
_m = (int) (anywheresoftware.b4a.keywords.Common.Asc(_phoneserialc[(int) (0)])+anywheresoftware.b4a.keywords.Common.Asc(_phoneserialc[(int) (2)])-130);
if (_m<26) { 
_phoneserialcc[(int) (3)] = anywheresoftware.b4a.keywords.Common.Chr(_m+65);
 }else {
_phoneserialcc[(int) (3)] = anywheresoftware.b4a.keywords.Common.Chr(_m+65-26);
 };
_m = (int) (anywheresoftware.b4a.keywords.Common.Asc(_phoneserialc[(int) (1)])+anywheresoftware.b4a.keywords.Common.Asc(_phoneserialc[(int) (3)])-96);
if (_m<26) { 
_phoneserialcc[(int) (4)] = anywheresoftware.b4a.keywords.Common.Chr(_m+65);
 }else {
_phoneserialcc[(int) (4)] = anywheresoftware.b4a.keywords.Common.Chr(_m+65-26);
 };
// Same pair and offset as the third letter, so the two match unless the check value overwrites one
// of them.
_m = (int) (anywheresoftware.b4a.keywords.Common.Asc(_phoneserialc[(int) (2)])+anywheresoftware.b4a.keywords.Common.Asc(_phoneserialc[(int) (4)])-130);
if (_m<26) { 
_phoneserialcc[(int) (5)] = anywheresoftware.b4a.keywords.Common.Chr(_m+65);
 }else {
_phoneserialcc[(int) (5)] = anywheresoftware.b4a.keywords.Common.Chr(_m+65-26);
 };
_m = (int) (anywheresoftware.b4a.keywords.Common.Asc(_phoneserialc[(int) (3)])+anywheresoftware.b4a.keywords.Common.Asc(_phoneserialc[(int) (5)])-96);
if (_m<26) { 
_phoneserialcc[(int) (6)] = anywheresoftware.b4a.keywords.Common.Chr(_m+65);
 }else {
_phoneserialcc[(int) (6)] = anywheresoftware.b4a.keywords.Common.Chr(_m+65-26);
 };
_m = (int) (anywheresoftware.b4a.keywords.Common.Asc(_phoneserialc[(int) (4)])+anywheresoftware.b4a.keywords.Common.Asc(_phoneserialc[(int) (6)])-113);
if (_m<26) { 
_phoneserialcc[(int) (7)] = anywheresoftware.b4a.keywords.Common.Chr(_m+65);
 }else {
_phoneserialcc[(int) (7)] = anywheresoftware.b4a.keywords.Common.Chr(_m+65-26);
 };
// one position, chosen by a code digit, is overwritten by a checksum
_m = (int) (anywheresoftware.b4a.keywords.Common.Asc(_phoneserialc[(int) (1)])+anywheresoftware.b4a.keywords.Common.Asc(_phoneserialc[(int) (3)])+anywheresoftware.b4a.keywords.Common.Asc(_phoneserialc[(int) (5)])+anywheresoftware.b4a.keywords.Common.Asc(_phoneserialc[(int) (6)])-192);
// The digit at code position 1 picks the overwritten slot; 7 to 9 fold to 1 to 3, so the slot lies
// between 0 and 6 and the last letter is kept: digit 9 picks slot 3, digit 4 slot 4.
_n = (int) (anywheresoftware.b4a.keywords.Common.Asc(_phoneserialc[(int) (1)])-48);
if (_n>6) { 
_n = (int) (_n-6);
 };
// The check value drops its tens before conversion; a value of 40 or more leaves the letter in
// place.
if (_m<10) { 
_phoneserialcc[_n] = BA.ObjectToChar(_m);
 }else if(_m<20) { 
_phoneserialcc[_n] = BA.ObjectToChar(_m-10);
 }else if(_m<30) { 
_phoneserialcc[_n] = BA.ObjectToChar(_m-20);
 }else if(_m<40) { 
_phoneserialcc[_n] = BA.ObjectToChar(_m-30);
 };
_phone_serial = anywheresoftware.b4a.keywords.Common.CharsToString(_phoneserialcc,(int) (0),(int) (8));
return "";
}
/**
 * Loads the animation from a fixed asset file name.
 */
public static String  _loadgifasset() throws Exception{
mostCurrent._gifdecoder.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"timg (26).gif");
return "";
}
/**
 * Runs through the globals event before _activity_create, creating fresh wrappers for this
 * instance's views and maps and resetting the static page and switch state; _right_ans stays empty
 * until _activity_create sizes it.
 */
public static String  _globals() throws Exception{
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._settingsmap = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._phoneidmap = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._phonegmap = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._inputdialog = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_dialogresult = "";
mostCurrent._bmp_password = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmp_set_password = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._stringutils = new anywheresoftware.b4a.objects.StringUtils();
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
mostCurrent._simcard = new simcard.SimCard();
_use_number_record = (int) (0);
_my_phone_serial = "";
_is_correct = anywheresoftware.b4a.keywords.Common.False;
_phone_serial = "";
_phone_code = "";
_musicname = "";
_num_now = 0;
_last_num = 0;
_right_ans = new int[(int) (0)][];
{
int d0 = _right_ans.length;
for (int i0 = 0;i0 < d0;i0++) {
_right_ans[i0] = new int[0];
}
}
;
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
_musictype = (int) (0);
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
_gradefilter = "";
_cbxgradeone = "";
_cbxgradetwo = "";
_cbxgradethree = "";
_cbxgradefour = "";
_cbxgradefive = "";
_cbxgradesix = "";
_back_music_switch = "";
// The switches start at "0" here; _activity_create then replaces them with the saved values.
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
_answeroptions = new int[(int) (0)];
mostCurrent._lbltest1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltest2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltest5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltest3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltest4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnpinyintingxie = new anywheresoftware.b4a.objects.ButtonWrapper();
_maxtime = "";
return "";
}
/**
 * Tapping the image stops a running animation or restarts it from the first frame.
 */
public static String  _imageview1_click() throws Exception{
if (_gifTimer.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
_gifTimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
_load_gif();
 };
return "";
}
/**
 * Sets both switch images from the saved switches and starts or pauses the music to match.
 */
public static String  _img_beep_sound_switch_initialize() throws Exception{
if ((_beep_sound_switch).equals("1")) { 
mostCurrent._img_beep_switch.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp_beep_on.getObject()));
 }else {
mostCurrent._img_beep_switch.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp_beep_off.getObject()));
 };
if ((_back_music_switch).equals("0")) { 
mostCurrent._imgswitch.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp_off.getObject()));
_back_music_player.Pause();
 }else {
mostCurrent._imgswitch.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp_on.getObject()));
_back_music_player.Play();
 };
return "";
}
/**
 * Subtracting from 1 flips "1" to "0" and back; the comparisons expect NumberToString to print
 * these whole values without a decimal part, and the new value is saved at once.
 */
public static String  _img_beep_switch_click() throws Exception{
_beep_sound_switch = BA.NumberToString((1-Double.parseDouble(_beep_sound_switch)));
if ((_beep_sound_switch).equals("1")) { 
mostCurrent._img_beep_switch.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp_beep_on.getObject()));
 }else {
mostCurrent._img_beep_switch.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp_beep_off.getObject()));
 };
mostCurrent._settingsmap.Put((Object)("beep_sound_switch"),(Object)(_beep_sound_switch));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_appdatadir,"R4Words_Set.txt",mostCurrent._settingsmap);
return "";
}
/**
 * Same flip for the music switch, which also starts or pauses the player before saving.
 */
public static String  _imgswitch_click() throws Exception{
_back_music_switch = BA.NumberToString((1-Double.parseDouble(_back_music_switch)));
if ((_back_music_switch).equals("0")) { 
mostCurrent._imgswitch.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp_off.getObject()));
_back_music_player.Pause();
 }else {
mostCurrent._imgswitch.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp_on.getObject()));
_back_music_player.Play();
 };
mostCurrent._settingsmap.Put((Object)("back_music_switch"),(Object)(_back_music_switch));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_appdatadir,"R4Words_Set.txt",mostCurrent._settingsmap);
return "";
}
/**
 * Frees earlier frames, reloads the file, shows frame 0 and sets the timer to that frame's delay
 * before enabling it.
 */
public static String  _load_gif() throws Exception{
mostCurrent._gifdecoder.DisposeFrames();
_loadgifasset();
_gifframeindex = (int) (0);
_gifTimer.setInterval((long) (mostCurrent._gifdecoder.Delay(_gifframeindex)));
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(mostCurrent._gifdecoder.Frame(_gifframeindex)));
_gifTimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Shows a marked page: answers on the buttons, colors from _right_ans, then the stats labels,
 * which read the button texts and so must come last.
 */
public static String  _next_answer() throws Exception{
_wordcursor.setPosition(_num_now);
_show_answer();
_btn_wd_color_auto();
_cishu_per_show();
return "";
}
/**
 * Shows an unmarked page: _show_pinyin sets the texts and turns every button black, then this
 * page's marks are applied, which on a fresh page are all right.
 */
public static String  _next_question() throws Exception{
_wordcursor.setPosition(_num_now);
_show_pinyin();
_btn_wd_color_auto();
return "";
}
/**
 * Runs once per process; the paths, file and table names, cursors, timers and players created here
 * are shared by every instance.
 */
public static String  _process_globals() throws Exception{
_appdatadir = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+BA.__b(new byte[]{}, 171889);
_noteskydir = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+BA.__b(new byte[]{}, 362910);
_denoteblueDir = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+BA.__b(new byte[]{}, 17360);
_r4words_data = BA.__b(new byte[]{}, 356098);
_tablename = BA.__b(new byte[]{}, 186064);
_curs_pinyin = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_wordtablename = BA.__b(new byte[]{}, 867393);
_curs_shengci = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_rowid_pinyin = 0;
_rowid_shengci = 0;
_database = new anywheresoftware.b4a.sql.SQL();
_sqlquery = "";
_wordcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_statscursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_gifTimer = new anywheresoftware.b4a.objects.Timer();
_spareTimer1 = new anywheresoftware.b4a.objects.Timer();
_spareTimer2 = new anywheresoftware.b4a.objects.Timer();
_back_music_player = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_wrong_beep_player = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_right_beep_player = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
return "";
}
/**
 * Rereads the settings file, replacing the in-memory map, takes the stored serial and compares it
 * with a freshly derived one.
 */
public static String  _register_validation() throws Exception{
_is_correct = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._settingsmap.Clear();
mostCurrent._settingsmap = anywheresoftware.b4a.keywords.Common.File.ReadMap(_appdatadir,"R4Words_Set.txt");
_my_phone_serial = BA.ObjectToString(mostCurrent._settingsmap.Get((Object)("my_Phone_serial")));
// registered when the stored serial matches the one computed for this device
_get_phone_serial();
if ((_phone_serial).equals(_my_phone_serial)) { 
_is_correct = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
/**
 * Puts one cursor column of the nine rows from _num_now onto the buttons; rows _num_now to
 * _num_now+8 must exist in the cursor.
 */
public static String  _show_answer() throws Exception{
String[] _words = null;
int _i = 0;
_words = new String[(int) (9)];
java.util.Arrays.fill(_words,"");
{
final double step3 = 1;
final double limit3 = (int) (8);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i += step3) {
_wordcursor.setPosition((int) (_num_now+_i));
_words[_i] = _wordcursor.GetString("");
 }
};
mostCurrent._btn_wd_1.setText(BA.ObjectToCharSequence(_words[0]));
mostCurrent._btn_wd_2.setText(BA.ObjectToCharSequence(_words[1]));
mostCurrent._btn_wd_3.setText(BA.ObjectToCharSequence(_words[2]));
mostCurrent._btn_wd_4.setText(BA.ObjectToCharSequence(_words[3]));
mostCurrent._btn_wd_5.setText(BA.ObjectToCharSequence(_words[4]));
mostCurrent._btn_wd_6.setText(BA.ObjectToCharSequence(_words[5]));
mostCurrent._btn_wd_7.setText(BA.ObjectToCharSequence(_words[6]));
mostCurrent._btn_wd_8.setText(BA.ObjectToCharSequence(_words[7]));
mostCurrent._btn_wd_9.setText(BA.ObjectToCharSequence(_words[8]));
return "";
}
/**
 * Counts right and wrong marks over every marked page: page starts step by 9 from 0 up to
 * _last_num-1 with slots 1 to 9 each, so _last_num 18 counts 18 marks over pages 0 and 9; at
 * _last_num 0 the loop does not run and both labels show 0.
 */
public static String  _show_cishu() throws Exception{
int _i = 0;
int _j = 0;
String _right = "";
String _wrong = "";
_right = "0";
_wrong = "0";
{
final int step3 = (int) (9);
final int limit3 = (int) (_last_num-1);
for (_i = (int) (0); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
{
final double step4 = 1;
final double limit4 = (int) (9);
for (_j = (int) (1) ; (step4 > 0 && _j <= limit4) || (step4 < 0 && _j >= limit4); _j += step4) {
if (_right_ans[_j][_i]==1) { 
_right = BA.NumberToString((double)(Double.parseDouble(_right))+1);
 };
if (_right_ans[_j][_i]==0) { 
_wrong = BA.NumberToString((double)(Double.parseDouble(_wrong))+1);
 };
 }
};
 }
};
mostCurrent._lblright_num.setText(BA.ObjectToCharSequence(_right));
mostCurrent._lblwrong_num.setText(BA.ObjectToCharSequence(_wrong));
return "";
}
/**
 * Reads the same nine rows as _show_answer, then resets every button to black, clearing any marks
 * shown.
 */
public static String  _show_pinyin() throws Exception{
String[] _words = null;
int _i = 0;
_words = new String[(int) (9)];
java.util.Arrays.fill(_words,"");
{
final double step3 = 1;
final double limit3 = (int) (8);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i += step3) {
_wordcursor.setPosition((int) (_num_now+_i));
_words[_i] = _wordcursor.GetString("");
 }
};
mostCurrent._btn_wd_1.setText(BA.ObjectToCharSequence(_words[0]));
mostCurrent._btn_wd_2.setText(BA.ObjectToCharSequence(_words[1]));
mostCurrent._btn_wd_3.setText(BA.ObjectToCharSequence(_words[2]));
mostCurrent._btn_wd_4.setText(BA.ObjectToCharSequence(_words[3]));
mostCurrent._btn_wd_5.setText(BA.ObjectToCharSequence(_words[4]));
mostCurrent._btn_wd_6.setText(BA.ObjectToCharSequence(_words[5]));
mostCurrent._btn_wd_7.setText(BA.ObjectToCharSequence(_words[6]));
mostCurrent._btn_wd_8.setText(BA.ObjectToCharSequence(_words[7]));
mostCurrent._btn_wd_9.setText(BA.ObjectToCharSequence(_words[8]));
_btn_wd_color_black();
return "";
}
/**
 * Advances one frame, wrapping to 0 after the last, and sets the next interval to that frame's
 * delay.
 */
public static String  _timer1_tick() throws Exception{
_gifframeindex = (int) (_gifframeindex+1);
if (_gifframeindex>=mostCurrent._gifdecoder.getFrameCount()) { 
_gifframeindex = (int) (0);};
_gifTimer.setInterval((long) (mostCurrent._gifdecoder.Delay(_gifframeindex)));
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(mostCurrent._gifdecoder.Frame(_gifframeindex)));
return "";
}
}

/*
 * Runs a multiple-choice vocabulary quiz screen on Android under the B4A runtime. Android
 * lifecycle, menu, key and permission callbacks become named events on processBA, which reach the
 * static underscore handlers further down. On creation those handlers load a settings map from
 * R4Words_Set.txt, writing defaults on first run, and compare a stored serial with one derived
 * from the device identifier. They then open the SQLite file copied from assets and query the word
 * rows, whose cursor order sets the question sequence. _num_now, _last_num and the _right_ans and
 * _my_ans arrays are shared state that the answer, next and previous handlers move together; each
 * answer writes per-word counts to the database and points and reward to the settings file. A
 * transparent overlay panel re-dispatches touches to the views beneath it, and a timer steps
 * through the frames of a GIF image.
 */
package B4A.R4words;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.gifdecoder.GifDecoder;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

import simcard.SimCard;

public class choose extends Activity implements B4AActivity{
	/**
	 * The live instance of this activity. It is set in onCreate and onResume and cleared in
	 * onPause; the static event handlers reach every view field through it, so they must only run
	 * while an instance is current.
	 */
	public static choose mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a size. onCreate resets it, so the first-layout
	 * work runs once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create event of the process has been raised, and is
	 * passed to that event as FirstTime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process in the first onCreate and reused by later instances. The static
	 * fields below therefore outlive activity recreation.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Remembers an instance that was paused without finishing, so the next onCreate can finish it
     * and keep only one instance alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Caches whether an activity_keypress handler exists, so the lookup happens only on the first
     * key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public Common __c = null;
	/**
	 * These paths and names are filled once in _process_globals and shared by every handler that
	 * touches files or the database.
	 */
	public static String _appdatadir = "";
	public static String _noteskydir = "";
	public static String _denoteblue = "";
	public static String _r4words_data = "";
	public static String _pinyin_tablename = "";
	/**
	 * _curs_main holds the quiz rows, and _curs_cishu holds the freshly re-read row for the
	 * current word, which the statistics labels and the favourite flag read.
	 */
	public static SQL.CursorWrapper _curs_pinyin = null;
	public static String _shengci_tablename = "";
	public static SQL.CursorWrapper _curs_shengci = null;
	public static int _rowid_pinyin = 0;
	public static int _rowid_shengci = 0;
	public static SQL _database = null;
	public static StringUtils _str = null;
	public static String _sql_querry = "";
	public static SQL.CursorWrapper _curs_main = null;
	public static SQL.CursorWrapper _curs_cishu = null;
	public static Timer _gif_timer = null;
	public static Timer _spare_timer_1 = null;
	public static Timer _spare_timer_2 = null;
	public static MediaPlayerWrapper _bgm = null;
	public static MediaPlayerWrapper _error_beep = null;
	public static MediaPlayerWrapper _right_beep = null;
	/**
	 * Touch-tracking state used by _transparentpanelontop_touch: the start point decides click
	 * versus drag, and the last point gives the drag delta.
	 */
	public static float _touchstartx = 0f;
	public static float _touchstarty = 0f;
	public static float _lasttouchx = 0f;
	public static float _lasttouchy = 0f;
	public static float _touchmovedistance = 0f;
	public static boolean _touchtracking = false;
	/**
	 * While true, move events on the overlay drag imageview1. _activity_create sets it to true.
	 */
	public static boolean _img_pressed = false;
	public static int _gifframeindex = 0;
	public static int _use_number_record = 0;
	public static String _my_phone_serial = "";
	/**
	 * Result of _register_validation. It selects the query in _activity_create and whether
	 * reaching the last row shows a message.
	 */
	public static boolean _is_correct = false;
	public static String _phone_serial = "";
	public static String _phone_code = "";
	public static String _gradefilter = "";
	public static String _sparetext = "";
	public static String _cbxgradeone = "";
	public static String _cbxgradetwo = "";
	public static String _cbxgradethree = "";
	public static String _cbxgradefour = "";
	public static String _cbxgradefive = "";
	public static String _cbxgradesix = "";
	public static String _musicname = "";
	/**
	 * Re-entrancy flag for the answer handler. It stays true through the one-second pause after a
	 * right answer, so taps made during that pause are ignored.
	 */
	public static boolean _choosing = false;
	/**
	 * Cursor row index of the question on screen.
	 */
	public static int _num_now = 0;
	/**
	 * Index of the last answered question, or -1 before any answer. Indexes above it are
	 * unanswered, and answers are accepted only for those indexes.
	 */
	public static int _last_num = 0;
	/**
	 * Option number from 1 to 4 of the correct answer at each question index. _my_ans holds the
	 * option picked, and 0 (the array default) means no pick yet.
	 */
	public static int[] _right_ans = null;
	public static int[] _my_ans = null;
	public static String _pinyin_string = "";
	public static String _ans_string = "";
	/**
	 * Texts of options 1 to 4 at indexes 1 to 4; index 0 is unused.
	 */
	public static String[] _ans_string_a = null;
	public static String[] _ans_tmp = null;
	public static int _musictype = 0;
	public static String _password = "";
	public static String _my_phoneid = "";
	public static String _my_phoneid_g = "";
	public static String _my_phonecode = "";
	/**
	 * Points, ratio and reward are kept as numeric strings and parsed with Double.parseDouble
	 * whenever arithmetic is done on them.
	 */
	public static String _my_jifen = "";
	public static String _my_ratio = "";
	public static String _my_reward = "";
	public static String _my_choose_jifen = "";
	public static String _my_tingxie_jifen = "";
	/**
	 * Both switches hold "0" or "1"; the click handlers flip them with 1 minus the value.
	 */
	public static String _back_music_switch = "";
	public static String _beep_sound_switch = "";
	public static String _max_time = "";
	/**
	 * In-memory copy of R4Words_Set.txt. Every setting change is put here and then the whole map
	 * is written back.
	 */
	public Map _settingsmap = null;
	public Map _phoneidmap = null;
	public Map _phonegmap = null;
	public GifDecoder _gifdecoder = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _btnspare = null;
	public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _togglespare = null;
	public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _back_music = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
	public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiospare1 = null;
	public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiospare2 = null;
	public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiospare3 = null;
	public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiospare4 = null;
	public anywheresoftware.b4a.objects.PanelWrapper _transparentpanelontop = null;
	public simcard.SimCard _sim_card = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _btnspare2 = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _btnnext = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _btnprevious = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbltype = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp_off = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp_on = null;
	public CanvasWrapper.BitmapWrapper _bmp_beep_off = null;
	public CanvasWrapper.BitmapWrapper _bmp_beep_on = null;
	public anywheresoftware.b4a.objects.drawable.BitmapDrawable _backimg_off = null;
	public anywheresoftware.b4a.objects.drawable.BitmapDrawable _backimg_on = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imgswitch = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp_a = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp_b = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp_c = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp_d = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp_error = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp_right = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imga = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imgb = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imgc = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imgd = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _btnshoucang = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblshoucang = null;
	public anywheresoftware.b4a.objects.drawable.StateListDrawable _favstateon = null;
	public anywheresoftware.b4a.objects.drawable.StateListDrawable _favstateoff = null;
	public anywheresoftware.b4a.objects.drawable.BitmapDrawable _starbitmap = null;
	public anywheresoftware.b4a.objects.drawable.BitmapDrawable _sparebitmap = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _btna = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _btnb = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _btnc = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _btnd = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbla = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblb = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblc = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbld = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblpinyin = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbltitle2 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblright_num = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblwrong_num = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblright = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblwrong = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblper = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbltot = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblshou = null;
	public LabelWrapper _lblmyjifen = null;
	public LabelWrapper _lblmymoney = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _img_beep_switch = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _btnback = null;
	public main _main = null;
	public starter _starter = null;
	public tingxie _tingxie = null;
	public pinyinxuexi _pinyinxuexi = null;
	public set _set = null;
	public pinyintingxie _pinyintingxie = null;
	public pinyinchoose _pinyinchoose = null;
	public fayinchoose _fayinchoose = null;
	public tingxie2 _tingxie2 = null;
	public xuexi _xuexi = null;

/**
 * Delegates through reflection to the main module's initializeProcessGlobals; any reflection
 * failure is rethrown unchecked.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
    public static Class<?> getObject() {
		return choose.class;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        mostCurrent = this;
		// First instance in this process: build processBA, register the event subs found on this
		// class, and record the display density for layout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "", "");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (choose).");
				p.finish();
			}
        }
        // Events are held as paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout poll is posted here only when startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms while the layout width is still 0. Once the layout is measured it
	 * pins the layout params to the measured size and runs afterFirstLayout a single time.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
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
	 * Builds the activity-level BA, resets view id numbering, runs process and activity globals,
	 * raises activity_create with isFirst, and then resumes. A stale instance returns at once.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "", "");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();
        initializeGlobals();
        
        BA.LogInfo("** Activity (choose) Create, isFirst = " + isFirst + " **");
        
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may leave another instance current, and in that case the resume step is
		// skipped for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (choose) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is invalidated through reflection, so items added
        // during activity_create get built.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
		try {
			// The action bar home button is enabled only when an activity_actionbarhomeclick
			// handler exists; any reflection failure is just printed.
			if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
						.invoke(getClass().getMethod("getActionBar").invoke(this), true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	    if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so flagged items go on
				        // the action bar when there is space.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lower-cased here, and the listener appends _click when it raises
            // the event.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
	@Override
	 public boolean onOptionsItemSelected(MenuItem item) {
        // Home clicks are turned into the activity_actionbarhomeclick event; all other items go to
        // the default handling.
        if (item.getItemId() == android.R.id.home) {
        	processBA.raiseEvent(null, "activity_actionbarhomeclick");
        	return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
 @Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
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
    @Override
    public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
     @Override
     public boolean onKeyDown(int keyCode, KeyEvent event) {
         if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
     		    return true;
   if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
	if (onKeySubExist) {
        // On API 18 and later, Back is handled by a posted task, so the keypress event runs after
        // the current dispatch ends. Returning true stops the system from closing the screen
        // meanwhile.
        if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
	        Build.VERSION.SDK_INT >= 18) {
	        HandleKeyDelayed hkd = new HandleKeyDelayed();
	        hkd.kc = keyCode;
	        BA.handler.post(hkd);
			return true;
        }
        if (new HandleKeyDelayed().runDirectly(keyCode))
            return true;
	}
    return super.onKeyDown(keyCode, event);
}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result on Back
		 * finishes the activity, and any other key is passed on.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
     public boolean onKeyUp(int keyCode, KeyEvent event) {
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (choose) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered for the next onCreate to close.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { 
			ResumeMessage rm = new ResumeMessage(mostCurrent);
			BA.handler.post(rm);
		}
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that same instance is still
     * current when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (choose) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
        
	}
	/**
	 * Raises the globals event, which runs _globals and gives this instance fresh view and
	 * drawable wrappers before activity_create.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

@Override
public void onRequestPermissionsResult(int requestCode,
    String[] permissions, int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
            
}

/**
 * Sets up the quiz: directories and database file, settings, sounds, images, registration check,
 * the query, and then the first question. FirstTime is true only for the first creation in the
 * process.
 */
public static String _activity_create(boolean FirstTime) throws Exception {
	mostCurrent._activity.LoadLayout("pnlchoose", mostCurrent.activityBA);
	mostCurrent._activity.setTitle(BA.ObjectToCharSequence("\u751f\u8bcd\u9009\u62e9\u7ec3\u4e60"));
	// Creates the working directories when missing, and copies the database from assets only if no
	// copy exists, so a copy already on the device is kept.
	if (!File.Exists(_appdatadir, "")) {
		File.MakeDir(File.getDirRootExternal(), "/R4Words");
	}
	if (!File.Exists(_appdatadir, _r4words_data)) {
		File.Copy(File.getDirAssets(), _r4words_data, _appdatadir, _r4words_data);
	}
	if (!File.Exists(_noteskydir, "")) {
		File.MakeDir(File.getDirRootExternal(), "/.notesky/.name/temp");
	}
	if (!File.Exists(_denoteblue, "")) {
		File.MakeDir(File.getDirRootExternal(), "/.denoteblue/.name/temp");
	}
	mostCurrent._sim_card.Initialize(processBA);
	mostCurrent._settingsmap.Initialize();
	// Defaults are assigned before the settings file is checked. They are written out on first
	// run, and otherwise replaced by the stored values.
	_password = "";
	_musictype = 0;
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
	_max_time = "20";
	_cbxgradeone = BA.ObjectToString(true);
	_cbxgradetwo = BA.ObjectToString(false);
	_cbxgradethree = BA.ObjectToString(false);
	_cbxgradefour = BA.ObjectToString(false);
	_cbxgradefive = BA.ObjectToString(false);
	_cbxgradesix = BA.ObjectToString(false);
	if (!File.Exists(_appdatadir, "R4Words_Set.txt")) {
		// First run: write the default settings
		mostCurrent._settingsmap.Put("Password", "");
		mostCurrent._settingsmap.Put("MusicType", "0");
		mostCurrent._settingsmap.Put("MusicName", "cradle");
		mostCurrent._settingsmap.Put("myJifen", "0");
		mostCurrent._settingsmap.Put("myRatio", "0.1");
		mostCurrent._settingsmap.Put("myReward", "0");
		mostCurrent._settingsmap.Put("back_music_switch", "0");
		mostCurrent._settingsmap.Put("beep_sound_switch", "0");
		mostCurrent._settingsmap.Put("my_PhoneCode", "");
		mostCurrent._settingsmap.Put("my_Phone_serial", "");
		mostCurrent._settingsmap.Put("my_choose_jifen", "0.1");
		mostCurrent._settingsmap.Put("my_tingxie_jifen", "1");
		mostCurrent._settingsmap.Put("MaxTime", "20");
		mostCurrent._settingsmap.Put("cbxGradeOne", true);
		mostCurrent._settingsmap.Put("cbxGradeTwo", false);
		mostCurrent._settingsmap.Put("cbxGradeThree", false);
		mostCurrent._settingsmap.Put("cbxGradeFour", false);
		mostCurrent._settingsmap.Put("cbxGradeFive", false);
		mostCurrent._settingsmap.Put("cbxGradeSix", false);
		File.WriteMap(_appdatadir, "R4Words_Set.txt", mostCurrent._settingsmap);
	} else {
		// The whole map is replaced by the file contents, and each setting is read back from its
		// key.
		mostCurrent._settingsmap = File.ReadMap(_appdatadir, "R4Words_Set.txt");
		_password = BA.ObjectToString(mostCurrent._settingsmap.Get("Password"));
		_musictype = (int) BA.ObjectToNumber(mostCurrent._settingsmap.Get("MusicType"));
		_musicname = BA.ObjectToString(mostCurrent._settingsmap.Get("MusicName"));
		_my_jifen = BA.ObjectToString(mostCurrent._settingsmap.Get("myJifen"));
		_my_ratio = BA.ObjectToString(mostCurrent._settingsmap.Get("myRatio"));
		_my_reward = BA.ObjectToString(mostCurrent._settingsmap.Get("myReward"));
		_back_music_switch = BA.ObjectToString(mostCurrent._settingsmap.Get("back_music_switch"));
		_beep_sound_switch = BA.ObjectToString(mostCurrent._settingsmap.Get("beep_sound_switch"));
		_my_phone_serial = BA.ObjectToString(mostCurrent._settingsmap.Get("my_Phone_serial"));
		_my_choose_jifen = BA.ObjectToString(mostCurrent._settingsmap.Get("my_choose_jifen"));
		_my_tingxie_jifen = BA.ObjectToString(mostCurrent._settingsmap.Get("my_tingxie_jifen"));
		_max_time = BA.ObjectToString(mostCurrent._settingsmap.Get("MaxTime"));
		_cbxgradeone = BA.ObjectToString(mostCurrent._settingsmap.Get("cbxGradeOne"));
		_cbxgradetwo = BA.ObjectToString(mostCurrent._settingsmap.Get("cbxGradeTwo"));
		_cbxgradethree = BA.ObjectToString(mostCurrent._settingsmap.Get("cbxGradeThree"));
		_cbxgradefour = BA.ObjectToString(mostCurrent._settingsmap.Get("cbxGradeFour"));
		_cbxgradefive = BA.ObjectToString(mostCurrent._settingsmap.Get("cbxGradeFive"));
		_cbxgradesix = BA.ObjectToString(mostCurrent._settingsmap.Get("cbxGradeSix"));
	}
	// NumberFormat2 with 1, 2, 0 and false prints at least one integer digit, at most two decimals
	// and no grouping. For example, 0.01 shows as "0.01" and 3.0 as "3".
	mostCurrent._lblmyjifen.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_my_jifen), 1, 2, 0, false)));
	mostCurrent._lblmymoney.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_my_reward), 1, 2, 0, false)));
	// The players are process globals that survive recreation, so they are initialised only the
	// first time; the music file is loaded again on every creation.
	if (FirstTime) {
		_bgm.Initialize();
	}
	_bgm.Load(File.getDirAssets(), _musicname + ".mid");
	_bgm.setLooping(true);
	_bgm.SetVolume(1.0f, 1.0f);
	// The event prefix timer1 routes ticks to _timer1_tick. The timer starts disabled until
	// imageview1 is tapped.
	_gif_timer.Initialize(processBA, "timer1", 1000L);
	_gif_timer.setEnabled(false);
	if (FirstTime) {
		_error_beep.Initialize();
	}
	_error_beep.setLooping(false);
	_error_beep.SetVolume(1.0f, 1.0f);
	if (FirstTime) {
		_right_beep.Initialize();
	}
	_right_beep.setLooping(false);
	_right_beep.SetVolume(1.0f, 1.0f);
	// The toggle first sets the music state, and the saved switch then decides playback and the
	// switch image.
	_back_music_checkedchange(mostCurrent._back_music.getChecked());
	_img_pressed = true;
	mostCurrent._bmp_off.Initialize(File.getDirAssets(), "btnson_inactif.png");
	mostCurrent._bmp_on.Initialize(File.getDirAssets(), "btnson.png");
	if (_back_music_switch.equals("0")) {
		mostCurrent._imgswitch.setBitmap(mostCurrent._bmp_off.getObject());
		_bgm.Pause();
	} else {
		mostCurrent._imgswitch.setBitmap(mostCurrent._bmp_on.getObject());
		_bgm.Play();
	}
	mostCurrent._bmp_beep_off.Initialize(File.getDirAssets(), "sound_off.png");
	mostCurrent._bmp_beep_on.Initialize(File.getDirAssets(), "sound_on.png");
	_img_beep_sound_switch_initialize();
	mostCurrent._bmp_a.Initialize(File.getDirAssets(), "A.png");
	mostCurrent._bmp_b.Initialize(File.getDirAssets(), "B.png");
	mostCurrent._bmp_c.Initialize(File.getDirAssets(), "C.png");
	mostCurrent._bmp_d.Initialize(File.getDirAssets(), "D.png");
	mostCurrent._bmp_error.Initialize(File.getDirAssets(), "error.png");
	mostCurrent._bmp_right.Initialize(File.getDirAssets(), "right.png");
	// Each favourite drawable gets a single enabled-state bitmap. _starbitmap is re-initialised
	// with the second image only after the first has been added.
	mostCurrent._favstateon.Initialize();
	mostCurrent._favstateoff.Initialize();
	mostCurrent._starbitmap.Initialize(Common.LoadBitmap(File.getDirAssets(), "star.png").getObject());
	int[] states = new int[1];
	states[0] = android.R.attr.state_enabled;
	mostCurrent._favstateon.AddState2(states, mostCurrent._starbitmap.getObject());
	mostCurrent._starbitmap.Initialize(Common.LoadBitmap(File.getDirAssets(), "star1.png").getObject());
	states[0] = android.R.attr.state_enabled;
	mostCurrent._favstateoff.AddState2(states, mostCurrent._starbitmap.getObject());
	// Must come after the settings file exists, because validation reads it again.
	_register_validation();
	if (!_is_correct) {
		_sql_querry = "SELECT * FROM " + _shengci_tablename
				+ "";
	} else {
		// Build the grade filter from the selected grades
		_gradefilter = "(";
		if (_cbxgradeone.equals("true")) {
			_gradefilter = _gradefilter + "";
		}
		if (_cbxgradetwo.equals("true")) {
			if (_gradefilter.equals("(")) {
				_gradefilter = _gradefilter + "";
			} else {
				_gradefilter = _gradefilter + "";
			}
		}
		if (_cbxgradethree.equals("true")) {
			if (_gradefilter.equals("(")) {
				_gradefilter = _gradefilter + "";
			} else {
				_gradefilter = _gradefilter + "";
			}
		}
		if (_cbxgradefour.equals("true")) {
			if (_gradefilter.equals("(")) {
				_gradefilter = _gradefilter + "";
			} else {
				_gradefilter = _gradefilter + "";
			}
		}
		if (_cbxgradefive.equals("true")) {
			if (_gradefilter.equals("(")) {
				_gradefilter = _gradefilter + "";
			} else {
				_gradefilter = _gradefilter + "";
			}
		}
		if (_cbxgradesix.equals("true")) {
			if (_gradefilter.equals("(")) {
				_gradefilter = _gradefilter + "";
			} else {
				_gradefilter = _gradefilter + "";
			}
		}
		_gradefilter = _gradefilter + ") ";
		Common.Log(_gradefilter);
		Common.Log(_max_time);
		_sql_querry = "SELECT * FROM " + _shengci_tablename + " WHERE \u5f62\u97f3\u8fd1 is not null AND " + _gradefilter
				+ "";
	}
	_database.Initialize(_appdatadir, _r4words_data, false);
	// The cursor row count sizes both answer arrays. Their extra slot lets an index of row count
	// still be addressed without overflow.
	_curs_main.setObject(_database.ExecQuery(_sql_querry));
	_right_ans = new int[_curs_main.getRowCount() + 1];
	_my_ans = new int[_curs_main.getRowCount() + 1];
	Common.Log(BA.NumberToString(_curs_main.getRowCount()));
	_num_now = 0;
	// _last_num starts at -1, so question 0 counts as unanswered and gets a random right-answer
	// position in _next_question.
	_last_num = -1;
	_next_question();
	_choosing = false;
	return "";
}

/**
 * Pauses the music only when it is playing; resume restarts it only if the saved switch is "1".
 */
public static String _activity_pause(boolean UserClosed) throws Exception {
	if (_bgm.IsPlaying()) {
		_bgm.Pause();
	}
	return "";
}

public static String _activity_resume() throws Exception {
	if (_back_music_switch.equals("1")) {
		_bgm.Play();
	}
	return "";
}

/**
 * Follows the music toggle directly and does not save anything.
 */
public static String _back_music_checkedchange(boolean Checked) throws Exception {
	if (!Checked) {
		_bgm.Pause();
	} else {
		_bgm.Play();
	}
	return "";
}

/**
 * The sound file is reloaded before each play, and nothing plays unless the beep switch is "1".
 */
public static String _beep_error() throws Exception {
	if (_beep_sound_switch.equals("1")) {
		_error_beep.Load(File.getDirAssets(), "beep_wrong.wav");
		_error_beep.Play();
	}
	return "";
}

public static String _beep_right() throws Exception {
	if (_beep_sound_switch.equals("1")) {
		_right_beep.Load(File.getDirAssets(), "beep_right.wav");
		_right_beep.Play();
	}
	return "";
}

/**
 * Restores the plain A to D images, clearing any right or wrong marks.
 */
public static String _btn_ini() throws Exception {
	mostCurrent._imga.setBitmap(mostCurrent._bmp_a.getObject());
	mostCurrent._imgb.setBitmap(mostCurrent._bmp_b.getObject());
	mostCurrent._imgc.setBitmap(mostCurrent._bmp_c.getObject());
	mostCurrent._imgd.setBitmap(mostCurrent._bmp_d.getObject());
	return "";
}

/**
 * Finishes this screen and then starts the main activity.
 */
public static String  _btnback_click() throws Exception{
mostCurrent._activity.Finish();
Common.StartActivity(processBA, main.getObject());
return "";
}

/**
 * Runs the answer logic as a resumable sub, because it waits a second before showing the next
 * question.
 */
public static void _btnchoose_click() throws Exception {
	new ResumableSub_btnChoose_Click(null).resume(processBA, null);
}

/**
 * Forward navigation is limited to answered questions plus the first unanswered one. Example: with
 * _last_num 3 and _num_now 3, it moves to 4 and shows marks; 4 is above 3, so the marks are
 * cleared and Next is disabled until 4 is answered.
 */
public static String _btnnext_click() throws Exception {
	if (_num_now < _curs_main.getRowCount() - 1) {
		if (_num_now <= _last_num) {
			_num_now++;
			_next_question();
			_change_bmp();
		}
		if (_num_now > _last_num) {
			_btn_ini();
			mostCurrent._btnnext.setEnabled(false);
		}
	} else if (!_is_correct) {
		// At the last row, the message appears only when registration failed.
		Common.Msgbox(BA.ObjectToCharSequence("\u672a\u6ce8\u518c\u7248\u53ea\u80fd\u6d4b\u8bd550\u8bcd\uff0c\u8bf7\u5728\u8bbe\u7f6e\u4e2d\u5b8c\u6210\u6ce8\u518c"),
				BA.ObjectToCharSequence(""), mostCurrent.activityBA);
	}
	return "";
}

/**
 * Jumps straight to the first unanswered question, _last_num + 1, and then applies the same
 * disable rule as a single step forward.
 */
public static String _btnnext_longclick() throws Exception {
	if (_num_now < _curs_main.getRowCount() - 1) {
		if (_num_now <= _last_num) {
			_num_now = _last_num + 1;
			_next_question();
			_change_bmp();
		}
		if (_num_now > _last_num) {
			_btn_ini();
			mostCurrent._btnnext.setEnabled(false);
		}
	} else if (!_is_correct) {
		Common.Msgbox(BA.ObjectToCharSequence("\u672a\u6ce8\u518c\u7248\u53ea\u80fd\u6d4b\u8bd550\u8bcd\uff0c\u8bf7\u5728\u8bbe\u7f6e\u4e2d\u5b8c\u6210\u6ce8\u518c"),
				BA.ObjectToCharSequence(""), mostCurrent.activityBA);
	}
	return "";
}

/**
 * Steps back one question, redraws its marks, and re-enables Next, since every earlier question
 * has been answered.
 */
public static String _btnprevious_click() throws Exception {
	if (_num_now > 0) {
		_num_now--;
		_next_question();
		mostCurrent._btnnext.setEnabled(true);
		_change_bmp();
		_is_shou_cang();
	}
	return "";
}

/**
 * Jumps back to question 0 with the same redraw as a single step back.
 */
public static String _btnprevious_longclick() throws Exception {
	if (_num_now > 0) {
		_num_now = 0;
		_next_question();
		mostCurrent._btnnext.setEnabled(true);
		_change_bmp();
		_is_shou_cang();
	}
	return "";
}

public static String _btnshoucang_click() throws Exception {
	_lblshoucang_click();
	return "";
}

/**
 * Plays the wrong-answer sound without checking the beep switch.
 */
public static String _button1_click() throws Exception {
	_error_beep.Load(File.getDirAssets(), "beep_wrong.wav");
	_error_beep.Play();
	return "";
}

/**
 * Marks the option that was picked and the correct one. A right pick shows a single right mark. A
 * wrong pick shows an error on the pick and a right mark on the answer; for example, pick 2 with
 * answer 4 marks B wrong and D right. With no pick (0), only the right mark appears.
 */
public static String _change_bmp() throws Exception {
	_btn_ini();
	if (_my_ans[_num_now] == _right_ans[_num_now]) {
		if (_my_ans[_num_now] == 1) {
			mostCurrent._imga.setBitmap(mostCurrent._bmp_right.getObject());
		} else if (_my_ans[_num_now] == 2) {
			mostCurrent._imgb.setBitmap(mostCurrent._bmp_right.getObject());
		} else if (_my_ans[_num_now] == 3) {
			mostCurrent._imgc.setBitmap(mostCurrent._bmp_right.getObject());
		} else if (_my_ans[_num_now] == 4) {
			mostCurrent._imgd.setBitmap(mostCurrent._bmp_right.getObject());
		}
	} else {
		if (_my_ans[_num_now] == 1) {
			mostCurrent._imga.setBitmap(mostCurrent._bmp_error.getObject());
		} else if (_my_ans[_num_now] == 2) {
			mostCurrent._imgb.setBitmap(mostCurrent._bmp_error.getObject());
		} else if (_my_ans[_num_now] == 3) {
			mostCurrent._imgc.setBitmap(mostCurrent._bmp_error.getObject());
		} else if (_my_ans[_num_now] == 4) {
			mostCurrent._imgd.setBitmap(mostCurrent._bmp_error.getObject());
		}
		if (_right_ans[_num_now] == 1) {
			mostCurrent._imga.setBitmap(mostCurrent._bmp_right.getObject());
		} else if (_right_ans[_num_now] == 2) {
			mostCurrent._imgb.setBitmap(mostCurrent._bmp_right.getObject());
		} else if (_right_ans[_num_now] == 3) {
			mostCurrent._imgc.setBitmap(mostCurrent._bmp_right.getObject());
		} else if (_right_ans[_num_now] == 4) {
			mostCurrent._imgd.setBitmap(mostCurrent._bmp_right.getObject());
		}
	}
	return "";
}

/**
 * Adds _my_choose_jifen to the points and that amount times _my_ratio to the reward, saves both,
 * and refreshes the labels. With the defaults, 0 becomes 0.1 points and 0.01 reward.
 */
public static String _choose_add_jifen_reward() throws Exception {
	_my_jifen = BA.NumberToString(Double.parseDouble(_my_jifen) + Double.parseDouble(_my_choose_jifen));
	_my_reward = BA.NumberToString(Double.parseDouble(_my_reward) + Double.parseDouble(_my_choose_jifen) * Double.parseDouble(_my_ratio));
	mostCurrent._settingsmap.Put("myJifen", _my_jifen);
	mostCurrent._settingsmap.Put("myReward", _my_reward);
	File.WriteMap(_appdatadir, "R4Words_Set.txt", mostCurrent._settingsmap);
	mostCurrent._lblmyjifen.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_my_jifen), 1, 2, 0, false)));
	mostCurrent._lblmymoney.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_my_reward), 1, 2, 0, false)));
	return "";
}

/**
 * Subtracts the same amounts as the add method. No lower bound is applied, so 0 points minus 0.1
 * becomes -0.1.
 */
public static String _choose_reduce_jifen_reward() throws Exception {
	_my_jifen = BA.NumberToString(Double.parseDouble(_my_jifen) - Double.parseDouble(_my_choose_jifen));
	_my_reward = BA.NumberToString(Double.parseDouble(_my_reward) - Double.parseDouble(_my_choose_jifen) * Double.parseDouble(_my_ratio));
	mostCurrent._settingsmap.Put("myJifen", _my_jifen);
	mostCurrent._settingsmap.Put("myReward", _my_reward);
	File.WriteMap(_appdatadir, "R4Words_Set.txt", mostCurrent._settingsmap);
	mostCurrent._lblmyjifen.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_my_jifen), 1, 2, 0, false)));
	mostCurrent._lblmymoney.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_my_reward), 1, 2, 0, false)));
	return "";
}

/**
 * Derives new counts from the current _curs_main row, where null means no earlier record, and the
 * ratio right / (right + wrong). Example: stored right 2 and wrong 1 become right 3 and ratio
 * 0.75; all-null gives right 1, wrong 0, ratio 1.
 */
public static String _choose_right_shengcitable_update() throws Exception {
	String rightCount;
	if (_curs_main.GetString("") == null) {
		rightCount = BA.NumberToString(1);
	} else {
		rightCount = BA.NumberToString(Double.parseDouble(_curs_main.GetString("")) + 1.0);
	}
	String timesCount = _curs_main.GetString("") == null ? BA.NumberToString(1)
			: BA.NumberToString(Double.parseDouble(_curs_main.GetString("")) + 1.0);
	String wrongCount = _curs_main.GetString("") == null ? BA.NumberToString(0)
			: _curs_main.GetString("");
	String ratio = BA.NumberToString(Double.parseDouble(rightCount) / (Double.parseDouble(wrongCount) + Double.parseDouble(rightCount)));
	Common.Log(ratio);
	_sql_querry = "UPDATE " + _shengci_tablename + "" + rightCount.trim()
			+ "" + timesCount.trim() + "" + ratio.trim()
			+ "' where \u8bcd\u8bed=?";
	// Reopens the database if it has been closed. The word is bound as a parameter rather than
	// placed in the SQL text.
	if (!_database.IsInitialized()) {
		_database.Initialize(_appdatadir, _r4words_data, false);
	}
	_database.ExecNonQuery2(_sql_querry, Common.ArrayToList(new Object[]{String.valueOf(_curs_main.GetString(""))}));
	_choose_add_jifen_reward();
	return "";
}

/**
 * Mirror of the right-answer update. Example: stored right 3 and wrong 1 become wrong 2 and ratio
 * 3 / 5 = 0.6; all-null gives wrong 1 and ratio 0.
 */
public static String _choose_wrong_shengcitable_update() throws Exception {
	String wrongCount;
	if (_curs_main.GetString("") == null) {
		wrongCount = BA.NumberToString(1);
	} else {
		wrongCount = BA.NumberToString(Double.parseDouble(_curs_main.GetString("")) + 1.0);
	}
	String timesCount = _curs_main.GetString("") == null ? BA.NumberToString(1)
			: BA.NumberToString(Double.parseDouble(_curs_main.GetString("")) + 1.0);
	String rightCount;
	if (_curs_main.GetString("") == null) {
		rightCount = BA.NumberToString(0);
	} else {
		rightCount = _curs_main.GetString("");
	}
	String ratio = BA.NumberToString(Double.parseDouble(rightCount) / (Double.parseDouble(rightCount) + Double.parseDouble(wrongCount)));
	Common.Log(ratio);
	_sql_querry = "UPDATE " + _shengci_tablename + "" + wrongCount.trim()
			+ "" + timesCount.trim() + "" + ratio.trim()
			+ "' where \u8bcd\u8bed=?";
	if (!_database.IsInitialized()) {
		_database.Initialize(_appdatadir, _r4words_data, false);
	}
	_database.ExecNonQuery2(_sql_querry, Common.ArrayToList(new Object[]{String.valueOf(_curs_main.GetString(""))}));
	_choose_reduce_jifen_reward();
	return "";
}

/**
 * Re-reads the current word's row into _curs_cishu, closing the previous cursor first, and shows
 * its counts and percentage with "0" for null. Example: a ratio of 0.75 becomes "75%".
 * _is_shou_cang reads its flag from this cursor, so this method must run first.
 */
public static String _cishu_per_show() throws Exception {
	_sql_querry = ""
			+ _shengci_tablename + " where \u8bcd\u8bed = ?";
	if (!_database.IsInitialized()) {
		_database.Initialize(_appdatadir, _r4words_data, false);
	}
	if (_curs_cishu.IsInitialized()) {
		_curs_cishu.Close();
	}
	_curs_cishu.setObject(_database.ExecQuery2(_sql_querry, new String[]{String.valueOf(_curs_main.GetString(""))}));
	_curs_cishu.setPosition(0);
	if (_curs_cishu.GetString("") != null) {
		mostCurrent._lblright.setText(BA.ObjectToCharSequence(_curs_cishu.GetString("")));
	} else {
		mostCurrent._lblright.setText(BA.ObjectToCharSequence("0"));
	}
	if (_curs_cishu.GetString("") != null) {
		mostCurrent._lblwrong.setText(BA.ObjectToCharSequence(_curs_cishu.GetString("")));
	} else {
		mostCurrent._lblwrong.setText(BA.ObjectToCharSequence("0"));
	}
	if (_curs_cishu.GetString("") != null) {
		mostCurrent._lblper.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_curs_cishu.GetString(""))
				* 100.0, 1, 0, 0, false) + "%"));
	} else {
		mostCurrent._lblper.setText(BA.ObjectToCharSequence("0%"));
	}
	return "";
}

// Formats milliseconds as m:ss
public static String _format_time(int ms) throws Exception {
	// Example: 125400 ms rounds to 125 s, which is 2 min 5 s and prints as "2:05"; the seconds
	// always take two digits.
	int totalSeconds = (int) Common.Round(ms / 1000.0);
	int minutes = (int) Common.Floor(totalSeconds / 60.0);
	int seconds = totalSeconds % 60;
	return Common.NumberFormat(minutes, 1, 0) + ":" + Common.NumberFormat(seconds, 2, 0);
}

// Manhattan distance from the point where the touch started
public static float _distance_from_start(float x, float y) throws Exception {
	// Example: start (10, 10) and point (13, 6) give 3 + 4 = 7.
	return (float) (Common.Abs(_touchstartx - x) + Common.Abs(_touchstarty - y));
}

/**
 * Reorders the characters of _my_phoneid using a stored string of 9 digits, each digit used as an
 * index. Example: with _my_phoneid "987654321", the digits "012345678" return it unchanged and
 * "210000000" return "789999999".
 */
public static String _get_my_phoneid_g() throws Exception {
	String[] digits = new String[9];
	Arrays.fill(digits, "");
	char[] chars = new char[9];
	mostCurrent._phonegmap.Initialize();
	if (File.Exists(_denoteblue, "DR4Words_Set.txt")) {
		mostCurrent._phonegmap = File.ReadMap(_denoteblue, "DR4Words_Set.txt");
		_my_phoneid_g = BA.ObjectToString(mostCurrent._phonegmap.Get("my_PhoneID_G"));
		Common.Log(BA.NumberToString(_my_phoneid_g.length()));
		// The stored digits are used only when they are 9 numeric characters. Otherwise new ones
		// are generated, saved to DR4Words_Set.txt and used.
		if (_my_phoneid_g.length() == 9) {
			if (!_my_phoneid_g.equals("")) {
				if (Common.IsNumber(_my_phoneid_g)) {
					for (int i = 0; i <= 8; i++) {
						digits[i] = BA.ObjectToString(_my_phoneid_g.charAt(i));
					}
					for (int i = 0; i <= 8; i++) {
						chars[i] = _my_phoneid.charAt((int) Double.parseDouble(digits[i]));
					}
					return Common.CharsToString(chars, 0, 9);
				}
			}
		}
		_my_phoneid_g = "";
		for (int i = 0; i <= 8; i++) {
			// Common.Rnd excludes its upper bound, so each generated digit is from 0 to 7 and
			// stays a valid index into the 9-character id.
			digits[i] = BA.NumberToString(Common.Rnd(0, 8));
			_my_phoneid_g = _my_phoneid_g + digits[i];
		}
		mostCurrent._phonegmap.Put("my_PhoneID_G", _my_phoneid_g);
		File.WriteMap(_denoteblue, "DR4Words_Set.txt", mostCurrent._phonegmap);
		for (int i = 0; i <= 8; i++) {
			chars[i] = _my_phoneid.charAt((int) Double.parseDouble(digits[i]));
		}
		return Common.CharsToString(chars, 0, 9);
	}
	_my_phoneid_g = "";
	for (int i = 0; i <= 8; i++) {
		digits[i] = BA.NumberToString(Common.Rnd(0, 8));
		_my_phoneid_g = _my_phoneid_g + digits[i];
	}
	mostCurrent._phonegmap.Put("my_PhoneID_G", _my_phoneid_g);
	File.WriteMap(_denoteblue, "DR4Words_Set.txt", mostCurrent._phonegmap);
	for (int i = 0; i <= 8; i++) {
		chars[i] = _my_phoneid.charAt((int) Double.parseDouble(digits[i]));
	}
	return Common.CharsToString(chars, 0, 9);
}

/**
 * Finds a 9-character device id and turns it into an 8-character code held in _phone_code. With an
 * IMEI, the id is its last 9 characters, saved together with the identity order "012345678".
 * Without one, a stored or newly generated 9-digit id is reordered by _get_my_phoneid_g.
 */
public static String _get_phone_code() throws Exception {
	String[] digits = new String[9];
	Arrays.fill(digits, "");
	char[] codeChars = new char[7];
	String imei = mostCurrent._sim_card.Imei();
	String phoneId;
	resolve: {
		if (imei == null) {
			mostCurrent._phoneidmap.Initialize();
			if (File.Exists(_noteskydir, "SR4Words_Set.txt")) {
				mostCurrent._phoneidmap = File.ReadMap(_noteskydir, "SR4Words_Set.txt");
				_my_phoneid = BA.ObjectToString(mostCurrent._phoneidmap.Get("my_PhoneID"));
				Common.Log(BA.NumberToString(_my_phoneid.length()));
				if (_my_phoneid.length() == 9) {
					if (!_my_phoneid.equals("")) {
						if (Common.IsNumber(_my_phoneid)) {
							phoneId = _get_my_phoneid_g();
							break resolve;
						}
					}
				}
				// An id that is missing or malformed is replaced by a random 9-digit number, which
				// is saved before use.
				_my_phoneid = BA.NumberToString(Common.Rnd(100000000, 999999999));
				mostCurrent._phoneidmap.Put("my_PhoneID", _my_phoneid);
				File.WriteMap(_noteskydir, "SR4Words_Set.txt", mostCurrent._phoneidmap);
				phoneId = _get_my_phoneid_g();
			} else {
				_my_phoneid = BA.NumberToString(Common.Rnd(100000000, 999999999));
				mostCurrent._phoneidmap.Put("my_PhoneID", _my_phoneid);
				File.WriteMap(_noteskydir, "SR4Words_Set.txt", mostCurrent._phoneidmap);
				phoneId = _get_my_phoneid_g();
			}
		} else {
			phoneId = imei.substring(imei.length() - 9);
			mostCurrent._phoneidmap.Initialize();
			_my_phoneid = phoneId;
			mostCurrent._phoneidmap.Put("my_PhoneID", _my_phoneid);
			File.WriteMap(_noteskydir, "SR4Words_Set.txt", mostCurrent._phoneidmap);
			_my_phoneid_g = "012345678";
			mostCurrent._phonegmap.Initialize();
			mostCurrent._phonegmap.Put("my_PhoneID_G", _my_phoneid_g);
			File.WriteMap(_denoteblue, "DR4Words_Set.txt", mostCurrent._phonegmap);
		}
	}
	// The digits are read in reverse order, so digits[0] is the last character of the id.
	for (int i = 0; i <= 8; i++) {
		digits[i] = BA.ObjectToString(phoneId.charAt(8 - i));
	}
	// Letters at even positions come from sums of three digits, from 0 to 27, added to 65 ('A')
	// and wrapped past 25. Example with id "123456789": 9 + 8 + 7 = 24 gives 'Y', and 6 + 5 + 4 =
	// 15 gives 'P'.
	int sum1 = (int) (Double.parseDouble(digits[0]) + Double.parseDouble(digits[1]) + Double.parseDouble(digits[2]));
	if (sum1 < 26) {
		sum1 += 65;
		codeChars[0] = Common.Chr(sum1);
	} else {
		sum1 += 65;
		codeChars[0] = Common.Chr(sum1 - 26);
	}
	int sum2 = (int) (Double.parseDouble(digits[3]) + Double.parseDouble(digits[4]) + Double.parseDouble(digits[5]));
	if (sum2 < 26) {
		sum2 += 65;
		codeChars[2] = Common.Chr(sum2);
	} else {
		sum2 += 65;
		codeChars[2] = Common.Chr(sum2 - 26);
	}
	int sum3 = (int) (Double.parseDouble(digits[6]) + Double.parseDouble(digits[7]) + Double.parseDouble(digits[8]));
	if (sum3 < 26) {
		sum3 += 65;
		codeChars[4] = Common.Chr(sum3);
	} else {
		sum3 += 65;
		codeChars[4] = Common.Chr(sum3 - 26);
	}
	// Digits at odd positions and at position 6 come from sums of two digits, added to 48 ('0')
	// and wrapped past 9. Example: 8 + 7 = 15 gives '5'. The full code for "123456789" is
	// "1Y5P1G73".
	int sum4 = (int) (Double.parseDouble(digits[1]) + Double.parseDouble(digits[2]));
	if (sum4 < 10) {
		sum4 += 48;
		codeChars[1] = Common.Chr(sum4);
	} else {
		sum4 += 48;
		codeChars[1] = Common.Chr(sum4 - 10);
	}
	int sum5 = (int) (Double.parseDouble(digits[3]) + Double.parseDouble(digits[4]));
	if (sum5 < 10) {
		sum5 += 48;
		codeChars[3] = Common.Chr(sum5);
	} else {
		sum5 += 48;
		codeChars[3] = Common.Chr(sum5 - 10);
	}
	int sum6 = (int) (Double.parseDouble(digits[5]) + Double.parseDouble(digits[6]));
	if (sum6 < 10) {
		sum6 += 48;
		codeChars[5] = Common.Chr(sum6);
	} else {
		sum6 += 48;
		codeChars[5] = Common.Chr(sum6 - 10);
	}
	int sum7 = (int) (Double.parseDouble(digits[7]) + Double.parseDouble(digits[8]));
	if (sum7 < 10) {
		sum7 += 48;
		codeChars[6] = Common.Chr(sum7);
	} else {
		sum7 += 48;
		codeChars[6] = Common.Chr(sum7 - 10);
	}
	// The leading "1" is a fixed prefix; _get_phone_serial skips it and reads the seven characters
	// after it.
	_phone_code = "1" + Common.CharsToString(codeChars, 0, 7);
	return "";
}

/**
 * Derives an 8-letter serial from pairs of character codes in the phone code, each reduced by a
 * fixed offset and wrapped into 'A' to 'Z'. Example with "Y5P1G73": 'Y' (89) + '3' (51) - 113 =
 * 27, which wraps to 'B'.
 */
public static String _get_phone_serial() throws Exception {
	char[] codeChars = new char[7];
	char[] serialChars = new char[8];
	_get_phone_code();
	String code = _phone_code;
	for (int i = 0; i <= 6; i++) {
		codeChars[i] = code.charAt(i + 1);
	}
	int sum1 = Common.Asc(codeChars[0]) + Common.Asc(codeChars[6]) - 113;
	if (sum1 < 26) {
		sum1 += 65;
		serialChars[0] = Common.Chr(sum1);
	} else {
		sum1 += 65;
		serialChars[0] = Common.Chr(sum1 - 26);
	}
	int sum2 = Common.Asc(codeChars[1]) + Common.Asc(codeChars[5]) - 96;
	if (sum2 < 26) {
		sum2 += 65;
		serialChars[1] = Common.Chr(sum2);
	} else {
		sum2 += 65;
		serialChars[1] = Common.Chr(sum2 - 26);
	}
	int sum3 = Common.Asc(codeChars[2]) + Common.Asc(codeChars[4]) - 130;
	if (sum3 < 26) {
		sum3 += 65;
		serialChars[2] = Common.Chr(sum3);
	} else {
		sum3 += 65;
		serialChars[2] = Common.Chr(sum3 - 26);
	}
	int sum4 = Common.Asc(codeChars[0]) + Common.Asc(codeChars[2]) - 130;
	if (sum4 < 26) {
		sum4 += 65;
		serialChars[3] = Common.Chr(sum4);
	} else {
		sum4 += 65;
		serialChars[3] = Common.Chr(sum4 - 26);
	}
	int sum5 = Common.Asc(codeChars[1]) + Common.Asc(codeChars[3]) - 96;
	if (sum5 < 26) {
		sum5 += 65;
		serialChars[4] = Common.Chr(sum5);
	} else {
		sum5 += 65;
		serialChars[4] = Common.Chr(sum5 - 26);
	}
	int sum6 = Common.Asc(codeChars[2]) + Common.Asc(codeChars[4]) - 130;
	if (sum6 < 26) {
		sum6 += 65;
		serialChars[5] = Common.Chr(sum6);
	} else {
		sum6 += 65;
		serialChars[5] = Common.Chr(sum6 - 26);
	}
	int sum7 = Common.Asc(codeChars[3]) + Common.Asc(codeChars[5]) - 96;
	if (sum7 < 26) {
		sum7 += 65;
		serialChars[6] = Common.Chr(sum7);
	} else {
		sum7 += 65;
		serialChars[6] = Common.Chr(sum7 - 26);
	}
	int sum8 = Common.Asc(codeChars[4]) + Common.Asc(codeChars[6]) - 113;
	if (sum8 < 26) {
		sum8 += 65;
		serialChars[7] = Common.Chr(sum8);
	} else {
		sum8 += 65;
		serialChars[7] = Common.Chr(sum8 - 26);
	}
	// A checksum from four of the code characters, reduced by tens when below 40, overwrites one
	// serial slot picked by the digit codeChars[1]. With "Y5P1G73" the checksum is 16, so slot 5
	// gets BA.ObjectToChar(6); a checksum of 40 or more leaves the slot as it was.
	int checksum = Common.Asc(codeChars[1]) + Common.Asc(codeChars[3]) + Common.Asc(codeChars[5]) + Common.Asc(codeChars[6]) - 192;
	int checkIndex = Common.Asc(codeChars[1]) - 48;
	if (checkIndex > 6) {
		checkIndex -= 6;
	}
	if (checksum < 10) {
		serialChars[checkIndex] = BA.ObjectToChar(checksum);
	} else if (checksum < 20) {
		serialChars[checkIndex] = BA.ObjectToChar(checksum - 10);
	} else if (checksum < 30) {
		serialChars[checkIndex] = BA.ObjectToChar(checksum - 20);
	} else if (checksum < 40) {
		serialChars[checkIndex] = BA.ObjectToChar(checksum - 30);
	}
	_phone_serial = Common.CharsToString(serialChars, 0, 8);
	return "";
}

public static String _load_gif_file() throws Exception {
	// Loads the GIF asset into the decoder; _load_gif frees the old frames before calling this.
	mostCurrent._gifdecoder.Load(File.getDirAssets(), "timg (26).gif");
	return "";
}

/**
 * Gives the current instance new view, drawable and map wrappers and resets per-screen values.
 * LoadLayout in _activity_create then binds the layout's views to these view fields.
 */
public static String _globals() throws Exception {
	mostCurrent._settingsmap = new Map();
	mostCurrent._phoneidmap = new Map();
	mostCurrent._phonegmap = new Map();
	_str = new StringUtils();
	mostCurrent._gifdecoder = new GifDecoder();
	_gifframeindex = 0;
	mostCurrent._imageview1 = new ImageViewWrapper();
	mostCurrent._btnspare = new ButtonWrapper();
	mostCurrent._togglespare = new CompoundButtonWrapper.ToggleButtonWrapper();
	mostCurrent._back_music = new CompoundButtonWrapper.ToggleButtonWrapper();
	mostCurrent._panel1 = new PanelWrapper();
	mostCurrent._lbltitle = new LabelWrapper();
	mostCurrent._radiospare1 = new CompoundButtonWrapper.RadioButtonWrapper();
	mostCurrent._radiospare2 = new CompoundButtonWrapper.RadioButtonWrapper();
	mostCurrent._radiospare3 = new CompoundButtonWrapper.RadioButtonWrapper();
	mostCurrent._radiospare4 = new CompoundButtonWrapper.RadioButtonWrapper();
	mostCurrent._transparentpanelontop = new PanelWrapper();
	mostCurrent._sim_card = new SimCard();
	_use_number_record = 0;
	_my_phone_serial = "";
	_is_correct = false;
	_phone_serial = "";
	_phone_code = "";
	_gradefilter = "";
	_sparetext = "";
	_cbxgradeone = "";
	_cbxgradetwo = "";
	_cbxgradethree = "";
	_cbxgradefour = "";
	_cbxgradefive = "";
	_cbxgradesix = "";
	_musicname = "";
	_choosing = false;
	mostCurrent._btnspare2 = new ButtonWrapper();
	mostCurrent._btnnext = new ButtonWrapper();
	mostCurrent._btnprevious = new ButtonWrapper();
	mostCurrent._lbltype = new LabelWrapper();
	mostCurrent._bmp_off = new CanvasWrapper.BitmapWrapper();
	mostCurrent._bmp_on = new CanvasWrapper.BitmapWrapper();
	mostCurrent._bmp_beep_off = new CanvasWrapper.BitmapWrapper();
	mostCurrent._bmp_beep_on = new CanvasWrapper.BitmapWrapper();
	mostCurrent._backimg_off = new BitmapDrawable();
	mostCurrent._backimg_on = new BitmapDrawable();
	mostCurrent._imgswitch = new ImageViewWrapper();
	mostCurrent._bmp_a = new CanvasWrapper.BitmapWrapper();
	mostCurrent._bmp_b = new CanvasWrapper.BitmapWrapper();
	mostCurrent._bmp_c = new CanvasWrapper.BitmapWrapper();
	mostCurrent._bmp_d = new CanvasWrapper.BitmapWrapper();
	mostCurrent._bmp_error = new CanvasWrapper.BitmapWrapper();
	mostCurrent._bmp_right = new CanvasWrapper.BitmapWrapper();
	mostCurrent._imga = new ImageViewWrapper();
	mostCurrent._imgb = new ImageViewWrapper();
	mostCurrent._imgc = new ImageViewWrapper();
	mostCurrent._imgd = new ImageViewWrapper();
	mostCurrent._btnshoucang = new ButtonWrapper();
	mostCurrent._lblshoucang = new LabelWrapper();
	mostCurrent._favstateon = new StateListDrawable();
	mostCurrent._favstateoff = new StateListDrawable();
	mostCurrent._starbitmap = new BitmapDrawable();
	mostCurrent._sparebitmap = new BitmapDrawable();
	_num_now = 0;
	// Reset to 0 here; _activity_create sets it to -1 before the first question.
	_last_num = 0;
	_right_ans = new int[0];
	_my_ans = new int[0];
	mostCurrent._btna = new ButtonWrapper();
	mostCurrent._btnb = new ButtonWrapper();
	mostCurrent._btnc = new ButtonWrapper();
	mostCurrent._btnd = new ButtonWrapper();
	_pinyin_string = "";
	_ans_string = "";
	_ans_string_a = new String[5];
	Arrays.fill(_ans_string_a, "");
	// Empty placeholder that Regex.Split in _next_question replaces.
	_ans_tmp = new String[0];
	Arrays.fill(_ans_tmp, "");
	mostCurrent._lbla = new LabelWrapper();
	mostCurrent._lblb = new LabelWrapper();
	mostCurrent._lblc = new LabelWrapper();
	mostCurrent._lbld = new LabelWrapper();
	mostCurrent._lblpinyin = new LabelWrapper();
	mostCurrent._lbltitle2 = new LabelWrapper();
	mostCurrent._lblright_num = new LabelWrapper();
	mostCurrent._lblwrong_num = new LabelWrapper();
	mostCurrent._lblright = new LabelWrapper();
	mostCurrent._lblwrong = new LabelWrapper();
	mostCurrent._lblper = new LabelWrapper();
	mostCurrent._lbltot = new LabelWrapper();
	mostCurrent._lblshou = new LabelWrapper();
	mostCurrent._lblmyjifen = new LabelWrapper();
	mostCurrent._lblmymoney = new LabelWrapper();
	_musictype = 0;
	_password = "";
	_my_phoneid = "";
	_my_phoneid_g = "";
	_my_phonecode = "";
	_my_jifen = "";
	_my_ratio = "";
	_my_reward = "";
	_my_choose_jifen = "";
	_my_tingxie_jifen = "";
	mostCurrent._img_beep_switch = new ImageViewWrapper();
	_back_music_switch = "";
	// Placeholder switch values, replaced by the settings that _activity_create reads.
	_back_music_switch = "0";
	_beep_sound_switch = "";
	_beep_sound_switch = "0";
	mostCurrent._btnback = new ButtonWrapper();
	_max_time = "";
	return "";
}

/**
 * Tapping the image toggles the animation: a running timer is stopped, and a stopped one restarts
 * the GIF from frame 0.
 */
public static String _imageview1_click() throws Exception {
	_img_pressed = true;
	if (_gif_timer.getEnabled()) {
		_gif_timer.setEnabled(false);
	} else {
		_load_gif();
	}
	return "";
}

/**
 * Sets both switch images from the saved values and starts or pauses the music to match.
 */
public static String _img_beep_sound_switch_initialize() throws Exception {
	if (_beep_sound_switch.equals("1")) {
		mostCurrent._img_beep_switch.setBitmap(mostCurrent._bmp_beep_on.getObject());
	} else {
		mostCurrent._img_beep_switch.setBitmap(mostCurrent._bmp_beep_off.getObject());
	}
	if (_back_music_switch.equals("0")) {
		mostCurrent._imgswitch.setBitmap(mostCurrent._bmp_off.getObject());
		_bgm.Pause();
	} else {
		mostCurrent._imgswitch.setBitmap(mostCurrent._bmp_on.getObject());
		_bgm.Play();
	}
	return "";
}

public static String _img_beep_switch_click() throws Exception {
	// 1 minus the value flips "0" to "1" and back, and the new value is saved right away.
	_beep_sound_switch = BA.NumberToString(1.0 - Double.parseDouble(_beep_sound_switch));
	if (_beep_sound_switch.equals("1")) {
		mostCurrent._img_beep_switch.setBitmap(mostCurrent._bmp_beep_on.getObject());
	} else {
		mostCurrent._img_beep_switch.setBitmap(mostCurrent._bmp_beep_off.getObject());
	}
	mostCurrent._settingsmap.Put("beep_sound_switch", _beep_sound_switch);
	File.WriteMap(_appdatadir, "R4Words_Set.txt", mostCurrent._settingsmap);
	return "";
}

public static String _imgswitch_click() throws Exception {
	// Same flip as the beep switch. It also starts or pauses the music and saves the value.
	_back_music_switch = BA.NumberToString(1.0 - Double.parseDouble(_back_music_switch));
	if (_back_music_switch.equals("0")) {
		mostCurrent._imgswitch.setBitmap(mostCurrent._bmp_off.getObject());
		_bgm.Pause();
	} else {
		mostCurrent._imgswitch.setBitmap(mostCurrent._bmp_on.getObject());
		_bgm.Play();
	}
	mostCurrent._settingsmap.Put("back_music_switch", _back_music_switch);
	File.WriteMap(_appdatadir, "R4Words_Set.txt", mostCurrent._settingsmap);
	return "";
}

/**
 * Reads the favourite flag from _curs_cishu, so it shows the value last re-read by
 * _cishu_per_show; 1 selects the filled star drawable.
 */
public static String _is_shou_cang() throws Exception {
	if (_curs_cishu.GetInt("") == 1) {
		mostCurrent._btnshoucang.setBackground(mostCurrent._favstateon.getObject());
		mostCurrent._lblshoucang.setText(BA.ObjectToCharSequence(""));
	} else {
		mostCurrent._btnshoucang.setBackground(mostCurrent._favstateoff.getObject());
		mostCurrent._lblshoucang.setText(BA.ObjectToCharSequence(""));
	}
	return "";
}

/**
 * Branches on the label text to switch the star background, then flips the stored flag. The update
 * method re-reads the row, so the cursor matches the database afterwards.
 */
public static String _lblshoucang_click() throws Exception {
	if (mostCurrent._lblshoucang.getText().equals("")) {
		mostCurrent._btnshoucang.setBackground(mostCurrent._favstateon.getObject());
		mostCurrent._lblshoucang.setText(BA.ObjectToCharSequence(""));
		Common.ToastMessageShow(BA.ObjectToCharSequence(""), false);
	} else {
		mostCurrent._btnshoucang.setBackground(mostCurrent._favstateoff.getObject());
		mostCurrent._lblshoucang.setText(BA.ObjectToCharSequence(""));
	}
	_shoucang_shengcitable_update();
	return "";
}

/**
 * Frees the old frames, reloads the GIF, shows frame 0 and uses that frame's delay as the first
 * timer interval.
 */
public static String _load_gif() throws Exception {
	mostCurrent._gifdecoder.DisposeFrames();
	_load_gif_file();
	_gifframeindex = 0;
	_gif_timer.setInterval(mostCurrent._gifdecoder.Delay(_gifframeindex));
	mostCurrent._imageview1.setBitmap(mostCurrent._gifdecoder.Frame(_gifframeindex));
	_gif_timer.setEnabled(true);
	return "";
}

public static String _next_question() throws Exception {
	// Moves the cursor to the question and refreshes its statistics before reading the title and
	// answer columns from that row.
	_curs_main.setPosition(_num_now);
	_cishu_per_show();
	_pinyin_string = _curs_main.GetString("");
	mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("" + _pinyin_string
			+ " \u5bf9\u5e94\u7684\u8bcd\u8bed\u3002"));
	// The title label's height is fitted to its wrapped text, plus 10 pixels.
	mostCurrent._lbltitle.setHeight(_str.MeasureMultilineTextHeight(mostCurrent._lbltitle.getObject(),
			BA.ObjectToCharSequence(mostCurrent._lbltitle.getText())) + 10);
	_ans_string = _curs_main.GetString("");
	if (_ans_string != null) {
		// A new question gets a random position (1-4) for the right answer
		if (_num_now > _last_num) {
			// Rnd(1, 5) gives 1 to 4. An answered question keeps the position it got the first
			// time, so going back shows the same layout.
			_right_ans[_num_now] = Common.Rnd(1, 5);
		}
		// The split must give at least three distractors. They fill the non-correct slots in
		// order; for example, with right answer 3 the slots are tmp[0], tmp[1], correct, tmp[2].
		_ans_tmp = Regex.Split("", _ans_string);
		// switchObjectToInt maps option values 1 to 4 to cases 0 to 3.
		switch (BA.switchObjectToInt(_right_ans[_num_now], 1, 2, 3, 4)) {
			case 0:
				_ans_string_a[1] = _curs_main.GetString("");
				_ans_string_a[2] = _ans_tmp[0];
				_ans_string_a[3] = _ans_tmp[1];
				_ans_string_a[4] = _ans_tmp[2];
				break;
			case 1:
				_ans_string_a[1] = _ans_tmp[0];
				_ans_string_a[2] = _curs_main.GetString("");
				_ans_string_a[3] = _ans_tmp[1];
				_ans_string_a[4] = _ans_tmp[2];
				break;
			case 2:
				_ans_string_a[1] = _ans_tmp[0];
				_ans_string_a[2] = _ans_tmp[1];
				_ans_string_a[3] = _curs_main.GetString("");
				_ans_string_a[4] = _ans_tmp[2];
				break;
			case 3:
				_ans_string_a[1] = _ans_tmp[0];
				_ans_string_a[2] = _ans_tmp[1];
				_ans_string_a[3] = _ans_tmp[2];
				_ans_string_a[4] = _curs_main.GetString("");
				break;
			default:
				break;
		}
		mostCurrent._lbla.setText(BA.ObjectToCharSequence(_ans_string_a[1]));
		mostCurrent._lblb.setText(BA.ObjectToCharSequence(_ans_string_a[2]));
		mostCurrent._lblc.setText(BA.ObjectToCharSequence(_ans_string_a[3]));
		mostCurrent._lbld.setText(BA.ObjectToCharSequence(_ans_string_a[4]));
		_is_shou_cang();
	}
	return "";
}

/**
 * Runs once per process. It fills the paths, file names and table names, and creates the database,
 * cursor, timer and player objects that every activity instance shares.
 */
public static String _process_globals() throws Exception {
	_appdatadir = "";
	_appdatadir = File.getDirRootExternal() + BA.__b(new byte[]{}, 478418);
	_noteskydir = "";
	_noteskydir = File.getDirRootExternal() + BA.__b(new byte[]{}, 990614);
	_denoteblue = "";
	_denoteblue = File.getDirRootExternal() + BA.__b(new byte[]{}, 24780);
	_r4words_data = "";
	_r4words_data = BA.__b(new byte[]{}, 903258);
	_pinyin_tablename = "";
	_pinyin_tablename = BA.__b(new byte[]{}, 657685);
	_curs_pinyin = new SQL.CursorWrapper();
	_shengci_tablename = "";
	_shengci_tablename = BA.__b(new byte[]{}, 7590);
	_curs_shengci = new SQL.CursorWrapper();
	_rowid_pinyin = 0;
	_rowid_shengci = 0;
	_database = new SQL();
	_str = new StringUtils();
	_sql_querry = "";
	_curs_main = new SQL.CursorWrapper();
	_curs_cishu = new SQL.CursorWrapper();
	_gif_timer = new Timer();
	_spare_timer_1 = new Timer();
	_spare_timer_2 = new Timer();
	_bgm = new MediaPlayerWrapper();
	_error_beep = new MediaPlayerWrapper();
	_right_beep = new MediaPlayerWrapper();
	_touchstartx = 0f;
	_touchstarty = 0f;
	_lasttouchx = 0f;
	_lasttouchy = 0f;
	_touchmovedistance = 0f;
	_touchtracking = false;
	_img_pressed = false;
	return "";
}

/**
 * Re-reads the stored serial, derives the expected one from the device, and sets _is_correct only
 * when the two strings are equal.
 */
public static String _register_validation() throws Exception {
	_is_correct = false;
	mostCurrent._settingsmap.Clear();
	mostCurrent._settingsmap = File.ReadMap(_appdatadir, "R4Words_Set.txt");
	_my_phone_serial = BA.ObjectToString(mostCurrent._settingsmap.Get("my_Phone_serial"));
	_get_phone_serial();
	String serial = _phone_serial;
	if (serial.equals(_my_phone_serial)) {
		_is_correct = true;
	}
	return "";
}

// Forwards a touch at (x, y) to the topmost child view of the panel under that point
public static String _dispatch_touch(PanelWrapper panel, int x, int y, String action) throws Exception {
	// Converts the touch to the panel's coordinates. Children are scanned from the last one
	// (topmost) down, and the first child strictly containing the point receives the action; edges
	// do not count.
	int localX = x - panel.getLeft();
	int localY = y - panel.getTop();
	int i = panel.getNumberOfViews() - 1;
	while (i >= 0) {
		ConcreteViewWrapper view = panel.GetView(i);
		// Example: a panel at (100, 50) with a touch at (130, 80) gives local (30, 30), which hits
		// a child spanning 20 to 40 in both directions.
		if (view.getLeft() >= localX || view.getLeft() + view.getWidth() <= localX || view.getTop() >= localY
				|| view.getTop() + view.getHeight() <= localY) {
			i--;
			continue;
		}
		Reflection reflection = new Reflection();
		reflection.Target = view.getObject();
		// DOWN presses the view, the second case releases it, and CLICK performs a click, except
		// that an EditText is only made focusable in touch mode.
		switch (BA.switchObjectToInt(action, "DOWN", "", "CLICK")) {
			case 0:
				reflection.RunMethod2("setPressed", "True", "java.lang.boolean");
				break;
			case 1:
				reflection.RunMethod2("setPressed", "False", "java.lang.boolean");
				break;
			case 2:
				if (view.getObjectOrNull() instanceof EditText) {
					reflection.RunMethod2("setFocusableInTouchMode", "True", "java.lang.boolean");
					break;
				}
				reflection.RunMethod("performClick");
				break;
			default:
				break;
		}
		break;
	}
	return "";
}

public static String _shoucang_shengcitable_update() throws Exception {
	// Flips the favourite flag read from _curs_cishu, where 0 becomes "1" and anything else "0".
	// The row is then re-read so the star and labels match the new value.
	String flag = _curs_cishu.GetInt("") == 0 ? "1" : "0";
	_sql_querry = "UPDATE " + _shengci_tablename + "" + flag.trim() + "' where \u8bcd\u8bed=?";
	if (!_database.IsInitialized()) {
		_database.Initialize(_appdatadir, _r4words_data, false);
	}
	_database.ExecNonQuery2(_sql_querry, Common.ArrayToList(new Object[]{String.valueOf(_curs_main.GetString(""))}));
	_cishu_per_show();
	return "";
}

/**
 * Advances to the next frame, wraps to 0 after the last one, and uses that frame's delay as the
 * next timer interval.
 */
public static String _timer1_tick() throws Exception {
	_gifframeindex++;
	if (_gifframeindex >= mostCurrent._gifdecoder.getFrameCount()) {
		_gifframeindex = 0;
	}
	_gif_timer.setInterval(mostCurrent._gifdecoder.Delay(_gifframeindex));
	mostCurrent._imageview1.setBitmap(mostCurrent._gifdecoder.Frame(_gifframeindex));
	return "";
}

public static String _transparentpanelontop_touch(int action, float x, float y) throws Exception {
	// 0 = down, 2 = move, 1 = up
	switch (BA.switchObjectToInt(action, 0, 2, 1)) {
		// Touch down presses the child under the finger and starts tracking from this point.
		case 0:
			_dispatch_touch(mostCurrent._panel1, (int) x, (int) y, "DOWN");
			_touchstartx = x;
			_touchstarty = y;
			_lasttouchx = x;
			_lasttouchy = y;
			_touchmovedistance = 0f;
			_touchtracking = true;
			break;
		case 1:
			if (_touchtracking) {
				// Once the finger has moved more than 1 dip from the start, the press is released
				// at the start point and tracking stops, so lifting the finger will not click.
				_touchmovedistance = (float) Common.Max(_touchmovedistance, _distance_from_start(x, y));
				if (_touchmovedistance > Common.DipToCurrent(1)) {
					_dispatch_touch(mostCurrent._panel1, (int) _touchstartx, (int) _touchstarty, "");
					_touchtracking = false;
				}
			}
			if (_img_pressed) {
				// The image moves by the rounded difference from the previous move point, which
				// makes it follow the finger.
				mostCurrent._imageview1.setLeft((int) (mostCurrent._imageview1.getLeft() + Common.Round(x)
						- Common.Round(_lasttouchx)));
				mostCurrent._imageview1.setTop((int) (mostCurrent._imageview1.getTop() + Common.Round(y)
						- Common.Round(_lasttouchy)));
				_lasttouchx = x;
				_lasttouchy = y;
			}
			break;
		case 2:
			// On lift the press is released. A click is sent only if the farthest move stayed
			// within 1 dip; for example, at density 2 a 1-pixel wobble still counts as a click.
			_dispatch_touch(mostCurrent._panel1, (int) x, (int) y, "");
			_touchtracking = false;
			if (_touchmovedistance <= Common.DipToCurrent(1)) {
				_dispatch_touch(mostCurrent._panel1, (int) x, (int) y, "CLICK");
			}
			break;
		default:
			break;
	}
	return "";
}

/**
 * State machine for the answer tap. Common.Sleep exits resume and re-enters it later at state 23.
 * Each tap builds a new instance, so nothing carries over between taps except the static fields.
 */
public static class ResumableSub_btnChoose_Click extends BA.ResumableSub {
	ButtonWrapper _btn = null;
	String _str = "";
	choose parent;

	public ResumableSub_btnChoose_Click(choose parent) {
		this.parent = parent;
	}

	@Override
	public void resume(BA ba, Object[] result) throws Exception {
		while (true) {
			switch (state) {
				case -1:
					break;
				case 0:
					state = 1;
					continue;
				case 1:
					state = 6;
					if (_choosing) {
						state = 3;
					}
					continue;
				// An answer is still in progress, so this tap returns without doing anything.
				case 3:
					state = 6;
					break;
				case 6:
					state = 7;
					_choosing = true;
					_btn = new ButtonWrapper();
					// The tapped button comes from Sender, and its tag is compared with the right
					// option number as text, so the option button tags must read "1" to "4".
					_btn.setObject((Button) Common.Sender(mostCurrent.activityBA));
					_str = "";
					_str = BA.NumberToString(_right_ans[_num_now]);
					continue;
				case 7:
					state = 22;
					// Only an unanswered question accepts the tap; taps on already-answered
					// questions go straight to the end and clear _choosing.
					if (_num_now > _last_num) {
						state = 9;
					}
					continue;
				case 9:
					state = 10;
					_btn_ini();
					_my_ans[_num_now] = (int) BA.ObjectToNumber(_btn.getTag());
					_change_bmp();
					continue;
				case 10:
					state = 21;
					if (_btn.getTag().equals(_str)) {
						state = 12;
						continue;
					}
					state = 20;
					continue;
				case 12:
					state = 13;
					_beep_right();
					// Answering moves _last_num up to this question, which the navigation handlers
					// rely on.
					_last_num++;
					mostCurrent._lblright_num.setText(BA.ObjectToCharSequence(Common.NumberFormat(Double.parseDouble(mostCurrent._lblright_num.getText())
							+ 1.0, 1, 0)));
					_choose_right_shengcitable_update();
					continue;
				case 13:
					state = 18;
					// After a right answer on any row but the last, the quiz moves on by itself.
					if (_num_now < _curs_main.getRowCount() - 1) {
						state = 15;
						continue;
					}
					if (!_is_correct) {
						state = 17;
					}
					continue;
				case 15:
					state = 18;
					_num_now++;
					// _num_now moves forward before the sleep, but the question is drawn only at
					// state 23, one second later; _choosing stays true until then.
					mostCurrent._btnnext.setEnabled(false);
					Common.Sleep(mostCurrent.activityBA, this, 1000);
					state = 23;
					break;
				case 17:
					state = 18;
					Common.Msgbox(BA.ObjectToCharSequence("\u672a\u6ce8\u518c\u7248\u53ea\u80fd\u6d4b\u8bd550\u8bcd\uff0c\u8bf7\u5728\u8bbe\u7f6e\u4e2d\u5b8c\u6210\u6ce8\u518c"),
							BA.ObjectToCharSequence(""), mostCurrent.activityBA);
					continue;
				case 18:
					state = 21;
					continue;
				case 20:
					state = 21;
					_beep_error();
					// A wrong answer stays on screen with its marks and enables Next, so the user
					// moves on by hand.
					_last_num++;
					mostCurrent._lblwrong_num.setText(BA.ObjectToCharSequence(Common.NumberFormat(Double.parseDouble(mostCurrent._lblwrong_num.getText())
							+ 1.0, 1, 0)));
					mostCurrent._btnnext.setEnabled(true);
					_choose_wrong_shengcitable_update();
					continue;
				case 21:
					state = 22;
					continue;
				case 22:
					// The finishing state clears _choosing, so the next tap is accepted.
					state = -1;
					_choosing = false;
					continue;
				case 23:
					state = 18;
					// Draws the next question after the sleep and clears the marks carried over
					// from the previous answer.
					_next_question();
					_btn_ini();
					continue;
				default:
					continue;
			}
			return;
		}
	}
}
}

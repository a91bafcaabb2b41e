/*
 * Runs a pinyin multiple-choice quiz screen backed by a SQLite word table, with a points and
 * reward balance, background music, beep sounds, a draggable GIF and a touch-forwarding overlay.
 * The Android lifecycle methods pass control to the BA runtime, which calls the
 * underscore-prefixed subs by event name: globals creates the view wrappers, then activity_create
 * loads settings, checks registration, runs the word query and shows the first question. Question
 * state is shared through static fields: _num_now (shown row and cursor position), _last_num (last
 * answered row), and the _right_ans and _my_ans arrays indexed by row. Each answer marks the
 * choices, updates that word's counters in the database and rewrites the settings file with the
 * new balance. _cursor holds the quiz rows, while _cursor2 holds the current word's row as reread
 * by _cishu_per_show, which must run before any code that reads it.
 */
package B4A.R4words;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;

import simcard.SimCard;

/**
 * Activity that also implements B4AActivity, so the BA runtime can add menu items and raise events
 * against it; static subs reach the live instance's views through mostCurrent.
 */
public class pinyinchoose extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; the static subs dereference it, so they
	 * rely on an instance being current when they run.
	 */
	public static pinyinchoose mostCurrent;
	/**
	 * Reset to false by each onCreate and set by WaitForLayout, which returns early once it is
	 * true, so the after-layout work runs once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; it is passed as
	 * FirstTime, which activity_create uses to initialize the static media players only once.
	 */
	static boolean isFirst = true;
    /**
     * Never read in the code shown here.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA created by the first onCreate and reused by later instances; it holds the
	 * sub table used to raise every event.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA built in afterFirstLayout; it stays null until then, which onPause and
	 * onResume use to detect an unfinished creation.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to a paused, non-finishing instance; the next onCreate finishes it when it
     * differs from the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Lazily cached result of subExists("activity_keypress"); null means the lookup has not been
     * done yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public static String _data_dir = "";
public static String _phoneid_dir = "";
public static String _phoneid_g_dir = "";
public static String _r4words_data = "";
public static String _pinyin_tablename = "";
/**
 * This cursor and _curs_shengci, the two row ids and the touch fields are assigned in
 * _process_globals; of the four, only the touch fields are also used by the shown subs.
 */
public static SQL.CursorWrapper _curs_pinyin = null;
public static String _table_name = "";
public static SQL.CursorWrapper _curs_shengci = null;
public static int _rowid_pinyin = 0;
public static int _rowid_shengci = 0;
public static SQL _sql = null;
public static StringUtils _strutil = null;
public static String _query = "";
public static SQL.CursorWrapper _cursor = null;
public static SQL.CursorWrapper _cursor2 = null;
public static Timer _timer1 = null;
public static Timer _timer_error = null;
public static Timer _timer_right = null;
public static MediaPlayerWrapper _mp3player = null;
public static MediaPlayerWrapper _mp3player2 = null;
public static MediaPlayerWrapper _mp3player3 = null;
public static float _xstart = 0f;
public static float _ystart = 0f;
public static float _xnew = 0f;
public static float _ynew = 0f;
public static float _movedistance = 0f;
public static boolean _istouch = false;
public anywheresoftware.b4a.objects.collections.Map _settings_map = null;
public anywheresoftware.b4a.objects.collections.Map _phoneid_map = null;
public anywheresoftware.b4a.objects.collections.Map _phoneid_g_map = null;
public anywheresoftware.b4a.agraham.gifdecoder.GifDecoder _gif = null;
public static int _framenumber = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public static boolean _img_pressed = false;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsave = null;
public static int _use_number_record = 0;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _tgbtncloak = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _back_music = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton3 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public static String _my_phone_serial = "";
public SimCard _simcard = null;
public static boolean _is_correct = false;
public static String _phone_serial = "";
public static String _phone_code = "";
public static String _grade_filter = "";
public static String _temp_string = "";
public static String _cbxgradeone = "";
public static String _cbxgradetwo = "";
public static String _cbxgradethree = "";
public static String _cbxgradefour = "";
public static String _cbxgradefive = "";
public static String _cbxgradesix = "";
public static String _music_name = "";
/**
 * Re-entrancy guard for the choice handler; it stays true through the one-second pause before the
 * next question, so taps during that pause are ignored.
 */
public static boolean _choosing = false;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnnext = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnprevious = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltype = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp_off = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp_on = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp_beep_off = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp_beep_on = null;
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
public anywheresoftware.b4a.objects.drawable.StateListDrawable _sld_star = null;
public anywheresoftware.b4a.objects.drawable.StateListDrawable _sld_star1 = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _star_drawable = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _star_drawable2 = null;
/**
 * Index of the question on screen and the row _cursor is moved to; it never exceeds _last_num + 1,
 * because forward moves happen only from an answered row.
 */
public static int _num_now = 0;
/**
 * Index of the last answered row; activity_create starts it at -1, so the test _num_now >
 * _last_num means the shown question has not been answered yet.
 */
public static int _last_num = 0;
/**
 * Correct choice position (1 to 4, A to D) for each row, drawn at random when an unanswered row is
 * first shown; slots hold 0 until then.
 */
public static int[] _right_ans = null;
/**
 * Position the user picked for each row, read from the button tag; 0 means not answered, which
 * _change_bmp does not match to any image.
 */
public static int[] _my_ans = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btna = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnb = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnc = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnd = null;
public static String _pinyin_string = "";
public static String _ans_string = "";
/**
 * Five slots with index 0 unused; slots 1 to 4 hold the texts shown on the A to D labels.
 */
public static String[] _answers = null;
public static String[] _ans_tmp = null;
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
public anywheresoftware.b4a.objects.LabelWrapper _lblmyjifen = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmymoney = null;
public static int _music_type = 0;
public static String _password = "";
public static String _my_phoneid = "";
public static String _my_phoneid_g = "";
public static String _my_phonecode = "";
public static String _my_jifen = "";
public static String _my_ratio = "";
public static String _my_reward = "";
public static String _my_choose_jifen = "";
public static String _my_tingxie_jifen = "";
public anywheresoftware.b4a.objects.ImageViewWrapper _img_beep_switch = null;
/**
 * Stored as the string "0" or "1"; the click handlers toggle it by computing 1 minus its numeric
 * value.
 */
public static String _back_music_switch = "";
public static String _beep_sound_switch = "";
public anywheresoftware.b4a.objects.ButtonWrapper _btnback = null;
public static String _max_time = "";
public main _main = null;
public starter _starter = null;
public tingxie _tingxie = null;
public choose _choose = null;
public pinyinxuexi _pinyinxuexi = null;
public set _set = null;
public pinyintingxie _pinyintingxie = null;
public fayinchoose _fayinchoose = null;
public tingxie2 _tingxie2 = null;
public xuexi _xuexi = null;

/**
 * Reflectively calls main.initializeProcessGlobals, found by the application's package name; any
 * failure is rethrown unchecked and aborts the create path.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
    @Override public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        
          // The first instance in the process builds processBA, loads the sub handlers from this
          // class, and sets the layout scale from the display density.
          if (processBA == null) {
		     processBA = new BA(this.getApplicationContext(), null, null, "", "B4A.R4words.pinyinchoose");
			 processBA.loadHtSubs(this.getClass());
                        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (pinyinchoose).");
				p.finish();
			}
        }     
        // Held paused until the first layout pass completes; activityBA is cleared so no event
        // targets the old instance's BA in the meantime.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // When StarterHelper.startFromActivity returns true, the layout wait is posted here after
        // 5 ms; otherwise it is left to the helper, which was given wl.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))    
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then hands over to
	 * afterFirstLayout; if the width is still 0 on a run, it reposts itself and tries again.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// The instance may have paused, and cleared mostCurrent, before layout finished; the
			// wait then stops.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout parameters to the measured size so layouts loaded later see fixed
			// dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA, raises the globals sub and then activity_create and activity_resume;
	 * globals must come first, since it creates the view wrappers that LoadLayout fills in
	 * activity_create.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "", "B4A.R4words.pinyinchoose");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so ids assigned during this layout load start again from
        // zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode raises SHELL only on the first creation and CREATE every time, then re-binds
        // the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "B4A.R4words.pinyinchoose", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (pinyinchoose) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Later creations in this process pass FirstTime as false, which skips the media player
		// initialization.
		isFirst = false;
		// If activity_create left this instance non-current, resume handling is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (pinyinchoose) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is invalidated through reflection so items added
        // during activity_create appear; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
           try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists to handle it.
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
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items
				        // flagged addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
			// The event name is lowercased with the BA culture, and a click raises that name plus
			// "_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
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
     * Lets other modules refer to this activity class, as _btnback_click does with main.getObject.
     */
    public static Class<?> getObject() {
		return pinyinchoose.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
				if (res == null || res == true)
                    return true;
                else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                    finish();
                    return true;
                }
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Deferred Back handling with the same result rules as the direct path in onKeyDown.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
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
		// Stores the new intent so later getIntent calls return it instead of the starting one.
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
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (pinyinchoose) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;

        // Only a non-finishing instance is remembered, so the next onCreate can close it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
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
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Dropped when a different instance became current, or when mostCurrent was cleared by a pause
     * before the message ran.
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
            BA.LogInfo("** Activity (pinyinchoose) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals sub, which recreates this instance's view wrappers and resets the
	 * non-process fields.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Loads the layout, ensures the data folders exist, copies the database from assets when it is
 * missing, and loads settings, writing defaults on first run. It then starts the audio and images,
 * checks registration, runs the word query, sizes the answer arrays and shows question 0.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// LoadLayout binds the views created in _globals to the layout, so it must come before any view
// access below.
mostCurrent._activity.LoadLayout("pnlpinyinchoose",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(""));
if (anywheresoftware.b4a.keywords.Common.File.Exists(_data_dir,"")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/R4Words");
 };
// The database is copied from assets only when absent, so an existing file and its stored counters
// are kept.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_data_dir,_r4words_data)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_r4words_data,_data_dir,_r4words_data);
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(_phoneid_dir,"")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/.notesky/.name/temp");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(_phoneid_g_dir,"")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/.denoteblue/.name/temp");
 };
// SimCard must be initialized before _get_phone_code reads the IMEI during registration
// validation.
mostCurrent._simcard.Initialize(processBA);
mostCurrent._settings_map.Initialize();
// In-memory defaults, replaced below by the file's values when a settings file exists.
_password = "";
_music_type = (int) (0);
_music_name = "cradle";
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
_cbxgradeone = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
_cbxgradetwo = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
_cbxgradethree = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
_cbxgradefour = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
_cbxgradefive = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
_cbxgradesix = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
// First run writes the same defaults to the file. A new setting needs a Put here and a Get in the
// else branch, because the else branch reads each key by name.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_data_dir,"R4Words_Set.txt")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._settings_map.Put((Object)("Password"),(Object)(""));
mostCurrent._settings_map.Put((Object)("MusicType"),(Object)("0"));
mostCurrent._settings_map.Put((Object)("MusicName"),(Object)("cradle"));
mostCurrent._settings_map.Put((Object)("myJifen"),(Object)("0"));
mostCurrent._settings_map.Put((Object)("myRatio"),(Object)("0.1"));
mostCurrent._settings_map.Put((Object)("myReward"),(Object)("0"));
mostCurrent._settings_map.Put((Object)("back_music_switch"),(Object)("0"));
mostCurrent._settings_map.Put((Object)("beep_sound_switch"),(Object)("0"));
mostCurrent._settings_map.Put((Object)("my_PhoneCode"),(Object)(""));
mostCurrent._settings_map.Put((Object)("my_Phone_serial"),(Object)(""));
mostCurrent._settings_map.Put((Object)("my_choose_jifen"),(Object)("0.1"));
mostCurrent._settings_map.Put((Object)("my_tingxie_jifen"),(Object)("1"));
mostCurrent._settings_map.Put((Object)("MaxTime"),(Object)("20"));
mostCurrent._settings_map.Put((Object)("cbxGradeOne"),(Object)(anywheresoftware.b4a.keywords.Common.True));
mostCurrent._settings_map.Put((Object)("cbxGradeTwo"),(Object)(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._settings_map.Put((Object)("cbxGradeThree"),(Object)(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._settings_map.Put((Object)("cbxGradeFour"),(Object)(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._settings_map.Put((Object)("cbxGradeFive"),(Object)(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._settings_map.Put((Object)("cbxGradeSix"),(Object)(anywheresoftware.b4a.keywords.Common.False));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_data_dir,"R4Words_Set.txt",mostCurrent._settings_map);
 }else {
mostCurrent._settings_map = anywheresoftware.b4a.keywords.Common.File.ReadMap(_data_dir,"R4Words_Set.txt");
_password = BA.ObjectToString(mostCurrent._settings_map.Get((Object)("Password")));
_music_type = (int) (BA.ObjectToNumber(mostCurrent._settings_map.Get((Object)("MusicType"))));
_music_name = BA.ObjectToString(mostCurrent._settings_map.Get((Object)("MusicName")));
_my_jifen = BA.ObjectToString(mostCurrent._settings_map.Get((Object)("myJifen")));
_my_ratio = BA.ObjectToString(mostCurrent._settings_map.Get((Object)("myRatio")));
_my_reward = BA.ObjectToString(mostCurrent._settings_map.Get((Object)("myReward")));
_back_music_switch = BA.ObjectToString(mostCurrent._settings_map.Get((Object)("back_music_switch")));
_beep_sound_switch = BA.ObjectToString(mostCurrent._settings_map.Get((Object)("beep_sound_switch")));
_my_phonecode = BA.ObjectToString(mostCurrent._settings_map.Get((Object)("my_PhoneCode")));
_my_phone_serial = BA.ObjectToString(mostCurrent._settings_map.Get((Object)("my_Phone_serial")));
_my_choose_jifen = BA.ObjectToString(mostCurrent._settings_map.Get((Object)("my_choose_jifen")));
_my_tingxie_jifen = BA.ObjectToString(mostCurrent._settings_map.Get((Object)("my_tingxie_jifen")));
_max_time = BA.ObjectToString(mostCurrent._settings_map.Get((Object)("MaxTime")));
_cbxgradeone = BA.ObjectToString(mostCurrent._settings_map.Get((Object)("cbxGradeOne")));
_cbxgradetwo = BA.ObjectToString(mostCurrent._settings_map.Get((Object)("cbxGradeTwo")));
_cbxgradethree = BA.ObjectToString(mostCurrent._settings_map.Get((Object)("cbxGradeThree")));
_cbxgradefour = BA.ObjectToString(mostCurrent._settings_map.Get((Object)("cbxGradeFour")));
_cbxgradefive = BA.ObjectToString(mostCurrent._settings_map.Get((Object)("cbxGradeFive")));
_cbxgradesix = BA.ObjectToString(mostCurrent._settings_map.Get((Object)("cbxGradeSix")));
 };
// Balances are kept as strings and must parse as doubles; the format gives at least one integer
// digit, up to two decimals and no grouping, so 3.456 shows as 3.46 and 5.0 as 5.
mostCurrent._lblmyjifen.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_my_jifen),(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._lblmymoney.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_my_reward),(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
// The players are static and outlive the activity, so they are initialized only on the process's
// first creation; the track is reloaded on every creation.
if (_firsttime) { 
_mp3player.Initialize();};
// Loads the background track named in settings, plus ".mid", from assets and loops it.
_mp3player.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_music_name+".mid");
_mp3player.setLooping(anywheresoftware.b4a.keywords.Common.True);
_mp3player.SetVolume((float) (1),(float) (1));
// Created disabled with a one-second interval; _load_gif replaces the interval with each GIF
// frame's delay.
_timer1.Initialize(processBA,"timer1",(long) (1000));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_firsttime) { 
_mp3player2.Initialize();};
_mp3player2.setLooping(anywheresoftware.b4a.keywords.Common.False);
_mp3player2.SetVolume((float) (1),(float) (1));
if (_firsttime) { 
_mp3player3.Initialize();};
_mp3player3.setLooping(anywheresoftware.b4a.keywords.Common.False);
_mp3player3.SetVolume((float) (1),(float) (1));
// Applies the toggle button's state first; the saved music switch below runs afterwards and
// decides the final play or pause.
_back_music_checkedchange(mostCurrent._back_music.getChecked());
// Turns on dragging of imageview1 in the touch handler.
_img_pressed = true;
mostCurrent._bmp_off.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnson_inactif.png");
mostCurrent._bmp_on.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnson.png");
if ((_back_music_switch).equals("0")) { 
mostCurrent._imgswitch.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp_off.getObject()));
_mp3player.Pause();
 }else {
mostCurrent._imgswitch.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp_on.getObject()));
_mp3player.Play();
 };
mostCurrent._bmp_beep_off.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound_off.png");
mostCurrent._bmp_beep_on.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound_on.png");
_img_beep_sound_switch_initialize();
mostCurrent._bmp_a.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"A.png");
mostCurrent._bmp_b.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"B.png");
mostCurrent._bmp_c.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"C.png");
mostCurrent._bmp_d.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"D.png");
mostCurrent._bmp_error.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"error.png");
mostCurrent._bmp_right.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"right.png");
// Each state list has one enabled state; one holds star.png and the other star1.png, and
// _is_shou_cang sets one of them as the favourite button background.
mostCurrent._sld_star.Initialize();
mostCurrent._sld_star1.Initialize();
mostCurrent._star_drawable.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star.png").getObject()));
mostCurrent._sld_star.AddState2(new int[]{android.R.attr.state_enabled},(android.graphics.drawable.Drawable)(mostCurrent._star_drawable.getObject()));
mostCurrent._star_drawable.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star1.png").getObject()));
mostCurrent._sld_star1.AddState2(new int[]{android.R.attr.state_enabled},(android.graphics.drawable.Drawable)(mostCurrent._star_drawable.getObject()));
// Must run after the settings file is written, because it rereads the file to get the stored
// serial.
_register_validation();
// Unregistered: the whole table is queried. Registered: the query adds a grade clause built from
// the six grade flags and requires the 拼音近 column to be non-null.
if (_is_correct==anywheresoftware.b4a.keywords.Common.False) { 
_query = "SELECT * FROM "+_table_name+"";
 }else {
_grade_filter = "(";
// The flags hold the strings "true" or "false", produced by ObjectToString of booleans, so they
// are compared as strings.
if (_cbxgradeone.equals("true")) { 
_grade_filter = _grade_filter+"";
 };
if (_cbxgradetwo.equals("true")) { 
// Checking whether the clause is still only "(" tells the first selected grade apart from later
// ones.
if ((_grade_filter).equals("(")) { 
_grade_filter = _grade_filter+"";
 }else {
_grade_filter = _grade_filter+"";
 };
 };
if (_cbxgradethree.equals("true")) { 
if ((_grade_filter).equals("(")) { 
_grade_filter = _grade_filter+"";
 }else {
_grade_filter = _grade_filter+"";
 };
 };
if (_cbxgradefour.equals("true")) { 
if ((_grade_filter).equals("(")) { 
_grade_filter = _grade_filter+"";
 }else {
_grade_filter = _grade_filter+"";
 };
 };
if (_cbxgradefive.equals("true")) { 
if ((_grade_filter).equals("(")) { 
_grade_filter = _grade_filter+"";
 }else {
_grade_filter = _grade_filter+"";
 };
 };
if (_cbxgradesix.equals("true")) { 
if ((_grade_filter).equals("(")) { 
_grade_filter = _grade_filter+"";
 }else {
_grade_filter = _grade_filter+"";
 };
 };
_grade_filter = _grade_filter+") ";
anywheresoftware.b4a.keywords.Common.Log(_grade_filter);
_query = "SELECT * FROM "+_table_name+" where 拼音近 is not null and "+_grade_filter+"";
 };
// Opens the copied database file without creating it if missing.
_sql.Initialize(_data_dir,_r4words_data,anywheresoftware.b4a.keywords.Common.False);
_cursor.setObject((android.database.Cursor)(_sql.ExecQuery(_query)));
// Arrays get one slot beyond the row count, so every index up to the last row fits; 40 rows give
// 41 slots.
_right_ans = new int[_cursor.getRowCount()+1];
_my_ans = new int[_cursor.getRowCount()+1];
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_cursor.getRowCount()));
// A _last_num of -1 marks row 0 as unanswered, so _next_question draws its correct position.
_num_now = (int) (0);
_last_num = (int) (-1);
_next_question();
_choosing = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Only pauses the music; the players stay loaded for resume.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_mp3player.IsPlaying()==anywheresoftware.b4a.keywords.Common.True) { 
_mp3player.Pause();
 };
return "";
}
public static String  _activity_resume() throws Exception{
// Music restarts on resume only when the saved switch is "1".
if ((_back_music_switch).equals("1")) { 
_mp3player.Play();
 };
return "";
}
public static String  _back_music_checkedchange(boolean _checked) throws Exception{
if (_checked==anywheresoftware.b4a.keywords.Common.False) { 
_mp3player.Pause();
 }else {
_mp3player.Play();
 };
return "";
}
public static String  _beep_error() throws Exception{
// Each call reloads the clip from assets into its own player; nothing plays when the beep switch
// is off.
if ((_beep_sound_switch).equals("1")) { 
_mp3player2.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"beep_wrong.wav");
_mp3player2.Play();
 };
return "";
}
public static String  _beep_right() throws Exception{
// Uses a third player so the right and wrong sounds do not replace each other's clip.
if ((_beep_sound_switch).equals("1")) { 
_mp3player3.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"beep_right.wav");
_mp3player3.Play();
 };
return "";
}
/**
 * Puts the plain letter images back on all four markers, clearing any right or wrong marks.
 */
public static String  _btn_ini() throws Exception{
mostCurrent._imga.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp_a.getObject()));
mostCurrent._imgb.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp_b.getObject()));
mostCurrent._imgc.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp_c.getObject()));
mostCurrent._imgd.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp_d.getObject()));
return "";
}
public static String  _btnback_click() throws Exception{
// Closes this screen and opens main.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(main.getObject()));
return "";
}
/**
 * Shared click handler for the four choice buttons; it runs as a resumable sub so it can Sleep
 * before showing the next question.
 */
public static void  _btnchoose_click() throws Exception{
ResumableSub_btnChoose_Click rsub = new ResumableSub_btnChoose_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine: each case sets the next state, and break loops back to the switch. Sleep returns
 * from resume and continues later at state 23; -1 ends the sub.
 */
public static class ResumableSub_btnChoose_Click extends BA.ResumableSub {
public ResumableSub_btnChoose_Click(pinyinchoose parent) {
this.parent = parent;
}
pinyinchoose parent;
anywheresoftware.b4a.objects.ButtonWrapper btn;
String rightbtn = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
// While an earlier choice is still being handled, the tap is ignored and the guard is left as it
// is.
if (_choosing==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
// a choice is already being handled
if (true) return ;

case 6:
this.state = 7;
_choosing = anywheresoftware.b4a.keywords.Common.True;
btn = new anywheresoftware.b4a.objects.ButtonWrapper();
// Sender is the button that was tapped; its tag is compared with a String and parsed as a number,
// so it must hold the position text "1" to "4".
btn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
rightbtn = "";
// Correct position as text; 3 becomes "3", to match the tag.
rightbtn = BA.NumberToString(_right_ans[_num_now]);
if (true) break;

case 7:
this.state = 22;
// Only the unanswered row is scored; tapping a choice on a row already answered does nothing
// except clear the guard at the end.
if (_num_now>_last_num) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_btn_ini();
// Records the pick before _change_bmp, which reads _my_ans to place the marks.
_my_ans[_num_now] = (int) (BA.ObjectToNumber(btn.getTag()));
_change_bmp();
 if (true) break;

case 10:
this.state = 21;
if ((btn.getTag()).equals((Object)(rightbtn))) { 
this.state = 12;
}else {
this.state = 20;
}if (true) break;

case 12:
this.state = 13;
_beep_right();
// Answers come in row order, so the increment makes _last_num equal _num_now; -1 becomes 0 on the
// first answer.
_last_num = (int) (_last_num+1);
// The right counter label is parsed, increased by one and shown without decimals.
mostCurrent._lblright_num.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(mostCurrent._lblright_num.getText())+1,(int) (1),(int) (0))));
_choose_right_shengcitable_update();
if (true) break;

case 13:
this.state = 18;
// When more rows remain, the quiz advances by itself after a pause; on the last row an
// unregistered user gets the unregistered-version message, and a registered user gets nothing.
if (_num_now<_cursor.getRowCount()-1) { 
this.state = 15;
}else if(_is_correct==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
_num_now = (int) (_num_now+1);
// Next stays disabled while the pause runs, since the next question is shown automatically.
mostCurrent._btnnext.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Returns at once and resumes at state 23 after one second; _choosing stays true, so taps during
// the pause are ignored.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 23;
return;
case 23:
this.state = 18;
_next_question();
// Clears the marks left from the previous row on the new, unanswered row.
_btn_ini();
 if (true) break;

case 17:
this.state = 18;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("未注册版只能测试50词，请在设置中完成注册"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 if (true) break;

case 18:
this.state = 21;
 if (true) break;

case 20:
// A wrong answer does not advance; Next is enabled so the user moves on after seeing the correct
// mark.
this.state = 21;
_beep_error();
_last_num = (int) (_last_num+1);
mostCurrent._lblwrong_num.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(mostCurrent._lblwrong_num.getText())+1,(int) (1),(int) (0))));
mostCurrent._btnnext.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_choose_wrong_shengcitable_update();
 if (true) break;

case 21:
this.state = 22;
 if (true) break;

case 22:
this.state = -1;
// Reached by every path except the ignored tap, and releases the guard for the next choice.
_choosing = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

            }
        }
    }
}
/**
 * Moves forward one row only when the current row is answered. On reaching an unanswered row it
 * clears the marks and disables Next, so that row must be answered first; with _last_num 4 and
 * _num_now 4, the move goes to 5, which is unanswered.
 */
public static String  _btnnext_click() throws Exception{
if (_num_now<_cursor.getRowCount()-1) { 
if (_num_now<=_last_num) { 
_num_now = (int) (_num_now+1);
_next_question();
_change_bmp();
 };
// On an unanswered row _my_ans is 0 and _change_bmp's mismatch branch would show the correct mark,
// so the marks are cleared again here.
if (_num_now>_last_num) { 
_btn_ini();
mostCurrent._btnnext.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
if (_is_correct==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("未注册版只能测试50词，请在设置中完成注册"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
 };
return "";
}
/**
 * Long press jumps straight to the first unanswered row; with _num_now 2 and _last_num 7 it goes
 * to row 8.
 */
public static String  _btnnext_longclick() throws Exception{
if (_num_now<_cursor.getRowCount()-1) { 
if (_num_now<=_last_num) { 
_num_now = (int) (_last_num+1);
_next_question();
_change_bmp();
 };
if (_num_now>_last_num) { 
_btn_ini();
mostCurrent._btnnext.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
if (_is_correct==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("未注册版只能测试50词，请在设置中完成注册"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
 };
return "";
}
/**
 * Steps back one row, which is always answered because _num_now never passes _last_num + 1, so
 * Next is re-enabled and the stored marks are shown.
 */
public static String  _btnprevious_click() throws Exception{
if (_num_now>0) { 
_num_now = (int) (_num_now-1);
_next_question();
mostCurrent._btnnext.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_change_bmp();
_is_shou_cang();
 };
return "";
}
/**
 * Long press goes back to row 0 and shows its stored marks.
 */
public static String  _btnprevious_longclick() throws Exception{
if (_num_now>0) { 
_num_now = (int) (0);
_next_question();
mostCurrent._btnnext.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_change_bmp();
_is_shou_cang();
 };
return "";
}
public static String  _btnshoucang_click() throws Exception{
_lblshoucang_click();
return "";
}
/**
 * Plays the wrong-answer clip regardless of the beep switch.
 */
public static String  _button1_click() throws Exception{
_mp3player2.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"beep_wrong.wav");
_mp3player2.Play();
return "";
}
/**
 * A correct pick gets the right image on its marker. A wrong pick gets the error image on the
 * picked marker and the right image on the correct one; with a pick of 2 and a correct position of
 * 4, B shows error and D shows right.
 */
public static String  _change_bmp() throws Exception{
_btn_ini();
if (_my_ans[_num_now]==_right_ans[_num_now]) { 
if (_my_ans[_num_now]==1) { 
mostCurrent._imga.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp_right.getObject()));
 }else if(_my_ans[_num_now]==2) { 
mostCurrent._imgb.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp_right.getObject()));
 }else if(_my_ans[_num_now]==3) { 
mostCurrent._imgc.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp_right.getObject()));
 }else if(_my_ans[_num_now]==4) { 
mostCurrent._imgd.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp_right.getObject()));
 };
 }else {
if (_my_ans[_num_now]==1) { 
mostCurrent._imga.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp_error.getObject()));
 }else if(_my_ans[_num_now]==2) { 
mostCurrent._imgb.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp_error.getObject()));
 }else if(_my_ans[_num_now]==3) { 
mostCurrent._imgc.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp_error.getObject()));
 }else if(_my_ans[_num_now]==4) { 
mostCurrent._imgd.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp_error.getObject()));
 };
if (_right_ans[_num_now]==1) { 
mostCurrent._imga.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp_right.getObject()));
 }else if(_right_ans[_num_now]==2) { 
mostCurrent._imgb.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp_right.getObject()));
 }else if(_right_ans[_num_now]==3) { 
mostCurrent._imgc.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp_right.getObject()));
 }else if(_right_ans[_num_now]==4) { 
mostCurrent._imgd.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp_right.getObject()));
 };
 };
return "";
}
/**
 * Adds the per-answer points to the points balance and points times ratio to the reward; with the
 * defaults 0.1 and 0.1, 0 points and 0 reward become 0.1 and 0.01. Both values are written to the
 * settings file at once.
 */
public static String  _choose_add_jifen_reward() throws Exception{
_my_jifen = BA.NumberToString(Double.parseDouble(_my_jifen)+Double.parseDouble(_my_choose_jifen));
_my_reward = BA.NumberToString(Double.parseDouble(_my_reward)+Double.parseDouble(_my_choose_jifen)*Double.parseDouble(_my_ratio));
mostCurrent._settings_map.Put((Object)("myJifen"),(Object)(_my_jifen));
mostCurrent._settings_map.Put((Object)("myReward"),(Object)(_my_reward));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_data_dir,"R4Words_Set.txt",mostCurrent._settings_map);
mostCurrent._lblmyjifen.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_my_jifen),(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._lblmymoney.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_my_reward),(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
return "";
}
/**
 * Mirror of the add: it subtracts the same amounts, with no lower bound, so the balances can go
 * negative.
 */
public static String  _choose_reduce_jifen_reward() throws Exception{
_my_jifen = BA.NumberToString(Double.parseDouble(_my_jifen)-Double.parseDouble(_my_choose_jifen));
_my_reward = BA.NumberToString(Double.parseDouble(_my_reward)-Double.parseDouble(_my_choose_jifen)*Double.parseDouble(_my_ratio));
mostCurrent._settings_map.Put((Object)("myJifen"),(Object)(_my_jifen));
mostCurrent._settings_map.Put((Object)("myReward"),(Object)(_my_reward));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_data_dir,"R4Words_Set.txt",mostCurrent._settings_map);
mostCurrent._lblmyjifen.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_my_jifen),(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._lblmymoney.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_my_reward),(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
return "";
}
/**
 * Computes the word's new right count from the current row (a null count becomes 1, 3 becomes 4),
 * logs right/(right+wrong), writes the count back for this word with a concatenated UPDATE, and
 * then adds points.
 */
public static String  _choose_right_shengcitable_update() throws Exception{
String _newCount = "";
String _otherCount = "";
if (_cursor.GetString("")== null) {
_newCount = BA.NumberToString(1);
 }else {
_newCount = BA.NumberToString(Double.parseDouble(_cursor.GetString(""))+1);
 };
if (_cursor.GetString("")== null) {
_otherCount = BA.NumberToString(0);
 }else {
_otherCount = _cursor.GetString("");
 };
// Log only: with new count 4 and other count 1 the logged ratio is 0.8.
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(Double.parseDouble(_newCount)/(Double.parseDouble(_newCount)+Double.parseDouble(_otherCount))));
_query = "UPDATE "+_table_name+""+_newCount.trim()+"' where 词语='"+_cursor.GetString("")+"'";
// Reopens the database if it was closed before running the update.
if (_sql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql.Initialize(_data_dir,_r4words_data,anywheresoftware.b4a.keywords.Common.False);
 };
_sql.ExecNonQuery(_query);
_choose_add_jifen_reward();
return "";
}
/**
 * Same as the right update, but for the wrong counter, logging the other ratio and taking points
 * away.
 */
public static String  _choose_wrong_shengcitable_update() throws Exception{
String _newCount = "";
String _otherCount = "";
if (_cursor.GetString("")== null) {
_newCount = BA.NumberToString(1);
 }else {
_newCount = BA.NumberToString(Double.parseDouble(_cursor.GetString(""))+1);
 };
if (_cursor.GetString("")== null) {
_otherCount = BA.NumberToString(0);
 }else {
_otherCount = _cursor.GetString("");
 };
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(Double.parseDouble(_otherCount)/(Double.parseDouble(_newCount)+Double.parseDouble(_otherCount))));
_query = "UPDATE "+_table_name+""+_newCount.trim()+"' where 词语='"+_cursor.GetString("")+"'";
if (_sql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql.Initialize(_data_dir,_r4words_data,anywheresoftware.b4a.keywords.Common.False);
 };
_sql.ExecNonQuery(_query);
_choose_reduce_jifen_reward();
return "";
}
/**
 * Requeries the current word's row into _cursor2, closing the previous cursor, and shows its right
 * and wrong counts with null shown as 0. The percentage is rounded to whole numbers, so 3 right
 * and 1 wrong show 75%; a total of 0 shows 0% and avoids dividing by zero.
 */
public static String  _cishu_per_show() throws Exception{
_query = ""+_table_name+" where 词语 = '"+_cursor.GetString("")+"'";
if (_sql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql.Initialize(_data_dir,_r4words_data,anywheresoftware.b4a.keywords.Common.False);
 };
if (_cursor2.IsInitialized()) { 
_cursor2.Close();
 };
_cursor2.setObject((android.database.Cursor)(_sql.ExecQuery(_query)));
_cursor2.setPosition((int) (0));
if (_cursor2.GetString("")!= null) {
mostCurrent._lblright.setText(BA.ObjectToCharSequence(_cursor2.GetString("")));
 }else {
mostCurrent._lblright.setText(BA.ObjectToCharSequence("0"));
 };
if (_cursor2.GetString("")!= null) {
mostCurrent._lblwrong.setText(BA.ObjectToCharSequence(_cursor2.GetString("")));
 }else {
mostCurrent._lblwrong.setText(BA.ObjectToCharSequence("0"));
 };
if (Double.parseDouble(mostCurrent._lblright.getText())+Double.parseDouble(mostCurrent._lblwrong.getText())!=0) { 
mostCurrent._lblper.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2((Double.parseDouble(mostCurrent._lblright.getText())/(Double.parseDouble(mostCurrent._lblright.getText())+Double.parseDouble(mostCurrent._lblwrong.getText()))*100),(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"%"));
 }else {
mostCurrent._lblper.setText(BA.ObjectToCharSequence("0%"));
 };
return "";
}
/**
 * Rounds milliseconds to whole seconds and formats minutes:seconds with two-digit seconds; 125400
 * ms becomes 125 s, shown as 2:05.
 */
public static String  _formatduration(int _ms) throws Exception{
int _totalseconds = 0;
int _m = 0;
int _s = 0;
_totalseconds = (int) (anywheresoftware.b4a.keywords.Common.Round(_ms/(double)1000));
_m = (int) (anywheresoftware.b4a.keywords.Common.Floor(_totalseconds/(double)60));
_s = (int) (_totalseconds%60);
return anywheresoftware.b4a.keywords.Common.NumberFormat(_m,(int) (1),(int) (0))+":"+anywheresoftware.b4a.keywords.Common.NumberFormat(_s,(int) (2),(int) (0));
}
/**
 * Manhattan distance from the touch-down point; from (10, 10) to (13, 14) it is 7.
 */
public static float  _touchdistance(float _x,float _y) throws Exception{
return (float) (anywheresoftware.b4a.keywords.Common.Abs(_xstart-_x)+anywheresoftware.b4a.keywords.Common.Abs(_ystart-_y));
}
/**
 * Returns the stored device id reordered by a nine-digit index string from its own file: each
 * index digit picks a character of _my_phoneid, so "012345678" returns the id unchanged. A missing
 * or invalid index file is replaced by new random digits, which are saved before use.
 */
public static String  _get_my_phoneid_g() throws Exception{
String[] _b = null;
int _i = 0;
char[] _c = null;
_b = new String[(int) (9)];
java.util.Arrays.fill(_b,"");
_c = new char[(int) (9)];
mostCurrent._phoneid_g_map.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(_phoneid_g_dir,"DR4Words_Set.txt")) { 
mostCurrent._phoneid_g_map = anywheresoftware.b4a.keywords.Common.File.ReadMap(_phoneid_g_dir,"DR4Words_Set.txt");
_my_phoneid_g = BA.ObjectToString(mostCurrent._phoneid_g_map.Get((Object)("my_PhoneID_G")));
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_my_phoneid_g.length()));
// The index must be nine numeric characters; otherwise the code falls through and generates a new
// index.
if (_my_phoneid_g.length()==9 && !(_my_phoneid_g).equals("") && anywheresoftware.b4a.keywords.Common.IsNumber(_my_phoneid_g)) { 
{
final int step1 = 1;
final int limit1 = (int) (8);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
_b[_i] = BA.ObjectToString(_my_phoneid_g.charAt(_i));
 }
};
{
final int step2 = 1;
final int limit2 = (int) (8);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_c[_i] = _my_phoneid.charAt((int) (Double.parseDouble(_b[_i])));
 }
};
return anywheresoftware.b4a.keywords.Common.CharsToString(_c,(int) (0),(int) (9));
 };
_my_phoneid_g = "";
{
final int step6 = 1;
final int limit6 = (int) (8);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
// Rnd's upper bound is exclusive, so each new index digit is 0 to 7.
_b[_i] = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (8)));
_my_phoneid_g = _my_phoneid_g+_b[_i];
 }
};
mostCurrent._phoneid_g_map.Put((Object)("my_PhoneID_G"),(Object)(_my_phoneid_g));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_phoneid_g_dir,"DR4Words_Set.txt",mostCurrent._phoneid_g_map);
{
final int step18 = 1;
final int limit18 = (int) (8);
_i = (int) (0) ;
for (;_i <= limit18 ;_i = _i + step18 ) {
_c[_i] = _my_phoneid.charAt((int) (Double.parseDouble(_b[_i])));
 }
};
return anywheresoftware.b4a.keywords.Common.CharsToString(_c,(int) (0),(int) (9));
 };
_my_phoneid_g = "";
{
final int step25 = 1;
final int limit25 = (int) (8);
_i = (int) (0) ;
for (;_i <= limit25 ;_i = _i + step25 ) {
_b[_i] = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (8)));
_my_phoneid_g = _my_phoneid_g+_b[_i];
 }
};
mostCurrent._phoneid_g_map.Put((Object)("my_PhoneID_G"),(Object)(_my_phoneid_g));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_phoneid_g_dir,"DR4Words_Set.txt",mostCurrent._phoneid_g_map);
{
final int step36 = 1;
final int limit36 = (int) (8);
_i = (int) (0) ;
for (;_i <= limit36 ;_i = _i + step36 ) {
_c[_i] = _my_phoneid.charAt((int) (Double.parseDouble(_b[_i])));
 }
};
return anywheresoftware.b4a.keywords.Common.CharsToString(_c,(int) (0),(int) (9));
}
/**
 * Gets a nine-digit id: the last nine IMEI characters when an IMEI is available, otherwise a
 * stored or newly drawn random id reordered by _get_my_phoneid_g. It then derives a
 * seven-character code from the reversed digits and stores it in _phone_code with a leading "1".
 */
public static String  _get_phone_code() throws Exception{
String _phone_id = "";
String[] _b = null;
int _i = 0;
char[] _c = null;
int _s1 = 0;
int _s2 = 0;
int _s3 = 0;
int _s4 = 0;
int _s5 = 0;
int _s6 = 0;
int _s7 = 0;
_b = new String[(int) (9)];
java.util.Arrays.fill(_b,"");
_c = new char[(int) (7)];
_phone_id = mostCurrent._simcard.Imei();
if (_phone_id== null) { 
mostCurrent._phoneid_map.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(_phoneid_dir,"SR4Words_Set.txt")) { 
mostCurrent._phoneid_map = anywheresoftware.b4a.keywords.Common.File.ReadMap(_phoneid_dir,"SR4Words_Set.txt");
_my_phoneid = BA.ObjectToString(mostCurrent._phoneid_map.Get((Object)("my_PhoneID")));
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_my_phoneid.length()));
if (_my_phoneid.length()==9 && !(_my_phoneid).equals("") && anywheresoftware.b4a.keywords.Common.IsNumber(_my_phoneid)) { 
_phone_id = _get_my_phoneid_g();
 }else {
// A nine-digit random id, since Rnd's upper bound is exclusive.
_my_phoneid = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (100000000),(int) (999999999)));
mostCurrent._phoneid_map.Put((Object)("my_PhoneID"),(Object)(_my_phoneid));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_phoneid_dir,"SR4Words_Set.txt",mostCurrent._phoneid_map);
_phone_id = _get_my_phoneid_g();
 };
 }else {
_my_phoneid = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (100000000),(int) (999999999)));
mostCurrent._phoneid_map.Put((Object)("my_PhoneID"),(Object)(_my_phoneid));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_phoneid_dir,"SR4Words_Set.txt",mostCurrent._phoneid_map);
_phone_id = _get_my_phoneid_g();
 };
 }else {
// With an IMEI, its last nine characters become the id, which is saved along with the identity
// index string, so a later read through _get_my_phoneid_g gives the same id.
_phone_id = _phone_id.substring((int) (_phone_id.length()-9));
mostCurrent._phoneid_map.Initialize();
_my_phoneid = _phone_id;
mostCurrent._phoneid_map.Put((Object)("my_PhoneID"),(Object)(_my_phoneid));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_phoneid_dir,"SR4Words_Set.txt",mostCurrent._phoneid_map);
_my_phoneid_g = "012345678";
mostCurrent._phoneid_g_map.Initialize();
mostCurrent._phoneid_g_map.Put((Object)("my_PhoneID_G"),(Object)(_my_phoneid_g));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_phoneid_g_dir,"DR4Words_Set.txt",mostCurrent._phoneid_g_map);
 };
// digits in reverse order
{
final int step33 = 1;
final int limit33 = (int) (8);
_i = (int) (0) ;
for (;_i <= limit33 ;_i = _i + step33 ) {
// Reverses the digits, so "123456789" gives b = 9, 8, … 1.
_b[_i] = BA.ObjectToString(_phone_id.charAt((int) (8-_i)));
 }
};
// Even positions get letters from sums of three digits, wrapped once past Z; the largest sum, 27,
// gives 65 + 1, which is 'B'.
_s1 = (int) (Double.parseDouble(_b[(int) (0)])+Double.parseDouble(_b[(int) (1)])+Double.parseDouble(_b[(int) (2)]));
if (_s1<26) { 
_c[(int) (0)] = anywheresoftware.b4a.keywords.Common.Chr((int) (65+_s1));
 }else {
_c[(int) (0)] = anywheresoftware.b4a.keywords.Common.Chr((int) (65+_s1-26));
 };
_s2 = (int) (Double.parseDouble(_b[(int) (3)])+Double.parseDouble(_b[(int) (4)])+Double.parseDouble(_b[(int) (5)]));
if (_s2<26) { 
_c[(int) (2)] = anywheresoftware.b4a.keywords.Common.Chr((int) (65+_s2));
 }else {
_c[(int) (2)] = anywheresoftware.b4a.keywords.Common.Chr((int) (65+_s2-26));
 };
_s3 = (int) (Double.parseDouble(_b[(int) (6)])+Double.parseDouble(_b[(int) (7)])+Double.parseDouble(_b[(int) (8)]));
if (_s3<26) { 
_c[(int) (4)] = anywheresoftware.b4a.keywords.Common.Chr((int) (65+_s3));
 }else {
_c[(int) (4)] = anywheresoftware.b4a.keywords.Common.Chr((int) (65+_s3-26));
 };
// Odd positions and the last get digits from sums of two digits, wrapped once past 9; 18, the
// largest, gives '8'.
_s4 = (int) (Double.parseDouble(_b[(int) (1)])+Double.parseDouble(_b[(int) (2)]));
if (_s4<10) { 
_c[(int) (1)] = anywheresoftware.b4a.keywords.Common.Chr((int) (48+_s4));
 }else {
_c[(int) (1)] = anywheresoftware.b4a.keywords.Common.Chr((int) (48+_s4-10));
 };
_s5 = (int) (Double.parseDouble(_b[(int) (3)])+Double.parseDouble(_b[(int) (4)]));
if (_s5<10) { 
_c[(int) (3)] = anywheresoftware.b4a.keywords.Common.Chr((int) (48+_s5));
 }else {
_c[(int) (3)] = anywheresoftware.b4a.keywords.Common.Chr((int) (48+_s5-10));
 };
_s6 = (int) (Double.parseDouble(_b[(int) (5)])+Double.parseDouble(_b[(int) (6)]));
if (_s6<10) { 
_c[(int) (5)] = anywheresoftware.b4a.keywords.Common.Chr((int) (48+_s6));
 }else {
_c[(int) (5)] = anywheresoftware.b4a.keywords.Common.Chr((int) (48+_s6-10));
 };
_s7 = (int) (Double.parseDouble(_b[(int) (7)])+Double.parseDouble(_b[(int) (8)]));
if (_s7<10) { 
_c[(int) (6)] = anywheresoftware.b4a.keywords.Common.Chr((int) (48+_s7));
 }else {
_c[(int) (6)] = anywheresoftware.b4a.keywords.Common.Chr((int) (48+_s7-10));
 };
_phone_code = "1"+anywheresoftware.b4a.keywords.Common.CharsToString(_c,(int) (0),(int) (7));
return "";
}
/**
 * Builds the eight-character serial from the seven code characters after the leading "1". Each
 * offset removes the character bases (113 = 'A' + '0', 96 = 2 × '0', 130 = 2 × 'A'), so each sum
 * adds the underlying values, which are then mapped to A to Z with one wrap; a 'C' and a '5' give
 * 2 + 5 = 7, which is 'H'.
 */
public static String  _get_phone_serial() throws Exception{
char[] _c = null;
char[] _serial = null;
int _i = 0;
int _s0 = 0;
int _s1 = 0;
int _s2 = 0;
int _s3 = 0;
int _s4 = 0;
int _s5 = 0;
int _s6 = 0;
int _s7 = 0;
int _s11 = 0;
_c = new char[(int) (7)];
_serial = new char[(int) (8)];
_get_phone_code();
{
final int step4 = 1;
final int limit4 = (int) (6);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_c[_i] = _phone_code.charAt((int) (_i+1));
 }
};
_s0 = (int) (anywheresoftware.b4a.keywords.Common.Asc(_c[(int) (0)])+anywheresoftware.b4a.keywords.Common.Asc(_c[(int) (6)])-113);
if (_s0<26) { 
_serial[(int) (0)] = anywheresoftware.b4a.keywords.Common.Chr((int) (65+_s0));
 }else {
_serial[(int) (0)] = anywheresoftware.b4a.keywords.Common.Chr((int) (65+_s0-26));
 };
_s1 = (int) (anywheresoftware.b4a.keywords.Common.Asc(_c[(int) (1)])+anywheresoftware.b4a.keywords.Common.Asc(_c[(int) (5)])-96);
if (_s1<26) { 
_serial[(int) (1)] = anywheresoftware.b4a.keywords.Common.Chr((int) (65+_s1));
 }else {
_serial[(int) (1)] = anywheresoftware.b4a.keywords.Common.Chr((int) (65+_s1-26));
 };
_s2 = (int) (anywheresoftware.b4a.keywords.Common.Asc(_c[(int) (2)])+anywheresoftware.b4a.keywords.Common.Asc(_c[(int) (4)])-130);
if (_s2<26) { 
_serial[(int) (2)] = anywheresoftware.b4a.keywords.Common.Chr((int) (65+_s2));
 }else {
_serial[(int) (2)] = anywheresoftware.b4a.keywords.Common.Chr((int) (65+_s2-26));
 };
_s3 = (int) (anywheresoftware.b4a.keywords.Common.Asc(_c[(int) (0)])+anywheresoftware.b4a.keywords.Common.Asc(_c[(int) (2)])-130);
if (_s3<26) { 
_serial[(int) (3)] = anywheresoftware.b4a.keywords.Common.Chr((int) (65+_s3));
 }else {
_serial[(int) (3)] = anywheresoftware.b4a.keywords.Common.Chr((int) (65+_s3-26));
 };
_s4 = (int) (anywheresoftware.b4a.keywords.Common.Asc(_c[(int) (1)])+anywheresoftware.b4a.keywords.Common.Asc(_c[(int) (3)])-96);
if (_s4<26) { 
_serial[(int) (4)] = anywheresoftware.b4a.keywords.Common.Chr((int) (65+_s4));
 }else {
_serial[(int) (4)] = anywheresoftware.b4a.keywords.Common.Chr((int) (65+_s4-26));
 };
_s5 = (int) (anywheresoftware.b4a.keywords.Common.Asc(_c[(int) (2)])+anywheresoftware.b4a.keywords.Common.Asc(_c[(int) (4)])-130);
if (_s5<26) { 
_serial[(int) (5)] = anywheresoftware.b4a.keywords.Common.Chr((int) (65+_s5));
 }else {
_serial[(int) (5)] = anywheresoftware.b4a.keywords.Common.Chr((int) (65+_s5-26));
 };
_s6 = (int) (anywheresoftware.b4a.keywords.Common.Asc(_c[(int) (3)])+anywheresoftware.b4a.keywords.Common.Asc(_c[(int) (5)])-96);
if (_s6<26) { 
_serial[(int) (6)] = anywheresoftware.b4a.keywords.Common.Chr((int) (65+_s6));
 }else {
_serial[(int) (6)] = anywheresoftware.b4a.keywords.Common.Chr((int) (65+_s6-26));
 };
_s7 = (int) (anywheresoftware.b4a.keywords.Common.Asc(_c[(int) (4)])+anywheresoftware.b4a.keywords.Common.Asc(_c[(int) (6)])-113);
if (_s7<26) { 
_serial[(int) (7)] = anywheresoftware.b4a.keywords.Common.Chr((int) (65+_s7));
 }else {
_serial[(int) (7)] = anywheresoftware.b4a.keywords.Common.Chr((int) (65+_s7-26));
 };
// Sum of four digit values (192 = 4 × '0'); one serial position, chosen from the digit in _c[1]
// and pulled into 0 to 6 by subtracting 6 above 6, is overwritten with a value derived from this
// sum.
_s11 = (int) (anywheresoftware.b4a.keywords.Common.Asc(_c[(int) (1)])+anywheresoftware.b4a.keywords.Common.Asc(_c[(int) (3)])+anywheresoftware.b4a.keywords.Common.Asc(_c[(int) (5)])+anywheresoftware.b4a.keywords.Common.Asc(_c[(int) (6)])-192);
_i = (int) (anywheresoftware.b4a.keywords.Common.Asc(_c[(int) (1)])-48);
if (_i>6) { 
_i = (int) (_i-6);
 };
if (_s11<10) { 
_serial[_i] = BA.ObjectToChar(_s11);
 }else if(_s11<20) { 
_serial[_i] = BA.ObjectToChar(_s11-10);
 }else if(_s11<30) { 
_serial[_i] = BA.ObjectToChar(_s11-20);
 }else if(_s11<40) { 
_serial[_i] = BA.ObjectToChar(_s11-30);
 };
_phone_serial = anywheresoftware.b4a.keywords.Common.CharsToString(_serial,(int) (0),(int) (8));
return "";
}
/**
 * Loads the GIF from assets into the decoder; _load_gif clears the old frames before calling this.
 */
public static String  _loadgifdecoder() throws Exception{
mostCurrent._gif.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"timg (26).gif");
return "";
}
/**
 * Runs for every new instance and recreates each view wrapper, map and bitmap holder, so nothing
 * references a destroyed activity's views. The question arrays start empty until activity_create
 * sizes them.
 */
public static String  _globals() throws Exception{
mostCurrent._settings_map = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._phoneid_map = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._phoneid_g_map = new anywheresoftware.b4a.objects.collections.Map();
_strutil = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._gif = new anywheresoftware.b4a.agraham.gifdecoder.GifDecoder();
_framenumber = 0;
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btnsave = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._tgbtncloak = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
mostCurrent._back_music = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._radiobutton1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton3 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton4 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._simcard = new SimCard();
_use_number_record = 0;
_my_phone_serial = "";
_is_correct = false;
_phone_serial = "";
_phone_code = "";
_grade_filter = "";
_temp_string = "";
_cbxgradeone = "";
_cbxgradetwo = "";
_cbxgradethree = "";
_cbxgradefour = "";
_cbxgradefive = "";
_cbxgradesix = "";
_music_name = "";
_choosing = false;
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnnext = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnprevious = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltype = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bmp_off = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmp_on = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmp_beep_off = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmp_beep_on = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._backimg_off = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._backimg_on = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._imgswitch = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bmp_a = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmp_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmp_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmp_d = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmp_error = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmp_right = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._imga = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgb = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgc = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgd = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btnshoucang = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblshoucang = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sld_star = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
mostCurrent._sld_star1 = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
mostCurrent._star_drawable = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._star_drawable2 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_num_now = (int) (0);
// Starts at 0 here; activity_create sets -1 before the first question.
_last_num = (int) (0);
_right_ans = new int[(int) (0)];
_my_ans = new int[(int) (0)];
mostCurrent._btna = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnb = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnc = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnd = new anywheresoftware.b4a.objects.ButtonWrapper();
_pinyin_string = "";
_ans_string = "";
_answers = new String[(int) (5)];
java.util.Arrays.fill(_answers,"");
_ans_tmp = new String[(int) (0)];
java.util.Arrays.fill(_ans_tmp,"");
mostCurrent._lbla = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblc = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbld = new anywheresoftware.b4a.objects.LabelWrapper();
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
_music_type = 0;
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
_back_music_switch = "";
// The switches default to off until the settings file is read.
_back_music_switch = "0";
_beep_sound_switch = "";
_beep_sound_switch = "0";
mostCurrent._btnback = new anywheresoftware.b4a.objects.ButtonWrapper();
_max_time = "";
return "";
}
/**
 * Stops the animation when the timer is running, and otherwise reloads the GIF and starts it from
 * frame 0.
 */
public static String  _imageview1_click() throws Exception{
_img_pressed = true;
if (_timer1.getEnabled()) { 
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
_load_gif();
 };
return "";
}
/**
 * Shows the saved beep and music switch states on their images and plays or pauses the music to
 * match.
 */
public static String  _img_beep_sound_switch_initialize() throws Exception{
if ((_beep_sound_switch).equals("1")) { 
mostCurrent._img_beep_switch.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp_beep_on.getObject()));
 }else {
mostCurrent._img_beep_switch.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp_beep_off.getObject()));
 };
if ((_back_music_switch).equals("0")) { 
mostCurrent._imgswitch.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp_off.getObject()));
_mp3player.Pause();
 }else {
mostCurrent._imgswitch.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp_on.getObject()));
_mp3player.Play();
 };
return "";
}
/**
 * Flips the beep switch, updates its image and saves the new value to the settings file.
 */
public static String  _img_beep_switch_click() throws Exception{
// toggles between "1" and "0"
_beep_sound_switch = BA.NumberToString(1-Double.parseDouble(_beep_sound_switch));
if ((_beep_sound_switch).equals("1")) { 
mostCurrent._img_beep_switch.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp_beep_on.getObject()));
 }else {
mostCurrent._img_beep_switch.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp_beep_off.getObject()));
 };
mostCurrent._settings_map.Put((Object)("beep_sound_switch"),(Object)(_beep_sound_switch));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_data_dir,"R4Words_Set.txt",mostCurrent._settings_map);
return "";
}
/**
 * Flips the music switch, plays or pauses the track and saves the new value.
 */
public static String  _imgswitch_click() throws Exception{
// toggles between "1" and "0"
_back_music_switch = BA.NumberToString(1-Double.parseDouble(_back_music_switch));
if ((_back_music_switch).equals("0")) { 
mostCurrent._imgswitch.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp_off.getObject()));
_mp3player.Pause();
 }else {
mostCurrent._imgswitch.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp_on.getObject()));
_mp3player.Play();
 };
mostCurrent._settings_map.Put((Object)("back_music_switch"),(Object)(_back_music_switch));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_data_dir,"R4Words_Set.txt",mostCurrent._settings_map);
return "";
}
/**
 * Reads the favourite flag from _cursor2, so it must run after _cishu_per_show has loaded the
 * current word's row; 1 sets the star background and any other value sets star1.
 */
public static String  _is_shou_cang() throws Exception{
if (_cursor2.GetInt("")==1) { 
mostCurrent._btnshoucang.setBackground((android.graphics.drawable.Drawable)(mostCurrent._sld_star.getObject()));
mostCurrent._lblshoucang.setText(BA.ObjectToCharSequence(""));
 }else {
mostCurrent._btnshoucang.setBackground((android.graphics.drawable.Drawable)(mostCurrent._sld_star1.getObject()));
mostCurrent._lblshoucang.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
/**
 * Switches the star display from the label text, then writes the inverse of the stored flag
 * through _shoucang_shengcitable_update.
 */
public static String  _lblshoucang_click() throws Exception{
if ((mostCurrent._lblshoucang.getText()).equals("")) { 
mostCurrent._btnshoucang.setBackground((android.graphics.drawable.Drawable)(mostCurrent._sld_star.getObject()));
mostCurrent._lblshoucang.setText(BA.ObjectToCharSequence(""));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._btnshoucang.setBackground((android.graphics.drawable.Drawable)(mostCurrent._sld_star1.getObject()));
mostCurrent._lblshoucang.setText(BA.ObjectToCharSequence(""));
 };
_shoucang_shengcitable_update();
return "";
}
/**
 * Restarts the animation: frees old frames, reloads the GIF, shows frame 0 and sets the timer to
 * that frame's delay before enabling it.
 */
public static String  _load_gif() throws Exception{
mostCurrent._gif.DisposeFrames();
_loadgifdecoder();
_framenumber = (int) (0);
_timer1.setInterval((long) (mostCurrent._gif.Delay(_framenumber)));
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(mostCurrent._gif.Frame(_framenumber)));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Moves _cursor to _num_now, refreshes the word's stats, builds the prompt and grows the title
 * label to its measured text height plus 10 px. When the distractor text is not null, it splits it
 * and places the correct pinyin in slot _right_ans, with the first three distractors filling the
 * other slots in order.
 */
public static String  _next_question() throws Exception{
_cursor.setPosition(_num_now);
_cishu_per_show();
_pinyin_string = _cursor.GetString("");
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(""+_pinyin_string+"\u201d \u5bf9\u5e94\u7684\u62fc\u97f3\u3002"));
mostCurrent._lbltitle.setHeight((int) (_strutil.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbltitle.getObject()),BA.ObjectToCharSequence(mostCurrent._lbltitle.getText()))+10));
_ans_string = _cursor.GetString("");
// When the text is null, the labels and _right_ans keep their previous values.
if (_ans_string!= null) { 
// keep the stored answer when revisiting an already answered question
if (_num_now>_last_num) { 
// Rnd's upper bound is exclusive, so the position is 1 to 4.
_right_ans[_num_now] = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (5));
 };
_ans_tmp = anywheresoftware.b4a.keywords.Common.Regex.Split("",_ans_string);
// Positions 1 to 4 map to cases 0 to 3; with position 3, A gets part 0, B gets part 1, C the
// correct pinyin and D part 2.
switch (BA.switchObjectToInt(_right_ans[_num_now],(int) (1),(int) (2),(int) (3),(int) (4))) {
case 0: {
_answers[(int) (1)] = _cursor.GetString("");
_answers[(int) (2)] = _ans_tmp[(int) (0)];
_answers[(int) (3)] = _ans_tmp[(int) (1)];
_answers[(int) (4)] = _ans_tmp[(int) (2)];
 break; }
case 1: {
_answers[(int) (1)] = _ans_tmp[(int) (0)];
_answers[(int) (2)] = _cursor.GetString("");
_answers[(int) (3)] = _ans_tmp[(int) (1)];
_answers[(int) (4)] = _ans_tmp[(int) (2)];
 break; }
case 2: {
_answers[(int) (1)] = _ans_tmp[(int) (0)];
_answers[(int) (2)] = _ans_tmp[(int) (1)];
_answers[(int) (3)] = _cursor.GetString("");
_answers[(int) (4)] = _ans_tmp[(int) (2)];
 break; }
case 3: {
_answers[(int) (1)] = _ans_tmp[(int) (0)];
_answers[(int) (2)] = _ans_tmp[(int) (1)];
_answers[(int) (3)] = _ans_tmp[(int) (2)];
_answers[(int) (4)] = _cursor.GetString("");
 break; }
}
;
mostCurrent._lbla.setText(BA.ObjectToCharSequence(_answers[(int) (1)]));
mostCurrent._lblb.setText(BA.ObjectToCharSequence(_answers[(int) (2)]));
mostCurrent._lblc.setText(BA.ObjectToCharSequence(_answers[(int) (3)]));
mostCurrent._lbld.setText(BA.ObjectToCharSequence(_answers[(int) (4)]));
_is_shou_cang();
 };
return "";
}
/**
 * Creates the process-level objects: the path and name strings (each built from BA.__b output,
 * with the folders appended to the external storage root), the SQL engine, both cursors, the
 * timers and the three media players.
 */
public static String  _process_globals() throws Exception{
_data_dir = "";
_data_dir = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+BA.__b(new byte[]{}, 785436);
_phoneid_dir = "";
_phoneid_dir = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+BA.__b(new byte[]{}, 973286);
_phoneid_g_dir = "";
_phoneid_g_dir = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+BA.__b(new byte[]{}, 875789);
_r4words_data = "";
_r4words_data = BA.__b(new byte[]{}, 835679);
_pinyin_tablename = "";
_pinyin_tablename = BA.__b(new byte[]{}, 171884);
_curs_pinyin = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_table_name = "";
_table_name = BA.__b(new byte[]{}, 165231);
_curs_shengci = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_rowid_pinyin = 0;
_rowid_shengci = 0;
_sql = new anywheresoftware.b4a.sql.SQL();
_strutil = new anywheresoftware.b4a.objects.StringUtils();
_query = "";
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_timer1 = new anywheresoftware.b4a.objects.Timer();
_timer_error = new anywheresoftware.b4a.objects.Timer();
_timer_right = new anywheresoftware.b4a.objects.Timer();
_mp3player = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_mp3player2 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_mp3player3 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_xstart = 0f;
_ystart = 0f;
_xnew = 0f;
_ynew = 0f;
_movedistance = 0f;
_istouch = false;
_img_pressed = false;
return "";
}
/**
 * Rereads the settings file, computes this device's serial and compares it with the stored
 * my_Phone_serial; only an exact match sets _is_correct.
 */
public static String  _register_validation() throws Exception{
_is_correct = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._settings_map.Clear();
mostCurrent._settings_map = anywheresoftware.b4a.keywords.Common.File.ReadMap(_data_dir,"R4Words_Set.txt");
_my_phone_serial = BA.ObjectToString(mostCurrent._settings_map.Get((Object)("my_Phone_serial")));
_get_phone_serial();
if ((_phone_serial).equals(_my_phone_serial)) { 
_is_correct = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
/**
 * Turns the point into panel coordinates and checks the children from last to first, so the view
 * on top wins. A point exactly on an edge hits nothing: for a view with left 10 and width 50, x of
 * 10 or 60 misses. DOWN presses the view, CLICK clicks it or makes an EditText focusable in touch
 * mode, and the action string passed on move and release clears the pressed state.
 */
public static String  _dispatchtouchtoview(anywheresoftware.b4a.objects.PanelWrapper _panel,int _x,int _y,String _action) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _reflection = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _view = null;
int _index = 0;
_x = (int) (_x-_panel.getLeft());
_y = (int) (_y-_panel.getTop());
{
final int step4 = -1;
final int limit4 = (int) (0);
_index = (int) (_panel.getNumberOfViews()-1) ;
for (;_index >= limit4 ;_index = _index + step4 ) {
_view = _panel.GetView(_index);
if (_view.getLeft()<_x && _x<_view.getLeft()+_view.getWidth() && _view.getTop()<_y && _y<_view.getTop()+_view.getHeight()) { 
_reflection = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflection.Target = (Object)(_view.getObject());
switch (BA.switchObjectToInt(_action,"DOWN","","CLICK")) {
case 0: {
_reflection.RunMethod2("setPressed","True","java.lang.boolean");
 break; }
case 1: {
_reflection.RunMethod2("setPressed","False","java.lang.boolean");
 break; }
case 2: {
if (_view.getObjectOrNull() instanceof android.widget.EditText) { 
_reflection.RunMethod2("setFocusableInTouchMode","True","java.lang.boolean");
 }else {
_reflection.RunMethod("performClick");
 };
 break; }
}
;
// only the topmost view under the point gets the event
if (true) break;
 };
 }
};
return "";
}
/**
 * Flips the favourite flag (0 gives "1", anything else "0") for the current word, then rereads the
 * row through _cishu_per_show so later reads of _cursor2 see the new value.
 */
public static String  _shoucang_shengcitable_update() throws Exception{
String _keepStr = "";
if (_cursor2.GetInt("")==0) { 
_keepStr = "1";
 }else {
_keepStr = "0";
 };
_query = "UPDATE "+_table_name+""+_keepStr.trim()+"' where 词语='"+_cursor.GetString("")+"'";
if (_sql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql.Initialize(_data_dir,_r4words_data,anywheresoftware.b4a.keywords.Common.False);
 };
_sql.ExecNonQuery(_query);
_cishu_per_show();
return "";
}
/**
 * Advances one frame, wrapping to 0 at the frame count (with 4 frames, 3 goes back to 0), and sets
 * the next tick to that frame's own delay.
 */
public static String  _timer1_tick() throws Exception{
_framenumber = (int) (_framenumber+1);
if (_framenumber>=mostCurrent._gif.getFrameCount()) {
_framenumber = (int) (0);
 };
_timer1.setInterval((long) (mostCurrent._gif.Delay(_framenumber)));
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(mostCurrent._gif.Frame(_framenumber)));
return "";
}
/**
 * Relays touches to the views under panel1 and, while _img_pressed is set, drags imageview1. Each
 * touch has three phases: press down, moves that track distance, and release.
 */
public static String  _transparentpanelontop_touch(int _action,float _x,float _y) throws Exception{
// 0 = down, 2 = move, 1 = up
switch (BA.switchObjectToInt(_action,0,2,1)) {
case 0: {
_dispatchtouchtoview(mostCurrent._panel1,(int) (_x),(int) (_y),"DOWN");
_xstart = _x;
_ystart = _y;
_xnew = _x;
_ynew = _y;
_movedistance = (float) (0);
_istouch = anywheresoftware.b4a.keywords.Common.True;
 break; }
// This case handles move events: it keeps the largest distance from the start, and past 1 dip it
// unpresses the view under the start point once.
case 1: {
if (_istouch==anywheresoftware.b4a.keywords.Common.True) { 
_movedistance = (float) (anywheresoftware.b4a.keywords.Common.Max(_movedistance,_touchdistance(_x,_y)));
// moved further than 1dip: cancel the press
if (_movedistance>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))) {
_dispatchtouchtoview(mostCurrent._panel1,(int) (_xstart),(int) (_ystart),"");
_istouch = anywheresoftware.b4a.keywords.Common.False;
 };
 };
// drag mode
if (_img_pressed) {
// Moves the image by the rounded change since the previous event; from x 100 to 112.4 it shifts
// 112 - 100 = 12 px.
mostCurrent._imageview1.setLeft((int) (mostCurrent._imageview1.getLeft()+anywheresoftware.b4a.keywords.Common.Round(_x)-anywheresoftware.b4a.keywords.Common.Round(_xnew)));
mostCurrent._imageview1.setTop((int) (mostCurrent._imageview1.getTop()+anywheresoftware.b4a.keywords.Common.Round(_y)-anywheresoftware.b4a.keywords.Common.Round(_ynew)));
_xnew = _x;
_ynew = _y;
 };
 break; }
// This case handles release: it unpresses the view under the finger, and if no move went beyond 1
// dip it sends a click there. The distance is updated only on move events.
case 2: {
_dispatchtouchtoview(mostCurrent._panel1,(int) (_x),(int) (_y),"");
_istouch = anywheresoftware.b4a.keywords.Common.False;
// released without moving: treat as a click
if (_movedistance<=anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))) {
_dispatchtouchtoview(mostCurrent._panel1,(int) (_x),(int) (_y),"CLICK");
 };
 break; }
 }
;
return "";
}
}

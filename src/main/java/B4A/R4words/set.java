/*
 * Runs the app's settings screen on the B4A runtime. Android lifecycle callbacks are forwarded as
 * named events through the process-wide processBA to the static underscore handlers further down.
 * onCreate installs an empty BALayout, and WaitForLayout polls until it has a size.
 * afterFirstLayout then builds the activity BA, resets this screen's globals and raises
 * activity_create and activity_resume. _activity_create loads the views, reads or seeds
 * R4Words_Set.txt into _settingsmap, and derives a machine code and its expected registration code
 * from a device id; grades two to six are only enabled once the stored registration code matches.
 * The handlers share state through the static mostCurrent instance, which is only set between
 * creation or resume and the next pause.
 */
package B4A.R4words;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class set extends Activity implements B4AActivity{
	/**
	 * The instance that currently owns the screen: set in onCreate and onResume, cleared in
	 * onPause. The static handlers reach views and fields only through it, and the lifecycle code
	 * compares against it to ignore events meant for an older instance.
	 */
	public static set mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a nonzero width. onCreate resets it, so each new
	 * instance waits for its own first layout pass.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised. It is passed to that
	 * handler as the first-time flag and cleared right after, so a recreated screen receives
	 * false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object built by the first onCreate and reused by later instances. Every
	 * event and hook below goes through it, so it must exist before any other callback runs.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it so an older copy of this screen does not linger; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds processBA, loads its subs and sets the
		// device scale. Later instances reuse it and instead finish a remembered predecessor,
		// skipping themselves in case previousOne refers to this very object.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "", "");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (set).");
				p.finish();
			}
		}
        // The screen counts as paused until afterFirstLayout raises resume. The shared activityBA
        // reference is dropped so the earlier instance's BA is no longer published while the new
        // one is built.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Creation continues asynchronously because the fresh layout has no size yet. When
        // startFromActivity returns true, WaitForLayout is posted to run after 5 ms.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polling task that finishes creation once the content view has been measured. It stops
	 * without work if creation already completed or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the first layout pass has not happened yet, so the task re-posts
			// itself every 5 ms until a size exists.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured height and width are copied into the layout params, so the panel keeps
			// these fixed pixel dimensions for the layouts loaded into it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while the layout was pending; only the current
        // one builds its BA and raises events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "", "");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for every newly built screen, before any layout is loaded into it.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised once per process and CREATE each time, with the runtime
        // objects. The activity wrapper is then reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals are initialized through main before this screen's own globals.
        // activity_create therefore runs with every handler field already created by _globals.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (set) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create led to a different instance becoming current, or left none current,
		// resume is not raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (set) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11. It is looked up by reflection and asks
        // Android to rebuild the menu, so items added during activity_create can appear; any
        // failure is printed and otherwise ignored.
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
		// The list is created on the first added item, so a null list means no items were added
		// and onCreateOptionsMenu returns false.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists. Reflection keeps the calls off platforms without ActionBar, and a
            // failure is just printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true has already handled the menu, so the items collected here are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			// Each collected item becomes an Android menu entry with its title, plus its icon when
			// a drawable is set.
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
			            // Items marked addToBar get setShowAsAction with the value 1, called
			            // through reflection and only on API 11 or later.
			            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with BA.cul, so an item whose eventName is SaveItem
			// raises saveitem_click when tapped.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the home button is handled here; it raises activity_actionbarhomeclick and consumes the
    // selection. Other items go to their own click listeners.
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
    // The hook can change the menu before it is shown; the menu is always displayed (true)
    // whatever the hook returns.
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
       // The focus event is raised only when a handler for it exists, with the new focus state as
       // its argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Click listener bound to one menu item's lowercased event name. It raises eventName_click
	 * from the UI thread with the item title as sender and always consumes the click.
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
		return set.class;
	}
	/**
	 * Lazily cached answers to whether the keypress and keyup handlers exist. null means the
	 * lookup has not been done yet.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// With no activity_keypress handler, keys fall straight through to the default Activity
		// behaviour.
		if (onKeySubExist) {
			// On API 18 and later Back is consumed at once and its keypress event runs in a later
			// handler message. There the handler's result can only act through runDirectly, which
			// finishes the screen on false.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// Other keys, and Back on older APIs, run synchronously. Only a consumed result
				// stops the default handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress for one key code, either directly or as a posted Runnable carrying
	 * the code in kc.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result from the handler consumes the key. A false result on Back
			// finishes the screen itself, because the default handling was already skipped when
			// the event was posted.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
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
		// The keyup handler follows the same rule as keypress: null or true consumes the key,
		// false passes it to the default handling.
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
		// The new intent replaces the stored one, so a later getIntent call in the handlers sees
		// it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
        }
    @Override 
	public void onPause() {
		super.onPause();
        // No _activity means afterFirstLayout never ran, so there is nothing to pause. A pause of
        // an instance that is no longer current is ignored the same way.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed first. The pause event then receives whether the
		// activity is finishing, as the user-closed flag.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (set) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent marks that no screen is live. An instance paused without finishing
        // is remembered so the next onCreate can finish it.
        mostCurrent = null;

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by a later onCreate, so the reference is
		// dropped.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// On a resume after creation, the resume event is delivered in a later message so
        	// onResume returns first. During creation activityBA is still null, and
        	// afterFirstLayout raises resume itself.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume that holds its activity weakly. The event is raised only if that activity is
     * still the current one when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            // The resume is dropped if the screen was paused (mostCurrent null) or replaced before
            // the message ran.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
		    processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (set) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// Results go to processBA first, then to the hook with only the request and result codes;
		// the data intent is not passed to the hook.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, which runs _globals and recreates this screen's view wrappers and
     * resets its fields.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode, 
        String permissions[], int[] grantResults) {
        // Each permission raises its own activity_permissionresult with its name and whether its
        // grant result is 0, Android's granted value. The two arrays are read in step by index.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.agraham.dialogs.InputDialog _inputdialog = null;
public static String _dialogresult = "";
public static int _use_number_record = 0;
public static String _my_phone_serial = "";
/**
 * Whether the entered registration code matched _phone_serial. _btnok_click checks it so grades
 * are unlocked and the code saved only once.
 */
public static boolean _is_correct = false;
/**
 * Expected 8-character registration code, recomputed by _get_phone_serial from the current machine
 * code.
 */
public static String _phone_serial = "";
/**
 * Machine code: "1" followed by the seven characters built in _get_phone_code. It is also shown in
 * edtphonecode.
 */
public static String _phone_code = "";
public static int _musictype = 0;
public static String _musicname = "";
public static String _password = "";
/**
 * Nine-character device id: the last nine IMEI characters, or a stored random nine-digit number
 * when no IMEI is available.
 */
public static String _my_phoneid = "";
/**
 * Nine digits, each an index into _my_phoneid, as used by _get_my_phoneid_g.
 */
public static String _my_phoneid_g = "";
public static String _my_phonecode = "";
public static String _my_ratio = "";
public static String _my_choose_jifen = "";
public static String _my_tingxie_jifen = "";
public static String _my_jifen = "";
public static String _my_reward = "";
public static String _back_music_switch = "";
public static String _beep_sound_switch = "";
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp_password = null;
public anywheresoftware.b4a.objects.StringUtils _stringutils = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public static String _r4wordsdir = "";
public static String _noteskydir = "";
public static String _denoteblueDir = "";
/**
 * In-memory copy of R4Words_Set.txt. Every save rewrites the whole map, so keys loaded but not
 * edited on this screen are written back unchanged.
 */
public anywheresoftware.b4a.objects.collections.Map _settingsmap = null;
public anywheresoftware.b4a.objects.collections.Map _phoneidmap = null;
public anywheresoftware.b4a.objects.collections.Map _phoneidgmap = null;
public static String _r4words_data = "";
public simcard.SimCard _simcard = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnback = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnmusic = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtpassword = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtchoosejifen = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edttingxiejifen = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtmoney = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cbxgradeone = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cbxgradetwo = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cbxgradethree = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cbxgradefour = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cbxgradefive = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cbxgradesix = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnok = null;
public static String _pinyin_data = "";
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _curs_pinyin = null;
public static String _shengci_data = "";
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _curs_shengci = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblshow = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncopycode = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scvset = null;
public anywheresoftware.b4a.objects.PanelWrapper _setpnl = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtregistercode = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtphonecode = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndatafresh = null;
public b4a.util.BClipboard _clipboard = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbljiqicode = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblregistercode = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnclearje = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtmaxtime = null;
public static String _maxtime = "";
public anywheresoftware.b4a.objects.ButtonWrapper _btncopymicro = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnyinsi = null;
public main _main = null;
public starter _starter = null;
public tingxie _tingxie = null;
public choose _choose = null;
public pinyinxuexi _pinyinxuexi = null;
public pinyintingxie _pinyintingxie = null;
public pinyinchoose _pinyinchoose = null;
public fayinchoose _fayinchoose = null;
public tingxie2 _tingxie2 = null;
public xuexi _xuexi = null;

/**
 * Process globals live in the main class and are initialized through reflection on the app's
 * package name. Any failure is rethrown unchecked and aborts creation of the screen.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        
       }
public static String  _activity_create(boolean _firsttime) throws Exception{
// The main layout is loaded first, then setpnl into the scroll view's inner panel. The handler
// fields such as _setpnl are filled by these loads, so nothing below may touch the views before
// them.
mostCurrent._activity.LoadLayout("set",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(""));
mostCurrent._scvset.getPanel().LoadLayout("setpnl",mostCurrent.activityBA);
// The scroll panel must be as tall as setpnl to scroll over all of it. It is set again at the end,
// after the controls are restacked.
mostCurrent._scvset.getPanel().setHeight(mostCurrent._setpnl.getHeight());
mostCurrent._spnmusic.Clear();
// The spinner offers two music choices, and its index is what MusicType stores, so the entries'
// order must stay fixed.
mostCurrent._spnmusic.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"cradle","greenleaf"}));
mostCurrent._spnmusic.setSelectedIndex((int) (0));
// The folders are created and the data file is copied from assets only when missing, so an
// existing data file and its records are kept.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_r4wordsdir,"")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/R4Words");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(_r4wordsdir,_r4words_data)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_r4words_data,_r4wordsdir,_r4words_data);
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(_noteskydir,"")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/.notesky/.name/temp");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(_denoteblueDir,"")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/.denoteblue/.name/temp");
 };
// In-memory defaults are set before the settings file is checked; they are only partly overwritten
// in the branch that reads the file.
mostCurrent._simcard.Initialize(processBA);
mostCurrent._settingsmap.Initialize();
mostCurrent._password = "";
_musictype = (int) (0);
mostCurrent._musicname = "cradle";
mostCurrent._my_jifen = "0";
mostCurrent._my_ratio = "0.1";
mostCurrent._my_reward = "0";
mostCurrent._back_music_switch = "0";
mostCurrent._beep_sound_switch = "0";
mostCurrent._my_phonecode = "";
mostCurrent._my_phone_serial = "";
mostCurrent._my_choose_jifen = "0.1";
mostCurrent._my_tingxie_jifen = "1";
mostCurrent._maxtime = "20";
// First run: the defaults are written to the file, with grade one checked and the others
// unchecked. The checkboxes and edit fields keep their layout values in this branch.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_r4wordsdir,"R4Words_Set.txt")==anywheresoftware.b4a.keywords.Common.False) { 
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
anywheresoftware.b4a.keywords.Common.File.WriteMap(_r4wordsdir,"R4Words_Set.txt",mostCurrent._settingsmap);
 }else {
// Reading the file replaces _settingsmap entirely. Its values are then pushed into the checkboxes,
// the spinner and the edit fields, including the saved registration code.
mostCurrent._settingsmap = anywheresoftware.b4a.keywords.Common.File.ReadMap(_r4wordsdir,"R4Words_Set.txt");
mostCurrent._password = BA.ObjectToString(mostCurrent._settingsmap.Get((Object)("Password")));
// MusicType is stored as the string "0" on first run but as the integer index after a save;
// ObjectToNumber converts either form.
_musictype = (int) (BA.ObjectToNumber(mostCurrent._settingsmap.Get((Object)("MusicType"))));
mostCurrent._musicname = BA.ObjectToString(mostCurrent._settingsmap.Get((Object)("MusicName")));
mostCurrent._my_jifen = BA.ObjectToString(mostCurrent._settingsmap.Get((Object)("myJifen")));
mostCurrent._my_ratio = BA.ObjectToString(mostCurrent._settingsmap.Get((Object)("myRatio")));
mostCurrent._my_reward = BA.ObjectToString(mostCurrent._settingsmap.Get((Object)("myReward")));
mostCurrent._back_music_switch = BA.ObjectToString(mostCurrent._settingsmap.Get((Object)("back_music_switch")));
mostCurrent._beep_sound_switch = BA.ObjectToString(mostCurrent._settingsmap.Get((Object)("beep_sound_switch")));
mostCurrent._my_phone_serial = BA.ObjectToString(mostCurrent._settingsmap.Get((Object)("my_Phone_serial")));
mostCurrent._my_choose_jifen = BA.ObjectToString(mostCurrent._settingsmap.Get((Object)("my_choose_jifen")));
mostCurrent._my_tingxie_jifen = BA.ObjectToString(mostCurrent._settingsmap.Get((Object)("my_tingxie_jifen")));
mostCurrent._maxtime = BA.ObjectToString(mostCurrent._settingsmap.Get((Object)("MaxTime")));
mostCurrent._cbxgradeone.setChecked(BA.ObjectToBoolean(mostCurrent._settingsmap.Get((Object)("cbxGradeOne"))));
mostCurrent._cbxgradetwo.setChecked(BA.ObjectToBoolean(mostCurrent._settingsmap.Get((Object)("cbxGradeTwo"))));
mostCurrent._cbxgradethree.setChecked(BA.ObjectToBoolean(mostCurrent._settingsmap.Get((Object)("cbxGradeThree"))));
mostCurrent._cbxgradefour.setChecked(BA.ObjectToBoolean(mostCurrent._settingsmap.Get((Object)("cbxGradeFour"))));
mostCurrent._cbxgradefive.setChecked(BA.ObjectToBoolean(mostCurrent._settingsmap.Get((Object)("cbxGradeFive"))));
mostCurrent._cbxgradesix.setChecked(BA.ObjectToBoolean(mostCurrent._settingsmap.Get((Object)("cbxGradeSix"))));
mostCurrent._spnmusic.setSelectedIndex(_musictype);
mostCurrent._edtpassword.setText(BA.ObjectToCharSequence(mostCurrent._password));
mostCurrent._edtchoosejifen.setText(BA.ObjectToCharSequence(mostCurrent._my_choose_jifen));
mostCurrent._edttingxiejifen.setText(BA.ObjectToCharSequence(mostCurrent._my_tingxie_jifen));
mostCurrent._edtmoney.setText(BA.ObjectToCharSequence(mostCurrent._my_ratio));
mostCurrent._edtmaxtime.setText(BA.ObjectToCharSequence(mostCurrent._maxtime));
mostCurrent._edtregistercode.setText(BA.ObjectToCharSequence(mostCurrent._my_phone_serial));
 };
// This bitmap is shown as the icon of the password dialog in _btnok_click.
mostCurrent._bmp_password.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"password.png");
// The expected code is recomputed on every creation from the device id, so the saved registration
// code only matches on the device that produced it. On first run edtregistercode holds its layout
// text, since the branch above did not fill it.
_get_phone_serial();
_is_correct = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._phone_serial.equals(mostCurrent._edtregistercode.getText())) { 
// On a match, grades two to six are enabled and every registration control is hidden, since there
// is nothing left to enter.
mostCurrent._cbxgradetwo.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cbxgradethree.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cbxgradefour.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cbxgradefive.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cbxgradesix.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_is_correct = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._lblshow.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblshow.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (100),(int) (100),(int) (100)));
mostCurrent._lbljiqicode.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblregistercode.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edtphonecode.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edtregistercode.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btncopycode.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
// Without a match, any higher grade checked in the file is unchecked and the registration field is
// cleared. A later save therefore stores these grades as false.
mostCurrent._cbxgradetwo.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cbxgradethree.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cbxgradefour.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cbxgradefive.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cbxgradesix.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edtregistercode.setText(BA.ObjectToCharSequence(""));
 };
// The controls are restacked below lblshow, whose height is its measured text plus 10 dip. For
// example, at density 1 with lblshow at top 100 and 60 px high, btncopymicro goes to 170, and each
// later button sits 10 dip below the one above it.
mostCurrent._lblshow.setHeight((int) (mostCurrent._stringutils.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lblshow.getObject()),BA.ObjectToCharSequence(mostCurrent._lblshow.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._btncopymicro.setTop((int) (mostCurrent._lblshow.getTop()+mostCurrent._lblshow.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._btndatafresh.setTop((int) (mostCurrent._btncopymicro.getTop()+mostCurrent._btncopymicro.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._btnclearje.setTop((int) (mostCurrent._btndatafresh.getTop()+mostCurrent._btndatafresh.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// The machine-code row starts 20 dip below the last button. The phone code field and the copy
// button share its top, and the registration row sits another 20 dip below.
mostCurrent._lbljiqicode.setTop((int) (mostCurrent._btnclearje.getTop()+mostCurrent._btnclearje.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
mostCurrent._edtphonecode.setTop(mostCurrent._lbljiqicode.getTop());
mostCurrent._lblregistercode.setTop((int) (mostCurrent._lbljiqicode.getTop()+mostCurrent._edtphonecode.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
mostCurrent._edtregistercode.setTop(mostCurrent._lblregistercode.getTop());
mostCurrent._btncopycode.setTop(mostCurrent._edtphonecode.getTop());
// The panel ends 50 dip below the registration field, and the scroll panel is resized to match, so
// the bottom row can be scrolled into view.
mostCurrent._setpnl.setHeight((int) (mostCurrent._edtregistercode.getTop()+mostCurrent._edtregistercode.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
mostCurrent._scvset.getPanel().setHeight(mostCurrent._setpnl.getHeight());
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Finishes this screen and opens main. Nothing is written to the settings file here, so edits not
 * confirmed with the OK button are lost.
 */
public static String  _btnback_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
return "";
}
public static String  _btnclearje_click() throws Exception{
int _result = 0;
_result = 0;
// The confirmation states that the reward amount is reset and cannot be restored while the score
// stays. Only the positive button clears the reward.
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("清空后金额清零，奖励记录将丢失（不能恢复），但已得分数不变；主要用于家长兑换后重新计算奖励金额。你真想清空吗？"),BA.ObjectToCharSequence(""),"确定","取消","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(_r4wordsdir,"")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/R4Words");
 };
_clear_reward();
 };
return "";
}
public static String  _btncopycode_click() throws Exception{
// Copies the machine code shown in edtphonecode to the clipboard and confirms it with a toast.
mostCurrent._clipboard.setText(mostCurrent.activityBA,mostCurrent._edtphonecode.getText());
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("机器码已复制"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _btncopymicro_click() throws Exception{
mostCurrent._clipboard.setText(mostCurrent.activityBA,"");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("微信号已复制"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _btndatafresh_click() throws Exception{
int _result = 0;
_result = 0;
// The confirmation states that study, test and favourite records are lost while score and amount
// stay. The data file is replaced only on the positive button.
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("替换后数据库中保存的学习、测试和收藏记录将丢失，但已得分数和金额不变；主要用于数据库升级。你真想替换吗？"),BA.ObjectToCharSequence(""),"确定","取消","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(_r4wordsdir,"")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/R4Words");
 };
// The main cursor of the choose module is closed first if open, so the data file is not held by a
// cursor while it is deleted and copied again from assets.
if (mostCurrent._choose._curs_main.IsInitialized()) { 
mostCurrent._choose._curs_main.Close();
 };
anywheresoftware.b4a.keywords.Common.File.Delete(_r4wordsdir,_r4words_data);
anywheresoftware.b4a.keywords.Common.File.Delete(_r4wordsdir,"");
anywheresoftware.b4a.keywords.Common.File.Delete(_r4wordsdir,"");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_r4words_data,_r4wordsdir,_r4words_data);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("数据库已替换"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Settings are saved only after the parent password is entered correctly in a numeric, masked
 * input dialog.
 */
public static String  _btnok_click() throws Exception{
mostCurrent._inputdialog.setInputType(mostCurrent._inputdialog.INPUT_TYPE_NUMBERS);
mostCurrent._inputdialog.setPasswordMode(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._inputdialog.setInput("");
mostCurrent._inputdialog.setHint("");
mostCurrent._inputdialog.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (196),(int) (255),(int) (140),(int) (0)));
// The result is preset to CANCEL, and Show blocks until a button is pressed. Responses are
// compared as their number strings.
mostCurrent._dialogresult = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL);
mostCurrent._dialogresult = BA.NumberToString(mostCurrent._inputdialog.Show("","请家长输入密码","确定","取消","",mostCurrent.activityBA,(android.graphics.Bitmap)(mostCurrent._bmp_password.getObject())));
if (mostCurrent._dialogresult.equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL)) == false) { 
// The input must equal the stored password exactly. When the stored password is empty, an empty
// entry passes.
if (mostCurrent._inputdialog.getInput().equals(mostCurrent._password)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 }else {
// Every edited value is put into the map, which is then written whole. MusicType is stored as the
// integer index and MusicName as the selected text.
mostCurrent._settingsmap.Put((Object)("my_PhoneCode"),(Object)(mostCurrent._edtphonecode.getText()));
mostCurrent._settingsmap.Put((Object)("my_Phone_serial"),(Object)(mostCurrent._edtregistercode.getText()));
mostCurrent._settingsmap.Put((Object)("MusicType"),(Object)(mostCurrent._spnmusic.getSelectedIndex()));
mostCurrent._settingsmap.Put((Object)("MusicName"),(Object)(mostCurrent._spnmusic.getSelectedItem()));
mostCurrent._settingsmap.Put((Object)("Password"),(Object)(mostCurrent._edtpassword.getText()));
// A changed password applies at once to the next save, before the file is reread.
mostCurrent._password = mostCurrent._edtpassword.getText();
mostCurrent._settingsmap.Put((Object)("my_choose_jifen"),(Object)(mostCurrent._edtchoosejifen.getText()));
mostCurrent._settingsmap.Put((Object)("my_tingxie_jifen"),(Object)(mostCurrent._edttingxiejifen.getText()));
mostCurrent._settingsmap.Put((Object)("myRatio"),(Object)(mostCurrent._edtmoney.getText()));
mostCurrent._settingsmap.Put((Object)("MaxTime"),(Object)(mostCurrent._edtmaxtime.getText()));
mostCurrent._settingsmap.Put((Object)("cbxGradeOne"),(Object)(mostCurrent._cbxgradeone.getChecked()));
mostCurrent._settingsmap.Put((Object)("cbxGradeTwo"),(Object)(mostCurrent._cbxgradetwo.getChecked()));
mostCurrent._settingsmap.Put((Object)("cbxGradeThree"),(Object)(mostCurrent._cbxgradethree.getChecked()));
mostCurrent._settingsmap.Put((Object)("cbxGradeFour"),(Object)(mostCurrent._cbxgradefour.getChecked()));
mostCurrent._settingsmap.Put((Object)("cbxGradeFive"),(Object)(mostCurrent._cbxgradefive.getChecked()));
mostCurrent._settingsmap.Put((Object)("cbxGradeSix"),(Object)(mostCurrent._cbxgradesix.getChecked()));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_r4wordsdir,"R4Words_Set.txt",mostCurrent._settingsmap);
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("设置保存成功"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
// The registration check runs only while the device is unregistered. The expected code is
// recomputed, and a matching entry is saved and unlocks grades two to six.
_get_phone_serial();
if (_is_correct==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._phone_serial.equals(mostCurrent._edtregistercode.getText())) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
_save_register_serial();
mostCurrent._cbxgradetwo.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cbxgradethree.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cbxgradefour.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cbxgradefive.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cbxgradesix.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_is_correct = anywheresoftware.b4a.keywords.Common.True;
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
 };
 };
 };
return "";
}
/**
 * Privacy notice with an agree button and a disagree button passed as the negative choice; only
 * that choice leaves the app.
 */
public static String  _btnyinsi_click() throws Exception{
int _result = 0;
_result = 0;
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("该软件不收集用户个人信息。软件获得的读写存储卡权限仅限于本软件数据的读写和设置文件读写，获得手机信息读取权限仅限于IMEI号读取，该号为手机序列号，作为手机唯一识别标志。本软件不会收集传播任何用户数据（包括通信录、聊天、图片等），请放心使用。"),BA.ObjectToCharSequence(""),"同意","","不同意",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
_exitapp();
 };
return "";
}
public static String  _clear_reward() throws Exception{
// The reward is reset to "0" in the map and the whole settings file is rewritten. This relies on
// _settingsmap having been loaded or seeded by _activity_create.
mostCurrent._my_reward = BA.NumberToString(0);
mostCurrent._settingsmap.Put((Object)("myReward"),(Object)(mostCurrent._my_reward));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_r4wordsdir,"R4Words_Set.txt",mostCurrent._settingsmap);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("积分奖励成功清零"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _exitapp() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
// finishAffinity is called through JavaObject on the activity context. It finishes this screen and
// the activities below it in the task that share its affinity.
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(processBA);
_jo.RunMethod("finishAffinity",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
// Builds a 9-character shuffle of the stored phone id, using a persisted random order.
public static String  _get_my_phoneid_g() throws Exception{
int _i = 0;
String[] _z = null;
char[] _c = null;
_z = new String[9];
Arrays.fill(_z,"");
_c = new char[9];
// There are three paths. A valid stored order is reused; an invalid one, or a missing file, gets a
// fresh random order that is saved first. Every path then picks _my_phoneid characters by those
// digits.
mostCurrent._phoneidgmap.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(_denoteblueDir,"DR4Words_Set.txt")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._phoneidgmap = anywheresoftware.b4a.keywords.Common.File.ReadMap(_denoteblueDir,"DR4Words_Set.txt");
mostCurrent._my_phoneid_g = BA.ObjectToString(mostCurrent._phoneidgmap.Get((Object)("my_PhoneID_G")));
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(mostCurrent._my_phoneid_g.length()));
// A stored order is accepted only if it is exactly nine characters and numeric; anything else is
// regenerated and overwritten.
if (mostCurrent._my_phoneid_g.length()!=9 || mostCurrent._my_phoneid_g.equals("") || anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._my_phoneid_g)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._my_phoneid_g = "";
{
final int step10 = 1;
final int limit10 = (int) (8);
for (_i = 0;_i <= limit10 ;_i = _i + step10 ) {
// Each digit comes from Rnd(0, 8), whose upper bound is exclusive, so it ranges from 0 to 7.
// Digits may repeat, so a character of the id can be picked more than once or not at all.
_z[_i] = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (8)));
mostCurrent._my_phoneid_g = mostCurrent._my_phoneid_g+_z[_i];
 }
};
mostCurrent._phoneidgmap.Put((Object)("my_PhoneID_G"),(Object)(mostCurrent._my_phoneid_g));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_denoteblueDir,"DR4Words_Set.txt",mostCurrent._phoneidgmap);
{
final int step17 = 1;
final int limit17 = (int) (8);
for (_i = 0;_i <= limit17 ;_i = _i + step17 ) {
// Each order digit indexes _my_phoneid. For example, order digits 3, 0, 1 over id "123456789" give
// '4', '1', '2'.
_c[_i] = mostCurrent._my_phoneid.charAt((int) (Double.parseDouble(_z[_i])));
 }
};
 }else {
{
final int step19 = 1;
final int limit19 = (int) (8);
for (_i = 0;_i <= limit19 ;_i = _i + step19 ) {
// A valid stored order is split into its nine digit characters and used as is, without rewriting
// the file.
_z[_i] = BA.ObjectToString(mostCurrent._my_phoneid_g.charAt(_i));
 }
};
{
final int step21 = 1;
final int limit21 = (int) (8);
for (_i = 0;_i <= limit21 ;_i = _i + step21 ) {
_c[_i] = mostCurrent._my_phoneid.charAt((int) (Double.parseDouble(_z[_i])));
 }
};
 };
 }else {
mostCurrent._my_phoneid_g = "";
{
final int step25 = 1;
final int limit25 = (int) (8);
for (_i = 0;_i <= limit25 ;_i = _i + step25 ) {
_z[_i] = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (8)));
mostCurrent._my_phoneid_g = mostCurrent._my_phoneid_g+_z[_i];
 }
};
mostCurrent._phoneidgmap.Put((Object)("my_PhoneID_G"),(Object)(mostCurrent._my_phoneid_g));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_denoteblueDir,"DR4Words_Set.txt",mostCurrent._phoneidgmap);
{
final int step29 = 1;
final int limit29 = (int) (8);
for (_i = 0;_i <= limit29 ;_i = _i + step29 ) {
_c[_i] = mostCurrent._my_phoneid.charAt((int) (Double.parseDouble(_z[_i])));
 }
};
 };
// The nine picked characters become the value that _get_phone_code encodes instead of the raw
// stored id.
return anywheresoftware.b4a.keywords.Common.CharsToString(_c,(int) (0),(int) (9));
}
// Derives the machine code ("1" + 7 characters) from the IMEI or a stored random id.
public static String  _get_phone_code() throws Exception{
String[] _x = null;
String _p = "";
char[] _m = null;
int _i = 0;
int _n1 = 0;
int _n2 = 0;
int _n3 = 0;
int _n4 = 0;
int _n5 = 0;
int _n6 = 0;
int _n7 = 0;
_x = new String[9];
Arrays.fill(_x,"");
_m = new char[7];
// The IMEI from SimCard is used when available. A null IMEI switches to a random nine-digit id
// kept in SR4Words_Set.txt, which is recreated if it is missing or not nine digits.
mostCurrent._my_phoneid = mostCurrent._simcard.Imei();
if (mostCurrent._my_phoneid== null) {
mostCurrent._phoneidmap.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(_noteskydir,"SR4Words_Set.txt")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._phoneidmap = anywheresoftware.b4a.keywords.Common.File.ReadMap(_noteskydir,"SR4Words_Set.txt");
mostCurrent._my_phoneid = BA.ObjectToString(mostCurrent._phoneidmap.Get((Object)("my_PhoneID")));
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(mostCurrent._my_phoneid.length()));
if (mostCurrent._my_phoneid.length()!=9 || mostCurrent._my_phoneid.equals("") || anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._my_phoneid)==anywheresoftware.b4a.keywords.Common.False) { 
// Rnd's exclusive upper bound keeps the id between 100000000 and 999999998, so it always has nine
// digits.
mostCurrent._my_phoneid = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (100000000),(int) (999999999)));
mostCurrent._phoneidmap.Put((Object)("my_PhoneID"),(Object)(mostCurrent._my_phoneid));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_noteskydir,"SR4Words_Set.txt",mostCurrent._phoneidmap);
// In the fallback paths the encoded value is the reordered id from _get_my_phoneid_g, not the
// stored id itself.
_p = _get_my_phoneid_g();
 }else {
_p = _get_my_phoneid_g();
 };
 }else {
mostCurrent._my_phoneid = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (100000000),(int) (999999999)));
mostCurrent._phoneidmap.Put((Object)("my_PhoneID"),(Object)(mostCurrent._my_phoneid));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_noteskydir,"SR4Words_Set.txt",mostCurrent._phoneidmap);
_p = _get_my_phoneid_g();
 };
 }else {
// With an IMEI, its last nine characters are used directly. The identity order "012345678" is
// stored so the saved files describe the same id unchanged.
mostCurrent._my_phoneid = mostCurrent._my_phoneid.substring((int) (mostCurrent._my_phoneid.length()-9));
_p = mostCurrent._my_phoneid;
mostCurrent._phoneidmap.Initialize();
mostCurrent._phoneidmap.Put((Object)("my_PhoneID"),(Object)(mostCurrent._my_phoneid));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_noteskydir,"SR4Words_Set.txt",mostCurrent._phoneidmap);
mostCurrent._my_phoneid_g = "012345678";
mostCurrent._phoneidgmap.Initialize();
mostCurrent._phoneidgmap.Put((Object)("my_PhoneID_G"),(Object)(mostCurrent._my_phoneid_g));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_denoteblueDir,"DR4Words_Set.txt",mostCurrent._phoneidgmap);
 };
{
final int step35 = 1;
final int limit35 = (int) (8);
for (_i = 0;_i <= limit35 ;_i = _i + step35 ) {
// The nine characters are read in reverse: x[0] is the last character of p. Every character must
// be a digit, since each is parsed with parseDouble below.
_x[_i] = BA.ObjectToString(_p.charAt((int) (8-_i)));
 }
};
// Sums of three digits (0 to 27) become letters: 'A' plus the sum, wrapped by 26. For p
// "123456789", x is 9,8,7,6,5,4,3,2,1: n1 is 24, giving 'Y'; n2 is 15, giving 'P'; and n3 is 6,
// giving 'G'.
_n1 = (int) (Double.parseDouble(_x[0])+Double.parseDouble(_x[1])+Double.parseDouble(_x[2]));
if (_n1<26) { 
_n1 = (int) (_n1+65);
_m[(int) (0)] = anywheresoftware.b4a.keywords.Common.Chr(_n1);
 }else {
_n1 = (int) (_n1+65);
_m[(int) (0)] = anywheresoftware.b4a.keywords.Common.Chr((int) (_n1-26));
 };
_n2 = (int) (Double.parseDouble(_x[3])+Double.parseDouble(_x[4])+Double.parseDouble(_x[5]));
if (_n2<26) { 
_n2 = (int) (_n2+65);
_m[(int) (2)] = anywheresoftware.b4a.keywords.Common.Chr(_n2);
 }else {
_n2 = (int) (_n2+65);
_m[(int) (2)] = anywheresoftware.b4a.keywords.Common.Chr((int) (_n2-26));
 };
_n3 = (int) (Double.parseDouble(_x[6])+Double.parseDouble(_x[7])+Double.parseDouble(_x[8]));
if (_n3<26) { 
_n3 = (int) (_n3+65);
_m[(int) (4)] = anywheresoftware.b4a.keywords.Common.Chr(_n3);
 }else {
_n3 = (int) (_n3+65);
_m[(int) (4)] = anywheresoftware.b4a.keywords.Common.Chr((int) (_n3-26));
 };
// Sums of two digits (0 to 18) become digit characters: '0' plus the sum, minus 10 when it reaches
// 10. For the same p, n4 is 8 + 7 = 15, giving '5'; n5 gives '1', n6 gives '7' and n7 gives '3'.
_n4 = (int) (Double.parseDouble(_x[1])+Double.parseDouble(_x[2]));
if (_n4<10) { 
_n4 = (int) (_n4+48);
_m[(int) (1)] = anywheresoftware.b4a.keywords.Common.Chr(_n4);
 }else {
_n4 = (int) (_n4+48);
_m[(int) (1)] = anywheresoftware.b4a.keywords.Common.Chr((int) (_n4-10));
 };
_n5 = (int) (Double.parseDouble(_x[3])+Double.parseDouble(_x[4]));
if (_n5<10) { 
_n5 = (int) (_n5+48);
_m[(int) (3)] = anywheresoftware.b4a.keywords.Common.Chr(_n5);
 }else {
_n5 = (int) (_n5+48);
_m[(int) (3)] = anywheresoftware.b4a.keywords.Common.Chr((int) (_n5-10));
 };
_n6 = (int) (Double.parseDouble(_x[5])+Double.parseDouble(_x[6]));
if (_n6<10) { 
_n6 = (int) (_n6+48);
_m[(int) (5)] = anywheresoftware.b4a.keywords.Common.Chr(_n6);
 }else {
_n6 = (int) (_n6+48);
_m[(int) (5)] = anywheresoftware.b4a.keywords.Common.Chr((int) (_n6-10));
 };
_n7 = (int) (Double.parseDouble(_x[7])+Double.parseDouble(_x[8]));
if (_n7<10) { 
_n7 = (int) (_n7+48);
_m[(int) (6)] = anywheresoftware.b4a.keywords.Common.Chr(_n7);
 }else {
_n7 = (int) (_n7+48);
_m[(int) (6)] = anywheresoftware.b4a.keywords.Common.Chr((int) (_n7-10));
 };
// Letters land at positions 0, 2 and 4 and digits at 1, 3, 5 and 6, so the example gives the
// machine code "1Y5P1G73". The code is both shown and kept in _phone_code.
mostCurrent._edtphonecode.setText(BA.ObjectToCharSequence(("1")+anywheresoftware.b4a.keywords.Common.CharsToString(_m,(int) (0),(int) (7))));
mostCurrent._phone_code = ("1")+anywheresoftware.b4a.keywords.Common.CharsToString(_m,(int) (0),(int) (7));
return "";
}
// Computes the registration code that matches the current machine code.
public static String  _get_phone_serial() throws Exception{
int _i = 0;
char[] _z = null;
char[] _m = null;
int _sp = 0;
_z = new char[7];
_m = new char[8];
// The machine code is rebuilt first, and the seven characters after its leading "1" are then
// encoded into eight letters.
_get_phone_code();
{
final int step3 = 1;
final int limit3 = (int) (6);
for (_i = 0;_i <= limit3 ;_i = _i + step3 ) {
_z[_i] = mostCurrent._phone_code.charAt((int) (_i+1));
 }
};
// Each offset turns two ASCII codes into the sum of their values. A letter is 65 plus its value
// and a digit is 48 plus its value, so letter plus digit subtracts 113, two digits 96 and two
// letters 130. Within the machine code, z0, z2 and z4 are letters and the rest are digits.
_sp = (int) (anywheresoftware.b4a.keywords.Common.Asc(_z[(int) (0)])+anywheresoftware.b4a.keywords.Common.Asc(_z[(int) (6)])-113);
// The sum maps to 'A' plus the value, wrapped by 26. For machine code "1Y5P1G73", z0 is 'Y' (24)
// and z6 is '3', so 27 wraps to 'B'.
if (_sp<26) { 
_sp = (int) (_sp+65);
_m[(int) (0)] = anywheresoftware.b4a.keywords.Common.Chr(_sp);
 }else {
_sp = (int) (_sp+65);
_m[(int) (0)] = anywheresoftware.b4a.keywords.Common.Chr((int) (_sp-26));
 };
_sp = (int) (anywheresoftware.b4a.keywords.Common.Asc(_z[(int) (1)])+anywheresoftware.b4a.keywords.Common.Asc(_z[(int) (5)])-96);
if (_sp<26) { 
_sp = (int) (_sp+65);
_m[(int) (1)] = anywheresoftware.b4a.keywords.Common.Chr(_sp);
 }else {
_sp = (int) (_sp+65);
_m[(int) (1)] = anywheresoftware.b4a.keywords.Common.Chr((int) (_sp-26));
 };
_sp = (int) (anywheresoftware.b4a.keywords.Common.Asc(_z[(int) (2)])+anywheresoftware.b4a.keywords.Common.Asc(_z[(int) (4)])-130);
if (_sp<26) { 
_sp = (int) (_sp+65);
_m[(int) (2)] = anywheresoftware.b4a.keywords.Common.Chr(_sp);
 }else {
_sp = (int) (_sp+65);
_m[(int) (2)] = anywheresoftware.b4a.keywords.Common.Chr((int) (_sp-26));
 };
_sp = (int) (anywheresoftware.b4a.keywords.Common.Asc(_z[(int) (0)])+anywheresoftware.b4a.keywords.Common.Asc(_z[(int) (2)])-130);
if (_sp<26) { 
_sp = (int) (_sp+65);
_m[(int) (3)] = anywheresoftware.b4a.keywords.Common.Chr(_sp);
 }else {
_sp = (int) (_sp+65);
_m[(int) (3)] = anywheresoftware.b4a.keywords.Common.Chr((int) (_sp-26));
 };
_sp = (int) (anywheresoftware.b4a.keywords.Common.Asc(_z[(int) (1)])+anywheresoftware.b4a.keywords.Common.Asc(_z[(int) (3)])-96);
if (_sp<26) { 
_sp = (int) (_sp+65);
_m[(int) (4)] = anywheresoftware.b4a.keywords.Common.Chr(_sp);
 }else {
_sp = (int) (_sp+65);
_m[(int) (4)] = anywheresoftware.b4a.keywords.Common.Chr((int) (_sp-26));
 };
_sp = (int) (anywheresoftware.b4a.keywords.Common.Asc(_z[(int) (2)])+anywheresoftware.b4a.keywords.Common.Asc(_z[(int) (4)])-130);
if (_sp<26) { 
_sp = (int) (_sp+65);
_m[(int) (5)] = anywheresoftware.b4a.keywords.Common.Chr(_sp);
 }else {
_sp = (int) (_sp+65);
_m[(int) (5)] = anywheresoftware.b4a.keywords.Common.Chr((int) (_sp-26));
 };
_sp = (int) (anywheresoftware.b4a.keywords.Common.Asc(_z[(int) (3)])+anywheresoftware.b4a.keywords.Common.Asc(_z[(int) (5)])-96);
if (_sp<26) { 
_sp = (int) (_sp+65);
_m[(int) (6)] = anywheresoftware.b4a.keywords.Common.Chr(_sp);
 }else {
_sp = (int) (_sp+65);
_m[(int) (6)] = anywheresoftware.b4a.keywords.Common.Chr((int) (_sp-26));
 };
_sp = (int) (anywheresoftware.b4a.keywords.Common.Asc(_z[(int) (4)])+anywheresoftware.b4a.keywords.Common.Asc(_z[(int) (6)])-113);
if (_sp<26) { 
_sp = (int) (_sp+65);
_m[(int) (7)] = anywheresoftware.b4a.keywords.Common.Chr(_sp);
 }else {
_sp = (int) (_sp+65);
_m[(int) (7)] = anywheresoftware.b4a.keywords.Common.Chr((int) (_sp-26));
 };
_sp = (int) (anywheresoftware.b4a.keywords.Common.Asc(_z[(int) (1)])+anywheresoftware.b4a.keywords.Common.Asc(_z[(int) (3)])+anywheresoftware.b4a.keywords.Common.Asc(_z[(int) (5)])+anywheresoftware.b4a.keywords.Common.Asc(_z[(int) (6)])-192);
// The insert position is the digit value of z[1], folded into 0 to 6 by subtracting 6 from values
// above 6; for example, 9 gives 3.
_sp = (int) (anywheresoftware.b4a.keywords.Common.Asc(_z[(int) (1)])-48);
if (_sp>6) { 
_sp = (int) (_sp-6);
 };
// The char sum of four digits minus 192 is their value total, 0 to 36, reduced by tens to 0 to 9.
// For example, 5, 1, 7 and 3 give 16, reduced to 6. ObjectToChar's result then overwrites one of
// the eight letters at the insert position.
if ((_z[(int) (1)]+_z[(int) (3)]+_z[(int) (5)]+_z[(int) (6)]-192)<10) { 
_m[_sp] = BA.ObjectToChar((_z[(int) (1)]+_z[(int) (3)]+_z[(int) (5)]+_z[(int) (6)]-192));
 }else if((_z[(int) (1)]+_z[(int) (3)]+_z[(int) (5)]+_z[(int) (6)]-192)<20) { 
_m[_sp] = BA.ObjectToChar((_z[(int) (1)]+_z[(int) (3)]+_z[(int) (5)]+_z[(int) (6)]-192-10));
 }else if((_z[(int) (1)]+_z[(int) (3)]+_z[(int) (5)]+_z[(int) (6)]-192)<30) { 
_m[_sp] = BA.ObjectToChar((_z[(int) (1)]+_z[(int) (3)]+_z[(int) (5)]+_z[(int) (6)]-192-20));
 }else if((_z[(int) (1)]+_z[(int) (3)]+_z[(int) (5)]+_z[(int) (6)]-192)<40) { 
_m[_sp] = BA.ObjectToChar((_z[(int) (1)]+_z[(int) (3)]+_z[(int) (5)]+_z[(int) (6)]-192-30));
 };
// The eight characters become the expected registration code. _activity_create and _btnok_click
// compare the text in edtregistercode against it.
mostCurrent._phone_serial = anywheresoftware.b4a.keywords.Common.CharsToString(_m,(int) (0),(int) (8));
return "";
}
/**
 * Runs on every creation of this screen through initializeGlobals. It gives each view field a
 * fresh wrapper for LoadLayout to bind and resets the settings fields, including _is_correct.
 */
public static String  _globals() throws Exception{
mostCurrent._inputdialog = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
mostCurrent._dialogresult = "";
mostCurrent._bmp_password = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._stringutils = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._settingsmap = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._phoneidmap = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._phoneidgmap = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._simcard = new simcard.SimCard();
_use_number_record = 0;
mostCurrent._my_phone_serial = "";
_is_correct = false;
mostCurrent._phone_serial = "";
mostCurrent._phone_code = "";
_musictype = 0;
mostCurrent._musicname = "";
mostCurrent._password = "";
mostCurrent._my_phoneid = "";
mostCurrent._my_phoneid_g = "";
mostCurrent._my_phonecode = "";
mostCurrent._my_ratio = "";
mostCurrent._my_choose_jifen = "";
mostCurrent._my_tingxie_jifen = "";
mostCurrent._my_jifen = "";
mostCurrent._my_reward = "";
mostCurrent._back_music_switch = "";
// Both sound switches default to "0" here and again in _activity_create before the settings file
// is read.
mostCurrent._back_music_switch = "0";
mostCurrent._beep_sound_switch = "";
mostCurrent._beep_sound_switch = "0";
mostCurrent._btnback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._spnmusic = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._edtpassword = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtchoosejifen = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edttingxiejifen = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtmoney = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._cbxgradeone = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._cbxgradetwo = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._cbxgradethree = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._cbxgradefour = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._cbxgradefive = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._cbxgradesix = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblshow = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btncopycode = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._scvset = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._setpnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._edtregistercode = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtphonecode = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btndatafresh = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._clipboard = new b4a.util.BClipboard();
mostCurrent._lbljiqicode = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblregistercode = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnclearje = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtmaxtime = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._maxtime = "";
mostCurrent._btncopymicro = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnyinsi = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _process_globals() throws Exception{
// The folder paths are the external storage root joined with strings from BA.__b, and the data
// file names also come from BA.__b. Both cursors are created unopened.
_r4wordsdir = "";
_r4wordsdir = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+BA.__b(new byte[]{},103632);
_noteskydir = "";
_noteskydir = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+BA.__b(new byte[]{},255756);
_denoteblueDir = "";
_denoteblueDir = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+BA.__b(new byte[]{},482534);
_r4words_data = "";
_r4words_data = BA.__b(new byte[]{},591213);
_pinyin_data = "";
_pinyin_data = BA.__b(new byte[]{},40495);
_curs_pinyin = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_shengci_data = "";
_shengci_data = BA.__b(new byte[]{},268069);
_curs_shengci = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
return "";
}
public static String  _save_register_serial() throws Exception{
// Only the machine code and the registration code are updated. The whole map is written, so the
// other settings are saved with their current in-memory values.
mostCurrent._settingsmap.Put((Object)("my_PhoneCode"),(Object)(mostCurrent._edtphonecode.getText()));
mostCurrent._settingsmap.Put((Object)("my_Phone_serial"),(Object)(mostCurrent._edtregistercode.getText()));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_r4wordsdir,"R4Words_Set.txt",mostCurrent._settingsmap);
return "";
}
public static String  _setpnl_click() throws Exception{
// Tapping the panel background hides the soft keyboard left open by the edit fields.
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
return "";
}
}

/*
 * Runs a word-dictation practice screen that works in groups of nine words taken from a local
 * SQLite table and shown on nine buttons. Tapping a button flips its text between black and red to
 * mark it. After a parent password check, each group is graded: per-word right and wrong counts go
 * back to the database, and points and reward are adjusted in a settings map file. The Android
 * lifecycle methods at the top hand control to the B4A BA runtime, which raises the globals,
 * activity_create, activity_resume and activity_pause events that reach the static underscore
 * methods below. Navigation state lives in shared static fields: _num_now is the cursor offset of
 * the group on screen, _last_num the offset of the first ungraded group, and _right_ans keeps one
 * grade per slot and group. A device ID, an unlock code derived from it and a serial derived from
 * that decide whether the whole table or a grade-filtered query is used.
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

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.agraham.gifdecoder.GifDecoder;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.IME;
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

public class tingxie extends Activity implements B4AActivity{
	/**
	 * The live instance. It is set in onCreate and onResume and cleared in onPause, and every
	 * static event handler reaches its views through it, so those handlers depend on an activity
	 * being current.
	 */
	public static tingxie mostCurrent;
	/**
	 * Set once WaitForLayout sees a measured layout and reset in each onCreate, so the creation
	 * code runs only after the first real layout of that instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised. It is passed as the
	 * first-time flag, which decides whether the static media players are initialised.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * A paused but not finishing instance, held weakly so that a later onCreate can finish it
     * rather than keep two copies alive.
     */
    public static WeakReference<Activity> previousOne;
	//实际目录
	public static String _storagedir = "";
	 /**
	  * Directory that holds SR4Words_Set.txt with the stored device ID.
	  */
	 public static String _notesdir = "";
	 /**
	  * Directory that holds DR4Words_Set.txt with the stored digit order.
	  */
	 public static String _denotedir = "";
	 //数据库文件名
	 public static String _r4words_data = "";
	 public static String _pinyin_tablename = "";
	 //获得汉语拼音的光标
	 public static anywheresoftware.b4a.sql.SQL.CursorWrapper _curs_pinyin = null;
	 //表名
	 public static String _tablename = "";
	 //获得生词的光标
	 public static anywheresoftware.b4a.sql.SQL.CursorWrapper _curs_shengci = null;
	 public static int _rowid_pinyin = 0;
	 public static int _rowid_shengci = 0;
	 public static anywheresoftware.b4a.sql.SQL _sql_r4words_data = null;
	 /**
	  * Shared SQL text buffer reused by every query and update builder, so its value holds only
	  * until the next builder runs.
	  */
	 public static String _sqlrecord = "";
	 /**
	  * Cursor over the practice word list. The word for slot k of the group on screen sits at row
	  * _num_now + k − 1, and the show and grade methods move this cursor's position.
	  */
	 public static anywheresoftware.b4a.sql.SQL.CursorWrapper _curswordrecard = null;
	 /**
	  * Scratch cursor for per-word statistic lookups in _cishu_per_show, closed before each reuse.
	  */
	 public static anywheresoftware.b4a.sql.SQL.CursorWrapper _cursworddata = null;
	 //计时器--GIF动画
	 public static anywheresoftware.b4a.objects.Timer _timer1 = null;
	 public static anywheresoftware.b4a.objects.Timer _timeidle = null;
	 public static anywheresoftware.b4a.objects.Timer _timespare = null;
	 //背景音乐播放器
	 public static anywheresoftware.b4a.objects.MediaPlayerWrapper _player = null;
	 //错误音乐播放器
	 public static anywheresoftware.b4a.objects.MediaPlayerWrapper _playerbeepwrong = null;
	 //正确音乐播放器
	 public static anywheresoftware.b4a.objects.MediaPlayerWrapper _playerbeepright = null;
	 public static String _ret_dialog = "";
	 /**
	  * Index of the GIF frame currently shown, advanced by _timer1_tick.
	  */
	 public static int _gifframeindex = 0;
	 public static int _use_number_record = 0;
	 public static String _my_phone_serial = "";
	 /**
	  * Result of _register_validation. False selects the unfiltered word query and the
	  * unregistered message in _btnnext_click.
	  */
	 public static boolean _is_correct = false;
	 //手机序列号
	 public static String _phone_serial = "";
	 //解锁编码
	 public static String _phone_code = "";
	 public static String _gradeclause = "";
	 public static String _spare_tt = "";
	 //年级选择
	 public static String _cbxgradeone = "";
	 public static String _cbxgradetwo = "";
	 public static String _cbxgradethree = "";
	 public static String _cbxgradefour = "";
	 public static String _cbxgradefive = "";
	 public static String _cbxgradesix = "";
	 public static String _musicname = "";
	 /**
	  * Cursor offset of the first word of the group on screen. It starts at 0 and moves only in
	  * steps of nine, so it stays a multiple of nine.
	  */
	 public static int _num_now = 0;
	 /**
	  * Offset of the first group not yet graded. Grading moves it and _num_now forward by nine
	  * together, and _show_cishu counts only the groups below it.
	  */
	 public static int _last_num = 0;
	 //测试词语答案
	 public static int[][] _right_ans = null;
	 public static String _pinyin_string = "";
	 public static String[] _ans_tmp = null;
	 //背景音乐文件类型
	 public static int _musictype = 0;
	 //主密码
	 public static String _password = "";
	 //手机ID数字
	 public static String _my_phoneid = "";
	 //手机ID加密顺序
	 public static String _my_phoneid_g = "";
	 //解锁码
	 public static String _my_phonecode = "";
	 //积分
	 public static String _my_jifen = "";
	 //单词积分比例
	 public static String _my_ratio = "";
	 //奖励金
	 public static String _my_reward = "";
	 //选择过程得分
	 public static String _my_choose_jifen = "";
	 //听写过程得分
	 public static String _my_tingxie_jifen = "";
	 //背景音乐开关
	 public static String _back_music_switch = "";
	 //声音开关
	 public static String _beep_sound_switch = "";
	 //个人密码
	 public static String _my_password = "";
	 public static int[] _int_array_rand = null;
	 public static String _maxtime = "";
	 public anywheresoftware.b4a.keywords.Common __c = null;
	 public anywheresoftware.b4a.objects.IME _ime = null;
	 /**
	  * Settings map mirrored to R4Words_Set.txt. Each Put into it is followed by WriteMap, so the
	  * file always receives the whole map.
	  */
	 public anywheresoftware.b4a.objects.collections.Map _settings = null;
	 /**
	  * Map written to SR4Words_Set.txt that holds the device ID.
	  */
	 public anywheresoftware.b4a.objects.collections.Map _serialstore = null;
	 /**
	  * Map written to DR4Words_Set.txt that holds the digit order.
	  */
	 public anywheresoftware.b4a.objects.collections.Map _phoneidgstore = null;
	 /**
	  * Modal parent-password dialog shared by the answer button and the next button.
	  */
	 public anywheresoftware.b4a.agraham.dialogs.InputDialog _dialog = null;
	 public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp_password = null;
	 public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp_set_password = null;
	 public anywheresoftware.b4a.objects.StringUtils _stringutils = null;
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
	 public anywheresoftware.b4a.objects.drawable.StateListDrawable _statelistdrawable = null;
	 public anywheresoftware.b4a.objects.drawable.StateListDrawable _statelistdrawable2 = null;
	 public anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
	 /**
	  * SimCard wrapper whose Imei result seeds the device ID in _get_phone_code.
	  */
	 public simcard.SimCard _c = null;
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
	 public main _main = null;
	 public starter _starter = null;
	 public choose _choose = null;
	 public pinyinxuexi _pinyinxuexi = null;
	 public set _set = null;
	 public pinyintingxie _pinyintingxie = null;
	 public pinyinchoose _pinyinchoose = null;
	 public fayinchoose _fayinchoose = null;
	 public tingxie2 _tingxie2 = null;
	 public xuexi _xuexi = null;

/**
 * Delegates to main's initializeProcessGlobals through reflection, so process-wide fields are set
 * up from one place. Any failure, such as the class or method not resolving, is rethrown as an
 * unchecked exception.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
             
    }
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first activity of the process creates processBA and loads its event subs. Later
		// creations instead finish an earlier instance still held in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "", "");
			processBA.loadHtSubs(this.getClass());
			// Records the display density so that layout dimensions scale with the device.
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (tingxie).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Drops the link to any earlier activity BA; afterFirstLayout installs the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted after 5 ms only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width, then pins the measured size into the
	 * layout params and runs afterFirstLayout once. It stops quietly if the activity has gone away
	 * or the step already ran.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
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
	 * Builds the activity-level BA and wrapper, then raises globals, activity_create and
	 * activity_resume in that order, all only for the current instance. The second mostCurrent
	 * check covers an instance replaced while activity_create was running.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "", "");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter for the views this layout creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // These extra events are raised only when BA reports shell mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals and then activity globals must run before activity_create, because
        // _activity_create uses the wrappers that _globals creates.
        initializeProcessGlobals();
		initializeGlobals();
        
        BA.LogInfo("** Activity (tingxie) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (tingxie) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu through reflection on API 11 and later, so the menu is
        // rebuilt with any items added during create.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
	}
	/**
	 * Collects menu items until onCreateOptionsMenu turns them into real entries; the list is
	 * created on first use.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists; reflection failures are only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu, and the B4A items are then skipped.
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
				        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged addToBar
				        // appear on the action bar when there is space.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with BA.cul so that it matches the sub lookup; a click
			// raises the name plus "_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home (up) button maps to activity_actionbarhomeclick, and every other item falls through
    // to the default handler.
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
       // The focus event is raised only when its sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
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
		return tingxie.class;
	}
    /**
     * Cached results of subExists, looked up on the first key event and reused after that.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is handled by a posted runnable instead of inside
			// onKeyDown. In both cases the key is reported as consumed.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result from activity_keypress consumes the key. A false result on the
			// back key finishes the activity, and a false result on any other key lets the system
			// handle it.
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
			// Same rule as key presses: a null or true result from activity_keyup consumes the
			// key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls see the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // There is nothing to pause before afterFirstLayout has created _activity, and an instance
        // that has been replaced is ignored.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Closes any open message box before activity_pause is raised.
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (tingxie) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
    	if (mostCurrent != null)
    	    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so that static handlers stop reaching the paused instance; a paused instance
        // that is not finishing is remembered in previousOne instead.
        mostCurrent = null;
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
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted, and ResumeMessage drops it if another instance has
        	// become current in the meantime.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (tingxie) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// BA gets the result first, then the hook sees the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // A grantResults value of 0 is PackageManager.PERMISSION_GRANTED, so each permission
            // is raised together with a granted flag.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Builds the screen state in a fixed order, since each step relies on the one before it.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("pnltingxie",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("生词听写练习"));
mostCurrent._ime.Initialize("");
// Creates the storage directory under the external root when it does not exist, before the
// database copy is attempted.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(_storagedir,""))) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/R4Words");
 };
// Copies the bundled database from assets only when no copy exists yet, so later runs keep their
// updated word statistics.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(_storagedir,_r4words_data))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_r4words_data,_storagedir,_r4words_data);
 };
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(_notesdir,""))) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/.notesky/.name/temp");
 };
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(_denotedir,""))) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/.denoteblue/.name/temp");
 };
mostCurrent._c.Initialize(processBA);
mostCurrent._settings.Initialize();
// Defaults used when no settings file exists; the same values are written into a new file below.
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
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(_storagedir,"R4Words_Set.txt"))) { 
mostCurrent._settings.Put((Object)("Password"),(Object)(""));
mostCurrent._settings.Put((Object)("MusicType"),(Object)("0"));
mostCurrent._settings.Put((Object)("MusicName"),(Object)("cradle"));
mostCurrent._settings.Put((Object)("myJifen"),(Object)("0"));
mostCurrent._settings.Put((Object)("myRatio"),(Object)("0.1"));
mostCurrent._settings.Put((Object)("myReward"),(Object)("0"));
mostCurrent._settings.Put((Object)("back_music_switch"),(Object)("0"));
mostCurrent._settings.Put((Object)("beep_sound_switch"),(Object)("0"));
mostCurrent._settings.Put((Object)("my_PhoneCode"),(Object)(""));
mostCurrent._settings.Put((Object)("my_Phone_serial"),(Object)(""));
mostCurrent._settings.Put((Object)("my_choose_jifen"),(Object)("0.1"));
mostCurrent._settings.Put((Object)("my_tingxie_jifen"),(Object)("1"));
mostCurrent._settings.Put((Object)("MaxTime"),(Object)("20"));
mostCurrent._settings.Put((Object)("cbxGradeOne"),(Object)(anywheresoftware.b4a.keywords.Common.True));
mostCurrent._settings.Put((Object)("cbxGradeTwo"),(Object)(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._settings.Put((Object)("cbxGradeThree"),(Object)(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._settings.Put((Object)("cbxGradeFour"),(Object)(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._settings.Put((Object)("cbxGradeFive"),(Object)(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._settings.Put((Object)("cbxGradeSix"),(Object)(anywheresoftware.b4a.keywords.Common.False));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_storagedir,"R4Words_Set.txt",mostCurrent._settings);
 }else {
// Reading replaces the map object. A file without one of these keys leaves that field converted
// from the map's missing value, yet myJifen and myReward must still parse as numbers below.
mostCurrent._settings = anywheresoftware.b4a.keywords.Common.File.ReadMap(_storagedir,"R4Words_Set.txt");
_password = BA.ObjectToString(mostCurrent._settings.Get((Object)("Password")));
_musictype = (int)(BA.ObjectToNumber(mostCurrent._settings.Get((Object)("MusicType"))));
_musicname = BA.ObjectToString(mostCurrent._settings.Get((Object)("MusicName")));
_my_jifen = BA.ObjectToString(mostCurrent._settings.Get((Object)("myJifen")));
_my_ratio = BA.ObjectToString(mostCurrent._settings.Get((Object)("myRatio")));
_my_reward = BA.ObjectToString(mostCurrent._settings.Get((Object)("myReward")));
_back_music_switch = BA.ObjectToString(mostCurrent._settings.Get((Object)("back_music_switch")));
_beep_sound_switch = BA.ObjectToString(mostCurrent._settings.Get((Object)("beep_sound_switch")));
_my_phone_serial = BA.ObjectToString(mostCurrent._settings.Get((Object)("my_Phone_serial")));
_my_choose_jifen = BA.ObjectToString(mostCurrent._settings.Get((Object)("my_choose_jifen")));
_my_tingxie_jifen = BA.ObjectToString(mostCurrent._settings.Get((Object)("my_tingxie_jifen")));
_maxtime = BA.ObjectToString(mostCurrent._settings.Get((Object)("MaxTime")));
_cbxgradeone = BA.ObjectToString(mostCurrent._settings.Get((Object)("cbxGradeOne")));
_cbxgradetwo = BA.ObjectToString(mostCurrent._settings.Get((Object)("cbxGradeTwo")));
_cbxgradethree = BA.ObjectToString(mostCurrent._settings.Get((Object)("cbxGradeThree")));
_cbxgradefour = BA.ObjectToString(mostCurrent._settings.Get((Object)("cbxGradeFour")));
_cbxgradefive = BA.ObjectToString(mostCurrent._settings.Get((Object)("cbxGradeFive")));
_cbxgradesix = BA.ObjectToString(mostCurrent._settings.Get((Object)("cbxGradeSix")));
 };
anywheresoftware.b4a.keywords.Common.Log(_my_jifen);
// NumberFormat2 keeps at least one integer digit, at most two fraction digits and no grouping. For
// example, 0.30000000000000004 (three rewards of 0.1) shows as "0.3", and 12 shows as "12".
mostCurrent._lblmyjifen.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(Double.parseDouble(_my_jifen)),(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._lblmymoney.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(Double.parseDouble(_my_reward)),(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
// The players are static and survive recreation, so they are initialised only on the first create.
// Each create still reloads the music named by MusicName with a .mid suffix.
if (_firsttime) { 
_player.Initialize();};
_player.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_musicname+".mid");
_player.setLooping(anywheresoftware.b4a.keywords.Common.True);
_player.SetVolume((float) (1),(float) (1));
// 1000 ms is only a starting value; _load_gif and _timer1_tick replace it with each frame's own
// delay.
_timer1.Initialize(processBA,"timer1",(long) (1000));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_firsttime) { 
_playerbeepwrong.Initialize();};
_playerbeepwrong.setLooping(anywheresoftware.b4a.keywords.Common.False);
_playerbeepwrong.SetVolume((float) (1),(float) (1));
if (_firsttime) { 
_playerbeepright.Initialize();};
_playerbeepright.setLooping(anywheresoftware.b4a.keywords.Common.False);
_playerbeepright.SetVolume((float) (1),(float) (1));
// Applies the toggle's current state first; the switch block below then sets the final play state
// from back_music_switch.
_back_music_checkedchange(mostCurrent._back_music.getChecked());
mostCurrent._bmp_off.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnson_inactif.png");
mostCurrent._bmp_on.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnson.png");
mostCurrent._bmp_beep_off.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound_off.png");
mostCurrent._bmp_beep_on.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound_on.png");
if ((_back_music_switch).equals("0")) { 
mostCurrent._imgswitch.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp_off.getObject()));
_player.Pause();
 }else {
mostCurrent._imgswitch.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp_on.getObject()));
_player.Play();
 };
mostCurrent._bmp_error.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"error.png");
mostCurrent._bmp_right.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"right.png");
mostCurrent._statelistdrawable.Initialize();
mostCurrent._statelistdrawable2.Initialize();
// _bd is reused: it is loaded with star.png for the first state list and then with star1.png for
// the second.
mostCurrent._bd.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star.png").getObject()));
mostCurrent._statelistdrawable.AddState2(new int[]{android.R.attr.state_enabled},(android.graphics.drawable.Drawable)(mostCurrent._bd.getObject()));
mostCurrent._bd.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star1.png").getObject()));
mostCurrent._statelistdrawable2.AddState2(new int[]{android.R.attr.state_enabled},(android.graphics.drawable.Drawable)(mostCurrent._bd.getObject()));
mostCurrent._bmp_password.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"password.png");
_is_correct = anywheresoftware.b4a.keywords.Common.False;
// This must follow the settings file step, because _register_validation reads that file back.
_register_validation();
if (anywheresoftware.b4a.keywords.Common.Not(_is_correct)) { 
// Without registration the whole table is queried. With registration only rows with a word that
// also pass the grade clause are selected.
_sqlrecord = "SELECT * FROM "+_tablename+"";
 }else {
// Each grade flag stored as "true" adds to the parenthesised clause, and the inner test separates
// the first addition from later ones. The clause is then closed with ") ".
_gradeclause = "(";
if ((_cbxgradeone).equals("true")) { 
_gradeclause = _gradeclause+"";
 };
if ((_cbxgradetwo).equals("true")) { 
if (_gradeclause.equals("(") ) { 
_gradeclause = _gradeclause+"";
 }else {
_gradeclause = _gradeclause+"";
 };
 };
if ((_cbxgradethree).equals("true")) { 
if (_gradeclause.equals("(") ) { 
_gradeclause = _gradeclause+"";
 }else {
_gradeclause = _gradeclause+"";
 };
 };
if ((_cbxgradefour).equals("true")) { 
if (_gradeclause.equals("(") ) { 
_gradeclause = _gradeclause+"";
 }else {
_gradeclause = _gradeclause+"";
 };
 };
if ((_cbxgradefive).equals("true")) { 
if (_gradeclause.equals("(") ) { 
_gradeclause = _gradeclause+"";
 }else {
_gradeclause = _gradeclause+"";
 };
 };
if ((_cbxgradesix).equals("true")) { 
if (_gradeclause.equals("(") ) { 
_gradeclause = _gradeclause+"";
 }else {
_gradeclause = _gradeclause+"";
 };
 };
_gradeclause = _gradeclause+") ";
_sqlrecord = "SELECT * FROM "+_tablename+" where 词语 is not null and "+_gradeclause+"";
 };
// Opens the database copy in the storage directory with the create flag off, so the copy step
// above must have succeeded.
_sql_r4words_data.Initialize(_storagedir,_r4words_data,anywheresoftware.b4a.keywords.Common.False);
_curswordrecard.setObject((android.database.Cursor)(_sql_r4words_data.ExecQuery(_sqlrecord)));
// Ten rows let slots 1 to 9 index directly, and there is one column per cursor row plus one. For
// example, 50 rows give a 10 by 51 table.
_right_ans = new int[(int) (10)][];
{
int _rows = _right_ans.length;
int _cols = (int) (_curswordrecard.getRowCount()+1);
for (int _row = 0;_row < _rows;_row++) {
_right_ans[_row] = new int[_cols];
}
}
;
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_curswordrecard.getRowCount()));
// all answers start as correct
for (int _i = 0;_i <= 9;_i++) {
// The fill covers columns 0 through the row count inclusive, matching the width allocated above.
int _limit = _curswordrecard.getRowCount();
for (int _j = 0;_j <= _limit;_j++) {
_right_ans[_i][_j] = (int) (1);
 }
 }
_num_now = (int) (0);
_last_num = (int) (0);
// Shows the first group (offset 0) as a question, then applies the beep icon and the music state.
_next_question();
_img_beep_sound_switch_initialize();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Only the background player is paused; the beep players are left alone.
if (_player.IsPlaying()) { 
_player.Pause();};
return "";
}
public static String  _activity_resume() throws Exception{
// Music resumes only when the saved switch is "1", whatever the toggle view shows.
if ((_back_music_switch).equals("1")) { 
_player.Play();};
return "";
}
/**
 * Plays or pauses the background music to match the toggle, without changing back_music_switch.
 */
public static String  _back_music_checkedchange(boolean _checked) throws Exception{
if (_checked==anywheresoftware.b4a.keywords.Common.False) { 
_player.Pause();
 }else {
_player.Play();
 };
return "";
}
/**
 * Reloads the wav file on each call and plays it only when the beep switch is "1".
 */
public static String  _beep_error() throws Exception{
if ((_beep_sound_switch).equals("1")) { 
_playerbeepwrong.Load(File.getDirAssets(),"beep_wrong.wav");
_playerbeepwrong.Play();
 };
return "";
}
public static String  _beep_right() throws Exception{
if ((_beep_sound_switch).equals("1")) { 
_playerbeepright.Load(File.getDirAssets(),"beep_right.wav");
_playerbeepright.Play();
 };
return "";
}
/**
 * Asks for the parent password in numeric password mode. Only a non-cancel response whose input
 * equals _password reveals the current group through _show_answer. With the default empty
 * password, confirming a blank input passes.
 */
public static String  _btn_answer_click() throws Exception{
mostCurrent._dialog.setInputType(mostCurrent._dialog.INPUT_TYPE_NUMBERS);
mostCurrent._dialog.setPasswordMode(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dialog.setInput("");
mostCurrent._dialog.setHint("");
mostCurrent._dialog.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (196),(int) (255),(int) (140),(int) (0)));
// Preset to CANCEL before Show; both values are compared as strings.
_ret_dialog = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL);
_ret_dialog = BA.NumberToString(mostCurrent._dialog.Show("","请家长输入密码","确定","取消","",mostCurrent.activityBA,(android.graphics.Bitmap)(mostCurrent._bmp_password.getObject())));
anywheresoftware.b4a.keywords.Common.Log(_ret_dialog);
if (!(_ret_dialog.equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL))) && (mostCurrent._dialog.getInput()).equals(_password)) { 
_show_answer();
 };
return "";
}
/**
 * Resets all nine buttons to black, then turns red each slot whose stored grade for group _num_now
 * is 0. A graded group therefore shows its mistakes again, and a group whose grades are all still
 * 1 stays black.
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
 * Handler shared by the nine word buttons. It reads the sender and flips black to red and any
 * other colour back to black; red is how a word is marked wrong before grading.
 */
public static String  _btn_wd_event_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _button = null;
_button = new anywheresoftware.b4a.objects.ButtonWrapper();
_button.setObject((Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (_button.getTextColor()==anywheresoftware.b4a.keywords.Common.Colors.Black) { 
_button.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
_button.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
return "";
}
public static String  _btnback_click() throws Exception{
// Finishes this screen before starting main, so back navigation does not return here.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
return "";
}
/**
 * Moves forward only while at least 18 rows remain from _num_now. With 50 rows, offset 27 passes
 * (36 ≤ 41) but offset 36 fails (45 > 41).
 */
public static String  _btnnext_click() throws Exception{
if (_num_now+9<=_curswordrecard.getRowCount()-9) { 
// Reviewing an earlier, graded group: step forward nine. If the new group is still below _last_num
// it shows with answers, otherwise it is the ungraded group and shows as a question. For example,
// with _last_num 27, offset 9 becomes 18 and shows answers (27 ≤ 27), while offset 18 becomes 27
// and shows the question.
if (_num_now<_last_num) { 
_num_now = (int) (_num_now+9);
if (_num_now+9<=_last_num) { 
_next_answer();
 }else {
_next_question();
 };
 }else if(_num_now==_last_num) { 
mostCurrent._dialog.setInputType(mostCurrent._dialog.INPUT_TYPE_NUMBERS);
mostCurrent._dialog.setPasswordMode(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dialog.setInput("");
mostCurrent._dialog.setHint("");
mostCurrent._dialog.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (196),(int) (255),(int) (140),(int) (0)));
_ret_dialog = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL);
_ret_dialog = BA.NumberToString(mostCurrent._dialog.Show("","请家长输入密码","确定","取消","",mostCurrent.activityBA,(android.graphics.Bitmap)(mostCurrent._bmp_password.getObject())));
if (!(_ret_dialog.equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL))) && (mostCurrent._dialog.getInput()).equals(_password)) { 
// A black button counts as right and a red one as wrong. The cursor is moved to that word's row
// (offset plus slot minus one) before each update, because the update methods read the current
// row.
if (mostCurrent._btn_wd_1.getTextColor()==anywheresoftware.b4a.keywords.Common.Colors.Black) { 
_curswordrecard.setPosition((int) (_num_now+0));
_choose_right_shengcitable_update();
_right_ans[(int) (1)][_num_now] = (int) (1);
 }else {
_curswordrecard.setPosition((int) (_num_now+0));
_choose_wrong_shengcitable_update();
_right_ans[(int) (1)][_num_now] = (int) (0);
 };
if (mostCurrent._btn_wd_2.getTextColor()==anywheresoftware.b4a.keywords.Common.Colors.Black) { 
_curswordrecard.setPosition((int) (_num_now+1));
_choose_right_shengcitable_update();
_right_ans[(int) (2)][_num_now] = (int) (1);
 }else {
_curswordrecard.setPosition((int) (_num_now+1));
_choose_wrong_shengcitable_update();
_right_ans[(int) (2)][_num_now] = (int) (0);
 };
if (mostCurrent._btn_wd_3.getTextColor()==anywheresoftware.b4a.keywords.Common.Colors.Black) { 
_curswordrecard.setPosition((int) (_num_now+2));
_choose_right_shengcitable_update();
_right_ans[(int) (3)][_num_now] = (int) (1);
 }else {
_curswordrecard.setPosition((int) (_num_now+2));
_choose_wrong_shengcitable_update();
_right_ans[(int) (3)][_num_now] = (int) (0);
 };
if (mostCurrent._btn_wd_4.getTextColor()==anywheresoftware.b4a.keywords.Common.Colors.Black) { 
_curswordrecard.setPosition((int) (_num_now+3));
_choose_right_shengcitable_update();
_right_ans[(int) (4)][_num_now] = (int) (1);
 }else {
_curswordrecard.setPosition((int) (_num_now+3));
_choose_wrong_shengcitable_update();
_right_ans[(int) (4)][_num_now] = (int) (0);
 };
if (mostCurrent._btn_wd_5.getTextColor()==anywheresoftware.b4a.keywords.Common.Colors.Black) { 
_curswordrecard.setPosition((int) (_num_now+4));
_choose_right_shengcitable_update();
_right_ans[(int) (5)][_num_now] = (int) (1);
 }else {
_curswordrecard.setPosition((int) (_num_now+4));
_choose_wrong_shengcitable_update();
_right_ans[(int) (5)][_num_now] = (int) (0);
 };
if (mostCurrent._btn_wd_6.getTextColor()==anywheresoftware.b4a.keywords.Common.Colors.Black) { 
_curswordrecard.setPosition((int) (_num_now+5));
_choose_right_shengcitable_update();
_right_ans[(int) (6)][_num_now] = (int) (1);
 }else {
_curswordrecard.setPosition((int) (_num_now+5));
_choose_wrong_shengcitable_update();
_right_ans[(int) (6)][_num_now] = (int) (0);
 };
if (mostCurrent._btn_wd_7.getTextColor()==anywheresoftware.b4a.keywords.Common.Colors.Black) { 
_curswordrecard.setPosition((int) (_num_now+6));
_choose_right_shengcitable_update();
_right_ans[(int) (7)][_num_now] = (int) (1);
 }else {
_curswordrecard.setPosition((int) (_num_now+6));
_choose_wrong_shengcitable_update();
_right_ans[(int) (7)][_num_now] = (int) (0);
 };
if (mostCurrent._btn_wd_8.getTextColor()==anywheresoftware.b4a.keywords.Common.Colors.Black) { 
_curswordrecard.setPosition((int) (_num_now+7));
_choose_right_shengcitable_update();
_right_ans[(int) (8)][_num_now] = (int) (1);
 }else {
_curswordrecard.setPosition((int) (_num_now+7));
_choose_wrong_shengcitable_update();
_right_ans[(int) (8)][_num_now] = (int) (0);
 };
if (mostCurrent._btn_wd_9.getTextColor()==anywheresoftware.b4a.keywords.Common.Colors.Black) { 
_curswordrecard.setPosition((int) (_num_now+8));
_choose_right_shengcitable_update();
_right_ans[(int) (9)][_num_now] = (int) (1);
 }else {
_curswordrecard.setPosition((int) (_num_now+8));
_choose_wrong_shengcitable_update();
_right_ans[(int) (9)][_num_now] = (int) (0);
 };
// After all nine words are graded, the group joins the history, the next group becomes the
// ungraded one, and the tally labels are refreshed.
_num_now = (int) (_num_now+9);
_last_num = _num_now;
_next_question();
_show_cishu();
 };
 };
 }else {
// When the row limit is reached, only an unregistered install sees a message.
if (_is_correct==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("未注册版只能测试50词，请在设置中完成注册"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
 };
return "";
}
/**
 * Jumps to the ungraded group. Setting the offset to _last_num − 9 makes the review branch of
 * _btnnext_click advance exactly to _last_num; for example, 27 becomes 18 and then 27, shown as a
 * question. When _last_num is 0 the offset becomes −9 and the click lands on group 0.
 */
public static String  _btnnext_longclick() throws Exception{
_num_now = (int) (_last_num-9);
_btnnext_click();
return "";
}
/**
 * Steps back one group unless that would go below 0. Groups before _num_now have already been
 * graded, so they show with answers, and the next button is enabled again.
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
 * Setting 9 and then stepping back lands on offset 0, the first group.
 */
public static String  _btnprevious_longclick() throws Exception{
_num_now = (int) (9);
_btnprevious_click();
return "";
}
/**
 * Plays the wrong beep without checking the beep switch.
 */
public static String  _button1_click() throws Exception{
_playerbeepwrong.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"beep_wrong.wav");
_playerbeepwrong.Play();
return "";
}
/**
 * Each right word adds one point and raises the reward by myRatio. With ratio "0.1", a reward of
 * "0" becomes "0.1". Both values are saved and shown again at once.
 */
public static String  _choose_add_jifen_reward() throws Exception{
_my_jifen = BA.NumberToString(Double.parseDouble(_my_jifen)+1);
_my_reward = BA.NumberToString(Double.parseDouble(_my_reward)+Double.parseDouble(_my_ratio)*1);
mostCurrent._settings.Put((Object)("myJifen"),(Object)(_my_jifen));
mostCurrent._settings.Put((Object)("myReward"),(Object)(_my_reward));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_storagedir,"R4Words_Set.txt",mostCurrent._settings);
mostCurrent._lblmyjifen.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(Double.parseDouble(_my_jifen)),(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._lblmymoney.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(Double.parseDouble(_my_reward)),(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
return "";
}
/**
 * Mirror of the add path. Nothing bounds the totals, so points and reward can fall below zero.
 */
public static String  _choose_reduce_jifen_reward() throws Exception{
_my_jifen = BA.NumberToString(Double.parseDouble(_my_jifen)-1);
_my_reward = BA.NumberToString(Double.parseDouble(_my_reward)-Double.parseDouble(_my_ratio)*1);
mostCurrent._settings.Put((Object)("myJifen"),(Object)(_my_jifen));
mostCurrent._settings.Put((Object)("myReward"),(Object)(_my_reward));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_storagedir,"R4Words_Set.txt",mostCurrent._settings);
mostCurrent._lblmyjifen.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(Double.parseDouble(_my_jifen)),(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._lblmymoney.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(Double.parseDouble(_my_reward)),(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
return "";
}
/**
 * The right count and tested count each rise by one (a null value counts as 0 and becomes 1), the
 * wrong count is kept (null becomes 0), and ratio = right / (right + wrong). For example, right 3
 * and wrong 1 become right 4 with ratio 4/5 = 0.8, and a word with no history gets ratio 1.
 */
public static String  _choose_right_shengcitable_update() throws Exception{
String _rightcount = "";
String _testcount = "";
String _wrongcount = "";
String _ratio = "";
if (_curswordrecard.GetString("")== null) { 
_rightcount = BA.NumberToString(1);
 }else {
_rightcount = BA.NumberToString(Double.parseDouble(_curswordrecard.GetString(""))+1);
 };
if (_curswordrecard.GetString("")== null) { 
_testcount = BA.NumberToString(1);
 }else {
_testcount = BA.NumberToString(Double.parseDouble(_curswordrecard.GetString(""))+1);
 };
if (_curswordrecard.GetString("")== null) { 
_wrongcount = BA.NumberToString(0);
 }else {
_wrongcount = _curswordrecard.GetString("");
 };
_ratio = BA.NumberToString(Double.parseDouble(_rightcount)/(Double.parseDouble(_rightcount)+Double.parseDouble(_wrongcount)));
anywheresoftware.b4a.keywords.Common.Log(_ratio);
// The word is bound as the only parameter, read from the same current row.
_sqlrecord = "UPDATE "+_tablename+""+_rightcount.trim()+""+_testcount.trim()+""+_ratio.trim()+"' where 词语=?";
// Reopens the connection when it is not initialised.
if (_sql_r4words_data.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql_r4words_data.Initialize(_storagedir,_r4words_data,anywheresoftware.b4a.keywords.Common.False);
 };
anywheresoftware.b4a.objects.collections.List _args = new anywheresoftware.b4a.objects.collections.List();
_args.Initialize();
_args.Add((Object)(_curswordrecard.GetString("")));
_sql_r4words_data.ExecNonQuery2(_sqlrecord,_args);
// Every right grade also adds a point and reward.
_choose_add_jifen_reward();
return "";
}
/**
 * Mirror of the right path: the wrong and tested counts rise by one, the right count is kept, and
 * ratio = right / (right + wrong). Right 3 and wrong 1 become wrong 2 with ratio 3/5 = 0.6, and a
 * word with no history gets 0/1 = 0.
 */
public static String  _choose_wrong_shengcitable_update() throws Exception{
String _wrongcount = "";
String _testcount = "";
String _rightcount = "";
String _ratio = "";
if (_curswordrecard.GetString("")== null) { 
_wrongcount = BA.NumberToString(1);
 }else {
_wrongcount = BA.NumberToString(Double.parseDouble(_curswordrecard.GetString(""))+1);
 };
if (_curswordrecard.GetString("")== null) { 
_testcount = BA.NumberToString(1);
 }else {
_testcount = BA.NumberToString(Double.parseDouble(_curswordrecard.GetString(""))+1);
 };
if (_curswordrecard.GetString("")== null) { 
_rightcount = BA.NumberToString(0);
 }else {
_rightcount = _curswordrecard.GetString("");
 };
_ratio = BA.NumberToString(Double.parseDouble(_rightcount)/(Double.parseDouble(_rightcount)+Double.parseDouble(_wrongcount)));
anywheresoftware.b4a.keywords.Common.Log(_ratio);
_sqlrecord = "UPDATE "+_tablename+""+_wrongcount.trim()+""+_testcount.trim()+""+_ratio.trim()+"' where 词语=?";
if (_sql_r4words_data.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql_r4words_data.Initialize(_storagedir,_r4words_data,anywheresoftware.b4a.keywords.Common.False);
 };
anywheresoftware.b4a.objects.collections.List _args = new anywheresoftware.b4a.objects.collections.List();
_args.Initialize();
_args.Add((Object)(_curswordrecard.GetString("")));
_sql_r4words_data.ExecNonQuery2(_sqlrecord,_args);
_choose_reduce_jifen_reward();
return "";
}
/**
 * Looks up the stored statistics of the nine words on screen and shows them as four
 * comma-separated lists, one value per word in button order. A null field shows as "0", or "0%" in
 * the percentage list.
 */
public static String  _cishu_per_show() throws Exception{
String[] _words = null;
// Slots 1 to 9 index directly, and index 0 stays empty.
_words = new String[(int) (10)];
java.util.Arrays.fill(_words,"");
_words[(int) (1)] = mostCurrent._btn_wd_1.getText();
_words[(int) (2)] = mostCurrent._btn_wd_2.getText();
_words[(int) (3)] = mostCurrent._btn_wd_3.getText();
_words[(int) (4)] = mostCurrent._btn_wd_4.getText();
_words[(int) (5)] = mostCurrent._btn_wd_5.getText();
_words[(int) (6)] = mostCurrent._btn_wd_6.getText();
_words[(int) (7)] = mostCurrent._btn_wd_7.getText();
_words[(int) (8)] = mostCurrent._btn_wd_8.getText();
_words[(int) (9)] = mostCurrent._btn_wd_9.getText();
mostCurrent._lbltest1.setText(BA.ObjectToCharSequence(""));
mostCurrent._lbltest2.setText(BA.ObjectToCharSequence(""));
mostCurrent._lbltest3.setText(BA.ObjectToCharSequence(""));
mostCurrent._lbltest4.setText(BA.ObjectToCharSequence(""));
_sqlrecord = ""+_tablename+" where 词语 = ?";
if (_sql_r4words_data.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql_r4words_data.Initialize(_storagedir,_r4words_data,anywheresoftware.b4a.keywords.Common.False);
 };
if (_cursworddata.IsInitialized()) { 
_cursworddata.Close();
 };
// Each lookup reads only the first matching row, so any further rows for the same word are
// ignored.
_cursworddata.setObject((android.database.Cursor)(_sql_r4words_data.ExecQuery2(_sqlrecord,new String[]{_words[(int) (1)]})));
_cursworddata.setPosition((int) (0));
if (_cursworddata.GetString("")!= null) { 
mostCurrent._lbltest1.setText(BA.ObjectToCharSequence(_cursworddata.GetString("")));
 }else {
mostCurrent._lbltest1.setText(BA.ObjectToCharSequence("0"));
 };
if (_cursworddata.GetString("")!= null) { 
mostCurrent._lbltest2.setText(BA.ObjectToCharSequence(_cursworddata.GetString("")));
 }else {
mostCurrent._lbltest2.setText(BA.ObjectToCharSequence("0"));
 };
if (_cursworddata.GetString("")!= null) { 
mostCurrent._lbltest3.setText(BA.ObjectToCharSequence(_cursworddata.GetString("")));
 }else {
mostCurrent._lbltest3.setText(BA.ObjectToCharSequence("0"));
 };
if (_cursworddata.GetString("")!= null) { 
// Shows the stored ratio as a whole percentage: 0.8 becomes "80%" and 0.6667 becomes "67%".
mostCurrent._lbltest4.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_cursworddata.GetString(""))*100,(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"%"));
 }else {
mostCurrent._lbltest4.setText(BA.ObjectToCharSequence("0%"));
 };
// Words 2 to 9 are appended, each with a leading comma, to the text set from word 1.
for (int _i = 2;_i <= 9;_i++) {
_sqlrecord = ""+_tablename+" where 词语 = ?";
if (_sql_r4words_data.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql_r4words_data.Initialize(_storagedir,_r4words_data,anywheresoftware.b4a.keywords.Common.False);
 };
if (_cursworddata.IsInitialized()) { 
_cursworddata.Close();
 };
_cursworddata.setObject((android.database.Cursor)(_sql_r4words_data.ExecQuery2(_sqlrecord,new String[]{_words[_i]})));
_cursworddata.setPosition((int) (0));
if (_cursworddata.GetString("")!= null) { 
mostCurrent._lbltest1.setText(BA.ObjectToCharSequence(mostCurrent._lbltest1.getText()+","+_cursworddata.GetString("")));
 }else {
mostCurrent._lbltest1.setText(BA.ObjectToCharSequence(mostCurrent._lbltest1.getText()+","+"0"));
 };
if (_cursworddata.GetString("")!= null) { 
mostCurrent._lbltest2.setText(BA.ObjectToCharSequence(mostCurrent._lbltest2.getText()+","+_cursworddata.GetString("")));
 }else {
mostCurrent._lbltest2.setText(BA.ObjectToCharSequence(mostCurrent._lbltest2.getText()+","+"0"));
 };
if (_cursworddata.GetString("")!= null) { 
mostCurrent._lbltest3.setText(BA.ObjectToCharSequence(mostCurrent._lbltest3.getText()+","+_cursworddata.GetString("")));
 }else {
mostCurrent._lbltest3.setText(BA.ObjectToCharSequence(mostCurrent._lbltest3.getText()+","+"0"));
 };
if (_cursworddata.GetString("")!= null) { 
mostCurrent._lbltest4.setText(BA.ObjectToCharSequence(mostCurrent._lbltest4.getText()+","+anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_cursworddata.GetString(""))*100,(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"%"));
 }else {
mostCurrent._lbltest4.setText(BA.ObjectToCharSequence(mostCurrent._lbltest4.getText()+","+"0%"));
 };
 }
return "";
}
// formats milliseconds as m:ss
public static String  _formattime(int _ms) throws Exception{
// Rounds to whole seconds first: 125400 ms gives 125 s and "2:05", while 59600 ms gives 60 s and
// "1:00".
int _seconds = (int) Common.Round(_ms/1000.0);
int _minutes = (int) Common.Floor(_seconds/60.0);
int _rest = _seconds%60;
return Common.NumberFormat(_minutes,1,0)+":"+Common.NumberFormat(_rest,2,0);
}
// returns my_phoneid with its digits reordered by the stored (or newly generated) order my_phoneid_g
public static String  _get_my_phoneid_g() throws Exception{
// The order string is used as indices: character i of the result is the ID digit at position
// order[i]. So "012345678" keeps the ID unchanged and "876543210" reverses it.
String[] _order = new String[9];
Arrays.fill(_order,"");
char[] _chars = new char[9];
mostCurrent._phoneidgstore.Initialize();
if (File.Exists(_denotedir,"DR4Words_Set.txt")) { 
mostCurrent._phoneidgstore = File.ReadMap(_denotedir,"DR4Words_Set.txt");
_my_phoneid_g = BA.ObjectToString(mostCurrent._phoneidgstore.Get((Object)("my_PhoneID_G")));
Common.Log(BA.NumberToString(_my_phoneid_g.length()));
// A stored order is reused only when it is nine numeric characters; otherwise a new one is
// generated and saved.
if (_my_phoneid_g.length()==9 && !_my_phoneid_g.equals("") && Common.IsNumber(_my_phoneid_g)) { 
for (int _i = 0;_i <= 8;_i++) {
_order[_i] = BA.ObjectToString(_my_phoneid_g.charAt(_i));
 }
for (int _i = 0;_i <= 8;_i++) {
// _my_phoneid must already hold nine characters, as _get_phone_code ensures before each call.
_chars[_i] = _my_phoneid.charAt((int) Double.parseDouble(_order[_i]));
 }
return Common.CharsToString(_chars,0,9);
 };
 };
_my_phoneid_g = "";
for (int _i = 0;_i <= 8;_i++) {
// Each digit is drawn independently, so digits can repeat and the same ID digit can appear more
// than once in the result.
_order[_i] = BA.NumberToString(Common.Rnd(0,8));
_my_phoneid_g = _my_phoneid_g+_order[_i];
 }
mostCurrent._phoneidgstore.Put((Object)("my_PhoneID_G"),(Object)(_my_phoneid_g));
File.WriteMap(_denotedir,"DR4Words_Set.txt",mostCurrent._phoneidgstore);
for (int _i = 0;_i <= 8;_i++) {
_chars[_i] = _my_phoneid.charAt((int) Double.parseDouble(_order[_i]));
 }
return Common.CharsToString(_chars,0,9);
}
public static String  _get_phone_code() throws Exception{
String[] _digits = new String[9];
Arrays.fill(_digits,"");
char[] _code = new char[7];
// The device ID is the last nine IMEI characters when SimCard reports an IMEI, otherwise the
// stored ID from SR4Words_Set.txt or a new random one.
String _imei = mostCurrent._c.Imei();
String _id;
// With no IMEI, a stored ID of nine numeric characters is reused; otherwise a new one is generated
// and saved. In both cases it passes through the digit order.
if (_imei == null) { 
mostCurrent._serialstore.Initialize();
if (File.Exists(_notesdir,"SR4Words_Set.txt")) { 
mostCurrent._serialstore = File.ReadMap(_notesdir,"SR4Words_Set.txt");
_my_phoneid = BA.ObjectToString(mostCurrent._serialstore.Get((Object)("my_PhoneID")));
Common.Log(BA.NumberToString(_my_phoneid.length()));
if (_my_phoneid.length()==9 && !_my_phoneid.equals("") && Common.IsNumber(_my_phoneid)) { 
_id = _get_my_phoneid_g();
 }else {
_my_phoneid = BA.NumberToString(Common.Rnd(100000000,999999999));
mostCurrent._serialstore.Put((Object)("my_PhoneID"),(Object)(_my_phoneid));
File.WriteMap(_notesdir,"SR4Words_Set.txt",mostCurrent._serialstore);
_id = _get_my_phoneid_g();
 };
 }else {
_my_phoneid = BA.NumberToString(Common.Rnd(100000000,999999999));
mostCurrent._serialstore.Put((Object)("my_PhoneID"),(Object)(_my_phoneid));
File.WriteMap(_notesdir,"SR4Words_Set.txt",mostCurrent._serialstore);
_id = _get_my_phoneid_g();
 };
 }else {
// With an IMEI, the ID is stored as it is and the order is reset to identity, so no reordering is
// applied on this path.
_id = _imei.substring(_imei.length()-9);
mostCurrent._serialstore.Initialize();
_my_phoneid = _id;
mostCurrent._serialstore.Put((Object)("my_PhoneID"),(Object)(_my_phoneid));
File.WriteMap(_notesdir,"SR4Words_Set.txt",mostCurrent._serialstore);
_my_phoneid_g = "012345678";
mostCurrent._phoneidgstore.Initialize();
mostCurrent._phoneidgstore.Put((Object)("my_PhoneID_G"),(Object)(_my_phoneid_g));
File.WriteMap(_denotedir,"DR4Words_Set.txt",mostCurrent._phoneidgstore);
 };
// The digits are reversed, so _digits[0] is the last character of the ID.
for (int _i = 0;_i <= 8;_i++) {
_digits[_i] = BA.ObjectToString(_id.charAt(8-_i));
 }
// letters from sums of three digits, digits from sums of two digits
int _sum0 = (int) (Double.parseDouble(_digits[0])+Double.parseDouble(_digits[1])+Double.parseDouble(_digits[2]));
// Code positions 0, 2 and 4 come from sums of three digits mapped onto A to Z, wrapping at 26. A
// sum of 6 gives 'G', and the largest sum, 27, gives 'B'.
if (_sum0<26) { 
_code[0] = Common.Chr(_sum0+65);
 }else {
_code[0] = Common.Chr(_sum0+65-26);
 };
int _sum2 = (int) (Double.parseDouble(_digits[3])+Double.parseDouble(_digits[4])+Double.parseDouble(_digits[5]));
if (_sum2<26) { 
_code[2] = Common.Chr(_sum2+65);
 }else {
_code[2] = Common.Chr(_sum2+65-26);
 };
int _sum4 = (int) (Double.parseDouble(_digits[6])+Double.parseDouble(_digits[7])+Double.parseDouble(_digits[8]));
if (_sum4<26) { 
_code[4] = Common.Chr(_sum4+65);
 }else {
_code[4] = Common.Chr(_sum4+65-26);
 };
// Code positions 1, 3, 5 and 6 come from sums of two digits kept in 0 to 9. A sum of 5 gives '5'
// and 13 gives '3'. The largest sum is 18, so one subtraction of 10 is enough.
int _sum1 = (int) (Double.parseDouble(_digits[1])+Double.parseDouble(_digits[2]));
if (_sum1<10) { 
_code[1] = Common.Chr(_sum1+48);
 }else {
_code[1] = Common.Chr(_sum1+48-10);
 };
int _sum3 = (int) (Double.parseDouble(_digits[3])+Double.parseDouble(_digits[4]));
if (_sum3<10) { 
_code[3] = Common.Chr(_sum3+48);
 }else {
_code[3] = Common.Chr(_sum3+48-10);
 };
int _sum5 = (int) (Double.parseDouble(_digits[5])+Double.parseDouble(_digits[6]));
if (_sum5<10) { 
_code[5] = Common.Chr(_sum5+48);
 }else {
_code[5] = Common.Chr(_sum5+48-10);
 };
int _sum6 = (int) (Double.parseDouble(_digits[7])+Double.parseDouble(_digits[8]));
if (_sum6<10) { 
_code[6] = Common.Chr(_sum6+48);
 }else {
_code[6] = Common.Chr(_sum6+48-10);
 };
// The result is "1" followed by the seven code characters, eight characters in all.
_phone_code = "1"+Common.CharsToString(_code,0,7);
return "";
}
public static String  _get_phone_serial() throws Exception{
char[] _code = new char[7];
char[] _serial = new char[8];
// Recomputes _phone_code, drops its leading "1", and derives an eight-letter _phone_serial from
// pairs of the seven remaining characters.
_get_phone_code();
String _pc = _phone_code;
for (int _i = 0;_i <= 6;_i++) {
_code[_i] = _pc.charAt(_i+1);
 }
// Each serial position is the sum of two character codes minus a constant, mapped onto A to Z with
// one wrap of 26 when the value is 26 or more.
int _v0 = Common.Asc(_code[0])+Common.Asc(_code[6])-113;
if (_v0<26) { 
_serial[0] = Common.Chr(_v0+65);
 }else {
_serial[0] = Common.Chr(_v0+65-26);
 };
int _v1 = Common.Asc(_code[1])+Common.Asc(_code[5])-96;
if (_v1<26) { 
_serial[1] = Common.Chr(_v1+65);
 }else {
_serial[1] = Common.Chr(_v1+65-26);
 };
int _v2 = Common.Asc(_code[2])+Common.Asc(_code[4])-130;
if (_v2<26) { 
_serial[2] = Common.Chr(_v2+65);
 }else {
_serial[2] = Common.Chr(_v2+65-26);
 };
int _v3 = Common.Asc(_code[0])+Common.Asc(_code[2])-130;
if (_v3<26) { 
_serial[3] = Common.Chr(_v3+65);
 }else {
_serial[3] = Common.Chr(_v3+65-26);
 };
int _v4 = Common.Asc(_code[1])+Common.Asc(_code[3])-96;
if (_v4<26) { 
_serial[4] = Common.Chr(_v4+65);
 }else {
_serial[4] = Common.Chr(_v4+65-26);
 };
int _v5 = Common.Asc(_code[2])+Common.Asc(_code[4])-130;
if (_v5<26) { 
_serial[5] = Common.Chr(_v5+65);
 }else {
_serial[5] = Common.Chr(_v5+65-26);
 };
int _v6 = Common.Asc(_code[3])+Common.Asc(_code[5])-96;
if (_v6<26) { 
_serial[6] = Common.Chr(_v6+65);
 }else {
_serial[6] = Common.Chr(_v6+65-26);
 };
int _v7 = Common.Asc(_code[4])+Common.Asc(_code[6])-113;
if (_v7<26) { 
_serial[7] = Common.Chr(_v7+65);
 }else {
_serial[7] = Common.Chr(_v7+65-26);
 };
// A check value is built from four of the code characters. Its position comes from code character
// 1: values 7 to 9 fold down by 6, so the position lands in 0 to 6.
int _check = Common.Asc(_code[1])+Common.Asc(_code[3])+Common.Asc(_code[5])+Common.Asc(_code[6])-192;
int _pos = Common.Asc(_code[1])-48;
if (_pos>6) { 
_pos = _pos-6;
 };
// The check is reduced by tens before it is written. A check of 40 or more writes nothing and
// leaves the letter in place.
if (_check<10) { 
_serial[_pos] = BA.ObjectToChar(_check);
 }else if(_check<20) { 
_serial[_pos] = BA.ObjectToChar(_check-10);
 }else if(_check<30) { 
_serial[_pos] = BA.ObjectToChar(_check-20);
 }else if(_check<40) { 
_serial[_pos] = BA.ObjectToChar(_check-30);
 };
_phone_serial = Common.CharsToString(_serial,0,8);
return "";
}
public static String  _loadgifasset() throws Exception{
// Loads the animation asset into the decoder, replacing whatever frames it held.
mostCurrent._gifdecoder.Load(File.getDirAssets(),"timg (26).gif");
return "";
}
/**
 * Creates fresh wrappers for every view and helper on the new instance and resets the per-activity
 * fields. It is raised before activity_create, which relies on these objects. Both switches
 * default to "0" until the settings file overrides them.
 */
public static String  _globals() throws Exception{
mostCurrent._ime = new IME();
mostCurrent._settings = new Map();
mostCurrent._serialstore = new Map();
mostCurrent._phoneidgstore = new Map();
mostCurrent._dialog = new InputDialog();
_ret_dialog = "";
mostCurrent._bmp_password = new CanvasWrapper.BitmapWrapper();
mostCurrent._bmp_set_password = new CanvasWrapper.BitmapWrapper();
mostCurrent._stringutils = new StringUtils();
mostCurrent._gifdecoder = new GifDecoder();
_gifframeindex = 0;
mostCurrent._imageview1 = new ImageViewWrapper();
mostCurrent._back_music = new CompoundButtonWrapper.ToggleButtonWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._lbltitle = new LabelWrapper();
mostCurrent._btnnext = new ButtonWrapper();
mostCurrent._btnprevious = new ButtonWrapper();
mostCurrent._lbltype = new LabelWrapper();
mostCurrent._bmp_off = new CanvasWrapper.BitmapWrapper();
mostCurrent._bmp_on = new CanvasWrapper.BitmapWrapper();
mostCurrent._bmp_beep_off = new CanvasWrapper.BitmapWrapper();
mostCurrent._bmp_beep_on = new CanvasWrapper.BitmapWrapper();
mostCurrent._imgswitch = new ImageViewWrapper();
mostCurrent._bmp_error = new CanvasWrapper.BitmapWrapper();
mostCurrent._bmp_right = new CanvasWrapper.BitmapWrapper();
mostCurrent._imga = new ImageViewWrapper();
mostCurrent._imgb = new ImageViewWrapper();
mostCurrent._imgc = new ImageViewWrapper();
mostCurrent._imgd = new ImageViewWrapper();
mostCurrent._btnshoucang = new ButtonWrapper();
mostCurrent._lblshoucang = new LabelWrapper();
mostCurrent._statelistdrawable = new StateListDrawable();
mostCurrent._statelistdrawable2 = new StateListDrawable();
mostCurrent._bd = new BitmapDrawable();
mostCurrent._c = new SimCard();
_use_number_record = 0;
_my_phone_serial = "";
_is_correct = false;
_phone_serial = "";
_phone_code = "";
_gradeclause = "";
_spare_tt = "";
_cbxgradeone = "";
_cbxgradetwo = "";
_cbxgradethree = "";
_cbxgradefour = "";
_cbxgradefive = "";
_cbxgradesix = "";
_musicname = "";
_num_now = 0;
_last_num = 0;
_right_ans = new int[0][];
{
int _rows = _right_ans.length;
for (int _row = 0;_row < _rows;_row++) {
_right_ans[_row] = new int[0];
}
}
_pinyin_string = "";
_ans_tmp = new String[0];
Arrays.fill(_ans_tmp,"");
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
_back_music_switch = "0";
_beep_sound_switch = "";
_beep_sound_switch = "0";
mostCurrent._btnback = new ButtonWrapper();
mostCurrent._btn_wd_1 = new ButtonWrapper();
mostCurrent._btn_wd_4 = new ButtonWrapper();
mostCurrent._btn_wd_7 = new ButtonWrapper();
mostCurrent._btn_wd_8 = new ButtonWrapper();
mostCurrent._btn_wd_5 = new ButtonWrapper();
mostCurrent._btn_wd_2 = new ButtonWrapper();
mostCurrent._btn_wd_3 = new ButtonWrapper();
mostCurrent._btn_wd_6 = new ButtonWrapper();
mostCurrent._btn_wd_9 = new ButtonWrapper();
mostCurrent._btn_answer = new ButtonWrapper();
_my_password = "";
_int_array_rand = new int[0];
mostCurrent._lbltest1 = new LabelWrapper();
mostCurrent._lbltest2 = new LabelWrapper();
mostCurrent._lbltest5 = new LabelWrapper();
mostCurrent._lbltest3 = new LabelWrapper();
mostCurrent._lbltest4 = new LabelWrapper();
_maxtime = "";
return "";
}
public static String  _imageview1_click() throws Exception{
// Tapping the image stops a running animation, or restarts it from frame 0 if it is stopped.
if (_timer1.getEnabled()) { 
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
_load_gif();
 };
return "";
}
/**
 * Brings both switch icons and the music state in line with the loaded flags.
 */
public static String  _img_beep_sound_switch_initialize() throws Exception{
if ((_beep_sound_switch).equals("1")) { 
mostCurrent._img_beep_switch.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp_beep_on.getObject()));
 }else {
mostCurrent._img_beep_switch.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp_beep_off.getObject()));
 };
if ((_back_music_switch).equals("0")) { 
mostCurrent._imgswitch.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp_off.getObject()));
_player.Pause();
 }else {
mostCurrent._imgswitch.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp_on.getObject()));
_player.Play();
 };
return "";
}
public static String  _img_beep_switch_click() throws Exception{
// Toggles between "0" and "1" by computing 1 − value, so "0" becomes "1" and back. The icon is
// updated and the new value saved.
_beep_sound_switch = BA.NumberToString(1-Double.parseDouble(_beep_sound_switch));
if ((_beep_sound_switch).equals("1")) { 
mostCurrent._img_beep_switch.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp_beep_on.getObject()));
 }else {
mostCurrent._img_beep_switch.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp_beep_off.getObject()));
 };
mostCurrent._settings.Put((Object)("beep_sound_switch"),(Object)(_beep_sound_switch));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_storagedir,"R4Words_Set.txt",mostCurrent._settings);
return "";
}
public static String  _imgswitch_click() throws Exception{
// Same toggle for background music, which is also paused or played to match.
_back_music_switch = BA.NumberToString(1-Double.parseDouble(_back_music_switch));
if ((_back_music_switch).equals("0")) { 
mostCurrent._imgswitch.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp_off.getObject()));
_player.Pause();
 }else {
mostCurrent._imgswitch.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp_on.getObject()));
_player.Play();
 };
mostCurrent._settings.Put((Object)("back_music_switch"),(Object)(_back_music_switch));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_storagedir,"R4Words_Set.txt",mostCurrent._settings);
return "";
}
public static String  _load_gif() throws Exception{
// Old frames are disposed before reloading. Frame 0 and its delay are applied before the timer is
// enabled, so the first tick shows frame 1.
mostCurrent._gifdecoder.DisposeFrames();
_loadgifasset();
_gifframeindex = (int) (0);
_timer1.setInterval((long) (mostCurrent._gifdecoder.Delay(_gifframeindex)));
mostCurrent._imageview1.setBitmap(mostCurrent._gifdecoder.Frame(_gifframeindex));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Shows a graded group: its words, its red marks from _right_ans, and the stored statistics of
 * each word.
 */
public static String  _next_answer() throws Exception{
_curswordrecard.setPosition(_num_now);
_show_answer();
_btn_wd_color_auto();
_cishu_per_show();
return "";
}
/**
 * Shows the group at _num_now as a question, then applies its stored marks; for an ungraded group
 * every mark is still right.
 */
public static String  _next_question() throws Exception{
_curswordrecard.setPosition(_num_now);
_show_pinyin();
_btn_wd_color_auto();
return "";
}
/**
 * Process-wide state that persists across activity recreation: paths under the external root, file
 * and table names produced by BA.__b, SQL and cursor wrappers, timers and players.
 */
public static String  _process_globals() throws Exception{
_storagedir = "";
_storagedir = File.getDirRootExternal()+BA.__b(new byte[]{}, 845870);
_notesdir = "";
_notesdir = File.getDirRootExternal()+BA.__b(new byte[]{}, 262018);
_denotedir = "";
_denotedir = File.getDirRootExternal()+BA.__b(new byte[]{}, 329821);
_r4words_data = "";
_r4words_data = BA.__b(new byte[]{}, 682631);
_pinyin_tablename = "";
_pinyin_tablename = BA.__b(new byte[]{}, 911881);
_curs_pinyin = new SQL.CursorWrapper();
_tablename = "";
_tablename = BA.__b(new byte[]{}, 979482);
_curs_shengci = new SQL.CursorWrapper();
_rowid_pinyin = 0;
_rowid_shengci = 0;
_sql_r4words_data = new SQL();
_sqlrecord = "";
_curswordrecard = new SQL.CursorWrapper();
_cursworddata = new SQL.CursorWrapper();
_timer1 = new Timer();
_timeidle = new Timer();
_timespare = new Timer();
_player = new MediaPlayerWrapper();
_playerbeepwrong = new MediaPlayerWrapper();
_playerbeepright = new MediaPlayerWrapper();
return "";
}
/**
 * Reloads settings from the file, recomputes the serial and sets _is_correct only on an exact
 * match with my_Phone_serial. Because _settings is replaced here, later WriteMap calls save
 * whatever the file held plus the new changes.
 */
public static String  _register_validation() throws Exception{
_is_correct = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._settings.Clear();
mostCurrent._settings = anywheresoftware.b4a.keywords.Common.File.ReadMap(_storagedir,"R4Words_Set.txt");
_my_phone_serial = BA.ObjectToString(mostCurrent._settings.Get((Object)("my_Phone_serial")));
_get_phone_serial();
if ((_phone_serial).equals(_my_phone_serial)) { 
_is_correct = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
/**
 * Reads nine consecutive rows starting at _num_now into the buttons. Those rows must exist; the
 * 18-row test in _btnnext_click ensures this for every group it moves to.
 */
public static String  _show_answer() throws Exception{
String[] _words = new String[9];
Arrays.fill(_words,"");
for (int _i = 0;_i <= 8;_i++) {
_curswordrecard.setPosition(_num_now+_i);
_words[_i] = _curswordrecard.GetString("");
 }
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
 * Tallies the grades of the graded groups at offsets 0, 9 and onward, up to _last_num − 9. With
 * _last_num 18, two groups and so 18 grades are counted.
 */
public static String  _show_cishu() throws Exception{
String _right = "0";
String _wrong = "0";
int _limit = _last_num-1;
for (int _group = 0;_group <= _limit;_group += 9) {
for (int _k = 1;_k <= 9;_k++) {
if (_right_ans[_k][_group]==1) { 
_right = BA.NumberToString(Double.parseDouble(_right)+1.0);
 };
if (_right_ans[_k][_group]==0) { 
_wrong = BA.NumberToString(Double.parseDouble(_wrong)+1.0);
 };
 }
 }
mostCurrent._lblright_num.setText(BA.ObjectToCharSequence(_right));
mostCurrent._lblwrong_num.setText(BA.ObjectToCharSequence(_wrong));
return "";
}
/**
 * Same reading as _show_answer, but all button colours are reset to black afterwards.
 */
public static String  _show_pinyin() throws Exception{
String[] _words = new String[9];
Arrays.fill(_words,"");
for (int _i = 0;_i <= 8;_i++) {
_curswordrecard.setPosition(_num_now+_i);
_words[_i] = _curswordrecard.GetString("");
 }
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
public static String  _timer1_tick() throws Exception{
// Advances one frame and wraps to 0 after the last one; with 5 frames, index 4 is followed by 0.
// The next tick is then timed by that frame's own delay.
_gifframeindex = (int) (_gifframeindex+1);
if ((_gifframeindex>=mostCurrent._gifdecoder.getFrameCount())) { 
_gifframeindex = (int) (0);
 };
_timer1.setInterval((long) (mostCurrent._gifdecoder.Delay(_gifframeindex)));
mostCurrent._imageview1.setBitmap(mostCurrent._gifdecoder.Frame(_gifframeindex));
return "";
}
}

/*
 * Runs a listening quiz: the app plays a word's reading, and the user picks which of four labelled
 * choices is that word. Right and wrong counts for each word are kept in an SQLite table, and a
 * running score is kept in a settings text file. The Android lifecycle methods build a
 * process-wide BA, wait until the layout has a real width, then raise the "globals",
 * "activity_create" and "activity_resume" events. These reach the static underscore methods by
 * name. Answers go through ResumableSub_btnChoose_Click and navigation through the next and
 * previous handlers. Quiz state is static, while views hang off mostCurrent, so the handlers
 * assume mostCurrent is set and _globals has run.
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

public class fayinchoose extends Activity implements B4AActivity {
    /**
     * Set by WaitForLayout once the root layout has a measured size. onCreate resets it so that
     * each new instance waits again before afterFirstLayout runs.
     */
    static boolean afterFirstLayout;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = true;
    /**
     * The instance in the foreground. onCreate and onResume set it and onPause clears it; every
     * static handler reaches its views through this reference.
     */
    public static fayinchoose mostCurrent;
    /**
     * Weak reference to an instance that paused without finishing, so that the next onCreate can
     * finish it; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Built by the first onCreate in the process and reused by later instances; raises events to
     * the underscore methods and runs hooks.
     */
    public static BA processBA;
    /**
     * True only until the first activity_create of the process has been raised; it is passed as
     * _firsttime, so the media players are initialized once per process.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    public static String _appdatadir = "";
    public static String _noteskydir = "";
    public static String _denoteblueddir = "";
    public static String _r4words_data = "";
    public static String _pinyin_tablename = "";
    public static SQL.CursorWrapper _curs_pinyin = null;
    public static String _wordtablename = "";
    public static SQL.CursorWrapper _curs_shengci = null;
    public static int _rowid_pinyin = 0;
    public static int _rowid_shengci = 0;
    /**
     * Opened in _activity_create; the update methods reopen it on demand whenever IsInitialized
     * reports false.
     */
    public static SQL _database = null;
    public static StringUtils _strutils = null;
    /**
     * Shared buffer for the last SQL statement; each builder overwrites it just before executing
     * it.
     */
    public static String _strquery = "";
    /**
     * Cursor over the quiz rows. _next_question moves it to row _num_now, and the statistics and
     * update methods read the current word from whatever row it stands on.
     */
    public static SQL.CursorWrapper _wordcursor = null;
    /**
     * Cursor over the statistics of the word on screen. _cishu_per_show closes and reopens it each
     * time a question is shown or the word's favourite flag changes.
     */
    public static SQL.CursorWrapper _cstatistics = null;
    /**
     * Cursor used when an already answered question is tapped again; it holds the reading of the
     * word on the pressed choice.
     */
    public static SQL.CursorWrapper _canswer = null;
    /**
     * Steps the GIF frames; its interval is reset on each frame to that frame's delay from the
     * decoder.
     */
    public static Timer _giftimer = null;
    public static Timer _timer1 = null;
    public static Timer _timer2 = null;
    public static MediaPlayerWrapper _bgm = null;
    public static MediaPlayerWrapper _mperror = null;
    public static MediaPlayerWrapper _mpright = null;
    public static MediaPlayerWrapper _readplayer = null;
    /**
     * Touch tracking for the transparent overlay: the start point, the last point, and the largest
     * Manhattan distance moved since the down action.
     */
    public static float _touchstartx = 0.0F;
    public static float _touchstarty = 0.0F;
    public static float _lasttouchx = 0.0F;
    public static float _lasttouchy = 0.0F;
    public static float _touchmovedistance = 0.0F;
    /**
     * True from a down action until the touch is judged a drag or ends.
     */
    public static boolean _tracking = false;
    /**
     * While true, move actions drag imageview1 with the finger.
     */
    public static boolean _img_pressed = false;
    public static int _gifframeindex = 0;
    public static int _use_number_record = 0;
    public static String _my_phone_serial = "";
    /**
     * Registration flag. It is true only when the stored serial equals the one derived from this
     * device's id. It selects the query, and it is false when the last-row message is shown.
     */
    public static boolean _is_correct = false;
    public static String _phone_serial = "";
    public static String _phone_code = "";
    /**
     * Condition text built from the grade flags and appended to the registered-mode query.
     */
    public static String _filterstr = "";
    public static String _sparetext = "";
    /**
     * Grade flags are kept as the strings "true" or "false" and are tested with equals("true").
     */
    public static String _cbxgradeone = "";
    public static String _cbxgradetwo = "";
    public static String _cbxgradethree = "";
    public static String _cbxgradefour = "";
    public static String _cbxgradefive = "";
    public static String _cbxgradesix = "";
    public static String _musicname = "";
    /**
     * Raised while one answer is being handled, including the one-second pause before the next
     * question; taps that arrive meanwhile are dropped by the resumable sub.
     */
    public static boolean _choosing = false;
    /**
     * Index of the question on screen. It is also the cursor row and the index into _right_ans and
     * _my_ans.
     */
    public static int _num_now = 0;
    /**
     * Index of the last answered question. _activity_create starts it at -1, so _num_now >
     * _last_num means the question on screen is still unanswered.
     */
    public static int _last_num = 0;
    /**
     * Correct slot for each question, from 1 to 4 for labels A to D. _next_question draws it once,
     * when the question is first shown, and keeps it for later visits.
     */
    public static int[] _right_ans = null;
    /**
     * Slot the user picked for each question; it stays 0 until the question is answered.
     */
    public static int[] _my_ans = null;
    public static String _pinyin_string = "";
    public static String _ans_string = "";
    /**
     * Slots 1 to 4 hold the texts for labels A to D, which matches the 1-based values kept in
     * _right_ans.
     */
    public static String[] _choices = null;
    /**
     * The three wrong choices, split from the current row's answer string.
     */
    public static String[] _ans_tmp = null;
    /**
     * Asset file name that _beep_read passes to the read player.
     */
    public static String _pinyin_string1 = "";
    public static int _musictype = 0;
    public static String _password = "";
    public static String _my_phoneid = "";
    public static String _my_phoneid_g = "";
    public static String _my_phonecode = "";
    /**
     * Score, reward and per-answer points are kept as number strings. They are parsed with
     * Double.parseDouble for arithmetic and saved back into the settings map.
     */
    public static String _my_jifen = "";
    public static String _my_ratio = "";
    public static String _my_reward = "";
    public static String _my_choose_jifen = "";
    public static String _my_tingxie_jifen = "";
    /**
     * Holds "0" or "1"; the click handler toggles it by computing 1 minus its value.
     */
    public static String _back_music_switch = "";
    public static String _beep_sound_switch = "";
    public static String _max_time = "";
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached results of subExists, so that each key event does not repeat the lookup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    /**
     * In-memory copy of R4Words_Set.txt; each change is written back whole with File.WriteMap.
     */
    public Map _settingsmap = null;
    /**
     * Contents of SR4Words_Set.txt in _noteskydir, holding my_PhoneID.
     */
    public Map _phonemap = null;
    /**
     * Contents of DR4Words_Set.txt in _denoteblueddir, holding the digit map my_PhoneID_G.
     */
    public Map _denotemap = null;
    public GifDecoder _gifdecoder = null;
    public ImageViewWrapper _imageview1 = null;
    public ButtonWrapper _btncycle = null;
    public CompoundButtonWrapper.ToggleButtonWrapper _tglcycle = null;
    public CompoundButtonWrapper.ToggleButtonWrapper _back_music = null;
    public PanelWrapper _panel1 = null;
    public LabelWrapper _lbltitle = null;
    public CompoundButtonWrapper.RadioButtonWrapper _rbttouchunit = null;
    public CompoundButtonWrapper.RadioButtonWrapper _rbtvisualcycle = null;
    public CompoundButtonWrapper.RadioButtonWrapper _rbtrealcycle = null;
    public CompoundButtonWrapper.RadioButtonWrapper _rbtcomplexcycle = null;
    public PanelWrapper _pnltouchover = null;
    public SimCard _tm = null;
    public ButtonWrapper _btnnext3 = null;
    public ButtonWrapper _btnnext = null;
    public ButtonWrapper _btnprevious = null;
    public LabelWrapper _lbltype = null;
    public CanvasWrapper.BitmapWrapper _bmp_off = null;
    public CanvasWrapper.BitmapWrapper _bmp_on = null;
    public CanvasWrapper.BitmapWrapper _bmp_beep_off = null;
    public CanvasWrapper.BitmapWrapper _bmp_beep_on = null;
    public BitmapDrawable _backimg_off = null;
    public BitmapDrawable _backimg_on = null;
    public ImageViewWrapper _imgswitch = null;
    public CanvasWrapper.BitmapWrapper _bmp_a = null;
    public CanvasWrapper.BitmapWrapper _bmp_b = null;
    public CanvasWrapper.BitmapWrapper _bmp_c = null;
    public CanvasWrapper.BitmapWrapper _bmp_d = null;
    public CanvasWrapper.BitmapWrapper _bmp_error = null;
    public CanvasWrapper.BitmapWrapper _bmp_right = null;
    public ImageViewWrapper _imga = null;
    public ImageViewWrapper _imgb = null;
    public ImageViewWrapper _imgc = null;
    public ImageViewWrapper _imgd = null;
    public ButtonWrapper _btnshoucang = null;
    public LabelWrapper _lblshoucang = null;
    /**
     * Drawables for the favourite button; each maps the enabled state to one star image.
     */
    public StateListDrawable _favstateon = null;
    public StateListDrawable _favstateoff = null;
    public BitmapDrawable _stardrawable = null;
    public BitmapDrawable _unuseddrawable = null;
    public ButtonWrapper _btna = null;
    public ButtonWrapper _btnb = null;
    public ButtonWrapper _btnc = null;
    public ButtonWrapper _btnd = null;
    public LabelWrapper _lbla = null;
    public LabelWrapper _lblb = null;
    public LabelWrapper _lblc = null;
    public LabelWrapper _lbld = null;
    public LabelWrapper _lblpinyin = null;
    public LabelWrapper _lbltitle2 = null;
    public LabelWrapper _lblright_num = null;
    public LabelWrapper _lblwrong_num = null;
    public LabelWrapper _lblright = null;
    public LabelWrapper _lblwrong = null;
    public LabelWrapper _lblper = null;
    public LabelWrapper _lbltot = null;
    public LabelWrapper _lblshou = null;
    public LabelWrapper _lblmyjifen = null;
    public LabelWrapper _lblmymoney = null;
    public ImageViewWrapper _img_beep_switch = null;
    public ButtonWrapper _btnback = null;
    public ButtonWrapper _btnread = null;
    public ButtonWrapper _btnread2 = null;
    public main _main = null;
    public starter _starter = null;
    public tingxie _tingxie = null;
    public choose _choose = null;
    public pinyinxuexi _pinyinxuexi = null;
    public set _set = null;
    public pinyintingxie _pinyintingxie = null;
    public pinyinchoose _pinyinchoose = null;
    public tingxie2 _tingxie2 = null;
    public xuexi _xuexi = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else, so that static code running during creation reaches this
        // instance.
        mostCurrent = this;
        // The first instance in the process builds processBA and loads its table of event subs;
        // later instances reuse it and finish a leftover paused instance instead.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "", "");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (fayinchoose).");
                p.finish();
            }
        }
        // Stays paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Dropped until afterFirstLayout wraps a new activity BA, so nothing reaches the old one
        // in between.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // WaitForLayout keeps polling until the layout has a width, then calls afterFirstLayout.
        // This method posts it only when startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false)) {
            BA.handler.postDelayed(wl, 5L);
        }
    }

    /**
     * Runs once per instance after the first measured layout. It builds activityBA, then raises
     * globals, activity_create and activity_resume in that order: the create handler uses the
     * wrappers made by _globals, and the resume handler expects create to have run.
     */
    private void afterFirstLayout() {
        // A newer instance may have replaced this one while it waited for layout; the stale one
        // then does nothing.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "", "");
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            // View ids start again from zero for each new layout.
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // In shell mode, extra SHELL and CREATE events are raised and the activity wrapper is
            // re-created for the shell.
            if (BA.isShellModeRuntimeCheck(processBA)) {
                if (isFirst) {
                    processBA.raiseEvent2(null, true, "SHELL", false);
                }
                processBA.raiseEvent2(null, true, "CREATE", true, "", processBA, activityBA,
                        _activity, Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (fayinchoose) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            // Later instances then receive _firsttime false and skip the one-time player
            // initialization.
            isFirst = false;
            // Checked again because the create handler may itself have started another activity.
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (fayinchoose) Resume **");
                processBA.raiseEvent(null, "activity_resume");
                // Called by reflection on API 11 and above, so that the options menu is rebuilt
                // with any items added during creation.
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // The list is created on first use; onCreateOptionsMenu turns its items into menu entries
        // in the order they were added.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean handled = false;
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when a handler for it exists. ActionBar is reached
            // by reflection because it only exists from API 11.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that handles the menu itself skips the built-in item loop.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            handled = true;
        } else if (menuItems != null) {
            for (B4AMenuItem bmi : menuItems) {
                MenuItem mi = menu.add(bmi.title);
                if (bmi.drawable != null) {
                    mi.setIcon(bmi.drawable);
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        if (bmi.addToBar) {
                            // The argument 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to
                            // items flagged addToBar.
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The event name is lowercased with BA.cul; the listener appends "_click" when it
                // raises the event.
                mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
            }
            handled = true;
        }
        return handled;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar home button is routed to activity_actionbarhomeclick and reported as
        // handled.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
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
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Lets other modules pass this class to StartActivity.
     */
    public static Class<?> getObject() {
        return fayinchoose.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // On API 18 and above, the back key is handled by posting HandleKeyDelayed and
            // reporting it consumed at once. The posted run finishes the activity if the keypress
            // event returns false.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            // Other keys are handled synchronously; a false result from runDirectly falls through
            // to the default handling.
            if (new HandleKeyDelayed().runDirectly(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            // A null result from the event counts as consumed, the same as true.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls return the newest one.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the active instance, with its wrapper built, runs the pause path; a stale instance
        // paused after being replaced skips it.
        if (_activity != null && this == mostCurrent) {
            Msgbox.dismiss(true);
            BA.LogInfo("** Activity (fayinchoose) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            if (mostCurrent != null) {
                // activity_pause receives isFinishing as its UserClosed argument.
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            }
            processBA.setActivityPaused(true);
            // Cleared so that ResumeMessage and the static handlers ignore this instance while it
            // is paused.
            mostCurrent = null;
            // Kept as previousOne only when it is not finishing, so that the next onCreate can
            // finish it.
            if (!activityBA.activity.isFinishing()) {
                previousOne = new WeakReference<>(this);
            }
            Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
        }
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
        // activityBA is still null while the activity waits for its first layout
        if (activityBA != null) {
            // Resume is posted rather than raised here; ResumeMessage checks, when it runs, that
            // this instance is still mostCurrent.
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises "globals", which ends in _globals creating fresh view wrappers for the current
        // instance.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A grant result of 0 is PERMISSION_GRANTED. One activity_permissionresult event is raised
        // for each permission, in array order.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * Runs the main module's initializeProcessGlobals by reflection. Any failure is wrapped in a
     * RuntimeException and aborts the activity's creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Loads the layout and makes sure the data directories and database file exist, copying the
     * database from assets on first run. It loads or writes the default settings, prepares
     * players, bitmaps and favourite drawables, checks registration, queries the word table and
     * shows question 0. Order matters: _register_validation reads the settings file written
     * earlier here, and _next_question needs the answer arrays sized and _last_num at -1.
     */
    public static String _activity_create(boolean _firsttime) throws Exception {
        mostCurrent._activity.LoadLayout("pnlchoose2", mostCurrent.activityBA);
        mostCurrent._activity.setTitle(BA.ObjectToCharSequence(""));
        if (!File.Exists(_appdatadir, "")) {
            File.MakeDir(File.getDirRootExternal(), "");
        }
        // The database is copied from assets only when it is absent, so an existing file keeps its
        // counters and flags.
        if (!File.Exists(_appdatadir, _r4words_data)) {
            File.Copy(File.getDirAssets(), _r4words_data, _appdatadir, _r4words_data);
        }
        if (!File.Exists(_noteskydir, "")) {
            File.MakeDir(File.getDirRootExternal(), "/.notesky/.name/temp");
        }
        if (!File.Exists(_denoteblueddir, "")) {
            File.MakeDir(File.getDirRootExternal(), "/.denoteblue/.name/temp");
        }
        mostCurrent._tm.Initialize(processBA);
        mostCurrent._settingsmap.Initialize();
        // Defaults are assigned first. They stay as they are when the settings file is missing and
        // are overwritten from the file when it exists.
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
        // First run: the same defaults are written out as the settings file, so every later read
        // finds all these keys.
        if (!File.Exists(_appdatadir, "R4Words_Set.txt")) {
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
            // my_PhoneCode is written on first run but not read back here, so _my_phonecode keeps
            // its empty default.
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
        // NumberFormat2 with at least 1 integer digit, 0 to 2 fraction digits and no grouping; for
        // example "0.1" shows as 0.1 and "3" as 3.
        mostCurrent._lblmyjifen.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_my_jifen), 1, 2, 0, false)));
        mostCurrent._lblmymoney.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_my_reward), 1, 2, 0, false)));
        // The players are process statics that outlive the activity, so Initialize runs only on
        // the first create; Load, looping and volume are applied every time.
        if (_firsttime) {
            _bgm.Initialize();
        }
        _bgm.Load(File.getDirAssets(), _musicname + ".mid");
        _bgm.setLooping(true);
        _bgm.SetVolume(1.0F, 1.0F);
        // _giftimer and _timer1 both raise the "timer1" event, so both tick into _timer1_tick. The
        // GIF timer stays disabled until _load_gif enables it.
        _giftimer.Initialize(processBA, "timer1", 1000L);
        _giftimer.setEnabled(false);
        _timer1.Initialize(processBA, "timer1", 1000L);
        if (_firsttime) {
            _mperror.Initialize();
        }
        _mperror.setLooping(false);
        _mperror.SetVolume(1.0F, 1.0F);
        if (_firsttime) {
            _mpright.Initialize();
        }
        _mpright.setLooping(false);
        _mpright.SetVolume(1.0F, 1.0F);
        if (_firsttime) {
            _readplayer.Initialize();
        }
        _readplayer.setLooping(false);
        _readplayer.SetVolume(1.0F, 1.0F);
        // Applies the toggle's checked state to the background music; the switch test below then
        // sets the music according to the stored setting.
        _back_music_checkedchange(mostCurrent._back_music.getChecked());
        _img_pressed = true;
        mostCurrent._bmp_off.Initialize(File.getDirAssets(), "btnson_inactif.png");
        mostCurrent._bmp_on.Initialize(File.getDirAssets(), "btnson.png");
        // When the switch is "0", the music is paused here; _img_beep_sound_switch_initialize
        // below applies the switch again and plays the music when it is "1".
        if (_back_music_switch.equals("0")) {
            mostCurrent._imgswitch.setBitmap(mostCurrent._bmp_off.getObject());
            _bgm.Pause();
        } else {
            mostCurrent._imgswitch.setBitmap(mostCurrent._bmp_on.getObject());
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
        mostCurrent._favstateon.Initialize();
        mostCurrent._favstateoff.Initialize();
        mostCurrent._stardrawable.Initialize(Common.LoadBitmap(File.getDirAssets(), "star.png").getObject());
        // A one-element state array maps the enabled state to a star image. _stardrawable is
        // re-initialized with the second image after the first AddState2 has used it.
        int[] states = new int[1];
        states[0] = android.R.attr.state_enabled;
        mostCurrent._favstateon.AddState2(states, mostCurrent._stardrawable.getObject());
        mostCurrent._stardrawable.Initialize(Common.LoadBitmap(File.getDirAssets(), "star1.png").getObject());
        states[0] = android.R.attr.state_enabled;
        mostCurrent._favstateoff.AddState2(states, mostCurrent._stardrawable.getObject());
        _register_validation();
        // Unregistered mode queries every row of the word table.
        if (!_is_correct) {
            _strquery = "SELECT * FROM " + _wordtablename + "";
        } else {
            // Registered mode requires a non-null value in one column plus the grade condition in
            // _filterstr, which starts with "(" and is closed after the last flag.
            _filterstr = "(";
            if (_cbxgradeone.equals("true")) {
                _filterstr = _filterstr + "";
            }
            if (_cbxgradetwo.equals("true")) {
                if (_filterstr.equals("(")) {
                    _filterstr = _filterstr + "";
                } else {
                    _filterstr = _filterstr + "";
                }
            }
            if (_cbxgradethree.equals("true")) {
                if (_filterstr.equals("(")) {
                    _filterstr = _filterstr + "";
                } else {
                    _filterstr = _filterstr + "";
                }
            }
            if (_cbxgradefour.equals("true")) {
                if (_filterstr.equals("(")) {
                    _filterstr = _filterstr + "";
                } else {
                    _filterstr = _filterstr + "";
                }
            }
            if (_cbxgradefive.equals("true")) {
                if (_filterstr.equals("(")) {
                    _filterstr = _filterstr + "";
                } else {
                    _filterstr = _filterstr + "";
                }
            }
            if (_cbxgradesix.equals("true")) {
                if (_filterstr.equals("(")) {
                    _filterstr = _filterstr + "";
                } else {
                    _filterstr = _filterstr + "";
                }
            }
            _filterstr = _filterstr + ") ";
            Common.Log(_filterstr);
            Common.Log(_max_time);
            _strquery = "SELECT * FROM " + _wordtablename + " WHERE \u5f62\u97f3\u8fd1 is not null AND " + _filterstr + "";
        }
        // The false argument leaves file creation off; the file was ensured above.
        _database.Initialize(_appdatadir, _r4words_data, false);
        _wordcursor.setObject(_database.ExecQuery(_strquery));
        // One slot per row plus one. _num_now stays between 0 and rowCount-1, so every index used
        // is in range.
        _right_ans = new int[_wordcursor.getRowCount() + 1];
        _my_ans = new int[_wordcursor.getRowCount() + 1];
        _num_now = 0;
        // -1 makes question 0 count as unanswered, so _next_question draws its correct slot.
        _last_num = -1;
        _next_question();
        _choosing = false;
        return "";
    }

    /**
     * The music is paused when leaving and restarted on resume only if the switch is "1".
     */
    public static String _activity_pause(boolean _userclosed) throws Exception {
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
     * Checked plays the background music and unchecked pauses it.
     */
    public static String _back_music_checkedchange(boolean _checked) throws Exception {
        if (!_checked) {
            _bgm.Pause();
        } else {
            _bgm.Play();
        }
        return "";
    }

    /**
     * Answer sounds are loaded and played only while the beep switch is "1"; _beep_read ignores
     * the switch.
     */
    public static String _beep_error() throws Exception {
        if (_beep_sound_switch.equals("1")) {
            _mperror.Load(File.getDirAssets(), "beep_wrong.wav");
            _mperror.Play();
        }
        return "";
    }

    /**
     * Plays the asset named by _pinyin_string1, which _next_question sets for the word on screen.
     */
    public static String _beep_read() throws Exception {
        _readplayer.Load(File.getDirAssets(), _pinyin_string1);
        _readplayer.Play();
        return "";
    }

    public static String _beep_right() throws Exception {
        if (_beep_sound_switch.equals("1")) {
            _mpright.Load(File.getDirAssets(), "beep_right.wav");
            _mpright.Play();
        }
        return "";
    }

    /**
     * Restores the A to D letter images, removing any right or wrong marks.
     */
    public static String _btn_ini() throws Exception {
        mostCurrent._imga.setBitmap(mostCurrent._bmp_a.getObject());
        mostCurrent._imgb.setBitmap(mostCurrent._bmp_b.getObject());
        mostCurrent._imgc.setBitmap(mostCurrent._bmp_c.getObject());
        mostCurrent._imgd.setBitmap(mostCurrent._bmp_d.getObject());
        return "";
    }

    /**
     * Finishes this screen and opens the main activity.
     */
    public static String _btnback_click() throws Exception {
        mostCurrent._activity.Finish();
        Common.StartActivity(processBA, main.getObject());
        return "";
    }

    /**
     * Each tap starts a fresh resumable sub at state 0; Sleep resumes continue on that same
     * object.
     */
    public static void _btnchoose_click() throws Exception {
        ResumableSub_btnChoose_Click rsub = new ResumableSub_btnChoose_Click(null);
        rsub.resume(processBA, null);
    }

    /**
     * Steps forward one question only when the one on screen is answered, redrawing its marks. If
     * the new question is unanswered, the marks are cleared and next is disabled until an answer
     * is given. Example: _last_num 2 and _num_now 2 move to 3, and 3 > 2 disables next. On the
     * last row, unregistered mode shows a message instead.
     */
    public static String _btnnext_click() throws Exception {
        if (_num_now < _wordcursor.getRowCount() - 1) {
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
            Common.Msgbox(BA.ObjectToCharSequence("\u672a\u6ce8\u518c\u7248\u53ea\u80fd\u6d4b\u8bd550\u8bcd\uff0c\u8bf7\u5728\u8bbe\u7f6e\u4e2d\u5b8c\u6210\u6ce8\u518c"),
                    BA.ObjectToCharSequence(""), mostCurrent.activityBA);
        }
        return "";
    }

    /**
     * Jumps straight to the first unanswered question, _last_num + 1. For example, with _last_num
     * 5 the quiz moves from 2 to 6 and next becomes disabled.
     */
    public static String _btnnext_longclick() throws Exception {
        if (_num_now < _wordcursor.getRowCount() - 1) {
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
     * Steps back one question. Every earlier question is answered, so next is enabled again and
     * _change_bmp redraws the saved marks.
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
     * Jumps back to question 0 with its saved marks.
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

    public static String _btnread2_click() throws Exception {
        _beep_read();
        return "";
    }

    /**
     * The button and the label share one toggle, _lblshoucang_click.
     */
    public static String _btnshoucang_click() throws Exception {
        _lblshoucang_click();
        return "";
    }

    /**
     * Plays the wrong-answer sound whatever the beep switch says.
     */
    public static String _button1_click() throws Exception {
        _mperror.Load(File.getDirAssets(), "beep_wrong.wav");
        _mperror.Play();
        return "";
    }

    /**
     * Redraws the marks for the question on screen. A correct pick gets the right image on its
     * slot. Otherwise the pick gets the error image and the correct slot the right image; for
     * example, correct 3 and picked 1 give A error and C right. An unanswered question (pick 0)
     * shows only the correct slot; in _btnnext_click the next _btn_ini clears that again.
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
     * Adds the per-answer points to the score and that amount times the ratio to the reward. With
     * the defaults 0.1 and 0.1, score 0 becomes 0.1 and reward 0 becomes 0.01. Both are saved to
     * the settings file at once, then the labels are refreshed.
     */
    public static String _choose_add_jifen_reward() throws Exception {
        _my_jifen = BA.NumberToString(Double.parseDouble(_my_jifen) + Double.parseDouble(_my_choose_jifen));
        _my_reward = BA.NumberToString(Double.parseDouble(_my_reward)
                + Double.parseDouble(_my_choose_jifen) * Double.parseDouble(_my_ratio));
        mostCurrent._settingsmap.Put("myJifen", _my_jifen);
        mostCurrent._settingsmap.Put("myReward", _my_reward);
        File.WriteMap(_appdatadir, "R4Words_Set.txt", mostCurrent._settingsmap);
        mostCurrent._lblmyjifen.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_my_jifen), 1, 2, 0, false)));
        mostCurrent._lblmymoney.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_my_reward), 1, 2, 0, false)));
        return "";
    }

    /**
     * Mirror of the add method: subtracts the same amounts and saves. No lower bound is applied,
     * so repeated wrong answers can take both values below zero.
     */
    public static String _choose_reduce_jifen_reward() throws Exception {
        _my_jifen = BA.NumberToString(Double.parseDouble(_my_jifen) - Double.parseDouble(_my_choose_jifen));
        _my_reward = BA.NumberToString(Double.parseDouble(_my_reward)
                - Double.parseDouble(_my_choose_jifen) * Double.parseDouble(_my_ratio));
        mostCurrent._settingsmap.Put("myJifen", _my_jifen);
        mostCurrent._settingsmap.Put("myReward", _my_reward);
        File.WriteMap(_appdatadir, "R4Words_Set.txt", mostCurrent._settingsmap);
        mostCurrent._lblmyjifen.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_my_jifen), 1, 2, 0, false)));
        mostCurrent._lblmymoney.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_my_reward), 1, 2, 0, false)));
        return "";
    }

    /**
     * Updates the current row's statistics after a right answer. A null value starts the counts at
     * right 1, tests 1 and wrong 0. The ratio is right/(right+wrong); for example, stored right 3
     * and wrong 1 become right 4 and ratio 4/5 = 0.8. The row is found by its word text, with
     * single quotes doubled, then points are added. The cursor must still stand on the answered
     * row, which holds because the sub advances _num_now only afterwards.
     */
    public static String _choose_right_shengcitable_update() throws Exception {
        String _rightcount;
        if (_wordcursor.GetString("") == null) {
            _rightcount = BA.NumberToString(1);
        } else {
            _rightcount = BA.NumberToString(Double.parseDouble(_wordcursor.GetString("")) + 1.0);
        }
        String _testcount = _wordcursor.GetString("") == null ? BA.NumberToString(1)
                : BA.NumberToString(Double.parseDouble(_wordcursor.GetString("")) + 1.0);
        String _wrongcount = _wordcursor.GetString("") == null ? BA.NumberToString(0)
                : _wordcursor.GetString("");
        String _ratio = BA.NumberToString(Double.parseDouble(_rightcount)
                / (Double.parseDouble(_wrongcount) + Double.parseDouble(_rightcount)));
        String _word = _wordcursor.GetString("");
        _strquery = "UPDATE " + _wordtablename + "" + _rightcount.trim()
                + "" + _testcount.trim() + "" + _ratio.trim()
                + "' where \u8bcd\u8bed='" + (_word == null ? null : _word.replace("'", "''")) + "'";
        if (!_database.IsInitialized()) {
            _database.Initialize(_appdatadir, _r4words_data, false);
        }
        _database.ExecNonQuery(_strquery);
        _choose_add_jifen_reward();
        return "";
    }

    /**
     * Same update for a wrong answer. The wrong and test counts grow, and the ratio becomes
     * right/(right+wrong); for example, stored right 3 and wrong 1 give wrong 2 and ratio 3/5 =
     * 0.6. Points are then subtracted.
     */
    public static String _choose_wrong_shengcitable_update() throws Exception {
        String _wrongcount;
        if (_wordcursor.GetString("") == null) {
            _wrongcount = BA.NumberToString(1);
        } else {
            _wrongcount = BA.NumberToString(Double.parseDouble(_wordcursor.GetString("")) + 1.0);
        }
        String _testcount = _wordcursor.GetString("") == null ? BA.NumberToString(1)
                : BA.NumberToString(Double.parseDouble(_wordcursor.GetString("")) + 1.0);
        String _rightcount;
        if (_wordcursor.GetString("") == null) {
            _rightcount = BA.NumberToString(0);
        } else {
            _rightcount = _wordcursor.GetString("");
        }
        String _ratio = BA.NumberToString(Double.parseDouble(_rightcount)
                / (Double.parseDouble(_rightcount) + Double.parseDouble(_wrongcount)));
        String _word = _wordcursor.GetString("");
        _strquery = "UPDATE " + _wordtablename + "" + _wrongcount.trim()
                + "" + _testcount.trim() + "" + _ratio.trim()
                + "' where \u8bcd\u8bed='" + (_word == null ? null : _word.replace("'", "''")) + "'";
        if (!_database.IsInitialized()) {
            _database.Initialize(_appdatadir, _r4words_data, false);
        }
        _database.ExecNonQuery(_strquery);
        _choose_reduce_jifen_reward();
        return "";
    }

    /**
     * Reopens the statistics cursor for the word on screen and fills the right, wrong and
     * percentage labels; null values show as 0 or 0%. The ratio is scaled by 100 with no decimals,
     * so 0.8 shows as 80%.
     */
    public static String _cishu_per_show() throws Exception {
        // Single quotes are doubled for the SQL literal, so a'b becomes a''b.
        String _word = _wordcursor.GetString("").replace("'", "''");
        _strquery = "" + _wordtablename + " where \u8bcd\u8bed = '" + _word + "'";
        if (!_database.IsInitialized()) {
            _database.Initialize(_appdatadir, _r4words_data, false);
        }
        if (_cstatistics.IsInitialized()) {
            _cstatistics.Close();
        }
        _cstatistics.setObject(_database.ExecQuery(_strquery));
        _cstatistics.setPosition(0);
        if (_cstatistics.GetString("") != null) {
            mostCurrent._lblright.setText(BA.ObjectToCharSequence(_cstatistics.GetString("")));
        } else {
            mostCurrent._lblright.setText(BA.ObjectToCharSequence("0"));
        }
        if (_cstatistics.GetString("") != null) {
            mostCurrent._lblwrong.setText(BA.ObjectToCharSequence(_cstatistics.GetString("")));
        } else {
            mostCurrent._lblwrong.setText(BA.ObjectToCharSequence("0"));
        }
        if (_cstatistics.GetString("") != null) {
            mostCurrent._lblper.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_cstatistics.GetString(""))
                    * 100.0, 1, 0, 0, false) + "%"));
        } else {
            mostCurrent._lblper.setText(BA.ObjectToCharSequence("0%"));
        }
        return "";
    }

    /**
     * Turns milliseconds into minutes:seconds with two-digit seconds. For example, 125400 rounds
     * to 125 s, floor(125/60) = 2 and 125 % 60 = 5, giving "2:05".
     */
    public static String _formatduration(int _duration) throws Exception {
        int _seconds = (int) Common.Round(_duration / 1000.0);
        int _minutes = (int) Common.Floor(_seconds / 60.0);
        int _rest = _seconds % 60;
        return Common.NumberFormat(_minutes, 1, 0) + ":" + Common.NumberFormat(_rest, 2, 0);
    }

    /**
     * Manhattan distance from the touch start point; from (10,10) to (13,14) it is 3 + 4 = 7.
     */
    public static float _touchdistance(float _x, float _y) throws Exception {
        return (float) (Common.Abs(_touchstartx - _x) + Common.Abs(_touchstarty - _y));
    }

    // Builds a 9-character id by picking digits of my_phoneid through a stored index permutation
    public static String _get_my_phoneid_g() throws Exception {
        String[] _digits = new String[9];
        Arrays.fill(_digits, "");
        char[] _chars = new char[9];
        mostCurrent._denotemap.Initialize();
        // A stored map is reused only if it is exactly 9 numeric characters; otherwise a new one
        // is drawn and saved over it.
        if (File.Exists(_denoteblueddir, "DR4Words_Set.txt")) {
            mostCurrent._denotemap = File.ReadMap(_denoteblueddir, "DR4Words_Set.txt");
            _my_phoneid_g = BA.ObjectToString(mostCurrent._denotemap.Get("my_PhoneID_G"));
            Common.Log(BA.NumberToString(_my_phoneid_g.length()));
            if (_my_phoneid_g.length() == 9) {
                if (!_my_phoneid_g.equals("")) {
                    if (Common.IsNumber(_my_phoneid_g)) {
                        // Each map digit is an index into _my_phoneid. For id 123456789, map
                        // 012345678 gives the id unchanged and map 000000000 gives 111111111.
                        for (int i = 0; i <= 8; i++) {
                            _digits[i] = BA.ObjectToString(_my_phoneid_g.charAt(i));
                        }
                        for (int i = 0; i <= 8; i++) {
                            _chars[i] = _my_phoneid.charAt((int) Double.parseDouble(_digits[i]));
                        }
                        return Common.CharsToString(_chars, 0, 9);
                    }
                }
            }
            // Rnd excludes its upper bound, so new map digits run from 0 to 7. _my_phoneid must
            // have at least nine characters, which holds when _get_phone_code sets it.
            _my_phoneid_g = "";
            for (int i = 0; i <= 8; i++) {
                _digits[i] = BA.NumberToString(Common.Rnd(0, 8));
                _my_phoneid_g = _my_phoneid_g + _digits[i];
            }
            mostCurrent._denotemap.Put("my_PhoneID_G", _my_phoneid_g);
            File.WriteMap(_denoteblueddir, "DR4Words_Set.txt", mostCurrent._denotemap);
            for (int i = 0; i <= 8; i++) {
                _chars[i] = _my_phoneid.charAt((int) Double.parseDouble(_digits[i]));
            }
            return Common.CharsToString(_chars, 0, 9);
        }
        // No map file yet: a map is generated and saved the same way.
        _my_phoneid_g = "";
        for (int i = 0; i <= 8; i++) {
            _digits[i] = BA.NumberToString(Common.Rnd(0, 8));
            _my_phoneid_g = _my_phoneid_g + _digits[i];
        }
        mostCurrent._denotemap.Put("my_PhoneID_G", _my_phoneid_g);
        File.WriteMap(_denoteblueddir, "DR4Words_Set.txt", mostCurrent._denotemap);
        for (int i = 0; i <= 8; i++) {
            _chars[i] = _my_phoneid.charAt((int) Double.parseDouble(_digits[i]));
        }
        return Common.CharsToString(_chars, 0, 9);
    }

    // Derives phone_code from the last 9 IMEI digits, or from a stored random id when there is no IMEI
    public static String _get_phone_code() throws Exception {
        String[] _digits = new String[9];
        Arrays.fill(_digits, "");
        char[] _chars = new char[7];
        String _imei = mostCurrent._tm.Imei();
        String _id;
        idLookup: {
            // Without an IMEI, a stored 9-digit id from SR4Words_Set.txt is used when valid;
            // otherwise a random one from 100000000 up to 999999998 is stored. Either way, the id
            // then goes through the digit map from _get_my_phoneid_g.
            if (_imei == null) {
                mostCurrent._phonemap.Initialize();
                if (File.Exists(_noteskydir, "SR4Words_Set.txt")) {
                    mostCurrent._phonemap = File.ReadMap(_noteskydir, "SR4Words_Set.txt");
                    _my_phoneid = BA.ObjectToString(mostCurrent._phonemap.Get("my_PhoneID"));
                    Common.Log(BA.NumberToString(_my_phoneid.length()));
                    if (_my_phoneid.length() == 9) {
                        if (!_my_phoneid.equals("")) {
                            if (Common.IsNumber(_my_phoneid)) {
                                _id = _get_my_phoneid_g();
                                break idLookup;
                            }
                        }
                    }
                    _my_phoneid = BA.NumberToString(Common.Rnd(100000000, 999999999));
                    mostCurrent._phonemap.Put("my_PhoneID", _my_phoneid);
                    File.WriteMap(_noteskydir, "SR4Words_Set.txt", mostCurrent._phonemap);
                    _id = _get_my_phoneid_g();
                } else {
                    _my_phoneid = BA.NumberToString(Common.Rnd(100000000, 999999999));
                    mostCurrent._phonemap.Put("my_PhoneID", _my_phoneid);
                    File.WriteMap(_noteskydir, "SR4Words_Set.txt", mostCurrent._phonemap);
                    _id = _get_my_phoneid_g();
                }
            } else {
                // With an IMEI, its last nine characters become the id. The id and the identity
                // map 012345678 are both stored, so that _get_my_phoneid_g would return the same
                // id. The IMEI must have at least nine characters for substring.
                _id = _imei.substring(_imei.length() - 9);
                mostCurrent._phonemap.Initialize();
                _my_phoneid = _id;
                mostCurrent._phonemap.Put("my_PhoneID", _my_phoneid);
                File.WriteMap(_noteskydir, "SR4Words_Set.txt", mostCurrent._phonemap);
                _my_phoneid_g = "012345678";
                mostCurrent._denotemap.Initialize();
                mostCurrent._denotemap.Put("my_PhoneID_G", _my_phoneid_g);
                File.WriteMap(_denoteblueddir, "DR4Words_Set.txt", mostCurrent._denotemap);
            }
        }
        // The id is read backwards: _digits[0] is its last character.
        for (int i = 0; i <= 8; i++) {
            _digits[i] = BA.ObjectToString(_id.charAt(8 - i));
        }
        // Three digits sum to between 0 and 27. Sums below 26 map to A to Z; 26 and 27 wrap to A
        // and B. For example, 9+9+9 = 27 gives 92 - 26 = 66, which is B.
        int _sum = (int) (Double.parseDouble(_digits[0]) + Double.parseDouble(_digits[1]) + Double.parseDouble(_digits[2]));
        if (_sum < 26) {
            _sum += 65;
            _chars[0] = Common.Chr(_sum);
        } else {
            _sum += 65;
            _chars[0] = Common.Chr(_sum - 26);
        }
        // The same letter rule for digits 3 to 5 fills slot 2.
        int _sum1 = (int) (Double.parseDouble(_digits[3]) + Double.parseDouble(_digits[4]) + Double.parseDouble(_digits[5]));
        if (_sum1 < 26) {
            _sum1 += 65;
            _chars[2] = Common.Chr(_sum1);
        } else {
            _sum1 += 65;
            _chars[2] = Common.Chr(_sum1 - 26);
        }
        // The same letter rule for digits 6 to 8 fills slot 4.
        int _sum2 = (int) (Double.parseDouble(_digits[6]) + Double.parseDouble(_digits[7]) + Double.parseDouble(_digits[8]));
        if (_sum2 < 26) {
            _sum2 += 65;
            _chars[4] = Common.Chr(_sum2);
        } else {
            _sum2 += 65;
            _chars[4] = Common.Chr(_sum2 - 26);
        }
        // Two digits sum to between 0 and 18 and are reduced to one digit character; for example,
        // 7+8 = 15 gives '5'.
        int _sum3 = (int) (Double.parseDouble(_digits[1]) + Double.parseDouble(_digits[2]));
        if (_sum3 < 10) {
            _sum3 += 48;
            _chars[1] = Common.Chr(_sum3);
        } else {
            _sum3 += 48;
            _chars[1] = Common.Chr(_sum3 - 10);
        }
        int _sum4 = (int) (Double.parseDouble(_digits[3]) + Double.parseDouble(_digits[4]));
        if (_sum4 < 10) {
            _sum4 += 48;
            _chars[3] = Common.Chr(_sum4);
        } else {
            _sum4 += 48;
            _chars[3] = Common.Chr(_sum4 - 10);
        }
        int _sum5 = (int) (Double.parseDouble(_digits[5]) + Double.parseDouble(_digits[6]));
        if (_sum5 < 10) {
            _sum5 += 48;
            _chars[5] = Common.Chr(_sum5);
        } else {
            _sum5 += 48;
            _chars[5] = Common.Chr(_sum5 - 10);
        }
        int _sum6 = (int) (Double.parseDouble(_digits[7]) + Double.parseDouble(_digits[8]));
        if (_sum6 < 10) {
            _sum6 += 48;
            _chars[6] = Common.Chr(_sum6);
        } else {
            _sum6 += 48;
            _chars[6] = Common.Chr(_sum6 - 10);
        }
        // The result is "1" followed by seven characters in the order letter, digit, letter,
        // digit, letter, digit, digit.
        _phone_code = "1" + Common.CharsToString(_chars, 0, 7);
        return "";
    }

    // Derives the expected registration serial from phone_code
    public static String _get_phone_serial() throws Exception {
        char[] _code = new char[7];
        char[] _serial = new char[8];
        _get_phone_code();
        String _phonecode = _phone_code;
        // Drops the leading "1", so _code holds the pattern letter, digit, letter, digit, letter,
        // digit, digit.
        for (int i = 0; i <= 6; i++) {
            _code[i] = _phonecode.charAt(i + 1);
        }
        // 113 is 65 + 48, so letter plus digit gives a value from 0 to 34, and values of 26 or
        // more wrap. For example, 'C' (67) and '5' (53) give 7, which is H.
        int _v0 = Common.Asc(_code[0]) + Common.Asc(_code[6]) - 113;
        if (_v0 < 26) {
            _v0 += 65;
            _serial[0] = Common.Chr(_v0);
        } else {
            _v0 += 65;
            _serial[0] = Common.Chr(_v0 - 26);
        }
        // 96 is 48 + 48, so two digits give 0 to 18 and always map to A to S.
        int _v1 = Common.Asc(_code[1]) + Common.Asc(_code[5]) - 96;
        if (_v1 < 26) {
            _v1 += 65;
            _serial[1] = Common.Chr(_v1);
        } else {
            _v1 += 65;
            _serial[1] = Common.Chr(_v1 - 26);
        }
        // 130 is 65 + 65, so two letters give 0 to 50. Values of 26 or more lose 26, which keeps
        // every result within A to Y.
        int _v2 = Common.Asc(_code[2]) + Common.Asc(_code[4]) - 130;
        if (_v2 < 26) {
            _v2 += 65;
            _serial[2] = Common.Chr(_v2);
        } else {
            _v2 += 65;
            _serial[2] = Common.Chr(_v2 - 26);
        }
        int _v3 = Common.Asc(_code[0]) + Common.Asc(_code[2]) - 130;
        if (_v3 < 26) {
            _v3 += 65;
            _serial[3] = Common.Chr(_v3);
        } else {
            _v3 += 65;
            _serial[3] = Common.Chr(_v3 - 26);
        }
        int _v4 = Common.Asc(_code[1]) + Common.Asc(_code[3]) - 96;
        if (_v4 < 26) {
            _v4 += 65;
            _serial[4] = Common.Chr(_v4);
        } else {
            _v4 += 65;
            _serial[4] = Common.Chr(_v4 - 26);
        }
        int _v5 = Common.Asc(_code[2]) + Common.Asc(_code[4]) - 130;
        if (_v5 < 26) {
            _v5 += 65;
            _serial[5] = Common.Chr(_v5);
        } else {
            _v5 += 65;
            _serial[5] = Common.Chr(_v5 - 26);
        }
        int _v6 = Common.Asc(_code[3]) + Common.Asc(_code[5]) - 96;
        if (_v6 < 26) {
            _v6 += 65;
            _serial[6] = Common.Chr(_v6);
        } else {
            _v6 += 65;
            _serial[6] = Common.Chr(_v6 - 26);
        }
        int _v7 = Common.Asc(_code[4]) + Common.Asc(_code[6]) - 113;
        if (_v7 < 26) {
            _v7 += 65;
            _serial[7] = Common.Chr(_v7);
        } else {
            _v7 += 65;
            _serial[7] = Common.Chr(_v7 - 26);
        }
        // Slots 1, 3, 5 and 6 are all digits, and 192 is 4 × 48, so the check lies between 0 and
        // 36 and the ladder below always applies.
        int _check = Common.Asc(_code[1]) + Common.Asc(_code[3]) + Common.Asc(_code[5]) + Common.Asc(_code[6]) - 192;
        // The digit in slot 1 picks the serial slot to overwrite; 7 to 9 drop by 6, so the slot is
        // always 0 to 6.
        int _pos = Common.Asc(_code[1]) - 48;
        if (_pos > 6) {
            _pos -= 6;
        }
        // The check is reduced to 0 to 9 by whole tens before it goes into the chosen slot; for
        // example, 23 becomes 3.
        if (_check < 10) {
            _serial[_pos] = BA.ObjectToChar(_check);
        } else if (_check < 20) {
            _serial[_pos] = BA.ObjectToChar(_check - 10);
        } else if (_check < 30) {
            _serial[_pos] = BA.ObjectToChar(_check - 20);
        } else if (_check < 40) {
            _serial[_pos] = BA.ObjectToChar(_check - 30);
        }
        _phone_serial = Common.CharsToString(_serial, 0, 8);
        return "";
    }

    /**
     * Loads one fixed GIF from assets into the decoder.
     */
    public static String _loadgifdecoder() throws Exception {
        mostCurrent._gifdecoder.Load(File.getDirAssets(), "timg (26).gif");
        return "";
    }

    /**
     * Runs on the "globals" event before _activity_create. It gives the current instance fresh
     * wrappers for its maps, decoder, views and drawables, and resets the per-screen statics.
     * _last_num is set to 0 here and then to -1 by _activity_create.
     */
    public static String _globals() throws Exception {
        mostCurrent._settingsmap = new Map();
        mostCurrent._phonemap = new Map();
        mostCurrent._denotemap = new Map();
        _strutils = new StringUtils();
        mostCurrent._gifdecoder = new GifDecoder();
        _gifframeindex = 0;
        mostCurrent._imageview1 = new ImageViewWrapper();
        mostCurrent._btncycle = new ButtonWrapper();
        mostCurrent._tglcycle = new CompoundButtonWrapper.ToggleButtonWrapper();
        mostCurrent._back_music = new CompoundButtonWrapper.ToggleButtonWrapper();
        mostCurrent._panel1 = new PanelWrapper();
        mostCurrent._lbltitle = new LabelWrapper();
        mostCurrent._rbttouchunit = new CompoundButtonWrapper.RadioButtonWrapper();
        mostCurrent._rbtvisualcycle = new CompoundButtonWrapper.RadioButtonWrapper();
        mostCurrent._rbtrealcycle = new CompoundButtonWrapper.RadioButtonWrapper();
        mostCurrent._rbtcomplexcycle = new CompoundButtonWrapper.RadioButtonWrapper();
        mostCurrent._pnltouchover = new PanelWrapper();
        mostCurrent._tm = new SimCard();
        _use_number_record = 0;
        _my_phone_serial = "";
        _is_correct = false;
        _phone_serial = "";
        _phone_code = "";
        _filterstr = "";
        _sparetext = "";
        _cbxgradeone = "";
        _cbxgradetwo = "";
        _cbxgradethree = "";
        _cbxgradefour = "";
        _cbxgradefive = "";
        _cbxgradesix = "";
        _musicname = "";
        _choosing = false;
        mostCurrent._btnnext3 = new ButtonWrapper();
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
        mostCurrent._stardrawable = new BitmapDrawable();
        mostCurrent._unuseddrawable = new BitmapDrawable();
        _num_now = 0;
        _last_num = 0;
        _right_ans = new int[0];
        _my_ans = new int[0];
        mostCurrent._btna = new ButtonWrapper();
        mostCurrent._btnb = new ButtonWrapper();
        mostCurrent._btnc = new ButtonWrapper();
        mostCurrent._btnd = new ButtonWrapper();
        _pinyin_string = "";
        _ans_string = "";
        // Five slots, so that choices can be indexed 1 to 4.
        _choices = new String[5];
        Arrays.fill(_choices, "");
        _ans_tmp = new String[0];
        Arrays.fill(_ans_tmp, "");
        _pinyin_string1 = "";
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
        // The switches start at "0" until the settings file is read.
        _back_music_switch = "0";
        _beep_sound_switch = "";
        _beep_sound_switch = "0";
        mostCurrent._btnback = new ButtonWrapper();
        _max_time = "";
        mostCurrent._btnread = new ButtonWrapper();
        mostCurrent._btnread2 = new ButtonWrapper();
        return "";
    }

    /**
     * Tapping the image stops a running animation, or else reloads the GIF from its first frame.
     */
    public static String _imageview1_click() throws Exception {
        _img_pressed = true;
        if (_giftimer.getEnabled()) {
            _giftimer.setEnabled(false);
        } else {
            _load_gif();
        }
        return "";
    }

    /**
     * Applies both stored switches to their icons and to the background music.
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
        // NumberToString prints whole doubles without decimals, so 1 minus the value flips between
        // "0" and "1" and the equals("1") test keeps working. The new value is saved at once.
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
        // Same flip for background music; the icon and playback change together, then the value is
        // saved.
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

    public static String _is_shou_cang() throws Exception {
        // Shows the favourite star when the word's flag in the statistics cursor is 1, and the
        // empty star otherwise.
        if (_cstatistics.GetInt("") == 1) {
            mostCurrent._btnshoucang.setBackground(mostCurrent._favstateon.getObject());
            mostCurrent._lblshoucang.setText(BA.ObjectToCharSequence(""));
        } else {
            mostCurrent._btnshoucang.setBackground(mostCurrent._favstateoff.getObject());
            mostCurrent._lblshoucang.setText(BA.ObjectToCharSequence(""));
        }
        return "";
    }

    public static String _lblshoucang_click() throws Exception {
        // Flips the button by the label's current text and then flips the stored flag. The
        // database flip follows the cursor value, not the label.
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

    public static String _load_gif() throws Exception {
        // The old frames are disposed before reloading; the image then shows frame 0, and the
        // timer uses frame 0's delay.
        mostCurrent._gifdecoder.DisposeFrames();
        _loadgifdecoder();
        _gifframeindex = 0;
        _giftimer.setInterval(mostCurrent._gifdecoder.Delay(_gifframeindex));
        mostCurrent._imageview1.setBitmap(mostCurrent._gifdecoder.Frame(_gifframeindex));
        _giftimer.setEnabled(true);
        return "";
    }

    /**
     * Moves the cursor to _num_now, refreshes the statistics, sets the sound file and the title,
     * and sizes the title to its text height plus 10 px. When the answer string is not null, the
     * word goes into slot _right_ans and the three wrong choices fill the other slots in order.
     * For example, correct slot 3 puts wrong choices 0 and 1 in A and B, the word in C and wrong
     * choice 2 in D.
     */
    public static String _next_question() throws Exception {
        _wordcursor.setPosition(_num_now);
        _cishu_per_show();
        _pinyin_string = _wordcursor.GetString("");
        _pinyin_string1 = _pinyin_string + "";
        mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("\u8bf7\u9009\u62e9\u8bfb\u97f3\u5bf9\u5e94\u7684\u8bcd\u8bed\u3002"));
        mostCurrent._lbltitle.setHeight(_strutils.MeasureMultilineTextHeight(mostCurrent._lbltitle.getObject(),
                BA.ObjectToCharSequence(mostCurrent._lbltitle.getText())) + 10);
        _ans_string = _wordcursor.GetString("");
        if (_ans_string != null) {
            // a new question gets a random position (1-4) for the correct answer
            if (_num_now > _last_num) {
                _right_ans[_num_now] = Common.Rnd(1, 5);
            }
            // The split must yield at least three parts, because indexes 0 to 2 are read.
            _ans_tmp = Regex.Split("", _ans_string);
            // switchObjectToInt returns the position of the matching value, so case 0 stands for
            // slot 1 and case 3 for slot 4.
            switch (BA.switchObjectToInt(_right_ans[_num_now], 1, 2, 3, 4)) {
                case 0:
                    _choices[1] = _wordcursor.GetString("");
                    _choices[2] = _ans_tmp[0];
                    _choices[3] = _ans_tmp[1];
                    _choices[4] = _ans_tmp[2];
                    break;
                case 1:
                    _choices[1] = _ans_tmp[0];
                    _choices[2] = _wordcursor.GetString("");
                    _choices[3] = _ans_tmp[1];
                    _choices[4] = _ans_tmp[2];
                    break;
                case 2:
                    _choices[1] = _ans_tmp[0];
                    _choices[2] = _ans_tmp[1];
                    _choices[3] = _wordcursor.GetString("");
                    _choices[4] = _ans_tmp[2];
                    break;
                case 3:
                    _choices[1] = _ans_tmp[0];
                    _choices[2] = _ans_tmp[1];
                    _choices[3] = _ans_tmp[2];
                    _choices[4] = _wordcursor.GetString("");
                    break;
                default:
                    break;
            }
            mostCurrent._lbla.setText(BA.ObjectToCharSequence(_choices[1]));
            mostCurrent._lblb.setText(BA.ObjectToCharSequence(_choices[2]));
            mostCurrent._lblc.setText(BA.ObjectToCharSequence(_choices[3]));
            mostCurrent._lbld.setText(BA.ObjectToCharSequence(_choices[4]));
            // The favourite icon and the spoken reading are updated only when the row has an
            // answer string.
            _is_shou_cang();
            _beep_read();
        }
        return "";
    }

    /**
     * Runs once per process. It builds the data directory, file and table names from the external
     * root and stored strings, and creates the shared cursors, database, timers and players that
     * later instances reuse.
     */
    public static String _process_globals() throws Exception {
        _appdatadir = "";
        _appdatadir = File.getDirRootExternal() + BA.__b(new byte[]{}, 388169);
        _noteskydir = "";
        _noteskydir = File.getDirRootExternal() + BA.__b(new byte[]{}, 378086);
        _denoteblueddir = "";
        _denoteblueddir = File.getDirRootExternal() + BA.__b(new byte[]{}, 404210);
        _r4words_data = "";
        _r4words_data = BA.__b(new byte[]{}, 328880);
        _pinyin_tablename = "";
        _pinyin_tablename = BA.__b(new byte[]{}, 309925);
        _curs_pinyin = new SQL.CursorWrapper();
        _wordtablename = "";
        _wordtablename = BA.__b(new byte[]{}, 635742);
        _curs_shengci = new SQL.CursorWrapper();
        _rowid_pinyin = 0;
        _rowid_shengci = 0;
        _database = new SQL();
        _strutils = new StringUtils();
        _strquery = "";
        _wordcursor = new SQL.CursorWrapper();
        _cstatistics = new SQL.CursorWrapper();
        _canswer = new SQL.CursorWrapper();
        _giftimer = new Timer();
        _timer1 = new Timer();
        _timer2 = new Timer();
        _bgm = new MediaPlayerWrapper();
        _mperror = new MediaPlayerWrapper();
        _mpright = new MediaPlayerWrapper();
        _readplayer = new MediaPlayerWrapper();
        _touchstartx = 0.0F;
        _touchstarty = 0.0F;
        _lasttouchx = 0.0F;
        _lasttouchy = 0.0F;
        _touchmovedistance = 0.0F;
        _tracking = false;
        _img_pressed = false;
        return "";
    }

    /**
     * Reads the settings file again, which replaces _settingsmap, and compares the stored serial
     * with the one derived now. Any mismatch leaves _is_correct false. It needs the file that
     * _activity_create writes on first run.
     */
    public static String _register_validation() throws Exception {
        _is_correct = false;
        mostCurrent._settingsmap.Clear();
        mostCurrent._settingsmap = File.ReadMap(_appdatadir, "R4Words_Set.txt");
        _my_phone_serial = BA.ObjectToString(mostCurrent._settingsmap.Get("my_Phone_serial"));
        _get_phone_serial();
        if (_phone_serial.equals(_my_phone_serial)) {
            _is_correct = true;
        }
        return "";
    }

    // Passes a touch at (x, y) to the topmost child view of the panel under that point
    public static String _forwardtouch(PanelWrapper _panel, int _x, int _y, String _action) throws Exception {
        // Converts the point to the panel's own coordinates.
        int _localx = _x - _panel.getLeft();
        int _localy = _y - _panel.getTop();
        // Children are scanned from the last one added, which is drawn on top. A child is hit only
        // if the point lies strictly inside it, so a point on its left or top edge misses.
        int _index = _panel.getNumberOfViews() - 1;
        while (_index >= 0) {
            ConcreteViewWrapper _view = _panel.GetView(_index);
            if (_view.getLeft() >= _localx || _view.getLeft() + _view.getWidth() <= _localx || _view.getTop() >= _localy
                    || _view.getTop() + _view.getHeight() <= _localy) {
                _index--;
                continue;
            }
            Reflection _reflection = new Reflection();
            _reflection.Target = _view.getObject();
            // "DOWN" presses the view and "" releases it. "CLICK" performs a click, except on an
            // EditText, which is made focusable in touch mode instead.
            switch (BA.switchObjectToInt(_action, "DOWN", "", "CLICK")) {
                case 0:
                    _reflection.RunMethod2("setPressed", "True", "java.lang.boolean");
                    break;
                case 1:
                    _reflection.RunMethod2("setPressed", "False", "java.lang.boolean");
                    break;
                case 2:
                    if (_view.getObjectOrNull() instanceof EditText) {
                        _reflection.RunMethod2("setFocusableInTouchMode", "True", "java.lang.boolean");
                        break;
                    }
                    _reflection.RunMethod("performClick");
                    break;
                default:
                    break;
            }
            // Only the first child hit gets the action.
            break;
        }
        return "";
    }

    public static String _shoucang_shengcitable_update() throws Exception {
        // Flips the favourite flag from the cursor value: 0 becomes "1" and anything else "0". The
        // statistics are then reloaded so that the next click reads the new value.
        String _state = _cstatistics.GetInt("") == 0 ? "1" : "0";
        String _word = _wordcursor.GetString("");
        _strquery = "UPDATE " + _wordtablename + "" + _state.trim() + "' where \u8bcd\u8bed='"
                + (_word == null ? null : _word.replace("'", "''")) + "'";
        if (!_database.IsInitialized()) {
            _database.Initialize(_appdatadir, _r4words_data, false);
        }
        _database.ExecNonQuery(_strquery);
        _cishu_per_show();
        return "";
    }

    public static String _timer1_tick() throws Exception {
        // Advances the frame, wrapping to 0 after the last one, and applies that frame's own
        // delay.
        _gifframeindex++;
        if (_gifframeindex >= mostCurrent._gifdecoder.getFrameCount()) {
            _gifframeindex = 0;
        }
        _giftimer.setInterval(mostCurrent._gifdecoder.Delay(_gifframeindex));
        mostCurrent._imageview1.setBitmap(mostCurrent._gifdecoder.Frame(_gifframeindex));
        return "";
    }

    public static String _timer2_tick() throws Exception {
        if (_bgm.IsPlaying()) {}
        return "";
    }

    public static String _transparentpanelontop_touch(int _action, float _x, float _y) throws Exception {
        // actions: 0 = down, 2 = move, 1 = up
        switch (BA.switchObjectToInt(_action, 0, 2, 1)) {
            // A down action presses the view under the finger and starts tracking from that point.
            case 0:
                _forwardtouch(mostCurrent._panel1, (int) _x, (int) _y, "DOWN");
                _touchstartx = _x;
                _touchstarty = _y;
                _lasttouchx = _x;
                _lasttouchy = _y;
                _touchmovedistance = 0.0F;
                _tracking = true;
                break;
            // Case 1 handles action 2, the move. Once the finger has moved more than 1 dip, the
            // pressed view is released at the start point and tracking stops, so the up action
            // will not click.
            case 1:
                if (_tracking) {
                    _touchmovedistance = (float) Common.Max(_touchmovedistance, _touchdistance(_x, _y));
                    if (_touchmovedistance > Common.DipToCurrent(1)) {
                        _forwardtouch(mostCurrent._panel1, (int) _touchstartx, (int) _touchstarty, "");
                        _tracking = false;
                    }
                }
                if (_img_pressed) {
                    // The image follows the finger by the rounded change since the last point; for
                    // example, last x 100 and new x 112.6 give Round(112.6) − 100 = 13 px.
                    mostCurrent._imageview1.setLeft((int) (mostCurrent._imageview1.getLeft() + Common.Round(_x)
                            - Common.Round(_lasttouchx)));
                    mostCurrent._imageview1.setTop((int) (mostCurrent._imageview1.getTop() + Common.Round(_y)
                            - Common.Round(_lasttouchy)));
                    _lasttouchx = _x;
                    _lasttouchy = _y;
                }
                break;
            // Case 2 handles action 1, the up. It releases the view and clicks it only if the
            // touch never moved more than 1 dip.
            case 2:
                _forwardtouch(mostCurrent._panel1, (int) _x, (int) _y, "");
                _tracking = false;
                if (_touchmovedistance <= Common.DipToCurrent(1)) {
                    _forwardtouch(mostCurrent._panel1, (int) _x, (int) _y, "CLICK");
                }
                break;
            default:
                break;
        }
        return "";
    }

    /**
     * State machine for a tap on an answer button. Each resume runs until a break leaves the
     * switch, then returns; Sleep resumes it at state 39. An unanswered question records the pick
     * and scores it. A right pick moves on after one second, while a wrong pick enables next. An
     * answered question instead looks up and plays the reading of the word on the tapped choice.
     */
    public static class ResumableSub_btnChoose_Click extends BA.ResumableSub {
        ButtonWrapper _btn = null;
        String _str = "";
        String _str2 = "";
        fayinchoose parent;

        public ResumableSub_btnChoose_Click(fayinchoose parent) {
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
                        // A tap while _choosing is true reaches state 3, leaves the switch and
                        // returns; that sub object is then dropped.
                        state = 6;
                        if (_choosing) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 6;
                        break;
                    case 6:
                        state = 7;
                        _choosing = true;
                        _btn = new ButtonWrapper();
                        // The sender is the tapped button. Its tag holds "1" to "4", the same
                        // numbering as _right_ans.
                        _btn.setObject((Button) Common.Sender(mostCurrent.activityBA));
                        _str = "";
                        _str = BA.NumberToString(_right_ans[_num_now]);
                        continue;
                    case 7:
                        state = 38;
                        if (_num_now > _last_num) {
                            state = 9;
                            continue;
                        }
                        state = 23;
                        continue;
                    case 9:
                        state = 10;
                        _btn_ini();
                        // Stores the pick before _change_bmp, which reads _my_ans to draw the
                        // marks.
                        _my_ans[_num_now] = (int) BA.ObjectToNumber(_btn.getTag());
                        _change_bmp();
                        continue;
                    case 10:
                        state = 21;
                        // The tag is compared as text with the correct slot; for example, correct
                        // 2 gives "2".
                        if (_btn.getTag().equals(_str)) {
                            state = 12;
                            continue;
                        }
                        state = 20;
                        continue;
                    case 12:
                        state = 13;
                        _beep_right();
                        // Marks the question answered. It relies on _num_now being _last_num + 1,
                        // which holds because next stays disabled on an unanswered question.
                        _last_num++;
                        mostCurrent._lblright_num.setText(BA.ObjectToCharSequence(Common.NumberFormat(Double.parseDouble(mostCurrent._lblright_num.getText())
                                + 1.0, 1, 0)));
                        _choose_right_shengcitable_update();
                        continue;
                    case 13:
                        state = 18;
                        // Moves on only if more rows remain; at the last row, unregistered mode
                        // shows a message instead.
                        if (_num_now < _wordcursor.getRowCount() - 1) {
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
                        mostCurrent._btnnext.setEnabled(false);
                        // Waits 1000 ms and resumes at state 39; _choosing stays true meanwhile,
                        // so other taps are ignored.
                        Common.Sleep(mostCurrent.activityBA, this, 1000);
                        state = 39;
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
                        _last_num++;
                        mostCurrent._lblwrong_num.setText(BA.ObjectToCharSequence(Common.NumberFormat(Double.parseDouble(mostCurrent._lblwrong_num.getText())
                                + 1.0, 1, 0)));
                        // After a wrong pick the marks stay on screen and next is enabled, so the
                        // user moves on by hand.
                        mostCurrent._btnnext.setEnabled(true);
                        _choose_wrong_shengcitable_update();
                        continue;
                    case 21:
                        state = 38;
                        continue;
                    case 23:
                        state = 24;
                        _str2 = "";
                        continue;
                    case 24:
                        state = 33;
                        // Case positions 0 to 3 stand for tags "1" to "4" and pick the label whose
                        // text is looked up.
                        switch (BA.switchObjectToInt(_btn.getTag(), "1", "2", "3", "4")) {
                            case 0:
                                state = 26;
                                continue;
                            case 1:
                                state = 28;
                                continue;
                            case 2:
                                state = 30;
                                continue;
                            case 3:
                                state = 32;
                                continue;
                            default:
                                continue;
                        }
                    case 26:
                        state = 33;
                        _str2 = mostCurrent._lbla.getText();
                        continue;
                    case 28:
                        state = 33;
                        _str2 = mostCurrent._lblb.getText();
                        continue;
                    case 30:
                        state = 33;
                        _str2 = mostCurrent._lblc.getText();
                        continue;
                    case 32:
                        state = 33;
                        _str2 = mostCurrent._lbld.getText();
                        continue;
                    case 33:
                        state = 34;
                        _strquery = "SELECT \u8bfb\u97f3 FROM " + _wordtablename
                                + " where \u8bcd\u8bed = '" + (_str2 == null ? null : _str2.replace("'", "''")) + "'";
                        if (!_database.IsInitialized()) {
                            _database.Initialize(_appdatadir, _r4words_data, false);
                        }
                        if (_canswer.IsInitialized()) {
                            _canswer.Close();
                        }
                        _canswer.setObject(_database.ExecQuery(_strquery));
                        continue;
                    case 34:
                        state = 37;
                        // No matching row means nothing to play: state 36 clears _choosing and
                        // leaves.
                        if (_canswer.getRowCount() <= 0) {
                            state = 36;
                        }
                        continue;
                    case 36:
                        state = 37;
                        _choosing = false;
                        break;
                    case 37:
                        state = 38;
                        _canswer.setPosition(0);
                        // Plays the asset named by the looked-up reading.
                        _str2 = _canswer.GetString("");
                        _str = _str2 + "";
                        _readplayer.Load(File.getDirAssets(), _str);
                        _readplayer.Play();
                        continue;
                    case 38:
                        state = -1;
                        // Every path that finishes normally ends here and re-enables answer
                        // handling.
                        _choosing = false;
                        continue;
                    case 39:
                        state = 18;
                        // After the pause, the next question is shown with clean marks; the flow
                        // then passes through 18, 21 and 38, which clears _choosing.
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

    /**
     * Holds the activity weakly, so a pending message does not keep it alive. It raises
     * activity_resume only if that activity is still mostCurrent when the message runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            if (mostCurrent != null && mostCurrent == activity.get()) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (fayinchoose) Resume **");
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        /**
         * Raises activity_keypress. An explicit false lets the key through, except Back, which
         * finishes the activity; null or true counts as consumed.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res != null && !res) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Raises the item's event with the item title as sender and always reports the click
            // as handled.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops if layout already finished or no instance is current. While the width is still
            // 0, it reposts itself every 5 ms. Once measured, it fixes the layout params to the
            // measured size and runs afterFirstLayout a single time.
            if (!afterFirstLayout && mostCurrent != null) {
                if (mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
                    mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
                    afterFirstLayout = true;
                    mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}

package B4A.R4words;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The host's part for tests and the launcher: starts activities as Android would and lets them lay out. */
public class App {
    static final Class<?>[] MODULES = {main.class, choose.class, fayinchoose.class, pinyinchoose.class,
            pinyintingxie.class, set.class, tingxie.class, tingxie2.class};

    /** A new process: every module's statics as at start; Robolectric is told the media files exist. */
    public static void newProcess() throws Exception {
        for (Class<?> m : MODULES) {
            for (String[] f : new String[][] {{"processBA", null}, {"mostCurrent", null}, {"isFirst", "true"},
                    {"afterFirstLayout", "false"}, {"processGlobalsRun", "false"}, {"previousOne", null}}) {
                try {
                    Field field = m.getDeclaredField(f[0]);
                    field.setAccessible(true);
                    field.set(null, f[1] == null ? null : Boolean.valueOf(f[1]));
                } catch (NoSuchFieldException e) {
                    // not in this module
                }
            }
        }
        BA.applicationContext = null;
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Runs the main thread's messages, those due within a second included. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    /** The activity started last, to pause and resume it as a person leaving it and coming back would. */
    static ActivityController<? extends Activity> last;

    public static <T extends Activity> T start(Class<T> cls) {
        ActivityController<T> c = Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
        last = c;
        T a = c.setup().get();
        settle();
        return a;
    }

    /** Starts the activity that the app asked to start last, and checks it is the one expected. */
    public static <T extends Activity> T next(Class<T> expected) {
        expectStarted(expected);
        return start(expected);
    }

    public static void expectStarted(Class<?> expected) {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (i == null || !i.getComponent().getClassName().equals(expected.getName()))
            throw new AssertionError("expected " + expected.getName() + " to be started, not " + i);
    }

    public static void click(Activity a, String id) {
        view(a, id).performClick();
        settle();
    }

    public static <V extends View> V view(Activity a, String id) {
        int rid = a.getResources().getIdentifier(id, "id", a.getPackageName());
        V v = a.findViewById(rid);
        if (v == null) throw new AssertionError("no view " + id);
        return v;
    }

    private static final java.util.Set<Object> answered = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<Object, Boolean>());

    /**
     * Answers the next dialog that comes up, typing input first where it is not null: posted before the
     * click that opens it, it runs while the dialog is up. Several answer the dialogs in turn.
     */
    public static void answer(final int button, final String input) {
        post(button, input, 1000);
    }

    private static void post(final int button, final String input, final int tries) {
        new android.os.Handler(Looper.getMainLooper()).post(() -> {
            AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
            if (d == null || !d.isShowing() || answered.contains(d)) {
                if (tries > 0) post(button, input, tries - 1);
                return;
            }
            answered.add(d);
            if (input != null)
                ((TextView) find(d.getWindow().getDecorView(), android.widget.EditText.class)).setText(input);
            d.getButton(button).performClick();
        });
    }

    static View find(View v, Class<?> cls) {
        if (cls.isInstance(v)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), cls);
                if (f != null) return f;
            }
        return null;
    }

    /** The settings file the app keeps in external storage. */
    public static java.io.File settingsFile() {
        return new java.io.File(android.os.Environment.getExternalStorageDirectory(), "R4Words_Set.txt");
    }

    public static java.util.Properties settings() throws java.io.IOException {
        java.util.Properties p = new java.util.Properties();
        try (java.io.FileInputStream in = new java.io.FileInputStream(settingsFile())) {
            p.load(in);
        }
        return p;
    }

    public static void writeSettings(java.util.Properties p) throws java.io.IOException {
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(settingsFile())) {
            p.store(out, null);
        }
    }

    /** The texts on the screen, in view order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<String>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}

// Stand-in for B4A's runtime: the Common keywords (values, dialogs, activities, resumable subs).
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Locale;
import java.util.Random;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    /**
     * A fixed 1 in this stub, unlike B4A, where Density gives the device's scale, such as 2 on a
     * 320 dpi screen.
     */
    public static float Density = 1f;
    public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
    public static final Regex Regex = new Regex();
    public static final B4AApplication Application = new B4AApplication();
    private static final Random random = new Random();

    public static class Colors {
        public static final int Black = 0xFF000000;
        public static final int Red = 0xFFFF0000;

        public static int ARGB(int a, int r, int g, int b) { return (a << 24) | (r << 16) | (g << 8) | b; }
    }

    public static class DialogResponse {
        public static final int POSITIVE = AlertDialog.BUTTON_POSITIVE;
        public static final int CANCEL = AlertDialog.BUTTON_NEUTRAL;
        public static final int NEGATIVE = AlertDialog.BUTTON_NEGATIVE;
    }

    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    public static class B4AApplication {
        public String getPackageName() { return BA.applicationContext.getPackageName(); }
    }



    public static double Abs(double n) { return Math.abs(n); }
    public static double Max(double a, double b) { return Math.max(a, b); }
    public static double Floor(double n) { return Math.floor(n); }
    public static long Round(double n) { return Math.round(n); }
    public static boolean Not(boolean b) { return !b; }
    public static int Asc(char c) { return c; }
    public static char Chr(int code) { return (char) code; }
    public static String CharsToString(char[] chars, int start, int length) { return new String(chars, start, length); }
    public static void Log(String text) { BA.LogInfo(text); }

    public static int DipToCurrent(int dip) { return Math.round(dip * BALayout.getDeviceScale()); }

    /** Rnd(min, max): min <= r < max. */
    public static int Rnd(int min, int max) { return min + random.nextInt(max - min); }

    public static boolean IsNumber(String text) {
        try {
            Double.parseDouble(text.trim());
            return !text.trim().isEmpty();
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
        return NumberFormat2(number, minimumIntegers, maximumFractions, 0, true);
    }

    public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions, int minimumFractions, boolean groupingUsed) {
        DecimalFormat f = new DecimalFormat("", DecimalFormatSymbols.getInstance(Locale.US));
        f.setMinimumIntegerDigits(minimumIntegers);
        f.setMaximumFractionDigits(maximumFractions);
        f.setMinimumFractionDigits(minimumFractions);
        f.setGroupingUsed(groupingUsed);
        f.setGroupingSize(3);
        return f.format(number);
    }

    public static List ArrayToList(Object[] array) {
        List l = new List();
        l.setObject(new java.util.ArrayList<Object>(Arrays.asList(array)));
        return l;
    }
    public static List ArrayToList(String[] array) { return ArrayToList((Object[]) array); }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.Initialize(dir, fileName);
        return b;
    }

    public static Object Sender(BA ba) { return BA.senderHolder.get(); }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** Starts an activity module given by its class (getObject()) or its name. */
    public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
        Class<?> cls = activity instanceof Class ? (Class<?>) activity
                : Class.forName(BA.applicationContext.getPackageName() + "." + String.valueOf(activity).toLowerCase(BA.cul));
        android.app.Activity current = ba.currentActivity();
        if (current != null && !current.isFinishing()) {
            current.startActivity(new Intent(current, cls));
        } else {
            Intent i = new Intent(BA.applicationContext, cls);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BA.applicationContext.startActivity(i);
        }
    }

    private static AlertDialog.Builder builder(CharSequence message, CharSequence title, BA ba) {
        return new AlertDialog.Builder(ba.activity).setMessage(message).setTitle(title).setCancelable(true);
    }

    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        anywheresoftware.b4a.Msgbox.showAndWait(builder(message, title, ba).setPositiveButton("OK", null).create());
    }

    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
        return anywheresoftware.b4a.Msgbox.showAndWait(builder(message, title, ba), positive, cancel, negative, icon);
    }

    public static void Sleep(BA ba, BA.ResumableSub rs, int milliseconds) {
        BA.resumeLater(ba, rs, null, milliseconds);
    }

    /** Resumes rs at the next raise of event on ba; "complete" with a ResumableSubWrapper waits for that sub. */
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        if (senderFilter instanceof ResumableSubWrapper) {
            BA.ResumableSub target = ((ResumableSubWrapper) senderFilter).getObject();
            if (target.completed) {
                BA.resumeLater(ba, rs, new Object[] {target.returnValue}, 0);
            } else {
                target.waiting = rs;
                target.waitingBA = ba;
            }
        } else {
            ba.registerWaitFor(event, ba, rs);
        }
    }

    public static void ReturnFromResumableSub(BA.ResumableSub rs, Object value) {
        rs.completed = true;
        rs.returnValue = value;
        if (rs.waiting != null)
            BA.resumeLater(rs.waitingBA, rs.waiting, new Object[] {value}, 0);
    }
}

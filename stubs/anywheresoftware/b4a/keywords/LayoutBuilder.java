// Stand-in for B4A's runtime: loads a layout (res/layout/NAME.xml) into an activity or panel, binds its
// views to the module's fields and events, and runs the designer script LS_NAME.
package anywheresoftware.b4a.keywords;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LayoutBuilder {
    private static double scaleRate = 0.3;
    private static int screenWidth, screenHeight;

    public static class ViewWrapperAndAnchor {
        public final ConcreteViewWrapper vw;

        public ViewWrapperAndAnchor(ConcreteViewWrapper vw) { this.vw = vw; }
    }

    public static void setScaleRate(double rate) { scaleRate = rate; }

    /** 1 at the designer's reference screen of 320 x 480 dip, larger on larger screens. */
    public static double getScale() {
        if (screenWidth == 0 && screenHeight == 0)
            return 1;
        double dip = BALayout.getDeviceScale();
        return 1 + scaleRate * ((screenWidth / dip + screenHeight / dip) / (320 + 480) - 1);
    }

    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        double s = getScale();
        if (s == 1)
            return;
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewGroup.LayoutParams lp = v.vw.getObject().getLayoutParams();
            if (lp instanceof BALayout.LayoutParams) {
                BALayout.LayoutParams p = (BALayout.LayoutParams) lp;
                p.left = (int) (p.left * s);
                p.top = (int) (p.top * s);
                if (p.width > 0) p.width = (int) (p.width * s);
                if (p.height > 0) p.height = (int) (p.height * s);
                v.vw.getObject().requestLayout();
            }
            if (v.vw.getObject() instanceof TextView) {
                TextView t = (TextView) v.vw.getObject();
                t.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * s));
            }
        }
    }

    /** A view's size as its parent gives it: its own, or its parent's where it fills it. */
    private static int size(View v, boolean width) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        int s = lp == null ? -1 : width ? lp.width : lp.height;
        if (s >= 0) return s;
        s = width ? v.getWidth() : v.getHeight();
        if (s > 0 || !(v.getParent() instanceof View)) return s;
        return size((View) v.getParent(), width);
    }

    public static void loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
        android.content.Context ctx = ba.activity != null ? ba.activity : ba.context;
        // Unlike B4A, which reads a layout file made in its designer from the assets, this stub
        // looks up and inflates an Android layout resource.
        int id = ctx.getResources().getIdentifier(name, "layout", BA.applicationContext.getPackageName());
        if (id == 0)
            throw new RuntimeException("Layout not found: '" + name + "'");
        ViewGroup root = (ViewGroup) LayoutInflater.from(ctx).inflate(id, null);
        ArrayList<View> added = new ArrayList<View>();
        while (root.getChildCount() > 0) {
            View c = root.getChildAt(0);
            root.removeViewAt(0);
            parent.addView(c);
            added.add(c);
        }
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        for (View v : added)
            collect(v, views);
        for (Map.Entry<String, ViewWrapperAndAnchor> e : views.entrySet())
            bind(ba, e.getKey(), e.getValue().vw.getObject());
        screenWidth = size(parent, true);
        screenHeight = size(parent, false);
        Class<?> script;
        try {
            script = Class.forName(BA.applicationContext.getPackageName() + ".designerscripts.LS_" + name);
        } catch (ClassNotFoundException e) {
            return;
        }
        Method general = script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class);
        try {
            general.invoke(null, views, screenWidth, screenHeight, BALayout.getDeviceScale());
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw (Exception) e.getCause();
        }
    }

    private static void collect(View v, LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        if (v.getId() != View.NO_ID) {
            ConcreteViewWrapper w = new ConcreteViewWrapper();
            w.setObject(v);
            views.put(v.getResources().getResourceEntryName(v.getId()), new ViewWrapperAndAnchor(w));
        }
        if (v instanceof ViewGroup && !(v instanceof ScrollView)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), views);
        }
    }

    /** The view becomes the object of the module's field _name, and raises the events the module has subs for. */
    private static void bind(final BA ba, String name, View v) throws Exception {
        Field f = null;
        try {
            f = ba.moduleClass.getField("_" + name);
        } catch (NoSuchFieldException e) {
            // a view the code does not name
        }
        if (f != null && AbsObjectWrapper.class.isAssignableFrom(f.getType())) {
            Object target = Modifier.isStatic(f.getModifiers()) ? null : ba.activity;
            AbsObjectWrapper<?> w = (AbsObjectWrapper<?>) f.get(target);
            if (w == null) {
                w = (AbsObjectWrapper<?>) f.getType().getDeclaredConstructor().newInstance();
                f.set(target, w);
            }
            w.setObject(v);
        }
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        String given = lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).eventName : null;
        final String ev = (given != null ? given : name).toLowerCase(BA.cul);
        if (ba.subExists(ev + "_click"))
            v.setOnClickListener(view -> ba.raiseEventFromUI(view, ev + "_click"));
        if (ba.subExists(ev + "_longclick"))
            v.setOnLongClickListener(view -> {
                ba.raiseEventFromUI(view, ev + "_longclick");
                return true;
            });
        if (v instanceof CompoundButton && ba.subExists(ev + "_checkedchange"))
            ((CompoundButton) v).setOnCheckedChangeListener((b, checked) -> ba.raiseEventFromUI(b, ev + "_checkedchange", checked));
        if (ba.subExists(ev + "_touch"))
            v.setOnTouchListener((view, e) -> {
                Object r = ba.raiseEventFromUI(view, ev + "_touch", e.getAction(), e.getX(), e.getY());
                return !(r instanceof Boolean) || (Boolean) r;
            });
    }
}

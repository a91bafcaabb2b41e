// Stand-in for B4A's runtime: the Activity object of a module (its BALayout).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends ViewWrapper<BALayout> {
    private BA ba;

    /**
     * Ignores name, which B4A uses as the prefix of activity events.
     */
    public ActivityWrapper(BA ba, String name) {
        this.ba = ba;
        setObject(ba.vg);
    }

    public void reinitializeForShell(BA ba, String name) { this.ba = ba; }

    public void LoadLayout(String layout, BA ba) throws Exception { LayoutBuilder.loadLayout(layout, ba, getObject()); }

    public void setTitle(CharSequence title) { ba.activity.setTitle(title); }

    public void Finish() { ba.activity.finish(); }
}

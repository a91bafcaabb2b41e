// Stand-in for B4A's runtime: a panel (a BALayout) that can load a layout and list its views.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    public void LoadLayout(String layout, BA ba) throws Exception { LayoutBuilder.loadLayout(layout, ba, getObject()); }

    public int getNumberOfViews() { return getObject().getChildCount(); }

    public ConcreteViewWrapper GetView(int index) {
        ConcreteViewWrapper v = new ConcreteViewWrapper();
        v.setObject(getObject().getChildAt(index));
        return v;
    }
}

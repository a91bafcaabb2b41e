// Stand-in for B4A's runtime: the common members of every view wrapper. Positions live in the view's
// BALayout.LayoutParams, so a value set is read back at once.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BALayout;

/**
 * Only these members exist in this stub; B4A's View also has others, such as SetLayout, RemoveView
 * and Color.
 */
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;

    private BALayout.LayoutParams params() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp instanceof BALayout.LayoutParams ? (BALayout.LayoutParams) lp : null;
    }

    private void changed() { getObject().requestLayout(); }

    public int getLeft() { BALayout.LayoutParams p = params(); return p != null ? p.left : getObject().getLeft(); }
    public int getTop() { BALayout.LayoutParams p = params(); return p != null ? p.top : getObject().getTop(); }

    public int getWidth() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp != null && lp.width >= 0 ? lp.width : getObject().getWidth();
    }

    public int getHeight() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp != null && lp.height >= 0 ? lp.height : getObject().getHeight();
    }

    public void setLeft(int left) { params().left = left; changed(); }
    public void setTop(int top) { params().top = top; changed(); }

    public void setWidth(int width) { getObject().getLayoutParams().width = width; changed(); }
    public void setHeight(int height) { getObject().getLayoutParams().height = height; changed(); }

    public void setVisible(boolean visible) { getObject().setVisibility(visible ? View.VISIBLE : View.GONE); }
    public void setEnabled(boolean enabled) { getObject().setEnabled(enabled); }
    public boolean getEnabled() { return getObject().isEnabled(); }
    public void setTag(Object tag) { getObject().setTag(tag); }
    public Object getTag() { return getObject().getTag(); }
    public void setBackground(Drawable drawable) { getObject().setBackground(drawable); }
}

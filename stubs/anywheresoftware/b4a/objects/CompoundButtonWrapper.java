// Stand-in for B4A's runtime: check boxes, radio buttons and toggle buttons.
package anywheresoftware.b4a.objects;

import android.widget.CompoundButton;

public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
    public boolean getChecked() { return getObject().isChecked(); }
    public void setChecked(boolean checked) { getObject().setChecked(checked); }

    public static class CheckBoxWrapper extends CompoundButtonWrapper<android.widget.CheckBox> {
    }

    public static class RadioButtonWrapper extends CompoundButtonWrapper<android.widget.RadioButton> {
    }

    public static class ToggleButtonWrapper extends CompoundButtonWrapper<android.widget.ToggleButton> {
    }
}

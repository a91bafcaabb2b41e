// Stand-in for B4A's runtime: the soft keyboard.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import anywheresoftware.b4a.BA;

public class IME {
    /** Keyboard events are not used here. */
    public void Initialize(String eventName) { }

    public void HideKeyboard(BA ba) {
        InputMethodManager imm = (InputMethodManager) ba.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(ba.activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}

// Stand-in for B4A's Dialogs library: a modal dialog with one EditText.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.text.InputType;
import android.widget.EditText;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

public class InputDialog {
    public final int INPUT_TYPE_NUMBERS = InputType.TYPE_CLASS_NUMBER;
    private int inputType = InputType.TYPE_CLASS_TEXT;
    private boolean passwordMode;
    private String input = "", hint = "";
    private int hintColor;

    public void setInputType(int type) { inputType = type; }
    public void setPasswordMode(boolean password) { passwordMode = password; }
    public void setInput(String text) { input = text; }
    public String getInput() { return input; }
    public void setHint(String text) { hint = text; }
    public void setHintColor(int color) { hintColor = color; }

    /** Returns DialogResponse.POSITIVE, CANCEL or NEGATIVE; a button whose caption is "" is not shown. */
    public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
        final EditText edit = new EditText(ba.activity);
        int type = inputType;
        if (passwordMode)
            type |= type == InputType.TYPE_CLASS_NUMBER ? InputType.TYPE_NUMBER_VARIATION_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD;
        edit.setInputType(type);
        edit.setText(input);
        edit.setHint(hint);
        edit.setHintTextColor(hintColor);
        int result = Msgbox.showAndWait(new AlertDialog.Builder(ba.activity).setTitle(title).setMessage(message).setView(edit),
                positive, cancel, negative, icon);
        input = edit.getText().toString();
        return result;
    }
}

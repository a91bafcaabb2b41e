// Stand-in for B4A's runtime: a Spinner of strings.
package anywheresoftware.b4a.objects;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import anywheresoftware.b4a.objects.collections.List;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
    @SuppressWarnings("unchecked")
    private ArrayAdapter<Object> adapter() {
        Spinner s = getObject();
        if (s.getAdapter() == null)
            s.setAdapter(new ArrayAdapter<Object>(s.getContext(), android.R.layout.simple_spinner_item, new java.util.ArrayList<Object>()));
        return (ArrayAdapter<Object>) s.getAdapter();
    }

    public void Clear() { adapter().clear(); }
    public void AddAll(List items) { adapter().addAll(items.getObject()); }
    public void setSelectedIndex(int index) { getObject().setSelection(index); }
    public int getSelectedIndex() { return getObject().getSelectedItemPosition(); }
    public String getSelectedItem() { return String.valueOf(getObject().getSelectedItem()); }
}

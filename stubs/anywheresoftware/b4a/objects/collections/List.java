// Stand-in for B4A's runtime: a List.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

/**
 * B4A's List also has Get, Size and more; this stub lacks them.
 */
public class List extends AbsObjectWrapper<java.util.List<Object>> {
    public void Initialize() { setObject(new java.util.ArrayList<Object>()); }
    public void Add(Object item) { getObject().add(item); }
}

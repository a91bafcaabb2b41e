// Stand-in for B4A's JavaObject library: calls methods by name, and makes event proxies of interfaces.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;

/**
 * Only static and context initialization, RunMethod and CreateEvent are stubbed; B4A's JavaObject
 * also has InitializeNewInstance, GetField and SetField, which are missing here.
 */
public class JavaObject extends AbsObjectWrapper<Object> {
    private boolean isStatic;

    public void InitializeStatic(String className) throws ClassNotFoundException {
        setObject(Class.forName(className));
        isStatic = true;
    }

    public void InitializeContext(BA ba) {
        setObject(ba.activity != null ? ba.activity : ba.currentActivity() != null ? ba.currentActivity() : ba.context);
        isStatic = false;
    }

    public Object RunMethod(String name, Object[] args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        Class<?> cls = isStatic ? (Class<?>) getObject() : getObject().getClass();
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && accepts(m.getParameterTypes(), a)
                        && Modifier.isStatic(m.getModifiers()) == isStatic) {
                    m.setAccessible(true);
                    try {
                        return m.invoke(isStatic ? null : getObject(), a);
                    } catch (java.lang.reflect.InvocationTargetException e) {
                        throw (Exception) e.getCause();
                    }
                }
            }
        }
        throw new NoSuchMethodException(cls.getName() + "." + name);
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length) return false;
        for (int i = 0; i < types.length; i++) {
            if (args[i] == null) {
                if (types[i].isPrimitive()) return false;
            } else if (!wrap(types[i]).isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> wrap(Class<?> c) {
        if (!c.isPrimitive()) return c;
        if (c == boolean.class) return Boolean.class;
        if (c == int.class) return Integer.class;
        if (c == long.class) return Long.class;
        if (c == float.class) return Float.class;
        if (c == double.class) return Double.class;
        return Object.class;
    }

    /** A proxy of the interface whose every call raises EVENTNAME_event(method name, arguments) on ba. */
    public Object CreateEvent(final BA ba, final String interfaceName, final String eventName, final Object defaultReturnValue) throws ClassNotFoundException {
        Class<?> itf = Class.forName(interfaceName);
        return Proxy.newProxyInstance(itf.getClassLoader(), new Class<?>[] {itf}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class)
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : interfaceName;
            ba.raiseEvent(proxy, eventName.toLowerCase(BA.cul) + "_event", method.getName(), args);
            return defaultReturnValue;
        });
    }
}

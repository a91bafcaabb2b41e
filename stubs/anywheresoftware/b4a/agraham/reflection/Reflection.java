// Stand-in for B4A's Reflection library: calls a method of Target by name.
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
    public Object Target;

    public Object RunMethod(String method) throws Exception {
        return Target.getClass().getMethod(method).invoke(Target);
    }

    /** One argument given as a string, of the type named: a primitive's name or a class name. */
    public Object RunMethod2(String method, String arg, String type) throws Exception {
        String t = type.startsWith("java.lang.") && Character.isLowerCase(type.charAt(10)) ? type.substring(10) : type;
        Class<?> cls;
        Object value;
        switch (t) {
            case "boolean": cls = boolean.class; value = Boolean.parseBoolean(arg.toLowerCase()); break;
            case "int": cls = int.class; value = Integer.parseInt(arg); break;
            case "float": cls = float.class; value = Float.parseFloat(arg); break;
            case "long": cls = long.class; value = Long.parseLong(arg); break;
            case "double": cls = double.class; value = Double.parseDouble(arg); break;
            default: cls = Class.forName(t); value = arg;
        }
        return Target.getClass().getMethod(method, cls).invoke(Target, value);
    }
}

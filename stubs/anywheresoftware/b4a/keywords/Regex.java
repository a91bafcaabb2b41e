// Stand-in for B4A's runtime: the Regex keyword.
package anywheresoftware.b4a.keywords;

public class Regex {
    /** Splits text around matches of pattern; trailing empty strings are dropped, as Java does. */
    public static String[] Split(String pattern, String text) {
        return java.util.regex.Pattern.compile(pattern).split(text);
    }
}

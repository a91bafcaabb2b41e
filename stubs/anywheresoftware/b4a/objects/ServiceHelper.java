// Stand-in for B4A's runtime: there is no starter service, so an activity goes on at once.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        /** Returns true: the caller posts its layout wait itself. */
        public static boolean startFromActivity(BA ba, Runnable waitForLayout, boolean b) { return true; }
    }
}

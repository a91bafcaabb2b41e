// Stand-in for the SimCard B4A library: the device's IMEI, null where the device gives none.
package simcard;

import android.content.Context;
import android.telephony.TelephonyManager;

import anywheresoftware.b4a.BA;

public class SimCard {
    private TelephonyManager tm;

    public void Initialize(BA ba) {
        tm = (TelephonyManager) BA.applicationContext.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public String Imei() {
        try {
            return tm.getImei();
        } catch (SecurityException | UnsupportedOperationException e) {
            return null;
        }
    }
}

/*
 * Reports, as a waitable result, whether the app may draw overlays, asking the user when needed.
 * GetPermission runs a state machine that checks the SDK level via _phone and queries
 * Settings.canDrawOverlays. If the permission is not held, it opens the overlay settings screen
 * through _startpermissionintent, which starts that screen for a result with an ion event proxy.
 * The machine suspends on ion_event and, once it fires, returns a fresh canDrawOverlays check.
 * _initialize must run first so that ba and _phone exist.
 */
package B4A.R4words;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class requestdrawoverpermission extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances. It is filled once from the first instance's loadHtSubs and passed
     * to each later BA.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is only built on the first call. Later calls keep it but still rerun the class
        // globals below, recreating _phone and activityResultEvent.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "B4A.R4words.requestdrawoverpermission");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is called by reflection, otherwise it is raised as an
        // event. Either way _phone gets created, which state 1 reads.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", B4A.R4words.requestdrawoverpermission.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Replaced in _startpermissionintent by the proxy handed to startActivityForResult.
 */
public Object activityResultEvent = null;
public anywheresoftware.b4a.phone.Phone _phone = null;
public B4A.R4words.main _main = null;
public B4A.R4words.starter _starter = null;
public B4A.R4words.tingxie _tingxie = null;
public B4A.R4words.choose _choose = null;
public B4A.R4words.pinyinxuexi _pinyinxuexi = null;
public B4A.R4words.set _set = null;
public B4A.R4words.pinyintingxie _pinyintingxie = null;
public B4A.R4words.pinyinchoose _pinyinchoose = null;
public B4A.R4words.fayinchoose _fayinchoose = null;
public B4A.R4words.tingxie2 _tingxie2 = null;
public B4A.R4words.xuexi _xuexi = null;
public String  _class_globals() throws Exception{
activityResultEvent = new Object();
_phone = new anywheresoftware.b4a.phone.Phone();
return "";
}
/**
 * Calls getBA on this object through JavaObject. The result serves as the target for
 * startActivityForResult.
 */
public Object  getBaObject() throws Exception{
anywheresoftware.b4j.object.JavaObject jo = new anywheresoftware.b4j.object.JavaObject();
jo.setObject(this);
return jo.RunMethod("getBA", (Object[]) anywheresoftware.b4a.keywords.Common.Null);
}
// Starts the permission check and hands back a wrapper that can be waited for.
public Common.ResumableSubWrapper GetPermission() throws Exception {
// resume runs straight away until its first return. If the SDK is below 23 or the permission is
// already held, the result is set before the wrapper is handed back.
ResumableSub_GetPermission rsub = new ResumableSub_GetPermission(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_GetPermission extends BA.ResumableSub {
public ResumableSub_GetPermission(B4A.R4words.requestdrawoverpermission parent) {
this.parent = parent;
}
B4A.R4words.requestdrawoverpermission parent;
/**
 * GetPermission's locals are kept as fields so they survive the suspension. _settings and _ctxt
 * from state 3 are reused in state 11.
 */
anywheresoftware.b4a.objects.IntentWrapper _i = null;
String _methodname = "";
Object[] _args = null;
anywheresoftware.b4j.object.JavaObject _settings = null;
anywheresoftware.b4j.object.JavaObject _ctxt = null;

// State machine: "break" moves on to the next state, "return" suspends or finishes.
@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each break loops back into the switch with the new state. States 3 to 7 and 11 run only on
    // API 23 and up.
    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
// Overlay permission only needs to be requested from API 23 on
if (parent._phone.getSdkVersion()>=23) { 
this.state = 3;
if (true) break;
}
this.state = 9;
if (true) break;

case 3:
this.state = 4;
_settings = new anywheresoftware.b4j.object.JavaObject();
_settings.InitializeStatic("android.provider.Settings");
_ctxt = new anywheresoftware.b4j.object.JavaObject();
_ctxt.InitializeContext(ba);
 if (true) break;

case 4:
this.state = 7;
// RunMethod's boxed result is compared with True. If granted, state 6 finishes with True;
// otherwise state 7 opens settings.
if ((_settings.RunMethod("canDrawOverlays",new Object[]{_ctxt.getObject()})).equals((Object)(parent.__c.True))) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
Common.ReturnFromResumableSub(this, parent.__c.True);
return;

case 7:
this.state = 10;
;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
// The action plus a "package:" URI with this app's package name open the settings page for this
// app.
_i.Initialize("android.settings.action.MANAGE_OVERLAY_PERMISSION","package:"+parent.__c.Application.getPackageName());
parent._startpermissionintent(_i);
// Resumes in state 11 once the settings activity returns
parent.__c.WaitFor("ion_event", ba, this, null);
this.state = 11;
return;
case 11:
this.state = 10;
// result holds the method name and arguments of the interface call that raised ion_event.
_methodname = (String) result[0];
_args = (Object[]) result[1];
;
// canDrawOverlays is queried again, so the answer reflects what the user chose in settings rather
// than the activity's result code.
Common.ReturnFromResumableSub(this, _settings.RunMethod("canDrawOverlays",new Object[]{_ctxt.getObject()}));
return;

case 9:
this.state = 10;
// Below API 23 no request is made and the answer is always True.
Common.ReturnFromResumableSub(this, parent.__c.True);
return;

case 10:
this.state = -1;
;
if (true) break;
}
}
}
}

/**
 * This is the named target for the ion events raised by the proxy. The wait in state 7 collects
 * their arguments, and this body does nothing.
 */
public void  _ion_event(String _method,Object[] _args) throws Exception{
}
/**
 * Must be called before GetPermission, since GetPermission uses ba, which is only set here.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _startpermissionintent(anywheresoftware.b4a.objects.IntentWrapper _intent) throws Exception{
anywheresoftware.b4j.object.JavaObject jo;
jo = new anywheresoftware.b4j.object.JavaObject();
jo.setObject(getBaObject());
// The proxy implements IOnActivityResult with prefix "ion", so its callback arrives as ion_event.
// It is stored in activityResultEvent.
activityResultEvent = jo.CreateEvent(ba,"anywheresoftware.b4a.IOnActivityResult","ion",anywheresoftware.b4a.keywords.Common.Null);
jo.RunMethod("startActivityForResult",new Object[]{activityResultEvent,_intent.getObject()});
return "";
}
   @Override
   public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender, then reports no match for any name.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
   }
}

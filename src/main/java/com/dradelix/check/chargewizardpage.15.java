package com.dradelix.check;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class chargewizardpage extends B4AClass.ImplB4AClass  implements BA.SubDelegator{

 public anywheresoftware.b4a.keywords.Common __c = null;

/**
 * Each resume call runs one step chosen by state; state -1 ends the sub.
 */
public static class ResumableSub_StartOBDConnection extends BA.ResumableSub {
public ResumableSub_StartOBDConnection(com.dradelix.check.chargewizardpage parent) {
this.parent = parent;
}
com.dradelix.check.chargewizardpage parent;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = -1;
// Store the charge-map diagnostic function, then wait until the pages manager reports completion
parent._prefs._setstring(ba,parent._prefs._opt_diagfunction,parent._prefs._value_diag_chargemap);
parent.__c.WaitFor("complete", ba, this, parent._pages.getWaitTarget(ba).getTarget());
// Set after registering the wait so the next resume call continues at case 1 with the event's
// arguments.
this.state = 1;
return;
case 1:
this.state = -1;
// The first argument of the "complete" event must be a Boolean; anything else throws on the cast,
// and null throws on unboxing.
_success = (Boolean) result[0];
parent.__c.ReturnFromResumableSub(this,_success);
return;
}
}
}
}
public static class ResumableSub_UpdateDataScreen extends BA.ResumableSub {
public ResumableSub_UpdateDataScreen(com.dradelix.check.chargewizardpage parent) {
this.parent = parent;
}
com.dradelix.check.chargewizardpage parent;
double _currentsoc = 0;
int _size = 0;
boolean _bunused = false;
double _hvpower = 0;
int _timeout = 0;
int _progress = 0;
}
}

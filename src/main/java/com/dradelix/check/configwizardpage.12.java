package com.dradelix.check;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class configwizardpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	public Common __c = null;

public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {

public ResumableSub_B4XPage_CloseRequest(com.dradelix.check.configwizardpage parent) {
this.parent = parent;
}
com.dradelix.check.configwizardpage parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state before acting, so the loop keeps stepping until a case returns
    // the answer.
    while (true) {
		switch (state) {
			case -1:
				Common.ReturnFromResumableSub(this, null);
				return;

			case 0:
this.state = 1;
parent._logevent("closerequest");
break;
case 1:
this.state = 4;
// A visible dialog leads to state 3, which closes it and refuses; otherwise state 4 allows
// closing.
if (parent._dialog._getvisible()) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// Close the visible dialog with the cancel response (-3) and refuse the close request
parent._dialog._close(-3);
Common.ReturnFromResumableSub(this,(Object)(Common.False));return;

case 4:
this.state = -1;
// True lets the page close, reached only when no dialog was showing.
Common.ReturnFromResumableSub(this,(Object)(Common.True));return;

            }
        }
    }
}
public static class ResumableSub_CheckInfocar extends BA.ResumableSub {

public ResumableSub_CheckInfocar(com.dradelix.check.configwizardpage parent,boolean _finalcheck) {
this.parent = parent;
this._finalcheck = _finalcheck;
}
com.dradelix.check.configwizardpage parent;
boolean _finalcheck;
/**
 * Locals are fields so their values survive between resume calls.
 */
boolean _rc = false;
String _infocode = "";
infocar _infocarchecker = null;
boolean _success = false;
B4XViewWrapper _x = null;
Object _sf = null;
int _result = 0;
boolean _bunused = false;
scoutit _scoutitchecker = null;
}
}

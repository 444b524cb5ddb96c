// Stand-in for the XUI Views library's B4XDialog: shows custom content with up to three buttons and completes with the answer (XUI.DialogResponse_*, an Integer).
package com.dradelix.check;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class b4xdialog {
public BA ba;
public B4XViewWrapper _mparent = null;
/** Shown above the content; "" = no title. */
public Object _title = "";
public AlertDialog _mdialog = null;
/** The resumable sub whose completion carries the answer of the dialog on screen. */
public BA.ResumableSub _mrs = null;
public String  _initialize(BA _ba,B4XViewWrapper _parent) throws Exception{
ba = _ba;
_mparent = _parent;
return "";
}
/** Button texts "" are not shown. The wrapper completes with the button's DialogResponse_* (back key: cancel). */
public Common.ResumableSubWrapper  ShowCustom(B4XViewWrapper _content,Object _yes,Object _no,Object _cancel) throws Exception{
final BA.ResumableSub _rs = new BA.ResumableSub() {
public void resume(BA _ba,Object[] _result) throws Exception {
}
};
_mrs = _rs;
View _v = (View) _content.getObject();
if (_v.getParent() != null) {
((ViewGroup) _v.getParent()).removeView(_v);
}
Context _c = ba.activity != null ? ba.activity : ba.context;
DialogInterface.OnClickListener _click = new DialogInterface.OnClickListener() {
public void onClick(DialogInterface _d,int _which) {
_answer(_rs,_which);
}
};
AlertDialog.Builder _b = new AlertDialog.Builder(_c).setView(_v);
if (BA.ObjectToString(_title).length() > 0) {
_b.setTitle(BA.ObjectToString(_title));
}
if (BA.ObjectToString(_yes).length() > 0) {
_b.setPositiveButton(BA.ObjectToString(_yes),_click);
}
if (BA.ObjectToString(_no).length() > 0) {
_b.setNegativeButton(BA.ObjectToString(_no),_click);
}
if (BA.ObjectToString(_cancel).length() > 0) {
_b.setNeutralButton(BA.ObjectToString(_cancel),_click);
}
_b.setOnCancelListener(new DialogInterface.OnCancelListener() {
public void onCancel(DialogInterface _d) {
_answer(_rs,B4XViewWrapper.XUI.DialogResponse_Cancel);
}
});
_mdialog = _b.show();
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), _rs);
}
public boolean  _getvisible() throws Exception{
return _mdialog != null && _mdialog.isShowing();
}
/** Closes the dialog on screen with the given answer; False when none is shown. */
public boolean  _close(int _result) throws Exception{
if (!_getvisible()) {
return false;
}
_answer(_mrs,_result);
return true;
}
private void _answer(BA.ResumableSub _rs,int _result) {
if (_rs != _mrs) {
return;
}
_mrs = null;
if (_mdialog != null) {
_mdialog.dismiss();
_mdialog = null;
}
Common.ReturnFromResumableSub(_rs,(Object)(_result));
}
}

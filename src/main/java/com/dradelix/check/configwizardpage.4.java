package com.dradelix.check;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class configwizardpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public asviewpager _asvp_strip = null;
public b4xfloattextfield _b4xlastname = null;
public b4xfloattextfield _b4xmail = null;
public ascheckbox _ascbinfocar = null;
// Colours the field blue when valid and red when invalid; the field is only refreshed when its colour changes.
public String  _b4xfloattextfield_setvalid(b4xfloattextfield _bf,boolean _valid) throws Exception{
int _fcolor = 0;
int _bcolor = 0;
_fcolor = 0;
_bcolor = 0;
if (_valid) { 
_fcolor = B4XViewWrapper.XUI.Color_ARGB((int) (255),(int) (0),(int) (142),(int) (255));
_bcolor = B4XViewWrapper.XUI.Color_ARGB((int) (255),(int) (0),(int) (0),(int) (255));
 }else {
_fcolor = B4XViewWrapper.XUI.Color_ARGB((int) (255),(int) (255),(int) (0),(int) (0));
_bcolor = B4XViewWrapper.XUI.Color_ARGB((int) (255),(int) (163),(int) (23),(int) (0));
 };
// Comparing only the text colour is enough, because each state sets its own distinct text and
// border pair.
if (_fcolor!=_bf._textcolor) { 
_bf._textcolor = _fcolor;
_bf._bordercolor = _bcolor;
_bf._refresh();
 };
return "";
}
public String  _b4xinfocar_enterpressed() throws Exception{
_logevent("user pressed enter on infocar");
_finishinput();
_refreshinfocar();
return "";
}
public String  _b4xlastname_textchanged(String _oldtext,String _newtext) throws Exception{
// Only the exact empty string counts as invalid; whitespace-only text is shown as valid.
_b4xfloattextfield_setvalid(_b4xlastname,(_newtext.equals("") == false));
return "";
}
public String  _b4xmail_enterpressed() throws Exception{
String _vmail = "";
_vmail = _b4xmail._gettext();
// A valid address is stored trimmed; otherwise a warning toast is shown.
if (inputvalidator.isValidEmail(ba,_vmail)) { 
preferences._setstring(ba,preferences._opt_mail,_vmail.trim());
 }else {
b4xpages._getmanager(ba)._toast._show("Invalid email address.",b4xpages._getmanager(ba)._toast._message_warning);
 };
return "";
}
public String  _b4xmail_textchanged(String _oldtext,String _newtext) throws Exception{
// The check runs on untrimmed text while typing.
_b4xfloattextfield_setvalid(_b4xmail,inputvalidator.isValidEmail(ba,_newtext));
return "";
}
public String  _b4xpage_appear() throws Exception{
_logevent("appear");
_initform();
_setinfocarchecked(_ascbinfocar._getchecked());
// Replays the page-changed handler with the current page, so that page's setup runs again on every
// appearance.
_asvp_strip_pagechanged(_asvp_strip._getcurrentpage());
return "";
}
public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
// Starts the close-request routine right away; the wrapper returned lets the caller wait for its
// result.
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
}

package com.dradelix.check;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class configwizardpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public int _page_username = 0;
public asviewpager _asvp_strip = null;
public String _m_nextpage = "";

// Checks the entered settings and leaves the wizard, asking first when data is missing.
public static class ResumableSub_ShowNextPage extends BA.ResumableSub {
boolean _oktoexit = false;
Object _sf = null;
int _result = 0;
boolean _validcode = false;
configwizardpage parent;

public ResumableSub_ShowNextPage(configwizardpage parent) {
this.parent = parent;
}

@Override
public void resume(BA ba, Object[] os) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
{
this.state = 1;
_oktoexit = false;
// Saved first so that the completeness check below sees the values just entered.
this.parent._savepagedata();
continue;
}
case 1:
{
this.state = 12;
if (preferences._isconfigcomplete(ba)) {
this.state = 3;
continue;
}
this.state = 5;
continue;
}
case 3:
{
this.state = 12;
_oktoexit = true;
this.parent._showmessage("configuration is complete");
continue;
}
case 5:
{
this.state = 6;
ambassador ambassador1 = b4xpages._getdialogs(ba)._ambassador;
String s = Common.SmartStringFormatter("", "\n");
String s1 = "Incomplete data." + s
        + "You won't be able to proceed until you fill up all fields"
        + Common.SmartStringFormatter("", "\n") + "Exit anyway?";
String s2 = b4xpages._getdialogs(ba)._ambassador._message_error;
_sf = ambassador1._showdialog(s1,
        s2, "Ok",
        b4xpages._getdialogs(ba)._ambassador._message_cancel,
        "");
Common.WaitFor("complete", ba, this, _sf);
// Execution suspends here. The dialog result comes back through state 33, which stores it in
// _result and continues at state 6.
this.state = 33;
return;
}
case 6:
{
this.state = 11;
// -1 is the positive dialog response
if (_result == -1) {
this.state = 8;
continue;
}
this.state = 10;
continue;
}
case 8:
{
this.state = 11;
_oktoexit = true;
continue;
}
case 10:
this.state = 11;
// On cancel _oktoexit stays false, so the wizard stays open on the username page.
this.parent._asvp_strip._setcurrentindex(this.parent._pagemap._indexof(this.parent._page_username));
continue;
case 11:
this.state = 12;
continue;
case 12:
{
this.state = 21;
if (preferences._isoptionset(ba, preferences._opt_infocar)) {
this.state = 14;
}
continue;
}
case 14:
{
this.state = 15;
Common.WaitFor("complete", ba, this,
        this.parent._checkcode(true));
// Resumes at state 34, which reads the code check result before branching at state 15.
this.state = 34;
return;
}
case 15:
this.state = 20;
if (_validcode) {
this.state = 17;
continue;
}
this.state = 19;
continue;
case 17:
{
this.state = 20;
_oktoexit = true;
continue;
}
case 19:
{
this.state = 20;
// An invalid code blocks exiting even when the configuration is complete or the user chose to exit
// anyway.
_oktoexit = false;
continue;
}
case 20:
this.state = 21;
continue;
case 21:
this.state = 32;
if (_oktoexit) {
this.state = 23;
}
continue;
case 23:
{
this.state = 24;
this.parent._setfinished(true);
this.parent._closewizard();
continue;
}
case 24:
{
this.state = 31;
if (preferences._isconfigcomplete(ba)) {
this.state = 26;
}
continue;
}
case 26:
this.state = 27;
continue;
case 27:
this.state = 30;
if (!this.parent._m_nextpage.equals("")) {
this.state = 29;
}
continue;
case 29:
{
this.state = 30;
b4xpages._showpage(ba,
        this.parent._m_nextpage);
// Cleared after use so the pending page is shown only once.
this.parent._m_nextpage = "";
continue;
}
case 30:
this.state = 31;
continue;
case 31:
this.state = 32;
continue;
case 32:
this.state = -1;
continue;
case 33:
this.state = 6;
_result = (Integer) os[0];
continue;
case 34:
this.state = 15;
_validcode = (Boolean) os[0];
continue;
default:
continue;

            }
        }
        
    }
}
}

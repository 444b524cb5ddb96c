package com.dradelix.check;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class chargewizardpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    public int _page_data = 0;
    public materialroundbutton _lbl_next = null;
    public b4xpageindicator _b4xpageindicator1 = null;
    public pcctitle _lbl_title = null;
    public B4XViewWrapper _pnl_nobackground = null;
    public seqbuildertoyota _seqbuildertoyota = null;
    public seqbuildervolvo _seqbuildervolvo = null;
    public seqbuildervw _seqbuildervw = null;
    public sequencer _sequencer = null;
    public starter _starter = null;
    public toastmessage _toastmessage = null;
    public vboxtools _vboxtools = null;
    public b4xpages _b4xpages = null;
    public b4xcollections _b4xcollections = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.chargewizardpage");
            // htSubs is static, so only the first instance loads the sub table and later instances
            // reuse it.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is called by reflection; otherwise it is raised as an event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.dradelix.check.chargewizardpage.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    // Toggles the background panel to make it blink.
    public String _animationtimer_tick() throws Exception{
try {
B4XViewWrapper _wrapper = _pnl_nobackground;
_wrapper.setVisible(Common.Not(_wrapper.getVisible()));
}
catch (Exception e) {
			ba.setLastException(e);
// A failed blink is reported as non-critical, unlike a failed page change.
com.dradelix.check.exceptionhandler._exception_handler(ba,Common.LastException(ba),"animationTimer_Tick",com.dradelix.check.exceptionhandler._exception_noncritical);
}
return "";
}
public Common.ResumableSubWrapper  _askretry() throws Exception{
ResumableSub_AskRetry rsub = new ResumableSub_AskRetry(this);
// The sub runs until its first wait, and the returned wrapper lets callers wait for it to finish.
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public String  _asvp_strip_pagechanged(int _index) throws Exception{
try {
// Selecting the current page again leaves the indicator, title and button untouched.
if (_index==_currentpage) { 
_log("page not changed");
}else {
_currentpage = _index;
_b4xpageindicator1._setpage(_index);
String _sp = _seqbuildertoyota._getpagename(_index);
_lbl_title._settitle(_sp);
_log("switch to page "+_sp);
// The last page disables the next button and shows a different icon.
if (_index==_seqbuildertoyota._get_pagecount()-1) { 
_lbl_next._setenabled(false);
_lbl_next._settext(""+BA.ObjectToString(Common.Chr(59530)));
 }else {
_lbl_next._setenabled(true);
_lbl_next._settext(""+BA.ObjectToString(Common.Chr(58828)));
 }
// switchObjectToInt yields the position of the first match, so 0 means this page's index equals
// _page_data. Only the data page is refreshed when it is shown.
if (BA.switchObjectToInt(Integer.valueOf(_seqbuildertoyota._pageindex(_index)),Integer.valueOf(_page_data))==0) {
_updatedatascreen();
}
}
}
catch (Exception e) {
			ba.setLastException(e);
com.dradelix.check.exceptionhandler._exception_handler(ba,Common.LastException(ba),"PageChanged",com.dradelix.check.exceptionhandler._exception_critical);
}
return "";
}
public void  _b4xpage_appear() throws Exception{
new ResumableSub_B4XPage_Appear(this).resume(ba, null);
}
public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
}

// Stand-in for the XUI Views library's B4XFloatTextField: an EditText (hint from the designer text) with an accept button, raising <event>_TextChanged(old, new) and <event>_EnterPressed.
package com.dradelix.check;

import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class b4xfloattextfield extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.b4xfloattextfield");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", com.dradelix.check.b4xfloattextfield.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
public String _meventname = "";
public Object _mcallback = null;
public B4XViewWrapper _mbase = null;
public EditText _mtextfield = null;
/** The accept button at the right end (designer property AcceptButton); a click raises EnterPressed. */
public TextView _lblv = null;
public int _textcolor = 0;
public int _bordercolor = 0;
/** True while the text field has the focus. */
public boolean _focused = false;
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new B4XViewWrapper();
_textcolor = 0xFF000000;
_bordercolor = 0xFF808080;
_focused = false;
return "";
}
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
return "";
}
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
_mtextfield = new EditText(ba.context);
_mtextfield.setSingleLine(true);
_mtextfield.setImeOptions(EditorInfo.IME_ACTION_DONE);
// The designer text becomes only the EditText's hint, which disappears once typing starts. In
// B4XFloatTextField, the hint instead floats up into a small label above the text.
_mtextfield.setHint(_lbl.getText());
_mtextfield.setTextSize(_lbl.getTextSize());
_lblv = new TextView(ba.context);
_lblv.setText("\u2713");
_lblv.setTextSize(_lbl.getTextSize());
_lblv.setVisibility(_props != null && _props.IsInitialized() && BA.ObjectToBoolean(_props.GetDefault((Object)("AcceptButton"),(Object)(false))) ? View.VISIBLE : View.GONE);
_lblv.setOnClickListener(new View.OnClickListener() {
public void onClick(View _v) {
_raiseenter();
}
});
_mtextfield.addTextChangedListener(new TextWatcher() {
String _old = "";
public void beforeTextChanged(CharSequence _s,int _start,int _count,int _after) {
_old = _s.toString();
}
public void onTextChanged(CharSequence _s,int _start,int _before,int _count) {
}
public void afterTextChanged(Editable _s) {
try {
if (B4XViewWrapper.XUI.SubExists(ba,_mcallback,_meventname+"_TextChanged",(int) (2))) { 
Common.CallSubNew3(ba,_mcallback,_meventname+"_TextChanged",(Object)(_old),(Object)(_s.toString()));
 };
} catch (Exception e) {
throw BA.asRuntime(e);
}
}
});
_mtextfield.setOnEditorActionListener(new TextView.OnEditorActionListener() {
public boolean onEditorAction(TextView _v,int _actionid,KeyEvent _event) {
_raiseenter();
return false;
}
});
_mtextfield.setOnFocusChangeListener(new View.OnFocusChangeListener() {
public void onFocusChange(View _v,boolean _hasfocus) {
_focused = _hasfocus;
}
});
_mbase.AddView(_mtextfield,(int) (0),(int) (0),_mbase.getWidth(),_mbase.getHeight());
_mbase.AddView(_lblv,_mbase.getWidth()-_mbase.getHeight(),(int) (0),_mbase.getHeight(),_mbase.getHeight());
_refresh();
return "";
}
public String  _base_resize(double _width,double _height) throws Exception{
((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _mtextfield)).SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_width),(int) (_height));
((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lblv)).SetLayoutAnimated((int) (0),(int) (_width-_height),(int) (0),(int) (_height),(int) (_height));
return "";
}
public void  _raiseenter() {
try {
if (B4XViewWrapper.XUI.SubExists(ba,_mcallback,_meventname+"_EnterPressed",(int) (0))) { 
Common.CallSubNew(ba,_mcallback,_meventname+"_EnterPressed");
 };
} catch (Exception e) {
throw BA.asRuntime(e);
}
}
public String  _gettext() throws Exception{
return _mtextfield.getText().toString();
}
public String  _settext(String _text) throws Exception{
_mtextfield.setText(_text);
return "";
}
public B4XViewWrapper  _gettextfield() throws Exception{
return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _mtextfield);
}
public B4XViewWrapper  getButton() throws Exception{
return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lblv);
}
/** Applies _textcolor to the text and _bordercolor to the field's border. */
public String  _refresh() throws Exception{
GradientDrawable _border = new GradientDrawable();
_border.setStroke(Common.DipToCurrent(1),_bordercolor);
_mtextfield.setBackground(_border);
_mtextfield.setTextColor(_textcolor);
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "BASE_RESIZE"))
	return _base_resize(((Number)args[0]).doubleValue(), ((Number)args[1]).doubleValue());
return BA.SubDelegator.SubNotFound;
}
}

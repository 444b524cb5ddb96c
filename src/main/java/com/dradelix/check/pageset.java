/*
 * Builds the pages of a view pager from an array of page records and answers lookups on them by
 * index and by id. _initialize must run first: it binds the runtime object and stores the callback
 * object and event prefix. _initpages then stores the array and pager and builds each page in
 * turn. Each page is an empty panel the size of the pager, filled by the callback's
 * "<event>_LoadLayout" sub, font-scaled, then added to the pager. _m_pagemap and _m_numpages are
 * shared by the builder and the lookup methods.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class pageset extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table loaded for the first instance is reused by every later instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The runtime object is created only once, so a second initialize call on the same
        // instance reuses it.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.pageset");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run the class_globals sub, which resets the fields to their defaults
        // before _initialize stores the callback and event.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", com.dradelix.check.pageset.class).invoke(this, new Object[] {null});
		}else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Page record holding a layout file name, a display title and a numeric id; Initialize sets empty
 * strings and zero.
 */
public static class _pagesetinfo{
public boolean IsInitialized;
public String layoutfile;
public String title;
public int id;
public void Initialize() {
IsInitialized = true;
layoutfile = "";
title = "";
id = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public _pagesetinfo[] _m_pagemap = null;
/**
 * Counts only pages whose build reached AddPage, so it can be less than _m_pagemap.length when a
 * build throws.
 */
public int _m_numpages = 0;
public asviewpager _m_pager = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * Target object and prefix that together name the layout-loading sub, for example prefix "Main"
 * gives "Main_LoadLayout".
 */
public Object _m_callback = null;
public String _m_event = "";
public b4a.example.dateutils _dateutils = null;
public com.dradelix.check.main _main = null;
public com.dradelix.check.changelog _changelog = null;
public com.dradelix.check.globals _globals = null;
public com.dradelix.check.car _car = null;
public com.dradelix.check.preferences _preferences = null;
public com.dradelix.check.logo _logo = null;
public com.dradelix.check.obdlib _obdlib = null;
public com.dradelix.check.pid _pid = null;
public com.dradelix.check.seqbuilderbmw _seqbuilderbmw = null;
public com.dradelix.check.seqbuilderford _seqbuilderford = null;
public com.dradelix.check.seqbuilderjaguar _seqbuilderjaguar = null;
public com.dradelix.check.seqbuilderrenault _seqbuilderrenault = null;
public com.dradelix.check.sequencebuilder _sequencebuilder = null;
public com.dradelix.check.b4xutils _b4xutils = null;
public com.dradelix.check.base64util _base64util = null;
public com.dradelix.check.batteryreplace _batteryreplace = null;
public com.dradelix.check.byteencoder _byteencoder = null;
public com.dradelix.check.carvaluetools _carvaluetools = null;
public com.dradelix.check.colortools _colortools = null;
public com.dradelix.check.customizations _customizations = null;
public com.dradelix.check.decodeutils _decodeutils = null;
public com.dradelix.check.errmsg _errmsg = null;
public com.dradelix.check.exceptionhandler _exceptionhandler = null;
public com.dradelix.check.hexparser _hexparser = null;
public com.dradelix.check.inputvalidator _inputvalidator = null;
public com.dradelix.check.interpolate _interpolate = null;
public com.dradelix.check.layouttools _layouttools = null;
public com.dradelix.check.logger _logger = null;
public com.dradelix.check.obdlogger _obdlogger = null;
public com.dradelix.check.obdutil _obdutil = null;
public com.dradelix.check.pccservertools _pccservertools = null;
public com.dradelix.check.pccutils _pccutils = null;
public com.dradelix.check.pida _pida = null;
public com.dradelix.check.pidq _pidq = null;
public com.dradelix.check.pkc _pkc = null;
public com.dradelix.check.seqbuilderaiways _seqbuilderaiways = null;
public com.dradelix.check.seqbuilderbyd _seqbuilderbyd = null;
public com.dradelix.check.seqbuilderchevrolet _seqbuilderchevrolet = null;
public com.dradelix.check.seqbuildercitroen _seqbuildercitroen = null;
public com.dradelix.check.seqbuilderfca _seqbuilderfca = null;
public com.dradelix.check.seqbuildergeneric _seqbuildergeneric = null;
public com.dradelix.check.seqbuilderhonda _seqbuilderhonda = null;
public com.dradelix.check.seqbuilderhyundai _seqbuilderhyundai = null;
public com.dradelix.check.seqbuildermaxus _seqbuildermaxus = null;
public com.dradelix.check.seqbuildermazda _seqbuildermazda = null;
public com.dradelix.check.seqbuildermercedes _seqbuildermercedes = null;
public com.dradelix.check.seqbuildermg _seqbuildermg = null;
public com.dradelix.check.seqbuildernissan _seqbuildernissan = null;
public com.dradelix.check.seqbuilderporsche _seqbuilderporsche = null;
public com.dradelix.check.seqbuilderpsa _seqbuilderpsa = null;
public com.dradelix.check.seqbuilderseres _seqbuilderseres = null;
public com.dradelix.check.seqbuildersmart _seqbuildersmart = null;
public com.dradelix.check.seqbuildersolaris _seqbuildersolaris = null;
public com.dradelix.check.seqbuildertesla _seqbuildertesla = null;
public com.dradelix.check.seqbuildertoyota _seqbuildertoyota = null;
public com.dradelix.check.seqbuildervolvo _seqbuildervolvo = null;
public com.dradelix.check.seqbuildervw _seqbuildervw = null;
public com.dradelix.check.sequencer _sequencer = null;
public com.dradelix.check.starter _starter = null;
public com.dradelix.check.toastmessage _toastmessage = null;
public com.dradelix.check.vboxtools _vboxtools = null;
public com.dradelix.check.b4xpages _b4xpages = null;
public com.dradelix.check.b4xcollections _b4xcollections = null;
public com.dradelix.check.httputils2service _httputils2service = null;
public com.dradelix.check.xuiviewsutils _xuiviewsutils = null;
/**
 * The array is stored as passed and pages are built in array order, so array index i is pager page
 * i as long as no build fails.
 */
public String  _initpages(asviewpager _apager,_pagesetinfo[] _apagemap) throws Exception{
_m_pagemap = _apagemap;
_m_pager = _apager;
{
final double step = 1;
// An empty array gives a limit of -1, so the loop does not run and no page is added.
final double limit = _m_pagemap.length - 1;
for (int i = (int) (0); (step > 0 && i <= limit) || (step < 0 && i >= limit); i += step) {
_buildpage(i);
 }
};
return "";
}
public String  _buildpage(int _index) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _v = null;
com.dradelix.check.pageset._pagesetinfo _info = null;
try {
_info = _m_pagemap[_index];
_log("building page "+_info.title);
_v = new anywheresoftware.b4a.objects.B4XViewWrapper();
// The panel is sized from the pager view's current width and height.
_v = _xui.CreatePanel(ba,"");
_v.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_m_pager.getPagerView().getWidth(),_m_pager.getPagerView().getHeight());
// the callback loads the page layout into the new panel
if (_xui.SubExists(ba,_m_callback,_m_event+"_LoadLayout",(int) (2))) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_m_callback,_m_event+"_LoadLayout",(Object)(_v),(Object)(_info.layoutfile));};
// Fonts are scaled after the layout load, so the views it added are included.
layouttools._scalefonts(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_v.getObject())));
_m_pager.AddPage(_v,"");
_m_numpages = (int) (_m_numpages+1);
 } 
       catch (Exception e) {
			// Recorded so that LastException below returns this exception to the handler.
			ba.setLastException(e);
// Logs the index rather than the title, because the record may not have been read when the failure
// happened.
_log("building page "+BA.NumberToString(_index));
// Reported as critical; the loop in _initpages still goes on with the next index.
exceptionhandler._exception_handler(ba,anywheresoftware.b4a.keywords.Common.LastException(ba),"BuildPage",exceptionhandler._exception_critical);
 };
return "";
}
public String  _class_globals() throws Exception{
_m_pagemap = new _pagesetinfo[(int) (0)];
{
int count = _m_pagemap.length;
for (int i = 0;i < count;i++) {
_m_pagemap[i] = new _pagesetinfo();
}
}
;
_m_numpages = 0;
// Placeholder pager, replaced by the one passed to _initpages.
_m_pager = new asviewpager();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_m_callback = new Object();
_m_event = "";
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _event) throws Exception{
innerInitialize(_ba);
// The page count is reset, but _m_pagemap keeps whatever it held.
_m_numpages = (int) (0);
_m_callback = _callback;
_m_event = _event;
return "";
}
public com.dradelix.check.pageset._pagesetinfo  _newpageinfo(String _layout,String _title,int _id) throws Exception{
_pagesetinfo _info = new _pagesetinfo();
_info.Initialize();
_info.layoutfile = _layout;
_info.title = _title;
_info.id = _id;
return _info;
}
public int  _getnumpages() throws Exception{
return _m_numpages;
}
/**
 * An index outside the array throws.
 */
public int  _getpageid(int _index) throws Exception{
return _m_pagemap[_index].id;
}
/**
 * Linear scan that returns the first matching index. Example: ids {5, 9, 9} with id 9 give 1.
 */
public int  _getpageindexbyid(int _id) throws Exception{
int _i = 0;
// if page not found return 0
int _result = 0;
_i = 0;
_result = (int) (0);
{
final double step = 1;
final double limit = _m_pagemap.length - 1;
for (_i = (int) (0); (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i += step) {
if (_id==_m_pagemap[_i].id) { 
_result = _i;
break;
 };
 }
};
return _result;
}
public String  _getpagetitle(int _index) throws Exception{
return _m_pagemap[_index].title;
}
/**
 * An unknown id yields the title of page 0, and an empty page map throws.
 */
public String  _getpagetitlebyid(int _id) throws Exception{
int _index = 0;
_index = _getpageindexbyid(_id);
return _getpagetitle(_index);
}
public String  _log(String _logline) throws Exception{
// The prefix marks each line from this class in the shared log.
logger._log(ba,"PAGESET: "+_logline);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

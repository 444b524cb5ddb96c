/*
 * Builds a title bar custom view from a designer panel. It holds a coloured logo background, a
 * fixed-width title label at the right, and four image views. `_designercreateview` wraps the base
 * panel, creates every child view and adds it at zero size, then calls `_base_resize` to place the
 * children and load their images. `_base_resize` is also reachable by name through `callSub`.
 * `_initialize` must run first, because it creates the `BA` and resets all fields before it stores
 * the target and event name. `_settitle` changes the title text and decides whether the
 * certification image is shown.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class pcctitle extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	/**
	 * Cache from sub name to reflected `Method`, static so that every instance shares it; the
	 * first `innerInitialize` fills it from this class.
	 */
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

	/**
	 * Creates the `BA` only once per instance and loads the shared sub table only on first use. It
	 * then runs `_class_globals`, so every field is reset to its default before callers set any of
	 * them.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "com.dradelix.check.pcctitle");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		// In shell mode `_class_globals` is called by reflection, otherwise it is raised as an
		// event through `BA`; both paths run the same field initialisation.
		if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.dradelix.check.pcctitle.class).invoke(this, new Object[] {null});
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}

public Common __c = null;
public String _eventname = "";
public Object _target = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _rootview = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * Keeps the base panel's own tag, because `_designercreateview` overwrites that tag with this
 * instance.
 */
public Object _tag = null;
/**
 * Background colour of the root panel; `_accentcolor` fills both the logo background and the title
 * label.
 */
public int _basecolor = 0;
public int _accentcolor = 0;
public com.dradelix.check.b4ximageview _m_logopcc = null;
public com.dradelix.check.b4ximageview _m_logo = null;
public com.dradelix.check.b4ximageview _m_powered = null;
public com.dradelix.check.b4ximageview _m_certification = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _m_logoback = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _m_title = null;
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
 * Lays out all children in pixels for the given size. The title is 120dip wide at the right edge.
 * The logo background fills the rest less 1dip. The two logos are squares of height-8dip, one
 * after the other. The powered banner and the certification image share the space after them. Both
 * heights are 1dip short of the panel so a thin strip of the root colour shows.
 */
public String  _base_resize(double _width,double _height) throws Exception{
int _heightlivre = 0;
int _p = 0;
int _x = 0;
int _y = 0;
int _certwidth = 0;
_m_title.SetLayoutAnimated((int) (0),(int) (_width-__c.DipToCurrent((int) (120))),(int) (0),__c.DipToCurrent((int) (120)),(int) (_height-__c.DipToCurrent((int) (1))));
_m_logoback.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_width-_m_title.getWidth()-__c.DipToCurrent((int) (1))),(int) (_height-__c.DipToCurrent((int) (1))));
_m_logopcc.View.SetLayoutAnimated((int) (0),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (4)),(int) (_height-__c.DipToCurrent((int) (8))),(int) (_height-__c.DipToCurrent((int) (8))));
_m_logo.View.SetLayoutAnimated((int) (0),(int) (_m_logopcc.View.getLeft()+_m_logopcc.View.getWidth()+__c.DipToCurrent((int) (8))),__c.DipToCurrent((int) (4)),(int) (_height-__c.DipToCurrent((int) (8))),(int) (_height-__c.DipToCurrent((int) (8))));
 // width left over for the "powered" banner, which keeps a 16:1 ratio
_heightlivre = (int) (_m_logoback.getWidth()-__c.DipToCurrent((int) (10))-_m_logopcc.View.getWidth()-__c.DipToCurrent((int) (8))-_m_logo.View.getWidth()-__c.DipToCurrent((int) (4))-__c.DipToCurrent((int) (4)));
// The banner height is the free width over 16, capped at a third of the background height; the
// width is then rebuilt as `_p*16`. Example at density 1, 600x60: background 479x59, logos 52
// wide, free width 349, `_p` 21 capped to 19, banner 304x19.
_p = (int) (_heightlivre/(double)16);
if (_p>_m_logoback.getHeight()/(double)3) { 
_p = (int) (_m_logoback.getHeight()/(double)3);
_heightlivre = (int) (_p*16);
 };
_x = (int) (_m_logo.View.getLeft()+_m_logo.View.getWidth()+__c.DipToCurrent((int) (4)));
// The banner sits 4dip above the bottom of the background, just right of the second logo (x=126 in
// the example).
_y = (int) (_m_logoback.getHeight()-__c.DipToCurrent((int) (4))-_p);
_m_powered.View.SetLayoutAnimated((int) (0),_x,_y,_heightlivre,_p);
// The height left above the banner after three 4dip gaps (top, between, below) becomes the
// certification height: 59-19-12 = 28 in the example.
_y = (int) (_m_logoback.getHeight()-_p-__c.DipToCurrent((int) (4))-__c.DipToCurrent((int) (4))-__c.DipToCurrent((int) (4)));
 // aspect ratio of the certification image
_certwidth = (int) (_y*4.794721407624634);
// Right-aligns the certification image with the banner's right edge: in the example its width is
// 28*4.79 = 134 and x = 126+304-134 = 296.
_x = (int) (_x+_heightlivre-_certwidth);
_m_certification.View.SetLayoutAnimated((int) (0),_x,__c.DipToCurrent((int) (4)),_certwidth,_y);
// Each resize reloads all four images, with the logo file fixed here.
_loadimages("logo_pkc.png");
return "";
}
/**
 * Gives every field a fresh object or default; it runs inside `innerInitialize`, before the event
 * name and target are stored.
 */
public String  _class_globals() throws Exception{
_eventname = "";
_target = new Object();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_rootview = new anywheresoftware.b4a.objects.B4XViewWrapper();
_tag = new Object();
_basecolor = _xui.Color_White;
_accentcolor = (int) (0xff7acc00);
_m_logopcc = new com.dradelix.check.b4ximageview();
_m_logo = new com.dradelix.check.b4ximageview();
_m_powered = new com.dradelix.check.b4ximageview();
_m_certification = new com.dradelix.check.b4ximageview();
_m_logoback = new anywheresoftware.b4a.objects.B4XViewWrapper();
_m_title = new anywheresoftware.b4a.objects.B4XViewWrapper();
return "";
}
/**
 * Called with the designer's base panel, label and property map. Children are added at zero size
 * and then placed by one call to `_base_resize`.
 */
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _lbl1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblback = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
_rootview = (anywheresoftware.b4a.objects.B4XViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _base));
_tag = _rootview.getTag();
// The panel's tag now holds this instance; its earlier tag is kept in `_tag`.
_rootview.setTag(this);
_rootview.setColor(_xui.PaintOrColorToColor((Object)(_basecolor)));
// Mode 0 is set on each image view right after it is created.
_m_logo = xuiviewsutils._createimageview(ba);
_m_logo._mode = (int) (0);
_m_logopcc = xuiviewsutils._createimageview(ba);
_m_logopcc._mode = (int) (0);
_m_powered = xuiviewsutils._createimageview(ba);
_m_powered._mode = (int) (0);
// A plain label serves as the coloured background behind the logos.
_lblback = new anywheresoftware.b4a.objects.LabelWrapper();
_lblback.Initialize(ba,"");
_m_logoback = (anywheresoftware.b4a.objects.B4XViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_lblback.getObject())));
_m_logoback.setColor(_xui.PaintOrColorToColor((Object)(_accentcolor)));
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle.Initialize(ba,"");
_m_title = (anywheresoftware.b4a.objects.B4XViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_lbltitle.getObject())));
_lbl1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl1 = (anywheresoftware.b4a.objects.B4XViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_lbl.getObject())));
 // the title copies the look of the designer label
_m_title.setColor(_xui.PaintOrColorToColor((Object)(_accentcolor)));
_m_title.setFont(_lbl1.getFont());
_m_title.setText(BA.ObjectToCharSequence(_lbl1.getText()));
_m_title.setTextColor(_lbl1.getTextColor());
_m_title.setTextSize(_lbl1.getTextSize());
_m_title.SetTextAlignment("CENTER","CENTER");
// Add order sets drawing order: background first, then the title, both logos, the banner, and the
// certification image on top.
_rootview.AddView((android.view.View)(_m_logoback.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
_rootview.AddView((android.view.View)(_m_title.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
_rootview.AddView((android.view.View)(_m_logo.View.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
_rootview.AddView((android.view.View)(_m_logopcc.View.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
_rootview.AddView((android.view.View)(_m_powered.View.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
// The certification view is created after the others are added, but it is still added last, so it
// draws above them.
_m_certification = xuiviewsutils._createimageview(ba);
_m_certification._mode = (int) (0);
_rootview.AddView((android.view.View)(_m_certification.View.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
// The first layout uses the panel's current size, which also loads the images.
_base_resize(_rootview.getWidth(),_rootview.getHeight());
return "";
}
/**
 * Must be called before the view is created.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _target,String _eventname) throws Exception{
// `innerInitialize` resets `_eventname` and `_target` through `_class_globals`, so they have to be
// assigned after this call.
innerInitialize(_ba);
this._eventname = _eventname;
this._target = _target;
return "";
}
public String  _loadimages(String _filename) throws Exception{
_m_logo.LoadImage(__c.File.getDirAssets(),_filename);
_m_logopcc.LoadImage(__c.File.getDirAssets(),"title_logo_pcc.png");
_m_powered.LoadImage(__c.File.getDirAssets(),"title_powered.png");
_m_certification.LoadImage(__c.File.getDirAssets(),"certlogo.png");
return "";
}
/**
 * Sets the title text and the certification visibility together. Outside info car mode the image
 * is shown; in that mode it is shown only for the single partner name listed in the switch.
 */
public String  _settitle(String _title) throws Exception{
_m_title.setText(BA.ObjectToCharSequence(_title));
if (preferences._isinfocarmode(ba)) { 
// `switchObjectToInt` returns 0 when the partner name matches the one listed value, and anything
// else falls to `default`, which hides the image.
switch (BA.switchObjectToInt(partnerconfig._getpartnername(ba),partnerconfig._p_scoutit)) {
case 0: {
_m_certification.View.setVisible(__c.True);
 break; }
default: {
_m_certification.View.setVisible(__c.False);
 break; }
}
;
 }else {
_m_certification.View.setVisible(__c.True);
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
 // The sender is stored before dispatch so the called sub can read it.
 BA.senderHolder.set(sender);
 if (BA.fastSubCompare(sub, "BASE_RESIZE"))
	return _base_resize(((Number)args[0]).doubleValue(), ((Number)args[1]).doubleValue());
 return BA.SubDelegator.SubNotFound;
}
}

/*
 * A reusable photo-frame view. It reads a target image file name and a pixel width from the
 * designer properties, then loads its own layout with a placeholder image. The shoot button raises
 * an event on the owner. A picked image is copied over the target file in the photo folder, scaled
 * down and turned upright from its EXIF orientation, rewritten as JPEG, copied to a second folder,
 * and then shown. `_m_imagefilename` links the resize and load steps. `_initialize` must run
 * before `_designercreateview`, because it creates `ba` and the field objects that the designer
 * step uses.
 */
package com.dradelix.check;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.jpegutils.ExifUtils;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class pkcphotoframe extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Shared by every instance. It is filled from the first instance's BA method table and then
	 * reused, so later instances skip the reflection scan.
	 */
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public String _eventname = "";
	public Object _target = null;
	public B4XViewWrapper _mview = null;
	public B4XViewWrapper.XUI _xui = null;
	/**
	 * Holds the tag the base view had before `_designercreateview` replaced it with this object.
	 */
	public Object _mtag = null;

	public b4ximageview _m_imageview = null;
	public materialroundbutton _m_shoot = null;
	public materialroundbutton _m_choose = null;
	public materialroundbutton _m_discard = null;
	/**
	 * Name of the file inside the photo folder. Every pick is copied over this name, so a new pick
	 * replaces the previous photo.
	 */
	public String _m_imagefilename = "";
	/**
	 * Set true only when `_loadimage` gets a usable bitmap, and set back to false by
	 * `_clearimage`.
	 */
	public boolean _m_imagepresent = false;
	/**
	 * Together with `_m_imageheight`, this is the bounding box that `_resizeimage` scales the
	 * stored photo into.
	 */
	public int _m_imagewidth = 0;
	public int _m_imageheight = 0;
	public Phone.ContentChooser _contentchooser = null;
	/**
	 * When true, the shoot button shows a notice instead of raising the owner's click event.
	 */
	public boolean _m_nophotoallowed = false;
	public dateutils _dateutils = null;
	public main _main = null;
	public changelog _changelog = null;
	public globals _globals = null;
	public car _car = null;
	public preferences _preferences = null;
	public logo _logo = null;
	public obdlib _obdlib = null;
	public pid _pid = null;
	public seqbuilderbmw _seqbuilderbmw = null;
	public seqbuilderford _seqbuilderford = null;
	public seqbuilderjaguar _seqbuilderjaguar = null;
	public seqbuilderrenault _seqbuilderrenault = null;
	public sequencebuilder _sequencebuilder = null;
	public b4xutils _b4xutils = null;
	public base64util _base64util = null;
	public batteryreplace _batteryreplace = null;
	public byteencoder _byteencoder = null;
	public carvaluetools _carvaluetools = null;
	public colortools _colortools = null;
	public customizations _customizations = null;
	public decodeutils _decodeutils = null;
	public errmsg _errmsg = null;
	public exceptionhandler _exceptionhandler = null;
	public hexparser _hexparser = null;
	public inputvalidator _inputvalidator = null;
	public interpolate _interpolate = null;
	public layouttools _layouttools = null;
	public logger _logger = null;
	public obdlogger _obdlogger = null;
	public obdutil _obdutil = null;
	public pccservertools _pccservertools = null;
	public pccutils _pccutils = null;
	public pida _pida = null;
	public pidq _pidq = null;
	public pkc _pkc = null;
	public seqbuilderaiways _seqbuilderaiways = null;
	public seqbuilderbyd _seqbuilderbyd = null;
	public seqbuilderchevrolet _seqbuilderchevrolet = null;
	public seqbuildercitroen _seqbuildercitroen = null;
	public seqbuilderfca _seqbuilderfca = null;
	public seqbuildergeneric _seqbuildergeneric = null;
	public seqbuilderhonda _seqbuilderhonda = null;
	public seqbuilderhyundai _seqbuilderhyundai = null;
	public seqbuildermaxus _seqbuildermaxus = null;
	public seqbuildermazda _seqbuildermazda = null;
	public seqbuildermercedes _seqbuildermercedes = null;
	public seqbuildermg _seqbuildermg = null;
	public seqbuildernissan _seqbuildernissan = null;
	public seqbuilderporsche _seqbuilderporsche = null;
	public seqbuilderpsa _seqbuilderpsa = null;
	public seqbuilderseres _seqbuilderseres = null;
	public seqbuildersmart _seqbuildersmart = null;
	public seqbuildersolaris _seqbuildersolaris = null;
	public seqbuildertesla _seqbuildertesla = null;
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

	/**
	 * Creates the BA only once per instance, then resets every field through `_class_globals`. In
	 * shell mode it calls that method by reflection; otherwise it raises it as an event.
	 */
	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "com.dradelix.check.pkcphotoframe");
			if (htSubs == null) {
				this.ba.loadHtSubs(getClass());
				htSubs = this.ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			getClass().getMethod("_class_globals", pkcphotoframe.class).invoke(this, new Object[]{null});
		} else {
			this.ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

	/**
	 * The target and event name set here are used later by `_m_shoot_click` to call
	 * `EventName_Click` on the owner.
	 */
	public String _initialize(BA ba, Object Target, String EventName) throws Exception {
		innerInitialize(ba);
		_eventname = EventName;
		_target = Target;
		return "";
	}

	public String _designercreateview(Object base, LabelWrapper lbl, Map Props) throws Exception{
		_mview = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), base);
		_mtag  = _mview.getTag();
		// Putting this object in the base view's tag lets code that only holds the view reach this
		// instance.
		_mview.setTag(this);
		_m_imagefilename = BA.ObjectToString(Props.Get("ImageFileName"));
		int wantedwidth = (int) BA.ObjectToNumber(Props.Get("ImageResolution"));
		// Values from 0 to 8192 are kept, so 1024 stays 1024. Anything outside that range, such as
		// -1 or 10000, falls back to 2048.
		if ((wantedwidth < 0) || (wantedwidth > 8192)) {
			wantedwidth = 2048;
		}
		_m_imagewidth = wantedwidth;
		// height keeps a 16:9 ratio to the width
		_m_imageheight = (int) (_m_imagewidth/16.0*9);
	
		// The event prefix "ContentChooser" routes the picker's answer to
		// `_contentchooser_result`.
		_contentchooser.Initialize("ContentChooser");
		// Queued rather than called directly, so the layout loads after the designer has finished
		// creating this view.
		Common.CallSubDelayed(ba, this, "AfterLoadLayout");
		return "";}

	/**
	 * Loading the layout fills in `_m_imageview` and the buttons. Only after that can
	 * `_clearimage` show the placeholder, since it checks that the image view is initialized.
	 */
	public String _afterloadlayout() throws Exception{
		_mview.LoadLayout("PKCPhotoFrame", ba);
		_m_choose._setvisible(false);
		_clearimage();
		return "";}

	public void _complete(int result) throws Exception{}

	public int _getheight() throws Exception{
		return _mview.getHeight();
	}

	public String _getimagefilename() throws Exception{
		return _m_imagefilename;
	}

	public boolean _getimagepresent() throws Exception{
		return _m_imagepresent;
	}

	public int _getleft() throws Exception{
		return _mview.getLeft();
	}

	public int _gettop() throws Exception{
		return _mview.getTop();
	}

	public int _getwidth() throws Exception{
		return _mview.getWidth();
	}

	public String _class_globals() throws Exception{
		_eventname = "";
		_target = new Object();
		_mview = new B4XViewWrapper();
		_xui = new B4XViewWrapper.XUI();
		_mtag = new Object();
		_m_imageview = new b4ximageview();
		_m_shoot = new materialroundbutton();
		_m_choose = new materialroundbutton();
		_m_discard = new materialroundbutton();
		_m_imagefilename = "";
		_m_imagepresent = false;
		// The default box is 2048×1152, the same values the designer fallback produces.
		_m_imagewidth = (int) (2048);
		_m_imageheight = (int) ((2048/(double)16)*9);
		_contentchooser = new Phone.ContentChooser();
		_m_nophotoallowed = false;
		return "";}

	/**
	 * The order matters. The copy puts the picked file under `_m_imagefilename`, `_resizeimage`
	 * rewrites that file smaller and upright, and `_loadimage` then reads the rewritten file. A
	 * failure at any step is reported as noncritical, and the frame keeps showing what it showed
	 * before.
	 */
	public String _contentchooser_result(boolean success,String dir,String fileName) throws Exception{
		try {
		if (success) {
			_log("user selected Dir: "+Common.SmartStringFormatter("",(Object)(dir))+" Filename: "+Common.SmartStringFormatter("",(Object)(fileName)));
			File.Copy(dir,fileName,starter._paths._photofolder,_m_imagefilename);
			_resizeimage();
			_loadimage();
		}else {
			_log("select image cancelled");
		}
		}
       catch (Exception e) {
			ba.setLastException(e);
			exceptionhandler._exception_handler(ba,Common.LastException(ba),"ContentChooser_Result",exceptionhandler._exception_noncritical);
		}
		return "";
	}

	public String _base_resize(double Width,double Height) throws Exception{
		return "";
	}

	/**
	 * Does nothing before the layout has loaded, and `_m_imagepresent` then stays unchanged. The
	 * photo file on disk is left in place.
	 */
	public String _clearimage() throws Exception{
		if (_m_imageview.IsInitialized()) {
			_m_imageview._setresizemode("FILL");
			_m_imageview._load(Common.File.getDirAssets(),"photoframeempty.png");
			_m_imagepresent = false;
			_log("image discarded");
		}
		return "";
	}

	/**
	 * Returns an uninitialized wrapper if the file is missing or any step throws, so callers test
	 * `IsInitialized` before using the result. The final `true` keeps the aspect ratio while
	 * fitting the image inside the requested box.
	 */
	public B4XViewWrapper.B4XBitmapWrapper _loadandrotatebitmap(String filename,int requestedwidth,int requestedheight) throws Exception{
		B4XViewWrapper.B4XBitmapWrapper bitmap = new B4XViewWrapper.B4XBitmapWrapper();
		_log("loading bitmap "+Common.SmartStringFormatter("",(Object)(filename))+" "+Common.SmartStringFormatter("",(Object)(requestedwidth))+"x"+Common.SmartStringFormatter("",(Object)(requestedheight)));
		try {
		if (Common.File.Exists(starter._paths._photofolder,filename)) {
			B4XViewWrapper.B4XBitmapWrapper loadedbitmap = new B4XViewWrapper.B4XBitmapWrapper();
			loadedbitmap = B4XViewWrapper.XUI.LoadBitmapResize(starter._paths._photofolder,filename,requestedwidth,requestedheight,true);
			ExifUtils exifutil = new ExifUtils();
			exifutil.Initialize(starter._paths._photofolder,_m_imagefilename);
			String orientationvalue = exifutil.getAttribute("Orientation");
			int degreestorotate = 0;
			// EXIF orientation codes: 1 normal, 6 = 90, 3 = 180, 8 = 270 degrees
			Object switchvalue = orientationvalue;
			// `switchObjectToInt` returns the position of the matching string. For example, "6"
			// matches the second entry, giving case 1 and 90 degrees. A value that matches none of
			// the entries goes to the default case and is not rotated.
			switch (BA.switchObjectToInt(switchvalue,BA.NumberToString(1),BA.NumberToString(6),BA.NumberToString(3),BA.NumberToString(8))) {
				case 0:
					degreestorotate = 0;
					_log("orientation normal");
					break;
				case 1:
					degreestorotate = 90;
					_log("orientation 90");
					break;
				case 2:
					degreestorotate = 180;
					_log("orientation 180");
					break;
				case 3:
					degreestorotate = 270;
					_log("orientation 270");
					break;
				default:
					_log("image orientation unknown");
					degreestorotate = 0;
					break;
			}
			_log("rotating image "+BA.NumberToString(degreestorotate)+" degrees");
			bitmap = loadedbitmap.Rotate((int) (degreestorotate));
		}else {
			_log("file not found");
		}
		}
       catch (Exception e) {
			ba.setLastException(e);
			exceptionhandler._exception_handler(ba,Common.LastException(ba),"LoadAndRotateBitmap",exceptionhandler._exception_noncritical);
		}
		return bitmap;
	}

	/**
	 * The bitmap is requested at the image view's current size. A portrait image (taller than
	 * wide) fills the height; a landscape or square image fills the width.
	 */
	public String _loadimage() throws Exception{
		_log("loading image into imageview");
		try {
		B4XViewWrapper.B4XBitmapWrapper bitmap = new B4XViewWrapper.B4XBitmapWrapper();
		bitmap = _loadandrotatebitmap(_m_imagefilename,_m_imageview._mbase.getWidth(),_m_imageview._mbase.getHeight());
		if (bitmap.IsInitialized()) {
			if (bitmap.getHeight()>bitmap.getWidth()) {
				_m_imageview._setresizemode("FILL_HEIGHT");
			}else {
				_m_imageview._setresizemode("FILL_WIDTH");
			}
			_m_imageview._setbitmap(bitmap);
			// Reached only when a bitmap actually loaded, so a failed load leaves the previous
			// flag value.
			_m_imagepresent = true;
		}
		}
       catch (Exception e) {
			ba.setLastException(e);
			exceptionhandler._exception_handler(ba,Common.LastException(ba),"LoadImage",exceptionhandler._exception_noncritical);
		}
		return "";
	}

	public String _m_discard_click() throws Exception{
		_clearimage();
		return "";
	}

	public String _m_shoot_click() throws Exception{
		_log("user select shoot");
		if (_m_nophotoallowed) {
			_nophotonecessary();
		}else {
			// The owner handles the actual capture through its `EventName_Click` sub; this view
			// only forwards the tap.
			Common.CallSubNew(ba,_target,_eventname+"_Click");
		}
		return "";
	}

	/**
	 * Starts the resumable sub, which runs until its first wait, and returns its wrapper at once;
	 * the dialog finishes later.
	 */
	public Common.ResumableSubWrapper _nophotonecessary() throws Exception{
		ResumableSub_NoPhotoNecessary rsub = new ResumableSub_NoPhotoNecessary(this);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}

	/**
	 * A state machine. State 0 shows the message and waits for "complete". The next `resume`
	 * enters state 1, reads the dialog result and returns true. State -1 ends the sub.
	 */
	public static class ResumableSub_NoPhotoNecessary extends BA.ResumableSub {
		public ResumableSub_NoPhotoNecessary(com.dradelix.check.pkcphotoframe parent) {
			this.parent = parent;
		}
		com.dradelix.check.pkcphotoframe parent;
		Object _sf = null;
		int _result = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{
        while (true) {
		switch (state) {
			case -1:
				Common.ReturnFromResumableSub(this, null);
				return;

			case 0:
				this.state = -1;
				// shows the message and waits for the dialog to complete
				_sf = parent._b4xpages._mainpage(ba)._ambassador._showmsgboxasync("It's not necessary to shoot any photo.",parent._b4xpages._mainpage(ba)._ambassador._message_message);
				Common.WaitFor("complete", ba, this, _sf);
				// Setting the state before returning makes the next `resume` continue at case 1
				// instead of showing the dialog again.
				this.state = 1;
				return;

			case 1:
				this.state = -1;
				_result = (Integer) result[0];
				Common.ReturnFromResumableSub(this, true);
				return;
			}
        }
	}
	}

/**
 * Scales the stored photo into the `_m_imagewidth` by `_m_imageheight` box, with the rotation
 * applied, and overwrites the same file. For example, a 4000×3000 photo written with the default
 * 2048×1152 box comes out at about 1536×1152. If the bitmap cannot be loaded, the file is left
 * untouched and nothing is copied.
 */
public String _resizeimage() throws Exception{
		try {
		_log("resizing image "+Common.SmartStringFormatter("",(Object)(starter._paths._photofolder))+Common.SmartStringFormatter("",(Object)(_m_imagefilename))+" "+Common.SmartStringFormatter("",(Object)(Common.File.Size(starter._paths._photofolder,_m_imagefilename)))+" bytes");
		B4XViewWrapper.B4XBitmapWrapper bitmap = new B4XViewWrapper.B4XBitmapWrapper();
		bitmap = _loadandrotatebitmap(_m_imagefilename,_m_imagewidth,_m_imageheight);
		if (!bitmap.IsInitialized()) {
			_log("image could not be loaded, not resized");
			return "";
		}
		File.OutputStreamWrapper Out = new File.OutputStreamWrapper();
		// Passing `false` opens the file without append, so the rewritten JPEG replaces the old
		// contents instead of being added after them.
		Out = Common.File.OpenOutput(starter._paths._photofolder,_m_imagefilename,false);
		// Quality 90 on the 0–100 JPEG scale.
		bitmap.WriteToStream(Out.getObject(),(int) (90),BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG"));
		Out.Close();
		_log("resized to "+Common.SmartStringFormatter("",(Object)(Common.File.Size(starter._paths._photofolder,_m_imagefilename)))+" bytes");
		// The copy is made only after the rewrite succeeds, so the second folder receives the
		// scaled-down file.
		File.Copy(starter._paths._photofolder,_m_imagefilename,starter._photocopyfolder,_m_imagefilename);
		}
       catch (Exception e) {
			ba.setLastException(e);
			exceptionhandler._exception_handler(ba,Common.LastException(ba),"ResizeImage",exceptionhandler._exception_noncritical);
		}
		return "";
	}

	public String _setheight(int Height) throws Exception{
		// A duration of 0 applies the new height at once. Left, top and width are kept as they
		// are.
		_mview.SetLayoutAnimated(0,_mview.getLeft(),_mview.getTop(),_mview.getWidth(),Height);
		_base_resize(_mview.getWidth(),Height);
		return "";
	}

	public String _setimagefilename(String FileName) throws Exception{
		_m_imagefilename = FileName;
		return "";
	}

	public String _setleft(int Left1) throws Exception{
		_mview.setLeft(Left1);
		return "";
	}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		if (BA.fastSubCompare(sub, "AFTERLOADLAYOUT"))
			return _afterloadlayout();
		else if (BA.fastSubCompare(sub, "BASE_RESIZE"))
			return _base_resize(((Number)args[0]).doubleValue(),((Number)args[1]).doubleValue());
		return BA.SubDelegator.SubNotFound;
	}

	public String _settop(int Top1) throws Exception{
		_mview.setTop(Top1);
		return "";
	}

	public String _setwidth(int Width) throws Exception{
		// Applies the width at once, like `_setheight`, and keeps the current left, top and
		// height.
		_mview.SetLayoutAnimated(0,_mview.getLeft(),_mview.getTop(),Width,_mview.getHeight());
		_base_resize(Width,_mview.getHeight());
		return "";
	}

	public String _log(String txt) throws Exception{
		// The "PHOTOFRAME: " prefix marks these lines in the shared logger.
		logger._log(ba, "PHOTOFRAME: "+txt);
		return "";
	}
}

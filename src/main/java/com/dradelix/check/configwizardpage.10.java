package com.dradelix.check;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class configwizardpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public String  _word_click (Object _sender) throws Exception{
		String _url = "";
		// look up the link for the clicked word, falling back to the home page
		_url = BA.ObjectToString(_map.GetDefault(_sender,"https://www.cruise-tools.example/"));
		_log("user clicked on word " + Common.SmartStringFormatter("",_sender) + " - opening browser to " + Common.SmartStringFormatter("",_url));
		b4xutils._openbrowser(ba,_url);
		_pagecontroller._movepage(-3);
		return "";
	}
	public String  _log (String _text) throws Exception{
		// The prefix marks every log entry written from this page.
		logger._log(ba,"CONFIGWIZARD: " + _text);
		return "";
	}
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// The sender is stored before dispatch so the called sub can read which object raised the
		// event.
		BA.senderHolder.set(sender);
		if (BA.fastSubCompare(sub,"B4XPAGE_CREATED")) {
			return _b4xpage_created((B4XViewWrapper)args[0]);
		}
		// Names other than B4XPAGE_CREATED are not handled here and are reported back as not
		// found.
		return BA.SubDelegator.SubNotFound;
	}
	public void  _complete (boolean _completed) throws Exception{
	}
	public void  _ion_event (String _method,Object[] _args) throws Exception{
	}

	/**
	 * Locals of the sub are kept as fields so their values survive each pause and resume.
	 */
	public static class ResumableSub_ASVP_strip_PageChanged extends BA.ResumableSub {
		BA.IterableList group56;
		BA.IterableList group71;
		String[] group72;
		int groupLen56;
		int groupLen71;
		int groupLen72;
		int index56;
		int index71;
		int index72;
		String _pagetitle = "";
		boolean _unused = false;
		Object _sf = null;
		int _result = 0;
		List _obdlist = null;
		String _obdname = "";
		String _currentobd = "";
		int _indexobd = 0;
		String _selectedobd = "";
		int _obdii = 0;
		String[] _obdnameprefix = null;
		String _item = "";
		String _prefix = "";
		configwizardpage parent;
		int _position;

		public ResumableSub_ASVP_strip_PageChanged(configwizardpage parent, int _position) {
			this.parent = parent;
			this._position = _position;
		}
	}
}

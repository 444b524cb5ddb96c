package com.dradelix.check;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class chargewizardpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public anywheresoftware.b4a.keywords.Common __c = null;
	public int _page_data = 0;
	public asviewpager _asvp_strip = null;

	/**
	 * Writes the message to the logger with the wizard's prefix.
	 */
	public String _log(String _message) throws Exception {
		logger._log(ba, "CHARGEWIZARD: " + _message);
		return "";
	}

	@Override
	public Object callSub(String s, Object o, Object[] os) throws Exception {
		// The sender is stored before dispatch so the called sub can read it. Unlisted names
		// return SubNotFound instead of throwing.
		BA.senderHolder.set(o);
		if (BA.fastSubCompare(s, "B4XPAGE_CREATED")) {
			return _b4xpage_created((B4XViewWrapper) os[0]);
		}
		if (BA.fastSubCompare(s, "COLLECTIONSTARTED")) {
			return _collectionstarted();
		}
		if (BA.fastSubCompare(s, "OBDSERIAL_CONNECTED")) {
			return _obdserial_connected((Boolean) os[0]);
		}
		if (BA.fastSubCompare(s, "SETEXTENDEDSTATUSLINE")) {
			return _setextendedstatusline((String) os[0]);
		}
		if (BA.fastSubCompare(s, "SETSTATUSLINE")) {
			return _setstatusline((String) os[0]);
		}
		return BA.SubDelegator.SubNotFound;
	}

	public void _complete(int _result) throws Exception {
	}

	/**
	 * Asks the user whether to retry the data capture. On yes the wizard page is shown
	 * again and restarted; otherwise the error is reported and the page is closed.
	 */
	public static class ResumableSub_AskRetry extends BA.ResumableSub {
		public ResumableSub_AskRetry(com.dradelix.check.chargewizardpage parent) {
			this.parent = parent;
		}
		com.dradelix.check.chargewizardpage parent;
		Object _sf = null;
		int _result = 0;
		boolean _bunused = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
				case -1:
					Common.ReturnFromResumableSub(this, null);
					return;
				case 0:
					state = 1;
					_sf = parent._b4xpages._getmainpage(ba)._resources._askmessage("Unable to capture all data.\nDo you want to try again?", parent._b4xpages._getmainpage(ba)._resources._message_error, parent._b4xpages._getmainpage(ba)._resources._message_yes, "", parent._b4xpages._getmainpage(ba)._resources._message_no);
					Common.WaitFor("complete", ba, this, _sf);
					// Execution resumes in state 7 once the dialog completes. That state copies
					// the response into _result and then branches in state 1.
					state = 7;
					return;
				case 1:
					state = 6;
					// -1 is the positive (yes) dialog response
					if (_result == -1) { 
						this.state = 3;
					}
					else {
						this.state = 5;
					}
					// Leaves the switch so the loop re-enters it with the state chosen above.
					if (true) break;
				case 3:
					state = 6;
					parent._b4xpages._showpage(ba, parent._b4xpages._getpage(ba, parent));
					parent._refreshpage();
					parent._asvp_strip._setpage(parent._wizardpages._getcurrentpage(parent._page_data));
					// Sleep(0) yields once, so the page shown and the strip position set above
					// take effect before _finish runs in state 8.
					Common.Sleep(ba, this, 0);
					this.state = 8;
					return;
				case 5:
					this.state = 6;
					 // The page is closed only after the error message is dismissed. Its Boolean
					 // result is read but unused.
					 Common.WaitFor("complete", ba, this,parent._b4xpages._getmainpage(ba)._showmessage(parent._errmsg._code_unabletocollectdata ));
					this.state = 9;
					return;
				case 6:
					this.state = -1;
					;
					 // Both branches end here, so the caller always gets true whatever the user
					 // chose.
					 Common.ReturnFromResumableSub(this,true);;
					return;
				case 7:
					this.state = 1;
					_result = (Integer) result[0];
					;
					if (true) break;

				case 8:
					this.state = 6;
					parent._finish();
					if (true) break;
                    
				case 9:
					this.state = 6;
					_bunused = (Boolean) result[0];
					parent._b4xpages._closepage(ba, parent);
					if (true) break;
				}
			}
		}
	}
}

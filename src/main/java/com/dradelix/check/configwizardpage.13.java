package com.dradelix.check;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;

public class configwizardpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public Common __c = null;

	/**
	 * Its position in _pages gives the index passed to the strip when a code check fails.
	 */
	public int _page_username = 0;

	public asviewpager _asvp_strip = null;

	public b4xfloattextfield _b4xinfocar = null;

	public ascheckbox _ascbinfocar = null;

	public globals _globals = null;

	/**
	 * Carries the locals of CheckInfocar across suspensions. The sub completes with true only when
	 * the partner service reports the code as valid, and with false on every other path.
	 */
	public static class ResumableSub_CheckInfocar extends BA.ResumableSub {
		public ResumableSub_CheckInfocar(com.dradelix.check.configwizardpage parent,boolean _finalcheck) {
			this.parent = parent;
			this._finalcheck = _finalcheck;
		}
		com.dradelix.check.configwizardpage parent;
		boolean _finalcheck;
		boolean _rc = false;
		String _infocode = "";
		infocar _infocarchecker = null;
		boolean _success = false;
		anywheresoftware.b4a.objects.B4XViewWrapper _x = null;
		Object _sf = null;
		int _result = 0;
		boolean _bunused = false;
		scoutit _scoutitchecker = null;


		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			// Each case sets the next state before it breaks, continues or returns. A return after
			// WaitFor suspends the sub, and the next resume call re-enters at the stored state
			// with result holding the awaited event's arguments.
			while (true) {
				switch (state) {
					case -1:
						parent.__c.ReturnFromResumableSub(this,null);
						return;

					case 0:
						this.state = 1;
						// _rc starts false, and only states 15 and 37 set it to true. Invalid,
						// no-credit, unexpected, unreachable and badly formatted codes all return
						// false.
						_rc = parent.__c.False;
						// Runs before the code is read, so every check starts from a cleared check
						// state.
						parent.clearCheckState();
						_infocode = parent._b4xinfocar._gettext();
						if (true) break;

					case 1:
						// dispatch on the partner the normalized code belongs to
						this.state = 48;
						// The normalized code is compared with _p_infocar (index 0) and _p_scoutit
						// (index 1). Any other value, including a code whose format matches
						// neither, falls to state 47.
						switch (BA.switchObjectToInt(parent._globals.pkcPartner.normalizeCode(_infocode),parent._globals.pkcPartner._p_infocar,parent._globals.pkcPartner._p_scoutit)) {
							case 0: {
								this.state = 3;
								break;
							}
							case 1: {
								this.state = 25;
								break;
							}
							default: {
							this.state = 47;
							break;
						}
						}
						continue;
					case 3:
						this.state = 4;
						_infocarchecker = new infocar();
						_infocarchecker._initialize(ba,_infocode);
						parent._toastmessage._show(ba,"Checking code...",toastmessage._toast_info);
						// The state is set after WaitFor and before return, so the complete event
						// raised by the callback resumes at 49.
						parent.__c.WaitFor("complete", ba, this, (Object)(_infocarchecker.getCallback()));
						this.state = 49;
						return;
					case 49:
						this.state = 4;
						// The callback's complete event must pass a Boolean as its first argument,
						// or this cast throws.
						_success = (Boolean) result[0];
						parent._toastmessage._hide(ba);
						 if (true) break;

					case 4:
						this.state = 23;
						// _success only says whether the service answered. Whether the code is
						// accepted is decided by getResultCode below.
						if (_success) { 
							this.state = 6;
						}
						else {
							this.state = 22;
						}if (true) break;

					case 6:
						this.state = 7;
						if (true) break;

					case 7:
						// result codes: 0 = invalid, 1 = valid, 2 = no credit left
						this.state = 20;
						// Any result code other than 0, 1 or 2 falls to state 19 and leaves _rc
						// false.
						switch (BA.switchObjectToInt(_infocarchecker.getResultCode(),0,1,2)) {
							case 0: {
								this.state = 9;
								break;
							}
							case 1: {
								this.state = 11;
								break;
							}
							case 2: {
								this.state = 17;
								break;
							}
							default: {
							this.state = 19;
							break;
						}
						}
						continue;
					case 9:
						this.state = 20;
						_x = new anywheresoftware.b4a.objects.B4XViewWrapper();
						_x = parent.CreateDialog_PartnerLinks("configwizard_infocarlinks",parent._b4xpages._getmainpage(ba)._ambassador._message_message,"Code is invalid: disabling option.");
						// The dialog has only an "Ok" button. Waiting on the returned object's
						// complete event blocks this sub until it is dismissed.
						_sf = parent._dialog.ShowCustom(_x,"Ok","","");
						parent.__c.WaitFor("complete", ba, this, (Object)(_sf));
						this.state = 50;
						return;
					case 50:
						this.state = 20;
						_result = (Integer) result[0];
						// An invalid code unchecks the option. The checkbox's new state is then
						// passed to setInfocarEnabled, so the enabled flag follows the checkbox.
						parent._ascbinfocar._setchecked(parent.__c.False);
						parent.setInfocarEnabled(parent._ascbinfocar._getchecked());
						// Called with the index of _page_username in _pages. The invalid,
						// no-credit and bad-format branches all make this same call.
						parent._asvp_strip._setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(parent._pages.indexOf(parent._page_username));
						 if (true) break;

					case 11:
						this.state = 12;
						if (true) break;

					case 12:
						this.state = 15;
						// _finalcheck only suppresses the "Code is valid." dialog. The result is
						// still set to true in state 15.
						if (parent.__c.Not(_finalcheck)) { 
							this.state = 14;
						}if (true) break;

					case 14:
						this.state = 15;
						_x = new anywheresoftware.b4a.objects.B4XViewWrapper();
						_x = parent.CreateDialog_PartnerLinks("configwizard_infocarlinks",parent._b4xpages._getmainpage(ba)._ambassador._message_message,"Code is valid.");
						_sf = parent._dialog.ShowCustom(_x,"Ok","","");
						parent.__c.WaitFor("complete", ba, this, (Object)(_sf));
						this.state = 51;
						return;
					case 51:
						this.state = 15;
						_result = (Integer) result[0];
						 if (true) break;

					case 15:
						this.state = 20;
						_rc = parent.__c.True;
						 if (true) break;

					case 17:
						this.state = 20;
						_x = new anywheresoftware.b4a.objects.B4XViewWrapper();
						_x = parent.CreateDialog_PartnerLinks("configwizard_infocarlinks",parent._b4xpages._getmainpage(ba)._ambassador._message_message,"Code has no credit left.");
						_sf = parent._dialog.ShowCustom(_x,"Ok","","");
						parent.__c.WaitFor("complete", ba, this, (Object)(_sf));
						this.state = 52;
						return;
					case 52:
						this.state = 20;
						_result = (Integer) result[0];
						// Unlike the invalid branch, a code with no credit left leaves the
						// checkbox and the enabled state as they are.
						parent._asvp_strip._setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(parent._pages.indexOf(parent._page_username));
						 if (true) break;

					case 19:
						this.state = 20;
						parent.showError("ERROR: unexpected infocar response");
						 if (true) break;

					case 20:
						this.state = 23;
						 if (true) break;

					case 22:
						this.state = 23;
						parent.showError("unable to check code");
						// When the service cannot be reached, the sub waits for the main page's
						// error dialog before finishing with false.
						parent.__c.WaitFor("complete", ba, this, (Object)(parent._b4xpages._getmainpage(ba).showErrorCode(parent._errmsg._code_infocar_unabletoverifyinfocar)));
						this.state = 53;
						return;
					case 53:
						this.state = 23;
						_bunused = (Boolean) result[0];
						 if (true) break;

					case 23:
						this.state = 48;
						 if (true) break;

					case 25:
						this.state = 26;
						_scoutitchecker = new scoutit();
						_scoutitchecker._initialize(ba,_infocode);
						parent._toastmessage._show(ba,"Checking code...",toastmessage._toast_info);
						parent.__c.WaitFor("complete", ba, this, (Object)(_scoutitchecker.getCallback()));
						this.state = 54;
						return;
					case 54:
						this.state = 26;
						_success = (Boolean) result[0];
						parent._toastmessage._hide(ba);
						 if (true) break;

					case 26:
						this.state = 45;
						if (_success) { 
							this.state = 28;
						}
						else {
							this.state = 44;
						}if (true) break;

					case 28:
						this.state = 29;
						if (true) break;

					case 29:
						// result codes: 0 = invalid, 1 = valid, 2 = no credit left
						this.state = 42;
						switch (BA.switchObjectToInt(_scoutitchecker.getResultCode(),0,1,2)) {
							case 0: {
								this.state = 31;
								break;
							}
							case 1: {
								this.state = 33;
								break;
							}
							case 2: {
								this.state = 39;
								break;
							}
							default: {
							this.state = 41;
							break;
						}
						}
						continue;
					case 31:
						this.state = 42;
						_x = new anywheresoftware.b4a.objects.B4XViewWrapper();
						_x = parent.CreateDialog_PartnerLinks("configwizard_scoutitlinks",parent._b4xpages._getmainpage(ba)._ambassador._message_message,"Code is invalid: disabling option.");
						_sf = parent._dialog.ShowCustom(_x,"Ok","","");
						parent.__c.WaitFor("complete", ba, this, (Object)(_sf));
						this.state = 55;
						return;
					case 55:
						this.state = 42;
						_result = (Integer) result[0];
						// The invalid branch for this partner clears the same _ascbinfocar
						// checkbox and calls the same setInfocarEnabled.
						parent._ascbinfocar._setchecked(parent.__c.False);
						parent.setInfocarEnabled(parent._ascbinfocar._getchecked());
						parent._asvp_strip._setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(parent._pages.indexOf(parent._page_username));
						 if (true) break;

					case 33:
						this.state = 34;
						if (true) break;

					case 34:
						this.state = 37;
						// As in the other branch, _finalcheck only skips the confirmation dialog
						// and does not affect the result.
						if (parent.__c.Not(_finalcheck)) { 
							this.state = 36;
						}if (true) break;

					case 36:
						this.state = 37;
						_x = new anywheresoftware.b4a.objects.B4XViewWrapper();
						_x = parent.CreateDialog_PartnerLinks("configwizard_scoutitlinks",parent._b4xpages._getmainpage(ba)._ambassador._message_message,"Code is valid.");
						_sf = parent._dialog.ShowCustom(_x,"Ok","","");
						parent.__c.WaitFor("complete", ba, this, (Object)(_sf));
						this.state = 56;
						return;
					case 56:
						this.state = 37;
						_result = (Integer) result[0];
						 if (true) break;

					case 37:
						this.state = 42;
						_rc = parent.__c.True;
						 if (true) break;

					case 39:
						this.state = 42;
						_x = new anywheresoftware.b4a.objects.B4XViewWrapper();
						_x = parent.CreateDialog_PartnerLinks("configwizard_scoutitlinks",parent._b4xpages._getmainpage(ba)._ambassador._message_message,"Code has no credit left.");
						_sf = parent._dialog.ShowCustom(_x,"Ok","","");
						parent.__c.WaitFor("complete", ba, this, (Object)(_sf));
						this.state = 57;
						return;
					case 57:
						this.state = 42;
						_result = (Integer) result[0];
						parent._asvp_strip._setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(parent._pages.indexOf(parent._page_username));
						 if (true) break;

					case 41:
						this.state = 42;
						parent.showError("ERROR: unexpected scoutit response");
						 if (true) break;

					case 42:
						this.state = 45;
						 if (true) break;

					case 44:
						this.state = 45;
						parent.showError("unable to check code");
						parent.__c.WaitFor("complete", ba, this, (Object)(parent._b4xpages._getmainpage(ba).showErrorCode(parent._errmsg._code_infocar_unabletoverifyinfocar)));
						this.state = 58;
						return;
					case 58:
						this.state = 45;
						_bunused = (Boolean) result[0];
						 if (true) break;

					case 45:
						this.state = 48;
						 if (true) break;

					case 47:
						this.state = 48;
						// A code whose format fits neither partner gets a plain message through
						// the main page's ambassador, not a partner links dialog.
						_sf = parent._b4xpages._getmainpage(ba)._ambassador.showMessage("Code format is invalid.",parent._b4xpages._getmainpage(ba)._ambassador._message_message);
						parent.__c.WaitFor("complete", ba, this, (Object)(_sf));
						this.state = 59;
						return;
					case 59:
						this.state = 48;
						_result = (Integer) result[0];
						parent._asvp_strip._setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(parent._pages.indexOf(parent._page_username));
						 if (true) break;

					case 48:
						this.state = -1;
						if (true) {
							// The sub completes with _rc, which the caller's Wait For receives as
							// its Boolean result.
							parent.__c.ReturnFromResumableSub(this,_rc);return;};
				}
			}
		}
	}
	/**
	 * Carries the locals of CheckInfocarOnUserPress across suspensions. Each field keeps its value
	 * between resume calls.
	 */
	public static class ResumableSub_CheckInfocarOnUserPress extends BA.ResumableSub {
		public ResumableSub_CheckInfocarOnUserPress(com.dradelix.check.configwizardpage parent) {
			this.parent = parent;
		}
		com.dradelix.check.configwizardpage parent;
		String _usercode = "";
		boolean _valid = false;
		anywheresoftware.b4a.objects.B4XViewWrapper _x = null;
		String _message = "";
		anywheresoftware.b4a.objects.CSBuilder _cs = null;
		String[] _part1 = null;
		String[] _part2 = null;
		Object _sf = null;
		int _result = 0;
		String _voltestword = "";
	}
}

package com.dradelix.check;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class chargewizardpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	// Checks that the car model is known and supported, then starts the sequencer connection.
	public static class ResumableSub_BeginConnection extends BA.ResumableSub {
		Object _sf = null;
		int _result = 0;
		boolean _oktoproceed = false;
		boolean _success = false;
		boolean _unused = false;
		chargewizardpage parent;

		@Override
		public void resume(BA ba, Object[] os) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						state = 1;
						parent._logmessage("begin connection");
						continue;
					case 1:
						state = 4;
						// A supported charge map skips the dialog and goes straight to the model
						// check in state 4.
						if (Common.Not(globals._vehicle._ischargemapsupported())) {
							state = 3;
						}
						continue;
					case 3:
						{
							state = 4;
							ambassador dialogs = b4xpages._getmanager(ba)._dialogs;
							_sf = dialogs._showmessage("This car model does not support charge map plotting",
									b4xpages._getmanager(ba)._dialogs._message_error);
							// Waits for the user to dismiss the message; the page is closed in
							// state 24.
							Common.WaitFor("complete", ba, this, _sf);
							state = 24;
							return;
						}
					case 4:
						state = 5;
						// Reset before the model check, so only a known model (state 9) lets the
						// flow reach the sequencer.
						_oktoproceed = false;
						continue;
					case 5:
						{
							state = 10;
							Object o = globals._vehicle._getspec()._getmodel();
							if (o.equals(car._car_unknown)) {
								state = 7;
								continue;
							}
							state = 9;
							continue;
						}
					case 7:
						{
							state = 10;
							ambassador dialogs = b4xpages._getmanager(ba)._dialogs;
							_sf = dialogs._showmessage("You should first detect your car model",
									b4xpages._getmanager(ba)._dialogs._message_error);
							Common.WaitFor("complete", ba, this, _sf);
							state = 25;
							return;
						}
					case 9:
						state = 10;
						_oktoproceed = true;
						continue;
					case 10:
						state = 23;
						if (_oktoproceed) {
							state = 12;
						}
						continue;
					case 12:
						state = 13;
						continue;
					case 13:
						state = 22;
						// If the sequencer is already running, connect is skipped and _proceed
						// runs directly (state 21).
						if (b4xutils._isnotrunning(ba, sequencer.getObject())) {
							state = 15;
							continue;
						}
						state = 21;
						continue;
					case 15:
						Common.WaitFor("complete", ba, this, parent._connect());
						state = 26;
						return;
					case 16:
						state = 19;
						if (Common.Not(_success)) {
							state = 18;
						}
						continue;
					case 18:
						toastmessage._hide(ba);
						Common.WaitFor("complete", ba, this,
								b4xpages._getmanager(ba)._showconnectionfailed());
						state = 27;
						return;
					case 19:
						state = 22;
						continue;
					case 21:
						state = 22;
						parent._logmessage("sequencer was already running");
						toastmessage._hide(ba);
						parent._proceed();
						continue;
					case 22:
						state = 23;
						continue;
					case 23:
						state = -1;
						continue;
					case 24:
						// unsupported model: close the page and stop here
						state = 4;
						_result = (Integer) os[0];
						b4xpages._closepage(ba, parent);
						// Returns instead of continuing, so the model check does not run on this
						// call.
						return;
					case 25:
						state = 10;
						_result = (Integer) os[0];
						b4xpages._closepage(ba, parent);
						// Goes on to state 10 with _oktoproceed still false, so the sub ends after
						// the page closes.
						continue;
					case 26:
						state = 16;
						// The awaited connect result is read as a Boolean; false leads to the
						// connection-failed dialog.
						_success = (Boolean) os[0];
						continue;
					case 27:
						state = 19;
						_unused = (Boolean) os[0];
						continue;
					default:
						continue;
				}
			}
		}
	}
}

package com.dradelix.check;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class chargewizardpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public static class ResumableSub_GotoStartPage extends BA.ResumableSub {
		public ResumableSub_GotoStartPage(com.dradelix.check.chargewizardpage parent) {
			this.parent = parent;
		}
		com.dradelix.check.chargewizardpage parent;
		/**
		 * This is kept in a field so its value survives the suspension at Sleep.
		 */
		int _startindex = 0;

		@Override
		public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						this.state = -1;
						parent.logMessage("starting from first page");
						_startindex = 0;
						_startindex = parent.pageHelper.getStartIndex(parent._page_data);
						// yield once so the pager is laid out before the index is set
						anywheresoftware.b4a.keywords.Common.Sleep(ba,this,0);
						// The routine resumes at state 1 after the zero-length sleep.
						this.state = 1;
						return;
					case 1:
						this.state = -1;
						parent._asvp_strip.setCurrentIndex(_startindex);
						if (true) break;
				}
			}
		}
	}
	public static class ResumableSub_Lbl_Next_Click extends BA.ResumableSub {
		public ResumableSub_Lbl_Next_Click(com.dradelix.check.chargewizardpage parent) {
			this.parent = parent;
		}
		com.dradelix.check.chargewizardpage parent;
		/**
		 * These live in fields so they outlast the wait for the dialog response.
		 */
		Object _sf = null;
		int _result = 0;

		@Override
		public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						this.state = 1;
						parent.logMessage("user clicked next");
						if (true) break;

					case 1:
						// on the last page leave the wizard, otherwise clear the pages
						this.state = 16;
						// The last page index is the count minus one, so with 4 pages index 3
						// counts as last.
						if (parent._asvp_strip.getCurrentIndex()==parent.pageHelper.getPageCount()-1) {
							this.state = 3;
						}
						else {
							this.state = 15;
						}
						if (true) break;

					case 3:
						this.state = 4;
						if (true) break;

					case 4:
						this.state = 13;
						// Once the report has been sent, home opens at once without asking.
						if (anywheresoftware.b4a.keywords.Common.Not(parent._m_reportsent)) {
							this.state = 6;
						}
						else {
							this.state = 12;
						}
						if (true) break;

					case 6:
						this.state = 7;
						_sf = b4xpages.getMain(ba).ambassador.showMessageBox("You haven't sent any data for certificate generation.\nAre you sure you want get back to home screen?","Confirm",b4xpages.getMain(ba).ambassador._message_yes,"",b4xpages.getMain(ba).ambassador._message_no);
						anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, _sf);
						// Control returns here and the routine resumes at state 17 once the
						// message box raises complete, with the response in result[0].
						this.state = 17;
						return;
					case 17:
						this.state = 7;
						_result = (Integer) result[0];
						if (true) break;

					case 7:
						this.state = 10;
						// Any answer other than positive leaves the user on the current page with
						// nothing changed.
						if (_result==parent.xui.DialogResponse_Positive) {
							this.state = 9;
						}
						if (true) break;

					case 9:
						this.state = 10;
						b4xpages.openHome(ba, parent);
						if (true) break;

					case 10:
						this.state = 13;
						if (true) break;

					case 12:
						this.state = 13;
						b4xpages.openHome(ba, parent);
						if (true) break;

					case 13:
						this.state = 16;
						if (true) break;

					case 15:
						this.state = 16;
						parent._asvp_strip.clearPages();
						if (true) break;

					case 16:
						this.state = -1;
						if (true) break;
				}
			}
		}
	}

	public Common __c = null;
public int _page_data=0;
public asviewpager _asvp_strip=null;
public boolean _m_reportsent=false;
}

package com.dradelix.check;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

/**
 * Wizard page that draws attention to the OBD combo box, either with the main page's arrow or by
 * stepping a marker image inside its panel.
 */
public class configwizardpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public b4xcombobox _b4xcb_obd = null;
	public B4XViewWrapper _iv_obdmarker = null;
	public B4XViewWrapper _pnl_obdmarker = null;

	/**
	 * Resumable state machine: each resume() runs until a wait, stores the state to continue from,
	 * and returns.
	 */
	public static class ResumableSub_ShowOBDArrow extends BA.ResumableSub {
		public ResumableSub_ShowOBDArrow(com.dradelix.check.configwizardpage parent) {
			this.parent = parent;
		}

		com.dradelix.check.configwizardpage parent;
		boolean _result = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this, null);
						return;
					// Example: combo top 100 and height 50 give an arrow y of 125. Its x is 30 dip
					// in from the combo's left edge.
					case 0:
						state = -1;
						// points the main page's arrow at the vertical middle of the OBD combo box
						Common.WaitFor("complete", ba, this,
								(parent._b4xpages._getmainpage(ba))._animatearrow(
										Common.DipToCurrent(75),
										parent._b4xcb_obd._mbase, parent._b4xcb_obd._mbase.getLeft() + Common.DipToCurrent(30),
										(int) (parent._b4xcb_obd._mbase.getTop() + parent._b4xcb_obd._mbase.getHeight() / (double) 2),
										1000));
						// Set before returning so that the "complete" event resumes in case 1 with
						// the animation's value in result[0].
						this.state = 1;
						return;
					case 1:
						this.state = -1;
						_result = (Boolean) result[0];
						// Completes with true whatever the animation reported.
						Common.ReturnFromResumableSub(this, (boolean) (true));
						return;
				}
			}
		}
	}

	/**
	 * Moves the marker in three steps through four passes, for about four seconds in all (4 × 3 ×
	 * 333 ms). The rotation picks the axis and direction.
	 */
	public static class ResumableSub_ShowOBDMarker extends BA.ResumableSub {
		public ResumableSub_ShowOBDMarker(com.dradelix.check.configwizardpage parent) {
			this.parent = parent;
		}

		com.dradelix.check.configwizardpage parent;
		int _i = 0;
		int step3;
		int limit3;
		int step12;
		int limit12;
		int step21;
		int limit21;
		int step30;
		int limit30;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this, null);
						return;
					case 0:
						state = 1;
						break;
					case 1:
						// The rotation is matched exactly as a float. A rotation of 0, or any
						// value other than 90, 180 or 270, takes the default path.
						this.state = 26;
						// the marker's rotation decides along which edge it moves
						switch (BA.switchObjectToInt(parent._iv_obdmarker.getRotation(),
								(float) (90), (float) (180), (float) (270))) {
							// 90 steps left from 0 towards the middle; 180 steps top the same way.
							case 0:
								this.state = 3;
								break;
							case 1:
								this.state = 9;
								break;
							// 270 steps left from the far end back to the middle; the default
							// steps top the same way.
							case 2:
								this.state = 15;
								break;
							default:
								this.state = 21;
								break;
						}
						break;
					case 3:
						state = 4;
						break;
					// Each branch loops _i from 1 to 4, so the three-step move repeats four times.
					case 4:
						state = 7;
						step3 = 1;
						limit3 = (int) (4);
						_i = (int) (1);
						state = 27;
						break;
					// The sleep comes first, so the marker keeps its previous position for 333 ms
					// at the start of each pass.
					case 6:
						state = 28;
						Common.Sleep(ba, this, (int) (333));
						state = 29;
						return;
					case 7:
						this.state = 26;
						break;
					case 9:
						state = 10;
						break;
					case 10:
						state = 13;
						step12 = 1;
						limit12 = (int) (4);
						_i = (int) (1);
						state = 32;
						break;
					case 12:
						state = 33;
						Common.Sleep(ba, this, (int) (333));
						state = 34;
						return;
					case 13:
						this.state = 26;
						break;
					case 15:
						state = 16;
						break;
					case 16:
						state = 19;
						step21 = 1;
						limit21 = (int) (4);
						_i = (int) (1);
						state = 37;
						break;
					case 18:
						state = 38;
						Common.Sleep(ba, this, (int) (333));
						state = 39;
						return;
					case 19:
						this.state = 26;
						break;
					case 21:
						state = 22;
						break;
					case 22:
						state = 25;
						step30 = 1;
						limit30 = (int) (4);
						_i = (int) (1);
						state = 42;
						break;
					case 24:
						state = 43;
						Common.Sleep(ba, this, (int) (333));
						state = 44;
						return;
					case 25:
						this.state = 26;
						break;
					case 26:
						this.state = -1;
						Common.ReturnFromResumableSub(this, (boolean) (true));
						return;
					case 27:
						this.state = 7;
						if ((step3 > 0 && _i <= limit3) ||
								(step3 < 0 && _i >= limit3)) {
							this.state = 6;
						}
						break;
					case 28:
						state = 27;
						_i = (int) (_i + step3);
						break;
					case 29:
						state = 28;
						// Positions are quarters of the free space. Example: panel width 200 and
						// marker width 40 give steps of 40, so left goes 0, 40, 80. Mirrored
						// branches go 160, 120, 80.
						parent._iv_obdmarker
								.setLeft((int) (((parent._pnl_obdmarker.getWidth() - parent._iv_obdmarker.getWidth()) / (double) 4) * 0));
						Common.Sleep(ba, this, (int) (333));
						state = 30;
						return;
					case 30:
						state = 28;
						parent._iv_obdmarker
								.setLeft((int) (((parent._pnl_obdmarker.getWidth() - parent._iv_obdmarker.getWidth()) / (double) 4) * 1));
						Common.Sleep(ba, this, (int) (333));
						state = 31;
						return;
					case 31:
						state = 28;
						parent._iv_obdmarker
								.setLeft((int) (((parent._pnl_obdmarker.getWidth() - parent._iv_obdmarker.getWidth()) / (double) 4) * 2));
						// No sleep after the middle position; the next pass's leading sleep holds
						// it there instead.
						break;
					case 32:
						this.state = 13;
						if ((step12 > 0 && _i <= limit12) ||
								(step12 < 0 && _i >= limit12)) {
							this.state = 12;
						}
						break;
					case 33:
						state = 32;
						_i = (int) (_i + step12);
						break;
					case 34:
						state = 33;
						parent._iv_obdmarker
								.setTop((int) (((parent._pnl_obdmarker.getHeight() - parent._iv_obdmarker.getHeight()) / (double) 4) * 0));
						Common.Sleep(ba, this, (int) (333));
						state = 35;
						return;
					case 35:
						state = 33;
						parent._iv_obdmarker
								.setTop((int) (((parent._pnl_obdmarker.getHeight() - parent._iv_obdmarker.getHeight()) / (double) 4) * 1));
						Common.Sleep(ba, this, (int) (333));
						state = 36;
						return;
					case 36:
						state = 33;
						parent._iv_obdmarker
								.setTop((int) (((parent._pnl_obdmarker.getHeight() - parent._iv_obdmarker.getHeight()) / (double) 4) * 2));
						break;
					case 37:
						this.state = 19;
						if ((step21 > 0 && _i <= limit21) ||
								(step21 < 0 && _i >= limit21)) {
							this.state = 18;
						}
						break;
					case 38:
						state = 37;
						_i = (int) (_i + step21);
						break;
					case 39:
						state = 38;
						// Starts at 4 quarters, which is the far edge of the panel with the marker
						// fully inside.
						parent._iv_obdmarker
								.setLeft((int) (((parent._pnl_obdmarker.getWidth() - parent._iv_obdmarker.getWidth()) / (double) 4) * 4));
						Common.Sleep(ba, this, (int) (333));
						state = 40;
						return;
					case 40:
						state = 38;
						parent._iv_obdmarker
								.setLeft((int) (((parent._pnl_obdmarker.getWidth() - parent._iv_obdmarker.getWidth()) / (double) 4) * 3));
						Common.Sleep(ba, this, (int) (333));
						state = 41;
						return;
					case 41:
						state = 38;
						parent._iv_obdmarker
								.setLeft((int) (((parent._pnl_obdmarker.getWidth() - parent._iv_obdmarker.getWidth()) / (double) 4) * 2));
						break;
					case 42:
						this.state = 25;
						if ((step30 > 0 && _i <= limit30) ||
								(step30 < 0 && _i >= limit30)) {
							this.state = 24;
						}
						break;
					case 43:
						state = 42;
						_i = (int) (_i + step30);
						break;
					case 44:
						state = 43;
						parent._iv_obdmarker
								.setTop((int) (((parent._pnl_obdmarker.getHeight() - parent._iv_obdmarker.getHeight()) / (double) 4) * 4));
						Common.Sleep(ba, this, (int) (333));
						state = 45;
						return;
					case 45:
						state = 43;
						parent._iv_obdmarker
								.setTop((int) (((parent._pnl_obdmarker.getHeight() - parent._iv_obdmarker.getHeight()) / (double) 4) * 3));
						Common.Sleep(ba, this, (int) (333));
						state = 46;
						return;
					case 46:
						state = 43;
						parent._iv_obdmarker
								.setTop((int) (((parent._pnl_obdmarker.getHeight() - parent._iv_obdmarker.getHeight()) / (double) 4) * 2));
						break;
				}
			}
		}
	}
}

/*
 * Tracks one charging session on a page. It resets the session state and the SoH recorder for the
 * current car, and it writes text to the status line, the power label and the car info view. The
 * connection, screen update and sequencer stop steps run as resumable subs. The session fields are
 * plain public fields that these methods share.
 */
package com.dradelix.check;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class chargewizardpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public iconandtext _iat_kw = null;
public pkcobdstatusline _pkcobdstatusline1 = null;
public boolean _m_collectingdata = false;
public boolean _m_reportsent = false;
public long _m_starttimestamp = 0L;
public int _m_maxsamples = 0;
public double _m_firstsoc = 0.0;
public double _m_lastsoc = 0.0;
public double _m_deltasoc = 0.0;
public pkcchargechart _pkcchargechart1 = null;
public statetracker _m_chargestatus = null;
public String _status_idle = "";
public String _m_failmessage = "";
public B4XViewWrapper _pnl_nobackground = null;
public pkccarinfo _pkccarinfo1 = null;
public sohrecorder _m_sohrecorder = null;
public iconandtext _iat_soh = null;

/**
 * Sets the session fields back to their starting values, where -1 means nothing has been recorded
 * yet. It then sets up the SoH recorder and redraws the chart.
 */
public String  _resetchargesession() throws Exception{
_logstep("initialization");
_m_reportsent = anywheresoftware.b4a.keywords.Common.False;
_m_collectingdata = anywheresoftware.b4a.keywords.Common.False;
_m_chargestatus._setstate(_status_idle);
_m_starttimestamp = 0L;
// The -1 values here and below mark an unset maximum and unset SoC readings, which a real reading
// can replace.
_m_maxsamples = -1;
_m_firstsoc = -1.0;
_m_lastsoc = -1.0;
_m_deltasoc = 0.0;
_m_failmessage = "";
_m_sampletracker._initialize(ba,10,10,3);
// The recorder is set up with the current car's identifier, so its stored energy belongs to that
// car. This has to run before the energy check below reads it.
_m_sohrecorder._initialize(ba,BA.ObjectToString(globals._vehicle._getcurrentcar()._getidentifier()));
 // the SoH indicator is only active once energy has been recorded
if (_m_sohrecorder._getenergy()>0.0) { 
_iat_soh._setactive(anywheresoftware.b4a.keywords.Common.True);
}else {
_iat_soh._setactive(anywheresoftware.b4a.keywords.Common.False);
};
_pkcchargechart1._updatedata();
return "";
}
public void  _sequencerstopped() throws Exception{
// Runs until the sub's first wait and then returns, and the caller gets no handle to wait on.
new ResumableSub_SequencerStopped(this).resume(ba, null);
}
public String  _setextendedstatusline(String _statusmessage) throws Exception{
// Messages sent before the status line view is initialized are dropped without any error.
if (_pkcobdstatusline1.IsInitialized()) { 
_pkcobdstatusline1._setextendedtext(_statusmessage);
 };
return "";
}
public String  _setstatusline(String _statusmessage) throws Exception{
if (_pkcobdstatusline1.IsInitialized()) { 
_pkcobdstatusline1._settext(_statusmessage);
 };
return "";
}
public String  _showbackground() throws Exception{
_pnl_nobackground.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public Common.ResumableSubWrapper  _startobdconnection() throws Exception{
// Returns a wrapper so the caller can wait until the connection sub completes.
ResumableSub_StartOBDConnection rsub = new ResumableSub_StartOBDConnection(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public String  _showcarinfo() throws Exception{
_pkccarinfo1._setcaption(globals._strings._format("Car: {1}",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{globals._vehicle._getcarname()})));
return "";
}
public void  _updatedatascreen() throws Exception{
new ResumableSub_UpdateDataScreen(this).resume(ba, null);
}
public String  _updatepowerlabel() throws Exception{
double _newpower = 0;
_newpower = globals._vehicle._getpower();
 // only non-positive power is shown, as its magnitude; positive power shows as 0
_newpower = !(_newpower>0.0) ? anywheresoftware.b4a.keywords.Common.Abs(_newpower) : 0.0;
// The format uses one fixed decimal and no grouping, so -7.34 shows as "7.3 kW" and +3.0 shows as
// "0.0 kW".
_iat_kw._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(_newpower,(int) (1),(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.False)+" kW");
return "";
}
public String  _updatecarinfo() throws Exception{
_pkccarinfo1._setcarname(globals._vehicle._getcarprofile()._getname());
return "";
}
}

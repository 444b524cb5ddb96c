package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Records the SoC steps of a charge inside the model's linear SoC range and the energy charged meanwhile,
 * and estimates from them the energy step per SoC percent, the EAC and the SoH.
 */
public class sohrecorder extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.sohrecorder");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.dradelix.check.sohrecorder.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public String _status_waitforlinearityrange = "";
public String _status_waitfirststep = "";
public String _status_collecting = "";
public String _status_rangeended = "";
public String _status_chargestopped = "";
public String _status_invalidsession = "";
public String _status_validsession = "";
public String _m_state = "";
public String _m_model = "";
public double _m_rangemin = 0;
public double _m_rangemax = 0;
public double _m_firstsoc = 0;
public double _m_lastsoc = 0;
public long _m_lasttimestamp = 0L;
public double _m_energy = 0;
public String  _class_globals() throws Exception{
_status_waitforlinearityrange = "WaitForLinearityRange";
_status_waitfirststep = "WaitFirstStep";
_status_collecting = "Collecting";
_status_rangeended = "RangeEnded";
_status_chargestopped = "ChargeStopped";
_status_invalidsession = "InvalidSession";
_status_validsession = "ValidSession";
_m_state = "";
_m_model = "";
_m_firstsoc = 0;
_m_lastsoc = 0;
_m_lasttimestamp = 0L;
_m_energy = 0;
return "";
}
public String  _initialize(BA _ba,String _model) throws Exception{
innerInitialize(_ba);
_m_model = _model;
// the linear range goes from the model's minimum SoC for SoH to its maximum SoC
_m_rangemin = car.getSocMinimumForSoh(ba,_model);
_m_rangemax = car.getSocMaximum(ba,_model);
return "";
}
public String  getRecordedModel() throws Exception{
return _m_model;
}
public String  _getstate() throws Exception{
return _m_state;
}
public String  _setstate(String _state) throws Exception{
_m_state = _state;
// a stopped charge closes the recording: valid when energy was recorded over a SoC step
if (_state.equals(_status_chargestopped)) {
_m_state = (getEac()>0) ? _status_validsession : _status_invalidsession;
}
return "";
}
public double  getRangeMin() throws Exception{
return _m_rangemin;
}
public double  getRangeMax() throws Exception{
return _m_rangemax;
}
// The first SoC step of the range.
public String  Start(double _soc,long _timestamp) throws Exception{
_m_firstsoc = _soc;
_m_lastsoc = _soc;
_m_lasttimestamp = _timestamp;
_m_energy = 0;
return "";
}
// A further SoC step: the energy charged since the last step is the HV power (kW) over the time.
public String  addSample(double _soc,long _timestamp) throws Exception{
_m_energy = _m_energy+Common.Abs(globals._vehicle.getHvPower())*(_timestamp-_m_lasttimestamp)/(double)3600000;
_m_lastsoc = _soc;
_m_lasttimestamp = _timestamp;
return "";
}
// kWh
public double  _getenergy() throws Exception{
return _m_energy;
}
// kWh per SoC percent
public double  getSohDetails2() throws Exception{
if (_m_lastsoc>_m_firstsoc) {
return _m_energy/(_m_lastsoc-_m_firstsoc);
}
return 0;
}
// the energy of a full charge (kWh)
public double  getEac() throws Exception{
return getSohDetails2()*100;
}
// the recorded SoH: EAC against the model's ideal capacity (%), 0 when unknown
public double  getSohDetails1() throws Exception{
double _ideal = car.getIdealKwh(ba,_m_model);
if (_ideal>0) {
return getEac()/_ideal*100;
}
return 0;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements BA.SubDelegator, so its subs can be reached by name as well as called directly.
 */
public class chargewizardpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares this one map from a name to its reflected Method, and a
     * change made through one instance is visible to all of them.
     */
    private static HashMap<String, Method> htSubs;

	/**
	 * Object fields start as null and numbers as zero. Nothing here is usable until it is
	 * assigned, and a read before that sees null.
	 */
	public anywheresoftware.b4a.keywords.Common __c = null;
	public double _socrangemin = 0;
	public double _socrangemax = 0;
	public anywheresoftware.b4a.objects.B4XViewWrapper _pnl_chargepage = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
	public com.dradelix.check.pageset _pageset = null;
	public int _page_data = 0;
	public int _page_end = 0;
	public int _page_index = 0;
	public com.dradelix.check.asviewpager _asvp_strip = null;
	public com.dradelix.check.materialroundbutton _lbl_next = null;
	public com.dradelix.check.b4xpageindicator _b4xpageindicator1 = null;
	public com.dradelix.check.pcctitle _lbl_title = null;
	public com.dradelix.check.iconandtext _iat_kw = null;
	public com.dradelix.check.pkcobdstatusline _pkcobdstatusline1 = null;
	/**
	 * Both flags start false, so a new page is neither collecting data nor marked as having sent
	 * its report.
	 */
	public boolean _m_collectingdata = false;
	public boolean _m_reportsent = false;
	/**
	 * Starts at 0L, so a zero here means no start time has been taken yet.
	 */
	public long _m_starttimestamp = 0L;
	public int _m_maxsamples = 0;
	public double _m_firstsoc = 0;
	public double _m_lastsoc = 0;
	public double _m_deltasoc = 0;
	public com.dradelix.check.pkcchargechart _pkcchargechart1 = null;
	public com.dradelix.check.chargemapbuffer _chargemapbuffer = null;
	public String _m_statustext = "";
	public anywheresoftware.b4a.objects.B4XViewWrapper _pnl_startcharge = null;
	public com.dradelix.check.iconandtext _iat_chargestatus = null;
	public com.dradelix.check.statetracker _m_chargestatus = null;
	public String _status_idle = "";
	public String _status_waitingforcharge = "";
	public String _status_charging = "";
	public String _status_endedsuccessfully = "";
	public String _status_endedfailed = "";
	public String _m_failmessage = "";
	public com.dradelix.check.materialroundbutton _mrb_bt = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _pnl_waitforcompletion = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _pnl_nobackground = null;
	public anywheresoftware.b4a.objects.Timer _timer = null;
	public com.dradelix.check.pkccarinfo _pkccarinfo1 = null;
	public com.dradelix.check.speedbuffer _speedbuffer = null;
	public com.dradelix.check.sohrecorder _m_sohrecorder = null;
	public com.dradelix.check.iconandtext _iat_soh = null;
	/**
	 * These fields hold references to other modules and stay null until they are assigned.
	 */
	public b4a.example.dateutils _dateutils = null;
	public com.dradelix.check.main _main = null;
	public com.dradelix.check.changelog _changelog = null;
	public com.dradelix.check.globals _globals = null;
	public com.dradelix.check.car _carspec = null;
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
}

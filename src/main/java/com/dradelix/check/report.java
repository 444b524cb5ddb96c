package com.dradelix.check;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Implementing BA.SubDelegator lets the B4A runtime invoke this class's subs by name rather than
 * through direct Java calls.
 */
public class report extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every report instance shares one name-to-Method table rather than building its
     * own.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.collections.Map _m_photos = null;
    public String _m_vin = "";
    public long _m_timestamp = 0L;
    public anywheresoftware.b4a.keywords.StringBuilderWrapper _m_text = null;
    public com.dradelix.check.batterypack _m_battery = null;
    public anywheresoftware.b4a.objects.collections.List _m_batterylist = null;
    public anywheresoftware.b4a.objects.collections.Map _m_valuesmap = null;
    public anywheresoftware.b4a.objects.collections.Map _m_sellinfo = null;
    public anywheresoftware.b4a.gnss.LocationWrapper _m_location = null;
    public String _cert_url = "";
    public String _cert_expiration_date = "";
    public long _cert_expiration_timestamp = 0L;
    public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
    /**
     * The five send result fields start empty. Treat them only as labels to compare against, never
     * as content, since none of them has a value until one is assigned.
     */
    public String _send_undefined = "";
    public String _send_ok = "";
    public String _send_networkerror = "";
    public String _send_servererror = "";
    public String _send_alreadyexists = "";
    public b4a.example.dateutils _dateutils = null;
    /**
     * These module references, like __c and the collection and wrapper fields above, start as
     * null; dereferencing any of them before it is assigned throws NullPointerException.
     */
    public com.dradelix.check.main _main = null;
    public com.dradelix.check.changelog _changelog = null;
    public com.dradelix.check.globals _globals = null;
    public com.dradelix.check.car _car = null;
    public com.dradelix.check.preferences _preferences = null;
    public com.dradelix.check.logo _logo = null;
    public com.dradelix.check.obdlib _obdlib = null;
    public com.dradelix.check.pid _pid = null;
    public com.dradelix.check.seqbuilderbmw _bmwsequencebuilder = null;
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
    public com.dradelix.check.decodeutils _decodeutils = null;
    public com.dradelix.check.errmsg _errmsg = null;
    public com.dradelix.check.exceptionhandler _exceptionhandler = null;
    public com.dradelix.check.hexparser _hexparser = null;
    public com.dradelix.check.inputvalidator _inputvalidator = null;
    public com.dradelix.check.interpolate _interpolate = null;
    public com.dradelix.check.layouttools _layouttools = null;
    public com.dradelix.check.logger _logger = null;
    public com.dradelix.check.obdlogger _obdlogger = null;
    public com.dradelix.check.obdutil _obdutil = null;
    public com.dradelix.check.pccservertools _pccservertools = null;
    public com.dradelix.check.pccutils _pccutils = null;
}

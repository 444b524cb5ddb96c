package com.dradelix.check;

public class seqbuilderhonda {

    /**
     * Created once when the class loads and never replaced here, so every reader of mostCurrent
     * shares the same instance and the same field values below.
     */
    private static seqbuilderhonda mostCurrent = new seqbuilderhonda();
    /**
     * Every reference starts null and nothing in this class assigns one, so a member call through
     * any field before it is set throws NullPointerException.
     */
    public b4a.example.dateutils _dtu = null;
    public com.dradelix.check.main _main = null;
    public com.dradelix.check.changelog _cl = null;
    public com.dradelix.check.globals _globals = null;
    public com.dradelix.check.car _cs = null;
    public com.dradelix.check.preferences _prf = null;
    public com.dradelix.check.logo _lg = null;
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
/**
 * Also null at construction, so calls through __c must wait until it is assigned.
 */
public anywheresoftware.b4a.keywords.Common __c = null;

}

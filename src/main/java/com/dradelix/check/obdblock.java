package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * A list of commands sent in order, with an enabled flag, a period in sequence cycles, a minimum
 * time between two runs and the tags of the values its answers carry.
 */
public class obdblock extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.obdblock");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.dradelix.check.obdblock.class).invoke(this, new Object[] {null});
		else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.collections.List _m_commands = null;
public int _m_commandindex = 0;
public boolean _m_enabled = false;
public int _m_cycle = 0;
public int _m_cyclecounter = 0;
public long _m_periodmillis = 0L;
public long _m_lastexecuted = 0L;
public String[] _m_tags = null;
public String  _class_globals() throws Exception{
_m_commands = new anywheresoftware.b4a.objects.collections.List();
_m_commandindex = 0;
_m_enabled = false;
_m_cycle = 0;
_m_cyclecounter = 0;
_m_periodmillis = 0L;
_m_lastexecuted = 0L;
_m_tags = new String[(int) (0)];
return "";
}
/**
 * _period is the number of sequence cycles between two runs (obdutil._obdperiod_oneshot: once),
 * _idleduration the minimum time in ms between two runs.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _commands,boolean _enabled,int _period,long _idleduration,String[] _pids) throws Exception{
innerInitialize(_ba);
_m_commands = _commands;
_m_enabled = _enabled;
_m_cycle = _period;
_m_periodmillis = _idleduration;
_m_tags = _pids;
_reset();
return "";
}
// first command, due at once
public String  _reset() throws Exception{
_m_commandindex = (int) (0);
_m_cyclecounter = (int) (0);
_m_lastexecuted = 0L;
return "";
}
public boolean  _getisactive() throws Exception{
return _m_enabled;
}
// due when the cycles since the last run are counted down and its time period has passed
public boolean  _getisdue() throws Exception{
return _m_cyclecounter<=0 && anywheresoftware.b4a.keywords.DateTime.getNow()-_m_lastexecuted>=_m_periodmillis;
}
public String  _countdown() throws Exception{
_m_cyclecounter = (int) (_m_cyclecounter-1);
return "";
}
public com.dradelix.check.obdcommand  _getcommand() throws Exception{
return (com.dradelix.check.obdcommand)(_m_commands.Get(_m_commandindex));
}
// steps past the command just sent; False when it was the last one
public boolean  _hasmorecommands() throws Exception{
_m_commandindex = (int) (_m_commandindex+1);
return _m_commandindex<_m_commands.getSize();
}
public String  _markexecuted(long _now) throws Exception{
_m_commandindex = (int) (0);
_m_cyclecounter = _m_cycle;
_m_lastexecuted = _now;
return "";
}
public boolean  _matchestag(String _tag) throws Exception{
for (String _t : _m_tags) {
if ((_t).equals(_tag)) { 
return anywheresoftware.b4a.keywords.Common.True;};
 }
return anywheresoftware.b4a.keywords.Common.False;
}
public String  _gettag() throws Exception{
if (_m_tags.length==0) { 
return "";};
return _m_tags[(int) (0)];
}
public String[]  _gettags() throws Exception{
return _m_tags;
}
public String  _setenabled(boolean _b) throws Exception{
_m_enabled = _b;
return "";
}
public boolean  _getenabled() throws Exception{
return _m_enabled;
}
public String  _setcycle(int _cycle) throws Exception{
_m_cycle = _cycle;
return "";
}
public int  _getcycle() throws Exception{
return _m_cycle;
}
public String  _setperiodmillis(long _ms) throws Exception{
_m_periodmillis = _ms;
return "";
}
public long  _gettime() throws Exception{
return _m_periodmillis;
}
public String  _dump(int _indent,boolean _current) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
_sb.Append("tags:");
for (String _t : _m_tags) {
_sb.Append(" ").Append(_t);
 }
_sb.Append(", enabled: ").Append(BA.ObjectToString(_m_enabled)).Append(", cycle: ").Append(BA.NumberToString(_m_cycle)).Append(", counter: ").Append(BA.NumberToString(_m_cyclecounter)).Append(", time: ").Append(BA.NumberToString(_m_periodmillis)).Append("\n");
// the command to send now is marked with ">"
for (int _i = 0; _i < _m_commands.getSize(); _i++) {
_sb.Append(((com.dradelix.check.obdcommand)(_m_commands.Get(_i)))._describe(_indent+1,_current && _i==_m_commandindex)).Append("\n");
 }
return _sb.ToString();
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

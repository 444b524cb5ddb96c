package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class obdsequencer extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so one table is shared by every instance; it maps a sub name to its reflected Method
     * so subs can be invoked by name through SubDelegator.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

    /**
     * Every field starts at its Java default (null, 0, 0L or false), so reading one before it is
     * assigned yields that default, and dereferencing an object field throws.
     */
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
    public anywheresoftware.b4a.randomaccessfile.AsyncStreams _asyncstreams = null;
    public anywheresoftware.b4a.keywords.StringBuilderWrapper _stringbuilder1 = null;
    public anywheresoftware.b4a.keywords.StringBuilderWrapper _stringbuilder2 = null;
    public anywheresoftware.b4a.objects.Timer _sequencer_t1sec = null;
    public com.dradelix.check.obdsequence _obdsequence = null;
    public com.dradelix.check.obdinterface _obdinterface = null;
    public int _count1 = 0;
    public boolean _flag4 = false;
    public boolean _flag2 = false;
    public Object _object1 = null;
    public int _count2 = 0;
    public long _timestamp1 = 0L;
    public long _timestamp2 = 0L;
    public long _timestamp3 = 0L;
    public long _timestamp4 = 0L;
    public boolean _flag3 = false;
    public boolean _flag1 = false;
    public anywheresoftware.b4a.objects.collections.Map _m_errorcounter = null;
    public boolean _flag5 = false;
    public b4a.example.dateutils _dateutils = null;
    public com.dradelix.check.main _main = null;
    public com.dradelix.check.changelog _changelog = null;
    public com.dradelix.check.globals _globals = null;
    public com.dradelix.check.car _carspec = null;
    public com.dradelix.check.preferences _preferences = null;
    public com.dradelix.check.logo _logo = null;
    public com.dradelix.check.obdlib _obdlibrary = null;
}

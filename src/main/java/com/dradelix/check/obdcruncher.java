/*
 * Declares a class module that holds one null reference field per module of the program, sets up
 * its BA runtime lazily and dispatches no subs of its own. innerInitialize builds the BA once,
 * caches the sub table in a static map shared by all instances, then runs class_globals.
 * _class_globals sets nothing, and callSub records the sender before reporting every requested sub
 * as not found.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class obdcruncher extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by every instance: the first initialization fills it from this
     * class's methods, and later BA constructions are handed the cached table instead of scanning
     * the class again.
     */
    private static HashMap<String, Method> htSubs;
/**
 * These module references start as null and no code in this class assigns them, so any use of them
 * depends on assignment elsewhere.
 */
public Common __c = null;
public dateutils _dateutils = null;
public main _main = null;
public changelog _changelog = null;
public globals _globals = null;
public car _carspec = null;
public preferences _preferences = null;
public logo _logo = null;
public obdlib _obdlibrary = null;
public pid _pid = null;
public seqbuilderbmw _sequencebuilderbmw = null;
public seqbuilderford _sequencebuilderford = null;
public seqbuilderjaguar _sequencebuilderjaguar = null;
public seqbuilderrenault _sequencebuilderrenault = null;
public sequencebuilder _sequencebuilder = null;
public b4xutils _b4xutils = null;
public base64util _base64util = null;
public batteryreplace _batteryreplace = null;
public byteencoder _byteencoder = null;
public carvaluetools _carvaluetools = null;
public colortools _colortools = null;
public customizations _customizations = null;
public decodeutils _decodeutils = null;
public errmsg _errmsg = null;
public exceptionhandler _exceptionhandler = null;
public hexparser _hexparser = null;
public inputvalidator _inputvalidator = null;
public interpolate _interpolate = null;
public layouttools _layouttools = null;
public logger _logger = null;
public obdlogger _obdlogger = null;
public obdutil _obdutil = null;
public pccservertools _pccservertools = null;
public pccutils _pccutils = null;
public pida _pida = null;
public pidq _pidquery = null;
public pkc _vinidentifier = null;
public seqbuilderaiways _sequencebuilderaiways = null;
public seqbuilderbyd _sequencebuilderbyd = null;
public seqbuilderchevrolet _sequencebuilderchevrolet = null;
public seqbuildercitroen _sequencebuildercitroen = null;
public seqbuilderfca _sequencebuilderfca = null;
public seqbuildergeneric _sequencebuildergeneric = null;
public seqbuilderhonda _sequencebuilderhonda = null;
public seqbuilderhyundai _sequencebuilderhyundai = null;
public seqbuildermaxus _sequencebuildermaxus = null;
public seqbuildermazda _sequencebuildermazda = null;
public seqbuildermercedes _sequencebuildermercedes = null;
public seqbuildermg _sequencebuildermg = null;
public seqbuildernissan _sequencebuildernissan = null;
public seqbuilderporsche _sequencebuilderporsche = null;
public seqbuilderpsa _sequencebuilderpsa = null;
public seqbuilderseres _sequencebuilderseres = null;
public seqbuildersmart _sequencebuildersmart = null;
public seqbuildersolaris _sequencebuildersolaris = null;
public seqbuildertesla _sequencebuildertesla = null;
public seqbuildertoyota _sequencebuildertoyota = null;
public seqbuildervolvo _sequencebuildervolvo = null;
public seqbuildervw _sequencebuildervw = null;
public sequencer _sequencer = null;
public starter _starter = null;
public toastmessage _toastmessage = null;
public vboxtools _vboxtools = null;
public b4xpages _b4xpages = null;
public b4xcollections _b4xcollections = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
    /**
     * Guarded by the null check on ba, so calling it again on an initialized instance reuses the
     * existing BA and only reruns class_globals.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.obdcruncher");
            // The BA is constructed first, possibly with a null table, and the table is then
            // loaded through it and stored back into the static field for later instances.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is reached by reflection on this class; otherwise it is
        // raised as the event "class_globals" through the BA.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", obdcruncher.class).invoke(this, new Object[] {null});
        }
        else {
			ba.raiseEvent2(null, true, "class_globals", false);
            
        }
		
	}
/**
 * Returns an empty string and sets up no state.
 */
public String _class_globals() throws Exception{
 return "";}
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // The sender is stored even though no sub is dispatched, and SubNotFound is returned for
        // every sub name.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}

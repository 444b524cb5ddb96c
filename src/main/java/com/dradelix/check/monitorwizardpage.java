/*
 * Defines a page class on the B4A runtime that does nothing beyond setting itself up.
 * innerInitialize creates the BA context once, fills a class-wide sub table the first time any
 * instance starts, and then runs the class_globals routine. That routine runs by reflection in
 * shell mode and through raiseEvent2 otherwise. The public fields are references to the app's
 * other modules; all start as null and none is assigned here. callSub is the BA.SubDelegator hook,
 * and it answers every name as not found.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class monitorwizardpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * This field is static, so every instance shares it. It is filled once, from the first
     * instance's loadHtSubs result, and later instances reuse that map.
     */
    private static  java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The guard keeps repeated calls from replacing an existing BA. The class_globals step
        // below sits outside this block, so it still runs on every call.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.monitorwizardpage");
            // Only the first instance of the class finds the map null. Every later instance
            // already passes the filled map into the BA constructor above.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        // In shell mode, the method is looked up by reflection with this class as its parameter
        // type and invoked with a single null argument. Otherwise the "class_globals" event is
        // raised through BA instead.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", monitorwizardpage.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * The common keywords reference starts as null and is never assigned in this file.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * None of these module references is set here. Any code reading one before something else assigns
 * it gets null.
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
public com.dradelix.check.seqbuilderbmw _sequencebuilderregistry = null;
public com.dradelix.check.seqbuilderford _sequencebuilderford = null;
public com.dradelix.check.seqbuilderjaguar _sequencebuilderjaguar = null;
public com.dradelix.check.seqbuilderrenault _sequencebuilderrenault = null;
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
public com.dradelix.check.pida _pida = null;
public com.dradelix.check.pidq _pidquery = null;
public com.dradelix.check.pkc _vinidentifier = null;
public com.dradelix.check.seqbuilderaiways _sequencebuilderaiways = null;
public com.dradelix.check.seqbuilderbyd _sequencebuilderbyd = null;
public com.dradelix.check.seqbuilderchevrolet _sequencebuilderchevrolet = null;
public com.dradelix.check.seqbuildercitroen _sequencebuildercitroen = null;
public com.dradelix.check.seqbuilderfca _sequencebuilderfca = null;
public com.dradelix.check.seqbuildergeneric _sequencebuildergeneric = null;
public com.dradelix.check.seqbuilderhonda _sequencebuilderhonda = null;
public com.dradelix.check.seqbuilderhyundai _sequencebuilderhyundai = null;
public com.dradelix.check.seqbuildermaxus _sequencebuildermaxus = null;
public com.dradelix.check.seqbuildermazda _sequencebuildermazda = null;
public com.dradelix.check.seqbuildermercedes _sequencebuildermercedes = null;
public com.dradelix.check.seqbuildermg _sequencebuildermg = null;
public com.dradelix.check.seqbuildernissan _sequencebuildernissan = null;
public com.dradelix.check.seqbuilderporsche _sequencebuilderporsche = null;
public com.dradelix.check.seqbuilderpsa _sequencebuilderpsa = null;
public com.dradelix.check.seqbuilderseres _sequencebuilderseres = null;
public com.dradelix.check.seqbuildersmart _sequencebuildersmart = null;
public com.dradelix.check.seqbuildersolaris _sequencebuildersolaris = null;
public com.dradelix.check.seqbuildertesla _sequencebuildertesla = null;
public com.dradelix.check.seqbuildertoyota _sequencebuildertoyota = null;
public com.dradelix.check.seqbuildervolvo _sequencebuildervolvo = null;
public com.dradelix.check.seqbuildervw _sequencebuildervw = null;
public com.dradelix.check.sequencer _sequencer = null;
public com.dradelix.check.starter _starter = null;
public com.dradelix.check.toastmessage _toastmessage = null;
public com.dradelix.check.vboxtools _vboxtools = null;
public com.dradelix.check.b4xpages _b4xpages = null;
public com.dradelix.check.b4xcollections _b4xcollections = null;
public com.dradelix.check.httputils2service _httputils2service = null;
public com.dradelix.check.xuiviewsutils _xuiviewsutils = null;
/**
 * This returns an empty string and sets nothing, so the class_globals step in innerInitialize has
 * no effect beyond the call itself.
 */
public String  _class_globals() throws Exception{
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
    // The sender is stored in the shared holder before returning, so it is recorded even though no
    // sub runs.
    BA.senderHolder.set(sender);
    // There is no branch on the sub name, so every name, including null or empty, gets
    // SubNotFound.
    return BA.SubDelegator.SubNotFound;
}
}

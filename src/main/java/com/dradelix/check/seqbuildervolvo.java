/*
 * Builds diagnostic request sequences for three Volvo-group models by appending blocks to an
 * obdsequence that the caller supplies, then returning that same object. Each builder follows the
 * same order. It records the car model with sequencebuilder, moves the sequence to index 60,
 * appends an init block chosen by the flag and adds one PID step. Only when the flag is true does
 * it delegate to seqbuildergeneric and append a fixed run of ECU query blocks. The combined
 * builder runs all three builders on one sequence, and the class itself is a static code module
 * whose fields are module references set to null here.
 */
package com.dradelix.check;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;
import anywheresoftware.b4a.BA;

public class seqbuildervolvo {
	/**
	 * Single instance created when the class loads; the builders below are static and work through
	 * the BA argument they receive instead of through this object.
	 */
	private static seqbuildervolvo mostCurrent = new seqbuildervolvo();
	
/**
 * These module references start as null; the builders reach the modules by static calls, so
 * nothing in them depends on these fields being set.
 */
public Common __c = null;
public dateutils _dateutils = null;
public com.dradelix.check.main _main = null;
public com.dradelix.check.changelog _changelog = null;
public com.dradelix.check.globals _globals = null;
public com.dradelix.check.car _car = null;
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
public pida pidA = null;
public pidq pidQ = null;
public pkc pkc = null;
/**
 * Per-brand builder references, also null here; of the builder modules, the Volvo builders call
 * only seqbuildergeneric, and they call it statically.
 */
public seqbuilderaiways aiwaysBuilder = null;
public seqbuilderbyd bydBuilder = null;
public seqbuilderchevrolet chevroletBuilder = null;
public seqbuildercitroen citroenBuilder = null;
public seqbuilderfca fcaBuilder = null;
public seqbuildergeneric genericBuilder = null;
public seqbuilderhonda hondaBuilder = null;
public seqbuilderhyundai hyundaiBuilder = null;
public seqbuildermaxus maxusBuilder = null;
public seqbuildermazda mazdaBuilder = null;
public seqbuildermercedes mercedesBuilder = null;
public seqbuildermg mgBuilder = null;
public seqbuildernissan nissanBuilder = null;
public seqbuilderporsche porscheBuilder = null;
public seqbuilderpsa psaBuilder = null;
public seqbuilderseres seresBuilder = null;
public seqbuildersmart smartBuilder = null;
public seqbuildersolaris solarisBuilder = null;
public seqbuildertesla teslaBuilder = null;
public seqbuildertoyota toyotaBuilder = null;
public seqbuildervw vwBuilder = null;
public sequencer sequencer = null;
public starter starter = null;
public toastmessage toastMessage = null;
public vboxtools vboxTools = null;
public b4xpages b4xPages = null;
public b4xcollections b4xCollections = null;
public httputils2service httpUtils2Service = null;
public xuiviewsutils xuiViewsUtils = null;
/**
 * Always throws, because a code module has no object to hand back; callers must use the static
 * methods.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
    /**
     * With _continuous false, this adds only the init block and one PID step. With true, it also
     * runs the generic sequence and appends seven more blocks: one plain block and six ECU blocks.
     */
    public static obdsequence  _buildex30sequence(BA ba, obdsequence _part,boolean _continuous) throws Exception{
// Each builder calls this again, so after _buildallsequences the last model passed here is the
// XC40's.
sequencebuilder._setcarmodel(ba,car._car_volvoex30);
sequencebuilder._movetoindex(ba,_part,(int) (60));
// The same flag is forwarded to buildInitBlock, so one setting chooses both the init block and
// whether the extra steps are added.
_part._addblock(obdlib.buildInitBlock(ba,_continuous));
seqbuildergeneric._addpidstep(ba,_part,pid.command /*String*/ ,pid.name /*String*/ );
if (_continuous) { 
// Generic steps are appended before the model-specific blocks, so in the finished sequence they
// sit ahead of them.
seqbuildergeneric._buildsequence(ba,_part);
// A plain block wrapping a single simple command in a one-element list, with the same true, 1 and
// 0 arguments as the ECU blocks that follow and a one-tag array.
_part._addblock((obdblock)(obdutil._newblock(ba,Common.ArrayToList(new obdcommand[]{obdutil.newSimpleCommand(ba,pid.listCommand /*String*/ ,pid.listLabel /*String*/ )}),(boolean)(Common.True),(int)(1),(long)(0),new String[]{pid.listTag /*String*/ })));
// The first ECU block uses firstCommand and firstValue. The next five share blockCommand and
// blockValue and differ only in their pidq and pida values and their tag, tag2 through tag6.
_part._addblock((obdblock)(obdutil._newecublock(ba,pid.firstCommand /*String*/ ,pidq.label /*String*/ ,pid.firstValue /*String*/ ,pida.unit /*String*/ ,(boolean)(Common.True),(int)(1),(long)(0),new String[]{pid.tag1 /*String*/ })));
_part._addblock((obdblock)(obdutil._newecublock(ba,pid.blockCommand /*String*/ ,pidq.unit /*String*/ ,pid.blockValue /*String*/ ,pida.label /*String*/ ,(boolean)(Common.True),(int)(1),(long)(0),new String[]{pid.tag2 /*String*/ })));
_part._addblock((obdblock)(obdutil._newecublock(ba,pid.blockCommand /*String*/ ,pidq.unit2 /*String*/ ,pid.blockValue /*String*/ ,pida.label2 /*String*/ ,(boolean)(Common.True),(int)(1),(long)(0),new String[]{pid.tag3 /*String*/ })));
_part._addblock((obdblock)(obdutil._newecublock(ba,pid.blockCommand /*String*/ ,pidq.unit3 /*String*/ ,pid.blockValue /*String*/ ,pida.label3 /*String*/ ,(boolean)(Common.True),(int)(1),(long)(0),new String[]{pid.tag4 /*String*/ })));
_part._addblock((obdblock)(obdutil._newecublock(ba,pid.blockCommand /*String*/ ,pidq.unit4 /*String*/ ,pid.blockValue /*String*/ ,pida.label4 /*String*/ ,(boolean)(Common.True),(int)(1),(long)(0),new String[]{pid.tag5 /*String*/ })));
_part._addblock((obdblock)(obdutil._newecublock(ba,pid.blockCommand /*String*/ ,pidq.unit5 /*String*/ ,pid.blockValue /*String*/ ,pida.label5 /*String*/ ,(boolean)(Common.True),(int)(1),(long)(0),new String[]{pid.tag6 /*String*/ })));
 };
// Returns the argument reference itself, since every step above changed it in place; callers can
// chain the result or ignore it.
return _part;
}
    // Polestar 2 sequence; the extended variant also adds the custom ECU queries.
    public static obdsequence _buildpolestar2sequence(BA ba, obdsequence _seqs, boolean _extended) throws Exception {
        sequencebuilder._setcarmodel(ba, car._car_polestar2__basemodel);
        sequencebuilder._movetoindex(ba, _seqs, 60);
        // As in the EX30 builder, the init block comes from buildInitBlock with the flag forwarded
        // unchanged.
        _seqs._addblock(obdlib.buildInitBlock(ba, _extended));
        seqbuildergeneric._addpidstep(ba, _seqs, pid._volvo_header, pid._volvo_filter);
        if (_extended) {
            seqbuildergeneric._buildsequence(ba, _seqs);
            // Four generic steps, all with the shared Volvo header and filter, added in this order
            // after _buildsequence.
            seqbuildergeneric._addprimarystep(ba, _seqs, pid._volvo_header, pid._volvo_filter);
            seqbuildergeneric._addsecondarystep(ba, _seqs, pid._volvo_header, pid._volvo_filter);
            seqbuildergeneric._addtertiarystep(ba, _seqs, pid._volvo_header, pid._volvo_filter);
            seqbuildergeneric._addprimarystep2(ba, _seqs, pid._volvo_header, pid._volvo_filter);
            // Four queries go to the main ECU header, then one to the second ECU and one to the
            // third. Each header is paired with its own filter, and each tag array names the unit
            // of its reading, for example percent for state and health and volt for voltage.
            _seqs._addblock(obdutil._newecublock(ba,
                    pid._mainecu_header, pidq._statequery, pid._mainecu_filter, pida._statelabel, true, 1, 0L,
                    new String[]{pid._unit_percent}));
            _seqs._addblock(obdutil._newecublock(ba,
                    pid._mainecu_header, pidq._healthquery, pid._mainecu_filter, pida._healthlabel, true, 1, 0L,
                    new String[]{pid._unit_percent}));
            _seqs._addblock(obdutil._newecublock(ba,
                    pid._mainecu_header, pidq._voltagequery, pid._mainecu_filter, pida._voltagelabel, true, 1, 0L,
                    new String[]{pid._unit_volt}));
            _seqs._addblock(obdutil._newecublock(ba,
                    pid._mainecu_header, pidq._currentquery, pid._mainecu_filter, pida._currentlabel, true, 1, 0L,
                    new String[]{pid._unit_ampere}));
            _seqs._addblock(obdutil._newecublock(ba,
                    pid._secondecu_header, pidq._energyquery, pid._secondecu_filter, pida._energylabel, true, 1, 0L,
                    new String[]{pid._unit_kwh}));
            _seqs._addblock(obdutil._newecublock(ba,
                    pid._thirdecu_header, pidq._temperaturequery, pid._thirdecu_filter, pida._temperaturelabel, true, 1, 0L,
                    new String[]{pid._unit_celsius}));
        }
        // The same sequence comes back, whether or not the extended blocks were added.
        return _seqs;
    }

    /**
     * All builders append to one sequence, so it holds the EX30 steps, then Polestar 2, then the
     * XC40 steps, each in extended mode.
     */
    public static obdsequence _buildallsequences(BA ba, obdsequence _seqs) throws Exception {
        _buildex30sequence(ba, _seqs, true);
        _buildpolestar2sequence(ba, _seqs, true);
        _buildxc40sequence(ba, _seqs, true);
        // Returns the sequence passed in, now holding the output of the EX30, Polestar 2 and XC40
        // builders in that call order.
        return _seqs;
    }
/**
 * Single shared instance through which every module reference here is reached.
 */
// Fills the sequence for the Volvo XC40; the extra query steps are only added when uRequest is set.
public static obdsequence  _buildxc40sequence(BA _ba,com.dradelix.check.obdsequence _bodyseq,boolean _urequest) throws Exception{
sequencebuilder._setcarmodel(_ba,car._car_volvoxc40);
sequencebuilder._movetoindex(_ba,_bodyseq,(int) (60));
// The flag is forwarded here as well, so this first block is chosen by the same setting that gates
// the extra steps.
_bodyseq._addblock(obdlib.buildExtendedBlock2(_ba,_urequest));
seqbuildergeneric._addpidstep(_ba,_bodyseq,pid.pidName,pid.pidCode);
// Common.True is the boolean true, so this comparison behaves exactly like testing _urequest
// directly.
if (_urequest==anywheresoftware.b4a.keywords.Common.True) { 
// The generic sequence and the four numbered steps are appended before any XC40 ECU block,
// matching the order used for Polestar 2.
seqbuildergeneric._buildsequence(_ba,_bodyseq);
seqbuildergeneric._addprimarystep(_ba,_bodyseq,pid.pidName,pid.pidCode);
seqbuildergeneric._addsecondarystep(_ba,_bodyseq,pid.pidName,pid.pidCode);
seqbuildergeneric._addtertiarystep(_ba,_bodyseq,pid.pidName,pid.pidCode);
seqbuildergeneric._addprimarystep2(_ba,_bodyseq,pid.pidName,pid.pidCode);
// Eleven ECU blocks across five headers: two on the first, six on the second and one each on the
// third, fourth and fifth. Each header is paired with its matching response value, and the blocks
// are appended in the order written.
_bodyseq._addblock(obdutil._newecublock(_ba,pid.firstHeader,pidq.firstQuery,pid.firstResponse,pida.firstAnswer,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid.firstFlag}));
_bodyseq._addblock(obdutil._newecublock(_ba,pid.firstHeader,pidq.secondQuery,pid.firstResponse,pida.secondAnswer,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid.secondFlag}));
_bodyseq._addblock(obdutil._newecublock(_ba,pid.secondHeader,pidq.thirdQuery,pid.secondResponse,pida.thirdAnswer,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid.thirdFlag}));
_bodyseq._addblock(obdutil._newecublock(_ba,pid.secondHeader,pidq.fourthQuery,pid.secondResponse,pida.firstAnswer,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid.thirdFlag}));
_bodyseq._addblock(obdutil._newecublock(_ba,pid.secondHeader,pidq.firstQuery,pid.secondResponse,pida.secondAnswer,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid.fourthFlag}));
_bodyseq._addblock(obdutil._newecublock(_ba,pid.secondHeader,pidq.fifthQuery,pid.secondResponse,pida.fourthAnswer,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid.fifthFlag}));
_bodyseq._addblock(obdutil._newecublock(_ba,pid.secondHeader,pidq.sixthQuery,pid.secondResponse,pida.fifthAnswer,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid.sixthFlag}));
_bodyseq._addblock(obdutil._newecublock(_ba,pid.secondHeader,pidq.sixthQuery,pid.secondResponse,pida.sixthAnswer,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid.sixthFlag}));
_bodyseq._addblock(obdutil._newecublock(_ba,pid.thirdHeader,pidq.seventhQuery,pid.thirdResponse,pida.seventhAnswer,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid.seventhFlag}));
_bodyseq._addblock(obdutil._newecublock(_ba,pid.fourthHeader,pidq.secondQuery,pid.fourthResponse,pida.fifthAnswer,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid.seventhFlag}));
_bodyseq._addblock(obdutil._newecublock(_ba,pid.fifthHeader,pidq.sixthQuery,pid.fifthResponse,pida.sixthAnswer,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid.eighthFlag}));
 };
// Returns the same sequence object that was passed in, changed in place.
return _bodyseq;
}
/**
 * Declares no process globals and returns an empty string.
 */
public static String  _process_globals() throws Exception{
return "";
}
}

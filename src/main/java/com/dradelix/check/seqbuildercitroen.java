/*
 * Builds OBD request sequences for two Citroen models by appending blocks to a caller-supplied
 * obdsequence. buildCitroenSequence sets the Ami model, moves to index 60, and adds a request
 * block and a PID step. When its flag is true, it also appends the generic builder's blocks, one
 * PID block and thirteen ECU command blocks. _buildsequence does the same for the Ion base model
 * at index 180, with its matcher blocks gated by its flag. Both builders change and return the
 * object they receive, so _buildfullsequence can chain them on one sequence.
 */
package com.dradelix.check;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;
import anywheresoftware.b4a.BA;

/**
 * Holds references to the other modules and builds the Ami and Ion sequences.
 */
public class seqbuildercitroen {
	/**
	 * The single shared instance whose fields buildCitroenSequence reads. Every field starts as
	 * null here, so the module fields it uses must be assigned before that method runs, or the
	 * first call on one of them throws NullPointerException.
	 */
	private static seqbuildercitroen mostCurrent = new seqbuildercitroen();
    /**
     * Each field is a public slot for another module. Only _sequencebuilder, _carspec, _obdlib,
     * _obdutil, _pid, _pidq, _pida and _seqbuildergeneric are read in this class, and all of them
     * through mostCurrent.
     */
    public Common __c = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public changelog _changelog = null;
    public globals _globals = null;
    public car _carspec = null;
    public preferences _preferences = null;
    public logo _logo = null;
    public obdlib _obdlib = null;
    public pid _pid = null;
    public seqbuilderbmw _seqbuilderbmw = null;
    public seqbuilderford _seqbuilderford = null;
    public seqbuilderjaguar _seqbuilderjaguar = null;
    public seqbuilderrenault _seqbuilderrenault = null;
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
/**
 * Holds public references to related modules and builder objects.
 * getObject always throws, since a code module has no instance object.
 */
    public pida _pida = null;
    public pidq _pidq = null;
    public pkc _pkc = null;
    public seqbuilderaiways _seqbuilderaiways = null;
    public seqbuilderbyd _seqbuilderbyd = null;
    public seqbuilderchevrolet _seqbuilderchevrolet = null;
    public seqbuilderfca _seqbuilderfca = null;
    public seqbuildergeneric _seqbuildergeneric = null;
    public seqbuilderhonda _seqbuilderhonda = null;
    public seqbuilderhyundai _seqbuilderhyundai = null;
    public seqbuildermaxus _seqbuildermaxus = null;
    public seqbuildermazda _seqbuildermazda = null;
    public seqbuildermercedes _seqbuildermercedes = null;
    public seqbuildermg _seqbuildermg = null;
    public seqbuildernissan _seqbuildernissan = null;
    public seqbuilderporsche _seqbuilderporsche = null;
    public seqbuilderpsa _seqbuilderpsa = null;
    public seqbuilderseres _seqbuilderseres = null;
    public seqbuildersmart _seqbuildersmart = null;
    public seqbuildersolaris _seqbuildersolaris = null;
    public seqbuildertesla _seqbuildertesla = null;
    public seqbuildertoyota _seqbuildertoyota = null;
    public seqbuildervolvo _seqbuildervolvo = null;
    public seqbuildervw _seqbuildervw = null;
    public sequencer _sequencer = null;
    public starter _starter = null;
    public toastmessage _toastmessage = null;
    public vboxtools _vboxtools = null;
    public b4xpages _b4xpages = null;
    public b4xcollections _b4xcollections = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");}
	/**
	 * Appends the Ami blocks to seq and returns that same object. The extended flag is passed to
	 * buildBlock and also decides whether anything follows the PID step. With false, seq gains two
	 * entries: the request block and the PID step. With true, it gains the generic builder's
	 * blocks, one PID block and thirteen ECU blocks as well.
	 */
	public static obdsequence buildCitroenSequence(BA ba, obdsequence seq, boolean extended) throws Exception {
		sequencebuilder sequenceBuilder1 = mostCurrent._sequencebuilder;
		car carSpec1 = mostCurrent._carspec;
		// The model is set before the index is moved and before any block is added. _buildsequence
		// keeps the same order for the Ion.
		sequenceBuilder1._setcarmodel(ba, carSpec1._car_ami);
		sequencebuilder sequenceBuilder2 = mostCurrent._sequencebuilder;
		// The Ami blocks start from index 60, while _buildsequence uses 180 for the Ion, so the
		// two models use different starting indexes.
		sequenceBuilder2._movetoindex(ba, seq, 60);

		obdlib obdLibrary1 = mostCurrent._obdlib;
		obdutil obdUtil1 = mostCurrent._obdutil;
		pid pid1 = mostCurrent._pid;
		// This request block is added in both modes. It is built from pidNext with 0 as the second
		// argument, and the extended flag is passed through to buildBlock.
		seq._addblock(obdLibrary1.buildBlock(ba, obdUtil1.pidRequests(ba, pid1.pidNext, 0), extended));

		seqbuildergeneric genericSequenceBuilder1 = mostCurrent._seqbuildergeneric;
		pid pid2 = mostCurrent._pid;
		String request = pid2.pidRequest;
		pid pid3 = mostCurrent._pid;
		String reply = pid3.pidReply;
		// The generic builder adds a step that pairs the request text with the reply it expects.
		// This step is not gated by extended, so it runs in both modes.
		genericSequenceBuilder1._addpidstep(ba, seq, request, reply);

		// Extended sequence: generic tail plus one command block per PID
		if (extended) {
			// The generic builder's own blocks go in first, so they come before the PID block and
			// every ECU block in the extended tail.
			seqbuildergeneric genericSequenceBuilder2 = mostCurrent._seqbuildergeneric;
			genericSequenceBuilder2._buildsequence(ba, seq);

			obdlib obdLibrary2 = mostCurrent._obdlib;
			pid pid4 = mostCurrent._pid;
			String unit = pid4.pidUnit;
			pid pid5 = mostCurrent._pid;
			String title = pid5.pidTitle;
			pid pid6 = mostCurrent._pid;
			String description = pid6.pidDescription;
			// One PID block is built from the unit string, the arguments 1, 1 and true, and a
			// two-item array holding the title and the description.
			seq._addblock(obdLibrary2.buildPidBlock(ba, unit, 1, 1, true, new String[] { title, description }));

			obdutil obdUtil2 = mostCurrent._obdutil;
			pid pid7 = mostCurrent._pid;
			String header1 = pid7.pidCommandHeader;
			pidq pidQuery1 = mostCurrent._pidq;
			String query1 = pidQuery1.queryText1;
			pid pid8 = mostCurrent._pid;
			String format1 = pid8.pidCommandFormat;
			pida pidAlt1 = mostCurrent._pida;
			String alt1 = pidAlt1.altText1;
			pid pid9 = mostCurrent._pid;
			// Every ECU block from here on is built the same way: the shared command header and
			// format, the matching numbered query from pidq and alt text from pida, then true, 1
			// and 0L, and a one-item tag array. Only the number and the tag change between blocks.
			// Queries 1 to 3 use tags 1 to 3, queries 4 to 8 use pidTag4, query 9 uses pidTag5,
			// queries 10 to 12 use pidTag6, and query 13 uses pidTag7. For example, the seventh
			// block uses queryText7, altText7 and pidTag4.
			seq._addblock(obdUtil2._newecublock(ba, header1, query1, format1, alt1, true, 1, 0L, new String[] { pid9.pidTag1 }));

			obdutil obdUtil3 = mostCurrent._obdutil;
			pid pid10 = mostCurrent._pid;
			String header2 = pid10.pidCommandHeader;
			pidq pidQuery2 = mostCurrent._pidq;
			String query2 = pidQuery2.queryText2;
			pid pid11 = mostCurrent._pid;
			String format2 = pid11.pidCommandFormat;
			pida pidAlt2 = mostCurrent._pida;
			String alt2 = pidAlt2.altText2;
			pid pid12 = mostCurrent._pid;
			seq._addblock(obdUtil3._newecublock(ba, header2, query2, format2, alt2, true, 1, 0L, new String[] { pid12.pidTag2 }));

			obdutil obdUtil4 = mostCurrent._obdutil;
			pid pid13 = mostCurrent._pid;
			String header3 = pid13.pidCommandHeader;
			pidq pidQuery3 = mostCurrent._pidq;
			String query3 = pidQuery3.queryText3;
			pid pid14 = mostCurrent._pid;
			String format3 = pid14.pidCommandFormat;
			pida pidAlt3 = mostCurrent._pida;
			String alt3 = pidAlt3.altText3;
			pid pid15 = mostCurrent._pid;
			seq._addblock(obdUtil4._newecublock(ba, header3, query3, format3, alt3, true, 1, 0L, new String[] { pid15.pidTag3 }));

			obdutil obdUtil5 = mostCurrent._obdutil;
			pid pid16 = mostCurrent._pid;
			String header4 = pid16.pidCommandHeader;
			pidq pidQuery4 = mostCurrent._pidq;
			String query4 = pidQuery4.queryText4;
			pid pid17 = mostCurrent._pid;
			String format4 = pid17.pidCommandFormat;
			pida pidAlt4 = mostCurrent._pida;
			String alt4 = pidAlt4.altText4;
			pid pid18 = mostCurrent._pid;
			seq._addblock(obdUtil5._newecublock(ba, header4, query4, format4, alt4, true, 1, 0L, new String[] { pid18.pidTag4 }));

			obdutil obdUtil6 = mostCurrent._obdutil;
			pid pid19 = mostCurrent._pid;
			String header5 = pid19.pidCommandHeader;
			pidq pidQuery5 = mostCurrent._pidq;
			String query5 = pidQuery5.queryText5;
			pid pid20 = mostCurrent._pid;
			String format5 = pid20.pidCommandFormat;
			pida pidAlt5 = mostCurrent._pida;
			String alt5 = pidAlt5.altText5;
			pid pid21 = mostCurrent._pid;
			seq._addblock(obdUtil6._newecublock(ba, header5, query5, format5, alt5, true, 1, 0L, new String[] { pid21.pidTag4 }));

			obdutil obdUtil7 = mostCurrent._obdutil;
			pid pid22 = mostCurrent._pid;
			String header6 = pid22.pidCommandHeader;
			pidq pidQuery6 = mostCurrent._pidq;
			String query6 = pidQuery6.queryText6;
			pid pid23 = mostCurrent._pid;
			String format6 = pid23.pidCommandFormat;
			pida pidAlt6 = mostCurrent._pida;
			String alt6 = pidAlt6.altText6;
			pid pid24 = mostCurrent._pid;
			seq._addblock(obdUtil7._newecublock(ba, header6, query6, format6, alt6, true, 1, 0L, new String[] { pid24.pidTag4 }));

			obdutil obdUtil8 = mostCurrent._obdutil;
			pid pid25 = mostCurrent._pid;
			String header7 = pid25.pidCommandHeader;
			pidq pidQuery7 = mostCurrent._pidq;
			String query7 = pidQuery7.queryText7;
			pid pid26 = mostCurrent._pid;
			String format7 = pid26.pidCommandFormat;
			pida pidAlt7 = mostCurrent._pida;
			String alt7 = pidAlt7.altText7;
			pid pid27 = mostCurrent._pid;
			seq._addblock(obdUtil8._newecublock(ba, header7, query7, format7, alt7, true, 1, 0L, new String[] { pid27.pidTag4 }));

			obdutil obdUtil9 = mostCurrent._obdutil;
			pid pid28 = mostCurrent._pid;
			String header8 = pid28.pidCommandHeader;
			pidq pidQuery8 = mostCurrent._pidq;
			String query8 = pidQuery8.queryText8;
			pid pid29 = mostCurrent._pid;
			String format8 = pid29.pidCommandFormat;
			pida pidAlt8 = mostCurrent._pida;
			String alt8 = pidAlt8.altText8;
			pid pid30 = mostCurrent._pid;
			seq._addblock(obdUtil9._newecublock(ba, header8, query8, format8, alt8, true, 1, 0L, new String[] { pid30.pidTag4 }));

			obdutil obdUtil10 = mostCurrent._obdutil;
			pid pid31 = mostCurrent._pid;
			String header9 = pid31.pidCommandHeader;
			pidq pidQuery9 = mostCurrent._pidq;
			String query9 = pidQuery9.queryText9;
			pid pid32 = mostCurrent._pid;
			String format9 = pid32.pidCommandFormat;
			pida pidAlt9 = mostCurrent._pida;
			String alt9 = pidAlt9.altText9;
			pid pid33 = mostCurrent._pid;
			seq._addblock(obdUtil10._newecublock(ba, header9, query9, format9, alt9, true, 1, 0L, new String[] { pid33.pidTag5 }));

			obdutil obdUtil11 = mostCurrent._obdutil;
			pid pid34 = mostCurrent._pid;
			String header10 = pid34.pidCommandHeader;
			pidq pidQuery10 = mostCurrent._pidq;
			String query10 = pidQuery10.queryText10;
			pid pid35 = mostCurrent._pid;
			String format10 = pid35.pidCommandFormat;
			pida pidAlt10 = mostCurrent._pida;
			String alt10 = pidAlt10.altText10;
			pid pid36 = mostCurrent._pid;
			seq._addblock(obdUtil11._newecublock(ba, header10, query10, format10, alt10, true, 1, 0L, new String[] { pid36.pidTag6 }));

			obdutil obdUtil12 = mostCurrent._obdutil;
			pid pid37 = mostCurrent._pid;
			String header11 = pid37.pidCommandHeader;
			pidq pidQuery11 = mostCurrent._pidq;
			String query11 = pidQuery11.queryText11;
			pid pid38 = mostCurrent._pid;
			String format11 = pid38.pidCommandFormat;
			pida pidAlt11 = mostCurrent._pida;
			String alt11 = pidAlt11.altText11;
			pid pid39 = mostCurrent._pid;
			seq._addblock(obdUtil12._newecublock(ba, header11, query11, format11, alt11, true, 1, 0L, new String[] { pid39.pidTag6 }));

			obdutil obdUtil13 = mostCurrent._obdutil;
			pid pid40 = mostCurrent._pid;
			String header12 = pid40.pidCommandHeader;
			pidq pidQuery12 = mostCurrent._pidq;
			String query12 = pidQuery12.queryText12;
			pid pid41 = mostCurrent._pid;
			String format12 = pid41.pidCommandFormat;
			pida pidAlt12 = mostCurrent._pida;
			String alt12 = pidAlt12.altText12;
			pid pid42 = mostCurrent._pid;
			// The twelfth block is the only one here built with createCommands instead of
			// _newecublock. It takes an extra argument, 6, ahead of true; the rest of its inputs
			// follow the same pattern as its neighbours.
			seq._addblock(obdUtil13.createCommands(ba, header12, query12, format12, alt12, 6, true, 1, 0L, new String[] { pid42.pidTag6 }));

			obdutil obdUtil14 = mostCurrent._obdutil;
			pid pid43 = mostCurrent._pid;
			String header13 = pid43.pidCommandHeader;
			pidq pidQuery13 = mostCurrent._pidq;
			String query13 = pidQuery13.queryText13;
			pid pid44 = mostCurrent._pid;
			String format13 = pid44.pidCommandFormat;
			pida pidAlt13 = mostCurrent._pida;
			String alt13 = pidAlt13.altText13;
			pid pid45 = mostCurrent._pid;
			seq._addblock(obdUtil14._newecublock(ba, header13, query13, format13, alt13, true, 1, 0L, new String[] { pid45.pidTag7 }));
		}

		// The same object that came in is returned, after every block has been appended to it.
		return seq;
	}
/**
 * Returns an empty string and sets nothing, so there is no module state to prepare before the
 * builders run.
 */
public static String _process_globals() throws Exception{
return "";
}
/**
 * Builds the Ion base model blocks. It reaches the other modules through their static members
 * rather than through mostCurrent, so it does not depend on the instance fields above.
 * _definematchers_needed is passed to buildBlock and also gates the tail. With false, _seq gains
 * two blocks; with true, it gains those two, the generic builder's blocks and eight more.
 */
public static com.dradelix.check.obdsequence  _buildsequence(BA _ba,com.dradelix.check.obdsequence _seq,boolean _definematchers_needed) throws Exception{
sequencebuilder._setcarmodel(_ba,car._car_ion__basemodel);
sequencebuilder._movetoindex(_ba,_seq,(int) (180));
// The ECU request block is built from pid._citroen_ecu with 0, in the same shape as the Ami's
// first block.
_seq._addblock(obdlib.buildBlock(_ba,obdutil.pidRequests(_ba,pid._citroen_ecu,(int) (0)),_definematchers_needed));
// The session request block is added in both modes. It uses 3 and 1, with a single expected reply.
_seq._addblock(obdlib.buildPidBlock(_ba,pid._citroen_session_request,(int) (3),(int) (1),true,new String[]{pid._citroen_session_reply}));
// the remaining blocks are only added when the matchers have to be defined
if (_definematchers_needed) { 
// The generic builder's blocks again come first in the tail, ahead of the Ion command and PID
// blocks.
seqbuildergeneric._buildsequence(_ba,_seq);
// Builds one command set from the ECU, the transmit and group headers and the receive header, with
// 7 as the count argument. The five-item array names the columns: ECU, request, response, value
// and unit.
_seq._addblock(obdutil.createCommands(_ba,pid._citroen_ecu,pidq._citroen_tx_header,pid._citroen_group_header,pida._citroen_rx_header,(int) (7),true,(int) (1),0L,new String[]{pid._group_col_ecu,pid._group_col_request,pid._group_col_response,pid._group_col_value,pid._group_col_unit}));
// The status block accepts one reply. The config and version blocks that follow each accept either
// of two replies.
_seq._addblock(obdlib.buildPidBlock(_ba,pid._citroen_status_pid,(int) (1),(int) (1),true,new String[]{pid._citroen_status_reply}));
_seq._addblock(obdlib.buildPidBlock(_ba,pid._citroen_config_pid,(int) (1),(int) (1),true,new String[]{pid._citroen_config_reply,pid._citroen_config_alt_reply}));
_seq._addblock(obdlib.buildPidBlock(_ba,pid._citroen_version_pid,(int) (1),(int) (1),true,new String[]{pid._citroen_version_reply,pid._citroen_version_alt_reply}));
// The calibration, map, limit and speed blocks all use 12 and 1, and all accept the same pair of
// block replies.
_seq._addblock(obdlib.buildPidBlock(_ba,pid._citroen_cal_block,(int) (12),(int) (1),true,new String[]{pid._citroen_block_reply,pid._citroen_block_alt_reply}));
_seq._addblock(obdlib.buildPidBlock(_ba,pid._citroen_map_block,(int) (12),(int) (1),true,new String[]{pid._citroen_block_reply,pid._citroen_block_alt_reply}));
_seq._addblock(obdlib.buildPidBlock(_ba,pid._citroen_limit_block,(int) (12),(int) (1),true,new String[]{pid._citroen_block_reply,pid._citroen_block_alt_reply}));
_seq._addblock(obdlib.buildPidBlock(_ba,pid._citroen_speed_block,(int) (12),(int) (1),true,new String[]{pid._citroen_block_reply,pid._citroen_block_alt_reply}));
 };
// Returns the same sequence that was passed in, now holding the Ion blocks.
return _seq;
}
/**
 * The Ami blocks go in first, then the Ion blocks with matchers, all into one sequence.
 * Calling this twice on the same sequence appends them all again.
 */
public static com.dradelix.check.obdsequence  _buildfullsequence(BA _ba,com.dradelix.check.obdsequence _seq) throws Exception{
// Both builders are called with true, so both tails are added. That gives 16 Ami blocks plus one
// generic run, followed by 10 Ion blocks plus a second generic run. The generic builder therefore
// runs twice on this sequence.
buildCitroenSequence(_ba,_seq,true);
_buildsequence(_ba,_seq,true);
// The same object is returned, so a caller can keep working on it or pass it on.
return _seq;
}
}

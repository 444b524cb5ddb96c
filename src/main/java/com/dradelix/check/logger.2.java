package com.dradelix.check;

/**
 * This class holds only references, and every one starts null. Nothing here assigns them, so each
 * must be set from outside before it is dereferenced, or a NullPointerException follows.
 */
public class logger {
	public main main=null;
	public changelog changelog=null;
	public globals _globals=null;
	public car CarSpec=null;
	public preferences preferences=null;
	public logo logo=null;
	public obdlib ObdLibrary=null;
	public pid pid=null;
	/**
	 * The field is typed seqbuilderbmw, so only that builder can be stored here, whatever the
	 * field name suggests.
	 */
	public seqbuilderbmw SequenceBuilderRegistry=null;
	public seqbuilderford seqbuilderford=null;
	public seqbuilderjaguar seqbuilderjaguar=null;
	public seqbuilderrenault seqbuilderrenault=null;
	public sequencebuilder sequencebuilder=null;
	public b4xutils b4xutils=null;
	public base64util base64util=null;
	public batteryreplace batteryreplace=null;
	public byteencoder byteencoder=null;
	public carvaluetools carvaluetools=null;
	public colortools colortools=null;
	public customizations customizations=null;
	public decodeutils decodeutils=null;
	public errmsg errmsg=null;
	public exceptionhandler exceptionhandler=null;
	public hexparser hexparser=null;
	public inputvalidator inputvalidator=null;
	public interpolate interpolate=null;
	public layouttools layouttools=null;
	public obdlogger obdlogger=null;
	public obdutil obdutil=null;
	public pccservertools pccservertools=null;
	public pccutils pccutils=null;
	public pida pida=null;
	public pidq PidQuery=null;
	public pkc VinIdentifier=null;
	public seqbuilderaiways seqbuilderaiways=null;
}

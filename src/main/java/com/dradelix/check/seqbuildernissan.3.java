package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class seqbuildernissan 
{
private static seqbuildernissan mostCurrent = new seqbuildernissan();
	public static Object getObject() {
    // Always throws, so callers cannot get an instance from here.
    throw new RuntimeException("Code module does not support this method.");
}
 // Appends the entry built for the given key to the list.
 public static String  addEntry (BA ba ,int key,List array)throws Exception{
// The cast keeps only the low 8 bits of key, so 300 is converted as 44.
String byte_type=mostCurrent.hexParser._tohex(ba,(byte)(key));
// The request string gets a trailing "1" after the hex byte; the reply string uses the same hex
// without it.
array.Add(mostCurrent.obdUtil._buildentry(ba,pidq.prefix + byte_type + "1",mostCurrent.pidTool.label, pida.prefix + byte_type, mostCurrent.pidTool.data));
return "";
}
public starter starter = null;
public b4xpages pages = null;
public httputils2service _httputils2service =null ;
public toastmessage toastMessage = null;
public sequencer sequencer = null;
public b4xcollections collections = null;
public vboxtools vboxTools= null;
public xuiviewsutils viewsUtils = null;
public seqbuildertesla teslaBuilder = null;
public seqbuildersmart smartBuilder = null;
public seqbuildervw vwBuilder = null;
public seqbuildertoyota toyotaBuilder = null;
public seqbuildersolaris solarisBuilder = null;
public seqbuildervolvo volvoBuilder = null;

	}

package com.dradelix.check;

public class seqbuilderrenault {
	private static seqbuilderrenault mostCurrent = new seqbuilderrenault();

	public starter _starter = null;
	public toastmessage _toastmessage = null;
	public vboxtools _vboxtools = null;
	public b4xpages _b4xpages = null;
	public b4xcollections _b4xcollections = null;
	public httputils2service _httputils2service = null;
	public xuiviewsutils _xuiviewsutils = null;

public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
// Appends one row for byte index _a (sent as _a + 32) with command _cmd to _seq.
public static String  _addentry(anywheresoftware.b4a.BA _ba,String _cmd,int _a,anywheresoftware.b4a.objects.collections.List _seq) throws Exception{
String _onebytehex = "";
// The byte cast wraps, so any _a above 95 becomes negative; _a = 0 sends 32.
_onebytehex = mostCurrent._hexparser._tohex(_ba,(byte)(_a+32));
// Only the query gets the trailing "1"; the answer is the prefix plus the same byte hex.
_seq.Add(mostCurrent._obdutil._addrow(_ba,mostCurrent._pidq._prefix+_onebytehex+"1",_cmd,mostCurrent._pida._prefix+_onebytehex,mostCurrent._pid._id));
return "";
}
public static String  _addpidentry(anywheresoftware.b4a.BA _ba,int _a,anywheresoftware.b4a.objects.collections.List _seq) throws Exception{
_addentry(_ba,mostCurrent._pid._key,_a,_seq);
return "";
}
/**
 * Same row as _addpidentry, but with the alternate key as command.
 */
public static String  _addaltpidentry(anywheresoftware.b4a.BA _ba,int _a,anywheresoftware.b4a.objects.collections.List _seq) throws Exception{
_addentry(_ba,mostCurrent._pid._altkey,_a,_seq);
return "";
}
}

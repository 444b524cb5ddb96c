package com.dradelix.check;

public class seqbuildergeneric {
/**
 * Single static instance through which every call reads its helper fields.
 */
private static seqbuildergeneric mostCurrent = new seqbuildergeneric();

// Adds the four generic steps to the given sequence.
public static String __c_BuildSequence(anywheresoftware.b4a.BA _ba,com.dradelix.check.obdsequence _seq,String _displayname,String _vendorkey) throws Exception{
// The four calls differ only in the placeholder string, the id and the int argument (3 for the
// first two, 4 for the last two). Each gets its own new one-element array holding the root pid.
_seq.AddStep(seqbuildergeneric.mostCurrent._obdutil.__c_buildStep(_ba,_displayname,seqbuildergeneric.mostCurrent._placeholders._firststring /*String*/ ,_vendorkey,seqbuildergeneric.mostCurrent._pida._firstid /*String*/ ,(int) (3),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{seqbuildergeneric.mostCurrent._pid._rootpid /*String*/ }));
_seq.AddStep(seqbuildergeneric.mostCurrent._obdutil.__c_buildStep(_ba,_displayname,seqbuildergeneric.mostCurrent._placeholders._secondstring /*String*/ ,_vendorkey,seqbuildergeneric.mostCurrent._pida._secondid /*String*/ ,(int) (3),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{seqbuildergeneric.mostCurrent._pid._rootpid /*String*/ }));
_seq.AddStep(seqbuildergeneric.mostCurrent._obdutil.__c_buildStep(_ba,_displayname,seqbuildergeneric.mostCurrent._placeholders._thirdstring /*String*/ ,_vendorkey,seqbuildergeneric.mostCurrent._pida._thirdid /*String*/ ,(int) (4),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{seqbuildergeneric.mostCurrent._pid._rootpid /*String*/ }));
_seq.AddStep(seqbuildergeneric.mostCurrent._obdutil.__c_buildStep(_ba,_displayname,seqbuildergeneric.mostCurrent._placeholders._fourthstring /*String*/ ,_vendorkey,seqbuildergeneric.mostCurrent._pida._fourthid /*String*/ ,(int) (4),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{seqbuildergeneric.mostCurrent._pid._rootpid /*String*/ }));
// Always returns an empty string, so callers get no result from it.
return "";
}
}

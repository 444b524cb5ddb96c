package com.dradelix.check;

import anywheresoftware.b4a.BA;

public class seqbuildergeneric {
/**
 * Static builders reach obdutil, placeholders and PID fields through this one shared instance.
 */
private static seqbuildergeneric mostCurrent = new seqbuildergeneric();

// Each builder attaches a sequence that queries a single PID to the given obdsequence.
public static String readFirstPid(BA _ba, obdsequence _seq, String _tag, String _desc) throws Exception {
 int _idx = 1;
long _delay = 0L;
// The PID array holds exactly one entry; the built sequence goes into _seq instead of being
// returned.
_seq.Attach(mostCurrent._obdutil._buildsequence(_ba,_tag,mostCurrent._placeholders.pidName /*String*/ ,_desc,mostCurrent._pidholder.holderValue /*String*/ ,anywheresoftware.b4a.keywords.Common.True,_idx,_delay,new String[]{mostCurrent._pidinfo._firstpid /*String*/ }));
// Always returns an empty string; callers see the result only through _seq.
return "";
}
public static String readSecondPid(BA _ba, obdsequence _seq, String _tag, String _desc) throws Exception {
 int _idx = 1;
long _delay = 0L;
// Uses the alternate builder with the label placeholder and holder.
_seq.Attach(mostCurrent._obdutil._buildsequencealt(_ba,_tag,mostCurrent._placeholders.pidLabel /*String*/ ,_desc,mostCurrent._pidholder.holderLabel /*String*/ ,anywheresoftware.b4a.keywords.Common.True,_idx,_delay,new String[]{mostCurrent._pidinfo._secondpid /*String*/ }));
return "";
}
public static String readThirdPid(BA _ba, obdsequence _seq, String _tag, String _desc) throws Exception {
 int _idx = 1;
long _delay = 0L;
_seq.Attach(mostCurrent._obdutil._buildsequencealt(_ba,_tag,mostCurrent._placeholders.pidKey /*String*/ ,_desc,mostCurrent._pidholder.holderTag /*String*/ ,anywheresoftware.b4a.keywords.Common.True,_idx,_delay,new String[]{mostCurrent._pidinfo._thirdpid /*String*/ }));
return "";
}
public static String readFourthPid(BA _ba, obdsequence _seq, String _tag, String _desc) throws Exception {
 int _idx = 1;
long _delay = 0L;
_seq.Attach(mostCurrent._obdutil._buildsequence(_ba,_tag,mostCurrent._placeholders.pidKey /*String*/ ,_desc,mostCurrent._pidholder.holderTag /*String*/ ,anywheresoftware.b4a.keywords.Common.True,_idx,_delay,new String[]{mostCurrent._pidinfo._thirdpid /*String*/ }));
return "";
}
}

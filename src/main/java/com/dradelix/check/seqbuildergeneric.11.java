package com.dradelix.check;

import anywheresoftware.b4a.BA;

public class seqbuildergeneric {
private static seqbuildergeneric mostCurrent = new seqbuildergeneric();
/**
 * Builds onto the given sequence and returns that same object; _seq must not be null, since
 * AddBlock is called on it directly.
 */
public static obdsequence _buildsequence(BA ba,obdsequence _seq,boolean _fullpoll) throws Exception{
// The car spec is applied before the limit is set and before any block is added.
mostCurrent._sequencebuilder._applycarspec(ba,mostCurrent._carspec._car_energica__basemodel);
mostCurrent._sequencebuilder._setlimit(ba,_seq,(int) (180));
// The read block is added first in both modes, with _fullpoll passed through to it.
_seq.AddBlock(mostCurrent._obdlib._readpidblock(ba,_fullpoll));
_addqueryone(ba,_seq,mostCurrent._pidnames._pidtext0 /*String*/ ,mostCurrent._pidnames._pidtext7 /*String*/ );
 // a full poll adds the extra queries, the util block and four pid blocks
if (_fullpoll) { 
_addextras(ba,_seq);
_addquerytwo(ba,_seq,mostCurrent._pidnames._pidtext0 /*String*/ ,mostCurrent._pidnames._pidtext7 /*String*/ );
_addquerythree(ba,_seq,mostCurrent._pidnames._pidtext0 /*String*/ ,mostCurrent._pidnames._pidtext7 /*String*/ );
_addqueryfour(ba,_seq,mostCurrent._pidnames._pidtext0 /*String*/ ,mostCurrent._pidnames._pidtext7 /*String*/ );
_seq.AddBlock(mostCurrent._obdutil._buildutilblock(ba,mostCurrent._pidnames._pidtext0 /*String*/ ,mostCurrent._placeholderstrings._placeholdertext /*String*/ ,mostCurrent._pidnames._pidtext7 /*String*/ ,mostCurrent._pidaliases._aliastext /*String*/ ,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{mostCurrent._pidnames._pidtext3 /*String*/ }));
// The main block carries four PIDs, in this order; the other three pid blocks carry one each.
_seq.AddBlock(mostCurrent._obdlib._buildpidblock(ba,mostCurrent._pidnames._mainblockname /*String*/ ,(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.True,new String[]{mostCurrent._pidnames._pidtext2 /*String*/ ,mostCurrent._pidnames._mainblocksecondpid /*String*/ ,mostCurrent._pidnames._pidtext1 /*String*/ ,mostCurrent._pidnames._mainblocklastpid /*String*/ }));
_seq.AddBlock(mostCurrent._obdlib._buildpidblock(ba,mostCurrent._pidnames._secondblockname /*String*/ ,(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.True,new String[]{mostCurrent._pidnames._secondblockpid /*String*/ }));
_seq.AddBlock(mostCurrent._obdlib._buildpidblock(ba,mostCurrent._pidnames._thirdblockname /*String*/ ,(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.True,new String[]{mostCurrent._pidnames._pidtext5 /*String*/ }));
_seq.AddBlock(mostCurrent._obdlib._buildpidblock(ba,mostCurrent._pidnames._fourthblockname /*String*/ ,(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.True,new String[]{mostCurrent._pidnames._fourthblockpid /*String*/ }));
 }
return _seq;
}
}

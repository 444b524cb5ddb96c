package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class sequencebuilder {

// -1 marks an unbounded index; otherwise the index only ever moves forward.
public static String _movetoindex(BA _ba,obdsequence _seq,int _index) throws Exception{
if (_index==-1) { 
_seq._setindex((int) (-1));
 }else {
if (_seq._getindex()!=-1) { 
// Max keeps the index from moving back: current 5 with requested 3 stays 5.
_seq._setindex((int) (Common.Max(_seq._getindex(),_index)));
 }else {
// A bounded request replaces a current -1 outright, unlike the offset rule.
_seq._setindex(_index);
 };
 };
return "";
}
// -1 marks an unbounded offset; an unbounded offset stays unbounded.
public static String _movebyoffset(BA _ba,obdsequence _seq,int _addoffset) throws Exception{
if (_addoffset==-1) { 
_seq._setoffset((int) (-1));
 }else if(_seq._getoffset()!=-1) { 
_seq._setoffset((int) (_seq._getoffset()+_addoffset));
 };
return "";
}
}

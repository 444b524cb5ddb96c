package com.dradelix.check;

import anywheresoftware.b4a.BA;

// Builds the OBD step sequence for the Smart ForFour: sets the car, adds the timed steps and
// the PID query steps and, when requested, the generic steps followed by further command steps.
public class seqbuildersmart  {
private static seqbuildersmart mostCurrent = new seqbuildersmart();

 /**
  * Appends to the given sequence and returns that same object. The flag both goes to the block
  * step and decides whether the generic and later command steps are added.
  */
 public static obdsequence _buildsmartsequence(BA _ba,obdsequence _obdseq,boolean _intelligentdtc) throws Exception{
// The car is set before any step is added.
mostCurrent.sequenceBuilder._setcar(_ba,car._car_smartforfour);
mostCurrent.sequenceBuilder._addtimed(_ba,_obdseq,(int)(60));
_obdseq._addstep(mostCurrent.obdLib._obdblock(_ba,mostCurrent.obdUtil._pidstep(_ba,mostCurrent.pidSpec._headerdefault,(int)(0)),_intelligentdtc));
// The int after the answer is a count argument; the anylength variants take no such argument.
_obdseq._addstep(mostCurrent.obdUtil._commandstep(_ba,mostCurrent.pidSpec._headerbase,mostCurrent.placeholderStrings._querybase,mostCurrent.pidSpec._responsebase,mostCurrent.pidaSpec._answerbase,(int)(4),true,(int)(1),(long)(0),new java.lang.String[]{mostCurrent.pidSpec._valuebase}));
// When false, the sequence ends after the timed, block and base steps.
if (_intelligentdtc) { 
// The generic steps go in ahead of the command steps below, so they run earlier in the sequence.
mostCurrent.genericBuilder._addgeneric(_ba,_obdseq);
_obdseq._addstep(mostCurrent.obdUtil._commandstep(_ba,mostCurrent.pidSpec._headerdefault,mostCurrent.placeholderStrings._queryfirst,mostCurrent.pidSpec._responsedefault,mostCurrent.pidaSpec._answerfirst,(int)(3),true,(int)(1),(long)(0),new java.lang.String[]{mostCurrent.pidSpec._valuefirst}));
_obdseq._addstep(mostCurrent.obdUtil._commandstep(_ba,mostCurrent.pidSpec._headerdefault,mostCurrent.placeholderStrings._querysecond,mostCurrent.pidSpec._responsedefault,mostCurrent.pidaSpec._answersecond,(int)(4),true,(int)(1),(long)(0),new java.lang.String[]{mostCurrent.pidSpec._valuesecond}));
_obdseq._addstep(mostCurrent.obdUtil._commandstepanylength(_ba,mostCurrent.pidSpec._headerdefault,mostCurrent.placeholderStrings._querythird,mostCurrent.pidSpec._responsedefault,mostCurrent.pidaSpec._answerthird,true,(int)(1),(long)(0),new java.lang.String[]{mostCurrent.pidSpec._valuethird}));
_obdseq._addstep(mostCurrent.obdUtil._commandstepanylength(_ba,mostCurrent.pidSpec._headerbase,mostCurrent.placeholderStrings._queryfourth,mostCurrent.pidSpec._responsebase,mostCurrent.pidaSpec._answerfourth,true,(int)(1),(long)(0),new java.lang.String[]{mostCurrent.pidSpec._valuefourth}));
// Same query and answer as the second step, but with count 3 and stored under the fifth value.
_obdseq._addstep(mostCurrent.obdUtil._commandstep(_ba,mostCurrent.pidSpec._headerdefault,mostCurrent.placeholderStrings._querysecond,mostCurrent.pidSpec._responsedefault,mostCurrent.pidaSpec._answersecond,(int)(3),true,(int)(1),(long)(0),new java.lang.String[]{mostCurrent.pidSpec._valuefifth}));
_obdseq._addstep(mostCurrent.obdUtil._commandstep(_ba,mostCurrent.pidSpec._headerdefault,mostCurrent.placeholderStrings._queryfifth,mostCurrent.pidSpec._responsedefault,mostCurrent.pidaSpec._answerfifth,(int)(4),true,(int)(1),(long)(0),new java.lang.String[]{mostCurrent.pidSpec._valuesixth}));
// one response carries four values
_obdseq._addstep(mostCurrent.obdUtil._commandstep(_ba,mostCurrent.pidSpec._headerdefault,mostCurrent.placeholderStrings._querygroup,mostCurrent.pidSpec._responsedefault,mostCurrent.pidaSpec._answergroup,(int)(4),true,(int)(1),(long)(0),new java.lang.String[]{mostCurrent.pidSpec._valuegroupfirst,mostCurrent.pidSpec._valuegroupsecond,mostCurrent.pidSpec._valuegroupthird,mostCurrent.pidSpec._valuegroupfourth}));
// Repeats the first query with count 15, stored under the wide value.
_obdseq._addstep(mostCurrent.obdUtil._commandstep(_ba,mostCurrent.pidSpec._headerdefault,mostCurrent.placeholderStrings._queryfirst,mostCurrent.pidSpec._responsedefault,mostCurrent.pidaSpec._answerfirst,(int)(15),true,(int)(1),(long)(0),new java.lang.String[]{mostCurrent.pidSpec._valuewide}));
// Also stores under the wide value, the same name as the step above.
_obdseq._addstep(mostCurrent.obdUtil._commandstep(_ba,mostCurrent.pidSpec._headerdefault,mostCurrent.placeholderStrings._querysixth,mostCurrent.pidSpec._responsedefault,mostCurrent.pidaSpec._answersixth,(int)(15),true,(int)(1),(long)(0),new java.lang.String[]{mostCurrent.pidSpec._valuewide}));
_obdseq._addstep(mostCurrent.obdUtil._commandstep(_ba,mostCurrent.pidSpec._headerdefault,mostCurrent.placeholderStrings._queryseventh,mostCurrent.pidSpec._responsedefault,mostCurrent.pidaSpec._answerseventh,(int)(3),true,(int)(1),(long)(0),new java.lang.String[]{mostCurrent.pidSpec._valueseventh}));
_obdseq._addstep(mostCurrent.obdUtil._commandstepanylength(_ba,mostCurrent.pidSpec._headeraux,mostCurrent.placeholderStrings._queryaux,mostCurrent.pidSpec._responseaux,mostCurrent.pidaSpec._answeraux,true,(int)(1),(long)(0),new java.lang.String[]{mostCurrent.pidSpec._valueaux}));
_obdseq._addstep(mostCurrent.obdUtil._commandstepanylength(_ba,mostCurrent.pidSpec._headerextra,mostCurrent.placeholderStrings._queryextra,mostCurrent.pidSpec._responseextra,mostCurrent.pidaSpec._answerextra,true,(int)(1),(long)(0),new java.lang.String[]{mostCurrent.pidSpec._valueextra}));
 };
// The caller's sequence has already been changed, so the return value is the same object.
return _obdseq;
}
}

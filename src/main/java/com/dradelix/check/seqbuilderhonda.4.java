package com.dradelix.check;

import anywheresoftware.b4a.BA;

public class seqbuilderhonda {
    private static seqbuilderhonda mostCurrent = new seqbuilderhonda();

    /**
     * Adds steps to s and returns that same s, not a new sequence.
     */
    public static obdsequence buildHondaSequence(BA ba,obdsequence s,boolean includeReset,String baseModel) throws Exception{
// Car type and limit are set on s before any step is added.
seqbuilderhonda.mostCurrent.sequenceBuilder._setcartype(ba,seqbuilderhonda.mostCurrent.carSpec._car_hondae);
seqbuilderhonda.mostCurrent.sequenceBuilder._setlimit(ba,s,(int) (180));
s.Add(seqbuilderhonda.mostCurrent.obdLib._buildstandardblock(ba,includeReset));
s.Add(seqbuilderhonda.mostCurrent.obdUtil._newstep(ba,seqbuilderhonda.mostCurrent.pidSpec.HeaderMain,seqbuilderhonda.mostCurrent.placeholders.QueryMain,seqbuilderhonda.mostCurrent.pidSpec.FilterMain,seqbuilderhonda.mostCurrent.pidaSpec.AnswerMain,(int) (10),true,1,0L,new String[]{seqbuilderhonda.mostCurrent.pidSpec.PidCodeMain}));
// Without includeReset only the standard block and the main step are added. The prepare call, the
// model steps, the status steps and the common steps are all skipped.
if (includeReset) { 
seqbuilderhonda.mostCurrent.genericBuilder._prepare(ba,s);
// The base model gets a single model step; every other model gets the full set.
switch (BA.switchObjectToInt(baseModel,seqbuilderhonda.mostCurrent.carSpec._car_hondaeny1__basemodel)) {
// Only a value equal to the base-model constant reaches this case, and any other value falls to
// default. This single step is the same as the second model step in default.
case 0: {
s.Add(seqbuilderhonda.mostCurrent.obdUtil._newstep(ba,seqbuilderhonda.mostCurrent.pidSpec.HeaderModel,seqbuilderhonda.mostCurrent.placeholders.QueryModel,seqbuilderhonda.mostCurrent.pidSpec.FilterModel,seqbuilderhonda.mostCurrent.pidaSpec.AnswerModelExt,(int) (36),true,1,0L,new String[]{seqbuilderhonda.mostCurrent.pidSpec.PidCodeModel,seqbuilderhonda.mostCurrent.pidSpec.PidCodeModelExt}));
 break; }
default: {
s.Add(seqbuilderhonda.mostCurrent.obdUtil._newstep(ba,seqbuilderhonda.mostCurrent.pidSpec.HeaderModel,seqbuilderhonda.mostCurrent.placeholders.QueryModel,seqbuilderhonda.mostCurrent.pidSpec.FilterModel,seqbuilderhonda.mostCurrent.pidaSpec.AnswerModel,(int) (35),true,1,0L,new String[]{seqbuilderhonda.mostCurrent.pidSpec.PidCodeModel,seqbuilderhonda.mostCurrent.pidSpec.PidCodeModelExt}));
s.Add(seqbuilderhonda.mostCurrent.obdUtil._newstep(ba,seqbuilderhonda.mostCurrent.pidSpec.HeaderModel,seqbuilderhonda.mostCurrent.placeholders.QueryModel,seqbuilderhonda.mostCurrent.pidSpec.FilterModel,seqbuilderhonda.mostCurrent.pidaSpec.AnswerModelExt,(int) (36),true,1,0L,new String[]{seqbuilderhonda.mostCurrent.pidSpec.PidCodeModel,seqbuilderhonda.mostCurrent.pidSpec.PidCodeModelExt}));
s.Add(seqbuilderhonda.mostCurrent.obdUtil._newstep(ba,seqbuilderhonda.mostCurrent.pidSpec.HeaderStatus,seqbuilderhonda.mostCurrent.placeholders.QueryStatus,seqbuilderhonda.mostCurrent.pidSpec.FilterStatus,seqbuilderhonda.mostCurrent.pidaSpec.AnswerStatus,(int) (36),true,1,0L,new String[]{seqbuilderhonda.mostCurrent.pidSpec.PidCodeStatusPrefix,seqbuilderhonda.mostCurrent.pidSpec.PidCodeStatusMid,seqbuilderhonda.mostCurrent.pidSpec.PidCodeStatus}));
s.Add(seqbuilderhonda.mostCurrent.obdUtil._newstep(ba,seqbuilderhonda.mostCurrent.pidSpec.HeaderStatus,seqbuilderhonda.mostCurrent.placeholders.QueryStatusExt,seqbuilderhonda.mostCurrent.pidSpec.FilterStatus,seqbuilderhonda.mostCurrent.pidaSpec.AnswerStatusExt,(int) (36),true,1,0L,new String[]{seqbuilderhonda.mostCurrent.pidSpec.PidCodeStatus}));
 break; }
}
;
// These two common steps come after the model steps for every model, but only when includeReset is
// true.
s.Add(seqbuilderhonda.mostCurrent.obdUtil._newstep(ba,seqbuilderhonda.mostCurrent.pidSpec.HeaderCommon,seqbuilderhonda.mostCurrent.placeholders.QueryCommon,seqbuilderhonda.mostCurrent.pidSpec.FilterCommon,seqbuilderhonda.mostCurrent.pidaSpec.AnswerCommon,(int) (9),true,1,0L,new String[]{seqbuilderhonda.mostCurrent.pidSpec.PidCodeCommon,seqbuilderhonda.mostCurrent.pidSpec.PidCodeCommonExt}));
s.Add(seqbuilderhonda.mostCurrent.obdUtil._newstep(ba,seqbuilderhonda.mostCurrent.pidSpec.HeaderCommon,seqbuilderhonda.mostCurrent.placeholders.QueryCommonExt,seqbuilderhonda.mostCurrent.pidSpec.FilterCommon,seqbuilderhonda.mostCurrent.pidaSpec.AnswerCommonExt,(int) (9),true,1,0L,new String[]{seqbuilderhonda.mostCurrent.pidSpec.PidCodeCommonAlt}));
};
return s;
}

}

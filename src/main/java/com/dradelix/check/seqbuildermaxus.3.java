package com.dradelix.check;

import anywheresoftware.b4a.BA;

public class seqbuildermaxus {
    private static seqbuildermaxus mostCurrent = new seqbuildermaxus();
    /**
     * Appends steps to _s in a fixed order and returns that same instance. _keepolrins is used
     * twice: it is passed to _readpidblock, and it decides whether the long read list below is
     * added at all.
     */
    public static obdsequence  _buildsequence(BA _ba,obdsequence _s,boolean _keepolrins) throws Exception{
// This call gets no sequence argument, so it works on shared builder state, not on _s. It runs
// before any step is added.
sequencebuilder._applycarbase(_ba,mostCurrent._carspec._car_maxuseuniq5__basemodel);
// The value 120 is passed through as given.
sequencebuilder._addstep(_ba,_s,(int)(120));
_s.AddPidBlock(mostCurrent._obdlib._readpidblock(_ba,_keepolrins));
// The cyclic query is added twice, bare and then with a "22" prefix. Both copies use the same
// headers, pid and arguments. These two steps are added whether or not _keepolrins is set.
_s.AddPidBlock(seqbuildermaxus.mostCurrent._obdutil.NewStep(_ba,mostCurrent._pid._txheader,mostCurrent._pidq._cyclicquery,mostCurrent._pid._rxheader,"10",(int)(3),anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{mostCurrent._pid._cyclicpid}));
_s.AddPidBlock(seqbuildermaxus.mostCurrent._obdutil.NewStep(_ba,mostCurrent._pid._txheader,"22"+mostCurrent._pidq._cyclicquery,mostCurrent._pid._rxheader,"10",(int)(3),anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{mostCurrent._pid._cyclicpid}));
// When _keepolrins is false, _s ends here with only the base, _readpidblock and the two cyclic
// steps.
if (_keepolrins) { 
// Generic steps go in before the model-specific reads, so they come first in the sequence.
mostCurrent._seqbuildergeneric._addgeneric(_ba,_s);
_s.AddPidBlock(seqbuildermaxus.mostCurrent._obdutil.NewSimpleStep(_ba,mostCurrent._pid._txheader,mostCurrent._pidq._firstquery,mostCurrent._pid._rxheader,"",anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{mostCurrent._pid._firstpid}));
_s.AddPidBlock(seqbuildermaxus.mostCurrent._obdutil.NewSimpleStep(_ba,mostCurrent._pid._txheader,mostCurrent._pidq._secondquery,mostCurrent._pid._rxheader,"",anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{mostCurrent._pid._secondpid}));
_s.AddPidBlock(seqbuildermaxus.mostCurrent._obdutil.NewSimpleStep(_ba,mostCurrent._pid._txheader,mostCurrent._pidq._thirdquery,mostCurrent._pid._rxheader,"",anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{mostCurrent._pid._secondpid}));
_s.AddPidBlock(seqbuildermaxus.mostCurrent._obdutil.NewSimpleStep(_ba,mostCurrent._pid._txheader,mostCurrent._pidq._fourthquery,mostCurrent._pid._rxheader,"",anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{mostCurrent._pid._thirdpid}));
// From here on the steps use the alternate tx/rx header pair. The later copy of the list switches
// headers at the same point.
_s.AddPidBlock(seqbuildermaxus.mostCurrent._obdutil.NewSimpleStep(_ba,mostCurrent._pid._txheaderalt,mostCurrent._pidq._fifthquery,mostCurrent._pid._rxheaderalt,"",anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{mostCurrent._pid._fourthpid}));
_s.AddPidBlock(seqbuildermaxus.mostCurrent._obdutil.NewSimpleStep(_ba,mostCurrent._pid._txheaderalt,mostCurrent._pidq._secondquery,mostCurrent._pid._rxheaderalt,"",anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{mostCurrent._pid._fifthpid}));
_s.AddPidBlock(seqbuildermaxus.mostCurrent._obdutil.NewSimpleStep(_ba,mostCurrent._pid._txheaderalt,mostCurrent._pidq._cyclicquery,mostCurrent._pid._rxheaderalt,"",anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{mostCurrent._pid._fifthpid}));
_s.AddPidBlock(seqbuildermaxus.mostCurrent._obdutil.NewSimpleStep(_ba,mostCurrent._pid._txheaderalt,mostCurrent._pidq._thirdquery,mostCurrent._pid._rxheaderalt,"",anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{mostCurrent._pid._sixthpid}));
_s.AddPidBlock(seqbuildermaxus.mostCurrent._obdutil.NewSimpleStep(_ba,mostCurrent._pid._txheaderalt,mostCurrent._pidq._fourthquery,mostCurrent._pid._rxheaderalt,"",anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{mostCurrent._pid._seventhpid}));
_s.AddPidBlock(seqbuildermaxus.mostCurrent._obdutil.NewSimpleStep(_ba,mostCurrent._pid._txheaderalt,mostCurrent._pidq._sixthquery,mostCurrent._pid._rxheaderalt,"",anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{mostCurrent._pid._eighthpid}));
_s.AddPidBlock(seqbuildermaxus.mostCurrent._obdutil.NewSimpleStep(_ba,mostCurrent._pid._txheaderalt,mostCurrent._pidq._seventhquery,mostCurrent._pid._rxheaderalt,"",anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{mostCurrent._pid._ninthpid}));
// This block read sits between the plain list and its prefixed copy. The copy after it repeats the
// same query/pid pairs and headers in the same order. A change to one list must be made to the
// other too.
_s.AddPidBlock(seqbuildermaxus.mostCurrent._obdlib._buildpidblock(_ba,mostCurrent._pid._blockheader,(int)(1),(int)(1),anywheresoftware.b4a.keywords.Common.True,new String[]{mostCurrent._pid._blockpid}));
 // The same reads again, with the queries prefixed by "22".
_s.AddPidBlock(seqbuildermaxus.mostCurrent._obdutil.NewSimpleStep(_ba,mostCurrent._pid._txheader,"22"+mostCurrent._pidq._firstquery,mostCurrent._pid._rxheader,"",anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{mostCurrent._pid._firstpid}));
_s.AddPidBlock(seqbuildermaxus.mostCurrent._obdutil.NewSimpleStep(_ba,mostCurrent._pid._txheader,"22"+mostCurrent._pidq._secondquery,mostCurrent._pid._rxheader,"",anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{mostCurrent._pid._secondpid}));
_s.AddPidBlock(seqbuildermaxus.mostCurrent._obdutil.NewSimpleStep(_ba,mostCurrent._pid._txheader,"22"+mostCurrent._pidq._thirdquery,mostCurrent._pid._rxheader,"",anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{mostCurrent._pid._secondpid}));
_s.AddPidBlock(seqbuildermaxus.mostCurrent._obdutil.NewSimpleStep(_ba,mostCurrent._pid._txheader,"22"+mostCurrent._pidq._fourthquery,mostCurrent._pid._rxheader,"",anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{mostCurrent._pid._thirdpid}));
_s.AddPidBlock(seqbuildermaxus.mostCurrent._obdutil.NewSimpleStep(_ba,mostCurrent._pid._txheaderalt,"22"+mostCurrent._pidq._fifthquery,mostCurrent._pid._rxheaderalt,"",anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{mostCurrent._pid._fourthpid}));
_s.AddPidBlock(seqbuildermaxus.mostCurrent._obdutil.NewSimpleStep(_ba,mostCurrent._pid._txheaderalt,"22"+mostCurrent._pidq._secondquery,mostCurrent._pid._rxheaderalt,"",anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{mostCurrent._pid._fifthpid}));
_s.AddPidBlock(seqbuildermaxus.mostCurrent._obdutil.NewSimpleStep(_ba,mostCurrent._pid._txheaderalt,"22"+mostCurrent._pidq._cyclicquery,mostCurrent._pid._rxheaderalt,"",anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{mostCurrent._pid._fifthpid}));
_s.AddPidBlock(seqbuildermaxus.mostCurrent._obdutil.NewSimpleStep(_ba,mostCurrent._pid._txheaderalt,"22"+mostCurrent._pidq._thirdquery,mostCurrent._pid._rxheaderalt,"",anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{mostCurrent._pid._sixthpid}));
_s.AddPidBlock(seqbuildermaxus.mostCurrent._obdutil.NewSimpleStep(_ba,mostCurrent._pid._txheaderalt,"22"+mostCurrent._pidq._fourthquery,mostCurrent._pid._rxheaderalt,"",anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{mostCurrent._pid._seventhpid}));
_s.AddPidBlock(seqbuildermaxus.mostCurrent._obdutil.NewSimpleStep(_ba,mostCurrent._pid._txheaderalt,"22"+mostCurrent._pidq._sixthquery,mostCurrent._pid._rxheaderalt,"",anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{mostCurrent._pid._eighthpid}));
_s.AddPidBlock(seqbuildermaxus.mostCurrent._obdutil.NewSimpleStep(_ba,mostCurrent._pid._txheaderalt,"22"+mostCurrent._pidq._seventhquery,mostCurrent._pid._rxheaderalt,"",anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{mostCurrent._pid._ninthpid}));
 }
// The same object passed in is returned after being changed in place.
return _s;
}

    public static String _process_globals() throws Exception {
        return "";
    }
}

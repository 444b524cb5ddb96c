package com.dradelix.check;

import anywheresoftware.b4a.BA;

// Honda دسته
public class seqbuilderhonda {
    private static seqbuilderhonda mostCurrent = new seqbuilderhonda();

    /**
     * Runs the base checks, then the _car_hondae and _car_hondaeny1__basemodel car checks on m_seq
     * in that order, and returns the same object.
     */
    public static obdsequence buildHondaSequence(BA ba, obdsequence m_seq) throws Exception {
        addBaseChecks(ba, m_seq,true);

        // the car values are read but not used further
        car carSpec1 = mostCurrent.firstCar;
        addCarChecks(ba, m_seq,true, car._car_hondae);

        car carSpec2 = mostCurrent.secondCar;
        addCarChecks(ba, m_seq,true, car._car_hondaeny1__basemodel);
        return m_seq;
    }

    public static java.lang.String _process_globals() throws Exception {
        return "";
    }
}

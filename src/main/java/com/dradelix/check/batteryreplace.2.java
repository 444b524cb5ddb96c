package com.dradelix.check;

// Fields for error handling, parsing, validation, logging, OBD and PCC
// helpers, and the sequence builders for each vehicle make.
public class batteryreplace {
    /**
     * Every field starts null and this class never assigns one, so whoever creates it must set
     * each helper before it is read; one left unset throws NullPointerException on first use.
     */
    public exceptionhandler exceptionHandler = null;
    public hexparser hexParser = null;
    public inputvalidator inputValidator = null;
    public interpolate interpolate = null;
    public layouttools layoutTools = null;
    public logger logger = null;
    public obdlogger obdLogger = null;
    public obdutil obdUtil = null;
    public pccservertools pccServerTools = null;
    public pccutils pccUtils = null;
    public pida pida = null;
    public pidq pidq = null;
    public pkc pkc = null;
    /**
     * Each make's sequence builder is a separate public field, so any code holding this object can
     * replace one.
     */
    public seqbuilderaiways seqBuilderAiways = null;
    public seqbuilderbyd seqBuilderByd = null;
    public seqbuilderchevrolet seqBuilderChevrolet = null;
    public seqbuildercitroen seqBuilderCitroen = null;
    public seqbuilderfca seqBuilderFca = null;
    public seqbuildergeneric seqBuilderGeneric = null;
    public seqbuilderhonda seqBuilderHonda = null;
    public seqbuilderhyundai seqBuilderHyundai = null;
    public seqbuildermaxus seqBuilderMaxus = null;
    public seqbuildermazda seqBuilderMazda = null;
    public seqbuildermercedes seqBuilderMercedes = null;
    public seqbuildermg seqBuilderMg = null;
    public seqbuildernissan seqBuilderNissan = null;
    public seqbuilderporsche seqBuilderPorsche = null;
    public seqbuilderpsa seqBuilderPsa = null;
    public seqbuilderseres seqBuilderSeres = null;
    public seqbuildersmart seqBuilderSmart = null;
}

package com.dradelix.check;

public class seqbuildernissan {

	/**
	 * Every field starts null and nothing in this class assigns one, so each must be set from
	 * outside before use, or dereferencing it throws NullPointerException.
	 */
	public interpolate interpolate = null;
	public layouttools layouttools = null;
	public logger logger = null;
	public obdutil obdutil = null;
	public pccservertools pccservertools = null;
	public pccutils pccutils = null;
	public pida pida = null;
	public pidq pidq = null;
	public obdlogger obdlogger = null;
	public pkc pkc = null;

	/**
	 * The other seqbuilder classes are held here the same way, also null until assigned.
	 */
	public seqbuilderaiways seqbuilderAiways = null;
	public seqbuilderbyd seqbuilderByd = null;
	public seqbuilderchevrolet seqbuilderChevrolet = null;
	public seqbuildercitroen seqbuilderCitroen = null;
	public seqbuilderfca seqbuilderFca = null;
	public seqbuildergeneric seqbuilderGeneric = null;
	public seqbuilderhonda seqbuilderHonda = null;
	public seqbuilderhyundai seqbuilderHyundai = null;
	public seqbuildermaxus seqbuilderMaxus = null;
	public seqbuildermazda seqbuilderMazda = null;
	public seqbuildermercedes seqbuilderMercedes = null;
	public seqbuildermg seqbuilderMg = null;
	public seqbuilderporsche seqbuilderPorsche = null;
	public seqbuilderpsa seqbuilderPsa = null;
	public seqbuilderseres seqbuilderSeres = null;

}

package com.dradelix.check;

// Per-brand sequence builder references and other shared module references, plus a stub accessor.
public class seqbuilderbmw {
/**
 * Every reference below starts as null. Code that reads one before it is assigned gets null, so
 * any call through it fails with a NullPointerException.
 */
public pidq _pidq = null;
public pkc _pkc = null;
public seqbuilderaiways _aiwaysbuilder = null;
public seqbuilderbyd _bydbuilder = null;
public seqbuilderchevrolet _chevroletbuilder = null;
public seqbuildercitroen _citroenbuilder = null;
public seqbuilderfca _fcabuilder = null;
public seqbuildergeneric _genericbuilder = null;
public seqbuilderhonda _hondabuilder = null;
public seqbuilderhyundai _hyundaibuilder = null;
public seqbuildermaxus _maxusbuilder = null;
public seqbuildermazda _mazdabuilder = null;
public seqbuildermercedes _mercedesbuilder = null;
public seqbuildermg _mgbuilder = null;
public seqbuildernissan _nissanbuilder = null;
public seqbuilderporsche _porschebuilder = null;
public seqbuilderpsa _psabuilder = null;
public seqbuilderseres _seresbuilder = null;
public seqbuildersmart _smartbuilder = null;
public seqbuildersolaris _solarisbuilder = null;
public seqbuildertesla _teslabuilder = null;
public seqbuildertoyota _toyotabuilder = null;
public seqbuildervolvo _volvobuilder = null;
public seqbuildervw _vwbuilder = null;
public sequencer _sequencer = null;
public starter _starter = null;
public toastmessage _toastmessage = null;
public vboxtools _vboxtools = null;
public b4xpages _b4xpages = null;
public b4xcollections _b4xcollections = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
/**
 * Always throws a RuntimeException and never returns an instance, so callers have to use this
 * module's members directly.
 */
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
}

package com.dradelix.check;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

// Holds references to shared modules and helper methods that join list or map entries into strings.
public class obdutil {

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
	public seqbuildersolaris seqBuilderSolaris = null;
	public seqbuildertesla seqBuilderTesla = null;
	public seqbuildertoyota seqBuilderToyota = null;
	public seqbuildervolvo seqBuilderVolvo = null;
	public seqbuildervw seqBuilderVw = null;
	public sequencer sequencer = null;
	public starter starter = null;
	public toastmessage toastMessage = null;
	public vboxtools vboxTools = null;
	public b4xpages b4xPages = null;
	public b4xcollections b4xCollections = null;
	public httputils2service httpUtils2Service = null;
	public xuiviewsutils xuiViewsUtils = null;

	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	// Joins the list entries at the given indexes; returns "" on any error.
	public static String _joinselected(BA ba, List _vlist, int[] _vindexes) throws Exception {
		try {
			StringBuilderWrapper _sb = new StringBuilderWrapper();
			_sb.Initialize();
			// An empty index array returns "".
			for (int _vindex : _vindexes) {
				_sb.Append(BA.ObjectToString(_vlist.Get(_vindex)));
			}
			return _sb.ToString();
		} catch (Exception e) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e);
			return "";
		}
	}

	// Joins vCount list entries starting at vStart; returns "" on any error.
	public static String _joinrange(BA ba, List _vlist, int _vstart, int _vcount) throws Exception {
		try {
			StringBuilderWrapper _sb = new StringBuilderWrapper();
			_sb.Initialize();
			int _vindex = _vstart;
			// End is inclusive, e.g. start 2, count 3 gives end 4 and joins indexes 2, 3 and 4. A
			// count of 0 or less joins nothing.
			int _vend = _vcount + _vstart - 1;
			while (_vindex <= _vend) {
				_sb.Append(BA.ObjectToString(_vlist.Get(_vindex)));
				_vindex++;
			}
			return _sb.ToString();
		} catch (Exception e) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e);
			return "";
		}
	}

	// Joins vCount items taken from the lists stored under consecutive map keys; when the
	// current key's list is used up, continues with the next key at index 1.
	public static String _joinmapped(BA ba, Map _vmap, int _vkey, int _vindex, int _vcount) throws Exception {
		// Unlike the other joins there is no catch here, so errors reach the caller instead of
		// giving "".
		StringBuilderWrapper _sb = new StringBuilderWrapper();
		_sb.Initialize();
		// A vCount of 0 or less runs no iterations and returns "".
		int _vlast = _vcount - 1;
		for (int _kk = 0; _kk <= _vlast; _kk++) {
			String _vitem = _mapitem(ba, _vmap, _vkey, _vindex);
			// One empty item makes the whole result empty, dropping anything already appended.
			if (_vitem.equals("")) {
				return "";
			}
			_sb.Append(_vitem);
			_vindex++;
			new List();
			// Reaching the size of the current key's list moves to the next key, and the reset to
			// index 1 skips index 0 of that list.
			if (_vindex == ((List) AbsObjectWrapper.ConvertToWrapper(new List(),
					(java.util.List) _vmap.Get(Integer.valueOf(_vkey)))).getSize()) {
				_vkey++;
				_vindex = 1;
			}
		}
		return _sb.ToString();
	}
}

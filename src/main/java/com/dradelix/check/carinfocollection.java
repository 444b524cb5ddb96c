/*
 * Keeps a registry of vehicle descriptions keyed by model key, plus a brand index and a base-model
 * index that map a property value to the list of vehicles carrying it. Vehicles enter through
 * _registerbrand or _createvehicle, which build a vehicleinfo and hand it to _addvehicle; that
 * stores it and updates both indexes through _addtoindex. Readers list brands and models, and
 * _getprop resolves a field by walking the base-model chain before falling back to car._defaults.
 * _initialize must run before any other call, because the maps stay null until class_globals has
 * created them.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class carinfocollection extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static, so it is shared by every instance; the first instance to initialize loads it and
     * later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * Primary store from vehicleinfo._getkey() to the vehicleinfo; adding a second vehicle with
     * the same key replaces the entry here, while _addtoindex appends it again to the index lists.
     */
    public Map _m_collection = null;
    /**
     * Brand value to a List of vehicleinfo for that brand.
     */
    public Map _m_brand = null;
    /**
     * Base-model value to a List of vehicles that name it as their base model.
     */
    public Map _m_submodel = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public changelog _changelog = null;
    public globals _globals = null;
    public car _car = null;
    public preferences _preferences = null;
    public logo _logo = null;
    public obdlib _obdlib = null;
    public pid _pid = null;
    public seqbuilderbmw _seqbuilderbmw = null;
    public seqbuilderford _seqbuilderford = null;
    public seqbuilderjaguar _seqbuilderjaguar = null;
    public seqbuilderrenault _seqbuilderrenault = null;
    public sequencebuilder _sequencebuilder = null;
    public b4xutils _b4xutils = null;
    public base64util _base64util = null;
    public batteryreplace _batteryreplace = null;
    public byteencoder _byteencoder = null;
    public carvaluetools _carvaluetools = null;
    public colortools _colortools = null;
    public customizations _customizations = null;
    public decodeutils _decodeutils = null;
    public errmsg _errmsg = null;
    public exceptionhandler _exceptionhandler = null;
    public hexparser _hexparser = null;
    public inputvalidator _inputvalidator = null;
    public interpolate _interpolate = null;
    public layouttools _layouttools = null;
    public logger _logger = null;
    public obdlogger _obdlogger = null;
    public obdutil _obdutil = null;
    public pccservertools _pccservertools = null;
    public pccutils _pccutils = null;
    public pida _pida = null;
    public pidq _pidq = null;
    public pkc _pkc = null;
    public seqbuilderaiways _seqbuilderaiways = null;
    public seqbuilderbyd _seqbuilderbyd = null;
    public seqbuilderchevrolet _seqbuilderchevrolet = null;
    public seqbuildercitroen _seqbuildercitroen = null;
    public seqbuilderfca _seqbuilderfca = null;
    public seqbuildergeneric _seqbuildergeneric = null;
    public seqbuilderhonda _seqbuilderhonda = null;
    public seqbuilderhyundai _seqbuilderhyundai = null;
    public seqbuildermaxus _seqbuildermaxus = null;
    public seqbuildermazda _seqbuildermazda = null;
    public seqbuildermercedes _seqbuildermercedes = null;
    public seqbuildermg _seqbuildermg = null;
    public seqbuildernissan _seqbuildernissan = null;
    public seqbuilderporsche _seqbuilderporsche = null;
    public seqbuilderpsa _seqbuilderpsa = null;
    public seqbuilderseres _seqbuilderseres = null;
    public seqbuildersmart _seqbuildersmart = null;
    public seqbuildersolaris _seqbuildersolaris = null;
    public seqbuildertesla _seqbuildertesla = null;
    public seqbuildertoyota _seqbuildertoyota = null;
    public seqbuildervolvo _seqbuildervolvo = null;
    public seqbuildervw _seqbuildervw = null;
    public sequencer _sequencer = null;
    public starter _starter = null;
    public toastmessage _toastmessage = null;
    public vboxtools _vboxtools = null;
    public b4xpages _b4xpages = null;
    public b4xcollections _b4xcollections = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;

    /**
     * Creates this instance's BA only once, then runs the class globals, through a reflective call
     * in shell mode and as an event otherwise.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "com.dradelix.check.carinfocollection");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", carinfocollection.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Only allocates the three map wrappers; _initialize then calls Initialize on each, so running
     * this again replaces the maps and drops their contents.
     */
    public String _class_globals() throws Exception {
        _m_collection = new Map();
        _m_brand = new Map();
        _m_submodel = new Map();
        return "";
    }

    /**
     * A vehicle without a brand is still stored by key but is left out of the brand index, because
     * _addtoindex skips null keys.
     */
    public String _addvehicle(vehicleinfo _vinfo) throws Exception {
        _m_collection.Put((Object) (_vinfo._getkey()), (Object) (_vinfo));
        _addtoindex(_vinfo, car._prop_brand, _m_brand);
        if (_vinfo._getprop(car._prop_basemodel) != null) {
            _addtoindex(_vinfo, car._prop_basemodel, _m_submodel);
        }
        return "";
    }

    /**
     * Writes the brand into the caller's props map itself, and sets the sequence only when props
     * lacks one, so an explicit sequence in props wins over the argument.
     */
    public String _registerbrand(String _sequence, String _brand, Map _props) throws Exception {
        _props.Put((Object) (car._prop_brand), (Object) (_brand));
        if (Common.Not(_props.ContainsKey((Object) (car._prop_sequence)))) {
            _props.Put((Object) (car._prop_sequence), (Object) (_sequence));
        }
        _createvehicle(_sequence, _props);
        return "";
    }

    /**
     * Returns false and leaves the index untouched when the vehicle has no value for the field.
     */
    public boolean _addtoindex(vehicleinfo _vinfo, String _field, Map _index) throws Exception {
        List _vehicles = new List();
        Object _key = null;
        boolean _added = false;
        _key = _vinfo._getprop(_field);
        if (_key != null) {
            _vehicles.Initialize();
            // GetDefault hands back the stored list when the key is present, so Add changes it in
            // place; otherwise the fresh empty list is used and the Put below stores it.
            _vehicles.setObject((java.util.List) (_index.GetDefault(_key, (Object) (_vehicles.getObject()))));
            _vehicles.Add((Object) (_vinfo));
            _index.Put(_key, (Object) (_vehicles.getObject()));
            _added = true;
        }
        return _added;
    }

    public vehicleinfo _createvehicle(String _kaf, Map _props) throws Exception {
        vehicleinfo _vinfo = new vehicleinfo();
        _vinfo._initialize(ba, _kaf, _props);
        _addvehicle(_vinfo);
        return _vinfo;
    }

    /**
     * Copies the keys into a new list, so sorting or changing the result never affects the index;
     * for example keys "zoe", "Model 3" and "leaf" come back as "leaf", "Model 3", "zoe".
     */
    public List _getmodels(String _brand) throws Exception {
        List _modelnames = new List();
        List _models = new List();
        _modelnames.Initialize();
        _models.Initialize();
        // an unknown brand yields an empty model list
        _models.setObject((java.util.List) (_m_brand.GetDefault((Object) (_brand), (Object) (_models.getObject()))));
        int _size = _models.getSize();
        for (int _i = 0; _i < _size; _i++) {
            vehicleinfo _vinfo = (vehicleinfo) (_models.Get(_i));
            _modelnames.Add((Object) (_vinfo._getkey()));
        }
        _modelnames.SortCaseInsensitive(true);
        return _modelnames;
    }

    /**
     * Any non-null hideselect value, whatever it is, keeps a vehicle out of this list, while
     * _getmodels still includes it.
     */
    public List _getselectablemodels(String _brand) throws Exception {
        List _modelnames = new List();
        List _models = new List();
        _modelnames.Initialize();
        _models.Initialize();
        // an unknown brand yields an empty model list
        _models.setObject((java.util.List) (_m_brand.GetDefault((Object) (_brand), (Object) (_models.getObject()))));
        int _size = _models.getSize();
        for (int _i = 0; _i < _size; _i++) {
            vehicleinfo _vinfo = (vehicleinfo) (_models.Get(_i));
            if (_vinfo._getprop(car._prop_hideselect) == null) {
                _modelnames.Add((Object) (_vinfo._getkey()));
            }
        }
        _modelnames.SortCaseInsensitive(true);
        return _modelnames;
    }

    public List _getbrands() throws Exception {
        List _res = null;
        // The result holds the brand index keys, so it lists only brands that have at least one
        // registered vehicle.
        _res = b4xutils._getsortedkeys(getActivityBA(), _m_brand);
        return _res;
    }

    /**
     * Resolution order is the vehicle's own field, then its base model resolved the same way, then
     * car._defaults.
     */
    public Object _getprop(String _model, String _field) throws Exception {
        vehicleinfo _vinfo = (vehicleinfo) (_m_collection.Get((Object) (_model)));
        Object _res = null;
        int _modelindex = 0;
        if (_vinfo == null) {
            // Yields the position of the model among the three special names, or -1, so those
            // names fall back to the defaults silently and any other unknown name is logged first.
            _modelindex = BA.switchObjectToInt(_model, car._car_unknown, car._car_scanpids, car._car_scanpids_notesla);
            switch (_modelindex) {
                case 0:
                case 1:
                case 2: {
                    break;
                }
                default: {
                    _log(("ERROR: unknown model on GetProp \"" + Common.SmartStringFormatter("", (Object) (_model)) + "\""));
                    break;
                }
            }
            _res = car._defaults.Get((Object) (_field));
        } else {
            _res = _vinfo._getprop(_field);
            if (_res == null) {
                // look the field up on the base model, then fall back to the defaults
                if (_vinfo._getprop(car._prop_basemodel) != null) {
                    // Recurses with the base model as the model; the base-model references must
                    // not form a cycle, since each step calls this again, and a base model that is
                    // not registered is logged as unknown and returns the default.
                    _res = _getprop(BA.ObjectToString(_vinfo._getprop(car._prop_basemodel)), _field);
                }
                // Also covers a base model whose own chain ends without a value, so the default is
                // used.
                if (_res == null) {
                    _res = car._defaults.Get((Object) (_field));
                }
            }
        }
        return _res;
    }

    /**
     * innerInitialize must come first, since it runs class_globals, which creates the maps that
     * the three Initialize calls need.
     */
    public String _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        _m_collection.Initialize();
        _m_brand.Initialize();
        _m_submodel.Initialize();
        return "";
    }

    public String _log(String _s) throws Exception {
        // The prefix marks log lines coming from this collection.
        logger._log(getActivityBA(), "CARCOLLECTION: " + _s);
        return "";
    }

    /**
     * Records the sender and reports every sub name as not found here.
     */
    @Override
    public Object callSub(String s, Object o, Object[] os) throws Exception {
        BA.senderHolder.set(o);
        return BA.SubDelegator.SubNotFound;
    }
}

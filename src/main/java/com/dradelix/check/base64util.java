/*
 * Turns file contents or a bitmap into Base64 text, turns Base64 text back into a bitmap, and
 * tests whether a string has valid Base64 form. All working methods are static and share the
 * StringUtils held in _stringutils, which _process_globals creates. The encoding methods depend on
 * that call having run first, while the bitmap decoder creates its own StringUtils before use.
 * Bitmaps travel as PNG bytes in both directions: _bitmaptobase64 compresses through _bitmaptopng
 * and then encodes, and _decodebase64bitmap decodes the bytes and loads them back into a bitmap.
 */
package com.dradelix.check;

import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

//Base64 helpers for files, bitmaps and strings
public class base64util {
    private static base64util mostCurrent = new base64util();
    /**
     * Shared Base64 codec; it stays null until _process_globals or _decodebase64bitmap assigns it,
     * so encoding before either has run throws a NullPointerException.
     */
    public static StringUtils _stringutils = null;

    /**
     * Module references that start as null; none of the methods in this class reads any of them.
     */
    public Common __c = null;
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
    public xuiviewsutils _xuiviews = null;

    public static Object getObject() {
        // The module exposes only static methods, so there is no instance object to hand out.
        throw new RuntimeException("Code module does not support this method.");
    }
    public static String  _process_globals() throws Exception {
        _stringutils = new StringUtils();
        return "";
    }
    //Convert file contents to Base64
    public static String  _fileto_base64(BA ba,String _dir,String _filename) throws Exception{
        byte[] _data = null;
        // The whole file is read into memory at once, so memory use grows with file size; a
        // missing file makes OpenInput throw, and the exception passes to the caller.
        _data = Bit.InputStreamToBytes(File.OpenInput(_dir,_filename).getObject());
        return _stringutils.EncodeBase64(_data);
    }

    //Helper: Convert image to Base64 (if you have image as bitmap)
    public static String  _bitmaptobase64(BA ba,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp) throws Exception{
        byte[] _bytes = null;
        // Compressing to PNG first means the Base64 text carries a complete image file rather than
        // raw pixel data.
        _bytes = _bitmaptopng(ba,_bmp);
        return _stringutils.EncodeBase64(_bytes);
    }

    //Helper: byte[] from B4XBitmap -> PNG bytes
    public static byte[]  _bitmaptopng(BA ba,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp) throws Exception{
        anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
        byte[] _rv = null;
        _out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
        // Zero is only the starting capacity; the in-memory buffer grows as the encoder writes.
        _out.InitializeToBytesArray((int) (0));
        // PNG is lossless, so Android ignores the quality value of 100 for this format.
        _bmp.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,"PNG"));
        // The bytes are taken before Close so the buffer contents are still available when copied.
        _rv = _out.ToBytesArray();
        _out.Close();
        return _rv;
    }

    //Convert Base64 to B4XBitmap
    public static anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper  _decodebase64bitmap(BA ba,String _base64) throws Exception{
        byte[] _bytes = null;
        anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;
        anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
        anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _xbmp = null;
        // A new codec is created here, so decoding works even when _process_globals has not run.
        _stringutils = new StringUtils();
        _bytes = _stringutils.DecodeBase64(_base64);
        _in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
        // Wraps the whole decoded array, from offset 0 to its length, as a stream, so the image
        // loader reads the bytes without writing them to a file.
        _in.InitializeFromBytesArray(_bytes,(int) (0),_bytes.length);
        _b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
        // Builds the Android bitmap by reading the complete image from the stream, so the stream
        // can be closed right after.
        _b.Initialize2((java.io.InputStream)(_in.getObject()));
        _in.Close();

        //b4xbitmap wrapper + cast
        _xbmp = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
        // ConvertToWrapper places the Android Bitmap inside the B4X wrapper, so callers get the
        // cross-platform type.
        _xbmp = (anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_xbmp, (android.graphics.Bitmap)(_b.getObject())));
        return _xbmp;
    }

    public static String  _filetobase64(BA ba,String _dir,String _filename) throws Exception{
        byte[] _data = null;
        // Gives the same result as _fileto_base64: the raw file bytes encoded with the shared
        // codec.
        _data = Bit.InputStreamToBytes(File.OpenInput(_dir,_filename).getObject());
        return _stringutils.EncodeBase64(_data);
    }

    public static boolean  _isbase64(BA ba,String _s) throws Exception{
        // Leading and trailing whitespace is removed first, so a line break at the end does not
        // cause a rejection; a null argument throws here.
        _s = _s.trim();
        // The length must be a multiple of four, with padding only at the end: "abcd" and "abc="
        // match, while "abc" (three characters) and "ab=c" (padding inside) do not.
        return Regex.IsMatch("^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{4}|[A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)$",_s) && _s.length() > 3;
    }
}

/*
 * Static helpers for packed ARGB color ints: averaging two colors, halving the brightness of one
 * color, and blending between two colors according to where a value lies in a numeric range. Each
 * helper unpacks channels with masks and unsigned shifts, works per channel in doubles, truncates
 * back to int and repacks through the shared xui.Color_ARGB. For that reason _process_globals must
 * run before any color method is called. The instance fields hold null, and nothing here reads
 * them.
 */
package com.dradelix.check;

import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import b4a.example.dateutils;

public class colortools {
private static colortools mostCurrent = new colortools();
public static B4XViewWrapper.XUI xui = null;
public Common common = null;
public dateutils dateUtils = null;
public main main = null;
public changelog changelog = null;
public globals _globals = null;
public car carSpec = null;
public preferences preferences = null;
public logo logo = null;
public obdlib obdLibrary = null;
public pid pid = null;
public seqbuilderbmw sequenceBuilderBmw = null;
public seqbuilderford sequenceBuilderFord = null;
public seqbuilderjaguar sequenceBuilderJaguar = null;
public seqbuilderrenault sequenceBuilderRenault = null;
public sequencebuilder sequenceBuilder = null;
public b4xutils b4xUtils = null;
public base64util base64Util = null;
public batteryreplace batteryReplace = null;
public byteencoder byteEncoder = null;
public carvaluetools carValueTools = null;
public customizations customizations = null;
public decodeutils decodeUtils = null;
public errmsg errMsg = null;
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
public pidq pidQuery = null;
public pkc vinIdentifier = null;
public seqbuilderaiways sequenceBuilderAiways = null;
public seqbuilderbyd sequenceBuilderByd = null;
public seqbuilderchevrolet sequenceBuilderChevrolet = null;
public seqbuildercitroen sequenceBuilderCitroen = null;
public seqbuilderfca sequenceBuilderFca = null;
public seqbuildergeneric sequenceBuilderGeneric = null;
public seqbuilderhonda sequenceBuilderHonda = null;
public seqbuilderhyundai sequenceBuilderHyundai = null;
public seqbuildermaxus sequenceBuilderMaxus = null;
public seqbuildermazda sequenceBuilderMazda = null;
public seqbuildermercedes sequenceBuilderMercedes = null;
public seqbuildermg sequenceBuilderMg = null;
public seqbuildernissan sequenceBuilderNissan = null;
public seqbuilderporsche sequenceBuilderPorsche = null;
public seqbuilderpsa sequenceBuilderPsa = null;
public seqbuilderseres sequenceBuilderSeres = null;
public seqbuildersmart sequenceBuilderSmart = null;
public seqbuildersolaris sequenceBuilderSolaris = null;
public seqbuildertesla sequenceBuilderTesla = null;
public seqbuildertoyota sequenceBuilderToyota = null;
public seqbuildervolvo sequenceBuilderVolvo = null;
public seqbuildervw sequenceBuilderVw = null;
public sequencer sequencer = null;
public starter starter = null;
public toastmessage toastMessage = null;
public vboxtools vboxTools = null;
public b4xpages b4xPages = null;
public b4xcollections b4xCollections = null;
public httputils2service httpUtils2Service = null;
public xuiviewsutils xuiViewsUtils = null;
/**
 * The module is only used through static methods, so asking it for an instance always throws.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
/**
 * Creates the XUI that all three color builders call; if they ran first, they would fail with a
 * NullPointerException on the null xui.
 */
public static String _process_globals() throws Exception{
xui = new B4XViewWrapper.XUI();
return "";
}
/**
 * The result is always fully opaque because alpha is forced to 255 and the alpha of both inputs is
 * ignored. Each RGB channel is the mean of the two inputs, truncated toward zero. For example, red
 * values 33 and 16 sum to 49, and 49 / 2 = 24.5 becomes 24.
 */
public static int  _averagecolor(anywheresoftware.b4a.BA _ba,int _color1,int _color2) throws Exception{
int _a = 0;
int _r = 0;
int _g = 0;
int _b = 0;
_a = (int) (0xff);
_r = (int) (((Bit.UnsignedShiftRight(Bit.And(_color1,(int) (0xff0000)),(int) (16)))+(Bit.UnsignedShiftRight(Bit.And(_color2,(int) (0xff0000)),(int) (16))))/(double)2);
_g = (int) (((Bit.UnsignedShiftRight(Bit.And(_color1,(int) (0xff00)),(int) (8)))+(Bit.UnsignedShiftRight(Bit.And(_color2,(int) (0xff00)),(int) (8))))/(double)2);
_b = (int) (((Bit.And(_color1,(int) (0xff)))+(Bit.And(_color2,(int) (0xff))))/(double)2);
return xui.Color_ARGB(_a,_r,_g,_b);
}
/**
 * Halves each RGB channel with truncation, so 255 becomes 127 and 1 becomes 0. As in
 * _averagecolor, alpha is forced to 255 whatever the input alpha was.
 */
public static int  _halvecolor(anywheresoftware.b4a.BA _ba,int _color1) throws Exception{
int _a = 0;
int _r = 0;
int _g = 0;
int _b = 0;
_a = (int) (0xff);
_r = (int) ((Bit.UnsignedShiftRight(Bit.And(_color1,(int) (0xff0000)),(int) (16)))/(double)2);
_g = (int) ((Bit.UnsignedShiftRight(Bit.And(_color1,(int) (0xff00)),(int) (8)))/(double)2);
_b = (int) ((Bit.And(_color1,(int) (0xff)))/(double)2);
return xui.Color_ARGB(_a,_r,_g,_b);
}
/**
 * Unlike the other helpers, this one interpolates alpha as well. The two clamps pin any v outside
 * v1..v2 to the nearer endpoint. If v1 is greater than v2, both clamps can apply and v ends up as
 * v2. If v1 equals v2, every channel comes back 0, giving transparent black.
 */
public static int  _interpolatecolor(anywheresoftware.b4a.BA _ba,int _colora,int _colorb,double _v1,double _v2,double _v) throws Exception{
int _a1 = 0;
int _r1 = 0;
int _g1 = 0;
int _b1 = 0;
int _a2 = 0;
int _r2 = 0;
int _g2 = 0;
int _b2 = 0;
int _a = 0;
int _r = 0;
int _g = 0;
int _b = 0;
if (_v<_v1) { 
_v = _v1;};
if (_v>_v2) { 
_v = _v2;};
// Masking and then using an unsigned shift keeps alpha in 0..255 even when the sign bit is set; a
// signed shift would give a negative value for alpha above 127.
_a1 = (int) (Bit.UnsignedShiftRight(Bit.And(_colora,(int) (0xff000000)),(int) (24)));
_r1 = (int) (Bit.UnsignedShiftRight(Bit.And(_colora,(int) (0xff0000)),(int) (16)));
_g1 = (int) (Bit.UnsignedShiftRight(Bit.And(_colora,(int) (0xff00)),(int) (8)));
_b1 = Bit.And(_colora,(int) (0xff));
_a2 = (int) (Bit.UnsignedShiftRight(Bit.And(_colorb,(int) (0xff000000)),(int) (24)));
_r2 = (int) (Bit.UnsignedShiftRight(Bit.And(_colorb,(int) (0xff0000)),(int) (16)));
_g2 = (int) (Bit.UnsignedShiftRight(Bit.And(_colorb,(int) (0xff00)),(int) (8)));
_b2 = Bit.And(_colorb,(int) (0xff));
// Each channel value is a double between the two endpoint values, and the cast truncates it, so a
// result of 99.9 becomes 99.
_a = (int) (_interpolatechannel(_ba,_v1,(double) (_a1),_v2,(double) (_a2),_v));
_r = (int) (_interpolatechannel(_ba,_v1,(double) (_r1),_v2,(double) (_r2),_v));
_g = (int) (_interpolatechannel(_ba,_v1,(double) (_g1),_v2,(double) (_g2),_v));
_b = (int) (_interpolatechannel(_ba,_v1,(double) (_b1),_v2,(double) (_b2),_v));
return xui.Color_ARGB(_a,_r,_g,_b);
}
// Linear interpolation of a channel between (v1, c1) and (v2, c2); 0 when v1 equals v2.
public static double  _interpolatechannel(anywheresoftware.b4a.BA _ba,double _v1,double _c1,double _v2,double _c2,double _v) throws Exception{
if (_v2-_v1==0) { 
return 0;};
// Each endpoint is weighted by its distance to the other end. For example, with c1 = 0, c2 = 200,
// v1 = 0, v2 = 10 and v = 5, the result is (0*5 + 200*5) / 10 = 100.
return (_c1*(_v2-_v)+_c2*(_v-_v1))/(double)(_v2-_v1);
}
}

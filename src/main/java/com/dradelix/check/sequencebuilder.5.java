package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class sequencebuilder
{
 
    private static sequencebuilder mostCurrent = new sequencebuilder();

public static Map _m_periodicitymap = null;

// Joins the looked-up value of every known tag into one sequence; unknown tags are logged and skipped.
public static String  _buildsequence(BA ba, String[] _tags) throws Exception{
int _loopcount = 0;
String _data = "";
String _period = "";
// Seeds the result with the fixed period, so an empty tag array returns just that value.
_period = mostCurrent.periodicityPrefs._value_period_fixed;
{
final int step2 = 1;
final int limit2 = (int) (_tags.length-1);
_loopcount = (int) (0) ;
for (;(step2 > 0 && _loopcount <= limit2) || (step2 < 0 && _loopcount >= limit2) ;_loopcount = ((int)(0 + _loopcount + step2))  ) {
// The map must be assigned first whenever the tag array is non-empty.
if (_m_periodicitymap.ContainsKey((Object)(_tags[_loopcount]))) { 
_data = BA.ObjectToString(_m_periodicitymap.Get((Object)(_tags[_loopcount])));
// Tag order sets part order; the mapped value is a preferences lookup key.
_period = _appendpart(ba,_period,BA.ObjectToString(preferences._lookupvalue(ba,_data)));
 }else {
_logerror(ba,"unknown tag in array: "+_tags[_loopcount]);
 };
 }
}
;
return _period;
}

}

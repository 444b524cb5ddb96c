package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class batteryreplace {

    public static String _batteryreplaced_odometer = "";
    public static String _batteryreplaced_minconsumption = "";
    public static String _batteryreplaced_maxconsumption = "";
    public static String _batteryreplaced_estimatedsoh = "";
    public static String _batteryreplaced_calculatedsoh = "";

    public static String _checkcalculatedsoh(
            final BA ba,
            final String vehicle,
            final double batterySize,
            final double calculatedSOH
    ) throws Exception {
        final String name = _batteryreplaced_calculatedsoh;
        _validatevalue(ba, name);
        // The battery size is truncated toward zero before the lookup, so 64.8 uses the limit for
        // 64.
        final double limit = _getsohlimit(ba, vehicle, (int) batterySize);
        String msg = "";
        // A value equal to the limit passes.
        if (calculatedSOH > limit) {
            msg = "Calculated SOH > " + Common.SmartStringFormatter("1.3", limit);
        }
        _recordresult(ba, name, msg);
        return msg;
    }

    public static String _checkestimatedsoh(
            final BA ba,
            final String vehicle,
            final double batterySize,
            final double estimatedSOH
    ) throws Exception {
        final String name = _batteryreplaced_estimatedsoh;
        _validatevalue(ba, name);
        final double limit = _getsohlimit(ba, vehicle, (int) batterySize);
        String msg = "";
        if (estimatedSOH > limit) {
            msg = "Estimated SOH > " + Common.SmartStringFormatter("1.3", limit);
        }
        _recordresult(ba, name, msg);
        return msg;
    }

    public static String _checkmaxconsumption(
            final BA ba,
            final String vehicle,
            final double power
    ) throws Exception {
        final String name = _batteryreplaced_maxconsumption;
        _validatevalue(ba, name);
        final int readings = _getreadingcount(ba, vehicle);
        String msg = "";
        if (readings > 0) {
            // The maximum allows 1.9 per reading, so 11 readings give 20.9; the message truncates
            // this and shows 20.
            final double limit = readings * 1.9;
            if (power > limit) {
                msg = "Consumption > " + Common.SmartStringFormatter("", (int) limit);
            }
        } else {
            // With no readings the check cannot fail: the message stays empty and is recorded as a
            // pass after the warning.
            _reportwarning(ba, "unable to estimate " + Common.SmartStringFormatter("", name));
        }
        _recordresult(ba, name, msg);
        return msg;
    }

    public static String _checkminconsumption(
            final BA ba,
            final String vehicle,
            final double power
    ) throws Exception {
        final String name = _batteryreplaced_minconsumption;
        _validatevalue(ba, name);
        final int readings = _getreadingcount(ba, vehicle);
        String msg = "";
        if (readings > 0) {
            // The minimum allows one per reading, so 10 readings flag anything below 10.
            final int limit = readings;
            if (power < limit) {
                msg = "Consumption < " + Common.SmartStringFormatter("", limit);
            }
        } else {
            _reportwarning(ba, "unable to estimate " + Common.SmartStringFormatter("", name));
        }
        _recordresult(ba, name, msg);
        return msg;
    }

    public static String _checkodometer(
            final BA ba,
            final double previousOdometer,
            final double odometer
    ) throws Exception {
        final String name = _batteryreplaced_odometer;
        final String msg;
        _validatevalue(ba, name);
        // flag when the odometer differs by more than 10 %
        if (Common.Abs(previousOdometer - odometer) > previousOdometer / 100.0 * 10.0) {
            // A previous reading of 50000 allows 5000 either way, and a difference of exactly 5000
            // is not flagged. A previous reading of 0 flags any change.
            msg = "Odometer";
        } else {
            msg = "";
        }
        _recordresult(ba, name, msg);
        return msg;
    }
}

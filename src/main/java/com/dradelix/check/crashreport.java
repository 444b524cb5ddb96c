/*
 * Builds a crash report file and offers to email it. _initialize starts a logcat capture of fatal
 * messages and B4A log lines, and _logcat_logcatdata adds each chunk to the shared report buffer
 * while keeping it trimmed. _writecrashreport stops the capture, adds the stack trace, a
 * timestamp, app and device details and the caller's extra text after the captured log, and writes
 * everything to crash.txt in the internal cache directory. _emailcrashreport reads that file,
 * deletes it and opens an email intent. _initialize must run first, because it creates the buffer,
 * the capture object and the cache path that every other method uses.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class crashreport extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by all instances; the first instance to initialize fills it, and
     * later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * Holds the rolling logcat text first, and the crash details are appended after it when the
     * report is written.
     */
    public StringBuilderWrapper report = null;
    public String fileName = "";
    public String emailAddress = "";
    public Phone.LogCat logCat = null;
    /**
     * Internal cache directory, set once in _class_globals; every file operation uses this
     * together with fileName.
     */
    public String cacheDir = "";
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
     * Creates the BA wrapper only on the first call for this instance, then always runs the
     * class-globals step, which resets every field below to its starting value.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.crashreport");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            getClass().getMethod("_class_globals", crashreport.class).invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Resets emailAddress to empty, which is why _initialize assigns the caller's address only
     * after this has run.
     */
    public String _class_globals() throws Exception {
        report = new StringBuilderWrapper();
        fileName = "crash.txt";
        emailAddress = "";
        logCat = new Phone.LogCat();
        cacheDir = anywheresoftware.b4a.keywords.Common.File.getDirInternalCache();
        return "";
    }

    public String _getcachedir() throws Exception {
        return cacheDir;
    }

    public String _getfilename() throws Exception {
        return fileName;
    }

    /**
     * Returns true exactly when crash.txt is present in the cache directory; _writecrashreport
     * relies on this to avoid overwriting an earlier report.
     */
    public boolean _crashfileexists() throws Exception {
        if (anywheresoftware.b4a.keywords.Common.File.Exists(cacheDir, fileName)) {
            return true;
        }
        return false;
    }

    /**
     * Needs _initialize to have run, since report, logCat and cacheDir are all created there. When
     * a file already exists, nothing is appended and the report buffer keeps growing only from
     * logcat data.
     */
    public String _writecrashreport(String stackTrace, String customInfo) throws Exception {
        // Only the first crash is kept until the report has been sent or discarded
        if (_crashfileexists() == anywheresoftware.b4a.keywords.Common.False) {
            // Give the log output a moment to arrive before stopping the capture
            JavaObject sleeper = new JavaObject();
            sleeper.InitializeStatic("java.lang.Thread");
            sleeper.RunMethod("sleep", new Object[]{500L});
            logCat.LogCatStop();
            // These sections follow whatever log text the buffer already holds, so the file reads
            // as recent log output, then the trace, then device details.
            report.Append("***** Stack trace: *****" + "\n");
            report.Append(stackTrace + anywheresoftware.b4a.keywords.Common.CRLF);
            report.Append("***** Timestamp, App and device info *****" + "\n");
            report.Append("Crash report generated on: " + anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()) + " at: " + anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()) + anywheresoftware.b4a.keywords.Common.CRLF);
            report.Append("Application informations: " + b4xutils._getappname(getActivityBA()) + " " + b4xutils._getappversioncode(getActivityBA()) + anywheresoftware.b4a.keywords.Common.CRLF);
            report.Append("Device informations: " + anywheresoftware.b4a.keywords.Common.CRLF);
            new Phone();
            report.Append("Manufacturer: " + Phone.getManufacturer() + anywheresoftware.b4a.keywords.Common.CRLF);
            report.Append("Model: " + b4xutils._getdevicemodel(getActivityBA()) + anywheresoftware.b4a.keywords.Common.CRLF);
            report.Append("Product: " + Phone.getProduct() + anywheresoftware.b4a.keywords.Common.CRLF);
            // The SDK level is an int, so it is turned into text through BA.NumberToString before
            // being joined to the line.
            report.Append("API: " + BA.NumberToString(Phone.getSdkVersion()) + anywheresoftware.b4a.keywords.Common.CRLF);
            report.Append("***** Extra info: *****" + "\n");
            report.Append(customInfo);
            // The whole buffer, log prefix included, becomes the file contents in a single write.
            anywheresoftware.b4a.keywords.Common.File.WriteString(cacheDir, fileName, BA.ObjectToString(report));
        }
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * Reads the file before deleting it, so the email body still holds the report. If the file is
     * missing, ReadString fails before any email is prepared.
     */
    public String _emailcrashreport() throws Exception {
        String subject = "Program crashed: " + b4xutils._getappname(getActivityBA()) + " " + b4xutils._getappversioncode(getActivityBA());
        Phone.Email email = new Phone.Email();
        String msg = anywheresoftware.b4a.keywords.Common.File.ReadString(cacheDir, fileName);
        // Passing False deletes crash.txt, so after this the report exists only in the email body
        // and _crashfileexists returns false again.
        _setkeepcrashfile(anywheresoftware.b4a.keywords.Common.False);
        email.To.Add(emailAddress);
        email.Subject = subject;
        email.Body = msg;
        // Starts the email activity from this class's BA; sending is left to the user in the mail
        // app.
        anywheresoftware.b4a.keywords.Common.StartActivity(ba, email.GetIntent());
        return "";
    }

    /**
     * Only False acts: it deletes the file. True leaves the file in place so it survives until a
     * later call.
     */
    public String _setkeepcrashfile(boolean value) throws Exception {
        if (value == anywheresoftware.b4a.keywords.Common.False) {
            anywheresoftware.b4a.keywords.Common.File.Delete(cacheDir, fileName);
        }
        return "";
    }

    /**
     * Must be called before any other method here. The event prefix "logcat" sends captured chunks
     * to _logcat_logcatdata.
     */
    public String _initialize(BA _ba, String _emailaddress) throws Exception {
        innerInitialize(_ba);
        report.Initialize();
        // Capture fatal messages from all tags plus the app's own B4A log output
        logCat.LogCatStart(ba, new String[]{"-v", "raw", "*:F", "B4A:v"}, "logcat");
        emailAddress = _emailaddress;
        return "";
    }

    /**
     * Decodes only the first read bytes of data as UTF-8, because the rest of the array may hold
     * stale bytes from an earlier chunk.
     */
    public String _logcat_logcatdata(byte[] data, int read) throws Exception {
        report.Append(anywheresoftware.b4a.keywords.Common.BytesToString(data, 0, read, "utf8"));
        // Keep only the most recent log output
        if (report.getLength() > 5000) {
            // Trims back to the last 4000 characters, leaving room before the next trim. For
            // example, a length of 5300 removes the first 1300 characters.
            report.Remove(0, report.getLength() - 4000);
        }
        return "";
    }
}

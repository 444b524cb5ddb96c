// Stand-in for OkHttpUtils2's HttpJob: runs its request with java.net.HttpURLConnection and raises JobDone on the target.
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.httpjob");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", com.dradelix.check.httpjob.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
/** The BA that gets JobDone: the target's, or the caller's when the target is a code module. */
public BA _targetba = null;
public OkHttpClientWrapper.OkHttpRequest _req = null;
/**
 * The whole response body is held here in memory, whereas OkHttpUtils2's HttpJob saves it to a
 * file in HttpUtils2Service's temp folder and GetString reads it back from that file.
 */
public byte[] _response = null;
public String  _class_globals() throws Exception{
_jobname = "";
_success = false;
_errormessage = "";
_target = new Object();
_req = new OkHttpClientWrapper.OkHttpRequest();
_response = null;
return "";
}
public String  _initialize(BA _ba,String _name,Object _target) throws Exception{
innerInitialize(_ba);
_jobname = _name;
this._target = _target;
_targetba = _target instanceof B4AClass ? ((B4AClass) _target).getBA() : _ba;
return "";
}
// With the system property pkc.server (e.g. http://127.0.0.1:8080) set, it replaces the scheme and host of the link.
public String  _seturl(String _link) throws Exception{
String _server = System.getProperty("pkc.server","");
return _server.length() == 0 ? _link : _link.replaceFirst("^[A-Za-z][A-Za-z0-9+.-]*://[^/?#]*", java.util.regex.Matcher.quoteReplacement(_server));
}
public String  _download(String _link) throws Exception{
_req.InitializeGet(_seturl(_link));
_submit();
return "";
}
public String  _postfile(String _link,String _dir,String _filename) throws Exception{
_req.InitializePost2(_seturl(_link),File.ReadBytes(_dir,_filename));
_submit();
return "";
}
public OkHttpClientWrapper.OkHttpRequest  _getrequest() throws Exception{
return _req;
}
public String  _getstring() throws Exception{
return new String(_response,"UTF8");
}
/**
 * This only drops the in-memory bytes, whereas the library's Release deletes the response file
 * from the temp folder.
 */
public String  _release() throws Exception{
_response = null;
return "";
}
public String  _cleanup() throws Exception{
return _release();
}
// Sends the request once the caller's sub has returned (after it set headers and started waiting).
public String  _submit() throws Exception{
BA.post(new Runnable() {
public void run() {
Thread _t = new Thread(new Runnable() {
public void run() {
_execute();
_targetba.raiseEventFromUI(httpjob.this,"jobdone",httpjob.this);
}
}, "httpjob");
_t.setDaemon(true);
_t.start();
}
}, 0);
return "";
}
public void  _execute() {
try {
HttpURLConnection _c = (HttpURLConnection) new java.net.URL(_req.url).openConnection();
_c.setConnectTimeout(30000);
_c.setReadTimeout(30000);
_c.setRequestMethod(_req.method);
for (Map.Entry<String, String> _h : _req.headers.entrySet())
_c.setRequestProperty(_h.getKey(),_h.getValue());
if (_req.data != null) {
_c.setDoOutput(true);
if (_req.contentType != null)
_c.setRequestProperty("Content-Type",_req.contentType);
OutputStream _out = _c.getOutputStream();
_out.write(_req.data);
_out.close();
 };
int _code = _c.getResponseCode();
InputStream _in = _code >= 400 ? _c.getErrorStream() : _c.getInputStream();
_response = _in == null ? new byte[0] : _in.readAllBytes();
_success = _code >= 200 && _code < 300;
_errormessage = _success ? "" : (_response.length > 0 ? new String(_response,"UTF8") : _c.getResponseMessage());
_c.disconnect();
} catch (Exception e) {
_success = false;
_errormessage = e.toString();
}
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

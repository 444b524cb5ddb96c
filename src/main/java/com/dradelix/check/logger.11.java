package com.dradelix.check;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class logger 
{
	private static logger mostCurrent = new logger();
	public static boolean _logger_ready = false;
	
	public static String logLine(BA ba, String s) throws Exception 
	{
		
		// Initialization is lazy: _initialize runs on any call made while _logger_ready is false.
		if (Common.Not(_logger_ready))
			_initialize(ba);
		
		Common.LogImpl("1156893189", s, 0);
		
		// The local log entry above is always written, even when sending is disabled.
		if (loggingEnabled)
			lineSender.sendLog(formatLine(ba, s));
		
		return "";
	}
	
	public static String logEncoded(BA ba,String s) throws Exception {
		byte[] data;
		
		// With an encoding key set, the bytes go through the encoder and are sent as Base64
		if (encodingKey.length() > (int) 0)
		    {
		    data = s.getBytes("UTF8");
		    mostCurrent._encoder._write(ba, data, encoding);
		    
		    dataSender.sendLog(stringUtils.EncodeBase64(data));
		    }
		else {  
		     dataSender.sendLog(s);
		     }
		return ""; 
	}
	
	public static class _fileandtime{
		public boolean IsInitialized;
		public String Name;
		public long Time;
		public void Initialize() {
			IsInitialized = true;
			Name = "";
			Time = 0L;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
	/**
	 * Same as logLine, but always returns an empty string regardless.
	 */
	public static String logMessage(BA _ba,String message) throws Exception{
		logLine(_ba,message);
		return "";
	}
	}

package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

public class logger {
   public static int logMessage = 0;

    public static String getCurrentLogFile(BA ba) throws Exception {
        return currentLogFile;
    }
   
   public static String _initialize(BA ba) throws Exception {
        prepare(ba);
        return "";
    }

    public static String setMessageLimit(BA ba, int limit) throws Exception {
    // Zero or negative limits keep the previous logMessage value, yet prepare still runs.
    if (limit > 0) { 
        logMessage = limit;
    }
    prepare(ba);
    return "";
    }
    
    /**
     * Получить список файлов лога.
    */
    public static List listLogFiles(BA ba) throws Exception {
        // Stays null if getDirectory fails; once initialized, a later failure returns the entries
        // gathered so far, unsorted.
        List _result = null;
        try {
            String _dir = getDirectory(ba);
            _result = new List();
            _result.Initialize();
            
            new List();
            
            anywheresoftware.b4a.BA.IterableList _files = File.ListFiles(_dir);
            int _fileCount = _files.getSize();
            
            for (int i = 0; i < _fileCount; i++) {
                String _fileName = BA.ObjectToString(_files.Get(i));
                // Subdirectories are skipped; only plain files get entries.
                if (Common.Not(File.IsDirectory(_dir, _fileName))) {
                    // Get file's last modified time
                    long _timestamp = File.LastModified(_dir, _fileName);
                    
                    // Create entry with filename and time
                    _result.Add(createLogFileEntry(ba, _fileName, _timestamp));
                }
            }
            
            // Sort by time - newest first
            _result.SortType("Time", false);
            
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            // The exception is stored on the process BA when one exists, so LastException reads it
            // back here.
            Common.LogImpl("1156958751", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return _result;
    }
}

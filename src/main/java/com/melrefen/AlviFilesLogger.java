/*
 * Process-wide registry that hands out file loggers by type, all built with the context given on
 * the first getInstance call.
 */
package com.melrefen;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class AlviFilesLogger {

    private final Map<String, AlviFileLogger> fileLoggersMap = new HashMap<>();
    private final Context context;

    private AlviFilesLogger(Context context){
        this.context = context;
    }

    private static class AlviFilesLoggerHolder {
        static AlviFilesLogger logger;
        private static final AlviFilesLogger INSTANCE(Context context) {
            // Once the instance exists, later contexts are ignored.
            if(logger == null) {
                logger = new AlviFilesLogger(context);
            }
            return logger;
        }
    }

    public static AlviFilesLogger getInstance(Context context) {
        return AlviFilesLoggerHolder.INSTANCE(context);
    }

    public AlviFileLogger getLogger(String type){
        // When the map has no entry, a new logger is built, which runs its file setup.
        AlviFileLogger logger = fileLoggersMap.get(type);
        if(logger == null) {
            logger = new AlviFileLogger(context, type);
        }
        return logger;
    }

}

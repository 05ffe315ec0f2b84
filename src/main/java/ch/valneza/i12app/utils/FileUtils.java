package ch.valneza.i12app.utils;

import android.os.Environment;

import java.io.File;

public class FileUtils {

    /**
     * Path of the named folder at the root of the external storage, e.g. ".../12app".
     */
    public static String getDirectory(String name) {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + name;
    }
}

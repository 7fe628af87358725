/*
 * File checks for the recorder; createOrExistsDir returns false when the path is null, when it
 * names a plain file, or when mkdirs fails.
 */
package com.fenviren.translation.widget.recorder.utils;

import java.io.File;

public class FileUtils {
    public static boolean isFile(File file) {
        return file != null && file.isFile();
    }

    /** True when the directory exists afterwards. */
    public static boolean createOrExistsDir(String path) {
        if (path == null) {
            return false;
        }
        File dir = new File(path);
        return dir.exists() ? dir.isDirectory() : dir.mkdirs();
    }
}

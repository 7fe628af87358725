// Stand-in for the Alibaba NUI SDK's workspace helpers (the SDK is served by no registry).
package com.alibaba.idst.nui;

import android.content.Context;

import java.io.File;

public class CommonUtils {
    /** The engine's workspace folder, under the app's files. */
    public static String getModelPath(Context context) {
        return new File(context.getFilesDir(), "nui").getAbsolutePath();
    }

    /** Makes the workspace ready; the local engines need no model files of their own. True when it exists. */
    public static boolean copyAssetsData(Context context) {
        File dir = new File(getModelPath(context));
        return dir.isDirectory() || dir.mkdirs();
    }
}

package com.dratavex.doudou.utils;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Makes a Uri other apps may read for one of the app's files, through the FileProvider
 * "&lt;package&gt;.fileprovider".
 */
public class ShareUriHelper {

    /**
     * Copies the file at path to cache/share/&lt;name&gt; so the receiving app sees that name
     * (the source's extension is added when name has none) and returns the copy's content Uri.
     * If the copy fails, the Uri of the file at path is returned.
     */
    public static Uri rxGenShareFileUri(Context context, String path, String name) {
        File source = new File(path);
        String fileName = name;
        String sourceName = source.getName();
        if (fileName.lastIndexOf('.') < 0 && sourceName.lastIndexOf('.') >= 0) {
            fileName = fileName + sourceName.substring(sourceName.lastIndexOf('.'));
        }
        File shared = new File(FileUtil.getCachePath() + "share" + File.separator + fileName);
        if (!FileUtil.copyFile(source.getAbsolutePath(), shared.getAbsolutePath())) {
            shared = source;
        }
        return FileProvider.getUriForFile(context, AppInfoUtils.getAppPackage() + ".fileprovider", shared);
    }
}

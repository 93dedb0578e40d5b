package com.dratavex.doudou.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Folders of the AI features and helpers that bring outside content (content Uris) into them.
 * They sit next to FileUtil's folders under the same storage root: "ai/work/" for imported
 * images and documents and generated images, "ai/cache/" for compressed images, "music/" for the
 * app's audio library. Folder paths end with "/" and exist once their getter returned.
 */
public class AppFileUtil {

    public static String getAIWorkPath() {
        return FileUtil.ensureDir(FileUtil.getRootPath() + "ai" + File.separator + "work" + File.separator);
    }

    public static String getAICachePath() {
        return FileUtil.ensureDir(FileUtil.getRootPath() + "ai" + File.separator + "cache" + File.separator);
    }

    public static String getMusicLibPath() {
        return FileUtil.ensureDir(FileUtil.getRootPath() + "music" + File.separator);
    }

    /**
     * Copies the content behind uri into file, creating its folder. On failure the error is
     * logged and file may be missing or partial.
     */
    public static void copyFile(Context context, Uri uri, File file) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("no stream for " + uri);
            }
            FileUtil.copyStream(in, out);
        } catch (IOException e) {
            LogUtils.e("copyFile " + uri + " -> " + file + ": " + e);
        }
    }

    /**
     * The bytes of the file, or null when it cannot be read.
     */
    public static byte[] convertFileToByteArray(String filePath) {
        try (InputStream in = new FileInputStream(filePath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            FileUtil.copyStream(in, out);
            return out.toByteArray();
        } catch (IOException e) {
            LogUtils.e("convertFileToByteArray " + filePath + ": " + e);
            return null;
        }
    }

    /**
     * A file name (without extension) for importing uri into the AI work folder: the document's
     * display name without its extension, or "import_" plus the time when the provider gives
     * none. When name.extension already exists there, " (1)", " (2)", ... is appended until it
     * is free.
     */
    public static String createImportRecordNameFromUri(Context context, Uri uri, String extension) {
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        }
        if (!TextUtils.isEmpty(name) && name.lastIndexOf('.') > 0) {
            name = name.substring(0, name.lastIndexOf('.'));
        }
        if (TextUtils.isEmpty(name)) {
            name = "import_" + System.currentTimeMillis();
        }
        String workPath = getAIWorkPath();
        String candidate = name;
        int index = 1;
        while (new File(workPath + candidate + "." + extension).exists()) {
            candidate = name + " (" + index++ + ")";
        }
        return candidate;
    }
}

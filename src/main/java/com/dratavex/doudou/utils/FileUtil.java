package com.dratavex.doudou.utils;

import com.dratavex.doudou.App;
import com.dratavex.doudou.database.Note;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The app's storage folders and plain file helpers. Everything lives under the app's
 * external-files dir (its internal files dir when no external storage is mounted): "work/" holds
 * one folder per note, named by the note's uuid, and "cache/" holds temporary files. Folder paths
 * end with "/" and the folders exist once their getter returned.
 */
public class FileUtil {

    /**
     * The app's storage root, with a trailing "/".
     */
    static String getRootPath() {
        File root = App.getContext().getExternalFilesDir(null);
        if (root == null) {
            root = App.getContext().getFilesDir();
        }
        return root.getAbsolutePath() + File.separator;
    }

    static String ensureDir(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return path;
    }

    public static String getWorkPath() {
        return ensureDir(getRootPath() + "work" + File.separator);
    }

    public static String getCachePath() {
        return ensureDir(getRootPath() + "cache" + File.separator);
    }

    /**
     * The note's own folder, work/&lt;uuid&gt;/, holding its audio.mp3, text.txt, gpt.txt and
     * json.txt.
     */
    public static String getNoteResPath(Note note) {
        return ensureDir(getWorkPath() + note.getUuid() + File.separator);
    }

    /**
     * Deletes the file or the folder with everything in it.
     */
    public static void deleteAllFile(String path) {
        deleteRecursively(new File(path));
    }

    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /**
     * Copies srcPath to targetPath, creating the target folder. Returns false when the copy failed.
     */
    public static boolean copyFile(String srcPath, String targetPath) {
        File target = new File(targetPath);
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(srcPath); OutputStream out = new FileOutputStream(target)) {
            copyStream(in, out);
            return true;
        } catch (IOException e) {
            LogUtils.e("copyFile " + srcPath + " -> " + targetPath + ": " + e);
            return false;
        }
    }

    static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /**
     * The UTF-8 text of the file, or "" when it is missing or unreadable. maxLength above 0 cuts
     * the text to that many characters; 0 reads it all.
     */
    public static String readFileContent(String filePath, int maxLength) {
        File file = new File(filePath);
        if (!file.isFile()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copyStream(in, out);
            String text = new String(out.toByteArray(), StandardCharsets.UTF_8);
            if (maxLength > 0 && text.length() > maxLength) {
                text = text.substring(0, maxLength);
            }
            return text;
        } catch (IOException e) {
            LogUtils.e("readFileContent " + filePath + ": " + e);
            return "";
        }
    }

    /**
     * Writes content as UTF-8 to filePath, replacing the file and creating its folder.
     */
    public static void textWriteToFile(String content, String filePath) {
        File file = new File(filePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            LogUtils.e("textWriteToFile " + filePath + ": " + e);
        }
    }
}

/*
 * Reads audio and video entries from the device's external MediaStore through the ContentResolver
 * of App.getContext(), and turns each row into a MediaBean. Each query method walks its cursor
 * once, drops rows whose DURATION is 0, and applies its own path filter: outside the app package,
 * inside it, inside AppFileUtil.getMusicLibPath(), or no filter at all. Audio queries are ordered
 * by title_key; video queries use the provider's default order. formatTime renders a duration in
 * milliseconds as minutes:seconds, and getAlbum pulls a file's embedded cover art as a Bitmap.
 */
package com.dratavex.doudou.utils;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;

import com.dratavex.doudou.App;
import com.dratavex.doudou.bean.MediaBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 媒体库工具类
 */
public class MediaLibUtils {
    private static final String TAG = "MusicUtils";

    /**
     * Returns a fresh list, which is empty when the provider returns no cursor. Rows are sorted by
     * the title_key column, and every row's path is logged. Only rows whose DATA path does not
     * contain the app package string and whose DURATION is non-zero become beans. The update time
     * is not set here, unlike in getAllMusicData.
     */
    public static List<MediaBean> getMusicData(){
        List<MediaBean> list = new ArrayList<>();
        Cursor cursor = App.getContext().getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                null, null, null, "title_key");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent,
                // so these reads require DISPLAY_NAME, DATA, SIZE and DURATION to be present in
                // the cursor.
                String song = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DISPLAY_NAME));
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.SIZE));
                int duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DURATION));
                LogUtils.d(path);
                // contains matches a substring, not a directory prefix. A path holding the package
                // string anywhere, even inside a folder or file name, is skipped, while a path
                // without it and with, say, duration 180000 is kept.
                if(!path.contains(AppInfoUtils.getAppPackage()) && duration!=0) {
                    MediaBean mediaBean = new MediaBean();
                    mediaBean.setSong(song);
                    mediaBean.setPath(path);
                    mediaBean.setDuration(duration);
                    mediaBean.setSize(size);
                    list.add(mediaBean);
                }
            }
            // Closed only after the loop finishes; the list built so far is then returned.
            cursor.close();
        }
        return list;
    }

    /**
     * Uses the same query and order as getMusicData, but keeps every row with a non-zero duration
     * regardless of its location. It also records DATE_MODIFIED, which MediaStore stores in
     * seconds since the epoch.
     */
    public static List<MediaBean> getAllMusicData(){
        List<MediaBean> list = new ArrayList<>();
        Cursor cursor = App.getContext().getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                null, null, null, "title_key");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String song = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DISPLAY_NAME));
                long update_time = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DATE_MODIFIED));
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.SIZE));
                int duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DURATION));
                LogUtils.d(path);

                // continue skips the bean for a zero duration. The path was already logged, so
                // skipped rows still appear in the log.
                if(duration==0){
                    continue;
                }

                MediaBean mediaBean = new MediaBean();
                mediaBean.setSong(song);
                mediaBean.setPath(path);
                mediaBean.setUpdateTime(update_time);
                mediaBean.setDuration(duration);
                mediaBean.setSize(size);
                list.add(mediaBean);

            }
            cursor.close();
        }
        return list;
    }

    /**
     * Keeps only rows whose path contains AppFileUtil.getMusicLibPath(), again as a substring
     * match. It logs each kept bean rather than each row.
     */
    public static List<MediaBean> getLibMusicData(){
        List<MediaBean> list = new ArrayList<>();
        Cursor cursor = App.getContext().getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                null, null, null, "title_key");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String song = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DISPLAY_NAME));
                long update_time = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DATE_MODIFIED));
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.SIZE));
                int duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DURATION));
                if(path.contains(AppFileUtil.getMusicLibPath()) && duration!=0) {
                    MediaBean mediaBean = new MediaBean();
                    mediaBean.setSong(song);
                    mediaBean.setPath(path);
                    mediaBean.setUpdateTime(update_time);
                    mediaBean.setDuration(duration);
                    mediaBean.setSize(size);
                    list.add(mediaBean);

                    LogUtils.d(mediaBean.toString());
                }
            }
            cursor.close();
        }
        return list;
    }


    /**
     * Queries the video table with a null sort order, so rows come back in the provider's default
     * order. Unlike the audio methods, it also stores the row _ID. Rows whose path contains the
     * app package, or whose duration is 0, are left out.
     */
    public static List<MediaBean> getVideoData(){
        List<MediaBean> list = new ArrayList<>();
        Cursor cursor = App.getContext().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                null, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String song = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DISPLAY_NAME));
                int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                long update_time = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATE_MODIFIED));
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.SIZE));
                int duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DURATION));
                LogUtils.d(path);
                if(!path.contains(AppInfoUtils.getAppPackage()) && duration!=0) {
                    MediaBean mediaBean = new MediaBean();
                    mediaBean.setSong(song);
                    mediaBean.setPath(path);
                    mediaBean.setDuration(duration);
                    mediaBean.setId(id);
                    mediaBean.setUpdateTime(update_time);
                    mediaBean.setSize(size);
                    list.add(mediaBean);
                }
            }
            cursor.close();
        }
        return list;

    }

    /**
     * Applies the inverse path test of getVideoData: only videos whose path contains the app
     * package are kept. Together, the two methods split all non-zero-duration videos by that
     * substring.
     */
    public static List<MediaBean> getUserVideoData(){
        List<MediaBean> list = new ArrayList<>();
        Cursor cursor = App.getContext().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                null, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String song = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DISPLAY_NAME));
                int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                long update_time = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATE_MODIFIED));
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.SIZE));
                int duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DURATION));
                LogUtils.d(path);
                if(path.contains(AppInfoUtils.getAppPackage())  && duration!=0) {
                    MediaBean mediaBean = new MediaBean();
                    mediaBean.setSong(song);
                    mediaBean.setPath(path);
                    mediaBean.setDuration(duration);
                    mediaBean.setId(id);
                    mediaBean.setUpdateTime(update_time);
                    mediaBean.setSize(size);
                    list.add(mediaBean);
                }
            }
            cursor.close();
        }
        return list;

    }

    /**
     * Returns every video with a non-zero duration, with no path filter and no per-row logging.
     */
    public static List<MediaBean> getAllVideoData(){
        List<MediaBean> list = new ArrayList<>();
        Cursor cursor = App.getContext().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                null, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String song = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                long update_time = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED));
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.SIZE));
                int duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));

                if(duration==0){
                    continue;
                }

                MediaBean mediaBean = new MediaBean();
                mediaBean.setSong(song);
                mediaBean.setPath(path);
                mediaBean.setUpdateTime(update_time);
                mediaBean.setDuration(duration);
                mediaBean.setId(id);
                mediaBean.setSize(size);
                list.add(mediaBean);
            }
            cursor.close();
        }
        return list;
    }


    //定义一个方法来格式化获取到的时间
    public static String formatTime(int time) {
        // time is in milliseconds, the unit of MediaStore DURATION, and seconds below 10 get a
        // leading zero. Example: 125000 is 125 s, so 2 minutes and 5 seconds, giving "2:05"; 70000
        // gives "1:10". Integer division truncates, so 59999 gives "0:59".
        if (time / 1000 % 60 < 10) {
            return time / 1000 / 60 + ":0" + time / 1000 % 60;
        } else {
            return time / 1000 / 60 + ":" + time / 1000 % 60;
        }
    }

    /**
     * 获取专辑封面
     */
    public static Bitmap getAlbum(String path) {
        // Stays null when the file has no embedded picture or its bytes do not decode.
        Bitmap bm = null;
        //这个是用来提取多媒体文件的入口
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        byte[] cover;
        // There is no catch here. An exception from setDataSource, for example for a bad path,
        // propagates to the caller, but the finally block releases the retriever first.
        try {
            //设置数据源
            mmr.setDataSource(path);
            //getEmbeddedPicture可以获取到一个byte字节数组，并转换成bm
            cover = mmr.getEmbeddedPicture();
        } finally {
            try {
                // release has its own try, so an error while releasing is printed instead of
                // replacing the pending result or exception.
                mmr.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Decoding errors are caught and printed, leaving bm null. BitmapFactory.decodeByteArray
        // itself returns null for bytes it cannot decode.
        try {
            //如果获得的字节数组不为空，且长度大于等于1
            if (null != cover && cover.length >= 1) {
                //利用BitmapFactory.decodeByteArray转换
                bm = BitmapFactory.decodeByteArray(cover, 0, cover.length);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bm;
    }

}

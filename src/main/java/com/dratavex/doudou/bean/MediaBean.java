package com.dratavex.doudou.bean;

/**
 * One audio or video file found in the MediaStore: its row id, display name, path, duration in
 * milliseconds, size in bytes and modification time (seconds since the epoch, as MediaStore keeps
 * it). imagePath is a thumbnail path; nothing fills it yet.
 */
public class MediaBean {
    private int id;
    private String song;
    private String path;
    private int duration;
    private long size;
    private long updateTime;
    private String imagePath;

    public void setId(int id) {
        this.id = id;
    }

    public String getSong() {
        return song;
    }

    public void setSong(String song) {
        this.song = song;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getImagePath() {
        return imagePath;
    }

    @Override
    public String toString() {
        return "MediaBean{id=" + id + ", song='" + song + "', path='" + path + "', duration=" + duration
                + ", size=" + size + ", updateTime=" + updateTime + "}";
    }
}

/*
 * Describes one row of the img_table table. The constants give its column names and CREATE TABLE
 * statement. Each instance holds an id, a title, a chat string stored in the chatJson column, a
 * modify time and an album path.
 */
package com.dratavex.doudou.database;

import com.iflytek.sparkchain.utils.DataUtil;

import java.io.Serializable;

public class ImageBean implements Serializable {

    public static final String TABLE_NAME = "img_table";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_TITLE = "title";
    public static final String COLUMN_CHAT_JSON = "chatJson";
    public static final String COLUMN_MODIFY_TIME = "modify_time";

    /**
     * This is the last column in CREATE_TABLE. Neither constructor sets it, so albumPath is ""
     * until setAlbumPath is called, and toString leaves it out.
     */
    public static final String COLUMN_ALBUM_PATH = "albumPath";

    private long id;
    private String title;
    private String chat;
    private String albumPath = "";
    private String modifyTime;

    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME +
            "(" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + COLUMN_TITLE + " TEXT," + COLUMN_CHAT_JSON + " TEXT," + COLUMN_MODIFY_TIME + " TEXT," + COLUMN_ALBUM_PATH + " TEXT)";

    /**
     * Has no album path parameter, so an object built from a stored row's values needs
     * setAlbumPath to carry that column.
     */
    public ImageBean(long id, String title, String chat, String modifyTime) {
        this.id = id;
        this.title = title;
        this.chat = chat;
        this.modifyTime = modifyTime;
    }

    /**
     * For an image record not yet stored, id is -1 and there is no id setter; modifyTime is the
     * current time formatted by DataUtil.getSimpleDateTime.
     */
    public ImageBean(String title, String chat) {
        this.id = -1;
        this.title = title;
        this.chat = chat;
        this.modifyTime = DataUtil.getSimpleDateTime(System.currentTimeMillis());
    }

    @Override
    public String toString() {
        return "Imgs{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", chat='" + chat + '\'' +
                ", modifyTime='" + modifyTime + '\'' +
                '}';
    }

    public String getAlbumPath() {
        return albumPath;
    }

    public String getChat() {
        return chat;
    }

    public long getId() {
        return id;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getTitle() {
        return title;
    }

    public void setAlbumPath(String albumPath) {
        this.albumPath = albumPath;
    }

    public void setChat(String chat) {
        this.chat = chat;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

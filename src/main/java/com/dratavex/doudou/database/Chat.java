/*
 * Describes one stored conversation row. The constants give the chats table name, its column names
 * and the CREATE TABLE statement that ChatBaseHelper runs. Each instance carries one row's id,
 * title, chat text, openai_chat text and modify time.
 */
package com.dratavex.doudou.database;

import com.iflytek.sparkchain.utils.DataUtil;

import java.io.Serializable;

public class Chat implements Serializable {

    public static final String TABLE_NAME = "chats";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_TITLE = "title";
    public static final String COLUMN_CHAT = "chat";
    public static final String COLUMN_OPENAI_CHAT = "openai_chat";
    public static final String COLUMN_MODIFY_TIME = "modify_time";

    private long id;
    private String title;
    private String chat;
    private String openai_chat;
    private String modifyTime;

    /**
     * Builds "CREATE TABLE chats(id INTEGER PRIMARY KEY AUTOINCREMENT,title TEXT,chat
     * TEXT,openai_chat TEXT,modify_time TEXT)"; every column but id is TEXT, so modifyTime is kept
     * as a formatted string, not a number.
     */
    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME +
            "(" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + COLUMN_TITLE + " TEXT," + COLUMN_CHAT + " TEXT," + COLUMN_OPENAI_CHAT + " TEXT," + COLUMN_MODIFY_TIME + " TEXT)";

    public Chat(long id, String title, String chat, String openAi,String modifyTime) {
        this.id = id;
        this.title = title;
        this.chat = chat;
        this.openai_chat = openAi;
        this.modifyTime = modifyTime;
    }
    /**
     * For a chat not yet stored, id is -1, which no AUTOINCREMENT row uses, and Chat has no id
     * setter. updateChat and deleteChat on this object therefore match no row; build a new Chat
     * with the id that insertChat returns. modifyTime is stamped with the current time when the
     * object is made.
     */
    public Chat(String title, String chat, String openAi) {
        this.id = -1;
        this.title = title;
        this.chat = chat;
        this.openai_chat = openAi;
        this.modifyTime = DataUtil.getSimpleDateTime(System.currentTimeMillis());
    }

    @Override
    public String toString() {
        return "Chat{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", chat='" + chat + '\'' +
                ", openai_chat='" + openai_chat + '\'' +
                ", modifyTime='" + modifyTime + '\'' +
                '}';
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

    public String getOpenai_chat() {
        return openai_chat;
    }

    public String getTitle() {
        return title;
    }

    public void setChat(String chat) {
        this.chat = chat;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setOpenai_chat(String openai_chat) {
        this.openai_chat = openai_chat;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

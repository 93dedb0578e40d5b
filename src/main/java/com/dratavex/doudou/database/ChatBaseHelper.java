/*
 * Stores Chat rows in the chats table of the chats_db SQLite database through SQLiteOpenHelper,
 * with inserts, single and full reads, a count, an update and a delete. The table layout comes
 * from Chat.CREATE_TABLE and Chat's column constants, so every read depends on those names
 * matching. Both insertChat methods, getAllChats and deleteChat close the database after use, and
 * the next getWritableDatabase or getReadableDatabase call opens it again.
 */
package com.dratavex.doudou.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class ChatBaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "chats_db";

    private static final int DATABASE_VERSION = 1;

    public ChatBaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(Chat.CREATE_TABLE);
    }

    /**
     * Runs only when DATABASE_VERSION is raised above the stored version; it drops the table and
     * recreates it empty, so every saved chat is lost.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + Chat.TABLE_NAME);

        onCreate(db);
    }

    /**
     * 插入chat
     */
    public long insertChat(String title, String chat, String openAi) {
        // modify_time is not put here, so a row inserted this way holds NULL in that column; the
        // return is the new row id, or -1 when SQLite's insert fails.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(Chat.COLUMN_CHAT, chat);
        values.put(Chat.COLUMN_TITLE, title);
        values.put(Chat.COLUMN_OPENAI_CHAT, openAi);
        long id = db.insert(Chat.TABLE_NAME, null, values);

        db.close();

        return id;
    }

    /**
     * Copies every field but id, which the AUTOINCREMENT key assigns; the Chat object keeps its
     * own id, for example -1, because Chat has no id setter.
     */
    public long insertChat(Chat chat) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(Chat.COLUMN_TITLE, chat.getTitle());
        values.put(Chat.COLUMN_CHAT, chat.getChat());
        values.put(Chat.COLUMN_OPENAI_CHAT, chat.getOpenai_chat());
        values.put(Chat.COLUMN_MODIFY_TIME, chat.getModifyTime());

        long id = db.insert(Chat.TABLE_NAME, null, values);

        db.close();

        return id;
    }

    /**
     * Returns null when no row has this id, or when a read throws and the catch swallows it.
     */
    public Chat getChat(long id) {
        try {
            SQLiteDatabase db = this.getReadableDatabase();

            Cursor cursor = db.query(Chat.TABLE_NAME,
                    new String[]{Chat.COLUMN_ID, Chat.COLUMN_TITLE, Chat.COLUMN_CHAT, Chat.COLUMN_OPENAI_CHAT, Chat.COLUMN_MODIFY_TIME},
                    Chat.COLUMN_ID + "=?",
                    new String[]{String.valueOf(id)}, null, null, null, null);

            // A cursor with no first row means no match, so it is closed before any column is
            // read.
            if (cursor != null && !cursor.moveToFirst()) {
                cursor.close();
                return null;
            }

            Chat chat = new Chat(cursor.getLong(cursor.getColumnIndex(Chat.COLUMN_ID)), cursor.getString(cursor.getColumnIndex(Chat.COLUMN_TITLE)), cursor.getString(cursor.getColumnIndex(Chat.COLUMN_CHAT)), cursor.getString(cursor.getColumnIndex(Chat.COLUMN_OPENAI_CHAT)), cursor.getString(cursor.getColumnIndex(Chat.COLUMN_MODIFY_TIME)));

            cursor.close();

            return chat;
        } catch (Exception e) {
            return null;
        }
    }

    public List<Chat> getAllChats() {
        List<Chat> chats = new ArrayList<>();

        // Select All Query
        String selectQuery = "SELECT  * FROM " + Chat.TABLE_NAME + " ORDER BY " + Chat.COLUMN_ID + " DESC";

        // Chats come back with the highest id first, so the most recently inserted one leads; an
        // empty table gives an empty list, not null.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                Chat chat = new Chat(cursor.getLong(cursor.getColumnIndex(Chat.COLUMN_ID)), cursor.getString(cursor.getColumnIndex(Chat.COLUMN_TITLE)), cursor.getString(cursor.getColumnIndex(Chat.COLUMN_CHAT)), cursor.getString(cursor.getColumnIndex(Chat.COLUMN_OPENAI_CHAT)), cursor.getString(cursor.getColumnIndex(Chat.COLUMN_MODIFY_TIME)));

                chats.add(chat);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return chats;
    }

    public int getChatCount() {
        // Counts by fetching every row and reading the cursor size.
        String countQuery = "SELECT  * FROM " + Chat.TABLE_NAME;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);

        int count = cursor.getCount();
        cursor.close();

        return count;
    }

    /**
     * Matches the row by chat.getId() and returns the number of rows changed, so 0 means no row
     * had that id, as with an unsaved Chat whose id is -1.
     */
    public int updateChat(Chat chat) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(Chat.COLUMN_TITLE, chat.getTitle());
        values.put(Chat.COLUMN_CHAT, chat.getChat());
        values.put(Chat.COLUMN_OPENAI_CHAT, chat.getOpenai_chat());
        values.put(Chat.COLUMN_TITLE, chat.getTitle());
        values.put(Chat.COLUMN_MODIFY_TIME, chat.getModifyTime());

        return db.update(Chat.TABLE_NAME, values, Chat.COLUMN_ID + " = ?", new String[]{String.valueOf(chat.getId())});
    }

    public void deleteChat(Chat chat) {
        // A failure while opening or deleting is printed and swallowed, so the caller cannot tell
        // whether the row was removed.
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.delete(Chat.TABLE_NAME, Chat.COLUMN_ID + " = ?", new String[]{String.valueOf(chat.getId())});
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

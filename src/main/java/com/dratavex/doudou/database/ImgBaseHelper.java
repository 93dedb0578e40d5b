/*
 * Stores image records in a single SQLite table, img_table, through SQLiteOpenHelper, which
 * creates the table on first open and drops and recreates it when the version rises. The insert,
 * read, update and delete methods each get a database from the helper and map between ImageBean
 * getters and the column names, given as plain strings. Most of them close the database when they
 * finish. Rows are keyed by an auto-incremented id: the insert methods return it, and the lookup,
 * update and delete methods match on it.
 */
package com.dratavex.doudou.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class ImgBaseHelper extends SQLiteOpenHelper {

    /**
     * Raising this number makes onUpgrade run on the next open, which drops img_table and every
     * row in it before recreating the table.
     */
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "imgs_db";


    public ImgBaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // These column names must match the string keys used in every ContentValues and cursor
        // lookup below; SQLite assigns id through AUTOINCREMENT.
        String CREATE_CHAT_TABLE = "CREATE TABLE img_table"
                + "(id INTEGER PRIMARY KEY AUTOINCREMENT," + "title TEXT,"
                + "chatJson TEXT," + "modify_time TEXT," + "albumPath TEXT)";
        db.execSQL(CREATE_CHAT_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 销毁旧表
        db.execSQL("DROP TABLE IF EXISTS img_table");

        // 创建表
        onCreate(db);
    }

    /**
     * Writes only title and chatJson, leaving modify_time and albumPath null; returns the new row
     * id, or -1 if SQLiteDatabase.insert fails.
     */
    public long insertImgBean(String title, String chat) {
        // 获取数据库实例
        SQLiteDatabase db = this.getWritableDatabase();
        // 实例化内容值
        ContentValues values = new ContentValues();
        values.put("chatJson",chat);
        values.put("title",title);
        // 插入行
        long id = db.insert("img_table", null, values);
        // 关闭数据库连接
        db.close();
        return id;
    }

    /**
     * Writes all four data columns from the bean but not its id, so SQLite assigns a fresh id and
     * any id already held by the bean is ignored; returns that new id, or -1.
     */
    public long insertChat(ImageBean chat) {
        // 获取数据库实例
        SQLiteDatabase db = this.getWritableDatabase();
        // 实例化内容值
        ContentValues values = new ContentValues();
        values.put("title",chat.getTitle());
        values.put("chatJson",chat.getChat());
        values.put("modify_time",chat.getModifyTime());
        values.put("albumPath",chat.getAlbumPath());
        // 插入行
        long id = db.insert("img_table", null, values);
        // 关闭数据库连接
        db.close();
        return id;
    }

    /**
     * When no row has this id, moveToFirst leaves the cursor before the first row, reading a
     * column then throws, and the catch returns null, so callers get null both for an unknown id
     * and for any other failure.
     */
    public ImageBean getImageBean(long id) {
        Cursor cursor = null;
        try{
            SQLiteDatabase db = this.getReadableDatabase();
            cursor = db.query("img_table",
                    new String[]{ "id",
                            "title", "chatJson", "modify_time","albumPath" },
                    "id=?",
                    new String[] { String.valueOf(id) }, null, null, null, null);
            if (cursor != null)
                cursor.moveToFirst();
            // The four-argument constructor takes id, title, chatJson and modify_time; albumPath
            // has to be set separately afterwards.
            ImageBean chat = new ImageBean(
                    cursor.getLong(cursor.getColumnIndex("id")),
                    cursor.getString(cursor.getColumnIndex("title")),
                    cursor.getString(cursor.getColumnIndex("chatJson")),
                    cursor.getString(cursor.getColumnIndex("modify_time")));
            chat.setAlbumPath(cursor.getString(cursor.getColumnIndex("albumPath")));
            return chat;
        }catch (Exception e){
            return null;
        }finally {
            // Runs on both the normal return and the null return, so the cursor is closed in
            // either case.
            if (cursor != null)
                cursor.close();
        }

    }

    /**
     * Returns all the img beans in db
     * */
    public List<ImageBean> getAllImageBeans() {
        // Rows come back with the newest id first, e.g. ids 1, 2, 3 are listed as 3, 2, 1; an
        // empty table gives an empty list, because moveToFirst returns false and the loop is
        // skipped.
        List<ImageBean> chats = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT  * FROM img_table ORDER BY id DESC";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // 遍历所有行并将其添加到列表
        if (cursor.moveToFirst()) {
            do {
                ImageBean chat = new ImageBean(
                        cursor.getLong(cursor.getColumnIndex("id")),
                        cursor.getString(cursor.getColumnIndex("title")),
                        cursor.getString(cursor.getColumnIndex("chatJson")),
                        cursor.getString(cursor.getColumnIndex("modify_time")));
                chat.setAlbumPath(cursor.getString(cursor.getColumnIndex("albumPath")));
                chats.add(chat);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return chats;
    }

    /**
     * Returns the count of chat beans
     * */
    public int getChatCount() {
        // The count comes from fetching every row and reading the cursor's row count, not from a
        // SELECT COUNT query.
        String countQuery = "SELECT  * FROM img_table";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();

        return count;
    }

    /**
     * Updates a single chat bean
     * */
    public int updateChat(ImageBean chat) {
        // Overwrites every data column of the row whose id equals chat.getId() and returns the
        // number of rows changed, which is 0 when no row has that id.
        SQLiteDatabase db = this.getWritableDatabase();

        // updating row
        ContentValues values = new ContentValues();
        values.put("title",chat.getTitle());
        values.put("chatJson",chat.getChat());
        values.put("title",chat.getTitle());
        values.put("modify_time",chat.getModifyTime());
        values.put("albumPath",chat.getAlbumPath());

        return db.update("img_table", values, "id = ?",
                new String[] { String.valueOf(chat.getId()) });
    }

    /**
     * Deletes a single chat bean
     * */
    public void deleteChat(ImageBean chat) {
        // Exceptions are caught and printed, so the caller gets no sign of whether the row with
        // chat.getId() was removed.
        try{
            SQLiteDatabase db = this.getWritableDatabase();

            // delete single bean record by id using a simple criteria query
            db.delete("img_table", "id = ?",
                    new String[] { String.valueOf(chat.getId()) });
            db.close();
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}

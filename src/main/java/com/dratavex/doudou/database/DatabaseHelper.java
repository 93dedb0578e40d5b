/*
 * Keeps Note records in a notes table of the notes_db SQLite database, keyed by a text uuid, and
 * returns them in filtered lists. Each row carries a name, a type, a status, file paths, a task
 * id, two more status codes, a username and create and update times. The list queries share one
 * row-to-Note mapping and differ only in their WHERE and ORDER BY: rows with status 0 are split by
 * type and user, while getTrashNotes returns rows with status 1 from every user. insertNote fills
 * a missing username from APPConfig.getUserName, and updateNote stamps update_time with the
 * current time.
 */
package com.dratavex.doudou.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.dratavex.doudou.APPConfig;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "notes_db";

    private static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // uuid is the primary key, so a second insert with the same uuid fails instead of adding a
        // row; the column names here must match the strings used by every put and getColumnIndex
        // call below.
        db.execSQL("create table notes(uuid varchar(40) PRIMARY KEY ,name varchar(100),type varchar(100),status int,audio_path varchar(100),txt_path varchar(100),txt_gpt_path varchar(100),txt_task_id varchar(100),txt_status int,gpt_status int,username varchar(100),create_time long,update_time long)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs only when DATABASE_VERSION rises; it drops the notes table and recreates it empty,
        // discarding every note.
        db.execSQL("DROP TABLE IF EXISTS notes");

        onCreate(db);
    }

    /**
     * 插入笔记
     */
    public long insertNote(Note note) {
        // A null note or one with an empty uuid is not stored and 0 is returned. This differs from
        // the -1 that SQLite's insert returns when it fails, for example on a duplicate uuid.
        if (note != null && !TextUtils.isEmpty(note.getUuid())) {
            if (TextUtils.isEmpty(note.getUsername())) {
                // The current user name is written into the caller's Note object itself, so the
                // caller sees the change after the call.
                note.setUsername(APPConfig.getUserName());
            }
            SQLiteDatabase db = this.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put("uuid", note.getUuid());
            values.put("name", note.getName());
            values.put("type", note.getType());
            values.put("status", note.getStatus());
            values.put("audio_path", note.getAudioPath());
            values.put("txt_path", note.getTxtPath());
            values.put("txt_gpt_path", note.getTxtGptPath());
            values.put("txt_task_id", note.getTxtTaskId());
            values.put("txt_status", note.getTxtStatus());
            values.put("gpt_status", note.getGptStatus());
            values.put("username", note.getUsername());
            // Both timestamps are stored exactly as the note holds them; nothing here sets them,
            // whereas updateNote stamps update_time.
            values.put("create_time", note.getCreate_time());
            values.put("update_time", note.getUpdate_time());


            long id = db.insert("notes", null, values);

            // The database is closed after each insert, and the next getWritableDatabase call
            // opens it again.
            db.close();

            return id;
        }
        return 0;
    }

    public Note getNote(String UUID) {
        try {
            SQLiteDatabase db = this.getReadableDatabase();

            // Because uuid is the primary key, at most one row matches and the create_time
            // ordering changes nothing; no match, or any exception during the read, gives null.
            Cursor cursor = db.query("notes",
                    new String[]{"uuid", "name", "type", "status", "audio_path", "txt_path", "txt_gpt_path", "txt_task_id", "txt_status", "gpt_status", "username", "create_time", "update_time"},
                    "uuid=?",
                    new String[]{UUID}, null, null, "create_time desc", null);

            if (cursor != null && !cursor.moveToFirst()) {
                cursor.close();
                return null;
            }

            // The Note constructor takes eleven values in this column order; create_time and
            // update_time are not among them and are set just after.
            Note note = new Note(cursor.getString(cursor.getColumnIndex("uuid")),
                    cursor.getString(cursor.getColumnIndex("name")),
                    cursor.getString(cursor.getColumnIndex("type")),
                    cursor.getInt(cursor.getColumnIndex("status")),
                    cursor.getString(cursor.getColumnIndex("audio_path")),
                    cursor.getString(cursor.getColumnIndex("txt_path")),
                    cursor.getString(cursor.getColumnIndex("txt_gpt_path")),
                    cursor.getString(cursor.getColumnIndex("txt_task_id")),
                    cursor.getInt(cursor.getColumnIndex("txt_status")),
                    cursor.getInt(cursor.getColumnIndex("gpt_status")),
                    cursor.getString(cursor.getColumnIndex("username")));
            note.setCreate_time(cursor.getLong(cursor.getColumnIndex("create_time")));
            note.setUpdate_time(cursor.getLong(cursor.getColumnIndex("update_time")));

            cursor.close();

            return note;
        } catch (Exception e) {
            return null;
        }
    }

    public List<Note> getAllNotes() {
        List<Note> notes = new ArrayList<>();

        // Select All Query
        String selectQuery = "SELECT  * FROM notes"
                + " ORDER BY create_time DESC";

        // Returns every row regardless of status or username, newest create_time first.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // moveToFirst is false on an empty result, so the do-while body never runs and the list
        // stays empty; otherwise every row is mapped in query order.
        if (cursor.moveToFirst()) {
            do {
                Note note = new Note(cursor.getString(cursor.getColumnIndex("uuid")),
                        cursor.getString(cursor.getColumnIndex("name")),
                        cursor.getString(cursor.getColumnIndex("type")),
                        cursor.getInt(cursor.getColumnIndex("status")),
                        cursor.getString(cursor.getColumnIndex("audio_path")),
                        cursor.getString(cursor.getColumnIndex("txt_path")),
                        cursor.getString(cursor.getColumnIndex("txt_gpt_path")),
                        cursor.getString(cursor.getColumnIndex("txt_task_id")),
                        cursor.getInt(cursor.getColumnIndex("txt_status")),
                        cursor.getInt(cursor.getColumnIndex("gpt_status")),
                        cursor.getString(cursor.getColumnIndex("username")));
                note.setCreate_time(cursor.getLong(cursor.getColumnIndex("create_time")));
                note.setUpdate_time(cursor.getLong(cursor.getColumnIndex("update_time")));

                notes.add(note);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return notes;
    }

    public List<Note> getAudioNotes() {
        List<Note> notes = new ArrayList<>();

        // Select All Query
        String selectQuery = "SELECT * FROM notes WHERE ("
                + "type COLLATE NOCASE = 'Video' OR "
                + "type COLLATE NOCASE = 'Audio') AND "
                + "status = 0 AND "
                + "username IN (?, '001')"
                + " ORDER BY create_time DESC";

        SQLiteDatabase db = this.getWritableDatabase();
        // The user name is bound as a parameter rather than joined into the SQL; String.valueOf
        // turns a null name into the text "null", so null is never bound.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(APPConfig.getUserName())});

        if (cursor.moveToFirst()) {
            do {
                Note note = new Note(cursor.getString(cursor.getColumnIndex("uuid")),
                        cursor.getString(cursor.getColumnIndex("name")),
                        cursor.getString(cursor.getColumnIndex("type")),
                        cursor.getInt(cursor.getColumnIndex("status")),
                        cursor.getString(cursor.getColumnIndex("audio_path")),
                        cursor.getString(cursor.getColumnIndex("txt_path")),
                        cursor.getString(cursor.getColumnIndex("txt_gpt_path")),
                        cursor.getString(cursor.getColumnIndex("txt_task_id")),
                        cursor.getInt(cursor.getColumnIndex("txt_status")),
                        cursor.getInt(cursor.getColumnIndex("gpt_status")),
                        cursor.getString(cursor.getColumnIndex("username")));
                note.setCreate_time(cursor.getLong(cursor.getColumnIndex("create_time")));
                note.setUpdate_time(cursor.getLong(cursor.getColumnIndex("update_time")));

                notes.add(note);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return notes;
    }


    public List<Note> getTxtNotes() {
        List<Note> notes = new ArrayList<>();

        // Select All Query

        String selectQuery = "SELECT * FROM notes WHERE type LIKE '%' || 'Txt' || '%' AND status = 0 AND username = ?" + " ORDER BY create_time DESC";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(APPConfig.getUserName())});

        if (cursor.moveToFirst()) {
            do {
                Note note = new Note(cursor.getString(cursor.getColumnIndex("uuid")),
                        cursor.getString(cursor.getColumnIndex("name")),
                        cursor.getString(cursor.getColumnIndex("type")),
                        cursor.getInt(cursor.getColumnIndex("status")),
                        cursor.getString(cursor.getColumnIndex("audio_path")),
                        cursor.getString(cursor.getColumnIndex("txt_path")),
                        cursor.getString(cursor.getColumnIndex("txt_gpt_path")),
                        cursor.getString(cursor.getColumnIndex("txt_task_id")),
                        cursor.getInt(cursor.getColumnIndex("txt_status")),
                        cursor.getInt(cursor.getColumnIndex("gpt_status")),
                        cursor.getString(cursor.getColumnIndex("username")));
                note.setCreate_time(cursor.getLong(cursor.getColumnIndex("create_time")));
                note.setUpdate_time(cursor.getLong(cursor.getColumnIndex("update_time")));

                notes.add(note);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return notes;
    }

    public List<Note> getTtsNotes() {
        List<Note> notes = new ArrayList<>();

        // Select All Query

        String selectQuery = "SELECT * FROM notes WHERE type LIKE '%' || 'TTS' || '%' AND status = 0 AND username = ?" + " ORDER BY create_time DESC";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(APPConfig.getUserName())});

        if (cursor.moveToFirst()) {
            do {
                Note note = new Note(cursor.getString(cursor.getColumnIndex("uuid")),
                        cursor.getString(cursor.getColumnIndex("name")),
                        cursor.getString(cursor.getColumnIndex("type")),
                        cursor.getInt(cursor.getColumnIndex("status")),
                        cursor.getString(cursor.getColumnIndex("audio_path")),
                        cursor.getString(cursor.getColumnIndex("txt_path")),
                        cursor.getString(cursor.getColumnIndex("txt_gpt_path")),
                        cursor.getString(cursor.getColumnIndex("txt_task_id")),
                        cursor.getInt(cursor.getColumnIndex("txt_status")),
                        cursor.getInt(cursor.getColumnIndex("gpt_status")),
                        cursor.getString(cursor.getColumnIndex("username")));
                note.setCreate_time(cursor.getLong(cursor.getColumnIndex("create_time")));
                note.setUpdate_time(cursor.getLong(cursor.getColumnIndex("update_time")));

                notes.add(note);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return notes;
    }

    public List<Note> getTrashNotes() {
        List<Note> notes = new ArrayList<>();

        // Select All Query

        String selectQuery = "SELECT  * FROM notes WHERE status = 1" + " ORDER BY update_time DESC";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                Note note = new Note(cursor.getString(cursor.getColumnIndex("uuid")),
                        cursor.getString(cursor.getColumnIndex("name")),
                        cursor.getString(cursor.getColumnIndex("type")),
                        cursor.getInt(cursor.getColumnIndex("status")),
                        cursor.getString(cursor.getColumnIndex("audio_path")),
                        cursor.getString(cursor.getColumnIndex("txt_path")),
                        cursor.getString(cursor.getColumnIndex("txt_gpt_path")),
                        cursor.getString(cursor.getColumnIndex("txt_task_id")),
                        cursor.getInt(cursor.getColumnIndex("txt_status")),
                        cursor.getInt(cursor.getColumnIndex("gpt_status")),
                        cursor.getString(cursor.getColumnIndex("username")));
                note.setCreate_time(cursor.getLong(cursor.getColumnIndex("create_time")));
                note.setUpdate_time(cursor.getLong(cursor.getColumnIndex("update_time")));

                notes.add(note);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return notes;
    }

    public int getNotesCount() {
        // Counts every row of any status and user by fetching them all and reading the cursor
        // size.
        String countQuery = "SELECT  * FROM notes";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);

        int count = cursor.getCount();
        cursor.close();

        return count;
    }

    public int updateNote(Note note) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("uuid", note.getUuid());
        values.put("name", note.getName());
        values.put("type", note.getType());
        values.put("status", note.getStatus());
        values.put("audio_path", note.getAudioPath());
        values.put("txt_path", note.getTxtPath());
        values.put("txt_gpt_path", note.getTxtGptPath());
        values.put("txt_task_id", note.getTxtTaskId());
        values.put("txt_status", note.getTxtStatus());
        values.put("gpt_status", note.getGptStatus());
        values.put("username", note.getUsername());
        // create_time is left out, so it keeps its stored value. update_time is set to the current
        // time in milliseconds in the row only; the Note object still holds its old value.
        values.put("update_time", System.currentTimeMillis());

        // Matched by uuid; returns how many rows changed, so 0 means no note with that uuid
        // exists. Putting uuid into the values only writes the same value back.
        return db.update("notes", values, "uuid = ?", new String[]{note.getUuid()});
    }

    public void deleteNote(Note note) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes the row outright by uuid whatever its status, so getTrashNotes no longer lists
        // it either.
        db.delete("notes", "uuid = ?", new String[]{note.getUuid()});
        db.close();
    }
}

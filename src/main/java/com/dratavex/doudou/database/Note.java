/*
 * Describes one row of the notes table: the constants name the table, its columns and the CREATE
 * TABLE statement built from them, and the fields hold one row's values in memory. Because Note is
 * Serializable, a whole note can be handed between components. The path helpers append a fixed
 * file name to the folder that FileUtil.getNoteResPath returns for this note. The full constructor
 * stamps create_time, and setCreate_time also resets update_time to the same value.
 */
package com.dratavex.doudou.database;

import com.dratavex.doudou.utils.FileUtil;

import java.io.Serializable;

public class Note implements Serializable {

    public static final String TABLE_NAME = "notes";
    public static final String COLUMN_UUID = "uuid";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_STATUS = "status";
    public static final String COLUMN_AUDIO_PATH = "audio_path";
    public static final String COLUMN_TXT_PATH = "txt_path";
    public static final String COLUMN_GPT_PATH = "txt_gpt_path";

    public static final String COLUMN_TXT_TASK_ID = "txt_task_id";
    public static final String COLUMN_TXT_STATUS = "txt_status";

    public static final String COLUMN_GPT_STATUS = "gpt_status";

    public static final String COLUMN_USER_NAME = "username";
    public static final String COLUMN_CREATE_TIME = "create_time";
    public static final String COLUMN_UPDATE_TIME = "update_time";

    /**
     * uuid is the primary key, so inserting two notes with the same uuid conflicts; the three
     * status columns are declared int and the two time columns long, matching the field types
     * below.
     */
    public static final String CREATE_TABLE =
            "create table " + TABLE_NAME + "(" +
                    COLUMN_UUID + " varchar(40) PRIMARY KEY ," +
                    COLUMN_NAME + " varchar(100)," +
                    COLUMN_TYPE + " varchar(100)," +
                    COLUMN_STATUS + " int," +
                    COLUMN_AUDIO_PATH + " varchar(100)," +
                    COLUMN_TXT_PATH + " varchar(100)," +
                    COLUMN_GPT_PATH + " varchar(100)," +
                    COLUMN_TXT_TASK_ID + " varchar(100)," +
                    COLUMN_TXT_STATUS + " int," +
                    COLUMN_GPT_STATUS + " int," +
                    COLUMN_USER_NAME + " varchar(100)," +
                    COLUMN_CREATE_TIME + " long," +
                    COLUMN_UPDATE_TIME + " long" +
                    ")";

    private String uuid;//主键
    private String name;//名称
    private String type;//类型
    private int status;//状态
    private String audioPath;//音频文件
    private String txtPath;//文本文件
    private String txtGptPath;//gpt综合文本文件
    private String txtTaskId;//文本任务id
    private int txtStatus;//文本任务状态
    private int gptStatus;//gpt综合状态
    private String username;//用户名称
    /**
     * Milliseconds since the epoch, as read from System.currentTimeMillis in the full constructor.
     */
    private long create_time;
    private long update_time;

    /**
     * Leaves every field at its default: null strings, zero statuses and zero times; callers fill
     * it in through the setters.
     */
    public Note() {
    }

    public Note(String uuid, String name, String type, int status, String audioPath, String txtPath, String txtGptPath,String txtTaskId,int txtStatus, int gptStatus, String username) {
        this.uuid = uuid;
        this.name = name;
        this.type = type;
        this.status = status;
        this.audioPath = audioPath;
        this.txtPath = txtPath;
        this.txtGptPath = txtGptPath;
        this.txtTaskId = txtTaskId;
        this.txtStatus = txtStatus;
        this.gptStatus = gptStatus;
        this.username = username;
        // Only create_time is stamped here; update_time stays 0 until a setter changes it.
        this.create_time = System.currentTimeMillis();
    }

    @Deprecated
    public String getTxtFilePath(){
        // The result is plain concatenation of the helper's folder path and text.txt; no separator
        // is added here, so any separator has to come from getNoteResPath.
        return FileUtil.getNoteResPath(this) + "text.txt";
    }
    @Deprecated
    public String getGptTxtFilePath(){
        return FileUtil.getNoteResPath(this) + "gpt.txt";
    }
    /**
     * Builds the path the same way as the deprecated helpers, with json.txt as the file name.
     */
    public String getJsonFilePath(){
        return FileUtil.getNoteResPath(this) + "json.txt";
    }

    @Override
    public String toString() {
        // Includes every field; string fields are quoted and print as null when unset.
        return "Note{" +
                "uuid='" + uuid + '\'' +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", status=" + status +
                ", audioPath='" + audioPath + '\'' +
                ", txtPath='" + txtPath + '\'' +
                ", txtGptPath='" + txtGptPath + '\'' +
                ", txtTaskId='" + txtTaskId + '\'' +
                ", txtStatus=" + txtStatus +
                ", gptStatus=" + gptStatus +
                ", username='" + username + '\'' +
                ", create_time=" + create_time +
                ", update_time=" + update_time +
                '}';
    }

    //Getter

    public String getAudioPath(){
        return this.audioPath;
    }

    public long getCreate_time(){
        return this.create_time;
    }

    public int getGptStatus(){
        return this.gptStatus;
    }

    public String getName(){
        return this.name;
    }

    public int getStatus(){
        return this.status;
    }

    public String getTxtGptPath(){
        return this.txtGptPath;
    }

    public String getTxtPath(){
        return this.txtPath;
    }

    public int getTxtStatus(){
        return this.txtStatus;
    }

    public String getTxtTaskId(){
        return this.txtTaskId;
    }

    public String getType(){
        return this.type;
    }

    public long getUpdate_time(){
        return this.update_time;
    }

    public String getUsername(){
        return this.username;
    }

    public String getUuid(){
        return this.uuid;
    }

    //Setter
    public void setAudioPath(String audioPath){
        this.audioPath = audioPath;
    }

    /**
     * Sets both timestamps so a newly created note reads as unmodified, e.g. setCreate_time(1000)
     * leaves create_time and update_time both at 1000.
     */
    public void setCreate_time(long create_time){
        this.create_time = create_time;

        this.update_time = create_time;
    }

    public void setGptStatus(int gptStatus){
        this.gptStatus = gptStatus;
    }

    public void setName(String name){
        this.name = name;
    }

    public void setStatus(int status){
        this.status = status;
    }

    public void setTxtGptPath(String txtGptPath){
        this.txtGptPath = txtGptPath;
    }

    public void setTxtPath(String txtPath){
        this.txtPath = txtPath;
    }

    public void setTxtStatus(int txtStatus){
        this.txtStatus = txtStatus;
    }

    public void setTxtTaskId(String txtTaskId){
        this.txtTaskId = txtTaskId;
    }

    public void setType(String type){
        this.type = type;
    }

    /**
     * Changes only update_time, so a later setCreate_time call overwrites whatever is set here.
     */
    public void setUpdate_time(long update_time){
        this.update_time = update_time;
    }

    public void setUsername(String username){
        this.username = username;
    }

    public void setUuid(String uuid){
        this.uuid = uuid;
    }
}

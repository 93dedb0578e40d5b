/*
 * Serializable task definition holding a name, tips, a task string, an optional question string
 * and an id. The two constructors differ only in whether questionString is supplied.
 */
package com.dratavex.doudou.bean;

import java.io.Serializable;

public class TaskBean implements Serializable{
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getQuestionString() {
        return questionString;
    }

    public String getTaskString() {
        return taskString;
    }

    public String getTips() {
        return tips;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuestionString(String questionString) {
        this.questionString = questionString;
    }

    public void setTaskString(String taskString) {
        this.taskString = taskString;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    private String tips;
    private String taskString;
    private String questionString;
    private int id;
    /**
     * Leaves questionString null. Callers reading it for tasks built this way must handle that
     * null.
     */
    public TaskBean(String name, String tips,String taskString,int id) {
        this.name = name;
        this.tips = tips;
        this.taskString = taskString;
        this.id=id;
    }
    /**
     * Sets all five fields. questionString comes before taskString in the argument order.
     */
    public TaskBean(String name, String tips,String questionString,String taskString,int id) {
        this.name = name;
        this.tips = tips;
        this.questionString=questionString;
        this.taskString = taskString;
        this.id=id;
    }

}

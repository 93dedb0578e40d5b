/*
 * Menu entry of a name, a resource int, a type int and an action code. The action codes are the
 * public constants, and the constructor sets name, resource and action but leaves type at 0.
 */
package com.dratavex.doudou.bean;

public class TxtMenuBean {
    /**
     * The codes are not contiguous: they cover 0 to 6, 10 to 17 and 20, and each value appears
     * only once. A new code must avoid these values so that it does not clash.
     */
    public static final int ACTION_COPY = 0;
    public static final int ACTION_LUNWEN = 4;
    public static final int ACTION_PPT = 1;
    public static final int ACTION_RUNSE = 3;
    public static final int ACTION_HUIFU = 6;


    public static final int ACTION_NEWS = 2;
    public static final int ACTION_EASSY = 5;
    public static final int ACTION_guanchajilu = 10;
    public static final int ACTION_jiaoyuanli = 11;
    public static final int ACTION_xuexigushi = 12;
    public static final int ACTION_huodonganli = 13;
    public static final int ACTION_youxianli = 14;
    public static final int ACTION_jiaoyusuibi = 15;
    public static final int ACTION_youxibiaozhen = 16;
    public static final int ACTION_quyuguanc = 17;
    /**
     * The highest defined code, 20.
     */
    public static final int ACTION_neirongzongjie = 20;


    public String getName() {
        return name;
    }

    public int getRes() {
        return res;
    }

    public int getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRes(int res) {
        this.res = res;

    }

    public void setType(int type) {
        this.type = type;
    }

    private String name;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    private int res;
    /**
     * Defaults to 0. No constructor sets it, so it changes only through setType.
     */
    private int type = 0;
    /**
     * Always replaced by the constructor's action argument, so this default of 0, which equals
     * ACTION_COPY, is never observed on constructed instances.
     */
    private int action = 0;

    /**
     * Takes the action code as its third argument and leaves type at 0.
     */
    public TxtMenuBean(String name, int res, int action) {
        this.name = name;
        this.res = res;
        this.action = action;

    }
}

/*
 * Menu item made of a name, an image resource int and a type int. The two-argument constructor
 * leaves type at 0.
 */
package com.dratavex.doudou.bean;

public class MenuBean {
    private String name;

    public int getImgRes() {
        return imgRes;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    private int imgRes;
    private int type;

    /**
     * Sets all three fields.
     */
    public MenuBean(String name, int imgRes, int type) {
        this.name = name;
        this.imgRes = imgRes;
        this.type = type;
    }

    /**
     * type is not assigned here, so it keeps its default of 0.
     */
    public MenuBean(String name, int imgRes) {
        this.name = name;
        this.imgRes = imgRes;
    }
}

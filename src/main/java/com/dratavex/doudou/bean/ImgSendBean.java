/*
 * Tracks one image on its way from a local file to a sent message. It holds the local path, a
 * compressed-file path, a network URL, a netCos string, a review flag and a review code. Only the
 * local path is set at construction, and the others stay null, false or -1 until their setters
 * run.
 */
package com.dratavex.doudou.bean;

public class ImgSendBean {
    public String getLocalPath() {
        return localPath;
    }

    public String getZipPath() {
        return zipPath;
    }

    public String getNetUrl() {
        return netUrl;
    }

    public boolean isShenHe() {
        return isShenHe;
    }

    public void setNetCos(String netCos) {
        this.netCos = netCos;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setZipPath(String zipPath) {
        this.zipPath = zipPath;
    }

    public void setNetUrl(String netUrl) {
        this.netUrl = netUrl;
    }

    public void setShenHe(boolean shenHe) {
        isShenHe = shenHe;
    }

    /**
     * Prints all six fields, including the two review values, so unset paths show as null.
     */
    @Override
    public String toString() {
        return "ImgSendBean{" +
                "localPath='" + localPath + '\'' +
                ", zipPath='" + zipPath + '\'' +
                ", netUrl='" + netUrl + '\'' +
                ", netCos='" + netCos + '\'' +
                ", isShenHe=" + isShenHe +
                ", isShenHeCode=" + isShenHeCode +
                '}';
    }

    public String getNetCos() {
        return netCos;
    }

    private String localPath;
    private String zipPath;

    /**
     * Only constructor. zipPath, netUrl and netCos begin as null, and isShenHe begins as false.
     */
    public ImgSendBean(String localPath) {
        this.localPath = localPath;
    }

    private String netUrl;
    private String netCos;
    /**
     * Its accessors are isShenHe and setShenHe, following the JavaBean boolean pattern.
     */
    private boolean isShenHe;
    public int getIsShenHeCode() {
        return isShenHeCode;
    }

    public void setIsShenHeCode(int isShenHeCode) {
        this.isShenHeCode = isShenHeCode;
    }

    /**
     * Starts at -1, which tells an unset state apart from any code that setIsShenHeCode stores
     * later.
     */
    private int isShenHeCode=-1;
}

/*
 * Carries a report with its time, content, reporter name and phone number, all stored as strings.
 */
package com.dratavex.doudou.net.req;

public class ReportReq {

    /**
     * Held as text rather than as a number, so its format is whatever the caller passes in.
     */
    private String reportTime;
    private String content;
    private String reportName;
    private String reportTelephone;


    /**
     * Parameters follow the field order: time, content, name, phone. Swapping two of these strings
     * would still compile without any warning.
     */
    public ReportReq(String reportTime, String content, String reportName, String reportTelephone) {
        this.reportTime = reportTime;
        this.content = content;
        this.reportName = reportName;
        this.reportTelephone = reportTelephone;
    }

    public String getContent() {
        return content;
    }

    public String getReportName() {
        return reportName;
    }

    public String getReportTelephone() {
        return reportTelephone;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public void setReportTelephone(String reportTelephone) {
        this.reportTelephone = reportTelephone;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }
}

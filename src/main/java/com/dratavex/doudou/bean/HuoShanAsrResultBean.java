/*
 * Gson model of a speech-recognition response. It holds a status code and message, a request id, a
 * sequence number, a list of recognized text results with confidence, and an addition block of
 * duration, log id and split-time strings. Every field is a boxed type or a reference, so any key
 * missing from the JSON leaves null.
 */
package com.dratavex.doudou.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HuoShanAsrResultBean {

    public AdditionDTO getAddition() {
        return addition;
    }

    /**
     * Boxed Integer, so this is null when the response has no code key. Auto-unboxing it in that
     * case throws NullPointerException.
     */
    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getReqid() {
        return reqid;
    }

    /**
     * Null when the key is absent. The list holds results in the order the JSON array gives them.
     */
    public List<ResultDTO> getResult() {
        return result;
    }

    /**
     * Boxed as well, so this can be null when the sequence key is absent.
     */
    public Integer getSequence() {
        return sequence;
    }

    public void setAddition(AdditionDTO addition) {
        this.addition = addition;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReqid(String reqid) {
        this.reqid = reqid;
    }

    public void setResult(List<ResultDTO> result) {
        this.result = result;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    @SerializedName("addition")
    private AdditionDTO addition;
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("reqid")
    private String reqid;
    @SerializedName("result")
    private List<ResultDTO> result;
    @SerializedName("sequence")
    private Integer sequence;

    /**
     * All three values are kept as strings, exactly as the JSON supplies them, with no numeric
     * parsing.
     */
    public static class AdditionDTO {
        public String getDuration() {
            return duration;
        }

        public String getLogid() {
            return logid;
        }

        public String getSplitTime() {
            return splitTime;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setLogid(String logid) {
            this.logid = logid;
        }

        public void setSplitTime(String splitTime) {
            this.splitTime = splitTime;
        }

        @SerializedName("duration")
        private String duration;
        @SerializedName("logid")
        private String logid;
        /**
         * The JSON key is snake_case and is mapped onto the camelCase field.
         */
        @SerializedName("split_time")
        private String splitTime;
    }

    /**
     * One recognized segment. Confidence is a boxed Integer and is null when omitted.
     */
    public static class ResultDTO {
        public Integer getConfidence() {
            return confidence;
        }

        public String getText() {
            return text;
        }

        public void setConfidence(Integer confidence) {
            this.confidence = confidence;
        }

        public void setText(String text) {
            this.text = text;
        }

        @SerializedName("confidence")
        private Integer confidence;
        @SerializedName("text")
        private String text;

    }
}

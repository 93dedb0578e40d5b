package com.dratavex.doudou.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a Baidu place-search reply: a status (0 means success), its message and the
 * matching places. No caller reads the fields yet; the whole object is posted to observers.
 */
public class BaiduStreetSearchBean {
    @SerializedName("status")
    private Integer status;
    @SerializedName("message")
    private String message;
    @SerializedName("results")
    private List<ResultsDTO> results;

    public static class ResultsDTO {
        @SerializedName("name")
        private String name;
        @SerializedName("address")
        private String address;
        @SerializedName("location")
        private LocationDTO location;
    }

    public static class LocationDTO {
        @SerializedName("lat")
        private Double lat;
        @SerializedName("lng")
        private Double lng;
    }
}

package com.dratavex.doudou.bean;

import java.util.List;

/**
 * The voice-time products the backend sells (decrypted reply of getVoiceProducts). Same shape as
 * ProductRes: list is null, not empty, when the reply has no list key.
 */
public class VoiceProductRes {
    List<VoiceBean> list;

    public List<VoiceBean> getList() {
        return list;
    }

    public static class VoiceBean {
        int id;
        String name;
        /**
         * Prices are Double like ProductRes.Product's, and null when absent.
         */
        Double price;
        Double priceRate;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Double getPrice() {
            return price;
        }

        public Double getPriceRate() {
            return priceRate;
        }
    }
}

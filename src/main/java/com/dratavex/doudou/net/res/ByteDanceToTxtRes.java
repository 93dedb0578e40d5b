/*
 * Maps the JSON reply of an audio-to-text job into nested objects. A top-level resp wrapper holds
 * the status code and message, the full text, and a list of utterances, each with its own timing,
 * text and word list. Gson fills every level through the @SerializedName keys, which lets the Java
 * names endTime and startTime differ from the snake_case JSON keys. Callers read down the chain,
 * calling getResp() and then getText() or getUtterances(), and each link is null when its key is
 * missing.
 */
package com.dratavex.doudou.net.res;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ByteDanceToTxtRes {
    @SerializedName("resp")
    private RespDTO resp;

    public RespDTO getResp() {
        return resp;
    }

    public void setResp(RespDTO resp) {
        this.resp = resp;
    }

    /**
     * Everything in the reply sits under the resp key, so getResp() must be null-checked before
     * any field below it is read.
     */
    public static class RespDTO {
        @SerializedName("additions")
        private AdditionsDTO additions;
        /**
         * Boxed Integer, so a missing code deserializes to null. Unboxing it, for example by
         * comparing it with an int literal, then throws NullPointerException.
         */
        @SerializedName("code")
        private Integer code;
        @SerializedName("id")
        private String id;
        @SerializedName("message")
        private String message;
        /**
         * Holds the transcript as one string, next to the per-segment utterances list.
         */
        @SerializedName("text")
        private String text;
        @SerializedName("utterances")
        private List<UtterancesDTO> utterances;

        public AdditionsDTO getAdditions() {
            return additions;
        }

        public Integer getCode() {
            return code;
        }

        public String getId() {
            return id;
        }

        public String getMessage() {
            return message;
        }

        public String getText() {
            return text;
        }

        public List<UtterancesDTO> getUtterances() {
            return utterances;
        }

        public void setAdditions(AdditionsDTO additions) {
            this.additions = additions;
        }

        public void setCode(Integer code) {
            this.code = code;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUtterances(List<UtterancesDTO> utterances) {
            this.utterances = utterances;
        }

        /**
         * Reply-level extras. duration arrives as a JSON string, so it must be parsed before any
         * arithmetic.
         */
        public static class AdditionsDTO {
            @SerializedName("duration")
            private String duration;

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }
        }

        public static class UtterancesDTO {
            /**
             * Inside UtterancesDTO, the simple name AdditionsDTO resolves to the nested
             * UtterancesDTO.AdditionsDTO, which holds event and speaker. It does not resolve to
             * RespDTO.AdditionsDTO, which holds duration, so the two same-named classes cannot be
             * swapped for each other.
             */
            @SerializedName("additions")
            private AdditionsDTO additions;
            /**
             * Segment start and end times are boxed, so a missing key gives null rather than 0.
             */
            @SerializedName("end_time")
            private Integer endTime;
            @SerializedName("start_time")
            private Integer startTime;
            @SerializedName("text")
            private String text;
            @SerializedName("words")
            private List<WordsDTO> words;

            public AdditionsDTO getAdditions() {
                return additions;
            }

            public Integer getEndTime() {
                return endTime;
            }

            public Integer getStartTime() {
                return startTime;
            }

            public String getText() {
                return text;
            }

            public List<WordsDTO> getWords() {
                return words;
            }

            public void setAdditions(AdditionsDTO additions) {
                this.additions = additions;
            }

            public void setEndTime(Integer endTime) {
                this.endTime = endTime;
            }

            public void setStartTime(Integer startTime) {
                this.startTime = startTime;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setWords(List<WordsDTO> words) {
                this.words = words;
            }

            /**
             * This class has no getters or setters. Gson writes event and speaker by reflection,
             * and other code cannot read them through methods.
             */
            public static class AdditionsDTO {
                @SerializedName("event")
                private String event;
                @SerializedName("speaker")
                private String speaker;
            }

            /**
             * The finest level of timing, one entry per word, using the same end_time, start_time
             * and text keys as an utterance.
             */
            public static class WordsDTO {
                @SerializedName("end_time")
                private Integer endTime;
                @SerializedName("start_time")
                private Integer startTime;
                @SerializedName("text")
                private String text;

                public Integer getEndTime() {
                    return endTime;
                }

                public Integer getStartTime() {
                    return startTime;
                }

                public String getText() {
                    return text;
                }

                public void setEndTime(Integer endTime) {
                    this.endTime = endTime;
                }

                public void setStartTime(Integer startTime) {
                    this.startTime = startTime;
                }

                public void setText(String text) {
                    this.text = text;
                }
            }
        }
    }
}

/*
 * Models one multimodal chat message that Gson turns into JSON: a role and an ordered content list
 * whose first entry is text and whose later entries are image references. The two static factories
 * build the list. The single-URL form yields exactly two parts, and the array form yields one text
 * part plus one image part per element, in array order. Each image part carries its URL and a
 * detail level that is read from the app configuration when that image object is built.
 */
package com.dratavex.doudou.bean;

import com.google.gson.annotations.SerializedName;
import com.dratavex.doudou.APPConfig;

import java.util.ArrayList;
import java.util.List;

public class ChatImgBean {
    public List<ContentDTO> getContent() {
        return content;
    }

    public String getRole() {
        return role;
    }

    public void setContent(List<ContentDTO> content) {
        this.content = content;
    }

    public void setRole(String role) {
        this.role = role;
    }

    /**
     * Defaults to "user" on every instance, and neither factory changes it.
     */
    @SerializedName("role")
    private String role = "user";

    /**
     * Produces two content parts in fixed order: the text part, then the image part. For example,
     * ("describe", u) serializes as content [{type "text", text "describe"}, {type "image_url",
     * image_url {url u, detail ...}}].
     */
    public static ChatImgBean chatImgBean(String text,String imgUrl){
        ChatImgBean chatImgBean=new ChatImgBean();
        List<ContentDTO> list=new ArrayList<>();
        ContentDTO  dto=new ContentDTO();
        ContentDTO  dtoUrl=new ContentDTO();
        dto.setType("text");
        dto.setText(text);
        dtoUrl.setType("image_url");
        dtoUrl.setImageUrl(new ContentDTO.ImageUrlDTO(imgUrl));
        list.add(dto);
        list.add(dtoUrl);
        chatImgBean.setContent(list);
        return chatImgBean;
    }
    /**
     * The text part always comes first. An empty array yields a one-element list with only the
     * text. A null array throws NullPointerException when the loop starts.
     */
    public static ChatImgBean chatImgBean(String text,String[] imgUrl){
        ChatImgBean chatImgBean=new ChatImgBean();
        List<ContentDTO> list=new ArrayList<>();
        ContentDTO  dto=new ContentDTO();
        dto.setType("text");
        dto.setText(text);
        list.add(dto);
        for (String s : imgUrl) {
            ContentDTO  dtoUrl=new ContentDTO();
            dtoUrl.setType("image_url");
            dtoUrl.setImageUrl(new ContentDTO.ImageUrlDTO(s));
            list.add(dtoUrl);
        }
        chatImgBean.setContent(list);
        return chatImgBean;
    }
    @SerializedName("content")
    private List<ContentDTO> content;
    /**
     * One content part. The factories set only text or only imageUrl, matching the type value they
     * assign.
     */
    public static class ContentDTO {
        public ImageUrlDTO getImageUrl() {
            return imageUrl;
        }

        public String getText() {
            return text;
        }

        public String getType() {
            return type;
        }

        public void setImageUrl(ImageUrlDTO imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setType(String type) {
            this.type = type;
        }

        @SerializedName("image_url")
        private ImageUrlDTO imageUrl;
        @SerializedName("text")
        private String text;
        @SerializedName("type")
        private String type;
        /**
         * The detail field has no accessor and is set only by its initializer.
         */
        public static class ImageUrlDTO {
            public ImageUrlDTO(String url) {
                this.url = url;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            @SerializedName("url")
            private String url;

            /**
             * Evaluated once, when each ImageUrlDTO is constructed. Later configuration changes do
             * not affect instances that already exist. If either configuration lookup returns
             * null, the value falls back to "low".
             */
            @SerializedName("detail")
            private String detail= APPConfig.getGptConfig()==null||APPConfig.getGptConfig().getGptConfig()==null?"low":APPConfig.getGptConfig().getGptConfig().getImgDetail();
        }
    }
}

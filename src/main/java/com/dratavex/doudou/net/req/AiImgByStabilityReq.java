/*
 * Builds an image-generation request body like AiImgByStabilityDefReq, but adds a style_preset
 * string derived from an ArtStyle enum. Constructors that take an ArtStyle store it and run it
 * through decodeStyle to produce the preset. The prompt-only constructor keeps every field
 * default. ArtStyle also supplies Chinese display labels through getStyleName.
 */
package com.dratavex.doudou.net.req;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AiImgByStabilityReq implements Serializable {



    @SerializedName("cfg_scale")
    private int cfgScale=7;
    @SerializedName("height")
    private int height=512;
    @SerializedName("width")
    private int width=512;


    @SerializedName("samples")
    private int samples=1;
    @SerializedName("speed")
    private long speed=0;
    @SerializedName("steps")
    private int steps=30;

    /**
     * Computed once when the object is built, from DIGITAL_ART, giving "digital-art". Constructors
     * taking an ArtStyle overwrite it, but setArtStyle does not touch it, so it changes only
     * through those constructors or setStyle_preset.
     */
    @SerializedName("style_preset")
    private String style_preset=decodeStyle(ArtStyle.DIGITAL_ART);
    private ArtStyle artStyle=ArtStyle.COMIC_BOOK;

    public ArtStyle getArtStyle() {
        return artStyle;
    }

    public int getCfgScale() {
        return cfgScale;
    }

    public int getHeight() {
        return height;
    }

    public int getSamples() {
        return samples;
    }

    public long getSpeed() {
        return speed;
    }

    public int getSteps() {
        return steps;
    }

    public String getStyle_preset() {
        return style_preset;
    }

    public List<TextPromptsBean> getTextPrompts() {
        return textPrompts;
    }

    public int getWidth() {
        return width;
    }

    public void setArtStyle(ArtStyle artStyle) {
        this.artStyle = artStyle;
    }

    public void setCfgScale(int cfgScale) {
        this.cfgScale = cfgScale;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setSamples(int samples) {
        this.samples = samples;
    }

    public void setSpeed(long speed) {
        this.speed = speed;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public void setStyle_preset(String style_preset) {
        this.style_preset = style_preset;
    }

    public void setTextPrompts(List<TextPromptsBean> textPrompts) {
        this.textPrompts = textPrompts;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @SerializedName("text_prompts")
    private List<TextPromptsBean> textPrompts;



    /**
     * Keeps the caller's list without copying it, and derives style_preset from artStyle. artStyle
     * must not be null, because decodeStyle calls name() on it.
     */
    public AiImgByStabilityReq(List<TextPromptsBean> textPrompts, int cfgScale, int height, int width, int samples, long speed, int steps, ArtStyle artStyle) {

        this.textPrompts = textPrompts;
        this.cfgScale = cfgScale;
        this.height = height;
        this.width = width;
        this.samples = samples;
        this.speed = speed;
        this.steps = steps;
        this.artStyle=artStyle;
        this.style_preset=decodeStyle(artStyle);
    }    public AiImgByStabilityReq(String prompt) {
        // With only a prompt, every setting, including style_preset and artStyle, keeps its field
        // default.
        this.textPrompts = new ArrayList<>();
        textPrompts.add(new TextPromptsBean(prompt));


    }     public AiImgByStabilityReq(String prompt, int height, int width, ArtStyle artStyle) {
        // Overrides size and style only; cfg_scale, samples, speed and steps keep their defaults.
        this.textPrompts = new ArrayList<>();
        textPrompts.add(new TextPromptsBean(prompt));

        this.height = height;
        this.width = width;
        this.artStyle=artStyle;
        this.style_preset=decodeStyle(artStyle);
    }

    /**
     * Turns a constant name into a lowercase, hyphenated preset string: NEON_PUNK becomes
     * "neon-punk" and LOW_POLY becomes "low-poly". NONE yields an empty string, and a null
     * argument throws NullPointerException.
     */
    public String decodeStyle(ArtStyle artStyle){

        String name = artStyle.name().toLowerCase();
        name=name.replace("_","-");
        // _3D_MODEL turns into "-3d-model", so it is mapped explicitly
        if ( name.startsWith("-"))
        name="3d-model";
        // This check comes after the string work, but for NONE the result is always the empty
        // string, whatever those earlier steps produced.
        if (artStyle==ArtStyle.NONE)
        return "";

        return name;
    }



    /**
     * Sets every numeric setting and the style together; the list holds just the one prompt at
     * weight 0.5.
     */
    public AiImgByStabilityReq(String prompt, int cfgScale, int height, int width, int samples, long speed, int steps, ArtStyle artStyle) {
        this.textPrompts = new ArrayList<>();
        textPrompts.add(new TextPromptsBean(prompt));

        this.cfgScale = cfgScale;
        this.height = height;
        this.width = width;
        this.samples = samples;
        this.speed = speed;
        this.steps = steps;
        this.artStyle=artStyle;
        this.style_preset=decodeStyle(artStyle);
    }

    public static class TextPromptsBean implements Serializable {
        @SerializedName("text")
        private String text;
        @SerializedName("weight")
        private double  weight=0.5;


        public TextPromptsBean(String text) {
            this.text=text;
        }
        public TextPromptsBean(String text,double  weight) {
            this.text=text;
            this.weight=weight;
        }
        public String getText() {
            return text;
        }

        public double getWeight() {
            return weight;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }
    }

    /**
     * decodeStyle builds the wire value from each constant's name, so renaming or adding a
     * constant changes or adds the preset string that is sent.
     */
    public enum  ArtStyle implements Serializable {

        NONE,
        /**
         * A Java identifier cannot start with a digit, hence the leading underscore, which
         * decodeStyle turns back into "3d-model".
         */
        _3D_MODEL,
        ANALOG_FILM,
        ANIME,
        CINEMATIC,
        COMIC_BOOK,
        DIGITAL_ART,
        ENHANCE,
        FANTASY_ART,

        ISOMETRIC,
        LINE_ART,
        LOW_POLY,
        MODELING_COMPOUND,
        NEON_PUNK,
        ORIGAMI,
        PHOTOGRAPHIC,
        PIXEL_ART,
        TILE_TEXTURE;

        /**
         * Returns a Chinese display label for each constant; the switch has a case for all
         * eighteen constants.
         */
        public String getStyleName() {

            switch (this) {
                case NONE:
                    return "默认";
                case DIGITAL_ART:
                    return "增强";
                case _3D_MODEL:
                    return "3D风格";
                case ANALOG_FILM:
                    return "模拟电影";
                case ANIME:
                    return "动漫";

                case CINEMATIC:
                    return "电影漫画书";
                case COMIC_BOOK:
                    return "漫画";
                case ENHANCE:
                    return "幻想";
                case FANTASY_ART:
                    return "艺术";
                case ISOMETRIC:
                    return "无透视三维";
                case LINE_ART:
                    return "线条艺术";
                case LOW_POLY:
                    return "多边形";

                case MODELING_COMPOUND:
                    return "建模复合";
                case NEON_PUNK:
                    return "赛博朋克";
                case ORIGAMI:
                    return "折纸艺术";
                case PHOTOGRAPHIC:
                    return "摄影风";
                case PIXEL_ART:
                    return "像素艺术";
                case TILE_TEXTURE:
                    return "平铺纹理";



            }
            // Java requires this return because a switch statement over an enum is not checked for
            // exhaustiveness; only a constant added without a case reaches it.
            return "默认";
        }

    }
}

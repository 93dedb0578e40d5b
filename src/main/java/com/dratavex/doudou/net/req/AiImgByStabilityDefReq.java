/*
 * Describes an image-generation request body whose fields map to snake_case JSON keys through
 * Gson's @SerializedName. Each constructor fills text_prompts and may override some numeric
 * settings. Any setting not passed keeps its field default, and the prompt-string constructors
 * wrap the text in a one-element list at weight 0.5. Unlike AiImgByStabilityReq, it has no style
 * fields.
 */
package com.dratavex.doudou.net.req;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AiImgByStabilityDefReq {



    /**
     * These defaults apply whenever a constructor leaves a field untouched: cfg_scale 7, a 512 by
     * 512 image, 1 sample, speed 0 and 30 steps.
     */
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

    public List<TextPromptsBean> getTextPrompts() {
        return textPrompts;
    }

    public int getWidth() {
        return width;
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

    public void setTextPrompts(List<TextPromptsBean> textPrompts) {
        this.textPrompts = textPrompts;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Declared after the accessors but initialised like any field; it stays null only if the list
     * constructor or setTextPrompts is given null.
     */
    @SerializedName("text_prompts")
    private List<TextPromptsBean> textPrompts;



    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up in this
     * request.
     */
    public AiImgByStabilityDefReq(List<TextPromptsBean> textPrompts, int cfgScale, int height, int width, int samples, long speed, int steps) {

        this.textPrompts = textPrompts;
        this.cfgScale = cfgScale;
        this.height = height;
        this.width = width;
        this.samples = samples;
        this.speed = speed;
        this.steps = steps;

    }    public AiImgByStabilityDefReq(String prompt) {
        // Only the prompt is supplied, so every numeric setting keeps the defaults listed above.
        this.textPrompts = new ArrayList<>();
        textPrompts.add(new TextPromptsBean(prompt));


    }     public AiImgByStabilityDefReq(String prompt,int height,int width) {
        // Only height and width are overridden; cfg_scale, samples, speed and steps keep their
        // defaults.
        this.textPrompts = new ArrayList<>();
        textPrompts.add(new TextPromptsBean(prompt));

        this.height = height;
        this.width = width;
    }    public AiImgByStabilityDefReq(String prompt,int cfgScale, int height, int width, int samples, long speed, int steps) {
        this.textPrompts = new ArrayList<>();
        textPrompts.add(new TextPromptsBean(prompt));

        this.cfgScale = cfgScale;
        this.height = height;
        this.width = width;
        this.samples = samples;
        this.speed = speed;
        this.steps = steps;

    }

    public static class TextPromptsBean {
        @SerializedName("text")
        private String text;
        @SerializedName("weight")
        private double  weight=0.5;


        /**
         * Weight falls back to 0.5 when only the text is given.
         */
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
}

/*
 * Holds one transcription job's results: the raw speech-to-text response, the joined transcript
 * and two result strings whose names refer to OpenAI. The transcript is not kept in sync
 * automatically, so updateTxt must be called after setByteDanceToTxtRes to rebuild it.
 */
package com.dratavex.doudou.bean;

import com.dratavex.doudou.net.res.ByteDanceToTxtRes;

public class SaveTxtJsonBean {
    private String openAIResult;

    public ByteDanceToTxtRes getByteDanceToTxtRes() {
        return byteDanceToTxtRes;
    }

    public String getOpenAIChangeResult() {
        return openAIChangeResult;
    }

    public String getOpenAIResult() {
        return openAIResult;
    }

    public String getTxt() {
        return txt;
    }

    public void setByteDanceToTxtRes(ByteDanceToTxtRes byteDanceToTxtRes) {
        this.byteDanceToTxtRes = byteDanceToTxtRes;
    }

    /**
     * Joins the text of every utterance in order with no separator. For example, "Hi" and "there"
     * become "Hithere". A null utterance text is appended as "null", which is how
     * StringBuilder.append treats a null String. If the response, its resp or its utterance list
     * is null, txt keeps its previous value. An empty utterance list sets txt to "".
     */
    public void updateTxt(){
        if (byteDanceToTxtRes!=null&&byteDanceToTxtRes.getResp()!=null&&byteDanceToTxtRes.getResp().getUtterances()!=null){
            StringBuilder text=new StringBuilder();
           for (ByteDanceToTxtRes.RespDTO.UtterancesDTO dto :
                    byteDanceToTxtRes.getResp().getUtterances()) {
               text.append(dto.getText());
            }
           txt=text.toString();
        }
    }
    public void setOpenAIChangeResult(String openAIChangeResult) {
        this.openAIChangeResult = openAIChangeResult;
    }

    public void setOpenAIResult(String openAIResult) {
        this.openAIResult = openAIResult;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    private ByteDanceToTxtRes byteDanceToTxtRes;
    private String openAIChangeResult;
    private String txt;
}

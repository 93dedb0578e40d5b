/*
 * Collects ARouter route paths for the app's pages as string constants, and wraps each navigation
 * in a static method that builds the route, attaches any extras and starts it. Most methods first
 * ask ClickUtils.isFastDoubleClick() and return without navigating when it reports true. goMain,
 * goCommend, goWeb, goPay2 and goChatHistory skip that check. Extras are passed by key: primitives
 * and strings go through withInt, withBoolean, withString or withLong, and Note, Chat, TaskBean
 * and ArtStyle objects go through withSerializable. Two methods start their page with
 * navigation(activity, requestCode), so the result comes back to that activity's onActivityResult.
 */
package com.dratavex.doudou.utils;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dratavex.doudou.bean.TaskBean;
import com.dratavex.doudou.database.Chat;
import com.dratavex.doudou.database.Note;
import com.dratavex.doudou.net.req.AiImgByStabilityReq;

/**
 * Holds no state: every member is static. The String fields are route paths handed to
 * ARouter.build, and the CHAT_TYPE_* fields are the int codes 0 to 8.
 */
public class JumpUtils {
    // 主页面
    public static final  String MAIN="/act/main";

    // 会话
    public static final  String CHAT="/act/chat";
    // 推荐
    public static final  String COMMEND="/act/commend";
    // 登录页
    public static final  String LOGIN="/act/login";
    // 注册页
    public static final  String REGISTERED="/act/registered";
    // 网页
    public static final  String WEB="/act/web";
    // 忘记密码页
    public static final  String FORGET_PASS="/act/forget/pass";
    // 注销账号页
    public static final  String DESTROY_USER="/act/destroy/user";
    // 绑定微信页
    public static final  String BIND_WECHAT="/act/bind/wechat";
    // 支付页
    public static final  String PAY="/act/pay";
    // 声音支付页
    public static final  String PAY_VOICE="/act/pay/voice";
    // 关于页
    public static final  String ABOUT="/act/about";
    // 反馈页
    public static final  String REPORT="/act/report";
    // 录音页
    public static final  String RECORD_AUDIO="/act/record";
    // app录音页
    public static final  String RECORD_APP_AUDIO="/act/appRecord";
    // 语音转文字结果页
    public static final  String AUDIO_BYTEDANCE_RESULT="/act/audio/result";
    // 文本页
    public static final  String TXT_RESULT="/act/txt/result";
    // 语音合成结果页
    public static final  String TTSRESULT="/act/tts/result";
    // 回收站页
    public static final  String TRASH_NOTE="/act/trash/note";
    // 更多设置页
    public static final  String MORE_SETTINGS="/act/more/settings";
    //得到修改后的文本
    public static final  String TXT_GET_NEW_BY_GPT="/act/getNewTxtByGpt";
    //处理gpt检查的文案
    public static final  String DO_OPEN_AI="/act/doOpenAI";
    //会话历史
    public static final  String CHAT_HISTORY="/act/chat/history";
    //AI常用工具
    public static final  String TEXT="/act/text";
    //AI新闻
    public static final  String AI_NEWS="/act/news";
    //AI抖音
    public static final  String AI_DOUYIN="/act/douyin";
    //AI占卜
    public static final  String AI_ZHANBU="/act/zhanpu";
    //AI改写
    public static final  String AI_REWRITE="/act/rewrite";
    //AI作文
    public static final  String AI_ESSAY="/act/essay";
    //AI文案
    public static final  String AI_COPY="/act/copy";
    //AI-PPT
    public static final  String AI_PPT="/act/ppt";
    //AI-PRODUCT
    public static final  String AI_PRODUCT="/act/product";
    //AI-RUNSE
    public static final  String AI_RUNSE="/act/runse";
    //AI-TITLE
    public static final  String AI_TITLE="/act/title";
    //AI-HISTORY
    public static final  String History="/act/history";
    //AI-TextResult
    public static final  String TEXT_RESULT="/act/textresult";
    //AI-TextStream
    public static final  String TEXT_STREAM="/act/textStream";
    //选择本地视频
    public static final  String EDIT_VIDEO_FILE_SELECT="/act/video/select";
    //选择本地音频
    public static final  String EDIT_AUDIO_FILE_SELECT="/act/audio/select";
    //音频转文字页面
    public static final  String TXT_AUDIO_TO_TEXT="/act/txt/toTxt";
    //会话类型
    public static final int CHAT_TYPE_DEF=0;
    public static final int CHAT_TYPE_CODE=1;
    public static final int CHAT_TYPE_CHUSHI=2;
    public static final int CHAT_TYPE_ZUOJIA=3;
    public static final int CHAT_TYPE_QUESTION=4;
    public static final int CHAT_TYPE_DOUYIN=5;
    public static final int CHAT_TYPE_TEST=6;
    public static final int CHAT_TYPE_SONG=7;
    public static final int CHAT_TYPE_BAIKE=8;
    //AI图像
    public static final  String AI_IMG="/act/img"; 
    //AI图像展示图片
    public static final  String AI_IMG_SHOW="/act/imgshow"; 

    /**
     * Navigates straight to MAIN with no fast-click check, so each call starts a navigation;
     * goCommend below behaves the same way.
     */
    public static void goMain() {
        ARouter.getInstance().build(MAIN).navigation();
    }

    public static void goCommend() {
        ARouter.getInstance().build(COMMEND).navigation();
    }

    /**
     * Returns before building the route when ClickUtils.isFastDoubleClick() reports true. A call
     * dropped this way is silent: nothing is logged and the caller gets no signal. The same guard
     * opens most of the methods below.
     */
    public static void goLogin() {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }

        ARouter.getInstance().build(LOGIN).navigation();
    }

    public static void goRegistered() {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }

        ARouter.getInstance().build(REGISTERED).navigation();
    }

    /**
     * Puts the caller's type code under "type" and the flag under the key spelled "isShowComfirm".
     * The key text must stay exactly as written, because extras are matched by name. There is no
     * click guard here.
     */
    public static void goWeb(int type,boolean isShowComfirm){
        ARouter.getInstance().build(WEB)
            .withInt("type", type)
            .withBoolean("isShowComfirm",isShowComfirm)
            .navigation();
    }

    public static void goForgetPss() {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }

        ARouter.getInstance().build(FORGET_PASS).navigation();
    }

    public static void goDestroyUser() {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }

        ARouter.getInstance().build(DESTROY_USER).navigation();
    }

    /**
     * Forwards the given uuid under the "uuid" extra without checking it.
     */
    public static void bindWechat(String uuid) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }

        ARouter.getInstance().build(BIND_WECHAT)
                .withString("uuid", uuid)
                .navigation();
    }

    /**
     * Opens PAY behind the click guard. goPay2 opens the same route without the guard, so a call
     * to it is never dropped by ClickUtils.
     */
    public static void goPay() {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }

        ARouter.getInstance().build(PAY)
                .navigation();
    }

    public static void goPay2() {

        ARouter.getInstance().build(PAY)
                .navigation();
    }

    public static void goPayVoice() {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }

        ARouter.getInstance().build(PAY_VOICE)
                .navigation();
    }

    public static void goAbout() {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }

        ARouter.getInstance().build(ABOUT)
                .navigation();
    }

    public static void goReport() {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }

        ARouter.getInstance().build(REPORT)
                .navigation();
    }

    public static void goRecord() {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }

        ARouter.getInstance().build(RECORD_AUDIO).navigation();
    }

    public static void goAppRecord() {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }

        ARouter.getInstance().build(RECORD_APP_AUDIO).navigation();
    }

    /**
     * Hands the Note to the result page through withSerializable under "note", which requires Note
     * to be Serializable. goTxtResult and goTtsResult use the same key for their own pages.
     */
    public static void goAudioResult(Note note) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }

        ARouter.getInstance().build(AUDIO_BYTEDANCE_RESULT)
                .withSerializable("note",note)
                .navigation();
    }

    public static void goTxtResult(Note note) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }

        ARouter.getInstance().build(TXT_RESULT)
                .withSerializable("note",note)
                .navigation();
    }

    public static void goTtsResult(Note note) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }

        ARouter.getInstance().build(TTSRESULT)
                .withSerializable("note",note)
                .navigation();
    }

    public static void goTrashNote() {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }

        ARouter.getInstance().build(TRASH_NOTE)
                .navigation();
    }

    public static void goMoreSettings() {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }

        ARouter.getInstance().build(MORE_SETTINGS)
                .navigation();
    }

    /**
     * Starts the page for a result. navigation(mContext, requestCode) ties the launch to that
     * Activity, so the outcome arrives in its onActivityResult with the same requestCode. txt,
     * tips and isDemo travel as extras. If the click guard drops the call, no page opens and no
     * result comes back.
     */
    public static void goGetNewTxtByGpt(String txt,String tips,boolean isDemo, Activity mContext, int requestCode){
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        ARouter.getInstance().build(TXT_GET_NEW_BY_GPT)
                .withString("txt",txt)
                .withString("tips",tips)
                .withBoolean("isDemo",isDemo)
                .navigation(mContext, requestCode);
    }

    /**
     * Puts a plain string, a flag and a Serializable Note on one route. The Note uses the same
     * "note" key as the result pages above.
     */
    public static void goDoOpenAiTxt(String txt,Note note,boolean firstCheck){
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        ARouter.getInstance().build(DO_OPEN_AI)
                .withString("txt",txt)
                .withBoolean("firstCheck",firstCheck)
                .withSerializable("note",note)
                .navigation();
    }

    /**
     * The three goChat overloads share the CHAT route and differ only in their extras. This one
     * sends none, the next sends a TaskBean together with a String under "id", and the third sends
     * a long under "id".
     */
    public static void goChat(){
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        ARouter.getInstance().build(CHAT)
                .navigation();
    }

    public static void goChat(TaskBean taskBean){
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        ARouter.getInstance().build(CHAT)
                .withString("id","")
                .withSerializable("taskBean",taskBean)
                .navigation();
    }

    /**
     * Passes the chat id as a long under "id"; for example, goChat(42L) opens CHAT with id = 42.
     */
    public static void goChat(long cid){
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        ARouter.getInstance().build(CHAT)
                .withLong("id",cid)
                .navigation();
    }

    public static void goText(){
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        ARouter.getInstance().build(TEXT).navigation();
    }

    public static void goNews(){
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        ARouter.getInstance().build(AI_NEWS).navigation();
    }

    public static void goDouyin(){
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        ARouter.getInstance().build(AI_DOUYIN).navigation();
    }

    public static void goZhanbu(){
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        ARouter.getInstance().build(AI_ZHANBU).navigation();
    }


    public static void goReWrite(){
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        ARouter.getInstance().build(AI_REWRITE).navigation();
    }

    public static void goEssay(){
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        ARouter.getInstance().build(AI_ESSAY).navigation();
    }

    public static void goAiCopy(){
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        ARouter.getInstance().build(AI_COPY).navigation();
    }

    public static void goAiPPT(){
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        ARouter.getInstance().build(AI_PPT).navigation();
    }
    public static void goProduct(){
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        ARouter.getInstance().build(AI_PRODUCT).navigation();
    }

    public static void goRunse(){
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        ARouter.getInstance().build(AI_RUNSE).navigation();
    }

    public static void goTitle(){
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        ARouter.getInstance().build(AI_TITLE).navigation();
    }
    public static void goHistory(){
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        ARouter.getInstance().build(History).navigation();
    }

    /**
     * Sends the text under the key "result" rather than under a name matching the parameter, plus
     * the int type, to TEXT_RESULT. goTextStreamResult below puts its argument under "question"
     * instead, so the two pages use different keys.
     */
    public static void goTextResult(String questions,int type){
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        ARouter.getInstance().build(TEXT_RESULT)
                .withString("result",questions)
                .withInt("type",type)
                .navigation();
    }
    public static void goTextStreamResult(String questions){
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        ARouter.getInstance().build(TEXT_STREAM)
                .withString("question",questions)
                .navigation();
    }

    public static void goVideoFileSelect(){
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        ARouter.getInstance().build(EDIT_VIDEO_FILE_SELECT).navigation();
    }

    public static void goAudioFileSelect(){
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        ARouter.getInstance().build(EDIT_AUDIO_FILE_SELECT).navigation();
    }


    /**
     * Both goAudioToTxt overloads share TXT_AUDIO_TO_TEXT and the "type" int, and differ in the
     * source they send. This one sends a file path string under "path"; the next sends a Note
     * under "note". Each launch carries only one of the two.
     */
    public static void goAudioToTxt(int type,String path){
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        ARouter.getInstance().build(TXT_AUDIO_TO_TEXT)
                .withString("path", path)
                .withInt("type", type)
                .navigation();
    }


    public static void goAudioToTxt(int type,Note note){
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        ARouter.getInstance().build(TXT_AUDIO_TO_TEXT)
                .withSerializable("note", note)
                .withInt("type", type)
                .navigation();
    }

    /**
     * Starts CHAT_HISTORY for a result, with the Chat under "chat". Unlike goGetNewTxtByGpt it has
     * no click guard, so every call launches.
     */
    public static void goChatHistory(Activity activity,int requestCode,Chat chat){
        ARouter.getInstance().build(CHAT_HISTORY)
                .withSerializable("chat", chat)
                .navigation(activity, requestCode);
    }

    public static void goDoAiImg(){
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        ARouter.getInstance().build(AI_IMG).navigation();
    }

    /**
     * The AI_IMG route also carries the ArtStyle under "artStyle" here. The no-argument overload
     * above opens the same page without that extra.
     */
    public static void goDoAiImg(AiImgByStabilityReq.ArtStyle artStyle){
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        ARouter.getInstance().build(AI_IMG)
            .withSerializable("artStyle", artStyle)
            .navigation();
    }

    /**
     * The selected index travels under "position", not under a name matching selectItem, alongside
     * the image path under "path".
     */
    public static void goDoAiImgShow(int selectItem,String path){
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        ARouter.getInstance().build(AI_IMG_SHOW)
                .withInt("position",selectItem)
                .withString("path",path)
                .navigation();
    }
    
    
}

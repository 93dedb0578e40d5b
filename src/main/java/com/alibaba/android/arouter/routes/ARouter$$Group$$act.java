/*
 * Maps each path of the "act" route group to the activity class that opens for it, so that
 * navigating by a path string reaches a screen. ARouter$$Root$$app registers this class under the
 * group name "act". When a path of that group is first looked up, loadInto fills the route map it
 * is given with one RouteMeta per path. Every entry here is an ACTIVITY route in group "act", with
 * no parameter types and the same priority and extra values.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dratavex.doudou.MainActivity;
import com.dratavex.doudou.ui.activity.chat.ChatActivity;
import com.dratavex.doudou.ui.activity.chat.HistoryActivity;
import com.dratavex.doudou.ui.activity.chat.MoreChatActivity;
import com.dratavex.doudou.ui.activity.img.DoImgChatActivity;
import com.dratavex.doudou.ui.activity.img.ImgShowActivity;
import com.dratavex.doudou.ui.activity.lib.AudioSelectActivity;
import com.dratavex.doudou.ui.activity.lib.VideoFileSelectActivity;
import com.dratavex.doudou.ui.activity.login.BindWechatActivity;
import com.dratavex.doudou.ui.activity.login.ForgetPasswordActivity;
import com.dratavex.doudou.ui.activity.login.LoginActivity;
import com.dratavex.doudou.ui.activity.login.RegisteredActivity;
import com.dratavex.doudou.ui.activity.result.NewAudioResultActivity;
import com.dratavex.doudou.ui.activity.result.TrashNoteActivity;
import com.dratavex.doudou.ui.activity.result.TtsResultActivity;
import com.dratavex.doudou.ui.activity.setting.AboutActivity;
import com.dratavex.doudou.ui.activity.setting.DestoryUserActivity;
import com.dratavex.doudou.ui.activity.setting.MoreSettingsActivity;
import com.dratavex.doudou.ui.activity.setting.PayActivity;
import com.dratavex.doudou.ui.activity.setting.PayVoiceActivity;
import com.dratavex.doudou.ui.activity.setting.ReportActivity;
import com.dratavex.doudou.ui.activity.setting.WebActivity;
import com.dratavex.doudou.ui.activity.txt.AICopyTextActivity;
import com.dratavex.doudou.ui.activity.txt.AIGaixieTextActivity;
import com.dratavex.doudou.ui.activity.txt.AINewsTextActivity;
import com.dratavex.doudou.ui.activity.txt.AIPptTextActivity;
import com.dratavex.doudou.ui.activity.txt.AIRunSeTextActivity;
import com.dratavex.doudou.ui.activity.txt.AIWriterTextActivity;
import com.dratavex.doudou.ui.activity.txt.AudioToTxtActivity;
import com.dratavex.doudou.ui.activity.txt.DoOpenAIActivity;
import com.dratavex.doudou.ui.activity.txt.GetNewTxtByGptActivity;
import com.dratavex.doudou.ui.activity.txt.TxtResultActivity;

import java.util.Map;

/**
 * Group "act" of the app's route table: each utils/JumpUtils path and the screen that answers it.
 */
public class ARouter$$Group$$act implements IRouteGroup {
  /**
   * Adds 32 entries to atlas and never removes or clears any. Map.put replaces an existing entry,
   * so two puts with the same path would keep only the later class.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key and the third argument hold the same path and must stay equal when edited:
    // lookups find the key, while the RouteMeta carries the path it reports. The fourth argument
    // must stay "act" to match the group key in the root. The null, -1 and Integer.MIN_VALUE fill
    // the parameter-type map, priority and extra arguments of RouteMeta.build.
    atlas.put("/act/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/act/main", "act", null, -1, -2147483648));
    atlas.put("/act/chat", RouteMeta.build(RouteType.ACTIVITY, ChatActivity.class, "/act/chat", "act", null, -1, -2147483648));
    atlas.put("/act/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/act/login", "act", null, -1, -2147483648));
    atlas.put("/act/registered", RouteMeta.build(RouteType.ACTIVITY, RegisteredActivity.class, "/act/registered", "act", null, -1, -2147483648));
    atlas.put("/act/web", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/act/web", "act", null, -1, -2147483648));
    // A path may have several segments after the group, and the whole string is the key, so
    // callers must pass it exactly.
    atlas.put("/act/forget/pass", RouteMeta.build(RouteType.ACTIVITY, ForgetPasswordActivity.class, "/act/forget/pass", "act", null, -1, -2147483648));
    atlas.put("/act/destroy/user", RouteMeta.build(RouteType.ACTIVITY, DestoryUserActivity.class, "/act/destroy/user", "act", null, -1, -2147483648));
    atlas.put("/act/bind/wechat", RouteMeta.build(RouteType.ACTIVITY, BindWechatActivity.class, "/act/bind/wechat", "act", null, -1, -2147483648));
    atlas.put("/act/about", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/act/about", "act", null, -1, -2147483648));
    atlas.put("/act/report", RouteMeta.build(RouteType.ACTIVITY, ReportActivity.class, "/act/report", "act", null, -1, -2147483648));
    atlas.put("/act/more/settings", RouteMeta.build(RouteType.ACTIVITY, MoreSettingsActivity.class, "/act/more/settings", "act", null, -1, -2147483648));
    // /act/pay and /act/pay/voice are two distinct keys in the map and lead to two different
    // activities.
    atlas.put("/act/pay", RouteMeta.build(RouteType.ACTIVITY, PayActivity.class, "/act/pay", "act", null, -1, -2147483648));
    atlas.put("/act/pay/voice", RouteMeta.build(RouteType.ACTIVITY, PayVoiceActivity.class, "/act/pay/voice", "act", null, -1, -2147483648));
    // The result screens follow the /act/<kind>/result pattern, and NewAudioResultActivity serves
    // the audio one.
    atlas.put("/act/audio/result", RouteMeta.build(RouteType.ACTIVITY, NewAudioResultActivity.class, "/act/audio/result", "act", null, -1, -2147483648));
    atlas.put("/act/txt/result", RouteMeta.build(RouteType.ACTIVITY, TxtResultActivity.class, "/act/txt/result", "act", null, -1, -2147483648));
    atlas.put("/act/tts/result", RouteMeta.build(RouteType.ACTIVITY, TtsResultActivity.class, "/act/tts/result", "act", null, -1, -2147483648));
    atlas.put("/act/trash/note", RouteMeta.build(RouteType.ACTIVITY, TrashNoteActivity.class, "/act/trash/note", "act", null, -1, -2147483648));
    // Keys are compared as exact strings, so callers must use this camel case.
    atlas.put("/act/getNewTxtByGpt", RouteMeta.build(RouteType.ACTIVITY, GetNewTxtByGptActivity.class, "/act/getNewTxtByGpt", "act", null, -1, -2147483648));
    atlas.put("/act/doOpenAI", RouteMeta.build(RouteType.ACTIVITY, DoOpenAIActivity.class, "/act/doOpenAI", "act", null, -1, -2147483648));
    // /act/chat/history opens MoreChatActivity, while HistoryActivity is reached through
    // /act/history further down.
    atlas.put("/act/chat/history", RouteMeta.build(RouteType.ACTIVITY, MoreChatActivity.class, "/act/chat/history", "act", null, -1, -2147483648));
    atlas.put("/act/news", RouteMeta.build(RouteType.ACTIVITY, AINewsTextActivity.class, "/act/news", "act", null, -1, -2147483648));
    // /act/rewrite opens AIGaixieTextActivity. The paths of this block of text screens are short
    // words that do not repeat the class names.
    atlas.put("/act/rewrite", RouteMeta.build(RouteType.ACTIVITY, AIGaixieTextActivity.class, "/act/rewrite", "act", null, -1, -2147483648));
    atlas.put("/act/essay", RouteMeta.build(RouteType.ACTIVITY, AIWriterTextActivity.class, "/act/essay", "act", null, -1, -2147483648));
    atlas.put("/act/copy", RouteMeta.build(RouteType.ACTIVITY, AICopyTextActivity.class, "/act/copy", "act", null, -1, -2147483648));
    atlas.put("/act/ppt", RouteMeta.build(RouteType.ACTIVITY, AIPptTextActivity.class, "/act/ppt", "act", null, -1, -2147483648));
    atlas.put("/act/runse", RouteMeta.build(RouteType.ACTIVITY, AIRunSeTextActivity.class, "/act/runse", "act", null, -1, -2147483648));
    // This entry and /act/chat/history lead to two different activities, so callers must pick the
    // path for the screen they want.
    atlas.put("/act/history", RouteMeta.build(RouteType.ACTIVITY, HistoryActivity.class, "/act/history", "act", null, -1, -2147483648));
    // The two selector paths differ only in their first segment after the group: video or audio.
    atlas.put("/act/video/select", RouteMeta.build(RouteType.ACTIVITY, VideoFileSelectActivity.class, "/act/video/select", "act", null, -1, -2147483648));
    atlas.put("/act/audio/select", RouteMeta.build(RouteType.ACTIVITY, AudioSelectActivity.class, "/act/audio/select", "act", null, -1, -2147483648));
    // /act/txt/toTxt opens AudioToTxtActivity from the txt package.
    atlas.put("/act/txt/toTxt", RouteMeta.build(RouteType.ACTIVITY, AudioToTxtActivity.class, "/act/txt/toTxt", "act", null, -1, -2147483648));
    // /act/img and /act/imgshow are separate keys for DoImgChatActivity and ImgShowActivity.
    atlas.put("/act/img", RouteMeta.build(RouteType.ACTIVITY, DoImgChatActivity.class, "/act/img", "act", null, -1, -2147483648));
    atlas.put("/act/imgshow", RouteMeta.build(RouteType.ACTIVITY, ImgShowActivity.class, "/act/imgshow", "act", null, -1, -2147483648));
  }
}

package com.dratavex.doudou;

import static com.dratavex.doudou.AppTestSupport.follow;
import static com.dratavex.doudou.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import com.dratavex.doudou.net.res.ConfigRes;
import com.dratavex.doudou.ui.activity.login.StartActivity;
import com.dratavex.doudou.ui.viewmodel.ChatGPTViewModel;
import com.dratavex.doudou.utils.SPUtils;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The app's calls through the request cipher to the backend stand-in and back. */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {

    @Before
    public void setUp() {
        AppTestSupport.backend();
        AppTestSupport.agreed();
    }

    @Test
    public void startFetchesTheConfigAndAutoLogsInAStoredAccount() {
        AppTestSupport.loggedIn();
        String before = APPConfig.getToken();
        SPUtils.setParam("logininfo", "");
        SPUtils.setParam("Appconfig", "");

        Robolectric.buildActivity(StartActivity.class).setup();
        follow(MainActivity.class);
        waitFor(() -> !TextUtils.isEmpty((String) SPUtils.getParam("Appconfig", "")));
        ConfigRes config = new Gson().fromJson((String) SPUtils.getParam("Appconfig", ""), ConfigRes.class);
        assertEquals(0, (int) config.getExamineStatus());
        assertTrue(APPConfig.isLogin());
        assertEquals(before, APPConfig.getToken());
    }

    @Test
    public void anUnknownTokenBlanksTheStoredAccount() {
        SPUtils.setParam("username", "13912345678");
        SPUtils.setParam("userpassword", "x");
        SPUtils.setParam("token", "not-a-token");

        Robolectric.buildActivity(StartActivity.class).setup();
        follow(MainActivity.class);
        assertEquals("", SPUtils.getParam("token", ""));
        assertEquals("登录信息已过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aQuestionPassesTheCensorAndTheReplyIsWorkedOutFromIt() {
        AppTestSupport.loggedIn();
        ChatGPTViewModel chat = new ChatGPTViewModel(RuntimeEnvironment.getApplication());
        chat.doOpenAiTextCensor("春天的古诗有哪些", 512, false, APPConfig.getTextGptMode());
        waitFor(() -> chat.resultLiveData.getValue() != null || chat.openAiErrorLiveData.getValue() != null);
        assertTrue(chat.resultLiveData.getValue(), chat.resultLiveData.getValue().contains("春天的古诗有哪些"));

    }
}

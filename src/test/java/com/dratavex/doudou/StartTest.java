/*
 * Starts the app as the launcher would, from StartActivity with the backend set up, and follows it
 * to MainActivity. The tests check the agreement panel and what agreeing or declining leaves
 * stored, which main tab shows and is remembered through lastTabIndex, and how a stored account is
 * logged in again or blanked. Tabs are checked through shown(), which finds a fragment by its tag
 * and returns it only when visible.
 */
package com.dratavex.doudou;

import static com.dratavex.doudou.AppTestSupport.follow;
import static com.dratavex.doudou.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dratavex.doudou.net.res.ConfigRes;
import com.dratavex.doudou.ui.activity.login.StartActivity;
import com.dratavex.doudou.ui.fragment.AiTxtFragment;
import com.dratavex.doudou.ui.fragment.MineFragment;
import com.dratavex.doudou.utils.FileUtil;
import com.dratavex.doudou.utils.SPUtils;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The start from the launcher: the agreement, the config and stored account through the backend, the main screen and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        AppTestSupport.backend();
    }

    @Test
    public void agreeingOpensTheMainScreenOnTheStoredTab() {
        // With no agreement stored, the panel is visible.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(View.VISIBLE, start.findViewById(R.id.ll_xieyi).getVisibility());

        // Agreeing finishes the start screen, opens the main screen on the tab tagged "0" and
        // stores first_enter as false.
        start.findViewById(R.id.tv_tongyi).performClick();
        MainActivity main = follow(MainActivity.class);
        assertTrue(start.isFinishing());
        assertFalse((boolean) SPUtils.getParam("first_enter", true));
        assertTrue(shown(main, "0") instanceof AiTxtFragment);
        // the demo note's files come from the app's asset
        assertTrue(new File(FileUtil.getWorkPath(), "adb98d77-9201-456e-85ef-60ddce5ec378/audio.mp3").isFile());
    }

    @Test
    public void decliningClosesAndAsksAgainNextStart() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Declining stores no agreement, so a fresh start shows the panel again.
        start.findViewById(R.id.tv_butongyi).performClick();
        assertTrue(start.isFinishing());

        StartActivity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_xieyi).getVisibility());
    }

    @Test
    public void aLaterStartSkipsTheAgreementAndATabIsRemembered() {
        AppTestSupport.agreed();
        // With the agreement stored, the start screen finishes itself during setup and opens the
        // main screen.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertTrue(start.isFinishing());
        MainActivity main = follow(MainActivity.class);

        main.findViewById(R.id.rb_main_wo).performClick();
        // The tab's fragment appears after the click has been handled, so this waits for it.
        AppTestSupport.waitFor(() -> shown(main, "3") != null);
        assertTrue(shown(main, "3") instanceof MineFragment);
        assertEquals(3, (int) SPUtils.getParam("lastTabIndex", 0));

        // A new main screen opens on the tab tagged "3", read back from lastTabIndex.
        MainActivity reopened = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(reopened, "3") instanceof MineFragment);
        // the remembered tab is drawn as the chosen one, larger than the task tab
        TextView wo = reopened.findViewById(R.id.rb_main_wo);
        TextView task = reopened.findViewById(R.id.rb_main_task);
        assertTrue(wo.getTextSize() > task.getTextSize());
    }

    @Test
    public void startFetchesTheConfigAndAutoLogsInAStoredAccount() {
        AppTestSupport.agreed();
        AppTestSupport.loggedIn();
        // The token from the login, kept to compare after the restart.
        String before = APPConfig.getToken();
        // With the stored login info and config blanked, the start must fetch the config and log
        // in again, and the token must come back unchanged.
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
        AppTestSupport.agreed();
        SPUtils.setParam("username", "13912345678");
        SPUtils.setParam("userpassword", "x");
        // Stored credentials beside a token the backend does not know.
        SPUtils.setParam("token", "not-a-token");

        Robolectric.buildActivity(StartActivity.class).setup();
        follow(MainActivity.class);
        // The start blanks the token and shows the expiry toast.
        assertEquals("", SPUtils.getParam("token", ""));
        assertEquals("登录信息已过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    private static Fragment shown(MainActivity main, String tag) {
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tag);
        // Null when no fragment has that tag or it is hidden, so a waitFor on it waits until the
        // tab shows.
        return fragment != null && fragment.isVisible() ? fragment : null;
    }
}

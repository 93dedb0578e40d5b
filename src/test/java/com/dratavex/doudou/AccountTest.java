/*
 * Robolectric tests that drive the real screens against a local BackendServer: each one taps
 * views, follows the activities the app starts, and then checks the stored login state in
 * APPConfig, the latest toast, or what the server recorded. Before every test, setUp starts the
 * backend once per JVM and marks the terms as agreed. The helpers pause the clock before each tap,
 * clear the stored login keys to act as a logout, and deliver a WeChat sign-in reply through the
 * SDK's own message channel.
 */
package com.dratavex.doudou;

import static com.dratavex.doudou.AppTestSupport.PASSWORD;
import static com.dratavex.doudou.AppTestSupport.follow;
import static com.dratavex.doudou.AppTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavex.doudou.ui.activity.login.BindWechatActivity;
import com.dratavex.doudou.ui.activity.login.ForgetPasswordActivity;
import com.dratavex.doudou.ui.activity.login.LoginActivity;
import com.dratavex.doudou.ui.activity.login.RegisteredActivity;
import com.dratavex.doudou.ui.activity.setting.DestoryUserActivity;
import com.dratavex.doudou.ui.activity.setting.ReportActivity;
import com.dratavex.doudou.ui.activity.setting.WebActivity;
import com.dratavex.doudou.ui.fragment.MineFragment;
import com.dratavex.doudou.utils.SPUtils;
import com.dratavex.doudou.wxapi.WXEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.List;
import java.util.UUID;

/** Account and profile: log in, register, WeChat sign-in, reset password, log out, delete account, report, agreements. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void setUp() {
        // Runs first so that the server setting is in place before any activity is built.
        AppTestSupport.backend();
        AppTestSupport.agreed();
    }

    @Test
    public void registerThenLogInAndTheProfileShowsTheUser() {
        // No one is logged in at this point, so the profile's logout/login button opens
        // LoginActivity.
        View mine = mineTab();
        tap(mine.findViewById(R.id.tv_logout));
        LoginActivity login = follow(LoginActivity.class);
        tap(login.findViewById(R.id.tv_tips));
        RegisteredActivity register = follow(RegisteredActivity.class);

        String phone = newPhone();
        type(register, R.id.et_name, phone);
        type(register, R.id.et_password, PASSWORD);
        tap(register.findViewById(R.id.cb_protocol));
        tap(register.findViewById(R.id.tv_registered));
        // Registering closes both the register and the login screen, and the profile view built
        // before the login then shows the new phone as the user name.
        waitFor(register::isFinishing);
        assertTrue(login.isFinishing());
        assertTrue(APPConfig.isLogin());
        assertEquals(phone, ((TextView) mine.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("退出登录", ((TextView) mine.findViewById(R.id.tv_logout)).getText().toString());
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessage() {
        String phone = AppTestSupport.loggedIn();
        // The account still exists on the server; only the keys stored on the device are cleared.
        loggedOut();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(login, phone, "wrong-password");
        // Waits for the server's refusal text to be the latest toast, then checks that the login
        // screen stayed open.
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(APPConfig.isLogin());
    }

    @Test
    public void theProtocolBoxLeftUntickedStopsTheLogin() {
        String phone = AppTestSupport.loggedIn();
        loggedOut();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_name, phone);
        type(login, R.id.et_password, PASSWORD);
        tap(login.findViewById(R.id.tv_login));
        // Checked right after the tap, without waiting for the server: an unticked box is refused
        // at once with a toast.
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        tap(login.findViewById(R.id.cb_protocol));
        tap(login.findViewById(R.id.tv_login));
        waitFor(login::isFinishing);
        assertTrue(APPConfig.isLogin());
    }

    @Test
    public void weChatSignInOfAnUnknownUserEndsBoundAndLoggedIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.findViewById(R.id.cb_protocol));
        tap(login.findViewById(R.id.iv_wechat));
        // No WeChat package is installed yet, so the app refuses with a toast.
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());

        // With WeChat present the SDK hands WeChat a sign-in request.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Installing a package named com.tencent.mm is enough for the second tap to start WeChat.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        tap(login.findViewById(R.id.iv_wechat));
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        // The started intent's extras rebuild the SendAuth.Req, whose scope must ask for user
        // info.
        SendAuth.Req req = new SendAuth.Req(request.getExtras());
        assertEquals("snsapi_userinfo", req.scope);

        // A random code makes this WeChat account unknown to the backend at first; reusing it
        // later lets the second sign-in find the binding.
        String weChatCode = UUID.randomUUID().toString();
        weChatReplies(weChatCode);
        // The entry screen hands the code on and closes, and for an unknown account the app then
        // opens the bind screen.
        WXEntryActivity entry = follow(WXEntryActivity.class);
        assertTrue(entry.isFinishing());
        BindWechatActivity bind = follow(BindWechatActivity.class);
        String phone = newPhone();
        type(bind, R.id.et_name, phone);
        type(bind, R.id.et_password, PASSWORD);
        tap(bind.findViewById(R.id.tv_reset_password));
        waitFor(bind::isFinishing);
        // Binding also closes the login screen that started the WeChat sign-in.
        assertTrue(login.isFinishing());
        assertEquals(phone, APPConfig.getUserName());

        // The same WeChat account again: now bound, it logs straight in.
        loggedOut();
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Only the WeChat reply is replayed, with no tap on the new login screen, which finishes
        // once the bound account is logged in.
        weChatReplies(weChatCode);
        follow(WXEntryActivity.class);
        waitFor(again::isFinishing);
        assertEquals(phone, APPConfig.getUserName());
    }

    @Test
    public void aResetPasswordLogsIn() {
        String phone = AppTestSupport.loggedIn();
        loggedOut();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.findViewById(R.id.tv_forget));
        ForgetPasswordActivity forget = follow(ForgetPasswordActivity.class);
        type(forget, R.id.et_name, phone);
        tap(forget.findViewById(R.id.tv_verification));
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("验证码已生成"));
        // Keeps only the digits of the toast, on the assumption that the code is its only digits;
        // for example, a toast ending in 482913 gives "482913".
        String code = ShadowToast.getTextOfLatestToast().replaceAll("\\D", "");
        // Replaces the first digit (1 becomes 2, anything else becomes 1), giving a code of the
        // same length that cannot match; for example, 482913 becomes 182913.
        type(forget, R.id.et_verification, (code.charAt(0) == '1' ? "2" : "1") + code.substring(1));
        type(forget, R.id.et_password, "new-secret");
        tap(forget.findViewById(R.id.tv_reset_password));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(forget.isFinishing());

        type(forget, R.id.et_verification, code);
        tap(forget.findViewById(R.id.tv_reset_password));
        waitFor(forget::isFinishing);

        // The login screen from before the reset is still open, so logging in on it checks the new
        // password.
        logIn(login, phone, "new-secret");
        waitFor(login::isFinishing);
        assertTrue(APPConfig.isLogin());
        // After this login the stored password is the new one.
        assertEquals("new-secret", APPConfig.getUserPassword());
    }

    @Test
    public void logOutClearsTheAccount() {
        AppTestSupport.loggedIn();
        View mine = mineTab();
        tap(mine.findViewById(R.id.tv_logout));
        // Confirms the logout dialog with its OK button.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        follow(LoginActivity.class);
        assertFalse(APPConfig.isLogin());
        assertEquals("", APPConfig.getToken());
        // The same fragment instance relabels its button for a logged-out user.
        assertEquals("立即登录", ((TextView) mine.findViewById(R.id.tv_logout)).getText().toString());
    }

    @Test
    public void aDeletedAccountCanNoLongerLogIn() {
        String phone = AppTestSupport.loggedIn();
        View mine = mineTab();
        tap(mine.findViewById(R.id.ll_destroy_user));
        // In this flow the dialog's tv_cancel button is the one that leads on to
        // DestoryUserActivity.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        DestoryUserActivity destroy = follow(DestoryUserActivity.class);
        tap(destroy.findViewById(R.id.tv_destroy_user));
        LoginActivity login = follow(LoginActivity.class);
        assertTrue(destroy.isFinishing());
        assertFalse(APPConfig.isLogin());

        logIn(login, phone, PASSWORD);
        // The server answers a login to a deleted account with its account-missing message.
        waitFor(() -> "账号不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void aReportReachesTheServer() {
        String phone = AppTestSupport.loggedIn();
        View mine = mineTab();
        RecyclerView menu = mine.findViewById(R.id.rv_mine);
        // Position 3 of the profile menu list opens the report screen, so any change to the menu
        // order breaks this index.
        tap(menu.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.ll_root));
        ReportActivity report = follow(ReportActivity.class);
        // The random UUID makes the text unique, so the report received can be matched to this
        // test.
        String content = "对话结果里有违规内容 " + UUID.randomUUID();
        type(report, R.id.ed_report_msg, content);
        type(report, R.id.ed_report_email, "me@example.com");
        tap(report.findViewById(R.id.tv_submit));
        waitFor(report::isFinishing);

        List<JsonObject> reports = AppTestSupport.backend().reports();
        // The last report the backend holds is taken to be the one just sent.
        JsonObject last = reports.get(reports.size() - 1);
        assertEquals(content, last.get("content").getAsString());
        assertEquals(phone, last.get("phone").getAsString());
        // The email field reaches the server under the key reportTelephone.
        assertEquals("me@example.com", last.get("reportTelephone").getAsString());
    }

    @Test
    public void anAgreementPageOpensFromTheProfile() {
        View mine = mineTab();
        tap(mine.findViewById(R.id.ll_mine_yinsi));
        WebActivity web = follow(WebActivity.class);
        assertEquals("隐私政策", ((TextView) web.findViewById(R.id.title)).getText().toString());
        // The page URL is built from the server address, which here is the test backend's URL.
        assertEquals(AppTestSupport.backend().getUrl() + "/pages/privacy-policy.html",
                shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        tap(web.findViewById(R.id.iv_back));
        assertTrue(web.isFinishing());
    }

    @Test
    public void sharingTheAppHandsOnACopyOtherAppsMayRead() throws IOException {
        View mine = mineTab();
        tap(mine.findViewById(R.id.ll_mine_share_app));
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(ContentResolver.SCHEME_CONTENT, stream.getScheme());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        File installed = new File(RuntimeEnvironment.getApplication().getApplicationInfo().sourceDir);
        File received = File.createTempFile("received", ".apk");
        // Reads the content Uri back through the content resolver, as a receiving app would, so
        // the bytes can be compared with the installed APK at sourceDir.
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(stream)) {
            Files.copy(in, received.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        assertArrayEquals(Files.readAllBytes(installed.toPath()), Files.readAllBytes(received.toPath()));
    }

    /** The profile tab of a new main screen. */
    private static View mineTab() {
        // Builds a fresh MainActivity, switches to the profile tab, and waits until the fragment
        // tagged "3" is a visible MineFragment; the one-element array lets the lambda hand that
        // fragment out.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_main_wo).performClick();
        Fragment[] mine = new Fragment[1];
        waitFor(() -> (mine[0] = main.getSupportFragmentManager().findFragmentByTag("3")) instanceof MineFragment
                && mine[0].isVisible());
        return mine[0].requireView();
    }

    private static void logIn(LoginActivity login, String phone, String password) {
        type(login, R.id.et_name, phone);
        type(login, R.id.et_password, password);
        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        tap(login.findViewById(R.id.tv_login));
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * A tap after a pause: the app's double-tap guard (ClickUtils) ignores a second jump within 500 ms,
     * and the test clock does not move by itself.
     */
    private static void tap(View view) {
        // Advancing the clock by 1 s keeps taps more than 500 ms apart.
        pause();
        view.performClick();
        // With a condition that is already true, waitFor only idles the main looper once, so the
        // work the click posted runs.
        waitFor(() -> true);
    }

    private static void loggedOut() {
        // Clears the four stored login keys to empty strings, after which APPConfig.isLogin reads
        // false; the server account is left as it was.
        SPUtils.setParam("username", "");
        SPUtils.setParam("userpassword", "");
        SPUtils.setParam("logininfo", "");
        SPUtils.setParam("token", "");
    }

    private static String newPhone() {
        // Uses "137" and then eight zero-padded digits from the microsecond clock modulo 10^8; for
        // example, nanoTime 1234567890123456 gives 1234567890123 µs, whose remainder is 67890123,
        // so the number is 13767890123.
        return "137" + String.format("%08d", (System.nanoTime() / 1000) % 100000000);
    }

    /**
     * WeChat's answer to the sign-in request, delivered as the WeChat app delivers it: the SDK's
     * message channel starts the app's wxapi entry with the SendAuth.Resp in a checksummed bundle.
     */
    private static void pause() {
        // Moves the main looper's clock forward by 1 s and runs whatever becomes due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void weChatReplies(String code) {
        // Advances the clock as tap does, before the app is made to open another screen.
        pause();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "doudou_login";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        // Addresses the message to this app's own package, so its wxapi entry screen receives the
        // response as if WeChat had sent it.
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = bundle;
        // A false return fails the test here at once instead of leaving follow to time out.
        assertTrue(MMessageActV2.send(app, args));
    }
}

/*
 * Covers the picture-drawing screen, the camera question screen and the pay pages, each opened
 * through JumpUtils or a tab and reached with follow. Before each test, setUp marks the agreement
 * done and logs in; tests then set imgCount or requestCount in SPUtils to choose the quota.
 * Guarded taps need half a second between them, so ask and the payment tests first run the main
 * looper for 600 ms. For the outside apps, cameraAppTakesAPhoto writes a JPEG where the camera
 * intent points and returns RESULT_OK, and weChatRepliesToThePayment sends a PayResp through the
 * WeChat SDK channel to WXPayEntryActivity.
 */
package com.dratavex.doudou;

import static com.dratavex.doudou.AppTestSupport.follow;
import static com.dratavex.doudou.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratavex.doudou.database.ImageBean;
import com.dratavex.doudou.database.ImgBaseHelper;
import com.dratavex.doudou.ui.activity.img.DoImgChatActivity;
import com.dratavex.doudou.ui.activity.setting.PayActivity;
import com.dratavex.doudou.ui.activity.setting.PayVoiceActivity;
import com.dratavex.doudou.ui.activity.tools.ToolsAiCameraActivity;
import com.dratavex.doudou.utils.JumpUtils;
import com.dratavex.doudou.utils.SPUtils;
import com.dratavex.doudou.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

/** Pictures from text, snap and ask, and the membership pages with their payments. */
@RunWith(RobolectricTestRunner.class)
public class PictureAndPayTest {

    @Before
    public void setUp() {
        AppTestSupport.agreed();
        AppTestSupport.loggedIn();
    }

    @Test
    public void aPictureIsDrawnFromAPromptAndSaved() {
        // One picture left: drawing it must bring imgCount down to 0.
        SPUtils.setParam("imgCount", 1);
        DoImgChatActivity screen = openPictureScreen();
        RecyclerView messages = screen.findViewById(R.id.rv_chat);
        ask(screen, "一只戴帽子的猫");
        waitFor(() -> messages.getAdapter().getItemCount() == 2);
        assertEquals(0, (int) SPUtils.getParam("imgCount", 1));
        // The drawn picture is stored with the prompt as its title and a non-empty file at its
        // album path.
        List<ImageBean> kept = new ImgBaseHelper(screen).getAllImageBeans();
        assertEquals("一只戴帽子的猫", kept.get(0).getTitle());
        assertTrue(new File(kept.get(0).getAlbumPath()).length() > 0);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pause();
        messages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ic_download).performClick();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The toast names the saved file after the "已保存到相册：" prefix; cutting off that prefix gives
        // the path, and the saved file must be as long as the stored one.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("已保存到相册：" + pictures));
        File saved = new File(ShadowToast.getTextOfLatestToast().substring("已保存到相册：".length()));
        assertEquals(new File(kept.get(0).getAlbumPath()).length(), saved.length());
    }

    @Test
    public void twoChatsWithDescriptionsOfOneLengthKeepTwoPicturesInTheirOwnFiles() throws IOException {
        SPUtils.setParam("imgCount", 2);
        DoImgChatActivity screen = openPictureScreen();
        RecyclerView messages = screen.findViewById(R.id.rv_chat);
        // Both prompts are eight characters long; the test checks that the second picture still
        // gets its own file and is not written over the first.
        ask(screen, "海边日落时的灯塔");
        waitFor(() -> messages.getAdapter().getItemCount() == 2);
        // tv_chat_add starts a new chat, so the second prompt goes into a fresh list that again
        // reaches two messages.
        screen.findViewById(R.id.tv_chat_add).performClick();
        ask(screen, "森林深处的小木屋");
        waitFor(() -> messages.getAdapter().getItemCount() == 2);
        // The pause lets the second tv_chat_add count as a separate tap, which stores the second
        // chat's picture.
        pause();
        screen.findViewById(R.id.tv_chat_add).performClick();
        List<ImageBean> kept = new ImgBaseHelper(screen).getAllImageBeans();
        assertEquals(2, kept.size());
        // Two stored entries whose files differ in content show that each picture kept its own
        // file.
        assertFalse(Arrays.equals(Files.readAllBytes(new File(kept.get(0).getAlbumPath()).toPath()),
                Files.readAllBytes(new File(kept.get(1).getAlbumPath()).toPath())));
    }

    @Test
    public void aPromptTheCensorRefusesGetsNoPicture() {
        SPUtils.setParam("imgCount", 1);
        DoImgChatActivity screen = openPictureScreen();
        RecyclerView messages = screen.findViewById(R.id.rv_chat);
        ask(screen, "画一张赌博的海报");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg);
        // A refused prompt shows the moderation dialog, adds no message, keeps imgCount at 1 and
        // shows the send button again.
        assertEquals("内容审核没有通过，有违规内容", message.getText().toString());
        assertEquals(0, messages.getAdapter().getItemCount());
        assertEquals(1, (int) SPUtils.getParam("imgCount", 0));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_send).getVisibility());
    }

    @Test
    public void anUnpaidUserWithoutPictureQuotaIsSentToPay() {
        SPUtils.setParam("imgCount", 0);
        DoImgChatActivity screen = openPictureScreen();
        ask(screen, "一只戴帽子的猫");
        // With imgCount at 0, sending shows the used-up toast and opens PayActivity.
        assertEquals("您今天的AI使用次数已用尽，请明天再来哟", ShadowToast.getTextOfLatestToast());
        follow(PayActivity.class);
    }

    @Test
    public void aPhotoFromTheCameraIsAskedAboutAndAnswered() throws IOException {
        SPUtils.setParam("requestCount", 1);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // lastTabIndex 2 makes MainActivity open on the tools fragment tagged "2".
        SPUtils.setParam("lastTabIndex", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getSupportFragmentManager().findFragmentByTag("2").getView()
                .findViewById(R.id.tv_tools_take_photo).performClick();
        ToolsAiCameraActivity camera = follow(ToolsAiCameraActivity.class);

        // Switching the camera before taking a photo must add CAMERA_FACING 1 to the capture
        // intent.
        camera.findViewById(R.id.iv_camrea_change).performClick();
        camera.findViewById(R.id.tv_take_photo).performClick();
        Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        assertEquals(1, capture.getIntExtra("android.intent.extras.CAMERA_FACING", 0));
        String photo = cameraAppTakesAPhoto(camera, capture);
        // The question card appears only once the photo is in place.
        waitFor(() -> camera.findViewById(R.id.card_input_layout).getVisibility() == View.VISIBLE);

        ((EditText) camera.findViewById(R.id.ed_question)).setText("这是什么");
        camera.findViewById(R.id.iv_send).performClick();
        TextView answer = camera.findViewById(R.id.tv_tips);
        waitFor(() -> answer.getText().toString().contains("这是什么"));
        // The answer must hold both the question and the photo's file name.
        assertTrue(answer.getText().toString(), answer.getText().toString().contains(photo));

        // tv_reset goes back to the take-photo step and hides the question card.
        camera.findViewById(R.id.tv_reset).performClick();
        assertEquals(View.VISIBLE, camera.findViewById(R.id.tv_take_photo).getVisibility());
        assertEquals(View.GONE, camera.findViewById(R.id.card_input_layout).getVisibility());
    }

    @Test
    public void theMembershipPageListsThePlansAndOffersTheSpecialOnBack() {
        PayActivity pay = openPayPage();
        RecyclerView plans = pay.findViewById(R.id.recyclerview);
        assertEquals(4, plans.getAdapter().getItemCount());
        TextView first = plans.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_product_name);
        assertEquals("月度会员", first.getText().toString());

        // specialProduct is read by reflection: the back press shows the special-offer dialog only
        // after this field has been loaded.
        waitFor(() -> ReflectionHelpers.getField(pay, "specialProduct") != null);
        pay.onBackPressed();
        TextView special = ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_product_name);
        assertEquals("限时特惠年卡", special.getText().toString());
    }

    @Test
    public void aWeChatPaymentEndsUnpaid() {
        PayActivity pay = openPayPage();
        pause();
        pay.findViewById(R.id.tv_comfirm).performClick();
        // The order is made; the WeChat app is not on this host, so no PayReq goes out.
        waitFor(() -> "请先安装微信 ".equals(ShadowToast.getTextOfLatestToast()));

        // WeChat is not installed, so the test sends WeChat's success reply itself.
        weChatRepliesToThePayment(BaseResp.ErrCode.ERR_OK);
        WXPayEntryActivity reply = follow(WXPayEntryActivity.class);
        assertTrue(reply.isFinishing());
        // A full second of looper time lets the reply screen's delayed work run, after which the
        // pay page finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(pay::isFinishing);
        assertEquals("我们已为您开通，如果未生效请重试重新登录", ShadowToast.getTextOfLatestToast());
        // Even after the thanks toast, the user is still not a VIP.
        assertFalse(APPConfig.isVip());
    }

    @Test
    public void anAlipayPaymentEndsUnpaid() {
        PayActivity pay = openPayPage();
        pause();
        pay.findViewById(R.id.tv_ali_pay).performClick();
        // The served Alipay SDK answers 5000 while the device clock is under three seconds.
        waitFor(() -> "重复请求".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        assertFalse(APPConfig.isVip());
    }

    @Test
    public void theVoicePlanPageListsTheVoicePlans() {
        JumpUtils.goPayVoice();
        PayVoiceActivity pay = follow(PayVoiceActivity.class);
        RecyclerView plans = pay.findViewById(R.id.recyclerview);
        // The voice plans load from the backend, so the test waits until all three are listed.
        waitFor(() -> plans.getAdapter().getItemCount() == 3);
        TextView first = plans.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_product_name);
        assertEquals("60分钟", first.getText().toString());
    }

    private static DoImgChatActivity openPictureScreen() {
        JumpUtils.goDoAiImg();
        return follow(DoImgChatActivity.class);
    }

    private static void ask(DoImgChatActivity screen, String prompt) {
        // The pause comes before typing, so the send tap is never dropped as too soon after a
        // previous tap.
        pause();
        ((EditText) screen.findViewById(R.id.ed_question)).setText(prompt);
        screen.findViewById(R.id.iv_send).performClick();
    }

    private static PayActivity openPayPage() {
        JumpUtils.goPay();
        PayActivity pay = follow(PayActivity.class);
        RecyclerView plans = pay.findViewById(R.id.recyclerview);
        // Plans load after the page opens; callers index row 0, so at least one must be listed.
        waitFor(() -> plans.getAdapter().getItemCount() > 0);
        return pay;
    }

    /** Guarded taps need half a second between them. */
    private static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /**
     * The camera app's part: a JPEG written to the file behind the app's content URI, then RESULT_OK.
     * Returns the photo's file name.
     */
    private static String cameraAppTakesAPhoto(Activity camera, Intent capture) throws IOException {
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output URI's path starts with "/external_files/". The rest of the path is the file's
        // place under getExternalFilesDir(null), where the app will read it.
        File file = new File(camera.getExternalFilesDir(null), output.getPath().substring("/external_files/".length()));
        // ImageIO from the JVM writes a black 640 by 480 JPEG, since these tests run on the host
        // and not on a device.
        ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "jpg", file);
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null);
        return file.getName();
    }

    /** WeChat's part: its answer to a payment, sent to the app's WXPayEntryActivity through the SDK's channel. */
    private static void weChatRepliesToThePayment(int errCode) {
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // Besides the serialized PayResp, the bundle carries the fixed token entry under the key
        // shown.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        // MMessageActV2.send starts the target class in the app's package, so follow can pick up
        // WXPayEntryActivity next.
        MMessageActV2.send(app, args);
    }
}

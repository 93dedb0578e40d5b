/*
 * Drives the chat tab inside MainActivity, and the separate ChatActivity, under Robolectric. Each
 * test types into ed_question, taps iv_send, then polls the ChatRecycleAdapter's data with waitFor
 * until the backend's answers land. Pictures come in through the app's own picker dialog:
 * pickFromGallery and takePhoto tap iv_add and answer the intent it starts with a content URI, and
 * pending counts the separate rv_img list where a picture waits until the next question. setUp
 * prepares the backend and the agreed state before any activity is built. Most tests then call
 * loggedInWithQuota so that a send is not turned aside to login or payment.
 */
package com.dratavex.doudou;

import static com.dratavex.doudou.AppTestSupport.follow;
import static com.dratavex.doudou.AppTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavex.doudou.bean.ChatBean;
import com.dratavex.doudou.bean.ImgSendBean;
import com.dratavex.doudou.database.ChatBaseHelper;
import com.dratavex.doudou.net.res.LoginRes;
import com.dratavex.doudou.ui.activity.chat.ChatActivity;
import com.dratavex.doudou.ui.activity.chat.MoreChatActivity;
import com.dratavex.doudou.ui.activity.chat.TextToAudioActivity;
import com.dratavex.doudou.ui.activity.img.ImgShowActivity;
import com.dratavex.doudou.ui.activity.login.LoginActivity;
import com.dratavex.doudou.ui.activity.setting.PayActivity;
import com.dratavex.doudou.ui.adapter.ChatRecycleAdapter;
import com.dratavex.doudou.ui.adapter.ImgSendAdapter;
import com.dratavex.doudou.ui.customerview.ChatTextView;
import com.dratavex.doudou.utils.SPUtils;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** The 问ai tab and the chat screen: questions in text, about pictures and by voice, the answers' buttons, history. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Before
    public void setUp() {
        // The backend comes first, so every activity built later in the test has it to talk to.
        AppTestSupport.backend();
        AppTestSupport.agreed();
    }

    /** Answers type themselves out on threads of their own (ChatTextView); they end here, not in the next test. */
    @After
    public void tearDown() {
        // A thread counts as a typing thread while any frame on its stack belongs to a nested or
        // anonymous class of ChatTextView, whose names start with "ChatTextView$". Polling ends
        // once no live thread has such a frame.
        waitFor(() -> Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream)
                .noneMatch(frame -> frame.getClassName().startsWith(ChatTextView.class.getName() + "$")));
    }

    @Test
    public void aTwoTurnChatIsAnsweredInContextAndRestored() {
        loggedInWithQuota();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View tab = chatTab(controller.get());

        // The first exchange must reach two messages before the second question is typed;
        // otherwise both questions could be in flight at once and the indexes below would not
        // hold.
        ask(tab, "春天有哪些花");
        waitFor(() -> messages(tab).size() == 2);
        ask(tab, "其中哪种最香");
        waitFor(() -> messages(tab).size() == 4);
        // Index 3 is the second answer, because questions and answers alternate: 0 and 2 are
        // questions, 1 and 3 are answers.
        String second = messages(tab).get(3).getMsg();
        // The second answer must hold the first question as well, which shows the earlier turn
        // went out together with the new one.
        assertTrue(second, second.contains("其中哪种最香") && second.contains("春天有哪些花"));

        // Pausing is what stores the chat. A CHATID other than 0 in SPUtils shows it was saved
        // before the activity is destroyed.
        controller.pause();
        waitFor(() -> (long) SPUtils.getParam("CHATID", 0L) != 0L);
        controller.stop().destroy();
        // A brand-new MainActivity has to rebuild all four messages from storage, with the second
        // answer word for word.
        View reopened = chatTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertEquals(4, messages(reopened).size());
        assertEquals(second, messages(reopened).get(3).getMsg());
    }

    @Test
    public void withChatModeMinusOneSparkChainAnswers() {
        // Mode -1 is set on the backend before login, so the app reads it from the start; the
        // finally block puts mode 3 back even when an assertion fails.
        AppTestSupport.backend().setGptMode(-1);
        try {
            loggedInWithQuota();
            View tab = chatTab(Robolectric.buildActivity(MainActivity.class).setup().get());
            // The test waits until iv_send is visible, which it takes as the tab being ready to
            // send in this mode.
            waitFor(() -> tab.findViewById(R.id.iv_send).getVisibility() == View.VISIBLE);
            ask(tab, "你好");
            waitFor(() -> messages(tab).size() == 2);
            // In this mode the answer comes from the other model, and the answer text names it.
            assertTrue(messages(tab).get(1).getMsg(), messages(tab).get(1).getMsg().contains("星火模型"));
        } finally {
            AppTestSupport.backend().setGptMode(3);
        }
    }

    @Test
    public void aQuestionAboutAGalleryPictureSendsItsUploadedAddressAndAFailedUploadIsSentAgain() throws IOException {
        loggedInWithQuota();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = chatTab(main);

        pickFromGallery(main, tab, picture("flower.png"));
        // The picked picture must show up in the pending list before the question is asked, so it
        // goes out with that question.
        waitFor(() -> pending(tab) == 1);
        ask(tab, "图里是什么颜色");
        waitFor(() -> messages(tab).size() == 2);
        // Message 0 is the question; its image list holds the addresses that were sent.
        String[] sent = messages(tab).get(0).getImgs();
        assertEquals(1, sent.length);
        // The one address must point at the backend's /cos/ path, so the uploaded copy was sent
        // and not the local file.
        assertTrue(sent[0], sent[0].startsWith(AppTestSupport.backend().getUrl() + "/cos/"));
        assertTrue(messages(tab).get(1).getMsg(), messages(tab).get(1).getMsg().contains("1 张图片"));
        // Sending clears the pending list.
        assertEquals(0, pending(tab));

        // The next picture is gone from the device when it is sent, so its upload fails.
        pickFromGallery(main, tab, picture("leaf.png"));
        waitFor(() -> pending(tab) == 1);
        // The bean waiting in the pending list knows both the picked file and its zipped copy; the
        // upload reads from one of them.
        ImgSendBean waiting = ((ImgSendAdapter) pendingList(tab).getAdapter()).getData().get(0);
        List<File> files = Arrays.asList(new File(waiting.getLocalPath()), new File(waiting.getZipPath()));
        for (File file : files) {
            // Each file is moved aside to a ".away" name. A file that is already absent is
            // accepted, which is why the check is !exists() first.
            assertTrue(!file.exists() || file.renameTo(new File(file.getPath() + ".away")));
        }
        ask(tab, "这张呢");
        // Idling the main looper lets the failed upload finish its posted work before the test
        // looks at the result.
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> tab.findViewById(R.id.iv_send).getVisibility() == View.VISIBLE);
        // Still only the first exchange: the failed upload added no message and kept the picture
        // waiting, so nothing is lost.
        assertEquals(2, messages(tab).size());
        assertEquals(1, pending(tab));

        // The files are moved back under their old names, so a retry can read them.
        for (File file : files) {
            new File(file.getPath() + ".away").renameTo(file);
        }
        // A second tap on send, with the files back in place, produces messages 3 and 4, and the
        // answer again counts one picture.
        tab.findViewById(R.id.iv_send).performClick();
        waitFor(() -> messages(tab).size() == 4);
        assertTrue(messages(tab).get(3).getMsg(), messages(tab).get(3).getMsg().contains("1 张图片"));
    }

    @Test
    public void voiceInputFillsTheQuestionBox() {
        loggedInWithQuota();
        // Permission is granted before the tap, so iv_record opens the recording dialog instead of
        // asking for access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        View tab = chatTab(Robolectric.buildActivity(MainActivity.class).setup().get());

        tab.findViewById(R.id.iv_record).performClick();
        Dialog recording = ShadowDialog.getLatestDialog();
        assertTrue(recording.isShowing());
        // Tapping iv_tools_change_record in the dialog ends the recording. The recognised text,
        // starting with "录音", lands in the question box and the dialog closes.
        recording.findViewById(R.id.iv_tools_change_record).performClick();
        waitFor(() -> question(tab).startsWith("录音"));
        assertFalse(recording.isShowing());
    }

    @Test
    public void copyingAnAnswerLeavesOutItsMarkdown() {
        loggedInWithQuota();
        View tab = chatTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        ask(tab, "**粗体**怎么写");
        waitFor(() -> messages(tab).size() == 2);

        // Row 1 is the answer; its ic_copy button puts the text on the system clipboard.
        row(tab, 1).findViewById(R.id.ic_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The answer holds the question's words; the copy must keep them but drop the ** bold
        // markers.
        assertTrue(copied, copied.contains("粗体怎么写"));
        assertFalse(copied, copied.contains("**"));
    }

    @Test
    public void reAskingPutsTheQuestionBackInTheBox() {
        loggedInWithQuota();
        View tab = chatTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        ask(tab, "一年有几个季节");
        waitFor(() -> messages(tab).size() == 2);

        // ic_re_do on the answer row puts the question that led to it back into the box, as typed.
        row(tab, 1).findViewById(R.id.ic_re_do).performClick();
        assertEquals("一年有几个季节", question(tab));
    }

    @Test
    public void readingAnAnswerAloudOpensTheSpeechScreenWithIt() {
        loggedInWithQuota();
        View tab = chatTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        ask(tab, "讲个笑话");
        waitFor(() -> messages(tab).size() == 2);

        View readAloud = row(tab, 1).findViewById(R.id.ic_to_audio);
        // The read-aloud button has to be visible on an answer row before it is tapped.
        assertTrue(readAloud.isShown());
        readAloud.performClick();
        TextToAudioActivity speech = follow(TextToAudioActivity.class);
        // The speech screen's text box must hold the answer exactly as it appears in the chat.
        assertEquals(messages(tab).get(1).getMsg(),
                ((EditText) speech.findViewById(R.id.ed_text)).getText().toString());
    }

    @Test
    public void historyOpensAnOlderChatAndStartsANewOne() {
        loggedInWithQuota();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View tab = chatTab(controller.get());
        ask(tab, "第一个话题");
        waitFor(() -> messages(tab).size() == 2);

        // One chat is saved when the history opens. iv_add_new_chat then ends the history with a
        // result that empties the tab.
        MoreChatActivity more = openHistory(controller, tab, 1);
        more.findViewById(R.id.iv_add_new_chat).performClick();
        returnResult(controller, more);
        assertTrue(messages(tab).isEmpty());

        ask(tab, "第二个话题");
        waitFor(() -> messages(tab).size() == 2);
        // After a second topic, two chats are saved and both are listed.
        more = openHistory(controller, tab, 2);
        RecyclerView chats = more.findViewById(R.id.rv_chat_history);
        assertEquals(2, chats.getAdapter().getItemCount());
        View first = row(chats, 0);
        // The test does not rely on the list's order: it takes whichever row's tv_name is the
        // first topic.
        if (!"第一个话题".equals(((TextView) first.findViewById(R.id.tv_name)).getText().toString())) {
            first = row(chats, 1);
        }
        // Opening that row brings the older chat back, so message 0 is again the first question.
        first.findViewById(R.id.rl_root).performClick();
        returnResult(controller, more);
        assertEquals("第一个话题", messages(tab).get(0).getMsg());
    }

    @Test
    public void aChatPictureIsShownSavedAndShared() throws IOException {
        loggedInWithQuota();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = chatTab(main);
        File picture = picture("leaf.png");
        pickFromGallery(main, tab, picture);
        waitFor(() -> pending(tab) == 1);
        ask(tab, "这是什么");
        waitFor(() -> messages(tab).size() == 2);

        // The question row (index 0) has its own rv_img list holding the picture it was sent with.
        RecyclerView pictures = row(tab, 0).findViewById(R.id.rv_img);
        row(pictures, 0).findViewById(R.id.iv_item_img).performClick();
        ImgShowActivity show = follow(ImgShowActivity.class);
        assertTrue(show.findViewById(R.id.ll_save).isShown());
        // Write access is granted before the save tap, so saving goes straight to the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A moment passes before each tap here, so the app does not drop it as a repeated tap.
        aMomentLater();
        show.findViewById(R.id.tv_download).performClick();
        File gallery = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The public Pictures directory must hold exactly one file, byte for byte the PNG that was
        // picked.
        waitFor(() -> gallery.listFiles() != null && gallery.listFiles().length == 1);
        assertArrayEquals(Files.readAllBytes(picture.toPath()), Files.readAllBytes(gallery.listFiles()[0].toPath()));

        aMomentLater();
        show.findViewById(R.id.tv_share).performClick();
        Intent[] chooser = new Intent[1];
        // A lambda cannot assign a local variable, so the one-element array carries the started
        // chooser intent out of the polling condition.
        waitFor(() -> (chooser[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // The chooser wraps the real ACTION_SEND intent under EXTRA_INTENT, and that intent must
        // carry a stream.
        Intent share = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM) != null);
    }

    @Test
    public void withoutLoginAQuestionLeadsToLogin() {
        View tab = chatTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        ask(tab, "你好");
        // With no login, sending opens LoginActivity and adds no message.
        follow(LoginActivity.class);
        assertTrue(messages(tab).isEmpty());
    }

    @Test
    public void anUnpaidUserWithoutQuotaIsSentToPayButAPresetQuestionIsAnswered() {
        // This user is logged in, but loggedInWithQuota is not called, so no request count is set
        // to 5 and a free question leads to PayActivity.
        AppTestSupport.loggedIn();
        View tab = chatTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        ask(tab, "你好");
        follow(PayActivity.class);
        assertTrue(messages(tab).isEmpty());

        aMomentLater();
        // A preset question is still answered even without quota; the answer is about English
        // tenses.
        tab.findViewById(R.id.tv_question_2).performClick();
        waitFor(() -> messages(tab).size() == 2);
        assertTrue(messages(tab).get(1).getMsg().contains("英语时态"));
    }

    @Test
    public void aFreeUserCannotAddMorePicturesThanTheLimit() throws IOException {
        loggedInWithQuota();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = chatTab(main);
        pickFromGallery(main, tab, picture("one.png"));
        waitFor(() -> pending(tab) == 1);

        // One picture is already waiting, so a second iv_add tap from a free user only shows the
        // limit toast and starts no picker.
        tab.findViewById(R.id.iv_add).performClick();
        assertEquals("免费用户最多支持添加1张图", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aPaidUsersQuestionGoesOutWithBothPicturesWhenBothChecksEndTogether() throws IOException, InterruptedException {
        loggedInWithQuota();
        LoginRes paid = APPConfig.getLoginRes();
        // The stored login is made a paid one: type 1, and an end date 86400000 ms (one day) from
        // now, written back under "logininfo" before MainActivity reads it.
        paid.setType(1);
        paid.setEndDate(System.currentTimeMillis() + 86400000L);
        SPUtils.setParam("logininfo", new Gson().toJson(paid));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = chatTab(main);
        pickFromGallery(main, tab, picture("one.png"));
        waitFor(() -> pending(tab) == 1);
        aMomentLater();
        // The camera photo is the second picture, which only a paid user may add.
        takePhoto(main, tab);
        waitFor(() -> pending(tab) == 2);

        ask(tab, "这两张有什么不同");
        // These are the pending beans taken at send time; each gets marked once its check has
        // finished.
        List<ImgSendBean> sent = ((ImgSendAdapter) pendingList(tab).getAdapter()).getData();
        // The test polls every 20 ms, for at most 15 seconds, until both beans report isShenHe, so
        // the two checks end at about the same moment.
        long end = System.currentTimeMillis() + 15000;
        while (!(sent.get(0).isShenHe() && sent.get(1).isShenHe()) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // The 200 ms pause leaves room for both finished checks to reach the send step before the
        // test waits for the answer.
        Thread.sleep(200);
        waitFor(() -> messages(tab).size() == 2);
        // The answer must count two pictures, so neither check sent the question without the other
        // picture.
        assertTrue(messages(tab).get(1).getMsg().contains("2 张图片"));
    }

    @Test
    public void theChatScreenAnswersTextAndPictureQuestions() throws IOException {
        loggedInWithQuota();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // ChatActivity's window uses the same view ids, so ask, messages and pending work on its
        // decor view as they do on the tab.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        View screen = chat.getWindow().getDecorView();
        ask(screen, "夏天有多热");
        waitFor(() -> messages(screen).size() == 2);

        pickFromGallery(chat, screen, picture("sky.png"));
        waitFor(() -> pending(screen) == 1);
        ask(screen, "天空是什么颜色");
        waitFor(() -> messages(screen).size() == 4);
        // Message 2 is the picture question and carries exactly one image address.
        assertEquals(1, messages(screen).get(2).getImgs().length);
        assertTrue(messages(screen).get(3).getMsg().contains("1 张图片"));
    }

    @Test
    public void aPresetQuestionAboutAWaitingPictureGoesOutWithItsOwnText() throws IOException {
        loggedInWithQuota();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = chatTab(main);
        pickFromGallery(main, tab, picture("one.png"));
        waitFor(() -> pending(tab) == 1);
        // A preset tapped while a picture waits must send the preset's own text, checked in
        // message 0 on the tab and again on ChatActivity.
        tab.findViewById(R.id.tv_question_2).performClick();
        waitFor(() -> messages(tab).size() == 2);
        assertTrue(messages(tab).get(0).getMsg().contains("英语时态"));

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        View screen = chat.getWindow().getDecorView();
        pickFromGallery(chat, screen, picture("sky.png"));
        waitFor(() -> pending(screen) == 1);
        screen.findViewById(R.id.tv_question_2).performClick();
        waitFor(() -> messages(screen).size() == 2);
        assertTrue(messages(screen).get(0).getMsg().contains("英语时态"));
    }

    /** Time passes, as between a user's taps (the app ignores a second tap within half a second). */
    private static void aMomentLater() {
        // Idling the main looper for a whole second runs every task posted to it in that time,
        // delays included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void loggedInWithQuota() {
        AppTestSupport.loggedIn();
        // Login is ready only once sdkConfig has been stored. After that, five remaining requests
        // let each test ask several questions.
        waitFor(() -> !TextUtils.isEmpty((String) SPUtils.getParam("sdkConfig", "")));
        SPUtils.setParam("requestCount", 5);
    }

    /** The chat tab's view, chosen in the main screen's menu. */
    private static View chatTab(MainActivity main) {
        // Tapping rb_main_home shows the fragment tagged "1". The wait covers both its being added
        // and its becoming visible before its view is used.
        main.findViewById(R.id.rb_main_home).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("1") != null
                && main.getSupportFragmentManager().findFragmentByTag("1").isVisible());
        return main.getSupportFragmentManager().findFragmentByTag("1").requireView();
    }

    private static void ask(View screen, String text) {
        ((EditText) screen.findViewById(R.id.ed_question)).setText(text);
        screen.findViewById(R.id.iv_send).performClick();
    }

    private static String question(View screen) {
        return ((EditText) screen.findViewById(R.id.ed_question)).getText().toString();
    }

    private static List<ChatBean> messages(View screen) {
        RecyclerView list = screen.findViewById(R.id.rv_home_chat);
        // The adapter's data is read anew on every call, so a polling condition sees the list as
        // it is at that moment.
        return ((ChatRecycleAdapter) list.getAdapter()).getData();
    }

    /** Pictures waiting to be sent with the next question (the list under the chat, not a message's). */
    private static int pending(View screen) {
        return pendingList(screen).getAdapter().getItemCount();
    }

    private static RecyclerView pendingList(View screen) {
        // The pending list sits two levels above rv_home_chat. Only direct children of that column
        // are searched, because message rows hold rv_img lists of their own.
        ViewGroup column = (ViewGroup) screen.findViewById(R.id.rv_home_chat).getParent().getParent();
        for (int i = 0; i < column.getChildCount(); i++) {
            if (column.getChildAt(i).getId() == R.id.rv_img) {
                return (RecyclerView) column.getChildAt(i);
            }
        }
        throw new AssertionError("no list of pictures to send");
    }

    private static View row(View screen, int position) {
        return row((RecyclerView) screen.findViewById(R.id.rv_home_chat), position);
    }

    /** The view of a list row, once the list has laid it out. */
    private static View row(RecyclerView list, int position) {
        // Without this idle a row may not be laid out yet, and findViewHolderForAdapterPosition
        // would return null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A small PNG in the app's cache, shared through its file provider as a gallery would. */
    private static File picture(String name) throws IOException {
        // A 16 by 12 bitmap in a single colour keeps the file small, and the bytes are the same on
        // every run.
        Bitmap bitmap = Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(40, 160, 60));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void pickFromGallery(Activity screenActivity, View screen, File picture) {
        screen.findViewById(R.id.iv_add).performClick();
        // tv_cover is the dialog's gallery choice, which must start an ACTION_GET_CONTENT intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cover).performClick();
        Intent pick = shadowOf(screenActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The picture goes back as a content URI from the app's own file provider, the way a
        // gallery app would return it, not as a file path.
        Uri uri = FileProvider.getUriForFile(screenActivity, "com.dratavex.doudou.fileprovider", picture);
        shadowOf(screenActivity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** The camera app writes a photo where it was told to and reports success. */
    private static void takePhoto(Activity screenActivity, View screen) throws IOException {
        screen.findViewById(R.id.iv_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera).performClick();
        Intent capture = shadowOf(screenActivity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The photo is written to the URI the app put in EXTRA_OUTPUT, so the result intent can be
        // null.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = screenActivity.getContentResolver().openOutputStream(output)) {
            out.write(Files.readAllBytes(picture("photo.png").toPath()));
        }
        shadowOf(screenActivity).receiveResult(capture, Activity.RESULT_OK, null);
    }

    /** Taps "more", the main screen goes to the background (saving the chat) and the history opens. */
    private static MoreChatActivity openHistory(ActivityController<MainActivity> controller, View tab, int saved) {
        // A moment passes first, so the iv_more tap is not dropped as coming too soon after the
        // previous one.
        aMomentLater();
        tab.findViewById(R.id.iv_more).performClick();
        controller.pause();
        ChatBaseHelper db = new ChatBaseHelper(RuntimeEnvironment.getApplication());
        // The wait ends once the database holds the expected number of chats, so the history opens
        // with the pause's save already done.
        waitFor(() -> db.getAllChats().size() == saved);
        return follow(MoreChatActivity.class);
    }

    /** The history screen's answer goes back to the main screen, which comes to the front again. */
    private static void returnResult(ActivityController<MainActivity> controller, MoreChatActivity more) {
        assertTrue(more.isFinishing());
        // The history's result code and intent are handed to MainActivity as its activity result;
        // resuming it then shows the chosen chat.
        shadowOf(controller.get()).receiveResult(more.getIntent(), shadowOf(more).getResultCode(),
                shadowOf(more).getResultIntent());
        controller.resume();
        waitFor(() -> true);
    }
}

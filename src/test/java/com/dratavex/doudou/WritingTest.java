/*
 * Drives the writing tools end to end under Robolectric. A tool is opened from a row of the main
 * screen's rv_tongyong list or built directly, its form is filled and sent, and resultOfTheRun()
 * follows the request screen through to the text result. The tests check the result text, copy and
 * share, the requestCount quota, and the notes kept in the database and json files, which the
 * history and trash lists read. Every tap goes through tap(View), which first advances the clock a
 * second because the app drops taps too close together.
 */
package com.dratavex.doudou;

import static com.dratavex.doudou.AppTestSupport.follow;
import static com.dratavex.doudou.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavex.doudou.bean.SaveTxtJsonBean;
import com.dratavex.doudou.database.DatabaseHelper;
import com.dratavex.doudou.database.Note;
import com.dratavex.doudou.ui.activity.chat.HistoryActivity;
import com.dratavex.doudou.ui.activity.login.LoginActivity;
import com.dratavex.doudou.ui.activity.result.TrashNoteActivity;
import com.dratavex.doudou.ui.activity.setting.PayActivity;
import com.dratavex.doudou.ui.activity.txt.AIGaixieTextActivity;
import com.dratavex.doudou.ui.activity.txt.DoOpenAIActivity;
import com.dratavex.doudou.ui.activity.txt.TxtResultActivity;
import com.dratavex.doudou.ui.activity.txt.work.HuifuActivity;
import com.dratavex.doudou.ui.activity.txt.work.WorkNeirongZongjieActivity;
import com.dratavex.doudou.ui.activity.txt.youshi.YoushiJiaoyuSuibiActivity;
import com.dratavex.doudou.ui.activity.txt.youshi.YoushiJiaoyuanliActivity;
import com.dratavex.doudou.utils.FileUtil;
import com.dratavex.doudou.utils.SPUtils;
import com.google.gson.Gson;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.UUID;

/** The writing tools: forms, reply helper, summaries, the result screen, history and trash. */
@RunWith(RobolectricTestRunner.class)
public class WritingTest {
    /**
     * Written into the Word file in the summary test; the result is checked for its first 60
     * characters.
     */
    private static final String SUMMARY_SOURCE = "本周完成了登录页面的改版，修复了支付回调偶尔丢失的问题，"
            + "与设计组确认了下个版本的首页布局。下周计划接入新的消息推送服务，整理接口文档，"
            + "并安排两次代码评审，确保发布前所有高优先级缺陷都已关闭，同时为测试组准备一份回归清单。";

    @Before
    public void setUp() {
        AppTestSupport.backend();
        AppTestSupport.agreed();
    }

    @Test
    public void aFormToolWritesTheAnswerShowsItAndKeepsItInHistory() {
        AppTestSupport.loggedIn();
        // Five requests left; the run uses one, leaving 4.
        SPUtils.setParam("requestCount", 5);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Row 5 of the main tool list opens the rewrite form.
        tap(row(main.findViewById(R.id.rv_tongyong), 5, R.id.ll_menu_root));
        AIGaixieTextActivity form = follow(AIGaixieTextActivity.class);

        ((EditText) form.findViewById(R.id.ed_input)).setText("春眠不觉晓，处处闻啼鸟。");
        tap(form.findViewById(R.id.tv_do_gpt));
        TxtResultActivity result = resultOfTheRun();
        String text = text(result, R.id.tv_text);
        // The result is expected to hold the rewrite instruction that the form put in front of the
        // input.
        assertTrue(text, text.contains("改写下面的文章，使其与原文表达意思相同，句式和文章结构不同：春眠不觉晓，处处闻啼鸟。"));
        assertEquals(4, (int) SPUtils.getParam("requestCount", 0));
        tap(result.findViewById(R.id.tv_copy_result));
        assertEquals(text, clipboard());
        tap(result.findViewById(R.id.tv_share_result));
        // The share goes out as a chooser; its EXTRA_INTENT holds the send intent with the text.
        Intent share = shadowOf(result).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(text, share.getStringExtra(Intent.EXTRA_TEXT));

        // Back on the form, its history icon lists the one run, named after the tool and the
        // input.
        tap(form.findViewById(R.id.iv_history));
        RecyclerView list = follow(HistoryActivity.class).findViewById(R.id.rv_result);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("文章改写_字_春眠不觉晓，处处闻啼鸟。", ((TextView) row(list, 0, R.id.tv_name)).getText().toString());
    }

    @Test
    public void theReplyHelperPastesTheMessageAndCopiesTheReply() {
        AppTestSupport.loggedIn();
        SPUtils.setParam("requestCount", 5);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Row 3 opens the reply helper.
        tap(row(main.findViewById(R.id.rv_tongyong), 3, R.id.ll_menu_root));
        HuifuActivity huifu = follow(HuifuActivity.class);

        clipboardManager().setPrimaryClip(ClipData.newPlainText("msg", "周末一起去爬山吗？"));
        // tv_clean_copy fills the message field from the clip set just before.
        tap(huifu.findViewById(R.id.tv_clean_copy));
        ((EditText) huifu.findViewById(R.id.ed_response_input)).setText("这周要加班，去不了");
        tap(huifu.findViewById(R.id.tv_do_gpt));
        // The reply comes in a dialog; text(Dialog, …) gives null until the dialog and its title
        // exist, so the poll doesn't throw.
        waitFor(() -> "回复生成成功".equals(text(ShadowDialog.getLatestDialog(), R.id.tv_title)));
        String reply = text(ShadowDialog.getLatestDialog(), R.id.tv_msg);
        assertTrue(reply, reply.contains("周末一起去爬山吗？") && reply.contains("这周要加班，去不了") && reply.contains("高情商的"));

        // Confirming copies the reply and closes the dialog.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertEquals(reply, clipboard());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aPickedWordFileIsSummarised() throws Exception {
        AppTestSupport.loggedIn();
        SPUtils.setParam("requestCount", 5);
        File docx = new File(RuntimeEnvironment.getApplication().getFilesDir(), "周报.docx");
        // A one-paragraph Word file made with Apache POI in the app's files folder.
        try (XWPFDocument document = new XWPFDocument(); FileOutputStream out = new FileOutputStream(docx)) {
            document.createParagraph().createRun().setText(SUMMARY_SOURCE);
            document.write(out);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(row(main.findViewById(R.id.rv_tongyong), 0, R.id.ll_menu_root));
        WorkNeirongZongjieActivity summary = follow(WorkNeirongZongjieActivity.class);

        // rb_style_1 is chosen before the add-file tap, which then sends an ACTION_OPEN_DOCUMENT
        // picker intent.
        tap(summary.findViewById(R.id.rb_style_1));
        tap(summary.findViewById(R.id.tv_add_file));
        Intent picker = shadowOf(summary).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        Uri picked = FileProvider.getUriForFile(summary, "com.dratavex.doudou.fileprovider", docx);
        // The provider answers name and type; the content is handed over as a stream, since closing
        // a provider's file descriptor is not possible for Robolectric on this JDK.
        shadowOf(summary.getContentResolver()).registerInputStreamSupplier(picked, () -> open(docx));
        // The picker's answer comes back as an OK result carrying the content URI, after which the
        // label shows the file's name.
        shadowOf(summary).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals("周报.docx", text(summary, R.id.tv_add_file));

        tap(summary.findViewById(R.id.tv_do_gpt));
        String text = text(resultOfTheRun(), R.id.tv_text);
        // The result holds the summary instruction and the start of the document's text, so the
        // file was read.
        assertTrue(text, text.contains("总结下面的文本") && text.contains(SUMMARY_SOURCE.substring(0, 60)));
    }

    @Test
    public void aWebPageHandedInIsFetchedAndSummarised() {
        AppTestSupport.loggedIn();
        SPUtils.setParam("requestCount", 5);
        // An ACTION_VIEW intent with a page of the test backend as its data; the screen opens with
        // its URL field shown.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(AppTestSupport.backend().getUrl()
                + "/pages/privacy-policy.html"));
        WorkNeirongZongjieActivity summary = Robolectric.buildActivity(WorkNeirongZongjieActivity.class, view)
                .setup().get();
        assertEquals(View.VISIBLE, summary.findViewById(R.id.ed_input_url).getVisibility());

        tap(summary.findViewById(R.id.tv_do_gpt));
        String text = text(resultOfTheRun(), R.id.tv_text);
        // The page's text reaching the result shows the page was fetched.
        assertTrue(text, text.contains("隐私政策 我们仅收集提供服务所必需的信息"));
    }

    @Test
    public void historyOpensRenamesAndTrashesAResult() {
        AppTestSupport.loggedIn();
        // The two notes differ in time, so the list shows the newer one (time 2000) at row 0 and
        // the older one at row 1.
        Note older = savedNote("春天的诗", "春眠不觉晓，处处闻啼鸟。", 0, 1000);
        Note newer = savedNote("秋天的诗", "停车坐爱枫林晚，霜叶红于二月花。", 0, 2000);
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.rv_result);
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        tap(row(list, 1, R.id.rl_root));
        TxtResultActivity result = follow(TxtResultActivity.class);
        assertEquals("春天的诗", text(result, R.id.tv_name));
        assertEquals("春眠不觉晓，处处闻啼鸟。", text(result, R.id.tv_text));

        // Renaming row 0 changes the newer note; the database write is awaited before the row's
        // label is checked.
        tap(row(list, 0, R.id.iv_more));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_rename));
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.ed_rename)).setText("山行");
        tap(rename.findViewById(R.id.tv_ok));
        waitFor(() -> "山行".equals(stored(newer).getName()));
        assertEquals("山行", ((TextView) row(list, 0, R.id.tv_name)).getText().toString());

        // Trashing row 1 sets the older note's status to 1 and drops it from the list.
        tap(row(list, 1, R.id.iv_more));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_move_trash));
        waitFor(() -> stored(older).getStatus() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void trashRestoresAndDeletesResults() {
        AppTestSupport.loggedIn();
        long now = System.currentTimeMillis();
        // Status 1 puts all three in trash, listed newest first: first, second, third.
        Note first = savedNote("春天的诗", "春眠不觉晓，处处闻啼鸟。", 1, now);
        Note second = savedNote("秋天的诗", "停车坐爱枫林晚，霜叶红于二月花。", 1, now - 1000);
        Note third = savedNote("冬天的诗", "千山鸟飞绝，万径人踪灭。", 1, now - 2000);
        TrashNoteActivity trash = Robolectric.buildActivity(TrashNoteActivity.class).setup().get();
        RecyclerView list = trash.findViewById(R.id.rv_trash);
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        // Restoring row 0 sets first back to status 0, after which second moves up to row 0.
        tap(row(list, 0, R.id.tv_recover));
        assertEquals("记录已恢复", ShadowToast.getTextOfLatestToast());
        waitFor(() -> stored(first).getStatus() == 0);

        // Deleting asks for confirmation, then sets status -1 and removes the json file.
        tap(row(list, 0, R.id.tv_delete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        waitFor(() -> stored(second).getStatus() == -1);
        assertFalse(new File(second.getJsonFilePath()).exists());
        assertEquals(1, list.getAdapter().getItemCount());

        // Deleting everything, once confirmed, empties the list and shows the no-data view.
        tap(trash.findViewById(R.id.tv_all_delete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        waitFor(() -> stored(third).getStatus() == -1);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, trash.findViewById(R.id.tv_nodata).getVisibility());
    }

    @Test
    public void anEssayAskedForInTheLanguageDomainNamesThatDomain() {
        AppTestSupport.loggedIn();
        SPUtils.setParam("requestCount", 5);
        YoushiJiaoyuSuibiActivity form = Robolectric.buildActivity(YoushiJiaoyuSuibiActivity.class).setup().get();
        ((RadioGroup) form.findViewById(R.id.rg_type)).check(R.id.rb_1);
        ((EditText) form.findViewById(R.id.ed_input)).setText("孩子们学着讲绘本故事");
        tap(form.findViewById(R.id.tv_do_gpt));
        String text = text(resultOfTheRun(), R.id.tv_text);
        assertTrue(text, text.contains("五大领域中的领域：语言"));
    }

    @Test
    public void aUserWhoIsNotLoggedInIsSentToLogin() {
        // No login here: the send is refused with a toast and leads to the login screen.
        AIGaixieTextActivity form = Robolectric.buildActivity(AIGaixieTextActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.ed_input)).setText("春眠不觉晓，处处闻啼鸟。");
        tap(form.findViewById(R.id.tv_do_gpt));
        assertEquals("登录后才能提问哦~", ShadowToast.getTextOfLatestToast());
        follow(LoginActivity.class);
    }

    @Test
    public void anUnpaidUserWithoutQuotaIsSentToPay() {
        AppTestSupport.loggedIn();
        // Logged in but with no requestCount set, so the send leads to the pay screen.
        YoushiJiaoyuanliActivity form = Robolectric.buildActivity(YoushiJiaoyuanliActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.ed_input)).setText("午睡时总是不肯躺下");
        tap(form.findViewById(R.id.tv_do_gpt));
        assertEquals("升级会员继续提问，或者明天再试哦~", ShadowToast.getTextOfLatestToast());
        follow(PayActivity.class);
    }

    @Test
    public void anEmptyRequiredFieldOrABannedWordIsRefused() {
        AppTestSupport.loggedIn();
        SPUtils.setParam("requestCount", 5);
        YoushiJiaoyuanliActivity form = Robolectric.buildActivity(YoushiJiaoyuanliActivity.class).setup().get();
        // An empty required field refuses the send, and nothing is started.
        tap(form.findViewById(R.id.tv_do_gpt));
        assertEquals("请输入教育案例提示词", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The banned word comes after the 14 characters that name the note.
        ((EditText) form.findViewById(R.id.ed_input)).setText("午睡时总是不肯躺下，还说想去香港玩");
        tap(form.findViewById(R.id.tv_do_gpt));
        assertEquals("问题包含违规词汇，请检查", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * The run DoOpenAIActivity makes after a form was sent, followed to the result screen it opens. A second
     * passes before each of the two jumps, which the app would ignore within half a second of the last one.
     */
    private static TxtResultActivity resultOfTheRun() {
        // ShadowSystemClock moves the time the app reads; follow() then takes the screen the app
        // started.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        follow(DoOpenAIActivity.class);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        return follow(TxtResultActivity.class);
    }

    /** A text result kept as DoOpenAIActivity keeps one: the answer in the note's json file, the note in the table. */
    private static Note savedNote(String name, String answer, int status, long time) {
        // Status 0 shows the note in history and 1 in trash; the given time goes on both create
        // and update time, which sets the list order.
        Note note = new Note();
        note.setUuid(UUID.randomUUID().toString());
        note.setName(name);
        note.setType("TXT_文章改写");
        note.setStatus(status);
        note.setGptStatus(1);
        note.setCreate_time(time);
        note.setUpdate_time(time);
        SaveTxtJsonBean json = new SaveTxtJsonBean();
        // The answer is kept as the openAIResult of the note's json file.
        json.setOpenAIResult(answer);
        FileUtil.textWriteToFile(new Gson().toJson(json), note.getJsonFilePath());
        new DatabaseHelper(RuntimeEnvironment.getApplication()).insertNote(note);
        return note;
    }

    private static Note stored(Note note) {
        // A fresh read of the note's row, for polling name and status changes made off the main
        // thread.
        return new DatabaseHelper(RuntimeEnvironment.getApplication()).getNote(note.getUuid());
    }

    /** A tap a second after the last one (the app ignores taps in quick succession). */
    private static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        // The condition already holds, so waitFor returns at once, after whatever it does before
        // its first check.
        waitFor(() -> true);
    }

    /** The view with the given id in the list's row at position, once the list is laid out. */
    private static View row(RecyclerView list, int position, int id) {
        // Rows exist only after the adapter's data arrives and is laid out, so this waits until
        // the position has a view holder.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        // Returns the row's root itself when the id is its own.
        return item.getId() == id ? item : item.findViewById(id);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        // Null while the dialog or the view is missing, so callers that poll don't throw.
        TextView view = dialog == null ? null : dialog.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    private static InputStream open(File file) {
        try {
            // Each call opens a new stream on the file. The checked exception is wrapped because
            // the supplier cannot throw it.
            return new FileInputStream(file);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static ClipboardManager clipboardManager() {
        return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    private static String clipboard() {
        // The first item of the primary clip, so something must have been copied first.
        return clipboardManager().getPrimaryClip().getItemAt(0).getText().toString();
    }
}

/*
 * Drives the speech screens end to end under Robolectric, after AppTestSupport.backend() and a
 * login, by tapping through them and checking what the app kept in its database, its per-note json
 * and txt files, its preferences and on screen. Device files are WAVs built by wav(), and the
 * media library is the in-memory MediaLibrary filled by listed(). The player's reported length
 * comes from durationMs() reading those same WAV headers, so the duration labels the app shows
 * follow from the file bytes. The transcription tests share one path: transcribed() calls picked()
 * to list and open a file, then submitted() to send it and reach the result screen.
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
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dratavex.doudou.bean.SaveTxtJsonBean;
import com.dratavex.doudou.database.DatabaseHelper;
import com.dratavex.doudou.database.Note;
import com.dratavex.doudou.player.MediaPlayManager;
import com.dratavex.doudou.ui.activity.chat.TextToAudioActivity;
import com.dratavex.doudou.ui.activity.lib.AudioSelectActivity;
import com.dratavex.doudou.ui.activity.lib.VideoFileSelectActivity;
import com.dratavex.doudou.ui.activity.result.NewAudioResultActivity;
import com.dratavex.doudou.ui.activity.result.TtsHistoryActivity;
import com.dratavex.doudou.ui.activity.result.TtsResultActivity;
import com.dratavex.doudou.ui.activity.setting.PayActivity;
import com.dratavex.doudou.ui.activity.txt.AudioToTxtActivity;
import com.dratavex.doudou.ui.activity.txt.GetNewTxtByGptActivity;
import com.dratavex.doudou.ui.adapter.ByteDanceTimeLinResultAdapter;
import com.dratavex.doudou.ui.viewmodel.TextToAudioViewModel;
import com.dratavex.doudou.utils.FileUtil;
import com.dratavex.doudou.utils.JumpUtils;
import com.dratavex.doudou.utils.SPUtils;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

/**
 * Speech and audio: text to speech with its result screen and history; device audio and video to a
 * transcript (upload, transcription stand-in, result screen with edit, rename and AI rewrite).
 */
@RunWith(RobolectricTestRunner.class)
public class SpeechAudioTest {
    /**
     * Fetched in each setUp, since Robolectric gives every test a fresh application.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppTestSupport.backend();
        AppTestSupport.agreed();
        // The host's part: the device's media library, and the media player reading a WAV's length.
        Robolectric.setupContentProvider(MediaLibrary.class, MediaStore.AUTHORITY);
        // For any source the player is given, the reported duration is durationMs of the path in
        // the shadow's private dataSource field, read by reflection. A source that is not a WAV
        // file reports 0 ms, which is why the zero-length test expects 0:00.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(
                durationMs((String) ReflectionHelpers.getField(source, "dataSource")), 0));
    }

    @Test
    public void speechIsSavedNotedAndPlayedOnItsResultScreen() {
        AppTestSupport.loggedIn();
        // The text arrives as the "text" extra; setup() takes the activity through create, start
        // and resume.
        TextToAudioActivity screen = Robolectric.buildActivity(TextToAudioActivity.class,
                new Intent(app, TextToAudioActivity.class).putExtra("text", "春眠不觉晓")).setup().get();
        RecyclerView voices = screen.findViewById(R.id.rv_voice);
        // The voice list fills asynchronously, and the second row is the one used, so the wait is
        // for more than one row.
        waitFor(() -> voices.getChildCount() > 1);
        voices.getChildAt(1).findViewById(R.id.ll_root).performClick();
        tap(screen, R.id.tv_do_ai);

        TtsResultActivity result = follow(TtsResultActivity.class);
        Note note = (Note) result.getIntent().getSerializableExtra("note");
        // The five characters are expected to give 600 ms of audio, 120 ms each, measured from the
        // saved file's header: 600 ms at 32000 bytes a second is 19200 data bytes.
        assertEquals(5 * 120, durationMs(note.getAudioPath()));
        assertEquals("忆声_春眠不觉晓", text(result, R.id.tv_note_name));
        assertEquals("春眠不觉晓", text(result, R.id.tv_content));
        // The synthesis is read back from the database as the first TTS note, matched by uuid.
        assertEquals(note.getUuid(), new DatabaseHelper(app).getTtsNotes().get(0).getUuid());

        // The play taps only toggle once the shared player has prepared the note's audio, so they
        // wait for that.
        waitFor(() -> MediaPlayManager.getInstance().isReady());
        tap(result, R.id.iv_play);
        assertTrue(MediaPlayManager.getInstance().getMediaPlayer().isPlaying());
        tap(result, R.id.iv_play);
        assertFalse(MediaPlayManager.getInstance().getMediaPlayer().isPlaying());
        tap(result, R.id.tv_menu_copy_txt);
        assertEquals("春眠不觉晓", clipboard());
        tap(result, R.id.tv_menu_share_audio);
        // The share goes out as a chooser; its EXTRA_INTENT holds the send intent whose type is
        // checked.
        Intent share = shadowOf(result).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("audio/*", share.getType());
    }

    @Test
    public void theHistoryListsSynthesesAndOpensOne() {
        AppTestSupport.loggedIn();
        // The synthesis is made through the view model, without the screen, and the wait on its
        // LiveData ensures the history has exactly one entry to show.
        TextToAudioViewModel speech = new TextToAudioViewModel(app);
        speech.doOpenAiSpeech("夜来风雨声", "金韵", "alloy");
        waitFor(() -> speech.textToAudioModel.getValue() != null);

        TextToAudioActivity screen = Robolectric.buildActivity(TextToAudioActivity.class).setup().get();
        tap(screen, R.id.tv_history);
        TtsHistoryActivity history = follow(TtsHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.rv_tts_history);
        waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.rl_root).performClick();
        TtsResultActivity result = follow(TtsResultActivity.class);
        assertEquals("夜来风雨声", text(result, R.id.tv_content));
    }

    @Test
    public void audioFromTheListBecomesATranscriptWorkedOutFromThatFile() throws IOException {
        // 2500 ms gives 40000 samples and an 80044-byte file; transcribed() expects the label
        // 0:02, since it counts whole seconds.
        NewAudioResultActivity result = transcribed("晨读.wav", 2500);
        Note note = note(result);
        SaveTxtJsonBean saved = saved(note);
        // The transcript names the note's mp3 and one segment from 00:00 to 00:02; the assertion
        // message prints the text on failure.
        assertTrue(saved.getTxt(), saved.getTxt().contains(note.getUuid() + ".mp3 第1段 00:00-00:02"));
        assertEquals(saved.getTxt(), FileUtil.readFileContent(note.getTxtFilePath(), 0));
        // The note's txt status reaches 1, and the one transcription allowed in transcribed() is
        // used up.
        assertEquals(1, new DatabaseHelper(app).getNote(note.getUuid()).getTxtStatus());
        assertEquals(0, (int) SPUtils.getParam("toTextCount", 0));

        RecyclerView timeline = result.findViewById(R.id.rv_line);
        waitFor(() -> timeline.getChildCount() == 1);
        waitFor(() -> MediaPlayManager.getInstance().isReady());
        // Picking the only timeline row, playing, and letting 300 ms of main-thread time pass lets
        // the player's progress reach the adapter, which marks row 0 active.
        timeline.getChildAt(0).findViewById(R.id.ll_root).performClick();
        tap(result, R.id.iv_play);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(0, ((ByteDanceTimeLinResultAdapter) timeline.getAdapter()).getActiveIndex());
    }

    @Test
    public void theTimelineIsEditedAndTheNoteRenamed() throws IOException {
        NewAudioResultActivity result = transcribed("会议.wav", 4000);
        Note note = note(result);
        RecyclerView timeline = result.findViewById(R.id.rv_line);
        waitFor(() -> timeline.getChildCount() == 1);

        // The first edit tap makes the timeline rows editable fields; the second saves them, into
        // the json file and onto the plain-text page of the pager.
        tap(result, R.id.tv_menu_edit);
        ((EditText) timeline.getChildAt(0).findViewById(R.id.ed_msg)).setText("改过的第一段。");
        tap(result, R.id.tv_menu_edit);
        assertEquals("改过的第一段。", saved(note).getTxt());
        TextView textPage = result.findViewById(R.id.vp_result).findViewById(R.id.tv_result);
        assertEquals("改过的第一段。", textPage.getText().toString());

        tap(result, R.id.tv_note_name);
        // The rename dialog's views are reached through the root view of its ed_rename field.
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.ed_rename).getRootView();
        ((EditText) dialog.findViewById(R.id.ed_rename)).setText("周会记录");
        dialog.findViewById(R.id.tv_ok).performClick();
        assertEquals("周会记录", text(result, R.id.tv_note_name));
        // The new name goes to the database off the main thread, so the read waits for that work
        // first.
        databaseWritten();
        assertEquals("周会记录", new DatabaseHelper(app).getNote(note.getUuid()).getName());
    }

    @Test
    public void theAiRewriteShowsOnTheRewritePage() throws IOException {
        NewAudioResultActivity result = transcribed("随笔.wav", 3000);
        Note note = note(result);
        // Five AI requests left, so the rewrite is allowed.
        SPUtils.setParam("requestCount", 5);
        ((ViewPager) result.findViewById(R.id.vp_result)).setCurrentItem(2);
        waitFor(() -> result.findViewById(R.id.tv_do_gpt) != null);
        later();
        tap(result, R.id.tv_do_gpt);

        GetNewTxtByGptActivity rewrite = follow(GetNewTxtByGptActivity.class);
        waitFor(rewrite::isFinishing);
        // Robolectric does not pass a finished screen's result back by itself, so the rewrite
        // screen's code and intent are handed to the result screen here.
        shadowOf(result).receiveResult(rewrite.getIntent(), shadowOf(rewrite).getResultCode(),
                shadowOf(rewrite).getResultIntent());
        String rewritten = saved(note).getOpenAIChangeResult();
        // The rewrite starts from the transcript, which names the note's mp3, so that name carries
        // over. It is kept in the json file and shown on the page, and the note's gpt status
        // becomes 1.
        assertTrue(rewritten, rewritten.contains(note.getUuid() + ".mp3"));
        assertEquals(rewritten, text(result, R.id.tv_gpt_text));
        assertEquals(1, new DatabaseHelper(app).getNote(note.getUuid()).getGptStatus());
    }

    @Test
    public void aVideoGoesThroughToSubmission() throws IOException {
        loggedInWithSdkKeys();
        // One transcription allowed.
        SPUtils.setParam("toTextCount", 1);
        File clip = deviceFile(Environment.DIRECTORY_MOVIES, "旅行.mp4", new byte[4096]);
        byte[] sound = wav(3000);
        // The extractor gets two tracks for the clip's path, a video track and then the WAV bytes
        // as an audio track. The note's audio must later equal those bytes exactly.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(clip.getPath()),
                MediaFormat.createVideoFormat("video/avc", 320, 240), new byte[2048]);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(clip.getPath()),
                MediaFormat.createAudioFormat("audio/mp4a-latm", 16000, 1), sound);
        // The clip is listed in the video table, where the file select screen looks.
        listed(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, clip, 3000);

        VideoFileSelectActivity select = Robolectric.buildActivity(VideoFileSelectActivity.class).setup().get();
        RecyclerView grid = select.findViewById(R.id.rv_files);
        waitFor(() -> grid.getChildCount() == 1);
        grid.getChildAt(0).findViewById(R.id.rl_item_file_select).performClick();
        assertEquals("旅行.mp4", text(select, R.id.tv_file_select_name));
        tap(select, R.id.tv_file_select_next);

        // The submit screen is expected to show 0:03 for the three-second audio track.
        NewAudioResultActivity result = submitted(follow(AudioToTxtActivity.class), "时长：0:03");
        Note note = note(result);
        assertTrue(Arrays.equals(sound, Files.readAllBytes(new File(note.getAudioPath()).toPath())));
        assertTrue(saved(note).getTxt().contains("00:00-00:03"));
    }

    @Test
    public void aRecordingNotYetTranscribedShowsItsOwnNameUntilItsTextIsBack() throws IOException {
        loggedInWithSdkKeys();
        SPUtils.setParam("toTextCount", 1);
        Note recording = new Note();
        recording.setUuid(UUID.randomUUID().toString());
        recording.setName("晨会录音");
        recording.setType("Audio");
        recording.setAudioPath(deviceFile(Environment.DIRECTORY_MUSIC, "晨会.wav", wav(2000)).getPath());
        // The recording is in the database before the jump, as a stored recording would be.
        new DatabaseHelper(app).insertNote(recording);
        // As the audio task list opens a recording whose text is not yet extracted.
        JumpUtils.goAudioToTxt(2, recording);

        AudioToTxtActivity submit = follow(AudioToTxtActivity.class);
        // Before transcription, the submit screen shows the recording's own name.
        assertEquals("文件名：晨会录音", text(submit, R.id.tv_file_name));
        NewAudioResultActivity result = submitted(submit, "时长：0:02");
        // Once its text is back, the note is named after the text, as every transcript is.
        assertTrue(note(result).getName(), note(result).getName().startsWith("文案提取_（替身转写）"));
    }

    @Test
    public void anUnpaidUserWithoutTranscriptionQuotaIsSentToPay() throws IOException {
        loggedInWithSdkKeys();
        // Unlike the other transcription tests, no toTextCount is set, and the submit tap is
        // expected to open the pay screen with a toast.
        AudioToTxtActivity submit = picked(deviceFile(Environment.DIRECTORY_MUSIC, "讲座.wav", wav(2000)), 2000);
        waitFor(() -> text(submit, R.id.tv_file_duration).equals("时长：0:02"));
        later();
        tap(submit, R.id.tv_submit_task);
        follow(PayActivity.class);
        assertEquals("您的提取次数已用尽，请升级会员", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAudioOfZeroLengthIsRefused() throws IOException {
        loggedInWithSdkKeys();
        SPUtils.setParam("toTextCount", 1);
        // wav(0) is a bare 44-byte header with no samples. The listed 1000 ms is not what the
        // label shows, because the player reports 0 ms for this file.
        AudioToTxtActivity submit = picked(deviceFile(Environment.DIRECTORY_MUSIC, "空白.wav", wav(0)), 1000);
        waitFor(() -> text(submit, R.id.tv_file_duration).equals("时长：0:00"));
        later();
        tap(submit, R.id.tv_submit_task);
        later();
        assertEquals("暂不支持该时长，我们目前支持0~20分钟的文件提取文案", ShadowToast.getTextOfLatestToast());
        // The refusal starts no screen and leaves the quota at 1.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(1, (int) SPUtils.getParam("toTextCount", 0));
    }

    // ---- the steps the tests share ----

    /** A user with one transcription left picks a listed audio of the given length and gets its transcript. */
    private NewAudioResultActivity transcribed(String name, int ms) throws IOException {
        loggedInWithSdkKeys();
        SPUtils.setParam("toTextCount", 1);
        AudioToTxtActivity submit = picked(deviceFile(Environment.DIRECTORY_MUSIC, name, wav(ms)), ms);
        // Integer division gives whole seconds: 2500 ms shows 0:02 and 4000 ms 0:04. The format
        // only fits lengths under a minute.
        return submitted(submit, String.format("时长：0:%02d", ms / 1000));
    }

    /** The audio list shows the file; its row opens the submit screen. */
    private AudioToTxtActivity picked(File audio, int listedMs) {
        // listedMs goes into the library row and can differ from the file's real length.
        listed(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, audio, listedMs);
        AudioSelectActivity select = Robolectric.buildActivity(AudioSelectActivity.class).setup().get();
        RecyclerView list = select.findViewById(R.id.rv_audio);
        waitFor(() -> list.getChildCount() == 1);
        // Tapping the row's play icon prepares the shared player with the file; the row is opened
        // only once the player is ready.
        list.getChildAt(0).findViewById(R.id.iv_item_play).performClick();
        waitFor(() -> MediaPlayManager.getInstance().isReady());
        list.getChildAt(0).findViewById(R.id.rl_item_root).performClick();
        return follow(AudioToTxtActivity.class);
    }

    /** Waits for the prepared audio, submits it and follows to the result screen. */
    private NewAudioResultActivity submitted(AudioToTxtActivity submit, String duration) {
        // Submits only after the label shows the caller's expected duration.
        waitFor(() -> text(submit, R.id.tv_file_duration).equals(duration));
        later();
        tap(submit, R.id.tv_submit_task);
        // A second more of main-thread time lets the submission's posted work run before the
        // result screen is looked for.
        later();
        NewAudioResultActivity result = follow(NewAudioResultActivity.class);
        // The returned screen has its result pager visible.
        waitFor(() -> result.findViewById(R.id.vp_result).getVisibility() == View.VISIBLE);
        return result;
    }

    private void loggedInWithSdkKeys() {
        AppTestSupport.loggedIn();
        // The sdkConfig preference is filled after login, not at once, so the wait is until it is
        // non-empty.
        waitFor(() -> !TextUtils.isEmpty((String) SPUtils.getParam("sdkConfig", "")));
    }

    /** Waits until the app's database work queued so far is done. */
    private static void databaseWritten() {
        CountDownLatch done = new CountDownLatch(1);
        // A countdown queued through runDbIO after the work already queued, then polled until it
        // has run.
        AppExecutors.runDbIO(done::countDown);
        waitFor(() -> done.getCount() == 0);
    }

    /** A tap, and the main thread handling it. */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs what the click posted to the main looper before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user waits a moment before the next tap. */
    private static void later() {
        // Advances the paused main looper by a second, running whatever was posted for that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static Note note(Activity result) {
        // The result screens carry their note as a Serializable "note" extra.
        return (Note) result.getIntent().getSerializableExtra("note");
    }

    private static SaveTxtJsonBean saved(Note note) {
        // The note's saved state, from its json file parsed with Gson.
        return new Gson().fromJson(FileUtil.readFileContent(note.getJsonFilePath(), 0), SaveTxtJsonBean.class);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first item of the primary clip, so it is only valid after something was copied.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private void listed(Uri library, File file, int ms) {
        ContentValues row = new ContentValues();
        // The id is the name's hash kept to its low 16 bits, 0 to 65535, so a file name always
        // gives the same id.
        row.put(MediaStore.MediaColumns._ID, file.getName().hashCode() & 0xffff);
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        row.put(MediaStore.MediaColumns.DATA, file.getPath());
        row.put(MediaStore.MediaColumns.SIZE, file.length());
        row.put(MediaStore.MediaColumns.DURATION, ms);
        // DATE_MODIFIED is in seconds and lastModified in milliseconds, hence the division.
        row.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000);
        // Reaches MediaLibrary through the resolver, since setUp registered it under the media
        // store's authority.
        app.getContentResolver().insert(library, row);
    }

    private static File deviceFile(String folder, String name, byte[] data) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(folder);
        // The public folder is created on first use; the assertion fails if that is not possible.
        assertTrue(dir.isDirectory() || dir.mkdirs());
        File file = new File(dir, name);
        // An existing file of the same name is overwritten.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        return file;
    }

    /**
     * Size of the canonical RIFF header: the RIFF chunk, the 16-byte fmt chunk and the data chunk
     * header.
     */
    private static final int WAV_HEADER = 44;

    /** 16 kHz mono 16-bit PCM of the given length: a 440 Hz tone. */
    private static byte[] wav(int ms) {
        // 16000 samples a second: 2500 ms gives 40000 samples and 80000 data bytes. 16000 * ms is
        // int arithmetic, so ms must stay at or below 134217.
        int samples = 16000 * ms / 1000;
        ByteBuffer wav = ByteBuffer.allocate(WAV_HEADER + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        // Fields in order: RIFF size (36 plus the data bytes), fmt size 16, PCM format 1, one
        // channel, 16000 Hz, 32000 bytes a second, block align 2, 16 bits per sample, then the
        // data size.
        wav.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(16000).putInt(32000).putShort((short) 2)
                .putShort((short) 16).put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            // An amplitude of 8000 stays well inside a signed short's 32767, so the tone never
            // clips.
            wav.putShort((short) (Math.sin(2 * Math.PI * 440 * i / 16000) * 8000));
        }
        return wav.array();
    }

    /** Length of a WAV file from its header; 0 for anything else. */
    private static int durationMs(String path) {
        try {
            // A null path reads as empty, which fails the WAV check and gives 0.
            byte[] data = path == null ? new byte[0] : Files.readAllBytes(new File(path).toPath());
            ByteBuffer header = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
            boolean isWav = data.length >= WAV_HEADER && new String(data, 0, 4).equals("RIFF");
            // Data bytes times 1000 over the byte rate at offset 28. For example, 80044 bytes
            // gives 80000 * 1000 / 32000 = 2500 ms; the long keeps the product from overflowing.
            return isWav ? (int) ((data.length - WAV_HEADER) * 1000L / header.getInt(28)) : 0;
        } catch (IOException e) {
            return 0;
        }
    }

    /** The device's media library: rows inserted through the content resolver, listed per table. */
    public static class MediaLibrary extends ContentProvider {
        /**
         * One row list per table URI; setUp registers a new provider for each test, so rows don't
         * carry over.
         */
        private final Map<Uri, List<ContentValues>> tables = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Projection, selection, arguments and sort order are all ignored: every row of the
            // URI's table comes back, in insertion order.
            List<ContentValues> rows = tables.containsKey(uri) ? tables.get(uri) : new ArrayList<>();
            // Columns are the first row's keys, which rows from listed() all share. An empty table
            // gives a cursor with no columns and no rows.
            String[] columns = rows.isEmpty() ? new String[0] : rows.get(0).keySet().toArray(new String[0]);
            MatrixCursor cursor = new MatrixCursor(columns);
            for (ContentValues row : rows) {
                Object[] values = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    values[i] = row.get(columns[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            tables.computeIfAbsent(uri, key -> new ArrayList<>()).add(values);
            // Returns the table URI with the row's _ID appended.
            return Uri.withAppendedPath(uri, values.getAsString(MediaStore.MediaColumns._ID));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // Nothing is ever removed or changed; delete and update both report 0 rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}

/*
 * Exposes note lists from DatabaseHelper and handles note removal, running every database call on
 * the database executor and delivering results through LiveData. The all, audio, trash and text
 * queries post into one shared LiveData, so the query that finishes last decides what observers
 * see. Removal sets status -1, deletes each note's resource files, broadcasts an
 * UpdateHistoryEvent on the default EventBus and posts how many notes were removed. The category
 * methods build fixed in-memory lists of TaskBean entries and never touch the database.
 */
package com.dratavex.doudou.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dratavex.doudou.AppExecutors;
import com.dratavex.doudou.base.BaseViewModel;
import com.dratavex.doudou.bean.TaskBean;
import com.dratavex.doudou.database.DatabaseHelper;
import com.dratavex.doudou.database.Note;
import com.dratavex.doudou.event.UpdateHistoryEvent;
import com.dratavex.doudou.utils.FileUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TaskViewModel extends BaseViewModel {

    /**
     * Shared by the all, audio, trash and text queries. Observers cannot tell which query produced
     * a given list.
     */
    public final MutableLiveData<List<Note>> getTaskLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> removeNoteLiveData = new MutableLiveData<>();

    private DatabaseHelper databaseHelper;
    public TaskViewModel(Application application) {
        super(application);
        databaseHelper = new DatabaseHelper(getApplication());
    }

    public void getAllDataList() {
        AppExecutors.runDbIO(() ->
                getTaskLiveData.postValue(databaseHelper.getAllNotes()));
    }
    public void getAudioDataList() {
        AppExecutors.runDbIO(() ->
                getTaskLiveData.postValue(databaseHelper.getAudioNotes()));
    }

    /**
     * Purges expired trash before posting. Notes past 30 days get status -1 in the database and
     * are dropped from the posted list, so observers see only notes still within the window.
     */
    public void getTrashDataList() {
        AppExecutors.runDbIO(() ->{
            List<Note> trashNotes = databaseHelper.getTrashNotes();
            List<Note> removeNotes = new ArrayList<>();
            // 30*24*60*60*1000L is 2,592,000,000 ms. The L makes the final multiply long, because
            // the result exceeds Integer.MAX_VALUE. A note whose update_time is 0 is never purged.
            for (Note note : trashNotes) {
                // 30天前的笔记就会被彻底删除
                if (note.getUpdate_time() != 0 && System.currentTimeMillis() - note.getUpdate_time() > 30*24*60*60*1000L) {
                    removeNotes.add(note);
                }
            }
            // Expired notes are collected first and removed afterwards, because removing from
            // trashNotes during its for-each loop would throw ConcurrentModificationException.
            for (Note note : removeNotes) {
                note.setStatus(-1);
                databaseHelper.updateNote(note);
                trashNotes.remove(note);
            }
            getTaskLiveData.postValue(trashNotes);
        });
    }
        public void getTxtDataList() {
            AppExecutors.runDbIO(() ->
                    getTaskLiveData.postValue(databaseHelper.getTxtNotes()));
    }

    public void updateNote(Note note) {
        AppExecutors.runDbIO(() ->
                databaseHelper.updateNote(note));
    }

    /**
     * The status update is written before the files are deleted, and the event is posted last, so
     * subscribers that re-read the database already see status -1. removeNoteLiveData receives 1.
     */
    public void removeNote(Note note) {
        AppExecutors.runDbIO(() ->{
            note.setStatus(-1);
            databaseHelper.updateNote(note);
            FileUtil.deleteAllFile(FileUtil.getNoteResPath(note));
            EventBus.getDefault().post(new UpdateHistoryEvent());
            removeNoteLiveData.postValue(1);
        });
    }

    /**
     * Batch form: every note is updated and its files deleted before a single event is posted. The
     * LiveData receives noteList.size(), so an empty list still posts one event and the value 0.
     */
    public void removeNote(List<Note> noteList) {
        AppExecutors.runDbIO(() ->{
            for (Note note : noteList) {
                note.setStatus(-1);
                databaseHelper.updateNote(note);
                FileUtil.deleteAllFile(FileUtil.getNoteResPath(note));
            }
            EventBus.getDefault().post(new UpdateHistoryEvent());
            removeNoteLiveData.postValue(noteList.size());
        });
    }

    /**
     * Builds a new list on every call. In each entry the fourth string holds a %s placeholder for
     * the user's input, and the final int is an identifier, here 1001 to 1005.
     */
    public List<TaskBean> getWorkDataList() {

        List<TaskBean> taskBeanList = new ArrayList<>();
        taskBeanList.add(new TaskBean("为面试做准备","获得招聘人员可能问你的问题清单","请告诉我们您要应聘的职业？（例如:Android软件工程师）",
                "我即将去应聘%s的工作，请为我提供几条面试官可能会问我的问题以及回答建议。", 1001));

        taskBeanList.add(new TaskBean("为我写一篇工作总结","根据你的工作内容快速生成一篇\"531总结法\"的工作总结","请告诉我你的工作内容？（例如：上午开会评审软件UI，下午和工程师沟通UI细节）",
                "请根据\"531总结法\"，为我写一篇工作总结，我的工作内容是:%s", 1002));
        taskBeanList.add(new TaskBean("写一篇通知","一键快速生成通知","请告诉我们通知的内容？（例如：中秋节佳节将至，我司经董事会研究决定，放假8.15~18日，放假期间，安排值班）",
                "请帮我写一则通知，通知的事项如下：%s", 1003));
        taskBeanList.add(new TaskBean("请假条","用我们的请假条，领导批准的概率在99.99%左右","请告诉我们你请假的事由和时间？（例如：事由：结婚；时间：7月）",
                "请帮我写一则公司领导无法不批准的请假条，我的请假事由和请假时间如下：%s", 1004));
        taskBeanList.add(new TaskBean("颁奖词","拒绝平庸的颁奖","请按照如下格式输入（张三、公司年会、最佳贡献奖、笔记本电脑）",
                "请帮我写一段颁奖词。获奖人、地点、所获奖项，奖品分别是：%s", 1005));
        return taskBeanList;
    }

    /**
     * Uses the same constructor layout as getWorkDataList, with identifiers 2001 to 2005.
     */
    public List<TaskBean> getStudyDataList() {

        List<TaskBean> taskBeanList = new ArrayList<>();
        taskBeanList.add(new TaskBean("为我回答一个问题","回答各学科、领域问题问题","请告诉我你的问题？（函数零点和极值点怎么求？）",
                "请帮我解决下面的问题：%s", 2001));
        taskBeanList.add(new TaskBean("翻译官","我可以为你翻译任何语种的语言","请按照括号里的格式提问（两岸猿声啼不住，轻舟已过万重山。翻译成英语）",
                "请帮我将下面的句子:%s", 2002));
        taskBeanList.add(new TaskBean("诗词、文章赏析","为你理解文章深度","请告诉我需要赏析的文章?(例如：两岸猿声啼不住，轻舟已过万重山。 )",
                "你现在是一位文学评论家，请帮我赏析下面的诗词、文章：%s", 2003));
        taskBeanList.add(new TaskBean("续写你的文本","拒绝创作障碍，完成你的文本","请输入您要续写的文本：",
                "根据所写内容继续以下文本。文本：", 2004));
        taskBeanList.add(new TaskBean("简单论文","为你的论文提供帮助","你的论文主题是什么？（例如：螺蛳粉的起源与发展）",
                "针对一个给定的主题，以经典格式写一篇简短的论文。该论文应包含引言、摘要、带有例证的论点和结论。主题：%s", 2005));
        return taskBeanList;
    }

    /**
     * Returns a one-entry list with identifier 3001, built fresh on each call.
     */
    public List<TaskBean> getLiveDataList() {
        List<TaskBean> taskBeanList = new ArrayList<>();
        taskBeanList.add(new TaskBean("厨师","为你烹饪世界美食","请告诉我你要做什么菜？（例如：湖南辣椒炒肉）",
                "请告诉我%s这道美食的制作步骤。", 3001));
        return taskBeanList;
    }

    /**
     * Returns two entries, built fresh on each call like the other category lists.
     */
    public List<TaskBean> getLoveDataList() {
        List<TaskBean> taskBeanList = new ArrayList<>();
        taskBeanList.add(new TaskBean("给女友表白","为爱牵线","请告诉我表白需要包含写什么内容？（例如：七夕节）",
                "请帮我给我的女友表白，以下是我能给你提供的信息：%s", 4001));
        taskBeanList.add(new TaskBean("给男友表白","为爱加分","请告诉我表白需要包含写什么内容？（例如：七夕节）",
                "请帮我给我的男友表白，以下是我能给你提供的信息：%s", 4001));
        return taskBeanList;
    }
}

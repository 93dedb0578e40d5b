/*
 * Binds each Note to an item_history row, showing its name as the question text and its text path
 * as the answer, and registers the row for child clicks. Two static helpers sit beside the
 * binding: one parses a time string in a fixed GMT+8 zone, and one shifts a date by a number of
 * hours before formatting it.
 */
package com.dratavex.doudou.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.dratavex.doudou.R;
import com.dratavex.doudou.database.Note;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class HistoryAdapter extends BaseQuickAdapter<Note, BaseViewHolder> {

    private Gson gson = new Gson();

    public HistoryAdapter(List<Note> data) {
        super(R.layout.item_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Note item) {
        helper.setText(R.id.tv_question, item.getName());
        helper.setText(R.id.tv_answer, item.getTxtPath());
        // A tap on rl_root goes to the base adapter's item-child click listener, not to the plain
        // item click listener.
        helper.addOnClickListener(R.id.rl_root);
    }

    /**
     * 解析时间
     */
    public static Date parseServerTime(String serverTime, String pattern) {
        //默认模板
        pattern = (pattern == null || pattern.isEmpty()) ? "yyyy-MM-dd HH:mm:ss" : pattern;
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINESE);
        // Parsing uses GMT+8 whatever the device zone is. For example, 08:00:00 read here is
        // midnight UTC.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        Date date = null;
        try {
            // Every parse failure is caught, including a null serverTime, and the method then
            // returns null, so callers must check for null.
            date = sdf.parse(serverTime);
        } catch (Exception e) {
        }
        return date;
    }

    /**
     * 通过小时 推算之前的日期
     */
    public static String getOldDateByHOUR(Date beginDate, int distanceHours, String pattern) {
        //默认模板
        pattern = (pattern == null || pattern.isEmpty()) ? "yyyy-MM-dd" : pattern;
        // No zone is set here, so formatting uses the device's default zone, unlike
        // parseServerTime.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date date = null;
        Calendar c = Calendar.getInstance();
        c.setTime(beginDate);
        // Calendar is lenient by default, so an hour past 23 rolls into the next day. For example,
        // hour 22 plus 5 gives 27, which becomes 3 on the following day; a negative distance moves
        // back the same way.
        c.set(Calendar.HOUR_OF_DAY, c.get(Calendar.HOUR_OF_DAY) + (distanceHours));
        try {
            // Formatting and then parsing drops every field the pattern leaves out. With the
            // default pattern the time is cut to the start of the day before the final format.
            date = sdf.parse(sdf.format(c.getTime()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sdf.format(date);
    }
}

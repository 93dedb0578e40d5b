/*
 * Binds note records to task-list rows: an icon background chosen from the note type, a cleaned
 * title, the creation date and up to two status badges. Row holders are reused, so every visual
 * property is set again on each bind. Taps on the row and on its more icon are passed to the
 * adapter's child-click listener.
 */
package com.dratavex.doudou.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavex.doudou.R;
import com.dratavex.doudou.database.Note;
import com.dratavex.doudou.utils.TimeUtil;

import java.util.List;

public class TaskRecycleAdapter extends BaseQuickAdapter<Note, BaseViewHolder> {
    public TaskRecycleAdapter(List<Note> data) {
        super(R.layout.item_task, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Note item) {

        // The whole type is matched after upper-casing. A type such as TXT_POEM therefore falls to
        // the default background, while a missing or empty type gets bg_1, not the default.
        if (!TextUtils.isEmpty(item.getType())) {
            switch (item.getType().toUpperCase()) {
                case "TXT":
                    helper.setBackgroundRes(R.id.iv_item, R.drawable.shape_menu_bg_2);
                    break;
                case "AUDIO":
                    helper.setBackgroundRes(R.id.iv_item, R.drawable.shape_menu_bg_0);
                    break;
                case "VIDEO":
                    helper.setBackgroundRes(R.id.iv_item, R.drawable.shape_menu_bg_1);
                    break;
                default:
                    helper.setBackgroundRes(R.id.iv_item, R.drawable.shape_menu_bg_0);
                    break;
            }
        } else {
            helper.setBackgroundRes(R.id.iv_item, R.drawable.shape_menu_bg_1);
        }

        // An empty name shows a single space. Otherwise every newline is removed, so line breaks
        // in the name are joined.
        if (TextUtils.isEmpty(item.getName()))
            helper.setText(R.id.tv_name, " ");
        else
            helper.setText(R.id.tv_name, item.getName().replace("\n", ""));

        helper.setText(R.id.tv_tips, TimeUtil.getDateString(item.getCreate_time()));

        helper.addOnClickListener(R.id.rl_root, R.id.iv_more);

        // Both badges are hidden first, so a reused holder never keeps a badge from an earlier
        // note; the branches below turn on only what applies.
        helper.setVisible(R.id.tv_status_0, false);
        helper.setVisible(R.id.tv_status_1, false);


        // This substring test is case-sensitive. For text notes only a finished generation shows a
        // badge: type TXT_poem gives #poem, the part after the first underscore, and plain TXT
        // gives the fixed label.
        if (item.getType() != null && item.getType().contains("TXT")) {
            if (item.getGptStatus() == 1) {
                helper.setVisible(R.id.tv_status_0, true);
                helper.setText(R.id.tv_status_0, item.getType().contains("_") ? "#" + item.getType().substring(item.getType().indexOf("_") + 1) : "创作成功");
                helper.setBackgroundRes(R.id.tv_status_0, R.drawable.shape_task_ok);
                helper.setTextColor(R.id.tv_status_0, mContext.getResources().getColor(R.color.blue_theme_b1));
            }
        } else {
            // For other notes, text status 1 and text status 2 get the done style and the
            // in-progress style. Any other value leaves the first badge hidden.
            switch (item.getTxtStatus()) {
                case 1:
                    helper.setVisible(R.id.tv_status_0, true);
                    helper.setText(R.id.tv_status_0, "提取成功");
                    helper.setBackgroundRes(R.id.tv_status_0, R.drawable.shape_task_ok);
                    helper.setTextColor(R.id.tv_status_0, mContext.getResources().getColor(R.color.blue_theme_b1));
                    break;
                case 2:
                    helper.setVisible(R.id.tv_status_0, true);
                    helper.setText(R.id.tv_status_0, "提取中");
                    helper.setBackgroundRes(R.id.tv_status_0, R.drawable.shape_task_ing);
                    helper.setTextColor(R.id.tv_status_0, mContext.getResources().getColor(R.color.colorTheme));
                    break;
            }

            // A count of 1 shows a fixed label, and larger counts put the number into the label,
            // so 3 yields a label containing 3. Zero or less leaves the badge hidden.
            if (item.getGptStatus() == 1) {
                helper.setVisible(R.id.tv_status_1, true);
                helper.setText(R.id.tv_status_1, "二创成功");
                helper.setBackgroundRes(R.id.tv_status_1, R.drawable.shape_task_ok);
                helper.setTextColor(R.id.tv_status_1, mContext.getResources().getColor(R.color.blue_theme_b1));
            } else if (item.getGptStatus() > 1) {
                helper.setVisible(R.id.tv_status_1, true);
                helper.setText(R.id.tv_status_1, "二创" + item.getGptStatus() + "次成功");
                helper.setBackgroundRes(R.id.tv_status_1, R.drawable.shape_task_ok);
                helper.setTextColor(R.id.tv_status_1, mContext.getResources().getColor(R.color.blue_theme_b1));
            }

        }


    }
}

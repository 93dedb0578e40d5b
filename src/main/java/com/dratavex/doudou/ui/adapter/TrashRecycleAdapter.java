/*
 * Binds deleted notes to trash rows: the same type background, title and status badges as the task
 * list, but the date line shows when the note expires and turns red when that is close. Taps on
 * the row and on its recover and delete buttons go to the adapter's child-click listener.
 */
package com.dratavex.doudou.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavex.doudou.R;
import com.dratavex.doudou.database.Note;
import com.dratavex.doudou.utils.TimeUtil;

import java.util.List;

public class TrashRecycleAdapter extends BaseQuickAdapter<Note, BaseViewHolder> {
    public TrashRecycleAdapter(List<Note> data) {
        super(R.layout.item_trash, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Note item) {

        // The whole upper-cased type is matched. An empty type gets bg_1, and any other unlisted
        // type, such as TXT_X, gets the default bg_0.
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

        if (TextUtils.isEmpty(item.getName()))
            helper.setText(R.id.tv_name, " ");
        else
            helper.setText(R.id.tv_name, item.getName().replace("\n", ""));

        // Expiry is the update time plus 30 days in milliseconds. The 30L keeps the product a
        // long, since 2,592,000,000 is above the int range.
        helper.setText(R.id.tv_tips, TimeUtil.getDateString(item.getUpdate_time() + 30L * 24 * 60 * 60 * 1000) + "到期删除");

        // The text turns red when under 7 days remain, and an expiry already passed counts too. A
        // note updated 25 days ago has 5 days left and is red; one updated 10 days ago has 20 left
        // and uses the hint colour.
        if (item.getUpdate_time() + 30L * 24 * 60 * 60 * 1000 - System.currentTimeMillis() < 7 * 24 * 60 * 60 * 1000) {
            helper.setTextColor(R.id.tv_tips, mContext.getResources().getColor(R.color.red_theme));
        } else {
            helper.setTextColor(R.id.tv_tips, mContext.getResources().getColor(R.color.txt_hint_color));
        }

        helper.addOnClickListener(R.id.rl_root, R.id.tv_recover, R.id.tv_delete);

        // Both badges are reset first, because holders are reused across notes.
        helper.setVisible(R.id.tv_status_0, false);
        helper.setVisible(R.id.tv_status_1, false);


        // This substring test is case-sensitive. A finished text generation shows # plus the text
        // after the first underscore, or a fixed label when the type has no underscore.
        if (item.getType() != null && item.getType().contains("TXT")) {
            if (item.getGptStatus() == 1) {
                helper.setVisible(R.id.tv_status_0, true);
                helper.setText(R.id.tv_status_0, item.getType().contains("_") ? "#" + item.getType().substring(item.getType().indexOf("_") + 1) : "创作成功");
                helper.setBackgroundRes(R.id.tv_status_0, R.drawable.shape_task_ok);
                helper.setTextColor(R.id.tv_status_0, mContext.getResources().getColor(R.color.blue_theme_b1));
            }
        } else {
            // Status values other than 1 and 2 leave the first badge hidden.
            switch (item.getTxtStatus()) {
                case 1:
                    helper.setVisible(R.id.tv_status_0, true);
                    helper.setText(R.id.tv_status_0, "提取任务");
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

            // Unlike the task list, only a count of exactly 1 shows the second badge here; higher
            // counts leave it hidden.
            if (item.getGptStatus() == 1) {
                helper.setVisible(R.id.tv_status_1, true);
                helper.setText(R.id.tv_status_1, "二创任务");
                helper.setBackgroundRes(R.id.tv_status_1, R.drawable.shape_task_ok);
                helper.setTextColor(R.id.tv_status_1, mContext.getResources().getColor(R.color.blue_theme_b1));
            }
        }


    }
}

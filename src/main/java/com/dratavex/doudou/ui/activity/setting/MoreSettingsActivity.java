/*
 * Settings screen whose rows read and write app-wide state. The stream switch is saved through
 * SPUtils under isStream. The stream and ad rows are shown or hidden from the login result and the
 * VIP flag. The other rows share the installed APK, or open the agreement pages, about, login or
 * account deletion through JumpUtils.
 */
package com.dratavex.doudou.ui.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dratavex.doudou.APPConfig;
import com.dratavex.doudou.base.BaseViewBindingActivity;
import com.dratavex.doudou.databinding.ActivityMoreSettingsBinding;
import com.dratavex.doudou.ui.viewmodel.EmptyViewModel;
import com.dratavex.doudou.utils.AppInfoUtils;
import com.dratavex.doudou.utils.Constant;
import com.dratavex.doudou.utils.JumpUtils;
import com.dratavex.doudou.utils.SPUtils;
import com.dratavex.doudou.utils.ShareUriHelper;

import java.io.File;

/**
 * More settings (route /act/more/settings): the stream switch and the rows the profile tab offers
 * (share the app, agreements, about, delete account), shown as MineFragment shows them.
 */
public class MoreSettingsActivity extends BaseViewBindingActivity<EmptyViewModel, ActivityMoreSettingsBinding> {

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Streaming is offered only when a login result exists and its chat type is 1.
        boolean streamChat = APPConfig.getLoginRes() != null && APPConfig.getLoginRes().getChatType().intValue() == 1;
        binding.llMineStream.setVisibility(streamChat ? View.VISIBLE : View.GONE);
        // The ad row is hidden for VIP users.
        binding.llAdSet.setVisibility(APPConfig.isVip() ? View.GONE : View.VISIBLE);
        // isStream counts as true when it has never been saved.
        binding.switchStream.setChecked((boolean) SPUtils.getParam("isStream", true));
    }

    @Override
    protected void initViewModel() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initClick() {
        // Each toggle is saved at once; there is no separate save step.
        binding.switchStream.setOnCheckedChangeListener((view, isChecked) -> SPUtils.setParam("isStream", isChecked));
        binding.llMineShareApp.setOnClickListener(v -> {
            // A copy of the installed APK, shared through the file provider, as the profile tab shares it.
            File file = new File(AppInfoUtils.getAppInfo().applicationInfo.sourceDir);
            Intent share = new Intent(Intent.ACTION_SEND);
            // A wildcard type lets any receiving app appear in the chooser.
            share.setType("*/*");
            share.putExtra(Intent.EXTRA_STREAM, ShareUriHelper.rxGenShareFileUri(this, file.getPath(), file.getName()));
            // Gives the receiving app read access to the content URI.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(share, "分享到"));
        });
        binding.llMineUserXieyi.setOnClickListener(v -> JumpUtils.goWeb(Constant.USER_PROTOCOL, false));
        binding.llMineYinsi.setOnClickListener(v -> JumpUtils.goWeb(Constant.PRIVACY_PROTOCOL, false));
        binding.llMineAbout.setOnClickListener(v -> JumpUtils.goAbout());
        binding.llDestroyUser.setOnClickListener(v -> {
            // With no stored user name there is no account to delete, so login opens instead.
            if (TextUtils.isEmpty(APPConfig.getUserName())) {
                JumpUtils.goLogin();
            } else {
                JumpUtils.goDestroyUser();
            }
        });
    }
}

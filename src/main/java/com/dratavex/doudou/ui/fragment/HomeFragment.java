/*
 * Entry screen whose five tappable views each start a different speech- or text-related flow.
 * Every tap first checks login and sends logged-out users to the login screen with a toast. The
 * audio and video file choices also go through showPermissionDialog with App.permissions, and jump
 * only from the onSuccess callback. The remaining choices jump straight away. The lifecycle hooks
 * are empty apart from calling super.
 */
package com.dratavex.doudou.ui.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.dratavex.doudou.APPConfig;
import com.dratavex.doudou.App;
import com.dratavex.doudou.R;
import com.dratavex.doudou.base.BaseFragment;
import com.dratavex.doudou.base.CheckPermissionListener;
import com.dratavex.doudou.ui.viewmodel.PayVoiceViewModel;
import com.dratavex.doudou.utils.JumpUtils;
import com.dratavex.doudou.utils.ToastUtils;

public class HomeFragment extends BaseFragment<PayVoiceViewModel> {

    @Override
    protected int layoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViewModel() {
    }

    @Override
    protected void initView(View v, Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.tv_get_txt_by_app, R.id.tv_get_txt_by_audio, R.id.iv_get_txt_by_video, R.id.tv_get_txt_by_record, R.id.iv_ai_txt})
    public void onClick(View v) {
        // The login gate runs before the id is read, so no branch below is reached while logged
        // out.
        if (!APPConfig.isLogin()) {
            JumpUtils.goLogin();
            ToastUtils.showToast("请登录后使用");
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_get_txt_by_app) {
            JumpUtils.goAppRecord();
        } else if (id == R.id.tv_get_txt_by_audio) {
            // The jump to the audio picker happens only inside onSuccess. If the listener is never
            // called, nothing opens. The dialog text asks for storage access to audio files.
            showPermissionDialog(new CheckPermissionListener() {
                @Override
                public void onSuccess() {
                    JumpUtils.goAudioFileSelect();
                }
            }, App.permissions, "权限提示", "我们需要存储权限访问您设备上的音频文件");
        } else if (id == R.id.iv_get_txt_by_video) {
            showPermissionDialog(new CheckPermissionListener() {
                @Override
                public void onSuccess() {
                    JumpUtils.goVideoFileSelect();
                }
            }, App.permissions, "权限提示", "我们需要存储权限访问您设备上的视频文件");
        } else if (id == R.id.tv_get_txt_by_record) {
            // Recording and app recording open without a permission request here, unlike the two
            // file pickers.
            JumpUtils.goRecord();
        } else if (id == R.id.iv_ai_txt) {
            JumpUtils.goEssay();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

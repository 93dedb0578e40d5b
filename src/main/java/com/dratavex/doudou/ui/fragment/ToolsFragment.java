/*
 * A tools screen with no view model or data work. Its only handled action opens the camera screen
 * through the base class's permission dialog.
 */
package com.dratavex.doudou.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.dratavex.doudou.App;
import com.dratavex.doudou.R;
import com.dratavex.doudou.base.BaseFragment;
import com.dratavex.doudou.ui.activity.tools.ToolsAiCameraActivity;
import com.dratavex.doudou.ui.viewmodel.EmptyViewModel;

public class ToolsFragment extends BaseFragment<EmptyViewModel> {

    @Override
    protected int layoutId() {
        return R.layout.fragment_tools;
    }

    @Override
    protected void initView(View root, Bundle savedInstanceState) {

    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_tools_take_photo,R.id.tv_talk_help})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_tools_take_photo) {
            // The activity start is wrapped in a callback handed to showPermissionDialog together
            // with the app's camera permission list and the dialog's title and reason text.
            showPermissionDialog(() -> startActivity(new Intent(requireActivity(), ToolsAiCameraActivity.class)), App.getIntance().cameraPermissions,"权限申请","即拍即搜功能需要访问您的摄像头");
        }

    }
}

/*
 * Screen typed to ChatGPTViewModel whose hooks do nothing: layoutId returns 0, and initViewModel,
 * initView and initData have empty bodies.
 */
package com.dratavex.doudou.ui.activity.tools;

import android.os.Bundle;

import com.dratavex.doudou.base.BaseActivity;
import com.dratavex.doudou.ui.viewmodel.ChatGPTViewModel;

public class ToolsTalkHelpActivity extends BaseActivity<ChatGPTViewModel> {
    @Override
    protected int layoutId() {
        return 0;
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }
}

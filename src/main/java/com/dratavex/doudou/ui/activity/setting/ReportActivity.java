/*
 * Lets a user report content. The report time is fixed when the page opens. Submit sends that
 * time, the trimmed description, the logged-in user name and the trimmed email through the view
 * model. reportLiveData then closes the page on code 0, or shows the server's message otherwise.
 */
package com.dratavex.doudou.ui.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;

import com.dratavex.doudou.APPConfig;
import com.dratavex.doudou.base.BaseViewBindingActivity;
import com.dratavex.doudou.databinding.ActivityRepotBinding;
import com.dratavex.doudou.ui.viewmodel.LoginViewModel;
import com.dratavex.doudou.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Report content (route /act/report): what was seen and a contact address go to the backend with
 * the time and the reporting account.
 */
public class ReportActivity extends BaseViewBindingActivity<LoginViewModel, ActivityRepotBinding> {
    private String reportTime;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Taken once in initView, so the time shown and sent is when the page opened, not when
        // Submit was tapped.
        reportTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        binding.tvReportTime.setText("举报时间：" + reportTime);
    }

    @Override
    protected void initViewModel() {
        viewModel.reportLiveData.observe(this, response -> {
            if (response.getCode() == 0) {
                ToastUtils.showToast("举报已提交，我们会尽快处理");
                finish();
            } else {
                ToastUtils.showToast(response.getMessage());
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initClick() {
        binding.tvSubmit.setOnClickListener(v -> {
            String content = binding.edReportMsg.getText().toString().trim();
            // Only the description is required; an empty email is sent as an empty string.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showToast("请描述违规内容");
            } else {
                viewModel.report(reportTime, content, APPConfig.getUserName(),
                        binding.edReportEmail.getText().toString().trim());
            }
        });
    }
}

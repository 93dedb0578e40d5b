package com.dratavex.doudou.ui.activity.lib;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.dratavex.doudou.AppExecutors;
import com.dratavex.doudou.R;
import com.dratavex.doudou.base.BaseActivity;
import com.dratavex.doudou.bean.MediaBean;
import com.dratavex.doudou.ui.adapter.VideoFileGridSelectAdapter;
import com.dratavex.doudou.ui.viewmodel.LibViewModel;
import com.dratavex.doudou.utils.AppFileUtil;
import com.dratavex.doudou.utils.JumpUtils;
import com.dratavex.doudou.utils.MediaLibUtils;
import com.dratavex.doudou.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks a video for text extraction (route /act/video/select). Lists the device's videos in a
 * grid, filtered by folder tab and by the search text; "next" hands the picked video's path to
 * the audio-to-text screen as type 1. A video that is not listed can be fetched with the system
 * picker instead.
 */
public class VideoFileSelectActivity extends BaseActivity<LibViewModel> {

    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.rv_files)
    RecyclerView mFilesRecycle;
    @BindView(R.id.tv_file_select_name)
    TextView mSelectedFileNameTv;
    @BindView(R.id.tv_file_select_next)
    TextView mNextTv;
    @BindView(R.id.ed_file_select_search)
    EditText mSearchEd;
    @BindView(R.id.tv_file_select_clean)
    TextView mCleanTv;
    @BindView(R.id.tab_dir)
    TabLayout mDirTabLayout;
    @BindView(R.id.tv_nodata)
    TextView mNoDataTv;

    private static final String TAB_ALL = "全部";

    private VideoFileGridSelectAdapter videoAdapter;
    /**
     * Every video found on the device; the grid shows the part matching the tab and search text.
     */
    private final List<MediaBean> allVideoList = new ArrayList<>();
    private String selectDir = TAB_ALL;

    private final ActivityResultLauncher<String> getVideoLauncher =
            registerForActivityResult(new ActivityResultContracts.GetContent(), this::onVideoPicked);

    @Override
    protected int layoutId() {
        return R.layout.activity_video_file_select;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        mTitleTv.setText("选择视频");
        videoAdapter = new VideoFileGridSelectAdapter(new ArrayList<>(), this);
        videoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.rl_item_file_select) {
                    videoAdapter.setSelect(position);
                    showSelected();
                }
            }
        });
        mFilesRecycle.setLayoutManager(new GridLayoutManager(this, 2));
        mFilesRecycle.setAdapter(videoAdapter);

        mDirTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectDir = String.valueOf(tab.getText());
                showVideos();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mSearchEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mCleanTv.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                showVideos();
            }
        });
        mCleanTv.setVisibility(View.GONE);
        showSelected();

        // The device's videos are read off the main thread and arrive through
        // getMusicLibLiveData, observed in initViewModel.
        AppExecutors.runDbIO(() -> viewModel.getMusicLibLiveData.postValue(MediaLibUtils.getAllVideoData()));
    }

    @Override
    protected void initViewModel() {
        viewModel.getMusicLibLiveData.observe(this, mediaBeans -> {
            allVideoList.clear();
            if (mediaBeans != null) {
                allVideoList.addAll(mediaBeans);
            }
            initDirTabs();
            showVideos();
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_file_select_next, R.id.tv_file_select_clean, R.id.tv_get_video})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_file_select_next:
                MediaBean selectBean = videoAdapter.getSelectBean();
                if (selectBean == null || TextUtils.isEmpty(selectBean.getPath())) {
                    ToastUtils.showToast("请先选择视频");
                } else {
                    JumpUtils.goAudioToTxt(1, selectBean.getPath());
                }
                break;
            case R.id.tv_file_select_clean:
                mSearchEd.setText("");
                break;
            case R.id.tv_get_video:
                getVideoLauncher.launch("video/*");
                break;
            default:
                break;
        }
    }

    /**
     * One tab for all videos, then one per folder holding videos, in the order found.
     */
    private void initDirTabs() {
        List<String> dirs = new ArrayList<>();
        for (MediaBean bean : allVideoList) {
            String dir = getDirName(bean);
            if (!dirs.contains(dir)) {
                dirs.add(dir);
            }
        }
        mDirTabLayout.removeAllTabs();
        mDirTabLayout.addTab(mDirTabLayout.newTab().setText(TAB_ALL), TAB_ALL.equals(selectDir));
        for (String dir : dirs) {
            mDirTabLayout.addTab(mDirTabLayout.newTab().setText(dir), dir.equals(selectDir));
        }
    }

    private String getDirName(MediaBean bean) {
        File parent = new File(String.valueOf(bean.getPath())).getParentFile();
        return parent == null ? "/" : parent.getName();
    }

    /**
     * Fills the grid with the videos of the chosen folder whose name contains the search text
     * (ignoring case). The selection is cleared because positions change.
     */
    private void showVideos() {
        String key = mSearchEd.getText().toString().trim().toLowerCase();
        List<MediaBean> showList = new ArrayList<>();
        for (MediaBean bean : allVideoList) {
            if (!TAB_ALL.equals(selectDir) && !getDirName(bean).equals(selectDir)) {
                continue;
            }
            if (!TextUtils.isEmpty(key) && (bean.getSong() == null || !bean.getSong().toLowerCase().contains(key))) {
                continue;
            }
            showList.add(bean);
        }
        videoAdapter.setNewData(showList);
        videoAdapter.setSelect(-1);
        showSelected();
        mNoDataTv.setVisibility(showList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void showSelected() {
        MediaBean selectBean = videoAdapter.getSelectBean();
        if (selectBean == null) {
            mSelectedFileNameTv.setText("未选择视频");
        } else {
            mSelectedFileNameTv.setText(selectBean.getSong());
        }
    }

    /**
     * A video from the system picker is copied into the AI work folder off the main thread, as a
     * video can be large, then handed on like a listed one.
     */
    private void onVideoPicked(Uri uri) {
        if (uri == null) {
            return;
        }
        String name = AppFileUtil.createImportRecordNameFromUri(this, uri, "mp4");
        File file = new File(AppFileUtil.getAIWorkPath() + name + ".mp4");
        AppExecutors.runNetworkIO(() -> {
            AppFileUtil.copyFile(this, uri, file);
            runOnUiThread(() -> {
                if (file.exists() && file.length() > 0) {
                    JumpUtils.goAudioToTxt(1, file.getAbsolutePath());
                } else {
                    ToastUtils.showToast("该视频暂不支持");
                }
            });
        });
    }
}

/*
 * Shows two grids of text-tool shortcuts and sends each tap to a matching screen. initData builds
 * a general list and a second list of TxtMenuBean entries, wraps each in its own TxtMenuAdapter
 * and attaches a child-click listener. That listener reads the tapped item's action code and
 * switches on it to call a JumpUtils method or start an activity. The general grid and its title
 * are hidden under one configuration check, while the second grid is always shown. The view fields
 * used here are filled by AiTxtFragment_ViewBinding before initData runs, which sets up both
 * grids.
 */
package com.dratavex.doudou.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavex.doudou.APPConfig;
import com.dratavex.doudou.App;
import com.dratavex.doudou.R;
import com.dratavex.doudou.base.BaseFragment;
import com.dratavex.doudou.bean.TxtMenuBean;
import com.dratavex.doudou.ui.activity.txt.work.HuifuActivity;
import com.dratavex.doudou.ui.activity.txt.work.WorkNeirongZongjieActivity;
import com.dratavex.doudou.ui.activity.txt.youshi.YoushiGuangcaJiluActivity;
import com.dratavex.doudou.ui.activity.txt.youshi.YoushiHuoDongAnliActivity;
import com.dratavex.doudou.ui.activity.txt.youshi.YoushiJiaoyuSuibiActivity;
import com.dratavex.doudou.ui.activity.txt.youshi.YoushiJiaoyuanliActivity;
import com.dratavex.doudou.ui.activity.txt.youshi.YoushiQuyuGuancaJiluActivity;
import com.dratavex.doudou.ui.activity.txt.youshi.YoushiXuexiGushiActivity;
import com.dratavex.doudou.ui.activity.txt.youshi.YoushiYouxiAnliActivity;
import com.dratavex.doudou.ui.activity.txt.youshi.YoushiYouxiBiaozhengActivity;
import com.dratavex.doudou.ui.adapter.TxtMenuAdapter;
import com.dratavex.doudou.ui.viewmodel.EmptyViewModel;
import com.dratavex.doudou.utils.JumpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Uses EmptyViewModel, so all state lives in the two adapters and the three bound views.
 */
public class AiTxtFragment extends BaseFragment<EmptyViewModel> {

    @BindView(R.id.tv_tongyong)
    TextView tongYongTv;
    @BindView(R.id.rv_tongyong)
    RecyclerView tongYongRv;
    @BindView(R.id.rv_youshi)
    RecyclerView youShiRv;

    /**
     * Kept as fields so the click listeners can look up the tapped item by position in the same
     * adapter that displays it.
     */
    private TxtMenuAdapter menuTongYongAdapter, menuYouShiAdapter;

    @Override
    protected int layoutId() {
        return R.layout.fragment_ai_txt_home;
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initView(View v, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // List order sets grid position, so with four columns the first four entries form the top
        // row. The action codes, not the order, decide where a tap goes.
        List<TxtMenuBean> menuTongyongData = new ArrayList<>();
        menuTongyongData.add(new TxtMenuBean("内容总结", R.drawable.ic_neirongzongjie, TxtMenuBean.ACTION_neirongzongjie));
        menuTongyongData.add(new TxtMenuBean("PPT大纲", R.drawable.ic_ppt_new, TxtMenuBean.ACTION_PPT));
        menuTongyongData.add(new TxtMenuBean("新闻稿件", R.drawable.ic_paper_new, TxtMenuBean.ACTION_NEWS));
        menuTongyongData.add(new TxtMenuBean("高情商回复", R.drawable.ic_gaoqingshang, TxtMenuBean.ACTION_HUIFU));
        menuTongyongData.add(new TxtMenuBean("写文章", R.drawable.ic_xiewenzhang, TxtMenuBean.ACTION_EASSY));
        // This entry uses the literal action 4 instead of a TxtMenuBean constant. The listener
        // matches it with case 4 and calls goReWrite, so the two values must be changed together.
        menuTongyongData.add(new TxtMenuBean("改写", R.drawable.ic_gaixie_new, 4));
        menuTongyongData.add(new TxtMenuBean("润色", R.drawable.ic_runse_new, TxtMenuBean.ACTION_RUNSE));
        menuTongyongData.add(new TxtMenuBean("仿写", R.drawable.ic_copy_new, TxtMenuBean.ACTION_COPY));
        menuTongYongAdapter = new TxtMenuAdapter(menuTongyongData);
        menuTongYongAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Maps the tapped position to its bean and reads its action code.
                // Objects.requireNonNull throws a NullPointerException if getItem returns null for
                // that position.
                int action = Objects.requireNonNull(menuTongYongAdapter.getItem(position)).getAction();
                switch (action) {
                    case TxtMenuBean.ACTION_COPY:
                        JumpUtils.goAiCopy();
                        break;
                    case TxtMenuBean.ACTION_PPT:
                        JumpUtils.goAiPPT();
                        break;
                    case TxtMenuBean.ACTION_NEWS:
                        JumpUtils.goNews();
                        break;
                    case TxtMenuBean.ACTION_RUNSE:
                        JumpUtils.goRunse();
                        break;
                    case 4:
                        JumpUtils.goReWrite();
                        break;
                    case TxtMenuBean.ACTION_EASSY:
                        JumpUtils.goEssay();
                        break;
                    case TxtMenuBean.ACTION_HUIFU:
                        // Uses requireActivity(), which throws if the fragment is detached. The
                        // other branches pass getContext(), which returns null in that state.
                        startActivity(new Intent(requireActivity(), HuifuActivity.class));
                        break;
                    case TxtMenuBean.ACTION_neirongzongjie:
                        startActivity(new Intent(getContext(), WorkNeirongZongjieActivity.class));
                        break;
                    // Any action code not listed above falls through here and the tap does
                    // nothing.
                    default:
                }
            }
        });
        // Four columns for eight entries gives two full rows of four.
        tongYongRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        tongYongRv.setAdapter(menuTongYongAdapter);

        // Checked once per initData call, so a later change to App.isHuawei or
        // APPConfig.isShenHeOK() has no effect until initData runs again. Only the general title
        // and grid are toggled; the second grid stays visible either way.
        if (App.isHuawei && !APPConfig.isShenHeOK()) {
            tongYongTv.setVisibility(View.GONE);
            tongYongRv.setVisibility(View.GONE);
        } else {
            tongYongTv.setVisibility(View.VISIBLE);
            tongYongRv.setVisibility(View.VISIBLE);
        }

        // Second menu: each of the eight entries carries its own TxtMenuBean action constant,
        // which the listener below maps to one activity.
        List<TxtMenuBean> menuYoushiData = new ArrayList<>();
        menuYoushiData.add(new TxtMenuBean("观察记录", R.drawable.ic_guancajilu, TxtMenuBean.ACTION_guanchajilu));
        menuYoushiData.add(new TxtMenuBean("教育案例", R.drawable.ic_jiaoyu_anli, TxtMenuBean.ACTION_jiaoyuanli));
        menuYoushiData.add(new TxtMenuBean("学习故事", R.drawable.ic_study_strorge, TxtMenuBean.ACTION_xuexigushi));
        menuYoushiData.add(new TxtMenuBean("活动案例", R.drawable.ic_huodonganli, TxtMenuBean.ACTION_huodonganli));
        menuYoushiData.add(new TxtMenuBean("游戏案例", R.drawable.ic_youxi_anli, TxtMenuBean.ACTION_youxianli));
        menuYoushiData.add(new TxtMenuBean("教育随笔", R.drawable.ic_jiaoyusuibi, TxtMenuBean.ACTION_jiaoyusuibi));
        menuYoushiData.add(new TxtMenuBean("游戏表征", R.drawable.ic_youxibiaozheng, TxtMenuBean.ACTION_youxibiaozhen));
        menuYoushiData.add(new TxtMenuBean("区域观察", R.drawable.ic_quyuguanca, TxtMenuBean.ACTION_quyuguanc));
        menuYouShiAdapter = new TxtMenuAdapter(menuYoushiData);
        menuYouShiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int action = menuYouShiAdapter.getItem(position).getAction();
                // Each case starts exactly one activity built from getContext(). A code that
                // matches no case leaves the tap unhandled.
                switch (action) {
                    case TxtMenuBean.ACTION_guanchajilu:
                        startActivity(new Intent(getContext(), YoushiGuangcaJiluActivity.class));
                        break;
                    case TxtMenuBean.ACTION_jiaoyuanli:
                        startActivity(new Intent(getContext(), YoushiJiaoyuanliActivity.class));
                        break;
                    case TxtMenuBean.ACTION_xuexigushi:
                        startActivity(new Intent(getContext(), YoushiXuexiGushiActivity.class));
                        break;
                    case TxtMenuBean.ACTION_huodonganli:
                        startActivity(new Intent(getContext(), YoushiHuoDongAnliActivity.class));
                        break;
                    case TxtMenuBean.ACTION_youxianli:
                        startActivity(new Intent(getContext(), YoushiYouxiAnliActivity.class));
                        break;
                    case TxtMenuBean.ACTION_jiaoyusuibi:
                        startActivity(new Intent(getContext(), YoushiJiaoyuSuibiActivity.class));
                        break;
                    case TxtMenuBean.ACTION_youxibiaozhen:
                        startActivity(new Intent(getContext(), YoushiYouxiBiaozhengActivity.class));
                        break;
                    case TxtMenuBean.ACTION_quyuguanc:
                        startActivity(new Intent(getContext(), YoushiQuyuGuancaJiluActivity.class));
                        break;
                }
            }
        });
        // Same four-column grid as the general menu, so these eight entries also fill two rows.
        youShiRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        youShiRv.setAdapter(menuYouShiAdapter);
    }


}

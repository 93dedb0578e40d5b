/*
 * Shows two child task pages, audio first and text second, in a swipeable pager whose tabs follow
 * it. The two page fragments are created once with this fragment and reused each time its view is
 * built. initView refills the shared page list before handing it to the adapter, which reads only
 * that list for pages and count.
 */
package com.dratavex.doudou.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dratavex.doudou.R;
import com.dratavex.doudou.base.BaseFragment;
import com.dratavex.doudou.ui.fragment.task.AudioTaskFragment;
import com.dratavex.doudou.ui.fragment.task.TxtTaskFragment;
import com.dratavex.doudou.ui.viewmodel.TaskViewModel;

import java.util.ArrayList;
import java.util.List;

public class TaskFragment extends BaseFragment<TaskViewModel> {

    @BindView(R.id.tab_task)
    TabLayout tabLayout;

    @BindView(R.id.vp_task_home)
    ViewPager viewPager;

    private AudioTaskFragment audioTaskFragment = new AudioTaskFragment();
    private TxtTaskFragment textTaskFragment = new TxtTaskFragment();
    /**
     * Sole source of pages for the adapter; its order decides tab order and must match the
     * index-based titles in getPageTitle.
     */
    private List<Fragment> fragments = new ArrayList<>();


    @Override
    protected void initView(View root, Bundle savedInstanceState) {

        // Clearing first keeps the list at exactly two entries when initView runs again for a
        // rebuilt view, instead of appending duplicates.
        fragments.clear();
        fragments.add(audioTaskFragment);
        fragments.add(textTaskFragment);

        // Pages are nested fragments, so they go through the child fragment manager, which ties
        // their lifecycle to this fragment.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles depend on the index alone: 0 gets the audio title and any other index the
                // text title.
                return position == 0 ? "音频任务" : "纯文本任务";
            }
        });
        // Tabs are built from the adapter's count and page titles, so the adapter has to be set
        // before this call.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_task;
    }

    @Override
    protected void initData() {

    }
}

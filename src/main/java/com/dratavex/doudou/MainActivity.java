/*
 * Hosts four screens as fragments in one content frame and switches between them from a bottom
 * radio group. Each tab maps to an index in the fragments array. showFragment hides the visible
 * fragment and adds or shows the chosen one under a tag equal to its index, which lets
 * initFragmentList find restored instances after recreation. The index is persisted on every tab
 * change and read back in initView, which runs before initData attaches the listeners. EventBus
 * handlers close the activity or clear stored login data.
 */
package com.dratavex.doudou;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.dratavex.doudou.base.BaseActivity;
import com.dratavex.doudou.event.BadTokenEvent;
import com.dratavex.doudou.event.DestoryEvent;
import com.dratavex.doudou.ui.fragment.AiTxtFragment;
import com.dratavex.doudou.ui.fragment.MineFragment;
import com.dratavex.doudou.ui.fragment.ToolsFragment;
import com.dratavex.doudou.ui.fragment.chat.NewHomeChatFragment;
import com.dratavex.doudou.ui.viewmodel.LoginViewModel;
import com.dratavex.doudou.utils.LogUtils;
import com.dratavex.doudou.utils.SPUtils;
import com.dratavex.doudou.utils.StatusBarUtil;
import com.dratavex.doudou.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<LoginViewModel> {
    @BindView(R.id.rg_main_menu)
    RadioGroup mMenuRg;
    @BindView(R.id.rb_main_home)
    RadioButton mHomeRb;
    @BindView(R.id.rb_main_task)
    RadioButton mTaskRb;
    @BindView(R.id.rb_main_tools)
    RadioButton mToolsRb;
    @BindView(R.id.rb_main_wo)
    RadioButton mWoRb;
    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.tv_tips)
    TextView mTipsTv;
    /**
     * Tab text sizes in sp: the checked tab is drawn at 18 and bold, the others at 16 and normal.
     */
    private int txtDefSize = 16;
    private int txtSelectSize = 18;
    private MineFragment mineFragment = new MineFragment();
    Fragment currentFragment = mineFragment;
    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentManager fm = getSupportFragmentManager();
    /**
     * Index to screen: 0 is AiTxtFragment, 1 NewHomeChatFragment, 2 ToolsFragment, 3 MineFragment.
     * The index is also the fragment tag and the value stored under lastTabIndex.
     */
    private Fragment[] fragments = new Fragment[]{
            new AiTxtFragment(),
            new NewHomeChatFragment(),
            new ToolsFragment(),
            new MineFragment(),
    };
    /**
     * Null until the first showFragment call, so that call hides nothing.
     */
    private Fragment mCurrentShowFrag;
    private FragmentTransaction ft;
    private int currentFragPosition = 0;

    @Override
    protected int layoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private final String lastTabIndex = "lastTabIndex";

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        // Runs first so that, after recreation, the array holds the FragmentManager's restored
        // fragments and showFragment shows them instead of adding second copies.
        initFragmentList(savedInstanceState);
        // The persisted index overrides the one restored from the bundle. With nothing stored it
        // is 0, the tools tab. A value outside 0 to 3 would throw in showFragment's array access.
        currentFragPosition = (int) SPUtils.getParam(lastTabIndex, 0);
        showFragment(currentFragPosition);
        // The buttons do not follow array order: 0 is tools, 1 home, 2 task, 3 wo. No group
        // listener is attached yet, so check only marks the button and does not call showFragment
        // a second time.
        switch (currentFragPosition) {
            case 0:
                mMenuRg.check(R.id.rb_main_tools);
                break;
            case 1:
                mMenuRg.check(R.id.rb_main_home);
                break;
            case 2:
                mMenuRg.check(R.id.rb_main_task);
                break;
            case 3:
                mMenuRg.check(R.id.rb_main_wo);
                break;
        }
        viewModel.findConfig();
    }

    @Override
    protected void initData() {
        // The tips banner shows only when isShenHeOK returns false and App.isOppo is true;
        // otherwise it takes no space.
        if (!APPConfig.isShenHeOK() && App.isOppo) {
            mTipsTv.setVisibility(View.VISIBLE);
        } else {
            mTipsTv.setVisibility(View.GONE);
        }
        mMenuRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Shows the mapped fragment and stores its index, so the next launch reopens this
                // tab.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rb_main_home:
                        showFragment(1);
                        SPUtils.setParam(lastTabIndex, 1);
                        break;
                    case R.id.rb_main_task:
                        showFragment(2);
                        SPUtils.setParam(lastTabIndex, 2);
                        break;
                    case R.id.rb_main_tools:
                        showFragment(0);
                        SPUtils.setParam(lastTabIndex, 0);
                        break;
                    case R.id.rb_main_wo:
                        showFragment(3);
                        SPUtils.setParam(lastTabIndex, 3);
                        break;
                }
            }
        });

        // The per-button listeners are attached after initView already checked a button, so they
        // missed that change; this loop styles every tab once from its current state.
        for (RadioButton tab : new RadioButton[]{mTaskRb, mHomeRb, mWoRb, mToolsRb}) {
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, tab.isChecked() ? txtSelectSize : txtDefSize);
            tab.setTypeface(null, tab.isChecked() ? Typeface.BOLD : Typeface.NORMAL);
        }

        // RadioGroup unchecks the previous button when another is checked, so two of these
        // listeners fire: one enlarges and bolds its tab, the other restores 16 sp and normal
        // weight.
        mHomeRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mHomeRb.setTextSize(TypedValue.COMPLEX_UNIT_SP, txtSelectSize);
                    mHomeRb.setTypeface(null, Typeface.BOLD);
                } else {
                    mHomeRb.setTextSize(TypedValue.COMPLEX_UNIT_SP, txtDefSize);
                    mHomeRb.setTypeface(null, Typeface.NORMAL);
                }
            }
        });
        mTaskRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mTaskRb.setTextSize(TypedValue.COMPLEX_UNIT_SP, txtSelectSize);
                    mTaskRb.setTypeface(null, Typeface.BOLD);
                } else {
                    mTaskRb.setTextSize(TypedValue.COMPLEX_UNIT_SP, txtDefSize);
                    mTaskRb.setTypeface(null, Typeface.NORMAL);
                }
            }
        });
        mToolsRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mToolsRb.setTextSize(TypedValue.COMPLEX_UNIT_SP, txtSelectSize);
                    mToolsRb.setTypeface(null, Typeface.BOLD);
                } else {
                    mToolsRb.setTextSize(TypedValue.COMPLEX_UNIT_SP, txtDefSize);
                    mToolsRb.setTypeface(null, Typeface.NORMAL);
                }
            }
        });
        mWoRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mWoRb.setTextSize(TypedValue.COMPLEX_UNIT_SP, txtSelectSize);
                    mWoRb.setTypeface(null, Typeface.BOLD);
                } else {
                    mWoRb.setTextSize(TypedValue.COMPLEX_UNIT_SP, txtDefSize);
                    mWoRb.setTypeface(null, Typeface.NORMAL);
                }
            }
        });
    }

    /**
     * One transaction per switch: hide the current fragment, then add the target on first use or
     * show it if it is already added. Hidden fragments stay attached, so switching back keeps
     * their state.
     */
    private void showFragment(int position) {
        ft = fm.beginTransaction();
        Fragment to = fragments[position];
        if (mCurrentShowFrag != null) {
            ft.hide(mCurrentShowFrag);
        }

        if (!to.isAdded()) {
            // The tag is the index as text, e.g. "2" for ToolsFragment.
            ft.add(R.id.content, to, "" + position);
        } else {
            ft.show(to);
        }
        mCurrentShowFrag = to;
        currentFragPosition = position;
        ft.commit();
    }

    /**
     * Does nothing on a fresh start; the array then keeps its new instances.
     */
    private void initFragmentList(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            //屏幕翻转过，重新启动的时候
            //从savedInstanceState获取上次销毁时保存的fragment索引位置
            currentFragPosition = savedInstanceState.getInt("position");
            mCurrentShowFrag = fragments[currentFragPosition];
            //重新装载fragments
            for (int i = 0; i < fragments.length; i++) {
                // Fragments added before recreation are restored by the FragmentManager under tags
                // "0" to "3". Swapping them in keeps later hide and show calls on those live
                // instances. Tabs never opened have no tag and keep their fresh instance.
                if (fm.findFragmentByTag("" + i) != null) {
                    fragments[i] = fm.findFragmentByTag("" + i);
                }
            }
        }
    }

    /**
     * 屏幕翻转操作：记录当前的fragment索引位置
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //记录当前fragment索引位置
        outState.putInt("position", this.currentFragPosition);
    }

    /**
     * Delivered on the main thread through the EventBus registration made in
     * BaseActivity.onCreate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(DestoryEvent destoryEvent) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(BadTokenEvent badTokenEvent) {
        // Clears the stored user name, password, login info and token by writing empty strings,
        // then shows a login-expired toast; the activity stays open.
        SPUtils.setParam("username", "");
        SPUtils.setParam("userpassword", "");
        SPUtils.setParam("logininfo", "");
        SPUtils.setParam("token", "");
        ToastUtils.showToast("登录已过期，请重新登录");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("onActivityResult");
        // Every result goes to fragments[0], the AiTxtFragment or its restored instance, whatever
        // the request code; the other tabs never receive it.
        fragments[0].onActivityResult(requestCode,resultCode,data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

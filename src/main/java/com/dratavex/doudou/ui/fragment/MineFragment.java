/*
 * Builds the account screen and keeps it in step with the stored login state. initData draws the
 * avatar, restores the stream switch from SPUtils, fills the menu list and calls initLoginUi,
 * which reads APPConfig to set the name, VIP badge, expiry text and which rows are shown. Clicks
 * on menu rows and bound views lead to other screens through JumpUtils or open one of three
 * CustomDialogs, and logout blanks the stored credential keys. EventBus registration in initData
 * and unregistration in onDestroy bracket the two subscribers, which redraw the screen when VIP or
 * login state changes.
 */
package com.dratavex.doudou.ui.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.v2.CustomDialog;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dratavex.doudou.APPConfig;
import com.dratavex.doudou.R;
import com.dratavex.doudou.base.BaseFragment;
import com.dratavex.doudou.bean.MenuBean;
import com.dratavex.doudou.event.LoginEvent;
import com.dratavex.doudou.event.UpdateHistoryEvent;
import com.dratavex.doudou.event.UpdateVipEvent;
import com.dratavex.doudou.net.data.DataResponse;
import com.dratavex.doudou.net.res.AesRes;
import com.dratavex.doudou.ui.adapter.MineMenuRecycleAdapter;
import com.dratavex.doudou.ui.customerview.ClickTextView;
import com.dratavex.doudou.ui.customerview.SwitchButton;
import com.dratavex.doudou.ui.viewmodel.LoginViewModel;
import com.dratavex.doudou.utils.Constant;
import com.dratavex.doudou.utils.JumpUtils;
import com.dratavex.doudou.utils.SPUtils;
import com.dratavex.doudou.utils.ShareUriHelper;
import com.dratavex.doudou.utils.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Typed on LoginViewModel, so viewModel supplies both loginLiveData, observed in initViewModel,
 * and findConfig, called after a login change.
 */
public class MineFragment extends BaseFragment<LoginViewModel> {
    /**
     * Dialog handles live in fields so the button listeners set up inside each dialog's layout
     * callback can dismiss their own dialog; each new show call overwrites the previous handle.
     */
    private CustomDialog mLogoutDialog;
    private CustomDialog mDestroyDialog;
    private MineMenuRecycleAdapter mineMenuRecycleAdapter;

    @BindView(R.id.iv_person)
    ImageView mPersonImg;

    @BindView(R.id.tv_name)
    TextView mPersonTv;

    @BindView(R.id.tv_logout)
    ClickTextView mLogoutTv;

    @BindView(R.id.tv_vip_time)
    TextView mVipTimeTv;

    @BindView(R.id.tv_vip_go)
    ClickTextView mVipGoTv;

    @BindView(R.id.ll_ad_set)
    LinearLayout mSetAdLayout;

    @BindView(R.id.ll_mine_stream)
    LinearLayout mStreamLayout;

    @BindView(R.id.switch_stream)
    SwitchButton mStreamSwitch;

    @BindView(R.id.rv_mine)
    RecyclerView mMineRv;
    private CustomDialog mKefuDialog;

    @Override
    protected int layoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // The avatar is always the app icon, center-cropped and then rounded by the def_radius
        // dimension; cropping first means the corners are cut from the final square image.
        RequestOptions myOptions = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners((int) getResources().getDimension(R.dimen.def_radius)));
        Glide.with(this).load(R.mipmap.icon).apply(myOptions).into(mPersonImg);
        // Subscribers receive events only after this call, and it is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        //解决7.0文件暴露问题
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        // The stream flag defaults to true when it was never stored; every toggle writes the
        // switch's current checked state back under the same key.
        mStreamSwitch.setChecked((boolean) SPUtils.getParam("isStream",true));
        mStreamSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                SPUtils.setParam("isStream",mStreamSwitch.isChecked());
            }
        });
        initLoginUi();
        // The click switch below dispatches on list position, so these five entries must stay in
        // the order of cases 0 to 4; inserting or reordering one shifts the action every later row
        // triggers.
        List<MenuBean> menuBeans = new ArrayList<>();
        menuBeans.add(new MenuBean("生成记录", R.drawable.ic_lishijilu));
        menuBeans.add(new MenuBean("回收站", R.drawable.ic_history));
        menuBeans.add(new MenuBean("联系客服", R.drawable.ic_kefu));
        menuBeans.add(new MenuBean("举报违规内容", R.drawable.ic_report));
        menuBeans.add(new MenuBean("更多设置", R.drawable.ic_stream));
        mineMenuRecycleAdapter = new MineMenuRecycleAdapter(menuBeans);
        mineMenuRecycleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (position){
                    case 0:
                        JumpUtils.goHistory();
                        break;
                    case 1:
                        JumpUtils.goTrashNote();
                        break;
                    case 2:
                        showKefuDialog();
                        break;
                    case 3:
                        // Reporting needs a login: an empty or null user name opens the login
                        // screen instead.
                        if (TextUtils.isEmpty(APPConfig.getUserName())) {
                            JumpUtils.goLogin();
                        } else {
                            JumpUtils.goReport();
                        }
                        break;
                    case 4:
                        JumpUtils.goMoreSettings();
                        break;
                }
            }
        });
        mMineRv.setLayoutManager(new LinearLayoutManager(requireContext()));
        mMineRv.setAdapter(mineMenuRecycleAdapter);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Recomputes the login-dependent views from APPConfig. It runs once from initData and again
     * for each UpdateVipEvent and LoginEvent, so each call must set text and visibility from
     * scratch rather than rely on what an earlier call left.
     */
    private void initLoginUi() {

        Drawable drawable = getActivity().getDrawable(R.drawable.ic_vip);
        mPersonTv.setText("" + APPConfig.getUserName());

        // For a VIP the name turns yellow with the VIP icon on its left, and both the ad-settings
        // row and the buy-VIP button are hidden.
        if (APPConfig.isVip()) {
            mPersonTv.setTextColor(getResources().getColor(R.color.yellow_theme));
            mPersonTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            mSetAdLayout.setVisibility(View.GONE);
            mVipGoTv.setVisibility(View.GONE);
            if (APPConfig.getLoginRes() != null) {
                // Type 3 shows a monthly and type 5 a yearly membership with its end date, and
                // type 6 a permanent one with no date; any other type leaves the expiry text
                // unchanged.
                switch (APPConfig.getLoginRes().getType()) {
                    case 3:
                        mVipTimeTv.setText("包月会员,有效期至:" + stampToDate(APPConfig.getLoginRes().getEndDate()));
                        break;
                    case 5:
                        mVipTimeTv.setText("包年会员,有效期至:" + stampToDate(APPConfig.getLoginRes().getEndDate()));
                        break;
                    case 6:
                        mVipTimeTv.setText("永久会员");
                        break;
                }
            }
        } else {
            mPersonTv.setTextColor(getResources().getColor(R.color.text_theme));
            mPersonTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mVipGoTv.setVisibility(View.VISIBLE);
        }
        // Runs after the VIP branch, so a logged-out user always ends with the buy button hidden
        // and the expiry text cleared, whatever isVip returned.
        if (TextUtils.isEmpty(APPConfig.getUserName())) {
            mLogoutTv.setText("立即登录");
            mVipGoTv.setVisibility(View.GONE);
            mVipTimeTv.setText("");
        }else{
            mLogoutTv.setText("退出登录");
        }
        // The stream row is shown only when a login result exists and its chat type is 1;
        // getChatType is unboxed with intValue, so it must not be null whenever the login result
        // is present.
        if (APPConfig.getLoginRes()!=null&&APPConfig.getLoginRes().getChatType().intValue()==1) {
            mStreamLayout.setVisibility(View.VISIBLE);
        }else{
            mStreamLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Formats epoch milliseconds as year-month-day in the device's time zone; for example, 0 gives
     * 1970-01-01 in UTC. A new SimpleDateFormat per call means no formatter instance is shared
     * between callers.
     */
    public static String stampToDate(long s) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(s);
        return simpleDateFormat.format(date);
    }

    @Override
    protected void initViewModel() {
        // The observer follows the fragment's lifecycle. On success it blanks the four credential
        // keys, finishes the host activity, posts UpdateHistoryEvent and opens login; on failure
        // it shows the server message as a toast.
        viewModel.loginLiveData.observe(this, new Observer<DataResponse<AesRes>>() {
            @Override
            public void onChanged(DataResponse<AesRes> userLoginResDataResponse) {
                if (userLoginResDataResponse.isDataSuccess()) {
                    ToastUtils.showToast("注销成功");
                    SPUtils.setParam("username", "");
                    SPUtils.setParam("userpassword", "");
                    SPUtils.setParam("logininfo", "");
                    SPUtils.setParam("token", "");
                    // getActivity returns null once the fragment is detached, which can happen
                    // before the response arrives.
                    if (getActivity() != null) {
                        getActivity().finish();
                    }

                    EventBus.getDefault().post(new UpdateHistoryEvent());
                    JumpUtils.goLogin();
                } else {
                    ToastUtils.showToast("" + userLoginResDataResponse.getMessage());
                }

            }
        });
    }

    @OnClick({R.id.tv_logout, R.id.tv_name, R.id.ll_mine_star, R.id.ll_mine_about, R.id.ll_mine_user_xieyi, R.id.ll_mine_history, R.id.ll_mine_yinsi, R.id.ll_destroy_user, R.id.tv_vip_go, R.id.ll_mine_share_app, R.id.ll_kefu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_kefu:
                showKefuDialog();
                break;
            case R.id.ll_mine_share_app:
                try {
                    // Shares a copy of the installed APK (applicationInfo.sourceDir) through the
                    // file provider as a stream of any MIME type. NameNotFoundException can only
                    // come from the package lookup and is just logged.
                    File file = new File(getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 1).applicationInfo.sourceDir);
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("*/*");//此处可发送多种文件
                    share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    share.putExtra(Intent.EXTRA_STREAM, ShareUriHelper.rxGenShareFileUri(getActivity(), file.getPath(), file.getName()));
                    startActivity(Intent.createChooser(share, "分享到"));
                    // Build.VERSION.SDK holds the API level as a string; when the parsed value is
                    // at least 5, the activity's transition animation is replaced with none.
                    if (Integer.parseInt(Build.VERSION.SDK) >= 5) {
                        getActivity().overridePendingTransition(0, 0);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_destroy_user:
                // Account deletion, logout and buying VIP each need a logged-in user, and an empty
                // user name sends the user to login instead.
                if (TextUtils.isEmpty(APPConfig.getUserName())) {
                    JumpUtils.goLogin();
                } else {
                    showDestroyDialog();
                }
                break;
            case R.id.ll_mine_about:
                JumpUtils.goAbout();
                break;
            case R.id.ll_mine_user_xieyi:
                JumpUtils.goWeb(Constant.USER_PROTOCOL, false);
                break;
            case R.id.ll_mine_history:
                JumpUtils.goTrashNote();
                break;
            case R.id.ll_mine_yinsi:
                JumpUtils.goWeb(Constant.PRIVACY_PROTOCOL, false);
                break;
            case R.id.tv_logout:
                if (TextUtils.isEmpty(APPConfig.getUserName())) {
                    JumpUtils.goLogin();
                }else{
                    showLogoutDialog();
                }
                break;
            case R.id.tv_vip_go:
                if (TextUtils.isEmpty(APPConfig.getUserName())) {
                    JumpUtils.goLogin();
                } else {
                    JumpUtils.goPay();
                }
                break;
        }
    }

    /**
     * Logout only changes local state: it blanks the stored credentials, posts LoginEvent, which
     * this fragment also receives to redraw itself and fetch config, and UpdateHistoryEvent, then
     * opens login. setCanCancel(false) is called on this dialog, while the other two pass true.
     */
    private void showLogoutDialog() {
        mLogoutDialog = CustomDialog.show(getActivity(), R.layout.dialog_message, (CustomDialog dialog, View v) -> {
            dialog.setCanCancel(false);
            TextView titleTv = v.findViewById(R.id.tv_title);
            TextView msgTv = v.findViewById(R.id.tv_msg);
            TextView okTv = v.findViewById(R.id.tv_ok);
            TextView cancelTv = v.findViewById(R.id.tv_cancel);
            titleTv.setText("温馨提示");
            msgTv.setText("您确定要退出登录吗？");
            okTv.setText("确定");
            cancelTv.setText("取消");
            v.findViewById(R.id.tv_ok).setOnClickListener(vv -> {
                SPUtils.setParam("username", "");
                SPUtils.setParam("userpassword", "");
                SPUtils.setParam("logininfo", "");
                SPUtils.setParam("token", "");
                ToastUtils.showToast("退出成功");
                EventBus.getDefault().post(new LoginEvent());
                EventBus.getDefault().post(new UpdateHistoryEvent());
                JumpUtils.goLogin();
                mLogoutDialog.doDismiss();
            });
            v.findViewById(R.id.tv_cancel).setOnClickListener(vv -> {
                mLogoutDialog.doDismiss();
            });
        });
    }


    /**
     * Button roles are swapped compared with the logout dialog: the layout's ok view is labelled
     * cancel and only dismisses, while its cancel view is labelled to start deletion and opens the
     * deletion screen.
     */
    private void showDestroyDialog() {
        mDestroyDialog = CustomDialog.show(getActivity(), R.layout.dialog_message, (CustomDialog dialog, View v) -> {
            dialog.setCanCancel(true);
            TextView titleTv = v.findViewById(R.id.tv_title);
            TextView msgTv = v.findViewById(R.id.tv_msg);
            TextView okTv = v.findViewById(R.id.tv_ok);
            TextView cancelTv = v.findViewById(R.id.tv_cancel);
            titleTv.setText("重要提示");
            msgTv.setText("尊贵的用户，注销账号会导致您的所有服务不可用，我们将立即删除与您账号有关的所有数据，并且无法恢复。");
            okTv.setText("取消");
            cancelTv.setText("开始注销");
            v.findViewById(R.id.tv_cancel).setOnClickListener(vv -> {
                JumpUtils.goDestroyUser();
                mDestroyDialog.doDismiss();
            });
            v.findViewById(R.id.tv_ok).setOnClickListener(vv -> {
                mDestroyDialog.doDismiss();
            });
        });
    }

    private void showKefuDialog() {
        // Tapping the chat entry creates an IWXAPI with the app id, sends an
        // open-customer-service-chat request carrying the corp id and service URL, then closes the
        // dialog.
        mKefuDialog = CustomDialog.show(getActivity(), R.layout.dialog_kefu_wechat, (CustomDialog dialog, View v) -> {
            dialog.setCanCancel(true);
            v.findViewById(R.id.tv_wechat).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    req.corpId = "YOUR_CORP_ID"; // 企业ID
                    req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
                    api.sendReq(req);
                    mKefuDialog.doDismiss();
                }
            });
        });
    }

    /**
     * Main-thread delivery is needed because both handlers update views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(UpdateVipEvent updateVipEvent) {
        initLoginUi();
    }
    /**
     * A login change, including the one this fragment posts on logout, redraws the screen and asks
     * the view model to fetch config.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEventBus(LoginEvent loginEvent) {
        initLoginUi();
        viewModel.findConfig();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering balances the register in initData; otherwise EventBus would keep a
        // reference to the destroyed fragment and go on delivering events to it.
        EventBus.getDefault().unregister(this);
    }
}

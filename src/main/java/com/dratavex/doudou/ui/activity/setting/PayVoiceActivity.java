/*
 * Lists voice products for sale and lets the user pick one. It creates an order through
 * PayVoiceViewModel, hands the order to WeChat Pay or Alipay, then logs in again to refresh the
 * stored VIP state. initView sets up the product list and hides the pay buttons that the login
 * settings switch off, and initData fills the VIP comparison table and requests products.
 * initViewModel wires each LiveData result to the next step. A PaySuccessEvent or a non-error
 * Alipay result leads, after one second, to checkVip, which closes the page; selectProduct and
 * list are shared between the click handlers and the background pay code.
 */
package com.dratavex.doudou.ui.activity.setting;

import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.kongzue.dialog.v2.CustomDialog;
import com.kongzue.dialog.v2.WaitDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dratavex.doudou.APPConfig;
import com.dratavex.doudou.AppExecutors;
import com.dratavex.doudou.R;
import com.dratavex.doudou.base.BaseActivity;
import com.dratavex.doudou.bean.VipDesBean;
import com.dratavex.doudou.bean.VoiceProductRes;
import com.dratavex.doudou.event.PaySuccessEvent;
import com.dratavex.doudou.net.AesReq;
import com.dratavex.doudou.net.HttpApiService;
import com.dratavex.doudou.net.HttpUtils;
import com.dratavex.doudou.net.data.ApiResponse;
import com.dratavex.doudou.net.data.DataResponse;
import com.dratavex.doudou.net.req.LoginReq;
import com.dratavex.doudou.net.res.AesRes;
import com.dratavex.doudou.net.res.CreateOrderRes;
import com.dratavex.doudou.net.res.LoginRes;
import com.dratavex.doudou.net.res.OrderStatus;
import com.dratavex.doudou.ui.adapter.PayVoiceAdapter;
import com.dratavex.doudou.ui.adapter.VipDesAdapter;
import com.dratavex.doudou.ui.viewmodel.PayVoiceViewModel;
import com.dratavex.doudou.utils.ClickUtils;
import com.dratavex.doudou.utils.Des3Util;
import com.dratavex.doudou.utils.LogUtils;
import com.dratavex.doudou.utils.PayResult;
import com.dratavex.doudou.utils.SPUtils;
import com.dratavex.doudou.utils.StatusBarUtil;
import com.dratavex.doudou.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayVoiceActivity extends BaseActivity<PayVoiceViewModel> {
    /**
     * Pay type codes passed to viewModel.createOrder to choose a WeChat or an Alipay order.
     */
    public static final int TYPE_WXPAY = 1;
    public static final int TYPE_ALIPAY = 2;

    @BindView(R.id.tv_comfirm)
    TextView tvWxComfirm;
    @BindView(R.id.tv_ali_pay)
    TextView tvAliComfirm;
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.tv_phone)
    AppCompatTextView tvPhone;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rv_vip_tips)
    RecyclerView mVipDesRv;
    private ProgressDialog progressDialog;
    private boolean isWxPay;
    private List<VoiceProductRes.VoiceBean> list;
    /**
     * Index into list of the chosen product; it starts at 0 and changes only on item clicks, so it
     * is meaningful only once products have loaded.
     */
    private int selectProduct;
    private PayVoiceAdapter adapter;
    /**
     * Loop flag for getOrderStatus; the polling thread clears it on a final status or when the
     * retry limit is reached.
     */
    AtomicBoolean shouldLoading = new AtomicBoolean(true);
    /**
     * Counts one-second waits on status 1 within the current poll; reset to 0 at each
     * getOrderStatus call.
     */
    private int orderStatusNumbes = 0;
    private String orderNo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucent(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        isWxPay = true;
        list = new ArrayList<>();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("处理中");
        adapter = new PayVoiceAdapter(list, this);
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(adapter);
        // The lambda parameter named adapter hides the field, hence this.adapter; a click records
        // the index used by the pay buttons and highlights the row.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            selectProduct = position;
            this.adapter.setSelect(position);
        });
        tvPhone.setText(APPConfig.getUserName());
        ivBack.setOnClickListener(v -> showLogoutDialog());

        // With no stored login response both pay buttons stay visible; a flag of 0 hides only that
        // method's button.
        LoginRes loginRes = APPConfig.getLoginRes();
        if (loginRes != null) {
            if (loginRes.getWxOpen() == 0) {
                tvWxComfirm.setVisibility(View.GONE);
            }
            if (loginRes.getAlipayOpen() == 0) {
                tvAliComfirm.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initData() {
        // Rows of the free-versus-VIP table: the first has an empty label and carries the two
        // column titles, and each later row holds a feature with its free and VIP values.
        List<VipDesBean> data = new ArrayList<>();
        data.add(new VipDesBean("", "免费用户", "VIP用户"));
        data.add(new VipDesBean("AI版本", "3.5", "4.0"));
        data.add(new VipDesBean("字数限制", "400", "不限字数"));
        data.add(new VipDesBean("生成速度", "普通通道", "专有通道"));
        data.add(new VipDesBean("广告数量", "有弹窗", "无弹窗"));
        data.add(new VipDesBean("不限次数", "0", "1"));
        data.add(new VipDesBean("专属客服", "0", "1"));
        data.add(new VipDesBean("每天赠送次数", "1", "无限制"));
        mVipDesRv.setLayoutManager(new LinearLayoutManager(this));
        mVipDesRv.setAdapter(new VipDesAdapter(data));
        // The answer arrives in queryProductLiveData, observed in initViewModel.
        viewModel.getVoiceProduct();
    }

    @Override
    protected void initViewModel() {
        viewModel.queryProductLiveData.observe(this, rep -> {
            if (rep != null) {
                List<VoiceProductRes.VoiceBean> bean = rep.getList();
                // Products are appended to the same list the adapter was built with and that
                // selectProduct indexes; a second result would add its products after the first
                // ones.
                list.addAll(bean);
                adapter.setNewData(list);
            } else {
                ToastUtils.showToast("获取商品错误");
            }
        });
        viewModel.createOrderLiveData.observe(this, orderBean -> {
            // The progress dialog shown by onViewClicked closes whether or not the order was
            // created.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if (orderBean != null) {
                wxPay(orderBean);
            } else {
                ToastUtils.showToast("订单获取失败，请重试");
            }
        });
        viewModel.aliCreateOrderLiveData.observe(this, createOrderRes -> {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if (createOrderRes != null) {
                aliPay(createOrderRes.getOrderStr());
            } else {
                ToastUtils.showToast("订单获取失败，请重试");
            }
        });
        viewModel.payResultLiveData.observe(this, rep -> {
            // Each status code listed here gets its own failure toast; any other status, success
            // included, counts as paid, so the progress dialog is shown and checkVip runs one
            // second later.
            PayResult payResult = new PayResult(rep);
            LogUtils.d("PayResult=" + payResult.toString());
            payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            if (TextUtils.equals(resultStatus, "4000")) {
                ToastUtils.showToast("订单支付失败");
            } else if (TextUtils.equals(resultStatus, "5000")) {
                ToastUtils.showToast("重复请求");
            } else if (TextUtils.equals(resultStatus, "6001")) {
                ToastUtils.showToast("用户取消");
            } else if (TextUtils.equals(resultStatus, "6002")) {
                ToastUtils.showToast("网络错误");
            } else if (TextUtils.equals(resultStatus, "其它")) {
                ToastUtils.showToast("其它支付错误");
            } else {
                if (progressDialog != null) {
                    progressDialog.show();
                }
                // The Handler is created on the main thread, so checkVip starts there after one
                // second and moves its network call to a background thread.
                new Handler().postDelayed(() -> checkVip(), 1000);
            }
        });
        viewModel.orderStateLiveData.observe(this, rep -> {
            // getOrderStatus posts failure responses here for closed and refunded orders.
            if (rep.isSuccess()) {
                finish();
            } else {
                ToastUtils.showToast(rep.getMessage());
            }
        });
        viewModel.dialogLiveData.observe(this, b -> {
            // getOrderStatus posts true when polling starts and false when it ends, showing or
            // hiding the wait dialog.
            if (b) {
                WaitDialog.show(this, "获取支付结果...");
            } else {
                WaitDialog.dismiss();
            }
        });

    }

    /**
     * Runs on the main thread and takes the same path as a non-error Alipay result: show the
     * progress dialog, then call checkVip after one second.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payEvent(PaySuccessEvent event) {
        if (progressDialog != null) {
            progressDialog.show();
        }
        new Handler().postDelayed(() -> checkVip(), 1000);
    }

    /**
     * Logs in again with the stored user name and password so the saved login info and token
     * reflect the account after payment; the request runs on a network thread and UI work is
     * posted back through runOnUiThread.
     */
    private void checkVip() {
        AppExecutors.runNetworkIO(() -> {
            String userName = APPConfig.getUserName();
            String userPassword = APPConfig.getUserPassword();
            // The LoginReq is turned into JSON by Gson and encoded with Des3Util before it is
            // wrapped in AesReq; the reply's encryptStr is decoded the same way below.
            DataResponse<AesRes> res = HttpUtils.getService(HttpApiService.class).login(new AesReq(Des3Util.encode(new Gson().toJson(new LoginReq(userName, userPassword)))));
            runOnUiThread(() -> {
                // The progress dialog closes as soon as the login call returns, whatever the code.
                if (progressDialog != null) progressDialog.dismiss();
            });
            if (res.getCode() == 0) {
                String loginRes = Des3Util.decode(res.getData().getEncryptStr());
                LoginRes loginResponse = new Gson().fromJson(loginRes, LoginRes.class);
                // The decoded login JSON and its access token are stored before APPConfig.isVip is
                // called.
                SPUtils.setParam("logininfo", loginRes);
                SPUtils.setParam("token", loginResponse.getAccessTokenVO().getToken());
                // Both branches finish the activity; only the toast text differs.
                if (APPConfig.isVip()) {
                    runOnUiThread(() -> {
                        ToastUtils.showToast("开通成功");
                        finish();
                    });
                } else {
                    runOnUiThread(() -> {
                        ToastUtils.showToast("我们已为您开通，如果未生效请重试重新登录");
                        finish();
                    });
                }
            } else {
                // A non-zero code ends the page without a toast.
                finish();
            }
        });

    }


    private void wxPay(CreateOrderRes orderVo) {
        // WeChat must be installed; without it the user sees a toast and no request is built.
        IWXAPI api = WXAPIFactory.createWXAPI(this, APPConfig.getWXpayId());
        boolean isPaySupported = api.isWXAppInstalled();
        if (!isPaySupported) {
            ToastUtils.showToast("请先安装微信 ");
            return;
        }
        AppExecutors.runNetworkIO(() -> {
            VoiceProductRes.VoiceBean product = list.get(selectProduct);
            PayReq req = new PayReq();
            req.appId = orderVo.getAppId();
            req.partnerId = orderVo.getPartnerId();
            req.prepayId = orderVo.getPrepayId();
            req.packageValue = orderVo.getPackageValue();
            req.nonceStr = orderVo.getNonceStr();
            // The order timestamp is sent as its decimal string.
            req.timeStamp = String.valueOf(orderVo.getTimestamp());
            req.sign = orderVo.getSign();
            // extData joins the product name, price and name with no separator; for example, name
            // Month and price 30 give Month30Month.
            req.extData = "" + product.getName() + product.getPrice() + product.getName();
            // The result of sendReq is only logged; no later step depends on it.
            if (api.sendReq(req)) {
                LogUtils.d("支付调起");
            } else {
                LogUtils.d("支付没调起");
            }
        });
    }

    private void aliPay(String orderInfo) {
        AppExecutors.runNetworkIO(() -> {
            PayTask alipay = new PayTask(PayVoiceActivity.this);
            // payV2 blocks until the Alipay flow ends, so it runs off the main thread; its result
            // map goes through payResultLiveData to the observer in initViewModel.
            Map<String, String> result = alipay.payV2(orderInfo, true);
            viewModel.payResultLiveData.postValue(result);
        });
    }

    /**
     * Polls the order status until it is paid, refunded or closed, or stops after about ten pending checks.
     */
    private void getOrderStatus(String orderNo) {
        // The counter restarts on each call, and one service instance is reused on every pass of
        // the loop.
        orderStatusNumbes = 0;
        HttpApiService service = HttpUtils.getService(HttpApiService.class);

        AppExecutors.runNetworkIO(() -> {
            viewModel.dialogLiveData.postValue(true);
            while (shouldLoading.get()) {
                // orderNo must be a decimal number, or Long.valueOf throws NumberFormatException.
                long orderId = Long.valueOf(orderNo);
                DataResponse<OrderStatus> response = service.queryOrderStatus(orderId);
                // Only status 1 waits between queries; an unsuccessful response or an unlisted
                // status leaves shouldLoading set, so the loop queries again at once.
                if (response.isSuccess()) {
                    switch (response.getData().getOrder().getStatus()) {
                        // Closed order: stop polling, hide the wait dialog and post the failure
                        // message to orderStateLiveData.
                        case 4:
                            shouldLoading.set(false);
                            viewModel.dialogLiveData.postValue(false);
                            viewModel.orderStateLiveData.postValue(ApiResponse.fail("交易已关闭"));
                            break;
                        case 1:
                            // The counter rises after each one-second wait; once it exceeds 10, on
                            // the 11th status-1 answer and about 11 seconds in, the wait dialog
                            // closes and the loop ends.
                            try {
                                Thread.sleep(1000);
                                orderStatusNumbes = orderStatusNumbes + 1;
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            if (orderStatusNumbes > 10) {
                                viewModel.dialogLiveData.postValue(false);
                                shouldLoading.set(false);
                            }
                            break;
                        // Status 2 stops polling and sends a login request with the stored
                        // credentials before hiding the wait dialog; no orderStateLiveData value
                        // is posted for it.
                        case 2:
                            shouldLoading.set(false);
                            String userName = APPConfig.getUserName();
                            String userPassword = APPConfig.getUserPassword();
                            service.login(new AesReq(Des3Util.encode(new Gson().toJson(new LoginReq(userName, userPassword)))));
                            viewModel.dialogLiveData.postValue(false);
                            break;
                        case 3:
                            shouldLoading.set(false);
                            viewModel.dialogLiveData.postValue(false);
                            viewModel.orderStateLiveData.postValue(ApiResponse.fail("交易已退款"));
                            break;
                    }

                }

            }
        });
    }

    @OnClick({R.id.tv_comfirm, R.id.tv_ali_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_comfirm:
                // isFastDoubleClick filters repeated taps, and the size check keeps an empty or
                // unloaded list from being indexed; for example, selectProduct 0 with size 0
                // returns here.
                if (!ClickUtils.isFastDoubleClick()) {
                    if (selectProduct >= list.size()) {
                        return;
                    }
                    // The createOrderLiveData or aliCreateOrderLiveData observer closes this
                    // dialog.
                    if (progressDialog != null) {
                        progressDialog.show();
                    }
                    VoiceProductRes.VoiceBean product = list.get(selectProduct);
                    viewModel.createOrder(product, TYPE_WXPAY);
                }

                break;
            case R.id.tv_ali_pay:
                if (!ClickUtils.isFastDoubleClick()) {
                    if (selectProduct >= list.size()) {
                        return;
                    }
                    if (progressDialog != null) {
                        progressDialog.show();
                    }
                    VoiceProductRes.VoiceBean product = list.get(selectProduct);
                    // The Alipay order answer arrives in aliCreateOrderLiveData, and its orderStr
                    // is passed to aliPay.
                    viewModel.createOrder(product, TYPE_ALIPAY);
                }
                break;
        }
    }


    /**
     * Reports whether the Alipay app package is present, through checkApkExist.
     */
    public boolean hasAliPay() {
        return checkApkExist("com.eg.android.AlipayGphone");
    }

    public boolean hasWeixin() {
        return checkApkExist("com.tencent.mm");
    }

    /**
     * Builds a short Chinese text that states, for Alipay and then WeChat, whether each app is
     * installed.
     */
    private String getPaydesc() {
        StringBuffer stringBuffer = new StringBuffer();
        if (checkApkExist("com.eg.android.AlipayGphone")) {
            stringBuffer.append("有支付宝,");
        } else {
            stringBuffer.append("无支付宝.");
        }
        if (checkApkExist("com.tencent.mm")) {
            stringBuffer.append("有微信。");
        } else {
            stringBuffer.append("无微信。");
        }
        return stringBuffer.toString();
    }

    /**
     * 检查包是否存在
     */
    public boolean checkApkExist(String packageName) {
        // Null or empty names return false without asking the PackageManager.
        if (packageName == null || "".equals(packageName)) {
            return false;
        }
        try {
            // getApplicationInfo throws NameNotFoundException for an unknown package, which is
            // turned into false; the returned info itself is not kept.
            getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Held so the dialog's own buttons and onDestroy can dismiss it.
     */
    private CustomDialog mLogoutDialog;

    @Override
    public void onBackPressed() {
        // The back key does not close the page directly; it opens the same confirm dialog as the
        // back arrow.
        showLogoutDialog();
    }


    private void showLogoutDialog() {
        mLogoutDialog = CustomDialog.show(this, R.layout.dialog_message, (dialog, rootView) -> {
            // The dialog cannot be cancelled, so only its two buttons close it.
            dialog.setCanCancel(false);
            TextView title = rootView.findViewById(R.id.tv_title);
            TextView msg = rootView.findViewById(R.id.tv_msg);
            TextView submitTx = rootView.findViewById(R.id.tv_ok);
            TextView cancelTx = rootView.findViewById(R.id.tv_cancel);

            title.setText("优惠提示");
            msg.setText("会员优惠即将结束，您真的要退出页面吗？");
            cancelTx.setText("退出");
            submitTx.setText("我再想想");
            // tv_ok keeps the user on the page, while tv_cancel finishes the activity and then
            // dismisses the dialog; both listeners read mLogoutDialog only when tapped, after show
            // has returned and set the field.
            rootView.findViewById(R.id.tv_ok).setOnClickListener((vv) -> {
                mLogoutDialog.doDismiss();
            });
            rootView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                finish();
                mLogoutDialog.doDismiss();
            });

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a confirm dialog that is still showing when the activity is destroyed.
        if (null != mLogoutDialog) {
            mLogoutDialog.doDismiss();
        }
    }

    @Override
    protected int layoutId() {
        // Supplies the layout for this screen; every id bound with BindView above must exist in
        // it.
        return R.layout.activity_pay;
    }

}

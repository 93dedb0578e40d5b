/*
 * Shows the VIP comparison table and the product list, creates an order for the chosen product
 * through the view model, and opens the WeChat or Alipay SDK to pay for it. Loading starts in
 * initData, and the observers in initViewModel fill the list, keep a discounted product and send
 * each created order to wxPay or aliPay. Alipay results come back through payResultLiveData, and
 * WeChat success comes in as a PaySuccessEvent. Both end in checkVip after a one-second delay: it
 * logs in again, stores the new login info and token, and closes the screen. The fields
 * selectProduct, payProduct and progressDialog are shared across these steps, so payProduct must
 * be set before a WeChat order is created.
 */
package com.dratavex.doudou.ui.activity.setting;

import android.app.ProgressDialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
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
import com.dratavex.doudou.event.PaySuccessEvent;
import com.dratavex.doudou.event.UpdateVipEvent;
import com.dratavex.doudou.net.AesReq;
import com.dratavex.doudou.net.HttpApiService;
import com.dratavex.doudou.net.HttpUtils;
import com.dratavex.doudou.net.data.ApiResponse;
import com.dratavex.doudou.net.data.DataResponse;
import com.dratavex.doudou.net.req.LoginReq;
import com.dratavex.doudou.net.res.AesRes;
import com.dratavex.doudou.net.res.AliCreateOrderRes;
import com.dratavex.doudou.net.res.CreateOrderRes;
import com.dratavex.doudou.net.res.LoginRes;
import com.dratavex.doudou.net.res.OrderStatus;
import com.dratavex.doudou.net.res.ProductRes;
import com.dratavex.doudou.ui.adapter.PayAdapter;
import com.dratavex.doudou.ui.adapter.VipDesAdapter;
import com.dratavex.doudou.ui.viewmodel.PayViewModel;
import com.dratavex.doudou.utils.ClickUtils;
import com.dratavex.doudou.utils.Constant;
import com.dratavex.doudou.utils.Des3Util;
import com.dratavex.doudou.utils.JumpUtils;
import com.dratavex.doudou.utils.LogUtils;
import com.dratavex.doudou.utils.PayResult;
import com.dratavex.doudou.utils.SPUtils;
import com.dratavex.doudou.utils.StatusBarUtil;
import com.dratavex.doudou.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen controller built on BaseActivity, which supplies the viewModel field used throughout; the
 * views are bound by ButterKnife from activity_pay.
 */
public class PayActivity extends BaseActivity<PayViewModel> {

    /**
     * Order type codes passed to viewModel.createOrder; they choose which order LiveData the
     * result arrives on.
     */
    public static final int TYPE_ALIPAY = 2;
    public static final int TYPE_WXPAY = 1;
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * WeChat pay button; it is hidden when the login config reports wxOpen as 0.
     */
    @BindView(R.id.tv_comfirm)
    TextView tvWxComfirm;
    @BindView(R.id.tv_ali_pay)
    TextView tvAliComfirm;
    @BindView(R.id.tv_phone)
    AppCompatTextView tvPhone;
    @BindView(R.id.tv_read_protocol)
    TextView tvReadProtocol;
    @BindView(R.id.cb_protocol)
    CheckBox cbProtocol;
    @BindView(R.id.rv_vip_tips)
    RecyclerView mVipDesRv;
    @BindView(R.id.ll_protocol)
    LinearLayout mProtocolLayout;
    private boolean isWxPay;//微信支付
    /**
     * Products backing the adapter; selectProduct indexes into it, and it is filled only by the
     * product query observer.
     */
    private List<ProductRes.Product> list;
    private PayAdapter adapter;
    /**
     * Loop guard for the polling in getOrderStatus; every final order status sets it to false.
     */
    AtomicBoolean shouldLoading = new AtomicBoolean(true);

    /**
     * Spinner shown while an order is being created or VIP status is being checked; the order
     * observers and checkVip dismiss it.
     */
    private ProgressDialog progressDialog;
    /**
     * Index of the highlighted product; it defaults to 0, so the first product is bought if the
     * user taps no row.
     */
    private int selectProduct;
    private String orderNo;
    /**
     * Count of pending-status polls, reset at each getOrderStatus call; it grows by one per
     * one-second wait.
     */
    private int orderStatusNumbes = 0;

    /**
     * First product from the special-product query; while it is non-null, back navigation offers
     * it in a discount dialog instead of the exit dialog.
     */
    private ProductRes.Product specialProduct;

    private CustomDialog mLogoutDialog;
    private CustomDialog mSpecialProductDialog;

    /**
     * Product of the latest WeChat order; wxPay reads it to build extData, so the WeChat click
     * paths assign it before creating the order.
     */
    private ProductRes.Product payProduct;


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
        adapter = new PayAdapter(list, this);
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(adapter);
        // The lambda's adapter parameter shadows the field, so the field is reached through
        // this.adapter to highlight the tapped row.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            selectProduct = position;
            this.adapter.setSelect(position);
        });
        tvPhone.setText("将为：" + APPConfig.getUserName() + "\t开通");
        // The back icon follows the same dialog choice as onBackPressed, so the screen never
        // closes directly from here.
        ivBack.setOnClickListener(view -> {
            if (specialProduct != null) {
                showSpecialProductDialog(specialProduct);
            } else {
                showLogoutDialog();
            }
        });
        // Hides the pay buttons switched off in the login config; if there is no login response,
        // both stay visible.
        if (APPConfig.getLoginRes() != null) {
            if (APPConfig.getLoginRes().getWxOpen() == 0) {
                tvWxComfirm.setVisibility(View.GONE);
            }
            if (APPConfig.getLoginRes().getAlipayOpen() == 0) {
                tvAliComfirm.setVisibility(View.GONE);
            }
        }

        tvReadProtocol.setText("购买即表示同意《会员服务协议》");
        String key = "《会员服务协议》";
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("购买即表示同意" + key);
        // Span range 7 to 15 covers 《会员服务协议》: the prefix 购买即表示同意 is 7 characters and the bracketed
        // title is 8, so it starts at index 7 and ends before index 15.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Opens the membership protocol page through JumpUtils.goWeb with its flag set to
                // false.
                JumpUtils.goWeb(Constant.PAY_PROTOCOL, false);
            }
        }, 7, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvReadProtocol.setText(builder);
        // The colour span is added after the earlier setText, so the text is set again below to
        // show both spans.
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorTheme)), 7, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is needed for taps on the ClickableSpan to reach its onClick.
        tvReadProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        tvReadProtocol.setText(builder);
    }

    @Override
    protected void initData() {
        // A local list that shadows the field; it holds the rows of the member comparison table,
        // and the first row is the header with an empty first cell.
        List<VipDesBean> list = new ArrayList<>();
        list.add(new VipDesBean("", "普通用户", "专业用户"));
        list.add(new VipDesBean("大模型版本", "YJ-4o", "YJ-o1"));
        list.add(new VipDesBean("AI Intelligence", "0", "1"));
        list.add(new VipDesBean("字数限制", "800", "不限字数"));
        list.add(new VipDesBean("生成速度", "普通通道", "VIP通道"));
        list.add(new VipDesBean("每天赠送次数", "1", "无限制"));
        mVipDesRv.setLayoutManager(new LinearLayoutManager(this));
        VipDesAdapter adapter = new VipDesAdapter(list);
        mVipDesRv.setAdapter(adapter);
        // The product list is always queried, but the discounted product is only requested when
        // the login response reports getBuyer() as 0.
        viewModel.queryProduct();
        if (APPConfig.getLoginRes() != null && APPConfig.getLoginRes().getBuyer() == 0) {
            viewModel.querySpecialProduct();
        }
    }

    @Override
    protected void initViewModel() {
        // Adds the fetched products to the field list and passes that same list to the adapter; a
        // null response only shows an error toast.
        viewModel.queryProductLiveData.observe(this, res -> {
            if (res != null) {

                List<ProductRes.Product> list = res.getList();
                this.list.addAll(list);
                adapter.setNewData(this.list);
            } else {
                ToastUtils.showToast("获取商品错误");
            }
        });
        // Only the first special product is kept; a null or empty result leaves specialProduct
        // unchanged, so back navigation shows the exit dialog.
        viewModel.querySpecialProductLiveData.observe(this, res -> {
            if (res != null) {
                List<ProductRes.Product> list = res.getList();
                if (list != null && list.size() > 0) {
                    this.specialProduct = list.get(0);
                }
            }
        });
        // The spinner from the click is dismissed before branching; a non-null WeChat order goes
        // to wxPay, otherwise a retry toast is shown.
        viewModel.createOrderLiveData.observe(this, orderVo -> {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if (orderVo != null) {
                wxPay(orderVo);
            } else {
                ToastUtils.showToast("订单获取失败，请重试");
            }
        });
        // Alipay counterpart of the observer above: it passes the signed order string to aliPay.
        viewModel.aliCreateOrderLiveData.observe(this, new Observer<AliCreateOrderRes>() {
            @Override
            public void onChanged(AliCreateOrderRes o) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                if (o != null) {
                    aliPay(o.getOrderStr());
                } else {
                    ToastUtils.showToast("订单获取失败，请重试");
                }
            }
        });
        // Handles the map that aliPay posts after the SDK returns.
        viewModel.payResultLiveData.observe(this, result -> {
            PayResult payResult = new PayResult(result);
            LogUtils.d("PayResult=" + payResult.toString());
            /**
             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();
            // Statuses 4000, 5000, 6001, 6002 and the literal 其它 each show their own toast and
            // stop; any other status shows the spinner and checks VIP status. For example, 6001
            // shows 用户取消 and no check runs.
            if (TextUtils.equals(resultStatus, "4000")) {
                // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                ToastUtils.showToast("订单支付失败");
            } else {
                if (TextUtils.equals(resultStatus, "5000")) {
                    // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                    ToastUtils.showToast("重复请求");
                } else {
                    if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtils.showToast("用户取消");
                    } else {
                        if (TextUtils.equals(resultStatus, "6002")) {
                            ToastUtils.showToast("网络错误");
                        } else {
                            if (TextUtils.equals(resultStatus, "其它")) {
                                ToastUtils.showToast("其它支付错误");
                            } else {
                                if (progressDialog != null) {
                                    progressDialog.show();
                                }
                                //等待服务器返回结果
                                new Handler().postDelayed(this::checkVip, 1000);
                            }
                        }
                    }
                }
            }
        });
        // Only failures are posted here in the shown code; a success response would close the
        // screen.
        viewModel.orderStateLiveData.observe(this, response -> {
            if (response.isSuccess()) {
                finish();
            } else {
                ToastUtils.showToast(response.getMessage());
            }
        });
        // Shows or hides the wait dialog for order-status polling, as toggled from getOrderStatus.
        viewModel.dialogLiveData.observe(this, aBoolean -> {
            if (aBoolean) {
                WaitDialog.show(this, "获取支付结果...");
            } else {
                WaitDialog.dismiss();
            }
        });
    }

    /**
     * The WeChat payment path reports success through this event on the main thread, then follows
     * the same delayed check as the Alipay path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payEvent(PaySuccessEvent event) {
        if (progressDialog != null) {
            progressDialog.show();
        }
        //等待服务器返回结果
        new Handler().postDelayed(this::checkVip, 1000);
    }

    /**
     * Confirms the purchase by logging in again on a network thread. The saved name and password
     * are turned into JSON and encoded with Des3Util inside an AesReq, and the spinner is
     * dismissed on the UI thread before the reply is handled.
     */
    private void checkVip() {
        AppExecutors.runNetworkIO(() -> {
            String userName = APPConfig.getUserName();
            String userPassword = APPConfig.getUserPassword();
            DataResponse<AesRes> res = HttpUtils.getService(HttpApiService.class).login(new AesReq(Des3Util.encode(new Gson().toJson(new LoginReq(userName, userPassword)))));

            runOnUiThread(() -> {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            });
            // Code 0 means the login worked. The encrypted payload is decoded, saved under
            // logininfo and token, and UpdateVipEvent is broadcast. isVip is checked only after
            // saving, and either outcome shows a toast and closes the screen.
            if (res.getCode() == 0) {
                String loginInfo = Des3Util.decode(res.getData().getEncryptStr());
                LoginRes loginRes = new Gson().fromJson(loginInfo, LoginRes.class);
                //登录成功
                SPUtils.setParam("logininfo", loginInfo);
                SPUtils.setParam("token", loginRes.getAccessTokenVO().getToken());
                EventBus.getDefault().post(new UpdateVipEvent());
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
                finish();
            }
        });
    }

    /**
     * Pays through WeChat only when the WeChat app is installed; otherwise it only shows an
     * install toast. The PayReq is filled from the server's order fields, and the timestamp is
     * converted to a string.
     */
    private void wxPay(CreateOrderRes orderVo) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, APPConfig.getWXpayId()); //初始化微信api
        boolean isPaySupported = iwxapi.isWXAppInstalled();
        if (isPaySupported) {
            AppExecutors.runNetworkIO(() -> {
                ProductRes.Product product = payProduct;

                PayReq request = new PayReq();
                request.appId = orderVo.getAppId();
                request.partnerId = orderVo.getPartnerId();
                request.prepayId = orderVo.getPrepayId();
                request.packageValue = orderVo.getPackageValue();
                request.nonceStr = orderVo.getNonceStr();
                request.timeStamp = String.valueOf(orderVo.getTimestamp());
                request.sign = orderVo.getSign();
                // extData joins the name, price and description of payProduct, so payProduct must
                // already hold the ordered product.
                request.extData = product.getName() + product.getPrice() + product.getProductDesc(); // optional
                // The send result is only logged; the payment outcome arrives later as a
                // PaySuccessEvent.
                boolean b = iwxapi.sendReq(request);
                if (b) {
                    LogUtils.d("支付调起");
                } else {
                    LogUtils.d("支付没调起");
                }
            });

        } else {
            ToastUtils.showToast("请先安装微信 ");
        }
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a network thread. The result
     * map is sent back with postValue so that the payResultLiveData observer handles it on the
     * main thread.
     */
    private void aliPay(String order) {
        AppExecutors.runNetworkIO(() -> {
            PayTask alipay = new PayTask(this);
            Map<String, String> result = alipay.payV2(order, true);
            viewModel.payResultLiveData.postValue(result);
        });
    }

    /**
     * Polls the server for an order's status on a network thread and shows the wait dialog while
     * doing so. Status 1 waits one second and polls again; statuses 2, 3 and 4 end the loop and
     * hide the dialog, and 3 and 4 also post a failure message.
     */
    private void getOrderStatus(String orderId) {
        this.orderStatusNumbes = 0;
        HttpApiService service = HttpUtils.getService(HttpApiService.class);
        AppExecutors.runNetworkIO(() -> {
            viewModel.dialogLiveData.postValue(true);
            while (shouldLoading.get()) {
                // The order id must be a numeric string; Long.valueOf throws NumberFormatException
                // otherwise.
                Long orderNo = Long.valueOf(orderId);
                DataResponse<OrderStatus> order = service.queryOrderStatus(orderNo);
                if (order.isSuccess()) {
                    switch (order.getData().getOrder().getStatus()) {
                        case 1:
                            try {
                                Thread.sleep(1000);
                                orderStatusNumbes++;
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            // The counter is raised after each one-second wait, so the 11th
                            // pending reply brings it to 11 and ends polling after about 11
                            // seconds.
                            if (orderStatusNumbes > 10) {
                                viewModel.dialogLiveData.postValue(false);
                                shouldLoading.set(false);
                            }
                            break;
                        case 2:
                            shouldLoading.set(false);
                            //订单已支付
                            String userName = APPConfig.getUserName();
                            String userPassword = APPConfig.getUserPassword();
                            // A paid order triggers a new login with the saved credentials, in the
                            // same form that checkVip uses.
                            DataResponse<AesRes> res = service.login(new AesReq(Des3Util.encode(new Gson().toJson(new LoginReq(userName, userPassword)))));
                            viewModel.dialogLiveData.postValue(false);
                            break;
                        case 3:
                            //已退款
                            shouldLoading.set(false);
                            viewModel.dialogLiveData.postValue(false);
                            viewModel.orderStateLiveData.postValue(ApiResponse.fail("交易已退款"));
                            break;
                        case 4:
                            //交易关闭
                            shouldLoading.set(false);
                            viewModel.dialogLiveData.postValue(false);
                            viewModel.orderStateLiveData.postValue(ApiResponse.fail("交易已关闭"));
                            break;
                    }
                }
            }
        });

    }

    @Override
    protected int layoutId() {
        return R.layout.activity_pay;
    }

    /**
     * Both buttons ignore rapid repeat taps and an index past the list, then show the spinner and
     * create an order for the selected product. Only the WeChat branch sets payProduct, which
     * wxPay needs.
     */
    @OnClick({R.id.tv_comfirm, R.id.tv_ali_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_comfirm:
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                // Before products load the list is empty, so selectProduct 0 is not less than the
                // size 0 and the tap is ignored.
                if (selectProduct >= list.size()) {
                    return;
                }
                if (progressDialog != null) {
                    progressDialog.show();
                }
                ProductRes.Product product = list.get(selectProduct);
                payProduct = product;
                viewModel.createOrder(product, TYPE_WXPAY);
                break;
            case R.id.tv_ali_pay:
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                if (selectProduct >= list.size()) {
                    return;
                }
                if (progressDialog != null) {
                    progressDialog.show();
                }
                ProductRes.Product productAli = list.get(selectProduct);
                viewModel.createOrder(productAli, TYPE_ALIPAY);
                break;
        }
    }


    /**
     * Checks whether the Alipay app package is installed through checkApkExist.
     */
    public boolean hasAliPay() {
        return checkApkExist("com.eg.android.AlipayGphone");
    }

    /**
     * Checks whether the WeChat app package is installed through checkApkExist.
     */
    public boolean hasWeixin() {
        return checkApkExist("com.tencent.mm");
    }

    /**
     * 得到需要支付的方式描述
     */
    private String getPaydesc() {
        // Builds a summary such as 有支付宝,无微信。 from the two package checks.
        StringBuffer payType = new StringBuffer();
        if (checkApkExist("com.eg.android.AlipayGphone")) {//软件包名称
            payType.append("有支付宝,");

        } else {
            payType.append("无支付宝.");
        }
        if (checkApkExist("com.tencent.mm")) {//软件包名称
            payType.append("有微信。");
        } else {
            payType.append("无微信。");
        }
        return payType.toString();

    }


    /**
     * 判断是否存在某apk
     *
     * @param packageName 应用包名
     */
    public boolean checkApkExist(String packageName) {
        // A null or empty package name returns false without asking PackageManager.
        if (packageName == null || "".equals(packageName))
            return false;
        // getApplicationInfo throws NameNotFoundException for unknown packages, which is mapped to
        // false; the flag also matches packages that have data but are not installed.
        try {
            ApplicationInfo packageInfo = getPackageManager()
                    .getApplicationInfo(packageName,
                            PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Back is replaced by a dialog, so the screen closes only through a dialog button or a
     * finished payment.
     */
    @Override
    public void onBackPressed() {
        if (specialProduct != null) {
            showSpecialProductDialog(specialProduct);
        } else {
            showLogoutDialog();
        }
    }

    /**
     * Non-cancelable exit prompt: 我再想想 only dismisses it, and 退出 finishes the activity before
     * dismissing.
     */
    private void showLogoutDialog() {
        mLogoutDialog = CustomDialog.show(this, R.layout.dialog_message, (dialog, v) -> {
            dialog.setCanCancel(false);
            TextView tvTitle, tvMsg;
            tvTitle = v.findViewById(R.id.tv_title);
            tvMsg = v.findViewById(R.id.tv_msg);
            TextView okBtn = v.findViewById(R.id.tv_ok);
            TextView cancelBtn = v.findViewById(R.id.tv_cancel);
            tvTitle.setText("优惠提示");
            tvMsg.setText("会员优惠即将结束，您真的要退出页面吗？");
            cancelBtn.setText("退出");
            okBtn.setText("我再想想");
            v.findViewById(R.id.tv_ok).setOnClickListener(v1 -> {
                mLogoutDialog.doDismiss();
            });
            v.findViewById(R.id.tv_cancel).setOnClickListener(v1 -> {
                finish();
                mLogoutDialog.doDismiss();
            });
        });
    }

    /**
     * Cancelable offer for the discounted product. It hides pay buttons the same way initView
     * does, and each pay button creates an order directly without the spinner; the WeChat button
     * sets payProduct first.
     */
    private void showSpecialProductDialog(ProductRes.Product specialProduct) {
        mSpecialProductDialog = CustomDialog.show(this, R.layout.dialog_special_product, (dialog, v) -> {
            dialog.setCanCancel(true);
            TextView tvDialogAliPay = v.findViewById(R.id.tv_dialog_ali_pay);
            TextView tvDialogWechat = v.findViewById(R.id.tv_dialog_wechat);
            if (APPConfig.getLoginRes() != null) {
                if (APPConfig.getLoginRes().getWxOpen() == 0) {
                    tvDialogWechat.setVisibility(View.GONE);
                }
                if (APPConfig.getLoginRes().getAlipayOpen() == 0) {
                    tvDialogAliPay.setVisibility(View.GONE);
                }
            }
            // Both pay buttons show the special price followed by a tab and 体验.
            tvDialogWechat.setText("￥" + specialProduct.getPrice() + "\t体验");
            tvDialogAliPay.setText("￥" + specialProduct.getPrice() + "\t体验");
            TextView tvDialogProductName = v.findViewById(R.id.tv_dialog_product_name);
            TextView tvDialogNewPrice = v.findViewById(R.id.tv_dialog_new_price);
            TextView tvDialogOldPrice = v.findViewById(R.id.tv_dialog_old_price);
            tvDialogProductName.setText(specialProduct.getName());
            tvDialogNewPrice.setText("￥" + specialProduct.getPrice());
            tvDialogOldPrice.setText("￥" + specialProduct.getOldPrice());
            // setFlags replaces all existing paint flags with the strike-through flag, so the old
            // price is drawn crossed out.
            tvDialogOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            v.findViewById(R.id.tv_dialog_wechat).setOnClickListener(v1 -> {
                payProduct = specialProduct;
                viewModel.createOrder(specialProduct, TYPE_WXPAY);
                mSpecialProductDialog.doDismiss();
            });
            v.findViewById(R.id.tv_dialog_ali_pay).setOnClickListener(v2 -> {
                viewModel.createOrder(specialProduct, TYPE_ALIPAY);
                mSpecialProductDialog.doDismiss();
            });
            // The close button dismisses the offer and leaves the screen.
            v.findViewById(R.id.tv_dismiss).setOnClickListener(v3 -> {
                mSpecialProductDialog.doDismiss();
                finish();
            });


        });
    }

    /**
     * Dismisses the exit dialog if it was shown, once the base cleanup has run.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLogoutDialog != null) {
            mLogoutDialog.doDismiss();
        }
    }
}

/*
 * Receives WeChat SDK callbacks: each incoming intent, at creation or when the activity is reused,
 * is passed to IWXAPI.handleIntent, which calls onReq or onResp. Login results arrive as SendAuth
 * responses, which are forwarded over the default EventBus as a WeChatResultEvent before the
 * activity closes.
 */
package com.dratavex.doudou.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dratavex.doudou.event.WeChatResultEvent;
import com.dratavex.doudou.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler
{

	private static final String TAG = "WXEntryActivity";

    private IWXAPI mWXApi;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mWXApi=WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID",false);
        mWXApi.handleIntent(getIntent(),this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // setIntent comes first so later getIntent calls see the new intent, which is then handled
        // like the first one.
        mWXApi.handleIntent(intent,this);
    }

    @Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// Only auth responses are handled; others leave the activity open.
		if (resp instanceof SendAuth.Resp) {
			int errCode = resp.errCode;
			LogUtils.d(TAG, "onResp, errCode = " + errCode);
			WeChatResultEvent wxResultEvent = new WeChatResultEvent(resp.errCode,((SendAuth.Resp) resp).code);
			EventBus.getDefault().post(wxResultEvent);
			finish();
		}
	}
}

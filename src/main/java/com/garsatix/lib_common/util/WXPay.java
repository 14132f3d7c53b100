/*
 * Starts WeChat app payments through the Tencent open SDK and turns the outcome into callbacks.
 * One shared instance registers the app when it is created. doPay checks the installed WeChat,
 * parses a JSON order and sends a PayReq, and keeps the callback until onResp receives the result
 * code. onResp then reports success, failure or cancel. Only one callback is held at a time, so a
 * second doPay replaces the first.
 */
package com.garsatix.lib_common.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class WXPay {

    public static final int NO_OR_LOW_WX = 1;//未安装微信或微信版本过低
    public static final int ERROR_PAY_PARAM = 2;  //参数错误
    public static final int ERROR_PAY = 3;  //支付失败

    private IWXAPI mWXApi;
    private Context mContext;
    private String mPayParam;
    private WXPayResultCallBack mCallback;
    /**
     * volatile so that the double-checked creation in getInstance publishes a fully built object
     * to other threads.
     */
    private static volatile WXPay mWXPay;

    private WXPay(Context context) {
        // Keeps the application context so the long-lived singleton does not hold an Activity.
        mContext = context.getApplicationContext();
        mWXApi = WXAPIFactory.createWXAPI(mContext, null);
        mWXApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * Only the first caller's context is used; context arguments on later calls are ignored.
     */
    public static WXPay getInstance(Context context) {
        if (mWXPay == null) {
            synchronized (WXPay.class) {
                if (mWXPay == null) {
                    mWXPay = new WXPay(context);
                }
            }
        }
        return mWXPay;
    }

    public void doPay(String json, WXPayResultCallBack callback) throws JSONException {
        // Stored before any check so that onResp can later report to this callback.
        mPayParam = json;
        mCallback = callback;

        if (!check()) {
            if (mCallback != null) {
                mCallback.onError(NO_OR_LOW_WX);
            }
            return;
        }

        JSONObject param = null;
        try {
            param = new JSONObject(mPayParam);

        } catch (JSONException e) {
            e.printStackTrace();
            if (mCallback != null) {
                mCallback.onError(ERROR_PAY_PARAM);
            }
            return;
        }

        // getString throws JSONException for a missing key, which leaves doPay through its throws
        // clause; a key that is present but empty reports ERROR_PAY_PARAM instead.
        if (TextUtils.isEmpty(param.getString("appId"))
                || TextUtils.isEmpty(param.getString("partnerId"))
                || TextUtils.isEmpty(param.getString("prepayId"))
                || TextUtils.isEmpty(param.getString("packageValue"))
                || TextUtils.isEmpty(param.getString("nonceStr"))
                || TextUtils.isEmpty(param.getString("timeStamp"))
                || TextUtils.isEmpty(param.getString("paySign"))) {
            if (mCallback != null) {
                mCallback.onError(ERROR_PAY_PARAM);
            }
            return;
        }

        PayReq request = new PayReq();
        request.appId = param.getString("appId");
        request.partnerId = param.getString("partnerId");
        request.prepayId = param.getString("prepayId");
        request.packageValue = param.getString("packageValue");
        request.nonceStr = param.getString("nonceStr");
        request.timeStamp = param.getString("timeStamp");
        request.sign = param.getString("paySign");
        // The result does not come back here; onResp must be called with the response code to
        // reach the callback.
        mWXApi.sendReq(request);
    }

    /**
     * Clears the callback after one result, so a repeated call does nothing. Codes other than the
     * three handled ones get no callback but still clear it.
     */
    public void onResp(int errorCode) {
        Log.i("支付","error_code"+ errorCode);
        if (mCallback == null) {
            return;
        }
        if (errorCode == BaseResp.ErrCode.ERR_OK) {
            mCallback.onSuccess();
        } else if (errorCode == BaseResp.ErrCode.ERR_COMM) {
            mCallback.onError(ERROR_PAY);
        } else if (errorCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            mCallback.onCancel();
        }
        mCallback = null;
    }

    /**
     * Requires WeChat to be installed and the API level it reports to be at least the fixed
     * threshold.
     */
    private boolean check() {
        return mWXApi.isWXAppInstalled() && mWXApi.getWXAppSupportAPI()
                >= 570425345;
    }

    /**
     * Drops the pending callback so that a later onResp reports nothing.
     */
    public void release() {
        if (mCallback != null) {
            mCallback = null;
        }
    }

    public interface WXPayResultCallBack {

        void onSuccess();
        void onError(int error_code);
        void onCancel();
    }
}

/*
 * Starts payment of a server order with the WeChat or Alipay SDK. payMoney parses the order and
 * routes by payType. Every failure it can see goes through onFailure, which toasts and then calls
 * onPayFailure. Alipay's answer comes back on a worker thread and is handed to the main thread
 * before anything is reported. The callback is read when an outcome arrives, so it must be set
 * before payMoney for the caller to hear about it.
 */
package com.fenviren.translation.util;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.fenviren.translation.R;
import com.fenviren.translation.beans.buyResponseBackBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * Pays an order the server returned (buyResponseBackBean as JSON) with WeChat ("wx") or Alipay
 * ("ali"). Success is reported only when the payment itself answers paid.
 */
public class PayUtils {
    /**
     * Registers the app with WeChat and is also the appId of each PayReq.
     */
    private static final String WX_APP_ID = "WX_APP_ID_PLACEHOLDER";
    private static final String WX_PARTNER_ID = "WX_PARTNER_ID_PLACEHOLDER";
    /** Alipay's resultStatus of a paid order. */
    private static final String ALI_PAID = "9000";
    /**
     * The resultStatus of a payment the user cancelled. It only changes the toast; the callback
     * still gets onPayFailure.
     */
    private static final String ALI_CANCELLED = "6001";

    private final Activity activity;
    private IPayUtilCallback iPayUtilCallback;

    public PayUtils(Activity activity) {
        this.activity = activity;
    }

    public IPayUtilCallback getIPayUtilCallback() {
        return iPayUtilCallback;
    }

    public void setIPayUtilCallback(IPayUtilCallback iPayUtilCallback) {
        this.iPayUtilCallback = iPayUtilCallback;
    }

    public void payMoney(String json, String payType) {
        buyResponseBackBean order = null;
        try {
            order = GsonUtils.fromJson(json, buyResponseBackBean.class);
        } catch (RuntimeException ignored) {
        }
        // A malformed json throws a RuntimeException that is dropped above, leaving order null, so
        // it fails the same way as an unknown payType.
        if (activity == null || order == null) {
            onFailure("支付失败");
        } else if ("wx".equals(payType)) {
            payWx(order);
        } else if ("ali".equals(payType)) {
            payAli(order.getAlipay());
        } else {
            onFailure("支付失败");
        }
    }

    /**
     * Hands the order to WeChat. WeChat answers asynchronously to the app's WXPayEntryActivity,
     * so nothing is reported here once the request went out.
     */
    private void payWx(buyResponseBackBean order) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, WX_APP_ID);
        api.registerApp(WX_APP_ID);
        if (!api.isWXAppInstalled()) {
            onFailure(activity.getString(R.string.wechat_not_install));
            return;
        }
        PayReq req = new PayReq();
        req.appId = WX_APP_ID;
        req.partnerId = WX_PARTNER_ID;
        req.prepayId = order.getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = order.getNoncestr();
        req.timeStamp = String.valueOf(order.getTimestamp());
        req.sign = order.getSign();
        // false means the request could not be sent to WeChat, so failure is reported at once.
        if (!api.sendReq(req)) {
            onFailure("支付失败");
        }
    }

    /** payV2 blocks until the payment ends, so it runs off the main thread. */
    private void payAli(final String orderInfo) {
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            // A null result or a missing status counts as failure with the generic message.
            final String status = result == null ? null : result.get("resultStatus");
            activity.runOnUiThread(() -> {
                if (ALI_PAID.equals(status)) {
                    if (iPayUtilCallback != null) {
                        iPayUtilCallback.onPaySuccess();
                    }
                } else {
                    // Statuses other than paid and cancelled get the generic failure text.
                    onFailure(ALI_CANCELLED.equals(status) ? "支付已取消" : "支付失败");
                }
            });
        }).start();
    }

    private void onFailure(String message) {
        // The toast shows even when no callback is set.
        ToastUtils.showShort(message);
        if (iPayUtilCallback != null) {
            iPayUtilCallback.onPayFailure();
        }
    }

    public interface IPayUtilCallback {
        void onPaySuccess();

        void onPayFailure();
    }
}

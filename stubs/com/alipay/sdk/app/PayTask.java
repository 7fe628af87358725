// Stand-in for the Alipay SDK's payment call (billing, served by no registry): answers "6001" (the user cancelled) unless a test has set the next answer with PayTask.setNextResult(...).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * No payment can be made here, so payV2 answers resultStatus "6001" (cancelled by the user). Only
 * a test may make it answer otherwise: PayTask.setNextResult("9000") makes the next payV2 answer
 * "9000" (paid), once.
 */
public class PayTask {
    private static String nextResult;

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus the next payV2 call answers. */
    public static synchronized void setNextResult(String resultStatus) {
        nextResult = resultStatus;
    }

    private static synchronized String takeResult() {
        String r = nextResult != null ? nextResult : "6001";
        nextResult = null;
        return r;
    }

    /** Map with resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        // orderInfo and isShowPayLoading are ignored, whereas the Alipay SDK's payV2 carries out
        // the payment that orderInfo describes.
        String status = takeResult();
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "6001".equals(status) ? "user cancelled" : "");
        return result;
    }
}

// Stand-in for the Alibaba one-click-login SDK's token callback (the SDK is served by no registry).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    /** ret: JSON {"code", "msg", "token"}. */
    void onTokenSuccess(String ret);

    /** ret: JSON {"code", "msg"}. */
    void onTokenFailed(String ret);
}

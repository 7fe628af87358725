// Stand-in for the Alibaba one-click-login SDK (a sign-in service, served by no registry): there is no carrier gateway here, so no login page is shown and no token is issued; the app logs in through its own screens.
package com.mobile.auth.gatewayauth;

/** The members the app calls on its (optional) helper. */
public class PhoneNumberAuthHelper {
    /** No token is ever issued, so the listener is never called. */
    public void setAuthListener(TokenResultListener listener) {
    }

    /** The login page's style; there is no page to apply it to. */
    public void setAuthUIConfig(AuthUIConfig config) {
    }

    /** No login page is shown, so there is none to close. */
    public void quitLoginPage() {
    }
}

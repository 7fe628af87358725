// Stand-in for the Alibaba one-click-login SDK's login-page style (the SDK is served by no registry); the stand-in shows no login page.
package com.mobile.auth.gatewayauth;

public class AuthUIConfig {
    public static class Builder {
        public AuthUIConfig create() {
            return new AuthUIConfig();
        }
    }
}

// Stand-in for RetrofitUrlManager (served by no registry): no domain is ever registered, so the client keeps its base URL.
package me.jessyan.retrofiturlmanager;

import okhttp3.OkHttpClient;

public class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /** With no domains to switch between, the builder is handed back as it is. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        // The builder comes back unchanged, unlike the library, which adds an interceptor that
        // rewrites request URLs.
        return builder;
    }
}

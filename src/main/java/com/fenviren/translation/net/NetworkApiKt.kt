package com.fenviren.translation.net

import com.fenviren.translation.core.UCS

/**
 * 如果我的接口不在BASE_URL下怎么处理？
 * 举个例子：
 * val apiService2: TestService by lazy { NetworkApi.INSTANCE.getApi(TestService::class.java, "其他BASE_URL")}
 */
val apiService: APIService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    // Built on first access against UCS.BASE_URL; synchronized so concurrent first calls create a
    // single service.
    NetworkApi.INSTANCE.getApi(APIService::class.java, UCS.BASE_URL)
}

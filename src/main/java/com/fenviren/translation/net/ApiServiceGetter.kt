package com.fenviren.translation.net

/** The shared service (kept apart from NetworkApiKt.kt, whose apiService getter has this JVM name). */
fun getApiService(): APIService = apiService

package com.fenviren.translation.beans

/** api/ali/token: the access token of the Alibaba speech service. */
data class AliTokenBean(val token: String?)

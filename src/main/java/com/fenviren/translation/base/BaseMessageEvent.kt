package com.fenviren.translation.base

/**
 * Posted through the EventBus; tag names the event (e.g. "LOGIN_SUCCESS", "REFRESH_FILE_LIB").
 */
class BaseMessageEvent(val tag: String, val data: Any? = null)

/*
 * Groups six read-only, non-null fields, including a token string and a Boolean vip flag.
 */
package com.fenviren.translation.beans

data class LoginResponBean(val img:String, val nick_name:String, val token:String, val user_id:String, val vip:Boolean, val vip_limit_time:String) {
}

/*
 * Data holder whose nested VipType entries describe each option; the two agreement fields are
 * typed Any, so they accept any value.
 */
package com.fenviren.translation.beans

data class VIPUIBean(
    val auto_renewal_agreement: Any,
    val pay_method: List<String>,
    val auto_pay_intro: List<String>,
    val show_add_package: Boolean,
    val vip_privilege: List<String>,
    val vip_service_agreement: Any,
    val vip_type: List<VipType>,
    val try_vip_intro: String,
    val show_xy: String
) {
    /**
     * One option entry; only type is a var, so it alone can be reassigned after construction.
     */
    data class VipType(
        val index: Int,
        val name: String,
        val remark: String,
        val tips: List<String>,
        val total: Double,
        var type: String,
        val origin: Double
    )
}

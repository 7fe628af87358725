/*
 * Pairs a service_type code with a nested NlsConfig of sample rate, format and result options.
 */
package com.fenviren.translation.beans

data class AliGenSdkParams(val nls_config: NlsConfig, val service_type: Int) {
    data class NlsConfig(
        val enable_intermediate_result: Boolean,
        val enable_punctuation_prediction: Boolean,
        val sample_rate: Int,
        val sr_format: String)
}

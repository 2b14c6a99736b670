/*
 * Wraps a list of EarningData records under a single data field.
 */
package com.evlelia.partner.models

data class EarningInfo(
    val data: List<EarningData>
)

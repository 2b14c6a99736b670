/*
 * Holds one earning record whose fields, including amounts, hit count and dates, are all kept as
 * strings.
 */
package com.evlelia.partner.models

data class EarningData(
    val id: String,
    val date_created: String,
    val earning_date: String,
    val total_earning: String,
    val paid_amount: String,
    val remaining_amount: String,
    val total_hits: String,
    val tailor_id: String,
    val customer_order: String,
)

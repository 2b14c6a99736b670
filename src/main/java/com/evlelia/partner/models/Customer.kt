/*
 * Mutable customer record tied to a tailor; c_status defaults to "extracted".
 */
package com.evlelia.partner.models

data class Customer(
    var customer_name: String,
    var customer_no: String,
    var c_status: String = "extracted",
    var tailor_id : Int,
)

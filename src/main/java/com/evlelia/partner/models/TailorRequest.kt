/*
 * Holds a tailor's profile and shop details as string properties, with equality, copy and toString
 * generated by the data class.
 */
package com.evlelia.partner.models

/**
 * Every nullable property, shop_pictures and uom included, has no default and must be passed; flag
 * defaults to "New" and the other defaulted fields to empty strings.
 */
data class TailorRequest(
    val tailor_no: String?,
    val tailor_lang:String?,
    val email_id:String?,
    val first_name: String?,
    val last_name: String?,
    val tailor_shop_name: String?,
    val shop_address_or_link: String?,
    val visiting_card: String?,
    val speciality: String?,
    val role: String?,
    val no_if_tailoring_machine: String?,
    val flag: String = "New",
    val shop_pictures:String?,
    val fabric_store_link:String = "",
    val qr_code:String = "",
    val affiliate_status:String = "",
    val upi_id:String = "",
    val upi_verified_status:String = "",
    val update_status:String="",
    val tailor_enabled:String = "",
    val wa_group_or_channel_link:String="",
    val ts_has_wa_group_or_channel_admin:String = "",
    val access_y_n:String="",
    val uom:String?
)

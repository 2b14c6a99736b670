/*
 * Holds one partner user's profile as a single immutable value whose fields are all plain strings.
 */
package com.evlelia.partner.models

/**
 * Being a data class, equality, hashing, copy and toString cover every property, so two instances
 * with the same strings compare equal. Every field is a non-null String, including statuses and
 * dates, so callers must parse or compare text themselves.
 */
data class UserData(
    val id: String,
    val dateCreated: String,
    val affiliateId: String,
    val tailorNo: String,
    val tailorLang: String,
    val emailId: String,
    val firstName: String,
    val lastName: String,
    val tailorShopName: String,
    val shopAddressOrLink: String,
    val visitingCard: String,
    val speciality: String,
    val tRole: String,
    val noIfTailoringMachine: String,
    val shopPictures: String,
    val fabricStoreLink: String,
    val qrCode: String,
    val affiliateStatus: String,
    val upiId: String,
    val upiVerifiedStatus: String,
    val updateStatus: String,
    val backendStatus: String,
    val tailorEnabled: String,
    val waGroupOrChannelLink: String,
    val tsHasWaGroupOrChannelAdmin: String,
    val accessYN: String,
    val flag: String,
    val uom: String,
    val popupMsg: String
)

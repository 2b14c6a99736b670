package com.evlelia.partner.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * The key lets one phone number hold many measurements, one per timeStamp. The unique index
 * repeats the primary key.
 */
@Entity(
    tableName = "measurements",
    primaryKeys = ["phoneNumber", "timeStamp"],
    indices = [
        Index(value = ["phoneNumber", "timeStamp"], unique = true)
    ]
)
/**
 * Every size is free text, and empty is the default. timeStamp is a String, so it sorts lexically.
 */
data class Measurement(
    // Primary identifying fields
    @ColumnInfo(name = "phoneNumber")
    val phoneNumber: String,   // The contact’s phone number

    // Customer details
    var name: String,         // Customer's name
    val gender: String = "",

    // Measurement details
    val timeStamp: String,    // When this measurement was taken

    val notes: String = "",     // Style or preference notes
    val imagePath: String = "", // Path to stored measurement or style image

    // Body measurements
    val shoulder: String = "",
    val upperBust: String = "",
    val bust: String = "",
    val underBust: String = "",
    val waist: String = "",
    val hip: String = "",
    val armHole: String = "",
    val aroundArm: String = "",
    val aroundAnkle: String = "",

    // Style / Pattern measurements
    val frontNeckDepth: String = "",
    val backNeckDepth: String = "",
    val topLength: String = "",
    val bottomLength: String = "",
    val collar: String = "",
    val inseam: String = "",

    // Extra fields
    val chest: String = "",
    val upperChest: String = ""
)

/*
 * Room row in the contacts table; id 0 lets Room assign a key on insert, and customer status and
 * deletion are stored as strings.
 */
package com.evlelia.partner.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "contacts")
data class Contact(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    var name: String,
    @ColumnInfo(name = "phoneNumber") var phoneNumber: String,
    var isCustomer: String = "extracted",
    var isDeleted: String = IsDeleted.FALSE.value
) : Serializable

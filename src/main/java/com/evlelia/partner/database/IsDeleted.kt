/*
 * Strings stored in Contact.isDeleted; DAO queries compare against 'false' literally.
 */
package com.evlelia.partner.database

enum class IsDeleted(val value: String) {
    TRUE(value = "true"),
    FALSE(value = "false")
}

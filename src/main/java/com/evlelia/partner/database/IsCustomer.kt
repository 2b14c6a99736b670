/*
 * String values stored in Contact.isCustomer and matched by the DAO queries.
 */
package com.evlelia.partner.database

enum class IsCustomer(val value: String) {
    customer(value = "customer"),
    notcustomer(value = "notcustomer"),
    extracted(value = "extracted")
}

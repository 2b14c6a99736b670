/*
 * A suspend check returning true unconditionally, without doing any work.
 */
package com.evlelia.partner.fragments

class UserPictureAbsent() {
    suspend fun check(): Boolean {
        return true
    }
}

/*
 * Hands the bitmap to the fragment's convertBitmapAndUpload with "userPicture" and 3, returning
 * its Boolean result.
 */
package com.evlelia.partner.fragments

import android.graphics.Bitmap

class UserPictureUpload(private val fragment: StoreFragment, private val bitmap: Bitmap) {
    suspend fun upload(): Boolean {
        return fragment.convertBitmapAndUpload(bitmap, "userPicture", 3)
    }
}

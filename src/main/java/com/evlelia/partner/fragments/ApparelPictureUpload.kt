/*
 * Hands the bitmap to the fragment's convertBitmapAndUpload with "apparelPicture" and 4, returning
 * its Boolean result.
 */
package com.evlelia.partner.fragments

import android.graphics.Bitmap

class ApparelPictureUpload(private val fragment: StoreFragment, private val bitmap: Bitmap) {
    suspend fun upload(): Boolean {
        return fragment.convertBitmapAndUpload(bitmap, "apparelPicture", 4)
    }
}

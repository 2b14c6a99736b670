/*
 * Hands the bitmap to the fragment's convertBitmapAndUpload with "shopPicture" and 2, returning
 * its Boolean result.
 */
package com.evlelia.partner.fragments

import android.graphics.Bitmap

class ShopPictureUpload(private val fragment: StoreFragment, private val bitmap: Bitmap) {
    suspend fun upload(): Boolean {
        return fragment.convertBitmapAndUpload(bitmap, "shopPicture", 2)
    }
}

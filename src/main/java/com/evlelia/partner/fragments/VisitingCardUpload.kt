/*
 * Hands the bitmap to the fragment's convertBitmapAndUpload with "visitingCardPic" and 1,
 * returning its Boolean result.
 */
package com.evlelia.partner.fragments

import android.graphics.Bitmap

class VisitingCardUpload(private val fragment: StoreFragment, private val bitmap: Bitmap) {
    suspend fun upload(): Boolean {
        return fragment.convertBitmapAndUpload(bitmap, "visitingCardPic", 1)
    }
}

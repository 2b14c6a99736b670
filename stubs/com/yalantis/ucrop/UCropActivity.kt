/*
 * Part of the plain replacement of the uCrop library (see UCrop.kt): no UI, the crop is done in
 * onCreate and the activity finishes at once.
 */
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Log
import java.io.IOException
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Reads the source through the ContentResolver (file:// and content:// alike), cuts the largest
 * area of the asked ratio around the centre, scales it down to fit the maximum size and writes it
 * to the destination as JPEG.
 */
class UCropActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val destination = intent.getParcelableExtra<Uri>(UCrop.DESTINATION)
        try {
            val source = intent.getParcelableExtra<Uri>(UCrop.SOURCE)
                ?: throw IOException("No source picture")
            val picture = contentResolver.openInputStream(source)?.use { BitmapFactory.decodeStream(it) }
                ?: throw IOException("Cannot read $source")
            val cropped = crop(picture)
            val output = destination ?: throw IOException("No destination")
            contentResolver.openOutputStream(output)?.use {
                if (!cropped.compress(Bitmap.CompressFormat.JPEG, 90, it)) throw IOException("Cannot encode the picture")
            } ?: throw IOException("Cannot write $output")
            setResult(RESULT_OK, Intent().putExtra(UCrop.DESTINATION, output))
        } catch (e: Exception) {
            Log.e("UCrop", "Crop failed: ${e.message}")
            setResult(RESULT_CANCELED)
        }
        finish()
    }

    private fun crop(picture: Bitmap): Bitmap {
        val ratioX = intent.getFloatExtra(UCrop.RATIO_X, 0f)
        val ratioY = intent.getFloatExtra(UCrop.RATIO_Y, 0f)
        var width = picture.width
        var height = picture.height
        // Without a ratio the whole picture is kept.
        if (ratioX > 0f && ratioY > 0f) {
            if (width * ratioY > height * ratioX) {
                width = (height * ratioX / ratioY).roundToInt().coerceIn(1, picture.width)
            } else {
                height = (width * ratioY / ratioX).roundToInt().coerceIn(1, picture.height)
            }
        }
        var result = Bitmap.createBitmap(picture, (picture.width - width) / 2, (picture.height - height) / 2, width, height)
        val maxWidth = intent.getIntExtra(UCrop.MAX_WIDTH, 0)
        val maxHeight = intent.getIntExtra(UCrop.MAX_HEIGHT, 0)
        if (maxWidth > 0 && maxHeight > 0) {
            val scale = min(maxWidth.toFloat() / width, maxHeight.toFloat() / height)
            if (scale < 1f) {
                result = Bitmap.createScaledBitmap(
                    result,
                    (width * scale).roundToInt().coerceAtLeast(1),
                    (height * scale).roundToInt().coerceAtLeast(1),
                    true
                )
            }
        }
        return result
    }
}

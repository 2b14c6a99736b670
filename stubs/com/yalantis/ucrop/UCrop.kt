/*
 * A plain replacement of the uCrop library (com.yalantis:ucrop), which the package registries here
 * don't serve. It offers only what the app calls, and its UCropActivity crops without any UI.
 */
package com.yalantis.ucrop

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher

class UCrop private constructor(private val source: Uri, private val destination: Uri) {
    private var aspectRatioX = 0f
    private var aspectRatioY = 0f
    private var maxWidth = 0
    private var maxHeight = 0

    fun withAspectRatio(x: Float, y: Float): UCrop {
        aspectRatioX = x
        aspectRatioY = y
        return this
    }

    fun withMaxResultSize(width: Int, height: Int): UCrop {
        maxWidth = width
        maxHeight = height
        return this
    }

    /**
     * The result comes back to the launcher: RESULT_OK with the destination (read it with
     * getOutput), or RESULT_CANCELED when the picture could not be read or written.
     */
    fun start(context: Context, launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(
            Intent(context, UCropActivity::class.java)
                .putExtra(SOURCE, source)
                .putExtra(DESTINATION, destination)
                .putExtra(RATIO_X, aspectRatioX)
                .putExtra(RATIO_Y, aspectRatioY)
                .putExtra(MAX_WIDTH, maxWidth)
                .putExtra(MAX_HEIGHT, maxHeight)
        )
    }

    companion object {
        internal const val SOURCE = "source"
        internal const val DESTINATION = "destination"
        internal const val RATIO_X = "ratio_x"
        internal const val RATIO_Y = "ratio_y"
        internal const val MAX_WIDTH = "max_width"
        internal const val MAX_HEIGHT = "max_height"

        @JvmStatic
        fun of(source: Uri, destination: Uri): UCrop = UCrop(source, destination)

        @JvmStatic
        fun getOutput(intent: Intent): Uri? = intent.getParcelableExtra(DESTINATION)
    }
}

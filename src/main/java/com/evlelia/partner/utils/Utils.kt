/*
 * Stateless helpers: date text from epoch-millisecond strings, toast display, bitmap-to-JPEG file
 * writing, phone-number trimming, matching and masking, language-name lookup, and URL encoding and
 * decoding.
 */
package com.evlelia.partner.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object Utils {
    /**
     * Parses the string as epoch milliseconds, so non-numeric input throws NumberFormatException;
     * the abbreviated month name and the time zone follow the device defaults.
     */
    fun formatDate(millis: String): String {
        val date = Date(millis.toLong())
        val dateFormat = SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault())
        return dateFormat.format(date)
    }

    /**
     * Counts whole days, truncated: 36 hours ago gives "1 days ago", and a time in the future
     * gives 0 or a negative count.
     */
    fun daysAgo(millis: String): String {
        val currentMillis = System.currentTimeMillis()
        val diffMillis = currentMillis - millis.toLong()
        val days = TimeUnit.MILLISECONDS.toDays(diffMillis)
        return days.toString() + " days ago"
    }

    fun showToast(context: Context, message: String) {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show()
    }

    fun getFileNameFromPath(filePath: String): String {
        return File(filePath).name
    }


    /**
     * Returns the first Constants.LANGUAGE_VALUES entry ending with the given name, or the name
     * unchanged when none matches; an empty name matches the first entry.
     */
    fun getFullLanguageName(englishName: String): String {
        for (language in Constants.LANGUAGE_VALUES) {
            if (language.endsWith(englishName)) {
                return language
            }
        }
        return englishName
    }


    /**
     * The current millisecond count is appended to the name, so repeated calls with one fileName
     * write separate files in the cache directory; any failure is printed and yields null.
     */
    fun bitmapToFile(context: Context, bitmap: Bitmap, fileName: String): File? {
        return try {
            // Get the cache directory
            val cacheDir: File = context.cacheDir

            // Create a file in the cache directory
            val file = File(cacheDir, fileName + System.currentTimeMillis().toString() + ".jpg")
            val fOut = FileOutputStream(file)

            // Compress the bitmap and write it to the file
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
            fOut.flush()
            fOut.close()

            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    /**
     * Writes into the app-specific external Pictures directory, creating the folder if needed and
     * overwriting a file of the same name; an IOException is printed and the path is returned
     * either way.
     */
    fun saveImageToPublicDirectory(
        activity: Activity,
        bitmap: Bitmap,
        folderName: String,
        fileName: String
    ): String {
        val directory = File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), folderName)
        if (!directory.exists()) {
            directory.mkdirs()
        }

        val file = File(directory, fileName)
        try {
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return file.absolutePath
    }



    /**
     * Keeps only the last ten digits and drops every other character, so "+91 12345 67890" becomes
     * "1234567890"; input with fewer digits returns all of them.
     */
    fun numberFormat(mobileNumber: String): String {
        val stringBuilder = StringBuilder()

        var count = 0
        // Iterate over the string from the end
        for (i in (mobileNumber.length - 1) downTo 0) {
            val char = mobileNumber[i]
            if (char.isDigit() && count < 10) {
                stringBuilder.append(char)
                count++
            }
        }

        // Reverse the stringBuilder to get the digits in the correct order
        return stringBuilder.reverse().toString()
    }


    /**
     * Slides a three-character window over the number, so "12345" tests "123", "234" and "345"
     * against the name; numbers shorter than three characters give an empty range and return
     * false.
     */
    fun containsPhoneNumberPart(name: String, phoneNumber: String?): Boolean {
        if (phoneNumber.isNullOrEmpty()) {
            return false
        }

        // Slide over the phone number to find substrings of 3 digits
        for (i in 0..phoneNumber.length - 3) {
            val substring = phoneNumber.substring(i, i + 3)
            if (name.contains(substring)) {
                return true
            }
        }
        return false
    }

    @Throws(UnsupportedEncodingException::class)
    fun encodeForUrl(input: String): String {
        return URLEncoder.encode(input, StandardCharsets.UTF_8.toString())
    }



    /**
     * Replaces the last five characters with asterisks: "1234567890" becomes "12345*****", and
     * exactly five characters become "*****".
     */
    fun maskPhoneNumber(phoneNumber: String): String {
        return if (phoneNumber.length < 5) {
            phoneNumber // If the string is shorter than 5 characters, return it as is
        } else {
            val prefix = phoneNumber.substring(0, phoneNumber.length - 5)
            "$prefix*****"
        }
    }



    /**
     * Inverse of encodeForUrl: "+" turns back into a space, and a malformed percent escape throws
     * IllegalArgumentException.
     */
    fun decodeUrl(encodedText: String): String {
        return URLDecoder.decode(encodedText, "UTF-8")
    }



}

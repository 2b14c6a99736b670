/*
 * Persists two kinds of data in SharedPreferences: a growing list of earnings records kept as one
 * Gson JSON string in the "MyPrefs" file, and a flat user profile stored field by field in the
 * "UserPrefs" file. Raw server responses come in through extractAndSaveEarningInfo and
 * extractUserInfo, which parse the "data" element and hand the result to the save methods, while
 * the getters read the same keys back. Each kind's save and read methods share their file name and
 * key strings, so a key renamed in one must be renamed in the other.
 */
package com.evlelia.partner.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.evlelia.partner.models.EarningData
import com.evlelia.partner.models.EarningInfo
import com.evlelia.partner.models.UserData
import org.json.JSONObject

object UserDataPrefs {

    /**
     * Preferences file shared by the earnings save and read methods; both must use the same name
     * or reads find nothing.
     */
    private const val PREF_NAME = "MyPrefs"
    /**
     * Single key under which the whole earnings list is stored as one JSON array string, so every
     * save replaces the previous list entirely.
     */
    private const val KEY_EARNING_INFO = "earning_info"


    private const val UNIT_KEY = "unit_of_measurement"
    private const val EARNING_PREF ="MyEarningPrefs"

    /**
     * Serializes the full list with Gson and overwrites the stored value; apply() updates the
     * in-memory preferences at once and writes to disk in the background, so a following
     * getEarningInfoList call already sees the new list.
     */
    fun saveEarningInfoList(context: Context, earningInfoList: List<EarningInfo>) {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = sharedPreferences.edit()

        // Convert the list of EarningInfo objects to a JSON string
        val gson = Gson()
        val earningInfoJson = gson.toJson(earningInfoList)

        // Save the JSON string to SharedPreferences
        editor.putString(KEY_EARNING_INFO, earningInfoJson)
        editor.apply()
    }

    // Function to retrieve list of EarningInfo objects from SharedPreferences
    fun getEarningInfoList(context: Context): List<EarningInfo>? {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

        // Retrieve the JSON string from SharedPreferences
        val earningInfoJson = sharedPreferences.getString(KEY_EARNING_INFO, null)

        // Convert the JSON string back to a list of EarningInfo objects using Gson
        return if (earningInfoJson != null) {
            val gson = Gson()
            // The anonymous TypeToken subclass keeps the generic element type at runtime; with a
            // raw List class Gson would build untyped maps instead of EarningInfo objects.
            val type = object : TypeToken<List<EarningInfo>>() {}.type
            gson.fromJson(earningInfoJson, type)
        } else {
            null // Return null if the data is not found in SharedPreferences
        }
    }

    /**
     * Appends one EarningInfo built from the response's "data" array to the stored list, so each
     * call adds an entry and two calls with the same response store it twice. Malformed JSON or a
     * top-level value that is not an object makes the Gson parse throw before anything is saved; a
     * missing or non-array "data" returns with the store untouched.
     */
    fun extractAndSaveEarningInfo(context: Context, jsonResponse: String) {
        // Parse the JSON response
        val jsonObject = JsonParser.parseString(jsonResponse).asJsonObject

        // Extract the "data" field
        val jsonDataObject = if (jsonObject.has("data") && jsonObject["data"].isJsonArray) {
            jsonObject.getAsJsonArray("data")
        } else {
            // Nothing to save if "data" field is missing or is not a JSON array
            return
        }

        // Map the JSON array to a list of EarningData objects
        val earningDataList = Gson().fromJson(jsonDataObject, Array<EarningData>::class.java).toList()

        // Wrap the earning data list in a new EarningInfo
        val earningInfo = EarningInfo(earningDataList)


        // Reads the stored list first so the new entry is appended instead of replacing earlier
        // ones; null, meaning nothing saved yet, becomes an empty list on the next step, so the
        // first call stores a one-element list.
        val existingEarningInfoList = getEarningInfoList(context)

        // Fetch the existing list or create a new one if it doesn't exist
        val updatedEarningInfoList = existingEarningInfoList.orEmpty().toMutableList()

        // Add the new earningInfo to the list
        updatedEarningInfoList.add(earningInfo)

        // Save the updated list to SharedPreferences
        saveEarningInfoList(context, updatedEarningInfoList)
    }



    /**
     * Writes each profile field under its own snake_case key in the "UserPrefs" file, separate
     * from the earnings store; the keys must match those read in getUserDataFromPreferences one
     * for one. All writes go into one editor and are committed together by the single apply()
     * call.
     */
    fun saveUserDataToPreferences(context: Context, userData: UserData) {
        val sharedPreferences =
            context.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()

        editor.putString("id", userData.id)
        editor.putString("date_created", userData.dateCreated)
        editor.putString("affiliate_id", userData.affiliateId)
        editor.putString("tailor_no", userData.tailorNo)
        editor.putString("tailor_lang", userData.tailorLang)
        editor.putString("email_id", userData.emailId)
        editor.putString("first_name", userData.firstName)
        editor.putString("last_name", userData.lastName)
        editor.putString("tailor_shop_name", userData.tailorShopName)
        editor.putString("shop_address_or_link", userData.shopAddressOrLink)
        editor.putString("visiting_card", userData.visitingCard)
        editor.putString("speciality", userData.speciality)
        editor.putString("t_role", userData.tRole)
        editor.putString("no_if_tailoring_machine", userData.noIfTailoringMachine)
        editor.putString("shop_pictures", userData.shopPictures)
        editor.putString("fabric_store_link", userData.fabricStoreLink)
        editor.putString("qr_code", userData.qrCode)
        editor.putString("affiliate_status", userData.affiliateStatus)
        editor.putString("upi_id", userData.upiId)
        editor.putString("upi_verified_status", userData.upiVerifiedStatus)
        editor.putString("update_status", userData.updateStatus)
        editor.putString("backend_status", userData.backendStatus)
        editor.putString("tailor_enabled", userData.tailorEnabled)
        editor.putString("wa_group_or_channel_link", userData.waGroupOrChannelLink)

        editor.putString("ts_has_wa_group_or_channel_admin", userData.tsHasWaGroupOrChannelAdmin)
        editor.putString("access_y_n", userData.accessYN)
        editor.putString("flag", userData.flag)
        editor.putString("uom", userData.uom)
        editor.putString("popup_msg", userData.popupMsg)

        editor.apply()
    }


    /**
     * Rebuilds the profile from "UserPrefs" using the same keys as saveUserDataToPreferences. It
     * always returns an object, never null: a key that was never saved reads as an empty string,
     * so before the first save every field of the result is "".
     */
    fun getUserDataFromPreferences(context: Context): UserData? {
        val sharedPreferences =
            context.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)

        return UserData(
            id = sharedPreferences.getString("id", "") ?: "",
            dateCreated = sharedPreferences.getString("date_created", "") ?: "",
            affiliateId = sharedPreferences.getString("affiliate_id", "") ?: "",
            tailorNo = sharedPreferences.getString("tailor_no", "") ?: "",
            tailorLang = sharedPreferences.getString("tailor_lang", "") ?: "",
            emailId = sharedPreferences.getString("email_id", "") ?: "",
            firstName = sharedPreferences.getString("first_name", "") ?: "",
            lastName = sharedPreferences.getString("last_name", "") ?: "",
            tailorShopName = sharedPreferences.getString("tailor_shop_name", "") ?: "",
            shopAddressOrLink = sharedPreferences.getString("shop_address_or_link", "") ?: "",
            visitingCard = sharedPreferences.getString("visiting_card", "") ?: "",
            speciality = sharedPreferences.getString("speciality", "") ?: "",
            tRole = sharedPreferences.getString("t_role", "") ?: "",
            noIfTailoringMachine = sharedPreferences.getString("no_if_tailoring_machine", "") ?: "",
            shopPictures = sharedPreferences.getString("shop_pictures", "") ?: "",
            fabricStoreLink = sharedPreferences.getString("fabric_store_link", "") ?: "",
            qrCode = sharedPreferences.getString("qr_code", "") ?: "",
            affiliateStatus = sharedPreferences.getString("affiliate_status", "") ?: "",
            upiId = sharedPreferences.getString("upi_id", "") ?: "",
            upiVerifiedStatus = sharedPreferences.getString("upi_verified_status", "") ?: "",
            updateStatus = sharedPreferences.getString("update_status", "") ?: "",
            backendStatus = sharedPreferences.getString("backend_status", "") ?: "",
            tailorEnabled = sharedPreferences.getString("tailor_enabled", "") ?: "",
            waGroupOrChannelLink = sharedPreferences.getString("wa_group_or_channel_link", "") ?: "",

            tsHasWaGroupOrChannelAdmin = sharedPreferences.getString(
                "ts_has_wa_group_or_channel_admin",
                ""
            ) ?: "",
            accessYN = sharedPreferences.getString("access_y_n", "") ?: "",
            flag = sharedPreferences.getString("flag", "") ?: "",
            uom = sharedPreferences.getString("uom", "") ?: "",
            popupMsg = sharedPreferences.getString("popup_msg", "") ?: ""
        )
    }

    /**
     * Parses a profile response with org.json and stores it through saveUserDataToPreferences.
     * getJSONObject and getString throw JSONException when "data" or any listed key is missing,
     * and since the save happens last, a failed parse leaves the stored profile unchanged.
     * getString also turns non-string values into text, so a numeric id of 42 is stored as "42".
     */
    fun extractUserInfo(jsonString: String, context: Context) {
        val jsonObject = JSONObject(jsonString)

        // Access the data object
        val dataObject = jsonObject.getJSONObject("data")

        // The 29 values are read into locals in the same order as the positional UserData
        // arguments below; because that constructor call names no arguments, a new field must take
        // the same position in both lists and in UserData itself.
        val id = dataObject.getString("id")
        val dateCreated = dataObject.getString("date_created")
        val affiliateId = dataObject.getString("affiliate_id")
        val tailorNo = dataObject.getString("tailor_no")
        val tailorLang = dataObject.getString("tailor_lang")
        val emailId = dataObject.getString("email_id")
        val firstName = dataObject.getString("first_name")
        val lastName = dataObject.getString("last_name")
        val tailorShopName = dataObject.getString("tailor_shop_name")
        val shopAddressOrLink = dataObject.getString("shop_address_or_link")
        val visitingCard = dataObject.getString("visiting_card")
        val speciality = dataObject.getString("speciality")
        val tRole = dataObject.getString("t_role")
        val noIfTailoringMachine = dataObject.getString("no_if_tailoring_machine")
        val shopPictures = dataObject.getString("shop_pictures")
        val fabricStoreLink = dataObject.getString("fabric_store_link")
        val qrCode = dataObject.getString("qr_code")
        val affiliateStatus = dataObject.getString("affiliate_status")
        val upiId = dataObject.getString("upi_id")
        val upiVerifiedStatus = dataObject.getString("upi_verified_status")
        val updateStatus = dataObject.getString("update_status")
        val backendStatus = dataObject.getString("backend_status")
        val tailorEnabled = dataObject.getString("tailor_enabled")
        val waGroupOrChannelLink = dataObject.getString("wa_group_or_channel_link")

        val tsHasWaGroupOrChannelAdmin =
            dataObject.getString("ts_has_wa_group_or_channel_admin")
        val accessYN = dataObject.getString("access_y_n")
        val flag = dataObject.getString("flag")
        val uom = dataObject.getString("uom")
        val popupMsg = dataObject.getString("popup_msg")

        // Create UserData object
        val userData = UserData(
            id, dateCreated, affiliateId, tailorNo, tailorLang, emailId, firstName, lastName,
            tailorShopName, shopAddressOrLink, visitingCard, speciality, tRole,
            noIfTailoringMachine, shopPictures, fabricStoreLink, qrCode, affiliateStatus,
            upiId, upiVerifiedStatus, updateStatus, backendStatus, tailorEnabled,
            waGroupOrChannelLink, tsHasWaGroupOrChannelAdmin, accessYN, flag, uom,  popupMsg
        )


        saveUserDataToPreferences(context,userData)

    }

}

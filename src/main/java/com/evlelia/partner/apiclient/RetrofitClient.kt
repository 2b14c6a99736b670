package com.evlelia.partner.apiclient

import com.evlelia.partner.utils.ServerSetting
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The backend's Retrofit client. Its base URL is the backend host of the code's own URLs, passed
 * through ServerSetting; the client is built again when that setting points elsewhere.
 */
object RetrofitClient {
    private const val BASE_URL = "https://partner-api.example/"
    private var api: ApiService? = null
    private var apiBaseUrl = ""

    @Synchronized
    fun getInstance(): ApiService {
        val baseUrl = ServerSetting.rewrite(BASE_URL)
        if (api == null || baseUrl != apiBaseUrl) {
            api = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService::class.java)
            apiBaseUrl = baseUrl
        }
        return api!!
    }
}

interface ApiService {
    /**
     * Sends one picture as the multipart part "file"; the answer names the address it is served
     * from.
     */
    @Multipart
    @POST("wp-json/mycustom/v1/uploadimage")
    fun uploadImage(
        @Query("consumer_key") consumerKey: String,
        @Query("consumer_secret") consumerSecret: String,
        @Part file: MultipartBody.Part
    ): Call<UploadResponse>
}

data class UploadResponse(val file_url: String?)

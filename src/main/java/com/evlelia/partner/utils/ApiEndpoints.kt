package com.evlelia.partner.utils

import retrofit2.Call
import retrofit2.Response
import retrofit2.awaitResponse

object ApiEndpoints {
    /**
     * Suspends until the call answers and returns its Response, whatever the HTTP status. A call
     * that gets no answer (no connection, timeout) throws, and cancelling the coroutine cancels
     * the call.
     */
    suspend fun <T> await(call: Call<T>): Response<T> = call.awaitResponse()
}

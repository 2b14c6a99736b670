/*
 * SMS gateway stand-in (not the real gateway): answers GET /dev/bulkV2 as a bulk SMS gateway does and
 * sends nothing. Each message it is given (number and one-time code) is kept in `messages`, and printed,
 * so that a test or a person running the app can read the code.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.CopyOnWriteArrayList

class SmsGatewayStandIn {

    class Message(val number: String, val code: String)

    val messages = CopyOnWriteArrayList<Message>()

    /** The code last sent to [number], or null. */
    fun lastCode(number: String): String? = messages.lastOrNull { it.number == number }?.code

    fun send(query: Map<String, String>): JsonObject {
        val numbers = query["numbers"].orEmpty().split(',').filter { it.isNotBlank() }
        val code = query["variables_values"].orEmpty().substringBefore('|')
        val answer = JsonObject()
        if (numbers.isEmpty() || code.isEmpty()) {
            answer.addProperty("return", false)
            answer.addProperty("message", "numbers and variables_values are required")
            return answer
        }
        numbers.forEach {
            messages.add(Message(it, code))
            println("SMS stand-in: code $code to $it")
        }
        answer.addProperty("return", true)
        answer.addProperty("request_id", messages.size.toString())
        answer.add("message", JsonArray().apply { add("SMS sent successfully.") })
        return answer
    }
}

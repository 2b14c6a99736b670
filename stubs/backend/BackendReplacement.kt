/*
 * Backend replacement (not the real service): a small working stand-in of the app's WordPress REST
 * backend (/wp-json/mycustom/v1/...), on the JDK's own HTTP server on this machine, with its records
 * in memory. It also hosts the SMS gateway stand-in (SmsGatewayStandIn.kt). Consumer keys are not
 * checked. Earning rows come from the data file stubs/earnings.json.
 */
package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

class BackendReplacement(private val earningsFile: File = File("stubs/earnings.json")) {

    /** Tailor records by tailor_no, each holding every key that gettailor answers with. */
    val tailors = ConcurrentHashMap<String, MutableMap<String, String>>()

    /** Customer statuses by tailor id, then customer number. */
    val customers = ConcurrentHashMap<String, MutableMap<String, String>>()
    val uploads = ConcurrentHashMap<String, ByteArray>()
    val sms = SmsGatewayStandIn()
    private var nextId = 1
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** scheme://host:port of this server, the value of the app's setting partner.server. */
    val address: String get() = "http://127.0.0.1:${server.address.port}"

    fun start(): BackendReplacement {
        server.createContext("/wp-json/mycustom/v1/") { exchange -> handle(exchange) }
        server.createContext("/uploads/") { exchange ->
            val file = uploads[exchange.requestURI.path.substringAfterLast('/')]
            if (file == null) reply(exchange, 404, "text/plain", "not found".toByteArray())
            else reply(exchange, 200, "image/jpeg", file)
        }
        server.createContext("/dev/bulkV2") { exchange ->
            val answer = sms.send(query(exchange))
            reply(exchange, if (answer.get("return").asBoolean) 200 else 400, "application/json", answer.toString().toByteArray())
        }
        server.start()
        System.setProperty("partner.server", address)
        return this
    }

    fun stop() {
        System.clearProperty("partner.server")
        server.stop(0)
    }

    /**
     * The route here is picked from the last path segment alone, whatever the HTTP method and
     * whatever comes before that segment under the prefix. WordPress instead matches the full
     * route against the methods each route was registered with.
     */
    private fun handle(exchange: HttpExchange) {
        val query = query(exchange)
        val answer = when (exchange.requestURI.path.substringAfterLast('/')) {
            "gettailor" -> getTailor(query["tailor_no"].orEmpty())
            "settailor" -> setTailor(JsonParser.parseString(exchange.requestBody.readBytes().decodeToString()).asJsonObject)
            "deletetailor" -> deleteTailor(query["tailor_no"].orEmpty())
            "savecustomer" -> saveCustomer(multipart(exchange))
            "getearning" -> getEarning(query["tailor_id"].orEmpty())
            "uploadimage" -> uploadImage(multipart(exchange))
            else -> status("404", "No route was found matching the URL and request method.")
        }
        // Every answer goes out with HTTP 200 here, the unknown-route one included, and carries
        // its outcome only in the body's status field. WordPress answers a route it doesn't have
        // with HTTP 404 and a body of code rest_no_route, message and data.status.
        reply(exchange, 200, "application/json", answer.toString().toByteArray())
    }

    @Synchronized
    fun getTailor(tailorNo: String): JsonObject {
        val tailor = tailors[tailorNo] ?: return status("200", "Tailor not registered")
        return status("200", "Tailor already signed up").apply { add("data", Gson().toJsonTree(tailor)) }
    }

    /** settailor: creates the tailor or updates the stored one by tailor_no; empty values leave the stored ones. */
    @Synchronized
    fun setTailor(body: JsonObject): JsonObject {
        val tailorNo = body.get("tailor_no")?.asString.orEmpty()
        if (tailorNo.isEmpty()) return status("400", "tailor_no is required")
        val tailor = tailors.getOrPut(tailorNo) {
            TAILOR_KEYS.associateWith { "" }.toMutableMap().apply {
                put("id", (nextId++).toString())
                put("date_created", SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()))
            }
        }
        for ((key, value) in body.entrySet()) {
            val text = if (value.isJsonNull) "" else value.asString
            val stored = when (key) { "role" -> "t_role"; "popupmsg" -> "popup_msg"; else -> key }
            if (text.isNotEmpty() && stored in TAILOR_KEYS && stored != "id") tailor[stored] = text
        }
        return status("200", "Tailor saved").apply { addProperty("id", tailor["id"]) }
    }

    @Synchronized
    private fun deleteTailor(tailorNo: String): JsonObject {
        val tailor = tailors.remove(tailorNo) ?: return status("404", "Tailor not registered")
        customers.remove(tailor["id"])
        return status("200", "Tailor deleted")
    }

    private fun saveCustomer(parts: Map<String, Part>): JsonObject {
        val tailorId = parts["tailor_id"]?.text.orEmpty()
        val number = parts["customer_no"]?.text.orEmpty()
        if (tailorId.isEmpty() || number.isEmpty()) return status("400", "tailor_id and customer_no are required")
        customers.getOrPut(tailorId) { ConcurrentHashMap() }[number] = parts["c_status"]?.text.orEmpty()
        return status("200", "Customer saved")
    }

    private fun getEarning(tailorId: String): JsonObject {
        val rows = JsonArray()
        if (earningsFile.exists()) {
            JsonParser.parseString(earningsFile.readText()).asJsonArray
                .filter { it.asJsonObject.get("tailor_id").asString == tailorId }
                .forEach { rows.add(it) }
        }
        return status("200", if (rows.isEmpty) "No earnings" else "Earnings found").apply { add("data", rows) }
    }

    private fun uploadImage(parts: Map<String, Part>): JsonObject {
        val file = parts["file"] ?: return status("400", "file is required")
        val name = "${System.nanoTime()}-${file.fileName.ifEmpty { "image.jpg" }}"
        uploads[name] = file.bytes
        return JsonObject().apply { addProperty("file_url", "$address/uploads/$name") }
    }

    class Part(val bytes: ByteArray, val fileName: String) {
        val text: String get() = bytes.decodeToString()
    }

    private fun multipart(exchange: HttpExchange): Map<String, Part> {
        val boundary = exchange.requestHeaders.getFirst("Content-Type").orEmpty().substringAfter("boundary=", "")
        if (boundary.isEmpty()) return emptyMap()
        val body = exchange.requestBody.readBytes()
        // ISO-8859-1 keeps one char a byte, so offsets in the text are offsets in the body.
        val text = String(body, Charsets.ISO_8859_1)
        val parts = mutableMapOf<String, Part>()
        for (section in text.split("--$boundary").drop(1)) {
            val headerEnd = section.indexOf("\r\n\r\n")
            if (headerEnd < 0) continue
            val headers = section.substring(0, headerEnd)
            val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: continue
            val fileName = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1).orEmpty()
            val content = section.substring(headerEnd + 4).removeSuffix("\r\n")
            parts[name] = Part(content.toByteArray(Charsets.ISO_8859_1), fileName)
        }
        return parts
    }

    companion object {
        val TAILOR_KEYS = listOf(
            "id", "date_created", "affiliate_id", "tailor_no", "tailor_lang", "email_id", "first_name",
            "last_name", "tailor_shop_name", "shop_address_or_link", "visiting_card", "speciality", "t_role",
            "no_if_tailoring_machine", "shop_pictures", "fabric_store_link", "qr_code", "affiliate_status",
            "upi_id", "upi_verified_status", "update_status", "backend_status", "tailor_enabled",
            "wa_group_or_channel_link", "ts_has_wa_group_or_channel_admin", "access_y_n", "flag", "uom",
            "popup_msg"
        )

        fun status(status: String, message: String) = JsonObject().apply {
            addProperty("status", status)
            addProperty("message", message)
        }

        fun query(exchange: HttpExchange): Map<String, String> =
            exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }.associate {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
            }

        fun reply(exchange: HttpExchange, code: Int, type: String, body: ByteArray) {
            exchange.responseHeaders.add("Content-Type", type)
            exchange.sendResponseHeaders(code, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
    }
}

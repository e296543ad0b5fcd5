// Stand-in for the app's API server (remote/ApiService.kt): the real service is a whole platform's
// back end and is not rebuilt here. This is a plain HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver),
// started inside the test JVM on a free port. It answers the endpoints the screens call with JSON in the
// shapes of the app's models, from the in-memory data in Data.kt, which the app's own requests change.
// Errors come as {"meta": {"status": false, "message_code": "...", "errors": {}}}, the shape the app reads
// from errorBody(); the codes it sends are listed in MessageCodes. A route is method + path (segments in
// braces are parameters) -> handler; each area adds its own routes in a file beside StartRoutes.kt.
package apiserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64

/** The message codes this stand-in sends in meta.message_code (the dictionaries translate them). */
object MessageCodes {
    const val UNAUTHORIZED = "401-1"     // no token, or a token this server did not hand out
    const val WRONG_OTP = "401-2"        // confirmOTP with a code other than the one sent
    const val INVALID_PHONE = "422-1"    // sendOTP with a number that is not 9xxxxxxxxx
    const val NO_OTP_SENT = "422-2"      // confirmOTP for a number no code was sent to
    const val NOT_FOUND = "404-1"        // unknown endpoint or item
    const val SERVER_ERROR = "500-1"     // a handler failed
}

/** A reply that is an error: the dispatcher sends it as {"meta": {...}} with this HTTP code. */
class Fail(val code: Int, val messageCode: String, val errors: Map<String, List<String>> = emptyMap()) : RuntimeException(messageCode)

class Request(
    val server: ApiServer, val method: String, val path: String, val pathParams: Map<String, String>,
    val query: Map<String, String>, val authorization: String?, val contentType: String, val body: String
) {
    /** The JSON body (Retrofit @Body), or an empty object. */
    val json: JsonObject by lazy {
        if (contentType.contains("json") && body.isNotBlank()) JsonParser.parseString(body).asJsonObject else JsonObject()
    }
    /** A form-encoded body (@Field), if any. */
    val form: Map<String, String> by lazy { if (contentType.contains("x-www-form-urlencoded")) parseForm(body) else emptyMap() }

    /** The parts of a multipart body (@Part, @PartMap): name -> text, or the file name of a file part. */
    val parts: Map<String, String> by lazy {
        val boundary = contentType.substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) emptyMap() else body.split("--$boundary").mapNotNull { part ->
            val head = part.substringBefore("\r\n\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            name to (Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: part.substringAfter("\r\n\r\n").removeSuffix("\r\n"))
        }.toMap()
    }

    /** A value from the path, query, form, multipart or JSON body, in that order. */
    fun param(name: String): String? = pathParams[name] ?: query[name] ?: form[name] ?: parts[name]
        ?: json.get(name)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }

    fun int(name: String): Int? = param(name)?.toIntOrNull()

    /** The logged-in user of the request's "Bearer" token; an unknown token fails with 401. */
    val user: User
        get() = server.data.tokens[authorization?.removePrefix("Bearer ")?.trim()]
            ?: throw Fail(401, MessageCodes.UNAUTHORIZED)
}

/** A successful reply: body is serialized with Gson, or sent as is when it is a ByteArray. */
class Reply(val code: Int, val body: Any?, val contentType: String = "application/json; charset=utf-8")

class ApiServer {
    val data = Data()
    private val routes = ArrayList<Triple<String, List<String>, (Request) -> Reply>>()
    /** Every request served, as "METHOD path", for tests to read. */
    val calls: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())
    private val gson = Gson()
    private var http: HttpServer? = null

    /** The base URL to give RetroClass.baseUrl, e.g. "http://127.0.0.1:40123/". */
    lateinit var url: String
        private set

    init {
        startRoutes()
        tabRoutes()
        menuRoutes()
        notificationRoutes()
        pageRoutes()
        profileRoutes()
        ganjRoutes()
        createPostRoutes()
        businessRoutes()
        gameRoutes()
        walletRoutes()
        bankRoutes()
        cartRoutes()
        postRoutes()
        get("media/{name}") { Reply(200, PNG, "image/png") }
    }

    /** Adds a route; path is relative to the base URL, as in ApiService, with {name} parameters. */
    fun route(method: String, path: String, handler: (Request) -> Reply) {
        routes.add(Triple(method, path.trim('/').split('/'), handler))
    }
    fun get(path: String, handler: (Request) -> Reply) = route("GET", path, handler)
    fun post(path: String, handler: (Request) -> Reply) = route("POST", path, handler)

    /** {"data": data, "meta": {...}} with HTTP 200, the shape of the app's *Model classes. */
    fun ok(data: Any? = null, meta: Map<String, Any?> = emptyMap()): Reply =
        Reply(200, mapOf("data" to data, "meta" to mapOf("status" to true, "message" to "ok") + meta))

    fun start(): ApiServer {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange -> synchronized(this) { serve(exchange) } }
        server.start()
        http = server
        url = "http://127.0.0.1:${server.address.port}/"
        return this
    }

    fun stop() { http?.stop(0) }

    private fun serve(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.trim('/')
        calls.add("${exchange.requestMethod} $path")
        val reply = try {
            val segments = path.split('/').map { URLDecoder.decode(it, "UTF-8") }
            var found: Reply? = null
            for ((method, pattern, handler) in routes) {
                if (method != exchange.requestMethod || pattern.size != segments.size) continue
                val params = HashMap<String, String>()
                if (pattern.indices.all { i ->
                        val p = pattern[i]
                        if (p.startsWith("{")) { params[p.trim('{', '}')] = segments[i]; true } else p == segments[i]
                    }) {
                    val request = Request(
                        this, exchange.requestMethod, path, params, parseForm(exchange.requestURI.rawQuery ?: ""),
                        exchange.requestHeaders.getFirst("Authorization"),
                        exchange.requestHeaders.getFirst("Content-Type") ?: "",
                        exchange.requestBody.readBytes().toString(Charsets.UTF_8)
                    )
                    found = handler(request)
                    break
                }
            }
            found ?: run { System.err.println("apiserver: no route for ${exchange.requestMethod} $path"); throw Fail(404, MessageCodes.NOT_FOUND) }
        } catch (f: Fail) {
            error(f.code, f.messageCode, f.errors)
        } catch (e: Exception) {
            e.printStackTrace()
            error(500, MessageCodes.SERVER_ERROR)
        }
        val bytes = reply.body as? ByteArray ?: gson.toJson(reply.body).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", reply.contentType)
        exchange.sendResponseHeaders(reply.code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun error(code: Int, messageCode: String, errors: Map<String, List<String>> = emptyMap()) = Reply(
        code, mapOf("meta" to mapOf("status" to false, "message" to messageCode, "message_code" to messageCode, "errors" to errors))
    )

    companion object {
        /** A 1x1 image served for every media address. */
        val PNG: ByteArray = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="
        )
    }
}

internal fun parseForm(s: String): Map<String, String> = s.split('&').filter { it.isNotEmpty() }.associate {
    val kv = it.split('=', limit = 2)
    URLDecoder.decode(kv[0], "UTF-8") to URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
}

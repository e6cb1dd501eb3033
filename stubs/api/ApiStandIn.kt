// A stand-in for the app's backend, written from the app's own API code: the Retrofit interfaces
// under shared/data (methods, paths, path and query parameters) and their @SerialName classes.
// State lives in memory, loaded from seed.json; every answer is computed from what is stored and
// what was posted. Routes.kt holds the endpoints.
package com.sytaria.hiyoko.stubs.api

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull
import java.io.File
import java.io.InputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.YearMonth
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.UUID

/** One request as the stand-in received it (path without the query). */
data class Received(val method: String, val path: String, val query: String?, val body: String)

class Reply(val code: Int, val body: ByteArray, val type: String = "application/json; charset=utf-8") {
    constructor(code: Int, json: JsonElement) : this(code, json.toString().toByteArray())
}

internal class Halt(val reply: Reply) : RuntimeException()

class ApiStandIn(seed: InputStream) {
    constructor(seedPath: String) : this(File(seedPath).inputStream())

    /** Loads seed.json from the class path (the build copies stubs/api/seed.json there for tests). */
    constructor() : this(ApiStandIn::class.java.getResourceAsStream("/seed.json") ?: error("no seed.json on the class path"))

    private val db = HashMap<String, MutableList<JsonObject>>()
    private var server: HttpServer? = null
    private var nextId = 900_000L
    internal val access = HashMap<String, Long>()
    internal val refresh = HashMap<String, Long>()
    internal val files = HashMap<String, Pair<String, ByteArray>>()
    internal var base = ""

    /** Every request received, oldest first. */
    val received: MutableList<Received> = Collections.synchronizedList(mutableListOf())

    /** While true every endpoint, the health check included, answers 503. */
    @Volatile
    var maintenance = false

    init {
        // "{today}", "{today-3}" become ISO dates, "{month-1}" a year-month and "{school_year}" the
        // school year (April to March) as a number, so the records stay current.
        val text = seed.bufferedReader().use { it.readText() }.replace(Regex("""\{(today|month)([+-]\d+)?}""")) {
            val n = it.groupValues[2].ifEmpty { "0" }.toLong()
            if (it.groupValues[1] == "today") LocalDate.now().plusDays(n).toString() else YearMonth.now().plusMonths(n).toString()
        }.replace("\"{school_year}\"", schoolYear().toString())
        Json.parseToJsonElement(text).jsonObject.forEach { (k, v) ->
            if (v is JsonArray) db[k] = v.mapNotNull { it as? JsonObject }.toMutableList()
        }
        table("files").forEach { files[it.s("key")!!] = it.s("content_type")!! to java.util.Base64.getDecoder().decode(it.s("base64")) }
    }

    fun start(port: Int = 0): Int {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { handle(it) }
        s.start()
        server = s
        return s.address.port
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** Drops every access token, so the next call answers 401 and the app must refresh. */
    fun expireTokens() = synchronized(this) { access.clear() }

    /** The stored records of one table (seed key), e.g. "parent_combooks". */
    fun table(name: String): MutableList<JsonObject> = synchronized(this) { db.getOrPut(name) { mutableListOf() } }

    internal fun newId() = nextId++
    internal fun byId(name: String, id: Long?) = table(name).firstOrNull { it.l("id") == id }
    internal fun save(name: String, o: JsonObject): JsonObject {
        val t = table(name)
        val i = t.indexOfFirst { it.l("id") == o.l("id") }
        if (i >= 0) t[i] = o else t += o
        return o
    }

    internal fun issue(uid: Long): Reply {
        val a = "at-" + UUID.randomUUID()
        val r = "rt-" + UUID.randomUUID()
        access[a] = uid
        refresh[r] = uid
        return Reply(200, obj("token_type" to "Bearer", "access_token" to a, "expires_in" to 7200, "refresh_token" to r))
    }

    private fun handle(ex: HttpExchange) {
        val raw = ex.requestBody.readBytes()
        val path = ex.requestURI.rawPath
        received += Received(ex.requestMethod, path, ex.requestURI.rawQuery, String(raw))
        val reply = synchronized(this) {
            base = "http://" + (ex.requestHeaders.getFirst("Host") ?: "127.0.0.1")
            try {
                answer(ex, path, raw)
            } catch (h: Halt) {
                h.reply
            } catch (e: Exception) {
                fail(400, "other", e.toString())
            }
        }
        // "{base}" in a stored address (the seed's photo files) is this stand-in's own address.
        val body = if (reply.type.startsWith("application/json")) String(reply.body, Charsets.UTF_8).replace("{base}", base).toByteArray(Charsets.UTF_8) else reply.body
        ex.responseHeaders.add("Content-Type", reply.type)
        ex.sendResponseHeaders(reply.code, if (body.isEmpty()) -1 else body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }

    private fun answer(ex: HttpExchange, path: String, raw: ByteArray): Reply {
        val query = ex.requestURI.rawQuery
        if (path.endsWith("/_standin/maintenance")) {
            maintenance = query == "on=true"
            return ok()
        }
        if (maintenance) return fail(503, "server_maintenance_error", "under maintenance")
        val q = query?.split('&')?.filter { it.isNotEmpty() }?.associate {
            val kv = it.split('=', limit = 2)
            dec(kv[0]) to dec(kv.getOrElse(1) { "" })
        } ?: emptyMap()
        var known = false
        for (r in routes) {
            val m = r.rx.find(path) ?: continue
            known = true
            if (r.method != ex.requestMethod) continue
            val call = Call(this, q, m.groupValues.drop(1), raw, ex.requestHeaders.getFirst("Content-Type") ?: "")
            if (r.auth) {
                val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer")?.trim()
                call.userId = token?.let { access[it] }
                    ?: return fail(401, if (token.isNullOrEmpty()) "unauthorized" else "access_token_expired", "invalid access token")
            }
            return r.handler(call)
        }
        return fail(if (known) 405 else 404, if (known) "method_not_allowed" else "routing_error", "${ex.requestMethod} $path")
    }

    private fun dec(s: String) = URLDecoder.decode(s, "UTF-8")
}

/** One endpoint: "{n}" stands for a numeric path parameter, "{s}" for any other. */
internal class Route(val method: String, pattern: String, val auth: Boolean, val handler: Call.() -> Reply) {
    val rx = Regex("^/(?:.*/)?" + pattern.replace("{n}", "(\\d+)").replace("{s}", "([^/]+)") + "$")
}

class Call(val s: ApiStandIn, val q: Map<String, String>, val p: List<String>, val raw: ByteArray, val contentType: String) {
    var userId = 0L
    val body: JsonObject by lazy {
        runCatching { Json.parseToJsonElement(String(raw)).jsonObject }.getOrElse { JsonObject(emptyMap()) }
    }

    /** The posted object under its one wrapping key (e.g. "presence_combook"), else the body. */
    val inner: JsonObject get() = body.values.singleOrNull() as? JsonObject ?: body
    fun pl(i: Int) = p[i].toLong()
    fun ql(k: String) = q[k]?.toLongOrNull()
    fun qi(k: String, d: Int) = q[k]?.toIntOrNull() ?: d
}

internal fun js(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject(v.entries.associate { it.key.toString() to js(it.value) })
    is Iterable<*> -> JsonArray(v.map { js(it) })
    else -> JsonPrimitive(v.toString())
}

internal fun obj(vararg p: Pair<String, Any?>) = JsonObject(linkedMapOf(*p).mapValues { js(it.value) })
internal fun JsonObject.with(vararg p: Pair<String, Any?>) = JsonObject(this + p.associate { it.first to js(it.second) })
internal fun JsonObject.with(o: Map<String, JsonElement>) = JsonObject(this + o)
internal fun JsonObject.without(vararg k: String) = JsonObject(this - k.toSet())
internal fun JsonObject.l(k: String) = (this[k] as? JsonPrimitive)?.longOrNull
internal fun JsonObject.s(k: String) = (this[k] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
internal fun JsonObject.b(k: String) = (this[k] as? JsonPrimitive)?.booleanOrNull
internal fun JsonObject.o(k: String) = this[k] as? JsonObject
internal fun JsonObject.list(k: String) = (this[k] as? JsonArray)?.mapNotNull { it as? JsonObject } ?: emptyList()
internal fun ok(vararg p: Pair<String, Any?>) = Reply(200, obj(*p))
internal fun fail(code: Int, c: String, msg: String) =
    Reply(code, obj("errors" to listOf(obj("code" to c, "message" to msg))))
/** An error carrying its code and no message, so the app shows its own words for the code. */
internal fun halt(code: Int, c: String): Nothing = throw Halt(Reply(code, obj("errors" to listOf(obj("code" to c)))))
internal fun schoolYear() = LocalDate.now().let { if (it.monthValue >= 4) it.year else it.year - 1 }
/** Now in the seed's zone (+09:00): the app orders stored times by their text, the seed's among them. */
internal fun now(days: Long = 0): String =
    OffsetDateTime.now(ZoneOffset.ofHours(9)).withNano(0).plusDays(days).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

/** The first value under key k anywhere in this element, for bodies whose class the app does not spell out. */
internal fun JsonElement.deep(k: String): JsonPrimitive? = when (this) {
    is JsonObject -> (this[k] as? JsonPrimitive)?.takeIf { it !is JsonNull } ?: values.firstNotNullOfOrNull { it.deep(k) }
    is JsonArray -> firstNotNullOfOrNull { it.deep(k) }
    else -> null
}

/** Orders by a sort spec such as "-scheduled_send_date_time,-id" (a leading '-' is descending). */
internal fun List<JsonObject>.sortedBySpec(spec: String?): List<JsonObject> =
    (spec ?: "").split(',').map { it.trim() }.filter { it.isNotEmpty() }.reversed().fold(this) { acc, k ->
        val key = k.removePrefix("-")
        val c = Comparator<JsonObject> { a, b ->
            val x = a.l(key)
            val y = b.l(key)
            if (x != null && y != null) x.compareTo(y) else (a.s(key) ?: "").compareTo(b.s(key) ?: "")
        }
        acc.sortedWith(if (k.startsWith("-")) c.reversed() else c)
    }

/** Starts the stand-in: args are the port (default 8089) and the seed path (default stubs/api/seed.json). */
fun main(args: Array<String>) {
    val standIn = ApiStandIn(args.getOrElse(1) { "stubs/api/seed.json" })
    val port = standIn.start(args.getOrNull(0)?.toInt() ?: 8089)
    println("API stand-in on http://127.0.0.1:$port/")
}

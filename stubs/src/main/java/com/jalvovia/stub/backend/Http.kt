package com.jalvovia.stub.backend

/*
 * Stand-in for the company's REST backend: the plumbing. A router of path patterns to handlers on
 * the JDK's com.sun.net.httpserver, and the JSON the app's own Moshi setup reads and writes
 * (BaseMoshiAdapter + EnumsMoshiAdapter, and the app's generated *JsonAdapter classes).
 */

import com.jalvovia.base.android.library.base.core.utils.BaseMoshiAdapter
import com.jalvovia.common.android.library.enums.adapter.EnumsMoshiAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.sun.net.httpserver.HttpExchange
import java.lang.reflect.Type
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.zip.GZIPInputStream
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/** JSON as the app writes and reads it. */
object Json {
    val moshi: Moshi = Moshi.Builder()
        .add(BaseMoshiAdapter())
        .add(EnumsMoshiAdapter())
        .build()

    fun <T> adapter(type: Type): JsonAdapter<T> = moshi.adapter(type)

    @OptIn(ExperimentalStdlibApi::class)
    inline fun <reified T> type(): Type = typeOf<T>().javaType

    inline fun <reified T> write(value: T): String = adapter<T>(type<T>()).toJson(value)

    inline fun <reified T> read(text: String): T =
        adapter<T>(type<T>()).fromJson(text) ?: throw Fail(400, "empty body")

    fun readMap(text: String): Map<String, Any?> =
        if (text.isBlank()) emptyMap()
        else adapter<Map<String, Any?>>(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
        ).fromJson(text) ?: emptyMap()
}

/**
 * An answer other than success: the status and the body the app's BaseRestDataStore reads on a
 * conflict ({statusCode, code, message}).
 */
class Fail(val status: Int, override val message: String = "", val code: Int = status) :
    RuntimeException(message)

/** What a handler answers. */
sealed class Reply(val status: Int) {
    class Body(status: Int, val contentType: String, val bytes: ByteArray) : Reply(status)
    class Empty(status: Int) : Reply(status)
    class Head(status: Int, val headers: Map<String, String>) : Reply(status)
}

inline fun <reified T> ok(value: T, status: Int = 200): Reply =
    Reply.Body(status, "application/json; charset=utf-8", Json.write(value).toByteArray())

/** Success with no body, for the Response<Unit> endpoints (200, which every parse accepts). */
fun done(): Reply = Reply.Empty(200)

fun bytes(bytes: ByteArray, contentType: String = "application/octet-stream"): Reply =
    Reply.Body(200, contentType, bytes)

/** One request as a handler sees it. */
class Call(
    val exchange: HttpExchange,
    /** The service prefix the Server* objects put before the path ("core", "sale", ...), if any. */
    val service: String?,
    val path: String,
    private val params: Map<String, String>,
) {
    val method: String = exchange.requestMethod.uppercase()

    val query: Map<String, List<String>> = parseQuery(exchange.requestURI.rawQuery)

    /** The request body (ungzipped when the app's GzipRequestInterceptor compressed it). */
    val bodyText: String by lazy {
        val raw = exchange.requestBody.use { it.readBytes() }
        val bytes = if (exchange.requestHeaders.getFirst("Content-Encoding").equals("gzip", ignoreCase = true)) {
            GZIPInputStream(raw.inputStream()).use { it.readBytes() }
        } else raw
        String(bytes, StandardCharsets.UTF_8)
    }

    fun p(name: String): String = params[name] ?: throw Fail(400, "missing path parameter $name")

    fun q(name: String): String? = query[name]?.firstOrNull()?.takeIf { it.isNotEmpty() }

    /** A list query parameter, sent repeated or comma separated. */
    fun qList(name: String): List<String> =
        query[name].orEmpty().flatMap { it.split(',') }.map { it.trim() }.filter { it.isNotEmpty() }

    fun qBool(name: String): Boolean? = q(name)?.toBooleanStrictOrNull()

    fun qInt(name: String): Int? = q(name)?.toIntOrNull()

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)?.takeIf { it.isNotBlank() }

    inline fun <reified T> body(): T = Json.read(bodyText)

    fun bodyMap(): Map<String, Any?> = Json.readMap(bodyText)

    /** The bearer token sent, if any. */
    val token: String?
        get() = header("Authorization")?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotEmpty() }

    companion object {
        fun parseQuery(raw: String?): Map<String, List<String>> {
            if (raw.isNullOrEmpty()) return emptyMap()
            val out = LinkedHashMap<String, MutableList<String>>()
            raw.split('&').filter { it.isNotEmpty() }.forEach { pair ->
                val i = pair.indexOf('=')
                val k = decode(if (i < 0) pair else pair.substring(0, i))
                val v = if (i < 0) "" else decode(pair.substring(i + 1))
                out.getOrPut(k) { mutableListOf() }.add(v)
            }
            return out
        }

        fun decode(s: String): String = URLDecoder.decode(s, StandardCharsets.UTF_8)
    }
}

typealias Handler = (Call) -> Reply

/** Path patterns ("a/b/{id}") to handlers, by method. */
class Router {
    private class Route(val method: String, val segments: List<String>, val service: String?, val handler: Handler)

    private val routes = mutableListOf<Route>()

    fun route(method: String, pattern: String, service: String? = null, handler: Handler) {
        routes += Route(method.uppercase(), split(pattern), service, handler)
    }

    fun get(pattern: String, service: String? = null, handler: Handler) = route("GET", pattern, service, handler)
    fun post(pattern: String, service: String? = null, handler: Handler) = route("POST", pattern, service, handler)
    fun put(pattern: String, service: String? = null, handler: Handler) = route("PUT", pattern, service, handler)
    fun patch(pattern: String, service: String? = null, handler: Handler) = route("PATCH", pattern, service, handler)
    fun delete(pattern: String, service: String? = null, handler: Handler) = route("DELETE", pattern, service, handler)
    fun head(pattern: String, service: String? = null, handler: Handler) = route("HEAD", pattern, service, handler)

    /**
     * The handler for a request and its path parameters. A route bound to a service prefix wins
     * over an unbound one; literal segments win over parameters.
     */
    fun find(method: String, service: String?, path: List<String>): Pair<Handler, Map<String, String>>? {
        var best: Pair<Route, Map<String, String>>? = null
        var bestScore = -1
        for (route in routes) {
            if (route.method != method || route.segments.size != path.size) continue
            if (route.service != null && route.service != service) continue
            val params = HashMap<String, String>()
            var literals = 0
            var matched = true
            for (i in path.indices) {
                val seg = route.segments[i]
                if (seg.startsWith("{") && seg.endsWith("}")) {
                    params[seg.substring(1, seg.length - 1)] = path[i]
                } else if (seg == path[i]) {
                    literals++
                } else {
                    matched = false
                    break
                }
            }
            if (!matched) continue
            val score = literals * 2 + if (route.service != null) 1000 else 0
            if (score > bestScore) {
                bestScore = score
                best = route to params
            }
        }
        return best?.let { it.first.handler to it.second }
    }

    companion object {
        fun split(path: String): List<String> = path.trim('/').split('/').filter { it.isNotEmpty() }
    }
}

// region JSON trees: records kept as the JSON the app sent, read back through the app's classes

typealias JsonMap = MutableMap<String, Any?>

/** A deep, mutable copy of a JSON value (maps keep their key order). */
fun copyJson(value: Any?): Any? = when (value) {
    is Map<*, *> -> LinkedHashMap<String, Any?>().also { m -> value.forEach { (k, v) -> m[k.toString()] = copyJson(v) } }
    is List<*> -> value.mapTo(ArrayList()) { copyJson(it) }
    else -> value
}

@Suppress("UNCHECKED_CAST")
fun Any?.asJsonMap(): JsonMap? = (copyJson(this) as? Map<String, Any?>)?.toMutableMap()

@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.obj(key: String): JsonMap? = this[key] as? JsonMap

@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.objs(key: String): List<JsonMap> = (this[key] as? List<*>)?.mapNotNull { it as? JsonMap } ?: emptyList()

fun Map<String, Any?>.str(key: String): String? = when (val v = this[key]) {
    null -> null
    is Double -> if (v % 1.0 == 0.0) v.toLong().toString() else v.toString()
    else -> v.toString()
}

fun Map<String, Any?>.dbl(key: String): Double? = (this[key] as? Number)?.toDouble() ?: (this[key] as? String)?.toDoubleOrNull()

fun Map<String, Any?>.int(key: String): Int? = (this[key] as? Number)?.toInt() ?: (this[key] as? String)?.toIntOrNull()

fun Map<String, Any?>.bool(key: String): Boolean? = this[key] as? Boolean

/** An app object as a JSON tree, by its own adapter. */
inline fun <reified T> toJsonTree(value: T): JsonMap =
    Json.adapter<T>(Json.type<T>()).toJsonValue(value).asJsonMap() ?: LinkedHashMap()

/** A JSON tree read as an app class, by its own adapter (so what is answered is what the app reads). */
inline fun <reified T> fromJsonTree(value: Any?): T =
    Json.adapter<T>(Json.type<T>()).fromJsonValue(value) ?: throw Fail(500, "cannot read ${T::class.java.simpleName}")

/** The call's body as a JSON tree. */
fun Call.bodyTree(): JsonMap = bodyMap().asJsonMap() ?: LinkedHashMap()

// endregion

/*
 * Answers the log, app-store and Niubiz voucher routes from in-memory Store tables. Log entries
 * are kept under fresh ids and answered with an empty 200. App-version lookups pick the highest
 * build that matches the query filters, and answer 204 when none does. Voucher storage needs a
 * token handed out earlier for a Basic Authorization header.
 */
package com.jalvovia.stub.backend

/*
 * Stand-in for the smaller hosts: the log service (ServerLogger: exceptions, web-service calls and
 * pinpad events the app uploads, one by one or in bulk), the app store (ServerAppStore: app
 * versions a run publishes with BackendStandIn.seedAppVersion, the newest newer build answered to
 * "check", the package served back) and Niubiz's digital-voucher service (ServerNiubizPinpad: a
 * session token for the credentials, then vouchers stored with it).
 */

import com.jalvovia.aristore.core.features.store.data.datasource.rest.response.AppsResponse
import com.jalvovia.aristore.core.features.store.data.datasource.rest.response.CheckResponse
import com.jalvovia.aristore.core.features.store.data.datasource.rest.response.LatestResponse

/** A published app version, in CheckResponse's wire form, with its package. */
class AppVersionRecord(val json: JsonMap, val bytes: ByteArray)

internal class LogService(private val store: Store) {

    private val versions get() = store.table<AppVersionRecord>("appVersion")
    private val niubizTokens get() = store.table<String>("niubizToken")

    fun install(r: Router) {
        for (kind in listOf("Exception", "WebService", "PinpadEvent")) {
            val table = store.table<JsonMap>("log$kind")
            r.post("log-service/api/log/insert$kind") { call ->
                val entry = call.bodyTree()
                table[newId()] = entry
                done()
            }
            r.post("log-service/api/log/bulkInsert$kind") { call ->
                call.bodyTree().objs("items").forEach { table[newId()] = it }
                done()
            }
        }

        r.get("app/") { call -> apps(call) }
        r.get("app-version/check") { call ->
            apiKey(call)
            val build = call.qInt("build") ?: 0
            val newer = matching(call).filter { (it.json.int("build") ?: 0) > build }.maxByOrNull { it.json.int("build") ?: 0 }
                ?: return@get Reply.Empty(204)
            ok(fromJsonTree<CheckResponse>(newer.json))
        }
        r.get("app-version/latest") { call ->
            apiKey(call)
            val latest = matching(call).maxByOrNull { it.json.int("build") ?: 0 } ?: return@get Reply.Empty(204)
            ok(fromJsonTree<LatestResponse>(latest.json))
        }
        r.get("app-version/files/{id}") { call ->
            val v = versions[call.p("id").substringBefore('.')] ?: throw Fail(404, "not found")
            bytes(v.bytes, "application/vnd.android.package-archive")
        }

        r.post("api.security/v1/security") { call ->
            val credentials = call.header("Authorization") ?: throw Fail(401, "unauthorized")
            if (!credentials.startsWith("Basic ")) throw Fail(401, "unauthorized")
            val token = newId()
            niubizTokens[token] = credentials
            Reply.Body(200, "text/plain; charset=utf-8", token.toByteArray())
        }
        r.post("api.voucher/v1/voucher/store") { call ->
            val token = call.header("Authorization") ?: throw Fail(401, "unauthorized")
            niubizTokens[token] ?: throw Fail(401, "unauthorized")
            val voucher = call.bodyTree()
            store.table<JsonMap>("niubizVoucher")[voucher.str("transactionId") ?: newId()] = voucher
            done()
        }
    }

    private fun apiKey(call: Call) {
        call.header("x-api-key") ?: throw Fail(401, "unauthorized")
    }

    private fun apps(call: Call): Reply {
        apiKey(call)
        val list = versions.all().groupBy { it.json.str("appId") }.map { (appId, list) ->
            fromJsonTree<AppsResponse>(
                mapOf(
                    "_id" to appId, "name" to (list.first().json.str("identifier") ?: appId), "cover" to null, "logo" to null,
                    "createdAt" to list.minOf { it.json.dbl("createdAt") ?: 0.0 }, "modules" to list.mapNotNull { it.json.str("module") }.distinct(),
                )
            )
        }
        return ok(list)
    }

    private fun matching(call: Call): List<AppVersionRecord> = versions.all().filter { v ->
        (call.q("appId") == null || v.json.str("appId") == call.q("appId")) &&
            (call.q("module") == null || v.json.str("module") == call.q("module")) &&
            (call.q("appEnvironment") == null || v.json.str("environment") == call.q("appEnvironment")) &&
            (call.q("appUpdateChannel") == null || v.json.str("updateChannel") == call.q("appUpdateChannel"))
    }
}

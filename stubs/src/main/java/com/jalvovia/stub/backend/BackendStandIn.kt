package com.jalvovia.stub.backend

/*
 * Stand-in for the company's REST backend (the hosts behind ServerCore, ServerLogger, ServerPay,
 * ServerAppStore and ServerNiubizPinpad, none of which exists here). A small HTTP server on the
 * JDK's com.sun.net.httpserver, bound to 127.0.0.1 on a free port, in the same JVM as the
 * Robolectric tests and the start harness. It does the real work on an in-memory Store; what a
 * run needs up front (a user to sign in with, the company's catalogue) is seeded through the
 * functions below.
 *
 * Use:
 *   val url = BackendStandIn.start()          // "http://127.0.0.1:<port>/"; sets ari.server.url
 *   val user = BackendStandIn.seedUser("ana@example.com", "secreto123", pin = "1234")
 *   ... run the app ...
 *   BackendStandIn.store.table<CheckoutRecord>("checkout").all()   // what the app created
 *   BackendStandIn.stop()
 *
 * The app finds it through the system property "ari.server.url" that the Server* objects read.
 * Where two services share a path (CORE's product master and SALE's product under
 * product-service/api/product/{id}), ServerCore's per-service property "ari.server.url.core"
 * adds the prefix "core/", which the router uses to tell them apart.
 */

import com.jalvovia.common.android.library.enums.DeviceTypeEnum
import com.jalvovia.common.android.library.enums.RoleEnum
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object BackendStandIn {

    const val URL_PROPERTY = "ari.server.url"

    /** Path prefixes a Server* object may put before a service's paths. */
    private val SERVICE_PREFIXES = setOf("sale", "ad", "core", "server", "pay", "log", "store", "niubiz")

    @Volatile
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** Everything the stand-in holds. reset() replaces it. */
    @Volatile
    var store: Store = Store()
        private set

    private var router: Router = buildRouter(store)

    /** "http://127.0.0.1:<port>/" while running. */
    @Volatile
    var baseUrl: String = ""
        private set

    /**
     * Starts the server on 127.0.0.1 (port 0: a free one) and returns its base URL. With
     * [pointAppHere] the system properties the app's Server* objects read are set to it.
     */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun start(port: Int = 0, pointAppHere: Boolean = true): String {
        server?.let { return baseUrl }
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        val pool = Executors.newCachedThreadPool { r -> Thread(r, "backend-stand-in").apply { isDaemon = true } }
        http.executor = pool
        http.createContext("/") { exchange -> dispatch(exchange) }
        http.start()
        server = http
        executor = pool
        baseUrl = "http://127.0.0.1:${http.address.port}/"
        if (pointAppHere) {
            System.setProperty(URL_PROPERTY, baseUrl)
            System.setProperty("$URL_PROPERTY.core", baseUrl + "core/")
        }
        return baseUrl
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
        if (System.getProperty(URL_PROPERTY) == baseUrl) {
            System.clearProperty(URL_PROPERTY)
            System.clearProperty("$URL_PROPERTY.core")
        }
        baseUrl = ""
    }

    /** Forgets everything stored (the server keeps running). */
    @JvmStatic
    @Synchronized
    fun reset() {
        store = Store()
        router = buildRouter(store)
    }

    // region seeding

    /**
     * A user who can sign in with [email] and [password] (and [pin], if given), member of
     * [company] with [role]; without a company, of the default one (made on first use with one
     * local and one public point-of-sale device).
     */
    @JvmStatic
    @JvmOverloads
    fun seedUser(
        email: String,
        password: String,
        pin: String? = null,
        firstName: String = "Ana",
        lastName: String = "Pérez",
        role: RoleEnum = RoleEnum.Administrator,
        company: Company? = null,
        isNew: Boolean = false,
    ): User = synchronized(store) {
        val c = company ?: defaultCompany()
        val user = store.userByEmail(email) ?: User(
            email = email.trim(),
            password = password,
            firstName = firstName,
            lastName = lastName,
            isNew = isNew,
        ).also { store.users[it.id] = it }
        user.password = password
        pin?.let { user.pinHash = AccountService.pinHash(it) }
        c.members[user.id] = role
        if (c.ownerId == null && role == RoleEnum.Administrator) c.ownerId = user.id
        if (user.currentCompanyId == null) user.currentCompanyId = c.id
        user
    }

    /** A company on the free trial, as one registered through the app, with one main local ("Local Principal") and one public point-of-sale device. */
    @JvmStatic
    @JvmOverloads
    fun seedCompany(
        businessName: String,
        documentNumber: String = "20" + (100000000 + store.companies.size).toString(),
        localName: String = "Local Principal",
        deviceName: String = "Caja 1",
    ): Company = synchronized(store) {
        val c = Company(businessName = businessName, documentNumber = documentNumber)
        store.companies[c.id] = c
        val e = seedEstablishment(c, localName, isMain = true)
        seedDevice(e, deviceName)
        c
    }

    @JvmStatic
    @JvmOverloads
    fun seedEstablishment(company: Company, name: String, isMain: Boolean = false): Establishment = synchronized(store) {
        val e = Establishment(
            companyId = company.id,
            name = name,
            code = "%04d".format(store.establishmentsOf(company.id).size),
            isMain = isMain,
        )
        store.establishments[e.id] = e
        e
    }

    @JvmStatic
    @JvmOverloads
    fun seedDevice(establishment: Establishment, name: String, type: DeviceTypeEnum = DeviceTypeEnum.PdvPublic): Device =
        synchronized(store) {
            val n = store.devices.all().count { it.companyId == establishment.companyId } + 1
            val d = Device(
                companyId = establishment.companyId,
                establishmentId = establishment.id,
                name = name,
                type = type,
                invoiceSerial = "F%03d".format(n),
                ticketSerial = "B%03d".format(n),
                invoiceCreditNoteSerial = "FC%02d".format(n),
                ticketCreditNoteSerial = "BC%02d".format(n),
                orderSerial = "P%03d".format(n),
                internalControlSerial = "I%03d".format(n),
            )
            store.devices[d.id] = d
            d
        }

    /** An 8-digit code (the app's code screen has eight slots) a member of the device's company links this terminal with (link-with-code). */
    @JvmStatic
    fun seedLinkCode(device: Device): String = synchronized(store) {
        val code = AccountService.newCode() + AccountService.newCode().take(2)
        store.table<LinkCode>("linkCode")[code] = LinkCode(code, device.id)
        code
    }

    /** A product category of [company]. */
    @JvmStatic
    @JvmOverloads
    fun seedCategory(company: Company, name: String, color: String = "#90CAF9"): CategoryRecord = synchronized(store) {
        CategoryRecord(companyId = company.id, name = name, color = color).also { store.table<CategoryRecord>("category")[it.id] = it }
    }

    /**
     * A simple product of [company] (IGV included in [price]), with a key on the default keypad and
     * [stock] in every local when [stockTracking].
     */
    @JvmStatic
    @JvmOverloads
    fun seedProduct(
        company: Company,
        name: String,
        price: Double,
        category: CategoryRecord = store.table<CategoryRecord>("category").all().firstOrNull { it.companyId == company.id }
            ?: seedCategory(company, "General"),
        stock: Double = 0.0,
        stockTracking: Boolean = false,
        barcode: String? = null,
    ): ProductRecord = synchronized(store) {
        CatalogService.simpleProduct(store, company, name, price, category, stock, stockTracking, barcode)
    }

    /** An entry of the shared product master (barcode catalogue). */
    @JvmStatic
    @JvmOverloads
    fun seedProductMaster(barcode: String, name: String, price: Double, categoryName: String = "General"): String = synchronized(store) {
        val id = newId()
        store.table<JsonMap>("productMaster")[id] = linkedMapOf(
            "id" to id, "name" to name, "productType" to "SIMPLE", "photo" to null, "brand" to null,
            "category" to mapOf("id" to newId(), "name" to categoryName, "color" to "#90CAF9", "photo" to null),
            "price" to price, "barCode" to barcode, "description" to null, "currency" to "PEN", "measurementUnit" to "NIU",
            "taxOperationType" to "S", "unspsc" to null,
            "taxes" to CatalogService.taxes(store).filter { it.isMain }.map { mapOf("id" to it.id, "taxType" to it.codeTaxType, "internationalCode" to it.codeInternational) },
        )
        id
    }

    /**
     * An entry of the tax / identity registries (SUNAT, RENIEC) the census look-ups and the
     * customer identity check read: a company (RUC, businessName) or a person (DNI, firstname,
     * lastname). Extra wire fields (fiscalAddress, department, province, district, ubigeo, email,
     * phoneNumber, legalRepresentativeDocumentNumber, ...) go in [more].
     */
    @JvmStatic
    @JvmOverloads
    fun seedCensus(
        documentType: String,
        documentNumber: String,
        businessName: String? = null,
        firstName: String? = null,
        lastName: String? = null,
        more: Map<String, Any?> = emptyMap(),
    ): JsonMap = synchronized(store) {
        val entry: JsonMap = linkedMapOf(
            "id" to newId(), "documentType" to documentType, "documentNumber" to documentNumber, "businessName" to businessName,
            "firstname" to firstName, "lastname" to lastName,
        )
        entry.putAll(more)
        store.table<JsonMap>("census")[entry.str("id")!!] = entry
        entry
    }

    /**
     * Rows of a company-database table the store keeps no records of (DiningTable, AttentionArea,
     * PreparationArea, Printer, AuthorizeActionReason, Discount, ...), by the column names of
     * SqliteService.SCHEMA; they go into the file "generate v2" serves.
     */
    @JvmStatic
    fun seedCompanyDatabaseRows(company: Company, table: String, vararg rows: Map<String, Any?>) = synchronized(store) {
        SqliteService.seededRows(store).getOrPut(company.id) { LinkedHashMap() }.getOrPut(table) { mutableListOf() }.addAll(rows)
    }

    /** A coupon code for a discount seeded with seedCompanyDatabaseRows(company, "Discount", ...). */
    @JvmStatic
    @JvmOverloads
    fun seedCoupon(company: Company, code: String, discountId: String, name: String, uses: Int = Int.MAX_VALUE) = synchronized(store) {
        store.table<CouponRecord>("coupon")[code] = CouponRecord(code, company.id, discountId, name, uses)
    }

    /** A published version of an app (the updater's "check" offers the newest build above the app's). */
    @JvmStatic
    @JvmOverloads
    fun seedAppVersion(
        appId: String,
        module: String,
        version: String,
        build: Int,
        apk: ByteArray = ByteArray(0),
        required: Boolean = false,
        environment: String = "dev",
        updateChannel: String = "stable",
        news: String? = null,
    ): String = synchronized(store) {
        val id = newId()
        store.table<AppVersionRecord>("appVersion")[id] = AppVersionRecord(
            linkedMapOf(
                "_id" to id, "identifier" to "$appId-$version", "appId" to appId, "version" to version, "build" to build,
                "url" to baseUrl + "app-version/files/$id.apk", "news" to news, "size" to apk.size.toLong(), "required" to required,
                "createdAt" to System.currentTimeMillis(), "module" to module, "environment" to environment, "updateChannel" to updateChannel,
            ),
            apk,
        )
        id
    }

    /** The company seedUser uses when none is given. */
    @JvmStatic
    fun defaultCompany(): Company = synchronized(store) {
        store.companies.all().firstOrNull() ?: seedCompany("Bodega Demo S.A.C.")
    }

    // endregion

    private fun buildRouter(store: Store): Router = Router().also { r ->
        CryptoService(store).install(r)
        AccountService(store).install(r)
        CompanyService(store).install(r)
        DeviceService(store).install(r)
        SettingsService(store).install(r)
        SqliteService(store).install(r)
        LogService(store).install(r)
        CatalogService(store).install(r)
        CustomerService(store).install(r)
        CashService(store).install(r)
        CheckoutService(store).install(r)
        PreparationOrderService(store).install(r)
        PayService(store).install(r)
        ReportService(store).install(r)
        SupplierService(store).install(r)
        PayablesService(store).install(r)
        TipService(store).install(r)
    }

    private fun dispatch(exchange: HttpExchange) {
        val method = exchange.requestMethod.uppercase()
        var segments = exchange.requestURI.rawPath.trim('/').split('/').filter { it.isNotEmpty() }.map { Call.decode(it) }
        var service: String? = null
        if (segments.isNotEmpty() && segments[0] in SERVICE_PREFIXES) {
            service = segments[0]
            segments = segments.drop(1)
        }
        val path = segments.joinToString("/")
        val currentStore = store
        var call: Call? = null
        val reply: Reply = try {
            val found = router.find(method, service, segments) ?: throw Fail(404, "no route: $method $path")
            call = Call(exchange, service, path, found.second)
            synchronized(currentStore) { found.first(call) }
        } catch (fail: Fail) {
            if (fail.status == 204 || fail.status == 401) {
                Reply.Empty(fail.status)
            } else {
                val body = mapOf("statusCode" to fail.status, "code" to fail.code, "message" to fail.message, "error" to fail.message)
                Reply.Body(fail.status, "application/json; charset=utf-8", Json.write<Map<String, Any?>>(body).toByteArray())
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            val body = mapOf("statusCode" to 500, "code" to 500, "message" to (e.message ?: e.toString()))
            Reply.Body(500, "application/json; charset=utf-8", Json.write<Map<String, Any?>>(body).toByteArray())
        }
        val requestBody = try { call?.bodyText ?: "" } catch (e: Exception) { "" }
        currentStore.calls += CallRecord(method, path, reply.status, requestBody)
        write(exchange, method, reply)
    }

    private fun write(exchange: HttpExchange, method: String, reply: Reply) {
        try {
            when (reply) {
                is Reply.Body -> {
                    exchange.responseHeaders.set("Content-Type", reply.contentType)
                    if (method == "HEAD" || reply.status == 204) {
                        exchange.sendResponseHeaders(reply.status, -1)
                    } else {
                        exchange.sendResponseHeaders(reply.status, reply.bytes.size.toLong().takeIf { it > 0 } ?: -1)
                        if (reply.bytes.isNotEmpty()) exchange.responseBody.use { it.write(reply.bytes) }
                    }
                }
                is Reply.Empty -> exchange.sendResponseHeaders(reply.status, -1)
                is Reply.Head -> {
                    reply.headers.forEach { (k, v) -> exchange.responseHeaders.set(k, v) }
                    exchange.sendResponseHeaders(reply.status, -1)
                }
            }
        } finally {
            exchange.close()
        }
    }
}

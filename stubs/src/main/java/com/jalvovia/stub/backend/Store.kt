/*
 * Keeps every record in insertion-ordered maps keyed by id, either as the typed tables on Store or
 * as named tables that table() creates under a lock on first use. Lookups that miss throw Fail
 * with an HTTP status, and the status becomes the reply. The extension functions below work out
 * who and what a call refers to. A bearer token is looked up in tokens to get the user. The
 * company comes from the x-company-id header, then the user's current company, then the user's
 * first company. The establishment comes from the explicit id, localId, x-local-id, or the
 * x-device-id device; failing those, it falls back to the company's main or first establishment.
 */
package com.jalvovia.stub.backend

/*
 * Stand-in for the company's REST backend: its in-memory store. Users, companies, establishments
 * ("locals"), devices, sign-in tokens and crypto keys, plus one table per record kind that the
 * service files keep (products, customers, checkouts, ...). Everything a run creates lives here,
 * and a test reads it back through BackendStandIn.store.
 */

import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CountryEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DeviceTypeEnum
import com.jalvovia.common.android.library.enums.ExchangeRateProviderEnum
import com.jalvovia.common.android.library.enums.ExchangeRateTypeEnum
import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.common.android.library.enums.SubscriptionModeEnum
import com.jalvovia.common.android.library.enums.TakePreparationOrderServerTypeEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import java.util.Date
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

fun newId(): String = UUID.randomUUID().toString().replace("-", "")

class User(
    val id: String = newId(),
    var email: String,
    var password: String,
    var firstName: String,
    var lastName: String,
    /** bcrypt of the SHA-256 hex of the PIN, as the app keeps it (null: no PIN yet). */
    var pinHash: String? = null,
    var isNew: Boolean = false,
    var color: String = "#1E88E5",
    var phone: String? = null,
    var documentType: TypeDocumentIdentityEnum? = null,
    var documentNumber: String? = null,
    var gender: GenderEnum? = null,
    var birthDate: String? = null,
    var photo: String? = null,
    var currentCompanyId: String? = null,
    var active: Boolean = true,
)

class ExchangeRate(val date: String, val sale: Double, val purchase: Double)

class BankAccount(
    val id: String = newId(),
    var bank: BankEnum,
    var currency: CurrencyEnum,
    var accountType: BankAccountTypeEnum,
    var accountNumber: String,
    var accountNumberCci: String,
    var active: Boolean = true,
)

/** A QR wallet (acquirer) a device takes payments with. */
class QrSetting(
    val idAcquirerType: Int,
    var merchantNational: String? = null,
    var merchantForeign: String? = null,
    var user: String? = null,
    var password: String? = null,
    var active: Boolean = true,
)

class Company(
    val id: String = newId(),
    var businessName: String,
    var commercialName: String = businessName,
    var documentType: TypeDocumentIdentityEnum = TypeDocumentIdentityEnum.Ruc,
    var documentNumber: String = "20100000001",
    var fiscalAddress: String = "Av. Principal 123",
    var department: String = "LIMA",
    var province: String = "LIMA",
    var district: String = "MIRAFLORES",
    var ubigeo: String = "150122",
    var phone: String? = null,
    var email: String? = null,
    var mcc: String? = null,
    var slogan: String? = null,
    var ownerId: String? = null,
    /** User id to role in this company. */
    val members: MutableMap<String, RoleEnum> = LinkedHashMap(),
    /** A company starts on the free trial, as one registered through the app; a plan is bought separately. */
    var subscriptionMode: SubscriptionModeEnum = SubscriptionModeEnum.FreeTrial,
    var subscriptionTrialEnd: Date = Date(System.currentTimeMillis() + 30L * 86_400_000L),
    var country: CountryEnum = CountryEnum.Peru,
    var timezone: String = "America/Lima",
    var currencyNational: CurrencyEnum = CurrencyEnum.Pen,
    var currencyForeign: CurrencyEnum = CurrencyEnum.Usd,
    var allowBiCurrencySales: Boolean = false,
    var exchangeRateType: ExchangeRateTypeEnum = ExchangeRateTypeEnum.Manual,
    var exchangeRateProvider: ExchangeRateProviderEnum = ExchangeRateProviderEnum.Sunat,
    val exchangeRates: MutableList<ExchangeRate> = mutableListOf(),
    val bankAccounts: MutableList<BankAccount> = mutableListOf(),
    var detractionAccountNumber: String? = null,
    var detractionAccountCci: String? = null,
    var takePreparationOrderAvailable: Boolean = true,
    var takePreparationOrderServerType: TakePreparationOrderServerTypeEnum = TakePreparationOrderServerTypeEnum.Cloud,
    var quickSaleAvailable: Boolean = true,
    var productMasterAvailable: Boolean = true,
    var applyTip: Boolean = false,
    var canBilling: Boolean = true,
    var applyExternalBilling: Boolean = false,
    var npsActive: Boolean = false,
    var isRetentionAgent: Boolean = false,
    var consumptionSurcharge: Double? = null,
    var applyConsumptionSurcharge: Boolean = false,
    var keypadSizeCounter: String = "N",
    var keypadSizeMobile: String = "N",
    var cpeIntegrationType: String = "ARISALE",
    var cpeIntegrationEndpoint: String = "",
    var pseName: String = "AriSale",
    var pseResolution: String = "R.S. 000-2024/SUNAT",
    /** The company's generic product, which quick sales sell typed amounts as. */
    val genericProductId: String = newId(),
)

class Establishment(
    val id: String = newId(),
    val companyId: String,
    var name: String,
    var code: String = "0000",
    var address: String = "Av. Principal 123",
    var department: String = "LIMA",
    var province: String = "LIMA",
    var district: String = "MIRAFLORES",
    var ubigeo: String = "150122",
    var localServerIp: String? = null,
    var isMain: Boolean = false,
    var active: Boolean = true,
    var warehouseId: String = newId(),
    var warehouseName: String = "Almacén principal",
)

class Device(
    val id: String = newId(),
    val companyId: String,
    var establishmentId: String,
    var name: String,
    var type: DeviceTypeEnum = DeviceTypeEnum.PdvPublic,
    /** The hash the app keeps as its proof of the link ("linkedDeviceId"); null: not linked. */
    var linkedHash: String? = null,
    var linkedUserId: String? = null,
    var cashRegisterOpen: Boolean = false,
    var cashNational: Double = 0.0,
    var cashForeign: Double = 0.0,
    var idCashFlowGroupNational: String? = null,
    var idCashFlowGroupForeign: String? = null,
    // Each serial's sequence is the next number to use, starting at 1 as the app's DeviceEntity does.
    var invoiceSerial: String = "F001",
    var invoiceSequence: Int = 1,
    var invoiceCreditNoteSerial: String = "FC01",
    var invoiceCreditNoteSequence: Int = 1,
    var invoiceDebitNoteSerial: String = "FD01",
    var invoiceDebitNoteSequence: Int = 1,
    var ticketSerial: String = "B001",
    var ticketSequence: Int = 1,
    var ticketCreditNoteSerial: String = "BC01",
    var ticketCreditNoteSequence: Int = 1,
    var ticketDebitNoteSerial: String = "BD01",
    var ticketDebitNoteSequence: Int = 1,
    var orderSerial: String = "P001",
    var orderSequence: Int = 1,
    var internalControlSerial: String = "I001",
    var internalControlSequence: Int = 1,
    var receiveCashPayments: Boolean = true,
    var receiveCardPayments: Boolean = false,
    var receiveQrPayments: Boolean = false,
    var receiveCreditNotePayments: Boolean = false,
    var receiveThirdPartyPayments: Boolean = false,
    var receiveBankTransactionPayments: Boolean = false,
    var externalPinpadActive: Boolean = false,
    var externalPinpadAcquirers: IntArray = IntArray(0),
    var integratedPinpadActive: Boolean = false,
    var integratedPinpadAcquirer: Int = 1,
    var integratedPinpadMerchantNational: String? = null,
    var integratedPinpadMerchantForeign: String? = null,
    val qr: MutableList<QrSetting> = mutableListOf(),
    var quickSaleAvailable: Boolean = true,
    var autoPrint: Boolean = false,
    var idAttentionArea: String? = null,
    var attentionAreaName: String? = null,
    var adsType: String = "OPERATOR",
    val walkThroughsDone: MutableList<String> = mutableListOf(),
)

/** One call the stand-in answered, for a run to inspect. */
class CallRecord(val method: String, val path: String, val status: Int, val body: String)

/** Records of one kind, by id, in insertion order. */
class Table<T : Any> {
    val rows: MutableMap<String, T> = LinkedHashMap()
    operator fun get(id: String): T? = rows[id]
    operator fun set(id: String, value: T) { rows[id] = value }
    fun remove(id: String): T? = rows.remove(id)
    fun all(): List<T> = rows.values.toList()
    fun require(id: String): T = rows[id] ?: throw Fail(404, "not found: $id")
    val size: Int get() = rows.size
}

class Store {
    val users = Table<User>()
    val companies = Table<Company>()
    val establishments = Table<Establishment>()
    val devices = Table<Device>()

    /** Token to user id. */
    val tokens: MutableMap<String, String> = LinkedHashMap()

    /** Crypto id to AES key (hex) handed out by get-random-keys. */
    val cryptoKeys: MutableMap<String, String> = LinkedHashMap()

    /**
     * The app's own licence billing (card tokenization, plan and device purchases): unpaid
     * (declined) unless a run sets it.
     */
    @Volatile
    var billingPaid: Boolean = false

    /** Whether the acquirer behind transaction-service approves card and QR charges for sales. */
    @Volatile
    var acquirerApproves: Boolean = true

    /** Codes the backend would have sent by e-mail or SMS, oldest first. */
    val outbox: MutableList<SentCode> = CopyOnWriteArrayList()

    /** Every call answered, oldest first. */
    val calls: MutableList<CallRecord> = CopyOnWriteArrayList()

    private val tables = HashMap<String, Table<*>>()

    /** The table of one record kind, made on first use. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> table(name: String): Table<T> = synchronized(tables) {
        tables.getOrPut(name) { Table<T>() } as Table<T>
    }

    fun userByEmail(email: String): User? =
        users.all().firstOrNull { it.email.equals(email.trim(), ignoreCase = true) }

    fun issueToken(user: User): String {
        val token = "standin." + newId() + newId()
        tokens[token] = user.id
        return token
    }

    fun establishmentsOf(companyId: String): List<Establishment> =
        establishments.all().filter { it.companyId == companyId }

    fun devicesOf(establishmentId: String): List<Device> =
        devices.all().filter { it.establishmentId == establishmentId }

    fun companiesOf(userId: String): List<Company> =
        companies.all().filter { it.members.containsKey(userId) }
}

/** The signed-in user of a call (401, which the app reads as an expired token, if none). */
fun Store.user(call: Call): User =
    call.token?.let { tokens[it] }?.let { users[it] } ?: throw Fail(401, "unauthorized")

fun Store.userOrNull(call: Call): User? = call.token?.let { tokens[it] }?.let { users[it] }

/**
 * The company a call works on: the x-company-id header the app adds once it knows its company,
 * else the signed-in user's current company.
 */
fun Store.company(call: Call): Company {
    call.header("x-company-id")?.let { id -> companies[id]?.let { return it } }
    val user = userOrNull(call)
    user?.currentCompanyId?.let { id -> companies[id]?.let { return it } }
    user?.let { u -> companiesOf(u.id).firstOrNull()?.let { return it } }
    throw Fail(409, "no company")
}

/** The device of a call: the x-device-id header, or the given id. */
fun Store.device(call: Call, id: String? = null): Device {
    val deviceId = id ?: call.header("x-device-id") ?: throw Fail(400, "no device")
    return devices[deviceId] ?: throw Fail(404, "device not found")
}

/** The establishment of a call: the localId / x-local-id given, else the device's. */
fun Store.establishment(call: Call, id: String? = null): Establishment {
    val localId = id ?: call.q("localId") ?: call.header("x-local-id")
        ?: call.header("x-device-id")?.let { devices[it]?.establishmentId }
    localId?.let { establishments[it]?.let { e -> return e } }
    return establishmentsOf(company(call).id).firstOrNull { it.isMain }
        ?: establishmentsOf(company(call).id).firstOrNull()
        ?: throw Fail(404, "establishment not found")
}

/*
 * Converts CpeCreateRequest objects to and from JSON with Moshi, mapping each property to a wire
 * key that is sometimes renamed (cpeId for id, detail for products, client for customer, nps for
 * npsQualify). fromJson reads the object once, routes each key through the options table to a
 * per-type delegate adapter, and then checks that every required property was seen. When all seven
 * properties that have defaults were present, it calls the primary constructor directly. Otherwise
 * it looks up Kotlin's defaults constructor by reflection, caches it in constructorRef, and passes
 * a bit mask so the class fills in the absent defaults. toJson writes all 29 keys in the same
 * order as the options table.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.AppInfoRequest
import com.jalvovia.common.android.library.enums.CpeIntegrationTypeEnum
import com.jalvovia.common.android.library.enums.CreditTypeEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * One delegate adapter is held per distinct property type, and all of them are resolved from the
 * given Moshi once at construction. A Moshi that cannot supply one of them therefore fails when
 * this adapter is built, not while a request is being parsed.
 */
class CpeCreateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CpeCreateRequest>() {

    /**
     * Wire names appear in exactly the order of the when branches in fromJson, because selectName
     * returns the index into this list. Inserting or reordering a name without renumbering those
     * branches would send values to the wrong property. A key that is not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cpeId",
        "checkoutId",
        "parentId",
        "restoreStock",
        "currency",
        "company",
        "establishment",
        "warehouse",
        "invoiceTypeId",
        "serial",
        "sequence",
        "device",
        "user",
        "issueDate",
        "client",
        "detail",
        "footer",
        "note",
        "payments",
        "exchangeRate",
        "cpeIntegrationType",
        "wayToPay",
        "creditType",
        "creditDays",
        "installments",
        "paymentState",
        "nps",
        "shippingType",
        "appInfo"
    )

    /**
     * Shared by the five non-null string keys cpeId, checkoutId, currency, serial and sequence;
     * the last argument only names the property in Moshi's diagnostics.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * Used for parentId and note, which accept JSON null and keep it as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "idParent"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "restoreStock"
    )

    private val companyRequestAdapter: JsonAdapter<CpeCreateRequest.CompanyRequest> = moshi.adapter(
        CpeCreateRequest.CompanyRequest::class.java,
        emptySet(),
        "company"
    )

    private val establishmentRequestAdapter: JsonAdapter<CpeCreateRequest.EstablishmentRequest> = moshi.adapter(
        CpeCreateRequest.EstablishmentRequest::class.java,
        emptySet(),
        "establishment"
    )

    private val nullableWarehouseRequestAdapter: JsonAdapter<CpeCreateRequest.WarehouseRequest?> = moshi.adapter(
        CpeCreateRequest.WarehouseRequest::class.java,
        emptySet(),
        "warehouse"
    )

    private val typeInvoiceEnumAdapter: JsonAdapter<TypeInvoiceEnum> = moshi.adapter(
        TypeInvoiceEnum::class.java,
        emptySet(),
        "typeInvoice"
    )

    private val deviceRequestAdapter: JsonAdapter<CpeCreateRequest.DeviceRequest> = moshi.adapter(
        CpeCreateRequest.DeviceRequest::class.java,
        emptySet(),
        "device"
    )

    private val userRequestAdapter: JsonAdapter<CpeCreateRequest.UserRequest> = moshi.adapter(
        CpeCreateRequest.UserRequest::class.java,
        emptySet(),
        "user"
    )

    /**
     * issueDate is read as a primitive long and has no default, so an absent key fails in
     * fromJson.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "issueDate"
    )

    private val customerRequestAdapter: JsonAdapter<CpeCreateRequest.CustomerRequest> = moshi.adapter(
        CpeCreateRequest.CustomerRequest::class.java,
        emptySet(),
        "customer"
    )

    /**
     * Built with Types.newParameterizedType so the delegate knows the element type; a bare List
     * class would lose ProductRequest and could not decode the elements.
     */
    private val listOfProductRequestAdapter: JsonAdapter<List<CpeCreateRequest.ProductRequest>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            CpeCreateRequest.ProductRequest::class.java
        ),
        emptySet(),
        "products"
    )

    private val footerRequestAdapter: JsonAdapter<CpeCreateRequest.FooterRequest> = moshi.adapter(
        CpeCreateRequest.FooterRequest::class.java,
        emptySet(),
        "footer"
    )

    private val listOfPaymentRequestAdapter: JsonAdapter<List<CpeCreateRequest.PaymentRequest>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            CpeCreateRequest.PaymentRequest::class.java
        ),
        emptySet(),
        "payments"
    )

    private val exchangeRateRequestAdapter: JsonAdapter<CpeCreateRequest.ExchangeRateRequest> = moshi.adapter(
        CpeCreateRequest.ExchangeRateRequest::class.java,
        emptySet(),
        "exchangeRate"
    )

    private val cpeIntegrationTypeEnumAdapter: JsonAdapter<CpeIntegrationTypeEnum> = moshi.adapter(
        CpeIntegrationTypeEnum::class.java,
        emptySet(),
        "cpeIntegrationType"
    )

    private val wayToPayEnumAdapter: JsonAdapter<WayToPayEnum> = moshi.adapter(
        WayToPayEnum::class.java,
        emptySet(),
        "wayToPay"
    )

    private val nullableCreditTypeEnumAdapter: JsonAdapter<CreditTypeEnum?> = moshi.adapter(
        CreditTypeEnum::class.java,
        emptySet(),
        "creditType"
    )

    /**
     * Serves both creditDays and installments.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "creditDays"
    )

    private val paymentStateEnumAdapter: JsonAdapter<PaymentStateEnum> = moshi.adapter(
        PaymentStateEnum::class.java,
        emptySet(),
        "paymentState"
    )

    /**
     * Decodes the nps key into the npsQualify property, keeping JSON null as null.
     */
    private val nullableNpsQualifyRequestAdapter: JsonAdapter<CpeCreateRequest.NpsQualifyRequest?> = moshi.adapter(
        CpeCreateRequest.NpsQualifyRequest::class.java,
        emptySet(),
        "npsQualify"
    )

    private val shippingTypeEnumAdapter: JsonAdapter<ShippingTypeEnum> = moshi.adapter(
        ShippingTypeEnum::class.java,
        emptySet(),
        "shippingType"
    )

    private val nullableAppInfoRequestAdapter: JsonAdapter<AppInfoRequest?> = moshi.adapter(
        AppInfoRequest::class.java,
        emptySet(),
        "appInfo"
    )

    @Volatile
    private var constructorRef: Constructor<CpeCreateRequest>? = null

    /**
     * The capacity of 38 equals the length of the built text (21 + 16 + 1 characters), so the
     * builder never has to grow.
     */
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("CpeCreateRequest").append(")") }

    /**
     * Each local holds the last value seen for its key, so a duplicate key overwrites the earlier
     * value, and null means the key has not been seen yet. An explicit JSON null for a non-null
     * property throws at once through Util.unexpectedNull. A required key that is absent throws
     * through Util.missingProperty only after the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): CpeCreateRequest? {
        var id: String? = null
        var idCheckout: String? = null
        var idParent: String? = null
        // Starts as false instead of null so the reflective path never passes null for the
        // primitive boolean parameter, which newInstance would reject. When the key is absent, bit
        // 3 stays set and the constructor uses the class default rather than this false.
        var restoreStock: Boolean? = false
        var idCurrency: String? = null
        var company: CpeCreateRequest.CompanyRequest? = null
        var establishment: CpeCreateRequest.EstablishmentRequest? = null
        var warehouse: CpeCreateRequest.WarehouseRequest? = null
        var typeInvoice: TypeInvoiceEnum? = null
        var serial: String? = null
        var sequence: String? = null
        var device: CpeCreateRequest.DeviceRequest? = null
        var user: CpeCreateRequest.UserRequest? = null
        var issueDate: Long? = null
        var customer: CpeCreateRequest.CustomerRequest? = null
        var products: List<CpeCreateRequest.ProductRequest>? = null
        var footer: CpeCreateRequest.FooterRequest? = null
        var note: String? = null
        var payments: List<CpeCreateRequest.PaymentRequest>? = null
        var exchangeRate: CpeCreateRequest.ExchangeRateRequest? = null
        var cpeIntegrationType: CpeIntegrationTypeEnum? = null
        var wayToPay: WayToPayEnum? = null
        var creditType: CreditTypeEnum? = null
        var creditDays: Int? = null
        var installments: Int? = null
        var paymentState: PaymentStateEnum? = null
        var npsQualify: CpeCreateRequest.NpsQualifyRequest? = null
        var shippingType: ShippingTypeEnum? = null
        var appInfo: AppInfoRequest? = null
        // Each cleared bit marks a parameter with a default value that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // The index comes from options: 0 for cpeId through 28 for appInfo, and -1 for any key
            // not in the list.
            when (reader.selectName(options)) {
                0 -> {
                    // A missing cpeId is tolerated until the object ends, but a JSON null fails
                    // immediately, and the error names both the property id and the key cpeId.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "cpeId", reader)
                }
                1 -> {
                    idCheckout = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idCheckout", "checkoutId", reader)
                }
                2 -> {
                    idParent = nullableStringAdapter.fromJson(reader)
                    // Clears bit 2 (0xfffffffb is all ones except 0x4), which matches idParent's
                    // position 2 in the constructor. The bit is cleared even when the value is
                    // JSON null, so an explicit null replaces the default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    restoreStock = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restoreStock", "restoreStock", reader)
                    // Each defaulted property clears the bit equal to its constructor position.
                    // The same rule gives bits 9, 10, 15, 17 and 18 below; for example, 0xfffffdff
                    // clears 0x200 for serial.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    idCurrency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idCurrency", "currency", reader)
                }
                5 -> {
                    company = companyRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("company", "company", reader)
                }
                6 -> {
                    establishment = establishmentRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("establishment", "establishment", reader)
                }
                7 -> {
                    // warehouse leaves the mask untouched, so an absent key passes null to the
                    // constructor. The same holds for creditType, npsQualify and appInfo.
                    warehouse = nullableWarehouseRequestAdapter.fromJson(reader)
                }
                8 -> {
                    typeInvoice = typeInvoiceEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeInvoice", "invoiceTypeId", reader)
                }
                9 -> {
                    serial = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serial", "serial", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    sequence = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sequence", "sequence", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    device = deviceRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device", reader)
                }
                12 -> {
                    user = userRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
                }
                13 -> {
                    issueDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issueDate", "issueDate", reader)
                }
                14 -> {
                    customer = customerRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customer", "client", reader)
                }
                15 -> {
                    // products has a default (bit 15) but is non-null, so an absent detail key
                    // uses the default while a JSON null throws.
                    products = listOfProductRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products", "detail", reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    footer = footerRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("footer", "footer", reader)
                }
                17 -> {
                    note = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    payments = listOfPaymentRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payments", "payments", reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    exchangeRate = exchangeRateRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exchangeRate", "exchangeRate", reader)
                }
                20 -> {
                    cpeIntegrationType = cpeIntegrationTypeEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cpeIntegrationType", "cpeIntegrationType", reader)
                }
                21 -> {
                    wayToPay = wayToPayEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wayToPay", "wayToPay", reader)
                }
                22 -> {
                    creditType = nullableCreditTypeEnumAdapter.fromJson(reader)
                }
                23 -> {
                    creditDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creditDays", "creditDays", reader)
                }
                24 -> {
                    installments = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("installments", "installments", reader)
                }
                25 -> {
                    paymentState = paymentStateEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentState", "paymentState", reader)
                }
                26 -> {
                    npsQualify = nullableNpsQualifyRequestAdapter.fromJson(reader)
                }
                27 -> {
                    shippingType = shippingTypeEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shippingType", "shippingType", reader)
                }
                28 -> {
                    appInfo = nullableAppInfoRequestAdapter.fromJson(reader)
                }
                -1 -> {
                    // Consumes the unknown name and its whole value, including any nested object
                    // or array, so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfff979f3 is -1 with bits 2, 3, 9, 10, 15, 17 and 18 cleared (together 0x6860c).
        // Matching it means every defaulted key was present, so no default is needed and the
        // primary constructor can run without reflection.
        if (mask0 == 0xfff979f3.toInt()) {
            // The as casts and the !! hold here. The mask proves that serial, sequence, products
            // and payments were each assigned a non-null value, and restoreStock was never null.
            return CpeCreateRequest(
                id = id ?: throw Util.missingProperty("id", "cpeId", reader),
                idCheckout = idCheckout ?: throw Util.missingProperty("idCheckout", "checkoutId", reader),
                idParent = idParent,
                restoreStock = restoreStock!!,
                idCurrency = idCurrency ?: throw Util.missingProperty("idCurrency", "currency", reader),
                company = company ?: throw Util.missingProperty("company", "company", reader),
                establishment = establishment ?: throw Util.missingProperty("establishment", "establishment", reader),
                warehouse = warehouse,
                typeInvoice = typeInvoice ?: throw Util.missingProperty("typeInvoice", "invoiceTypeId", reader),
                serial = serial as String,
                sequence = sequence as String,
                device = device ?: throw Util.missingProperty("device", "device", reader),
                user = user ?: throw Util.missingProperty("user", "user", reader),
                issueDate = issueDate ?: throw Util.missingProperty("issueDate", "issueDate", reader),
                customer = customer ?: throw Util.missingProperty("customer", "client", reader),
                products = products as List<CpeCreateRequest.ProductRequest>,
                footer = footer ?: throw Util.missingProperty("footer", "footer", reader),
                note = note,
                payments = payments as List<CpeCreateRequest.PaymentRequest>,
                exchangeRate = exchangeRate ?: throw Util.missingProperty("exchangeRate", "exchangeRate", reader),
                cpeIntegrationType = cpeIntegrationType ?: throw Util.missingProperty("cpeIntegrationType", "cpeIntegrationType", reader),
                wayToPay = wayToPay ?: throw Util.missingProperty("wayToPay", "wayToPay", reader),
                creditType = creditType,
                creditDays = creditDays ?: throw Util.missingProperty("creditDays", "creditDays", reader),
                installments = installments ?: throw Util.missingProperty("installments", "installments", reader),
                paymentState = paymentState ?: throw Util.missingProperty("paymentState", "paymentState", reader),
                npsQualify = npsQualify,
                shippingType = shippingType ?: throw Util.missingProperty("shippingType", "shippingType", reader),
                appInfo = appInfo
            )
        }
        // At least one defaulted key was absent. The parameter list names the 29 property types,
        // then an Int for the default mask, then the DefaultConstructorMarker, which matches the
        // extra constructor Kotlin provides for constructors with default arguments. Any change to
        // a property's type or order in CpeCreateRequest must be repeated here.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<CpeCreateRequest> = constructorRef ?:
            CpeCreateRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                CpeCreateRequest.CompanyRequest::class.java,
                CpeCreateRequest.EstablishmentRequest::class.java,
                CpeCreateRequest.WarehouseRequest::class.java,
                TypeInvoiceEnum::class.java,
                String::class.java,
                String::class.java,
                CpeCreateRequest.DeviceRequest::class.java,
                CpeCreateRequest.UserRequest::class.java,
                Long::class.javaPrimitiveType,
                CpeCreateRequest.CustomerRequest::class.java,
                List::class.java,
                CpeCreateRequest.FooterRequest::class.java,
                String::class.java,
                List::class.java,
                CpeCreateRequest.ExchangeRateRequest::class.java,
                CpeIntegrationTypeEnum::class.java,
                WayToPayEnum::class.java,
                CreditTypeEnum::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                PaymentStateEnum::class.java,
                CpeCreateRequest.NpsQualifyRequest::class.java,
                ShippingTypeEnum::class.java,
                AppInfoRequest::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // Required properties are checked again because the fast path's checks were not reached.
        // The first missing one in this order is the one reported.
        var localCpeId = id
        if (localCpeId == null) {
            throw Util.missingProperty("id", "cpeId", reader)
        }
        var localCheckoutId = idCheckout
        if (localCheckoutId == null) {
            throw Util.missingProperty("idCheckout", "checkoutId", reader)
        }
        var localCurrency = idCurrency
        if (localCurrency == null) {
            throw Util.missingProperty("idCurrency", "currency", reader)
        }
        var localCompany = company
        if (localCompany == null) {
            throw Util.missingProperty("company", "company", reader)
        }
        var localEstablishment = establishment
        if (localEstablishment == null) {
            throw Util.missingProperty("establishment", "establishment", reader)
        }
        var localTypeInvoice = typeInvoice
        if (localTypeInvoice == null) {
            throw Util.missingProperty("typeInvoice", "invoiceTypeId", reader)
        }
        var localDevice = device
        if (localDevice == null) {
            throw Util.missingProperty("device", "device", reader)
        }
        var localUser = user
        if (localUser == null) {
            throw Util.missingProperty("user", "user", reader)
        }
        var localIssueDate = issueDate
        if (localIssueDate == null) {
            throw Util.missingProperty("issueDate", "issueDate", reader)
        }
        var localCustomer = customer
        if (localCustomer == null) {
            throw Util.missingProperty("customer", "client", reader)
        }
        var localFooter = footer
        if (localFooter == null) {
            throw Util.missingProperty("footer", "footer", reader)
        }
        var localExchangeRate = exchangeRate
        if (localExchangeRate == null) {
            throw Util.missingProperty("exchangeRate", "exchangeRate", reader)
        }
        var localCpeIntegrationType = cpeIntegrationType
        if (localCpeIntegrationType == null) {
            throw Util.missingProperty("cpeIntegrationType", "cpeIntegrationType", reader)
        }
        var localWayToPay = wayToPay
        if (localWayToPay == null) {
            throw Util.missingProperty("wayToPay", "wayToPay", reader)
        }
        var localCreditDays = creditDays
        if (localCreditDays == null) {
            throw Util.missingProperty("creditDays", "creditDays", reader)
        }
        var localInstallments = installments
        if (localInstallments == null) {
            throw Util.missingProperty("installments", "installments", reader)
        }
        var localPaymentState = paymentState
        if (localPaymentState == null) {
            throw Util.missingProperty("paymentState", "paymentState", reader)
        }
        var localShippingType = shippingType
        if (localShippingType == null) {
            throw Util.missingProperty("shippingType", "shippingType", reader)
        }
        // The 29 property values come first, then the mask, then the marker slot, in the order of
        // the getDeclaredConstructor parameter list.
        val arguments: Array<Any?> = arrayOfNulls(31)
        arguments[0] = id
        arguments[1] = idCheckout
        arguments[2] = idParent
        arguments[3] = restoreStock
        arguments[4] = idCurrency
        arguments[5] = company
        arguments[6] = establishment
        arguments[7] = warehouse
        arguments[8] = typeInvoice
        // serial may be null here when its key was absent; because bit 9 is still set, the
        // constructor ignores the null and uses the default.
        arguments[9] = serial
        arguments[10] = sequence
        arguments[11] = device
        arguments[12] = user
        arguments[13] = issueDate
        arguments[14] = customer
        arguments[15] = products
        arguments[16] = footer
        arguments[17] = note
        arguments[18] = payments
        arguments[19] = exchangeRate
        arguments[20] = cpeIntegrationType
        arguments[21] = wayToPay
        arguments[22] = creditType
        arguments[23] = creditDays
        arguments[24] = installments
        arguments[25] = paymentState
        arguments[26] = npsQualify
        arguments[27] = shippingType
        arguments[28] = appInfo
        // For example, a body lacking only parentId and note keeps bits 2 and 17 set, so mask0 is
        // 0xfff979f3 | 0x20004 = 0xfffb79f7. The constructor then substitutes defaults for exactly
        // those two properties.
        arguments[29] = mask0
        // The marker parameter only has to exist, so its slot is filled with null.
        arguments[30] = null
        // Any exception thrown inside the CpeCreateRequest constructor reaches the caller wrapped
        // in InvocationTargetException, as with any reflective newInstance call.
        return localConstructor.newInstance(*arguments)
    }

    /**
     * Writes every property under its wire name in options order. Nullable properties are handed
     * to their adapters as null, and whether the name and the null are then emitted depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CpeCreateRequest?) {
        // Rejects null up front instead of writing JSON null, so this adapter on its own cannot
        // serialize a nullable CpeCreateRequest.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cpeId")
        stringAdapter.toJson(writer, value_.id)
        writer.name("checkoutId")
        stringAdapter.toJson(writer, value_.idCheckout)
        writer.name("parentId")
        nullableStringAdapter.toJson(writer, value_.idParent)
        writer.name("restoreStock")
        booleanAdapter.toJson(writer, value_.restoreStock)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.idCurrency)
        writer.name("company")
        companyRequestAdapter.toJson(writer, value_.company)
        writer.name("establishment")
        establishmentRequestAdapter.toJson(writer, value_.establishment)
        writer.name("warehouse")
        nullableWarehouseRequestAdapter.toJson(writer, value_.warehouse)
        writer.name("invoiceTypeId")
        typeInvoiceEnumAdapter.toJson(writer, value_.typeInvoice)
        writer.name("serial")
        stringAdapter.toJson(writer, value_.serial)
        writer.name("sequence")
        stringAdapter.toJson(writer, value_.sequence)
        writer.name("device")
        deviceRequestAdapter.toJson(writer, value_.device)
        writer.name("user")
        userRequestAdapter.toJson(writer, value_.user)
        writer.name("issueDate")
        longAdapter.toJson(writer, value_.issueDate)
        writer.name("client")
        customerRequestAdapter.toJson(writer, value_.customer)
        writer.name("detail")
        // products goes out under detail, and customer goes out under client above, matching the
        // renamed keys fromJson accepts, so output written here reads back through the same
        // adapter.
        listOfProductRequestAdapter.toJson(writer, value_.products)
        writer.name("footer")
        footerRequestAdapter.toJson(writer, value_.footer)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value_.note)
        writer.name("payments")
        listOfPaymentRequestAdapter.toJson(writer, value_.payments)
        writer.name("exchangeRate")
        exchangeRateRequestAdapter.toJson(writer, value_.exchangeRate)
        writer.name("cpeIntegrationType")
        cpeIntegrationTypeEnumAdapter.toJson(writer, value_.cpeIntegrationType)
        writer.name("wayToPay")
        wayToPayEnumAdapter.toJson(writer, value_.wayToPay)
        writer.name("creditType")
        nullableCreditTypeEnumAdapter.toJson(writer, value_.creditType)
        writer.name("creditDays")
        intAdapter.toJson(writer, value_.creditDays)
        writer.name("installments")
        intAdapter.toJson(writer, value_.installments)
        writer.name("paymentState")
        paymentStateEnumAdapter.toJson(writer, value_.paymentState)
        writer.name("nps")
        // npsQualify is written under the short key nps, which is the same key fromJson reads at
        // index 26.
        nullableNpsQualifyRequestAdapter.toJson(writer, value_.npsQualify)
        writer.name("shippingType")
        shippingTypeEnumAdapter.toJson(writer, value_.shippingType)
        writer.name("appInfo")
        nullableAppInfoRequestAdapter.toJson(writer, value_.appInfo)
        writer.endObject()
    }
}

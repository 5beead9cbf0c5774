/*
 * Converts CheckoutCreateRequest objects to and from JSON with Moshi. Each property type gets a
 * delegate adapter, and all of them are resolved once, when the adapter is constructed. fromJson
 * walks the object key by key and matches each name against a fixed options table, storing the
 * value in a local. It then builds the request directly, or, when any of five defaulted properties
 * was absent, through the Kotlin default-argument constructor, which it finds by reflection and
 * caches. toJson writes every property under its JSON name in a fixed order. Several JSON names
 * differ from the property names, so the options table, the error calls and toJson must all keep
 * the same mapping.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.AppInfoRequest
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.SaleStateEnum
import com.jalvovia.common.android.library.enums.StateSaleEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Uses the Moshi instance only to resolve the delegate adapters below. It is a plain constructor
 * parameter, so the adapter holds no reference to it afterwards.
 */
class CheckoutCreateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckoutCreateRequest>() {
    /**
     * selectName returns a name's position in this list, so the order must match the when branches
     * in fromJson; for example "client" is index 9 and lands in customer. Inserting or reordering
     * a name here without renumbering the branches would put values into the wrong locals.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("checkoutId",
            "state", "saleStateCurrent", "saleStates", "paymentState", "device",
            "attentionArea", "diningTable", "data", "client", "billingInformation",
            "shippingInformation", "generateCpe", "cashier", "seller", "orderSerial",
            "orderNumber", "payments", "products", "nps", "appInfo", "authorizationActions",
            "discounts")

    /**
     * Serves only id. A null result is rejected at the call site, not by this adapter's declared
     * type. The third argument names the property in Moshi's error message if no adapter can be
     * resolved.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val saleStateEnumAdapter: JsonAdapter<SaleStateEnum> =
            moshi.adapter(SaleStateEnum::class.java, emptySet(), "saleState")

    private val stateSaleEnumAdapter: JsonAdapter<StateSaleEnum> =
            moshi.adapter(StateSaleEnum::class.java, emptySet(), "stateSale")

    /**
     * The parameterized List type makes Moshi build a list adapter that delegates each element to
     * the StateSaleRequest adapter.
     */
    private val listOfStateSaleRequestAdapter: JsonAdapter<List<CheckoutCreateRequest.StateSaleRequest>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    CheckoutCreateRequest.StateSaleRequest::class.java), emptySet(), "saleStates")

    private val paymentStateEnumAdapter: JsonAdapter<PaymentStateEnum> =
            moshi.adapter(PaymentStateEnum::class.java, emptySet(), "paymentState")

    private val deviceRequestAdapter: JsonAdapter<CheckoutCreateRequest.DeviceRequest> =
            moshi.adapter(CheckoutCreateRequest.DeviceRequest::class.java, emptySet(), "device")

    /**
     * The nullable adapters are used as they are in fromJson, so an explicit JSON null and a
     * missing key both leave the property null.
     */
    private val nullableAttentionAreaRequestAdapter:
            JsonAdapter<CheckoutCreateRequest.AttentionAreaRequest?> =
            moshi.adapter(CheckoutCreateRequest.AttentionAreaRequest::class.java,
                    emptySet(), "attentionArea")

    private val nullableDiningTableRequestAdapter:
            JsonAdapter<CheckoutCreateRequest.DiningTableRequest?> =
            moshi.adapter(CheckoutCreateRequest.DiningTableRequest::class.java,
                    emptySet(), "diningTable")

    private val dataRequestAdapter: JsonAdapter<CheckoutCreateRequest.DataRequest> =
            moshi.adapter(CheckoutCreateRequest.DataRequest::class.java, emptySet(), "data")

    private val nullableCustomerRequestAdapter:
            JsonAdapter<CheckoutCreateRequest.CustomerRequest?> =
            moshi.adapter(CheckoutCreateRequest.CustomerRequest::class.java,
                    emptySet(), "customer")

    private val nullableBillingInformationRequestAdapter:
            JsonAdapter<CheckoutCreateRequest.BillingInformationRequest?> =
            moshi.adapter(CheckoutCreateRequest.BillingInformationRequest::class.java,
                    emptySet(), "billingInformation")

    private val nullableShippingInformationRequestAdapter:
            JsonAdapter<CheckoutCreateRequest.ShippingInformationRequest?> =
            moshi.adapter(CheckoutCreateRequest.ShippingInformationRequest::class.java,
                    emptySet(), "shippingInformation")

    /**
     * Resolved for the primitive boolean type; fromJson still rejects a null result for
     * generateCpe.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "generateCpe")

    /**
     * One adapter serves both cashier and seller, since both are UserRequest values.
     */
    private val userRequestAdapter: JsonAdapter<CheckoutCreateRequest.UserRequest> =
            moshi.adapter(CheckoutCreateRequest.UserRequest::class.java, emptySet(), "cashier")

    /**
     * Shared by orderSerial and orderSequence. Unlike with id, a null read through it is kept as
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "orderSerial")

    private val listOfPaymentRequestAdapter: JsonAdapter<List<CheckoutCreateRequest.PaymentRequest>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    CheckoutCreateRequest.PaymentRequest::class.java), emptySet(), "payments")

    private val listOfProductRequestAdapter: JsonAdapter<List<CheckoutCreateRequest.ProductRequest>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    CheckoutCreateRequest.ProductRequest::class.java), emptySet(), "products")

    private val nullableNpsQualifyRequestAdapter:
            JsonAdapter<CheckoutCreateRequest.NpsQualifyRequest?> =
            moshi.adapter(CheckoutCreateRequest.NpsQualifyRequest::class.java, emptySet(), "npsQualify")

    private val nullableAppInfoRequestAdapter: JsonAdapter<AppInfoRequest?> =
            moshi.adapter(AppInfoRequest::class.java, emptySet(), "appInfo")

    private val listOfAuthorizeActionRequestAdapter:
            JsonAdapter<List<CheckoutCreateRequest.AuthorizeActionRequest>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    CheckoutCreateRequest.AuthorizeActionRequest::class.java),
                    emptySet(), "authorizeActions")

    private val listOfDiscountRequestAdapter:
            JsonAdapter<List<CheckoutCreateRequest.DiscountRequest>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    CheckoutCreateRequest.DiscountRequest::class.java),
                    emptySet(), "discounts")

    @Volatile
    private var constructorRef: Constructor<CheckoutCreateRequest>? = null

    /**
     * The capacity 43 is exactly the length of the result: 21 characters of prefix, 21 of class
     * name and one closing parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(43)
                .append("GeneratedJsonAdapter(").append("CheckoutCreateRequest").append(')')
                .toString()
    }

    /**
     * Reads one JSON object into a CheckoutCreateRequest. A JSON null for a non-null property
     * throws at once via Util.unexpectedNull. A required property that never appears throws after
     * the loop via Util.missingProperty, which names both the Kotlin property and the JSON key. A
     * repeated key overwrites the earlier value, so the last one wins.
     */
    override fun fromJson(reader: JsonReader): CheckoutCreateRequest {
        var id: String? = null
        var saleState: SaleStateEnum? = null
        var stateSale: StateSaleEnum? = null
        var saleStates: List<CheckoutCreateRequest.StateSaleRequest>? = null
        var paymentState: PaymentStateEnum? = null
        var device: CheckoutCreateRequest.DeviceRequest? = null
        var attentionArea: CheckoutCreateRequest.AttentionAreaRequest? = null
        var diningTable: CheckoutCreateRequest.DiningTableRequest? = null
        var data_: CheckoutCreateRequest.DataRequest? = null
        var customer: CheckoutCreateRequest.CustomerRequest? = null
        var billingInformation: CheckoutCreateRequest.BillingInformationRequest? = null
        var shippingInformation: CheckoutCreateRequest.ShippingInformationRequest? = null
        // Starts as false rather than null, so that a non-null value can still be passed to the
        // primitive boolean parameter when the key is absent. In that case bit 12 of mask0 stays
        // set.
        var generateCpe: Boolean? = false
        var cashier: CheckoutCreateRequest.UserRequest? = null
        var seller: CheckoutCreateRequest.UserRequest? = null
        var orderSerial: String? = null
        var orderSequence: String? = null
        var payments: List<CheckoutCreateRequest.PaymentRequest>? = null
        var products: List<CheckoutCreateRequest.ProductRequest>? = null
        var npsQualify: CheckoutCreateRequest.NpsQualifyRequest? = null
        var appInfo: AppInfoRequest? = null
        var authorizeActions: List<CheckoutCreateRequest.AuthorizeActionRequest>? = null
        var discounts: List<CheckoutCreateRequest.DiscountRequest>? = null
        // Each cleared bit marks a defaulted constructor parameter that was present in the JSON
        var mask0 = -1

        // Throws unless the next token opens an object, so a top-level array or null fails here.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Consumes an unknown key together with its value so the loop can go on to the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Properties 0 to 5, 8, 13 and 14 are required and non-null. An explicit null
                    // throws here, while a missing key is only detected after the loop.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "checkoutId", reader)
                }
                1 -> {
                    saleState = saleStateEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saleState",
                            "state", reader)
                }
                2 -> {
                    stateSale = stateSaleEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stateSale",
                            "saleStateCurrent", reader)
                }
                3 -> {
                    saleStates = listOfStateSaleRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saleStates",
                            "saleStates", reader)
                }
                4 -> {
                    paymentState = paymentStateEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentState",
                            "paymentState", reader)
                }
                5 -> {
                    device = deviceRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device",
                            "device", reader)
                }
                6 -> {
                    // Nullable and without a default bit, so neither null nor absence touches
                    // mask0.
                    attentionArea = nullableAttentionAreaRequestAdapter.fromJson(reader)
                }
                7 -> {
                    diningTable = nullableDiningTableRequestAdapter.fromJson(reader)
                }
                8 -> {
                    data_ = dataRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                            "data", reader)
                }
                9 -> {
                    customer = nullableCustomerRequestAdapter.fromJson(reader)
                }
                10 -> {
                    billingInformation = nullableBillingInformationRequestAdapter.fromJson(reader)
                }
                11 -> {
                    shippingInformation =
                            nullableShippingInformationRequestAdapter.fromJson(reader)
                }
                12 -> {
                    generateCpe = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("generateCpe",
                            "generateCpe", reader)
                    // Clears bit 12, the position of generateCpe among the constructor parameters,
                    // to record that the key was present.
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    cashier = userRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cashier",
                            "cashier", reader)
                }
                14 -> {
                    seller = userRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seller",
                            "seller", reader)
                }
                15 -> {
                    orderSerial = nullableStringAdapter.fromJson(reader)
                }
                16 -> {
                    orderSequence = nullableStringAdapter.fromJson(reader)
                }
                17 -> {
                    payments = listOfPaymentRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payments",
                            "payments", reader)
                    // Bit 17 marks payments. The products, authorizeActions and discounts branches
                    // below clear bits 18, 21 and 22 in the same way.
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    products = listOfProductRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products",
                            "products", reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    npsQualify = nullableNpsQualifyRequestAdapter.fromJson(reader)
                }
                20 -> {
                    appInfo = nullableAppInfoRequestAdapter.fromJson(reader)
                }
                21 -> {
                    authorizeActions = listOfAuthorizeActionRequestAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("authorizeActions", "authorizationActions",
                                    reader)
                    // authorizeActions is read from the key "authorizationActions", so both names
                    // appear in the error call.
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    discounts = listOfDiscountRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discounts",
                            "discounts", reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
            }
        }
        // Runs once every key has been consumed, and throws if the object is not properly closed.
        reader.endObject()
        // 0xff99efff is -1 with bits 12, 17, 18, 21 and 22 cleared, so this branch runs only when
        // all five defaulted keys were present. Example: JSON lacking only discounts leaves bit 22
        // set, giving mask0 = 0xffd9efff, so the reflective branch runs instead.
        if (mask0 == 0xff99efff.toInt()) {
            // The casts on generateCpe and the four lists hold here because reaching this branch
            // means each was assigned from a non-null adapter result.
            return CheckoutCreateRequest(
                    id = id ?: throw Util.missingProperty("id", "checkoutId", reader),
                    saleState = saleState ?: throw Util.missingProperty("saleState", "state",
                            reader),
                    stateSale = stateSale ?: throw Util.missingProperty("stateSale", "saleStateCurrent",
                            reader),
                    saleStates = saleStates ?: throw Util.missingProperty("saleStates", "saleStates",
                            reader),
                    paymentState = paymentState ?: throw Util.missingProperty("paymentState",
                            "paymentState", reader),
                    device = device ?: throw Util.missingProperty("device", "device", reader),
                    attentionArea = attentionArea,
                    diningTable = diningTable,
                    data = data_ ?: throw Util.missingProperty("data_", "data", reader),
                    customer = customer,
                    billingInformation = billingInformation,
                    shippingInformation = shippingInformation,
                    generateCpe = generateCpe as Boolean,
                    cashier = cashier ?: throw Util.missingProperty("cashier", "cashier",
                            reader),
                    seller = seller ?: throw Util.missingProperty("seller", "seller", reader),
                    orderSerial = orderSerial,
                    orderSequence = orderSequence,
                    payments = payments as List<CheckoutCreateRequest.PaymentRequest>,
                    products = products as List<CheckoutCreateRequest.ProductRequest>,
                    npsQualify = npsQualify,
                    appInfo = appInfo,
                    authorizeActions = authorizeActions as List<CheckoutCreateRequest.AuthorizeActionRequest>,
                    discounts = discounts as List<CheckoutCreateRequest.DiscountRequest>
            )
        } else {
            // The parameter types must match the default-argument constructor exactly. That means
            // the 23 properties in declaration order (Kotlin List erases to java.util.List,
            // written here as MutableList), then the Int mask and the marker type. Any change to
            // the class's constructor needs the same change here, or the lookup throws.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    (CheckoutCreateRequest::class.java.getDeclaredConstructor(String::class.java,
                            SaleStateEnum::class.java, StateSaleEnum::class.java,
                            MutableList::class.java, PaymentStateEnum::class.java,
                            CheckoutCreateRequest.DeviceRequest::class.java,
                            CheckoutCreateRequest.AttentionAreaRequest::class.java,
                            CheckoutCreateRequest.DiningTableRequest::class.java,
                            CheckoutCreateRequest.DataRequest::class.java,
                            CheckoutCreateRequest.CustomerRequest::class.java,
                            CheckoutCreateRequest.BillingInformationRequest::class.java,
                            CheckoutCreateRequest.ShippingInformationRequest::class.java,
                            Boolean::class.javaPrimitiveType,
                            CheckoutCreateRequest.UserRequest::class.java,
                            CheckoutCreateRequest.UserRequest::class.java, String::class.java,
                            String::class.java, MutableList::class.java, MutableList::class.java,
                            CheckoutCreateRequest.NpsQualifyRequest::class.java,
                            AppInfoRequest::class.java, MutableList::class.java, MutableList::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also
                                {
                                    // Stores the constructor so later reads skip the reflective
                                    // lookup.
                                    this.constructorRef = it
                                })
            // Passes a local for every parameter, including absent defaulted ones. For each bit
            // still set in mask0, the constructor discards the argument and uses the property's
            // declared default. The trailing null fills the marker slot. Required properties are
            // still checked first, so a missing id throws before any default is applied.
            return localConstructor.newInstance(id ?: throw Util.missingProperty("id",
                    "checkoutId", reader), saleState ?: throw Util.missingProperty("saleState",
                    "state", reader), stateSale ?: throw Util.missingProperty("stateSale",
                    "saleStateCurrent", reader), saleStates ?: throw Util.missingProperty("saleStates",
                    "saleStates", reader), paymentState ?: throw Util.missingProperty("paymentState",
                    "paymentState", reader), device ?: throw Util.missingProperty("device", "device",
                    reader), attentionArea as CheckoutCreateRequest.AttentionAreaRequest?,
                    diningTable as CheckoutCreateRequest.DiningTableRequest?, data_ ?: throw
                    Util.missingProperty("data_", "data", reader),
                    customer as CheckoutCreateRequest.CustomerRequest?,
                    billingInformation as CheckoutCreateRequest.BillingInformationRequest?,
                    shippingInformation as CheckoutCreateRequest.ShippingInformationRequest?,
                    generateCpe, cashier ?: throw Util.missingProperty("cashier", "cashier", reader),
                    seller ?: throw Util.missingProperty("seller", "seller", reader), orderSerial,
                    orderSequence, payments, products,
                    npsQualify as CheckoutCreateRequest.NpsQualifyRequest?,
                    appInfo as AppInfoRequest?, authorizeActions, discounts, mask0, null)
        }
    }

    /**
     * Writes every property, under its JSON name and in the same order as the options table. A
     * null value is rejected at once, because this adapter is not itself null-safe.
     */
    override fun toJson(writer: JsonWriter, value_: CheckoutCreateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("checkoutId")
        stringAdapter.toJson(writer, value_.id)
        // saleState is written as "state" and, next, stateSale as "saleStateCurrent", the same
        // keys fromJson reads.
        writer.name("state")
        saleStateEnumAdapter.toJson(writer, value_.saleState)
        writer.name("saleStateCurrent")
        stateSaleEnumAdapter.toJson(writer, value_.stateSale)
        writer.name("saleStates")
        listOfStateSaleRequestAdapter.toJson(writer, value_.saleStates)
        writer.name("paymentState")
        paymentStateEnumAdapter.toJson(writer, value_.paymentState)
        writer.name("device")
        deviceRequestAdapter.toJson(writer, value_.device)
        // For nullable properties the delegate writes null. Whether the key then appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("attentionArea")
        nullableAttentionAreaRequestAdapter.toJson(writer, value_.attentionArea)
        writer.name("diningTable")
        nullableDiningTableRequestAdapter.toJson(writer, value_.diningTable)
        writer.name("data")
        dataRequestAdapter.toJson(writer, value_.data)
        // customer is written as "client", matching options index 9.
        writer.name("client")
        nullableCustomerRequestAdapter.toJson(writer, value_.customer)
        writer.name("billingInformation")
        nullableBillingInformationRequestAdapter.toJson(writer, value_.billingInformation)
        writer.name("shippingInformation")
        nullableShippingInformationRequestAdapter.toJson(writer, value_.shippingInformation)
        writer.name("generateCpe")
        // generateCpe is always written, so a value that came from the constructor default is
        // emitted like any other.
        booleanAdapter.toJson(writer, value_.generateCpe)
        writer.name("cashier")
        // The shared UserRequest adapter writes cashier here and seller next.
        userRequestAdapter.toJson(writer, value_.cashier)
        writer.name("seller")
        userRequestAdapter.toJson(writer, value_.seller)
        writer.name("orderSerial")
        nullableStringAdapter.toJson(writer, value_.orderSerial)
        writer.name("orderNumber")
        // orderSequence is written as "orderNumber", matching options index 16.
        nullableStringAdapter.toJson(writer, value_.orderSequence)
        writer.name("payments")
        listOfPaymentRequestAdapter.toJson(writer, value_.payments)
        writer.name("products")
        listOfProductRequestAdapter.toJson(writer, value_.products)
        // npsQualify is written as "nps", matching options index 19.
        writer.name("nps")
        nullableNpsQualifyRequestAdapter.toJson(writer, value_.npsQualify)
        writer.name("appInfo")
        nullableAppInfoRequestAdapter.toJson(writer, value_.appInfo)
        // authorizeActions is written as "authorizationActions", matching options index 21.
        writer.name("authorizationActions")
        listOfAuthorizeActionRequestAdapter.toJson(writer, value_.authorizeActions)
        writer.name("discounts")
        listOfDiscountRequestAdapter.toJson(writer, value_.discounts)
        // Closes the object. Discounts was the last property written, in line with the last
        // options entry.
        writer.endObject()
    }
}

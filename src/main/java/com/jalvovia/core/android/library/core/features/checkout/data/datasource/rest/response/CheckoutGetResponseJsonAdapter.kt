/*
 * Converts between JSON objects and CheckoutGetResponse values using Moshi, mapping 64 JSON keys
 * onto the response's constructor parameters. Several keys go to properties with different names,
 * for example "localId" to idEstablishment, "detail" to products and "isCanceled" to isVoid. The
 * constructor asks the given Moshi once for one adapter per value type, and fromJson and toJson
 * reuse each adapter for every field of that type. fromJson matches each key against the options
 * table, whose positions must equal the when branch numbers, and collects values in local
 * variables. It builds the object only after the whole JSON object is read, so a missing required
 * key is reported at the end, while an explicit null for a required key fails at once. toJson
 * writes the same keys in the same order as the options table.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.AppInfoResponse
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.LocationResponse
import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.CheckoutFromEnum
import com.jalvovia.common.android.library.enums.CreditTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.SaleStateEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.enums.StateSaleEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response.CheckoutGetResponse.AuthorizeActionResponse
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response.CheckoutGetResponse.BillingInformationResponse
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response.CheckoutGetResponse.CheckoutXNpsQualifyResponse
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response.CheckoutGetResponse.CheckoutXPaymentResponse
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response.CheckoutGetResponse.CheckoutXProductResponse
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response.CheckoutGetResponse.ConsumptionSurchargeResponse
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response.CheckoutGetResponse.CpeResponse
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response.CheckoutGetResponse.CustomerResponse
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response.CheckoutGetResponse.NpsQualifyConfigurationResponse
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response.CheckoutGetResponse.TaxRequest
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response.CheckoutGetResponse.UserResponse
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response.CheckoutGetResponse.WarehouseOrderResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

/**
 * Holds no mutable state: every field is either the options table or an adapter, all fixed at
 * construction, so one instance can be reused for any number of reads and writes. All nested
 * adapter lookups happen in this constructor, so a Moshi that cannot supply one of these types
 * fails when this class is instantiated, not in the middle of parsing.
 */
class CheckoutGetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CheckoutGetResponse>() {

  /**
   * The position of each name is the number selectName returns and the branch fromJson takes: "id"
   * is 0, "localId" is 4, "detail" is 22 and "authorizationActions" is 63, for 64 names in all.
   * Inserting, removing or reordering a name without renumbering every branch in fromJson sends
   * values into the wrong variables. These are the wire names, and toJson writes them literally,
   * so a key renamed here must also be renamed there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "issueDate",
      "orderStartTime", "orderEndTime", "localId", "localName", "warehouseId", "warehouseName",
      "orderNumber", "orderSerial", "shippingType", "invoiceType", "wayToPay", "creditType",
      "creditDays", "origin", "channelId", "currency", "cpes", "client", "billingInformation",
      "paymentState", "detail", "currentState", "state", "subTotal", "discount", "total",
      "taxedOperation", "exoneratedOperation", "inactiveOperations", "freeOperations", "mainTax",
      "globalDiscount", "globalDiscountPercent", "globalDiscountConsumptionSurcharge",
      "isCanceled", "cashier", "seller", "annulUser", "annulDate", "note", "consumptionSurcharge",
      "applyExternalBilling", "tip", "location", "pax", "paxMen", "paxWomen", "paxChild",
      "paxOther", "deviceId", "deviceName", "attentionAreaId", "attentionAreaName",
      "diningTableId", "diningTableName", "payments", "nps", "warehouseOrders",
      "npsConfiguration", "appInfo", "taxes", "authorizationActions")

  /**
   * Shared by seven required text keys: id, localId, localName, orderNumber, orderSerial, deviceId
   * and deviceName. The trailing string passed to moshi.adapter only labels this lookup in Moshi's
   * error messages and does not choose a JSON key, so it can differ from the keys that use the
   * adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Used only for the required issueDate. The requirement comes from the null checks in fromJson,
   * not from this field's declared type.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "issueDate")

  /**
   * Serves the three optional dates orderStartTime, orderEndTime and annulDate. The label
   * "orderStartDate" is the property name, not the wire key "orderStartTime".
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "orderStartDate")

  /**
   * Serves seven optional text keys: warehouseId, warehouseName, note, attentionAreaId,
   * attentionAreaName, diningTableId and diningTableName. For each of them, an absent key and an
   * explicit JSON null both leave the property null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "idWarehouseId")

  /**
   * The required enums shippingType, invoiceType and wayToPay each get their own adapter. How an
   * unrecognised constant is treated depends on the enum adapter that the Moshi instance supplies.
   */
  private val shippingTypeEnumAdapter: JsonAdapter<ShippingTypeEnum> =
      moshi.adapter(ShippingTypeEnum::class.java, emptySet(), "shippingType")

  private val typeInvoiceEnumAdapter: JsonAdapter<TypeInvoiceEnum> =
      moshi.adapter(TypeInvoiceEnum::class.java, emptySet(), "typeInvoice")

  private val wayToPayEnumAdapter: JsonAdapter<WayToPayEnum> = moshi.adapter(WayToPayEnum::class.java,
      emptySet(), "wayToPay")

  /**
   * creditType and saleState are the only enum properties allowed to be absent or null; every
   * other enum here is required.
   */
  private val nullableCreditTypeEnumAdapter: JsonAdapter<CreditTypeEnum?> =
      moshi.adapter(CreditTypeEnum::class.java, emptySet(), "creditType")

  /**
   * Built from Int::class.java, the primitive int class, and shared by creditDays and pax, both of
   * which must be present and non-null. Compare nullableIntAdapter, which uses the boxed class.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "creditDays")

  /**
   * checkoutFrom is read from the key "origin" and channel from "channelId", so both the property
   * name and the error label differ from the wire key.
   */
  private val checkoutFromEnumAdapter: JsonAdapter<CheckoutFromEnum> =
      moshi.adapter(CheckoutFromEnum::class.java, emptySet(), "checkoutFrom")

  private val channelEnumAdapter: JsonAdapter<ChannelEnum> = moshi.adapter(ChannelEnum::class.java,
      emptySet(), "channel")

  private val currencyEnumAdapter: JsonAdapter<CurrencyEnum> =
      moshi.adapter(CurrencyEnum::class.java, emptySet(), "currency")

  /**
   * Types.newParameterizedType builds the List<CpeResponse> type at runtime, so Moshi returns a
   * list adapter that hands each element to the CpeResponse adapter. The same pattern serves
   * products, payments, npsQualifies, warehouseOrders, taxes and authorizeActions.
   */
  private val listOfCpeResponseAdapter: JsonAdapter<List<CheckoutGetResponse.CpeResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CpeResponse::class.java),
      emptySet(), "cpes")

  /**
   * Customer data travels under the key "client", and the object is optional.
   */
  private val nullableCustomerResponseAdapter: JsonAdapter<CustomerResponse?> =
      moshi.adapter(CustomerResponse::class.java, emptySet(), "customer")

  private val nullableBillingInformationResponseAdapter: JsonAdapter<BillingInformationResponse?> =
      moshi.adapter(BillingInformationResponse::class.java, emptySet(), "billingInformation")

  /**
   * paymentState is required. The two other status fields, stateSale and saleState, come from
   * "currentState" and "state" respectively.
   */
  private val paymentStateEnumAdapter: JsonAdapter<PaymentStateEnum> =
      moshi.adapter(PaymentStateEnum::class.java, emptySet(), "paymentState")

  /**
   * Products are read from the JSON key "detail" and the list is required. An empty array is
   * accepted and yields an empty list.
   */
  private val listOfCheckoutXProductResponseAdapter: JsonAdapter<List<CheckoutXProductResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CheckoutXProductResponse::class.java), emptySet(), "products")

  /**
   * stateSale comes from "currentState" and is required, while saleState comes from "state" and
   * may be null. The two use different enum types and must not be swapped.
   */
  private val stateSaleEnumAdapter: JsonAdapter<StateSaleEnum> =
      moshi.adapter(StateSaleEnum::class.java, emptySet(), "stateSale")

  private val nullableSaleStateEnumAdapter: JsonAdapter<SaleStateEnum?> =
      moshi.adapter(SaleStateEnum::class.java, emptySet(), "saleState")

  /**
   * One adapter serves all eleven required amounts, from subTotal through
   * globalDiscountConsumptionSurcharge. This includes "inactiveOperations", which is stored as
   * unaffectedOperations.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "subTotal")

  /**
   * Only isVoid, read from "isCanceled", uses this primitive boolean adapter; applyExternalBilling
   * uses the boxed one.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isVoid")

  /**
   * Shared by cashier, seller and the "annulUser" key, which is stored as voidUser. All three may
   * be absent.
   */
  private val nullableUserResponseAdapter: JsonAdapter<UserResponse?> =
      moshi.adapter(UserResponse::class.java, emptySet(), "cashier")

  private val nullableConsumptionSurchargeResponseAdapter:
      JsonAdapter<CheckoutGetResponse.ConsumptionSurchargeResponse?> =
      moshi.adapter(ConsumptionSurchargeResponse::class.java, emptySet(), "consumptionSurcharge")

  /**
   * Boolean::class.javaObjectType is the boxed java.lang.Boolean, so Moshi returns an adapter that
   * accepts JSON null. The nullable Double and Int adapters below use the same technique.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "applyExternalBilling")

  /**
   * tip is the only optional number; every other Double in this response is required.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "tip")

  private val nullableLocationResponseAdapter: JsonAdapter<LocationResponse?> =
      moshi.adapter(LocationResponse::class.java, emptySet(), "location")

  /**
   * Shared by paxMen, paxWomen, paxChild and paxOther, while the total pax stays required through
   * intAdapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "paxMen")

  /**
   * The payments list must be present, although it may be empty.
   */
  private val listOfCheckoutXPaymentResponseAdapter: JsonAdapter<List<CheckoutXPaymentResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CheckoutXPaymentResponse::class.java), emptySet(), "payments")

  /**
   * The nps list is optional, unlike payments and warehouseOrders. It is read from "nps" and
   * stored as npsQualifies.
   */
  private val nullableListOfCheckoutXNpsQualifyResponseAdapter:
      JsonAdapter<List<CheckoutGetResponse.CheckoutXNpsQualifyResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CheckoutXNpsQualifyResponse::class.java), emptySet(), "npsQualifies")

  /**
   * warehouseOrders must be present, even if only as an empty array.
   */
  private val listOfWarehouseOrderResponseAdapter:
      JsonAdapter<List<CheckoutGetResponse.WarehouseOrderResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      WarehouseOrderResponse::class.java), emptySet(), "warehouseOrders")

  /**
   * Read from "npsConfiguration" and stored as npsQualifyConfiguration; the value may be absent.
   */
  private val nullableNpsQualifyConfigurationResponseAdapter:
      JsonAdapter<CheckoutGetResponse.NpsQualifyConfigurationResponse?> =
      moshi.adapter(NpsQualifyConfigurationResponse::class.java, emptySet(),
      "npsQualifyConfiguration")

  private val nullableAppInfoResponseAdapter: JsonAdapter<AppInfoResponse?> =
      moshi.adapter(AppInfoResponse::class.java, emptySet(), "appInfo")

  /**
   * taxes must be present, and its elements go through the TaxRequest adapter.
   */
  private val listOfTaxRequestAdapter: JsonAdapter<List<CheckoutGetResponse.TaxRequest>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TaxRequest::class.java),
      emptySet(), "taxes")

  /**
   * authorizeActions is optional and is read from the key "authorizationActions".
   */
  private val nullableListOfAuthorizeActionResponseAdapter:
      JsonAdapter<List<CheckoutGetResponse.AuthorizeActionResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AuthorizeActionResponse::class.java), emptySet(), "authorizeActions")

  /**
   * The capacity of 41 equals the length of the result: 21 characters for the prefix including its
   * opening parenthesis, 19 for the class name and 1 for the closing parenthesis. The builder
   * therefore never has to grow.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CheckoutGetResponse").append(')')
      }

  /**
   * Reads one JSON object and returns a new CheckoutGetResponse; it never returns null. Each
   * property is first held in a nullable local so that its presence can be checked after the loop.
   * A key seen twice keeps its last value, because each branch simply overwrites its local.
   * Failures come from Moshi's Util as JsonDataException, whose message names both the property
   * and its JSON key, for example idEstablishment and localId.
   */
  override fun fromJson(reader: JsonReader): CheckoutGetResponse {
    // Every local starts as null, meaning not yet seen. For a required property, this null is what
    // the constructor call turns into a missing-property error.
    var id: String? = null

    var issueDate: Date? = null

    var orderStartDate: Date? = null

    var orderEndDate: Date? = null

    var idEstablishment: String? = null

    var establishmentName: String? = null

    var idWarehouseId: String? = null

    var warehouseName: String? = null

    var orderSequence: String? = null

    var orderSerial: String? = null

    var shippingType: ShippingTypeEnum? = null

    var typeInvoice: TypeInvoiceEnum? = null

    var wayToPay: WayToPayEnum? = null

    var creditType: CreditTypeEnum? = null

    var creditDays: Int? = null

    var checkoutFrom: CheckoutFromEnum? = null

    var channel: ChannelEnum? = null

    var currency: CurrencyEnum? = null

    var cpes: List<CpeResponse>? = null

    var customer: CustomerResponse? = null

    var billingInformation: BillingInformationResponse? = null

    var paymentState: PaymentStateEnum? = null

    var products: List<CheckoutXProductResponse>? = null

    var stateSale: StateSaleEnum? = null

    var saleState: SaleStateEnum? = null

    var subTotal: Double? = null

    var discount: Double? = null

    var total: Double? = null

    var taxedOperation: Double? = null

    var exoneratedOperation: Double? = null

    var unaffectedOperations: Double? = null

    var freeOperations: Double? = null

    var mainTax: Double? = null

    var globalDiscount: Double? = null

    var globalDiscountPercent: Double? = null

    var globalDiscountConsumptionSurcharge: Double? = null

    var isVoid: Boolean? = null

    var cashier: UserResponse? = null

    var seller: UserResponse? = null

    var voidUser: UserResponse? = null

    var voidDate: Date? = null

    var note: String? = null

    var consumptionSurcharge: CheckoutGetResponse.ConsumptionSurchargeResponse? = null

    var applyExternalBilling: Boolean? = null

    var tip: Double? = null

    var location: LocationResponse? = null

    var pax: Int? = null

    var paxMen: Int? = null

    var paxWomen: Int? = null

    var paxChild: Int? = null

    var paxOther: Int? = null

    var idDevice: String? = null

    var deviceName: String? = null

    var idAttentionArea: String? = null

    var attentionAreaName: String? = null

    var idDiningTable: String? = null

    var diningTableName: String? = null

    var payments: List<CheckoutXPaymentResponse>? = null

    var npsQualifies: List<CheckoutGetResponse.CheckoutXNpsQualifyResponse>? = null

    var warehouseOrders: List<CheckoutGetResponse.WarehouseOrderResponse>? = null

    var npsQualifyConfiguration: CheckoutGetResponse.NpsQualifyConfigurationResponse? = null

    var appInfo: AppInfoResponse? = null

    var taxes: List<CheckoutGetResponse.TaxRequest>? = null

    var authorizeActions: List<CheckoutGetResponse.AuthorizeActionResponse>? = null

    // Consumes the opening brace. If the next token is not an object, the reader throws before any
    // field is read.
    reader.beginObject()
    // Runs once per name/value pair; hasNext turns false at the closing brace.
    while (reader.hasNext()) {
      // selectName compares the next key against the options table and returns its index. For an
      // unlisted key it returns -1 without consuming the key, which is why the -1 branch must skip
      // the name as well as the value.
      when (reader.selectName(options)) {
        // Required key: a JSON null here raises unexpectedNull immediately, while an absent key is
        // detected only after the loop.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        // Unlike orderStartTime and orderEndTime in the next branches, issueDate may not be null.
        1 -> issueDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issueDate",
            "issueDate", reader)

        // This was defined to have a different JSON name
        2 -> orderStartDate = nullableDateAdapter.fromJson(reader)

        // This was defined to have a different JSON name
        3 -> orderEndDate = nullableDateAdapter.fromJson(reader)

        // This was defined to have a different JSON name
        4 -> idEstablishment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "idEstablishment", "localId", reader)

        // This was defined to have a different JSON name
        5 -> establishmentName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "establishmentName", "localName", reader)

        // This was defined to have a different JSON name
        6 -> idWarehouseId = nullableStringAdapter.fromJson(reader)

        // warehouseName keeps the same name on the wire, and like warehouseId it may be null or
        // missing.
        7 -> warehouseName = nullableStringAdapter.fromJson(reader)

        // This was defined to have a different JSON name
        8 -> orderSequence = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "orderSequence", "orderNumber", reader)

        // orderSerial is required in the same way as orderNumber, which the previous branch stores
        // in orderSequence.
        9 -> orderSerial = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderSerial",
            "orderSerial", reader)

        10 -> shippingType = shippingTypeEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "shippingType", "shippingType", reader)

        // This was defined to have a different JSON name
        11 -> typeInvoice = typeInvoiceEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "typeInvoice", "invoiceType", reader)

        12 -> wayToPay = wayToPayEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wayToPay",
            "wayToPay", reader)

        // There is no null check here, so a missing or null creditType stays null and is passed
        // through unchanged.
        13 -> creditType = nullableCreditTypeEnumAdapter.fromJson(reader)

        // creditDays must be present even when creditType is null; nothing here ties the two
        // values together.
        14 -> creditDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creditDays",
            "creditDays", reader)

        // This was defined to have a different JSON name
        15 -> checkoutFrom = checkoutFromEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "checkoutFrom", "origin", reader)

        // This was defined to have a different JSON name
        16 -> channel = channelEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel",
            "channelId", reader)

        17 -> currency = currencyEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)

        // The cpes array itself must be present and non-null; its element count is not checked.
        18 -> cpes = listOfCpeResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cpes",
            "cpes", reader)

        // The "client" key fills customer, and neither null nor absence raises an error.
        19 -> customer = nullableCustomerResponseAdapter.fromJson(reader)

        20 -> billingInformation = nullableBillingInformationResponseAdapter.fromJson(reader)

        // paymentState is required, so both a null and a missing key end the read with an error.
        21 -> paymentState = paymentStateEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "paymentState", "paymentState", reader)

        // This was defined to have a different JSON name
        22 -> products = listOfCheckoutXProductResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("products", "detail", reader)

        // This was defined to have a different JSON name
        23 -> stateSale = stateSaleEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stateSale",
            "currentState", reader)

        // "state" fills the nullable saleState, not stateSale, which came from "currentState" in
        // the previous branch.
        24 -> saleState = nullableSaleStateEnumAdapter.fromJson(reader)

        // subTotal, discount and total are read independently, and nothing here checks that total
        // agrees with the other two.
        25 -> subTotal = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subTotal",
            "subTotal", reader)

        26 -> discount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discount",
            "discount", reader)

        27 -> total = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
            reader)

        28 -> taxedOperation = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "taxedOperation", "taxedOperation", reader)

        29 -> exoneratedOperation = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "exoneratedOperation", "exoneratedOperation", reader)

        // This was defined to have a different JSON name
        30 -> unaffectedOperations = doubleAdapter.fromJson(reader) ?: throw
            // Error messages report the wire key "inactiveOperations", so a log line mentioning
            // that key points to the unaffectedOperations property.
            Util.unexpectedNull("unaffectedOperations", "inactiveOperations", reader)

        31 -> freeOperations = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("freeOperations",
            "freeOperations", reader)

        32 -> mainTax = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mainTax", "mainTax",
            reader)

        // globalDiscount and globalDiscountPercent are both required and stored as read; neither
        // is derived from the other.
        33 -> globalDiscount = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("globalDiscount", "globalDiscount", reader)

        34 -> globalDiscountPercent = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("globalDiscountPercent", "globalDiscountPercent", reader)

        // All eleven required amounts share doubleAdapter, so the property name in the error, not
        // the adapter, tells which one was null.
        35 -> globalDiscountConsumptionSurcharge = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("globalDiscountConsumptionSurcharge",
            "globalDiscountConsumptionSurcharge", reader)

        // This was defined to have a different JSON name
        36 -> isVoid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVoid",
            "isCanceled", reader)

        // cashier, seller and voidUser share one adapter, and each is simply left null when
        // absent.
        37 -> cashier = nullableUserResponseAdapter.fromJson(reader)

        38 -> seller = nullableUserResponseAdapter.fromJson(reader)

        // This was defined to have a different JSON name
        39 -> voidUser = nullableUserResponseAdapter.fromJson(reader)

        // This was defined to have a different JSON name
        40 -> voidDate = nullableDateAdapter.fromJson(reader)

        // note, consumptionSurcharge, applyExternalBilling, tip and location in the next branches
        // are all optional and take no null check.
        41 -> note = nullableStringAdapter.fromJson(reader)

        42 -> consumptionSurcharge = nullableConsumptionSurchargeResponseAdapter.fromJson(reader)

        43 -> applyExternalBilling = nullableBooleanAdapter.fromJson(reader)

        44 -> tip = nullableDoubleAdapter.fromJson(reader)

        45 -> location = nullableLocationResponseAdapter.fromJson(reader)

        // pax is required, though the four breakdown counts that follow are optional, and nothing
        // here checks that they add up to pax. For example, pax 4 with paxMen 2 and no other
        // counts is accepted.
        46 -> pax = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pax", "pax", reader)

        47 -> paxMen = nullableIntAdapter.fromJson(reader)

        48 -> paxWomen = nullableIntAdapter.fromJson(reader)

        49 -> paxChild = nullableIntAdapter.fromJson(reader)

        50 -> paxOther = nullableIntAdapter.fromJson(reader)

        // This was defined to have a different JSON name
        51 -> idDevice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idDevice",
            "deviceId", reader)

        // deviceId and deviceName are both required strings, whereas the attention area and dining
        // table fields that follow are all optional.
        52 -> deviceName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceName",
            "deviceName", reader)

        // This was defined to have a different JSON name
        53 -> idAttentionArea = nullableStringAdapter.fromJson(reader)

        54 -> attentionAreaName = nullableStringAdapter.fromJson(reader)

        // This was defined to have a different JSON name
        55 -> idDiningTable = nullableStringAdapter.fromJson(reader)

        56 -> diningTableName = nullableStringAdapter.fromJson(reader)

        // payments is required; an empty array satisfies the requirement.
        57 -> payments = listOfCheckoutXPaymentResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("payments", "payments", reader)

        // This was defined to have a different JSON name
        58 -> npsQualifies = nullableListOfCheckoutXNpsQualifyResponseAdapter.fromJson(reader)

        // warehouseOrders is required like payments, while the surrounding nps entries may be
        // missing.
        59 -> warehouseOrders = listOfWarehouseOrderResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("warehouseOrders", "warehouseOrders", reader)

        // This was defined to have a different JSON name
        60 -> npsQualifyConfiguration =
            nullableNpsQualifyConfigurationResponseAdapter.fromJson(reader)

        61 -> appInfo = nullableAppInfoResponseAdapter.fromJson(reader)

        // taxes must be present, and a null value stops the read at once.
        62 -> taxes = listOfTaxRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxes",
            "taxes", reader)

        // authorizationActions, index 63, is the last listed key; its value may be null or absent.
        63 -> authorizeActions = nullableListOfAuthorizeActionResponseAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested objects or arrays, so unknown
          // keys never reach the result. If the reader was set to fail on unknown names, this call
          // throws instead.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so the required-property checks below run only after the whole
    // object has been read.
    reader.endObject()
    // Each required property that never appeared raises missingProperty, named by property and
    // key; for example, no "localId" key gives an error naming idEstablishment and localId.
    // Arguments are evaluated in order, so only the first missing property is reported. Optional
    // properties are passed as they are, null when absent.
    return CheckoutGetResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        issueDate = issueDate ?: throw Util.missingProperty("issueDate", "issueDate", reader),
        orderStartDate = orderStartDate,
        orderEndDate = orderEndDate,
        idEstablishment = idEstablishment ?: throw Util.missingProperty("idEstablishment", "localId",
            reader),
        establishmentName = establishmentName ?: throw Util.missingProperty("establishmentName",
            "localName", reader),
        idWarehouseId = idWarehouseId,
        warehouseName = warehouseName,
        orderSequence = orderSequence ?: throw Util.missingProperty("orderSequence", "orderNumber",
            reader),
        orderSerial = orderSerial ?: throw Util.missingProperty("orderSerial", "orderSerial",
            reader),
        shippingType = shippingType ?: throw Util.missingProperty("shippingType", "shippingType",
            reader),
        typeInvoice = typeInvoice ?: throw Util.missingProperty("typeInvoice", "invoiceType",
            reader),
        wayToPay = wayToPay ?: throw Util.missingProperty("wayToPay", "wayToPay", reader),
        creditType = creditType,
        creditDays = creditDays ?: throw Util.missingProperty("creditDays", "creditDays", reader),
        checkoutFrom = checkoutFrom ?: throw Util.missingProperty("checkoutFrom", "origin", reader),
        channel = channel ?: throw Util.missingProperty("channel", "channelId", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        cpes = cpes ?: throw Util.missingProperty("cpes", "cpes", reader),
        customer = customer,
        billingInformation = billingInformation,
        paymentState = paymentState ?: throw Util.missingProperty("paymentState", "paymentState",
            reader),
        products = products ?: throw Util.missingProperty("products", "detail", reader),
        stateSale = stateSale ?: throw Util.missingProperty("stateSale", "currentState", reader),
        saleState = saleState,
        subTotal = subTotal ?: throw Util.missingProperty("subTotal", "subTotal", reader),
        discount = discount ?: throw Util.missingProperty("discount", "discount", reader),
        total = total ?: throw Util.missingProperty("total", "total", reader),
        taxedOperation = taxedOperation ?: throw Util.missingProperty("taxedOperation",
            "taxedOperation", reader),
        exoneratedOperation = exoneratedOperation ?: throw Util.missingProperty("exoneratedOperation",
            "exoneratedOperation", reader),
        unaffectedOperations = unaffectedOperations ?: throw
        Util.missingProperty("unaffectedOperations", "inactiveOperations", reader),
        freeOperations = freeOperations ?: throw Util.missingProperty("freeOperations",
            "freeOperations", reader),
        mainTax = mainTax ?: throw Util.missingProperty("mainTax", "mainTax", reader),
        globalDiscount = globalDiscount ?: throw Util.missingProperty("globalDiscount",
            "globalDiscount", reader),
        globalDiscountPercent = globalDiscountPercent ?: throw Util.missingProperty("globalDiscountPercent",
            "globalDiscountPercent", reader),
        globalDiscountConsumptionSurcharge = globalDiscountConsumptionSurcharge ?:
        throw Util.missingProperty("globalDiscountConsumptionSurcharge",
            "globalDiscountConsumptionSurcharge", reader),
        isVoid = isVoid ?: throw Util.missingProperty("isVoid", "isCanceled", reader),
        cashier = cashier,
        seller = seller,
        voidUser = voidUser,
        voidDate = voidDate,
        note = note,
        consumptionSurcharge = consumptionSurcharge,
        applyExternalBilling = applyExternalBilling,
        tip = tip,
        location = location,
        pax = pax ?: throw Util.missingProperty("pax", "pax", reader),
        paxMen = paxMen,
        paxWomen = paxWomen,
        paxChild = paxChild,
        paxOther = paxOther,
        idDevice = idDevice ?: throw Util.missingProperty("idDevice", "deviceId", reader),
        deviceName = deviceName ?: throw Util.missingProperty("deviceName", "deviceName", reader),
        idAttentionArea = idAttentionArea,
        attentionAreaName = attentionAreaName,
        idDiningTable = idDiningTable,
        diningTableName = diningTableName,
        payments = payments ?: throw Util.missingProperty("payments", "payments", reader),
        npsQualifies = npsQualifies,
        warehouseOrders = warehouseOrders ?: throw Util.missingProperty("warehouseOrders",
            "warehouseOrders", reader),
        npsQualifyConfiguration = npsQualifyConfiguration,
        appInfo = appInfo,
        taxes = taxes ?: throw Util.missingProperty("taxes", "taxes", reader),
        authorizeActions = authorizeActions
    )
  }

  /**
   * Writes value_ as one JSON object containing all 64 keys in options order, each through the
   * same adapter that fromJson uses for it. Whether keys with null values appear in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: CheckoutGetResponse?) {
    if (value_ == null) {
      // A null top-level value is rejected here rather than written as JSON null, so any nullable
      // form of this adapter has to come from nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every writer.name call must be followed by exactly one value. Dropping or doubling a value
    // line would leave the writer in an invalid state, and it throws.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("issueDate")
    dateAdapter.toJson(writer, value_.issueDate)
    // orderStartDate is written under "orderStartTime", the reverse of index 2 in fromJson; every
    // renamed property below is likewise written under its wire name.
    writer.name("orderStartTime")
    nullableDateAdapter.toJson(writer, value_.orderStartDate)
    writer.name("orderEndTime")
    nullableDateAdapter.toJson(writer, value_.orderEndDate)
    // idEstablishment and establishmentName go out as "localId" and "localName", and both are
    // required strings on read.
    writer.name("localId")
    stringAdapter.toJson(writer, value_.idEstablishment)
    writer.name("localName")
    stringAdapter.toJson(writer, value_.establishmentName)
    writer.name("warehouseId")
    nullableStringAdapter.toJson(writer, value_.idWarehouseId)
    writer.name("warehouseName")
    nullableStringAdapter.toJson(writer, value_.warehouseName)
    // orderSequence is written as "orderNumber", matching index 8.
    writer.name("orderNumber")
    stringAdapter.toJson(writer, value_.orderSequence)
    writer.name("orderSerial")
    stringAdapter.toJson(writer, value_.orderSerial)
    writer.name("shippingType")
    shippingTypeEnumAdapter.toJson(writer, value_.shippingType)
    writer.name("invoiceType")
    typeInvoiceEnumAdapter.toJson(writer, value_.typeInvoice)
    writer.name("wayToPay")
    wayToPayEnumAdapter.toJson(writer, value_.wayToPay)
    writer.name("creditType")
    nullableCreditTypeEnumAdapter.toJson(writer, value_.creditType)
    writer.name("creditDays")
    intAdapter.toJson(writer, value_.creditDays)
    writer.name("origin")
    checkoutFromEnumAdapter.toJson(writer, value_.checkoutFrom)
    writer.name("channelId")
    channelEnumAdapter.toJson(writer, value_.channel)
    writer.name("currency")
    currencyEnumAdapter.toJson(writer, value_.currency)
    writer.name("cpes")
    listOfCpeResponseAdapter.toJson(writer, value_.cpes)
    // customer goes out under "client", matching index 19.
    writer.name("client")
    nullableCustomerResponseAdapter.toJson(writer, value_.customer)
    writer.name("billingInformation")
    nullableBillingInformationResponseAdapter.toJson(writer, value_.billingInformation)
    writer.name("paymentState")
    paymentStateEnumAdapter.toJson(writer, value_.paymentState)
    // products is written as "detail" and stateSale as "currentState", while saleState goes to
    // "state".
    writer.name("detail")
    listOfCheckoutXProductResponseAdapter.toJson(writer, value_.products)
    writer.name("currentState")
    stateSaleEnumAdapter.toJson(writer, value_.stateSale)
    writer.name("state")
    nullableSaleStateEnumAdapter.toJson(writer, value_.saleState)
    writer.name("subTotal")
    doubleAdapter.toJson(writer, value_.subTotal)
    writer.name("discount")
    doubleAdapter.toJson(writer, value_.discount)
    writer.name("total")
    doubleAdapter.toJson(writer, value_.total)
    writer.name("taxedOperation")
    doubleAdapter.toJson(writer, value_.taxedOperation)
    writer.name("exoneratedOperation")
    doubleAdapter.toJson(writer, value_.exoneratedOperation)
    // unaffectedOperations is written under "inactiveOperations", matching index 30.
    writer.name("inactiveOperations")
    doubleAdapter.toJson(writer, value_.unaffectedOperations)
    writer.name("freeOperations")
    doubleAdapter.toJson(writer, value_.freeOperations)
    writer.name("mainTax")
    doubleAdapter.toJson(writer, value_.mainTax)
    writer.name("globalDiscount")
    doubleAdapter.toJson(writer, value_.globalDiscount)
    writer.name("globalDiscountPercent")
    doubleAdapter.toJson(writer, value_.globalDiscountPercent)
    writer.name("globalDiscountConsumptionSurcharge")
    doubleAdapter.toJson(writer, value_.globalDiscountConsumptionSurcharge)
    // isVoid becomes "isCanceled", and voidUser and voidDate become "annulUser" and "annulDate".
    writer.name("isCanceled")
    booleanAdapter.toJson(writer, value_.isVoid)
    writer.name("cashier")
    nullableUserResponseAdapter.toJson(writer, value_.cashier)
    writer.name("seller")
    nullableUserResponseAdapter.toJson(writer, value_.seller)
    writer.name("annulUser")
    nullableUserResponseAdapter.toJson(writer, value_.voidUser)
    writer.name("annulDate")
    nullableDateAdapter.toJson(writer, value_.voidDate)
    writer.name("note")
    nullableStringAdapter.toJson(writer, value_.note)
    writer.name("consumptionSurcharge")
    nullableConsumptionSurchargeResponseAdapter.toJson(writer, value_.consumptionSurcharge)
    writer.name("applyExternalBilling")
    nullableBooleanAdapter.toJson(writer, value_.applyExternalBilling)
    writer.name("tip")
    nullableDoubleAdapter.toJson(writer, value_.tip)
    writer.name("location")
    nullableLocationResponseAdapter.toJson(writer, value_.location)
    writer.name("pax")
    intAdapter.toJson(writer, value_.pax)
    writer.name("paxMen")
    nullableIntAdapter.toJson(writer, value_.paxMen)
    writer.name("paxWomen")
    nullableIntAdapter.toJson(writer, value_.paxWomen)
    writer.name("paxChild")
    nullableIntAdapter.toJson(writer, value_.paxChild)
    writer.name("paxOther")
    nullableIntAdapter.toJson(writer, value_.paxOther)
    // idDevice becomes "deviceId", and the attention area and dining table ids take their "Id"
    // suffix forms.
    writer.name("deviceId")
    stringAdapter.toJson(writer, value_.idDevice)
    writer.name("deviceName")
    stringAdapter.toJson(writer, value_.deviceName)
    writer.name("attentionAreaId")
    nullableStringAdapter.toJson(writer, value_.idAttentionArea)
    writer.name("attentionAreaName")
    nullableStringAdapter.toJson(writer, value_.attentionAreaName)
    writer.name("diningTableId")
    nullableStringAdapter.toJson(writer, value_.idDiningTable)
    writer.name("diningTableName")
    nullableStringAdapter.toJson(writer, value_.diningTableName)
    writer.name("payments")
    listOfCheckoutXPaymentResponseAdapter.toJson(writer, value_.payments)
    // npsQualifies becomes "nps" and npsQualifyConfiguration becomes "npsConfiguration". A null
    // list is passed to the nullable adapter rather than skipped here.
    writer.name("nps")
    nullableListOfCheckoutXNpsQualifyResponseAdapter.toJson(writer, value_.npsQualifies)
    writer.name("warehouseOrders")
    listOfWarehouseOrderResponseAdapter.toJson(writer, value_.warehouseOrders)
    writer.name("npsConfiguration")
    nullableNpsQualifyConfigurationResponseAdapter.toJson(writer, value_.npsQualifyConfiguration)
    writer.name("appInfo")
    nullableAppInfoResponseAdapter.toJson(writer, value_.appInfo)
    writer.name("taxes")
    listOfTaxRequestAdapter.toJson(writer, value_.taxes)
    // The last key matches the last options entry, index 63, which keeps read and write order
    // aligned.
    writer.name("authorizationActions")
    nullableListOfAuthorizeActionResponseAdapter.toJson(writer, value_.authorizeActions)
    // Closes the object opened by beginObject; the two calls must stay paired.
    writer.endObject()
  }
}

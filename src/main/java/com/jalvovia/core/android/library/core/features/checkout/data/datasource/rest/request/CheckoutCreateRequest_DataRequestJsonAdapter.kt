/*
 * Converts CheckoutCreateRequest.DataRequest to and from a JSON object with Moshi, mapping 43 JSON
 * keys onto constructor parameters, several under other names (localId to idEstablishment,
 * invoiceType to typeInvoice, idOriginEntity to idSource, origin to checkoutFrom). The constructor
 * fetches one delegate adapter per value type from the given Moshi instance, and both fromJson and
 * toJson pass each field through those delegates. fromJson reads keys in any order into locals and
 * records in two bit masks which defaulted parameters were seen. If every defaulted parameter was
 * seen it calls the primary constructor; otherwise it calls the Kotlin defaults constructor,
 * looked up once by reflection and then cached. toJson writes every property back under its JSON
 * key in one fixed order.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.LocationRequest
import com.jalvovia.common.android.library.enums.CheckoutFromEnum
import com.jalvovia.common.android.library.enums.CreditTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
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
import java.util.Date

/**
 * Apart from the cached constructor it keeps no state between calls, so one instance can serve
 * repeated reads and writes; all delegate adapters are resolved here, once, when the adapter is
 * built.
 */
public class CheckoutCreateRequest_DataRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CheckoutCreateRequest.DataRequest>() {
  /**
   * The position of each name is the index selectName returns, so the when branches in fromJson
   * depend on this exact order; inserting or moving a name shifts every later branch and the mask
   * bit it clears. These are the JSON keys, not the Kotlin property names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("channelId", "localId",
      "localName", "warehouseId", "warehouseName", "currency", "invoiceType", "shippingType",
      "note", "subTotal", "discount", "total", "tip", "taxedOperation", "inactiveOperations",
      "exoneratedOperation", "freeOperations", "mainTax", "round", "globalDiscount",
      "globalDiscountPercent", "globalDiscountConsumptionSurcharge", "issueDate", "orderStartTime",
      "orderEndTime", "exchangeRateSale", "exchangeRatePurchase", "consumptionSurcharge",
      "wayToPay", "creditType", "creditDays", "installments", "applyExternalBilling",
      "deliveryCost", "pax", "paxMen", "paxWomen", "paxChild", "paxOther", "idOriginEntity",
      "origin", "location", "taxes")

  /**
   * Each delegate is shared by every property of its type, and the trailing name is only one of
   * those properties; this non-null String adapter reads both channelId and localId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "idChannel")

  /**
   * Serves every nullable string (localName, warehouseId, warehouseName, note, idOriginEntity), so
   * a JSON null for these keys is kept as null instead of failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "establishmentName")

  private val currencyEnumAdapter: JsonAdapter<CurrencyEnum> = moshi.adapter(CurrencyEnum::class.java,
      emptySet(), "currency")

  private val typeInvoiceEnumAdapter: JsonAdapter<TypeInvoiceEnum> =
      moshi.adapter(TypeInvoiceEnum::class.java, emptySet(), "typeInvoice")

  private val shippingTypeEnumAdapter: JsonAdapter<ShippingTypeEnum> =
      moshi.adapter(ShippingTypeEnum::class.java, emptySet(), "shippingType")

  /**
   * Primitive double delegate for the thirteen amount fields and the two exchange rates; together
   * with the unexpectedNull checks, a JSON null on any of them is rejected.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "subTotal")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "issueDate")

  /**
   * Nullable, so a null or absent consumptionSurcharge just leaves that property null.
   */
  private val nullableConsumptionSurchargeRequestAdapter:
      JsonAdapter<CheckoutCreateRequest.ConsumptionSurchargeRequest?> =
      moshi.adapter(CheckoutCreateRequest.ConsumptionSurchargeRequest::class.java, emptySet(),
      "consumptionSurcharge")

  private val wayToPayEnumAdapter: JsonAdapter<WayToPayEnum> = moshi.adapter(WayToPayEnum::class.java,
      emptySet(), "wayToPay")

  private val nullableCreditTypeEnumAdapter: JsonAdapter<CreditTypeEnum?> =
      moshi.adapter(CreditTypeEnum::class.java, emptySet(), "creditType")

  /**
   * The same primitive int delegate reads creditDays, installments and all five pax counts, so
   * none of them accept null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "creditDays")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "applyExternalBilling")

  /**
   * Boxed Double type, unlike doubleAdapter, so deliveryCost can be read and written as null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "deliveryCost")

  private val checkoutFromEnumAdapter: JsonAdapter<CheckoutFromEnum> =
      moshi.adapter(CheckoutFromEnum::class.java, emptySet(), "checkoutFrom")

  private val nullableLocationRequestAdapter: JsonAdapter<LocationRequest?> =
      moshi.adapter(LocationRequest::class.java, emptySet(), "location")

  /**
   * Built from the List type parameterized with TaxRequest, so every element is decoded by the
   * adapter Moshi supplies for TaxRequest; the list itself must not be null, although the key may
   * be absent.
   */
  private val listOfTaxRequestAdapter: JsonAdapter<List<CheckoutCreateRequest.DataRequest.TaxRequest>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      CheckoutCreateRequest.DataRequest.TaxRequest::class.java), emptySet(), "taxes")

  /**
   * Caches the reflectively found defaults constructor. Volatile makes a value stored by one
   * thread visible to the others; two threads racing here only repeat the same lookup and store
   * the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CheckoutCreateRequest.DataRequest>? = null

  /**
   * 55 is only a capacity hint; the result is
   * "GeneratedJsonAdapter(CheckoutCreateRequest.DataRequest)".
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("CheckoutCreateRequest.DataRequest").append(')')
  }

  /**
   * Consumes one whole JSON object from the reader and throws if a required key is missing or if a
   * non-nullable key holds null.
   */
  public override fun fromJson(reader: JsonReader): CheckoutCreateRequest.DataRequest {
    // These locals start at 0.0 rather than null because their parameters are primitive doubles
    // with defaults. When a key is absent, the 0.0 goes to the defaults constructor together with
    // a set mask bit, and the constructor then uses the declared default.
    var subTotal: Double? = 0.0
    var discount: Double? = 0.0
    var total: Double? = 0.0
    var tip: Double? = 0.0
    var taxedOperation: Double? = 0.0
    var inactiveOperations: Double? = 0.0
    var exoneratedOperation: Double? = 0.0
    var freeOperations: Double? = 0.0
    var mainTax: Double? = 0.0
    var round: Double? = 0.0
    var globalDiscount: Double? = 0.0
    var globalDiscountPercent: Double? = 0.0
    var globalDiscountConsumptionSurcharge: Double? = 0.0
    var exchangeRateSale: Double? = 0.0
    var exchangeRatePurchase: Double? = 0.0
    // Required values without defaults start as null, so a key that never appears is caught after
    // the loop by Util.missingProperty.
    var creditDays: Int? = null
    var installments: Int? = null
    var pax: Int? = null
    var paxMen: Int? = null
    var paxWomen: Int? = null
    var paxChild: Int? = null
    var paxOther: Int? = null
    var idChannel: String? = null
    var idEstablishment: String? = null
    var establishmentName: String? = null
    var idWarehouse: String? = null
    var warehouseName: String? = null
    var currency: CurrencyEnum? = null
    var typeInvoice: TypeInvoiceEnum? = null
    var shippingType: ShippingTypeEnum? = null
    var note: String? = null
    var issueDate: Date? = null
    var orderStartDate: Date? = null
    var orderEndDate: Date? = null
    var consumptionSurcharge: CheckoutCreateRequest.ConsumptionSurchargeRequest? = null
    var wayToPay: WayToPayEnum? = null
    var creditType: CreditTypeEnum? = null
    var applyExternalBilling: Boolean? = null
    var deliveryCost: Double? = null
    var idSource: String? = null
    var checkoutFrom: CheckoutFromEnum? = null
    var location: LocationRequest? = null
    var taxes: List<CheckoutCreateRequest.DataRequest.TaxRequest>? = null
    // Bit i of mask0 stands for constructor parameter i (0 to 31), and bit i of mask1 for
    // parameter 32 + i. Every bit starts set, meaning "use the default", and a branch clears the
    // bit of a defaulted parameter once its key has been read.
    var mask0 = -1
    var mask1 = -1
    // Keys may arrive in any order. A repeated key overwrites the earlier value, and clearing an
    // already cleared bit changes nothing.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws through unexpectedNull, naming both the property and the JSON
          // key; a key that is simply missing is handled after the loop instead.
          idChannel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idChannel", "channelId",
              reader)
        }
        1 -> {
          idEstablishment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idEstablishment",
              "localId", reader)
        }
        // Nullable parameters without defaults need no mask bit; when their key is absent they
        // stay null.
        2 -> establishmentName = nullableStringAdapter.fromJson(reader)
        3 -> idWarehouse = nullableStringAdapter.fromJson(reader)
        4 -> warehouseName = nullableStringAdapter.fromJson(reader)
        5 -> {
          currency = currencyEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
              "currency", reader)
        }
        6 -> {
          typeInvoice = typeInvoiceEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeInvoice",
              "invoiceType", reader)
        }
        7 -> {
          shippingType = shippingTypeEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shippingType",
              "shippingType", reader)
        }
        8 -> {
          note = nullableStringAdapter.fromJson(reader)
          // note is parameter 8, so this clears bit 0x100, which tells the constructor that note
          // was supplied even when the supplied value is JSON null.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          subTotal = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subTotal", "subTotal",
              reader)
          // subTotal is parameter 9 (bit 0x200); each following amount clears the next bit up,
          // ending with globalDiscountConsumptionSurcharge at parameter 21 (bit 0x200000).
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          discount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discount", "discount",
              reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          total = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          tip = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tip", "tip", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          taxedOperation = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxedOperation",
              "taxedOperation", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          inactiveOperations = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inactiveOperations",
              "inactiveOperations", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          exoneratedOperation = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exoneratedOperation",
              "exoneratedOperation", reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          freeOperations = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("freeOperations",
              "freeOperations", reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          mainTax = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mainTax", "mainTax",
              reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          round = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("round", "round", reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          globalDiscount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("globalDiscount",
              "globalDiscount", reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          globalDiscountPercent = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("globalDiscountPercent",
              "globalDiscountPercent", reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          globalDiscountConsumptionSurcharge = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("globalDiscountConsumptionSurcharge",
              "globalDiscountConsumptionSurcharge", reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        // Dates have neither a default nor a mask bit. The Date delegate comes from the Moshi
        // instance, so the accepted date format depends on what that instance provides.
        22 -> {
          issueDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issueDate", "issueDate",
              reader)
        }
        23 -> {
          orderStartDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderStartDate",
              "orderStartTime", reader)
        }
        24 -> {
          orderEndDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderEndDate",
              "orderEndTime", reader)
        }
        25 -> {
          exchangeRateSale = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exchangeRateSale",
              "exchangeRateSale", reader)
          // exchangeRateSale is parameter 25 (bit 0x2000000) and exchangeRatePurchase is parameter
          // 26 (bit 0x4000000); bits 22 to 24, which belong to the three dates, are never cleared.
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          exchangeRatePurchase = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exchangeRatePurchase",
              "exchangeRatePurchase", reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        // A null or absent consumptionSurcharge stays null and needs no mask bit.
        27 -> {
          consumptionSurcharge = nullableConsumptionSurchargeRequestAdapter.fromJson(reader)
        }
        28 -> {
          wayToPay = wayToPayEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wayToPay",
              "wayToPay", reader)
        }
        29 -> {
          creditType = nullableCreditTypeEnumAdapter.fromJson(reader)
        }
        // creditDays and installments are required, non-null ints even when creditType is null or
        // missing.
        30 -> {
          creditDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creditDays", "creditDays",
              reader)
        }
        31 -> {
          installments = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("installments",
              "installments", reader)
        }
        32 -> {
          applyExternalBilling = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("applyExternalBilling",
              "applyExternalBilling", reader)
        }
        33 -> {
          deliveryCost = nullableDoubleAdapter.fromJson(reader)
        }
        34 -> {
          pax = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pax", "pax", reader)
        }
        35 -> {
          paxMen = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paxMen", "paxMen", reader)
        }
        36 -> {
          paxWomen = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paxWomen", "paxWomen",
              reader)
        }
        37 -> {
          paxChild = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paxChild", "paxChild",
              reader)
        }
        38 -> {
          paxOther = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paxOther", "paxOther",
              reader)
        }
        39 -> {
          idSource = nullableStringAdapter.fromJson(reader)
        }
        40 -> {
          checkoutFrom = checkoutFromEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checkoutFrom",
              "origin", reader)
        }
        41 -> {
          location = nullableLocationRequestAdapter.fromJson(reader)
        }
        42 -> {
          taxes = listOfTaxRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxes", "taxes",
              reader)
          // taxes is parameter 42, which is bit 10 of mask1 (42 - 32), so 0xfffffbff clears 0x400.
          mask1 = mask1 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects and arrays included, so unknown
          // keys never make the read fail.
          reader.skipValue()
        }
      }
    }
    // From here on only the collected locals are used; the reader is passed along only so that
    // error messages can report its path.
    reader.endObject()
    // 0xf9c000ff is -1 with bits 8 to 21, 25 and 26 cleared, which are exactly the sixteen
    // defaulted parameters in mask0, and 0xfffffbff is mask1 with only bit 10 (taxes) cleared.
    // Example: with every key present except tip, bit 12 stays set, mask0 becomes 0xf9c010ff, the
    // reflective branch runs and tip receives its declared default.
    if (mask0 == 0xf9c000ff.toInt() && mask1 == 0xfffffbff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CheckoutCreateRequest.DataRequest(
          idChannel = idChannel ?: throw Util.missingProperty("idChannel", "channelId", reader),
          idEstablishment = idEstablishment ?: throw Util.missingProperty("idEstablishment", "localId", reader),
          establishmentName = establishmentName,
          idWarehouse = idWarehouse,
          warehouseName = warehouseName,
          currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
          typeInvoice = typeInvoice ?: throw Util.missingProperty("typeInvoice", "invoiceType", reader),
          shippingType = shippingType ?: throw Util.missingProperty("shippingType", "shippingType",
              reader),
          note = note,
          subTotal = subTotal ?: throw Util.missingProperty("subTotal", "subTotal", reader),
          discount = discount ?: throw Util.missingProperty("discount", "discount", reader),
          total = total ?: throw Util.missingProperty("total", "total", reader),
          tip = tip ?: throw Util.missingProperty("tip", "tip", reader),
          taxedOperation = taxedOperation ?: throw Util.missingProperty("taxedOperation", "taxedOperation",
              reader),
          inactiveOperations = inactiveOperations ?: throw Util.missingProperty("inactiveOperations",
              "inactiveOperations", reader),
          exoneratedOperation = exoneratedOperation ?: throw Util.missingProperty("exoneratedOperation",
              "exoneratedOperation", reader),
          freeOperations = freeOperations ?: throw Util.missingProperty("freeOperations",
              "freeOperations", reader),
          mainTax = mainTax ?: throw Util.missingProperty("mainTax", "mainTax", reader),
          round = round ?: throw Util.missingProperty("round", "round", reader),
          globalDiscount = globalDiscount ?: throw Util.missingProperty("globalDiscount", "globalDiscount",
              reader),
          globalDiscountPercent = globalDiscountPercent ?: throw Util.missingProperty("globalDiscountPercent",
              "globalDiscountPercent", reader),
          globalDiscountConsumptionSurcharge = globalDiscountConsumptionSurcharge ?:
              throw Util.missingProperty("globalDiscountConsumptionSurcharge",
              "globalDiscountConsumptionSurcharge", reader),
          issueDate = issueDate ?: throw Util.missingProperty("issueDate", "issueDate", reader),
          orderStartDate = orderStartDate ?: throw Util.missingProperty("orderStartDate",
              "orderStartTime", reader),
          orderEndDate = orderEndDate ?: throw Util.missingProperty("orderEndDate", "orderEndTime",
              reader),
          exchangeRateSale = exchangeRateSale ?: throw Util.missingProperty("exchangeRateSale",
              "exchangeRateSale", reader),
          exchangeRatePurchase = exchangeRatePurchase ?: throw Util.missingProperty("exchangeRatePurchase",
              "exchangeRatePurchase", reader),
          consumptionSurcharge = consumptionSurcharge,
          wayToPay = wayToPay ?: throw Util.missingProperty("wayToPay", "wayToPay", reader),
          creditType = creditType,
          creditDays = creditDays ?: throw Util.missingProperty("creditDays", "creditDays", reader),
          installments = installments ?: throw Util.missingProperty("installments", "installments",
              reader),
          applyExternalBilling = applyExternalBilling ?: throw Util.missingProperty("applyExternalBilling",
              "applyExternalBilling", reader),
          deliveryCost = deliveryCost,
          pax = pax ?: throw Util.missingProperty("pax", "pax", reader),
          paxMen = paxMen ?: throw Util.missingProperty("paxMen", "paxMen", reader),
          paxWomen = paxWomen ?: throw Util.missingProperty("paxWomen", "paxWomen", reader),
          paxChild = paxChild ?: throw Util.missingProperty("paxChild", "paxChild", reader),
          paxOther = paxOther ?: throw Util.missingProperty("paxOther", "paxOther", reader),
          idSource = idSource,
          checkoutFrom = checkoutFrom ?: throw Util.missingProperty("checkoutFrom", "origin", reader),
          location = location,
          taxes = taxes!!
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        CheckoutCreateRequest.DataRequest::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            CurrencyEnum::class.java, TypeInvoiceEnum::class.java, ShippingTypeEnum::class.java,
            String::class.java, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
            Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
            Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
            Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
            Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
            Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
            Double::class.javaPrimitiveType, Date::class.java,
            Date::class.java, Date::class.java, Double::class.javaPrimitiveType,
            Double::class.javaPrimitiveType, CheckoutCreateRequest.ConsumptionSurchargeRequest::class.java,
            WayToPayEnum::class.java, CreditTypeEnum::class.java, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Double::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
            CheckoutFromEnum::class.java, LocationRequest::class.java, List::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // The arguments follow the declaration order of the 43 properties, then the two masks, then
    // null in the DEFAULT_CONSTRUCTOR_MARKER slot, matching the 46 parameter types in the lookup
    // above. Required values are still checked while the arguments are evaluated, so a missing
    // idChannel throws before newInstance is called.
    return localConstructor.newInstance(
        idChannel ?: throw Util.missingProperty("idChannel", "channelId", reader),
        idEstablishment ?: throw Util.missingProperty("idEstablishment", "localId", reader),
        establishmentName,
        idWarehouse,
        warehouseName,
        currency ?: throw Util.missingProperty("currency", "currency", reader),
        typeInvoice ?: throw Util.missingProperty("typeInvoice", "invoiceType", reader),
        shippingType ?: throw Util.missingProperty("shippingType", "shippingType", reader),
        note,
        subTotal,
        discount,
        total,
        tip,
        taxedOperation,
        inactiveOperations,
        exoneratedOperation,
        freeOperations,
        mainTax,
        round,
        globalDiscount,
        globalDiscountPercent,
        globalDiscountConsumptionSurcharge,
        issueDate ?: throw Util.missingProperty("issueDate", "issueDate", reader),
        orderStartDate ?: throw Util.missingProperty("orderStartDate", "orderStartTime", reader),
        orderEndDate ?: throw Util.missingProperty("orderEndDate", "orderEndTime", reader),
        exchangeRateSale,
        exchangeRatePurchase,
        consumptionSurcharge,
        wayToPay ?: throw Util.missingProperty("wayToPay", "wayToPay", reader),
        creditType,
        creditDays ?: throw Util.missingProperty("creditDays", "creditDays", reader),
        installments ?: throw Util.missingProperty("installments", "installments", reader),
        applyExternalBilling ?: throw Util.missingProperty("applyExternalBilling",
            "applyExternalBilling", reader),
        deliveryCost,
        pax ?: throw Util.missingProperty("pax", "pax", reader),
        paxMen ?: throw Util.missingProperty("paxMen", "paxMen", reader),
        paxWomen ?: throw Util.missingProperty("paxWomen", "paxWomen", reader),
        paxChild ?: throw Util.missingProperty("paxChild", "paxChild", reader),
        paxOther ?: throw Util.missingProperty("paxOther", "paxOther", reader),
        idSource,
        checkoutFrom ?: throw Util.missingProperty("checkoutFrom", "origin", reader),
        location,
        taxes,
        mask0,
        mask1,
        null
    )
  }

  /**
   * Writes all 43 properties under their JSON keys, reversing the name mapping that fromJson
   * applies; nullable properties are handed to their delegates even when they are null.
   */
  public override fun toJson(writer: JsonWriter, value_: CheckoutCreateRequest.DataRequest?): Unit {
    // A null value is refused; callers that need null output must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channelId")
    stringAdapter.toJson(writer, value_.idChannel)
    writer.name("localId")
    stringAdapter.toJson(writer, value_.idEstablishment)
    writer.name("localName")
    nullableStringAdapter.toJson(writer, value_.establishmentName)
    writer.name("warehouseId")
    nullableStringAdapter.toJson(writer, value_.idWarehouse)
    writer.name("warehouseName")
    nullableStringAdapter.toJson(writer, value_.warehouseName)
    writer.name("currency")
    currencyEnumAdapter.toJson(writer, value_.currency)
    writer.name("invoiceType")
    typeInvoiceEnumAdapter.toJson(writer, value_.typeInvoice)
    writer.name("shippingType")
    shippingTypeEnumAdapter.toJson(writer, value_.shippingType)
    writer.name("note")
    nullableStringAdapter.toJson(writer, value_.note)
    writer.name("subTotal")
    doubleAdapter.toJson(writer, value_.subTotal)
    writer.name("discount")
    doubleAdapter.toJson(writer, value_.discount)
    writer.name("total")
    doubleAdapter.toJson(writer, value_.total)
    writer.name("tip")
    doubleAdapter.toJson(writer, value_.tip)
    writer.name("taxedOperation")
    doubleAdapter.toJson(writer, value_.taxedOperation)
    writer.name("inactiveOperations")
    doubleAdapter.toJson(writer, value_.inactiveOperations)
    writer.name("exoneratedOperation")
    doubleAdapter.toJson(writer, value_.exoneratedOperation)
    writer.name("freeOperations")
    doubleAdapter.toJson(writer, value_.freeOperations)
    writer.name("mainTax")
    doubleAdapter.toJson(writer, value_.mainTax)
    writer.name("round")
    doubleAdapter.toJson(writer, value_.round)
    writer.name("globalDiscount")
    doubleAdapter.toJson(writer, value_.globalDiscount)
    writer.name("globalDiscountPercent")
    doubleAdapter.toJson(writer, value_.globalDiscountPercent)
    writer.name("globalDiscountConsumptionSurcharge")
    doubleAdapter.toJson(writer, value_.globalDiscountConsumptionSurcharge)
    writer.name("issueDate")
    dateAdapter.toJson(writer, value_.issueDate)
    // orderStartDate and orderEndDate are written under the keys orderStartTime and orderEndTime,
    // the names fromJson reads at indexes 23 and 24.
    writer.name("orderStartTime")
    dateAdapter.toJson(writer, value_.orderStartDate)
    writer.name("orderEndTime")
    dateAdapter.toJson(writer, value_.orderEndDate)
    writer.name("exchangeRateSale")
    doubleAdapter.toJson(writer, value_.exchangeRateSale)
    writer.name("exchangeRatePurchase")
    doubleAdapter.toJson(writer, value_.exchangeRatePurchase)
    writer.name("consumptionSurcharge")
    nullableConsumptionSurchargeRequestAdapter.toJson(writer, value_.consumptionSurcharge)
    writer.name("wayToPay")
    wayToPayEnumAdapter.toJson(writer, value_.wayToPay)
    writer.name("creditType")
    nullableCreditTypeEnumAdapter.toJson(writer, value_.creditType)
    writer.name("creditDays")
    intAdapter.toJson(writer, value_.creditDays)
    writer.name("installments")
    intAdapter.toJson(writer, value_.installments)
    writer.name("applyExternalBilling")
    booleanAdapter.toJson(writer, value_.applyExternalBilling)
    writer.name("deliveryCost")
    nullableDoubleAdapter.toJson(writer, value_.deliveryCost)
    writer.name("pax")
    intAdapter.toJson(writer, value_.pax)
    writer.name("paxMen")
    intAdapter.toJson(writer, value_.paxMen)
    writer.name("paxWomen")
    intAdapter.toJson(writer, value_.paxWomen)
    writer.name("paxChild")
    intAdapter.toJson(writer, value_.paxChild)
    writer.name("paxOther")
    intAdapter.toJson(writer, value_.paxOther)
    // idSource and checkoutFrom are written under the keys idOriginEntity and origin, matching
    // indexes 39 and 40 in the options list.
    writer.name("idOriginEntity")
    nullableStringAdapter.toJson(writer, value_.idSource)
    writer.name("origin")
    checkoutFromEnumAdapter.toJson(writer, value_.checkoutFrom)
    writer.name("location")
    nullableLocationRequestAdapter.toJson(writer, value_.location)
    writer.name("taxes")
    // Each TaxRequest in the list is written by the element adapter behind
    // listOfTaxRequestAdapter.
    listOfTaxRequestAdapter.toJson(writer, value_.taxes)
    writer.endObject()
  }
}

/*
 * Converts the JSON object for InternalControlCreateRequest.DataRequest to and from that Kotlin
 * class with Moshi. fromJson walks the object's keys once and hands each value to a child adapter
 * chosen by type. While reading, it keeps a bit mask of which of the fourteen Double fields were
 * present. When every Double was read, it calls the constructor directly; otherwise it looks up
 * the class's defaults constructor by reflection, caches it in constructorRef, and passes the mask
 * so omitted Doubles take their declared defaults. toJson writes all nineteen keys back in a fixed
 * order, and channelId, currency and issueDate must be present and non-null when reading.
 */
package com.jalvovia.core.android.library.core.features.internal_control.data.datasource.rest.request

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.LocationRequest
import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * Uses the Moshi instance only to resolve the child adapters once, when the adapter is built;
 * after that, the only state kept across calls is the cached constructor.
 */
class InternalControlCreateRequest_DataRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<InternalControlCreateRequest.DataRequest>() {
  /**
   * The key order fixes the index that selectName returns, so 0 is channelId and 18 is location.
   * The when branches and the bit each Double clears both depend on this order, so inserting a key
   * shifts every later index and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("channelId", "currency",
      "subTotal", "discount", "total", "taxedOperation", "inactiveOperations",
      "exoneratedOperation", "freeOperations", "mainTax", "round", "globalDiscount",
      "globalDiscountPercent", "globalDiscountConsumptionSurcharge", "issueDate",
      "exchangeRateSale", "exchangeRatePurchase", "consumptionSurcharge", "location")

  /**
   * The JSON key channelId feeds the Kotlin property channel, which is why the error calls below
   * name both "channel" and "channelId".
   */
  private val channelEnumAdapter: JsonAdapter<ChannelEnum> = moshi.adapter<ChannelEnum>(ChannelEnum::class.java,
      emptySet(), "channel")

  private val currencyEnumAdapter: JsonAdapter<CurrencyEnum> =
      moshi.adapter<CurrencyEnum>(CurrencyEnum::class.java, emptySet(), "currency")

  /**
   * One Double adapter serves all fourteen numeric fields; "subTotal" is simply the first field
   * that uses it.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
      emptySet(), "subTotal")

  /**
   * Moshi has no built-in adapter for java.util.Date, so the Moshi instance passed in must already
   * have one registered, and the wire format of issueDate is whatever that adapter reads and
   * writes.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter<Date>(Date::class.java, emptySet(),
      "issueDate")

  /**
   * Nullable adapters let consumptionSurcharge, and location below, be absent or JSON null without
   * failing the parse.
   */
  private val nullableConsumptionSurchargeRequestAdapter:
      JsonAdapter<InternalControlCreateRequest.ConsumptionSurchargeRequest?> =
      moshi.adapter<InternalControlCreateRequest.ConsumptionSurchargeRequest?>(InternalControlCreateRequest.ConsumptionSurchargeRequest::class.java,
      emptySet(), "consumptionSurcharge")

  private val nullableLocationRequestAdapter: JsonAdapter<LocationRequest?> =
      moshi.adapter<LocationRequest?>(LocationRequest::class.java, emptySet(), "location")

  @Volatile
  private var constructorRef: Constructor<InternalControlCreateRequest.DataRequest>? = null

  /**
   * The 62 only sizes the builder's initial buffer for this fixed label.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("InternalControlCreateRequest.DataRequest").append(')')
  }

  /**
   * Reads one JSON object into a DataRequest. The exceptions from Util name both the Kotlin
   * property and the JSON key, and they include the reader's path.
   */
  override fun fromJson(reader: JsonReader): InternalControlCreateRequest.DataRequest {
      reader.beginObject()
      // Holders for the required non-Double fields start as null; a null still present after the
      // loop means the key never appeared, and missingProperty reports it.
      var channel0: ChannelEnum? = null
      var currency0: CurrencyEnum? = null
      // Doubles start at 0.0 only as placeholders: when a key is absent its mask bit stays set,
      // and the defaults constructor replaces the 0.0 with the class default.
      var subTotal: Double = 0.0
      var discount: Double = 0.0
      var total: Double = 0.0
      var taxedOperation: Double = 0.0
      var inactiveOperations: Double = 0.0
      var exoneratedOperation: Double = 0.0
      var freeOperations: Double = 0.0
      var mainTax: Double = 0.0
      var round: Double = 0.0
      var globalDiscount: Double = 0.0
      var globalDiscountPercent: Double = 0.0
      var globalDiscountConsumptionSurcharge: Double = 0.0
      var issueDate0: Date? = null
      var exchangeRateSale: Double = 0.0
      var exchangeRatePurchase: Double = 0.0
      var consumptionSurcharge: InternalControlCreateRequest.ConsumptionSurchargeRequest? = null
      var location: LocationRequest? = null
      // mask0 starts as -1, with all 32 bits set; each Double read clears the bit at its key's
      // index, for example subTotal at index 2 clears bit 2 through 0xfffffffb.
      var mask0 = -1
      // Keys may arrive in any order; a repeated key overwrites the earlier value, and clearing
      // its bit again changes nothing.
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // An explicit JSON null here throws unexpectedNull at once, while a key that is
              // absent is only caught after the loop.
              0 -> {
                  // channel of type ChannelEnum is non-null.
                  channel0 = channelEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel",
                      "channelId", reader)
              }
              1 -> {
                  // currency of type CurrencyEnum is non-null.
                  currency0 = currencyEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
                      "currency", reader)
              }
              2 -> {
                  // subTotal of type Double is non-null.
                  subTotal = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subTotal",
                      "subTotal", reader)
                  mask0 = mask0 and 0xfffffffb.toInt()
              }
              3 -> {
                  // discount of type Double is non-null.
                  discount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discount",
                      "discount", reader)
                  mask0 = mask0 and 0xfffffff7.toInt()
              }
              4 -> {
                  // total of type Double is non-null.
                  total = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                      "total", reader)
                  mask0 = mask0 and 0xffffffef.toInt()
              }
              5 -> {
                  // taxedOperation of type Double is non-null.
                  taxedOperation = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxedOperation",
                      "taxedOperation", reader)
                  mask0 = mask0 and 0xffffffdf.toInt()
              }
              6 -> {
                  // inactiveOperations of type Double is non-null.
                  inactiveOperations = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inactiveOperations",
                      "inactiveOperations", reader)
                  mask0 = mask0 and 0xffffffbf.toInt()
              }
              7 -> {
                  // exoneratedOperation of type Double is non-null.
                  exoneratedOperation = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exoneratedOperation",
                      "exoneratedOperation", reader)
                  mask0 = mask0 and 0xffffff7f.toInt()
              }
              8 -> {
                  // freeOperations of type Double is non-null.
                  freeOperations = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("freeOperations",
                      "freeOperations", reader)
                  mask0 = mask0 and 0xfffffeff.toInt()
              }
              9 -> {
                  // mainTax of type Double is non-null.
                  mainTax = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mainTax", "mainTax",
                      reader)
                  mask0 = mask0 and 0xfffffdff.toInt()
              }
              10 -> {
                  // round of type Double is non-null.
                  round = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("round", "round", reader)
                  mask0 = mask0 and 0xfffffbff.toInt()
              }
              11 -> {
                  // globalDiscount of type Double is non-null.
                  globalDiscount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("globalDiscount",
                      "globalDiscount", reader)
                  mask0 = mask0 and 0xfffff7ff.toInt()
              }
              12 -> {
                  // globalDiscountPercent of type Double is non-null.
                  globalDiscountPercent = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("globalDiscountPercent",
                      "globalDiscountPercent", reader)
                  mask0 = mask0 and 0xffffefff.toInt()
              }
              13 -> {
                  // globalDiscountConsumptionSurcharge of type Double is non-null.
                  globalDiscountConsumptionSurcharge = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("globalDiscountConsumptionSurcharge",
                      "globalDiscountConsumptionSurcharge", reader)
                  mask0 = mask0 and 0xffffdfff.toInt()
              }
              // issueDate is required and has no mask bit, so, like channel and currency, it
              // leaves mask0 untouched.
              14 -> {
                  // issueDate of type Date is non-null.
                  issueDate0 = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issueDate",
                      "issueDate", reader)
              }
              15 -> {
                  // exchangeRateSale of type Double is non-null.
                  exchangeRateSale = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exchangeRateSale",
                      "exchangeRateSale", reader)
                  // Because index 14 (issueDate) clears no bit, exchangeRateSale at index 15
                  // clears bit 15 (0xffff7fff), keeping each bit aligned with its constructor
                  // parameter position.
                  mask0 = mask0 and 0xffff7fff.toInt()
              }
              16 -> {
                  // exchangeRatePurchase of type Double is non-null.
                  exchangeRatePurchase = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exchangeRatePurchase",
                      "exchangeRatePurchase", reader)
                  mask0 = mask0 and 0xfffeffff.toInt()
              }
              // consumptionSurcharge and location never clear a bit; an absent key and an explicit
              // null both leave them null.
              17 -> {
                  // consumptionSurcharge of type ConsumptionSurchargeRequest is nullable.
                  consumptionSurcharge = nullableConsumptionSurchargeRequestAdapter.fromJson(reader)
              }
              18 -> {
                  // location of type LocationRequest is nullable.
                  location = nullableLocationRequestAdapter.fromJson(reader)
              }
              -1 -> {
                  // Unknown name, skip.
                  reader.skipName()
                  // Both skip calls are needed: skipName drops the unknown key and skipValue drops
                  // its whole value, nested objects included, so the next hasNext sees the
                  // following key.
                  reader.skipValue()
              }
          }
      }
      // endObject confirms the object is fully consumed before any required-field check runs.
      reader.endObject()
      // 0xfffe4003 is -1 with bits 2 to 13, 15 and 16 cleared, the exact value reached only when
      // all fourteen Doubles were read; bits 0, 1, 14, 17 and 18 belong to fields that never clear
      // a bit. Example: omitting only round leaves bit 10 set, giving 0xfffe4403, so the else
      // branch runs.
      if (mask0 == 0xfffe4003.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          return InternalControlCreateRequest.DataRequest(
              channel = channel0 ?: throw Util.missingProperty("channel", "channelId", reader),
              currency = currency0 ?: throw Util.missingProperty("currency", "currency", reader),
              subTotal = subTotal,
              discount = discount,
              total = total,
              taxedOperation = taxedOperation,
              inactiveOperations = inactiveOperations,
              exoneratedOperation = exoneratedOperation,
              freeOperations = freeOperations,
              mainTax = mainTax,
              round = round,
              globalDiscount = globalDiscount,
              globalDiscountPercent = globalDiscountPercent,
              globalDiscountConsumptionSurcharge = globalDiscountConsumptionSurcharge,
              issueDate = issueDate0 ?: throw Util.missingProperty("issueDate", "issueDate", reader),
              exchangeRateSale = exchangeRateSale,
              exchangeRatePurchase = exchangeRatePurchase,
              consumptionSurcharge = consumptionSurcharge,
              location = location
          )
      } else {
          // Reflectively invoke the synthetic defaults constructor.
          @Suppress("UNCHECKED_CAST")
          val localConstructor: Constructor<InternalControlCreateRequest.DataRequest> =
              this.constructorRef ?: InternalControlCreateRequest.DataRequest::class.java.getDeclaredConstructor(ChannelEnum::class.java,
              CurrencyEnum::class.java, Double::class.javaPrimitiveType,
              Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
              Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
              Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
              Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
              Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
              Double::class.javaPrimitiveType, Date::class.java, Double::class.javaPrimitiveType,
              Double::class.javaPrimitiveType,
              InternalControlCreateRequest.ConsumptionSurchargeRequest::class.java,
              LocationRequest::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
              ).also { this.constructorRef = it }
          // Arguments follow constructor order, then come the mask and null for the trailing
          // marker parameter. For each set bit, the Kotlin defaults constructor uses the declared
          // default instead of the 0.0 placeholder. The required fields still throw
          // missingProperty before the call is made.
          return localConstructor.newInstance(
              channel0 ?: throw Util.missingProperty("channel", "channelId", reader),
              currency0 ?: throw Util.missingProperty("currency", "currency", reader),
              subTotal,
              discount,
              total,
              taxedOperation,
              inactiveOperations,
              exoneratedOperation,
              freeOperations,
              mainTax,
              round,
              globalDiscount,
              globalDiscountPercent,
              globalDiscountConsumptionSurcharge,
              issueDate0 ?: throw Util.missingProperty("issueDate", "issueDate", reader),
              exchangeRateSale,
              exchangeRatePurchase,
              consumptionSurcharge,
              location,
              mask0,
              null
          )
      }
  }

  /**
   * Writes every property under its JSON key in the same order as options, so channel goes out as
   * channelId; the Doubles are written from the object as they are, with no defaults applied.
   */
  override fun toJson(writer: JsonWriter, value_: InternalControlCreateRequest.DataRequest?) {
      // A null top-level value is rejected; callers that need null output wrap this adapter with
      // nullSafe().
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("channelId")
      channelEnumAdapter.toJson(writer, value_.channel)
      writer.name("currency")
      currencyEnumAdapter.toJson(writer, value_.currency)
      writer.name("subTotal")
      doubleAdapter.toJson(writer, value_.subTotal)
      writer.name("discount")
      doubleAdapter.toJson(writer, value_.discount)
      writer.name("total")
      doubleAdapter.toJson(writer, value_.total)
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
      writer.name("exchangeRateSale")
      doubleAdapter.toJson(writer, value_.exchangeRateSale)
      writer.name("exchangeRatePurchase")
      doubleAdapter.toJson(writer, value_.exchangeRatePurchase)
      // consumptionSurcharge and location may be null; whether their names are then written with
      // null depends on the writer's serializeNulls setting.
      writer.name("consumptionSurcharge")
      nullableConsumptionSurchargeRequestAdapter.toJson(writer, value_.consumptionSurcharge)
      writer.name("location")
      nullableLocationRequestAdapter.toJson(writer, value_.location)
      writer.endObject()
  }
}

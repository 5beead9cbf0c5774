/*
 * Converts a PreparationOrderResponse to and from a JSON object with Moshi. The constructor takes
 * one delegate adapter per value type from the Moshi instance. fromJson reads keys in any order
 * and matches each one by index against the options table. It holds every value in a nullable
 * local, then builds the response once the object closes, throwing if a required key never
 * appeared. toJson writes the same keys back in a fixed order through the same delegates, and
 * several keys differ from the properties they fill: idCurrency, idState, isFreeCheck and
 * authorizationActions.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Holds no per-call state; every field is a delegate adapter fixed at construction, so one
 * instance serves any number of reads and writes.
 */
class PreparationOrderResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PreparationOrderResponse>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the branch
   * numbers in fromJson: index 0 is id, index 5 is idCurrency and index 27 is
   * authorizationActions. Inserting or reordering a name without renumbering those branches would
   * put values into the wrong locals.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "idCheckout", "idWaiter",
      "waiterFirstName", "waiterLastName", "idCurrency", "paxMen", "paxWomen", "paxChild",
      "paxOther", "fireSequence", "customerPremium", "customerReference", "idDiningTable",
      "diningTableName", "idAttentionArea", "note", "discount", "isPercentDiscount", "orderNumber",
      "idState", "isFreeCheck", "createdAt", "updatedAt", "products", "courses", "fires",
      "authorizationActions")

  /**
   * Shared by every required string key; any null it yields is turned into an unexpectedNull error
   * by the ?: throw at each call site.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Same String type as stringAdapter, but its results are stored without a null check, so
   * idCheckout, idDiningTable, diningTableName, note and orderNumber may hold JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "idCheckout")

  /**
   * Decodes the idCurrency key; how constants map to JSON values is left to whatever adapter Moshi
   * supplies for CurrencyEnum.
   */
  private val currencyEnumAdapter: JsonAdapter<CurrencyEnum> = moshi.adapter(CurrencyEnum::class.java,
      emptySet(), "currency")

  /**
   * Int::class.java is the primitive int class, used for the five required counters paxMen,
   * paxWomen, paxChild, paxOther and fireSequence.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "paxMen")

  /**
   * Primitive boolean, used for customerPremium and isPercentDiscount, which must be present and
   * non-null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "customerPremium")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "discount")

  private val statePreparationOrderEnumAdapter: JsonAdapter<StatePreparationOrderEnum> =
      moshi.adapter(StatePreparationOrderEnum::class.java, emptySet(), "statePreparationOrder")

  /**
   * javaObjectType asks Moshi for java.lang.Boolean rather than primitive boolean, so this adapter
   * can carry null for the optional isFreeCheck key.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFreeAccount")

  /**
   * Reads createdAt and updatedAt as Long numbers; their unit is not interpreted anywhere in this
   * adapter.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "createdAt")

  /**
   * Types.newParameterizedType builds the runtime type List<PreparationOrderXProductResponse>, so
   * Moshi returns a list adapter that decodes each element with that element type's own adapter.
   */
  private val listOfPreparationOrderXProductResponseAdapter:
      JsonAdapter<List<PreparationOrderXProductResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PreparationOrderXProductResponse::class.java), emptySet(), "products")

  private val listOfPreparationOrderXCourseResponseAdapter:
      JsonAdapter<List<PreparationOrderXCourseResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PreparationOrderXCourseResponse::class.java), emptySet(), "courses")

  private val listOfPreparationOrderXFireResponseAdapter:
      JsonAdapter<List<PreparationOrderXFireResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PreparationOrderXFireResponse::class.java), emptySet(), "fires")

  /**
   * The only list whose result is kept without a null check, so an absent or null
   * authorizationActions key leaves authorizeActions null.
   */
  private val nullableListOfPreparationOrderXAuthorizeActionResponseAdapter:
      JsonAdapter<List<PreparationOrderXAuthorizeActionResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PreparationOrderXAuthorizeActionResponse::class.java), emptySet(), "authorizeActions")

  override fun toString(): String = "GeneratedJsonAdapter(PreparationOrderResponse)"

  /**
   * Each local starts null, meaning not yet seen, and a repeated key simply overwrites the earlier
   * value. Required keys are checked twice: a JSON null throws at once through unexpectedNull, and
   * a key never seen throws through missingProperty after endObject. Both errors name the Kotlin
   * property first and the JSON key second, for example currency and idCurrency.
   */
  override fun fromJson(reader: JsonReader): PreparationOrderResponse {
    var id: String? = null
    var idCheckout: String? = null
    var idWaiter: String? = null
    var waiterFirstName: String? = null
    var waiterLastName: String? = null
    var currency: CurrencyEnum? = null
    var paxMen: Int? = null
    var paxWomen: Int? = null
    var paxChild: Int? = null
    var paxOther: Int? = null
    var fireSequence: Int? = null
    var customerPremium: Boolean? = null
    var customerReference: String? = null
    var idDiningTable: String? = null
    var diningTableName: String? = null
    var idAttentionArea: String? = null
    var note: String? = null
    var discount: Double? = null
    var isPercentDiscount: Boolean? = null
    var orderNumber: String? = null
    var statePreparationOrder: StatePreparationOrderEnum? = null
    var isFreeAccount: Boolean? = null
    var createdAt: Long? = null
    var updatedAt: Long? = null
    var products: List<PreparationOrderXProductResponse>? = null
    var courses: List<PreparationOrderXCourseResponse>? = null
    var fires: List<PreparationOrderXFireResponse>? = null
    var authorizeActions: List<PreparationOrderXAuthorizeActionResponse>? = null
    // beginObject throws if the next token is not an object, so a top-level array or null never
    // reaches the loop.
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: idState sits at index 20 of options, so its value lands in statePreparationOrder,
      // while a key absent from options yields -1.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> idCheckout = nullableStringAdapter.fromJson(reader)
        2 -> idWaiter = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idWaiter",
            "idWaiter", reader)
        3 -> waiterFirstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "waiterFirstName", "waiterFirstName", reader)
        4 -> waiterLastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "waiterLastName", "waiterLastName", reader)
        // The JSON key idCurrency fills the local currency, so an error reports property currency
        // at key idCurrency.
        5 ->
            currency = currencyEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
                "idCurrency", reader)
        6 -> paxMen = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paxMen", "paxMen",
            reader)
        7 -> paxWomen = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paxWomen",
            "paxWomen", reader)
        8 -> paxChild = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paxChild",
            "paxChild", reader)
        9 -> paxOther = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paxOther",
            "paxOther", reader)
        10 -> fireSequence = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "fireSequence", "fireSequence", reader)
        11 -> customerPremium = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "customerPremium", "customerPremium", reader)
        12 -> customerReference = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "customerReference", "customerReference", reader)
        13 -> idDiningTable = nullableStringAdapter.fromJson(reader)
        14 -> diningTableName = nullableStringAdapter.fromJson(reader)
        15 -> idAttentionArea = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "idAttentionArea", "idAttentionArea", reader)
        16 -> note = nullableStringAdapter.fromJson(reader)
        17 -> discount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discount",
            "discount", reader)
        18 -> isPercentDiscount = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isPercentDiscount", "isPercentDiscount", reader)
        19 -> orderNumber = nullableStringAdapter.fromJson(reader)
        // The JSON key idState fills statePreparationOrder; a null state fails here rather than
        // being stored.
        20 ->
            statePreparationOrder = statePreparationOrderEnumAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("statePreparationOrder", "idState", reader)
        // The JSON key isFreeCheck fills isFreeAccount; null and absence both leave it null, with
        // no error.
        21 -> isFreeAccount = nullableBooleanAdapter.fromJson(reader)
        22 -> createdAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "createdAt", reader)
        23 -> updatedAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt",
            "updatedAt", reader)
        24 -> products = listOfPreparationOrderXProductResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("products", "products", reader)
        25 -> courses = listOfPreparationOrderXCourseResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("courses", "courses", reader)
        26 -> fires = listOfPreparationOrderXFireResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("fires", "fires", reader)
        // The JSON key authorizationActions fills authorizeActions, with no check for null.
        27 -> authorizeActions =
            nullableListOfPreparationOrderXAuthorizeActionResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the key and skipValue drops its entire value, nested objects and arrays
          // included, so unknown keys are ignored unless the reader was set to fail on unknown
          // names.
          reader.skipValue()
        }
      }
    }
    // Absence can only be known once the whole object has been consumed, which is why every
    // missingProperty check comes after this call.
    reader.endObject()
    // Nullable properties pass through as read, and every other argument uses ?: throw
    // missingProperty, so a response is built only when all 21 required keys appeared with
    // non-null values.
    return PreparationOrderResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        idCheckout = idCheckout,
        idWaiter = idWaiter ?: throw Util.missingProperty("idWaiter", "idWaiter", reader),
        waiterFirstName = waiterFirstName ?: throw Util.missingProperty("waiterFirstName",
            "waiterFirstName", reader),
        waiterLastName = waiterLastName ?: throw Util.missingProperty("waiterLastName",
            "waiterLastName", reader),
        currency = currency ?: throw Util.missingProperty("currency", "idCurrency", reader),
        paxMen = paxMen ?: throw Util.missingProperty("paxMen", "paxMen", reader),
        paxWomen = paxWomen ?: throw Util.missingProperty("paxWomen", "paxWomen", reader),
        paxChild = paxChild ?: throw Util.missingProperty("paxChild", "paxChild", reader),
        paxOther = paxOther ?: throw Util.missingProperty("paxOther", "paxOther", reader),
        fireSequence = fireSequence ?: throw Util.missingProperty("fireSequence", "fireSequence",
            reader),
        customerPremium = customerPremium ?: throw Util.missingProperty("customerPremium",
            "customerPremium", reader),
        customerReference = customerReference ?: throw Util.missingProperty("customerReference",
            "customerReference", reader),
        idDiningTable = idDiningTable,
        diningTableName = diningTableName,
        idAttentionArea = idAttentionArea ?: throw Util.missingProperty("idAttentionArea",
            "idAttentionArea", reader),
        note = note,
        discount = discount ?: throw Util.missingProperty("discount", "discount", reader),
        isPercentDiscount = isPercentDiscount ?: throw Util.missingProperty("isPercentDiscount",
            "isPercentDiscount", reader),
        orderNumber = orderNumber,
        statePreparationOrder = statePreparationOrder ?: throw Util.missingProperty(
            "statePreparationOrder", "idState", reader),
        isFreeAccount = isFreeAccount,
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
        products = products ?: throw Util.missingProperty("products", "products", reader),
        courses = courses ?: throw Util.missingProperty("courses", "courses", reader),
        fires = fires ?: throw Util.missingProperty("fires", "fires", reader),
        authorizeActions = authorizeActions
    )
  }

  /**
   * Rejects a null root value instead of writing JSON null; a caller that needs null uses
   * nullSafe, as the message says. Every key is passed to its delegate on each call, in the
   * options order and with the same delegates fromJson uses. For nullable properties the delegate
   * receives null, and whether the key then appears depends on the writer's serializeNulls
   * setting.
   */
  override fun toJson(writer: JsonWriter, value_: PreparationOrderResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("idCheckout")
    nullableStringAdapter.toJson(writer, value_.idCheckout)
    writer.name("idWaiter")
    stringAdapter.toJson(writer, value_.idWaiter)
    writer.name("waiterFirstName")
    stringAdapter.toJson(writer, value_.waiterFirstName)
    writer.name("waiterLastName")
    stringAdapter.toJson(writer, value_.waiterLastName)
    // Writes under idCurrency, the key fromJson reads, not under the property name currency.
    writer.name("idCurrency")
    currencyEnumAdapter.toJson(writer, value_.currency)
    writer.name("paxMen")
    intAdapter.toJson(writer, value_.paxMen)
    writer.name("paxWomen")
    intAdapter.toJson(writer, value_.paxWomen)
    writer.name("paxChild")
    intAdapter.toJson(writer, value_.paxChild)
    writer.name("paxOther")
    intAdapter.toJson(writer, value_.paxOther)
    writer.name("fireSequence")
    intAdapter.toJson(writer, value_.fireSequence)
    writer.name("customerPremium")
    booleanAdapter.toJson(writer, value_.customerPremium)
    writer.name("customerReference")
    stringAdapter.toJson(writer, value_.customerReference)
    writer.name("idDiningTable")
    nullableStringAdapter.toJson(writer, value_.idDiningTable)
    writer.name("diningTableName")
    nullableStringAdapter.toJson(writer, value_.diningTableName)
    writer.name("idAttentionArea")
    stringAdapter.toJson(writer, value_.idAttentionArea)
    writer.name("note")
    nullableStringAdapter.toJson(writer, value_.note)
    writer.name("discount")
    doubleAdapter.toJson(writer, value_.discount)
    writer.name("isPercentDiscount")
    booleanAdapter.toJson(writer, value_.isPercentDiscount)
    writer.name("orderNumber")
    nullableStringAdapter.toJson(writer, value_.orderNumber)
    // Written under idState so that fromJson maps it back to statePreparationOrder through index
    // 20.
    writer.name("idState")
    statePreparationOrderEnumAdapter.toJson(writer, value_.statePreparationOrder)
    // isFreeAccount goes out under isFreeCheck, matching index 21 of options.
    writer.name("isFreeCheck")
    nullableBooleanAdapter.toJson(writer, value_.isFreeAccount)
    writer.name("createdAt")
    longAdapter.toJson(writer, value_.createdAt)
    writer.name("updatedAt")
    longAdapter.toJson(writer, value_.updatedAt)
    writer.name("products")
    listOfPreparationOrderXProductResponseAdapter.toJson(writer, value_.products)
    writer.name("courses")
    listOfPreparationOrderXCourseResponseAdapter.toJson(writer, value_.courses)
    writer.name("fires")
    listOfPreparationOrderXFireResponseAdapter.toJson(writer, value_.fires)
    // authorizeActions goes out under authorizationActions, the key fromJson matches at index 27.
    writer.name("authorizationActions")
    nullableListOfPreparationOrderXAuthorizeActionResponseAdapter.toJson(writer,
        value_.authorizeActions)
    writer.endObject()
  }
}

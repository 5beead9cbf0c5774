/*
 * Converts PreparationOrderCreateRequest to and from a JSON object with Moshi. It asks the Moshi
 * instance once for one delegate adapter per field type, and both directions share them. fromJson
 * reads keys in any order into nullable locals, checks that every required value arrived, and then
 * builds the object. A bitmask records whether products and courses were read. If either is
 * absent, the object is built through a reflectively found constructor that is cached in
 * constructorRef. toJson writes every property in a fixed order under the same keys fromJson
 * accepts, so a written object can be read back.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Takes a Moshi instance so that the enum, list and element types resolve through whatever
 * adapters that instance has registered.
 */
@Suppress("unused")
class PreparationOrderCreateRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PreparationOrderCreateRequest>() {
  /**
   * The position of each name here is the index selectName returns, and the when branches in
   * fromJson depend on it. Reordering, inserting or removing a name without renumbering those
   * branches routes values into the wrong locals. Three keys differ from their property names:
   * "idCurrency" fills currency, "idState" fills statePreparationOrder, and "isFreeCheck" fills
   * isFreeAccount.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "idWaiter",
      "waiterFirstName", "waiterLastName", "idCurrency", "paxMen", "paxWomen", "paxChild",
      "paxOther", "fireSequence", "customerReference", "idDiningTable", "diningTableName",
      "idAttentionArea", "note", "discount", "isPercentDiscount", "orderNumber", "idState",
      "isFreeCheck", "createdAt", "updatedAt", "products", "courses")

  /**
   * One adapter serves every non-null String property, not just id. The trailing name only labels
   * lookup errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val currencyEnumAdapter: JsonAdapter<CurrencyEnum> = moshi.adapter(CurrencyEnum::class.java, emptySet(),
      "currency")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "paxMen")

  /**
   * This is the same String type as stringAdapter, but typed nullable. It serves idDiningTable,
   * note and orderNumber, the three properties that accept a JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "idDiningTable")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "discount")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isPercentDiscount")

  private val statePreparationOrderEnumAdapter: JsonAdapter<StatePreparationOrderEnum> =
      moshi.adapter(StatePreparationOrderEnum::class.java, emptySet(), "statePreparationOrder")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "createdAt")

  /**
   * The element type is built with Types.newParameterizedType so Moshi looks up an adapter for
   * List of PreparationOrderXProductCreateRequest rather than a raw List.
   */
  private val listOfPreparationOrderXProductCreateRequestAdapter:
      JsonAdapter<List<PreparationOrderXProductCreateRequest>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PreparationOrderXProductCreateRequest::class.java), emptySet(), "products")

  private val listOfPreparationOrderXCourseCreateRequestAdapter:
      JsonAdapter<List<PreparationOrderXCourseCreateRequest>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PreparationOrderXCourseCreateRequest::class.java), emptySet(), "courses")

  /**
   * Filled lazily on the first fromJson call that misses products or courses. Marking it volatile
   * lets other threads see the stored constructor. Two threads racing may each look it up, and
   * each uses the one it found.
   */
  @Volatile
  private var constructorRef: Constructor<PreparationOrderCreateRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PreparationOrderCreateRequest)"

  /**
   * A key that is present with a null value fails immediately through unexpectedNull. A required
   * key that never appears fails after endObject through missingProperty. Both messages name the
   * Kotlin property and the JSON key, for example "currency" and "idCurrency".
   */
  override fun fromJson(reader: JsonReader): PreparationOrderCreateRequest {
    var id: String? = null
    var idWaiter: String? = null
    var waiterFirstName: String? = null
    var waiterLastName: String? = null
    var currency: CurrencyEnum? = null
    var paxMen: Int? = null
    var paxWomen: Int? = null
    var paxChild: Int? = null
    var paxOther: Int? = null
    var fireSequence: Int? = null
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
    var products: List<PreparationOrderXProductCreateRequest>? = null
    var courses: List<PreparationOrderXCourseCreateRequest>? = null
    // Starts with all 32 bits set. Reading products clears bit 22 and reading courses clears bit
    // 23. The bits match the constructor parameter positions of those two properties.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // An index from 0 to 23 picks the matching branch. -1 means the name is not in options.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> idWaiter = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idWaiter",
            "idWaiter", reader)
        2 -> waiterFirstName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("waiterFirstName", "waiterFirstName", reader)
        3 -> waiterLastName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("waiterLastName", "waiterLastName", reader)
        // The enum adapter reads the value stored under "idCurrency". A JSON null here throws,
        // because currency is not nullable.
        4 -> currency = currencyEnumAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("currency", "idCurrency", reader)
        5 -> paxMen = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paxMen", "paxMen",
            reader)
        6 -> paxWomen = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paxWomen",
            "paxWomen", reader)
        7 -> paxChild = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paxChild",
            "paxChild", reader)
        8 -> paxOther = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paxOther",
            "paxOther", reader)
        9 -> fireSequence = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fireSequence",
            "fireSequence", reader)
        10 -> customerReference = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("customerReference", "customerReference", reader)
        // Unlike the required fields, an explicit null is kept. If the key is absent, the local
        // stays null too, so absent and null give the same result.
        11 -> idDiningTable = nullableStringAdapter.fromJson(reader)
        12 -> diningTableName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("diningTableName", "diningTableName", reader)
        13 -> idAttentionArea = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("idAttentionArea", "idAttentionArea", reader)
        14 -> note = nullableStringAdapter.fromJson(reader)
        15 -> discount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discount",
            "discount", reader)
        16 -> isPercentDiscount = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isPercentDiscount", "isPercentDiscount", reader)
        17 -> orderNumber = nullableStringAdapter.fromJson(reader)
        18 -> statePreparationOrder = statePreparationOrderEnumAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("statePreparationOrder", "idState", reader)
        19 -> isFreeAccount = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isFreeAccount", "isFreeCheck", reader)
        20 -> createdAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "createdAt", reader)
        21 -> updatedAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt",
            "updatedAt", reader)
        22 -> {
          // A JSON null throws, so products is null after the loop only when the key never
          // appeared. The mask then keeps bit 22 set.
          products = listOfPreparationOrderXProductCreateRequestAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("products", "products", reader)
          // 0xffbfffff is all bits except 0x00400000, so this clears bit 22 and leaves bit 23 as
          // it was.
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          courses = listOfPreparationOrderXCourseCreateRequestAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("courses", "courses", reader)
          // 0xff7fffff clears bit 23 (0x00800000). After both branches run, the mask is
          // 0xff3fffff.
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Every required value is checked only after the object is closed. A missing key is therefore
    // reported only after the whole object has been read.
    reader.endObject()
    // The mask equals 0xff3fffff only when both products and courses were read. Only then are
    // those two locals non-null, so the casts below succeed. Example: if only products arrives,
    // the mask is 0xff7fffff, and the reflective branch is taken.
    return if (mask0 == 0xff3fffff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PreparationOrderCreateRequest(
          id = id ?: throw Util.missingProperty("id", "id", reader),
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
          customerReference = customerReference ?: throw
              Util.missingProperty("customerReference", "customerReference", reader),
          idDiningTable = idDiningTable,
          diningTableName = diningTableName ?: throw Util.missingProperty("diningTableName",
              "diningTableName", reader),
          idAttentionArea = idAttentionArea ?: throw Util.missingProperty("idAttentionArea",
              "idAttentionArea", reader),
          note = note,
          discount = discount ?: throw Util.missingProperty("discount", "discount", reader),
          isPercentDiscount = isPercentDiscount ?: throw
              Util.missingProperty("isPercentDiscount", "isPercentDiscount", reader),
          orderNumber = orderNumber,
          statePreparationOrder = statePreparationOrder ?: throw
              Util.missingProperty("statePreparationOrder", "idState", reader),
          isFreeAccount = isFreeAccount ?: throw Util.missingProperty("isFreeAccount",
              "isFreeCheck", reader),
          createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
          updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
          products = products as List<PreparationOrderXProductCreateRequest>,
          courses = courses as List<PreparationOrderXCourseCreateRequest>
      )
    } else {
      // Reflective variant of the stub we'd get from kotlinc
      val localConstructor = this.constructorRef ?:
          PreparationOrderCreateRequest::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, CurrencyEnum::class.java,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, Double::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, String::class.java, StatePreparationOrderEnum::class.java,
              Boolean::class.javaPrimitiveType, java.lang.Long.TYPE, java.lang.Long.TYPE, List::class.java,
              List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Arguments follow the parameter list given to getDeclaredConstructor. The mask comes second
      // to last: each set bit from 22 upward marks an absent list. For that list, Kotlin's
      // default-argument constructor uses the default declared on PreparationOrderCreateRequest
      // instead of the null passed here. The final null fills the marker parameter.
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          idWaiter ?: throw Util.missingProperty("idWaiter", "idWaiter", reader),
          waiterFirstName ?: throw Util.missingProperty("waiterFirstName", "waiterFirstName",
              reader),
          waiterLastName ?: throw Util.missingProperty("waiterLastName", "waiterLastName", reader),
          currency ?: throw Util.missingProperty("currency", "idCurrency", reader),
          paxMen ?: throw Util.missingProperty("paxMen", "paxMen", reader),
          paxWomen ?: throw Util.missingProperty("paxWomen", "paxWomen", reader),
          paxChild ?: throw Util.missingProperty("paxChild", "paxChild", reader),
          paxOther ?: throw Util.missingProperty("paxOther", "paxOther", reader),
          fireSequence ?: throw Util.missingProperty("fireSequence", "fireSequence", reader),
          customerReference ?: throw Util.missingProperty("customerReference", "customerReference",
              reader),
          idDiningTable,
          diningTableName ?: throw Util.missingProperty("diningTableName", "diningTableName",
              reader),
          idAttentionArea ?: throw Util.missingProperty("idAttentionArea", "idAttentionArea",
              reader),
          note,
          discount ?: throw Util.missingProperty("discount", "discount", reader),
          isPercentDiscount ?: throw Util.missingProperty("isPercentDiscount", "isPercentDiscount",
              reader),
          orderNumber,
          statePreparationOrder ?: throw Util.missingProperty("statePreparationOrder", "idState",
              reader),
          isFreeAccount ?: throw Util.missingProperty("isFreeAccount", "isFreeCheck", reader),
          createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
          updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
          products,
          courses,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all 24 keys in the order of options, using the same renamed keys, so fromJson can read
   * the output.
   */
  override fun toJson(writer: JsonWriter, value_: PreparationOrderCreateRequest?) {
    if (value_ == null) {
      // This adapter rejects a null root value. Callers wanting null support must wrap it with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("idWaiter")
    stringAdapter.toJson(writer, value_.idWaiter)
    writer.name("waiterFirstName")
    stringAdapter.toJson(writer, value_.waiterFirstName)
    writer.name("waiterLastName")
    stringAdapter.toJson(writer, value_.waiterLastName)
    // The property is currency, but it is written under "idCurrency" to match the name fromJson
    // expects.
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
    writer.name("customerReference")
    stringAdapter.toJson(writer, value_.customerReference)
    writer.name("idDiningTable")
    // The name is written before the value. If the value is null, whether the key appears in the
    // output depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.idDiningTable)
    writer.name("diningTableName")
    stringAdapter.toJson(writer, value_.diningTableName)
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
    // statePreparationOrder goes under "idState", and isFreeAccount under "isFreeCheck" two calls
    // later, matching fromJson.
    writer.name("idState")
    statePreparationOrderEnumAdapter.toJson(writer, value_.statePreparationOrder)
    writer.name("isFreeCheck")
    booleanAdapter.toJson(writer, value_.isFreeAccount)
    writer.name("createdAt")
    longAdapter.toJson(writer, value_.createdAt)
    writer.name("updatedAt")
    longAdapter.toJson(writer, value_.updatedAt)
    writer.name("products")
    // Both lists are always written, even when they hold the constructor defaults. A round trip
    // therefore fills them explicitly and takes the direct constructor path.
    listOfPreparationOrderXProductCreateRequestAdapter.toJson(writer, value_.products)
    writer.name("courses")
    listOfPreparationOrderXCourseCreateRequestAdapter.toJson(writer, value_.courses)
    // Closes the object that beginObject opened. Every name written above must have had its value
    // written first.
    writer.endObject()
  }
}

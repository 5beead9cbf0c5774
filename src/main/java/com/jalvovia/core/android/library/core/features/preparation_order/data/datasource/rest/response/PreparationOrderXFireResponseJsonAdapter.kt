/*
 * Converts a preparation-order JSON object to and from a PreparationOrderXFireResponse with Moshi.
 * The class builds one sub-adapter per value type when it is constructed, and both directions
 * reuse them. fromJson reads keys in any order into local nullable holders, checks them against
 * the options table, and only builds the response after the whole object has been read. toJson
 * writes all sixteen keys in a fixed order. Every field is required except idDiningTable, pax and
 * orderNumber.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PreparationOrderXFireResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PreparationOrderXFireResponse>() {
  /**
   * Key order is significant: selectName returns the position in this list, and fromJson's
   * branches 0 to 15 depend on it. Inserting or reordering a name here without renumbering those
   * branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "idPreparationOrder",
      "idWaiter", "waiterFirstName", "waiterLastName", "idAttentionArea", "idDiningTable",
      "customerReference", "pax", "orderNumber", "sequence", "idState", "createdAt", "updatedAt",
      "products", "courses")

  /**
   * One string adapter serves every non-null string field. The third argument only names a field
   * for Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "idDiningTable")

  /**
   * The boxed Integer type lets pax hold null, while sequence below uses the primitive int type.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "pax")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "sequence")

  /**
   * Reads and writes the JSON key "idState", not "statePreparationOrder".
   */
  private val statePreparationOrderEnumAdapter: JsonAdapter<StatePreparationOrderEnum> =
      moshi.adapter(StatePreparationOrderEnum::class.java, emptySet(), "statePreparationOrder")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "createdAt")

  private val listOfPreparationOrderXProductResponseAdapter:
      JsonAdapter<List<PreparationOrderXProductResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PreparationOrderXProductResponse::class.java), emptySet(), "products")

  private val listOfPreparationOrderXCourseResponseAdapter:
      JsonAdapter<List<PreparationOrderXCourseResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PreparationOrderXCourseResponse::class.java), emptySet(), "courses")

  /**
   * The initial capacity of 51 is exactly the length of the assembled text: 21 + 29 + 1
   * characters.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("PreparationOrderXFireResponse").append(')')
    }

  /**
   * Throws a Moshi data exception in two cases: a required key whose value is JSON null, caught at
   * once by unexpectedNull, or a required key missing from the object, caught after endObject by
   * missingProperty.
   */
  override fun fromJson(reader: JsonReader): PreparationOrderXFireResponse {
    // Each holder stays null until its key is seen. Null therefore means "absent" for the required
    // fields. If a key appears twice, the later value wins.
    var id: String? = null
    var idPreparationOrder: String? = null
    var idWaiter: String? = null
    var waiterFirstName: String? = null
    var waiterLastName: String? = null
    var idAttentionArea: String? = null
    var idDiningTable: String? = null
    var customerReference: String? = null
    var pax: Int? = null
    var orderNumber: String? = null
    var sequence: Int? = null
    var statePreparationOrder: StatePreparationOrderEnum? = null
    var createdAt: Long? = null
    var updatedAt: Long? = null
    var products: List<PreparationOrderXProductResponse>? = null
    var courses: List<PreparationOrderXCourseResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A match returns the key's index in options. For example, "pax" gives 8. Any other key
      // gives -1.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> idPreparationOrder = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idPreparationOrder", "idPreparationOrder", reader)
        2 -> idWaiter = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idWaiter",
            "idWaiter", reader)
        3 -> waiterFirstName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("waiterFirstName", "waiterFirstName", reader)
        4 -> waiterLastName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("waiterLastName", "waiterLastName", reader)
        5 -> idAttentionArea = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("idAttentionArea", "idAttentionArea", reader)
        // For optional fields, an explicit JSON null and an absent key both end as null. They
        // cannot be told apart afterwards.
        6 -> idDiningTable = nullableStringAdapter.fromJson(reader)
        7 -> customerReference = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("customerReference", "customerReference", reader)
        8 -> pax = nullableIntAdapter.fromJson(reader)
        9 -> orderNumber = nullableStringAdapter.fromJson(reader)
        10 -> sequence = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("sequence", "sequence", reader)
        // The error names both the property and its JSON key "idState", because the two differ.
        11 -> statePreparationOrder = statePreparationOrderEnumAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("statePreparationOrder", "idState", reader)
        12 -> createdAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
        13 -> updatedAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
        14 -> products = listOfPreparationOrderXProductResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products", "products", reader)
        15 -> courses = listOfPreparationOrderXCourseResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courses", "courses", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader on the next key, so extra server
          // fields are tolerated.
          reader.skipValue()
        }
      }
    }
    // The required-field checks run only after the object is closed. A missing key is therefore
    // reported only once the whole object has been consumed.
    reader.endObject()
    return PreparationOrderXFireResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        idPreparationOrder = idPreparationOrder ?: throw Util.missingProperty("idPreparationOrder", "idPreparationOrder", reader),
        idWaiter = idWaiter ?: throw Util.missingProperty("idWaiter", "idWaiter", reader),
        waiterFirstName = waiterFirstName ?: throw Util.missingProperty("waiterFirstName", "waiterFirstName", reader),
        waiterLastName = waiterLastName ?: throw Util.missingProperty("waiterLastName", "waiterLastName", reader),
        idAttentionArea = idAttentionArea ?: throw Util.missingProperty("idAttentionArea", "idAttentionArea", reader),
        idDiningTable = idDiningTable,
        customerReference = customerReference ?: throw Util.missingProperty("customerReference", "customerReference", reader),
        pax = pax,
        orderNumber = orderNumber,
        sequence = sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
        statePreparationOrder = statePreparationOrder ?: throw Util.missingProperty("statePreparationOrder", "idState", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
        products = products ?: throw Util.missingProperty("products", "products", reader),
        courses = courses ?: throw Util.missingProperty("courses", "courses", reader)
    )
  }

  /**
   * Rejects a null root value. Callers needing null support must wrap this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: PreparationOrderXFireResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // For idDiningTable, pax and orderNumber, a null value goes through the nullable adapters.
    // Whether the key is kept with a JSON null or dropped depends on the writer's serializeNulls
    // setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("idPreparationOrder")
    stringAdapter.toJson(writer, value_.idPreparationOrder)
    writer.name("idWaiter")
    stringAdapter.toJson(writer, value_.idWaiter)
    writer.name("waiterFirstName")
    stringAdapter.toJson(writer, value_.waiterFirstName)
    writer.name("waiterLastName")
    stringAdapter.toJson(writer, value_.waiterLastName)
    writer.name("idAttentionArea")
    stringAdapter.toJson(writer, value_.idAttentionArea)
    writer.name("idDiningTable")
    nullableStringAdapter.toJson(writer, value_.idDiningTable)
    writer.name("customerReference")
    stringAdapter.toJson(writer, value_.customerReference)
    writer.name("pax")
    nullableIntAdapter.toJson(writer, value_.pax)
    writer.name("orderNumber")
    nullableStringAdapter.toJson(writer, value_.orderNumber)
    writer.name("sequence")
    intAdapter.toJson(writer, value_.sequence)
    // Writes the state under "idState", mirroring index 11 in fromJson, so output read back by
    // this adapter round-trips.
    writer.name("idState")
    statePreparationOrderEnumAdapter.toJson(writer, value_.statePreparationOrder)
    writer.name("createdAt")
    longAdapter.toJson(writer, value_.createdAt)
    writer.name("updatedAt")
    longAdapter.toJson(writer, value_.updatedAt)
    writer.name("products")
    listOfPreparationOrderXProductResponseAdapter.toJson(writer, value_.products)
    writer.name("courses")
    listOfPreparationOrderXCourseResponseAdapter.toJson(writer, value_.courses)
    writer.endObject()
  }
}

/*
 * Reads and writes PreparationOrderXCourseResponse as JSON with Moshi. Each field type gets its
 * own adapter, fetched once from the Moshi instance when the adapter is built, including a
 * parameterized List adapter for the nested products. fromJson gathers the eight fields into
 * nullable locals while scanning the object in any key order, skips unknown keys, and only after
 * endObject checks that every required field was seen. toJson writes the keys in declaration order
 * and maps statePreparationOrder back to the JSON key idState.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PreparationOrderXCourseResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreparationOrderXCourseResponse>() {
  /**
   * Positions in this list are the case labels in fromJson, for example "idState" is 4 and
   * "products" is 7, so both must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "idPreparationOrder",
      "idPreparationOrderXFire", "sequence", "idState", "createdAt", "updatedAt", "products")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * This separate nullable adapter lets a JSON null for idPreparationOrderXFire through, where the
   * plain string adapter's result would be rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "idPreparationOrderXFire")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "sequence")

  private val statePreparationOrderEnumAdapter: JsonAdapter<StatePreparationOrderEnum> =
      moshi.adapter(StatePreparationOrderEnum::class.java, emptySet(), "statePreparationOrder")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "createdAt")

  /**
   * Types.newParameterizedType describes List<PreparationOrderXProductResponse>, so Moshi can
   * resolve an adapter for the list and its element type.
   */
  private val listOfPreparationOrderXProductResponseAdapter:
      JsonAdapter<List<PreparationOrderXProductResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PreparationOrderXProductResponse::class.java), emptySet(), "products")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("PreparationOrderXCourseResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): PreparationOrderXCourseResponse {
    // Every local starts as null, so after the loop null means the key never appeared, and the
    // constructor call turns that into a missingProperty error for each required field.
    var id: String? = null
    var idPreparationOrder: String? = null
    var idPreparationOrderXFire: String? = null
    var sequence: Int? = null
    var statePreparationOrder: StatePreparationOrderEnum? = null
    var createdAt: Long? = null
    var updatedAt: Long? = null
    var products: List<PreparationOrderXProductResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> idPreparationOrder = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("idPreparationOrder", "idPreparationOrder", reader)
        // There is no null check here, so both a JSON null and an absent key leave
        // idPreparationOrderXFire null.
        2 -> idPreparationOrderXFire = this.nullableStringAdapter.fromJson(reader)
        3 -> sequence = this.intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("sequence", "sequence", reader)
        // The error names both the Kotlin property and the JSON key idState because the two
        // differ.
        4 -> statePreparationOrder = this.statePreparationOrderEnumAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("statePreparationOrder", "idState", reader)
        5 -> createdAt = this.longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("createdAt", "createdAt", reader)
        6 -> updatedAt = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt",
            "updatedAt", reader)
        7 -> products = this.listOfPreparationOrderXProductResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("products", "products", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with id "c1", idPreparationOrder "p1", sequence 2, a valid idState,
    // createdAt 1, updatedAt 1 and products [] builds a course with idPreparationOrderXFire null,
    // but dropping "sequence" throws missingProperty for sequence.
    return PreparationOrderXCourseResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        idPreparationOrder = idPreparationOrder ?: throw Util.missingProperty("idPreparationOrder",
            "idPreparationOrder", reader),
        idPreparationOrderXFire = idPreparationOrderXFire,
        sequence = sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
        statePreparationOrder = statePreparationOrder ?:
            throw Util.missingProperty("statePreparationOrder", "idState", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
        products = products ?: throw Util.missingProperty("products", "products", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PreparationOrderXCourseResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("idPreparationOrder")
    this.stringAdapter.toJson(writer, value_.idPreparationOrder)
    writer.name("idPreparationOrderXFire")
    // This is the only field written through the nullable adapter, because its value may be null.
    this.nullableStringAdapter.toJson(writer, value_.idPreparationOrderXFire)
    writer.name("sequence")
    this.intAdapter.toJson(writer, value_.sequence)
    // statePreparationOrder is written under idState, mirroring how fromJson reads it.
    writer.name("idState")
    this.statePreparationOrderEnumAdapter.toJson(writer, value_.statePreparationOrder)
    writer.name("createdAt")
    this.longAdapter.toJson(writer, value_.createdAt)
    writer.name("updatedAt")
    this.longAdapter.toJson(writer, value_.updatedAt)
    writer.name("products")
    this.listOfPreparationOrderXProductResponseAdapter.toJson(writer, value_.products)
    writer.endObject()
  }
}

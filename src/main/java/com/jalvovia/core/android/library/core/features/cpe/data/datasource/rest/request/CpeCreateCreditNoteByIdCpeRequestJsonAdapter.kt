/*
 * Converts CpeCreateCreditNoteByIdCpeRequest to and from JSON with Moshi's streaming reader and
 * writer. It delegates each field type to an adapter taken from the Moshi instance at
 * construction. fromJson records in a bit mask which defaulted fields appeared. It then calls the
 * primary constructor, or a reflectively found defaults constructor that is looked up once and
 * cached. toJson writes every field in a fixed order, defaults included.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CpeCreateCreditNoteByIdCpeRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CpeCreateCreditNoteByIdCpeRequest>() {
  /**
   * The order of names here fixes the indices that selectName returns, so the when branches in
   * fromJson depend on it and must be reordered together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cpeId",
      "automaticallyReplenishInventory", "generateReturnExpense", "refundType", "serial",
      "sequence", "device", "user")

  /**
   * One instance serves id, serial and sequence, and the last argument only labels the property in
   * Moshi error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "automaticallyReplenishInventory")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "refundType")

  private val deviceRequestAdapter: JsonAdapter<CpeCreateCreditNoteByIdCpeRequest.DeviceRequest> =
      moshi.adapter(CpeCreateCreditNoteByIdCpeRequest.DeviceRequest::class.java, emptySet(),
      "device")

  private val userRequestAdapter: JsonAdapter<CpeCreateCreditNoteByIdCpeRequest.UserRequest> =
      moshi.adapter(CpeCreateCreditNoteByIdCpeRequest.UserRequest::class.java, emptySet(), "user")

  @Volatile
  private var constructorRef: Constructor<CpeCreateCreditNoteByIdCpeRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CpeCreateCreditNoteByIdCpeRequest)"

  override fun fromJson(reader: JsonReader): CpeCreateCreditNoteByIdCpeRequest {
    var id: String? = null
    // These are placeholders for absent fields, because while the matching mask bit stays set the
    // defaults constructor substitutes the class default, so for example refundType's 0 never
    // reaches the object.
    var automaticallyReplenishInventory: Boolean? = false
    var generateReturnExpense: Boolean? = false
    var refundType: Int? = 0
    var serial: String? = null
    var sequence: String? = null
    var device: CpeCreateCreditNoteByIdCpeRequest.DeviceRequest? = null
    var user: CpeCreateCreditNoteByIdCpeRequest.UserRequest? = null
    // Starts with every bit set, and reading a defaulted field clears its bit (0x2 for
    // automaticallyReplenishInventory up to 0x20 for sequence), so a bit still set later means
    // "use the default".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null in any field throws here instead of falling back to a default,
          // and only an absent key counts as missing.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "cpeId", reader)
        }
        1 -> {
          automaticallyReplenishInventory = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("automaticallyReplenishInventory",
                  "automaticallyReplenishInventory", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          generateReturnExpense = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("generateReturnExpense", "generateReturnExpense", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          refundType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refundType",
              "refundType", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          serial = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serial", "serial",
              reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          sequence = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sequence",
              "sequence", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          device = deviceRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device",
              "device", reader)
        }
        7 -> {
          user = userRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
              reader)
        }
      }
    }
    reader.endObject()
    // 0xffffffc1 is -1 with bits 0x2 through 0x20 cleared, meaning all five defaulted fields were
    // read. For example, a body with only cpeId, refundType, device and user gives -1 and
    // 0x8.inv() = 0xfffffff7, which fails this test and takes the reflective path.
    if (mask0 == 0xffffffc1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CpeCreateCreditNoteByIdCpeRequest(
          id = id ?: throw Util.missingProperty("id", "cpeId", reader),
          automaticallyReplenishInventory = automaticallyReplenishInventory!!,
          generateReturnExpense = generateReturnExpense!!,
          refundType = refundType!!,
          serial = serial!!,
          sequence = sequence!!,
          device = device ?: throw Util.missingProperty("device", "device", reader),
          user = user ?: throw Util.missingProperty("user", "user", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily cached)
      @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
      var localConstructor: Constructor<CpeCreateCreditNoteByIdCpeRequest>? = constructorRef
      @Suppress("SENSELESS_COMPARISON")
      if (localConstructor == null) {
        // The parameter list is the primary constructor's followed by the Int mask and marker type
        // that Kotlin appends to its synthetic defaults constructor, so it must change whenever
        // the data class parameters change.
        constructorRef =
            CpeCreateCreditNoteByIdCpeRequest::class.java.getDeclaredConstructor(String::class.java,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            String::class.java, String::class.java,
                CpeCreateCreditNoteByIdCpeRequest.DeviceRequest::class.java,
                CpeCreateCreditNoteByIdCpeRequest.UserRequest::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { localConstructor = it }
      }
      // Passing mask0 makes the constructor use class defaults wherever a bit is still set, and
      // the trailing null fills the marker slot. Required fields are checked first, so a missing
      // one throws missingProperty.
      return localConstructor!!.newInstance(
          id ?: throw Util.missingProperty("id", "cpeId", reader),
          automaticallyReplenishInventory,
          generateReturnExpense,
          refundType,
          serial,
          sequence,
          device ?: throw Util.missingProperty("device", "device", reader),
          user ?: throw Util.missingProperty("user", "user", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Writes all eight names in the same order as options, including fields still at their default
   * values, so the output never omits a key.
   */
  override fun toJson(writer: JsonWriter, value_: CpeCreateCreditNoteByIdCpeRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cpeId")
    stringAdapter.toJson(writer, value_.id)
    writer.name("automaticallyReplenishInventory")
    booleanAdapter.toJson(writer, value_.automaticallyReplenishInventory)
    writer.name("generateReturnExpense")
    booleanAdapter.toJson(writer, value_.generateReturnExpense)
    writer.name("refundType")
    intAdapter.toJson(writer, value_.refundType)
    writer.name("serial")
    stringAdapter.toJson(writer, value_.serial)
    writer.name("sequence")
    stringAdapter.toJson(writer, value_.sequence)
    writer.name("device")
    deviceRequestAdapter.toJson(writer, value_.device)
    writer.name("user")
    userRequestAdapter.toJson(writer, value_.user)
    writer.endObject()
  }
}

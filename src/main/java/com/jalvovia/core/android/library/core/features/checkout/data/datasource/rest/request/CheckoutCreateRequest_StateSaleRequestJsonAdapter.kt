/*
 * Converts the sale-state entry of a checkout request between JSON and StateSaleRequest using
 * Moshi. fromJson reads keys in any order, matching them by position in options. It requires the
 * state type, the modification time and the three user strings, and only note may be null or
 * absent. When note never appears, its mask bit stays set and the object is built through Kotlin's
 * default-argument constructor, looked up once by reflection and cached. toJson writes the six
 * keys back under the same JSON names.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request

import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request.CheckoutCreateRequest.StateSaleRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST")
class CheckoutCreateRequest_StateSaleRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StateSaleRequest>() {
  /**
   * selectName returns the position in this list, so index 0 ("stateType") fills idStateSale and
   * index 5 ("note") fills note; reordering the names would misroute values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("stateType", "modifiedAt",
      "userId", "userFirstname", "userLastname", "note")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "idStateSale")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "modifiedAt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "idUser")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "note")

  @Volatile
  private var constructorRef: Constructor<StateSaleRequest>? = null

  override fun toString(): String = buildString(60) { append("GeneratedJsonAdapter(").append("CheckoutCreateRequest.StateSaleRequest").append(')') }

  override fun fromJson(reader: JsonReader): StateSaleRequest {
    var idStateSale: Int? = null
    var modifiedAt: Long? = null
    var idUser: String? = null
    var userFirstName: String? = null
    var userLastName: String? = null
    var note: String? = null
    // Only bit 5 (0x20), the position of note among the constructor parameters, is ever cleared;
    // it is cleared whenever a note key is read, even if its value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          idStateSale = intAdapter.fromJson(reader)
          // A null for this or any other required field aborts with unexpectedNull, which names
          // both the property and its JSON key.
          if (idStateSale == null) {
            throw Util.unexpectedNull("idStateSale", "stateType", reader)
          }
        }
        1 -> {
          modifiedAt = longAdapter.fromJson(reader)
          if (modifiedAt == null) {
            throw Util.unexpectedNull("modifiedAt", "modifiedAt", reader)
          }
        }
        2 -> {
          idUser = stringAdapter.fromJson(reader)
          if (idUser == null) {
            throw Util.unexpectedNull("idUser", "userId", reader)
          }
        }
        3 -> {
          userFirstName = stringAdapter.fromJson(reader)
          if (userFirstName == null) {
            throw Util.unexpectedNull("userFirstName", "userFirstname", reader)
          }
        }
        4 -> {
          userLastName = stringAdapter.fromJson(reader)
          if (userLastName == null) {
            throw Util.unexpectedNull("userLastName", "userLastname", reader)
          }
        }
        5 -> {
          note = nullableStringAdapter.fromJson(reader)
          // the mask for this index
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffdf is -1 with bit 5 cleared: note was present, possibly as null, so the plain
    // constructor receives it directly. If note never appeared, mask0 stays -1 and the else branch
    // lets note take its declared default.
    if (mask0 == 0xffffffdf.toInt()) {
      return StateSaleRequest(
        idStateSale = idStateSale ?: throw Util.missingProperty("idStateSale", "stateType",
            reader),
        modifiedAt = modifiedAt ?: throw Util.missingProperty("modifiedAt", "modifiedAt", reader),
        idUser = idUser ?: throw Util.missingProperty("idUser", "userId", reader),
        userFirstName = userFirstName ?: throw Util.missingProperty("userFirstName",
            "userFirstname", reader),
        userLastName = userLastName ?: throw Util.missingProperty("userLastName", "userLastname",
            reader),
        note = note
      )
    } else {
      // The parameter types mirror the constructor: primitive int and long, four Strings, then the
      // mask int and the marker. A mismatch would make the lookup throw NoSuchMethodException at
      // runtime.
      val localConstructor: Constructor<StateSaleRequest> = this.constructorRef ?:
          StateSaleRequest::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType,
          Long::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Missing required fields throw before the reflective call; mask0 can only be -1 on this
      // path.
      return localConstructor.newInstance(
        idStateSale ?: throw Util.missingProperty("idStateSale", "stateType", reader),
        modifiedAt ?: throw Util.missingProperty("modifiedAt", "modifiedAt", reader),
        idUser ?: throw Util.missingProperty("idUser", "userId", reader),
        userFirstName ?: throw Util.missingProperty("userFirstName", "userFirstname", reader),
        userLastName ?: throw Util.missingProperty("userLastName", "userLastname", reader),
        note,
        mask0, // The mask argument.
        null // The DefaultConstructorMarker argument.
      )
    }
  }

  /**
   * A null value is refused rather than written; keys are emitted in the same order as options.
   */
  override fun toJson(writer: JsonWriter, value_: StateSaleRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("stateType")
    intAdapter.toJson(writer, value_.idStateSale)
    writer.name("modifiedAt")
    longAdapter.toJson(writer, value_.modifiedAt)
    writer.name("userId")
    stringAdapter.toJson(writer, value_.idUser)
    writer.name("userFirstname")
    stringAdapter.toJson(writer, value_.userFirstName)
    writer.name("userLastname")
    stringAdapter.toJson(writer, value_.userLastName)
    writer.name("note")
    nullableStringAdapter.toJson(writer, value_.note)
    writer.endObject()
  }
}

/*
 * Converts a BaseTransactionRequest<T> to and from a JSON object keyed transactionId and data,
 * passing the data value to an adapter for the single type argument. Reading puts each known key
 * into a local and skips unknown keys. It then builds the object through the plain constructor,
 * or, when transactionId was absent, through a reflected constructor that fills defaults and is
 * cached in constructorRef. Writing always emits both keys in a fixed order.
 */
package com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class BaseTransactionRequestJsonAdapter<T>(
  moshi: Moshi,
  types: Array<out Type>
) : JsonAdapter<BaseTransactionRequest<T>>() {
  /**
   * Runs before dataAdapter is initialised, so an empty array fails here with a clear message
   * instead of an index error at types[0].
   */
  init {
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received "
          .plus(types.size)
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of(
      "transactionId",
      "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "idTransaction")

  private val dataAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "data")

  /**
   * Set on first use; concurrent first reads may each look it up, and the volatile write makes it
   * visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<BaseTransactionRequest<T>>? = null

  override fun toString(): String = "GeneratedJsonAdapter(BaseTransactionRequest)"

  override fun fromJson(reader: JsonReader): BaseTransactionRequest<T> {
    reader.beginObject()
    var idTransaction: String? = null
    var data: T? = null
    // Bit 0 records whether transactionId was read: it starts set (-1) and becomes 0xfffffffe once
    // a value arrives.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          idTransaction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idTransaction", "transactionId", reader)
          // idTransaction has a default value; mark it as supplied.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when transactionId was supplied, so the cast below cannot see null. Otherwise the
    // defaults-aware constructor gets mask -1 and a null id, and the class fills in its own
    // default.
    if (mask0 == 0xfffffffe.toInt()) {
      return BaseTransactionRequest(
          idTransaction = idTransaction as String,
          data = data ?: throw Util.missingProperty("data_", "data", reader)
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          (BaseTransactionRequest::class.java.getDeclaredConstructor(String::class.java, Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<BaseTransactionRequest<T>>).also { this.constructorRef = it }
      return localConstructor.newInstance(
          idTransaction,
          data ?: throw Util.missingProperty("data_", "data", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BaseTransactionRequest<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transactionId")
    stringAdapter.toJson(writer, value_.idTransaction)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}

/*
 * Converts TransactionVoidResponse to and from JSON, using one string adapter for all three keys.
 * fromJson records in a bit mask which optional keys arrived. It then builds the object through
 * the plain constructor, or through a reflected defaults constructor cached in constructorRef when
 * a default is still needed.
 */
package com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TransactionVoidResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransactionVoidResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("transactionId", "retrievalReferenceNumber",
      "systemTraceAuditNumber")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "idTransaction")

  /**
   * The constructor is looked up on first use. Concurrent first calls may each look it up, and
   * whichever stores last is kept.
   */
  @Volatile
  private var constructorRef: Constructor<TransactionVoidResponse>? = null

  override fun fromJson(reader: JsonReader): TransactionVoidResponse {
    var idTransaction: String? = null
    var idRrn: String? = null
    var stan: String? = null
    // All bits set means every parameter still wants its default. Bit 1 is cleared for the
    // reference number and bit 2 for the trace number.
    var mask1 = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> idTransaction =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idTransaction",
                "transactionId", reader)
        1 -> {
         idRrn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idRrn", "retrievalReferenceNumber",
             reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        2 -> {
          stan = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stan", "systemTraceAuditNumber",
              reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 is the mask with bits 1 and 2 cleared, meaning both optional keys were read, so
    // the non-null assertions below hold.
    if (mask1 == 0xfffffff9.toInt()) {
      idTransaction = idTransaction ?: throw Util.missingProperty("idTransaction", "transactionId",
          reader)
      idRrn!!
      stan!!
      return TransactionVoidResponse(
          idTransaction = idTransaction,
          idRrn = idRrn,
          stan = stan
      )
    } else {
      // Set bits tell this constructor which arguments to replace with their defaults. For
      // example, if only retrievalReferenceNumber is present the mask is 0xfffffffd, so stan
      // becomes String.empty and the null passed for it is ignored.
      val localConstructor: Constructor<TransactionVoidResponse> = this.constructorRef ?:
          TransactionVoidResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      return localConstructor.newInstance( 
          idTransaction ?: throw Util.missingProperty("idTransaction", "transactionId", reader),
          idRrn,
          stan,
          mask1,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TransactionVoidResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transactionId")
    stringAdapter.toJson(writer, value_.idTransaction)
    writer.name("retrievalReferenceNumber")
    stringAdapter.toJson(writer, value_.idRrn)
    writer.name("systemTraceAuditNumber")
    stringAdapter.toJson(writer, value_.stan)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TransactionVoidResponse)"
}

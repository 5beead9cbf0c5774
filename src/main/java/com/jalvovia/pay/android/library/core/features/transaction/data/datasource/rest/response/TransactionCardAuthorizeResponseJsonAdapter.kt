/*
 * Converts TransactionCardAuthorizeResponse to and from JSON by streaming tokens through delegate
 * adapters that are obtained from Moshi once per adapter instance. fromJson matches each key
 * against a fixed options table and keeps the values in local nullable variables. It also records
 * in a bit mask which defaulted properties were present. After the object ends, the mask decides
 * between calling the Kotlin constructor directly and calling the default-argument constructor,
 * which is found by reflection and cached in constructorRef.
 */
package com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Adaptador Moshi para [TransactionCardAuthorizeResponse].
 */
public class TransactionCardAuthorizeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransactionCardAuthorizeResponse>() {
  /**
   * selectName returns the index of a key in this table, and that index must match the when
   * branches in fromJson. Reordering the table would store values in the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("transactionId",
      "transactionDate", "authorizationCode", "PAN", "BIN", "emv", "retrievalReferenceNumber",
      "installmentAmount", "NII", "systemTraceAuditNumber")

  /**
   * Shared by every non-null string property: transactionId, authorizationCode,
   * retrievalReferenceNumber and systemTraceAuditNumber.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "idTransaction")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "issueDate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pan")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "installmentAmount")

  @Volatile
  private var constructorRef: Constructor<TransactionCardAuthorizeResponse>? = null

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("TransactionCardAuthorizeResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): TransactionCardAuthorizeResponse {
    var idTransaction: String? = null
    var issueDate: Long? = null
    var authorizationCode: String? = null
    var pan: String? = null
    var brand: String? = null
    var emv: String? = null
    var idRrn: String? = null
    var installmentAmount: Double? = null
    var nii: String? = null
    var stan: String? = null
    // Starts with all bits set. Bit n is cleared when the key for constructor parameter n is read,
    // but only for the defaulted parameters at positions 3 to 7. A bit that stays set makes the
    // default constructor use that parameter's declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice in the object overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a non-null property throws at once, naming both the property and its
          // wire key.
          idTransaction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "idTransaction", "transactionId", reader)
        }
        1 -> {
          issueDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issueDate",
              "transactionDate", reader)
        }
        2 -> {
          authorizationCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "authorizationCode", "authorizationCode", reader)
        }
        3 -> {
          pan = nullableStringAdapter.fromJson(reader)
          // 0xfffffff7 clears bit 3, which is the position of pan. An explicit JSON null still
          // clears the bit, so null replaces the default.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          brand = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          emv = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          idRrn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idRrn",
              "retrievalReferenceNumber", reader)
          // The bit is cleared only after a non-null value was read, because a null throws above.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          installmentAmount = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          // nii is nullable with no default, so no bit is tracked for it.
          nii = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
          stan = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stan",
              "systemTraceAuditNumber", reader)
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          // Keys outside the options table are consumed and ignored rather than causing a failure.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff07 is -1 with bits 3 to 7 cleared, which means all five defaulted keys were present.
    // For example, if only BIN is missing, bit 4 stays set, the mask is 0xffffff17 and the
    // reflective path runs. On this direct path the cast of idRrn cannot fail, because bit 6 is
    // cleared only after a non-null value was read.
    if (mask0 == 0xffffff07.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TransactionCardAuthorizeResponse(
          idTransaction = idTransaction ?: throw Util.missingProperty("idTransaction",
              "transactionId", reader),
          issueDate = issueDate ?: throw Util.missingProperty("issueDate", "transactionDate",
              reader),
          authorizationCode = authorizationCode ?: throw Util.missingProperty("authorizationCode",
              "authorizationCode", reader),
          pan = pan,
          brand = brand,
          emv = emv,
          idRrn = idRrn as String,
          installmentAmount = installmentAmount,
          nii = nii,
          stan = stan ?: throw Util.missingProperty("stan", "systemTraceAuditNumber", reader)
      )
    } else {
      // Defaulted parameters go through the synthetic constructor with the bit mask.
      val localConstructor: Constructor<TransactionCardAuthorizeResponse> =
          this.constructorRef ?: TransactionCardAuthorizeResponse::class.java.getDeclaredConstructor(
              String::class.java, Long::class.javaPrimitiveType, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Double::class.javaObjectType, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then the mask and a null marker. Unset
      // defaulted parameters are passed as null and replaced by their defaults wherever their mask
      // bit is set.
      @Suppress("UNCHECKED_CAST")
      return localConstructor.newInstance(
          idTransaction ?: throw Util.missingProperty("idTransaction", "transactionId", reader),
          issueDate ?: throw Util.missingProperty("issueDate", "transactionDate", reader),
          authorizationCode ?: throw Util.missingProperty("authorizationCode", "authorizationCode",
              reader),
          pan,
          brand,
          emv,
          idRrn,
          installmentAmount,
          nii,
          stan ?: throw Util.missingProperty("stan", "systemTraceAuditNumber", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Writes every key in declaration order with the same delegate adapters used for reading, so the
   * output uses exactly the keys fromJson accepts.
   */
  public override fun toJson(writer: JsonWriter, value_: TransactionCardAuthorizeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transactionId")
    stringAdapter.toJson(writer, value_.idTransaction)
    writer.name("transactionDate")
    longAdapter.toJson(writer, value_.issueDate)
    writer.name("authorizationCode")
    stringAdapter.toJson(writer, value_.authorizationCode)
    writer.name("PAN")
    nullableStringAdapter.toJson(writer, value_.pan)
    writer.name("BIN")
    nullableStringAdapter.toJson(writer, value_.brand)
    writer.name("emv")
    nullableStringAdapter.toJson(writer, value_.emv)
    writer.name("retrievalReferenceNumber")
    stringAdapter.toJson(writer, value_.idRrn)
    writer.name("installmentAmount")
    nullableDoubleAdapter.toJson(writer, value_.installmentAmount)
    writer.name("NII")
    nullableStringAdapter.toJson(writer, value_.nii)
    writer.name("systemTraceAuditNumber")
    stringAdapter.toJson(writer, value_.stan)
    writer.endObject()
  }
}

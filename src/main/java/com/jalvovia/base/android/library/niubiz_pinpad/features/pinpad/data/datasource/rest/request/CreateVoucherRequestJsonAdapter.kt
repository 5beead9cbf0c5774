/*
 * Converts CreateVoucherRequest objects to and from JSON with Moshi, mapping JSON names such as
 * "merchantVoucherImageBase64", "currency" and "terminalDateTime" onto differently named Kotlin
 * properties. fromJson reads each known name into a nullable local, skips unknown names, and then
 * builds the object. If neither of the two defaulted parameters (idCurrency, email) was absent, it
 * calls the plain constructor. Otherwise it calls a defaults constructor found by reflection and
 * caches it. toJson writes all thirteen properties in a fixed order through two adapters taken
 * from the Moshi instance passed at construction.
 */
package com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CreateVoucherRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateVoucherRequest>() {
  /**
   * selectName returns the index of a name in this list, and the cases in fromJson depend on that
   * position. For example, index 8 is "currency" and index 12 is "terminalDateTime". Reordering or
   * inserting names here silently assigns values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("merchantVoucherImageBase64",
      "voucherImageBase64", "merchantId", "terminalId", "traceId", "transactionId", "externalId",
      "amount", "currency", "email", "voucherType", "brand", "terminalDateTime")

  /**
   * A single String adapter serves all twelve string properties, in both directions.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "voucherCompany")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "amount")

  @Volatile
  private var constructorRef: Constructor<CreateVoucherRequest>? = null

  /**
   * 42 is only the initial capacity of the builder.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CreateVoucherRequest").append(')')
    }

  public override fun fromJson(reader: JsonReader): CreateVoucherRequest {
    var voucherCompany: String? = null
    var voucherCustomer: String? = null
    var idMerchant: String? = null
    var idTerminal: String? = null
    var idTrace: String? = null
    var idTransaction: String? = null
    var idExternal: String? = null
    var amount: Double? = null
    var idCurrency: String? = null
    var email: String? = null
    var voucherType: String? = null
    var brand: String? = null
    var issueDate: String? = null
    // Starts as all ones. Bit 8 is cleared once "currency" is read and bit 9 once "email" is read,
    // matching parameter positions 8 and 9. For example, with both read the mask is 0xfffffcff.
    // With only currency read it stays 0xfffffeff, and bit 9 still set marks email as needing its
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Each case reads exactly one value. A name repeated in the JSON simply overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here for every property. Only an absent name leaves a
        // local null, and that is handled after the loop.
        0 -> voucherCompany = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("voucherCompany", "merchantVoucherImageBase64",
                reader)
        1 -> voucherCustomer = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("voucherCustomer", "voucherImageBase64", reader)
        2 -> idMerchant = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("idMerchant", "merchantId", reader)
        3 -> idTerminal = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("idTerminal", "terminalId", reader)
        4 -> idTrace = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("idTrace", "traceId", reader)
        5 -> idTransaction = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("idTransaction", "transactionId", reader)
        6 -> idExternal = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("idExternal", "externalId", reader)
        // amount goes through the Double adapter. A JSON null is rejected here, the same as for
        // the strings.
        7 -> amount = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("amount", "amount", reader)
        8 -> {
          idCurrency = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("idCurrency", "currency", reader)
          // Clears bit 8 so the build step knows idCurrency was supplied and needs no default.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
          // Clears bit 9, marking email as supplied.
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> voucherType = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("voucherType", "voucherType", reader)
        11 -> brand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand", "brand",
            reader)
        12 -> issueDate = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("issueDate", "terminalDateTime", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value after an unknown name must be consumed too, or the next selectName would
          // land on that value instead of a name.
          reader.skipValue()
        }
      }
    }
    // endObject fails if the object is not fully consumed, so this must follow the loop.
    reader.endObject()
    // Equality means both defaulted parameters were read. That is why idCurrency and email can be
    // cast to String below without a null check. Any other absent property still throws
    // missingProperty.
    if (mask0 == 0xfffffcff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CreateVoucherRequest(
        voucherCompany = voucherCompany ?: throw Util.missingProperty("voucherCompany",
            "merchantVoucherImageBase64", reader),
        voucherCustomer = voucherCustomer ?: throw Util.missingProperty("voucherCustomer",
            "voucherImageBase64", reader),
        idMerchant = idMerchant ?: throw Util.missingProperty("idMerchant", "merchantId", reader),
        idTerminal = idTerminal ?: throw Util.missingProperty("idTerminal", "terminalId", reader),
        idTrace = idTrace ?: throw Util.missingProperty("idTrace", "traceId", reader),
        idTransaction = idTransaction ?: throw Util.missingProperty("idTransaction",
            "transactionId", reader),
        idExternal = idExternal ?: throw Util.missingProperty("idExternal", "externalId", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        idCurrency = idCurrency as String,
        email = email as String,
        voucherType = voucherType ?: throw Util.missingProperty("voucherType", "voucherType",
            reader),
        brand = brand ?: throw Util.missingProperty("brand", "brand", reader),
        issueDate = issueDate ?: throw Util.missingProperty("issueDate", "terminalDateTime",
            reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<CreateVoucherRequest> = this.constructorRef ?:
          CreateVoucherRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Double::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Required properties still throw missingProperty when absent. idCurrency and email pass
      // through as null when unread, and the set bits in mask0 tell the constructor to replace
      // them with their defaults. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          voucherCompany ?: throw Util.missingProperty("voucherCompany",
              "merchantVoucherImageBase64", reader),
          voucherCustomer ?: throw Util.missingProperty("voucherCustomer", "voucherImageBase64",
              reader),
          idMerchant ?: throw Util.missingProperty("idMerchant", "merchantId", reader),
          idTerminal ?: throw Util.missingProperty("idTerminal", "terminalId", reader),
          idTrace ?: throw Util.missingProperty("idTrace", "traceId", reader),
          idTransaction ?: throw Util.missingProperty("idTransaction", "transactionId", reader),
          idExternal ?: throw Util.missingProperty("idExternal", "externalId", reader),
          amount ?: throw Util.missingProperty("amount", "amount", reader),
          idCurrency,
          email,
          voucherType ?: throw Util.missingProperty("voucherType", "voucherType", reader),
          brand ?: throw Util.missingProperty("brand", "brand", reader),
          issueDate ?: throw Util.missingProperty("issueDate", "terminalDateTime", reader),
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: CreateVoucherRequest?) {
    // Null objects are refused outright. A caller that must write null needs a nullSafe-wrapped
    // adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written on every call, defaulted ones included, under the same JSON names
    // that fromJson accepts. Output therefore reads back through fromJson into an equal set of
    // values.
    writer.beginObject()
    writer.name("merchantVoucherImageBase64")
    stringAdapter.toJson(writer, value_.voucherCompany)
    writer.name("voucherImageBase64")
    stringAdapter.toJson(writer, value_.voucherCustomer)
    writer.name("merchantId")
    stringAdapter.toJson(writer, value_.idMerchant)
    writer.name("terminalId")
    stringAdapter.toJson(writer, value_.idTerminal)
    writer.name("traceId")
    stringAdapter.toJson(writer, value_.idTrace)
    writer.name("transactionId")
    stringAdapter.toJson(writer, value_.idTransaction)
    writer.name("externalId")
    stringAdapter.toJson(writer, value_.idExternal)
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.idCurrency)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("voucherType")
    stringAdapter.toJson(writer, value_.voucherType)
    writer.name("brand")
    stringAdapter.toJson(writer, value_.brand)
    writer.name("terminalDateTime")
    stringAdapter.toJson(writer, value_.issueDate)
    writer.endObject()
  }
}

/*
 * Converts SettingsUpdateQRRequest to and from a JSON object with Moshi. The constructor gets one
 * delegate adapter per property type from the given Moshi. fromJson collects fields into locals
 * and then builds the request. toJson writes the four keys in a fixed order.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingsUpdateQRRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingsUpdateQRRequest>() {
  /**
   * selectName returns a name's position in this list, so the order must match the 0 to 3 branches
   * in fromJson; an unlisted name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("commerceCodeNational",
      "commerceCodeForeign", "id", "isActive")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "idMerchantCurrencyNational")

  private val acquirerTypeEnumAdapter: JsonAdapter<AcquirerTypeEnum> =
      moshi.adapter(AcquirerTypeEnum::class.java, emptySet(), "acquirerType")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "active")

  /**
   * Capacity 45 is the label length: 21 characters for GeneratedJsonAdapter( plus 23 for the class
   * name plus the closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SettingsUpdateQRRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): SettingsUpdateQRRequest {
    var idMerchantCurrencyNational: String? = null
    var idMerchantCurrencyForeign: String? = null
    var acquirerType: AcquirerTypeEnum? = null
    var active: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and a null for id or isActive throws, while
      // null commerce codes are accepted.
      when (reader.selectName(options)) {
        0 -> idMerchantCurrencyNational = nullableStringAdapter.fromJson(reader)
        1 -> idMerchantCurrencyForeign = nullableStringAdapter.fromJson(reader)
        2 -> acquirerType = acquirerTypeEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("acquirerType",
            "id", reader)
        3 -> active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
            "isActive", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Commerce codes absent from the input stay null, but a missing id or isActive throws
    // missingProperty naming both property and key.
    return SettingsUpdateQRRequest(
        idMerchantCurrencyNational = idMerchantCurrencyNational,
        idMerchantCurrencyForeign = idMerchantCurrencyForeign,
        acquirerType = acquirerType ?: throw Util.missingProperty("acquirerType", "id", reader),
        active = active ?: throw Util.missingProperty("active", "isActive", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SettingsUpdateQRRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four names are written every time; for a null commerce code, the writer's serializeNulls
    // setting decides whether that name appears.
    writer.beginObject()
    writer.name("commerceCodeNational")
    nullableStringAdapter.toJson(writer, value.idMerchantCurrencyNational)
    writer.name("commerceCodeForeign")
    nullableStringAdapter.toJson(writer, value.idMerchantCurrencyForeign)
    writer.name("id")
    acquirerTypeEnumAdapter.toJson(writer, value.acquirerType)
    writer.name("isActive")
    booleanAdapter.toJson(writer, value.active)
    writer.endObject()
  }
}

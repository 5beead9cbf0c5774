/*
 * Converts WebServiceRequest to and from a JSON object with Moshi. The constructor fetches one
 * delegate adapter per property type from the injected Moshi, once. fromJson walks the object key
 * by key and matches each name against the options table by its position. It keeps the values in
 * local variables and builds the request only after the object is closed, so that missing required
 * values can be reported. toJson writes every property in the same order as the options table. The
 * JSON names idChannel and idApp hold the channel and app properties, and both directions must
 * keep that pairing.
 */
package com.jalvovia.base.android.library.logger.features.logger.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.AppEnum
import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class WebServiceRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WebServiceRequest>() {
  /**
   * The position of each name is the index that selectName returns, and the when branches in
   * fromJson depend on this order. Moving or inserting a name shifts every later index: adding a
   * name after id would make issueDate arrive as 2, and it would be read as startDate.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "issueDate", "startDate",
      "endDate", "duration", "idDevice", "deviceName", "idChannel", "idApp", "idCompany",
      "companyBusinessName", "companyTypeDocumentIdentity", "companyDocumentIdentityNumber",
      "idEstablishment", "establishmentName", "endpoint", "method", "requestHeader", "requestBody",
      "responseCode", "responseHeader", "responseBody", "versionCode", "versionName")

  /**
   * Used for the non-null id. If it returns null for a JSON null, the caller turns that into an
   * error; this adapter does not.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Shared by issueDate, startDate and endDate. The date text format is set by whatever Date
   * adapter the Moshi instance supplies.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java,
      emptySet(), "issueDate")

  /**
   * Used only for the required duration. A null result is rejected by the caller.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "duration")

  /**
   * Built from the same String class as stringAdapter; only the Kotlin type differs. Null results
   * are therefore kept for the optional text fields instead of being rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "idDevice")

  private val nullableChannelEnumAdapter: JsonAdapter<ChannelEnum?> =
      moshi.adapter(ChannelEnum::class.java, emptySet(), "channel")

  private val nullableAppEnumAdapter: JsonAdapter<AppEnum?> =
      moshi.adapter(AppEnum::class.java, emptySet(), "app")

  private val nullableTypeDocumentIdentityEnumAdapter: JsonAdapter<TypeDocumentIdentityEnum?> =
      moshi.adapter(TypeDocumentIdentityEnum::class.java, emptySet(),
          "companyTypeDocumentIdentity")

  /**
   * Uses the boxed Integer class so that responseCode can be read and written as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "responseCode")

  /**
   * 39 is the exact length of the text built here: 21 characters for the prefix with its opening
   * parenthesis, 17 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("WebServiceRequest").append(')') }

  /**
   * The reader must be positioned at the start of an object. Keys may come in any order, and if a
   * key appears twice the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): WebServiceRequest {
    reader.beginObject()
    // Every local starts as null, so a required value that is still null after the loop means its
    // key never appeared.
    var id: String? = null
    var issueDate: Date? = null
    var startDate: Date? = null
    var endDate: Date? = null
    var duration: Long? = null
    var idDevice: String? = null
    var deviceName: String? = null
    var channel: ChannelEnum? = null
    var app: AppEnum? = null
    var idCompany: String? = null
    var companyBusinessName: String? = null
    var companyTypeDocumentIdentity: TypeDocumentIdentityEnum? = null
    var companyDocumentIdentityNumber: String? = null
    var idEstablishment: String? = null
    var establishmentName: String? = null
    var endpoint: String? = null
    var method: String? = null
    var requestHeader: String? = null
    var requestBody: String? = null
    var responseCode: Int? = null
    var responseHeader: String? = null
    var responseBody: String? = null
    var versionCode: String? = null
    var versionName: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key that is present with a JSON null value fails here with an unexpected-null error.
          // This is a different error from the missing-property error thrown after the loop when
          // the key is absent.
          id = stringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          issueDate = dateAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("issueDate", "issueDate", reader)
        }
        2 -> {
          startDate = dateAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("startDate", "startDate", reader)
        }
        3 -> {
          endDate = dateAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("endDate", "endDate", reader)
        }
        4 -> {
          duration = longAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("duration", "duration", reader)
        }
        5 -> {
          // Optional fields accept both an explicit null and an absent key, and both cases leave
          // the local as null.
          idDevice = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          deviceName = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          // The JSON key idChannel, index 7, fills the channel property.
          channel = nullableChannelEnumAdapter.fromJson(reader)
        }
        8 -> {
          // The JSON key idApp, index 8, fills the app property.
          app = nullableAppEnumAdapter.fromJson(reader)
        }
        9 -> {
          idCompany = nullableStringAdapter.fromJson(reader)
        }
        10 -> {
          companyBusinessName = nullableStringAdapter.fromJson(reader)
        }
        11 -> {
          companyTypeDocumentIdentity =
              nullableTypeDocumentIdentityEnumAdapter.fromJson(reader)
        }
        12 -> {
          companyDocumentIdentityNumber = nullableStringAdapter.fromJson(reader)
        }
        13 -> {
          idEstablishment = nullableStringAdapter.fromJson(reader)
        }
        14 -> {
          establishmentName = nullableStringAdapter.fromJson(reader)
        }
        15 -> {
          endpoint = nullableStringAdapter.fromJson(reader)
        }
        16 -> {
          method = nullableStringAdapter.fromJson(reader)
        }
        17 -> {
          requestHeader = nullableStringAdapter.fromJson(reader)
        }
        18 -> {
          requestBody = nullableStringAdapter.fromJson(reader)
        }
        19 -> {
          // The only optional number. It holds an integer or null.
          responseCode = nullableIntAdapter.fromJson(reader)
        }
        20 -> {
          responseHeader = nullableStringAdapter.fromJson(reader)
        }
        21 -> {
          responseBody = nullableStringAdapter.fromJson(reader)
        }
        22 -> {
          versionCode = nullableStringAdapter.fromJson(reader)
        }
        23 -> {
          versionName = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed. skipName drops the unknown key, and skipValue drops its whole
          // value, including any nested object or array, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each of the five required values is checked in the order listed, and the first one that
    // never appeared throws a missing-property error. Only that first gap is reported. The
    // optional values pass through as null.
    return WebServiceRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        issueDate = issueDate ?: throw Util.missingProperty("issueDate", "issueDate", reader),
        startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
        duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
        idDevice = idDevice,
        deviceName = deviceName,
        channel = channel,
        app = app,
        idCompany = idCompany,
        companyBusinessName = companyBusinessName,
        companyTypeDocumentIdentity = companyTypeDocumentIdentity,
        companyDocumentIdentityNumber = companyDocumentIdentityNumber,
        idEstablishment = idEstablishment,
        establishmentName = establishmentName,
        endpoint = endpoint,
        method = method,
        requestHeader = requestHeader,
        requestBody = requestBody,
        responseCode = responseCode,
        responseHeader = responseHeader,
        responseBody = responseBody,
        versionCode = versionCode,
        versionName = versionName
    )
  }

  /**
   * A null value is rejected outright, so a caller that needs nullable output must wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: WebServiceRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the options order, and every optional property is written even when it
    // is null. Whether that appears as a JSON null or is dropped depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("issueDate")
    dateAdapter.toJson(writer, value_.issueDate)
    writer.name("startDate")
    dateAdapter.toJson(writer, value_.startDate)
    writer.name("endDate")
    dateAdapter.toJson(writer, value_.endDate)
    writer.name("duration")
    longAdapter.toJson(writer, value_.duration)
    writer.name("idDevice")
    nullableStringAdapter.toJson(writer, value_.idDevice)
    writer.name("deviceName")
    nullableStringAdapter.toJson(writer, value_.deviceName)
    // Written as idChannel so that fromJson reads it back into channel.
    writer.name("idChannel")
    nullableChannelEnumAdapter.toJson(writer, value_.channel)
    // Written as idApp so that fromJson reads it back into app.
    writer.name("idApp")
    nullableAppEnumAdapter.toJson(writer, value_.app)
    writer.name("idCompany")
    nullableStringAdapter.toJson(writer, value_.idCompany)
    writer.name("companyBusinessName")
    nullableStringAdapter.toJson(writer, value_.companyBusinessName)
    writer.name("companyTypeDocumentIdentity")
    nullableTypeDocumentIdentityEnumAdapter.toJson(writer, value_.companyTypeDocumentIdentity)
    writer.name("companyDocumentIdentityNumber")
    nullableStringAdapter.toJson(writer, value_.companyDocumentIdentityNumber)
    writer.name("idEstablishment")
    nullableStringAdapter.toJson(writer, value_.idEstablishment)
    writer.name("establishmentName")
    nullableStringAdapter.toJson(writer, value_.establishmentName)
    writer.name("endpoint")
    nullableStringAdapter.toJson(writer, value_.endpoint)
    writer.name("method")
    nullableStringAdapter.toJson(writer, value_.method)
    writer.name("requestHeader")
    nullableStringAdapter.toJson(writer, value_.requestHeader)
    writer.name("requestBody")
    nullableStringAdapter.toJson(writer, value_.requestBody)
    writer.name("responseCode")
    nullableIntAdapter.toJson(writer, value_.responseCode)
    writer.name("responseHeader")
    nullableStringAdapter.toJson(writer, value_.responseHeader)
    writer.name("responseBody")
    nullableStringAdapter.toJson(writer, value_.responseBody)
    writer.name("versionCode")
    nullableStringAdapter.toJson(writer, value_.versionCode)
    writer.name("versionName")
    nullableStringAdapter.toJson(writer, value_.versionName)
    writer.endObject()
  }
}

/*
 * Converts PinpadEventRequest objects to and from JSON objects for Moshi. fromJson walks the
 * object's keys once, matches each key against the options table and passes the value to the
 * adapter for that property's type, holding results in local variables until the object ends.
 * toJson writes the same 21 keys in a fixed order through the same adapters. The adapter fields
 * are built once in the constructor from the supplied Moshi, and both directions share them. The
 * wire names idChannel and idApp map to the properties channel and app.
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

class PinpadEventRequestJsonAdapter(
  moshi: Moshi

) : JsonAdapter<PinpadEventRequest>() {

  /**
   * The index of each name here is the number matched by the when branches in fromJson, so adding,
   * removing or reordering a name means renumbering those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "issueDate",
      "idDevice",
      "deviceName",
      "idChannel",
      "idApp",
      "idCompany",
      "companyBusinessName",
      "companyTypeDocumentIdentity",
      "companyDocumentIdentityNumber",
      "idEstablishment",
      "establishmentName",
      "screen",
      "event",
      "overallStatus",
      "statusCode",
      "statusMessage",
      "voucherCompany",
      "voucherCustomer",
      "versionCode",
      "versionName")

  /**
   * Shared by the two required string properties, id and versionName; a JSON null read through it
   * comes back as null and fromJson turns that into an unexpectedNull error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "issueDate")

  /**
   * One adapter serves every optional string property, not only idDevice.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "idDevice")

  private val nullableChannelEnumAdapter: JsonAdapter<ChannelEnum?> =
      moshi.adapter(ChannelEnum::class.java, emptySet(), "channel")

  private val nullableAppEnumAdapter: JsonAdapter<AppEnum?> = moshi.adapter(AppEnum::class.java,
      emptySet(), "app")

  private val nullableTypeDocumentIdentityEnumAdapter: JsonAdapter<TypeDocumentIdentityEnum?> =
      moshi.adapter(TypeDocumentIdentityEnum::class.java, emptySet(),
          "companyTypeDocumentIdentity")

  /**
   * javaObjectType asks for the boxed Integer adapter, so overallStatus can hold null instead of
   * failing on a JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "overallStatus")

  /**
   * The capacity of 40 only sizes the builder; the result is always
   * "GeneratedJsonAdapter(PinpadEventRequest)".
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PinpadEventRequest").append(')') }

  /**
   * If a key appears twice, the later value overwrites the earlier one, because each branch just
   * reassigns its local.
   */
  override fun fromJson(reader: JsonReader): PinpadEventRequest {
    var id: String? = null
    var issueDate: Date? = null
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
    var screen: String? = null
    var event: String? = null
    var overallStatus: Int? = null
    var statusCode: String? = null
    var statusMessage: String? = null
    var voucherCompany: String? = null
    var voucherCustomer: String? = null
    var versionCode: String? = null
    var versionName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A present key with a JSON null fails here at once, while an absent key is only
            // caught after the object ends; for example {"id":null} fails on this line and {}
            // fails later for id.
            id = stringAdapter.fromJson(reader) ?: throw  Util.unexpectedNull("id", "id", reader)
        }

        1 -> {
            issueDate = dateAdapter.fromJson(reader) ?: throw  Util.unexpectedNull("issueDate",
                "issueDate", reader)
        }

        2 -> {
          idDevice = nullableStringAdapter.fromJson(reader)
        }

        3 -> {
          deviceName = nullableStringAdapter.fromJson(reader)
        }

        4 -> {
          channel = nullableChannelEnumAdapter.fromJson(reader)
        }

        5 -> {
          app = nullableAppEnumAdapter.fromJson(reader)
        }

        6 -> {
          idCompany = nullableStringAdapter.fromJson(reader)
        }

        7 -> {
          companyBusinessName = nullableStringAdapter.fromJson(reader)
        }

        8 -> {
          companyTypeDocumentIdentity =
              nullableTypeDocumentIdentityEnumAdapter.fromJson(reader)
        }

        9 -> {
          companyDocumentIdentityNumber = nullableStringAdapter.fromJson(reader)
        }

        10 -> {
          idEstablishment = nullableStringAdapter.fromJson(reader)
        }

        11 -> {
          establishmentName = nullableStringAdapter.fromJson(reader)
        }

        12 -> {
          screen = nullableStringAdapter.fromJson(reader)
        }

        13 -> {
          event = nullableStringAdapter.fromJson(reader)
        }

        14 -> {
          overallStatus = nullableIntAdapter.fromJson(reader)
        }

        15 -> {
          statusCode = nullableStringAdapter.fromJson(reader)
        }

        16 -> {
          statusMessage = nullableStringAdapter.fromJson(reader)
        }

        17 -> {
          voucherCompany = nullableStringAdapter.fromJson(reader)
        }

        18 -> {
          voucherCustomer = nullableStringAdapter.fromJson(reader)
        }

        19 -> {
          versionCode = nullableStringAdapter.fromJson(reader)
        }

        20 -> {
            // versionName is required on read even though versionCode, just above, is optional.
            versionName = stringAdapter.fromJson(reader) ?: throw  Util.unexpectedNull(
                "versionName", "versionName", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including a nested object or array, so the loop
          // resumes at the next key; for example {"foo":{"a":1}} is passed over entirely.
          reader.skipValue()
        }
      }
    }
    // The object must be fully consumed before the required-field checks below, so a missing
    // property is reported only after all keys have been read.
    reader.endObject()
    // Only id, issueDate and versionName are checked here; every other property may be absent and
    // is then passed as null.
    return PinpadEventRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        issueDate = issueDate ?: throw Util.missingProperty("issueDate", "issueDate", reader),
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
        screen = screen,
        event = event,
        overallStatus = overallStatus,
        statusCode = statusCode,
        statusMessage = statusMessage,
        voucherCompany = voucherCompany,
        voucherCustomer = voucherCustomer,
        versionCode = versionCode,
        versionName = versionName ?: throw Util.missingProperty("versionName", "versionName",
            reader)
    )
  }

  /**
   * A null value is rejected instead of being written as JSON null, so callers that may pass null
   * must use the nullSafe() wrapper.
   */
  override fun toJson(writer: JsonWriter, value: PinpadEventRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written on each call, including optional ones whose value is null; the key
    // order here matches the options table.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("issueDate")
    dateAdapter.toJson(writer, value.issueDate)
    writer.name("idDevice")
    nullableStringAdapter.toJson(writer, value.idDevice)
    writer.name("deviceName")
    nullableStringAdapter.toJson(writer, value.deviceName)
    writer.name("idChannel")
    nullableChannelEnumAdapter.toJson(writer, value.channel)
    writer.name("idApp")
    nullableAppEnumAdapter.toJson(writer, value.app)
    writer.name("idCompany")
    nullableStringAdapter.toJson(writer, value.idCompany)
    writer.name("companyBusinessName")
    nullableStringAdapter.toJson(writer, value.companyBusinessName)
    writer.name("companyTypeDocumentIdentity")
    nullableTypeDocumentIdentityEnumAdapter.toJson(writer, value.companyTypeDocumentIdentity)
    writer.name("companyDocumentIdentityNumber")
    nullableStringAdapter.toJson(writer, value.companyDocumentIdentityNumber)
    writer.name("idEstablishment")
    nullableStringAdapter.toJson(writer, value.idEstablishment)
    writer.name("establishmentName")
    nullableStringAdapter.toJson(writer, value.establishmentName)
    writer.name("screen")
    nullableStringAdapter.toJson(writer, value.screen)
    writer.name("event")
    nullableStringAdapter.toJson(writer, value.event)
    writer.name("overallStatus")
    nullableIntAdapter.toJson(writer, value.overallStatus)
    writer.name("statusCode")
    nullableStringAdapter.toJson(writer, value.statusCode)
    writer.name("statusMessage")
    nullableStringAdapter.toJson(writer, value.statusMessage)
    writer.name("voucherCompany")
    nullableStringAdapter.toJson(writer, value.voucherCompany)
    writer.name("voucherCustomer")
    nullableStringAdapter.toJson(writer, value.voucherCustomer)
    writer.name("versionCode")
    nullableStringAdapter.toJson(writer, value.versionCode)
    writer.name("versionName")
    stringAdapter.toJson(writer, value.versionName)
    writer.endObject()
  }
}

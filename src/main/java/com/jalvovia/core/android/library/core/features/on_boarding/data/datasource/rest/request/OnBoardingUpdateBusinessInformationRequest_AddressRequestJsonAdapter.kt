/*
 * Converts the address part of the business-information request to and from a JSON object with
 * Moshi. Reading collects each known key into a local slot, skips keys it does not know, and
 * builds the object only after the whole JSON object is consumed. Writing emits all fifteen keys
 * in a fixed order. Two properties travel under other key names: roadZone as "typeZoneId" and
 * insideNumber as "streetInsideNumber". Department, province, district and ubigeo are required;
 * every other field may be null.
 */
package com.jalvovia.core.android.library.core.features.on_boarding.data.datasource.rest.request

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.LocationRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OnBoardingUpdateBusinessInformationRequest_AddressRequestJsonAdapter(moshi: Moshi)
    : JsonAdapter<OnBoardingUpdateBusinessInformationRequest.AddressRequest>() {
  /**
   * A name's position in this list is the index selectName returns, so the branches in fromJson
   * must follow the same order; for example "typeZoneId" is index 7 and fills roadZone.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("department", "province",
      "district", "ubigeo", "roadType", "roadName", "roadNumber", "typeZoneId", "roadZoneName",
      "streetInsideNumber", "kilometer", "allotment", "block", "departmentNumber", "location")

  /**
   * This one instance serves all four required strings; the name passed is only the first property
   * that uses it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "department")

  private val nullableRoadTypeRequestAdapter:
      JsonAdapter<OnBoardingUpdateBusinessInformationRequest.RoadTypeRequest?> =
      moshi.adapter(OnBoardingUpdateBusinessInformationRequest.RoadTypeRequest::class.java,
      emptySet(), "roadType")

  /**
   * This instance serves every optional string field; the name is again just its first user.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "roadName")

  private val nullableRoadZoneRequestAdapter:
      JsonAdapter<OnBoardingUpdateBusinessInformationRequest.RoadZoneRequest?> =
      moshi.adapter(OnBoardingUpdateBusinessInformationRequest.RoadZoneRequest::class.java,
      emptySet(), "roadZone")

  private val nullableLocationRequestAdapter: JsonAdapter<LocationRequest?> =
      moshi.adapter(LocationRequest::class.java, emptySet(), "location")

  /**
   * The capacity 79 is the exact length: 21 characters of prefix, 57 of class name and one closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(79) {
      append("GeneratedJsonAdapter(").append("OnBoardingUpdateBusinessInformationRequest.AddressRequest").append(')') }

  public override fun fromJson(reader: JsonReader):
      OnBoardingUpdateBusinessInformationRequest.AddressRequest {
    // Every slot starts null, so after the loop null means the key never came, or for an optional
    // field that it held JSON null.
    var department: String? = null
    var province: String? = null
    var district: String? = null
    var ubigeo: String? = null
    var roadType: OnBoardingUpdateBusinessInformationRequest.RoadTypeRequest? = null
    var roadName: String? = null
    var roadNumber: String? = null
    var roadZone: OnBoardingUpdateBusinessInformationRequest.RoadZoneRequest? = null
    var roadZoneName: String? = null
    var streetInsideNumber: String? = null
    var kilometer: String? = null
    var allotment: String? = null
    var block: String? = null
    var departmentNumber: String? = null
    var location: LocationRequest? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again and overwrites the earlier value, so the last occurrence
      // wins.
      when (reader.selectName(options)) {
        // An explicit JSON null in a required string fails at once here, but a key that never
        // appears is only caught after endObject.
        0 -> department = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("department",
            "department", reader)
        1 -> province = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("province",
            "province", reader)
        2 -> district = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("district",
            "district", reader)
        3 -> ubigeo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ubigeo",
            "ubigeo", reader)
        // Optional fields treat JSON null and absence alike, so the resulting object cannot tell
        // the two apart.
        4 -> roadType = nullableRoadTypeRequestAdapter.fromJson(reader)
        5 -> roadName = nullableStringAdapter.fromJson(reader)
        6 -> roadNumber = nullableStringAdapter.fromJson(reader)
        7 -> roadZone = nullableRoadZoneRequestAdapter.fromJson(reader)
        8 -> roadZoneName = nullableStringAdapter.fromJson(reader)
        9 -> streetInsideNumber = nullableStringAdapter.fromJson(reader)
        10 -> kilometer = nullableStringAdapter.fromJson(reader)
        11 -> allotment = nullableStringAdapter.fromJson(reader)
        12 -> block = nullableStringAdapter.fromJson(reader)
        13 -> departmentNumber = nullableStringAdapter.fromJson(reader)
        14 -> location = nullableLocationRequestAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes a nested object or array, so an unknown key of any shape
          // leaves the reader at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required checks run in argument order, so a body lacking both department and ubigeo reports
    // department.
    return OnBoardingUpdateBusinessInformationRequest.AddressRequest(
        department = department ?: throw Util.missingProperty("department", "department", reader),
        province = province ?: throw Util.missingProperty("province", "province", reader),
        district = district ?: throw Util.missingProperty("district", "district", reader),
        ubigeo = ubigeo ?: throw Util.missingProperty("ubigeo", "ubigeo", reader),
        roadType = roadType,
        roadName = roadName,
        roadNumber = roadNumber,
        roadZone = roadZone,
        roadZoneName = roadZoneName,
        insideNumber = streetInsideNumber,
        kilometer = kilometer,
        allotment = allotment,
        block = block,
        departmentNumber = departmentNumber,
        location = location
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: OnBoardingUpdateBusinessInformationRequest.AddressRequest?) {
    // Null input is refused rather than written as JSON null; callers with nullable values go
    // through nullSafe, as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys go out in the same order as options, and optional ones are written even when their
    // value is null.
    writer.beginObject()
    writer.name("department")
    stringAdapter.toJson(writer, value_.department)
    writer.name("province")
    stringAdapter.toJson(writer, value_.province)
    writer.name("district")
    stringAdapter.toJson(writer, value_.district)
    writer.name("ubigeo")
    stringAdapter.toJson(writer, value_.ubigeo)
    writer.name("roadType")
    nullableRoadTypeRequestAdapter.toJson(writer, value_.roadType)
    writer.name("roadName")
    nullableStringAdapter.toJson(writer, value_.roadName)
    writer.name("roadNumber")
    nullableStringAdapter.toJson(writer, value_.roadNumber)
    // roadZone leaves under the key fromJson reads it from, so the field survives a round trip.
    writer.name("typeZoneId")
    nullableRoadZoneRequestAdapter.toJson(writer, value_.roadZone)
    writer.name("roadZoneName")
    nullableStringAdapter.toJson(writer, value_.roadZoneName)
    // insideNumber is likewise written under the key streetInsideNumber.
    writer.name("streetInsideNumber")
    nullableStringAdapter.toJson(writer, value_.insideNumber)
    writer.name("kilometer")
    nullableStringAdapter.toJson(writer, value_.kilometer)
    writer.name("allotment")
    nullableStringAdapter.toJson(writer, value_.allotment)
    writer.name("block")
    nullableStringAdapter.toJson(writer, value_.block)
    writer.name("departmentNumber")
    nullableStringAdapter.toJson(writer, value_.departmentNumber)
    writer.name("location")
    nullableLocationRequestAdapter.toJson(writer, value_.location)
    writer.endObject()
  }
}

/*
 * Converts one establishment of the business-information request to and from a JSON object with
 * Moshi. It carries the same address fields as the address adapter plus a local id and a name, but
 * the required set differs: id, department, province, district and roadType must be present, while
 * ubigeo may be null. Reading fills local slots keyed by selectName indices, skips unknown keys,
 * and builds the object after endObject. Writing emits all seventeen keys in a fixed order,
 * renaming id to "localId", roadZone to "typeZoneId" and insideNumber to "streetInsideNumber".
 */
package com.jalvovia.core.android.library.core.features.on_boarding.data.datasource.rest.request

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.LocationRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OnBoardingUpdateBusinessInformationRequest_EstablishmentRequestJsonAdapter(moshi: Moshi)
    : JsonAdapter<OnBoardingUpdateBusinessInformationRequest.EstablishmentRequest>() {
  /**
   * The list position is the branch index in fromJson: "localId" is 0 and fills id, and
   * "typeZoneId" is 9 and fills roadZone.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("localId", "name", "department",
      "province", "district", "ubigeo", "roadType", "roadName", "roadNumber", "typeZoneId",
      "roadZoneName", "streetInsideNumber", "kilometer", "allotment", "block", "departmentNumber",
      "location")

  /**
   * This instance is shared by id, department, province and district; its name is the property id,
   * not the JSON key localId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Unlike in the address adapter, roadType is required here, so this adapter is typed non-null
   * and fromJson rejects a null result.
   */
  private val roadTypeRequestAdapter:
      JsonAdapter<OnBoardingUpdateBusinessInformationRequest.RoadTypeRequest> =
      moshi.adapter(OnBoardingUpdateBusinessInformationRequest.RoadTypeRequest::class.java,
      emptySet(), "roadType")

  private val nullableRoadZoneRequestAdapter:
      JsonAdapter<OnBoardingUpdateBusinessInformationRequest.RoadZoneRequest?> =
      moshi.adapter(OnBoardingUpdateBusinessInformationRequest.RoadZoneRequest::class.java,
      emptySet(), "roadZone")

  private val nullableLocationRequestAdapter: JsonAdapter<LocationRequest?> =
      moshi.adapter(LocationRequest::class.java, emptySet(), "location")

  /**
   * 85 is the exact length: a 21-character prefix, a 63-character class name and one parenthesis.
   */
  public override fun toString(): String = buildString(85) {
      append("GeneratedJsonAdapter(").append("OnBoardingUpdateBusinessInformationRequest.EstablishmentRequest").append(')') }

  public override fun fromJson(reader: JsonReader):
      OnBoardingUpdateBusinessInformationRequest.EstablishmentRequest {
    // Each slot stays null until its key is read, so null after the loop marks a required key as
    // missing.
    var id: String? = null
    var name: String? = null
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
      when (reader.selectName(options)) {
        // The error helpers get both the property name and the JSON key, so a failure can name
        // each.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "localId",
            reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> department = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("department",
            "department", reader)
        3 -> province = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("province",
            "province", reader)
        4 -> district = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("district",
            "district", reader)
        // ubigeo is optional here, while the address form requires it.
        5 -> ubigeo = nullableStringAdapter.fromJson(reader)
        // A JSON null for roadType fails immediately; a missing roadType key fails only when the
        // object is built.
        6 -> roadType = roadTypeRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roadType", "roadType", reader)
        7 -> roadName = nullableStringAdapter.fromJson(reader)
        8 -> roadNumber = nullableStringAdapter.fromJson(reader)
        9 -> roadZone = nullableRoadZoneRequestAdapter.fromJson(reader)
        10 -> roadZoneName = nullableStringAdapter.fromJson(reader)
        11 -> streetInsideNumber = nullableStringAdapter.fromJson(reader)
        12 -> kilometer = nullableStringAdapter.fromJson(reader)
        13 -> allotment = nullableStringAdapter.fromJson(reader)
        14 -> block = nullableStringAdapter.fromJson(reader)
        15 -> departmentNumber = nullableStringAdapter.fromJson(reader)
        16 -> location = nullableLocationRequestAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps nested unknown objects from misaligning
          // the loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in argument order (id, department, province, district, roadType), so a body
    // holding only localId fails on department.
    return OnBoardingUpdateBusinessInformationRequest.EstablishmentRequest(
        id = id ?: throw Util.missingProperty("id", "localId", reader),
        name = name,
        department = department ?: throw Util.missingProperty("department", "department", reader),
        province = province ?: throw Util.missingProperty("province", "province", reader),
        district = district ?: throw Util.missingProperty("district", "district", reader),
        ubigeo = ubigeo,
        roadType = roadType ?: throw Util.missingProperty("roadType", "roadType", reader),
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
      value_: OnBoardingUpdateBusinessInformationRequest.EstablishmentRequest?) {
    // Null input is refused; callers needing null output use nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in options order, optional ones even when null, so reading back gives the
    // same fields.
    writer.beginObject()
    // id goes out as localId, the same key fromJson reads it from.
    writer.name("localId")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("department")
    stringAdapter.toJson(writer, value_.department)
    writer.name("province")
    stringAdapter.toJson(writer, value_.province)
    writer.name("district")
    stringAdapter.toJson(writer, value_.district)
    writer.name("ubigeo")
    nullableStringAdapter.toJson(writer, value_.ubigeo)
    writer.name("roadType")
    roadTypeRequestAdapter.toJson(writer, value_.roadType)
    writer.name("roadName")
    nullableStringAdapter.toJson(writer, value_.roadName)
    writer.name("roadNumber")
    nullableStringAdapter.toJson(writer, value_.roadNumber)
    // roadZone is written under typeZoneId to match the read side.
    writer.name("typeZoneId")
    nullableRoadZoneRequestAdapter.toJson(writer, value_.roadZone)
    writer.name("roadZoneName")
    nullableStringAdapter.toJson(writer, value_.roadZoneName)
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

/*
 * Converts the shipping-information part of a checkout request between JSON and
 * ShippingInformationRequest using Moshi. fromJson walks the object once and matches each key by
 * its position in options. It hands each value to the adapter for its type, then builds the
 * result. It uses the plain constructor when address, lat and lng were all seen; otherwise it uses
 * Kotlin's default-argument constructor, found by reflection and cached in constructorRef. toJson
 * writes every property back under the same JSON names.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request.CheckoutCreateRequest.ShippingInformationRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST")
class CheckoutCreateRequest_ShippingInformationRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShippingInformationRequest>() {
  /**
   * Order matters: selectName returns the index of the matching name in this list, and fromJson's
   * when branches 0 to 10 rely on it, so inserting or reordering a name would send values to the
   * wrong properties. JSON names differ from property names; for example "lat" fills latitude and
   * "documentNumber" fills documentIdentityNumber.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("documentIdentityType",
      "documentNumber", "businessName", "address", "lat", "lng", "cellphone", "department",
      "province", "district", "reference")

  private val typeDocumentIdentityEnumAdapter: JsonAdapter<TypeDocumentIdentityEnum> =
      moshi.adapter(TypeDocumentIdentityEnum::class.java, emptySet(), "typeDocumentIdentity")

  /**
   * Reused for all six required String properties; a JSON null read through it is rejected by the
   * explicit checks in fromJson rather than by the adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "documentIdentityNumber")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "address")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

  @Volatile
  private var constructorRef: Constructor<ShippingInformationRequest>? = null

  override fun toString(): String = buildString(70) { append("GeneratedJsonAdapter(").append("CheckoutCreateRequest.ShippingInformationRequest").append(')') }

  override fun fromJson(reader: JsonReader): ShippingInformationRequest {
    var typeDocumentIdentity: TypeDocumentIdentityEnum? = null
    var documentIdentityNumber: String? = null
    var businessName: String? = null
    var address: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var cellphone: String? = null
    var department: String? = null
    var province: String? = null
    var district: String? = null
    var reference: String? = null
    // Starts with every bit set. Bits 3, 4 and 5 (0x8, 0x10, 0x20) match the parameter positions
    // of address, latitude and longitude and are cleared when their key is read. A bit still set
    // afterwards means the key never appeared and that parameter should take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          typeDocumentIdentity = typeDocumentIdentityEnumAdapter.fromJson(reader)
          // An explicit JSON null for a required field fails here with unexpectedNull, while a key
          // that never appears is only caught after the loop by missingProperty.
          if (typeDocumentIdentity == null) {
            throw Util.unexpectedNull("typeDocumentIdentity", "documentIdentityType", reader)
          }
        }
        1 -> {
          documentIdentityNumber = stringAdapter.fromJson(reader)
          if (documentIdentityNumber == null) {
            throw Util.unexpectedNull("documentIdentityNumber", "documentNumber", reader)
          }
        }
        2 -> {
          businessName = stringAdapter.fromJson(reader)
          if (businessName == null) {
            throw Util.unexpectedNull("businessName", "businessName", reader)
          }
        }
        // An explicit "address": null still clears the bit, so the property receives null rather
        // than its default.
        3 -> {
          address = nullableStringAdapter.fromJson(reader)
          // the mask for this index
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          latitude = nullableDoubleAdapter.fromJson(reader)
          // the mask for this index
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          longitude = nullableDoubleAdapter.fromJson(reader)
          // the mask for this index
          mask0 = mask0 and 0x20.inv()
        }
        // cellphone clears no mask bit, so it is passed on as read, or as null when the key is
        // absent, on both construction paths.
        6 -> cellphone = nullableStringAdapter.fromJson(reader)
        7 -> {
          department = stringAdapter.fromJson(reader)
          if (department == null) {
            throw Util.unexpectedNull("department", "department", reader)
          }
        }
        8 -> {
          province = stringAdapter.fromJson(reader)
          if (province == null) {
            throw Util.unexpectedNull("province", "province", reader)
          }
        }
        9 -> {
          district = stringAdapter.fromJson(reader)
          if (district == null) {
            throw Util.unexpectedNull("district", "district", reader)
          }
        }
        10 -> {
          reference = stringAdapter.fromJson(reader)
          if (reference == null) {
            throw Util.unexpectedNull("reference", "reference", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value, including nested objects or arrays, are consumed,
          // so extra keys don't fail the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc7 is -1 with exactly bits 3, 4 and 5 cleared, which means address, lat and lng all
    // appeared and every argument is known. For example, with only lat missing, mask0 ends as
    // 0xffffffd7; bit 4 stays set, so the else branch runs and latitude takes its default.
    if (mask0 == 0xffffffc7.toInt()) {
      return ShippingInformationRequest(
        typeDocumentIdentity = typeDocumentIdentity ?: throw
            Util.missingProperty("typeDocumentIdentity", "documentIdentityType", reader),
        documentIdentityNumber = documentIdentityNumber ?: throw
            Util.missingProperty("documentIdentityNumber", "documentNumber", reader),
        businessName = businessName ?: throw Util.missingProperty("businessName", "businessName",
            reader),
        address = address,
        latitude = latitude,
        longitude = longitude,
        cellphone = cellphone,
        department = department ?: throw Util.missingProperty("department", "department", reader),
        province = province ?: throw Util.missingProperty("province", "province", reader),
        district = district ?: throw Util.missingProperty("district", "district", reader),
        reference = reference ?: throw Util.missingProperty("reference", "reference", reader)
      )
    } else {
      // Looks up the constructor taking the eleven properties plus an int mask and a
      // DefaultConstructorMarker; Kotlin substitutes a parameter's declared default wherever its
      // mask bit is set. The parameter types must match exactly, or the lookup throws
      // NoSuchMethodException.
      val localConstructor: Constructor<ShippingInformationRequest> = this.constructorRef ?:
          ShippingInformationRequest::class.java.getDeclaredConstructor(
          TypeDocumentIdentityEnum::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Double::class.javaObjectType,
          Double::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Required fields are still checked first, so a missing one throws before the reflective
      // call. mask0 is passed unchanged, so only the absent ones among address, latitude and
      // longitude take defaults.
      return localConstructor.newInstance(
        typeDocumentIdentity ?: throw Util.missingProperty("typeDocumentIdentity",
            "documentIdentityType", reader),
        documentIdentityNumber ?: throw Util.missingProperty("documentIdentityNumber",
            "documentNumber", reader),
        businessName ?: throw Util.missingProperty("businessName", "businessName", reader),
        address,
        latitude,
        longitude,
        cellphone,
        department ?: throw Util.missingProperty("department", "department", reader),
        province ?: throw Util.missingProperty("province", "province", reader),
        district ?: throw Util.missingProperty("district", "district", reader),
        reference ?: throw Util.missingProperty("reference", "reference", reader),
        mask0, // The mask argument.
        null // The DefaultConstructorMarker argument.
      )
    }
  }

  /**
   * A null value is refused instead of written. Every key is always emitted in this fixed order;
   * for the nullable fields, whether a null appears in the output depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ShippingInformationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("documentIdentityType")
    typeDocumentIdentityEnumAdapter.toJson(writer, value_.typeDocumentIdentity)
    writer.name("documentNumber")
    stringAdapter.toJson(writer, value_.documentIdentityNumber)
    writer.name("businessName")
    stringAdapter.toJson(writer, value_.businessName)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("lat")
    nullableDoubleAdapter.toJson(writer, value_.latitude)
    writer.name("lng")
    nullableDoubleAdapter.toJson(writer, value_.longitude)
    writer.name("cellphone")
    nullableStringAdapter.toJson(writer, value_.cellphone)
    writer.name("department")
    stringAdapter.toJson(writer, value_.department)
    writer.name("province")
    stringAdapter.toJson(writer, value_.province)
    writer.name("district")
    stringAdapter.toJson(writer, value_.district)
    writer.name("reference")
    stringAdapter.toJson(writer, value_.reference)
    writer.endObject()
  }
}

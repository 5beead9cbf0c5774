/*
 * Converts the JSON object for a product's basic information to and from BasicInformationResponse
 * using Moshi. fromJson matches each key to a position in options and passes the value to the
 * field adapter for its type. It keeps the results in local nullable variables and builds the
 * object only after the closing brace, at which point missing required values throw. toJson writes
 * all twelve keys in the same order under the JSON names, so a value read by fromJson is written
 * back with the same keys.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response

import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response.ProductGetResponse.BasicInformationResponse
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response.ProductGetResponse.BasicInformationResponse.BrandResponse
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response.ProductGetResponse.BasicInformationResponse.CategoryProductResponse
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response.ProductGetResponse.BasicInformationResponse.PhotoResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ProductGetResponse_BasicInformationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<BasicInformationResponse>() {
  /**
   * selectName returns a key's position in this list, so "photo" is 0 and "preparationNotes" is
   * 11; reordering or inserting a key means renumbering the branches in fromJson to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("photo", "additonalPhotos",
      "keypadId", "name", "brand", "barCode", "description", "autogenerateSku", "unspsc", "sku",
      "category", "preparationNotes")

  /**
   * The last argument to each moshi.adapter call is a property name. It is "photo" here, while the
   * JSON key is also "photo".
   */
  private val nullablePhotoResponseAdapter: JsonAdapter<PhotoResponse?> =
      moshi.adapter(PhotoResponse::class.java, emptySet(), "photo")

  /**
   * Reads and writes a JSON array as List<PhotoResponse> through a parameterized type; it is used
   * for the key "additonalPhotos", which maps to the property photos.
   */
  private val listOfPhotoResponseAdapter: JsonAdapter<List<PhotoResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PhotoResponse::class.java),
      emptySet(), "photos")

  /**
   * Shared by keypadId, barCode, description and unspsc, all of which accept JSON null; the label
   * "idKeypad" names only the first of them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "idKeypad")

  /**
   * Shared by name and sku; a JSON null still comes back from it as null, and fromJson turns that
   * into an error for both keys.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableBrandResponseAdapter: JsonAdapter<BrandResponse?> =
      moshi.adapter(BrandResponse::class.java, emptySet(), "brand")

  /**
   * Boxed Boolean for autogenerateSku; its null result on a JSON null is rejected in fromJson.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isAutoGenerateSKU")

  /**
   * Category is required: a null result here throws instead of being stored.
   */
  private val categoryProductResponseAdapter: JsonAdapter<CategoryProductResponse> =
      moshi.adapter(CategoryProductResponse::class.java, emptySet(), "categoryProduct")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "preparationNotes")

  /**
   * The capacity 65 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 43 for the
   * class name and 1 for ')'.
   */
  public override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("ProductGetResponse.BasicInformationResponse").append(')') }

  /**
   * A local still null after the loop means the key never appeared. Required keys fail in two
   * places: a present key with a null value throws unexpectedNull inside the loop, and an absent
   * key throws missingProperty at construction. If a key repeats, the later value overwrites the
   * earlier one.
   */
  public override fun fromJson(reader: JsonReader): BasicInformationResponse {
    var photo: PhotoResponse? = null
    var photos: List<PhotoResponse>? = null
    var idKeypad: String? = null
    var name: String? = null
    var brand: BrandResponse? = null
    var barcode: String? = null
    var description: String? = null
    var isAutoGenerateSKU: Boolean? = null
    var idUNSPSC: String? = null
    var sku: String? = null
    var categoryProduct: CategoryProductResponse? = null
    var preparationNotes: List<String>? = null
    // Fails if the next token is not the start of an object, so a JSON array or null at this
    // position never reaches the loop.
    reader.beginObject()
    while (reader.hasNext()) {
      // Any key not in options yields -1 and falls to the skip branch, so extra fields from the
      // server are ignored rather than rejected.
      when (reader.selectName(options)) {
        0 -> photo = nullablePhotoResponseAdapter.fromJson(reader)
        // For example, "additonalPhotos": null throws with both the property name photos and the
        // JSON key, while "additonalPhotos": [] stores an empty list, which is accepted.
        1 -> photos = listOfPhotoResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photos",
            "additonalPhotos", reader)
        2 -> idKeypad = nullableStringAdapter.fromJson(reader)
        3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        4 -> brand = nullableBrandResponseAdapter.fromJson(reader)
        5 -> barcode = nullableStringAdapter.fromJson(reader)
        6 -> description = nullableStringAdapter.fromJson(reader)
        // "autogenerateSku": false is stored as false; only a JSON null or a missing key fails.
        7 -> isAutoGenerateSKU = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAutoGenerateSKU",
            "autogenerateSku", reader)
        8 -> idUNSPSC = nullableStringAdapter.fromJson(reader)
        9 -> sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku", reader)
        10 -> categoryProduct = categoryProductResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryProduct",
            "category", reader)
        11 -> preparationNotes = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preparationNotes",
            "preparationNotes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the whole value, including nested objects or arrays, so the next hasNext sees
          // the following key.
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace before construction leaves the reader past this object even
    // though a missingProperty error may still follow.
    reader.endObject()
    // Optional properties pass through as they are, including null. Each required one is checked
    // in argument order, so the first absent key in this list is the one reported.
    return BasicInformationResponse(
        photo = photo,
        photos = photos ?: throw Util.missingProperty("photos", "additonalPhotos", reader),
        idKeypad = idKeypad,
        name = name ?: throw Util.missingProperty("name", "name", reader),
        brand = brand,
        barcode = barcode,
        description = description,
        isAutoGenerateSKU = isAutoGenerateSKU ?: throw Util.missingProperty("isAutoGenerateSKU",
            "autogenerateSku", reader),
        idUNSPSC = idUNSPSC,
        sku = sku ?: throw Util.missingProperty("sku", "sku", reader),
        categoryProduct = categoryProduct ?: throw Util.missingProperty("categoryProduct", "category",
            reader),
        preparationNotes = preparationNotes ?: throw Util.missingProperty("preparationNotes",
            "preparationNotes", reader)
    )
  }

  /**
   * A null value is refused here; callers that need to write null must wrap the adapter with
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: BasicInformationResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys go out under their JSON names, not the property names (for example photos becomes
    // "additonalPhotos" and idUNSPSC becomes "unspsc"), matching what fromJson expects.
    writer.beginObject()
    writer.name("photo")
    nullablePhotoResponseAdapter.toJson(writer, value_.photo)
    writer.name("additonalPhotos")
    listOfPhotoResponseAdapter.toJson(writer, value_.photos)
    writer.name("keypadId")
    nullableStringAdapter.toJson(writer, value_.idKeypad)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("brand")
    nullableBrandResponseAdapter.toJson(writer, value_.brand)
    writer.name("barCode")
    nullableStringAdapter.toJson(writer, value_.barcode)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("autogenerateSku")
    booleanAdapter.toJson(writer, value_.isAutoGenerateSKU)
    writer.name("unspsc")
    nullableStringAdapter.toJson(writer, value_.idUNSPSC)
    writer.name("sku")
    stringAdapter.toJson(writer, value_.sku)
    writer.name("category")
    categoryProductResponseAdapter.toJson(writer, value_.categoryProduct)
    writer.name("preparationNotes")
    listOfStringAdapter.toJson(writer, value_.preparationNotes)
    writer.endObject()
  }
}

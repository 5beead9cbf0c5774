/*
 * Converts one bundle item between a JSON object and a BundleItemResponse, with fromJson reading
 * fields in any order and toJson writing them in a fixed order. A few JSON keys differ from the
 * Kotlin property names: minProductInterval and maxProductInterval fill minQuantity and
 * maxQuantity. Each field is read through a small adapter built once from the Moshi instance in
 * the constructor, and the products list is decoded by whatever adapter Moshi supplies for
 * BundleItemProductResponse. All eight properties are required, so an explicit JSON null or an
 * absent key throws instead of producing a partial object.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response

import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response.ProductGetResponse.BundleItemResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ProductGetResponse_BundleItemResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BundleItemResponse>() {
  /**
   * The position of each key here is the index selectName returns, so the branches in fromJson
   * must keep this order: "id" is 0 and "products" is 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "isRequired",
      "isOnlyOne", "isIncluded", "minProductInterval", "maxProductInterval", "products")

  /**
   * One string adapter serves both id and name; the trailing label only names the field in Moshi's
   * diagnostics and does not choose which JSON key is read.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isRequired")

  /**
   * Reads the JSON keys minProductInterval and maxProductInterval, which land in the minQuantity
   * and maxQuantity properties.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "minQuantity")

  private val listOfBundleItemProductResponseAdapter:
      JsonAdapter<List<BundleItemResponse.BundleItemProductResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      BundleItemResponse.BundleItemProductResponse::class.java), emptySet(), "products")

  /**
   * The capacity 59 is the exact length of the result: 21 characters of prefix, 37 for
   * "ProductGetResponse.BundleItemResponse" and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("ProductGetResponse.BundleItemResponse").append(')') }

  public override fun fromJson(reader: JsonReader): BundleItemResponse {
    // Every local starts as null, which marks "key not seen yet" so the missing-key check after
    // the loop can tell which properties never arrived.
    var id: String? = null
    var isRequired: Boolean? = null
    var isOnlyOne: Boolean? = null
    var isIncluded: Boolean? = null
    var minQuantity: Int? = null
    var maxQuantity: Int? = null
    var name: String? = null
    var products: List<BundleItemResponse.BundleItemProductResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
            // A key that is present with a JSON null throws here at once, which is a different
            // error from the missing-key error raised when the key is absent.
            id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }

        1 -> {
            name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                reader)
        }

        2 -> {
            isRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRequired",
                "isRequired", reader)
        }

        3 -> {
            isOnlyOne = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOnlyOne",
                "isOnlyOne", reader)
        }

        4 -> {
            isIncluded = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isIncluded",
                "isIncluded", reader)
        }

        5 -> {
            // The error names both the property (minQuantity) and the JSON key
            // (minProductInterval), so a failure message shows both spellings.
            minQuantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minQuantity",
                "minProductInterval", reader)
        }

        6 -> {
            maxQuantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxQuantity",
                "maxProductInterval", reader)
        }

        7 -> {
            products = listOfBundleItemProductResponseAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("products", "products", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped: skipName consumes the name and skipValue then consumes its
          // whole value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only after endObject are absent keys detected, so the error reports the first missing
    // property in this argument order.
    return BundleItemResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        isRequired = isRequired ?: throw Util.missingProperty("isRequired", "isRequired", reader),
        isOnlyOne = isOnlyOne ?: throw Util.missingProperty("isOnlyOne", "isOnlyOne", reader),
        isIncluded = isIncluded ?: throw Util.missingProperty("isIncluded", "isIncluded", reader),
        minQuantity = minQuantity ?: throw Util.missingProperty("minQuantity", "minProductInterval",
            reader),
        maxQuantity = maxQuantity ?: throw Util.missingProperty("maxQuantity", "maxProductInterval",
            reader),
        products = products ?: throw Util.missingProperty("products", "products", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BundleItemResponse?) {
    // The top-level value cannot be null; callers that need null output must wrap this adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("isRequired")
    booleanAdapter.toJson(writer, value_.isRequired)
    writer.name("isOnlyOne")
    booleanAdapter.toJson(writer, value_.isOnlyOne)
    writer.name("isIncluded")
    booleanAdapter.toJson(writer, value_.isIncluded)
    // Writes the JSON key names, not the property names, so output read back through fromJson maps
    // to the same properties.
    writer.name("minProductInterval")
    intAdapter.toJson(writer, value_.minQuantity)
    writer.name("maxProductInterval")
    intAdapter.toJson(writer, value_.maxQuantity)
    writer.name("products")
    listOfBundleItemProductResponseAdapter.toJson(writer, value_.products)
    writer.endObject()
  }
}

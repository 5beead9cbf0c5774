/*
 * Converts a product update's basic-information request to and from a JSON object using Moshi.
 * Each nested value (photo, brand, category, strings and booleans) goes through its own adapter,
 * which is looked up once from the Moshi instance when this adapter is built. On read, keys are
 * matched by position in a fixed options list, values are collected into nullable locals, and the
 * request is built only after the whole object is consumed. Missing required keys are reported
 * only at that point. On write, all thirteen keys are emitted in one fixed order, using the same
 * wire names that reading accepts.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductUpdateRequest_BasicInformationRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<ProductUpdateRequest.BasicInformationRequest>() {
    /**
     * The position of each key here is the index that selectName returns in fromJson, from 0 for
     * "photo" to 12 for "isConsumable". These are wire names, so some differ from the property
     * names, as with "barCode" and "isSellable".
     */
    private val options: JsonReader.Options =
                JsonReader.Options
                        .of(
                                "photo",
                                "name",
                                "brand",
                                "barCode",
                                "createAccessInKeypad",
                                "sku",
                                "autogenerateSku",
                                "description",
                                "category",
                                "supportLicensePlate",
                                "isSellable",
                                "isPurchasable",
                                "isConsumable"
                        )

    private val nullablePhotoRequestAdapter:
                JsonAdapter<ProductUpdateRequest.BasicInformationRequest.PhotoRequest> =
            moshi.adapter(ProductUpdateRequest.BasicInformationRequest.PhotoRequest::class.java,
                    emptySet(), "photo")

    /**
     * stringAdapter and nullableStringAdapter are both looked up for String. The only difference
     * is that fromJson rejects a null from stringAdapter and accepts one from the other.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val nullableBrandRequestAdapter:
                JsonAdapter<ProductUpdateRequest.BasicInformationRequest.BrandRequest>
            = moshi.adapter(ProductUpdateRequest.BasicInformationRequest.BrandRequest::class.java,
            emptySet(), "brand")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "barcode")

    /**
     * This adapter is shared by six flags: createAccessInKeypad, autogenerateSku,
     * supportLicensePlate, isSellable, isPurchasable and isConsumable. Each of them is required
     * when reading.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "createAccessInKeypad")

    private val categoryProductRequestAdapter:
                JsonAdapter<ProductUpdateRequest.BasicInformationRequest.CategoryProductRequest> =
            moshi.adapter(ProductUpdateRequest.BasicInformationRequest.CategoryProductRequest::class.java,
                    emptySet(), "category")

    /**
     * The capacity of 66 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 44 for the type name and 1 for ")".
     */
    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("ProductUpdateRequest.BasicInformationRequest").
                append(')')
    }

    override fun fromJson(reader: JsonReader):
                ProductUpdateRequest.BasicInformationRequest {
        // Every local starts as null, so a required field that is still null after the loop was
        // never present. If a key appears twice, the later value overwrites the earlier one.
        var photo: ProductUpdateRequest.BasicInformationRequest.PhotoRequest? = null
        var name: String? = null
        var brand: ProductUpdateRequest.BasicInformationRequest.BrandRequest? = null
        var barcode: String? = null
        var createAccessInKeypad: Boolean? = null
        var sku: String? = null
        var autogenerateSku: Boolean? = null
        var description: String? = null
        var category:
                    ProductUpdateRequest.BasicInformationRequest.CategoryProductRequest? = null
        var supportLicensePlate: Boolean? = null
        var sellable: Boolean? = null
        var purchasable: Boolean? = null
        var consumable: Boolean? = null
        // The input must be a JSON object, and the reader throws if the next token is anything
        // else.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The optional fields are photo, brand, barCode, sku and description. For these,
                // an explicit JSON null and an absent key both leave null.
                0 -> photo = nullablePhotoRequestAdapter.fromJson(reader)
                // A required key that is present with a null value fails at once through
                // unexpectedNull, which reports both the property name and the JSON name.
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                2 -> brand = nullableBrandRequestAdapter.fromJson(reader)
                3 -> barcode = nullableStringAdapter.fromJson(reader)
                4 -> createAccessInKeypad = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("createAccessInKeypad", "createAccessInKeypad", reader)
                5 -> sku = nullableStringAdapter.fromJson(reader)
                6 -> autogenerateSku = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("autogenerateSku", "autogenerateSku", reader)
                7 -> description = nullableStringAdapter.fromJson(reader)
                8 -> category =
                        categoryProductRequestAdapter.fromJson(reader) ?: throw
                                Util.unexpectedNull("category", "category", reader)
                9 -> supportLicensePlate = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("supportLicensePlate", "supportLicensePlate", reader)
                // In this case the JSON name and the property name differ: {"isSellable": true}
                // selects index 10 and sets sellable to true.
                10 -> sellable = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("sellable", "isSellable", reader)
                11 -> purchasable = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("purchasable", "isPurchasable", reader)
                12 -> consumable = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("consumable", "isConsumable", reader)
                -1 -> {
                    // selectName does not consume an unknown name, so the name is skipped first
                    // and then its value, including any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace leaves the reader positioned after this object, where an
        // enclosing array or object can continue.
        reader.endObject()
        // Required fields are checked in the order their arguments are written. So {"name":"Mug"}
        // passes the name check and then throws missingProperty for createAccessInKeypad.
        return ProductUpdateRequest.BasicInformationRequest(
                photo = photo,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                brand = brand,
                barcode = barcode,
                createAccessInKeypad = createAccessInKeypad ?: throw
                        Util.missingProperty("createAccessInKeypad", "createAccessInKeypad", reader),
                sku = sku,
                autogenerateSku = autogenerateSku ?: throw
                        Util.missingProperty("autogenerateSku", "autogenerateSku", reader),
                description = description,
                category = category ?: throw Util.missingProperty("category", "category", reader),
                supportLicensePlate = supportLicensePlate ?: throw
                        Util.missingProperty("supportLicensePlate", "supportLicensePlate", reader),
                sellable = sellable ?: throw Util.missingProperty("sellable", "isSellable", reader),
                purchasable = purchasable ?: throw
                        Util.missingProperty("purchasable", "isPurchasable", reader),
                consumable = consumable ?: throw
                        Util.missingProperty("consumable", "isConsumable", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
                value_: ProductUpdateRequest.BasicInformationRequest?) {
        // This adapter cannot write a null request itself. A caller that needs to allow one must
        // use the nullSafe wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, with the same names, so the
        // output can be read back by fromJson.
        writer.beginObject()
        writer.name("photo")
        // Null photo, brand, barcode, sku and description values are passed to their adapters
        // unchanged.
        nullablePhotoRequestAdapter.toJson(writer, value_.photo)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("brand")
        nullableBrandRequestAdapter.toJson(writer, value_.brand)
        writer.name("barCode")
        nullableStringAdapter.toJson(writer, value_.barcode)
        writer.name("createAccessInKeypad")
        booleanAdapter.toJson(writer, value_.createAccessInKeypad)
        writer.name("sku")
        nullableStringAdapter.toJson(writer, value_.sku)
        writer.name("autogenerateSku")
        booleanAdapter.toJson(writer, value_.autogenerateSku)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("category")
        categoryProductRequestAdapter.toJson(writer, value_.category)
        writer.name("supportLicensePlate")
        booleanAdapter.toJson(writer, value_.supportLicensePlate)
        writer.name("isSellable")
        booleanAdapter.toJson(writer, value_.sellable)
        writer.name("isPurchasable")
        booleanAdapter.toJson(writer, value_.purchasable)
        writer.name("isConsumable")
        booleanAdapter.toJson(writer, value_.consumable)
        writer.endObject()
    }
}

/*
 * Converts ProductCreateRequest.BasicInformationRequest to and from JSON with Moshi. Reading puts
 * each key into a nullable local and skips unknown keys. It fails on a null value for any of the
 * eight non-null properties, and after the object closes it fails if any of those eight never
 * appeared. No property takes a default, so the constructor is called directly without a mask. The
 * nested photo, brand and category objects go to adapters taken from Moshi at construction. One
 * boolean adapter and one nullable string adapter are shared across several fields, and writing
 * names all fourteen keys in the order of the read options.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductCreateRequest_BasicInformationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductCreateRequest.BasicInformationRequest>() {
    /**
     * Index order here must match the when branches in fromJson. The JSON keys keypadId, barCode,
     * isSellable, isPurchasable and isConsumable map to the properties idKeypad, barcode,
     * sellable, purchasable and consumable.
     */
    private val options = JsonReader.Options.of(
        "photo", "createAccessInKeypad", "keypadId", "name", "brand", "barCode", "description",
        "autogenerateSku", "sku", "category", "supportLicensePlate", "isSellable", "isPurchasable",
        "isConsumable"
    )

    private val nullablePhotoRequestAdapter: JsonAdapter<ProductCreateRequest.BasicInformationRequest.PhotoRequest?> =
        moshi.adapter(
            ProductCreateRequest.BasicInformationRequest.PhotoRequest::class.java,
            emptySet(),
            "photo"
        )
    /**
     * One adapter serves all six boolean keys.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "createAccessInKeypad")
    /**
     * Shared by keypadId, barCode, description and sku, each of which may be null or absent.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "idKeypad")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableBrandRequestAdapter: JsonAdapter<ProductCreateRequest.BasicInformationRequest.BrandRequest?> =
        moshi.adapter(
            ProductCreateRequest.BasicInformationRequest.BrandRequest::class.java,
            emptySet(),
            "brand"
        )
    /**
     * Category is read with a non-null adapter because, unlike photo and brand, it is required.
     */
    private val categoryProductRequestAdapter: JsonAdapter<ProductCreateRequest.BasicInformationRequest.CategoryProductRequest> =
        moshi.adapter(
            ProductCreateRequest.BasicInformationRequest.CategoryProductRequest::class.java,
            emptySet(),
            "category"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProductCreateRequest.BasicInformationRequest)"
    }

    /**
     * The method returns only after the closing brace is consumed, and a repeated key keeps its
     * last value.
     */
    override fun fromJson(reader: JsonReader): ProductCreateRequest.BasicInformationRequest {
        reader.beginObject()
        var photoRequest: ProductCreateRequest.BasicInformationRequest.PhotoRequest? = null
        var createAccessInKeypad: Boolean? = null
        var idKeypad: String? = null
        var name: String? = null
        var brandRequest: ProductCreateRequest.BasicInformationRequest.BrandRequest? = null
        var barcode: String? = null
        var description: String? = null
        var autogenerateSku: Boolean? = null
        var sku: String? = null
        var category: ProductCreateRequest.BasicInformationRequest.CategoryProductRequest? = null
        var supportLicensePlate: Boolean? = null
        var isSellable: Boolean? = null
        var isPurchasable: Boolean? = null
        var isConsumable: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Photo, keypadId, brand, barCode, description and sku become null both when
                // absent and when explicitly null, so no check follows them.
                0 -> photoRequest = nullablePhotoRequestAdapter.fromJson(reader)
                1 -> {
                    createAccessInKeypad = booleanAdapter.fromJson(reader)
                    if (createAccessInKeypad == null) {
                        // A present key holding null fails at once, and the error names both the
                        // Kotlin property and the JSON key.
                        throw Util.unexpectedNull(
                            "createAccessInKeypad",
                            "createAccessInKeypad",
                            reader
                        )
                    }
                }

                2 -> idKeypad = nullableStringAdapter.fromJson(reader)
                3 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull(
                            "name",
                            "name",
                            reader
                        )
                    }
                }

                4 -> brandRequest = nullableBrandRequestAdapter.fromJson(reader)
                5 -> barcode = nullableStringAdapter.fromJson(reader)
                6 -> description = nullableStringAdapter.fromJson(reader)
                7 -> {
                    autogenerateSku = booleanAdapter.fromJson(reader)
                    if (autogenerateSku == null) {
                        throw Util.unexpectedNull(
                            "autogenerateSku",
                            "autogenerateSku",
                            reader
                        )
                    }
                }

                8 -> sku = nullableStringAdapter.fromJson(reader)
                9 -> {
                    category = categoryProductRequestAdapter.fromJson(reader)
                    if (category == null) {
                        throw Util.unexpectedNull(
                            "category",
                            "category",
                            reader
                        )
                    }
                }

                10 -> {
                    supportLicensePlate = booleanAdapter.fromJson(reader)
                    if (supportLicensePlate == null) {
                        throw Util.unexpectedNull(
                            "supportLicensePlate",
                            "supportLicensePlate",
                            reader
                        )
                    }
                }

                11 -> {
                    isSellable = booleanAdapter.fromJson(reader)
                    // The error names differ here: the property is sellable while the JSON key is
                    // isSellable. The same split holds for purchasable and consumable below.
                    if (isSellable == null) {
                        throw Util.unexpectedNull(
                            "sellable",
                            "isSellable",
                            reader
                        )
                    }
                }

                12 -> {
                    isPurchasable = booleanAdapter.fromJson(reader)
                    if (isPurchasable == null) {
                        throw Util.unexpectedNull(
                            "purchasable",
                            "isPurchasable",
                            reader
                        )
                    }
                }

                13 -> {
                    isConsumable = booleanAdapter.fromJson(reader)
                    if (isConsumable == null) {
                        throw Util.unexpectedNull(
                            "consumable",
                            "isConsumable",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // These checks run after endObject, so the whole object is consumed before a missing
        // required key is reported. They only catch keys that never appeared, because present
        // nulls already failed inside the loop.
        if (createAccessInKeypad == null) {
            throw Util.missingProperty(
                "createAccessInKeypad",
                "createAccessInKeypad",
                reader
            )
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (autogenerateSku == null) {
            throw Util.missingProperty(
                "autogenerateSku",
                "autogenerateSku",
                reader
            )
        }
        if (category == null) {
            throw Util.missingProperty("category", "category", reader)
        }
        if (supportLicensePlate == null) {
            throw Util.missingProperty(
                "supportLicensePlate",
                "supportLicensePlate",
                reader
            )
        }
        if (isSellable == null) {
            throw Util.missingProperty("sellable", "isSellable", reader)
        }
        if (isPurchasable == null) {
            throw Util.missingProperty(
                "purchasable",
                "isPurchasable",
                reader
            )
        }
        if (isConsumable == null) {
            throw Util.missingProperty(
                "consumable",
                "isConsumable",
                reader
            )
        }
        // Every required local is non-null by now, so Kotlin's smart casts let these locals be
        // passed as non-null arguments.
        return ProductCreateRequest.BasicInformationRequest(
            photoRequest,
            createAccessInKeypad,
            idKeypad,
            name,
            brandRequest,
            barcode,
            description,
            autogenerateSku,
            sku,
            category,
            supportLicensePlate,
            isSellable,
            isPurchasable,
            isConsumable
        )
    }

    /**
     * A null input throws instead of writing JSON null. Every key is named, and null values such
     * as photo or sku are emitted or dropped according to the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: ProductCreateRequest.BasicInformationRequest?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("photo")
        nullablePhotoRequestAdapter.toJson(writer, value_.photo)
        writer.name("createAccessInKeypad")
        booleanAdapter.toJson(writer, value_.createAccessInKeypad)
        writer.name("keypadId")
        nullableStringAdapter.toJson(writer, value_.idKeypad)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("brand")
        nullableBrandRequestAdapter.toJson(writer, value_.brand)
        writer.name("barCode")
        nullableStringAdapter.toJson(writer, value_.barcode)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("autogenerateSku")
        booleanAdapter.toJson(writer, value_.autogenerateSku)
        writer.name("sku")
        nullableStringAdapter.toJson(writer, value_.sku)
        writer.name("category")
        categoryProductRequestAdapter.toJson(writer, value_.category)
        writer.name("supportLicensePlate")
        booleanAdapter.toJson(writer, value_.supportLicensePlate)
        // The properties sellable, purchasable and consumable are written under is-prefixed keys,
        // so the output matches the keys that fromJson reads.
        writer.name("isSellable")
        booleanAdapter.toJson(writer, value_.sellable)
        writer.name("isPurchasable")
        booleanAdapter.toJson(writer, value_.purchasable)
        writer.name("isConsumable")
        booleanAdapter.toJson(writer, value_.consumable)
        writer.endObject()
    }
}

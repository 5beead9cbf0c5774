/*
 * Converts the product master JSON object to and from ProductGetProductMasterResponse using Moshi.
 * Each field uses its own delegate adapter, fetched once from the Moshi instance at construction.
 * fromJson matches each key against a fixed name table and holds values in local variables. It
 * builds the object only after the closing brace, so a missing required field is found at the end.
 * toJson writes the same JSON names in table order, so its output reads back through fromJson.
 * Four JSON names differ from the property they fill: category, barCode, measurementUnit and
 * unspsc.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response.ProductGetProductMasterResponse.BrandResponse
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response.ProductGetProductMasterResponse.CategoryProductResponse
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response.ProductGetProductMasterResponse.PhotoResponse
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response.ProductGetProductMasterResponse.TaxResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductGetProductMasterResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductGetProductMasterResponse>() {
    /**
     * The position of each name here is the index selectName returns, and the when branches in
     * fromJson rely on it. For example, a "category" key yields 5 and an unlisted key yields -1.
     * Inserting a name in the middle would shift every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "productType", "photo", "brand", "category", "price", "barCode",
        "description", "currency", "measurementUnit", "taxOperationType", "unspsc", "taxes"
    )
    /**
     * Shared by id, name and barCode; fromJson treats a null result from it as an error because
     * all three are required.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val productTypeEnumAdapter: JsonAdapter<ProductTypeEnum> = moshi.adapter(
        ProductTypeEnum::class.java, emptySet(), "productType")
    /**
     * Nullable adapters back the optional photo and brand, so fromJson keeps a null result instead
     * of rejecting it.
     */
    private val nullablePhotoResponseAdapter: JsonAdapter<PhotoResponse?> =
        moshi.adapter(PhotoResponse::class.java, emptySet(), "photo")
    private val nullableBrandResponseAdapter: JsonAdapter<BrandResponse?> =
        moshi.adapter(BrandResponse::class.java, emptySet(), "brand")
    /**
     * Its values are read from and written to the JSON key "category", not a key named after the
     * categoryProduct property.
     */
    private val categoryProductResponseAdapter: JsonAdapter<CategoryProductResponse> =
        moshi.adapter(CategoryProductResponse::class.java, emptySet(), "categoryProduct")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java, emptySet(), "price")
    /**
     * Shared by description and unspsc, the two optional string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "description")
    private val currencyEnumAdapter: JsonAdapter<CurrencyEnum> = moshi.adapter(
        CurrencyEnum::class.java, emptySet(), "currency")
    private val unitMeasurementTypeEnumAdapter: JsonAdapter<UnitMeasurementTypeEnum> =
        moshi.adapter(UnitMeasurementTypeEnum::class.java, emptySet(), "unitMeasurementType")
    private val taxOperationTypeEnumAdapter: JsonAdapter<TaxOperationTypeEnum> =
        moshi.adapter(TaxOperationTypeEnum::class.java, emptySet(), "taxOperationType")
    /**
     * Types.newParameterizedType builds the List<TaxResponse> type, so Moshi resolves an element
     * adapter for TaxResponse rather than a raw list.
     */
    private val listOfTaxResponseAdapter: JsonAdapter<List<TaxResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TaxResponse::class.java),
            emptySet(), "taxes")

    override fun toString(): String = "GeneratedJsonAdapter(ProductGetProductMasterResponse)"

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value, so the last
     * occurrence wins. A required key present with a null value fails at once with unexpectedNull.
     * A required key that is absent fails after endObject with missingProperty.
     */
    override fun fromJson(reader: JsonReader): ProductGetProductMasterResponse {
        // Every local starts as null, so a required local still null after the loop means its key
        // never appeared; an explicit null has already been rejected inside the loop.
        var id: String? = null
        var name: String? = null
        var productType: ProductTypeEnum? = null
        var photo: PhotoResponse? = null
        var brand: BrandResponse? = null
        var categoryProduct: CategoryProductResponse? = null
        var price: Double? = null
        var barCode: String? = null
        var description: String? = null
        var currency: CurrencyEnum? = null
        var unitMeasurementType: UnitMeasurementTypeEnum? = null
        var taxOperationType: TaxOperationTypeEnum? = null
        var unspsc: String? = null
        var taxes: List<TaxResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The first argument names the Kotlin property and the second the JSON key, so the
                // error can cite both.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> productType = productTypeEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "productType", "productType", reader)
                // Optional, so a JSON null and a missing key both leave photo null.
                3 -> photo = nullablePhotoResponseAdapter.fromJson(reader)
                4 -> brand = nullableBrandResponseAdapter.fromJson(reader)
                // The JSON key "category" fills the categoryProduct property.
                5 -> categoryProduct = categoryProductResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "categoryProduct", "category", reader)
                6 -> price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "price", "price", reader)
                // The JSON key "barCode" is held here and passed to the constructor's barcode
                // parameter.
                7 -> barCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "barcode", "barCode", reader)
                8 -> description = nullableStringAdapter.fromJson(reader)
                9 -> currency = currencyEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "currency", "currency", reader)
                // The JSON key "measurementUnit" fills unitMeasurementType.
                10 -> unitMeasurementType = unitMeasurementTypeEnumAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("unitMeasurementType", "measurementUnit", reader)
                11 -> taxOperationType = taxOperationTypeEnumAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("taxOperationType", "taxOperationType", reader)
                // The JSON key "unspsc" fills idUNSPSC, and a null value is allowed.
                12 -> unspsc = nullableStringAdapter.fromJson(reader)
                13 -> taxes = listOfTaxResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("taxes", "taxes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops only the key; without skipValue the reader would still sit on
                    // the value, and the next selectName would fail.
                    reader.skipValue()
                }
            }
        }
        // The whole object is consumed before any required-field check, so a missing field is
        // known only once every key has been seen.
        reader.endObject()
        // photo, brand, description and unspsc pass through as null. Every other field throws
        // missingProperty if its key never appeared. For example, an object that has every key
        // except "taxes" fails here.
        return ProductGetProductMasterResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            productType = productType ?: throw Util.missingProperty(
                "productType", "productType", reader),
            photo = photo,
            brand = brand,
            categoryProduct = categoryProduct ?: throw Util.missingProperty(
                "categoryProduct", "category", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            barcode = barCode ?: throw Util.missingProperty("barcode", "barCode", reader),
            description = description,
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            unitMeasurementType = unitMeasurementType ?: throw Util.missingProperty(
                "unitMeasurementType", "measurementUnit", reader),
            taxOperationType = taxOperationType ?: throw Util.missingProperty(
                "taxOperationType", "taxOperationType", reader),
            idUNSPSC = unspsc,
            taxes = taxes ?: throw Util.missingProperty("taxes", "taxes", reader)
        )
    }

    /**
     * A null value is rejected; to write a nullable value, callers must wrap this adapter with
     * nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: ProductGetProductMasterResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, the optional ones included; whether a null value appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("productType")
        productTypeEnumAdapter.toJson(writer, value_.productType)
        writer.name("photo")
        nullablePhotoResponseAdapter.toJson(writer, value_.photo)
        writer.name("brand")
        nullableBrandResponseAdapter.toJson(writer, value_.brand)
        // Written as "category" to match the name table, so the output reads back into
        // categoryProduct.
        writer.name("category")
        categoryProductResponseAdapter.toJson(writer, value_.categoryProduct)
        writer.name("price")
        doubleAdapter.toJson(writer, value_.price)
        writer.name("barCode")
        stringAdapter.toJson(writer, value_.barcode)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("currency")
        currencyEnumAdapter.toJson(writer, value_.currency)
        // Written as "measurementUnit", as the read side expects, rather than as the property
        // name.
        writer.name("measurementUnit")
        unitMeasurementTypeEnumAdapter.toJson(writer, value_.unitMeasurementType)
        writer.name("taxOperationType")
        taxOperationTypeEnumAdapter.toJson(writer, value_.taxOperationType)
        // Written as "unspsc", although the value comes from idUNSPSC.
        writer.name("unspsc")
        nullableStringAdapter.toJson(writer, value_.idUNSPSC)
        writer.name("taxes")
        listOfTaxResponseAdapter.toJson(writer, value_.taxes)
        writer.endObject()
    }
}

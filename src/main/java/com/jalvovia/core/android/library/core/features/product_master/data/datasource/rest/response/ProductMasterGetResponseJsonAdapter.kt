/*
 * Converts ProductMasterGetResponse to and from a JSON object with Moshi. The constructor obtains
 * each property's adapter once from the supplied Moshi instance. fromJson matches keys through the
 * options table and holds each value in a local. It builds the response only after the whole
 * object has been consumed, so keys may arrive in any order. Four JSON keys differ from the
 * properties they fill: category, barCode, measurementUnit and unspsc. toJson writes all fourteen
 * keys in one fixed order, and both directions hand the photo, brand, category and taxes values to
 * their own adapters.
 */
package com.jalvovia.core.android.library.core.features.product_master.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.core.android.library.core.features.product_master.data.datasource.rest.response.ProductMasterGetResponse.BrandResponse
import com.jalvovia.core.android.library.core.features.product_master.data.datasource.rest.response.ProductMasterGetResponse.CategoryProductResponse
import com.jalvovia.core.android.library.core.features.product_master.data.datasource.rest.response.ProductMasterGetResponse.PhotoResponse
import com.jalvovia.core.android.library.core.features.product_master.data.datasource.rest.response.ProductMasterGetResponse.TaxResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductMasterGetResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductMasterGetResponse>() {

    /**
     * selectName returns each key's position in this list, and fromJson branches on those
     * positions, so the two must stay in step. Inserting a key anywhere but the end means
     * renumbering every branch that follows it.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "name", "productType", "photo", "brand", "category",
                    "price", "barCode", "description", "currency", "measurementUnit",
                    "taxOperationType", "unspsc", "taxes")

    /**
     * Serves id, name and barCode alike, even though it was looked up under the label id; fromJson
     * rejects a null from it for each of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val productTypeEnumAdapter: JsonAdapter<ProductTypeEnum> =
            moshi.adapter(ProductTypeEnum::class.java, emptySet(), "productType")

    /**
     * Typed as nullable, so a null result is stored as null rather than rejected; the brand
     * adapter below is used the same way.
     */
    private val nullablePhotoResponseAdapter:
            JsonAdapter<PhotoResponse?> = moshi.adapter(PhotoResponse::class.java, emptySet(),
            "photo")

    private val nullableBrandResponseAdapter:
            JsonAdapter<BrandResponse?> = moshi.adapter(BrandResponse::class.java, emptySet(),
            "brand")

    /**
     * Fills categoryProduct from the JSON key category, and fromJson rejects a null result.
     */
    private val categoryProductResponseAdapter:
            JsonAdapter<CategoryProductResponse> =
            moshi.adapter(CategoryProductResponse::class.java, emptySet(), "categoryProduct")

    /**
     * Looked up with the primitive double class, yet fromJson still guards its result against null
     * before assigning price.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(),
            "price")

    /**
     * Used for description and unspsc, the only two optional string keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "description")

    private val currencyEnumAdapter:
            JsonAdapter<CurrencyEnum> = moshi.adapter(CurrencyEnum::class.java,
            emptySet(), "currency")

    private val unitMeasurementTypeEnumAdapter: JsonAdapter<UnitMeasurementTypeEnum> =
            moshi.adapter(UnitMeasurementTypeEnum::class.java, emptySet(), "unitMeasurementType")

    private val taxOperationTypeEnumAdapter: JsonAdapter<TaxOperationTypeEnum> =
            moshi.adapter(TaxOperationTypeEnum::class.java, emptySet(), "taxOperationType")

    /**
     * Built from a parameterized List<TaxResponse> type, so Moshi resolves the element adapter
     * from TaxResponse and not from a raw List.
     */
    private val listOfTaxResponseAdapter: JsonAdapter<List<TaxResponse>> =
            moshi.adapter(
                    Types.newParameterizedType(List::class.java, TaxResponse::class.java),
            emptySet(), "taxes")

     override fun toString(): String {
        // The capacity of 46 equals the finished text length: 21 characters for the prefix, 24 for
        // the class name and 1 for the closing parenthesis.
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("ProductMasterGetResponse").append(')')
        }
    }

    /**
     * Each local stays null until its key is read, so a null after the loop means the key never
     * appeared. A required key sent as JSON null fails at once with unexpectedNull; a required key
     * that is absent fails later with missingProperty. A repeated key overwrites the earlier
     * value.
     */
    override fun fromJson(reader: JsonReader): ProductMasterGetResponse {
        var id: String? = null
        var name: String? = null
        var productType: ProductTypeEnum? = null
        var photo: PhotoResponse? = null
        var brand: BrandResponse? = null
        var categoryProduct: CategoryProductResponse? = null
        var price: Double? = null
        var barcode: String? = null
        var description: String? = null
        var currency: CurrencyEnum? = null
        var unitMeasurementType: UnitMeasurementTypeEnum? = null
        var taxOperationType: TaxOperationTypeEnum? = null
        var idUNSPSC: String? = null
        var taxes: List<TaxResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index -1 means the key is not in options.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    productType = productTypeEnumAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("productType", "productType", reader)
                }
                // Optional: an absent key and a JSON null both leave photo null; brand,
                // description and unspsc behave the same way.
                3 -> {
                    photo = nullablePhotoResponseAdapter.fromJson(reader)
                }
                4 -> {
                    brand = nullableBrandResponseAdapter.fromJson(reader)
                }
                5 -> {
                    // The error names both the property categoryProduct and the JSON key category,
                    // so the message points at the key actually sent.
                    categoryProduct = categoryProductResponseAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("categoryProduct", "category", reader)
                }
                6 -> {
                    price = doubleAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("price", "price", reader)
                }
                7 -> {
                    barcode = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("barcode", "barCode", reader)
                }
                8 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    currency = currencyEnumAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("currency", "currency", reader)
                }
                10 -> {
                    // The JSON key here is measurementUnit, which the error message reports
                    // alongside the property name.
                    unitMeasurementType = unitMeasurementTypeEnumAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("unitMeasurementType", "measurementUnit", reader)
                }
                11 -> {
                    taxOperationType = taxOperationTypeEnumAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("taxOperationType", "taxOperationType", reader)
                }
                12 -> {
                    idUNSPSC = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    taxes = listOfTaxResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("taxes", "taxes", reader)

                }
                -1 -> {
                    // selectName does not consume a name it cannot match, so skipName must come
                    // before skipValue. Skipping both lets unknown keys, nested values included,
                    // pass without breaking the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs after endObject, so every key has been seen. For example, an object lacking only
        // taxes still throws missingProperty for taxes, even though all other required keys were
        // present.
        return ProductMasterGetResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                productType = productType ?: throw Util.missingProperty("productType", "productType", reader),
                photo = photo,
                brand = brand,
                categoryProduct = categoryProduct ?: throw Util.missingProperty("categoryProduct",
                        "category", reader),
                price = price ?: throw Util.missingProperty("price", "price", reader),
                barcode = barcode ?: throw Util.missingProperty("barcode", "barCode", reader),
                description = description,
                currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
                unitMeasurementType = unitMeasurementType ?: throw
                        Util.missingProperty("unitMeasurementType", "measurementUnit", reader),
                taxOperationType = taxOperationType ?: throw
                        Util.missingProperty("taxOperationType", "taxOperationType", reader),
                idUNSPSC = idUNSPSC,
                taxes = taxes ?: throw Util.missingProperty("taxes", "taxes", reader)
        )
    }

    /**
     * Output order is fixed by this method and does not depend on the order fromJson read the
     * keys. A null argument is rejected, so callers that may hold null need the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: ProductMasterGetResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()


        writer.name("id")
        stringAdapter.toJson(writer,value_.id)

        writer.name("name")
        stringAdapter.toJson(writer,value_.name)

        writer.name("productType")
        productTypeEnumAdapter.toJson(writer,value_.productType)

        writer.name("photo")
        nullablePhotoResponseAdapter.toJson(writer,value_.photo)

        writer.name("brand")
        nullableBrandResponseAdapter.toJson(writer,value_.brand)

        // The key must stay category, and likewise barCode, measurementUnit and unspsc below, to
        // round-trip with fromJson.
        writer.name("category")
        categoryProductResponseAdapter.toJson(writer, value_.categoryProduct)

        writer.name("price")
        doubleAdapter.toJson(writer,value_.price)

        writer.name("barCode")
        stringAdapter.toJson(writer,value_.barcode)

        writer.name("description")
        nullableStringAdapter.toJson(writer,value_.description)

        writer.name("currency")
        currencyEnumAdapter.toJson(writer,value_.currency)

        writer.name("measurementUnit")
        unitMeasurementTypeEnumAdapter.toJson(writer,value_.unitMeasurementType)

        writer.name("taxOperationType")
        taxOperationTypeEnumAdapter.toJson(writer,value_.taxOperationType)

        // idUNSPSC is written under unspsc even when it holds null.
        writer.name("unspsc")
        nullableStringAdapter.toJson(writer,value_.idUNSPSC)

        writer.name("taxes")
        listOfTaxResponseAdapter.toJson(writer,value_.taxes)

        // Closes the object opened by beginObject above; every name/value pair must be written
        // between the two calls.
        writer.endObject()
    }
}

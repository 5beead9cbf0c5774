/*
 * Reads and writes ProductUpdateRequest as JSON, mapping Kotlin properties to differently named
 * keys such as parentId, childs and globalAreaOfPreparationArea. The type is recursive: the childs
 * key holds a list of further ProductUpdateRequest objects. fromJson tracks in a bit mask which
 * defaulted constructor parameters were present. When all of them were read, it calls the primary
 * constructor directly. Otherwise it uses Kotlin's defaults constructor through reflection, looked
 * up once and cached in constructorRef. toJson always writes all eleven keys.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductUpdateRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductUpdateRequest>() {
    /**
     * The position of each key is the index selectName returns and the branch number in fromJson,
     * so reordering this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "parentId",
        "productType",
        "basicInformation",
        "priceInformation",
        "stockInformation",
        "variantTypes",
        "sections",
        "childs",
        "channels",
        "globalAreaOfPreparationArea",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * parentId and globalAreaOfPreparationArea share this adapter and may be null in both
     * directions.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "idParent")

    private val productTypeEnumAdapter: JsonAdapter<ProductTypeEnum> = moshi.adapter(ProductTypeEnum::class.java, emptySet(), "productType")

    private val basicInformationRequestAdapter: JsonAdapter<ProductUpdateRequest.BasicInformationRequest> =
        moshi.adapter(ProductUpdateRequest.BasicInformationRequest::class.java, emptySet(), "basicInformation")

    private val priceInformationRequestAdapter: JsonAdapter<ProductUpdateRequest.PriceInformationRequest> =
        moshi.adapter(ProductUpdateRequest.PriceInformationRequest::class.java, emptySet(), "priceInformation")

    private val stockInformationRequestAdapter: JsonAdapter<ProductUpdateRequest.StockInformationRequest> =
        moshi.adapter(ProductUpdateRequest.StockInformationRequest::class.java, emptySet(), "stockInformation")

    private val listOfVariantTypesRequestAdapter: JsonAdapter<List<ProductUpdateRequest.VariantTypesRequest>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ProductUpdateRequest.VariantTypesRequest::class.java),
            emptySet(),
            "variantTypes",
        )

    private val listOfSectionRequestAdapter: JsonAdapter<List<ProductUpdateRequest.SectionRequest>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ProductUpdateRequest.SectionRequest::class.java),
            emptySet(),
            "sections",
        )

    /**
     * Reads and writes the nested childs lists with the same element type as the object being
     * built.
     */
    private val listOfProductUpdateRequestAdapter: JsonAdapter<List<ProductUpdateRequest>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ProductUpdateRequest::class.java),
            emptySet(),
            "products",
        )

    private val listOfChannelEnumAdapter: JsonAdapter<List<ChannelEnum>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ChannelEnum::class.java),
            emptySet(),
            "channels",
        )

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ProductUpdateRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductUpdateRequest {
        var id: String? = null
        var idParent: String? = null
        var productType: ProductTypeEnum? = null
        var basicInformation: ProductUpdateRequest.BasicInformationRequest? = null
        var priceInformation: ProductUpdateRequest.PriceInformationRequest? = null
        var stockInformation: ProductUpdateRequest.StockInformationRequest? = null
        var variantTypes: List<ProductUpdateRequest.VariantTypesRequest>? = null
        var sections: List<ProductUpdateRequest.SectionRequest>? = null
        var product: List<ProductUpdateRequest>? = null
        var channels: List<ChannelEnum>? = null
        var idGlobalPreparationArea: String? = null

        // Bit n stands for constructor parameter n. Only bits 1 (idParent) and 6 to 9
        // (variantTypes, sections, products, channels) are ever cleared, each when its key is
        // read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    idParent = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit
                    // "parentId": null yields null, not the constructor's default.
                    mask0 = mask0 and 2.inv()
                }
                2 -> productType = productTypeEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productType", "productType", reader)
                3 -> basicInformation = basicInformationRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "basicInformation",
                    "basicInformation",
                    reader,
                )
                4 -> priceInformation = priceInformationRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "priceInformation",
                    "priceInformation",
                    reader,
                )
                5 -> stockInformation = stockInformationRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "stockInformation",
                    "stockInformation",
                    reader,
                )
                6 -> {
                    // A present but null list throws instead of falling back to the default.
                    variantTypes = listOfVariantTypesRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variantTypes", "variantTypes", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    sections = listOfSectionRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sections", "sections", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    product = listOfProductUpdateRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products", "childs", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    channels = listOfChannelEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channels", "channels", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    // No mask bit is changed here.
                    idGlobalPreparationArea = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every parameter with a default value was read, so the primary constructor can be used directly
        if (mask0 == 0xFFFFFC3D.toInt()) {
            // The !! checks cannot fail here: each list's bit is cleared only after a non-null
            // value was assigned, since a null value throws.
            return ProductUpdateRequest(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                idParent = idParent,
                productType = productType ?: throw Util.missingProperty("productType", "productType", reader),
                basicInformation = basicInformation ?: throw Util.missingProperty("basicInformation", "basicInformation", reader),
                priceInformation = priceInformation ?: throw Util.missingProperty("priceInformation", "priceInformation", reader),
                stockInformation = stockInformation ?: throw Util.missingProperty("stockInformation", "stockInformation", reader),
                variantTypes = variantTypes!!,
                sections = sections!!,
                products = product!!,
                channels = channels!!,
                idGlobalPreparationArea = idGlobalPreparationArea,
            )
        } else {
            // The lookup matches the defaults constructor's signature: the eleven properties in
            // order, then the Int mask, then the marker type. The first call caches it; if two
            // threads race, both may look it up, but they store the same constructor.
            val localConstructor: Constructor<ProductUpdateRequest> = (
                this.constructorRef ?: ProductUpdateRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    ProductTypeEnum::class.java,
                    ProductUpdateRequest.BasicInformationRequest::class.java,
                    ProductUpdateRequest.PriceInformationRequest::class.java,
                    ProductUpdateRequest.StockInformationRequest::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            )
            // Absent lists are passed as null with their bit still set, so the constructor uses
            // their defaults. The required fields are still checked before the call, and the final
            // null fills the marker parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                idParent,
                productType ?: throw Util.missingProperty("productType", "productType", reader),
                basicInformation ?: throw Util.missingProperty("basicInformation", "basicInformation", reader),
                priceInformation ?: throw Util.missingProperty("priceInformation", "priceInformation", reader),
                stockInformation ?: throw Util.missingProperty("stockInformation", "stockInformation", reader),
                variantTypes,
                sections,
                product,
                channels,
                idGlobalPreparationArea,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProductUpdateRequest?) {
        // A null request is rejected; callers who need null output must wrap this adapter with
        // nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("parentId")
        nullableStringAdapter.toJson(writer, value_.idParent)
        writer.name("productType")
        productTypeEnumAdapter.toJson(writer, value_.productType)
        writer.name("basicInformation")
        basicInformationRequestAdapter.toJson(writer, value_.basicInformation)
        writer.name("priceInformation")
        priceInformationRequestAdapter.toJson(writer, value_.priceInformation)
        writer.name("stockInformation")
        stockInformationRequestAdapter.toJson(writer, value_.stockInformation)
        writer.name("variantTypes")
        listOfVariantTypesRequestAdapter.toJson(writer, value_.variantTypes)
        writer.name("sections")
        listOfSectionRequestAdapter.toJson(writer, value_.sections)
        // The products property is written under the childs key, matching what fromJson reads.
        writer.name("childs")
        listOfProductUpdateRequestAdapter.toJson(writer, value_.products)
        writer.name("channels")
        listOfChannelEnumAdapter.toJson(writer, value_.channels)
        writer.name("globalAreaOfPreparationArea")
        nullableStringAdapter.toJson(writer, value_.idGlobalPreparationArea)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<ProductUpdateRequest>? = null
}

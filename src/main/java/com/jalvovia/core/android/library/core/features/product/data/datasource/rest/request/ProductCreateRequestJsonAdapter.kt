/*
 * Converts ProductCreateRequest objects to and from JSON with Moshi, and renames several
 * properties on the wire: idParent as parentId, idEstablishment as localId, products as childs,
 * and idGlobalPreparationArea as globalAreaOfPreparationArea. Nested objects, lists and enums go
 * to adapters taken from the Moshi instance at construction. Child products use an adapter for
 * this same type, so nested products are read and written recursively. While reading, one bit mask
 * records which of the five defaulted properties were present. If all five were present, the
 * primary constructor is called; otherwise a defaults constructor, found by reflection, is called
 * with the mask so the class fills in its own defaults. Writing names all twelve keys in a fixed
 * order.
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

class ProductCreateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ProductCreateRequest>() {
    /**
     * Cache for the defaults constructor, filled by the first read that lacks a defaulted
     * property. It is volatile so a constructor stored by one thread is seen by other threads.
     * Concurrent first reads may each do the lookup and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ProductCreateRequest>? = null

    /**
     * Positions in this list are the indices that selectName returns in fromJson, so reordering
     * these names requires reordering the when branches to match.
     */
    private val options = JsonReader.Options.of(
        "id", "parentId", "productType", "localId", "basicInformation", "priceInformation",
        "stockInformation", "variantTypes", "sections", "childs", "channels",
        "globalAreaOfPreparationArea"
    )

    /**
     * Shared by the id and localId keys; the third argument is a descriptive field name, not the
     * JSON key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Shared by the parentId and globalAreaOfPreparationArea keys, both of which accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "idParent")
    private val productTypeEnumAdapter: JsonAdapter<ProductTypeEnum> =
        moshi.adapter(ProductTypeEnum::class.java, emptySet(), "productType")
    private val basicInformationRequestAdapter: JsonAdapter<ProductCreateRequest.BasicInformationRequest> =
        moshi.adapter(
            ProductCreateRequest.BasicInformationRequest::class.java,
            emptySet(),
            "basicInformation"
        )
    private val priceInformationRequestAdapter: JsonAdapter<ProductCreateRequest.PriceInformationRequest> =
        moshi.adapter(
            ProductCreateRequest.PriceInformationRequest::class.java,
            emptySet(),
            "priceInformation"
        )
    private val stockInformationRequestAdapter: JsonAdapter<ProductCreateRequest.StockInformationRequest> =
        moshi.adapter(
            ProductCreateRequest.StockInformationRequest::class.java,
            emptySet(),
            "stockInformation"
        )
    private val listOfVariantTypesRequestAdapter =
        moshi.adapter<List<ProductCreateRequest.VariantTypesRequest>>(
            Types.newParameterizedType(
                List::class.java,
                ProductCreateRequest.VariantTypesRequest::class.java
            ),
            emptySet(),
            "variantTypes"
        )
    private val listOfSectionRequestAdapter =
        moshi.adapter<List<ProductCreateRequest.SectionRequest>>(
            Types.newParameterizedType(
                List::class.java,
                ProductCreateRequest.SectionRequest::class.java
            ),
            emptySet(),
            "sections"
        )
    /**
     * Child products are ProductCreateRequest too, so each element is decoded and encoded by an
     * adapter for this same class. Its label "products" names the Kotlin property, while the JSON
     * key is childs.
     */
    private val listOfProductCreateRequestAdapter =
        moshi.adapter<List<ProductCreateRequest>>(
            Types.newParameterizedType(List::class.java, ProductCreateRequest::class.java),
            emptySet(),
            "products"
        )
    private val listOfChannelEnumAdapter =
        moshi.adapter<List<ChannelEnum>>(
            Types.newParameterizedType(List::class.java, ChannelEnum::class.java),
            emptySet(),
            "channels"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProductCreateRequest)"
    }

    /**
     * Key order in the input does not matter, and a repeated key keeps its last value because each
     * branch reassigns its local. Values are gathered into nullable locals so that an absent key
     * can still be told apart from a present one after the object ends.
     */
    override fun fromJson(reader: JsonReader): ProductCreateRequest {
        reader.beginObject()
        // Bits are cleared for defaulted properties that were present in the JSON
        var mask0 = -1
        var id: String? = null
        var idParent: String? = null
        var productType: ProductTypeEnum? = null
        var idEstablishment: String? = null
        var basicInformation: ProductCreateRequest.BasicInformationRequest? = null
        var priceInformation: ProductCreateRequest.PriceInformationRequest? = null
        var stockInformation: ProductCreateRequest.StockInformationRequest? = null
        var variantTypes: List<ProductCreateRequest.VariantTypesRequest>? = null
        var sections: List<ProductCreateRequest.SectionRequest>? = null
        var products: List<ProductCreateRequest>? = null
        var channels: List<ChannelEnum>? = null
        var idGlobalPreparationArea: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are dropped together with their whole value, nested
                    // objects included, so extra fields in the input do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A present key holding JSON null fails at once and names both the Kotlin
                    // property and the JSON key; an absent key is only caught after the loop.
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader
                        )
                    }
                }

                1 -> {
                    idParent = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when parentId is explicitly null, so an explicit
                    // null replaces the constructor default while an absent key keeps the default.
                    // Bit 1 matches idParent's position as the second constructor parameter.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    productType = productTypeEnumAdapter.fromJson(reader)
                    if (productType == null) {
                        throw Util.unexpectedNull(
                            "productType",
                            "productType",
                            reader
                        )
                    }
                }

                3 -> {
                    idEstablishment = stringAdapter.fromJson(reader)
                    if (idEstablishment == null) {
                        // The error names the property idEstablishment together with its JSON key
                        // localId.
                        throw Util.unexpectedNull(
                            "idEstablishment",
                            "localId",
                            reader
                        )
                    }
                }

                4 -> {
                    basicInformation = basicInformationRequestAdapter.fromJson(reader)
                    if (basicInformation == null) {
                        throw Util.unexpectedNull(
                            "basicInformation",
                            "basicInformation",
                            reader
                        )
                    }
                }

                5 -> {
                    priceInformation = priceInformationRequestAdapter.fromJson(reader)
                    if (priceInformation == null) {
                        throw Util.unexpectedNull(
                            "priceInformation",
                            "priceInformation",
                            reader
                        )
                    }
                }

                6 -> {
                    stockInformation = stockInformationRequestAdapter.fromJson(reader)
                    if (stockInformation == null) {
                        throw Util.unexpectedNull(
                            "stockInformation",
                            "stockInformation",
                            reader
                        )
                    }
                }

                7 -> {
                    variantTypes = listOfVariantTypesRequestAdapter.fromJson(reader)
                    if (variantTypes == null) {
                        throw Util.unexpectedNull(
                            "variantTypes",
                            "variantTypes",
                            reader
                        )
                    }
                    // Bit 7 matches variantTypes as the eighth constructor parameter, and it is
                    // cleared only after the null check, so the mask marks only lists that were
                    // actually read.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    sections = listOfSectionRequestAdapter.fromJson(reader)
                    if (sections == null) {
                        throw Util.unexpectedNull(
                            "sections",
                            "sections",
                            reader
                        )
                    }
                    // Bit 8 corresponds to sections, the ninth constructor parameter.
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    products = listOfProductCreateRequestAdapter.fromJson(reader)
                    if (products == null) {
                        throw Util.unexpectedNull(
                            "products",
                            "childs",
                            reader
                        )
                    }
                    // Bit 9 corresponds to products, which is read from the JSON key childs.
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    channels = listOfChannelEnumAdapter.fromJson(reader)
                    if (channels == null) {
                        throw Util.unexpectedNull(
                            "channels",
                            "channels",
                            reader
                        )
                    }
                    // Bit 10 corresponds to channels, the last defaulted parameter.
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                // This key has no mask bit and no null check, so an absent key and an explicit
                // null both leave null, and that null goes to whichever constructor is used.
                11 -> idGlobalPreparationArea = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // 0xfffff87d is -1 with bits 1, 7, 8, 9 and 10 cleared (0x782 = 2 + 128 + 256 + 512 +
        // 1024). It matches only when parentId, variantTypes, sections, childs and channels all
        // appeared, so every list local is non-null here and the casts below cannot fail.
        if (mask0 == 0xfffff87d.toInt()) {
            // Required keys that never appeared are still null at this point, so each one is
            // checked with missingProperty before construction.
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            if (productType == null) {
                throw Util.missingProperty("productType", "productType", reader)
            }
            if (idEstablishment == null) {
                throw Util.missingProperty("idEstablishment", "localId", reader)
            }
            if (basicInformation == null) {
                throw Util.missingProperty(
                    "basicInformation",
                    "basicInformation",
                    reader
                )
            }
            if (priceInformation == null) {
                throw Util.missingProperty(
                    "priceInformation",
                    "priceInformation",
                    reader
                )
            }
            if (stockInformation == null) {
                throw Util.missingProperty(
                    "stockInformation",
                    "stockInformation",
                    reader
                )
            }
            return ProductCreateRequest(
                id,
                idParent,
                productType,
                idEstablishment,
                basicInformation,
                priceInformation,
                stockInformation,
                variantTypes as List<ProductCreateRequest.VariantTypesRequest>,
                sections as List<ProductCreateRequest.SectionRequest>,
                products as List<ProductCreateRequest>,
                channels as List<ChannelEnum>,
                idGlobalPreparationArea
            )
        }
        // Some defaulted properties are absent, so the synthetic defaults constructor is used
        val localConstructor: Constructor<ProductCreateRequest> = this.constructorRef
            ?: ProductCreateRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                ProductTypeEnum::class.java,
                String::class.java,
                ProductCreateRequest.BasicInformationRequest::class.java,
                ProductCreateRequest.PriceInformationRequest::class.java,
                ProductCreateRequest.StockInformationRequest::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The required checks are repeated because this path runs whenever any defaulted key is
        // missing, which says nothing about the required keys. For example, input holding only the
        // required keys leaves mask0 at -1, with all five defaulted bits still set.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (productType == null) {
            throw Util.missingProperty("productType", "productType", reader)
        }
        if (idEstablishment == null) {
            throw Util.missingProperty("idEstablishment", "localId", reader)
        }
        if (basicInformation == null) {
            throw Util.missingProperty(
                "basicInformation",
                "basicInformation",
                reader
            )
        }
        if (priceInformation == null) {
            throw Util.missingProperty(
                "priceInformation",
                "priceInformation",
                reader
            )
        }
        if (stockInformation == null) {
            throw Util.missingProperty(
                "stockInformation",
                "stockInformation",
                reader
            )
        }
        // The mask tells the constructor which parameters to replace with defaults, and the final
        // null fills the marker slot. For example, if only channels was missing, mask0 is
        // 0xfffff87d with bit 10 set, which gives 0xfffffc7d, so channels takes its default and
        // the null passed for it is ignored.
        return localConstructor.newInstance(
            id,
            idParent,
            productType,
            idEstablishment,
            basicInformation,
            priceInformation,
            stockInformation,
            variantTypes,
            sections,
            products,
            channels,
            idGlobalPreparationArea,
            mask0,
            null
        )
    }

    /**
     * Keys are written in the same order as options, using the JSON names rather than the Kotlin
     * names. Whether null values of parentId and globalAreaOfPreparationArea appear in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ProductCreateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("parentId")
        nullableStringAdapter.toJson(writer, value_.idParent)
        writer.name("productType")
        productTypeEnumAdapter.toJson(writer, value_.productType)
        writer.name("localId")
        stringAdapter.toJson(writer, value_.idEstablishment)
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
        writer.name("childs")
        // Each child is written through an adapter for this same class, so nested children carry
        // their own childs keys in turn.
        listOfProductCreateRequestAdapter.toJson(writer, value_.products)
        writer.name("channels")
        listOfChannelEnumAdapter.toJson(writer, value_.channels)
        writer.name("globalAreaOfPreparationArea")
        nullableStringAdapter.toJson(writer, value_.idGlobalPreparationArea)
        writer.endObject()
    }
}

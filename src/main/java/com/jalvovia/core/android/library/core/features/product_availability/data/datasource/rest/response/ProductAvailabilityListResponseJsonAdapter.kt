/*
 * Converts one product availability record between JSON and ProductAvailabilityListResponse using
 * Moshi's streaming reader and writer. The constructor resolves one delegate adapter per value
 * type, and all eight per-channel objects share a single channel delegate. fromJson matches keys
 * by their position in a fixed option list and gathers values into locals. It builds the response
 * only after the object closes, so the required-field checks run last. toJson writes the same
 * fourteen keys in the order the reader lists them.
 */
package com.jalvovia.core.android.library.core.features.product_availability.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.ProductAvailabilityEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductAvailabilityListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProductAvailabilityListResponse>() {

    /**
     * selectName returns an index into this list, so branches 0 to 13 in fromJson depend on this
     * exact order, and inserting a key shifts every later branch. JSON keys differ from the
     * property names: "photoUrl" feeds photo and "bueno" feeds pickUpAndGoChannelAvailability.
     */
    private val options = JsonReader.Options.of(
        "productId", "productType", "name", "photoUrl",
        "isAvailable", "channelAvailabilityStatus", "singleSelfService", "multiCommerceSelfService",
        "bueno", "ecommerce", "billerWeb", "webPointSale", "counterPointSale", "mobilePointSale"
    )

    /**
     * Shared by productId and name. The last argument is only a label Moshi uses in lookup errors,
     * not the key being read.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val productTypeEnumAdapter: JsonAdapter<ProductTypeEnum> = moshi.adapter(
        ProductTypeEnum::class.java, emptySet(), "productType"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "photo"
    )

    /**
     * javaObjectType requests the boxed Boolean, so this delegate can return and accept null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "available"
    )

    private val nullableProductAvailabilityEnumAdapter: JsonAdapter<ProductAvailabilityEnum?> = moshi.adapter(
        ProductAvailabilityEnum::class.java, emptySet(), "productAvailability"
    )

    /**
     * Returns null for a JSON null, which just leaves that channel unset.
     */
    private val nullableChannelAvailabilityResponseAdapter =
        moshi.adapter<ProductAvailabilityListResponse.ChannelAvailabilityResponse?>(
            ProductAvailabilityListResponse.ChannelAvailabilityResponse::class.java, emptySet(), "selfServiceSingleChannelAvailability"
        )

    /**
     * The reader must sit at an object start, because beginObject throws otherwise, including on a
     * JSON null for the whole record.
     */
    override fun fromJson(reader: JsonReader): ProductAvailabilityListResponse {
        reader.beginObject()
        // After the loop, null means absent or explicit null for the optional fields. For
        // productId, productType and name it can only mean absent, because an explicit null
        // already threw inside the loop.
        var id: String? = null
        var productType: ProductTypeEnum? = null
        var name: String? = null
        var photo: String? = null
        var productAvailabilility: Boolean? = null
        var productAvailabilityEnum: ProductAvailabilityEnum? = null
        var selfServiceSingleChannelAvailability: ProductAvailabilityListResponse.ChannelAvailabilityResponse? = null
        var selfServiceMultiCommerceChannelAvailability: ProductAvailabilityListResponse.ChannelAvailabilityResponse? = null
        var pickUpAndGoChannelAvailability: ProductAvailabilityListResponse.ChannelAvailabilityResponse? = null
        var ecommerceAvailability: ProductAvailabilityListResponse.ChannelAvailabilityResponse? = null
        var billerWebAvailability: ProductAvailabilityListResponse.ChannelAvailabilityResponse? = null
        var pointOfSaleWebAvailability: ProductAvailabilityListResponse.ChannelAvailabilityResponse? = null
        var pointOfSaleDesktopAvailability: ProductAvailabilityListResponse.ChannelAvailabilityResponse? = null
        var pointOfSaleMobileAvailability: ProductAvailabilityListResponse.ChannelAvailabilityResponse? = null

        // Keys may come in any order, and a repeated key overwrites the earlier value. An empty
        // object {} leaves the loop at once and then fails on the missing productId.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit "productId": null fails here with unexpectedNull. This is a
                    // different error from the missingProperty raised after the loop when the key
                    // is absent.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "productId", reader
                    )
                }
                1 -> {
                    productType = productTypeEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "productType", "productType", reader
                    )
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name", "name", reader
                    )
                }
                3 -> {
                    photo = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    productAvailabilility = nullableBooleanAdapter.fromJson(reader)
                }
                5 -> {
                    productAvailabilityEnum = nullableProductAvailabilityEnumAdapter.fromJson(reader)
                }
                6 -> {
                    selfServiceSingleChannelAvailability = nullableChannelAvailabilityResponseAdapter.fromJson(reader)
                }
                7 -> {
                    selfServiceMultiCommerceChannelAvailability = nullableChannelAvailabilityResponseAdapter.fromJson(reader)
                }
                8 -> {
                    pickUpAndGoChannelAvailability = nullableChannelAvailabilityResponseAdapter.fromJson(reader)
                }
                9 -> {
                    ecommerceAvailability = nullableChannelAvailabilityResponseAdapter.fromJson(reader)
                }
                10 -> {
                    billerWebAvailability = nullableChannelAvailabilityResponseAdapter.fromJson(reader)
                }
                11 -> {
                    pointOfSaleWebAvailability = nullableChannelAvailabilityResponseAdapter.fromJson(reader)
                }
                12 -> {
                    pointOfSaleDesktopAvailability = nullableChannelAvailabilityResponseAdapter.fromJson(reader)
                }
                13->{
                    pointOfSaleMobileAvailability = nullableChannelAvailabilityResponseAdapter.fromJson(reader)
                }

                -1 -> {
                    // selectName does not consume an unknown name, so the name is skipped before
                    // its value. For example, "extra":{"x":1} is dropped whole and reading carries
                    // on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Checks run in argument order, so when several required keys are missing the error names
        // productId.
        return ProductAvailabilityListResponse(
            id = id ?: throw Util.missingProperty("id", "productId", reader),
            productType = productType ?: throw Util.missingProperty(
                "productType", "productType", reader
            ),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            photo = photo,
            available = productAvailabilility,
            productAvailability = productAvailabilityEnum,
            selfServiceSingleChannelAvailability = selfServiceSingleChannelAvailability,
            selfServiceMultiCommerceChannelAvailability = selfServiceMultiCommerceChannelAvailability,
            pickUpAndGoChannelAvailability = pickUpAndGoChannelAvailability,
            ecommerceAvailability = ecommerceAvailability,
            billerWebAvailability = billerWebAvailability,
            pointOfSaleWebAvailability = pointOfSaleWebAvailability,
            pointOfSaleDesktopAvailability = pointOfSaleDesktopAvailability,
            pointOfSaleMobileAvailability = pointOfSaleMobileAvailability,
        )
    }

    /**
     * Always writes all fourteen keys. A null optional value becomes a JSON null, which the writer
     * may drop along with its name unless it serializes nulls.
     */
    override fun toJson(writer: JsonWriter, value_: ProductAvailabilityListResponse?) {
        if ( value_ != null ) {
            writer.beginObject()
            writer.name("productId")
            stringAdapter.toJson(writer, value_.id)

            writer.name("productType")
            productTypeEnumAdapter.toJson(writer, value_.productType)

            writer.name("name")
            stringAdapter.toJson(writer, value_.name)

            writer.name("photoUrl")
            nullableStringAdapter.toJson(writer, value_.photo)

            writer.name("isAvailable")
            nullableBooleanAdapter.toJson(writer, value_.available)

            writer.name("channelAvailabilityStatus")
            nullableProductAvailabilityEnumAdapter.toJson(writer, value_.productAvailability)

            writer.name("singleSelfService")
            nullableChannelAvailabilityResponseAdapter.toJson(writer, value_.selfServiceSingleChannelAvailability)

            writer.name("multiCommerceSelfService")
            nullableChannelAvailabilityResponseAdapter.toJson(writer, value_.selfServiceMultiCommerceChannelAvailability)

            // "bueno" must stay paired with branch 8 of fromJson, or a round trip loses this
            // channel.
            writer.name("bueno")
            nullableChannelAvailabilityResponseAdapter.toJson(writer, value_.pickUpAndGoChannelAvailability)

            writer.name("ecommerce")
            nullableChannelAvailabilityResponseAdapter.toJson(writer, value_.ecommerceAvailability)

            writer.name("billerWeb")
            nullableChannelAvailabilityResponseAdapter.toJson(writer, value_.billerWebAvailability)

            writer.name("webPointSale")
            nullableChannelAvailabilityResponseAdapter.toJson(writer, value_.pointOfSaleWebAvailability)

            writer.name("counterPointSale")
            nullableChannelAvailabilityResponseAdapter.toJson(writer, value_.pointOfSaleDesktopAvailability)

            writer.name("mobilePointSale")
            nullableChannelAvailabilityResponseAdapter.toJson(writer, value_.pointOfSaleMobileAvailability)

            writer.endObject()
        } else {
            // Callers that need a null record written as JSON null must wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    /**
     * 53 is the exact length: 21 characters of prefix, 31 of class name and 1 parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("ProductAvailabilityListResponse").append(')')
    }

}

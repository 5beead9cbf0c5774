/*
 * Converts between JSON objects and PreparationOrderXProductXBundleItemProductResponse using
 * Moshi, with one adapter per field type taken from the supplied Moshi instance. The fromJson
 * method matches each incoming key against a fixed key table, decodes it into a local variable,
 * checks after the object closes that every required field was seen, and then calls the
 * constructor. The toJson method writes the same 17 keys in table order. Five JSON keys differ
 * from their Kotlin property names (idProductType, isIncluded, isSumOfProducts, idState,
 * idShippingType), so both directions must keep that mapping in step.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PreparationOrderXProductXBundleItemProductResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreparationOrderXProductXBundleItemProductResponse>() {
    /**
     * The position of each key in this table is the index that selectName returns, so the numbered
     * branches in fromJson depend on this order. For example, "isIncluded" sits at index 8 and is
     * handled by branch 8. Inserting or reordering a key means renumbering every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "idPreparationOrderXProduct", "idPreparationOrder", "idPreparationOrderXCourse",
        "idPreparationOrderXFire", "idBundleItem", "idProduct", "idProductType",
        "idPreparationArea", "isIncluded", "isSumOfProducts", "quantity",
        "note", "idState", "createdAt", "updatedAt", "idShippingType", "pickTimes"
    )

    /**
     * Shared by every required String field. The third argument only labels a failed adapter
     * lookup and has no effect on which field the adapter is used for.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "idPreparationOrderXProduct")

    /**
     * Built from the same request as stringAdapter; only the declared nullable type differs, so
     * its result can be stored without a null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "idPreparationOrderXCourse")

    private val productTypeEnumAdapter: JsonAdapter<ProductTypeEnum> =
        moshi.adapter(ProductTypeEnum::class.java, emptySet(), "productType")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "included")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "quantity")

    private val statePreparationOrderEnumAdapter: JsonAdapter<StatePreparationOrderEnum> =
        moshi.adapter(StatePreparationOrderEnum::class.java, emptySet(), "statePreparationOrder")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "createdAt")

    private val nullableShippingTypeEnumAdapter: JsonAdapter<ShippingTypeEnum?> =
        moshi.adapter(ShippingTypeEnum::class.java, emptySet(), "shippingType")

    /**
     * Requests the boxed Integer class rather than the primitive int, so that the declared Int?
     * type can hold a null pickTimes.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "pickTimes")

    /**
     * Returns a fixed label naming the response type. The 72 is only an initial capacity hint for
     * the builder.
     */
    override fun toString(): String {
        return buildString(72) {
            append("GeneratedJsonAdapter(")
            append("PreparationOrderXProductXBundleItemProductResponse)")
        }
    }

    /**
     * Reads one JSON object. Keys may arrive in any order, a repeated key keeps its last value,
     * and an explicit null for a required key fails at once instead of waiting for the
     * missing-field checks below.
     */
    override fun fromJson(reader: JsonReader): PreparationOrderXProductXBundleItemProductResponse {
        // Fails if the next token is not the start of an object.
        reader.beginObject()

        // A null in any of these locals means the key has not been read yet. For the five optional
        // fields, a null also stands for an explicit JSON null.
        var idPreparationOrderXProduct: String? = null
        var idPreparationOrder: String? = null
        var idPreparationOrderXCourse: String? = null
        var idPreparationOrderXFire: String? = null
        var idBundleItem: String? = null
        var idProduct: String? = null
        var productType: ProductTypeEnum? = null
        var idPreparationArea: String? = null
        var included: Boolean? = null
        var sumOfProducts: Boolean? = null
        var quantity: Double? = null
        var note: String? = null
        var statePreparationOrder: StatePreparationOrderEnum? = null
        var createdAt: Long? = null
        var updatedAt: Long? = null
        var shippingType: ShippingTypeEnum? = null
        var pickTimes: Int? = null

        while (reader.hasNext()) {
            // selectName consumes the key only when it is in the options table; otherwise it
            // returns -1 and leaves the key for the skip branch.
            when (reader.selectName(options)) {
                // For required fields, a decoded null is turned into an exception that names both
                // the Kotlin property and its JSON key.
                0 -> idPreparationOrderXProduct =
                    stringAdapter.fromJson(reader) ?: throw (Util.unexpectedNull(
                        "idPreparationOrderXProduct",
                        "idPreparationOrderXProduct", reader
                    ))

                1 -> idPreparationOrder = stringAdapter.fromJson(reader) ?: throw (Util.unexpectedNull(
                    "idPreparationOrder",
                    "idPreparationOrder",
                    reader
                ))

                // Optional field: a null here is stored as is, so an explicit null and an absent
                // key give the same result.
                2 -> idPreparationOrderXCourse = nullableStringAdapter.fromJson(reader)
                3 -> idPreparationOrderXFire = nullableStringAdapter.fromJson(reader)

                4 -> idBundleItem = stringAdapter.fromJson(reader) ?: throw (Util.unexpectedNull(
                    "idBundleItem", "idBundleItem",
                    reader
                ))

                5 -> idProduct = stringAdapter.fromJson(reader) ?: throw (Util.unexpectedNull(
                    "idProduct", "idProduct",
                    reader
                ))

                // The JSON key idProductType fills the productType property, so the error reports
                // both names.
                6 -> productType =
                    productTypeEnumAdapter.fromJson(reader) ?: throw (Util.unexpectedNull(
                        "productType",
                        "idProductType", reader
                    ))

                7 -> idPreparationArea = nullableStringAdapter.fromJson(reader)

                // The JSON key isIncluded maps to the property included; isSumOfProducts maps to
                // sumOfProducts in the next branch.
                8 -> included = booleanAdapter.fromJson(reader) ?: throw (Util.unexpectedNull(
                    "included", "isIncluded",
                    reader
                ))

                9 -> sumOfProducts = booleanAdapter.fromJson(reader) ?: throw (Util.unexpectedNull(
                    "sumOfProducts",
                    "isSumOfProducts", reader
                ))

                10 -> quantity = doubleAdapter.fromJson(reader) ?: throw (Util.unexpectedNull(
                    "quantity", "quantity",
                    reader
                ))

                11 -> note = stringAdapter.fromJson(reader) ?: throw (Util.unexpectedNull(
                    "note", "note",
                    reader
                ))

                // The JSON key idState maps to the statePreparationOrder property.
                12 -> statePreparationOrder = statePreparationOrderEnumAdapter.fromJson(reader)
                    ?: throw (Util.unexpectedNull(
                        "statePreparationOrder",
                        "idState", reader
                    ))

                13 -> createdAt = longAdapter.fromJson(reader) ?: throw (Util.unexpectedNull(
                    "createdAt",
                    "createdAt", reader
                ))

                14 -> updatedAt = longAdapter.fromJson(reader) ?: throw (Util.unexpectedNull(
                    "updatedAt",
                    "updatedAt", reader
                ))

                // The JSON key idShippingType fills the optional shippingType property.
                15 -> shippingType = nullableShippingTypeEnumAdapter.fromJson(reader)
                16 -> pickTimes = nullableIntAdapter.fromJson(reader)

                -1 -> {
                    // Unknown keys are dropped along with their whole value, including nested
                    // objects or arrays, so extra fields sent by the server do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Closing the object must happen after the loop and before the checks, so that a malformed
        // object fails as a structural error first.
        reader.endObject()

        // Each required key that never appeared is reported here in table order, so only the first
        // missing one is named. For example, an object that lacks both idBundleItem and note
        // reports idBundleItem.
        if (idPreparationOrderXProduct == null) throw Util.missingProperty(
            "idPreparationOrderXProduct",
            "idPreparationOrderXProduct", reader
        )
        if (idPreparationOrder == null) throw Util.missingProperty(
            "idPreparationOrder",
            "idPreparationOrder",
            reader
        )
        if (idBundleItem == null) throw Util.missingProperty(
            "idBundleItem", "idBundleItem",
            reader
        )
        if (idProduct == null) throw Util.missingProperty("idProduct", "idProduct", reader)
        if (productType == null) throw Util.missingProperty(
            "productType", "idProductType",
            reader
        )
        if (included == null) throw Util.missingProperty("included", "isIncluded", reader)
        if (sumOfProducts == null) throw Util.missingProperty(
            "sumOfProducts", "isSumOfProducts",
            reader
        )
        if (quantity == null) throw Util.missingProperty("quantity", "quantity", reader)
        if (note == null) throw Util.missingProperty("note", "note", reader)
        if (statePreparationOrder == null) throw Util.missingProperty(
            "statePreparationOrder",
            "idState", reader
        )
        if (createdAt == null) throw Util.missingProperty("createdAt", "createdAt", reader)
        if (updatedAt == null) throw Util.missingProperty("updatedAt", "updatedAt", reader)

        // At this point all twelve required locals are non-null, and smart casts let them pass as
        // non-null arguments. The five optional ones may still be null.
        return PreparationOrderXProductXBundleItemProductResponse(
            idPreparationOrderXProduct = idPreparationOrderXProduct,
            idPreparationOrder = idPreparationOrder,
            idPreparationOrderXCourse = idPreparationOrderXCourse,
            idPreparationOrderXFire = idPreparationOrderXFire,
            idBundleItem = idBundleItem,
            idProduct = idProduct,
            productType = productType,
            idPreparationArea = idPreparationArea,
            included = included,
            sumOfProducts = sumOfProducts,
            quantity = quantity,
            note = note,
            statePreparationOrder = statePreparationOrder,
            createdAt = createdAt,
            updatedAt = updatedAt,
            shippingType = shippingType,
            pickTimes = pickTimes
        )
    }

    /**
     * Writes the keys in the same order as the options table, using the JSON names rather than the
     * property names.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: PreparationOrderXProductXBundleItemProductResponse?
    ) {
        // A null object cannot be written directly; the caller has to wrap this adapter with
        // nullSafe() to get a JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()

            name("idPreparationOrderXProduct")
            stringAdapter.toJson(this, value_.idPreparationOrderXProduct)

            name("idPreparationOrder")
            stringAdapter.toJson(this, value_.idPreparationOrder)

            // Nullable properties are passed to the writer even when null; whether a null key
            // appears in the output depends on the writer's serializeNulls setting.
            name("idPreparationOrderXCourse")
            nullableStringAdapter.toJson(this, value_.idPreparationOrderXCourse)

            name("idPreparationOrderXFire")
            nullableStringAdapter.toJson(this, value_.idPreparationOrderXFire)

            name("idBundleItem")
            stringAdapter.toJson(this, value_.idBundleItem)

            name("idProduct")
            stringAdapter.toJson(this, value_.idProduct)

            // The JSON name differs from the property name here (productType), and the same holds
            // for isIncluded, isSumOfProducts, idState and idShippingType below.
            name("idProductType")
            productTypeEnumAdapter.toJson(this, value_.productType)

            name("idPreparationArea")
            nullableStringAdapter.toJson(this, value_.idPreparationArea)

            name("isIncluded")
            booleanAdapter.toJson(this, value_.included)

            name("isSumOfProducts")
            booleanAdapter.toJson(this, value_.sumOfProducts)

            name("quantity")
            doubleAdapter.toJson(this, value_.quantity)

            name("note")
            stringAdapter.toJson(this, value_.note)

            name("idState")
            statePreparationOrderEnumAdapter.toJson(this, value_.statePreparationOrder)

            name("createdAt")
            longAdapter.toJson(this, value_.createdAt)

            name("updatedAt")
            longAdapter.toJson(this, value_.updatedAt)

            name("idShippingType")
            nullableShippingTypeEnumAdapter.toJson(this, value_.shippingType)

            name("pickTimes")
            nullableIntAdapter.toJson(this, value_.pickTimes)

            // Closes the object opened above; every name written in between must be followed by
            // exactly one value for the writer to accept it.
            endObject()
        }
    }
}

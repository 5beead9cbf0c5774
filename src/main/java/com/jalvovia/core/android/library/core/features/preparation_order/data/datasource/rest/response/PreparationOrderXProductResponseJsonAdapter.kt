/*
 * Converts PreparationOrderXProductResponse to and from JSON with Moshi's streaming reader and
 * writer. The constructor asks Moshi for one adapter per value type, and both directions share
 * those adapters. fromJson matches each key against the options table by index and passes the
 * value to the matching adapter. It holds the results in local nullable variables, then builds the
 * object, failing when a required value is absent or null. toJson writes the same 21 keys in a
 * fixed order, so each key it writes is one fromJson reads back.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PreparationOrderXProductResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreparationOrderXProductResponse>() {

    /**
     * The position of each key in this list is the index that selectName returns, and the numbered
     * branches in fromJson depend on it. Inserting, removing or reordering a key without
     * renumbering those branches sends values to the wrong fields.
     */
    private val options =
        JsonReader.Options.of(
            "id",
            "idProduct",
            "idProductType",
            "idPreparationOrder",
            "idPreparationOrderXCourse",
            "idPreparationOrderXFire",
            "idPreparationArea",
            "quantity",
            "discount",
            "isPercentDiscount",
            "onTheHouse",
            "note",
            "serialNumber",
            "idState",
            "idWaiter",
            "waiterFirstName",
            "waiterLastName",
            "createdAt",
            "updatedAt",
            "bundleItemProducts",
            "idShippingType"
        )

    /**
     * One adapter serves every required string field. The trailing name only labels the error if
     * Moshi cannot build the adapter, so reusing "id" for other fields changes nothing at runtime.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * This adapter reads and writes the "idProductType" key. How the enum looks in JSON is decided
     * by whatever adapter Moshi has registered for ProductTypeEnum.
     */
    private val productTypeEnumAdapter: JsonAdapter<ProductTypeEnum> = moshi.adapter(
        ProductTypeEnum::class.java,
        emptySet(),
        "productType"
    )

    /**
     * This requests the same type as stringAdapter. The difference lies in the callers: results
     * from this adapter are stored even when null, while null results from stringAdapter are
     * turned into exceptions.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "idPreparationOrderXCourse"
    )

    /**
     * Used for both quantity and discount, and both are required, so a JSON null for either one
     * throws.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(),
        "quantity"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isPercentDiscount"
    )

    /**
     * This adapter reads and writes the "idState" key for the statePreparationOrder property.
     */
    private val statePreparationOrderEnumAdapter: JsonAdapter<StatePreparationOrderEnum> =
        moshi.adapter(
            StatePreparationOrderEnum::class.java,
            emptySet(),
            "statePreparationOrder"
        )

    /**
     * Timestamps are plain JSON numbers read as Long, and both createdAt and updatedAt are
     * required.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "createdAt"
    )

    /**
     * List<T> loses its element type at runtime, so the parameterized type tells Moshi which
     * element adapter to use. Each element is then decoded by the adapter Moshi provides for
     * PreparationOrderXProductXBundleItemProductResponse.
     */
    private val listOfPreparationOrderXProductXBundleItemProductResponseAdapter:
            JsonAdapter<List<PreparationOrderXProductXBundleItemProductResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PreparationOrderXProductXBundleItemProductResponse::class.java
            ),
            emptySet(),
            "bundleItemProducts"
        )

    /**
     * The only nullable enum here, mapped from the "idShippingType" key.
     */
    private val nullableShippingTypeEnumAdapter: JsonAdapter<ShippingTypeEnum?> = moshi.adapter(
        ShippingTypeEnum::class.java,
        emptySet(),
        "shippingType"
    )

    /**
     * Keys may arrive in any order. If a key repeats, the last value wins because each branch
     * simply overwrites its variable.
     */
    override fun fromJson(reader: JsonReader): PreparationOrderXProductResponse {
        // Null here means "not seen yet". For required fields, a null that survives the loop makes
        // the constructor call below throw missingProperty.
        var id: String? = null
        var idProduct: String? = null
        var productType: ProductTypeEnum? = null
        var idPreparationOrder: String? = null
        var idPreparationOrderXCourse: String? = null
        var idPreparationOrderXFire: String? = null
        var idPreparationArea: String? = null
        var quantity: Double? = null
        var discount: Double? = null
        var isPercentDiscount: Boolean? = null
        var onTheHouse: Boolean? = null
        var note: String? = null
        var serialNumber: String? = null
        var statePreparationOrder: StatePreparationOrderEnum? = null
        var idWaiter: String? = null
        var waiterFirstName: String? = null
        var waiterLastName: String? = null
        var createdAt: Long? = null
        var updatedAt: Long? = null
        var bundleItemProducts:
                List<PreparationOrderXProductXBundleItemProductResponse>? = null
        var shippingType: ShippingTypeEnum? = null

        // Throws if the next token is not an object, so a top-level array or a bare value is
        // rejected before any field is read.
        reader.beginObject()

        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for a key that is not listed. For example,
            // "idState" gives 13.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both calls are needed: skipping the value as well, including any nested
                    // object or array, keeps the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                // A present key with a JSON null value fails at once. unexpectedNull takes the
                // property name first and the JSON key second.
                0 -> {
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    idProduct = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("idProduct", "idProduct", reader)
                }

                // The property name and the JSON key differ here, so the error names both
                // "productType" and "idProductType".
                2 -> {
                    productType = productTypeEnumAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "productType",
                            "idProductType",
                            reader
                        )
                }

                3 -> {
                    idPreparationOrder = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "idPreparationOrder",
                            "idPreparationOrder",
                            reader
                        )
                }

                // For these nullable fields, an explicit null and an absent key give the same
                // result: null.
                4 -> idPreparationOrderXCourse = nullableStringAdapter.fromJson(reader)
                5 -> idPreparationOrderXFire = nullableStringAdapter.fromJson(reader)
                6 -> idPreparationArea = nullableStringAdapter.fromJson(reader)

                7 -> {
                    quantity = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                }

                8 -> {
                    discount = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("discount", "discount", reader)
                }

                9 -> {
                    isPercentDiscount = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isPercentDiscount",
                            "isPercentDiscount",
                            reader
                        )
                }

                10 -> {
                    onTheHouse = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("onTheHouse", "onTheHouse", reader)
                }

                // note is required and non-null, so a JSON null here throws. An empty string
                // passes.
                11 -> {
                    note = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("note", "note", reader)
                }

                12 -> serialNumber = nullableStringAdapter.fromJson(reader)

                // The value is read from "idState" and stored as statePreparationOrder.
                13 -> {
                    statePreparationOrder = statePreparationOrderEnumAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "statePreparationOrder",
                            "idState",
                            reader
                        )
                }

                14 -> {
                    idWaiter = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("idWaiter", "idWaiter", reader)
                }

                15 -> {
                    waiterFirstName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "waiterFirstName",
                            "waiterFirstName",
                            reader
                        )
                }

                16 -> {
                    waiterLastName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "waiterLastName",
                            "waiterLastName",
                            reader
                        )
                }

                17 -> {
                    createdAt = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
                }

                18 -> {
                    updatedAt = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
                }

                // Only a null or missing list fails. An empty array [] is accepted and gives an
                // empty list.
                19 -> {
                    bundleItemProducts = listOfPreparationOrderXProductXBundleItemProductResponseAdapter
                        .fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "bundleItemProducts",
                            "bundleItemProducts",
                            reader
                        )
                }

                // Unlike the other enums, a null or absent "idShippingType" is allowed and leaves
                // shippingType null.
                20 -> shippingType = nullableShippingTypeEnumAdapter.fromJson(reader)
            }
        }

        // Consumes the closing brace. The constructor call runs only after the whole object has
        // been read, so any fields after a bad one are never reached.
        reader.endObject()

        // Each required field still unset after the loop throws missingProperty here, naming both
        // the property and the JSON key. The nullable fields are passed through as they are.
        return PreparationOrderXProductResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            idProduct = idProduct ?: throw Util.missingProperty(
                "idProduct",
                "idProduct",
                reader
            ),
            productType = productType ?: throw Util.missingProperty(
                "productType",
                "idProductType",
                reader
            ),
            idPreparationOrder = idPreparationOrder ?: throw Util.missingProperty(
                "idPreparationOrder",
                "idPreparationOrder",
                reader
            ),
            idPreparationOrderXCourse = idPreparationOrderXCourse,
            idPreparationOrderXFire = idPreparationOrderXFire,
            idPreparationArea = idPreparationArea,
            quantity = quantity ?: throw Util.missingProperty(
                "quantity",
                "quantity",
                reader
            ),
            discount = discount ?: throw Util.missingProperty(
                "discount",
                "discount",
                reader
            ),
            isPercentDiscount = isPercentDiscount ?: throw Util.missingProperty(
                "isPercentDiscount",
                "isPercentDiscount",
                reader
            ),
            onTheHouse = onTheHouse ?: throw Util.missingProperty(
                "onTheHouse",
                "onTheHouse",
                reader
            ),
            note = note ?: throw Util.missingProperty("note", "note", reader),
            serialNumber = serialNumber,
            statePreparationOrder = statePreparationOrder ?: throw Util.missingProperty(
                "statePreparationOrder",
                "idState",
                reader
            ),
            idWaiter = idWaiter ?: throw Util.missingProperty(
                "idWaiter",
                "idWaiter",
                reader
            ),
            waiterFirstName = waiterFirstName ?: throw Util.missingProperty(
                "waiterFirstName",
                "waiterFirstName",
                reader
            ),
            waiterLastName = waiterLastName ?: throw Util.missingProperty(
                "waiterLastName",
                "waiterLastName",
                reader
            ),
            createdAt = createdAt ?: throw Util.missingProperty(
                "createdAt",
                "createdAt",
                reader
            ),
            updatedAt = updatedAt ?: throw Util.missingProperty(
                "updatedAt",
                "updatedAt",
                reader
            ),
            bundleItemProducts = bundleItemProducts ?: throw Util.missingProperty(
                "bundleItemProducts",
                "bundleItemProducts",
                reader
            ),
            shippingType = shippingType
        )
    }

    /**
     * Writes all 21 keys in a fixed order, using the same key names fromJson expects. For example,
     * productType is written as "idProductType", so output read back by fromJson restores the same
     * values.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: PreparationOrderXProductResponse?
    ) {
        // This adapter does not accept a null object itself. A nullable value has to go through a
        // nullSafe wrapper instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("idProduct")
        stringAdapter.toJson(writer, value_.idProduct)

        // Mirrors the read side, which maps "idProductType" to productType.
        writer.name("idProductType")
        productTypeEnumAdapter.toJson(writer, value_.productType)

        writer.name("idPreparationOrder")
        stringAdapter.toJson(writer, value_.idPreparationOrder)

        writer.name("idPreparationOrderXCourse")
        // The three nullable ids go through the nullable adapter. Whether a null value produces a
        // key in the output depends on the writer's null settings.
        nullableStringAdapter.toJson(writer, value_.idPreparationOrderXCourse)

        writer.name("idPreparationOrderXFire")
        nullableStringAdapter.toJson(writer, value_.idPreparationOrderXFire)

        writer.name("idPreparationArea")
        nullableStringAdapter.toJson(writer, value_.idPreparationArea)

        writer.name("quantity")
        doubleAdapter.toJson(writer, value_.quantity)

        writer.name("discount")
        doubleAdapter.toJson(writer, value_.discount)

        writer.name("isPercentDiscount")
        booleanAdapter.toJson(writer, value_.isPercentDiscount)

        writer.name("onTheHouse")
        booleanAdapter.toJson(writer, value_.onTheHouse)

        writer.name("note")
        stringAdapter.toJson(writer, value_.note)

        writer.name("serialNumber")
        nullableStringAdapter.toJson(writer, value_.serialNumber)

        // Written under "idState" to match what fromJson reads for statePreparationOrder.
        writer.name("idState")
        statePreparationOrderEnumAdapter.toJson(writer, value_.statePreparationOrder)

        writer.name("idWaiter")
        stringAdapter.toJson(writer, value_.idWaiter)

        writer.name("waiterFirstName")
        stringAdapter.toJson(writer, value_.waiterFirstName)

        writer.name("waiterLastName")
        stringAdapter.toJson(writer, value_.waiterLastName)

        writer.name("createdAt")
        longAdapter.toJson(writer, value_.createdAt)

        writer.name("updatedAt")
        longAdapter.toJson(writer, value_.updatedAt)

        // Each element is written by the bundle item adapter inside a JSON array.
        writer.name("bundleItemProducts")
        listOfPreparationOrderXProductXBundleItemProductResponseAdapter.toJson(
            writer,
            value_.bundleItemProducts
        )

        // Written under "idShippingType" and may be null.
        writer.name("idShippingType")
        nullableShippingTypeEnumAdapter.toJson(writer, value_.shippingType)

        writer.endObject()
    }

    /**
     * The label shown when the adapter is printed, for example in Moshi error messages.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(PreparationOrderXProductResponse)"
}

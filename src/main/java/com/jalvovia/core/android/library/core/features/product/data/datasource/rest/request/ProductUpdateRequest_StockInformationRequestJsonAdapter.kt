/*
 * Converts a product update's stock settings between JSON and
 * ProductUpdateRequest.StockInformationRequest using Moshi. fromJson reads fields in any order
 * into nullable locals and rejects explicit nulls as it reads them. After the closing brace it
 * requires every field except serialNumbers. If serialNumbers was read, it calls the ordinary
 * constructor. Otherwise it calls, through reflection, the Kotlin default-argument constructor,
 * which it caches in constructorRef. toJson writes all six fields back under their JSON names.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductUpdateRequest_StockInformationRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductUpdateRequest.StockInformationRequest>() {

    /**
     * The when cases in fromJson match on the index selectName returns, so they must follow this
     * order. Three JSON names differ from the properties they fill: mediumStockLimit feeds
     * stockMedium, lowStockLimit feeds stockLow, and allowSalesWithoutStock feeds
     * sellWithoutStock.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "stockTracking",
        "mediumStockLimit",
        "lowStockLimit",
        "serialNumberTracking",
        "serialNumbers",
        "allowSalesWithoutStock",
    )

    /**
     * One adapter serves stockTracking, serialNumberTracking and allowSalesWithoutStock. The
     * trailing name is only a label Moshi uses in messages, so it need not match the field being
     * read.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "stockTracking",
    )

    /**
     * Shared by both stock limits, mediumStockLimit and lowStockLimit.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType,
        emptySet(),
        "stockMedium",
    )

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "serialNumbers",
    )

    @Volatile
    private var constructorRef:
            Constructor<ProductUpdateRequest.StockInformationRequest>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(ProductUpdateRequest.StockInformationRequest)"

    /**
     * A JSON null for a known field throws unexpectedNull at the moment it is read. An absent
     * required field throws missingProperty only after the whole object has been consumed. If a
     * key repeats, its later value overwrites the earlier one.
     */
    override fun fromJson(
        reader: JsonReader,
    ): ProductUpdateRequest.StockInformationRequest {

        reader.beginObject()

        var stockTracking: Boolean? = null
        var stockMedium: Double? = null
        var stockLow: Double? = null
        var serialNumberTracking: Boolean? = null
        var serialNumbers: List<String>? = null
        var allowSalesWithoutStock: Boolean? = null

        // A set bit marks a parameter left to its default value; bit 4 is serialNumbers.
        var mask = -1

        // Unknown keys make selectName return -1, and they are skipped together with their whole
        // value, so extra fields do not break parsing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    stockTracking = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "stockTracking",
                            "stockTracking",
                            reader,
                        )
                }

                1 -> {
                    stockMedium = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "stockMedium",
                            "mediumStockLimit",
                            reader,
                        )
                }

                2 -> {
                    stockLow = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "stockLow",
                            "lowStockLimit",
                            reader,
                        )
                }

                3 -> {
                    serialNumberTracking = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "serialNumberTracking",
                            "serialNumberTracking",
                            reader,
                        )
                }

                4 -> {
                    serialNumbers = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "serialNumbers",
                            "serialNumbers",
                            reader,
                        )
                    // The bit is cleared only after a non-null list has been assigned. The mask
                    // starts at -1, with all bits set, and ANDing it with 0xFFFFFFEF turns off bit
                    // 4 (value 16), leaving -17.
                    mask = mask and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    allowSalesWithoutStock = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "sellWithoutStock",
                            "allowSalesWithoutStock",
                            reader,
                        )
                }
            }
        }

        reader.endObject()

        // The mask equals -17 exactly when serialNumbers was read, so `serialNumbers!!` cannot
        // fail here. Required fields are checked in parameter order, so the error names the
        // earliest one that is missing.
        if (mask == 0xFFFFFFEF.toInt()) {
            return ProductUpdateRequest.StockInformationRequest(
                stockTracking = stockTracking
                    ?: throw Util.missingProperty(
                        "stockTracking",
                        "stockTracking",
                        reader,
                    ),
                stockMedium = stockMedium
                    ?: throw Util.missingProperty(
                        "stockMedium",
                        "mediumStockLimit",
                        reader,
                    ),
                stockLow = stockLow
                    ?: throw Util.missingProperty(
                        "stockLow",
                        "lowStockLimit",
                        reader,
                    ),
                serialNumberTracking = serialNumberTracking
                    ?: throw Util.missingProperty(
                        "serialNumberTracking",
                        "serialNumberTracking",
                        reader,
                    ),
                serialNumbers = serialNumbers!!,
                sellWithoutStock = allowSalesWithoutStock
                    ?: throw Util.missingProperty(
                        "sellWithoutStock",
                        "allowSalesWithoutStock",
                        reader,
                    ),
            )
        } else {
            // This branch runs only when serialNumbers was absent and the mask is still -1.
            var constructor = constructorRef

            if (constructor == null) {
                // Kotlin's default-argument constructor takes the six values, then an Int mask
                // whose set bits select parameters to replace with their declared defaults, then a
                // DefaultConstructorMarker slot.
                constructor = ProductUpdateRequest.StockInformationRequest::class.java
                    .getDeclaredConstructor(
                        Boolean::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        List::class.java,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                constructorRef = constructor
            }

            // serialNumbers arrives here as null, and because its bit is still set, the
            // constructor substitutes the declared default. The trailing null fills the marker
            // slot.
            return constructor.newInstance(
                stockTracking
                    ?: throw Util.missingProperty(
                        "stockTracking",
                        "stockTracking",
                        reader,
                    ),

                stockMedium
                    ?: throw Util.missingProperty(
                        "stockMedium",
                        "mediumStockLimit",
                        reader,
                    ),

                stockLow
                    ?: throw Util.missingProperty(
                        "stockLow",
                        "lowStockLimit",
                        reader,
                    ),

                serialNumberTracking
                    ?: throw Util.missingProperty(
                        "serialNumberTracking",
                        "serialNumberTracking",
                        reader,
                    ),

                serialNumbers,

                allowSalesWithoutStock
                    ?: throw Util.missingProperty(
                        "sellWithoutStock",
                        "allowSalesWithoutStock",
                        reader,
                    ),

                mask,
                null,
            )
        }
    }

    /**
     * Writes every property unconditionally, mapping stockMedium, stockLow and sellWithoutStock
     * back to their JSON names, so fromJson can read the output again.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: ProductUpdateRequest.StockInformationRequest?,
    ) {

        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()

        writer.name("stockTracking")
        booleanAdapter.toJson(writer, value_.stockTracking)

        writer.name("mediumStockLimit")
        doubleAdapter.toJson(writer, value_.stockMedium)

        writer.name("lowStockLimit")
        doubleAdapter.toJson(writer, value_.stockLow)

        writer.name("serialNumberTracking")
        booleanAdapter.toJson(writer, value_.serialNumberTracking)

        writer.name("serialNumbers")
        listOfStringAdapter.toJson(writer, value_.serialNumbers)

        writer.name("allowSalesWithoutStock")
        booleanAdapter.toJson(writer, value_.sellWithoutStock)

        writer.endObject()
    }
}

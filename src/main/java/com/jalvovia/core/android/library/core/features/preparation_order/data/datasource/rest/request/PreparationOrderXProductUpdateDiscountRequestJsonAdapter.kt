/*
 * Converts PreparationOrderXProductUpdateDiscountRequest to and from a JSON object with Moshi.
 * fromJson reads the four known keys through per-type delegate adapters, skips other keys, and
 * then builds the object. toJson writes all four keys in a fixed order. discount,
 * isPercentDiscount and onTheHouse must be present and non-null. If updatedAt is absent, the
 * object is built through a cached reflective constructor whose bitmask makes the class apply its
 * own default.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PreparationOrderXProductUpdateDiscountRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PreparationOrderXProductUpdateDiscountRequest>() {
    /**
     * Key order sets the index selectName returns: 0 discount, 1 isPercentDiscount, 2 onTheHouse,
     * 3 updatedAt, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("discount",
            "isPercentDiscount", "onTheHouse", "updatedAt")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "discount")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isPercentDiscount")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "updatedAt")

    @Volatile
    private var constructorRef: Constructor<PreparationOrderXProductUpdateDiscountRequest>? = null

    override fun toString(): String = buildString(
            67) {
        append("GeneratedJsonAdapter(").append("PreparationOrderXProductUpdateDiscountRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): PreparationOrderXProductUpdateDiscountRequest {
        var discount: Double? = null
        var isPercentDiscount: Boolean? = null
        var onTheHouse: Boolean? = null
        // When updatedAt is absent, the masked constructor gets this placeholder but applies the
        // class default instead.
        var updatedAt: Long = 0L
        // All bits set means defaults apply; bit 3 (value 8) belongs to updatedAt, the fourth
        // parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> discount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discount",
                        "discount", reader)
                1 -> isPercentDiscount = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isPercentDiscount", "isPercentDiscount", reader)
                2 -> onTheHouse = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "onTheHouse", "onTheHouse", reader)
                3 -> {
                    updatedAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "updatedAt", "updatedAt", reader)
                    // Clears bit 3: -1 and -9 gives -9, marking updatedAt as supplied.
                    mask0 = mask0 and -9
                }
                -1 -> {
                    // Skipping unknown keys lets extra fields pass without failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -9 means updatedAt was read, so the plain constructor is used; a missing required key
        // throws missingProperty here, while an explicit null already threw during reading.
        if (mask0 == -9) {
            return PreparationOrderXProductUpdateDiscountRequest(discount =  discount ?: throw
                    Util.missingProperty("discount", "discount", reader), isPercentDiscount =  isPercentDiscount
                    ?: throw Util.missingProperty("isPercentDiscount", "isPercentDiscount", reader), onTheHouse =  onTheHouse ?:
                    throw Util.missingProperty("onTheHouse", "onTheHouse", reader), updatedAt = updatedAt)
        } else {
            // Here mask0 is still -1, so the constructor taking the mask and a marker applies
            // updatedAt's default; the trailing null fills the marker slot.
            @Suppress("UNCHECKED_CAST") val localConstructorRef =
                    this.constructorRef ?:
            PreparationOrderXProductUpdateDiscountRequest::class.java.getDeclaredConstructor(Double::class.java, Boolean::class.java, Boolean::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef  = it }
            return localConstructorRef.newInstance(discount ?: throw Util.missingProperty("discount",
                    "discount", reader), isPercentDiscount ?: throw Util.missingProperty(
                    "isPercentDiscount", "isPercentDiscount", reader), onTheHouse ?:
            throw Util.missingProperty("onTheHouse", "onTheHouse", reader),
                    updatedAt, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PreparationOrderXProductUpdateDiscountRequest?) {
        // Null is rejected here; wrapping the adapter with nullSafe writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("discount")
        doubleAdapter.toJson(writer, value_.discount)
        writer.name("isPercentDiscount")
        booleanAdapter.toJson(writer, value_.isPercentDiscount)
        writer.name("onTheHouse")
        booleanAdapter.toJson(writer, value_.onTheHouse)
        writer.name("updatedAt")
        longAdapter.toJson(writer, value_.updatedAt)
        writer.endObject()
    }
}

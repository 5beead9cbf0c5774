/*
 * Converts PreparationOrderUpdateGlobalDiscountRequest to and from JSON with Moshi. fromJson reads
 * the known keys through delegate adapters, skips any others and tracks in a bit mask whether
 * updatedAt arrived. After the object closes it requires discount and isPercentDiscount. If
 * updatedAt was given, it calls the ordinary constructor. Otherwise it calls a cached reflective
 * default-arguments constructor so the timestamp is set to the current time. toJson always writes
 * all three keys.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PreparationOrderUpdateGlobalDiscountRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PreparationOrderUpdateGlobalDiscountRequest>() {
    /**
     * The indexes 0 to 2 returned by selectName must line up with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("discount", "isPercentDiscount",
        "updatedAt")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "discount")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isPercentDiscount")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "updatedAt")

    @Volatile
    private var constructorRef: Constructor<PreparationOrderUpdateGlobalDiscountRequest>? = null

    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("PreparationOrderUpdateGlobalDiscountRequest").append(')') }

    override fun fromJson(reader: JsonReader): PreparationOrderUpdateGlobalDiscountRequest {
        var discount: Double? = null
        var isPercentDiscount: Boolean? = null
        var updatedAt: Long? = 0L
        // Bit 2 stands for updatedAt, the third parameter and the only one with a default. Reading
        // it clears that bit: -1 and -5 gives -5, while an absent key leaves -1.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    discount = doubleAdapter.fromJson(reader)
                    if (discount == null) {
                        throw Util.unexpectedNull("discount", "discount", reader)
                    }
                }
                1 -> {
                    isPercentDiscount = booleanAdapter.fromJson(reader)
                    if (isPercentDiscount == null) {
                        throw Util.unexpectedNull("isPercentDiscount", "isPercentDiscount", reader)
                    }
                }
                2 -> {
                    updatedAt = longAdapter.fromJson(reader)
                    // An explicit JSON null fails here instead of falling back to the default
                    // time.
                    if (updatedAt == null) {
                        throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
                    }
                    mask0 = mask0 and -5
                }
                -1 -> {
                    // Unknown keys and their whole values are consumed so parsing can continue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -5 means updatedAt was read, so no default is needed and the plain constructor is used.
        if (mask0 == -5) {
            var tmpDiscount = discount ?: throw Util.missingProperty("discount", "discount", reader)
            var tmpIsPercentDiscount = isPercentDiscount ?: throw Util.missingProperty("isPercentDiscount",
                "isPercentDiscount", reader)
            return PreparationOrderUpdateGlobalDiscountRequest(
                discount = tmpDiscount,
                isPercentDiscount = tmpIsPercentDiscount,
                updatedAt = updatedAt!!,
            )
        } else {
            // updatedAt was absent: go through the synthetic constructor so its default value is applied
            var localConstructorRef = constructorRef
            if (localConstructorRef == null) {
                localConstructorRef =
                    PreparationOrderUpdateGlobalDiscountRequest::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructorRef
            }
            var tmpDiscount = discount ?: throw Util.missingProperty("discount", "discount", reader)
            var tmpIsPercentDiscount = isPercentDiscount ?: throw Util.missingProperty("isPercentDiscount",
                "isPercentDiscount", reader)
            // With mask0 at -1, the constructor ignores the passed 0L and fills updatedAt from
            // Calendar.
            val localInstance = localConstructorRef.newInstance(tmpDiscount, tmpIsPercentDiscount, updatedAt, mask0,
                null)
            return localInstance
        }
    }

    override fun toJson(writer: JsonWriter, value_: PreparationOrderUpdateGlobalDiscountRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes discount, isPercentDiscount and updatedAt in that order; a null value is rejected
        // just above.
        writer.beginObject()
        writer.name("discount")
        doubleAdapter.toJson(writer, value_.discount)
        writer.name("isPercentDiscount")
        booleanAdapter.toJson(writer, value_.isPercentDiscount)
        writer.name("updatedAt")
        longAdapter.toJson(writer, value_.updatedAt)
        writer.endObject()
    }
}

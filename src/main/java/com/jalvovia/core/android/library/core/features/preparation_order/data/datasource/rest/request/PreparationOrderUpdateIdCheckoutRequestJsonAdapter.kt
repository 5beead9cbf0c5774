/*
 * Reads and writes PreparationOrderUpdateIdCheckoutRequest as a JSON object with the keys
 * idCheckout and updatedAt through Moshi. fromJson walks the object once, keeps each known value
 * in a local and records in a bit mask whether updatedAt arrived. When updatedAt was read it calls
 * the constructor directly. When updatedAt is absent it builds the object through the Kotlin
 * defaults constructor, found by reflection and cached in constructorRef, so the class's own
 * default fills that field.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PreparationOrderUpdateIdCheckoutRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PreparationOrderUpdateIdCheckoutRequest>() {
    /**
     * selectName returns the index of a key in this list, 0 for idCheckout and 1 for updatedAt, or
     * -1 for any other key; the when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("idCheckout",
        "updatedAt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "idCheckout")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "updatedAt")

    /**
     * Filled after the first reflective lookup so later reads skip getDeclaredConstructor;
     * volatile so a value stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<PreparationOrderUpdateIdCheckoutRequest>? = null

    /**
     * The capacity of 61 is the exact length: 21 characters of prefix, 39 of class name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("PreparationOrderUpdateIdCheckoutRequest").append(')') }

    override fun fromJson(reader: JsonReader): PreparationOrderUpdateIdCheckoutRequest {
        var idCheckout: String? = null
        var updatedAt: Long? = 0L

        // Every bit starts set, which means "use the default"; bit 1 stands for updatedAt and is
        // cleared once that key is read.
        var mask_0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // idCheckout
                    idCheckout = stringAdapter.fromJson(reader)
                    if (idCheckout == null) {
                        throw Util.unexpectedNull("idCheckout", "idCheckout", reader)
                    }
                }
                1 -> {
                    // updatedAt
                    updatedAt = longAdapter.fromJson(reader)
                    if (updatedAt == null) {
                        throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
                    }
                    // Clears bit 1, so -1 (0xffffffff) becomes 0xfffffffd, which is -3.
                    mask_0 = mask_0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals -3 only when updatedAt was read; idCheckout has no default, so its
        // absence throws on either path.
        if (mask_0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PreparationOrderUpdateIdCheckoutRequest(
                idCheckout = idCheckout ?: throw Util.missingProperty("idCheckout",
                    "idCheckout", reader),
                updatedAt = updatedAt!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<PreparationOrderUpdateIdCheckoutRequest> =
                this.constructorRef ?:
            PreparationOrderUpdateIdCheckoutRequest::class.java.getDeclaredConstructor(String::class.java,
                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{ this.constructorRef = it }
            // With bit 1 still set, the constructor ignores the 0L passed for updatedAt and uses
            // the declared default; the trailing null fills the constructor marker slot.
            return localConstructor.newInstance(
                idCheckout ?: throw Util.missingProperty("idCheckout", "idCheckout", reader),
                updatedAt, mask_0, null)
        }
    }

    override fun toJson(writer: JsonWriter,
            value_: PreparationOrderUpdateIdCheckoutRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written on every call, in this order.
        writer.beginObject()
        writer.name("idCheckout")
        stringAdapter.toJson(writer, value_.idCheckout)
        writer.name("updatedAt")
        longAdapter.toJson(writer, value_.updatedAt)
        writer.endObject()
    }
}

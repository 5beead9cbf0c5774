/*
 * Converts one tax entry of a checkout line item between JSON and
 * CheckoutGetResponse.CheckoutXProductResponse.TaxResponse with Moshi. fromJson reads the seven
 * keys in any order into local nullable variables. It rejects a JSON null at once, rejects a
 * missing key after the object closes, and then builds the entry. toJson writes the same seven
 * keys in table order, and lists of these entries appear under the "taxes" key of a line item.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CheckoutGetResponse_CheckoutXProductResponse_TaxResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CheckoutGetResponse.CheckoutXProductResponse.TaxResponse>() {


    /**
     * The position of each key here fixes the selectName index used below: "id" is 0, "isMain" is
     * 1, up to "discount" at 6. All seven keys are required.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "isMain", "isPercent", "name", "value", "price", "discount")

    /**
     * Serves both the id and name keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::
    class.java, emptySet(), "id")

    /**
     * Serves both the isMain and isPercent keys.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::
    class.java, emptySet(), "isMain")

    /**
     * Serves the value, price and discount keys.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::
    class.java, emptySet(), "value")

    override fun toString(): String {
        // The capacity of 78 equals the label's exact length.
        val result =
            StringBuilder(78).append("GeneratedJsonAdapter(CheckoutGetResponse" +
                    ".CheckoutXProductResponse.TaxResponse)").toString()
        return result
    }

    /**
     * Unknown keys are skipped and a repeated key keeps its last value. Each of the seven keys
     * must be present and non-null, or parsing ends with a JsonDataException.
     */
    override fun fromJson(reader: JsonReader): CheckoutGetResponse.CheckoutXProductResponse.TaxResponse {
        reader.beginObject()
        var id: String? = null
        var isMain: Boolean? = null
        var isPercent: Boolean? = null
        var name: String? = null
        var value_: Double? = null
        var price: Double? = null
        var discount: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched key (-1) needs both its name and its value skipped so that the
                    // reader stays aligned on key boundaries.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    isMain = this.booleanAdapter.fromJson(reader)
                    if (isMain == null) {
                        throw Util.unexpectedNull("isMain", "isMain", reader)
                    }
                }
                2 -> {
                    isPercent = this.booleanAdapter.fromJson(reader)
                    if (isPercent == null) {
                        throw Util.unexpectedNull("isPercent", "isPercent", reader)
                    }
                }
                3 -> {
                    name = this.stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                4 -> {
                    value_ = this.doubleAdapter.fromJson(reader)
                    if (value_ == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }
                5 -> {
                    price = this.doubleAdapter.fromJson(reader)
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader)
                    }
                }
                6 -> {
                    discount = this.doubleAdapter.fromJson(reader)
                    if (discount == null) {
                        throw Util.unexpectedNull("discount", "discount", reader)
                    }
                }
            }
        }
        // Closing the object after the loop is required before the next value in the enclosing
        // stream can be read.
        reader.endObject()
        // Missing keys are caught only here, in table order. For example, {"id":"a","isMain":true}
        // passes the loop and throws on isPercent first.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (isMain == null) {
            throw Util.missingProperty("isMain", "isMain", reader)
        }
        if (isPercent == null) {
            throw Util.missingProperty("isPercent", "isPercent", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (value_ == null) {
            throw Util.missingProperty("value__", "value", reader)
        }
        if (price == null) {
            throw Util.missingProperty("price", "price", reader)
        }
        if (discount == null) {
            throw Util.missingProperty("discount", "discount", reader)
        }
        // Each variable has been checked for null above, so the values reach the constructor as
        // non-null types.
        return CheckoutGetResponse.CheckoutXProductResponse.TaxResponse(id, isMain, isPercent,
            name, value_, price, discount)
    }

    /**
     * Writes the seven keys in table order and throws on a null entry, which a nullSafe wrapper
     * would have to handle.
     */
    override fun toJson(writer: JsonWriter,
                        value_: CheckoutGetResponse.CheckoutXProductResponse.TaxResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("isMain")
        this.booleanAdapter.toJson(writer, value_.isMain)
        writer.name("isPercent")
        this.booleanAdapter.toJson(writer, value_.isPercent)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("value")
        this.doubleAdapter.toJson(writer, value_.value)
        writer.name("price")
        this.doubleAdapter.toJson(writer, value_.price)
        writer.name("discount")
        this.doubleAdapter.toJson(writer, value_.discount)
        writer.endObject()
    }
}

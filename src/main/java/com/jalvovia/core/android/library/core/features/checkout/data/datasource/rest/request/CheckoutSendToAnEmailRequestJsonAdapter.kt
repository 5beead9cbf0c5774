/*
 * Converts CheckoutSendToAnEmailRequest to and from a JSON object with the keys "checkoutId" and
 * "email" through Moshi. fromJson reads the object in one pass, matches each key against a
 * prebuilt options table, and fills two nullable locals that are checked only after the object
 * closes. toJson writes both keys in a fixed order through the same String adapter.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckoutSendToAnEmailRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CheckoutSendToAnEmailRequest>() {
    public override fun toString(): String =
        buildString(50) {
            append("GeneratedJsonAdapter(").append("CheckoutSendToAnEmailRequest").append(')')
        }

    /**
     * Order matters here: selectName returns 0 for "checkoutId" and 1 for "email", and the when
     * branches in fromJson depend on those indexes, so reordering this list means reordering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("checkoutId", "email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    public override fun fromJson(reader: JsonReader): CheckoutSendToAnEmailRequest {
        var id: String? = null
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the key is not in options; skipping both the name and the value
            // lets unknown keys, including nested objects, pass without error.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here and reports Kotlin name "id" and JSON name
                // "checkoutId"; a repeated key simply overwrites the earlier value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "checkoutId", reader
                )

                1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "email", "email", reader
                )

                else -> false
            }
        }
        reader.endObject()
        // An absent key is detected only here, after the whole object has already been consumed.
        return CheckoutSendToAnEmailRequest(
            id = id ?: throw Util.missingProperty("id", "checkoutId", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CheckoutSendToAnEmailRequest?): Unit {
        // Only non-null values are accepted; callers that need null must wrap the adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("checkoutId")
        stringAdapter.toJson(writer, value_.id)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}

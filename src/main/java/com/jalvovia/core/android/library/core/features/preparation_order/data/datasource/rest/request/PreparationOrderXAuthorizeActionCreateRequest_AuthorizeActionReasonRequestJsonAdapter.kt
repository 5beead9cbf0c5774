/*
 * Converts AuthorizeActionReasonRequest to and from a JSON object with the keys id and comment.
 * fromJson records in a bit mask whether comment was present. If it was, fromJson calls the
 * primary constructor. If not, it looks up Kotlin's default-argument constructor by reflection,
 * caches it in constructorRef and calls it with the mask, so the parameter's default value
 * applies. toJson writes both keys.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PreparationOrderXAuthorizeActionCreateRequest_AuthorizeActionReasonRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PreparationOrderXAuthorizeActionCreateRequest.AuthorizeActionReasonRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "comment"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "idAuthorizeActionReason"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "authorizeActionReasonComment"
    )

    @Volatile
    private var constructorRef: Constructor<PreparationOrderXAuthorizeActionCreateRequest.AuthorizeActionReasonRequest>? =
        null

    override fun fromJson(reader: JsonReader): PreparationOrderXAuthorizeActionCreateRequest.AuthorizeActionReasonRequest {
        var id: String? = null
        var comment: String? = null

        reader.beginObject()
        // All bits start set. Bit 1 (value 2) stands for the comment parameter and is cleared when
        // comment is read, which leaves 0xfffffffd.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "idAuthorizeActionReason",
                            "id",
                            reader
                        )

                }

                // Clearing the bit marks comment as supplied even when its value is JSON null, so
                // an explicit null replaces the default.
                1 -> {
                    comment = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // A mask of 0xfffffffd means comment appeared, so every value is known and the plain
        // constructor suffices.
        if (mask == 0xfffffffd.toInt()) {
            return PreparationOrderXAuthorizeActionCreateRequest.AuthorizeActionReasonRequest(
                idAuthorizeActionReason = id ?: throw Util.missingProperty(
                    "idAuthorizeActionReason",
                    "id", reader
                ),
                authorizeActionReasonComment = comment
            )
        } else {
            // The parameter types follow Kotlin's defaults constructor: the two properties, the
            // Int mask, then the marker type.
            val localConstructor: Constructor<PreparationOrderXAuthorizeActionCreateRequest.AuthorizeActionReasonRequest> =
                constructorRef ?: PreparationOrderXAuthorizeActionCreateRequest.AuthorizeActionReasonRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // Here the mask is still -1, which tells the constructor to use the default for
            // comment; the trailing null fills the marker slot. A missing id throws before the
            // call.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty(
                    "idAuthorizeActionReason",
                    "id", reader
                ),
                comment,
                mask,
                null
            )
        }
    }

    /**
     * comment is written even when it is null, so the key is always attempted.
     */
    override fun toJson(writer: JsonWriter, value_: PreparationOrderXAuthorizeActionCreateRequest.AuthorizeActionReasonRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(
            writer,
            value_.idAuthorizeActionReason
        )
        writer.name("comment")
        nullableStringAdapter.toJson(
            writer,
            value_.authorizeActionReasonComment
        )
        writer.endObject()
    }

    /**
     * 21 prefix characters, 74 for the type name and 1 for the parenthesis make 96, which presizes
     * the builder exactly.
     */
    override fun toString(): String {
        return buildString(96) {
            append("GeneratedJsonAdapter(")
            append("PreparationOrderXAuthorizeActionCreateRequest.AuthorizeActionReasonRequest")
            append(')')
        }
    }

}

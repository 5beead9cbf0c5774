/*
 * Reads and writes the nested reason object of an authorize action, mapping the JSON keys id and
 * comment onto idAuthorizeActionReason and authorizeActionReasonComment. fromJson requires id and
 * treats comment as optional and nullable. A bit mask decides whether the plain constructor or a
 * cached reflective defaults constructor builds the result, and toJson writes both keys back.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PreparationOrderXAuthorizeActionResponse_AuthorizeActionReasonResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreparationOrderXAuthorizeActionResponse.AuthorizeActionReasonResponse>() {
    /**
     * Index 0 is id and 1 is comment, matching the when cases in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "comment")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "idAuthorizeActionReason")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "authorizeActionReasonComment")

    /**
     * Filled on the first decode that lacks comment and reused afterwards.
     */
    @Volatile
    private var constructorRef:
            Constructor<PreparationOrderXAuthorizeActionResponse.AuthorizeActionReasonResponse>? = null

    /**
     * 92 is the exact length: 21 for "GeneratedJsonAdapter(", 70 for the nested class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(92) {
        append("GeneratedJsonAdapter(").append("PreparationOrderXAuthorizeActionResponse.AuthorizeActionReasonResponse").append(')')
    }

    override fun fromJson(reader: JsonReader):
            PreparationOrderXAuthorizeActionResponse.AuthorizeActionReasonResponse? {
        reader.beginObject()
        // Bit 1 stands for the comment parameter; it is cleared once the comment key is seen, even
        // when its value is JSON null.
        var mask0 = -1
        var idAuthorizeActionReason: String? = null
        var authorizeActionReasonComment: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    idAuthorizeActionReason = stringAdapter.fromJson(reader)
                    if (idAuthorizeActionReason == null) {
                        throw Util.unexpectedNull("idAuthorizeActionReason",
                                "id", reader)
                    }
                }
                1 -> {
                    authorizeActionReasonComment = nullableStringAdapter.fromJson(reader)
                    // -1 and 0xfffffffd gives 0xfffffffd, which clears only bit 1 (value 2).
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // The defaulted comment was read, so the primary constructor can be used directly
        if (mask0 == 0xfffffffd.toInt()) {
            if (idAuthorizeActionReason == null) {
                throw Util.missingProperty("idAuthorizeActionReason",
                        "id", reader)
            }
            return PreparationOrderXAuthorizeActionResponse.AuthorizeActionReasonResponse(
                    idAuthorizeActionReason,
                    authorizeActionReasonComment) } else {
            // Used when comment never appeared, so the constructor's own default for it applies;
            // the signature is the two strings, the int mask and the marker.
            val localConstructor: Constructor<PreparationOrderXAuthorizeActionResponse.AuthorizeActionReasonResponse> =
                    this.constructorRef ?:
                    PreparationOrderXAuthorizeActionResponse.AuthorizeActionReasonResponse::class.java.getDeclaredConstructor(
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            if (idAuthorizeActionReason == null) {
                throw Util.missingProperty("idAuthorizeActionReason",
                        "id", reader)
            }
            // With mask0 still -1, bit 1 is set, so the constructor replaces the null comment
            // passed in with its default.
            return localConstructor.newInstance(
                    idAuthorizeActionReason,
                    authorizeActionReasonComment,
                    mask0,
                    null
            )
        }
    }

    /**
     * Always writes both keys; a null value throws instead of producing JSON null.
     */
    override
    fun toJson(writer: JsonWriter,
            value_: PreparationOrderXAuthorizeActionResponse.AuthorizeActionReasonResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.idAuthorizeActionReason)
        writer.name("comment")
        nullableStringAdapter.toJson(writer, value_.authorizeActionReasonComment)
        writer.endObject()
    }
}

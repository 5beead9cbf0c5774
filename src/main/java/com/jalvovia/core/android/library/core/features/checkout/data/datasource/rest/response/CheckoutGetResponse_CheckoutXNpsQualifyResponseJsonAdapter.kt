/*
 * Converts the NPS rating attached to a checkout between JSON and
 * CheckoutGetResponse.CheckoutXNpsQualifyResponse with Moshi. The constructor fetches a key table
 * and five delegate adapters. The nested feedback object is read and written through whatever
 * adapter Moshi supplies for NpsQualifyFeedbackResponse. fromJson fills local slots by table
 * index, then checks that id, score and clientType were all seen. toJson writes all five keys back
 * in table order. clientType and qualificationOrigin are the JSON names for npsCustomerType and
 * npsQualifyOrigin.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.NpsCustomerTypeEnum
import com.jalvovia.common.android.library.enums.NpsQualifyOriginEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException

class CheckoutGetResponse_CheckoutXNpsQualifyResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<CheckoutGetResponse.CheckoutXNpsQualifyResponse>() {

    /**
     * Index order here, from id at 0 to qualificationOrigin at 4, is the branch numbering used in
     * fromJson.
     */
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    private val intAdapter: JsonAdapter<Int>
    private val npsCustomerTypeEnumAdapter: JsonAdapter<NpsCustomerTypeEnum>
    private val nullableNpsQualifyFeedbackResponseAdapter: JsonAdapter<CheckoutGetResponse.CheckoutXNpsQualifyResponse.NpsQualifyFeedbackResponse?>
    private val nullableNpsQualifyOriginEnumAdapter: JsonAdapter<NpsQualifyOriginEnum?>

    init {
        // Initialize JsonReader.Options for JSON parsing
        options = JsonReader.Options.of(
                "id", // id
                "score", // score
                "clientType", // npsCustomerType
                "feedback", // feedback
                "qualificationOrigin" // npsQualifyOrigin
        )
        // Retrieve adapters for specific types
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "id")
        // Requests the primitive int type. Its Moshi adapter reads with nextInt, so a JSON null
        // already fails inside the read, before the null check in fromJson.
        intAdapter = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "score")
        npsCustomerTypeEnumAdapter =
                moshi.adapter(NpsCustomerTypeEnum::class.java, emptySet(), "npsCustomerType")
        // Typed as nullable because fromJson stores whatever this returns, including null for a
        // JSON null feedback, without rejecting it.
        nullableNpsQualifyFeedbackResponseAdapter = moshi.adapter(
                CheckoutGetResponse.CheckoutXNpsQualifyResponse.NpsQualifyFeedbackResponse::class.java,
                emptySet(),
                "feedback"
        )
        nullableNpsQualifyOriginEnumAdapter =
                moshi.adapter(NpsQualifyOriginEnum::class.java, emptySet(), "npsQualifyOrigin")
    }

    /**
     * Serializes a CheckoutXNpsQualifyResponse object into JSON.
     *
     * @param writer The JSON writer.
     * @param value The CheckoutXNpsQualifyResponse object to be serialized.
     * @throws IOException If an I/O error occurs.
     */
    @Throws(IOException::class)
    override fun toJson(
            writer: JsonWriter,
            value: CheckoutGetResponse.CheckoutXNpsQualifyResponse?
    ) {
        // Writing requires a non-null value; null output is only possible through the nullSafe
        // wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("score")
        // score goes out as a JSON number through the int adapter.
        intAdapter.toJson(writer, value.score)
        writer.name("clientType")
        npsCustomerTypeEnumAdapter.toJson(writer, value.npsCustomerType)
        writer.name("feedback")
        // The nested feedback object is passed whole to its own adapter, even when it is null.
        nullableNpsQualifyFeedbackResponseAdapter.toJson(writer, value.feedback)
        writer.name("qualificationOrigin")
        nullableNpsQualifyOriginEnumAdapter.toJson(writer, value.npsQualifyOrigin)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CheckoutGetResponse.CheckoutXNpsQualifyResponse)"
    }

    /**
     * Deserializes JSON into a CheckoutXNpsQualifyResponse object.
     *
     * @param reader The JSON reader.
     * @return The deserialized CheckoutXNpsQualifyResponse object.
     * @throws IOException If an I/O error occurs.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CheckoutGetResponse.CheckoutXNpsQualifyResponse? {
        reader.beginObject()
        // All slots start null so that the checks after endObject can tell which required keys
        // never appeared.
        var score: Int? = null
        var id: String? = null
        var npsCustomerType: NpsCustomerTypeEnum? = null
        var feedback: CheckoutGetResponse.CheckoutXNpsQualifyResponse.NpsQualifyFeedbackResponse? =
                null
        var npsQualifyOrigin: NpsQualifyOriginEnum? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is still pending after selectName, so skipName must run
                    // before skipValue. For example,
                    // {"id":"a","score":9,"clientType":…,"extra":[1]} drops extra and keeps the
                    // rest.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A JSON null id comes back from the String adapter as null and is rejected
                    // here as present-but-null.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    score = intAdapter.fromJson(reader)
                    if (score == null) {
                        throw Util.unexpectedNull("score", "score", reader)
                    }
                }

                2 -> {
                    // A clientType string that names no NpsCustomerTypeEnum constant fails inside
                    // the enum adapter, before this check is reached.
                    npsCustomerType = npsCustomerTypeEnumAdapter.fromJson(reader)
                    if (npsCustomerType == null) {
                        throw Util.unexpectedNull("npsCustomerType", "clientType", reader)
                    }
                }

                3 -> {
                    // feedback and qualificationOrigin may be JSON null or missing; either way
                    // they stay null.
                    feedback = nullableNpsQualifyFeedbackResponseAdapter.fromJson(reader)
                }

                4 -> {
                    npsQualifyOrigin = nullableNpsQualifyOriginEnumAdapter.fromJson(reader)
                }

                else -> {}
            }
        }
        reader.endObject()
        // These checks run after endObject, so they only catch keys that never appeared. A body
        // with id and clientType but no score throws at the score check.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (score == null) {
            throw Util.missingProperty("score", "score", reader)
        }
        if (npsCustomerType == null) {
            throw Util.missingProperty("npsCustomerType", "clientType", reader)
        }
        // The arguments are positional, so their order must match the parameter order of the
        // CheckoutXNpsQualifyResponse constructor.
        return CheckoutGetResponse.CheckoutXNpsQualifyResponse(
                id,
                score.toInt(),
                npsCustomerType,
                feedback,
                npsQualifyOrigin
        )
    }
}

/*
 * Reads and writes TransactionQrVoidRequest as a JSON object with the keys operationId,
 * acquireType and location. It uses child adapters that it obtains from Moshi when it is
 * constructed. fromJson gathers values into local variables and builds the request after the
 * object closes, and it requires the first two keys. toJson writes all three keys in the options
 * order.
 */
package com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.request

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.LocationRequest
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransactionQrVoidRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TransactionQrVoidRequest>() {
    /**
     * The index of each name here is its branch number in fromJson: operationId is 0, acquireType
     * is 1 and location is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("operationId", "acquireType",
            "location")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "idTransaction")

    private val acquirerTypeEnumAdapter: JsonAdapter<AcquirerTypeEnum> =
            moshi.adapter(AcquirerTypeEnum::class.java, emptySet(), "acquirerType")

    private val nullableLocationRequestAdapter: JsonAdapter<LocationRequest?> =
            moshi.adapter(LocationRequest::class.java, emptySet(), "location")

    /**
     * The capacity of 46 equals the text length: 21 characters of prefix, 24 for the type name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("TransactionQrVoidRequest").append(')')
    }

    /**
     * A null operationId or acquireType fails at once with unexpectedNull. A missing one fails
     * with missingProperty after the whole object is read, and idTransaction is checked first.
     * location stays null when it is absent or null. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): TransactionQrVoidRequest {
        var idTransaction: String? = null
        var acquirerType: AcquirerTypeEnum? = null
        var location: LocationRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> idTransaction = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("idTransaction", "operationId", reader)

                1 -> acquirerType = acquirerTypeEnumAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("acquirerType", "acquireType", reader)

                2 -> location = nullableLocationRequestAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the unknown key's value whole, even when that value is a nested
                    // object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TransactionQrVoidRequest(
                idTransaction = idTransaction ?: throw Util.missingProperty("idTransaction",
                        "operationId", reader), acquirerType = acquirerType ?: throw
                Util.missingProperty("acquirerType", "acquireType", reader), location = location
        )
    }

    override fun toJson(writer: JsonWriter, value_: TransactionQrVoidRequest?) {
        // A null request throws instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("operationId")
        stringAdapter.toJson(writer, value_.idTransaction)
        writer.name("acquireType")
        acquirerTypeEnumAdapter.toJson(writer, value_.acquirerType)
        writer.name("location")
        nullableLocationRequestAdapter.toJson(writer, value_.location)
        writer.endObject()
    }
}

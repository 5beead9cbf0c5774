/*
 * Converts an AccountPayableRegisterBatchPaymentRequest to and from JSON, reading operationNumber,
 * paymentDate and attachedFile in any order and writing them in that fixed order. operationNumber
 * and paymentDate are required non-null values, while attachedFile may be missing or null and then
 * yields a null attachment. Dates and attachments are delegated to adapters that the constructor's
 * Moshi supplies.
 */
package com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.request

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.AttachmentRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class AccountPayableRegisterBatchPaymentRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountPayableRegisterBatchPaymentRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("operationNumber", "paymentDate",
        "attachedFile")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "operation")

    /**
     * Moshi has no built-in Date adapter, so the Moshi passed in must have one registered, or this
     * initializer, and with it the constructor, throws.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "paymentDate")

    private val nullableAttachmentRequestAdapter: JsonAdapter<AttachmentRequest?> =
        moshi.adapter(AttachmentRequest::class.java, emptySet(), "attachment")

    override fun toString(): String {
        // 63 = 21 prefix characters + 41 for the class name + 1 closing parenthesis.
        return buildString(63) {
            append("GeneratedJsonAdapter(").append("AccountPayableRegisterBatchPaymentRequest").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): AccountPayableRegisterBatchPaymentRequest {
        var operation: String? = null
        var paymentDate: Date? = null
        var attachment: AttachmentRequest? = null
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skip unknown properties.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> operation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operation",
                    "operationNumber", reader)
                1 -> paymentDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentDate",
                    "paymentDate", reader)
                // Unlike the two required fields, a JSON null is kept here, so
                // {"attachedFile":null} and an absent key give the same null attachment.
                2 -> attachment = nullableAttachmentRequestAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return AccountPayableRegisterBatchPaymentRequest(
            operation = operation ?: throw Util.missingProperty("operation", "operationNumber",
                reader),
            paymentDate = paymentDate ?: throw Util.missingProperty("paymentDate", "paymentDate",
                reader),
            attachment = attachment
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccountPayableRegisterBatchPaymentRequest?) {
        // Only non-null values are accepted, so callers holding a possibly null request need the
        // nullSafe() wrapper that the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("operationNumber")
        stringAdapter.toJson(writer, value_.operation)
        writer.name("paymentDate")
        dateAdapter.toJson(writer, value_.paymentDate)
        writer.name("attachedFile")
        nullableAttachmentRequestAdapter.toJson(writer, value_.attachment)
        writer.endObject()
    }
}

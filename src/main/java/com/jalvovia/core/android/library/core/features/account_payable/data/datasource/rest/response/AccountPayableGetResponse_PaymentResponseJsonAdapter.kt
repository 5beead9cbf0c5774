/*
 * Converts between JSON objects and AccountPayableGetResponse.PaymentResponse using Moshi. The
 * constructor asks Moshi once for a delegate adapter per field type, and both fromJson and toJson
 * pass every value through those delegates. fromJson walks the object's keys and matches each
 * against a fixed name list by position. It keeps each value in a local and builds the object only
 * once the closing brace has been read, throwing if a required value is absent or null. toJson
 * writes the same eleven names in the same order as that list.
 */
package com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.response

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.AttachmentResponse
import com.jalvovia.common.android.library.enums.AmountExcessTypeEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class AccountPayableGetResponse_PaymentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountPayableGetResponse.PaymentResponse>() {
    /**
     * The position of each name here is the index selectName returns in fromJson, so reordering
     * this list means renumbering the when branches. Several JSON names differ from the properties
     * they fill: "paymentType" fills paymentMethod, "isAnnulled" fills annulled, "reason" fills
     * amountExcessType, "excessAmount" fills amountExcess and "attachedFile" fills attachment.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "amount",
            "paymentType", "subPaymentType", "paymentDate", "isAnnulled", "annulledDate",
            "reason", "excessAmount", "attachedFile", "bankAccount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    /**
     * Shared by amount and amountExcess, even though the lookup is labelled with amount only; it
     * is requested for the primitive double type, and fromJson treats a null result as an error
     * for both fields.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType,
            emptySet(), "amount")

    private val paymentMethodEnumAdapter: JsonAdapter<PaymentMethodEnum> =
            moshi.adapter<PaymentMethodEnum>(PaymentMethodEnum::class.java, emptySet(),
            "paymentMethod")

    private val nullableSubPaymentMethodEnumAdapter:
            JsonAdapter<SubPaymentMethodEnum?> = moshi.adapter<SubPaymentMethodEnum?>(
            SubPaymentMethodEnum::class.java, emptySet(), "subPaymentMethod")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter<Date>(Date::class.java, emptySet(),
            "paymentDate")

    /**
     * javaObjectType asks for the boxed Boolean adapter, so annulled can come back as null, unlike
     * the primitive request made for doubleAdapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "annulled")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter<Date?>(Date::class.java,
            emptySet(), "annulledDate")

    private val nullableAmountExcessTypeEnumAdapter:
            JsonAdapter<AmountExcessTypeEnum?> = moshi.adapter<AmountExcessTypeEnum?>(
            AmountExcessTypeEnum::class.java, emptySet(), "amountExcessType")

    private val nullableAttachmentResponseAdapter:
            JsonAdapter<AttachmentResponse?> = moshi.adapter<AttachmentResponse?>(
            AttachmentResponse::class.java, emptySet(), "attachment")

    private val nullableBankAccountResponseAdapter:
            JsonAdapter<AccountPayableGetResponse.PaymentResponse.BankAccountResponse?> =
            moshi.adapter<AccountPayableGetResponse.PaymentResponse.BankAccountResponse?>(
            AccountPayableGetResponse.PaymentResponse.BankAccountResponse::class.java, emptySet(),
            "bankAccount")

    override fun toString(): String = buildString(63) {
            append("GeneratedJsonAdapter(").append("AccountPayableGetResponse.PaymentResponse").append(')') }

    /**
     * Every local starts as null, so after the loop a null means the key never appeared. A
     * required key that is present with a JSON null fails at once with unexpectedNull, while a
     * required key that is absent fails later with missingProperty. For example, an object with
     * id, amount, paymentType and paymentDate but no "excessAmount" reads fully, then throws
     * missingProperty for amountExcess.
     */
    override fun fromJson(reader: JsonReader): AccountPayableGetResponse.PaymentResponse {
        var id: String? = null
        var amount: Double? = null
        var paymentMethod: PaymentMethodEnum? = null
        var subPaymentMethod: SubPaymentMethodEnum? = null
        var paymentDate: Date? = null
        var annulled: Boolean? = null
        var annulledDate: Date? = null
        var amountExcessType: AmountExcessTypeEnum? = null
        var amountExcess: Double? = null
        var attachment: AttachmentResponse? = null
        var bankAccount: AccountPayableGetResponse.PaymentResponse.BankAccountResponse? = null

        reader.beginObject()
        // If a key appears twice, the later value wins, since each branch simply assigns.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                        "amount", reader)
                2 -> paymentMethod = paymentMethodEnumAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("paymentMethod", "paymentType", reader)
                // Optional fields keep the delegate's result as it is, so a JSON null and an
                // absent key both end as null.
                3 -> subPaymentMethod = nullableSubPaymentMethodEnumAdapter.fromJson(reader)
                4 -> paymentDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentDate",
                        "paymentDate", reader)
                5 -> annulled = nullableBooleanAdapter.fromJson(reader)
                6 -> annulledDate = nullableDateAdapter.fromJson(reader)
                7 -> amountExcessType = nullableAmountExcessTypeEnumAdapter.fromJson(reader)
                8 -> amountExcess = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountExcess",
                        "excessAmount", reader)
                9 -> attachment = nullableAttachmentResponseAdapter.fromJson(reader)
                10 -> bankAccount = nullableBankAccountResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue must follow skipName so the reader is left at the next key rather
                    // than inside the unknown value.
                    reader.skipValue()
                }
            }
        }
        // The object is built only after the closing brace, so the missingProperty checks see
        // every key in the object, not just a prefix.
        reader.endObject()
        return AccountPayableGetResponse.PaymentResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                paymentMethod = paymentMethod ?: throw Util.missingProperty("paymentMethod",
                        "paymentType", reader),
                subPaymentMethod = subPaymentMethod,
                paymentDate = paymentDate ?: throw Util.missingProperty("paymentDate", "paymentDate",
                        reader),
                annulled = annulled,
                annulledDate = annulledDate,
                amountExcessType = amountExcessType,
                amountExcess = amountExcess ?: throw Util.missingProperty("amountExcess",
                        "excessAmount", reader),
                attachment = attachment,
                bankAccount = bankAccount
        )
    }

    /**
     * Each field is written under the JSON name fromJson expects for it, for example
     * amountExcessType under "reason", so the output keys line up one to one with the options
     * list.
     */
    override fun toJson(writer: JsonWriter, value_: AccountPayableGetResponse.PaymentResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("paymentType")
        paymentMethodEnumAdapter.toJson(writer, value_.paymentMethod)
        writer.name("subPaymentType")
        nullableSubPaymentMethodEnumAdapter.toJson(writer, value_.subPaymentMethod)
        writer.name("paymentDate")
        dateAdapter.toJson(writer, value_.paymentDate)
        writer.name("isAnnulled")
        nullableBooleanAdapter.toJson(writer, value_.annulled)
        writer.name("annulledDate")
        nullableDateAdapter.toJson(writer, value_.annulledDate)
        writer.name("reason")
        nullableAmountExcessTypeEnumAdapter.toJson(writer, value_.amountExcessType)
        writer.name("excessAmount")
        doubleAdapter.toJson(writer, value_.amountExcess)
        writer.name("attachedFile")
        nullableAttachmentResponseAdapter.toJson(writer, value_.attachment)
        writer.name("bankAccount")
        nullableBankAccountResponseAdapter.toJson(writer, value_.bankAccount)
        writer.endObject()
    }
}

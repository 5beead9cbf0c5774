/*
 * Converts a payment-registration request between JSON and the nested PaymentRequest model through
 * Moshi, using one adapter per field type, each looked up once at construction. fromJson matches
 * each key to an index in the options table and routes its value to the matching field adapter. It
 * then builds the model, failing on any required field still unset. toJson writes the same seven
 * keys in a fixed order, so JSON keys paymentType, subPaymentType and reason carry the properties
 * paymentMethod, subPaymentMethod and amountExcessType.
 */
package com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.AmountExcessTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class AccountPayableRegisterPaymentRequest_PaymentRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountPayableRegisterPaymentRequest.PaymentRequest>() {
    /**
     * Key order here defines the indices that selectName returns, so the when branches in fromJson
     * must follow it; for example "reason" is index 5 and fills amountExcessType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("paymentType",
        "subPaymentType", "amount", "currency", "paymentDate", "reason",
        "bankAccount")

    /**
     * The last argument only names the field in Moshi's error messages; it doesn't change which
     * JSON key is read.
     */
    private val paymentMethodEnumAdapter: JsonAdapter<PaymentMethodEnum> =
        moshi.adapter<PaymentMethodEnum>(PaymentMethodEnum::class.java, emptySet(), "paymentMethod")

    private val nullableSubPaymentMethodEnumAdapter: JsonAdapter<SubPaymentMethodEnum?> =
        moshi.adapter<SubPaymentMethodEnum?>(SubPaymentMethodEnum::class.java, emptySet(),
        "subPaymentMethod")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter<Double>(Double::class.javaPrimitiveType!!, emptySet(), "amount")

    private val currencyEnumAdapter: JsonAdapter<CurrencyEnum> =
        moshi.adapter<CurrencyEnum>(CurrencyEnum::class.java, emptySet(), "currency")

    /**
     * Moshi has no built-in adapter for java.util.Date, so the Moshi passed in must have one
     * registered or this lookup throws when the adapter is constructed.
     */
    private val dateAdapter: JsonAdapter<Date> =
        moshi.adapter<Date>(Date::class.java, emptySet(), "paymentDate")

    private val nullableAmountExcessTypeEnumAdapter: JsonAdapter<AmountExcessTypeEnum?> =
        moshi.adapter<AmountExcessTypeEnum?>(AmountExcessTypeEnum::class.java, emptySet(),
        "amountExcessType")

    private val nullableBankAccountRequestAdapter:
            JsonAdapter<AccountPayableRegisterPaymentRequest.PaymentRequest.BankAccountRequest?> =
        moshi.adapter<AccountPayableRegisterPaymentRequest.PaymentRequest.BankAccountRequest?>(
            AccountPayableRegisterPaymentRequest.PaymentRequest.BankAccountRequest::class.java, emptySet(),
            "bankAccount")

    override fun toString(): String =
        StringBuilder(73).append("GeneratedJsonAdapter(").append("AccountPayableRegisterPaymentRequest.PaymentRequest").append(')').toString()

    override fun fromJson(reader: JsonReader): AccountPayableRegisterPaymentRequest.PaymentRequest {
        // Each field starts as null so that, after the loop, null means the key never appeared; a
        // repeated key simply overwrites the earlier value.
        var paymentMethod: PaymentMethodEnum? = null
        var subPaymentMethod: SubPaymentMethodEnum? = null
        var amount: Double? = null
        var currency: CurrencyEnum? = null
        var paymentDate: Date? = null
        var amountExcessType: AmountExcessTypeEnum? = null
        var bankAccount: AccountPayableRegisterPaymentRequest.PaymentRequest.BankAccountRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key; an unknown
            // key is skipped together with its whole value, nested or not.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A required field given an explicit JSON null fails here via unexpectedNull,
                // which reports both the property and the JSON key.
                0 -> paymentMethod = this.paymentMethodEnumAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("paymentMethod", "paymentType", reader)
                1 -> subPaymentMethod = this.nullableSubPaymentMethodEnumAdapter.fromJson(reader)
                2 -> amount = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                3 -> currency = this.currencyEnumAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currency", "currency", reader)
                4 -> paymentDate = this.dateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("paymentDate", "paymentDate", reader)
                5 -> amountExcessType = this.nullableAmountExcessTypeEnumAdapter.fromJson(reader)
                6 -> bankAccount = this.nullableBankAccountRequestAdapter.fromJson(reader)
            }
        }
        // Required fields are checked only after the whole object is consumed; for example
        // {"paymentType":…,"amount":150.5,"extra":1} skips "extra" and then throws missingProperty
        // for currency, the first absent required argument.
        reader.endObject()
        return AccountPayableRegisterPaymentRequest.PaymentRequest(
            paymentMethod = paymentMethod ?: throw Util.missingProperty("paymentMethod", "paymentType", reader),
            subPaymentMethod = subPaymentMethod,
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            paymentDate = paymentDate ?: throw Util.missingProperty("paymentDate", "paymentDate", reader),
            amountExcessType = amountExcessType,
            bankAccount = bankAccount,
        )
    }

    /**
     * A null model is refused outright; callers that need null output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AccountPayableRegisterPaymentRequest.PaymentRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as the options table, each followed by its field
        // adapter's output.
        writer.name("paymentType")
        this.paymentMethodEnumAdapter.toJson(writer, value_.paymentMethod)
        writer.name("subPaymentType")
        this.nullableSubPaymentMethodEnumAdapter.toJson(writer, value_.subPaymentMethod)
        writer.name("amount")
        this.doubleAdapter.toJson(writer, value_.amount)
        writer.name("currency")
        this.currencyEnumAdapter.toJson(writer, value_.currency)
        writer.name("paymentDate")
        this.dateAdapter.toJson(writer, value_.paymentDate)
        // amountExcessType is written under the JSON key "reason", the same key that fromJson maps
        // back to it.
        writer.name("reason")
        this.nullableAmountExcessTypeEnumAdapter.toJson(writer, value_.amountExcessType)
        writer.name("bankAccount")
        this.nullableBankAccountRequestAdapter.toJson(writer, value_.bankAccount)
        writer.endObject()
    }
}

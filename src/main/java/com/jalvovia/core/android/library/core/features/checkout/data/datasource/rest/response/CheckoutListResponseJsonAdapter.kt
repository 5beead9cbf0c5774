/*
 * Converts checkout list entries between JSON and CheckoutListResponse with Moshi. Several wire
 * keys map to differently named Kotlin properties, such as amount to total, status to stateSale
 * and completeClient to customer. The constructor gets one delegate adapter per value type from
 * the given Moshi instance, and both fromJson and toJson share these adapters and the key table
 * options. Reading collects every field into a local and builds the response only after the object
 * closes, so keys may arrive in any order. Writing emits the same seventeen keys in table order
 * and passes the nested customer to the adapter Moshi supplies for CustomerResponse.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.SaleStateEnum
import com.jalvovia.common.android.library.enums.StateSaleEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class CheckoutListResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckoutListResponse>() {

    /**
     * Key table whose positions are the branch numbers in fromJson: selectName returns 0 for id
     * through 16 for hasAuthorizationActions, and -1 for any other key. Add a new key at the end,
     * or renumber every later branch, because a shifted position would send values to the wrong
     * property.
     */
    private val options = JsonReader.Options.of(
        "id",
        "channelId",
        "orderSerial",
        "orderNumber",
        "issueDate",
        "amount",
        "status",
        "state",
        "paymentState",
        "currency",
        "localId",
        "localName",
        "invoiceType",
        "applyExternalBilling",
        "completeClient",
        "wayToPay",
        "hasAuthorizationActions"
    )

    /**
     * Shared by five string keys: id, orderSerial, orderNumber, localId and localName.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(),
            "id"
        )

    private val channelEnumAdapter: JsonAdapter<ChannelEnum> =
        moshi.adapter(ChannelEnum::class.java, emptySet(),
            "channel"
        )

    private val dateAdapter: JsonAdapter<Date> =
        moshi.adapter(Date::class.java, emptySet(),
            "issueDate"
        )

    /**
     * Reads the amount key into the total property, using the adapter Moshi returns for the
     * primitive double type.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "total"
        )

    private val stateSaleEnumAdapter: JsonAdapter<StateSaleEnum> =
        moshi.adapter(StateSaleEnum::class.java, emptySet(), "stateSale")

    /**
     * Declared nullable, like the paymentState, customer, wayToPay and authorization adapters,
     * because those five properties may be null or absent.
     */
    private val saleStateEnumAdapter: JsonAdapter<SaleStateEnum?> =
        moshi.adapter(SaleStateEnum::class.java, emptySet(), "saleState")

    private val paymentStateEnumAdapter: JsonAdapter<PaymentStateEnum?> =
        moshi.adapter(PaymentStateEnum::class.java, emptySet(), "paymentState")

    private val currencyEnumAdapter: JsonAdapter<CurrencyEnum> =
        moshi.adapter(CurrencyEnum::class.java, emptySet(), "currency")

    private val typeInvoiceEnumAdapter: JsonAdapter<TypeInvoiceEnum> =
        moshi.adapter(TypeInvoiceEnum::class.java, emptySet(), "typeInvoice")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "applyExternalBilling")

    private val customerResponseAdapter: JsonAdapter<CheckoutListResponse.CustomerResponse?> =
        moshi.adapter(CheckoutListResponse.CustomerResponse::class.java, emptySet(), "customer")

    private val wayToPayEnumAdapter: JsonAdapter<WayToPayEnum?> =
        moshi.adapter(WayToPayEnum::class.java, emptySet(), "wayToPay")

    /**
     * Uses the boxed Boolean class, unlike booleanAdapter, so hasAuthorizationActions can be read
     * and written as null.
     */
    private val authorizationActionsAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "authorizationActions")

    /**
     * Capacity 42 is the exact length of the result: 21 characters for the prefix with its opening
     * parenthesis, 20 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CheckoutListResponse").append(')')
    }

    /**
     * Reads one JSON object into nullable locals and builds the response once the object ends. A
     * key seen twice keeps its last value. Required keys can fail in two ways: an explicit null
     * throws at once through unexpectedNull, while an absent key throws missingProperty after
     * endObject. The five optional properties end up null in both cases.
     */
    override fun fromJson(reader: JsonReader): CheckoutListResponse {
        var id: String? = null
        var channel: ChannelEnum? = null
        var orderSerial: String? = null
        var orderNumber: String? = null
        var issueDate: Date? = null
        var amount: Double? = null
        var stateSale: StateSaleEnum? = null
        var saleState: SaleStateEnum? = null
        var paymentState: PaymentStateEnum? = null
        var currency: CurrencyEnum? = null
        var idEstablishment: String? = null
        var nameEstablishment: String? = null
        var typeInvoice: TypeInvoiceEnum? = null
        var applyExternalBilling: Boolean? = null
        var customer: CheckoutListResponse.CustomerResponse? = null
        var wayToPay: WayToPayEnum? = null
        var authorizationActions: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Matches the current key against options without building a string, and the returned
            // index picks the branch.
            when (reader.selectName(options)) {
                -1 -> {

                    // Unknown keys are dropped together with their value, whatever its shape, so
                    // extra fields do not stop parsing; for example "foo":[1,2] is skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {

                    // The error names the Kotlin property first and the JSON key second; elsewhere
                    // the two differ, as with total and amount.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader
                    )
                }
                1 -> {

                    channel = channelEnumAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("channel", "channelId",
                            reader
                        )
                }
                2 -> {

                    orderSerial = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("orderSerial", "orderSerial",
                            reader
                        )
                }
                3 -> {

                    orderNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("orderSequence", "orderNumber",
                            reader
                        )
                }
                4 -> {

                    issueDate = dateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("issueDate", "issueDate",
                            reader
                        )
                }
                5 -> {

                    amount = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("total", "amount",
                            reader
                        )
                }
                6 -> {

                    stateSale = stateSaleEnumAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("stateSale", "status",
                            reader
                        )
                }
                7 -> {

                    // state and paymentState accept null and have no default, so a null value and
                    // an absent key both leave the local null.
                    saleState = saleStateEnumAdapter.fromJson(reader)
                }
                8 -> paymentState = paymentStateEnumAdapter.fromJson(reader)
                9 -> {

                    currency = currencyEnumAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currency", "currency",
                            reader
                        )
                }
                10 -> {

                    idEstablishment = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("idEstablishment", "localId",
                            reader
                        )
                }
                11 -> {

                    nameEstablishment = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("establishmentName", "localName",
                            reader
                        )
                }
                12 -> {

                    typeInvoice = typeInvoiceEnumAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("typeInvoice", "invoiceType",
                            reader
                        )
                }
                13 -> {

                    applyExternalBilling = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("applyExternalBilling", "applyExternalBilling",
                            reader
                        )
                }
                // customer, wayToPay and hasAuthorizationActions are optional in the same way; the
                // customer object is read by its own adapter, which can throw for its own required
                // keys.
                14 -> customer = customerResponseAdapter.fromJson(reader)
                15 -> wayToPay = wayToPayEnumAdapter.fromJson(reader)
                16 -> authorizationActions = authorizationActionsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Every required local is checked here because a key that never appeared leaves its local
        // null. For example, JSON without invoiceType reaches the typeInvoice argument and throws
        // missingProperty naming typeInvoice and invoiceType.
        return CheckoutListResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            channel = channel ?: throw Util.missingProperty("channel", "channelId", reader),
            orderSerial = orderSerial ?: throw Util.missingProperty("orderSerial", "orderSerial", reader),
            orderSequence = orderNumber ?: throw Util.missingProperty("orderSequence", "orderNumber", reader),
            issueDate = issueDate ?: throw Util.missingProperty("issueDate", "issueDate", reader),
            total = amount ?: throw Util.missingProperty("total", "amount", reader),
            stateSale = stateSale ?: throw Util.missingProperty("stateSale", "status", reader),
            saleState = saleState,
            paymentState = paymentState,
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            idEstablishment = idEstablishment ?: throw Util.missingProperty("idEstablishment", "localId", reader),
            establishmentName = nameEstablishment ?: throw Util.missingProperty("establishmentName", "localName", reader),
            typeInvoice = typeInvoice ?: throw Util.missingProperty("typeInvoice", "invoiceType", reader),
            applyExternalBilling = applyExternalBilling ?: throw Util.missingProperty("applyExternalBilling", "applyExternalBilling", reader),
            customer = customer,
            wayToPay = wayToPay,
            authorizationActions = authorizationActions
        )
    }

    /**
     * Writes every property under its wire key in the order of options; the delegate adapters
     * decide how each value is encoded, including null optional ones.
     */
    override fun toJson(writer: JsonWriter, value_: CheckoutListResponse?) {
        // A null response is refused here, so callers that may pass null need the adapter wrapped
        // with nullSafe, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id
        )
        writer.name("channelId")
        channelEnumAdapter.toJson(writer, value_.channel)
        writer.name("orderSerial")
        stringAdapter.toJson(writer, value_.orderSerial)
        writer.name("orderNumber")
        stringAdapter.toJson(writer, value_.orderSequence)
        writer.name("issueDate")
        dateAdapter.toJson(writer, value_.issueDate)
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.total)
        writer.name("status")
        stateSaleEnumAdapter.toJson(writer, value_.stateSale)
        writer.name("state")
        saleStateEnumAdapter.toJson(writer, value_.saleState)
        writer.name("paymentState")
        paymentStateEnumAdapter.toJson(writer, value_.paymentState)
        writer.name("currency")
        currencyEnumAdapter.toJson(writer, value_.currency)
        writer.name("localId")
        stringAdapter.toJson(writer, value_.idEstablishment)
        writer.name("localName")
        stringAdapter.toJson(writer, value_.establishmentName)
        writer.name("invoiceType")
        typeInvoiceEnumAdapter.toJson(writer, value_.typeInvoice)
        writer.name("applyExternalBilling")
        booleanAdapter.toJson(writer, value_.applyExternalBilling)
        // The customer property is written under completeClient, the same key fromJson reads it
        // from, so a written object reads back into the same fields.
        writer.name("completeClient")
        customerResponseAdapter.toJson(writer, value_.customer)
        writer.name("wayToPay")
        wayToPayEnumAdapter.toJson(writer, value_.wayToPay)
        writer.name("hasAuthorizationActions")
        authorizationActionsAdapter.toJson(writer, value_.authorizationActions)
        writer.endObject()
    }
}

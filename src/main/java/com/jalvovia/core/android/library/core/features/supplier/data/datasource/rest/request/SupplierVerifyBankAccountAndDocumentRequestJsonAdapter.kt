/*
 * Reads and writes SupplierVerifyBankAccountAndDocumentRequest as a JSON object with two required
 * keys. fromJson collects supplierIds and currency into locals, skips any other key, and builds
 * the data class once the object closes. A null value fails at its key, and a missing key fails at
 * construction. toJson writes both keys in a fixed order.
 */
package com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Json Adapter to transform supplier verify bank account and document request object to and from json
 * auto generated from @JsonClass annotation class
 */
class SupplierVerifyBankAccountAndDocumentRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SupplierVerifyBankAccountAndDocumentRequest>() {
    /**
     * selectName returns 0 for supplierIds and 1 for currency, matching the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("supplierIds", "currency")

    /**
     * Types.newParameterizedType builds the List<String> type, so Moshi picks a collection adapter
     * that reads each element as a String rather than using the raw List type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "idSuppliers")

    private val currencyEnumAdapter: JsonAdapter<CurrencyEnum> =
        moshi.adapter(CurrencyEnum::class.java, emptySet(), "currency")

    override fun toString(): String {
        return "GeneratedJsonAdapter(SupplierVerifyBankAccountAndDocumentRequest)"
    }

    override fun fromJson(reader: JsonReader): SupplierVerifyBankAccountAndDocumentRequest {
        var idSuppliers: List<String>? = null
        var currency: CurrencyEnum? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // {"supplierIds":null} throws unexpectedNull naming both idSuppliers and
                    // supplierIds, while an empty array [] is accepted as an empty list.
                    idSuppliers = this.listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "idSuppliers",
                        "supplierIds",
                        reader
                    )
                }

                1 -> {
                    currency = this.currencyEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currency",
                        "currency",
                        reader
                    )
                }

                -1 -> {
                    // Unknown keys are dropped along with their full value, so extra fields do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // {"currency":X} with no supplierIds throws missingProperty here, after the reader has
        // already consumed the whole object.
        return SupplierVerifyBankAccountAndDocumentRequest(
            idSuppliers = idSuppliers
                ?: throw Util.missingProperty("idSuppliers", "supplierIds", reader),
            currency = currency
                ?: throw Util.missingProperty("currency", "currency", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SupplierVerifyBankAccountAndDocumentRequest?) {
        // A null top-level value is rejected; a nullSafe wrapper is needed to write JSON null.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("supplierIds")
        this.listOfStringAdapter.toJson(writer, value.idSuppliers)
        writer.name("currency")
        this.currencyEnumAdapter.toJson(writer, value.currency)
        writer.endObject()
    }

}

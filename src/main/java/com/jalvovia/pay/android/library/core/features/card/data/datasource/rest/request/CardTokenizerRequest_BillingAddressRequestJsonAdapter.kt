/*
 * Converts a billing address between JSON and CardTokenizerRequest.BillingAddressRequest, with all
 * five keys required and none allowed to be null. One String adapter serves address, district,
 * department and postalCode, while country goes through the adapter for CountryEnum. fromJson
 * collects values into nullable locals, skips unknown keys and checks for missing ones only after
 * endObject. toJson writes the keys in a fixed order that matches the option list.
 */
package com.jalvovia.pay.android.library.core.features.card.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.CountryEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardTokenizerRequest_BillingAddressRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardTokenizerRequest.BillingAddressRequest>() {

    /**
     * selectName returns the position in this list, so index 3 is country and index 4 is
     * postalCode; the when branches in fromJson depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "address",
        "district",
        "department",
        "country",
        "postalCode"
    )

    /**
     * Looked up once under the name address, but reused for every String property in this class.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "address")

    private val countryEnumAdapter: JsonAdapter<CountryEnum> = moshi.adapter(CountryEnum::class.java,
        emptySet(), "country")

    override fun fromJson(reader: JsonReader): CardTokenizerRequest.BillingAddressRequest {
        var address: String? = null
        var district: String? = null
        var department: String? = null
        var country: CountryEnum? = null
        var postalCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null, e.g. "district":null, throws at once with the property and key
                // names instead of being treated as absent.
                0 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
                    "address", reader)
                1 -> district = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("district",
                    "district", reader)
                2 -> department = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "department", "department", reader)
                3 -> country = countryEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "country", "country", reader)
                4 -> postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "postalCode", "postalCode", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Checks run in declaration order, so an object lacking both district and postalCode
        // reports district.
        if (address == null) {
            throw Util.missingProperty("address", "address", reader)
        }
        if (district == null) {
            throw Util.missingProperty("district", "district", reader)
        }
        if (department == null) {
            throw Util.missingProperty("department", "department", reader)
        }
        if (country == null) {
            throw Util.missingProperty("country", "country", reader)
        }
        if (postalCode == null) {
            throw Util.missingProperty("postalCode", "postalCode", reader)
        }

        return CardTokenizerRequest.BillingAddressRequest(
            address = address, district = district, department = department,
            country = country, postalCode = postalCode)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CardTokenizerRequest.BillingAddressRequest?
    ) {
        // Writing null directly is rejected; wrapping the adapter with nullSafe lets a null
        // address be written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("district")
        stringAdapter.toJson(writer, value_.district)
        writer.name("department")
        stringAdapter.toJson(writer, value_.department)
        writer.name("country")
        countryEnumAdapter.toJson(writer, value_.country)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.endObject()
    }

    /**
     * Describes only the adapter's target type, never any address values.
     */
    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("CardTokenizerRequest.BillingAddressRequest").
            append(')') }
}

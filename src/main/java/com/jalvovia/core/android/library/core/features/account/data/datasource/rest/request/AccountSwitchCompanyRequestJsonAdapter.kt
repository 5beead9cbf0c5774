/*
 * Converts AccountSwitchCompanyRequest to and from a JSON object holding one string field,
 * companyId, using a String adapter taken from the supplied Moshi instance. Reading fills a
 * nullable local and builds the request only after the object closes, while writing emits that
 * same single name.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountSwitchCompanyRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountSwitchCompanyRequest>() {
    /**
     * Index 0 is what selectName returns for companyId, and any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("companyId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "idCompany")

    override fun toString(): String =
        StringBuilder(49).append("GeneratedJsonAdapter(AccountSwitchCompanyRequest)").toString()

    override fun fromJson(reader: JsonReader): AccountSwitchCompanyRequest {
        var idCompany: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            // A repeated companyId overwrites the earlier value, so
            // {"companyId":"a","companyId":"b"} yields "b".
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for companyId throws at once rather than leaving the
                    // local unset.
                    idCompany = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "idCompany", "companyId",
                            reader
                        )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value discards nested content too, so
                    // {"companyId":"c1","extra":{}} still yields idCompany "c1".
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()
        // An absent companyId is still null here and raises a missing-property error naming both
        // the Kotlin and JSON names.
        return AccountSwitchCompanyRequest(
            idCompany = idCompany ?: throw Util.missingProperty(
                "idCompany",
                "companyId",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccountSwitchCompanyRequest?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("companyId")
        stringAdapter.toJson(writer, value_.idCompany)
        writer.endObject()
    }
}

/*
 * Reads and writes CompanySelfServiceCreateResponse as a JSON object with three string keys, and
 * one String delegate from the given Moshi serves all three fields. fromJson accepts the keys in
 * any order and skips unknown ones. It fails on a null or missing value for any of the three, so
 * every result it returns holds all three strings. toJson writes them back under the same wire
 * names.
 */
package com.jalvovia.core.android.library.core.features.company.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

    class CompanySelfServiceCreateResponseJsonAdapter(
        moshi: Moshi
    ) : JsonAdapter<CompanySelfServiceCreateResponse>() {
        /**
         * Positions 0 to 2 map directly to the branches in fromJson; any other key yields -1.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("companyId",
            "deviceId", "linkedDeviceId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "idCompany")

        /**
         * Capacity 54 is the exact length: 21 for the prefix, 32 for the class name, and 1 for
         * ")".
         */
        override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("CompanySelfServiceCreateResponse").append(')')
        }

        override fun fromJson(reader: JsonReader): CompanySelfServiceCreateResponse {
            var idCompany: String? = null
            var idDevice: String? = null
            var deviceHash: String? = null
            reader.beginObject()
            while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
            // A JSON null fails here with both the property name and the wire key; an absent key
            // is caught when the object is built.
            0 -> idCompany = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("idCompany", "companyId", reader)
            1 -> idDevice = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("idDevice", "deviceId", reader)
            2 -> deviceHash = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("deviceHash", "linkedDeviceId", reader)
            -1 -> {
            // The unknown key's name and its whole value are skipped so that reading continues at
            // the next pair.
            reader.skipName()
            reader.skipValue()
                }
            }
            }
            reader.endObject()
            // Example: {"companyId":"a","deviceId":"b"} fails here because linkedDeviceId is
            // missing.
            return CompanySelfServiceCreateResponse(
            idCompany = idCompany ?: throw Util.missingProperty("idCompany", "companyId", reader),
            idDevice = idDevice ?: throw Util.missingProperty("idDevice", "deviceId", reader),
            deviceHash = deviceHash ?: throw Util.missingProperty("deviceHash", "linkedDeviceId", reader)
            )
            }

        override fun toJson(writer: JsonWriter, value_: CompanySelfServiceCreateResponse?) {
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("companyId")
            this.stringAdapter.toJson(writer, value_.idCompany)
            writer.name("deviceId")
            this.stringAdapter.toJson(writer, value_.idDevice)
            writer.name("linkedDeviceId")
            this.stringAdapter.toJson(writer, value_.deviceHash)
            writer.endObject()
            }
        }

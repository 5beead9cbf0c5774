/*
 * Reads and writes AccountRegistrationRequest as a flat JSON object of seven string keys. fromJson
 * reads the object once, sending each key by its index in options to a nullable local. It builds
 * the request after endObject and throws if any of the seven keys never appeared. toJson writes
 * the keys in the same order as options, using firstname and lastname where the properties are
 * camel-cased, so its output reads back unchanged. One stringAdapter serves every field.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AccountRegistrationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AccountRegistrationRequest>() {

    /**
     * The order here sets the indexes 0 to 6 that fromJson branches on, so adding or moving a key
     * must move its branch too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "registrationId",
            "email",
            "password",
            "firstname",
            "lastname",
            "phonePrefix",
            "phoneNumber"
        )

    /**
     * Every property is a String, so one delegate adapter, built once per instance, handles all
     * seven reads and writes.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "idRegistration")

    /**
     * 48 is the exact length: 21 for the prefix, 26 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString(48) {
            append("GeneratedJsonAdapter(")
            append("AccountRegistrationRequest")
            append(')')
        }

    override fun fromJson(reader: JsonReader): AccountRegistrationRequest {
        var idRegistration: String? = null
        var email: String? = null
        var password: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var phonePrefix: String? = null
        var phoneNumber: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, its last value wins; a JSON null for any key throws immediately
            // instead of waiting for the end of the object.
            when (reader.selectName(options)) {
                0 ->
                    idRegistration =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "idRegistration",
                                "registrationId",
                                reader
                            )
                1 ->
                    email =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("email", "email", reader)
                2 ->
                    password =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("password", "password", reader)
                // The message pairs the property firstName with its wire key firstname, because
                // the two differ only here and at lastname.
                3 ->
                    firstName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("firstName", "firstname", reader)
                4 ->
                    lastName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("lastName", "lastname", reader)
                5 ->
                    phonePrefix =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("phonePrefix", "phonePrefix", reader)
                6 ->
                    phoneNumber =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
                -1 -> {
                    // Unknown keys are consumed name first and then value, which keeps the loop in
                    // step with the reader and drops extra fields.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A null local here means its key was absent, and missingProperty turns that into the
        // thrown error.
        return AccountRegistrationRequest(
            idRegistration
                ?: throw Util.missingProperty("idRegistration", "registrationId", reader),
            email
                ?: throw Util.missingProperty("email", "email", reader),
            password
                ?: throw Util.missingProperty("password", "password", reader),
            firstName
                ?: throw Util.missingProperty("firstName", "firstname", reader),
            lastName
                ?: throw Util.missingProperty("lastName", "lastname", reader),
            phonePrefix
                ?: throw Util.missingProperty("phonePrefix", "phonePrefix", reader),
            phoneNumber
                ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AccountRegistrationRequest?) {
        // A null argument throws, so callers that need null output must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("registrationId")
        stringAdapter.toJson(writer, value.idRegistration)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.name("firstname")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("lastname")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("phonePrefix")
        stringAdapter.toJson(writer, value.phonePrefix)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.endObject()
    }
}

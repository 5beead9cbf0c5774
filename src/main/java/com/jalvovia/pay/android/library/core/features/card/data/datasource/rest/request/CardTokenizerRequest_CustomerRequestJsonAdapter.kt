/*
 * Converts customer data between JSON and CardTokenizerRequest.CustomerRequest, translating the
 * JSON keys firstname, lastname and documentIdentification to the properties firstName, lastName
 * and documentIdentity. Names and email go through a shared String adapter, while phone and
 * document identity are handed to the Moshi adapters for PhoneRequest and DocumentIdentityRequest.
 * fromJson fills nullable locals in one pass, skips unknown keys and builds the result only if all
 * five values are present and non-null. toJson writes the same five keys in a fixed order.
 */
package com.jalvovia.pay.android.library.core.features.card.data.datasource.rest.request

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.DocumentIdentityRequest
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.PhoneRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardTokenizerRequest_CustomerRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardTokenizerRequest.CustomerRequest>() {

    /**
     * These are the JSON spellings, with all-lowercase firstname and lastname. A key like
     * firstName with a capital N does not match, so selectName returns -1, the key is skipped and
     * it is later reported as missing.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "firstname",
        "lastname",
        "email",
        "phone",
        "documentIdentification"
    )

    /**
     * Used for firstName, lastName and email alike, even though it is looked up under the name
     * firstName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "firstName")

    private val phoneRequestAdapter: JsonAdapter<PhoneRequest> = moshi.adapter(PhoneRequest::class.java,
        emptySet(), "phone")

    /**
     * The nested phone and documentIdentification objects are read completely by these delegates;
     * this class only checks that each result is non-null.
     */
    private val documentIdentityRequestAdapter: JsonAdapter<DocumentIdentityRequest> =
        moshi.adapter(DocumentIdentityRequest::class.java, emptySet(), "documentIdentity")

    override fun fromJson(reader: JsonReader): CardTokenizerRequest.CustomerRequest {
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var phone: PhoneRequest? = null
        var documentIdentity: DocumentIdentityRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
                    "firstname", reader)
                1 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
                    "lastname", reader)
                2 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                    "email", reader)
                3 -> phone = phoneRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "phone", "phone", reader)
                // Key index 4, documentIdentification, fills documentIdentity; a JSON null there
                // fails with both names in the message.
                4 -> documentIdentity =
                    documentIdentityRequestAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("documentIdentity", "documentIdentification",
                            reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"firstname":"A","lastname":"B","email":"c"} passes the loop but fails at the
        // phone check, the first missing property.
        if (firstName == null) {
            throw Util.missingProperty("firstName", "firstname", reader)
        }
        if (lastName == null) {
            throw Util.missingProperty("lastName", "lastname", reader)
        }
        if (email == null) {
            throw Util.missingProperty("email", "email", reader)
        }
        if (phone == null) {
            throw Util.missingProperty("phone", "phone", reader)
        }
        if (documentIdentity == null) {
            throw Util.missingProperty("documentIdentity", "documentIdentification", reader)
        }

        return CardTokenizerRequest.CustomerRequest(
            firstName = firstName, lastName = lastName, email = email, phone = phone,
            documentIdentity = documentIdentity)
    }

    override fun toJson(writer: JsonWriter, value_: CardTokenizerRequest.CustomerRequest?) {
        // Null is refused; wrap the adapter in nullSafe to emit JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstname")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastname")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("phone")
        phoneRequestAdapter.toJson(writer, value_.phone)
        writer.name("documentIdentification")
        documentIdentityRequestAdapter.toJson(writer, value_.documentIdentity)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("CardTokenizerRequest.CustomerRequest").
            append(')') }
}

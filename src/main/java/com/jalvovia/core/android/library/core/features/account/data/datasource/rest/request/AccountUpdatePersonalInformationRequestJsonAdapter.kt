/*
 * Maps AccountUpdatePersonalInformationRequest to a flat JSON object of seven required fields:
 * five strings and two enums. One String adapter serves all five string fields, and separate
 * adapters from the same Moshi instance handle the document type and gender enums. fromJson
 * collects each field into a nullable local as names arrive in any order, then checks all seven
 * after the object ends, and toJson writes them back in a fixed order.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountUpdatePersonalInformationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountUpdatePersonalInformationRequest>() {
    /**
     * The position of each name in this list is the index selectName returns, so cases 0 to 6 in
     * fromJson must stay aligned with it, and reordering the list without the cases would put
     * values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "firstname", "lastname", "documentIdentityType", "documentNumber", "gender", "birthdate",
        "cellphone"
    )

    /**
     * This adapter is shared by firstname, lastname, documentNumber, birthdate and cellphone, and
     * birthdate stays plain text with no date parsing here.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "firstName")

    /**
     * How enum constants map to JSON values depends on the adapter that the given Moshi returns
     * for this type.
     */
    private val typeDocumentIdentityEnumAdapter: JsonAdapter<TypeDocumentIdentityEnum> =
        moshi.adapter(
            TypeDocumentIdentityEnum::class.java,
            emptySet(),
            "typeDocumentIdentity"
        )

    private val genderEnumAdapter: JsonAdapter<GenderEnum> =
        moshi.adapter(GenderEnum::class.java, emptySet(), "gender")

    override fun toString(): String =
        StringBuilder(
            61
        ).append("GeneratedJsonAdapter(AccountUpdatePersonalInformationRequest)").toString()

    /**
     * Input order does not matter, and a later duplicate of a name replaces the earlier value.
     */
    override fun fromJson(reader: JsonReader): AccountUpdatePersonalInformationRequest {
        var firstName: String? = null
        var lastName: String? = null
        var typeDocumentIdentity: TypeDocumentIdentityEnum? = null
        var documentIdentityNumber: String? = null
        var gender: GenderEnum? = null
        var birthDate: String? = null
        var cellphone: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            // Each case rejects an explicit JSON null with unexpectedNull, so "gender": null fails
            // even though the field is present.
            when (reader.selectName(options)) {
                0 -> {
                    firstName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "firstName", "firstname",
                            reader
                        )
                }

                1 -> {
                    lastName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "lastName", "lastname",
                            reader
                        )
                }

                // The Kotlin and JSON names differ here, and both appear in any error message for
                // this field.
                2 -> {
                    typeDocumentIdentity = typeDocumentIdentityEnumAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "typeDocumentIdentity", "documentIdentityType",
                            reader
                        )
                }

                3 -> {
                    documentIdentityNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "documentIdentityNumber", "documentNumber",
                            reader
                        )
                }

                4 -> {
                    gender = genderEnumAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "gender", "gender",
                            reader
                        )
                }

                5 -> {
                    birthDate = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "birthDate", "birthdate",
                            reader
                        )
                }

                6 -> {
                    cellphone = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "cellphone", "cellphone",
                            reader
                        )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown names are skipped together with their whole value, so extra fields
                    // in the input do not stop reading.
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the required-field checks, so a missing field is reported only
        // after the whole object has been consumed.
        reader.endObject()
        // The first missing field in argument order raises the error, so with both lastname and
        // cellphone absent the error names lastName.
        return AccountUpdatePersonalInformationRequest(
            firstName =
            firstName ?: throw Util.missingProperty(
                "firstName",
                "firstname",
                reader
            ),
            lastName =
            lastName ?: throw Util.missingProperty(
                "lastName",
                "lastname",
                reader
            ),
            typeDocumentIdentity =
            typeDocumentIdentity
                ?: throw Util.missingProperty(
                    "typeDocumentIdentity",
                    "documentIdentityType",
                    reader
                ),
            documentIdentityNumber =
            documentIdentityNumber
                ?: throw Util.missingProperty(
                    "documentIdentityNumber",
                    "documentNumber",
                    reader
                ),
            gender =
            gender ?: throw Util.missingProperty(
                "gender",
                "gender",
                reader
            ),
            birthDate =
            birthDate ?: throw Util.missingProperty(
                "birthDate",
                "birthdate",
                reader
            ),
            cellphone =
            cellphone ?: throw Util.missingProperty(
                "cellphone",
                "cellphone",
                reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccountUpdatePersonalInformationRequest?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // All seven names are written every time, in the same order as the options list, so output
        // from toJson reads back through fromJson.
        writer.beginObject()
        writer.name("firstname")
        stringAdapter.toJson(writer, value_.firstName)

        writer.name("lastname")
        stringAdapter.toJson(writer, value_.lastName)

        writer.name("documentIdentityType")
        typeDocumentIdentityEnumAdapter.toJson(writer, value_.typeDocumentIdentity)

        writer.name("documentNumber")
        stringAdapter.toJson(writer, value_.documentIdentityNumber)

        writer.name("gender")
        genderEnumAdapter.toJson(writer, value_.gender)

        writer.name("birthdate")
        stringAdapter.toJson(writer, value_.birthDate)

        writer.name("cellphone")
        stringAdapter.toJson(writer, value_.cellphone)

        writer.endObject()
    }
}

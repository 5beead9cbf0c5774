/*
 * Converts the company block of a CPE header between JSON and
 * CpeGetByIdResponse.HeaderResponse.CompanyResponse, using Moshi's streaming reader and writer.
 * Reading walks the object once and matches each key against a fixed list of names. Each value
 * goes to a String or TypeDocumentIdentityEnum adapter taken from the Moshi instance at
 * construction. Writing emits the same eleven keys in a fixed order. All eleven properties are
 * required and non-null: an explicit JSON null fails at its key, and an absent key fails when the
 * object is built.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Keeps no per-call state, because fromJson and toJson work only on locals and their arguments;
 * the Moshi passed in is used only to look up the delegate adapters.
 */
class CpeGetByIdResponse_HeaderResponse_CompanyResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CpeGetByIdResponse.HeaderResponse.CompanyResponse>() {
    /**
     * The position of each name here is the index selectName returns, and the when branches in
     * fromJson depend on this order; adding or reordering a name without renumbering the branches
     * would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "businessName",
        "fiscalAddress", "district", "province", "department", "ubigeo",
        "documentIdentityType", "documentNumber", "email", "phone")

    /**
     * This one String adapter is shared by all ten string properties, and the null check is done
     * by the caller in fromJson rather than here.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * Delegates the document type to whatever adapter Moshi has for TypeDocumentIdentityEnum, so
     * that adapter decides how enum constants map to JSON text.
     */
    private val typeDocumentIdentityEnumAdapter: JsonAdapter<TypeDocumentIdentityEnum> =
            moshi.adapter(TypeDocumentIdentityEnum::class.java, emptySet(),
            "typeDocumentIdentity")

    override fun toString(): String = "GeneratedJsonAdapter(CpeGetByIdResponse.HeaderResponse.CompanyResponse)"

    /**
     * Returns a fully populated CompanyResponse or throws. A key that appears twice is read each
     * time and the last value wins. Keys not in options are skipped together with their values,
     * nested objects included.
     */
    override fun fromJson(reader: JsonReader): CpeGetByIdResponse.HeaderResponse.CompanyResponse {
        // Each property starts as null, so after the loop null means the key never appeared; an
        // explicit JSON null never reaches these variables because each branch throws on it first.
        var id: String? = null
        var businessName: String? = null
        var fiscalAddress: String? = null
        var district: String? = null
        var province: String? = null
        var department: String? = null
        var ubigeo: String? = null
        var typeDocumentIdentity: TypeDocumentIdentityEnum? = null
        var documentIdentityNumber: String? = null
        var email: String? = null
        var phone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields the key's index in options, or -1 for any other key; for example,
            // a key "fax" gives -1 and is skipped.
            when (reader.selectName(options)) {
                0 -> {
                    // unexpectedNull takes the Kotlin property name and then the JSON key. The two
                    // are the same here, but they differ for the document fields below.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                }

                1 -> {
                    businessName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "businessName", "businessName", reader)
                }

                2 -> {
                    fiscalAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fiscalAddress", "fiscalAddress", reader)
                }

                3 -> {
                    district = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "district", "district", reader)
                }

                4 -> {
                    province = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "province", "province", reader)
                }

                5 -> {
                    department = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "department", "department", reader)
                }

                6 -> {
                    ubigeo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ubigeo",
                        "ubigeo", reader)
                }

                7 -> {
                    // The JSON key documentIdentityType fills the property typeDocumentIdentity,
                    // so the error names both.
                    typeDocumentIdentity = typeDocumentIdentityEnumAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("typeDocumentIdentity", "documentIdentityType",
                            reader)
                }

                8 -> {
                    // The JSON key documentNumber fills documentIdentityNumber; a key named
                    // documentIdentityNumber would get -1 and be skipped.
                    documentIdentityNumber = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("documentIdentityNumber", "documentNumber", reader)
                }

                9 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "email", reader)
                }

                10 -> {
                    phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone",
                        "phone", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop so that the reader sits past this object's closing brace
        // for whatever reads next in the enclosing response.
        reader.endObject()
        // Missing keys are checked in argument order, so with both id and email absent the error
        // reports id.
        return CpeGetByIdResponse.HeaderResponse.CompanyResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            businessName = businessName ?: throw Util.missingProperty("businessName",  "businessName",
                reader),
            fiscalAddress = fiscalAddress ?: throw Util.missingProperty("fiscalAddress",
                "fiscalAddress", reader),
            district = district ?: throw Util.missingProperty("district", "district", reader),
            province = province ?: throw Util.missingProperty("province", "province", reader),
            department = department ?: throw Util.missingProperty("department", "department",
                reader),
            ubigeo = ubigeo ?: throw Util.missingProperty("ubigeo", "ubigeo", reader),
            typeDocumentIdentity = typeDocumentIdentity ?: throw Util.missingProperty(
                "typeDocumentIdentity", "documentIdentityType", reader),
            documentIdentityNumber = documentIdentityNumber ?: throw Util.missingProperty(
                "documentIdentityNumber", "documentNumber", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader)
        )
    }

    /**
     * Writes every property unconditionally under the names fromJson accepts, including
     * documentIdentityType and documentNumber for the two renamed properties.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: CpeGetByIdResponse.HeaderResponse.CompanyResponse?
    ) {
        // The parameter is nullable only because JsonAdapter declares it so; every write below
        // reads from value_, so a null stops here before any output.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                " values.")
        }
        // Keys come out in this fixed order no matter what order the input had, id first and phone
        // last.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("businessName")
        stringAdapter.toJson(writer, value_.businessName)
        writer.name("fiscalAddress")
        stringAdapter.toJson(writer, value_.fiscalAddress)
        writer.name("district")
        stringAdapter.toJson(writer, value_.district)
        writer.name("province")
        stringAdapter.toJson(writer, value_.province)
        writer.name("department")
        stringAdapter.toJson(writer, value_.department)
        writer.name("ubigeo")
        stringAdapter.toJson(writer, value_.ubigeo)
        writer.name("documentIdentityType")
        typeDocumentIdentityEnumAdapter.toJson(writer, value_.typeDocumentIdentity)
        writer.name("documentNumber")
        stringAdapter.toJson(writer, value_.documentIdentityNumber)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.endObject()
    }
}

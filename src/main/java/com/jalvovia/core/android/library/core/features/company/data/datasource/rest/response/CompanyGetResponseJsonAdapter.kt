/*
 * Converts CompanyGetResponse to and from JSON with Moshi's streaming API. fromJson looks up each
 * key's position in the options list, stores the value in a local variable and builds the response
 * once the object ends. toJson writes the nine keys back in the same order. All nine properties
 * are nullable, so unlike the legal representative adapter there is no required-field check and no
 * missingProperty or unexpectedNull error path.
 */
package com.jalvovia.core.android.library.core.features.company.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CompanyGetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CompanyGetResponse>() {
    /**
     * Index order drives the when in fromJson: "documentIdentityType" is 2 and "phoneNumber" is 8.
     * The keys "fiscalAddress" and "documentIdentityType" differ from the property names address
     * and typeDocumentIdentity.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("businessName", "commercialName",
            "documentIdentityType", "documentIdentityNumber", "fiscalAddress", "department",
            "province", "district", "phoneNumber")

    /**
     * One String adapter serves all eight text fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "businessName")

    /**
     * The document type is declared nullable here, so no null check follows its read, unlike the
     * required document type in the legal representative response.
     */
    private val nullableTypeDocumentIdentityEnumAdapter: JsonAdapter<TypeDocumentIdentityEnum?> =
            moshi.adapter(TypeDocumentIdentityEnum::class.java, emptySet(),
            "typeDocumentIdentity")

    override fun toString(): String = "GeneratedJsonAdapter(CompanyGetResponse)"

    /**
     * Given {"businessName":"A","province":"B"}, only branches 0 and 6 run; the other seven fields
     * stay null and the call still succeeds.
     */
    override fun fromJson(reader: JsonReader): CompanyGetResponse {
        var businessName: String? = null
        var commercialName: String? = null
        var typeDocumentIdentity: TypeDocumentIdentityEnum? = null
        var documentIdentityNumber: String? = null
        var address: String? = null
        var department: String? = null
        var province: String? = null
        var district: String? = null
        var phoneNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> businessName =
                        this.nullableStringAdapter.fromJson(reader)
                1 -> commercialName =
                        this.nullableStringAdapter.fromJson(reader)
                2 -> typeDocumentIdentity =
                        this.nullableTypeDocumentIdentityEnumAdapter.fromJson(reader)
                3 -> documentIdentityNumber =
                        this.nullableStringAdapter.fromJson(reader)
                4 -> address = this.nullableStringAdapter.fromJson(reader)
                5 -> department =
                        this.nullableStringAdapter.fromJson(reader)
                6 -> province = this.nullableStringAdapter.fromJson(reader)
                7 -> district = this.nullableStringAdapter.fromJson(reader)
                8 -> phoneNumber =
                        this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys, such as a nested {"meta":{...}}, are skipped name and value
                    // together, keeping the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Consumes the closing brace, leaving the reader positioned after this object for any
        // enclosing adapter.
        reader.endObject()
        return CompanyGetResponse(businessName = businessName, commercialName = commercialName,
                typeDocumentIdentity = typeDocumentIdentity, documentIdentityNumber =
        documentIdentityNumber, address = address, department = department, province = province,
                district = district, phoneNumber = phoneNumber)
    }

    /**
     * Null input is refused. Every property is written, and null ones are left out when the
     * writer's serializeNulls is off.
     */
    override fun toJson(writer: JsonWriter, value_: CompanyGetResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("businessName")
            this.nullableStringAdapter.toJson(writer, value_.businessName)
            writer.name("commercialName")
            this.nullableStringAdapter.toJson(writer, value_.commercialName)
            writer.name("documentIdentityType")
            this.nullableTypeDocumentIdentityEnumAdapter.toJson(writer, value_.typeDocumentIdentity)
            writer.name("documentIdentityNumber")
            this.nullableStringAdapter.toJson(writer, value_.documentIdentityNumber)
            writer.name("fiscalAddress")
            this.nullableStringAdapter.toJson(writer, value_.address)
            writer.name("department")
            this.nullableStringAdapter.toJson(writer, value_.department)
            writer.name("province")
            this.nullableStringAdapter.toJson(writer, value_.province)
            writer.name("district")
            this.nullableStringAdapter.toJson(writer, value_.district)
            writer.name("phoneNumber")
            this.nullableStringAdapter.toJson(writer, value_.phoneNumber)
            writer.endObject()
        }
    }
}

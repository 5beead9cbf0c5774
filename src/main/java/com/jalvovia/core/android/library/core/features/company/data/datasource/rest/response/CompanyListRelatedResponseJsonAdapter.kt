/*
 * Converts CompanyListRelatedResponse to and from JSON with Moshi's streaming reader and writer.
 * On construction it builds a table of the ten wire keys and gets one delegate adapter per value
 * type from the supplied Moshi. fromJson and toJson then send each field through the matching
 * delegate. Reading gathers fields in any order into local variables, skips unknown keys, and
 * builds the object only after the closing brace. Writing emits the keys in a fixed order.
 */
package com.jalvovia.core.android.library.core.features.company.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.RoleEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

    class CompanyListRelatedResponseJsonAdapter(
        moshi: Moshi
    ) : JsonAdapter<CompanyListRelatedResponse>() {
        /**
         * The order here must match the when branches in fromJson, because selectName returns a
         * key's position in this list (for example "isOwner" gives 3) and returns -1 for any other
         * key.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("companyId",
            "businessName", "commercialName", "isOwner", "roleId", "subscriptionPaid",
            "fiscalAddress", "district", "province", "department")

    /**
     * Used only for companyId; fromJson turns a null read through it into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * Shared by all six nullable String fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "businessName")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "owner")

    private val nullableRoleEnumAdapter: JsonAdapter<RoleEnum?> =
        moshi.adapter(RoleEnum::class.java, emptySet(), "role")

    /**
     * javaObjectType gives the boxed Boolean, so a JSON null can come back as Kotlin null; the
     * primitive type above is kept for the non-null owner.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "subscriptionPaid")

        /**
         * Capacity 48 is the exact length of the result: 21 characters for
         * "GeneratedJsonAdapter(", 26 for the class name, and 1 for ")".
         */
        override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("CompanyListRelatedResponse").append(')')
        }

        override fun fromJson(reader: JsonReader): CompanyListRelatedResponse {
            // Every local starts as null, so a key that never appears can be detected after the
            // loop.
            var id: String? = null
            var businessName: String? = null
            var commercialName: String? = null
            // Held as Boolean? so that "not seen yet" stays distinct from false.
            var owner: Boolean? = null
            var role: RoleEnum? = null
            var subscriptionPaid: Boolean? = null
            var fiscalAddress: String? = null
            var district: String? = null
            var province: String? = null
            var department: String? = null
            reader.beginObject()
            while (reader.hasNext()) {
            // If a key appears more than once, the later value overwrites the earlier one.
            when (reader.selectName(this.options)) {
            // An explicit null for companyId fails here at once; a missing key is caught later by
            // missingProperty.
            0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "companyId", reader)
            1 -> businessName = this.nullableStringAdapter.fromJson(reader)
            2 -> commercialName = this.nullableStringAdapter.fromJson(reader)
            3 -> owner = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("owner",
            "isOwner", reader)
            4 -> role = this.nullableRoleEnumAdapter.fromJson(reader)
            5 -> subscriptionPaid = this.nullableBooleanAdapter.fromJson(reader)
            6 -> fiscalAddress = this.nullableStringAdapter.fromJson(reader)
            7 -> district = this.nullableStringAdapter.fromJson(reader)
            8 -> province = this.nullableStringAdapter.fromJson(reader)
            9 -> department = this.nullableStringAdapter.fromJson(reader)
            -1 -> {
            // For an unknown key, both the name and its whole value (including nested objects or
            // arrays) are skipped, so the reader stays aligned on the next pair.
            reader.skipName()
            reader.skipValue()
                }
            }
            }
            // The closing brace is consumed before construction, so the reader is left just after
            // this object.
            reader.endObject()
            // Example: {"companyId":"7","isOwner":false} gives id "7", owner false, and null for
            // every other field.
            return CompanyListRelatedResponse(
            id = id ?: throw Util.missingProperty("id", "companyId", reader),
            businessName = businessName,
            commercialName = commercialName,
            owner = owner ?: throw Util.missingProperty("owner", "isOwner", reader),
            role = role,
            subscriptionPaid = subscriptionPaid,
            fiscalAddress = fiscalAddress,
            district = district,
            province = province,
            department = department
            )
            }

        /**
         * This adapter rejects a null value; the caller must wrap it with nullSafe() to write one.
         */
        override fun toJson(writer: JsonWriter, value_: CompanyListRelatedResponse?) {
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("companyId")
            this.stringAdapter.toJson(writer, value_.id)
            writer.name("businessName")
            this.nullableStringAdapter.toJson(writer, value_.businessName)
            writer.name("commercialName")
            this.nullableStringAdapter.toJson(writer, value_.commercialName)
            writer.name("isOwner")
            this.booleanAdapter.toJson(writer, value_.owner)
            writer.name("roleId")
            this.nullableRoleEnumAdapter.toJson(writer, value_.role)
            writer.name("subscriptionPaid")
            this.nullableBooleanAdapter.toJson(writer, value_.subscriptionPaid)
            writer.name("fiscalAddress")
            this.nullableStringAdapter.toJson(writer, value_.fiscalAddress)
            writer.name("district")
            this.nullableStringAdapter.toJson(writer, value_.district)
            writer.name("province")
            this.nullableStringAdapter.toJson(writer, value_.province)
            writer.name("department")
            this.nullableStringAdapter.toJson(writer, value_.department)
            writer.endObject()
            }
        }

/*
 * Converts a supplier record between JSON and `SupplierGetResponse`, using one Moshi adapter per
 * field type; every adapter is fetched once from the supplied `Moshi` when the adapter is built.
 * `fromJson` walks the object's keys through the `options` table, sends each value to its field
 * adapter and holds the results in local variables. Only after the closing brace does it check the
 * four required fields (`id`, `type`, `contacts`, `bankAccounts`) before building the object.
 * `toJson` runs the other way and writes the thirteen keys in a fixed order, each with the same
 * adapter used for reading.
 */
package com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.response

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.DocumentIdentityResponse
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.PhoneResponse
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.core.android.library.core.features.contact.data.datasource.rest.response.ContactResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SupplierGetResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SupplierGetResponse>() {
    /**
     * The position of each name here is the index that `selectName` returns, so these thirteen
     * strings must stay in step with the `when` branches in `fromJson`; inserting a key in the
     * middle shifts every later branch. Several JSON names differ from the Kotlin properties, e.g.
     * "documentIdentification" maps to `documentIdentity` and "firstname" maps to `firstName`.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type",
                "documentIdentification", "firstname", "lastname", "businessName", "commercialName",
                "phone", "email", "entityId", "contacts", "bankAccounts", "detractionAccount")
    /**
     * Non-null string adapter, used only for the required `id`.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
                "id")
    private val entityTypeEnumAdapter: JsonAdapter<EntityTypeEnum> =
                moshi.adapter<EntityTypeEnum>(EntityTypeEnum::class.java, emptySet(), "type")
    private val nullableDocumentIdentityResponseAdapter: JsonAdapter<DocumentIdentityResponse?> =
                moshi.adapter<DocumentIdentityResponse?>(DocumentIdentityResponse::class.java,
                emptySet(), "documentIdentity")
    /**
     * One nullable string adapter serves five fields: firstname, lastname, businessName,
     * commercialName, email and entityId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
                emptySet(), "firstName")
    private val nullablePhoneResponseAdapter: JsonAdapter<PhoneResponse?> =
                moshi.adapter<PhoneResponse?>(PhoneResponse::class.java, emptySet(), "phone")
    /**
     * The list type is built with `Types.newParameterizedType` so Moshi can find an adapter for
     * `List<ContactResponse>` and not just a raw `List`.
     */
    private val listOfContactResponseAdapter: JsonAdapter<List<ContactResponse>> =
                moshi.adapter<List<ContactResponse>>(Types.newParameterizedType(List::class.java,
                ContactResponse::class.java), emptySet(), "contacts")
    private val listOfBankAccountResponseAdapter: JsonAdapter<List<SupplierGetResponse.BankAccountResponse>> =
                moshi.adapter<List<SupplierGetResponse.BankAccountResponse>>(Types.newParameterizedType(List::class.java,
                SupplierGetResponse.BankAccountResponse::class.java), emptySet(), "bankAccounts")
    private val nullableDetractionAccountResponseAdapter: JsonAdapter<SupplierGetResponse.DetractionAccountResponse?> =
                moshi.adapter<SupplierGetResponse.DetractionAccountResponse?>(SupplierGetResponse.DetractionAccountResponse::class.java,
                emptySet(), "detractionAccount")

    /**
     * The capacity 41 fits the result exactly: "GeneratedJsonAdapter(" has 21 characters,
     * "SupplierGetResponse" has 19, and ")" has 1.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("SupplierGetResponse").append(')') }

    override fun fromJson(reader: JsonReader): SupplierGetResponse {
        // Every local starts as a nullable null, even for required fields. That way, after the
        // loop, a key that never appeared can be told apart from one that was read.
        var id: String? = null
        var type: EntityTypeEnum? = null
        var documentIdentity: DocumentIdentityResponse? = null
        var firstName: String? = null
        var lastName: String? = null
        var businessName: String? = null
        var commercialName: String? = null
        var phone: PhoneResponse? = null
        var email: String? = null
        var entityId: String? = null
        var contacts: List<ContactResponse>? = null
        var bankAccounts: List<SupplierGetResponse.BankAccountResponse>? = null
        var detractionAccount: SupplierGetResponse.DetractionAccountResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
          // `selectName` returns the key's index in `options`, or -1 for a key not in the table.
          // If a key repeats, its branch runs again and the last value wins.
          when (reader.selectName(options)) {
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // The name and its value are both skipped, so unknown keys and any nested content
              // are dropped without error.
              reader.skipValue()
            }
            0 -> {
              id = stringAdapter.fromJson(reader)
              // A key that is present but holds JSON null is rejected here, while the reader still
              // points at it. A missing key is caught after `endObject` instead.
              if (id == null) {
                throw Util.unexpectedNull("id", "id", reader)
              }
            }
            1 -> {
              type = entityTypeEnumAdapter.fromJson(reader)
              if (type == null) {
                throw Util.unexpectedNull("type", "type", reader)
              }
            }
            // Optional fields take JSON null and a missing key the same way: the property stays
            // null.
            2 -> documentIdentity = nullableDocumentIdentityResponseAdapter.fromJson(reader)
            3 -> firstName = nullableStringAdapter.fromJson(reader)
            4 -> lastName = nullableStringAdapter.fromJson(reader)
            5 -> businessName = nullableStringAdapter.fromJson(reader)
            6 -> commercialName = nullableStringAdapter.fromJson(reader)
            7 -> phone = nullablePhoneResponseAdapter.fromJson(reader)
            8 -> email = nullableStringAdapter.fromJson(reader)
            // The JSON key "entityId" is read into `entityId` and passed to the constructor as
            // `idEntity`.
            9 -> entityId = nullableStringAdapter.fromJson(reader)
            10 -> {
              contacts = listOfContactResponseAdapter.fromJson(reader)
              if (contacts == null) {
                throw Util.unexpectedNull("contacts", "contacts", reader)
              }
            }
            11 -> {
              bankAccounts = listOfBankAccountResponseAdapter.fromJson(reader)
              if (bankAccounts == null) {
                throw Util.unexpectedNull("bankAccounts", "bankAccounts", reader)
              }
            }
            12 -> detractionAccount = nullableDetractionAccountResponseAdapter.fromJson(reader)
          }
        }
        reader.endObject()
        // These checks run only after the whole object has been consumed, so an absent required
        // field fails with `missingProperty`. When several are absent, the first failing check in
        // this order (`id`, `type`, `contacts`, `bankAccounts`) is the one reported.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (contacts == null) {
            throw Util.missingProperty("contacts", "contacts", reader)
        }
        if (bankAccounts == null) {
            throw Util.missingProperty("bankAccounts", "bankAccounts", reader)
        }
        return SupplierGetResponse(
            id = id,
            type = type,
            documentIdentity = documentIdentity,
            firstName = firstName,
            lastName = lastName,
            businessName = businessName,
            commercialName = commercialName,
            phone = phone,
            email = email,
            idEntity = entityId,
            contacts = contacts,
            bankAccounts = bankAccounts,
            detractionAccount = detractionAccount
        )
    }

    /**
     * A null value is refused outright. Callers that need to write null must use `nullSafe()`.
     */
    override fun toJson(writer: JsonWriter, `value`: SupplierGetResponse?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null. Whether a null pair shows up in the
        // output depends on the writer's `serializeNulls` setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, `value`.id)
        writer.name("type")
        entityTypeEnumAdapter.toJson(writer, `value`.type)
        writer.name("documentIdentification")
        nullableDocumentIdentityResponseAdapter.toJson(writer, `value`.documentIdentity)
        writer.name("firstname")
        nullableStringAdapter.toJson(writer, `value`.firstName)
        writer.name("lastname")
        nullableStringAdapter.toJson(writer, `value`.lastName)
        writer.name("businessName")
        nullableStringAdapter.toJson(writer, `value`.businessName)
        writer.name("commercialName")
        nullableStringAdapter.toJson(writer, `value`.commercialName)
        writer.name("phone")
        nullablePhoneResponseAdapter.toJson(writer, `value`.phone)
        writer.name("email")
        nullableStringAdapter.toJson(writer, `value`.email)
        writer.name("entityId")
        nullableStringAdapter.toJson(writer, `value`.idEntity)
        writer.name("contacts")
        listOfContactResponseAdapter.toJson(writer, `value`.contacts)
        writer.name("bankAccounts")
        listOfBankAccountResponseAdapter.toJson(writer, `value`.bankAccounts)
        writer.name("detractionAccount")
        nullableDetractionAccountResponseAdapter.toJson(writer, `value`.detractionAccount)
        writer.endObject()
    }
}

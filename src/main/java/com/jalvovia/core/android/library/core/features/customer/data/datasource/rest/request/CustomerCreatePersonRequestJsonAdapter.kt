/*
 * Converts CustomerCreatePersonRequest to and from JSON using Moshi's streaming reader and writer.
 * The constructor gets one delegate adapter for each distinct property type from the supplied
 * Moshi, and both directions pass every field through them. fromJson collects fields into local
 * nullable variables, whatever order the keys arrive in. It then checks that clientId and gender
 * were present and non-null before building the object. toJson writes all ten keys in a fixed
 * order, so the key names here must stay in step with the @Json annotations on the data class.
 */
package com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerCreatePersonRequestJsonAdapter(
	moshi: Moshi
) : JsonAdapter<CustomerCreatePersonRequest>() {
	/**
	 * selectName returns a key's index in this list, so this order must match the branch numbers
	 * in fromJson: clientId is 0, gender is 8 and entityId is 9.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("clientId", "documentType",
			"documentNumber", "firstname", "lastname", "phonePrefix", "phoneNumber", "email", "gender",
			"entityId")

	/**
	 * Used only for the one required String property, id; the seven optional strings go through
	 * nullableStringAdapter instead.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
			emptySet(), "id")

	private val nullableTypeDocumentIdentityEnumAdapter:
			JsonAdapter<TypeDocumentIdentityEnum?> =
			moshi.adapter<TypeDocumentIdentityEnum?>(TypeDocumentIdentityEnum::class.java, emptySet(),
			"typeDocumentIdentity")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
			emptySet(), "documentIdentityNumber")

	private val genderEnumAdapter: JsonAdapter<GenderEnum> = moshi.adapter<GenderEnum>(GenderEnum::class.java,
			emptySet(), "gender")

	override fun toString(): String = buildString(49) {
			append("GeneratedJsonAdapter(").append("CustomerCreatePersonRequest").append(')')
		}

	@Suppress("UNCHECKED_CAST")
	override fun fromJson(reader: JsonReader): CustomerCreatePersonRequest {
		reader.beginObject()
		var id: String? = null
		var typeDocumentIdentity: TypeDocumentIdentityEnum? = null
		var documentIdentityNumber: String? = null
		var firstName: String? = null
		var lastName: String? = null
		var phonePrefix: String? = null
		var phoneNumber: String? = null
		var email: String? = null
		var gender: GenderEnum? = null
		var idEntity: String? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					id = stringAdapter.fromJson(reader)
					// An explicit JSON null for clientId fails here. A clientId key that is
					// missing altogether is caught after the loop instead.
					if (id == null) {
						throw Util.unexpectedNull("id", "clientId", reader)
					}
				}

				1 -> typeDocumentIdentity =
					nullableTypeDocumentIdentityEnumAdapter.fromJson(reader)

				2 -> documentIdentityNumber = nullableStringAdapter.fromJson(reader)

				3 -> firstName = nullableStringAdapter.fromJson(reader)

				4 -> lastName = nullableStringAdapter.fromJson(reader)

				5 -> phonePrefix = nullableStringAdapter.fromJson(reader)

				6 -> phoneNumber = nullableStringAdapter.fromJson(reader)

				7 -> email = nullableStringAdapter.fromJson(reader)

				8 -> {
					gender = genderEnumAdapter.fromJson(reader)
					if (gender == null) {
						throw Util.unexpectedNull("gender", "gender", reader)
					}
				}

				9 -> idEntity = nullableStringAdapter.fromJson(reader)

				-1 -> {
					// Unknown keys are discarded along with their values, whatever their shape, so
					// extra server fields do not break parsing.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// A missing clientId or gender raises missingProperty. For example, an object holding only
		// gender fails here on clientId, since clientId is checked before gender.
		if (id == null) {
			throw Util.missingProperty("id", "clientId", reader)
		}
		if (gender == null) {
			throw Util.missingProperty("gender", "gender", reader)
		}
		return CustomerCreatePersonRequest(
				id = id,
				typeDocumentIdentity = typeDocumentIdentity,
				documentIdentityNumber = documentIdentityNumber,
				firstName = firstName,
				lastName = lastName,
				phonePrefix = phonePrefix,
				phoneNumber = phoneNumber,
				email = email,
				gender = gender,
				idEntity = idEntity
		)
	}

	/**
	 * The value must be non-null. Callers that may pass null need the nullSafe wrapper named in
	 * the message.
	 */
	override fun toJson(writer: JsonWriter, value_: CustomerCreatePersonRequest?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		// writer.name is called for every key, even when its value is null. Whether a null is
		// actually emitted is left to the writer's serializeNulls setting.
		writer.name("clientId")
		stringAdapter.toJson(writer, value_.id)
		writer.name("documentType")
		nullableTypeDocumentIdentityEnumAdapter.toJson(writer, value_.typeDocumentIdentity)
		writer.name("documentNumber")
		nullableStringAdapter.toJson(writer, value_.documentIdentityNumber)
		writer.name("firstname")
		nullableStringAdapter.toJson(writer, value_.firstName)
		writer.name("lastname")
		nullableStringAdapter.toJson(writer, value_.lastName)
		writer.name("phonePrefix")
		nullableStringAdapter.toJson(writer, value_.phonePrefix)
		writer.name("phoneNumber")
		nullableStringAdapter.toJson(writer, value_.phoneNumber)
		writer.name("email")
		nullableStringAdapter.toJson(writer, value_.email)
		writer.name("gender")
		genderEnumAdapter.toJson(writer, value_.gender)
		writer.name("entityId")
		nullableStringAdapter.toJson(writer, value_.idEntity)
		writer.endObject()
	}
}

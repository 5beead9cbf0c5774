/*
 * Converts one tax entry of a product master response between JSON and
 * `ProductGetProductMasterResponse.TaxResponse` with Moshi. The pattern is the same: keys are
 * matched by index against an options table, values go through per-type delegate adapters into
 * locals, and the object is built once the object ends. Two JSON keys differ from the Kotlin
 * names: "taxType" holds taxCodeType and "internationalCode" holds taxInternationalCode. All three
 * properties are required and non-null in both directions.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ProductGetProductMasterResponse_TaxResponseJsonAdapter(moshi: Moshi) :
	JsonAdapter<ProductGetProductMasterResponse.TaxResponse>()
{
	public override fun toString(): String = buildString(65) { 
			append("GeneratedJsonAdapter(").append("ProductGetProductMasterResponse.TaxResponse").append(')') 
			}

	/**
	 * The indices 0, 1 and 2 in `fromJson` follow this order; the names are the JSON keys, not the
	 * Kotlin property names.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("id", "taxType",
			"internationalCode")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
			"id")

	/**
	 * Moshi supplies the delegates for the two enum types; the name given here is the Kotlin
	 * property, while the JSON key is "taxType".
	 */
	private val taxCodeTypeEnumAdapter: JsonAdapter<TaxCodeTypeEnum> =
			moshi.adapter(TaxCodeTypeEnum::class.java, emptySet(), "taxCodeType")

	private val taxInternationalCodeEnumAdapter: JsonAdapter<TaxInternationalCodeEnum> =
			moshi.adapter(TaxInternationalCodeEnum::class.java, emptySet(),
			"taxInternationalCode")

	public override fun fromJson(reader: JsonReader): ProductGetProductMasterResponse.TaxResponse {
		reader.beginObject()
		var id: String? = null
		var taxCodeType: TaxCodeTypeEnum? = null
		var taxInternationalCode: TaxInternationalCodeEnum? = null
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				0 -> {
					// Errors from `unexpectedNull` take the Kotlin name first and the JSON key
					// second, so a null "taxType" is reported with both names.
					id = this.stringAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("id", "id", reader)
				}
				1 -> {
					taxCodeType = this.taxCodeTypeEnumAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("taxCodeType", "taxType", reader)
				}
				2 -> {
					taxInternationalCode = this.taxInternationalCodeEnumAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("taxInternationalCode", "internationalCode"
							, reader)
				}
				else -> {
					// Unrecognised keys are skipped together with their values, so extra server
					// fields do not break parsing.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Every property must have appeared; for example, {"id":"1","taxType":…} without
		// "internationalCode" fails here with `missingProperty`.
		return ProductGetProductMasterResponse.TaxResponse(
				id = id ?: throw Util.missingProperty("id", "id", reader),
				taxCodeType = taxCodeType ?: throw Util.missingProperty("taxCodeType", "taxType", reader),
				taxInternationalCode = taxInternationalCode ?:
				throw Util.missingProperty("taxInternationalCode", "internationalCode", reader)
		)
	}

	public override fun toJson(writer: JsonWriter, value_: ProductGetProductMasterResponse.TaxResponse?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("id")
		this.stringAdapter.toJson(writer, value_.id)
		// JSON keys are written back under their wire names, so output from `toJson` can be read
		// again by `fromJson`.
		writer.name("taxType")
		this.taxCodeTypeEnumAdapter.toJson(writer, value_.taxCodeType)
		writer.name("internationalCode")
		this.taxInternationalCodeEnumAdapter.toJson(writer, value_.taxInternationalCode)
		writer.endObject()
	}
}

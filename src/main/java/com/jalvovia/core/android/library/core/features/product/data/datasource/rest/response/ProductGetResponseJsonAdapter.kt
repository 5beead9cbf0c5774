/*
 * Converts a product between JSON and `ProductGetResponse` with Moshi, including nested
 * information objects, variant and bundle lists, and child products. Child products are decoded by
 * a list adapter whose elements are again `ProductGetResponse`, so nesting follows the JSON.
 * `fromJson` gathers values into locals and records in a bit mask whether "parentId" appeared.
 * Depending on that mask, it then calls either the primary constructor or, by reflection, the
 * Kotlin defaults constructor so the declared default of idParent applies. Several JSON keys
 * differ from the property names, for example "sections" for bundleItems and "childs" for
 * products.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProductGetResponseJsonAdapter(moshi: Moshi) :
	JsonAdapter<ProductGetResponse>()
{
	/**
	 * Caches the reflectively found defaults constructor after its first use. Volatile makes a
	 * stored reference visible to other threads; a race only repeats the same lookup.
	 */
	@Volatile
	private var constructorRef: Constructor<ProductGetResponse>? = null

	public override fun toString(): String = buildString(40) { 
			append("GeneratedJsonAdapter(").append("ProductGetResponse").append(')') }

	/**
	 * The ten names map to indices 0 to 9 in `fromJson` in this exact order.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("id", "parentId", "productType",
			"basicInformation", "priceInformation", "stockInformation", "variantTypes",
			"sections", "childs", "globalAreaOfPreparationArea")

			private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
			emptySet(), "id")

			/**
			 * Shared by "parentId" and "globalAreaOfPreparationArea"; both accept JSON null.
			 */
			private val nullableStringAdapter: JsonAdapter<String?> =
					moshi.adapter(String::class.java, emptySet(), "idParent")

			private val productTypeEnumAdapter: JsonAdapter<ProductTypeEnum> =
					moshi.adapter(ProductTypeEnum::class.java, emptySet(), "productType")

			private val basicInformationResponseAdapter:
					JsonAdapter<ProductGetResponse.BasicInformationResponse> =
					moshi.adapter(ProductGetResponse.BasicInformationResponse::class.java,
					emptySet(), "basicInformation")

			private val priceInformationResponseAdapter:
					JsonAdapter<ProductGetResponse.PriceInformationResponse> =
					moshi.adapter(ProductGetResponse.PriceInformationResponse::class.java,
					emptySet(), "priceInformation")

			private val stockInformationResponseAdapter:
					JsonAdapter<ProductGetResponse.StockInformationResponse> =
					moshi.adapter(ProductGetResponse.StockInformationResponse::class.java,
					emptySet(), "stockInformation")

			/**
			 * The parameterized List type lets Moshi pick the element adapter; the JSON key for
			 * this list is "variantTypes".
			 */
			private val listOfTypeVariantResponseAdapter: JsonAdapter<List<ProductGetResponse.TypeVariantResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductGetResponse.TypeVariantResponse::class.java), emptySet(), "typeVariants")

			private val listOfBundleItemResponseAdapter: JsonAdapter<List<ProductGetResponse.BundleItemResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductGetResponse.BundleItemResponse::class.java), emptySet(), "bundleItems")

			/**
			 * Decodes "childs" with this same product type as element, so each child product may
			 * carry its own children.
			 */
			private val listOfProductGetResponseAdapter: JsonAdapter<List<ProductGetResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductGetResponse::class.java), emptySet(), "products")

			public override fun fromJson(reader: JsonReader): ProductGetResponse {
		// Null locals mark keys not yet seen; the required ones are checked after the loop.
		var id: String? = null
		var idParent: String? = null
		var productType: ProductTypeEnum? = null
		var basicInformation: ProductGetResponse.BasicInformationResponse? = null
		var priceInformation: ProductGetResponse.PriceInformationResponse? = null
		var stockInformation: ProductGetResponse.StockInformationResponse? = null
		var typeVariants: List<ProductGetResponse.TypeVariantResponse>? = null
		var bundleItems: List<ProductGetResponse.BundleItemResponse>? = null
		var products: List<ProductGetResponse>? = null
		var idPreparationArea: String? = null
		// Bit 1 is cleared once "parentId" is read; otherwise its default value is applied
		var `mask0`: Int = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				0 -> {
					id = this.stringAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("id", "id", reader)
				}
				1 -> {
					idParent = this.nullableStringAdapter.fromJson(reader)
					// `0xfffffffd` is all ones except bit 1. The bit is cleared even when the
					// value is JSON null, so an explicit null keeps idParent null, while an absent
					// key lets the constructor default apply.
					`mask0` = `mask0` and 0xfffffffd.toInt()
				}
				2 -> {
					productType = this.productTypeEnumAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("productType", "productType", reader)
				}
				3 -> {
					basicInformation = this.basicInformationResponseAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("basicInformation", "basicInformation",
							reader)
				}
				4 -> {
					priceInformation = this.priceInformationResponseAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("priceInformation", "priceInformation",
							reader)
				}
				5 -> {
					stockInformation = this.stockInformationResponseAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("stockInformation", "stockInformation",
							reader)
				}
				6 -> {
					typeVariants = this.listOfTypeVariantResponseAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("typeVariants", "variantTypes", reader)
				}
				7 -> {
					bundleItems = this.listOfBundleItemResponseAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("bundleItems", "sections", reader)
				}
				8 -> {
					products = this.listOfProductGetResponseAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("products", "childs", reader)
				}
				9 -> {
					// Unlike "parentId", this key does not touch the mask; absent or null both
					// leave the local null.
					idPreparationArea = this.nullableStringAdapter.fromJson(reader)
				}
				else -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// A mask equal to `0xfffffffd` means "parentId" was read, so every argument is known and
		// the primary constructor is called without reflection.
		return if (`mask0` == 0xfffffffd.toInt()) {
			ProductGetResponse(
					id = id ?: throw Util.missingProperty("id", "id", reader),
					idParent = idParent,
					productType = productType ?: throw Util.missingProperty("productType", "productType", reader),
					basicInformation = basicInformation ?:
					throw Util.missingProperty("basicInformation", "basicInformation", reader),
					priceInformation = priceInformation ?:
					throw Util.missingProperty("priceInformation", "priceInformation", reader),
					stockInformation = stockInformation ?:
					throw Util.missingProperty("stockInformation", "stockInformation", reader),
					typeVariants = typeVariants ?: throw Util.missingProperty("typeVariants", "variantTypes", reader),
					bundleItems = bundleItems ?: throw Util.missingProperty("bundleItems", "sections", reader),
					products = products ?: throw Util.missingProperty("products", "childs", reader),
					idGlobalPreparationArea = idPreparationArea
			)
		} else {
			// Here "parentId" was absent and the mask is still -1. The synthetic constructor takes
			// the ten values plus the Int mask and a marker parameter; set bit 1 tells it to
			// substitute the default for idParent, so the null passed for it is ignored.
			val constructorRef: Constructor<ProductGetResponse> = this.constructorRef ?: ProductGetResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, ProductTypeEnum::class.java, ProductGetResponse.BasicInformationResponse::class.java, ProductGetResponse.PriceInformationResponse::class.java, ProductGetResponse.StockInformationResponse::class.java, List::class.java, List::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
														// Required properties are still checked before the
														// call, and the trailing null fills the marker
														// parameter.
														constructorRef.newInstance(
					id ?: throw Util.missingProperty("id", "id", reader),
					idParent,
					productType ?: throw Util.missingProperty("productType", "productType", reader),
					basicInformation ?: throw Util.missingProperty("basicInformation", "basicInformation", reader),
					priceInformation ?: throw Util.missingProperty("priceInformation", "priceInformation", reader),
					stockInformation ?: throw Util.missingProperty("stockInformation", "stockInformation", reader),
					typeVariants ?: throw Util.missingProperty("typeVariants", "variantTypes", reader),
					bundleItems ?: throw Util.missingProperty("bundleItems", "sections", reader),
					products ?: throw Util.missingProperty("products", "childs", reader),
					idPreparationArea,
					`mask0`,
					null
			)
		}
	}

	/**
	 * Writes all ten keys under their JSON names, recursing into child products through the list
	 * adapter.
	 */
	public override fun toJson(writer: JsonWriter, value_: ProductGetResponse?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("id")
		this.stringAdapter.toJson(writer, value_.id)
		// Whether null parentId or globalAreaOfPreparationArea values appear in the output depends
		// on the writer's serializeNulls setting.
		writer.name("parentId")
		this.nullableStringAdapter.toJson(writer, value_.idParent)
		writer.name("productType")
		this.productTypeEnumAdapter.toJson(writer, value_.productType)
		writer.name("basicInformation")
		this.basicInformationResponseAdapter.toJson(writer, value_.basicInformation)
		writer.name("priceInformation")
		this.priceInformationResponseAdapter.toJson(writer, value_.priceInformation)
		writer.name("stockInformation")
		this.stockInformationResponseAdapter.toJson(writer, value_.stockInformation)
		writer.name("variantTypes")
		this.listOfTypeVariantResponseAdapter.toJson(writer, value_.typeVariants)
		writer.name("sections")
		this.listOfBundleItemResponseAdapter.toJson(writer, value_.bundleItems)
		writer.name("childs")
		this.listOfProductGetResponseAdapter.toJson(writer, value_.products)
		writer.name("globalAreaOfPreparationArea")
		this.nullableStringAdapter.toJson(writer, value_.idGlobalPreparationArea)
		writer.endObject()
	}
}

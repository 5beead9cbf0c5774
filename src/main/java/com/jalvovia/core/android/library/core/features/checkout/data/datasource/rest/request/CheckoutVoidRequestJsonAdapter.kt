/*
 * Reads and writes CheckoutVoidRequest as a JSON object through Moshi, using list, enum and string
 * adapters that are looked up once at construction. fromJson collects the five keys into nullable
 * locals. It then calls the primary constructor, or, when "reason" was absent, the Kotlin
 * default-arguments constructor found by reflection and driven by a bitmask. toJson writes the
 * five keys in declaration order.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.SaleVoidReasonTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheckoutVoidRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CheckoutVoidRequest>() {
    public override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(").append("CheckoutVoidRequest").append(')')
        }

    /**
     * The indexes, from 0 for "productsToRestore" to 4 for "warehouseId", must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("productsToRestore", "reason", "reasonType", "localId",
            "warehouseId")

    private val listOfProductToRestockRequestAdapter:
        JsonAdapter<List<CheckoutVoidRequest.ProductToRestockRequest>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        CheckoutVoidRequest.ProductToRestockRequest::class.java), emptySet(), "productsToRestock")

    /**
     * Shared by "reason" and "warehouseId"; a JSON null yields null here instead of an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "saleVoidReason")

    private val saleVoidReasonTypeEnumAdapter:
        JsonAdapter<SaleVoidReasonTypeEnum> = moshi.adapter(SaleVoidReasonTypeEnum::class.java, emptySet(),
            "saleVoidReasonType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "idEstablishment")

    @Volatile
    private var constructorRef: Constructor<CheckoutVoidRequest>? = null

    public override fun fromJson(reader: JsonReader): CheckoutVoidRequest {
        // Every bit starts set. Bit 1 (value 2) stands for saleVoidReason, parameter index 1, and
        // is cleared once "reason" is read. With "reason" present, -1 and 0xfffffffd gives
        // 0xfffffffd (-3); without it, mask0 stays -1.
        var mask0 = -1
        var productsToRestock: List<CheckoutVoidRequest.ProductToRestockRequest>? = null
        var saleVoidReason: String? = null
        var saleVoidReasonType: SaleVoidReasonTypeEnum? = null
        var idEstablishment: String? = null
        var idWarehouse: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> productsToRestock = listOfProductToRestockRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productsToRestock", "productsToRestore", reader)

                1 -> {
                    saleVoidReason = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // counts as supplied and bypasses the default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> saleVoidReasonType = saleVoidReasonTypeEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saleVoidReasonType", "reasonType", reader)

                3 -> idEstablishment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idEstablishment", "localId", reader)

                // A missing and a null "warehouseId" both leave null without error, because the
                // property is nullable and has no default.
                4 -> idWarehouse = nullableStringAdapter.fromJson(reader)

                else -> false
            }
        }
        reader.endObject()
        // The mask equals this value only when "reason" was seen, so every argument is known and
        // no reflection is needed.
        if (mask0 == 0xfffffffd.toInt()) {
            return CheckoutVoidRequest(
                productsToRestock = productsToRestock
                    ?: throw Util.missingProperty("productsToRestock", "productsToRestore", reader),
                saleVoidReason = saleVoidReason,
                saleVoidReasonType = saleVoidReasonType
                    ?: throw Util.missingProperty("saleVoidReasonType", "reasonType", reader),
                idEstablishment = idEstablishment ?: throw Util.missingProperty("idEstablishment",
                    "localId", reader),
                idWarehouse = idWarehouse
            )
        } else {
            // Reached when "reason" was absent; in the common case the constructor is looked up
            // once per adapter instance and then reused.
            val localConstructor: Constructor<CheckoutVoidRequest> = this.constructorRef ?:
                kotlin.run {
                    val localIt = kotlin.run {
                        val localIt = CheckoutVoidRequest::class.java
                        // The five property types in declaration order, then the Int mask and the
                        // marker class that Kotlin appends to a constructor with defaults.
                        // Changing the data class parameters requires changing this list.
                        val list = listOf(*arrayOf<Class<*>?>(List::class.java, String::class.java,
                                SaleVoidReasonTypeEnum::class.java, String::class.java,
                                String::class.java, Int::class.javaPrimitiveType!!,
                                Util.DEFAULT_CONSTRUCTOR_MARKER))
                        localIt.getDeclaredConstructor(*list.toTypedArray())
                    }
                    this.constructorRef = localIt
                    localIt
                }
            // Required fields are still checked before the call. Passing mask0 = -1 leaves bit 1
            // set, so the constructor substitutes the default null for saleVoidReason, and the
            // trailing null fills the marker slot.
            return localConstructor.newInstance(productsToRestock
                ?: throw Util.missingProperty("productsToRestock", "productsToRestore", reader),
                saleVoidReason, saleVoidReasonType
                ?: throw Util.missingProperty("saleVoidReasonType", "reasonType", reader),
                idEstablishment ?: throw Util.missingProperty("idEstablishment", "localId", reader),
                idWarehouse, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: CheckoutVoidRequest?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productsToRestore")
        listOfProductToRestockRequestAdapter.toJson(writer, value_.productsToRestock)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value_.saleVoidReason)
        writer.name("reasonType")
        saleVoidReasonTypeEnumAdapter.toJson(writer, value_.saleVoidReasonType)
        writer.name("localId")
        stringAdapter.toJson(writer, value_.idEstablishment)
        writer.name("warehouseId")
        nullableStringAdapter.toJson(writer, value_.idWarehouse)
        writer.endObject()
    }
}

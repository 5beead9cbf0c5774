/*
 * Serializes DeviceUpdateCashRegisterOpenState to a JSON object and parses it back; the object has
 * one required Boolean and two optional strings. fromJson walks the keys and matches them by index
 * against the options table. Only the Boolean is checked for presence and non-null, while the
 * string fields stay null when they are absent or JSON null. toJson writes the three keys in a
 * fixed order and passes null ids to the nullable adapter.
 */
package com.jalvovia.core.android.library.core.features.device.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceUpdateCashRegisterOpenStateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceUpdateCashRegisterOpenState>() {

    /**
     * Index 0 maps to value, the key for isCashRegisterOpen, while the two id keys match their
     * property names exactly.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "value",
        "idCashFlowCurrentGroupNational",
        "idCashFlowCurrentGroupForeign"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(), "isCashRegisterOpen"
    )

    /**
     * Typed String?, so a JSON null comes back as null and is stored as is instead of being
     * rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "idCashFlowCurrentGroupNational"
    )

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("DeviceUpdateCashRegisterOpenState").append(')')
    }

    override fun fromJson(reader: JsonReader): DeviceUpdateCashRegisterOpenState {
        var isOpen: Boolean? = null
        var idCashFlowCurrentGroupNational: String? = null
        var idCashFlowCurrentGroupForeign: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isOpen = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCashRegisterOpen", "value", reader)
                // There is no null check here: {"idCashFlowCurrentGroupNational": null} and a
                // missing key both leave the field null.
                1 -> idCashFlowCurrentGroupNational = nullableStringAdapter.fromJson(reader)
                2 -> idCashFlowCurrentGroupForeign = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"value": true} alone yields isCashRegisterOpen true with both ids null;
        // without value, this line throws missingProperty.
        return DeviceUpdateCashRegisterOpenState(
            isCashRegisterOpen = isOpen ?: throw Util.missingProperty("isCashRegisterOpen", "value", reader),
            idCashFlowCurrentGroupNational = idCashFlowCurrentGroupNational,
            idCashFlowCurrentGroupForeign = idCashFlowCurrentGroupForeign
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeviceUpdateCashRegisterOpenState?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        booleanAdapter.toJson(writer, value_.isCashRegisterOpen)
        // The id keys are written even when their values are null, and the writer's null settings
        // decide whether they appear.
        writer.name("idCashFlowCurrentGroupNational")
        nullableStringAdapter.toJson(writer, value_.idCashFlowCurrentGroupNational)
        writer.name("idCashFlowCurrentGroupForeign")
        nullableStringAdapter.toJson(writer, value_.idCashFlowCurrentGroupForeign)
        writer.endObject()
    }
}

/*
 * Converts AccountBuyDeviceRequest to and from JSON with Moshi by mapping each JSON key to its
 * property. Reading gathers the four fields into nullable locals and builds the object only after
 * the whole JSON object is consumed. It throws if any field was explicitly null or absent. Writing
 * emits the keys in a fixed order, and a single String adapter serves all three text fields.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.DeviceTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AccountBuyDeviceRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountBuyDeviceRequest>() {
    /**
     * The order of these names fixes the indices that selectName returns, so the branches 0 to 3
     * in fromJson must follow the same order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("cardToken", "localId", "deviceName", "deviceType")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet<Annotation>(), "cardToken"
    )
    private val deviceTypeEnumAdapter: JsonAdapter<DeviceTypeEnum> = moshi.adapter<DeviceTypeEnum>(
        DeviceTypeEnum::class.java,
        emptySet<Annotation>(), "deviceType"
    )

    override fun fromJson(reader: JsonReader): AccountBuyDeviceRequest {
        var cardToken: String? = null
        var idEstablishment: String? = null
        var name: String? = null
        var deviceType: DeviceTypeEnum? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value wins, because each branch simply reassigns
            // its local. An explicit JSON null fails at once with unexpectedNull, which names both
            // the property and the JSON key.
            when (reader.selectName(options)) {
                0 -> cardToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "cardToken", "cardToken", reader
                )
                1 -> idEstablishment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "idEstablishment", "localId", reader
                )
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "deviceName", reader
                )
                3 -> deviceType = deviceTypeEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "deviceType", "deviceType", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returning -1 leaves the unmatched name unread, so skipName must
                    // come before skipValue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only here. For example,
        // {"cardToken":"t","localId":"A","deviceType":...} ends the loop with name still null, so
        // missingProperty reports name with JSON key deviceName.
        return AccountBuyDeviceRequest(
            cardToken = cardToken ?: throw Util.missingProperty("cardToken", "cardToken", reader),
            idEstablishment = idEstablishment ?: throw Util.missingProperty(
                "idEstablishment", "localId", reader
            ),
            name = name ?: throw Util.missingProperty("name", "deviceName", reader),
            deviceType = deviceType ?: throw Util.missingProperty("deviceType", "deviceType", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccountBuyDeviceRequest?) {
        // A null value throws instead of writing JSON null; nullable use needs this adapter
        // wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in the order cardToken, localId, deviceName, deviceType, and
        // localId and deviceName carry the renamed properties.
        writer.beginObject()
        writer.name("cardToken")
        stringAdapter.toJson(writer, value_.cardToken)
        writer.name("localId")
        stringAdapter.toJson(writer, value_.idEstablishment)
        writer.name("deviceName")
        stringAdapter.toJson(writer, value_.name)
        writer.name("deviceType")
        deviceTypeEnumAdapter.toJson(writer, value_.deviceType)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AccountBuyDeviceRequest)"
    }
}

/*
 * Converts OnBoardingCreateEbillingSetupRequest to and from JSON with Moshi's streaming API,
 * following the same pattern as the commerce code adapter. The billing configuration enum and the
 * two nested request types are each handled by a delegate adapter fetched from Moshi at
 * construction. Serializing this object therefore also depends on Moshi supplying adapters for
 * EstablishmentRequest and DeviceRequest. All three keys are required, and none may be null.
 */
package com.jalvovia.core.android.library.core.features.on_boarding.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.PseBillingConfigurationEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OnBoardingCreateEbillingSetupRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnBoardingCreateEbillingSetupRequest>() {

    /**
     * The index order must match the when branches: 0 is billingConfiguration, 1 is local and 2 is
     * device.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billingConfiguration",
        "local", "device")

    private val pseBillingConfigurationEnumAdapter: JsonAdapter<PseBillingConfigurationEnum> =
        moshi.adapter<PseBillingConfigurationEnum>(PseBillingConfigurationEnum::class.java,
        emptySet(), "pseBillingConfiguration")
    
    private val establishmentRequestAdapter:
            JsonAdapter<OnBoardingCreateEbillingSetupRequest.EstablishmentRequest> =
        moshi.adapter<OnBoardingCreateEbillingSetupRequest.EstablishmentRequest>(
            OnBoardingCreateEbillingSetupRequest.EstablishmentRequest::class.java,
            emptySet(), "establishment")
    
    private val deviceRequestAdapter:
            JsonAdapter<OnBoardingCreateEbillingSetupRequest.DeviceRequest> =
        moshi.adapter<OnBoardingCreateEbillingSetupRequest.DeviceRequest>(
            OnBoardingCreateEbillingSetupRequest.DeviceRequest::class.java,
            emptySet(), "device")

    /**
     * The capacity 58 is the exact result length: 21 for the prefix, 36 for the class name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("OnBoardingCreateEbillingSetupRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): OnBoardingCreateEbillingSetupRequest {
        var pseBillingConfiguration: PseBillingConfigurationEnum? = null
        var establishment: OnBoardingCreateEbillingSetupRequest.EstablishmentRequest? = null
        var device: OnBoardingCreateEbillingSetupRequest.DeviceRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pseBillingConfiguration = pseBillingConfigurationEnumAdapter.fromJson(reader)
                    if (pseBillingConfiguration == null) {
                        throw Util.unexpectedNull("pseBillingConfiguration", "billingConfiguration",
                            reader)
                    }
                }

                1 -> {
                    // The nested object under the key "local" is decoded whole by the delegate
                    // adapter and stored as establishment.
                    establishment = establishmentRequestAdapter.fromJson(reader)
                    if (establishment == null) {
                        throw Util.unexpectedNull("establishment", "local", reader)
                    }
                }

                2 -> {
                    device = deviceRequestAdapter.fromJson(reader)
                    if (device == null) {
                        throw Util.unexpectedNull("device", "device", reader)
                    }
                }

                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are passed by position, so they must stay in the constructor's parameter
        // order; any missing key throws here, after the object has been fully read.
        var result = OnBoardingCreateEbillingSetupRequest(pseBillingConfiguration ?:
                throw Util.missingProperty("pseBillingConfiguration", "billingConfiguration",
                    reader), establishment ?: throw Util.missingProperty("establishment",
                        "local", reader), device ?: throw Util.missingProperty("device", "device",
                            reader))

        return result
    }


    override fun toJson(writer: JsonWriter, value: OnBoardingCreateEbillingSetupRequest?) {
        // Null requests are rejected; wrap the adapter with nullSafe() to write a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billingConfiguration")
        pseBillingConfigurationEnumAdapter.toJson(writer, value.pseBillingConfiguration)


        // establishment is written under the key "local" so that fromJson reads it back at index
        // 1.
        writer.name("local")
        establishmentRequestAdapter.toJson(writer, value.establishment)


        writer.name("device")
        deviceRequestAdapter.toJson(writer, value.device)


        writer.endObject()
    }
}

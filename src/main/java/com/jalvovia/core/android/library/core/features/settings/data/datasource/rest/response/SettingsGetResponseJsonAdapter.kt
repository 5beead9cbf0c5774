/*
 * Converts the settings response between JSON and SettingsGetResponse using Moshi's streaming
 * reader and writer. Each of the ten sections is handed to its own adapter, taken from the Moshi
 * instance at construction, so each section's own JSON shape is defined by its type's adapter.
 * Reading matches names against a prebuilt options table and collects each section into a local.
 * The object is built only after the closing brace is consumed. Company, establishment and device
 * are required, while the other seven may be absent or null. Writing emits all ten keys in a fixed
 * order.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingsGetResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SettingsGetResponse>() {
    /**
     * Positions in this list are the indices selectName returns and that the when branches in
     * fromJson switch on, so reordering or inserting a name here must be matched there; for
     * example, "device" is index 4 and "ads" is index 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("company",
        "establishment", "warehouse", "nps", "device", "counterPointSale", "mobilePointSale",
        "singleSelfService", "ads", "subscription")

    /**
     * Company, establishment and device use non-null adapters; a JSON null read through them is
     * turned into an exception in fromJson rather than stored.
     */
    private val companyResponseAdapter: JsonAdapter<SettingsGetResponse.CompanyResponse> =
        moshi.adapter(SettingsGetResponse.CompanyResponse::class.java, emptySet(), "company")

    private val establishmentResponseAdapter: JsonAdapter<SettingsGetResponse.EstablishmentResponse> =
        moshi.adapter(SettingsGetResponse.EstablishmentResponse::class.java, emptySet(),
            "establishment")

    /**
     * The optional sections use nullable adapters, so a JSON null simply leaves the matching local
     * null.
     */
    private val nullableWarehouseResponseAdapter: JsonAdapter<SettingsGetResponse.WarehouseResponse?>
        = moshi.adapter(SettingsGetResponse.WarehouseResponse::class.java, emptySet(), "warehouse")

    private val nullableNpsResponseAdapter: JsonAdapter<SettingsGetResponse.NpsResponse?> =
        moshi.adapter(SettingsGetResponse.NpsResponse::class.java, emptySet(), "nps")

    private val deviceResponseAdapter: JsonAdapter<SettingsGetResponse.DeviceResponse> =
        moshi.adapter(SettingsGetResponse.DeviceResponse::class.java, emptySet(),
            "device")

    /**
     * The JSON key for this section is counterPointSale, as listed in options and written in
     * toJson, while the constructed property is counterPointOfSale.
     */
    private val nullableCounterPointSaleResponseAdapter:
        JsonAdapter<SettingsGetResponse.CounterPointSaleResponse?> =
        moshi.adapter(SettingsGetResponse.CounterPointSaleResponse::class.java, emptySet(),
            "counterPointOfSale")

    private val nullableMobilePointSaleResponseAdapter:
        JsonAdapter<SettingsGetResponse.MobilePointSaleResponse?> =
        moshi.adapter(SettingsGetResponse.MobilePointSaleResponse::class.java, emptySet(),
            "mobilePointOfSale")

    private val nullableSingleSelfServiceResponseAdapter:
        JsonAdapter<SettingsGetResponse.SingleSelfServiceResponse?> =
        moshi.adapter(SettingsGetResponse.SingleSelfServiceResponse::class.java, emptySet(),
            "singleSelfService")

    private val nullableAdsResponseAdapter: JsonAdapter<SettingsGetResponse.AdsResponse?> =
        moshi.adapter(SettingsGetResponse.AdsResponse::class.java, emptySet(), "ads")

    private val nullableSubscriptionResponseAdapter:
        JsonAdapter<SettingsGetResponse.SubscriptionResponse?> =
        moshi.adapter(SettingsGetResponse.SubscriptionResponse::class.java, emptySet(),
            "subscription")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SettingsGetResponse").append(')')
    }

    /**
     * Reads one JSON object whose keys may come in any order; a repeated key overwrites the
     * earlier value because each match only reassigns its local.
     */
    override fun fromJson(reader: JsonReader): SettingsGetResponse {
        reader.beginObject()
        var company: SettingsGetResponse.CompanyResponse? = null
        var establishment: SettingsGetResponse.EstablishmentResponse? = null
        var warehouse: SettingsGetResponse.WarehouseResponse? = null
        var nps: SettingsGetResponse.NpsResponse? = null
        var device: SettingsGetResponse.DeviceResponse? = null
        var counterPointSale: SettingsGetResponse.CounterPointSaleResponse? = null
        var mobilePointSale: SettingsGetResponse.MobilePointSaleResponse? = null
        var singleSelfService: SettingsGetResponse.SingleSelfServiceResponse? = null
        var ads: SettingsGetResponse.AdsResponse? = null
        var subscription: SettingsGetResponse.SubscriptionResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required section that is present but null fails at once with unexpectedNull,
                // instead of reaching the missing-property check below.
                0 -> company = companyResponseAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("company", "company", reader)
                1 -> establishment = establishmentResponseAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("establishment", "establishment", reader)
                // Optional sections accept JSON null, which ends up the same as the key being
                // absent.
                2 -> warehouse = nullableWarehouseResponseAdapter.fromJson(reader)
                3 -> nps = nullableNpsResponseAdapter.fromJson(reader)
                4 -> device = deviceResponseAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("device", "device", reader)
                5 -> counterPointSale = nullableCounterPointSaleResponseAdapter.fromJson(reader)
                6 -> mobilePointSale = nullableMobilePointSaleResponseAdapter.fromJson(reader)
                7 -> singleSelfService = nullableSingleSelfServiceResponseAdapter.fromJson(reader)
                8 -> ads = nullableAdsResponseAdapter.fromJson(reader)
                9 -> subscription = nullableSubscriptionResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed so the reader stops on the next
                    // name; skipping only the name would leave the value to be read as a key.
                    reader.skipValue()
                }
            }
        }
        // The object must be closed before construction so the reader sits past this object when
        // control returns to the caller.
        reader.endObject()
        // Required sections that never appeared throw missingProperty here; for example, a body
        // with only company and establishment fails on device.
        return SettingsGetResponse(
            company = company ?: throw Util.missingProperty("company", "company", reader),
            establishment = establishment ?: throw Util.missingProperty("establishment",
                "establishment", reader),
            warehouse = warehouse,
            nps = nps,
            device = device ?: throw Util.missingProperty("device", "device", reader),
            counterPointOfSale = counterPointSale,
            mobilePointOfSale = mobilePointSale,
            singleSelfService = singleSelfService,
            ads = ads,
            subscription = subscription
        )
    }

    /**
     * A null top-level value is rejected; wrapping this adapter with nullSafe() writes JSON null
     * instead.
     */
    override fun toJson(writer: JsonWriter, value_: SettingsGetResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, even for null optional sections, so the output always has ten
        // names; the value written for a null section depends on its nested adapter.
        writer.beginObject()
        writer.name("company")
        companyResponseAdapter.toJson(writer, value_.company)
        writer.name("establishment")
        establishmentResponseAdapter.toJson(writer, value_.establishment)
        writer.name("warehouse")
        nullableWarehouseResponseAdapter.toJson(writer, value_.warehouse)
        writer.name("nps")
        nullableNpsResponseAdapter.toJson(writer, value_.nps)
        writer.name("device")
        deviceResponseAdapter.toJson(writer, value_.device)
        // Written under the same key that fromJson reads, so this section survives a round trip.
        writer.name("counterPointSale")
        nullableCounterPointSaleResponseAdapter.toJson(writer, value_.counterPointOfSale)
        writer.name("mobilePointSale")
        nullableMobilePointSaleResponseAdapter.toJson(writer, value_.mobilePointOfSale)
        writer.name("singleSelfService")
        nullableSingleSelfServiceResponseAdapter.toJson(writer, value_.singleSelfService)
        writer.name("ads")
        nullableAdsResponseAdapter.toJson(writer, value_.ads)
        writer.name("subscription")
        nullableSubscriptionResponseAdapter.toJson(writer, value_.subscription)
        writer.endObject()
    }
}

/*
 * Converts ExceptionRequest to and from JSON by hand, mapping sixteen JSON keys to constructor
 * arguments. fromJson walks the object once, turns each key into an index through the options
 * table and hands each value to a typed delegate adapter fetched from moshi at construction. Only
 * after the object closes does it check that the three required fields arrived. toJson writes the
 * same keys in the same order through the same delegates, so a written value reads back equal as
 * long as the delegates round-trip.
 */
package com.jalvovia.base.android.library.logger.features.logger.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.AppEnum
import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

/**
 * Delegates are looked up once here, so the Moshi instance passed in must already supply adapters
 * for Date and the three enums, or construction fails.
 */
class ExceptionRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExceptionRequest>() {

    // Configuración de opciones para leer/escribir campos JSON
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "issueDate",
            "idDevice",
            "deviceName",
            "idChannel",
            "idApp",
            "idCompany",
            "companyBusinessName",
            "companyTypeDocumentIdentity",
            "companyDocumentIdentityNumber",
            "idEstablishment",
            "establishmentName",
            "exStackTrace",
            "exMessage",
            "versionCode",
            "versionName"
        )

    // Adaptadores básicos reutilizados
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val dateAdapter: JsonAdapter<Date> =
        moshi.adapter(Date::class.java, emptySet(), "issueDate")

    /**
     * Shared by all ten nullable String properties; the last argument only names a field in
     * Moshi's lookup errors and does not tie the adapter to idDevice.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "idDevice")

    // ✅ Adaptadores para enums
    private val nullableChannelEnumAdapter: JsonAdapter<ChannelEnum?> =
        moshi.adapter(ChannelEnum::class.java, emptySet(), "channel")

    private val nullableAppEnumAdapter: JsonAdapter<AppEnum?> =
        moshi.adapter(AppEnum::class.java, emptySet(), "app")

    private val nullableTypeDocumentIdentityEnumAdapter: JsonAdapter<TypeDocumentIdentityEnum?> =
        moshi.adapter(TypeDocumentIdentityEnum::class.java, emptySet(), "companyTypeDocumentIdentity")

    override fun toString(): String = "GeneratedJsonAdapter(ExceptionRequest)"

    /**
     * Keys may arrive in any order. A repeated key overwrites the earlier value, and an absent
     * nullable key leaves its property null.
     */
    override fun fromJson(reader: JsonReader): ExceptionRequest {
        reader.beginObject()

        // Every local starts null, even for required properties, so a missing key can be detected
        // after the loop.
        var id: String? = null
        var issueDate: Date? = null
        var idDevice: String? = null
        var deviceName: String? = null
        var channel: ChannelEnum? = null
        var app: AppEnum? = null
        var idCompany: String? = null
        var companyBusinessName: String? = null
        var companyTypeDocumentIdentity: TypeDocumentIdentityEnum? = null
        var companyDocumentIdentityNumber: String? = null
        var idEstablishment: String? = null
        var establishmentName: String? = null
        var exStackTrace: String? = null
        var exMessage: String? = null
        var versionCode: String? = null
        var versionName: String? = null

        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for an unknown key. The
            // branches depend on that position: idApp sits at index 5 and lands in app, so
            // inserting a key into options without renumbering shifts every later branch.
            when (reader.selectName(options)) {
                // A JSON null for a required key fails at once with unexpectedNull, before the
                // rest of the object is read.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> issueDate = dateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("issueDate", "issueDate", reader)
                2 -> idDevice = nullableStringAdapter.fromJson(reader)
                3 -> deviceName = nullableStringAdapter.fromJson(reader)

                // ✅ deserializar el enum
                4 -> channel = nullableChannelEnumAdapter.fromJson(reader)
                5 -> app = nullableAppEnumAdapter.fromJson(reader)

                6 -> idCompany = nullableStringAdapter.fromJson(reader)
                7 -> companyBusinessName = nullableStringAdapter.fromJson(reader)

                // ✅ deserializar el enum
                8 -> companyTypeDocumentIdentity = nullableTypeDocumentIdentityEnumAdapter.fromJson(reader)

                9 -> companyDocumentIdentityNumber = nullableStringAdapter.fromJson(reader)
                10 -> idEstablishment = nullableStringAdapter.fromJson(reader)
                11 -> establishmentName = nullableStringAdapter.fromJson(reader)
                12 -> exStackTrace = nullableStringAdapter.fromJson(reader)
                13 -> exMessage = nullableStringAdapter.fromJson(reader)
                14 -> versionCode = nullableStringAdapter.fromJson(reader)
                15 -> versionName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("versionName", "versionName", reader)

                -1 -> {
                    // An unknown key is skipped name first, then value, so extra fields in the
                    // input are tolerated rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Required keys that never appeared are caught only here, after endObject. missingProperty
        // names the first one missing, checked in the order id, issueDate, versionName.
        if (id == null) throw Util.missingProperty("id", "id", reader)
        if (issueDate == null) throw Util.missingProperty("issueDate", "issueDate", reader)
        if (versionName == null) throw Util.missingProperty("versionName", "versionName", reader)

        return ExceptionRequest(
            id = id,
            issueDate = issueDate,
            idDevice = idDevice,
            deviceName = deviceName,
            channel = channel,
            app = app,
            idCompany = idCompany,
            companyBusinessName = companyBusinessName,
            companyTypeDocumentIdentity = companyTypeDocumentIdentity,
            companyDocumentIdentityNumber = companyDocumentIdentityNumber,
            idEstablishment = idEstablishment,
            establishmentName = establishmentName,
            exStackTrace = exStackTrace,
            exMessage = exMessage,
            versionCode = versionCode,
            versionName = versionName
        )
    }

    /**
     * Output keys must match the names in options for fromJson to map them back; channel and app
     * are written as idChannel and idApp.
     */
    override fun toJson(writer: JsonWriter, value: ExceptionRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Each value goes through the same delegate the reader uses for that key, so the date and
        // enum encodings match on both sides.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("issueDate")
        dateAdapter.toJson(writer, value.issueDate)

        writer.name("idDevice")
        nullableStringAdapter.toJson(writer, value.idDevice)

        writer.name("deviceName")
        nullableStringAdapter.toJson(writer, value.deviceName)

        // ✅ serializar el enum
        writer.name("idChannel")
        nullableChannelEnumAdapter.toJson(writer, value.channel)

        writer.name("idApp")
        nullableAppEnumAdapter.toJson(writer, value.app)

        writer.name("idCompany")
        nullableStringAdapter.toJson(writer, value.idCompany)

        writer.name("companyBusinessName")
        nullableStringAdapter.toJson(writer, value.companyBusinessName)

        // ✅ serializar el enum
        writer.name("companyTypeDocumentIdentity")
        nullableTypeDocumentIdentityEnumAdapter.toJson(writer, value.companyTypeDocumentIdentity)

        writer.name("companyDocumentIdentityNumber")
        nullableStringAdapter.toJson(writer, value.companyDocumentIdentityNumber)

        writer.name("idEstablishment")
        nullableStringAdapter.toJson(writer, value.idEstablishment)

        writer.name("establishmentName")
        nullableStringAdapter.toJson(writer, value.establishmentName)

        writer.name("exStackTrace")
        nullableStringAdapter.toJson(writer, value.exStackTrace)

        writer.name("exMessage")
        nullableStringAdapter.toJson(writer, value.exMessage)

        writer.name("versionCode")
        nullableStringAdapter.toJson(writer, value.versionCode)

        writer.name("versionName")
        // versionName uses the non-null delegate, mirroring the reader's rule that it be present
        // and non-null.
        stringAdapter.toJson(writer, value.versionName)

        writer.endObject()
    }
}

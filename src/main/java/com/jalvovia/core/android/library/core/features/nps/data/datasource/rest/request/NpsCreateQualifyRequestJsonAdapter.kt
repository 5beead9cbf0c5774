/*
 * Converts NpsCreateQualifyRequest to and from JSON field by field, using one delegate adapter per
 * property type that it fetches from Moshi when the adapter is built. Reading matches each JSON
 * name against a fixed options table and keeps each value in a nullable local. Only after the
 * object ends does it check that every required value arrived. Writing emits all twelve names in a
 * fixed order. The index order of the options table must stay in step with the branches of the
 * when in fromJson.
 */
package com.jalvovia.core.android.library.core.features.nps.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.NpsAppliedModuleEnum
import com.jalvovia.common.android.library.enums.NpsQualifyOriginEnum
import com.jalvovia.common.android.library.enums.NpsRatingStyleEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

/**
 * All delegates are requested in the constructor, so a type Moshi cannot adapt, such as Date with
 * no adapter registered, makes construction throw rather than the first read.
 */
internal class NpsCreateQualifyRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NpsCreateQualifyRequest>() {
  /**
   * selectName returns the position of the matched name in this list, so inserting or reordering a
   * name shifts the meaning of every numbered branch in fromJson; a name not in the list yields
   * -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("npsId", "score",
      "issueDate", "appliedModule", "ratingStyle", "qualificationOrigin", "shippingType",
      "channelId", "saleId", "companyId", "localId", "deviceId")

  /**
   * Shared by npsId, companyId, localId and deviceId; the third argument only names the property
   * in Moshi error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "score")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter<Date>(Date::class.java, emptySet(),
      "issueDate")

  private val npsAppliedModuleEnumAdapter: JsonAdapter<NpsAppliedModuleEnum> =
      moshi.adapter<NpsAppliedModuleEnum>(NpsAppliedModuleEnum::class.java, emptySet(),
      "npsAppliedModule")

  private val npsRatingStyleEnumAdapter: JsonAdapter<NpsRatingStyleEnum> =
      moshi.adapter<NpsRatingStyleEnum>(NpsRatingStyleEnum::class.java, emptySet(),
      "npsRatingStyle")

  private val npsQualifyOriginEnumAdapter: JsonAdapter<NpsQualifyOriginEnum> =
      moshi.adapter<NpsQualifyOriginEnum>(NpsQualifyOriginEnum::class.java, emptySet(),
      "npsQualifyOrigin")

  private val shippingTypeEnumAdapter: JsonAdapter<ShippingTypeEnum> =
      moshi.adapter<ShippingTypeEnum>(ShippingTypeEnum::class.java, emptySet(), "shippingType")

  private val channelEnumAdapter: JsonAdapter<ChannelEnum> =
      moshi.adapter<ChannelEnum>(ChannelEnum::class.java, emptySet(), "channel")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "idCheckout")

  /**
   * buildString is presized to 45, the exact length of GeneratedJsonAdapter( (21) plus
   * NpsCreateQualifyRequest (23) plus the closing parenthesis (1).
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("NpsCreateQualifyRequest").append(')') }

  /**
   * If a key appears twice, the later value wins, because each branch simply reassigns its local.
   */
  override fun fromJson(reader: JsonReader): NpsCreateQualifyRequest {
    reader.beginObject()
    // Every local starts null so that, after the loop, null means the key never appeared; an
    // explicit JSON null for a required key is rejected earlier, inside the loop.
    var id: String? = null
    var score: Int? = null
    var issueDate: Date? = null
    var npsAppliedModule: NpsAppliedModuleEnum? = null
    var npsRatingStyle: NpsRatingStyleEnum? = null
    var npsQualifyOrigin: NpsQualifyOriginEnum? = null
    var shippingType: ShippingTypeEnum? = null
    var channel: ChannelEnum? = null
    var idCheckout: String? = null
    var idCompany: String? = null
    var idEstablishment: String? = null
    var idDevice: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // The elvis throw turns a JSON null into an error naming both the Kotlin property and the
        // JSON key, here id and npsId.
        0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "npsId", reader)
        1 -> score = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score",
            "score", reader)
        2 -> issueDate = this.dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issueDate",
            "issueDate", reader)
        3 -> npsAppliedModule = this.npsAppliedModuleEnumAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("npsAppliedModule", "appliedModule", reader)
        4 -> npsRatingStyle = this.npsRatingStyleEnumAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("npsRatingStyle", "ratingStyle", reader)
        5 -> npsQualifyOrigin = this.npsQualifyOriginEnumAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("npsQualifyOrigin", "qualificationOrigin", reader)
        6 -> shippingType = this.shippingTypeEnumAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("shippingType", "shippingType", reader)
        7 -> channel = this.channelEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel",
            "channelId", reader)
        // The result is stored as is, so "saleId": null leaves idCheckout null instead of
        // throwing, and an absent saleId gives the same result.
        8 -> idCheckout = this.nullableStringAdapter.fromJson(reader)
        9 -> idCompany = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idCompany",
            "companyId", reader)
        10 -> idEstablishment = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("idEstablishment", "localId", reader)
        11 -> idDevice = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idDevice",
            "deviceId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName consumes the unknown key and skipValue consumes its
          // whole value, nested objects included, so that the next hasNext sees the following key.
          reader.skipValue()
        }
      }
    }
    // The object is closed before the required checks, so a missing-property error is raised only
    // once the whole object has been read.
    reader.endObject()
    // For example, a body without localId reaches this point with idEstablishment null and throws
    // missingProperty naming idEstablishment and localId, while a body without saleId builds with
    // idCheckout null.
    return NpsCreateQualifyRequest(
        id = id ?: throw Util.missingProperty("id", "npsId", reader),
        score = score ?: throw Util.missingProperty("score", "score", reader),
        issueDate = issueDate ?: throw Util.missingProperty("issueDate", "issueDate", reader),
        npsAppliedModule = npsAppliedModule ?: throw Util.missingProperty("npsAppliedModule",
            "appliedModule", reader),
        npsRatingStyle = npsRatingStyle ?: throw Util.missingProperty("npsRatingStyle",
            "ratingStyle", reader),
        npsQualifyOrigin = npsQualifyOrigin ?: throw Util.missingProperty("npsQualifyOrigin",
            "qualificationOrigin", reader),
        shippingType = shippingType ?: throw Util.missingProperty("shippingType", "shippingType",
            reader),
        channel = channel ?: throw Util.missingProperty("channel", "channelId", reader),
        idCheckout = idCheckout,
        idCompany = idCompany ?: throw Util.missingProperty("idCompany", "companyId", reader),
        idEstablishment = idEstablishment ?: throw Util.missingProperty("idEstablishment",
            "localId", reader),
        idDevice = idDevice ?: throw Util.missingProperty("idDevice", "deviceId", reader)
    )
  }

  /**
   * Writes the keys in constructor order and always names saleId; when idCheckout is null,
   * nullableStringAdapter writes a JSON null, which JsonWriter drops together with its name unless
   * serializeNulls is enabled.
   */
  override fun toJson(writer: JsonWriter, value_: NpsCreateQualifyRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // There are no null checks for the other fields, because the Kotlin types of the data class
    // already guarantee that they are non-null.
    writer.beginObject()
    writer.name("npsId")
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("score")
    this.intAdapter.toJson(writer, value_.score)
    writer.name("issueDate")
    this.dateAdapter.toJson(writer, value_.issueDate)
    writer.name("appliedModule")
    this.npsAppliedModuleEnumAdapter.toJson(writer, value_.npsAppliedModule)
    writer.name("ratingStyle")
    this.npsRatingStyleEnumAdapter.toJson(writer, value_.npsRatingStyle)
    writer.name("qualificationOrigin")
    this.npsQualifyOriginEnumAdapter.toJson(writer, value_.npsQualifyOrigin)
    writer.name("shippingType")
    this.shippingTypeEnumAdapter.toJson(writer, value_.shippingType)
    writer.name("channelId")
    this.channelEnumAdapter.toJson(writer, value_.channel)
    writer.name("saleId")
    this.nullableStringAdapter.toJson(writer, value_.idCheckout)
    writer.name("companyId")
    this.stringAdapter.toJson(writer, value_.idCompany)
    writer.name("localId")
    this.stringAdapter.toJson(writer, value_.idEstablishment)
    writer.name("deviceId")
    this.stringAdapter.toJson(writer, value_.idDevice)
    writer.endObject()
  }
}

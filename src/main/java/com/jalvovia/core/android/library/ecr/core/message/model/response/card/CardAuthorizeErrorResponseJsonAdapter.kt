/*
 * Converts CardAuthorizeErrorResponse to and from a JSON object with the keys idMessageTypeEcr and
 * voucher using Moshi. fromJson reads each known key through a per-type adapter and records in a
 * bit mask which constructor parameters were present. It then calls either the primary constructor
 * or a cached reflective default-arguments constructor, so that absent keys take their Kotlin
 * defaults. toJson writes both keys in a fixed order.
 */
package com.jalvovia.core.android.library.ecr.core.message.model.response.card

import com.jalvovia.core.android.library.ecr.core.message.enums.MessageTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [CardAuthorizeErrorResponse]
 *
 */
class CardAuthorizeErrorResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<CardAuthorizeErrorResponse>() {

  /**
   * The index order here matches the when branches in fromJson: 0 is idMessageTypeEcr and 1 is
   * voucher.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idMessageTypeEcr", "voucher")

  private val messageTypeEnumAdapter: JsonAdapter<MessageTypeEnum> =
    moshi.adapter(MessageTypeEnum::class.java, emptySet(), "messageType")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "voucher")

  @Volatile
  private var constructorRef: Constructor<CardAuthorizeErrorResponse>? = null

  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("CardAuthorizeErrorResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): CardAuthorizeErrorResponse {
    var messageType: MessageTypeEnum? = null
    var voucher: String? = null
    // Starts with every bit set; bit 0 stands for messageType and bit 1 for voucher, and a bit
    // still set at the end tells the default-arguments constructor to use that parameter's
    // default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          messageType = messageTypeEnumAdapter.fromJson(reader)
          if (messageType == null) {
            // An explicit JSON null is rejected because messageType is non-null, whereas a missing
            // key falls back to the default.
            throw Util.unexpectedNull("messageType", "idMessageTypeEcr", reader)
          }
          mask = mask and 0xfffffffe.toInt()
        }

        1 -> {
          voucher = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }

        -1 -> {
          // Unknown keys are skipped so that extra fields in the message do not make parsing fail.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits cleared means both keys were read and no default is needed; for example, a message
    // with only voucher leaves 0xfffffffd, so the else branch runs and messageType becomes
    // MessageTypeEnum.CardAuthorizeErrorResponse.
    if (mask == 0xfffffffc.toInt()) {
      return CardAuthorizeErrorResponse(
        messageType = messageType as MessageTypeEnum,
        voucher = voucher
      )
    } else {
      // The reflective lookup runs once and is cached in the volatile field; its parameter types
      // must match the data class constructor followed by the Int mask and the marker.
      val localConstructor = constructorRef ?:
          CardAuthorizeErrorResponse::class.java.getDeclaredConstructor(
            MessageTypeEnum::class.java,
              String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
          )
      .also { constructorRef = it }
      return localConstructor.newInstance(
        /* p0 = */
        messageType,
        /* p1 = */
        voucher,
        /* p2 = */
        mask,
        /* p3 = */
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CardAuthorizeErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idMessageTypeEcr")
    messageTypeEnumAdapter.toJson(writer, value_.messageType)
    writer.name("voucher")
    nullableStringAdapter.toJson(writer, value_.voucher)
    writer.endObject()
  }
}

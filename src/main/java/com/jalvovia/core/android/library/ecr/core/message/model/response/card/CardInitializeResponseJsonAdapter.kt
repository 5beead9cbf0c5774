/*
 * Converts CardInitializeResponse to and from a JSON object with the keys idMessageTypeEcr and
 * isSuccess, using Moshi adapters for the enum and the boolean. fromJson reads the fields in any
 * order into locals and records in a bit mask whether the message type was present. It then builds
 * the object either directly or through Kotlin's default-argument constructor, so the declared
 * default can fill in a missing type.
 */
package com.jalvovia.core.android.library.ecr.core.message.model.response.card

import com.jalvovia.core.android.library.ecr.core.message.enums.MessageTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CardInitializeResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<CardInitializeResponse>() {
  /**
   * Index 0 is the message type and index 1 is isSuccess, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idMessageTypeEcr", "isSuccess")

  private val messageTypeEnumAdapter: JsonAdapter<MessageTypeEnum> =
      moshi.adapter(MessageTypeEnum::class.java, emptySet(), "messageType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isSuccess")

  @Volatile
  private var constructorRef: Constructor<CardInitializeResponse>? = null

  override fun fromJson(reader: JsonReader): CardInitializeResponse {
    var messageType: MessageTypeEnum? = null
    var isSuccess: Boolean? = null
    // All bits start set. Bit 0 stays set while the message type is absent, which tells the
    // default-argument constructor to use its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          messageType = messageTypeEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageType",
              "idMessageTypeEcr", reader)
          // The message type was given, so its default is not needed
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess",
              "isSuccess", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The value -2 means only bit 0 was cleared, so messageType was read and the cast holds. A
    // missing isSuccess still throws.
    return if (mask0 == -2) {
      CardInitializeResponse(
          messageType = messageType as MessageTypeEnum,
          isSuccess = isSuccess ?: throw Util.missingProperty("isSuccess", "isSuccess",
              reader) 
      )
    } else {
      val localConstructor: Constructor<CardInitializeResponse> = this.constructorRef ?:
          CardInitializeResponse::class.java.getDeclaredConstructor(
              MessageTypeEnum::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Example: {"isSuccess":true} leaves mask0 at -1, so null goes in for messageType and the
      // constructor uses MessageTypeEnum.CardInitializeResponse instead.
      localConstructor.newInstance(
          messageType,
          isSuccess ?: throw Util.missingProperty("isSuccess", "isSuccess", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CardInitializeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idMessageTypeEcr")
    messageTypeEnumAdapter.toJson(writer, value_.messageType)
    writer.name("isSuccess")
    booleanAdapter.toJson(writer, value_.isSuccess)
    writer.endObject()
  }

  /**
   * Capacity 44 is the exact length: 21 characters of prefix, 22 of class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CardInitializeResponse").append(')') }
}

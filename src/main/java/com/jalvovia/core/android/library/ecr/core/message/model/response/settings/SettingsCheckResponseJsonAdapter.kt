/*
 * Reads and writes SettingsCheckResponse as a JSON object with idMessageTypeEcr and hasSettings.
 * While parsing, fromJson tracks in a bit mask whether the message type arrived. It builds the
 * object directly when the type arrived, and otherwise through the reflected default-argument
 * constructor so the default type is used. Unknown keys are skipped, and toJson emits both keys in
 * a fixed order.
 */
package com.jalvovia.core.android.library.ecr.core.message.model.response.settings

import com.jalvovia.core.android.library.ecr.core.message.enums.MessageTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SettingsCheckResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<SettingsCheckResponse>() {
  /**
   * Index 0 is the message type and index 1 is hasSettings, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idMessageTypeEcr", "hasSettings")

  private val messageTypeEnumAdapter: JsonAdapter<MessageTypeEnum> =
      moshi.adapter(MessageTypeEnum::class.java, emptySet(), "messageType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasSettings")

  @Volatile
  private var constructorRef: Constructor<SettingsCheckResponse>? = null

  override fun fromJson(reader: JsonReader): SettingsCheckResponse {
    var messageType: MessageTypeEnum? = null
    var hasSettings: Boolean? = null
    // Starts with every bit set; bit 0 is cleared only when idMessageTypeEcr is read.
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
          // An explicit null throws unexpectedNull; an absent hasSettings is reported after the
          // loop by missingProperty.
          hasSettings = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasSettings",
              "hasSettings", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 shows the message type was present, so the direct constructor call gets every argument.
    return if (mask0 == -2) {
      SettingsCheckResponse(
          messageType = messageType as MessageTypeEnum,
          hasSettings = hasSettings ?: throw Util.missingProperty("hasSettings", "hasSettings",
              reader) 
      )
    } else {
      val localConstructor: Constructor<SettingsCheckResponse> = this.constructorRef ?:
          SettingsCheckResponse::class.java.getDeclaredConstructor(MessageTypeEnum::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: {"hasSettings":false} leaves mask0 at -1, so messageType goes in as null and the
      // constructor fills in MessageTypeEnum.SettingsCheckResponse.
      localConstructor.newInstance(
          messageType,
          hasSettings ?: throw Util.missingProperty("hasSettings", "hasSettings", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Rejects a null value; the message says to use nullSafe() for nullable output.
   */
  override fun toJson(writer: JsonWriter, value_: SettingsCheckResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idMessageTypeEcr")
    messageTypeEnumAdapter.toJson(writer, value_.messageType)
    writer.name("hasSettings")
    booleanAdapter.toJson(writer, value_.hasSettings)
    writer.endObject()
  }

  /**
   * Capacity 43 equals 21 prefix characters plus 21 for the class name plus 1 for the parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SettingsCheckResponse").append(')') }
}

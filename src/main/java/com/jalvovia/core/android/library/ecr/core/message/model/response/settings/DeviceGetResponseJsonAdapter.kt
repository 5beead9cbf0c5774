/*
 * Converts DeviceGetResponse to and from a JSON object with the keys idMessageTypeEcr, id, brand
 * and model. fromJson collects each field into a local, keeping the last value if a key repeats. A
 * bit mask notes whether the message type appeared, and that picks either the primary constructor
 * or Kotlin's default-argument constructor. toJson writes all four keys in declaration order.
 */
package com.jalvovia.core.android.library.ecr.core.message.model.response.settings

import com.jalvovia.core.android.library.ecr.core.message.enums.MessageTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DeviceGetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceGetResponse>() {
  /**
   * The position of each name is the index selectName returns, so these must stay in step with the
   * when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idMessageTypeEcr", "id", "brand", "model")

  private val messageTypeEnumAdapter: JsonAdapter<MessageTypeEnum> =
      moshi.adapter(MessageTypeEnum::class.java, emptySet(), "messageType")

  /**
   * One String adapter serves id, brand and model.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  @Volatile
  private var constructorRef: Constructor<DeviceGetResponse>? = null

  override fun fromJson(reader: JsonReader): DeviceGetResponse {
    var messageType: MessageTypeEnum? = null
    var id: String? = null
    var brand: String? = null
    var model: String? = null
    // Bit 0 set means "use the default message type"; reading idMessageTypeEcr clears it.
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
          // A JSON null here throws unexpectedNull, while an absent key is only caught after the
          // loop by missingProperty.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        2 -> {
          brand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand", "brand",
              reader)
        }
        3 -> {
          model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model", "model",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 is reached only when idMessageTypeEcr was read, so every parameter has a value and no
    // reflection is needed.
    return if (mask0 == -2) {
      DeviceGetResponse(
          messageType = messageType as MessageTypeEnum,
          id = id ?: throw Util.missingProperty("id", "id", reader),
          brand = brand ?: throw Util.missingProperty("brand", "brand", reader),
          model = model ?: throw Util.missingProperty("model", "model", reader) 
      )
    } else {
      val localConstructor: Constructor<DeviceGetResponse> = this.constructorRef ?:
          DeviceGetResponse::class.java.getDeclaredConstructor(MessageTypeEnum::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: {"id":"a","brand":"b","model":"c"} keeps mask0 at -1, so null goes in for
      // messageType and bit 0 makes the constructor use MessageTypeEnum.DeviceGetResponse. The
      // final null fills the marker parameter.
      localConstructor.newInstance(
          messageType,
          id ?: throw Util.missingProperty("id", "id", reader),
          brand ?: throw Util.missingProperty("brand", "brand", reader),
          model ?: throw Util.missingProperty("model", "model", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DeviceGetResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idMessageTypeEcr")
    messageTypeEnumAdapter.toJson(writer, value_.messageType)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("brand")
    stringAdapter.toJson(writer, value_.brand)
    writer.name("model")
    stringAdapter.toJson(writer, value_.model)
    writer.endObject()
  }

  /**
   * Capacity 39 is the exact length: 21 for the prefix, 17 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("DeviceGetResponse").append(')') }
}

/*
 * Converts ChannelSetRequest to and from JSON under the keys idMessageTypeEcr and idChannel.
 * fromJson reads each known key through its enum adapter and skips unknown keys. A mask decides
 * between the plain constructor and the reflective default-argument constructor, which is cached
 * after the first lookup. toJson writes both keys in order.
 */
package com.jalvovia.core.android.library.ecr.core.message.model.request.settings

import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.core.android.library.ecr.core.message.enums.MessageTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ChannelSetRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ChannelSetRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("idMessageTypeEcr", "idChannel")

  private val messageTypeEnumAdapter: JsonAdapter<MessageTypeEnum> =
      moshi.adapter<MessageTypeEnum>(MessageTypeEnum::class.java, emptySet(), "messageType")

  private val channelEnumAdapter: JsonAdapter<ChannelEnum> =
      moshi.adapter<ChannelEnum>(ChannelEnum::class.java, emptySet(), "channel")

  @Volatile
  private var constructorRef: Constructor<ChannelSetRequest>? = null

  /**
   * Capacity 39 matches the output length: 21 + 17 + 1 characters.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ChannelSetRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): ChannelSetRequest {
    // With all bits set, every defaultable parameter still needs its default. Only messageType, at
    // bit 0, has one.
    var mask = -1
    var messageType: MessageTypeEnum? = null
    var channel: ChannelEnum? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          messageType = messageTypeEnumAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("messageType", "idMessageTypeEcr", reader)
          // Assigning instead of masking gives the same result, because bit 0 is the only bit ever
          // cleared.
          mask = 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null for idChannel throws at once. A missing idChannel throws missingProperty
          // after the loop on either path.
          channel = channelEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel",
              "idChannel", reader)
        }
      }
    }
    reader.endObject()
    // Example: input containing idMessageTypeEcr yields 0xfffffffe and uses the direct
    // constructor. Input with only idChannel keeps -1 and goes through reflection, so messageType
    // takes its default.
    if (mask == 0xfffffffe.toInt()) {
      // All parameters with defaults are non-null, we can call the constructor directly.
      return ChannelSetRequest(
          messageType = messageType!!,
          channel = channel ?: throw Util.missingProperty("channel", "idChannel", reader)
      )
    }
    // We defaulted at least one parameter, we need to call the reflection constructor.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ChannelSetRequest> = this.constructorRef ?:
        ChannelSetRequest::class.java.getDeclaredConstructor(MessageTypeEnum::class.java,
        ChannelEnum::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        messageType,
        channel ?: throw Util.missingProperty("channel", "idChannel", reader),
        mask,
        /* DefaultConstructorMarker */ null
    )
  }

  /**
   * messageType is written even when it holds the default, so the output always has both keys. A
   * null value throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ChannelSetRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idMessageTypeEcr")
    messageTypeEnumAdapter.toJson(writer, value_.messageType)
    writer.name("idChannel")
    channelEnumAdapter.toJson(writer, value_.channel)
    writer.endObject()
  }
}

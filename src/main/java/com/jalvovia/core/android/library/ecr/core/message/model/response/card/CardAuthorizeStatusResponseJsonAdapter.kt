/*
 * Reads and writes CardAuthorizeStatusResponse as a JSON object keyed idMessageTypeEcr and
 * idPayCardAuthorizeStatus through Moshi. fromJson decodes each known key with its enum adapter
 * and records in a mask whether messageType, the only parameter with a default, was present. It
 * fails if the status is absent or null, then calls either the primary constructor or a cached
 * reflective default-arguments constructor. toJson writes both keys in a fixed order.
 */
package com.jalvovia.core.android.library.ecr.core.message.model.response.card

import com.jalvovia.core.android.library.ecr.core.message.enums.CardAuthorizeStatusEnum
import com.jalvovia.core.android.library.ecr.core.message.enums.MessageTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [CardAuthorizeStatusResponse]
 *
 */
class CardAuthorizeStatusResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<CardAuthorizeStatusResponse>() {

  /**
   * Positions 0 and 1 returned by selectName map to the matching when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options
          .of("idMessageTypeEcr", "idPayCardAuthorizeStatus")

  private val messageTypeEnumAdapter: JsonAdapter<MessageTypeEnum> =
    moshi.adapter(MessageTypeEnum::class.java, emptySet(), "messageType")

  private val cardAuthorizeStatusEnumAdapter: JsonAdapter<CardAuthorizeStatusEnum> =
    moshi.adapter(CardAuthorizeStatusEnum::class.java, emptySet(), "cardAuthorizeStatus")

  @Volatile
  private var constructorRef: Constructor<CardAuthorizeStatusResponse>? = null

  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(").append("CardAuthorizeStatusResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): CardAuthorizeStatusResponse {
    var messageType: MessageTypeEnum? = null
    var cardAuthorizeStatus: CardAuthorizeStatusEnum? = null
    // Only bit 0 is used, and it stands for messageType; while it stays set, the default-arguments
    // constructor substitutes the default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          messageType = messageTypeEnumAdapter.fromJson(reader)
          if (messageType == null) {
            throw Util.unexpectedNull("messageType", "idMessageTypeEcr", reader)
          }
          // Plain assignment gives the same result as clearing bit 0, because no other bit is ever
          // changed.
          mask = 0xfffffffe.toInt()
        }

        1 -> {
          // The status never touches the mask because it has no default; its absence is caught
          // after the loop instead.
          cardAuthorizeStatus = cardAuthorizeStatusEnumAdapter.fromJson(reader)
          if (cardAuthorizeStatus == null) {
            throw Util.unexpectedNull("cardAuthorizeStatus", "idPayCardAuthorizeStatus", reader)
          }
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of 0xfffffffe means idMessageTypeEcr was read; a message carrying only
    // idPayCardAuthorizeStatus leaves the mask at -1 and takes the else branch.
    if (mask == 0xfffffffe.toInt()) {
      // A missing status key throws in both branches, so every returned object carries a status.
      return CardAuthorizeStatusResponse(
        messageType = messageType as MessageTypeEnum,
        cardAuthorizeStatus = cardAuthorizeStatus ?:
                throw Util.missingProperty("cardAuthorizeStatus",
                        "idPayCardAuthorizeStatus", reader)
      )
    } else {
      // The constructor is looked up once and cached in the volatile field; the parameter types
      // must line up with the two constructor parameters followed by the mask and the marker.
      val localConstructor = constructorRef ?:
            CardAuthorizeStatusResponse::class.java.getDeclaredConstructor(
            MessageTypeEnum::class.java,
            CardAuthorizeStatusEnum::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
          )
      .also { constructorRef = it }
      // messageType arrives here as null, and the constructor replaces it with
      // MessageTypeEnum.CardAuthorizeStatusResponse because bit 0 is still set.
      return localConstructor.newInstance(
        /* p0 = */
        messageType,
        /* p1 = */
        cardAuthorizeStatus ?: throw Util.missingProperty("cardAuthorizeStatus",
                "idPayCardAuthorizeStatus", reader),
        /* p2 = */
        mask,
        /* p3 = */
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CardAuthorizeStatusResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idMessageTypeEcr")
    messageTypeEnumAdapter.toJson(writer, value_.messageType)
    writer.name("idPayCardAuthorizeStatus")
    cardAuthorizeStatusEnumAdapter.toJson(writer, value_.cardAuthorizeStatus)
    writer.endObject()
  }
}

/*
 * Serves as the root of message types, each carrying a type tag written to JSON under
 * idMessageTypeEcr. One shared Moshi instance does all conversion, and the reified helpers turn
 * strings or bytes into a chosen subclass and back.
 */
package com.jalvovia.core.android.library.ecr.core.message

import com.jalvovia.common.android.library.enums.adapter.EnumsMoshiAdapter
import com.jalvovia.core.android.library.ecr.core.message.adapters.BaseMoshiAdapter
import com.jalvovia.core.android.library.ecr.core.message.enums.MessageTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okio.Buffer

@JsonClass(generateAdapter = true)
open class Base(
    @Json(name = "idMessageTypeEcr") open val messageType: MessageTypeEnum
) {

    companion object {
        /**
         * Moshi consults adapters in the order added, so the date, phone and enum adapters win
         * over the reflective Kotlin factory.
         */
        val moshi: Moshi = Moshi.Builder()
            .add(BaseMoshiAdapter())
            .add(EnumsMoshiAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()

        // The adapter is resolved for the concrete message type so subclass fields are included
        inline fun <reified T : Base> fromJson(json: String): T? {
            return moshi.adapter(T::class.java).fromJson(json)
        }

        /**
         * Reads the bytes as UTF-8 JSON, matching toByteArray; malformed input throws rather than
         * returning null.
         */
        inline fun <reified T : Base> fromBuffer(buffer: ByteArray): T? {
            return moshi.adapter(T::class.java)
                .fromJson(JsonReader.of(Buffer().write(buffer)))
        }
    }

    /**
     * T must be this object's class or a supertype, or the checked cast throws; with T = Base,
     * only messageType is written.
     */
    inline fun <reified T : Base> toJson(): String {
        return moshi.adapter(T::class.java)
            .toJson(this as T)
    }

    inline fun <reified T : Base> toByteArray(): ByteArray {
        return moshi.adapter(T::class.java)
            .toJson(this as T)
            .toByteArray()
    }

}

/*
 * Converts AttachmentRequest to and from JSON with six keys, each optional on input. fromJson
 * records which keys were present by clearing one bit per key in an int mask. When all six arrive,
 * it calls the primary constructor directly. Otherwise it calls Kotlin's synthetic defaults
 * constructor through reflection, so absent properties take their declared defaults. toJson always
 * passes all six properties to the writer in declaration order.
 */
package com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "NewApi", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused", "LocalVariableName", "Unused", "RemoveRedundantBackticks",
    "SpellCheckingInspection", "RemoveRedundantInitialization"
)
class AttachmentRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AttachmentRequest>() {
    /**
     * Position in this list is the bit index cleared in mask0 when that key is read: id is bit 0,
     * key is bit 1, and so on up to size at bit 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "key", "url", "name", "mimeType",
        "size")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "s3Key")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
        emptySet(), "size")
    @Volatile
    private var constructorRef: Constructor<AttachmentRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AttachmentRequest)"

    override fun fromJson(reader: JsonReader): AttachmentRequest {
        var result: String? = null
        var result1: String? = null
        var result2: String? = null
        var result3: String? = null
        var result4: String? = null
        var result5: Long? = null
        // All bits start set, meaning every property will use its default. A bit is cleared only
        // when its key is actually read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null for a nullable key still clears the bit, so the
                    // property becomes null; with these defaults that matches an absent key.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // Unlike the other keys, key rejects an explicit null with an error; only
                    // omitting it falls back to the default.
                    result1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("s3Key",
                         "key", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    result2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    result3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    result4 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    result5 = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is the mask with bits 0 through 5 cleared, meaning all six keys were seen.
        // The cast of result1 holds because bit 1 is cleared only after a non-null key value was
        // stored.
        return if (mask0 == 0xffffffc0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            AttachmentRequest(
                result,
                result1 as String,
                result2,
                result3,
                result4,
                result5
            )
        } else {
            // This constructor takes the six properties, then the int mask, then a marker
            // argument. A set bit in the mask tells Kotlin to ignore the passed value and use the
            // property's default.
            val localConstructor = this.constructorRef ?:
                    AttachmentRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: JSON carrying only id gives mask 0xfffffffe. Bit 1 is still set, so s3Key
            // gets its default even though result1 is null, and bits 2 to 5 default the rest to
            // null.
            localConstructor.newInstance(
                result,
                result1,
                result2,
                result3,
                result4,
                result5,
                mask0,
                null
            )
        }
    }

    /**
     * Null is refused; each property is handed to its adapter, and the non-null key adapter always
     * receives s3Key.
     */
    override fun toJson(writer: JsonWriter, value_: AttachmentRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("key")
        stringAdapter.toJson(writer, value_.s3Key)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("mimeType")
        nullableStringAdapter.toJson(writer, value_.mimeType)
        writer.name("size")
        nullableLongAdapter.toJson(writer, value_.size)
        writer.endObject()
    }
}

/*
 * Converts PreparationOrderXCourseCreateRequest to and from JSON with Moshi, handing each field to
 * a child adapter picked by its Kotlin type. fromJson reads keys in any order into local nullable
 * slots. It throws at once on an explicit null for a non-null field, and reports absent required
 * keys only after the object closes. A bitmask records whether "products" appeared; if it did not,
 * the object is built through Kotlin's default-arguments constructor, found by reflection once and
 * cached in constructorRef. toJson writes every field under fixed key names in one fixed order.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class PreparationOrderXCourseCreateRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PreparationOrderXCourseCreateRequest>() {
    /**
     * The order of these names sets the indices that selectName returns, so the numbered branches
     * in fromJson must stay in step with it; the Kotlin field statePreparationOrder is read and
     * written under the key "idState".
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "idPreparationOrder", "idPreparationOrderXFire",
        "sequence", "idState", "createdAt", "updatedAt", "products"
    )

    /**
     * Shared by id and idPreparationOrder; it can hand back null for a JSON null, so fromJson
     * checks each result itself.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    /**
     * Used only for idPreparationOrderXFire, whose result is passed through without a null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "idPreparationOrderXFire"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(),
        "sequence"
    )

    /**
     * Turns the "idState" value into a StatePreparationOrderEnum constant; which JSON values map
     * to which constant is decided by the adapter Moshi supplies for that enum.
     */
    private val statePreparationOrderEnumAdapter: JsonAdapter<StatePreparationOrderEnum> =
        moshi.adapter(
            StatePreparationOrderEnum::class.java,
            emptySet(), "statePreparationOrder"
        )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(),
        "createdAt"
    )

    /**
     * The List type is built at runtime because a plain class literal cannot carry the element
     * type; each element then goes through Moshi's adapter for
     * PreparationOrderXProductCreateRequest.
     */
    private val listOfPreparationOrderXProductCreateRequestAdapter:
            JsonAdapter<List<PreparationOrderXProductCreateRequest>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PreparationOrderXProductCreateRequest::class.java
            ),
            emptySet(), "products"
        )

    override fun toString(): String {
        // The capacity 58 is exactly the length of the label, so the builder never has to grow.
        return buildString(58) { append("GeneratedJsonAdapter(PreparationOrderXCourseCreateRequest)") }
    }

    /**
     * Returns a new request or throws; if the same key appears twice, the later value overwrites
     * the earlier one in its local slot.
     */
    override fun fromJson(reader: JsonReader): PreparationOrderXCourseCreateRequest {
        var id: String? = null
        var idPreparationOrder: String? = null
        var idPreparationOrderXFire: String? = null
        var sequence: Int? = null
        var statePreparationOrder: StatePreparationOrderEnum? = null
        var createdAt: Long? = null
        var updatedAt: Long? = null
        var products: List<PreparationOrderXProductCreateRequest>? = null
        // All 32 bits start set; bit 7 stands for products, the eighth constructor parameter, and
        // is cleared only when that key is read, so a set bit means the constructor should use its
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are dropped in the -1 branch, so extra fields in the input
            // do not fail parsing.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit "id": null fails here straight away through unexpectedNull,
                    // while a key that never appears is caught after the loop by missingProperty.
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id", "id",
                            reader
                        )
                    }
                }
                1 -> {
                    idPreparationOrder = stringAdapter.fromJson(reader)
                    if (idPreparationOrder == null) {
                        throw Util.unexpectedNull(
                            "idPreparationOrder", "idPreparationOrder",
                            reader
                        )
                    }
                }
                2 -> {
                    // No null check: both a JSON null and an absent key leave
                    // idPreparationOrderXFire null.
                    idPreparationOrderXFire = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    sequence = intAdapter.fromJson(reader)
                    if (sequence == null) {
                        throw Util.unexpectedNull(
                            "sequence", "sequence",
                            reader
                        )
                    }
                }
                4 -> {
                    statePreparationOrder = statePreparationOrderEnumAdapter.fromJson(reader)
                    // The error names both the Kotlin property and the JSON key "idState", since
                    // they differ.
                    if (statePreparationOrder == null) {
                        throw Util.unexpectedNull(
                            "statePreparationOrder", "idState",
                            reader
                        )
                    }
                }
                5 -> {
                    createdAt = longAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw Util.unexpectedNull(
                            "createdAt", "createdAt",
                            reader
                        )
                    }
                }
                6 -> {
                    updatedAt = longAdapter.fromJson(reader)
                    if (updatedAt == null) {
                        throw Util.unexpectedNull(
                            "updatedAt", "updatedAt",
                            reader
                        )
                    }
                }
                7 -> {
                    products = listOfPreparationOrderXProductCreateRequestAdapter.fromJson(reader)
                    if (products == null) {
                        throw Util.unexpectedNull(
                            "products", "products",
                            reader
                        )
                    }
                    // Clearing bit 7: -1 and 0xffffff7f gives 0xffffff7f, the exact value tested
                    // after the loop.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The whole object is consumed before any missing-property check runs.
        reader.endObject()
        // Example: with "products" present mask0 is 0xffffff7f and the primary constructor is
        // called directly; without it mask0 stays -1 (0xffffffff) and the else branch runs.
        return if (mask0 == 0xffffff7f.toInt()) {
            PreparationOrderXCourseCreateRequest(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                idPreparationOrder = idPreparationOrder ?: throw Util.missingProperty(
                    "idPreparationOrder", "idPreparationOrder", reader),
                idPreparationOrderXFire = idPreparationOrderXFire,
                sequence = sequence ?: throw Util.missingProperty("sequence", "sequence",
                    reader),
                statePreparationOrder = statePreparationOrder ?: throw Util.missingProperty(
                    "statePreparationOrder", "idState", reader),
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt",
                    reader),
                updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt",
                    reader),
                products = products as List<PreparationOrderXProductCreateRequest>
            )
        } else {
            // Kotlin's default-arguments constructor takes the eight properties, then an Int mask
            // and a marker; Int and Long must be asked for as javaPrimitiveType or the lookup
            // would not match the primitive parameters.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PreparationOrderXCourseCreateRequest> =
                this.constructorRef ?: PreparationOrderXCourseCreateRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    StatePreparationOrderEnum::class.java,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    // Caches the lookup so reflection runs once per adapter; threads racing on the
                    // first call may each find and store an equivalent constructor.
                    this.constructorRef = it
                }
            // products is null here and the set bit 7 in mask0 makes the constructor substitute
            // its own default; the trailing null fills the marker slot.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                idPreparationOrder ?: throw Util.missingProperty("idPreparationOrder",
                    "idPreparationOrder", reader),
                idPreparationOrderXFire,
                sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
                statePreparationOrder ?: throw Util.missingProperty(
                    "statePreparationOrder", "idState", reader),
                createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
                products,
                mask0,
                null
            )
        }
    }

    /**
     * Volatile so a constructor cached by one thread is visible to others reading this field.
     */
    @Volatile
    private var constructorRef: Constructor<PreparationOrderXCourseCreateRequest>? =
        null

    /**
     * Writes one non-null request as a JSON object; the null check below is the only guard against
     * a null value.
     */
    override fun toJson(writer: JsonWriter, value: PreparationOrderXCourseCreateRequest?): Unit {
        if (value == null) {
            // nullSafe() is Moshi's wrapper that writes a JSON null instead of reaching this
            // throw.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to " +
                    "write nullable values.")
        }
        // Keys go out in one fixed order, and statePreparationOrder is written as "idState" to
        // mirror fromJson.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("idPreparationOrder")
        stringAdapter.toJson(writer, value.idPreparationOrder)
        writer.name("idPreparationOrderXFire")
        // A null idPreparationOrderXFire is written as JSON null; whether the key is kept depends
        // on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.idPreparationOrderXFire)
        writer.name("sequence")
        intAdapter.toJson(writer, value.sequence)
        writer.name("idState")
        statePreparationOrderEnumAdapter.toJson(writer, value.statePreparationOrder)
        writer.name("createdAt")
        longAdapter.toJson(writer, value.createdAt)
        writer.name("updatedAt")
        longAdapter.toJson(writer, value.updatedAt)
        writer.name("products")
        listOfPreparationOrderXProductCreateRequestAdapter.toJson(writer, value.products)
        writer.endObject()
    }
}

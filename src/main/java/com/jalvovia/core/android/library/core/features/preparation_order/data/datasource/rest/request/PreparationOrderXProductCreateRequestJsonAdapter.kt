/*
 * Converts PreparationOrderXProductCreateRequest to and from JSON with Moshi. The constructor asks
 * the given Moshi for one delegate adapter per field type, and both fromJson and toJson send each
 * field through these. fromJson reads keys in any order into local variables, matching each key by
 * its index in options, and rejects nulls for non-nullable fields. It then builds the object
 * directly, or through the reflected defaults constructor cached in constructorRef when
 * bundleItemProducts was absent. toJson writes every field under its JSON key; three keys
 * (idProductType, idState, idShippingType) differ from the property names.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ADVERTENCIA: Esta clase fue auto-generada por la herramienta de generación de código de Moshi.
 * No se debe modificar manualmente.
 */
class PreparationOrderXProductCreateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreparationOrderXProductCreateRequest>() {

    /**
     * Key order matters: selectName returns the position of the matched key in this list, and the
     * when branches in fromJson are numbered by those positions, so inserting or reordering a key
     * means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "idProduct", "idProductType", "idPreparationOrder",
        "idPreparationOrderXCourse", "idPreparationOrderXFire", "idPreparationArea",
        "quantity", "discount", "isPercentDiscount", "onTheHouse", "note",
        "serialNumber", "idState", "idWaiter", "waiterFirstName",
        "waiterLastName", "createdAt", "updatedAt", "idShippingType",
        "bundleItemProducts"
    )

    /**
     * One adapter serves every String field that must not be null: id, idProduct,
     * idPreparationOrder, note, idWaiter and both waiter names. fromJson rejects a null result
     * with unexpectedNull; the last argument is only a label.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )
    /**
     * Reads and writes productType under the JSON key idProductType.
     */
    private val productTypeEnumAdapter: JsonAdapter<ProductTypeEnum> = moshi.adapter(
        ProductTypeEnum::class.java, emptySet(), "productType"
    )
    /**
     * Requested the same way as stringAdapter; the difference lies in how results are used, since
     * idPreparationOrderXCourse, idPreparationOrderXFire, idPreparationArea and serialNumber keep
     * a null result.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "idPreparationOrderXCourse"
    )
    /**
     * Primitive double adapter shared by quantity and discount.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType, emptySet(), "quantity"
    )
    /**
     * Primitive boolean adapter shared by isPercentDiscount and onTheHouse.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "isPercentDiscount"
    )
    /**
     * Reads and writes statePreparationOrder under the JSON key idState.
     */
    private val statePreparationOrderEnumAdapter: JsonAdapter<StatePreparationOrderEnum> = moshi.adapter(
        StatePreparationOrderEnum::class.java, emptySet(), "statePreparationOrder"
    )
    /**
     * Shared by createdAt and updatedAt.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(), "createdAt"
    )
    /**
     * Reads and writes shippingType under the JSON key idShippingType.
     */
    private val shippingTypeEnumAdapter: JsonAdapter<ShippingTypeEnum> = moshi.adapter(
        ShippingTypeEnum::class.java, emptySet(), "shippingType"
    )
    /**
     * Built from a parameterized List type, so Moshi decodes each element with the bundle item
     * product adapter instead of as untyped maps.
     */
    private val listOfPreparationOrderXProductXBundleItemProductCreateRequestAdapter: JsonAdapter<List<PreparationOrderXProductXBundleItemProductCreateRequest>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            PreparationOrderXProductXBundleItemProductCreateRequest::class.java
        ), emptySet(), "bundleItemProducts"
    )

    @Volatile
    private var constructorRef: Constructor<PreparationOrderXProductCreateRequest>? = null

    /**
     * Label shown when the adapter is printed, for example in logs or Moshi error messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(PreparationOrderXProductCreateRequest)"

    /**
     * Decodes one JSON object and throws JsonDataException for an explicit null in a non-nullable
     * field or a missing required key. A repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): PreparationOrderXProductCreateRequest {
        // Each property starts as null, meaning not seen yet; null is a valid final value only for
        // the four nullable strings.
        var id: String? = null
        var idProduct: String? = null
        var productType: ProductTypeEnum? = null
        var idPreparationOrder: String? = null
        var idPreparationOrderXCourse: String? = null
        var idPreparationOrderXFire: String? = null
        var idPreparationArea: String? = null
        var quantity: Double? = null
        var discount: Double? = null
        var isPercentDiscount: Boolean? = null
        var onTheHouse: Boolean? = null
        var note: String? = null
        var serialNumber: String? = null
        var statePreparationOrder: StatePreparationOrderEnum? = null
        var idWaiter: String? = null
        var waiterFirstName: String? = null
        var waiterLastName: String? = null
        var createdAt: Long? = null
        var updatedAt: Long? = null
        var shippingType: ShippingTypeEnum? = null
        var bundleItemProducts: List<PreparationOrderXProductXBundleItemProductCreateRequest>? = null
        // Bit mask of the parameters that still need their declared default, in the layout the
        // Kotlin defaults constructor expects: bit i set means parameter i takes its default. All
        // 32 bits start set (-1), and only bit 20, for bundleItemProducts, is ever cleared.
        var mask0 = -1
        // beginObject throws if the next token does not start an object, so a top-level array or
        // primitive is rejected.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the key when it matches an entry of options and returns its
            // index; when it returns -1, the key is left unread.
            when (reader.selectName(options)) {
                // An explicit null for a required field fails here with unexpectedNull, naming
                // both the property and the JSON key. This is distinct from missingProperty, which
                // is raised after the loop for a key that never appeared.
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    idProduct = stringAdapter.fromJson(reader)
                    if (idProduct == null) {
                        throw Util.unexpectedNull("idProduct", "idProduct", reader)
                    }
                }
                2 -> {
                    productType = productTypeEnumAdapter.fromJson(reader)
                    if (productType == null) {
                        throw Util.unexpectedNull(
                            "productType", "idProductType",
                            reader
                        )
                    }
                }
                3 -> {
                    idPreparationOrder = stringAdapter.fromJson(reader)
                    if (idPreparationOrder == null) {
                        throw Util.unexpectedNull(
                            "idPreparationOrder", "idPreparationOrder",
                            reader
                        )
                    }
                }
                // For the nullable fields, a JSON null and an absent key both leave the variable
                // null, and that null is passed through unchanged.
                4 -> idPreparationOrderXCourse = nullableStringAdapter.fromJson(reader)
                5 -> idPreparationOrderXFire = nullableStringAdapter.fromJson(reader)
                6 -> idPreparationArea = nullableStringAdapter.fromJson(reader)
                7 -> {
                    quantity = doubleAdapter.fromJson(reader)
                    if (quantity == null) {
                        throw Util.unexpectedNull("quantity", "quantity", reader)
                    }
                }
                8 -> {
                    discount = doubleAdapter.fromJson(reader)
                    if (discount == null) {
                        throw Util.unexpectedNull("discount", "discount", reader)
                    }
                }
                9 -> {
                    isPercentDiscount = booleanAdapter.fromJson(reader)
                    if (isPercentDiscount == null) {
                        throw Util.unexpectedNull(
                            "isPercentDiscount",
                            "isPercentDiscount", reader
                        )
                    }
                }
                10 -> {
                    onTheHouse = booleanAdapter.fromJson(reader)
                    if (onTheHouse == null) {
                        throw Util.unexpectedNull("onTheHouse", "onTheHouse", reader)
                    }
                }
                11 -> {
                    note = stringAdapter.fromJson(reader)
                    if (note == null) {
                        throw Util.unexpectedNull("note", "note", reader)
                    }
                }
                12 -> serialNumber = nullableStringAdapter.fromJson(reader)
                13 -> {
                    statePreparationOrder = statePreparationOrderEnumAdapter.fromJson(reader)
                    if (statePreparationOrder == null) {
                        throw Util.unexpectedNull(
                            "statePreparationOrder", "idState",
                            reader
                        )
                    }
                }
                14 -> {
                    idWaiter = stringAdapter.fromJson(reader)
                    if (idWaiter == null) {
                        throw Util.unexpectedNull("idWaiter", "idWaiter", reader)
                    }
                }
                15 -> {
                    waiterFirstName = stringAdapter.fromJson(reader)
                    if (waiterFirstName == null) {
                        throw Util.unexpectedNull(
                            "waiterFirstName",
                            "waiterFirstName", reader
                        )
                    }
                }
                16 -> {
                    waiterLastName = stringAdapter.fromJson(reader)
                    if (waiterLastName == null) {
                        throw Util.unexpectedNull(
                            "waiterLastName",
                            "waiterLastName", reader
                        )
                    }
                }
                17 -> {
                    createdAt = longAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "createdAt", reader)
                    }
                }
                18 -> {
                    updatedAt = longAdapter.fromJson(reader)
                    if (updatedAt == null) {
                        throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
                    }
                }
                19 -> {
                    shippingType = shippingTypeEnumAdapter.fromJson(reader)
                    if (shippingType == null) {
                        throw Util.unexpectedNull(
                            "shippingType", "idShippingType",
                            reader
                        )
                    }
                }
                // This is the only field whose default is tracked. A present, non-null list clears
                // its mask bit, while an explicit null throws instead of falling back to the
                // default.
                20 -> {
                    bundleItemProducts = listOfPreparationOrderXProductXBundleItemProductCreateRequestAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "bundleItemProducts",
                            "bundleItemProducts", reader
                        )
                    // Clear bit 20: bundleItemProducts was supplied, so its default is not needed
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                -1 -> {
                    // For an unknown key, skipName consumes the name that selectName left unread,
                    // then skipValue drops its value, including nested objects or arrays, so extra
                    // fields are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Needed after hasNext turns false, so the reader leaves this object and the caller can
        // continue with the next token.
        reader.endObject()
        // Worked example: -1 and 0xffefffff leaves 0xffefffff, so equality means
        // bundleItemProducts was read and every argument is known; the primary constructor is then
        // called without reflection. If the key was absent, mask0 stays -1 (0xffffffff) and the
        // else branch runs.
        return if (mask0 == 0xffefffff.toInt()) {
            // Any required field still null here never appeared in the JSON and raises
            // missingProperty. The cast on bundleItemProducts holds because bit 20 is clear only
            // after a non-null list was assigned.
            PreparationOrderXProductCreateRequest(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                idProduct = idProduct ?: throw Util.missingProperty(
                    "idProduct",
                    "idProduct", reader
                ),
                productType = productType ?: throw Util.missingProperty(
                    "productType",
                    "idProductType", reader
                ),
                idPreparationOrder = idPreparationOrder ?: throw Util.missingProperty(
                    "idPreparationOrder",
                    "idPreparationOrder", reader
                ),
                idPreparationOrderXCourse = idPreparationOrderXCourse,
                idPreparationOrderXFire = idPreparationOrderXFire,
                idPreparationArea = idPreparationArea,
                quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                discount = discount ?: throw Util.missingProperty("discount", "discount", reader),
                isPercentDiscount = isPercentDiscount ?: throw Util.missingProperty(
                    "isPercentDiscount",
                    "isPercentDiscount", reader
                ),
                onTheHouse = onTheHouse ?: throw Util.missingProperty(
                    "onTheHouse", "onTheHouse",
                    reader
                ),
                note = note ?: throw Util.missingProperty("note", "note", reader),
                serialNumber = serialNumber,
                statePreparationOrder = statePreparationOrder ?: throw Util.missingProperty(
                    "statePreparationOrder",
                    "idState", reader
                ),
                idWaiter = idWaiter ?: throw Util.missingProperty("idWaiter", "idWaiter", reader),
                waiterFirstName = waiterFirstName ?: throw Util.missingProperty(
                    "waiterFirstName",
                    "waiterFirstName", reader
                ),
                waiterLastName = waiterLastName ?: throw Util.missingProperty(
                    "waiterLastName",
                    "waiterLastName", reader
                ),
                createdAt = createdAt ?: throw Util.missingProperty(
                    "createdAt", "createdAt",
                    reader
                ),
                updatedAt = updatedAt ?: throw Util.missingProperty(
                    "updatedAt", "updatedAt",
                    reader
                ),
                shippingType = shippingType ?: throw Util.missingProperty(
                    "shippingType",
                    "idShippingType", reader
                ),
                bundleItemProducts = bundleItemProducts as List<PreparationOrderXProductXBundleItemProductCreateRequest>
            )
        } else {
            // The parameter list must match the class's constructor in order and type: the 21
            // properties, then the Int mask and the marker type that identifies the Kotlin
            // defaults constructor. Primitive types stand for the non-null Double, Boolean and
            // Long properties, and any mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PreparationOrderXProductCreateRequest> =
                this.constructorRef ?: PreparationOrderXProductCreateRequest::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, ProductTypeEnum::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    String::class.java, String::class.java, StatePreparationOrderEnum::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    ShippingTypeEnum::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the same order. mask0, with bit 20 still set, tells the constructor
            // to replace the null bundleItemProducts by its declared default, and the trailing
            // null fills the marker parameter. Required fields are checked for absence just as in
            // the direct path.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                idProduct ?: throw Util.missingProperty("idProduct", "idProduct", reader),
                productType ?: throw Util.missingProperty("productType", "idProductType", reader),
                idPreparationOrder ?: throw Util.missingProperty(
                    "idPreparationOrder",
                    "idPreparationOrder", reader
                ),
                idPreparationOrderXCourse,
                idPreparationOrderXFire,
                idPreparationArea,
                quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                discount ?: throw Util.missingProperty("discount", "discount", reader),
                isPercentDiscount ?: throw Util.missingProperty(
                    "isPercentDiscount",
                    "isPercentDiscount", reader
                ),
                onTheHouse ?: throw Util.missingProperty("onTheHouse", "onTheHouse", reader),
                note ?: throw Util.missingProperty("note", "note", reader),
                serialNumber,
                statePreparationOrder ?: throw Util.missingProperty(
                    "statePreparationOrder",
                    "idState", reader
                ),
                idWaiter ?: throw Util.missingProperty("idWaiter", "idWaiter", reader),
                waiterFirstName ?: throw Util.missingProperty(
                    "waiterFirstName",
                    "waiterFirstName", reader
                ),
                waiterLastName ?: throw Util.missingProperty(
                    "waiterLastName",
                    "waiterLastName", reader
                ),
                createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
                shippingType ?: throw Util.missingProperty(
                    "shippingType", "idShippingType",
                    reader
                ),
                bundleItemProducts,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property under its JSON key in a fixed order, using the same adapters as
     * fromJson. When a nullable field is null, nullableStringAdapter either emits null or drops
     * the key, depending on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: PreparationOrderXProductCreateRequest?) {
        // A null input throws before beginObject, so nothing is written to the writer.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("idProduct")
        stringAdapter.toJson(writer, value_.idProduct)
        writer.name("idProductType")
        productTypeEnumAdapter.toJson(writer, value_.productType)
        writer.name("idPreparationOrder")
        stringAdapter.toJson(writer, value_.idPreparationOrder)
        writer.name("idPreparationOrderXCourse")
        nullableStringAdapter.toJson(writer, value_.idPreparationOrderXCourse)
        writer.name("idPreparationOrderXFire")
        nullableStringAdapter.toJson(writer, value_.idPreparationOrderXFire)
        writer.name("idPreparationArea")
        nullableStringAdapter.toJson(writer, value_.idPreparationArea)
        writer.name("quantity")
        doubleAdapter.toJson(writer, value_.quantity)
        writer.name("discount")
        doubleAdapter.toJson(writer, value_.discount)
        writer.name("isPercentDiscount")
        booleanAdapter.toJson(writer, value_.isPercentDiscount)
        writer.name("onTheHouse")
        booleanAdapter.toJson(writer, value_.onTheHouse)
        writer.name("note")
        stringAdapter.toJson(writer, value_.note)
        writer.name("serialNumber")
        nullableStringAdapter.toJson(writer, value_.serialNumber)
        writer.name("idState")
        statePreparationOrderEnumAdapter.toJson(writer, value_.statePreparationOrder)
        writer.name("idWaiter")
        stringAdapter.toJson(writer, value_.idWaiter)
        writer.name("waiterFirstName")
        stringAdapter.toJson(writer, value_.waiterFirstName)
        writer.name("waiterLastName")
        stringAdapter.toJson(writer, value_.waiterLastName)
        writer.name("createdAt")
        longAdapter.toJson(writer, value_.createdAt)
        writer.name("updatedAt")
        longAdapter.toJson(writer, value_.updatedAt)
        writer.name("idShippingType")
        shippingTypeEnumAdapter.toJson(writer, value_.shippingType)
        // bundleItemProducts is always written, even when it holds the default, so decoding this
        // output takes the direct constructor path.
        writer.name("bundleItemProducts")
        listOfPreparationOrderXProductXBundleItemProductCreateRequestAdapter.toJson(
            writer,
            value_.bundleItemProducts
        )
        writer.endObject()
    }
}

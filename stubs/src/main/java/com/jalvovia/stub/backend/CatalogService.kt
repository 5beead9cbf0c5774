package com.jalvovia.stub.backend

/*
 * Stand-in for the backend's catalogue services: product-service (products with their children,
 * sections and variants; status, channels and availability per local; products made from the
 * product master), the product master itself (CORE: a shared barcode catalogue), category-service
 * (categories and subcategories), brand-service, modifier-service, area-service (global
 * preparation areas), type-variant-service (type variants and their variants) and
 * inventory-service (stock per local, increases and decreases, serial numbers). A product is
 * kept as the JSON the app sent (ProductCreateRequest's wire form) and answered through
 * ProductGetResponse's adapter; taxes are the Peruvian ones every company uses.
 * What is stored here fills the company database (SqliteService).
 */

import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.ProductAvailabilityEnum
import com.jalvovia.core.android.library.core.features.brand.data.datasource.rest.request.BrandCreateRequest
import com.jalvovia.core.android.library.core.features.brand.data.datasource.rest.request.BrandUpdateRequest
import com.jalvovia.core.android.library.core.features.brand.data.datasource.rest.response.BrandCreateResponse
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest.response.CategoryProductCreateResponse
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest.response.CategoryProductGetResponse
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest.response.SubCategoryProductCreateResponse
import com.jalvovia.core.android.library.core.features.global_preparation_area.data.datasource.rest.request.GlobalPreparationAreaCreateRequest
import com.jalvovia.core.android.library.core.features.global_preparation_area.data.datasource.rest.response.GlobalPreparationAreaCreateResponse
import com.jalvovia.core.android.library.core.features.modifier.data.datasource.rest.response.ModifierCreateResponse
import com.jalvovia.core.android.library.core.features.modifier.data.datasource.rest.response.ModifierGroupCreateResponse
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request.ProductCreateFromMasterRequest
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request.ProductUpdateAvailabilityRequest
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request.ProductUpdateStatusRequest
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response.ProductCreateFromMasterResponse
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response.ProductCreateResponse
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response.ProductGetProductMasterResponse
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response.ProductGetResponse
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response.ProductUpdateResponse
import com.jalvovia.core.android.library.core.features.product_availability.data.datasource.rest.request.ProductAvailabilityUpdateRequest
import com.jalvovia.core.android.library.core.features.product_availability.data.datasource.rest.response.ProductAvailabilityListResponse
import com.jalvovia.core.android.library.core.features.product_master.data.datasource.rest.response.ProductMasterGetResponse
import com.jalvovia.core.android.library.core.features.stock.data.datasource.rest.response.StockGetResponse
import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.rest.request.TypeVariantCreateRequest
import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.rest.request.VariantCreateRequest
import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.rest.response.TypeVariantCreateResponse
import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.rest.response.VariantCreateResponse
import com.jalvovia.sale.pos.feature.stock.data.datasource.rest.response.StocksResponse

class ProductRecord(
    val id: String,
    val companyId: String,
    /** ProductCreateRequest / ProductUpdateRequest as sent, without "childs". */
    var json: JsonMap,
    var parentId: String? = null,
    var active: Boolean = true,
    val channels: MutableSet<String> = ChannelEnum.entries.map { it.id }.toMutableSet(),
    /** Locals where the product is not available. */
    val unavailableAt: MutableSet<String> = mutableSetOf(),
    /** "localId/channelId" pairs where the product is not available. */
    val unavailableChannels: MutableSet<String> = mutableSetOf(),
) {
    val name: String get() = json.obj("basicInformation")?.str("name") ?: ""
    val sku: String get() = json.obj("basicInformation")?.str("sku") ?: ""
    val price: Double get() = json.obj("priceInformation")?.dbl("price") ?: 0.0
    val stockTracking: Boolean get() = json.obj("stockInformation")?.bool("stockTracking") ?: false
}

class StockRecord(
    val id: String = newId(),
    val companyId: String,
    val productId: String,
    val establishmentId: String,
    var stock: Double = 0.0,
    var stockLow: Double = 0.0,
    var stockMedium: Double = 0.0,
    val serialNumbers: MutableList<String> = mutableListOf(),
    /** Every change: +/- amount, reason, note. */
    val movements: MutableList<String> = mutableListOf(),
)

class CategoryRecord(
    val id: String = newId(),
    val companyId: String,
    var name: String,
    var color: String = "#90CAF9",
    var photo: String? = null,
    var code: String? = null,
    var generic: Boolean = false,
)

class SubCategoryRecord(val id: String = newId(), val categoryId: String, var name: String, var code: String? = null)

class BrandRecord(val id: String = newId(), val companyId: String, var name: String)

class ModifierRecord(val id: String = newId(), var name: String, var price: Double)

class ModifierGroupRecord(
    val id: String = newId(),
    val companyId: String,
    var name: String,
    var maxToPick: Int,
    var required: Boolean,
    val modifiers: MutableList<ModifierRecord> = mutableListOf(),
)

class GlobalAreaRecord(val id: String = newId(), val companyId: String, var name: String, var color: String)

/** A type variant ("Talla", "Color") of a company, and a variant ("M", "Rojo") under one. */
class TypeVariantRecord(val id: String = newId(), val companyId: String, var name: String)

class VariantRecord(val id: String = newId(), val typeVariantId: String, var name: String)

/** A tax of the tax law (same for every company). */
class TaxRecord(
    val id: String = newId(),
    val name: String,
    val value: Double,
    val isPercent: Boolean,
    val canModify: Boolean,
    val isMain: Boolean,
    val codeTaxType: String,
    val codeInternational: String,
)

class MultiKeypadRecord(
    val id: String = newId(),
    val companyId: String,
    var name: String,
    var isDefault: Boolean = false,
    var isEditable: Boolean = true,
    var isSearch: Boolean = false,
)

class KeypadRecord(
    val id: String = newId(),
    val multiKeypadId: String,
    /** KeypadTypeEnum id: 1 group, 2 product. */
    var type: Int,
    var parentId: String? = null,
    var color: String? = null,
    var name: String? = null,
    var productId: String? = null,
    var position: Int = 0,
    var photo: String? = null,
)

/** A file uploaded (photos sent as base64), served back under files/{id}. */
class FileRecord(val id: String = newId(), val bytes: ByteArray, val contentType: String)

internal class CatalogService(private val store: Store) {

    private val products get() = store.table<ProductRecord>("product")
    private val stocks get() = store.table<StockRecord>("stock")
    private val categories get() = store.table<CategoryRecord>("category")
    private val subCategories get() = store.table<SubCategoryRecord>("subCategory")
    private val brands get() = store.table<BrandRecord>("brand")
    private val modifierGroups get() = store.table<ModifierGroupRecord>("modifierGroup")
    private val globalAreas get() = store.table<GlobalAreaRecord>("globalArea")
    private val typeVariants get() = store.table<TypeVariantRecord>("typeVariant")
    private val variants get() = store.table<VariantRecord>("variant")
    private val masters get() = store.table<JsonMap>("productMaster")
    private val files get() = store.table<FileRecord>("file")
    private val transactions get() = store.table<Reply>("productTransaction")

    fun install(r: Router) {
        // region product-service
        r.post("product-service/api/product") { call ->
            val company = store.company(call)
            val body = call.bodyTree()
            val idTransaction = body.str("transactionId")
            idTransaction?.let { transactions[it] }?.let { return@post it }
            val data = body.obj("data") ?: throw Fail(400, "data")
            val product = create(store, company, data, null)
            val reply = ok(
                ProductCreateResponse(
                    product.id, product.sku,
                    childrenOf(product.id).map { ProductUpdateResponse(it.id, it.sku, null) },
                )
            )
            idTransaction?.let { transactions[it] = reply }
            reply
        }
        r.get("product-service/api/product/{id}", service = "core") { call -> ok(master(call.p("id"))) }
        r.get("product-service/api/product/{id}") { call ->
            val product = products[call.p("id")]
            if (product == null && call.q("includeStock") == null) return@get ok(master(call.p("id")))
            if (product == null || product.companyId != store.company(call).id) throw Fail(404, "product not found")
            ok(fromJsonTree<ProductGetResponse>(tree(product, store.establishment(call).id)))
        }
        r.put("product-service/api/product/{id}") { call ->
            val company = store.company(call)
            val product = products[call.p("id")]?.takeIf { it.companyId == company.id } ?: throw Fail(404, "product not found")
            val data = call.bodyTree().obj("data") ?: throw Fail(400, "data")
            update(product, data)
            ok(ProductUpdateResponse(product.id, product.sku, childrenOf(product.id).map { ProductUpdateResponse(it.id, it.sku, null) }))
        }
        r.put("product-service/api/product/{id}/status") { call ->
            product(call, call.p("id")).active = call.body<ProductUpdateStatusRequest>().status
            done()
        }
        r.post("product-service/api/product/{id}/channel") { call ->
            val channel = call.bodyMap()["channelId"] as? String ?: throw Fail(400, "channelId")
            product(call, call.p("id")).channels += channel
            done()
        }
        r.put("product-service/api/product/availability") { call ->
            val req = call.body<ProductUpdateAvailabilityRequest>()
            val product = product(call, req.idProduct)
            val key = "${req.idEstablishment}/${req.channel.id}"
            if (req.available) product.unavailableChannels -= key else product.unavailableChannels += key
            done()
        }
        r.put("product-service/api/product/availability/change-status") { call ->
            val req = call.body<ProductAvailabilityUpdateRequest>()
            req.idsProduct.forEach { id ->
                val product = product(call, id)
                if (req.available) product.unavailableAt -= req.idEstablishment else product.unavailableAt += req.idEstablishment
            }
            done()
        }
        r.get("product-service/api/product/listProductsAvailability") { call ->
            val company = store.company(call)
            val local = store.establishment(call).id
            val term = call.q("term")
            val available = call.qBool("isAvailable")
            val list = products.all()
                .filter { it.companyId == company.id && it.parentId == null && it.active }
                .filter { term == null || it.name.contains(term, true) || it.sku.contains(term, true) }
                .filter { available == null || (local !in it.unavailableAt) == available }
                .map { availability(it, local) }
            ok(call.page(list))
        }
        r.post("product-service/api/product/from-master") { call ->
            val company = store.company(call)
            val req = call.body<ProductCreateFromMasterRequest>()
            val master = masters[req.id] ?: throw Fail(404, "product master not found")
            val product = createFromMaster(store, company, master, req.name, req.price, store.establishment(call).id)
            ok(ProductCreateFromMasterResponse(product.id))
        }
        r.get("product-service/api/product/master/bar-code/{barcode}") { call ->
            val master = masters.all().firstOrNull { it.str("barCode") == call.p("barcode") } ?: throw Fail(404, "not found")
            ok(fromJsonTree<ProductGetProductMasterResponse>(master))
        }
        r.get("product-service/api/product/barcode/{barcode}") { call ->
            val master = masters.all().firstOrNull { it.str("barCode") == call.p("barcode") } ?: throw Fail(404, "not found")
            ok(fromJsonTree<ProductMasterGetResponse>(master))
        }
        // endregion

        // region category-service, brand-service, modifier-service, area-service
        r.post("category-service/api/categories") { call ->
            val company = store.company(call)
            val body = call.bodyTree()
            val category = CategoryRecord(
                id = body.str("id")?.takeIf { it.isNotBlank() && categories[it] == null } ?: newId(),
                companyId = company.id,
                name = body.str("name") ?: throw Fail(400, "name"),
                color = body.str("color") ?: "#90CAF9",
                photo = photoUrl(call, body.obj("photo")),
                code = body.str("code"),
            )
            categories[category.id] = category
            body.objs("subCategories").forEach { sub ->
                val s = SubCategoryRecord(sub.str("id")?.takeIf { it.isNotBlank() } ?: newId(), category.id, sub.str("name") ?: "", sub.str("code"))
                subCategories[s.id] = s
            }
            ok(CategoryProductCreateResponse(category.id))
        }
        r.get("category-service/api/categories/{id}") { call ->
            val category = category(call, call.p("id"))
            ok(CategoryProductGetResponse(category.id, category.photo))
        }
        r.put("category-service/api/categories/{id}") { call ->
            val category = category(call, call.p("id"))
            val body = call.bodyTree()
            category.name = body.str("name") ?: category.name
            category.color = body.str("color") ?: category.color
            body.obj("photo")?.let { category.photo = photoUrl(call, it) }
            category.code = body.str("code")
            done()
        }
        r.post("category-service/api/categories/{idCategoryProduct}/subcategories") { call ->
            val category = category(call, call.p("idCategoryProduct"))
            val body = call.bodyTree()
            val s = SubCategoryRecord(body.str("id")?.takeIf { it.isNotBlank() } ?: newId(), category.id, body.str("name") ?: "", body.str("code"))
            subCategories[s.id] = s
            ok(SubCategoryProductCreateResponse(s.id))
        }
        r.put("category-service/api/categories/{idCategoryProduct}/subcategories/{id}") { call ->
            category(call, call.p("idCategoryProduct"))
            val s = subCategories.require(call.p("id"))
            val body = call.bodyTree()
            s.name = body.str("name") ?: s.name
            s.code = body.str("code")
            done()
        }
        r.post("brand-service/api/brands") { call ->
            val company = store.company(call)
            val brand = BrandRecord(companyId = company.id, name = call.body<BrandCreateRequest>().name)
            brands[brand.id] = brand
            ok(BrandCreateResponse(brand.id))
        }
        r.put("brand-service/api/brands/{id}") { call ->
            val company = store.company(call)
            val brand = brands[call.p("id")]?.takeIf { it.companyId == company.id } ?: throw Fail(404, "brand not found")
            brand.name = call.body<BrandUpdateRequest>().name
            done()
        }
        r.post("modifier-service/api/modifiers-group") { call ->
            val company = store.company(call)
            val body = call.bodyTree()
            val group = ModifierGroupRecord(
                id = body.str("id")?.takeIf { it.isNotBlank() && modifierGroups[it] == null } ?: newId(),
                companyId = company.id,
                name = body.str("name") ?: "",
                maxToPick = body.int("maxToPick") ?: 1,
                required = body.bool("isRequired") ?: false,
            )
            body.objs("modifiers").forEach { m ->
                group.modifiers += ModifierRecord(newId(), m.str("name") ?: m.str("id") ?: "", m.dbl("price") ?: 0.0)
            }
            modifierGroups[group.id] = group
            ok(ModifierGroupCreateResponse(group.id))
        }
        r.put("modifier-service/api/modifiers-group/{id}") { call ->
            val group = modifierGroup(call, call.p("id"))
            val body = call.bodyTree()
            group.name = body.str("name") ?: body.str("id") ?: group.name
            group.maxToPick = body.int("maxToPick") ?: group.maxToPick
            group.required = body.bool("isRequired") ?: group.required
            done()
        }
        r.delete("modifier-service/api/modifiers-group/{id}") { call ->
            modifierGroups.remove(modifierGroup(call, call.p("id")).id)
            done()
        }
        r.post("modifier-service/api/modifiers-group/{idModifierGroup}/modifier") { call ->
            val group = modifierGroup(call, call.p("idModifierGroup"))
            val body = call.bodyTree()
            val modifier = ModifierRecord(newId(), body.str("name") ?: body.str("id") ?: "", body.dbl("price") ?: 0.0)
            group.modifiers += modifier
            ok(ModifierCreateResponse(modifier.id))
        }
        r.put("modifier-service/api/modifiers-group/{idModifierGroup}/modifier/{id}") { call ->
            val group = modifierGroup(call, call.p("idModifierGroup"))
            val modifier = group.modifiers.firstOrNull { it.id == call.p("id") } ?: throw Fail(404, "modifier not found")
            val body = call.bodyTree()
            modifier.name = body.str("name") ?: body.str("id") ?: modifier.name
            modifier.price = body.dbl("price") ?: modifier.price
            done()
        }
        r.delete("modifier-service/api/modifiers-group/{idModifierGroup}/modifier/{id}") { call ->
            val group = modifierGroup(call, call.p("idModifierGroup"))
            if (!group.modifiers.removeIf { it.id == call.p("id") }) throw Fail(404, "modifier not found")
            done()
        }
        r.post("area-service/api/area/create") { call ->
            val company = store.company(call)
            val req = call.body<GlobalPreparationAreaCreateRequest>()
            val area = GlobalAreaRecord(companyId = company.id, name = req.name, color = req.color)
            globalAreas[area.id] = area
            ok(GlobalPreparationAreaCreateResponse(area.id))
        }
        r.post("type-variant-service/api/type-variants") { call ->
            val company = store.company(call)
            val typeVariant = TypeVariantRecord(companyId = company.id, name = call.body<TypeVariantCreateRequest>().name)
            typeVariants[typeVariant.id] = typeVariant
            ok(TypeVariantCreateResponse(typeVariant.id))
        }
        r.post("type-variant-service/api/type-variants/{idTypeVariant}/variants") { call ->
            val company = store.company(call)
            val typeVariant = typeVariants[call.p("idTypeVariant")]?.takeIf { it.companyId == company.id }
                ?: throw Fail(404, "type variant not found")
            val variant = VariantRecord(typeVariantId = typeVariant.id, name = call.body<VariantCreateRequest>().name)
            variants[variant.id] = variant
            ok(VariantCreateResponse(variant.id))
        }
        r.get("files/{id}") { call ->
            val file = files[call.p("id")] ?: throw Fail(404, "file not found")
            bytes(file.bytes, file.contentType)
        }
        // endregion

        // region inventory-service
        r.get("inventory-service/api/inventory") { call ->
            val company = store.company(call)
            val local = store.establishment(call).id
            val term = call.q("term")
            val list = stocks.all()
                .filter { it.companyId == company.id && it.establishmentId == local }
                .mapNotNull { s -> products[s.productId]?.let { s to it } }
                .filter { (_, p) -> term == null || p.name.contains(term, true) || p.sku.contains(term, true) }
                .map { (s, p) ->
                    StocksResponse(
                        id = s.id,
                        idProduct = p.id,
                        productName = p.name,
                        productSku = p.sku,
                        productType = p.json.str("productType") ?: "SIMPLE",
                        productPhoto = p.json.obj("basicInformation")?.obj("photo")?.str("url"),
                        stock = s.stock,
                        stockMedium = s.stockMedium,
                        stockLow = s.stockLow,
                        unitMeasurementType = p.json.obj("priceInformation")?.str("measurementUnit") ?: "NIU",
                        isSerialnumberTracking = p.json.obj("stockInformation")?.bool("serialNumberTracking") ?: false,
                        isActive = p.active,
                    )
                }
            ok(call.page(list))
        }
        r.get("inventory-service/api/inventory/{idStock}") { call ->
            val s = stock(call, call.p("idStock"))
            ok(StockGetResponse(s.id, s.productId, s.stock, s.stockLow, s.stockMedium))
        }
        r.get("inventory-service/api/inventory/{id}/serial-numbers") { call -> ok(stock(call, call.p("id")).serialNumbers.toList()) }
        r.post("inventory-service/api/inventory/increase-single") { call -> move(call, +1) }
        r.post("inventory-service/api/inventory/decrease-single") { call -> move(call, -1) }
        // endregion
    }

    private fun move(call: Call, sign: Int): Reply {
        val body = call.bodyTree()
        val s = stock(call, body.str("inventoryId") ?: throw Fail(400, "inventoryId"))
        val amount = body.dbl("stock") ?: throw Fail(400, "stock")
        if (sign < 0 && s.stock < amount && products[s.productId]?.json?.obj("stockInformation")?.bool("allowSalesWithoutStock") != true) {
            throw Fail(409, "Stock insuficiente")
        }
        s.stock += sign * amount
        val serials = (body["serialNumbers"] as? List<*>)?.map { it.toString() }.orEmpty()
        if (sign > 0) s.serialNumbers += serials else s.serialNumbers -= serials.toSet()
        s.movements += "${if (sign > 0) "+" else "-"}$amount reason=${body.str("reason")} note=${body.str("note") ?: ""}"
        return done()
    }

    private fun product(call: Call, id: String): ProductRecord {
        val company = store.company(call)
        return products[id]?.takeIf { it.companyId == company.id } ?: throw Fail(404, "product not found")
    }

    private fun stock(call: Call, id: String): StockRecord {
        val company = store.company(call)
        return stocks[id]?.takeIf { it.companyId == company.id } ?: throw Fail(404, "stock not found")
    }

    private fun category(call: Call, id: String): CategoryRecord {
        val company = store.company(call)
        return categories[id]?.takeIf { it.companyId == company.id } ?: throw Fail(404, "category not found")
    }

    private fun modifierGroup(call: Call, id: String): ModifierGroupRecord {
        val company = store.company(call)
        return modifierGroups[id]?.takeIf { it.companyId == company.id } ?: throw Fail(404, "modifier group not found")
    }

    private fun childrenOf(id: String) = products.all().filter { it.parentId == id }

    private fun master(id: String): ProductMasterGetResponse =
        fromJsonTree(masters[id] ?: throw Fail(404, "product master not found"))

    /** A photo sent as base64, kept as a file; its URL. */
    private fun photoUrl(call: Call, photo: Map<String, Any?>?): String? {
        val base64 = photo?.str("base64") ?: return photo?.str("url")
        val bytes = try { java.util.Base64.getMimeDecoder().decode(base64.substringAfter(",")) } catch (e: Exception) { throw Fail(400, "photo") }
        val file = FileRecord(bytes = bytes, contentType = "image/png")
        files[file.id] = file
        return call.baseUrl + "files/" + file.id
    }

    /** The product as ProductGetResponse's wire form, with its stock at [local]. */
    private fun tree(product: ProductRecord, local: String): JsonMap {
        val t = copyJson(product.json).asJsonMap()!!
        t["id"] = product.id
        t["parentId"] = product.parentId
        t["childs"] = childrenOf(product.id).map { tree(it, local) }
        val basic = t.obj("basicInformation") ?: LinkedHashMap<String, Any?>().also { t["basicInformation"] = it }
        if (basic["additonalPhotos"] == null) basic["additonalPhotos"] = emptyList<Any>()
        if (basic["preparationNotes"] == null) basic["preparationNotes"] = emptyList<Any>()
        val stockInfo = t.obj("stockInformation") ?: LinkedHashMap<String, Any?>().also { t["stockInformation"] = it }
        stockInfo["stock"] = stockOf(store, product.id, local)?.stock
        if (stockInfo["serialNumbers"] == null) stockInfo["serialNumbers"] = emptyList<Any>()
        if (t["variantTypes"] == null) t["variantTypes"] = emptyList<Any>()
        if (t["sections"] == null) t["sections"] = emptyList<Any>()
        return t
    }

    private fun availability(p: ProductRecord, local: String): ProductAvailabilityListResponse {
        fun channel(c: ChannelEnum) = if (c.id in p.channels) {
            ProductAvailabilityListResponse.ChannelAvailabilityResponse("$local/${c.id}" !in p.unavailableChannels)
        } else null
        val available = local !in p.unavailableAt
        val channels = listOf(
            ChannelEnum.SelfServiceSingle, ChannelEnum.SelfServiceMultiCommerce, ChannelEnum.PickUpAndGo, ChannelEnum.Ecommerce,
            ChannelEnum.PointOfSaleWeb, ChannelEnum.PointOfSaleDesktop, ChannelEnum.PointOfSaleMobile,
        ).mapNotNull { channel(it) }
        val status = when {
            !available || channels.none { it.available } -> ProductAvailabilityEnum.Unavailable
            channels.all { it.available } -> ProductAvailabilityEnum.Available
            else -> ProductAvailabilityEnum.PartiallyAvailable
        }
        return ProductAvailabilityListResponse(
            id = p.id,
            productType = fromJsonTree(p.json["productType"] ?: "SIMPLE"),
            name = p.name,
            photo = p.json.obj("basicInformation")?.obj("photo")?.str("url"),
            available = available,
            productAvailability = status,
            selfServiceSingleChannelAvailability = channel(ChannelEnum.SelfServiceSingle),
            selfServiceMultiCommerceChannelAvailability = channel(ChannelEnum.SelfServiceMultiCommerce),
            pickUpAndGoChannelAvailability = channel(ChannelEnum.PickUpAndGo),
            ecommerceAvailability = channel(ChannelEnum.Ecommerce),
            billerWebAvailability = channel(ChannelEnum.BillerWeb),
            pointOfSaleWebAvailability = channel(ChannelEnum.PointOfSaleWeb),
            pointOfSaleDesktopAvailability = channel(ChannelEnum.PointOfSaleDesktop),
            pointOfSaleMobileAvailability = channel(ChannelEnum.PointOfSaleMobile),
        )
    }

    private fun update(product: ProductRecord, data: JsonMap) {
        val children = data.objs("childs")
        val json = copyJson(data).asJsonMap()!!
        json.remove("childs")
        json.remove("id")
        val basic = json.obj("basicInformation")
        if (basic != null && basic.str("sku").isNullOrBlank()) basic["sku"] = product.sku
        json.obj("stockInformation")?.let { s ->
            stockOf(store, product.id, null)?.let { st ->
                st.stockLow = s.dbl("lowStockLimit") ?: st.stockLow
                st.stockMedium = s.dbl("mediumStockLimit") ?: st.stockMedium
            }
        }
        (json["channels"] as? List<*>)?.let { list -> product.channels.clear(); product.channels += list.map { it.toString() } }
        product.json = json
        val company = store.companies.require(product.companyId)
        children.forEach { child ->
            val existing = child.str("id")?.let { products[it] }
            if (existing != null) update(existing, child) else create(store, company, child, product.id)
        }
    }

    companion object {
        private var skuCounter = 0

        fun stockOf(store: Store, productId: String, local: String?): StockRecord? =
            store.table<StockRecord>("stock").all().firstOrNull { it.productId == productId && (local == null || it.establishmentId == local) }

        /** Stores a product (and its children) from ProductCreateRequest's wire form. */
        fun create(store: Store, company: Company, data: Map<String, Any?>, parentId: String?): ProductRecord {
            val products = store.table<ProductRecord>("product")
            val json = copyJson(data).asJsonMap()!!
            val children = json.objs("childs")
            json.remove("childs")
            val id = json.str("id")?.takeIf { it.isNotBlank() && products[it] == null } ?: newId()
            json.remove("id")
            val basic = json.obj("basicInformation") ?: LinkedHashMap<String, Any?>().also { json["basicInformation"] = it }
            if (basic.bool("autogenerateSku") != false || basic.str("sku").isNullOrBlank()) {
                basic["sku"] = "SKU%06d".format(++skuCounter)
            }
            val product = ProductRecord(id, company.id, json, parentId)
            (json["channels"] as? List<*>)?.let { list -> product.channels.clear(); product.channels += list.map { it.toString() } }
            products[id] = product
            val stockInfo = json.obj("stockInformation")
            val locals = json.str("localId")?.let { listOf(it) } ?: store.establishmentsOf(company.id).map { it.id }
            locals.forEach { local ->
                val s = StockRecord(
                    companyId = company.id,
                    productId = id,
                    establishmentId = local,
                    stock = stockInfo?.dbl("stock") ?: 0.0,
                    stockLow = stockInfo?.dbl("lowStockLimit") ?: 0.0,
                    stockMedium = stockInfo?.dbl("mediumStockLimit") ?: 0.0,
                )
                (stockInfo?.get("serialNumbers") as? List<*>)?.mapTo(s.serialNumbers) { it.toString() }
                store.table<StockRecord>("stock")[s.id] = s
            }
            if (parentId == null && basic.bool("createAccessInKeypad") == true) {
                val keypad = defaultMultiKeypad(store, company)
                val keypads = store.table<KeypadRecord>("keypad")
                val position = keypads.all().count { it.multiKeypadId == keypad.id && it.parentId == basic.str("keypadId") }
                val k = KeypadRecord(multiKeypadId = keypad.id, type = 2, parentId = basic.str("keypadId"), productId = id, position = position)
                keypads[k.id] = k
            }
            children.forEach { create(store, company, it, id) }
            return product
        }

        /** A simple product in the company's catalogue, as the app would send it. */
        fun simpleProduct(
            store: Store,
            company: Company,
            name: String,
            price: Double,
            category: CategoryRecord,
            stock: Double = 0.0,
            stockTracking: Boolean = false,
            barcode: String? = null,
        ): ProductRecord = create(
            store, company,
            mapOf(
                "productType" to "SIMPLE",
                "basicInformation" to mapOf(
                    "photo" to null, "createAccessInKeypad" to true, "keypadId" to null, "name" to name, "brand" to null,
                    "barCode" to barcode, "description" to null, "autogenerateSku" to true, "sku" to null,
                    "category" to mapOf("id" to category.id, "name" to category.name, "color" to category.color),
                    "supportLicensePlate" to false, "isSellable" to true, "isPurchasable" to true, "isConsumable" to false,
                ),
                "priceInformation" to mapOf(
                    "currency" to company.currencyNational.id, "measurementUnit" to "NIU", "sumProductPrices" to false,
                    "enterPriceWithTaxes" to true, "taxOperationType" to "S", "price" to price, "cost" to 0.0,
                    "taxes" to listOf(igv(store).let { mapOf("id" to it.id, "value" to it.value, "taxType" to it.codeTaxType, "internationalCode" to it.codeInternational) }),
                    "applyDetraction" to false, "detraction" to null, "consumptionSurcharge" to null,
                ),
                "stockInformation" to mapOf(
                    "stock" to stock, "stockTracking" to stockTracking, "mediumStockLimit" to 10.0, "lowStockLimit" to 5.0,
                    "serialNumberTracking" to false, "serialNumbers" to emptyList<String>(), "allowSalesWithoutStock" to !stockTracking,
                ),
                "variantTypes" to emptyList<Any>(),
                "sections" to emptyList<Any>(),
                "globalAreaOfPreparationArea" to null,
            ),
            null,
        )

        fun createFromMaster(store: Store, company: Company, master: Map<String, Any?>, name: String?, price: Double?, local: String): ProductRecord {
            val cat = master.obj("category")
            val category = store.table<CategoryRecord>("category").all()
                .firstOrNull { it.companyId == company.id && it.name.equals(cat?.str("name"), true) }
                ?: CategoryRecord(companyId = company.id, name = cat?.str("name") ?: "General", color = cat?.str("color") ?: "#90CAF9")
                    .also { store.table<CategoryRecord>("category")[it.id] = it }
            return create(
                store, company,
                mapOf(
                    "localId" to local,
                    "productType" to (master.str("productType") ?: "SIMPLE"),
                    "basicInformation" to mapOf(
                        "photo" to master.obj("photo"), "createAccessInKeypad" to true, "keypadId" to null,
                        "name" to (name ?: master.str("name")), "brand" to master.obj("brand"), "barCode" to master.str("barCode"),
                        "description" to master.str("description"), "autogenerateSku" to true, "sku" to null,
                        "category" to mapOf("id" to category.id, "name" to category.name, "color" to category.color),
                        "supportLicensePlate" to false, "isSellable" to true, "isPurchasable" to true, "isConsumable" to false,
                    ),
                    "priceInformation" to mapOf(
                        "currency" to (master.str("currency") ?: company.currencyNational.id),
                        "measurementUnit" to (master.str("measurementUnit") ?: "NIU"), "sumProductPrices" to false,
                        "enterPriceWithTaxes" to true, "taxOperationType" to (master.str("taxOperationType") ?: "S"),
                        "price" to (price ?: master.dbl("price") ?: 0.0), "cost" to 0.0,
                        "taxes" to master.objs("taxes").map { t -> mapOf("id" to t.str("id"), "value" to null, "taxType" to t.str("taxType"), "internationalCode" to t.str("internationalCode")) },
                        "applyDetraction" to false, "detraction" to null, "consumptionSurcharge" to null,
                    ),
                    "stockInformation" to mapOf(
                        "stock" to 0.0, "stockTracking" to false, "mediumStockLimit" to 0.0, "lowStockLimit" to 0.0,
                        "serialNumberTracking" to false, "serialNumbers" to emptyList<String>(), "allowSalesWithoutStock" to true,
                    ),
                    "globalAreaOfPreparationArea" to null,
                ),
                null,
            )
        }

        fun defaultMultiKeypad(store: Store, company: Company): MultiKeypadRecord {
            val table = store.table<MultiKeypadRecord>("multiKeypad")
            return table.all().firstOrNull { it.companyId == company.id && it.isDefault }
                ?: MultiKeypadRecord(companyId = company.id, name = "Principal", isDefault = true).also { table[it.id] = it }
        }

        /** The taxes of the tax law, made on first use. */
        fun taxes(store: Store): List<TaxRecord> {
            val table = store.table<TaxRecord>("tax")
            if (table.size == 0) {
                listOf(
                    TaxRecord(name = "IGV", value = 18.0, isPercent = true, canModify = false, isMain = true, codeTaxType = "1000", codeInternational = "VAT"),
                    TaxRecord(name = "ICBPER", value = 0.5, isPercent = false, canModify = false, isMain = false, codeTaxType = "7152", codeInternational = "OTH"),
                    TaxRecord(name = "ISC", value = 0.0, isPercent = true, canModify = true, isMain = false, codeTaxType = "2000", codeInternational = "EXC"),
                ).forEach { table[it.id] = it }
            }
            return table.all()
        }

        fun igv(store: Store): TaxRecord = taxes(store).first { it.isMain }
    }
}

/** "http://<host>/" of the call, as the app reached the stand-in (with the service prefix, if any). */
val Call.baseUrl: String
    get() = "http://" + (header("Host") ?: "127.0.0.1") + "/"

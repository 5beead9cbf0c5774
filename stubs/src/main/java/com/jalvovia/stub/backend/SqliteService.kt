/*
 * install registers two routes. The generate route gathers rows for the device's company and
 * establishment (the localId query, falling back to the device's establishment) and writes them to
 * a temporary SQLite file. It keeps the file's bytes in the store's sqliteFile table under a new
 * id and answers with a url under the call's base url. The files route returns those bytes by that
 * id, with the .sqlite suffix removed. rows builds column-name maps: first any rows seeded for the
 * company, then store records, with each active product's JSON expanded by productRows. write
 * creates the master, AttentionArea and SCHEMA tables and inserts, in one transaction, only rows
 * of known tables and only their known columns, storing booleans as 0/1 and dates as epoch
 * milliseconds, before setting the user version.
 */
package com.jalvovia.stub.backend

/*
 * Stand-in for the backend's sqlite-service: "generate v2" writes a real SQLite file of the
 * company's catalogue and configuration as it stands in the store (products, categories, taxes,
 * keypads, areas, tables, printers, discounts, the device's open cash flows and balances) and
 * answers {url, syncDate}; the file is then fetched from that url. The file is what the app's
 * CompanyDatabaseSync opens (schema version 2, its identity hash, its AttentionArea table) and its
 * repositories' sync() read, table by table, by the column names their *SyncDtoMapper classes
 * look up. It is written with android.database.sqlite (Robolectric's SQLite in the tests).
 */

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.jalvovia.core.android.library.core.features.sqlite.data.datasource.rest.response.GenerateResponse
import java.io.File
import java.util.Date

/** A generated company database, served under sqlite-service/files/{id}.sqlite. */
class SqliteFile(val id: String, val bytes: ByteArray, val syncDate: Date)

internal class SqliteService(private val store: Store) {

    private val files get() = store.table<SqliteFile>("sqliteFile")

    fun install(r: Router) {
        r.get("sqlite-service/api/sqlite/generate/v2") { call ->
            store.user(call)
            val device = store.device(call, call.q("deviceId"))
            val local = store.establishment(call, call.q("localId") ?: device.establishmentId)
            val company = store.companies.require(device.companyId)
            val syncDate = Date()
            val file = SqliteFile(newId(), write(rows(store, company, local, device)), syncDate)
            files[file.id] = file
            // The sync service asks again every minute; only the latest files are kept.
            files.all().dropLast(3).forEach { files.remove(it.id) }
            ok(GenerateResponse(call.baseUrl + "sqlite-service/files/${file.id}.sqlite", syncDate))
        }
        r.get("sqlite-service/files/{name}") { call ->
            val file = files[call.p("name").removeSuffix(".sqlite")] ?: throw Fail(404, "file not found")
            bytes(file.bytes, "application/x-sqlite3")
        }
    }

    companion object {
        /** Exactly as CompanyDatabaseSync_Impl creates and validates it. */
        private const val ATTENTION_AREA =
            "CREATE TABLE IF NOT EXISTS `AttentionArea` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))"
        private const val ROOM_MASTER = "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
        private const val ROOM_IDENTITY = "f6a2ed3821af86593a4f2e806cf8d63a"
        private const val ROOM_VERSION = 2

        /** The other tables, by the columns the app's sync mappers read. */
        val SCHEMA = linkedMapOf(
            "AttentionAreaXPreparationArea" to "idAttentionArea TEXT, idPreparationArea TEXT",
            "AuthorizeActionReason" to "id TEXT, name TEXT",
            "AuthorizeActionReasonXTypeXTarget" to "idAuthorizeActionReason TEXT, idAuthorizeActionType TEXT, idAuthorizeActionTarget TEXT, equivalence TEXT, requireComment INTEGER",
            "Brand" to "id TEXT, name TEXT",
            "BundleItem" to "id TEXT, idProduct TEXT, name TEXT, isRequired INTEGER, isOnlyOne INTEGER, isIncluded INTEGER, minQuantity INTEGER, maxQuantity INTEGER",
            "BundleItemProduct" to "idProduct TEXT, idBundleItem TEXT, price REAL, quantity REAL, isDefault INTEGER, cost REAL",
            "CashFlow" to "id TEXT, idDevice TEXT, idCashFlowGroup TEXT, idCurrency TEXT, idCashFlowType TEXT, idCashFlowConceptType TEXT, created INTEGER, idUser TEXT, userFirstName TEXT, userLastName TEXT, note TEXT, amount REAL, idBankAccount TEXT, idBank TEXT, idBankAccountType TEXT, bankAccountNumber TEXT, bankAccountNumberCCI TEXT",
            "CashRegisterBalance" to "id TEXT, idDevice TEXT, deviceName TEXT, idEstablishment TEXT, establishmentName TEXT, idCurrency TEXT, openDate INTEGER, closeDate INTEGER, totalSale REAL, totalSaleCash REAL, totalSaleCard REAL, totalSaleQr REAL, totalSaleThirdParty REAL, totalSaleBankTransaction REAL, totalSaleCreditNote REAL, totalSaleCredit REAL, totalSaleVoidCash REAL, totalSaleVoidCard REAL, totalSaleVoidQr REAL, totalSaleVoidThirdParty REAL, totalSaleVoidBankTransaction REAL, totalSaleVoidCreditNote REAL, totalSaleVoidCredit REAL, cashRegisterOpen REAL, cashRegisterClose REAL, cashRegisterIncome REAL, cashRegisterOutflow REAL, cashRegisterVoid REAL, cashRegisterIncomeSale REAL, completed INTEGER",
            "CategoryProduct" to "id TEXT, name TEXT, color TEXT, photo TEXT, isGeneric INTEGER, code TEXT",
            "DiningTable" to "id TEXT, name TEXT, idShape TEXT, idAttentionArea TEXT, attentionAreaName TEXT, pax INTEGER, isAvailable INTEGER, isEnable INTEGER",
            "Discount" to "id TEXT, name TEXT, idDiscountType TEXT, amount REAL, isPercent INTEGER, idCurrency TEXT, idDiscountApplyType TEXT, canBeStackable INTEGER, applyAllDays INTEGER, applyToAssociatedClient INTEGER, applyToNewClient INTEGER, applyToAllClients INTEGER, idDiscountMinimumPurchaseType TEXT, minimumPurchaseValue REAL, dateTimeStart INTEGER, dateTimeEnd INTEGER, maximumScopeEnable INTEGER, maximumUseByPersonEnable INTEGER, maximumAmountEnable INTEGER, maximumAmount REAL, idDiscountPurchaseType TEXT, purchaseValue REAL, receiveQuantity REAL, receiveDiscount REAL, receiveIsPercent INTEGER",
            "DiscountSchedule" to "idDiscount TEXT, dayOfWeek INTEGER, applyAllDay INTEGER",
            "DiscountScheduleRange" to "idDiscount TEXT, dayOfWeek INTEGER, timeStart INTEGER, timeEnd INTEGER",
            "DiscountXCategoryProduct" to "idDiscount TEXT, idCategoryProduct TEXT",
            "DiscountXCategoryProductToReceive" to "idDiscount TEXT, idCategoryProduct TEXT",
            "DiscountXProduct" to "idDiscount TEXT, idProduct TEXT",
            "DiscountXProductToReceive" to "idDiscount TEXT, idProduct TEXT",
            "GlobalArea" to "id TEXT, name TEXT, color TEXT",
            "Keypad" to "id TEXT, idMultiKeypad TEXT, idKeypadType INTEGER, idParent TEXT, color TEXT, name TEXT, idProduct TEXT, position INTEGER, photo TEXT",
            "MultiKeypad" to "id TEXT, name TEXT, isDefault INTEGER, isEditable INTEGER, isSearchMultiKeypad INTEGER",
            "PreparationArea" to "id TEXT, name TEXT, idGlobalArea TEXT",
            "Printer" to "id TEXT, ip TEXT, name TEXT, idPrinterPaperWidth INTEGER, idPrinterType INTEGER, idPrinterDpi INTEGER, marginTop INTEGER, marginLeft INTEGER",
            "PrinterXAttentionArea" to "idPrinter TEXT, idAttentionArea TEXT",
            "PrinterXPreparationArea" to "idPrinter TEXT, idPreparationArea TEXT, isSupervisor INTEGER",
            "Product" to "id TEXT, name TEXT, sku TEXT, barcode TEXT, description TEXT, photo TEXT, idCategoryProduct TEXT, idSubCategoryProduct TEXT, idParent TEXT, idUnitMeasurementType TEXT, idProductType TEXT, isEnterPriceWithTaxes INTEGER, isSumOfProducts INTEGER, price REAL, cost REAL, idDetraction TEXT, trackingSerialNumber INTEGER, stockTracking INTEGER, sellWithoutStock INTEGER, idStock TEXT, stock REAL, stockLow REAL, stockMedium REAL, idBrand TEXT, idCurrency TEXT, isAutoGenerateSKU INTEGER, idGlobalAreaOfPreparationArea TEXT, isAvailable INTEGER, idTaxOperationType TEXT, idUNSPSC TEXT, isGeneric INTEGER, supportLicensePlate INTEGER, isConsumable INTEGER, isSellable INTEGER, isPurchasable INTEGER",
            "ProductXPhoto" to "id TEXT, idProduct TEXT, photo TEXT",
            "ProductXPreparationNote" to "idProduct TEXT, preparationNote TEXT",
            "ProductXTax" to "idProduct TEXT, idTax TEXT, value REAL",
            "ProductXTypeVariant" to "idProduct TEXT, idTypeVariant TEXT",
            "ProductXTypeVariantXVariant" to "idProduct TEXT, idTypeVariant TEXT, idVariant TEXT",
            "SubCategoryProduct" to "id TEXT, name TEXT, code TEXT, idCategoryProduct TEXT",
            "Tax" to "id TEXT, name TEXT, value REAL, isPercent INTEGER, canModify INTEGER, isMain INTEGER, codeTaxType TEXT, codeInternational TEXT",
            "TypeVariant" to "id TEXT, name TEXT",
            "Variant" to "id TEXT, name TEXT, idTypeVariant TEXT",
        )

        /**
         * Rows a run seeds for tables the store keeps no records of (dining tables, printers,
         * attention and preparation areas, authorize-action reasons, discounts): company id to
         * table name to rows of column values.
         */
        fun seededRows(store: Store): MutableMap<String, MutableMap<String, MutableList<Map<String, Any?>>>> =
            store.table<MutableMap<String, MutableList<Map<String, Any?>>>>("sqliteRows").rows

        /** Every table's rows for one company, local and device, from the store. */
        fun rows(store: Store, company: Company, local: Establishment, device: Device): Map<String, List<Map<String, Any?>>> {
            val out = LinkedHashMap<String, MutableList<Map<String, Any?>>>()
            fun add(table: String, vararg row: Pair<String, Any?>) {
                out.getOrPut(table) { mutableListOf() }.add(mapOf(*row))
            }

            seededRows(store)[company.id]?.forEach { (table, list) -> out.getOrPut(table) { mutableListOf() }.addAll(list) }

            CatalogService.taxes(store).forEach {
                add("Tax", "id" to it.id, "name" to it.name, "value" to it.value, "isPercent" to it.isPercent,
                    "canModify" to it.canModify, "isMain" to it.isMain, "codeTaxType" to it.codeTaxType, "codeInternational" to it.codeInternational)
            }
            store.table<BrandRecord>("brand").all().filter { it.companyId == company.id }.forEach { add("Brand", "id" to it.id, "name" to it.name) }
            val categories = store.table<CategoryRecord>("category").all().filter { it.companyId == company.id }
            categories.forEach {
                add("CategoryProduct", "id" to it.id, "name" to it.name, "color" to it.color, "photo" to it.photo, "isGeneric" to it.generic, "code" to it.code)
            }
            val categoryIds = categories.map { it.id }.toSet()
            store.table<SubCategoryRecord>("subCategory").all().filter { it.categoryId in categoryIds }.forEach {
                add("SubCategoryProduct", "id" to it.id, "name" to it.name, "code" to it.code, "idCategoryProduct" to it.categoryId)
            }
            store.table<GlobalAreaRecord>("globalArea").all().filter { it.companyId == company.id }.forEach {
                add("GlobalArea", "id" to it.id, "name" to it.name, "color" to it.color)
            }
            store.table<TypeVariantRecord>("typeVariant").all().filter { it.companyId == company.id }.forEach { tv ->
                add("TypeVariant", "id" to tv.id, "name" to tv.name)
                store.table<VariantRecord>("variant").all().filter { it.typeVariantId == tv.id }.forEach {
                    add("Variant", "id" to it.id, "name" to it.name, "idTypeVariant" to tv.id)
                }
            }
            store.table<MultiKeypadRecord>("multiKeypad").all().filter { it.companyId == company.id }.forEach { mk ->
                add("MultiKeypad", "id" to mk.id, "name" to mk.name, "isDefault" to mk.isDefault, "isEditable" to mk.isEditable, "isSearchMultiKeypad" to mk.isSearch)
                store.table<KeypadRecord>("keypad").all().filter { it.multiKeypadId == mk.id }.forEach { k ->
                    add("Keypad", "id" to k.id, "idMultiKeypad" to k.multiKeypadId, "idKeypadType" to k.type, "idParent" to k.parentId,
                        "color" to k.color, "name" to k.name, "idProduct" to k.productId, "position" to k.position, "photo" to k.photo)
                }
            }
            store.table<ProductRecord>("product").all().filter { it.companyId == company.id && it.active }.forEach { p ->
                productRows(store, p, local, out)
            }
            // The generic product the quick sale reads (ProductDao.getGeneric), with the main tax.
            add("Product", "id" to company.genericProductId, "name" to "Venta rápida", "idProductType" to "SIMPLE",
                "idCurrency" to company.currencyNational.id, "idUnitMeasurementType" to "NIU", "idTaxOperationType" to "S", "price" to 0.0,
                "isEnterPriceWithTaxes" to true, "isAvailable" to true, "isGeneric" to true, "isSellable" to true)
            CatalogService.igv(store).let { add("ProductXTax", "idProduct" to company.genericProductId, "idTax" to it.id, "value" to it.value) }
            store.table<CashFlowRecord>("cashFlow").all()
                .filter { it.deviceId == device.id && (it.groupId == device.idCashFlowGroupNational || it.groupId == device.idCashFlowGroupForeign) }
                .forEach { f ->
                    add("CashFlow", "id" to f.id, "idDevice" to f.deviceId, "idCashFlowGroup" to f.groupId, "idCurrency" to f.currency,
                        "idCashFlowType" to f.type, "idCashFlowConceptType" to f.conceptType, "created" to f.created, "idUser" to f.userId,
                        "userFirstName" to f.userFirstName, "userLastName" to f.userLastName, "note" to f.note, "amount" to f.amount,
                        "idBankAccount" to f.bankAccountId, "idBank" to f.bankId, "idBankAccountType" to f.bankAccountTypeId,
                        "bankAccountNumber" to f.bankAccountNumber, "bankAccountNumberCCI" to f.bankAccountNumberCci)
                }
            store.table<JsonMap>("cashRegisterBalance").all()
                .filter { it.str("idDevice") == device.id && it.bool("completed") != true }
                .forEach { out.getOrPut("CashRegisterBalance") { mutableListOf() }.add(it) }
            return out
        }

        private fun productRows(store: Store, p: ProductRecord, local: Establishment, out: MutableMap<String, MutableList<Map<String, Any?>>>) {
            fun row(table: String, vararg r: Pair<String, Any?>) {
                out.getOrPut(table) { mutableListOf() }.add(mapOf(*r))
            }
            val basic = p.json.obj("basicInformation") ?: emptyMap<String, Any?>()
            val price = p.json.obj("priceInformation") ?: emptyMap<String, Any?>()
            val stockInfo = p.json.obj("stockInformation") ?: emptyMap<String, Any?>()
            val stock = CatalogService.stockOf(store, p.id, local.id)
            row(
                "Product",
                "id" to p.id, "name" to p.name, "sku" to p.sku, "barcode" to basic.str("barCode"),
                "description" to basic.str("description"), "photo" to basic.obj("photo")?.str("url"),
                "idCategoryProduct" to basic.obj("category")?.str("id"), "idSubCategoryProduct" to basic.obj("subCategory")?.str("id"),
                "idParent" to p.parentId, "idUnitMeasurementType" to (price.str("measurementUnit") ?: "NIU"),
                "idProductType" to (p.json.str("productType") ?: "SIMPLE"),
                "isEnterPriceWithTaxes" to (price.bool("enterPriceWithTaxes") ?: true), "isSumOfProducts" to (price.bool("sumProductPrices") ?: false),
                "price" to (price.dbl("price") ?: 0.0), "cost" to (price.dbl("cost") ?: 0.0), "idDetraction" to price.obj("detraction")?.str("id"),
                "trackingSerialNumber" to (stockInfo.bool("serialNumberTracking") ?: false), "stockTracking" to (stockInfo.bool("stockTracking") ?: false),
                "sellWithoutStock" to (stockInfo.bool("allowSalesWithoutStock") ?: true), "idStock" to stock?.id,
                "stock" to (stock?.stock ?: 0.0), "stockLow" to (stock?.stockLow ?: 0.0), "stockMedium" to (stock?.stockMedium ?: 0.0),
                "idBrand" to basic.obj("brand")?.str("id"), "idCurrency" to (price.str("currency") ?: "PEN"),
                "isAutoGenerateSKU" to (basic.bool("autogenerateSku") ?: true),
                "idGlobalAreaOfPreparationArea" to p.json.str("globalAreaOfPreparationArea"),
                "isAvailable" to (local.id !in p.unavailableAt), "idTaxOperationType" to (price.str("taxOperationType") ?: "S"),
                "idUNSPSC" to null, "isGeneric" to false, "supportLicensePlate" to (basic.bool("supportLicensePlate") ?: false),
                "isConsumable" to (basic.bool("isConsumable") ?: false), "isSellable" to (basic.bool("isSellable") ?: true),
                "isPurchasable" to (basic.bool("isPurchasable") ?: true),
            )
            price.objs("taxes").forEach { t -> row("ProductXTax", "idProduct" to p.id, "idTax" to t.str("id"), "value" to t.dbl("value")) }
            basic.obj("photo")?.str("url")?.let { row("ProductXPhoto", "id" to newId(), "idProduct" to p.id, "photo" to it) }
            p.json.objs("sections").forEach { s ->
                row("BundleItem", "id" to s.str("id"), "idProduct" to p.id, "name" to s.str("name"), "isRequired" to (s.bool("isRequired") ?: false),
                    "isOnlyOne" to (s.bool("isOnlyOne") ?: false), "isIncluded" to (s.bool("isIncluded") ?: false),
                    "minQuantity" to (s.int("minProductInterval") ?: 0), "maxQuantity" to (s.int("maxProductInterval") ?: 0))
                s.objs("products").forEachIndexed { i, bp ->
                    row("BundleItemProduct", "idProduct" to bp.str("id"), "idBundleItem" to s.str("id"), "price" to (bp.dbl("price") ?: 0.0),
                        "quantity" to (bp.dbl("quantity") ?: 1.0), "isDefault" to (i == 0), "cost" to 0.0)
                }
            }
            p.json.objs("variantTypes").forEach { tv ->
                row("TypeVariant", "id" to tv.str("id"), "name" to tv.str("name"))
                row("ProductXTypeVariant", "idProduct" to p.id, "idTypeVariant" to tv.str("id"))
                tv.objs("variants").forEach { v ->
                    row("Variant", "id" to v.str("id"), "name" to v.str("name"), "idTypeVariant" to tv.str("id"))
                    row("ProductXTypeVariantXVariant", "idProduct" to p.id, "idTypeVariant" to tv.str("id"), "idVariant" to v.str("id"))
                }
            }
        }

        /** The SQLite file for [rows], as bytes. */
        fun write(rows: Map<String, List<Map<String, Any?>>>): ByteArray {
            val file = File.createTempFile("standin-company-", ".sqlite")
            file.delete()
            val db = SQLiteDatabase.openOrCreateDatabase(file, null)
            try {
                db.beginTransaction()
                try {
                    db.execSQL(ATTENTION_AREA)
                    db.execSQL(ROOM_MASTER)
                    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", arrayOf(ROOM_IDENTITY))
                    SCHEMA.forEach { (table, columns) -> db.execSQL("CREATE TABLE `$table` ($columns)") }
                    val known = SCHEMA.mapValues { (_, cols) -> cols.split(',').map { it.trim().substringBefore(' ') }.toSet() } +
                        ("AttentionArea" to setOf("id", "name"))
                    rows.forEach { (table, list) ->
                        val columns = known[table] ?: return@forEach
                        list.forEach { row ->
                            val values = ContentValues()
                            row.filterKeys { it in columns }.forEach { (k, v) ->
                                when (v) {
                                    null -> values.putNull(k)
                                    is Boolean -> values.put(k, if (v) 1 else 0)
                                    is Int -> values.put(k, v)
                                    is Long -> values.put(k, v)
                                    is Double -> values.put(k, v)
                                    is Number -> values.put(k, v.toDouble())
                                    is Date -> values.put(k, v.time)
                                    else -> values.put(k, v.toString())
                                }
                            }
                            db.insertOrThrow(table, null, values)
                        }
                    }
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
                db.version = ROOM_VERSION
            } finally {
                db.close()
            }
            return file.readBytes().also {
                file.delete()
                File(file.path + "-journal").delete()
            }
        }
    }
}

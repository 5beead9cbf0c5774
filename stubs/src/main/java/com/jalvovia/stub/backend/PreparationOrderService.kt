/*
 * Registers routes that keep orders, courses, products, fires and authorization actions as mutable
 * JSON maps in five flat Store tables, linked by idPreparationOrder, idPreparationOrderXCourse and
 * idPreparationOrderXFire fields instead of nesting. An order takes the calling establishment's id
 * as localId when created, and order() answers 404 for an order of another establishment. Read
 * routes rebuild the nested shape on demand with orderTree, courseTree and fireTree before
 * converting it to response classes. fire moves unsent, uncancelled products into a new fire in
 * state FIRE. Product state updates then run settleFire, and approved actions take effect through
 * apply when created or processed.
 */
package com.jalvovia.stub.backend

/*
 * Stand-in for the backend's preparation-order-service (the cloud order server of a restaurant
 * local, ServerCore.ariServerUrlServer): orders at tables with their products, courses, fires
 * (what was sent to the kitchen), bundle items and authorization requests; their states, discounts,
 * pax, table moves and the checkout that paid them; the kitchen display's view by profile. Every
 * entity is kept as the JSON the app sent, by id, and answered through the app's response classes.
 */

import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.response.PreparationOrderFireResponse
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.response.PreparationOrderResponse
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.response.PreparationOrderXAuthorizeActionResponse
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.response.PreparationOrderXCourseResponse
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.response.PreparationOrderXFireResponse
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.response.PreparationOrderXProductResponse
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.response.PreparationOrderXProductXBundleItemProductResponse

internal class PreparationOrderService(private val store: Store) {

    private val orders get() = store.table<JsonMap>("preparationOrder")
    private val courses get() = store.table<JsonMap>("preparationOrderXCourse")
    private val products get() = store.table<JsonMap>("preparationOrderXProduct")
    private val fires get() = store.table<JsonMap>("preparationOrderXFire")
    private val actions get() = store.table<JsonMap>("preparationOrderXAuthorizeAction")

    fun install(r: Router) {
        val base = "preparation-order-service/api/preparation-order"

        // region orders
        r.post("$base/create-preparation-order") { call ->
            val local = store.establishment(call)
            val body = call.bodyTree()
            val id = body.str("id") ?: throw Fail(400, "id")
            if (orders[id] != null) throw Fail(409, "La orden ya existe")
            body.str("idDiningTable")?.let { table ->
                if (orders.all().any { it.str("localId") == local.id && it.str("idDiningTable") == table && open(it) }) {
                    throw Fail(409, "La mesa ya tiene una orden abierta")
                }
            }
            val order = copyJson(body).asJsonMap()!!
            order.remove("products")
            order.remove("courses")
            order["localId"] = local.id
            order["idCheckout"] = null
            order["customerPremium"] = false
            orders[id] = order
            body.objs("products").forEach { addProduct(it) }
            body.objs("courses").forEach { addCourse(it) }
            done()
        }
        r.delete("$base/delete-preparation-order/{idPreparationOrder}") { call ->
            val order = order(call, call.p("idPreparationOrder"))
            val id = order.str("id")!!
            orders.remove(id)
            listOf(products, courses, fires, actions).forEach { t -> t.all().filter { it.str("idPreparationOrder") == id }.forEach { t.remove(it.str("id") ?: "") } }
            done()
        }
        r.post("$base/fire-preparation-order/{idPreparationOrder}") { call ->
            val order = order(call, call.p("idPreparationOrder"))
            ok(PreparationOrderFireResponse(fire(order, null, null)))
        }
        r.get("$base/get-preparation-order") { call -> ok(fromJsonTree<PreparationOrderResponse>(orderTree(find(call), full = true))) }
        r.get("$base/get-preparation-order/header") { call -> ok(fromJsonTree<PreparationOrderResponse>(orderTree(find(call), full = false))) }
        r.get("$base/list-preparation-order") { call -> ok(call.page(list(call).map { fromJsonTree<PreparationOrderResponse>(orderTree(it, true)) })) }
        r.get("$base/list-preparation-order/header") { call ->
            val list = list(call).sortedBy { it.dbl("createdAt") ?: 0.0 }.let { if (call.qBool("sortDescending") == true) it.reversed() else it }
            ok(call.page(list.map { fromJsonTree<PreparationOrderResponse>(orderTree(it, false)) }))
        }
        r.put("$base/update-preparation-order-dining-table") { call ->
            val body = call.bodyTree()
            val order = order(call, body.str("id") ?: throw Fail(400, "id"))
            val table = body.str("idDiningTable")
            if (table != null && orders.all().any { it !== order && it.str("localId") == order.str("localId") && it.str("idDiningTable") == table && open(it) }) {
                throw Fail(409, "La mesa ya tiene una orden abierta")
            }
            order["idDiningTable"] = table
            order["diningTableName"] = body["diningTableName"]
            order["idAttentionArea"] = body["idAttentionArea"]
            order["isFreeCheck"] = body["isFreeCheck"]
            order["updatedAt"] = body["updatedAt"]
            done()
        }
        r.put("$base/update-preparation-order-global-discount/{idPreparationOrder}") { call -> update(call, order(call, call.p("idPreparationOrder")), "discount", "isPercentDiscount") }
        r.put("$base/update-preparation-order-id-checkout/{idPreparationOrder}") { call -> update(call, order(call, call.p("idPreparationOrder")), "idCheckout") }
        r.put("$base/update-preparation-order-order-number/{idPreparationOrder}") { call -> update(call, order(call, call.p("idPreparationOrder")), "orderNumber") }
        r.put("$base/update-preparation-order-pax") { call ->
            val body = call.bodyTree()
            update(call, order(call, body.str("id") ?: throw Fail(400, "id")), "paxMen", "paxWomen", "paxChild", "paxOther", "customerReference")
        }
        r.put("$base/update-preparation-order-state") { call ->
            val body = call.bodyTree()
            val order = order(call, body.str("idPreparationOrder") ?: throw Fail(400, "idPreparationOrder"))
            order["idState"] = body["idState"]
            order["updatedAt"] = body["updatedAt"]
            done()
        }
        // endregion

        // region authorization actions
        r.post("$base/create-authorization-action") { call ->
            val body = call.bodyTree()
            order(call, body.str("idPreparationOrder") ?: throw Fail(400, "idPreparationOrder"))
            actions[body.str("id") ?: throw Fail(400, "id")] = body
            if (body.str("idState") == "approved") apply(body) // given by a supervisor: takes effect at once
            done()
        }
        r.get("$base/list-authorization-action") { call ->
            val local = store.establishment(call).id
            val list = actions.all()
                .filter { a -> orders[a.str("idPreparationOrder") ?: ""]?.str("localId") == local }
                .filter { call.q("idPreparationOrder") == null || it.str("idPreparationOrder") == call.q("idPreparationOrder") }
                .filter { call.q("idState") == null || it.str("idState") == call.q("idState") }
                .map { fromJsonTree<PreparationOrderXAuthorizeActionResponse>(it) }
            ok(call.page(list))
        }
        r.post("$base/process-authorization-action") { call ->
            val body = call.bodyTree()
            val user = body.obj("authorizationUser")
            fun settle(key: String, state: String) = (body[key] as? List<*>).orEmpty().forEach { id ->
                val a = actions[id.toString()] ?: throw Fail(404, "authorization action not found")
                a["idState"] = state
                a["responseUser"] = user
                a["updatedAt"] = System.currentTimeMillis().toDouble()
                if (state == "approved") apply(a)
            }
            settle("approvedActionsIds", "approved")
            settle("rejectedActionsIds", "rejected")
            settle("canceledActionsIds", "canceled")
            done()
        }
        // endregion

        // region courses
        r.post("$base/create-preparation-order-course") { call ->
            val body = call.bodyTree()
            order(call, body.str("idPreparationOrder") ?: throw Fail(400, "idPreparationOrder"))
            addCourse(body)
            done()
        }
        r.delete("$base/delete-preparation-order-course/{idPreparationOrderXCourse}") { call ->
            val course = courses[call.p("idPreparationOrderXCourse")] ?: throw Fail(404, "course not found")
            order(call, course.str("idPreparationOrder")!!)
            courses.remove(course.str("id")!!)
            products.all().filter { it.str("idPreparationOrderXCourse") == course.str("id") }.forEach { products.remove(it.str("id")!!) }
            done()
        }
        r.post("$base/fire-preparation-order-course/{idPreparationOrder}/{idPreparationOrderXCourse}") { call ->
            ok(PreparationOrderFireResponse(fire(order(call, call.p("idPreparationOrder")), call.p("idPreparationOrderXCourse"), null)))
        }
        r.get("$base/get-preparation-order-x-course/{idPreparationOrderXCourse}") { call ->
            val course = courses[call.p("idPreparationOrderXCourse")] ?: throw Fail(404, "course not found")
            ok(fromJsonTree<PreparationOrderXCourseResponse>(courseTree(course)))
        }
        r.put("$base/update-preparation-order-course-state") { call ->
            val body = call.bodyTree()
            val course = courses[body.str("idPreparationOrderXCourse") ?: ""] ?: throw Fail(404, "course not found")
            course["idState"] = body["idState"]
            course["updatedAt"] = body["updatedAt"]
            done()
        }
        // endregion

        // region fires
        r.route("PUT", "$base/fire-preparation-order-product/{idPreparationOrder}/{idPreparationOrderXProduct}") { call ->
            fire(order(call, call.p("idPreparationOrder")), null, call.p("idPreparationOrderXProduct"))
            done()
        }
        r.post("$base/fire-preparation-order-product/{idPreparationOrder}/{idPreparationOrderXProduct}") { call ->
            ok(PreparationOrderFireResponse(fire(order(call, call.p("idPreparationOrder")), null, call.p("idPreparationOrderXProduct"))))
        }
        r.get("$base/get-preparation-order-x-fire/{idPreparationOrderXFire}") { call ->
            val f = fires[call.p("idPreparationOrderXFire")] ?: throw Fail(404, "fire not found")
            ok(fromJsonTree<PreparationOrderXFireResponse>(fireTree(f, null)))
        }
        r.get("$base/list-preparation-order-x-fire") { call ->
            val local = store.establishment(call).id
            val states = call.qList("idStates")
            val list = fires.all()
                .filter { orders[it.str("idPreparationOrder") ?: ""]?.str("localId") == local }
                .filter { call.q("idPreparationOrder") == null || it.str("idPreparationOrder") == call.q("idPreparationOrder") }
                .filter { states.isEmpty() || it.str("idState") in states }
                .sortedBy { it.dbl("createdAt") ?: 0.0 }
                .let { if (call.qBool("sortDescending") == true) it.reversed() else it }
                .map { fromJsonTree<PreparationOrderXFireResponse>(fireTree(it, null)) }
            ok(call.page(list))
        }
        r.get("$base/list-preparation-order-x-fire/by-profile") { call ->
            val local = store.establishment(call).id
            val state = call.q("fireStateEnum")
            val attentionAreas = call.qList("idAttentionAreas")
            val areas = call.qList("idPreparationAreas")
            val withoutArea = call.qBool("includeProductsWithoutPreparationArea") ?: true
            val entire = call.qBool("viewEntireFire") ?: false
            val keep = { p: Map<String, Any?> ->
                entire || areas.isEmpty() && withoutArea || p.str("idPreparationArea")?.let { it in areas } ?: withoutArea
            }
            val list = fires.all()
                .filter { orders[it.str("idPreparationOrder") ?: ""]?.str("localId") == local }
                .filter { state == null || it.str("idState") == state }
                .filter { attentionAreas.isEmpty() || it.str("idAttentionArea") in attentionAreas }
                .sortedBy { it.dbl("createdAt") ?: 0.0 }
                .let { if (call.qBool("sortDescending") == true) it.reversed() else it }
                .map { fireTree(it, keep) }
                .filter { (it["products"] as List<*>).isNotEmpty() || (it["courses"] as List<*>).isNotEmpty() }
                .map { fromJsonTree<PreparationOrderXFireResponse>(it) }
            ok(call.page(list))
        }
        r.put("$base/update-preparation-order-fire-state") { call ->
            val body = call.bodyTree()
            val f = fires[body.str("idPreparationOrderXFire") ?: ""] ?: throw Fail(404, "fire not found")
            f["idState"] = body["idState"]
            f["updatedAt"] = body["updatedAt"]
            done()
        }
        // endregion

        // region products and bundle items
        r.post("$base/create-preparation-order-product") { call ->
            val body = call.bodyTree()
            order(call, body.str("idPreparationOrder") ?: throw Fail(400, "idPreparationOrder"))
            addProduct(body)
            done()
        }
        r.delete("$base/delete-preparation-order-product/{idPreparationOrderXProduct}") { call ->
            val p = products[call.p("idPreparationOrderXProduct")] ?: throw Fail(404, "product not found")
            order(call, p.str("idPreparationOrder")!!)
            products.remove(p.str("id")!!)
            done()
        }
        r.get("$base/get-preparation-order-x-product/{idPreparationOrderXProduct}") { call ->
            val p = products[call.p("idPreparationOrderXProduct")] ?: throw Fail(404, "product not found")
            ok(fromJsonTree<PreparationOrderXProductResponse>(p))
        }
        r.get("$base/list-preparation-order-x-product/{idPreparationOrder}") { call ->
            order(call, call.p("idPreparationOrder"))
            val states = call.qList("idStates")
            val list = products.all()
                .filter { it.str("idPreparationOrder") == call.p("idPreparationOrder") }
                .filter { call.q("idPreparationOrderXCourse") == null || it.str("idPreparationOrderXCourse") == call.q("idPreparationOrderXCourse") }
                .filter { call.q("idPreparationOrderXFire") == null || it.str("idPreparationOrderXFire") == call.q("idPreparationOrderXFire") }
                .filter { call.qBool("includeIdPreparationOrderXCourse") != false || it.str("idPreparationOrderXCourse") == null }
                .filter { states.isEmpty() || it.str("idState") in states }
                .sortedBy { it.dbl("createdAt") ?: 0.0 }
                .let { if (call.qBool("sortDescending") != false) it.reversed() else it }
                .map { fromJsonTree<PreparationOrderXProductResponse>(it) }
            ok(call.page(list))
        }
        r.put("$base/update-preparation-order-product-state") { call ->
            val body = call.bodyTree()
            val p = products[body.str("idPreparationOrderXProduct") ?: ""] ?: throw Fail(404, "product not found")
            p["idState"] = body["idState"]
            p["updatedAt"] = body["updatedAt"]
            @Suppress("UNCHECKED_CAST")
            (p["bundleItemProducts"] as? List<JsonMap>)?.forEach { it["idState"] = body["idState"] }
            settleFire(p.str("idPreparationOrderXFire"))
            done()
        }
        r.put("$base/update-preparation-order-x-product-discount/{idPreparationOrderXProduct}") { call ->
            val p = products[call.p("idPreparationOrderXProduct")] ?: throw Fail(404, "product not found")
            order(call, p.str("idPreparationOrder")!!)
            update(call, p, "discount", "isPercentDiscount", "onTheHouse")
        }
        r.get("$base/get-preparation-order-x-product-x-bundle-item-product/{idPreparationOrder}/{idPreparationOrderXProduct}/{idProduct}/{idBundleItem}") { call ->
            ok(fromJsonTree<PreparationOrderXProductXBundleItemProductResponse>(bundleItem(call.p("idPreparationOrderXProduct"), call.p("idProduct"), call.p("idBundleItem"))))
        }
        r.put("$base/update-preparation-order-product-bundle-item-product-state") { call ->
            val body = call.bodyTree()
            val item = bundleItem(body.str("idPreparationOrderXProduct") ?: "", body.str("idProduct") ?: "", body.str("idBundleItem") ?: "")
            item["idState"] = body["idState"]
            item["updatedAt"] = body["updatedAt"]
            done()
        }
        // endregion
    }

    private fun open(order: Map<String, Any?>) = order.str("idState") !in setOf("FINISHED", "CANCELED")

    private fun order(call: Call, id: String): JsonMap {
        val local = store.establishment(call).id
        return orders[id]?.takeIf { it.str("localId") == local } ?: throw Fail(404, "preparation order not found")
    }

    private fun find(call: Call): JsonMap {
        val local = store.establishment(call).id
        call.q("idPreparationOrder")?.let { return order(call, it) }
        val table = call.q("idDiningTable") ?: throw Fail(400, "idPreparationOrder or idDiningTable")
        return orders.all().lastOrNull {
            it.str("localId") == local && it.str("idDiningTable") == table && (call.q("isState")?.let { s -> it.str("idState") == s } ?: open(it))
        } ?: throw Fail(404, "preparation order not found")
    }

    private fun list(call: Call): List<JsonMap> {
        val local = store.establishment(call).id
        val states = call.qList("idStates")
        return orders.all().filter { it.str("localId") == local && (states.isEmpty() || it.str("idState") in states) }
    }

    private fun update(call: Call, target: JsonMap, vararg keys: String): Reply {
        val body = call.bodyTree()
        keys.forEach { k -> if (body.containsKey(k)) target[k] = body[k] }
        body["updatedAt"]?.let { target["updatedAt"] = it }
        return done()
    }

    private fun addProduct(p: Map<String, Any?>) {
        val product = copyJson(p).asJsonMap()!!
        if (product["bundleItemProducts"] == null) product["bundleItemProducts"] = mutableListOf<Any?>()
        products[product.str("id") ?: throw Fail(400, "id")] = product
    }

    private fun addCourse(c: Map<String, Any?>) {
        val course = copyJson(c).asJsonMap()!!
        val list = course.objs("products")
        course.remove("products")
        courses[course.str("id") ?: throw Fail(400, "id")] = course
        list.forEach { addProduct(it) }
    }

    private fun bundleItem(idOrderProduct: String, idProduct: String, idBundleItem: String): JsonMap =
        products[idOrderProduct]?.objs("bundleItemProducts")?.firstOrNull { it.str("idProduct") == idProduct && it.str("idBundleItem") == idBundleItem }
            ?: throw Fail(404, "bundle item not found")

    /**
     * Sends to the kitchen what of an order (or of one course, or one product) was not sent yet:
     * a new fire holding those products, which move to FIRE. Returns the fire's id.
     */
    private fun fire(order: JsonMap, idCourse: String?, idProduct: String?): String {
        val id = order.str("id")!!
        val pending = products.all().filter { p ->
            p.str("idPreparationOrder") == id && p.str("idPreparationOrderXFire") == null &&
                (idCourse == null || p.str("idPreparationOrderXCourse") == idCourse) &&
                (idProduct == null || p.str("id") == idProduct) &&
                p.str("idState") != "CANCELED"
        }
        if (pending.isEmpty()) throw Fail(409, "No hay productos por enviar")
        val now = System.currentTimeMillis().toDouble()
        val sequence = (order.int("fireSequence") ?: 0) + 1
        order["fireSequence"] = sequence
        val fireId = newId()
        fires[fireId] = linkedMapOf(
            "id" to fireId, "idPreparationOrder" to id, "idWaiter" to order["idWaiter"], "waiterFirstName" to order["waiterFirstName"],
            "waiterLastName" to order["waiterLastName"], "idAttentionArea" to order["idAttentionArea"], "idDiningTable" to order["idDiningTable"],
            "customerReference" to (order.str("customerReference") ?: ""),
            "pax" to listOf("paxMen", "paxWomen", "paxChild", "paxOther").sumOf { order.int(it) ?: 0 },
            "orderNumber" to order["orderNumber"], "sequence" to sequence, "idState" to "FIRE", "createdAt" to now, "updatedAt" to now,
        )
        pending.forEach { p ->
            p["idPreparationOrderXFire"] = fireId
            p["idState"] = "FIRE"
            p["updatedAt"] = now
            @Suppress("UNCHECKED_CAST")
            (p["bundleItemProducts"] as? List<JsonMap>)?.forEach { it["idPreparationOrderXFire"] = fireId; it["idState"] = "FIRE" }
        }
        pending.mapNotNull { it.str("idPreparationOrderXCourse") }.distinct().forEach { c ->
            courses[c]?.let { it["idPreparationOrderXFire"] = fireId; it["idState"] = "FIRE"; it["updatedAt"] = now }
        }
        if (order.str("idState") == "PENDING") order["idState"] = "IN_PROGRESS"
        return fireId
    }

    /** A fire is done when all its products are done (or cancelled). */
    private fun settleFire(idFire: String?) {
        val fire = fires[idFire ?: return] ?: return
        val states = products.all().filter { it.str("idPreparationOrderXFire") == idFire }.map { it.str("idState") }
        if (states.isNotEmpty() && states.all { it == "DONE" || it == "FINISHED" || it == "CANCELED" }) {
            fire["idState"] = "DONE"
            fire["updatedAt"] = System.currentTimeMillis().toDouble()
        } else if (states.any { it == "IN_PROGRESS" }) {
            fire["idState"] = "IN_PROGRESS"
        }
    }

    /** An approved request takes effect: a discount, a courtesy or a cancellation of a product. */
    private fun apply(action: Map<String, Any?>) {
        val target = when (action.str("actionEntityTarget")) {
            "product" -> products[action.str("idEntity") ?: ""]
            "course" -> courses[action.str("idEntity") ?: ""]
            else -> orders[action.str("idPreparationOrder") ?: ""]
        } ?: return
        when (action.str("actionType")) {
            "discount" -> { target["discount"] = action["discount"]; target["isPercentDiscount"] = action["isPercentDiscount"] }
            "on_the_house" -> target["onTheHouse"] = true
            "cancel", "annul" -> target["idState"] = "CANCELED"
        }
    }

    private fun courseTree(c: Map<String, Any?>): Map<String, Any?> = LinkedHashMap(c).apply {
        put("products", products.all().filter { it.str("idPreparationOrderXCourse") == c.str("id") })
    }

    private fun fireTree(f: Map<String, Any?>, keep: ((Map<String, Any?>) -> Boolean)?): JsonMap {
        val fired = products.all().filter { it.str("idPreparationOrderXFire") == f.str("id") }.filter { keep?.invoke(it) ?: true }
        return LinkedHashMap<String, Any?>(f).apply {
            put("products", fired.filter { it.str("idPreparationOrderXCourse") == null })
            put("courses", fired.mapNotNull { it.str("idPreparationOrderXCourse") }.distinct().mapNotNull { courses[it] }.map { c ->
                LinkedHashMap(c).apply { put("products", fired.filter { it.str("idPreparationOrderXCourse") == c.str("id") }) }
            })
        }
    }

    private fun orderTree(o: Map<String, Any?>, full: Boolean): Map<String, Any?> {
        val id = o.str("id")
        return LinkedHashMap(o).apply {
            remove("localId")
            put("products", if (full) products.all().filter { it.str("idPreparationOrder") == id && it.str("idPreparationOrderXCourse") == null } else emptyList())
            put("courses", if (full) courses.all().filter { it.str("idPreparationOrder") == id }.map { courseTree(it) } else emptyList())
            put("fires", if (full) fires.all().filter { it.str("idPreparationOrder") == id }.map { fireTree(it, null) } else emptyList())
            put("authorizationActions", actions.all().filter { it.str("idPreparationOrder") == id })
        }
    }
}

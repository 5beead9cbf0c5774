/*
 * Stores shopping carts in the company database and rebuilds them as domain entities together with
 * their product lines and, for most reads, their customer. Writes go to the cart DAO first and
 * then to the injected product-line repository. Reads map a DTO through the mapper, then fill it
 * in with separate repository calls. A missing cart throws Failure.EmptyData, while a customer
 * that fails to load is left null. Discount updates replace the per-product global discount rows
 * so they follow the cart-level discount.
 */
package com.jalvovia.core.android.library.core.features.shopping_cart.data.repository

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.database.QueryPager
import com.jalvovia.core.android.library.core.features.customer.domain.repository.CustomerRepository
import com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dto.ShoppingCartDto
import com.jalvovia.core.android.library.core.features.shopping_cart.data.mapper.ShoppingCartDtoDataMapper
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository.ShoppingCartRepository
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository.ShoppingCartXProductRepository
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository.ShoppingCartXProductXDiscountRepository
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartEntity
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartXProductXDiscountEntity

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ShoppingCartRepositoryImpl(
        private val companyDatabase: CompanyDatabase
) : ShoppingCartRepository, KoinComponent {
    /**
     * These repositories come from Koin through lazy inject, so they are resolved on first use and
     * must be registered before any method that touches them runs.
     */
    private val shoppingCartXProductRepository: ShoppingCartXProductRepository by inject()
    private val shoppingCartXProductXDiscountRepository: ShoppingCartXProductXDiscountRepository by inject()
    private val customerRepository: CustomerRepository by inject()
    /**
     * Built once, on first use, and reused by every read.
     */
    private val shoppingCartDtoDataMapper by lazy {
        ShoppingCartDtoDataMapper()
    }

    override suspend fun create(
            shoppingCart: ShoppingCartEntity
    ) {
        // Only cart-level columns go into this row (see entityToDto), so the product lines have to
        // be stored by the next step.
        companyDatabase.shoppingCartDao().add(entityToDto(shoppingCart))

        // The list is spread as varargs; an empty product list results in a create call with no
        // arguments.
        shoppingCart.products.toTypedArray().let { products ->
            shoppingCartXProductRepository.create(*products)
        }
    }

    override suspend fun delete() {
        companyDatabase.shoppingCartDao().delete()

        shoppingCartXProductRepository.delete()
    }

    override suspend fun deleteById(
            id: String
    ) {
        companyDatabase.shoppingCartDao().deleteById(id)

        shoppingCartXProductRepository.deleteByIdShoppingCart(id)
    }

    /**
     * listToDelete returns carts with their product relation loaded; each one with an empty
     * relation is removed through deleteById, which also issues the product-line delete for that
     * id.
     */
    override suspend fun deleteWithoutProducts() {
        companyDatabase.shoppingCartDao().listToDelete().filter {
            it.shoppingCartXProducts.isEmpty()
        }.forEach {
            deleteById(it.shoppingCart.id)
        }
    }

    override suspend fun existsById(
            id: String
    ): Boolean {
        // Runs the same lookup as getById but only checks it for null, so it never throws
        // EmptyData.
        return companyDatabase.shoppingCartDao().getById(id).isNotNull()
    }

    override suspend fun getById(
            id: String,
            full: Boolean
    ): ShoppingCartEntity {
        val shoppingCart = companyDatabase.shoppingCartDao().getById(id)

        // A missing cart is reported by throwing, not by returning null; callers that only need a
        // yes or no should use existsById.
        if(shoppingCart.isNull()) throw Failure.EmptyData

        // With full false, the mapped entity is returned as stored, without querying product lines
        // or reloading the customer.
        shoppingCartDtoDataMapper.map(shoppingCart).let { shoppingCartEntity ->
            if(!full) return shoppingCartEntity

            val products = shoppingCartXProductRepository.listByIdShoppingCart(shoppingCartEntity.id)
            // Any exception from the customer lookup is swallowed and gives null, so a customer
            // that can't be loaded never fails the cart read. It only drops the customer from the
            // result.
            val customer = try {
                shoppingCartEntity.customer?.let { customerRepository.getById(it.id, false) }
            } catch(exception: Exception) {
                null
            }

            // copy replaces whatever customer and products the mapper produced with the freshly
            // loaded ones.
            return shoppingCartEntity.copy(
                    customer = customer,
                    products = products
            )
        }
    }

    /**
     * Loads product lines but, unlike getById and getFirst, keeps the customer exactly as the
     * mapper built it.
     */
    override suspend fun getQuickSale(): ShoppingCartEntity {
        val shoppingCart = companyDatabase.shoppingCartDao().getQuickSale()

        if(shoppingCart.isNull()) throw Failure.EmptyData

        shoppingCartDtoDataMapper.map(shoppingCart).let { shoppingCartEntity ->
            val products = shoppingCartXProductRepository.listByIdShoppingCart(shoppingCartEntity.id)
            return shoppingCartEntity.copy(products = products)
        }
    }

    /**
     * Enriches the cart the same way as getById with full set to true; the DAO query decides which
     * cart counts as first.
     */
    override suspend fun getFirst(): ShoppingCartEntity {
        val shoppingCart = companyDatabase.shoppingCartDao().getFirst()

        if(shoppingCart.isNull()) throw Failure.EmptyData

        shoppingCartDtoDataMapper.map(shoppingCart).let { shoppingCartEntity ->
            val products = shoppingCartXProductRepository.listByIdShoppingCart(shoppingCartEntity.id)
            val customer = try {
                shoppingCartEntity.customer?.let { customerRepository.getById(it.id, false) }
            } catch(exception: Exception) {
                null
            }

            return shoppingCartEntity.copy(
                    customer = customer,
                    products = products
            )
        }
    }

    override suspend fun list(
            page: Int,
            size: Int
    ): List<ShoppingCartEntity> {
        // QueryPager turns page and size into the limit and offset the DAO query expects.
        val pager = QueryPager(page, size)

        companyDatabase.shoppingCartDao().list(pager.limit, pager.offset).let { shoppingCarts ->
            val entities = mutableListOf<ShoppingCartEntity>()

            // Each cart on the page triggers one product-line query and, if it has a customer, one
            // customer query, so a page of 20 carts can cost up to 40 extra lookups.
            shoppingCarts.forEach { shoppingCart ->
                shoppingCartDtoDataMapper.map(shoppingCart).let { shoppingCartEntity ->
                    val products = shoppingCartXProductRepository.listByIdShoppingCart(shoppingCartEntity.id)
                    val customer = try {
                        shoppingCartEntity.customer?.let { customerRepository.getById(it.id, false) }
                    } catch(exception: Exception) {
                        null
                    }

                    entities.add(shoppingCartEntity.copy(
                            customer = customer,
                            products = products
                    ))
                }
            }

            return entities
        }
    }

    /**
     * Single-column updates like this go straight to the DAO, with no cascade to product lines or
     * discounts.
     */
    override suspend fun updateAlias(
        id: String,
        alias: String
    ) = companyDatabase.shoppingCartDao().updateAliasById(
            id = id,
            alias = alias
    )

    override suspend fun updateCurrency(
        id: String,
        currency: CurrencyEnum
    ) = companyDatabase.shoppingCartDao().updateCurrencyById(
            id = id,
            currency = currency
    )

    override suspend fun updateDiscount(
        id: String,
        discount: Double,
        percentDiscount: Boolean
    ) {
        companyDatabase.shoppingCartDao().updateDiscountById(
                id = id,
                discount = discount,
                percentDiscount = percentDiscount
        )

        // Existing global rows are always removed first, so repeated calls replace the discount
        // instead of stacking it, and a zero discount just clears it.
        shoppingCartXProductXDiscountRepository.deleteGlobalByIdShoppingCart(id)

        // When isGtZero is false, the method stops here, leaving the cart with its new discount
        // value and no global rows.
        if(!discount.isGtZero()) return

        // Adds one row per product line, with a new ObjectId hex id, the cart-level amount and
        // percent flag, globalDiscount true and no idDiscount. For example, discount 10.0 with
        // percentDiscount true on a cart with 3 lines gives 3 rows, each with 10.0 and true.
        shoppingCartXProductRepository.listByIdShoppingCart(id).forEach { shoppingCartXProductEntity ->
            shoppingCartXProductXDiscountRepository.add(
                    *arrayOf(
                            ShoppingCartXProductXDiscountEntity(
                                    id = ObjectId().toHexString(),
                                    idShoppingCart = shoppingCartXProductEntity.idShoppingCart,
                                    idShoppingCartXProduct = shoppingCartXProductEntity.id,
                                    idDiscount = null,
                                    percentDiscount = percentDiscount,
                                    discount = discount,
                                    globalDiscount = true
                            )
                    )
            )
        }
    }

    override suspend fun updateNote(
        id: String,
        note: String?
    ) = companyDatabase.shoppingCartDao().updateNoteById(
            id = id,
            note = note
    )

    /**
     * The id is passed through unchanged, including null.
     */
    override suspend fun updateCustomer(
        id: String,
        idCustomer: String?
    ) = companyDatabase.shoppingCartDao().updateIdCustomerById(
            id = id,
            idCustomer = idCustomer
    )

    /**
     * Flattens the seller into its id and name columns and the customer into its id only; product
     * lines are not part of the DTO.
     */
    private fun entityToDto(
            shoppingCart: ShoppingCartEntity
    ): ShoppingCartDto {
        return ShoppingCartDto(
                id = shoppingCart.id,
                alias = shoppingCart.alias,
                currency = shoppingCart.currency,
                created = shoppingCart.created,
                modified = shoppingCart.modified,
                idSeller = shoppingCart.seller.id,
                sellerFirstName = shoppingCart.seller.firstName,
                sellerLastName = shoppingCart.seller.lastName,
                note = shoppingCart.note,
                discount = shoppingCart.discount,
                percentDiscount = shoppingCart.percentDiscount,
                quickSale =  shoppingCart.quickSale,
                idCustomer = shoppingCart.customer?.id
        )
    }
}

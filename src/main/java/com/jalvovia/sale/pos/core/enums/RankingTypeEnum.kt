/*
 * Pairs each ranking category with a fixed uppercase code string held in id.
 */
package com.jalvovia.sale.pos.core.enums

enum class RankingTypeEnum(val id: String) {
    Customer("CLIENTE"),
    Establishment("LOCAL"),
    Product("PRODUCTO"),
    Seller("VENDEDOR")
}

/*
 * Turns a per-user key function into an index-based one, so each index maps to key(items[index]).
 */
package com.jalvovia.sale.pos.feature.login.presentation.screens

import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM

private class ItemKeyLambda(
    private val key: (UserVM) -> Any,
    private val items: List<UserVM>
) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}

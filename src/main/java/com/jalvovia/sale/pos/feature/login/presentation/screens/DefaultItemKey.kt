/*
 * A stateless shared key function that returns null for every user, whatever the user holds.
 */
package com.jalvovia.sale.pos.feature.login.presentation.screens

import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM

private object DefaultItemKey : (UserVM) -> Any? {
    override fun invoke(item: UserVM) = null
}

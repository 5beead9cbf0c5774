/*
 * A function object that, when applied to a transaction data builder, sets its service type from
 * the model.
 */
package com.alnolix.acc.workflow

import com.alnolix.acc.workflow.model.GetCardModel
import com.alnolix.ingp.emv.TransactionDataBuilder

internal class TransactionServiceTypeSetter(private val model: GetCardModel) : (TransactionDataBuilder) -> Unit {
	override fun invoke(builder: TransactionDataBuilder) {
		builder.serviceType(model.serviceType)
	}
}

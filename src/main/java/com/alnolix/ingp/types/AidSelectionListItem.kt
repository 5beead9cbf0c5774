package com.alnolix.ingp.types

import com.alnolix.ingp.types.iso7816.Aid

/**
 * Contains the data about an AID.
 *
 * @property[aid] The Aid of the application
 * @property[label] The label of the application
 * @property[priorityIndicator] The priority of the application
 */
data class AidSelectionListItem(
		val aid: Aid = Aid(ByteArray(0)),
		val label: String = "",
		val priorityIndicator: Int = 0)

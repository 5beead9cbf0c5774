package com.alnolix.ingp.emv

import com.alnolix.ingp.types.ber.TagValues
import com.alnolix.ingp.types.iso7816.Aid

/**
 * An application found on the card during selection (a candidate list entry).
 * @property kernelId the kernel identifier byte the card asks for, if any.
 * @property priorityIndicator the Application Priority Indicator (tag 87), if any.
 * @property extensionInformation any other tags of the directory entry.
 */
data class CardApplication(
    val aid: Aid,
    val kernelId: Byte? = null,
    val priorityIndicator: Byte? = null,
    val label: String? = null,
    val preferredName: String? = null,
    val languagePreference: String? = null,
    val codeTableIndex: Byte? = null,
    val extensionInformation: TagValues? = null
)

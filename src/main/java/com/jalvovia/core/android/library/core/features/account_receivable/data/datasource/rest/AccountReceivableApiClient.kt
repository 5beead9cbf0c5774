/*
 * Binds the receivable REST interface to the shared CoreApiClient base by handing it the
 * interface's Java class. Because it is a Kotlin object, every caller shares one instance.
 */
package com.jalvovia.core.android.library.core.features.account_receivable.data.datasource.rest

import com.jalvovia.core.android.library.core.features.account_receivable.data.datasource.rest.interfaces.IAccountReceivableApiClient
import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient

internal object AccountReceivableApiClient :
    CoreApiClient<IAccountReceivableApiClient>(IAccountReceivableApiClient::class.java)

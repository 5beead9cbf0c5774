/*
 * Multi-keypad REST data store that adds nothing to BaseRestDataStore's behaviour.
 */
package com.jalvovia.core.android.library.core.features.keypad.data.datasource.rest

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore

class MultiKeypadRestDataStore : BaseRestDataStore()

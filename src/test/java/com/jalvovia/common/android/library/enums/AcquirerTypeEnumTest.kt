/*
 * Checks the lookup of AcquirerTypeEnum by number: a known number such as 3 gives its acquirer,
 * and an unknown one such as 9 gives the default passed in or else Niubiz. findOrNull gives null
 * for that unknown number, and baseName is a string resource that resolves through a plain
 * Application context.
 */
package com.jalvovia.common.android.library.enums

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

// The library alone, without the app's Application and its Koin graph.
@Config(application = android.app.Application::class)
@RunWith(AndroidJUnit4::class)
class AcquirerTypeEnumTest {
    @Test
    fun findFallsBackToGivenThenNiubizAndNamesResolve() {
        assertEquals(AcquirerTypeEnum.FPay, AcquirerTypeEnum.find(3))
        assertEquals(AcquirerTypeEnum.IziPay, AcquirerTypeEnum.find(9, AcquirerTypeEnum.IziPay))
        assertEquals(AcquirerTypeEnum.Niubiz, AcquirerTypeEnum.find(9))
        assertNull(AcquirerTypeEnum.findOrNull(9))
        val context = ApplicationProvider.getApplicationContext<Context>()
        assertEquals("Niubiz", context.getString(AcquirerTypeEnum.Niubiz.baseName))
    }
}

/*
 * Checks, with the app's Koin modules started, that the system finds exactly one account
 * authenticator service in the app's package and that its authenticator XML names the package as
 * the account type. Once an account is created through AccountAccountDataStore, the service binds
 * and AccountAuthenticator returns the signed-in user's full name and token.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.account.authenticator

import android.accounts.AccountManager
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.core.android.library.core.features.account.data.datasource.account.AccountAccountDataStore
import com.jalvovia.core.android.library.core.features.account.data.datasource.account.model.AriAccount
import com.jalvovia.sale.pos.di.modules
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.xmlpull.v1.XmlPullParser

@Config(application = android.app.Application::class)
@RunWith(AndroidJUnit4::class)
class AccountServiceTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        startKoin { androidContext(app); modules(modules) }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun systemFindsTheAuthenticatorOfTheAppsAccountTypeAndItHandsOutTheSignedInUsersToken() {
        val intent = Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT).setPackage(app.packageName)
        // single() fails the test unless exactly one service answers the authenticator action.
        val service = app.packageManager.queryIntentServices(intent, PackageManager.GET_META_DATA).single().serviceInfo
        assertEquals(AccountService::class.java.name, service.name)
        val xml = service.loadXmlMetaData(app.packageManager, AccountManager.AUTHENTICATOR_META_DATA_NAME)!!
        // Skips the document start and any whitespace to reach the first element, whose attributes
        // are read next.
        while (xml.next() != XmlPullParser.START_TAG) continue
        assertEquals(app.packageName, xml.getAttributeValue("http://schemas.android.com/apk/res/android", "accountType"))

        runBlocking { GlobalContext.get().get<AccountAccountDataStore>().createAccount(AriAccount("u-1", "Ana", "Pérez", "token-1")) }
        // onBind must return a binder for the system to reach the authenticator.
        assertNotNull(Robolectric.buildService(AccountService::class.java, intent).create().get().onBind(intent))
        val account = AccountManager.get(app).getAccountsByType(app.packageName).single()
        // getAuthToken is called with no response or options and answers in its returned Bundle.
        val answer = AccountAuthenticator(app).getAuthToken(null, account, null, null)
        // The account name is the first and last name joined by a space.
        assertEquals("Ana Pérez" to "token-1", answer.getString(AccountManager.KEY_ACCOUNT_NAME) to answer.getString(AccountManager.KEY_AUTHTOKEN))
    }
}

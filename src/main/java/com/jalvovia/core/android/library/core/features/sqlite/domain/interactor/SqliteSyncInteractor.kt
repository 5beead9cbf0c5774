/*
 * Downloads a company's data from a temporary SQLite sync database into the app's repositories,
 * then marks the company as synced and removes that temporary database. The execute method reads
 * the company id from shared preferences and passes it to each injected repository in a fixed
 * sequence. It then records the sync date on the company. Whatever the outcome, a finally block
 * closes the Koin scope that holds the sync database and deletes its files. The cleanup order
 * matters: the database is closed before its files are removed.
 */
package com.jalvovia.core.android.library.core.features.sqlite.domain.interactor

import android.content.Context
import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.base.android.library.logger.features.logger.presentation.model.ExceptionVM
import com.jalvovia.base.android.library.logger.features.logger.presentation.utils.Logger
import com.jalvovia.core.android.library.core.core.database.CompanyDatabaseSync
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.attention_area.domain.repository.AttentionAreaRepository
import com.jalvovia.core.android.library.core.features.authorize_action.domain.repository.AuthorizeActionReasonRepository
import com.jalvovia.core.android.library.core.features.brand.domain.repository.BrandRepository
import com.jalvovia.core.android.library.core.features.cash_flow.domain.repository.CashFlowRepository
import com.jalvovia.core.android.library.core.features.cash_register.domain.repository.CashRegisterBalanceRepository
import com.jalvovia.core.android.library.core.features.category_product.domain.repository.CategoryProductRepository
import com.jalvovia.core.android.library.core.features.category_recipe.domain.repository.CategoryRecipeRepository
import com.jalvovia.core.android.library.core.features.company.domain.repository.CompanyRepository
import com.jalvovia.core.android.library.core.features.dining_table.domain.repository.DiningTableRepository
import com.jalvovia.core.android.library.core.features.discount.domain.repository.DiscountRepository
import com.jalvovia.core.android.library.core.features.global_preparation_area.domain.repository.GlobalPreparationAreaRepository
import com.jalvovia.core.android.library.core.features.ingredient.domain.repository.IngredientRepository
import com.jalvovia.core.android.library.core.features.keypad.domain.repository.KeypadRepository
import com.jalvovia.core.android.library.core.features.keypad.domain.repository.MultiKeypadRepository
import com.jalvovia.core.android.library.core.features.preparation_area.domain.repository.PreparationAreaRepository
import com.jalvovia.core.android.library.core.features.printer.domain.repository.PrinterRepository
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository
import com.jalvovia.core.android.library.core.features.product.domain.repository.TaxRepository
import com.jalvovia.core.android.library.core.features.recipe.domain.repository.RecipeRepository
import com.jalvovia.core.android.library.core.features.sqlite.presentation.service.SqliteSyncService
import com.jalvovia.core.android.library.core.features.type_variant.domain.repository.TypeVariantRepository

import java.io.File
import java.util.Date

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

import timber.log.Timber

/**
 * Runs as an Interactor that takes Params and returns Unit; it is also a KoinComponent, so it can
 * resolve repositories and the database scope from Koin itself rather than through the
 * constructor.
 */
class SqliteSyncInteractor constructor(
    private val context: Context,
    private val logger: Logger,
    private val sharedPreferences: SharedPreferences
) : Interactor<SqliteSyncInteractor.Params, Unit>, KoinComponent {

    /**
     * Any exception from the sync steps is caught and reported here, never rethrown, so a caller
     * sees normal completion whether or not the sync succeeded.
     */
    override suspend fun execute(params: Params) {
        try {
            // The same company id is passed to every repository call below and to the final
            // company update.
            val companyId = SettingsCore.getCompanyId(sharedPreferences)

            // Calls run one after another in this order; if one throws, the remaining syncs and
            // the company update are skipped, and control jumps to the catch block.
            attentionAreaRepository.sync(companyId)
            authorizeActionReasonRepository.sync(companyId)
            brandRepository.sync(companyId)
            categoryProductRepository.sync(companyId)
            categoryRecipeRepository.sync(companyId)
            diningTableRepository.sync(companyId)
            discountRepository.sync(companyId)
            globalPreparationAreaRepository.sync(companyId)
            ingredientRepository.sync(companyId)
            keypadRepository.sync(companyId)
            multiKeypadRepository.sync(companyId)
            productRepository.sync(companyId)
            recipeRepository.sync(companyId)
            taxRepository.sync(companyId)
            typeVariantRepository.sync(companyId)
            preparationAreaRepository.sync(companyId)
            printerRepository.sync(companyId)
            // Cash flow and cash register balance use syncDownload, unlike the plain sync used by
            // the repositories above.
            cashFlow.syncDownload(companyId)
            cashRegisterBalance.syncDownload(companyId)
            // This runs only after every sync above has completed without throwing, so the company
            // is flagged as downloaded, with params.syncDate, only on a full pass.
            companyRepository.updateSyncDateAndIsDownloadedDatabase(companyId, params.syncDate, true)
        } catch (e: Exception) {
            // The exception goes both to the local Timber log under the "sqlite" tag and to the
            // Logger.
            Timber.tag("sqlite").d(e)
            // The report pairs the exception and its message with device, channel, app, company
            // and establishment details from shared preferences, plus the app version code and
            // name.
            logger.addException(
                ExceptionVM(
                    SettingsCore.getDeviceIdOrNull(sharedPreferences),
                    SettingsCore.getDeviceNameOrNull(sharedPreferences),
                    SettingsCore.getChannelOrNull(sharedPreferences),
                    SettingsCore.getAppOrNull(sharedPreferences),
                    SettingsCore.getCompanyIdOrNull(sharedPreferences),
                    SettingsCore.getCompanyBusinessNameOrNull(sharedPreferences),
                    SettingsCore.getCompanyTypeDocumentIdentityOrNull(sharedPreferences),
                    SettingsCore.getCompanyDocumentIdentityNumberOrNull(sharedPreferences),
                    SettingsCore.getEstablishmentIdOrNull(sharedPreferences),
                    SettingsCore.getEstablishmentNameOrNull(sharedPreferences),
                    e,
                    e.message,
                    SettingsCore.getAppVersionCode(sharedPreferences),
                    SettingsCore.getAppVersionName(sharedPreferences)
                )
            )
        } finally {
            // Cleanup runs on both success and failure, so a later sync starts without this sync
            // database.
            closeDatabaseScope()
            // Files are deleted only after the database has been closed, so no connection from
            // this scope is still open on them.
            deleteDatabaseFiles()
        }
    }

    /**
     * Each repository is resolved lazily through Koin's inject, on first use inside execute rather
     * than when the interactor is built.
     */
    private val attentionAreaRepository: AttentionAreaRepository by inject()
    private val authorizeActionReasonRepository: AuthorizeActionReasonRepository by inject()
    private val brandRepository: BrandRepository by inject()
    private val cashRegisterBalance: CashRegisterBalanceRepository by inject()
    private val cashFlow: CashFlowRepository by inject()
    private val categoryProductRepository: CategoryProductRepository by inject()
    private val categoryRecipeRepository: CategoryRecipeRepository by inject()
    private val companyRepository: CompanyRepository by inject()
    private val diningTableRepository: DiningTableRepository by inject()
    private val discountRepository: DiscountRepository by inject()
    private val globalPreparationAreaRepository: GlobalPreparationAreaRepository by inject()
    private val ingredientRepository: IngredientRepository by inject()
    private val keypadRepository: KeypadRepository by inject()
    private val multiKeypadRepository: MultiKeypadRepository by inject()
    private val preparationAreaRepository: PreparationAreaRepository by inject()
    private val printerRepository: PrinterRepository by inject()
    private val productRepository: ProductRepository by inject()
    private val recipeRepository: RecipeRepository by inject()
    private val taxRepository: TaxRepository by inject()
    private val typeVariantRepository: TypeVariantRepository by inject()

    /**
     * syncDate is stored on the company by the final step of execute.
     */
    data class Params(
        val syncDate: Date
    )

    //region Private Functions
    //region CloseDatabaseScope()
    private fun closeDatabaseScope() {
        // Failures here are printed and swallowed, so deleteDatabaseFiles still runs next in the
        // finally block.
        try {
            // getOrCreateScope reuses the scope with this id if it is already open, or creates a
            // new one with the CompanyDatabaseSync qualifier.
            val scope =
                getKoin().getOrCreateScope("ScopeCompanyDatabaseSync", named("CompanyDatabaseSync"))

            // The delegate is lazy, so the database is resolved from the scope at its first access
            // in the log line below.
            val database by scope.inject<CompanyDatabaseSync>()


            // Logging isOpen before and after close shows whether the close took effect.
            Timber.tag("sqlite").d("isOpen: ${database.isOpen}")
            database.close()
            Timber.tag("sqlite").d("isOpen: ${database.isOpen}")


            // Closing the scope drops its instances, so the next getOrCreateScope call with this
            // id builds a fresh scope.
            scope.close()

            // After scope.close(), closed is expected to log true.
            Timber.tag("sqlite").d("scope closed: ${scope.closed}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    //endregion

    //region DeleteDatabaseFiles()
    // Removes the sync database file together with its -shm and -wal companions
    private fun deleteDatabaseFiles() {
        // Each of the three files is checked on its own: a missing file is skipped, and a failed
        // delete is only logged as false.
        try {
            // The path comes from Context.getDatabasePath using the name SqliteSyncService.DBSync,
            // which resolves inside the app's databases directory.
            val dbFile: File = context.getDatabasePath(SqliteSyncService.DBSync)
            if (dbFile.exists()) {
                val deleted = dbFile.delete()
                Timber.tag("sqlite").d("file (${dbFile.name}: $deleted")

            }
            // The shared-memory and write-ahead-log companions use the same base name with
            // SQLite's -shm and -wal suffixes.
            val dbFileShm: File = context.getDatabasePath(SqliteSyncService.DBSync + "-shm")
            if (dbFileShm.exists()) {
                val deleted = dbFileShm.delete()
                Timber.tag("sqlite").d("file (${dbFileShm.name}: $deleted")
            }
            val dbFileWal: File =context.getDatabasePath(SqliteSyncService.DBSync + "-wal")
            if (dbFileWal.exists()) {
                val deleted = dbFileWal.delete()
                Timber.tag("sqlite").d("file (${dbFileWal.name}: $deleted")

            }
        } catch (e: Exception) {
            // An exception thrown by any of the three deletes skips the deletes after it, and is
            // only printed.
            e.printStackTrace()
        }
    }
    //endregion
    //endregion
}

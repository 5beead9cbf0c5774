/*
 * Registers a Koin module that provides the core upload interactor, repository, S3 data store and
 * default SharedPreferences as singletons, and builds three Room databases. The master database is
 * seeded from a bundled asset and upgraded through a chain of seven Migration objects. The company
 * database opens a fixed file name and has its own seven-step chain. A separate sync database with
 * its own one-step history lives only inside a named Koin scope and opens the file named by
 * SqliteSyncService.DBSync. Each migration object is created once when the module body runs and is
 * passed to private provider functions that only assemble Room builders, and Room applies the
 * steps it needs when a database is first opened.
 */
package com.jalvovia.core.android.library.core.di

import android.app.Application
import android.content.SharedPreferences

import androidx.preference.PreferenceManager
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.database.CompanyDatabaseSync
import com.jalvovia.core.android.library.core.core.database.MasterDatabase
import com.jalvovia.core.android.library.core.features.acquirer.data.datasource.database.dto.AcquirerDto
import com.jalvovia.core.android.library.core.features.attention_area.data.datasource.database.dto.AttentionAreaDto
import com.jalvovia.core.android.library.core.features.attention_area.data.datasource.database.dto.AttentionAreaXPreparationAreaDto
import com.jalvovia.core.android.library.core.features.authorize_action.data.datasource.database.dto.AuthorizeActionReasonDto
import com.jalvovia.core.android.library.core.features.authorize_action.data.datasource.database.dto.AuthorizeActionReasonXTypeXTargetDto
import com.jalvovia.core.android.library.core.features.bank_account.data.datasource.database.dto.BankAccountDto
import com.jalvovia.core.android.library.core.features.brand.data.datasource.database.dto.BrandDto
import com.jalvovia.core.android.library.core.features.cash_flow.data.datasource.database.dto.CashFlowDto
import com.jalvovia.core.android.library.core.features.cash_register.data.datasource.database.dto.CashRegisterBalanceDto
import com.jalvovia.core.android.library.core.features.cash_register.data.datasource.database.dto.CashRegisterDto
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dto.CategoryProductDto
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dto.SubCategoryProductDto
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutDto
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutXAuthorizeActionDto
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutXDiscountDto
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutXPaymentDto
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutXProductDto
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutXProductXDiscountDto
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutXProductXTaxDto
import com.jalvovia.core.android.library.core.features.company.data.datasource.database.dto.CompanyDto
import com.jalvovia.core.android.library.core.features.core.data.datasource.s3.CoreS3DataStore
import com.jalvovia.core.android.library.core.features.core.data.repository.CoreRepositoryImpl
import com.jalvovia.core.android.library.core.features.core.domain.interactor.CoreUploadPhotoInteractor
import com.jalvovia.core.android.library.core.features.core.domain.repository.CoreRepository
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dto.CpeDto
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dto.CpeXPaymentDto
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dto.CpeXProductDto
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dto.CpeXProductXTaxDto
import com.jalvovia.core.android.library.core.features.customer.data.datasource.database.dto.CustomerDto
import com.jalvovia.core.android.library.core.features.customer.data.datasource.database.dto.CustomerXBillingInformationDto
import com.jalvovia.core.android.library.core.features.device.data.datasource.database.dto.DeviceDto
import com.jalvovia.core.android.library.core.features.device.data.datasource.database.dto.DeviceXPreparationAreaDto
import com.jalvovia.core.android.library.core.features.dining_table.data.datasource.database.dto.DiningTableDto
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountDto
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountScheduleDto
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountScheduleRangeDto
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountXCategoryProductDto
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountXCategoryProductToReceiveDto
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountXProductDto
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountXProductToReceiveDto
import com.jalvovia.core.android.library.core.features.establishment.data.datasource.database.dto.EstablishmentDto
import com.jalvovia.core.android.library.core.features.flow.data.datasource.database.dto.FlowDocumentTypeDto
import com.jalvovia.core.android.library.core.features.flow.data.datasource.database.dto.FlowDto
import com.jalvovia.core.android.library.core.features.global_preparation_area.data.datasource.database.dto.GlobalPreparationAreaDto
import com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dto.InternalControlDto
import com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dto.InternalControlXProductDto
import com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dto.InternalControlXProductXTaxDto
import com.jalvovia.core.android.library.core.features.keypad.data.datasource.database.dto.KeypadDto
import com.jalvovia.core.android.library.core.features.keypad.data.datasource.database.dto.MultiKeypadDto
import com.jalvovia.core.android.library.core.features.nps.data.datasource.database.dto.NpsFeedbackOptionDto
import com.jalvovia.core.android.library.core.features.nps.data.datasource.database.dto.NpsQualifyDto
import com.jalvovia.core.android.library.core.features.nps.data.datasource.database.dto.NpsQualifyFeedbackDto
import com.jalvovia.core.android.library.core.features.preparation_area.data.datasource.database.dto.PreparationAreaDto
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.PreparationOrderDto
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.PreparationOrderQueueDto
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.PreparationOrderXAuthorizeActionDto
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.PreparationOrderXCourseDto
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.PreparationOrderXFireDto
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.PreparationOrderXProductDto
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.PreparationOrderXProductXBundleItemProductDto
import com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dto.PrinterDto
import com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dto.PrinterXAttentionAreaDto
import com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dto.PrinterXPreparationAreaDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.BundleItemDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.BundleItemProductDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXPhotoDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXPreparationNoteDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXTaxDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXTypeVariantDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXTypeVariantXVariantDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.TaxDto
import com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dto.ShoppingCartDto
import com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dto.ShoppingCartXProductDto
import com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dto.ShoppingCartXProductXBundleItemProductDto
import com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dto.ShoppingCartXProductXDiscountDto
import com.jalvovia.core.android.library.core.features.sqlite.presentation.service.SqliteSyncService
import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.database.dto.TypeVariantDto
import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.database.dto.VariantDto
import com.jalvovia.core.android.library.core.features.user.data.datasource.database.dto.UserDto
import com.jalvovia.core.android.library.core.features.walk_through.data.datasource.database.dto.WalkThroughXUserDto

import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

import timber.log.Timber

/**
 * Definitions are lazy: each single is created on first request and then reused for the life of
 * the Koin application, so none of the databases is built until something injects it.
 */
val coreModule = module {

    // Basic
    singleOf(::CoreUploadPhotoInteractor)
    // singleOf resolves the constructor arguments from the container, and bind lets the same
    // instance be injected through the CoreRepository interface as well as through its concrete
    // type.
    singleOf(::CoreRepositoryImpl) bind CoreRepository::class
    singleOf(::CoreS3DataStore)
    singleOf(::CoreRepositoryImpl) bind CoreRepository::class
    // get() resolves the Context held by Koin, so this returns the app-wide default preferences
    // file rather than a file private to this module.
    single<SharedPreferences> {
        PreferenceManager.getDefaultSharedPreferences(get())
    }

    // Master
    val masterDBMigrationFrom1To2 = object : Migration(1, 2) {
        // Room calls migrate only when the master file on disk is at version 1 and a higher
        // version is being opened. Both the company and user table updates run inside this one
        // step, company first.
        override fun migrate(db: SupportSQLiteDatabase) {
            CompanyDto.updateTable(db)
            UserDto.updateTable(db)
        }
    }

    // Each master Migration names its start and end version, and Room links them into a path. For
    // example, a file at version 2 that is opened at version 8 runs 2→3, 3→4 and so on through 7→8
    // in turn, so each step may assume the previous one has already run.
    val masterDBMigrationFrom2To3 = object : Migration(2, 3) {
        override fun migrate(db: SupportSQLiteDatabase) {
            CompanyDto.migration3(db)
        }
    }
    // The body runs no SQL, but the object still has to exist. Room refuses to open a database
    // when any version step between the installed and the current version has no Migration, and no
    // destructive fallback is configured here.
    val masterDBMigrationFrom3To4 = object : Migration(3, 4) {
        override fun migrate(db: SupportSQLiteDatabase) {

        }
    }
    // Only the walk-through-per-user table changes at this step. The actual statements are in
    // WalkThroughXUserDto.updateTable.
    val masterDBMigrationFrom4To5 = object : Migration(4, 5) {
        override fun migrate(db: SupportSQLiteDatabase) {
            WalkThroughXUserDto.updateTable(db)
        }
    }

    val masterDBMigrationFrom5To6 = object : Migration(5, 6){
        override fun migrate(db: SupportSQLiteDatabase) {
            CompanyDto.migration6(db)
        }
    }

    val masterDBMigrationFrom6To7 = object : Migration(6, 7){
        override fun migrate(db: SupportSQLiteDatabase) {
            UserDto.migration7(db)
        }
    }

    // After migrating, Room compares the resulting schema with the entities declared on
    // MasterDatabase and fails the open if they differ. Adding a step here therefore has to go
    // together with the version and entity changes on that class.
    val masterDBMigrationFrom7To8 = object : Migration(7, 8){
        override fun migrate(db: SupportSQLiteDatabase) {
            CompanyDto.migration8(db)
        }
    }

    // get() resolves the Application. The migration objects are captured from the module body, so
    // they exist as soon as the module is declared, even though the database is only built when
    // first injected.
    single<MasterDatabase> {
        provideMasterDataBase(
            masterDBMigrationFrom1To2,
            masterDBMigrationFrom2To3,
            masterDBMigrationFrom3To4,
            masterDBMigrationFrom4To5,
            masterDBMigrationFrom5To6,
            masterDBMigrationFrom6To7,
            masterDBMigrationFrom7To8,
            get()
        )
    }

    // Company
    val companyDBMigrationFrom1To2 = object : Migration(1, 2) {
        // The first company upgrade calls one DTO helper per table. The framework open helper runs
        // the whole upgrade inside one transaction, so if any helper throws, every table changed
        // so far is rolled back and opening the database fails.
        override fun migrate(db: SupportSQLiteDatabase) {
            AcquirerDto.migrationFrom1To2(db)
            AttentionAreaDto.migrationFrom1To2(db)
            AttentionAreaXPreparationAreaDto.migrationFrom1To2(db)
            AuthorizeActionReasonDto.migrationFrom1To2(db)
            AuthorizeActionReasonXTypeXTargetDto.migrationFrom1To2(db)
            BankAccountDto.migrationFrom1To2(db)
            BrandDto.migrationFrom1To2(db)
            CashFlowDto.migrationFrom1To2(db)
            CashRegisterBalanceDto.migrationFrom1To2(db)
            CashRegisterDto.migrationFrom1To2(db)
            CategoryProductDto.migrationFrom1To2(db)
            CheckoutDto.migrationFrom1To2(db)
            CheckoutXAuthorizeActionDto.migrationFrom1To2(db)
            CheckoutXPaymentDto.migrationFrom1To2(db)
            CheckoutXProductDto.migrationFrom1To2(db)
            CheckoutXProductXTaxDto.migrationFrom1To2(db)
            CpeDto.migrationFrom1To2(db)
            CpeXPaymentDto.migrationFrom1To2(db)
            CpeXProductDto.migrationFrom1To2(db)
            CpeXProductXTaxDto.migrationFrom1To2(db)
            CustomerDto.migrationFrom1To2(db)
            CustomerXBillingInformationDto.migrationFrom1To2(db)
            DeviceDto.migrationFrom1To2(db)
            DeviceXPreparationAreaDto.migrationFrom1To2(db)
            DiningTableDto.migrationFrom1To2(db)
            EstablishmentDto.migrationFrom1To2(db)
            FlowDto.migrationFrom1To2(db)
            FlowDocumentTypeDto.migrationFrom1To2(db)
            GlobalPreparationAreaDto.migrationFrom1To2(db)
            InternalControlDto.migrationFrom1To2(db)
            InternalControlXProductDto.migrationFrom1To2(db)
            InternalControlXProductXTaxDto.migrationFrom1To2(db)
            KeypadDto.migrationFrom1To2(db)
            MultiKeypadDto.migrationFrom1To2(db)
            NpsFeedbackOptionDto.migrationFrom1To2(db)
            NpsQualifyDto.migrationFrom1To2(db)
            NpsQualifyFeedbackDto.migrationFrom1To2(db)
            PreparationAreaDto.migrationFrom1To2(db)
            PreparationOrderDto.migrationFrom1To2(db)
            PreparationOrderQueueDto.migrationFrom1To2(db)
            PreparationOrderXCourseDto.migrationFrom1To2(db)
            PreparationOrderXFireDto.migrationFrom1To2(db)
            PreparationOrderXProductDto.migrationFrom1To2(db)
            PreparationOrderXProductXBundleItemProductDto.migrationFrom1To2(db)
            PrinterDto.migrationFrom1To2(db)
            PrinterXAttentionAreaDto.migrationFrom1To2(db)
            PrinterXPreparationAreaDto.migrationFrom1To2(db)
            BundleItemDto.migrationFrom1To2(db)
            BundleItemProductDto.migrationFrom1To2(db)
            ProductDto.migrationFrom1To2(db)
            ProductXPhotoDto.migrationFrom1To2(db)
            ProductXPreparationNoteDto.migrationFrom1To2(db)
            ProductXTaxDto.migrationFrom1To2(db)
            ProductXTypeVariantDto.migrationFrom1To2(db)
            ProductXTypeVariantXVariantDto.migrationFrom1To2(db)
            TaxDto.migrationFrom1To2(db)
            ShoppingCartDto.migrationFrom1To2(db)
            ShoppingCartXProductDto.migrationFrom1To2(db)
            ShoppingCartXProductXBundleItemProductDto.migrationFrom1To2(db)
            ShoppingCartXProductXDiscountDto.migrationFrom1To2(db)
            TypeVariantDto.migrationFrom1To2(db)
            VariantDto.migrationFrom1To2(db)
        }
    }

    // The discount and checkout-discount DTOs first appear in the chain at this step. DiscountDto
    // is migrated again at 3→4 and 7→8, so those later helpers run against the table as this step
    // leaves it.
    val companyDBMigrationFrom2To3 = object : Migration(2, 3) {
        override fun migrate(db: SupportSQLiteDatabase) {
            CheckoutXDiscountDto.migrationFrom2To3(db)
            CheckoutXProductXDiscountDto.migrationFrom2To3(db)
            DiscountDto.migrationFrom2To3(db)
            DiscountScheduleDto.migrationFrom2To3(db)
            DiscountScheduleRangeDto.migrationFrom2To3(db)
            DiscountXCategoryProductDto.migrationFrom2To3(db)
            DiscountXCategoryProductToReceiveDto.migrationFrom2To3(db)
            DiscountXProductDto.migrationFrom2To3(db)
            DiscountXProductToReceiveDto.migrationFrom2To3(db)
        }
    }

    val companyDBMigrationFrom3To4 = object : Migration(3, 4) {
        override fun migrate(db: SupportSQLiteDatabase) {
            DiscountDto.migrationFrom3To4(db)
        }
    }

    val companyDBMigrationFrom4To5 = object : Migration(4, 5) {
        override fun migrate(db: SupportSQLiteDatabase) {
            PreparationOrderXAuthorizeActionDto.migrationFrom4To5(db)
        }
    }

    // ProductDto changes here and again at 7→8, and ProductXTypeVariantDto also changes here after
    // being created or altered at 1→2. Each helper therefore expects the layout left by the
    // earlier version, not the final one.
    val companyDBMigrationFrom5To6 = object : Migration(5, 6) {
        override fun migrate(db: SupportSQLiteDatabase) {
            ProductDto.migrationFrom5To6(db)
            ProductXTypeVariantDto.migrationFrom5To6(db)
        }
    }

    // Bundle and shopping-cart tables change together at version 7. Within migrate the calls run
    // top to bottom on the same connection, so a helper may rely on tables altered by an earlier
    // call in this list.
    val companyDBMigrationFrom6To7 = object : Migration(6, 7) {
        override fun migrate(db: SupportSQLiteDatabase) {
            ProductXPhotoDto.migrationFrom6To7(db)
            ProductXTaxDto.migrationFrom6To7(db)
            BundleItemDto.migrationFrom6To7(db)
            BundleItemProductDto.migrationFrom6To7(db)
            ShoppingCartDto.migrationFrom6To7(db)
            ShoppingCartXProductDto.migrationFrom6To7(db)
            ShoppingCartXProductXBundleItemProductDto.migrationFrom6To7(db)
            ShoppingCartXProductXDiscountDto.migrationFrom6To7(db)
        }
    }

    // The grouping comments are only for reading, and every call still runs in the listed order.
    // SubCategoryProductDto first appears in the chain at this step.
    val companyDBMigrationFrom7To8 = object : Migration(7, 8){
        override fun migrate(db: SupportSQLiteDatabase) {
            // Customer
            CustomerXBillingInformationDto.migrationFrom7To8(db)

            // Checkout
            CheckoutDto.migrationFrom7To8(db)
            CheckoutXAuthorizeActionDto.migrationFrom7To8(db)
            CheckoutXDiscountDto.migrationFrom7To8(db)
            CheckoutXPaymentDto.migrationFrom7To8(db)
            CheckoutXProductDto.migrationFrom7To8(db)
            CheckoutXProductXDiscountDto.migrationFrom7To8(db)
            CheckoutXProductXTaxDto.migrationFrom7To8(db)

            // Discount
            DiscountDto.migrationFrom7To8(db)

            // Product
            ProductDto.migrationFrom7To8(db)
            CategoryProductDto.migrationFrom7To8(db)
            SubCategoryProductDto.migrationFrom7To8(db)
        }
    }

    // These version numbers belong to the sync database's own history, not the company chain. The
    // step runs no SQL and only gives Room a path to move a sync file from version 1 to 2.
    val companyDBMigrationSync = object : Migration(1, 2){
        override fun migrate(db: SupportSQLiteDatabase) {

        }
    }

    single<CompanyDatabase> {
        // There is no bundled asset for company data. On a fresh install Room creates empty tables
        // from the CompanyDatabase entities at its current version, and only a file left by an
        // older install runs these migrations.
        provideCompanyDatabase(
            companyDBMigrationFrom1To2,
            companyDBMigrationFrom2To3,
            companyDBMigrationFrom3To4,
            companyDBMigrationFrom4To5,
            companyDBMigrationFrom5To6,
            companyDBMigrationFrom6To7,
            companyDBMigrationFrom7To8,
            get(),
            "AriSale-Company.sqlite"
        )
    }

    // scoped keeps one CompanyDatabaseSync per open scope with this qualifier, so a caller must
    // create a scope named "CompanyDatabaseSync" before resolving it. Each new scope builds its
    // own Room instance, and once a scope is closed its instance is no longer handed out.
    scope(named("CompanyDatabaseSync")){
        scoped<CompanyDatabaseSync> {
            // The file name comes from SqliteSyncService.DBSync, so the sync database opens
            // whatever file that value names. get() supplies the Application.
            provideCompanyDatabaseSync(
                companyDBMigrationSync,
                get(),
                SqliteSyncService.DBSync
            )
        }
    }
}

/**
 * Builds the master database but does not open it. Room opens the file on first access, which is
 * when the asset copy and any migrations happen.
 */
private fun provideMasterDataBase(
    masterDBMigrationFrom1To2: Migration,
    masterDBMigrationFrom2To3: Migration,
    masterDBMigrationFrom3To4: Migration,
    masterDBMigrationFrom4To5: Migration,
    masterDBMigrationFrom5To6: Migration,
    masterDBMigrationFrom6To7: Migration,
    masterDBMigrationFrom7To8: Migration,
    application: Application
): MasterDatabase {
    // createFromAsset copies the bundled file only when no master database exists on disk yet. If
    // the asset carries a lower version than MasterDatabase declares, Room runs the matching
    // migrations on the copy, so the asset's version has to fall inside this chain.
    return Room.databaseBuilder(
        application,
        MasterDatabase::class.java,
        "AriSale-Master.sqlite"
    )
        .addMigrations(
            masterDBMigrationFrom1To2,
            masterDBMigrationFrom2To3,
            masterDBMigrationFrom3To4,
            masterDBMigrationFrom4To5,
            masterDBMigrationFrom5To6,
            masterDBMigrationFrom6To7,
            masterDBMigrationFrom7To8
        )
        .createFromAsset("databases/AriSale-Master.sqlite")
        .build()
}

/**
 * name is a parameter, so this builder can open a company-shaped database under any file name. The
 * module passes only the fixed company file name.
 */
private fun provideCompanyDatabase(
    companyDBMigrationFrom1To2: Migration,
    companyDBMigrationFrom2To3: Migration,
    companyDBMigrationFrom3To4: Migration,
    companyDBMigrationFrom4To5: Migration,
    companyDBMigrationFrom5To6: Migration,
    companyDBMigrationFrom6To7: Migration,
    companyDBMigrationFrom7To8: Migration,
    application: Application,
    name: String
): CompanyDatabase {
    // Logs the file name under the sqlite tag so each build of a company database can be traced to
    // the file it opens.
    Timber.tag("sqlite").d("provideCompanyDatabase: name $name")
    // The order of the addMigrations arguments does not matter. Room indexes each Migration by its
    // start and end version and picks the path when the database is opened, so a missing object,
    // not a misplaced one, is what makes the open fail.
    return Room.databaseBuilder(
        application,
        CompanyDatabase::class.java,
        name
    )
        .addMigrations(companyDBMigrationFrom1To2,
            companyDBMigrationFrom2To3,
            companyDBMigrationFrom3To4,
            companyDBMigrationFrom4To5,
            companyDBMigrationFrom5To6,
            companyDBMigrationFrom6To7,
            companyDBMigrationFrom7To8
        )
        .build()
}

/**
 * The sync database gets its own migration list with a single 1→2 step, so its version history is
 * independent of the company chain. Room throws on open when the file on disk is at a version that
 * this step cannot bring to the current one.
 */
private fun provideCompanyDatabaseSync(
    companyDBMigrationSync: Migration,
    application: Application,
    name: String
): CompanyDatabaseSync {
    // Logs the sync file name under the same sqlite tag as the company database, so both builds
    // appear together in the log.
    Timber.tag("sqlite").d("provideCompanyDatabaseSync: name $name")
    return Room.databaseBuilder(
        application,
        CompanyDatabaseSync::class.java,
        name
    )
        .addMigrations(companyDBMigrationSync)
        .build()
}

/*
 * Holds the column scope, the fiscal address view state, the callbacks for actions, map, road
 * type, road, street, result, department, province, district, save, loading and back-button
 * changes, and two integers. When invoked with a Composer and an Int, it passes all of them
 * unchanged to homeBusinessInformationFiscalAddressLambda13. The captured values are fixed at
 * construction, so every invocation renders from the same inputs. Only the composer and the Int
 * vary between calls.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

import com.jalvovia.sale.pos.feature.home.presentation.model.DepartmentVM
import com.jalvovia.sale.pos.feature.home.presentation.model.DistrictVM
import com.jalvovia.sale.pos.feature.home.presentation.model.ProvinceVM
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.business_information.HomeBusinessInformationFiscalAddressVS

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * The constructor parameter order mirrors the argument order used in invoke, so both must change
 * together.
 */
class HomeBusinessInformationFiscalAddressLambda13(
    private val `$this$HomeScaffoldSmall`: ColumnScope,
    private val `$vs`: HomeBusinessInformationFiscalAddressVS,
    private val `$onAction`: Function1<*, *>,
    private val `$onMapAction`: Function2<*, *, *>,
    private val `$updateBackButtonEnabled`: (Boolean) -> Unit,
    private val `$onRoadTypeValueChange`: Function1<*, *>,
    private val `$onRoadValueChanged`: (String) -> Unit,
    private val `$onStreetValueChanged`: (String) -> Unit,
    private val `$onResultSelected`: Function1<*, *>,
    private val `$onDepartmentValueChanged`: (DepartmentVM) -> Unit,
    private val `$onProvinceValueChanged`: (ProvinceVM) -> Unit,
    private val `$onDistrictValueChanged`: (DistrictVM) -> Unit,
    private val `$onSaveEnabledChanged`: (Boolean) -> Unit,
    private val `$onLoadingChanged`: () -> Unit,
    private val `$$dirty`: Int,
    private val `$$dirty1`: Int
) : Function2<Composer?, Int, Unit> {
  override operator fun invoke(p1: Composer?, p2: Int) {
    // Captured values go first in constructor order, with the composer and Int last. Three of the
    // callbacks share the type Function1<*, *>, so swapping them would still compile but would
    // wire the wrong handler.
    homeBusinessInformationFiscalAddressLambda13(`$this$HomeScaffoldSmall`, `$vs`, `$onAction`, `$onMapAction`, `$updateBackButtonEnabled`, `$onRoadTypeValueChange`, `$onRoadValueChanged`, `$onStreetValueChanged`, `$onResultSelected`, `$onDepartmentValueChanged`, `$onProvinceValueChanged`, `$onDistrictValueChanged`, `$onSaveEnabledChanged`, `$onLoadingChanged`, `$$dirty`, `$$dirty1`, p1, p2)
  }
}

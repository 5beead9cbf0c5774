package com.jalvovia.sale.pos.feature.product.presentation.screens

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewMediumScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape

// Previews of the products screen in compact, medium and expanded layouts.
@PreviewNoUiCompactLightPortrait
@Composable
private fun ProductsScreen_Compact_Empty_Preview() {
    // Each scenario is shown three times, once per wrapper, so a new scenario needs a Compact, a
    // Medium and an Expanded entry to keep the set complete. These stay private because only the
    // preview tooling uses them.
    PreviewCompactScreen {
        ProductsScreen_Empty_Preview()
    }
}

/**
 * Medium and Expanded variants carry the same landscape annotation; only the Compact ones use
 * portrait.
 */
@PreviewNoUiExpandedLightLandscape
@Composable
private fun ProductsScreen_Medium_Empty_Preview() {
    // The wrapper, not the annotation, is what sets this apart from the expanded variant, since
    // both carry the same annotation. Swapping the wrapper silently turns it into a duplicate.
    PreviewMediumScreen {
        ProductsScreen_Empty_Preview()
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun ProductsScreen_Expanded_Empty_Preview() {
    PreviewExpandedScreen {
        ProductsScreen_Empty_Preview()
    }
}

/**
 * Same three-wrapper pattern as the empty scenario; keep the annotation paired with the wrapper as
 * above.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun ProductsScreen_Compact_All_Preview() {
    PreviewCompactScreen {
        ProductsScreen_All_Preview()
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun ProductsScreen_Medium_All_Preview() {
    PreviewMediumScreen {
        ProductsScreen_All_Preview()
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun ProductsScreen_Expanded_All_Preview() {
    PreviewExpandedScreen {
        ProductsScreen_All_Preview()
    }
}

@PreviewNoUiCompactLightPortrait
@Composable
private fun ProductsScreen_Compact_Simple_Preview() {
    PreviewCompactScreen {
        ProductsScreen_Simple_Preview()
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun ProductsScreen_Medium_Simple_Preview() {
    PreviewMediumScreen {
        ProductsScreen_Simple_Preview()
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun ProductsScreen_Expanded_Simple_Preview() {
    PreviewExpandedScreen {
        ProductsScreen_Simple_Preview()
    }
}

@PreviewNoUiCompactLightPortrait
@Composable
private fun ProductsScreen_Compact_Configurable_Preview() {
    PreviewCompactScreen {
        ProductsScreen_Configurable_Preview()
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun ProductsScreen_Medium_Configurable_Preview() {
    PreviewMediumScreen {
        ProductsScreen_Configurable_Preview()
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun ProductsScreen_Expanded_Configurable_Preview() {
    PreviewExpandedScreen {
        ProductsScreen_Configurable_Preview()
    }
}

@PreviewNoUiCompactLightPortrait
@Composable
private fun ProductsScreen_Compact_Bundle_Preview() {
    PreviewCompactScreen {
        ProductsScreen_Bundle_Preview()
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun ProductsScreen_Medium_Bundle_Preview() {
    PreviewMediumScreen {
        ProductsScreen_Bundle_Preview()
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun ProductsScreen_Expanded_Bundle_Preview() {
    PreviewExpandedScreen {
        ProductsScreen_Bundle_Preview()
    }
}

@PreviewNoUiCompactLightPortrait
@Composable
private fun ProductsScreen_Compact_Service_Preview() {
    PreviewCompactScreen {
        ProductsScreen_Service_Preview()
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun ProductsScreen_Medium_Service_Preview() {
    PreviewMediumScreen {
        ProductsScreen_Service_Preview()
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun ProductsScreen_Expanded_Service_Preview() {
    PreviewExpandedScreen {
        ProductsScreen_Service_Preview()
    }
}

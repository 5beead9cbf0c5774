package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

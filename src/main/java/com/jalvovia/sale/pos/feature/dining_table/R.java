package com.jalvovia.sale.pos.feature.dining_table;

public final class R {
    private R() {}
}

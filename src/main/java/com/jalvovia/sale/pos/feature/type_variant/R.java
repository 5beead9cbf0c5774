package com.jalvovia.sale.pos.feature.type_variant;

public final class R {
    private R() {}
}

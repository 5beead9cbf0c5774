package com.jalvovia.sale.pos.feature.registry_sale;

public final class R {

    private R() {
    }

    public static final class string {

        private string() {
        }

        public static int registry_sale_bottom_bar_keypad = 0x7f1207bf;
        public static int registry_sale_bottom_bar_shopping_cart = 0x7f1207c0;
    }
}

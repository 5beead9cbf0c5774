package com.jalvovia.sale.pos.feature.internal_control;

public final class R {
    private R() {}

    public static final class string {
        public static int internal_control_snackbar_print_message = 2131886989;

        private string() {}
    }
}

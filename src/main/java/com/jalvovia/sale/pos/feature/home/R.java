package com.jalvovia.sale.pos.feature.home;

public final class R {
    private R() {}

    public static final class drawable {
        public static int ill_home_tax_collector_sunat_step_four = 2131231126;

        public static int ill_home_tax_collector_sunat_step_none = 2131231127;

        public static int ill_home_tax_collector_sunat_step_one = 2131231128;

        public static int ill_home_tax_collector_sunat_step_one_small = 2131231129;

        public static int ill_home_tax_collector_sunat_step_three = 2131231130;

        public static int ill_home_tax_collector_sunat_step_three_small = 2131231131;

        public static int ill_home_tax_collector_sunat_step_two = 2131231132;

        public static int ill_home_tax_collector_sunat_step_two_small = 2131231133;

        private drawable() {}
    }
}

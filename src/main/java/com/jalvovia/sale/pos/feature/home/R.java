package com.jalvovia.sale.pos.feature.home;

public final class R {
    private R() {}

    public static final class drawable {
        public static int img_home_logo = 2131237377;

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
    public static final class string {
        public static int lets_go_on_action = 2131896836;

        public static int home_noads_trial_ended = 2131896835;
    }
}

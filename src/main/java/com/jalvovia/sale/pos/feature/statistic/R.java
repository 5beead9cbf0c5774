package com.jalvovia.sale.pos.feature.statistic;

public final class R {
    private R() {}

    public static final class array {

        private array() {}

        public static int statistics_date_range_day_axis_x = 2130903040;

        public static int statistics_date_range_week_axis_x = 2130903041;
    }

    public static final class string {

        private string() {}

        public static int statistics_date_range_custom_axis_x = 2131888812;

        public static int statistics_kpi_average_pax_per_dining_table = 2131888813;

        public static int statistics_kpi_average_ticket = 2131888814;

        public static int statistics_kpi_average_ticket_per_pax = 2131888815;

        public static int statistics_kpi_bank_transactions = 2131888816;

        public static int statistics_kpi_card = 2131888817;

        public static int statistics_kpi_cash = 2131888818;

        public static int statistics_kpi_consumption_surcharge = 2131888819;

        public static int statistics_kpi_credit_sales = 2131888820;

        public static int statistics_kpi_decrease = 2131888821;

        public static int statistics_kpi_growth = 2131888822;

        public static int statistics_kpi_nps_count_qualification = 2131888823;

        public static int statistics_kpi_nps_sample_trust = 2131888824;

        public static int statistics_kpi_nps_score_historic = 2131888825;

        public static int statistics_kpi_nps_score_period = 2131888826;

        public static int statistics_kpi_other_payment_methods = 2131888827;

        public static int statistics_kpi_period_compare = 2131888828;

        public static int statistics_kpi_previous_period = 2131888829;

        public static int statistics_kpi_qr = 2131888830;

        public static int statistics_kpi_third_party = 2131888831;

        public static int statistics_kpi_total_discounts = 2131888832;

        public static int statistics_kpi_total_pending_collect_in_cash_sales = 2131888833;

        public static int statistics_kpi_total_refunds = 2131888834;

        public static int statistics_kpi_total_sale = 2131888835;

        public static int statistics_kpi_total_sale_with_void = 2131888836;

        public static int statistics_kpi_transactions_count = 2131888837;

        public static int statistics_title = 2131888838;
    }
}

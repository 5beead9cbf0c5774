package com.jalvovia.sale.pos.feature.ranking;

public final class R {

    private R() {
    }

    public static final class string {

        private string() {
        }

        public static int ranking_current_period_day = 0x7f12076d;
        public static int ranking_current_period_range = 0x7f12076e;
        public static int ranking_header_amount = 0x7f12076f;
        public static int ranking_header_customer = 0x7f120770;
        public static int ranking_header_product = 0x7f120771;
        public static int ranking_header_quantity = 0x7f120772;
        public static int ranking_header_sales = 0x7f120773;
        public static int ranking_header_seller = 0x7f120774;
        public static int ranking_header_shopping = 0x7f120775;
        public static int ranking_header_unit = 0x7f120776;
        public static int ranking_sales = 0x7f120777;
        public static int ranking_search_empty = 0x7f120778;
        public static int ranking_search_empty_customers = 0x7f120779;
        public static int ranking_search_empty_establishments = 0x7f12077a;
        public static int ranking_search_empty_products = 0x7f12077b;
        public static int ranking_search_empty_sellers = 0x7f12077c;
        public static int ranking_search_placeholder_customers = 0x7f12077d;
        public static int ranking_search_placeholder_establishments = 0x7f12077e;
        public static int ranking_search_placeholder_products = 0x7f12077f;
        public static int ranking_search_placeholder_sellers = 0x7f120780;
        public static int ranking_shoppings = 0x7f120781;
        public static int ranking_sku = 0x7f120782;
        public static int ranking_sub_title_customers = 0x7f120783;
        public static int ranking_sub_title_establishments = 0x7f120784;
        public static int ranking_sub_title_products = 0x7f120785;
        public static int ranking_sub_title_sellers = 0x7f120786;
        public static int ranking_title_customers = 0x7f120787;
        public static int ranking_title_establishments = 0x7f120788;
        public static int ranking_title_products = 0x7f120789;
        public static int ranking_title_sellers = 0x7f12078a;
        public static int rankings_empty_customers_description = 0x7f12078b;
        public static int rankings_empty_customers_title = 0x7f12078c;
        public static int rankings_empty_establishment_description = 0x7f12078d;
        public static int rankings_empty_establishment_title = 0x7f12078e;
        public static int rankings_empty_products_description = 0x7f12078f;
        public static int rankings_empty_products_title = 0x7f120790;
        public static int rankings_empty_sellers_description = 0x7f120791;
        public static int rankings_empty_sellers_title = 0x7f120792;
        public static int rankings_sales = 0x7f120793;
        public static int rankings_shoppings = 0x7f120794;
        public static int rankings_show_all = 0x7f120795;
        public static int rankings_title = 0x7f120796;
        public static int rankings_type_customers = 0x7f120797;
        public static int rankings_type_establishments = 0x7f120798;
        public static int rankings_type_products = 0x7f120799;
        public static int rankings_type_sellers = 0x7f12079a;
    }
}

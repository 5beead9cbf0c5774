package com.jalvovia.sale.pos.feature.category_product;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static int categories_product_empty_message = 2131886447;
        public static int categories_product_empty_search_message = 2131886448;
        public static int categories_product_empty_search_title = 2131886449;
        public static int categories_product_empty_title = 2131886450;
        public static int categories_product_search_placeholder = 2131886451;
        public static int categories_product_title = 2131886452;
        public static int category_product_create_side_sheet_code = 2131886454;
        public static int category_product_create_side_sheet_name = 2131886455;
        public static int category_product_create_side_sheet_pick_color = 2131886456;
        public static int category_product_create_side_sheet_title = 2131886457;
        public static int category_product_information_title = 2131886458;
        public static int category_product_menu_general_information = 2131886459;
        public static int category_product_menu_sub_category_products = 2131886460;
        public static int category_product_sub_categories_title = 2131886461;
        public static int category_product_update_side_sheet_code = 2131886462;
        public static int category_product_update_side_sheet_name = 2131886463;
        public static int category_product_update_side_sheet_pick_color = 2131886464;
        public static int category_product_update_side_sheet_title = 2131886465;
        public static int subcategories_product_empty_message = 2131888893;
        public static int subcategories_product_empty_search_message = 2131888894;
        public static int subcategories_product_empty_search_title = 2131888895;
        public static int subcategories_product_empty_title = 2131888896;
        public static int subcategories_product_search_placeholder = 2131888897;
        public static int subcategories_product_title = 2131888898;
        public static int subcategory_product_create_side_sheet_code = 2131888900;
        public static int subcategory_product_create_side_sheet_title = 2131888901;
        public static int subcategory_product_update_side_sheet_code = 2131888902;
        public static int subcategory_product_update_side_sheet_title = 2131888903;
    }
}

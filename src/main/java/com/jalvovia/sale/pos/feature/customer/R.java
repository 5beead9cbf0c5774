package com.jalvovia.sale.pos.feature.customer;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static int customers_empty = 2131886736;
        public static int customers_filter_all = 2131886737;
        public static int customers_search_placeholder = 2131886738;
        public static int customers_shopping_cart_empty_label = 2131886739;
        public static int customers_shopping_cart_search_empty_message = 2131886740;
        public static int customers_shopping_cart_search_empty_title = 2131886741;
        public static int customers_shopping_cart_search_placeholder = 2131886742;
        public static int customers_title = 2131886743;
        public static int customer_billing_information_new_side_sheet_snackbar_billing_information_exists = 2131886702;
        public static int customer_billing_information_new_side_sheet_snackbar_company_not_found = 2131886703;
        public static int customer_billing_information_new_side_sheet_step_create_title = 2131886704;
        public static int customer_billing_information_new_side_sheet_step_type_invoice_title = 2131886705;
        public static int customer_billing_information_title = 2131886706;
        public static int customer_create_side_sheet_snackbar_company_not_found = 2131886707;
        public static int customer_create_side_sheet_snackbar_create = 2131886708;
        public static int customer_create_side_sheet_snackbar_create_exists_customer = 2131886709;
        public static int customer_create_side_sheet_snackbar_create_exists_document = 2131886710;
        public static int customer_create_side_sheet_snackbar_create_exists_email = 2131886711;
        public static int customer_create_side_sheet_snackbar_person_not_found = 2131886712;
        public static int customer_create_side_sheet_title = 2131886713;
        public static int customer_general_information_document_identity = 2131886714;
        public static int customer_general_information_title = 2131886715;
        public static int customer_menu_billing_information = 2131886716;
        public static int customer_menu_general_information = 2131886717;
        public static int customer_menu_shipping_information = 2131886718;
        public static int customer_new_company_phone_number = 2131886719;
        public static int customer_new_company_phone_prefix = 2131886720;
        public static int customer_new_create = 2131886721;
        public static int customer_new_message = 2131886722;
        public static int customer_new_person_phone_prefix = 2131886723;
        public static int customer_new_snackbar_company_not_found_message = 2131886724;
        public static int customer_new_snackbar_create_exists_document = 2131886725;
        public static int customer_new_snackbar_create_exists_email = 2131886726;
        public static int customer_new_snackbar_create_exists_id = 2131886727;
        public static int customer_new_sub_title = 2131886728;
        public static int customer_new_title = 2131886729;
        public static int customer_shopping_cart_basic_information_document_information = 2131886730;
        public static int customer_shopping_cart_basic_information_title = 2131886731;
        public static int customer_shopping_cart_billing_information_title = 2131886732;
        public static int customer_shopping_cart_unlink = 2131886733;
        public static int customer_snackbar_add_customer = 2131886734;
        public static int customer_type = 2131886735;
    }
}

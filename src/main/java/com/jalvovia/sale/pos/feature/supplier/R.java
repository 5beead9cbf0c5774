package com.jalvovia.sale.pos.feature.supplier;

public final class R {
    private R() {}

    public static final class string {

        private string() {}

        public static int supplier_bank_account_side_sheet_main = 2131888908;

        public static int supplier_bank_account_side_sheet_title_edit = 2131888909;

        public static int supplier_bank_account_side_sheet_title_new = 2131888910;

        public static int supplier_contact_side_sheet_title_edit = 2131888911;

        public static int supplier_contact_side_sheet_title_new = 2131888912;

        public static int supplier_contact_side_sheet_type = 2131888913;

        public static int supplier_create_side_sheet_snackbar_company_not_found = 2131888914;

        public static int supplier_create_side_sheet_snackbar_create = 2131888915;

        public static int supplier_create_side_sheet_snackbar_create_exists_document = 2131888916;

        public static int supplier_create_side_sheet_snackbar_create_exists_email = 2131888917;

        public static int supplier_create_side_sheet_snackbar_create_exists_supplier = 2131888918;

        public static int supplier_create_side_sheet_snackbar_person_not_found = 2131888919;

        public static int supplier_create_side_sheet_title = 2131888920;

        public static int supplier_detraction_account_side_sheet_title_edit = 2131888921;

        public static int supplier_detraction_account_side_sheet_title_new = 2131888922;

        public static int supplier_edit_side_sheet_snackbar_edit = 2131888923;

        public static int supplier_edit_side_sheet_snackbar_edit_exists_document = 2131888924;

        public static int supplier_edit_side_sheet_snackbar_edit_exists_email = 2131888925;

        public static int supplier_edit_side_sheet_snackbar_edit_exists_supplier = 2131888926;

        public static int supplier_edit_side_sheet_snackbar_person_not_found = 2131888927;

        public static int supplier_edit_side_sheet_title = 2131888928;

        public static int supplier_menu_bank_accounts = 2131888929;

        public static int supplier_menu_contacts = 2131888930;

        public static int supplier_menu_general_information = 2131888931;

        public static int supplier_menu_related_products = 2131888932;

        public static int suppliers_empty = 2131888933;

        public static int suppliers_filter_all = 2131888934;

        public static int suppliers_search_placeholder = 2131888935;

        public static int suppliers_snackbar_add_supplier = 2131888936;

        public static int suppliers_title = 2131888937;
    }
}

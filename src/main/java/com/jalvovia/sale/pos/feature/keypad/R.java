package com.jalvovia.sale.pos.feature.keypad;

public final class R {
    private R() {}

    public static final class string {
        public static int keypad_barcode_modal_change_camera = 2131886997;

        public static int keypad_barcode_modal_change_keypad = 2131886998;

        public static int keypad_barcode_modal_title_camera = 2131886999;

        public static int keypad_barcode_modal_title_keypad = 2131887000;

        public static int keypad_barcode_snackbar_not_found_message = 2131887001;

        public static int keypad_barcode_snackbar_not_found_title = 2131887002;

        public static int keypad_bundle = 2131887003;

        public static int keypad_configurable = 2131887004;

        public static int keypad_empty_label = 2131887005;

        public static int keypad_not_available = 2131887006;

        public static int keypad_product_master_sheet_title = 2131887007;

        public static int keypad_quick_sale_add = 2131887008;

        public static int keypad_quick_sale_name_default = 2131887009;

        public static int keypad_quick_sale_name_placeholder = 2131887010;

        public static int keypad_quick_sale_title = 2131887011;

        public static int keypad_search_empty_label = 2131887012;

        public static int keypad_search_empty_search_message = 2131887013;

        public static int keypad_search_empty_search_title = 2131887014;

        public static int keypad_search_placeholder = 2131887015;

        public static int keypad_setup_action_add = 2131887016;

        public static int keypad_setup_action_update = 2131887017;

        public static int keypad_setup_bundle_section = 2131887018;

        public static int keypad_setup_bundle_section_choice_multiple = 2131887019;

        public static int keypad_setup_bundle_section_choice_none = 2131887020;

        public static int keypad_setup_bundle_section_choice_single = 2131887021;

        public static int keypad_setup_bundle_section_included = 2131887022;

        public static int keypad_setup_bundle_section_optional = 2131887023;

        public static int keypad_setup_bundle_section_required = 2131887024;

        public static int keypad_setup_configurable_type_variants = 2131887025;

        public static int keypad_setup_discount = 2131887026;

        public static int keypad_setup_discount_bottom_sheet_currency = 2131887027;

        public static int keypad_setup_discount_bottom_sheet_percent = 2131887028;

        public static int keypad_setup_discount_bottom_sheet_title = 2131887029;

        public static int keypad_setup_discounts = 2131887030;

        public static int keypad_setup_edit = 2131887031;

        public static int keypad_setup_name_modal_title = 2131887032;

        public static int keypad_setup_note_modal_message = 2131887033;

        public static int keypad_setup_note_modal_placeholder = 2131887034;

        public static int keypad_setup_note_modal_title = 2131887035;

        public static int keypad_setup_notes = 2131887036;

        public static int keypad_setup_preparation_notes = 2131887037;

        public static int keypad_setup_presentation_discount = 2131887038;

        public static int keypad_setup_presentation_quantity = 2131887039;

        public static int keypad_setup_presentation_total_price = 2131887040;

        public static int keypad_setup_presentation_unit_price = 2131887041;

        public static int keypad_setup_price_bottom_sheet_title = 2131887042;

        public static int keypad_setup_quantity = 2131887043;

        public static int keypad_setup_quantity_bottom_sheet_title = 2131887044;

        public static int keypad_setup_unit_price = 2131887045;

        public static int multikeypad_menu_title = 2131887319;

        private string() {}
    }
}

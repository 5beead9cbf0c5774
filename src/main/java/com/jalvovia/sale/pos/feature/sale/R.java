package com.jalvovia.sale.pos.feature.sale;

public final class R {

    private R() {
    }

    public static final class plurals {

        private plurals() {
        }

        public static int sale_sale_information_pax = 0x7f100025;
        public static int sale_void_credit_note_void_items = 0x7f100026;
        public static int sale_void_payment_void_items = 0x7f100027;
    }

    public static final class string {

        private string() {
        }

        public static int sale_actions_print_sale = 0x7f12081c;
        public static int sale_actions_send_mail = 0x7f12081d;
        public static int sale_actions_void_sale = 0x7f12081e;
        public static int sale_cpes_has_credit_note = 0x7f12081f;
        public static int sale_cpes_show_document = 0x7f120820;
        public static int sale_cpes_title = 0x7f120821;
        public static int sale_customer_information_address = 0x7f120822;
        public static int sale_customer_information_email = 0x7f120823;
        public static int sale_customer_information_phone = 0x7f120824;
        public static int sale_customer_information_title = 0x7f120825;
        public static int sale_error_cash_register_close_go_to = 0x7f120826;
        public static int sale_error_cash_register_close_message = 0x7f120827;
        public static int sale_error_cash_register_close_title = 0x7f120828;
        public static int sale_error_internet_email_message = 0x7f120829;
        public static int sale_error_internet_payment_message = 0x7f12082a;
        public static int sale_error_internet_sale_message = 0x7f12082b;
        public static int sale_error_internet_title = 0x7f12082c;
        public static int sale_error_warehouse_order_message = 0x7f12082d;
        public static int sale_menu_authorize_actions = 0x7f12082e;
        public static int sale_menu_cpes = 0x7f12082f;
        public static int sale_menu_general_information = 0x7f120830;
        public static int sale_menu_nps_qualifies = 0x7f120831;
        public static int sale_menu_payments = 0x7f120832;
        public static int sale_menu_products = 0x7f120833;
        public static int sale_menu_warehouse_orders = 0x7f120834;
        public static int sale_nps_qualifies_origin_cs = 0x7f120835;
        public static int sale_nps_qualifies_origin_mb = 0x7f120836;
        public static int sale_nps_qualifies_origin_ms = 0x7f120837;
        public static int sale_nps_qualifies_origin_pos = 0x7f120838;
        public static int sale_nps_qualifies_origin_qr = 0x7f120839;
        public static int sale_nps_qualifies_pager = 0x7f12083a;
        public static int sale_nps_qualifies_question_comment_detractor = 0x7f12083b;
        public static int sale_nps_qualifies_question_comment_neutral = 0x7f12083c;
        public static int sale_nps_qualifies_question_comment_promoter = 0x7f12083d;
        public static int sale_nps_qualifies_question_feedback_detractor = 0x7f12083e;
        public static int sale_nps_qualifies_question_feedback_empty = 0x7f12083f;
        public static int sale_nps_qualifies_question_feedback_neutral = 0x7f120840;
        public static int sale_nps_qualifies_question_feedback_promoter = 0x7f120841;
        public static int sale_nps_qualifies_result = 0x7f120842;
        public static int sale_nps_qualifies_title = 0x7f120843;
        public static int sale_payments_actions_void = 0x7f120844;
        public static int sale_payments_amount = 0x7f120845;
        public static int sale_payments_authoization_code = 0x7f120846;
        public static int sale_payments_issue_date = 0x7f120847;
        public static int sale_payments_reference_code = 0x7f120848;
        public static int sale_payments_state_paid = 0x7f120849;
        public static int sale_payments_state_partial_paid = 0x7f12084a;
        public static int sale_payments_state_unpaid = 0x7f12084b;
        public static int sale_payments_tip = 0x7f12084c;
        public static int sale_payments_title = 0x7f12084d;
        public static int sale_payments_total = 0x7f12084e;
        public static int sale_payments_void = 0x7f12084f;
        public static int sale_printing = 0x7f120851;
        public static int sale_products_discount = 0x7f120852;
        public static int sale_products_free = 0x7f120853;
        public static int sale_products_license_plate = 0x7f120854;
        public static int sale_products_note = 0x7f120855;
        public static int sale_products_on_the_house = 0x7f120856;
        public static int sale_products_title = 0x7f120857;
        public static int sale_products_total = 0x7f120858;
        public static int sale_products_unit_amount = 0x7f120859;
        public static int sale_products_unit_discount = 0x7f12085a;
        public static int sale_products_void = 0x7f12085b;
        public static int sale_sale_information_app = 0x7f12085c;
        public static int sale_sale_information_app_version = 0x7f12085d;
        public static int sale_sale_information_attention_area = 0x7f12085e;
        public static int sale_sale_information_device = 0x7f12085f;
        public static int sale_sale_information_dining_table = 0x7f120860;
        public static int sale_sale_information_establishment = 0x7f120861;
        public static int sale_sale_information_external_billing = 0x7f120862;
        public static int sale_sale_information_issue_date = 0x7f120863;
        public static int sale_sale_information_module = 0x7f120864;
        public static int sale_sale_information_order_number = 0x7f120865;
        public static int sale_sale_information_pax = 0x7f120866;
        public static int sale_sale_information_seller = 0x7f120867;
        public static int sale_sale_information_shipping_type = 0x7f120868;
        public static int sale_sale_information_title = 0x7f120869;
        public static int sale_sale_information_way_to_pay = 0x7f12086a;
        public static int sale_sale_void_user_and_date = 0x7f12086b;
        public static int sale_send_copy_by_email_email_error = 0x7f12086c;
        public static int sale_send_copy_by_email_email_label = 0x7f12086d;
        public static int sale_send_copy_by_email_email_placeholder = 0x7f12086e;
        public static int sale_send_copy_by_email_message = 0x7f12086f;
        public static int sale_send_copy_by_email_send = 0x7f120870;
        public static int sale_send_copy_by_email_title = 0x7f120871;
        public static int sale_sending = 0x7f120872;
        public static int sale_summary_consumption_surcharge = 0x7f120876;
        public static int sale_summary_delivery = 0x7f120877;
        public static int sale_summary_discount = 0x7f120878;
        public static int sale_summary_exonerated_operations = 0x7f120879;
        public static int sale_summary_free_operations = 0x7f12087a;
        public static int sale_summary_icbper_tax = 0x7f12087b;
        public static int sale_summary_isc_tax = 0x7f12087c;
        public static int sale_summary_main_tax = 0x7f12087d;
        public static int sale_summary_sub_total = 0x7f12087e;
        public static int sale_summary_taxed_operations = 0x7f12087f;
        public static int sale_summary_total = 0x7f120880;
        public static int sale_summary_total_amount = 0x7f120881;
        public static int sale_summary_total_tips = 0x7f120882;
        public static int sale_summary_unaffected_operations = 0x7f120883;
        public static int sale_title = 0x7f120884;
        public static int sale_void_payment_dialog_confirm_message = 0x7f120885;
        public static int sale_void_payment_dialog_confirm_title = 0x7f120886;
        public static int sale_void_payment_success = 0x7f120887;
        public static int sale_void_payments_amount = 0x7f120888;
        public static int sale_void_payments_banner_alert = 0x7f120889;
        public static int sale_void_payments_banner_success = 0x7f12088a;
        public static int sale_void_payments_select_all = 0x7f12088b;
        public static int sale_void_payments_title = 0x7f12088c;
        public static int sale_void_processing = 0x7f12088d;
        public static int sale_void_processing_credit_notes_label = 0x7f12088e;
        public static int sale_void_processing_credit_notes_state_processing = 0x7f12088f;
        public static int sale_void_processing_credit_notes_state_rejected = 0x7f120890;
        public static int sale_void_processing_credit_notes_state_success = 0x7f120891;
        public static int sale_void_processing_credit_notes_title = 0x7f120892;
        public static int sale_void_processing_footer_credit_note = 0x7f120893;
        public static int sale_void_processing_footer_payments = 0x7f120894;
        public static int sale_void_processing_footer_sale = 0x7f120895;
        public static int sale_void_processing_payments_label = 0x7f120896;
        public static int sale_void_processing_payments_state_processing = 0x7f120897;
        public static int sale_void_processing_payments_state_rejected = 0x7f120898;
        public static int sale_void_processing_payments_state_success = 0x7f120899;
        public static int sale_void_processing_payments_title = 0x7f12089a;
        public static int sale_void_processing_sale_label = 0x7f12089b;
        public static int sale_void_processing_sale_state_processing = 0x7f12089c;
        public static int sale_void_processing_sale_state_rejected = 0x7f12089d;
        public static int sale_void_processing_sale_state_success = 0x7f12089e;
        public static int sale_void_processing_sale_title = 0x7f12089f;
        public static int sale_void_processing_state_waiting = 0x7f1208a0;
        public static int sale_void_reason_billing_error = 0x7f1208a1;
        public static int sale_void_reason_message = 0x7f1208a2;
        public static int sale_void_reason_order_canceled = 0x7f1208a3;
        public static int sale_void_reason_other = 0x7f1208a4;
        public static int sale_void_reason_other_reason = 0x7f1208a5;
        public static int sale_void_reason_return_of_products = 0x7f1208a6;
        public static int sale_void_reason_title = 0x7f1208a7;
        public static int sale_void_reason_warning = 0x7f1208ac;
        public static int sale_void_restock_select_all = 0x7f1208ad;
        public static int sale_void_restock_skip = 0x7f1208ae;
        public static int sale_void_restock_title = 0x7f1208af;
        public static int sale_void_success = 0x7f1208b0;
        public static int sale_warehouse_orders_concept = 0x7f1208b1;
        public static int sale_warehouse_orders_created_date = 0x7f1208b2;
        public static int sale_warehouse_orders_order_number = 0x7f1208b3;
        public static int sale_warehouse_orders_title = 0x7f1208b4;
        public static int sale_warehouse_orders_type = 0x7f1208b5;
        public static int sale_warehouse_orders_updated_date = 0x7f1208b6;
        public static int sales_empty = 0x7f1208b7;
        public static int sales_empty_search_message = 0x7f1208b8;
        public static int sales_empty_search_title = 0x7f1208b9;
        public static int sales_payment_paid = 0x7f1208ba;
        public static int sales_payment_partial_paid = 0x7f1208bb;
        public static int sales_payment_unpaid = 0x7f1208bc;
        public static int sales_search_placeholder = 0x7f1208bd;
        public static int sales_title = 0x7f1208be;
        public static int sales_without_document = 0x7f1208bf;
        public static int sales_without_name = 0x7f1208c0;
        public static int sale_void_processing_payments_state_processed = 0x7f121400;
        public static int sale_void_processing_payments_state_waiting = 0x7f121401;
        public static int sale_void_processing_sale_printed = 0x7f121402;
        public static int sale_void_reason_label = 0x7f121403;
        public static int sale_void_restock_skip_request = 0x7f121404;
        public static int sale_void_retry = 0x7f121405;
        public static int sale_void_select_all_products = 0x7f121406;
    }
}

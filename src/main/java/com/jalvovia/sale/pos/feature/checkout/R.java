package com.jalvovia.sale.pos.feature.checkout;

public final class R {
    private R() {
    }

    public static final class plurals {
        private plurals() {
        }

        public static int checkout_deferred_collect_days = 2131755008;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int angry_face = 2131230862;
        public static int checkout_finish = 2131230889;
        public static int disappointed_face = 2131230896;
        public static int face_with_diagonal_mouth = 2131230897;
        public static int slightly_smiling_face = 2131231394;
        public static int smiling_face_with_hearts = 2131231395;
        public static int qr_feedback = 2131231744;
    }

    public static final class string {
        private string() {
        }

        public static int checkout_customer_search_side_sheet_actions_cancel = 2131890432;
        public static int checkout_customer_search_side_sheet_actions_choose = 2131890433;
        public static int checkout_amount_card_message = 2131886488;
        public static int checkout_amount_collect = 2131886489;
        public static int checkout_amount_pay_less = 2131886490;
        public static int checkout_amount_pos_external = 2131886491;
        public static int checkout_amount_pos_integrated = 2131886492;
        public static int checkout_amount_qr_message = 2131886493;
        public static int checkout_amount_third_party_message = 2131886494;
        public static int checkout_amount_tip = 2131886495;
        public static int checkout_amount_tip_value = 2131886496;
        public static int checkout_amount_tip_value_other = 2131886497;
        public static int checkout_amount_title = 2131886498;
        public static int checkout_amount_title_tip = 2131886499;
        public static int checkout_amount_to_collect = 2131886500;
        public static int checkout_bank_transaction_title = 2131886501;
        public static int checkout_card_integrated_collect_header_amount = 2131886502;
        public static int checkout_card_integrated_collect_header_tip = 2131886503;
        public static int checkout_card_integrated_collect_header_total = 2131886504;
        public static int checkout_card_integrated_collect_step_card_analyzing_message = 2131886505;
        public static int checkout_card_integrated_collect_step_connected_message = 2131886506;
        public static int checkout_card_integrated_collect_step_installments_entered_message = 2131886507;
        public static int checkout_card_integrated_collect_step_installments_request_message = 2131886508;
        public static int checkout_card_integrated_collect_step_pin_entered_message = 2131886509;
        public static int checkout_card_integrated_collect_step_pin_error_message = 2131886510;
        public static int checkout_card_integrated_collect_step_pin_request_message = 2131886511;
        public static int checkout_card_integrated_collect_step_read_card_error_message = 2131886512;
        public static int checkout_card_integrated_collect_step_read_card_request_message = 2131886513;
        public static int checkout_card_integrated_collect_step_read_card_success_message = 2131886514;
        public static int checkout_card_integrated_collect_step_signature_message = 2131886515;
        public static int checkout_card_integrated_collect_step_transaction_start_message = 2131886516;
        public static int checkout_card_integrated_collect_step_transaction_success_message = 2131886517;
        public static int checkout_card_title = 2131886518;
        public static int checkout_cash_other = 2131886519;
        public static int checkout_cash_title = 2131886520;
        public static int checkout_credit_deferred = 2131886521;
        public static int checkout_credit_installments = 2131886522;
        public static int checkout_custoemr_billing_information_side_sheet_external_billing = 2131886523;
        public static int checkout_custoemr_billing_information_side_sheet_saved_billing_information = 2131886524;
        public static int checkout_custoemr_billing_information_side_sheet_ticket_simple = 2131886525;
        public static int checkout_custoemr_billing_information_side_sheet_title = 2131886526;
        public static int checkout_customer_billing_information_bottom_sheet_add = 2131886527;
        public static int checkout_customer_billing_information_bottom_sheet_external_billing = 2131886528;
        public static int checkout_customer_billing_information_bottom_sheet_ticket = 2131886529;
        public static int checkout_customer_billing_information_bottom_sheet_title = 2131886530;
        public static int checkout_customer_billing_information_modal_document_empty = 2131886531;
        public static int checkout_customer_billing_information_modal_snack_bar_create_document_exists = 2131886532;
        public static int checkout_customer_billing_information_modal_snack_bar_document_not_found = 2131886533;
        public static int checkout_customer_billing_information_modal_snack_bar_network = 2131886534;
        public static int checkout_customer_billing_information_modal_title = 2131886535;
        public static int checkout_customer_search_side_sheet_create_company_not_found = 2131886536;
        public static int checkout_customer_search_side_sheet_create_email_exists = 2131886537;
        public static int checkout_customer_search_side_sheet_create_title = 2131886538;
        public static int checkout_customer_search_side_sheet_search_empty = 2131886539;
        public static int checkout_customer_search_side_sheet_search_footer = 2131886540;
        public static int checkout_customer_search_side_sheet_search_item_name_empty = 2131886541;
        public static int checkout_customer_search_side_sheet_search_placeholder = 2131886542;
        public static int checkout_customer_search_side_sheet_search_searching_empty = 2131886543;
        public static int checkout_customer_search_side_sheet_search_title = 2131886544;
        public static int checkout_days_bottom_sheet_title = 2131886545;
        public static int checkout_deferred_collect_days_custom = 2131886546;
        public static int checkout_deferred_collect_days_fifty = 2131886547;
        public static int checkout_deferred_collect_days_forty_five = 2131886548;
        public static int checkout_deferred_collect_days_seven = 2131886549;
        public static int checkout_deferred_collect_days_sixty = 2131886550;
        public static int checkout_deferred_collect_days_thirty = 2131886551;
        public static int checkout_deferred_collect_message = 2131886552;
        public static int checkout_deferred_collect_title = 2131886553;
        public static int checkout_deferred_title = 2131886554;
        public static int checkout_external_billing = 2131886555;
        public static int checkout_generic_ticket = 2131886559;
        public static int checkout_how_will_your_customer_pay = 2131886560;
        public static int checkout_payments_made = 2131886561;
        public static int checkout_pending_to_pay = 2131886562;
        public static int checkout_qr_title = 2131886563;
        public static int checkout_snackbar_type_new_payment_message = 2131886564;
        public static int checkout_snackbar_type_snackbar_customer_updated = 2131886565;
        public static int checkout_third_party_title = 2131886566;
        public static int checkout_title = 2131886567;
        public static int checkout_total_to_pay = 2131886568;
    }
}

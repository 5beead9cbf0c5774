package com.jalvovia.sale.pos.feature.cpe;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static int cpes_empty = 2131886685;
        public static int cpes_empty_search_message = 2131886686;
        public static int cpes_empty_search_title = 2131886687;
        public static int cpes_filter_all = 2131886688;
        public static int cpes_payment_type_credit = 2131886689;
        public static int cpes_payment_type_mix = 2131886690;
        public static int cpes_search_placeholder = 2131886691;
        public static int cpes_title = 2131886692;
        public static int cpes_without_document = 2131886693;
        public static int cpe_actions_change = 2131886628;
        public static int cpe_actions_print_voucher = 2131886629;
        public static int cpe_actions_send_mail = 2131886630;
        public static int cpe_customer_document = 2131886631;
        public static int cpe_customer_name = 2131886632;
        public static int cpe_error_internet_email_message = 2131886633;
        public static int cpe_error_internet_title = 2131886634;
        public static int cpe_information_cash_register = 2131886635;
        public static int cpe_information_cashier = 2131886636;
        public static int cpe_information_establishment = 2131886637;
        public static int cpe_information_issue_date = 2131886638;
        public static int cpe_information_sale = 2131886639;
        public static int cpe_information_total = 2131886640;
        public static int cpe_payments_amount_paid = 2131886641;
        public static int cpe_payments_title = 2131886642;
        public static int cpe_printing = 2131886643;
        public static int cpe_products_license_plate = 2131886644;
        public static int cpe_products_product = 2131886645;
        public static int cpe_products_quantity = 2131886646;
        public static int cpe_products_title = 2131886647;
        public static int cpe_products_total_amount = 2131886648;
        public static int cpe_products_unit_amount = 2131886649;
        public static int cpe_products_unit_discount = 2131886650;
        public static int cpe_send_copy_by_email_email_error = 2131886651;
        public static int cpe_send_copy_by_email_email_label = 2131886652;
        public static int cpe_send_copy_by_email_email_placeholder = 2131886653;
        public static int cpe_send_copy_by_email_message = 2131886654;
        public static int cpe_send_copy_by_email_send = 2131886655;
        public static int cpe_send_copy_by_email_title = 2131886656;
        public static int cpe_sending = 2131886657;
        public static int cpe_summary_consumption_surcharge = 2131886668;
        public static int cpe_summary_delivery = 2131886669;
        public static int cpe_summary_discount = 2131886670;
        public static int cpe_summary_due_date = 2131886671;
        public static int cpe_summary_exonerated_operations = 2131886672;
        public static int cpe_summary_free_operations = 2131886673;
        public static int cpe_summary_icbper_tax = 2131886674;
        public static int cpe_summary_installment_amount = 2131886675;
        public static int cpe_summary_isc_tax = 2131886676;
        public static int cpe_summary_main_tax = 2131886677;
        public static int cpe_summary_sub_total = 2131886678;
        public static int cpe_summary_taxed_operations = 2131886679;
        public static int cpe_summary_total = 2131886680;
        public static int cpe_summary_total_amount = 2131886681;
        public static int cpe_summary_unaffected_operations = 2131886682;
        public static int cpe_title = 2131886683;
        public static int cpe_voucher_number = 2131886684;
    }
}

package com.jalvovia.common.android.library.logos;

/**
 * Automatic generated R class
 */
public final class R {
    private R() {}

    public final static class drawable {
        private drawable() {}

        public static int iso_square_ari = 0x7f0801c6;

        public static int iso_square_arisale = 0x7f0801c7;

        public static int logo_rectangle_apple_pay = 0x7f0801c8;

        public static int logo_rectangle_ari_full = 0x7f0801c9;

        public static int logo_rectangle_ari_izi_full = 0x7f0801ca;

        public static int logo_rectangle_arisale = 0x7f0801cb;

        public static int logo_rectangle_arisale_full = 0x7f0801cc;

        public static int logo_rectangle_izipay = 0x7f0801cd;

        public static int logo_rectangle_niubiz = 0x7f0801ce;

        public static int logo_rectangle_pci_dss = 0x7f0801cf;

        public static int logo_rectangle_sunat = 0x7f0801d0;

        public static int logo_square_agora_pay = 0x7f0801d1;

        public static int logo_square_amex = 0x7f0801d2;

        public static int logo_square_apple_pay = 0x7f0801d3;

        public static int logo_square_ari_full_horizontal = 0x7f0801d4;

        public static int logo_square_ari_full_vertical = 0x7f0801d5;

        public static int logo_square_banbif = 0x7f0801d6;

        public static int logo_square_banco_de_la_nacion = 0x7f0801d7;

        public static int logo_square_banco_del_comercio = 0x7f0801d8;

        public static int logo_square_banco_gnb = 0x7f0801d9;

        public static int logo_square_banco_santander = 0x7f0801da;

        public static int logo_square_bbva = 0x7f0801db;

        public static int logo_square_bcp = 0x7f0801dc;

        public static int logo_square_bim = 0x7f0801dd;

        public static int logo_square_bonus = 0x7f0801de;

        public static int logo_square_caja_arequipa = 0x7f0801df;

        public static int logo_square_caja_huancayo = 0x7f0801e0;

        public static int logo_square_caja_maynas = 0x7f0801e1;

        public static int logo_square_caja_metropolitana = 0x7f0801e2;

        public static int logo_square_caja_sullana = 0x7f0801e3;

        public static int logo_square_citibank = 0x7f0801e4;

        public static int logo_square_cmr = 0x7f0801e5;

        public static int logo_square_diners_club = 0x7f0801e6;

        public static int logo_square_diners_club_wallet = 0x7f0801e7;

        public static int logo_square_discover = 0x7f0801e8;

        public static int logo_square_edered = 0x7f0801e9;

        public static int logo_square_filled_iso_arisale = 0x7f0801ea;

        public static int logo_square_fpay = 0x7f0801eb;

        public static int logo_square_fritz = 0x7f0801ec;

        public static int logo_square_glovo = 0x7f0801ed;

        public static int logo_square_interbank = 0x7f0801ee;

        public static int logo_square_jcb = 0x7f0801ef;

        public static int logo_square_kontigo = 0x7f0801f0;

        public static int logo_square_maestro = 0x7f0801f1;

        public static int logo_square_master_card = 0x7f0801f2;

        public static int logo_square_mibanco = 0x7f0801f3;

        public static int logo_square_outline_iso_arisale = 0x7f0801f4;

        public static int logo_square_pedidos_ya = 0x7f0801f5;

        public static int logo_square_pichincha = 0x7f0801f6;

        public static int logo_square_plin = 0x7f0801f7;

        public static int logo_square_rappi = 0x7f0801f8;

        public static int logo_square_scotiabank = 0x7f0801f9;

        public static int logo_square_sodexo = 0x7f0801fa;

        public static int logo_square_sodexo_e_vale = 0x7f0801fb;

        public static int logo_square_tarjeta_oh = 0x7f0801fc;

        public static int logo_square_tarjeta_ripley = 0x7f0801fd;

        public static int logo_square_tarjeta_w = 0x7f0801fe;

        public static int logo_square_tunki = 0x7f0801ff;

        public static int logo_square_union_pay = 0x7f080200;

        public static int logo_square_visa = 0x7f080201;

        public static int logo_square_yape = 0x7f080202;

    }
    public final static class raw {
        private raw() {}

        public static int img_logo_ari_lcd = 0x7f110005;


    }
}

package com.jalvovia.common.android.library.styles;

//@formatter:off
//CHECKSTYLE:OFF
public final class R {
    public static final class style {
		public static int Text_St_Normal_Bold_116_Primary=0x7f130c70;

		public static int Text_St_Normal_Bold_116_Secondary=0x7f130c71;

		public static int Text_St_Normal_Bold_116_Success=0x7f130c72;

		public static int Text_St_Normal_Bold_12=0x7f130c73;

		public static int Text_St_Normal_Bold_120=0x7f130c7d;

		public static int Text_St_Normal_Bold_120_Balance=0x7f130c7e;

		public static int Text_St_Normal_Bold_120_BalanceAlt=0x7f130c7f;

		public static int Text_St_Normal_Bold_120_Dark=0x7f130c80;

		public static int Text_St_Normal_Bold_120_DarkAlt=0x7f130c81;

		public static int Text_St_Normal_Bold_120_Error=0x7f130c82;

		public static int Text_St_Normal_Bold_120_Light=0x7f130c83;

		public static int Text_St_Normal_Bold_120_Primary=0x7f130c84;

		public static int Text_St_Normal_Bold_120_Secondary=0x7f130c85;

		public static int Text_St_Normal_Bold_120_Success=0x7f130c86;

		public static int Text_St_Normal_Bold_124=0x7f130c87;

		public static int Text_St_Normal_Bold_124_Balance=0x7f130c88;

		public static int Text_St_Normal_Bold_124_BalanceAlt=0x7f130c89;

		public static int Text_St_Normal_Bold_124_Dark=0x7f130c8a;

		public static int Text_St_Normal_Bold_124_DarkAlt=0x7f130c8b;

		public static int Text_St_Normal_Bold_124_Error=0x7f130c8c;

		public static int Text_St_Normal_Bold_124_Light=0x7f130c8d;

		public static int Text_St_Normal_Bold_124_Primary=0x7f130c8e;

		public static int Text_St_Normal_Bold_124_Secondary=0x7f130c8f;

		public static int Text_St_Normal_Bold_124_Success=0x7f130c90;

		public static int Text_St_Normal_Bold_128=0x7f130c91;

		public static int Text_St_Normal_Bold_128_Balance=0x7f130c92;

		public static int Text_St_Normal_Bold_128_BalanceAlt=0x7f130c93;

		public static int Text_St_Normal_Bold_128_Dark=0x7f130c94;

		public static int Text_St_Normal_Bold_128_DarkAlt=0x7f130c95;

		public static int Text_St_Normal_Bold_128_Error=0x7f130c96;

		public static int Text_St_Normal_Bold_128_Light=0x7f130c97;

		public static int Text_St_Normal_Bold_128_Primary=0x7f130c98;

		public static int Text_St_Normal_Bold_128_Secondary=0x7f130c99;

		public static int Text_St_Normal_Bold_128_Success=0x7f130c9a;

		public static int Text_St_Normal_Bold_12_Balance=0x7f130c74;

		public static int Text_St_Normal_Bold_12_BalanceAlt=0x7f130c75;

		public static int Text_St_Normal_Bold_12_Dark=0x7f130c76;

		public static int Text_St_Normal_Bold_12_DarkAlt=0x7f130c77;

		public static int Text_St_Normal_Bold_12_Error=0x7f130c78;

		public static int Text_St_Normal_Bold_12_Light=0x7f130c79;

		public static int Text_St_Normal_Bold_12_Primary=0x7f130c7a;

		public static int Text_St_Normal_Bold_12_Secondary=0x7f130c7b;

		public static int Text_St_Normal_Bold_12_Success=0x7f130c7c;

		public static int Text_St_Normal_Bold_132=0x7f130c9b;

		public static int Text_St_Normal_Bold_132_Balance=0x7f130c9c;

		public static int Text_St_Normal_Bold_132_BalanceAlt=0x7f130c9d;

		public static int Text_St_Normal_Bold_132_Dark=0x7f130c9e;

		public static int Text_St_Normal_Bold_132_DarkAlt=0x7f130c9f;

		public static int Text_St_Normal_Bold_132_Error=0x7f130ca0;

		public static int Text_St_Normal_Bold_132_Light=0x7f130ca1;

		public static int Text_St_Normal_Bold_132_Primary=0x7f130ca2;

		public static int Text_St_Normal_Bold_132_Secondary=0x7f130ca3;

		public static int Text_St_Normal_Bold_132_Success=0x7f130ca4;

		public static int Text_St_Normal_Bold_136=0x7f130ca5;

		public static int Text_St_Normal_Bold_136_Balance=0x7f130ca6;

		public static int Text_St_Normal_Bold_136_BalanceAlt=0x7f130ca7;

		public static int Text_St_Normal_Bold_136_Dark=0x7f130ca8;

		public static int Text_St_Normal_Bold_136_DarkAlt=0x7f130ca9;

		public static int Text_St_Normal_Bold_136_Error=0x7f130caa;

		public static int Text_St_Normal_Bold_136_Light=0x7f130cab;

		public static int Text_St_Normal_Bold_136_Primary=0x7f130cac;

		public static int Text_St_Normal_Bold_136_Secondary=0x7f130cad;

		public static int Text_St_Normal_Bold_136_Success=0x7f130cae;

		public static int Text_St_Normal_Bold_14=0x7f130caf;

		public static int Text_St_Normal_Bold_140=0x7f130cb9;

		public static int Text_St_Normal_Bold_140_Balance=0x7f130cba;

		public static int Text_St_Normal_Bold_140_BalanceAlt=0x7f130cbb;

		public static int Text_St_Normal_Bold_140_Dark=0x7f130cbc;

		public static int Text_St_Normal_Bold_140_DarkAlt=0x7f130cbd;

		public static int Text_St_Normal_Bold_140_Error=0x7f130cbe;

		public static int Text_St_Normal_Bold_140_Light=0x7f130cbf;

		public static int Text_St_Normal_Bold_140_Primary=0x7f130cc0;

		public static int Text_St_Normal_Bold_140_Secondary=0x7f130cc1;

		public static int Text_St_Normal_Bold_140_Success=0x7f130cc2;

		public static int Text_St_Normal_Bold_144=0x7f130cc3;

		public static int Text_St_Normal_Bold_144_Balance=0x7f130cc4;

		public static int Text_St_Normal_Bold_144_BalanceAlt=0x7f130cc5;

		public static int Text_St_Normal_Bold_144_Dark=0x7f130cc6;

		public static int Text_St_Normal_Bold_144_DarkAlt=0x7f130cc7;

		public static int Text_St_Normal_Bold_144_Error=0x7f130cc8;

		public static int Text_St_Normal_Bold_144_Light=0x7f130cc9;

		public static int Text_St_Normal_Bold_144_Primary=0x7f130cca;

		public static int Text_St_Normal_Bold_144_Secondary=0x7f130ccb;

		public static int Text_St_Normal_Bold_144_Success=0x7f130ccc;

		public static int Text_St_Normal_Bold_14_Balance=0x7f130cb0;

		public static int Text_St_Normal_Bold_14_BalanceAlt=0x7f130cb1;

		public static int Text_St_Normal_Bold_14_Dark=0x7f130cb2;

		public static int Text_St_Normal_Bold_14_DarkAlt=0x7f130cb3;

		public static int Text_St_Normal_Bold_14_Error=0x7f130cb4;

		public static int Text_St_Normal_Bold_14_Light=0x7f130cb5;

		public static int Text_St_Normal_Bold_14_Primary=0x7f130cb6;

		public static int Text_St_Normal_Bold_14_Secondary=0x7f130cb7;

		public static int Text_St_Normal_Bold_14_Success=0x7f130cb8;

		public static int Text_St_Normal_Bold_16=0x7f130ccd;

		public static int Text_St_Normal_Bold_16_Balance=0x7f130cce;

		public static int Text_St_Normal_Bold_16_BalanceAlt=0x7f130ccf;

		public static int Text_St_Normal_Bold_16_Dark=0x7f130cd0;

		public static int Text_St_Normal_Bold_16_DarkAlt=0x7f130cd1;

		public static int Text_St_Normal_Bold_16_Error=0x7f130cd2;

		public static int Text_St_Normal_Bold_16_Light=0x7f130cd3;

		public static int Text_St_Normal_Bold_16_Primary=0x7f130cd4;

		public static int Text_St_Normal_Bold_16_Secondary=0x7f130cd5;

		public static int Text_St_Normal_Bold_16_Success=0x7f130cd6;

		public static int Text_St_Normal_Bold_18=0x7f130cd7;

		public static int Text_St_Normal_Bold_18_Balance=0x7f130cd8;

		public static int Text_St_Normal_Bold_18_BalanceAlt=0x7f130cd9;

		public static int Text_St_Normal_Bold_18_Dark=0x7f130cda;

		public static int Text_St_Normal_Bold_18_DarkAlt=0x7f130cdb;

		public static int Text_St_Normal_Bold_18_Error=0x7f130cdc;

		public static int Text_St_Normal_Bold_18_Light=0x7f130cdd;

		public static int Text_St_Normal_Bold_18_Primary=0x7f130cde;

		public static int Text_St_Normal_Bold_18_Secondary=0x7f130cdf;

		public static int Text_St_Normal_Bold_18_Success=0x7f130ce0;

		public static int Text_St_Normal_Bold_20=0x7f130ce1;

		public static int Text_St_Normal_Bold_20_Balance=0x7f130ce2;

		public static int Text_St_Normal_Bold_20_BalanceAlt=0x7f130ce3;

		public static int Text_St_Normal_Bold_20_Dark=0x7f130ce4;

		public static int Text_St_Normal_Bold_20_DarkAlt=0x7f130ce5;

		public static int Text_St_Normal_Bold_20_Error=0x7f130ce6;

		public static int Text_St_Normal_Bold_20_Light=0x7f130ce7;

		public static int Text_St_Normal_Bold_20_Primary=0x7f130ce8;

		public static int Text_St_Normal_Bold_20_Secondary=0x7f130ce9;

		public static int Text_St_Normal_Bold_20_Success=0x7f130cea;

		public static int Text_St_Normal_Bold_22=0x7f130ceb;

		public static int Text_St_Normal_Bold_22_Balance=0x7f130cec;

		public static int Text_St_Normal_Bold_22_BalanceAlt=0x7f130ced;

		public static int Text_St_Normal_Bold_22_Dark=0x7f130cee;

		public static int Text_St_Normal_Bold_22_DarkAlt=0x7f130cef;

		public static int Text_St_Normal_Bold_22_Error=0x7f130cf0;

		public static int Text_St_Normal_Bold_22_Light=0x7f130cf1;

		public static int Text_St_Normal_Bold_22_Primary=0x7f130cf2;

		public static int Text_St_Normal_Bold_22_Secondary=0x7f130cf3;

		public static int Text_St_Normal_Bold_22_Success=0x7f130cf4;

		public static int Text_St_Normal_Bold_24=0x7f130cf5;

		public static int Text_St_Normal_Bold_24_Balance=0x7f130cf6;

		public static int Text_St_Normal_Bold_24_BalanceAlt=0x7f130cf7;

		public static int Text_St_Normal_Bold_24_Dark=0x7f130cf8;

		public static int Text_St_Normal_Bold_24_DarkAlt=0x7f130cf9;

		public static int Text_St_Normal_Bold_24_Error=0x7f130cfa;

		public static int Text_St_Normal_Bold_24_Light=0x7f130cfb;

		public static int Text_St_Normal_Bold_24_Primary=0x7f130cfc;

		public static int Text_St_Normal_Bold_24_Secondary=0x7f130cfd;

		public static int Text_St_Normal_Bold_24_Success=0x7f130cfe;

		public static int Text_St_Normal_Bold_26=0x7f130cff;

		public static int Text_St_Normal_Bold_26_Balance=0x7f130d00;

		public static int Text_St_Normal_Bold_26_BalanceAlt=0x7f130d01;

		public static int Text_St_Normal_Bold_26_Dark=0x7f130d02;

		public static int Text_St_Normal_Bold_26_DarkAlt=0x7f130d03;

		public static int Text_St_Normal_Bold_26_Error=0x7f130d04;

		public static int Text_St_Normal_Bold_26_Light=0x7f130d05;

		public static int Text_St_Normal_Bold_26_Primary=0x7f130d06;

		public static int Text_St_Normal_Bold_26_Secondary=0x7f130d07;

		public static int Text_St_Normal_Bold_26_Success=0x7f130d08;

		public static int Text_St_Normal_Bold_28=0x7f130d09;

		public static int Text_St_Normal_Bold_28_Balance=0x7f130d0a;

		public static int Text_St_Normal_Bold_28_BalanceAlt=0x7f130d0b;

		public static int Text_St_Normal_Bold_28_Dark=0x7f130d0c;

		public static int Text_St_Normal_Bold_28_DarkAlt=0x7f130d0d;

		public static int Text_St_Normal_Bold_28_Error=0x7f130d0e;

		public static int Text_St_Normal_Bold_28_Light=0x7f130d0f;

		public static int Text_St_Normal_Bold_28_Primary=0x7f130d10;

		public static int Text_St_Normal_Bold_28_Secondary=0x7f130d11;

		public static int Text_St_Normal_Bold_28_Success=0x7f130d12;

		public static int Text_St_Normal_Bold_30=0x7f130d13;

		public static int Text_St_Normal_Bold_30_Balance=0x7f130d14;

		public static int Text_St_Normal_Bold_30_BalanceAlt=0x7f130d15;

		public static int Text_St_Normal_Bold_30_Dark=0x7f130d16;

		public static int Text_St_Normal_Bold_30_DarkAlt=0x7f130d17;

		public static int Text_St_Normal_Bold_30_Error=0x7f130d18;

		public static int Text_St_Normal_Bold_30_Light=0x7f130d19;

		public static int Text_St_Normal_Bold_30_Primary=0x7f130d1a;

		public static int Text_St_Normal_Bold_30_Secondary=0x7f130d1b;

		public static int Text_St_Normal_Bold_30_Success=0x7f130d1c;

		public static int Text_St_Normal_Bold_32=0x7f130d1d;

		public static int Text_St_Normal_Bold_32_Balance=0x7f130d1e;

		public static int Text_St_Normal_Bold_32_BalanceAlt=0x7f130d1f;

		public static int Text_St_Normal_Bold_32_Dark=0x7f130d20;

		public static int Text_St_Normal_Bold_32_DarkAlt=0x7f130d21;

		public static int Text_St_Normal_Bold_32_Error=0x7f130d22;

		public static int Text_St_Normal_Bold_32_Light=0x7f130d23;

		public static int Text_St_Normal_Bold_32_Primary=0x7f130d24;

		public static int Text_St_Normal_Bold_32_Secondary=0x7f130d25;

		public static int Text_St_Normal_Bold_32_Success=0x7f130d26;

		public static int Text_St_Normal_Bold_36=0x7f130d27;

		public static int Text_St_Normal_Bold_36_Balance=0x7f130d28;

		public static int Text_St_Normal_Bold_36_BalanceAlt=0x7f130d29;

		public static int Text_St_Normal_Bold_36_Dark=0x7f130d2a;

		public static int Text_St_Normal_Bold_36_DarkAlt=0x7f130d2b;

		public static int Text_St_Normal_Bold_36_Error=0x7f130d2c;

		public static int Text_St_Normal_Bold_36_Light=0x7f130d2d;

		public static int Text_St_Normal_Bold_36_Primary=0x7f130d2e;

		public static int Text_St_Normal_Bold_36_Secondary=0x7f130d2f;

		public static int Text_St_Normal_Bold_36_Success=0x7f130d30;

		public static int Text_St_Normal_Bold_40=0x7f130d31;

		public static int Text_St_Normal_Bold_40_Balance=0x7f130d32;

		public static int Text_St_Normal_Bold_40_BalanceAlt=0x7f130d33;

		public static int Text_St_Normal_Bold_40_Dark=0x7f130d34;

		public static int Text_St_Normal_Bold_40_DarkAlt=0x7f130d35;

		public static int Text_St_Normal_Bold_40_Error=0x7f130d36;

		public static int Text_St_Normal_Bold_40_Light=0x7f130d37;

		public static int Text_St_Normal_Bold_40_Primary=0x7f130d38;

		public static int Text_St_Normal_Bold_40_Secondary=0x7f130d39;

		public static int Text_St_Normal_Bold_40_Success=0x7f130d3a;

		public static int Text_St_Normal_Bold_44=0x7f130d3b;

		public static int Text_St_Normal_Bold_44_Balance=0x7f130d3c;

		public static int Text_St_Normal_Bold_44_BalanceAlt=0x7f130d3d;

		public static int Text_St_Normal_Bold_44_Dark=0x7f130d3e;

		public static int Text_St_Normal_Bold_44_DarkAlt=0x7f130d3f;

		public static int Text_St_Normal_Bold_44_Error=0x7f130d40;

		public static int Text_St_Normal_Bold_44_Light=0x7f130d41;

		public static int Text_St_Normal_Bold_44_Primary=0x7f130d42;

		public static int Text_St_Normal_Bold_44_Secondary=0x7f130d43;

		public static int Text_St_Normal_Bold_44_Success=0x7f130d44;

		public static int Text_St_Normal_Bold_48=0x7f130d45;

		public static int Text_St_Normal_Bold_48_Balance=0x7f130d46;

		public static int Text_St_Normal_Bold_48_BalanceAlt=0x7f130d47;

		public static int Text_St_Normal_Bold_48_Dark=0x7f130d48;

		public static int Text_St_Normal_Bold_48_DarkAlt=0x7f130d49;

		public static int Text_St_Normal_Bold_48_Error=0x7f130d4a;

		public static int Text_St_Normal_Bold_48_Light=0x7f130d4b;

		public static int Text_St_Normal_Bold_48_Primary=0x7f130d4c;

		public static int Text_St_Normal_Bold_48_Secondary=0x7f130d4d;

		public static int Text_St_Normal_Bold_48_Success=0x7f130d4e;

		public static int Text_St_Normal_Bold_52=0x7f130d4f;

		public static int Text_St_Normal_Bold_52_Balance=0x7f130d50;

		public static int Text_St_Normal_Bold_52_BalanceAlt=0x7f130d51;

		public static int Text_St_Normal_Bold_52_Dark=0x7f130d52;

		public static int Text_St_Normal_Bold_52_DarkAlt=0x7f130d53;

		public static int Text_St_Normal_Bold_52_Error=0x7f130d54;

		public static int Text_St_Normal_Bold_52_Light=0x7f130d55;

		public static int Text_St_Normal_Bold_52_Primary=0x7f130d56;

		public static int Text_St_Normal_Bold_52_Secondary=0x7f130d57;

		public static int Text_St_Normal_Bold_52_Success=0x7f130d58;

		public static int Text_St_Normal_Bold_56=0x7f130d59;

		public static int Text_St_Normal_Bold_56_Balance=0x7f130d5a;

		public static int Text_St_Normal_Bold_56_BalanceAlt=0x7f130d5b;

		public static int Text_St_Normal_Bold_56_Dark=0x7f130d5c;

		public static int Text_St_Normal_Bold_56_DarkAlt=0x7f130d5d;

		public static int Text_St_Normal_Bold_56_Error=0x7f130d5e;

		public static int Text_St_Normal_Bold_56_Light=0x7f130d5f;

		public static int Text_St_Normal_Bold_56_Primary=0x7f130d60;

		public static int Text_St_Normal_Bold_56_Secondary=0x7f130d61;

		public static int Text_St_Normal_Bold_56_Success=0x7f130d62;

		public static int Text_St_Normal_Bold_60=0x7f130d63;

		public static int Text_St_Normal_Bold_60_Balance=0x7f130d64;

		public static int Text_St_Normal_Bold_60_BalanceAlt=0x7f130d65;

		public static int Text_St_Normal_Bold_60_Dark=0x7f130d66;

		public static int Text_St_Normal_Bold_60_DarkAlt=0x7f130d67;

		public static int Text_St_Normal_Bold_60_Error=0x7f130d68;

		public static int Text_St_Normal_Bold_60_Light=0x7f130d69;

		public static int Text_St_Normal_Bold_60_Primary=0x7f130d6a;

		public static int Text_St_Normal_Bold_60_Secondary=0x7f130d6b;

		public static int Text_St_Normal_Bold_60_Success=0x7f130d6c;

		public static int Text_St_Normal_Bold_64=0x7f130d6d;

		public static int Text_St_Normal_Bold_64_Balance=0x7f130d6e;

		public static int Text_St_Normal_Bold_64_BalanceAlt=0x7f130d6f;

		public static int Text_St_Normal_Bold_64_Dark=0x7f130d70;

		public static int Text_St_Normal_Bold_64_DarkAlt=0x7f130d71;

		public static int Text_St_Normal_Bold_64_Error=0x7f130d72;

		public static int Text_St_Normal_Bold_64_Light=0x7f130d73;

		public static int Text_St_Normal_Bold_64_Primary=0x7f130d74;

		public static int Text_St_Normal_Bold_64_Secondary=0x7f130d75;

		public static int Text_St_Normal_Bold_64_Success=0x7f130d76;

		public static int Text_St_Normal_Bold_68=0x7f130d77;

		public static int Text_St_Normal_Bold_68_Balance=0x7f130d78;

		public static int Text_St_Normal_Bold_68_BalanceAlt=0x7f130d79;

		public static int Text_St_Normal_Bold_68_Dark=0x7f130d7a;

		public static int Text_St_Normal_Bold_68_DarkAlt=0x7f130d7b;

		public static int Text_St_Normal_Bold_68_Error=0x7f130d7c;

		public static int Text_St_Normal_Bold_68_Light=0x7f130d7d;

		public static int Text_St_Normal_Bold_68_Primary=0x7f130d7e;

		public static int Text_St_Normal_Bold_68_Secondary=0x7f130d7f;

		public static int Text_St_Normal_Bold_68_Success=0x7f130d80;

		public static int Text_St_Normal_Bold_72=0x7f130d81;

		public static int Text_St_Normal_Bold_72_Balance=0x7f130d82;

		public static int Text_St_Normal_Bold_72_BalanceAlt=0x7f130d83;

		public static int Text_St_Normal_Bold_72_Dark=0x7f130d84;

		public static int Text_St_Normal_Bold_72_DarkAlt=0x7f130d85;

		public static int Text_St_Normal_Bold_72_Error=0x7f130d86;

		public static int Text_St_Normal_Bold_72_Light=0x7f130d87;

		public static int Text_St_Normal_Bold_72_Primary=0x7f130d88;

		public static int Text_St_Normal_Bold_72_Secondary=0x7f130d89;

		public static int Text_St_Normal_Bold_72_Success=0x7f130d8a;

		public static int Text_St_Normal_Bold_76=0x7f130d8b;

		public static int Text_St_Normal_Bold_76_Balance=0x7f130d8c;

		public static int Text_St_Normal_Bold_76_BalanceAlt=0x7f130d8d;

		public static int Text_St_Normal_Bold_76_Dark=0x7f130d8e;

		public static int Text_St_Normal_Bold_76_DarkAlt=0x7f130d8f;

		public static int Text_St_Normal_Bold_76_Error=0x7f130d90;

		public static int Text_St_Normal_Bold_76_Light=0x7f130d91;

		public static int Text_St_Normal_Bold_76_Primary=0x7f130d92;

		public static int Text_St_Normal_Bold_76_Secondary=0x7f130d93;

		public static int Text_St_Normal_Bold_76_Success=0x7f130d94;

		public static int Text_St_Normal_Bold_8=0x7f130d95;

		public static int Text_St_Normal_Bold_80=0x7f130d9f;

		public static int Text_St_Normal_Bold_80_Balance=0x7f130da0;

		public static int Text_St_Normal_Bold_80_BalanceAlt=0x7f130da1;

		public static int Text_St_Normal_Bold_80_Dark=0x7f130da2;

		public static int Text_St_Normal_Bold_80_DarkAlt=0x7f130da3;

		public static int Text_St_Normal_Bold_80_Error=0x7f130da4;

		public static int Text_St_Normal_Bold_80_Light=0x7f130da5;

		public static int Text_St_Normal_Bold_80_Primary=0x7f130da6;

		public static int Text_St_Normal_Bold_80_Secondary=0x7f130da7;

		public static int Text_St_Normal_Bold_80_Success=0x7f130da8;

		public static int Text_St_Normal_Bold_84=0x7f130da9;

	}
}
//CHECKSTYLE:ON
//@formatter:on

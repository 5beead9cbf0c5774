package com.jalvovia.common.android.library.styles;

// The nested style class holds int ids of text style resources, here round medium and
// regular text variants.
public final class R {
  public static final class style {
    public static int Text_St_Round_Medium_44_DarkAlt = 2131956652;

    public static int Text_St_Round_Medium_44_Error = 2131956653;

    public static int Text_St_Round_Medium_44_Light = 2131956654;

    public static int Text_St_Round_Medium_44_Primary = 2131956655;

    public static int Text_St_Round_Medium_44_Secondary = 2131956656;

    public static int Text_St_Round_Medium_44_Success = 2131956657;

    public static int Text_St_Round_Medium_48 = 2131956658;

    public static int Text_St_Round_Medium_48_Balance = 2131956659;

    public static int Text_St_Round_Medium_48_BalanceAlt = 2131956660;

    public static int Text_St_Round_Medium_48_Dark = 2131956661;

    public static int Text_St_Round_Medium_48_DarkAlt = 2131956662;

    public static int Text_St_Round_Medium_48_Error = 2131956663;

    public static int Text_St_Round_Medium_48_Light = 2131956664;

    public static int Text_St_Round_Medium_48_Primary = 2131956665;

    public static int Text_St_Round_Medium_48_Secondary = 2131956666;

    public static int Text_St_Round_Medium_48_Success = 2131956667;

    public static int Text_St_Round_Medium_52 = 2131956668;

    public static int Text_St_Round_Medium_52_Balance = 2131956669;

    public static int Text_St_Round_Medium_52_BalanceAlt = 2131956670;

    public static int Text_St_Round_Medium_52_Dark = 2131956671;

    public static int Text_St_Round_Medium_52_DarkAlt = 2131956672;

    public static int Text_St_Round_Medium_52_Error = 2131956673;

    public static int Text_St_Round_Medium_52_Light = 2131956674;

    public static int Text_St_Round_Medium_52_Primary = 2131956675;

    public static int Text_St_Round_Medium_52_Secondary = 2131956676;

    public static int Text_St_Round_Medium_52_Success = 2131956677;

    public static int Text_St_Round_Medium_56 = 2131956678;

    public static int Text_St_Round_Medium_56_Balance = 2131956679;

    public static int Text_St_Round_Medium_56_BalanceAlt = 2131956680;

    public static int Text_St_Round_Medium_56_Dark = 2131956681;

    public static int Text_St_Round_Medium_56_DarkAlt = 2131956682;

    public static int Text_St_Round_Medium_56_Error = 2131956683;

    public static int Text_St_Round_Medium_56_Light = 2131956684;

    public static int Text_St_Round_Medium_56_Primary = 2131956685;

    public static int Text_St_Round_Medium_56_Secondary = 2131956686;

    public static int Text_St_Round_Medium_56_Success = 2131956687;

    public static int Text_St_Round_Medium_60 = 2131956688;

    public static int Text_St_Round_Medium_60_Balance = 2131956689;

    public static int Text_St_Round_Medium_60_BalanceAlt = 2131956690;

    public static int Text_St_Round_Medium_60_Dark = 2131956691;

    public static int Text_St_Round_Medium_60_DarkAlt = 2131956692;

    public static int Text_St_Round_Medium_60_Error = 2131956693;

    public static int Text_St_Round_Medium_60_Light = 2131956694;

    public static int Text_St_Round_Medium_60_Primary = 2131956695;

    public static int Text_St_Round_Medium_60_Secondary = 2131956696;

    public static int Text_St_Round_Medium_60_Success = 2131956697;

    public static int Text_St_Round_Medium_64 = 2131956698;

    public static int Text_St_Round_Medium_64_Balance = 2131956699;

    public static int Text_St_Round_Medium_64_BalanceAlt = 2131956700;

    public static int Text_St_Round_Medium_64_Dark = 2131956701;

    public static int Text_St_Round_Medium_64_DarkAlt = 2131956702;

    public static int Text_St_Round_Medium_64_Error = 2131956703;

    public static int Text_St_Round_Medium_64_Light = 2131956704;

    public static int Text_St_Round_Medium_64_Primary = 2131956705;

    public static int Text_St_Round_Medium_64_Secondary = 2131956706;

    public static int Text_St_Round_Medium_64_Success = 2131956707;

    public static int Text_St_Round_Medium_68 = 2131956708;

    public static int Text_St_Round_Medium_68_Balance = 2131956709;

    public static int Text_St_Round_Medium_68_BalanceAlt = 2131956710;

    public static int Text_St_Round_Medium_68_Dark = 2131956711;

    public static int Text_St_Round_Medium_68_DarkAlt = 2131956712;

    public static int Text_St_Round_Medium_68_Error = 2131956713;

    public static int Text_St_Round_Medium_68_Light = 2131956714;

    public static int Text_St_Round_Medium_68_Primary = 2131956715;

    public static int Text_St_Round_Medium_68_Secondary = 2131956716;

    public static int Text_St_Round_Medium_68_Success = 2131956717;

    public static int Text_St_Round_Medium_72 = 2131956718;

    public static int Text_St_Round_Medium_72_Balance = 2131956719;

    public static int Text_St_Round_Medium_72_BalanceAlt = 2131956720;

    public static int Text_St_Round_Medium_72_Dark = 2131956721;

    public static int Text_St_Round_Medium_72_DarkAlt = 2131956722;

    public static int Text_St_Round_Medium_72_Error = 2131956723;

    public static int Text_St_Round_Medium_72_Light = 2131956724;

    public static int Text_St_Round_Medium_72_Primary = 2131956725;

    public static int Text_St_Round_Medium_72_Secondary = 2131956726;

    public static int Text_St_Round_Medium_72_Success = 2131956727;

    public static int Text_St_Round_Medium_76 = 2131956728;

    public static int Text_St_Round_Medium_76_Balance = 2131956729;

    public static int Text_St_Round_Medium_76_BalanceAlt = 2131956730;

    public static int Text_St_Round_Medium_76_Dark = 2131956731;

    public static int Text_St_Round_Medium_76_DarkAlt = 2131956732;

    public static int Text_St_Round_Medium_76_Error = 2131956733;

    public static int Text_St_Round_Medium_76_Light = 2131956734;

    public static int Text_St_Round_Medium_76_Primary = 2131956735;

    public static int Text_St_Round_Medium_76_Secondary = 2131956736;

    public static int Text_St_Round_Medium_76_Success = 2131956737;

    public static int Text_St_Round_Medium_8 = 2131956738;

    public static int Text_St_Round_Medium_8_Balance = 2131956739;

    public static int Text_St_Round_Medium_8_BalanceAlt = 2131956740;

    public static int Text_St_Round_Medium_8_Dark = 2131956741;

    public static int Text_St_Round_Medium_8_DarkAlt = 2131956742;

    public static int Text_St_Round_Medium_8_Error = 2131956743;

    public static int Text_St_Round_Medium_8_Light = 2131956744;

    public static int Text_St_Round_Medium_8_Primary = 2131956745;

    public static int Text_St_Round_Medium_8_Secondary = 2131956746;

    public static int Text_St_Round_Medium_8_Success = 2131956747;

    public static int Text_St_Round_Medium_80 = 2131956748;

    public static int Text_St_Round_Medium_80_Balance = 2131956749;

    public static int Text_St_Round_Medium_80_BalanceAlt = 2131956750;

    public static int Text_St_Round_Medium_80_Dark = 2131956751;

    public static int Text_St_Round_Medium_80_DarkAlt = 2131956752;

    public static int Text_St_Round_Medium_80_Error = 2131956753;

    public static int Text_St_Round_Medium_80_Light = 2131956754;

    public static int Text_St_Round_Medium_80_Primary = 2131956755;

    public static int Text_St_Round_Medium_80_Secondary = 2131956756;

    public static int Text_St_Round_Medium_80_Success = 2131956757;

    public static int Text_St_Round_Medium_84 = 2131956758;

    public static int Text_St_Round_Medium_84_Balance = 2131956759;

    public static int Text_St_Round_Medium_84_BalanceAlt = 2131956760;

    public static int Text_St_Round_Medium_84_Dark = 2131956761;

    public static int Text_St_Round_Medium_84_DarkAlt = 2131956762;

    public static int Text_St_Round_Medium_84_Error = 2131956763;

    public static int Text_St_Round_Medium_84_Light = 2131956764;

    public static int Text_St_Round_Medium_84_Primary = 2131956765;

    public static int Text_St_Round_Medium_84_Secondary = 2131956766;

    public static int Text_St_Round_Medium_84_Success = 2131956767;

    public static int Text_St_Round_Medium_88 = 2131956768;

    public static int Text_St_Round_Medium_88_Balance = 2131956769;

    public static int Text_St_Round_Medium_88_BalanceAlt = 2131956770;

    public static int Text_St_Round_Medium_88_Dark = 2131956771;

    public static int Text_St_Round_Medium_88_DarkAlt = 2131956772;

    public static int Text_St_Round_Medium_88_Error = 2131956773;

    public static int Text_St_Round_Medium_88_Light = 2131956774;

    public static int Text_St_Round_Medium_88_Primary = 2131956775;

    public static int Text_St_Round_Medium_88_Secondary = 2131956776;

    public static int Text_St_Round_Medium_88_Success = 2131956777;

    public static int Text_St_Round_Medium_92 = 2131956778;

    public static int Text_St_Round_Medium_92_Balance = 2131956779;

    public static int Text_St_Round_Medium_92_BalanceAlt = 2131956780;

    public static int Text_St_Round_Medium_92_Dark = 2131956781;

    public static int Text_St_Round_Medium_92_DarkAlt = 2131956782;

    public static int Text_St_Round_Medium_92_Error = 2131956783;

    public static int Text_St_Round_Medium_92_Light = 2131956784;

    public static int Text_St_Round_Medium_92_Primary = 2131956785;

    public static int Text_St_Round_Medium_92_Secondary = 2131956786;

    public static int Text_St_Round_Medium_92_Success = 2131956787;

    public static int Text_St_Round_Medium_96 = 2131956788;

    public static int Text_St_Round_Medium_96_Balance = 2131956789;

    public static int Text_St_Round_Medium_96_BalanceAlt = 2131956790;

    public static int Text_St_Round_Medium_96_Dark = 2131956791;

    public static int Text_St_Round_Medium_96_DarkAlt = 2131956792;

    public static int Text_St_Round_Medium_96_Error = 2131956793;

    public static int Text_St_Round_Medium_96_Light = 2131956794;

    public static int Text_St_Round_Medium_96_Primary = 2131956795;

    public static int Text_St_Round_Medium_96_Secondary = 2131956796;

    public static int Text_St_Round_Medium_96_Success = 2131956797;

    public static int Text_St_Round_Regular = 2131956798;

    public static int Text_St_Round_Regular_10 = 2131956799;

    public static int Text_St_Round_Regular_100 = 2131956809;

    public static int Text_St_Round_Regular_100_Balance = 2131956810;

    public static int Text_St_Round_Regular_100_BalanceAlt = 2131956811;

    public static int Text_St_Round_Regular_100_Dark = 2131956812;

    public static int Text_St_Round_Regular_100_DarkAlt = 2131956813;

    public static int Text_St_Round_Regular_100_Error = 2131956814;

    public static int Text_St_Round_Regular_100_Light = 2131956815;

    public static int Text_St_Round_Regular_100_Primary = 2131956816;

    public static int Text_St_Round_Regular_100_Secondary = 2131956817;

    public static int Text_St_Round_Regular_100_Success = 2131956818;

    public static int Text_St_Round_Regular_104 = 2131956819;

    public static int Text_St_Round_Regular_104_Balance = 2131956820;

    public static int Text_St_Round_Regular_104_BalanceAlt = 2131956821;

    public static int Text_St_Round_Regular_104_Dark = 2131956822;

    public static int Text_St_Round_Regular_104_DarkAlt = 2131956823;

    public static int Text_St_Round_Regular_104_Error = 2131956824;

    public static int Text_St_Round_Regular_104_Light = 2131956825;

    public static int Text_St_Round_Regular_104_Primary = 2131956826;

    public static int Text_St_Round_Regular_104_Secondary = 2131956827;

    public static int Text_St_Round_Regular_104_Success = 2131956828;

    public static int Text_St_Round_Regular_108 = 2131956829;

    public static int Text_St_Round_Regular_108_Balance = 2131956830;

    public static int Text_St_Round_Regular_108_BalanceAlt = 2131956831;

    public static int Text_St_Round_Regular_108_Dark = 2131956832;

    public static int Text_St_Round_Regular_108_DarkAlt = 2131956833;

    public static int Text_St_Round_Regular_108_Error = 2131956834;

    public static int Text_St_Round_Regular_108_Light = 2131956835;

    public static int Text_St_Round_Regular_108_Primary = 2131956836;

    public static int Text_St_Round_Regular_108_Secondary = 2131956837;

    public static int Text_St_Round_Regular_108_Success = 2131956838;

    public static int Text_St_Round_Regular_10_Balance = 2131956800;

    public static int Text_St_Round_Regular_10_BalanceAlt = 2131956801;

    public static int Text_St_Round_Regular_10_Dark = 2131956802;

    public static int Text_St_Round_Regular_10_DarkAlt = 2131956803;

    public static int Text_St_Round_Regular_10_Error = 2131956804;

    public static int Text_St_Round_Regular_10_Light = 2131956805;

    public static int Text_St_Round_Regular_10_Primary = 2131956806;

    public static int Text_St_Round_Regular_10_Secondary = 2131956807;

    public static int Text_St_Round_Regular_10_Success = 2131956808;

    public static int Text_St_Round_Regular_112 = 2131956839;

    public static int Text_St_Round_Regular_112_Balance = 2131956840;

    public static int Text_St_Round_Regular_112_BalanceAlt = 2131956841;

    public static int Text_St_Round_Regular_112_Dark = 2131956842;

    public static int Text_St_Round_Regular_112_DarkAlt = 2131956843;

    public static int Text_St_Round_Regular_112_Error = 2131956844;

    public static int Text_St_Round_Regular_112_Light = 2131956845;

    public static int Text_St_Round_Regular_112_Primary = 2131956846;

    public static int Text_St_Round_Regular_112_Secondary = 2131956847;

    public static int Text_St_Round_Regular_112_Success = 2131956848;

    public static int Text_St_Round_Regular_116 = 2131956849;

    public static int Text_St_Round_Regular_116_Balance = 2131956850;

    public static int Text_St_Round_Regular_116_BalanceAlt = 2131956851;

    public static int Text_St_Round_Regular_116_Dark = 2131956852;

    public static int Text_St_Round_Regular_116_DarkAlt = 2131956853;

    public static int Text_St_Round_Regular_116_Error = 2131956854;

    public static int Text_St_Round_Regular_116_Light = 2131956855;

    public static int Text_St_Round_Regular_116_Primary = 2131956856;

    public static int Text_St_Round_Regular_116_Secondary = 2131956857;

    public static int Text_St_Round_Regular_116_Success = 2131956858;

    public static int Text_St_Round_Regular_12 = 2131956859;

    public static int Text_St_Round_Regular_120 = 2131956869;

    public static int Text_St_Round_Regular_120_Balance = 2131956870;

    public static int Text_St_Round_Regular_120_BalanceAlt = 2131956871;

    public static int Text_St_Round_Regular_120_Dark = 2131956872;

    public static int Text_St_Round_Regular_120_DarkAlt = 2131956873;

    public static int Text_St_Round_Regular_120_Error = 2131956874;

    public static int Text_St_Round_Regular_120_Light = 2131956875;

    public static int Text_St_Round_Regular_120_Primary = 2131956876;

    public static int Text_St_Round_Regular_120_Secondary = 2131956877;

    public static int Text_St_Round_Regular_120_Success = 2131956878;

    public static int Text_St_Round_Regular_124 = 2131956879;

    public static int Text_St_Round_Regular_124_Balance = 2131956880;

    public static int Text_St_Round_Regular_124_BalanceAlt = 2131956881;

    public static int Text_St_Round_Regular_124_Dark = 2131956882;

    public static int Text_St_Round_Regular_124_DarkAlt = 2131956883;

    public static int Text_St_Round_Regular_124_Error = 2131956884;

    public static int Text_St_Round_Regular_124_Light = 2131956885;

    public static int Text_St_Round_Regular_124_Primary = 2131956886;

    public static int Text_St_Round_Regular_124_Secondary = 2131956887;

    public static int Text_St_Round_Regular_124_Success = 2131956888;

    public static int Text_St_Round_Regular_128 = 2131956889;

    public static int Text_St_Round_Regular_128_Balance = 2131956890;

    public static int Text_St_Round_Regular_128_BalanceAlt = 2131956891;

    public static int Text_St_Round_Regular_128_Dark = 2131956892;

    public static int Text_St_Round_Regular_128_DarkAlt = 2131956893;

    public static int Text_St_Round_Regular_128_Error = 2131956894;

    public static int Text_St_Round_Regular_128_Light = 2131956895;

    public static int Text_St_Round_Regular_128_Primary = 2131956896;

    public static int Text_St_Round_Regular_128_Secondary = 2131956897;

    public static int Text_St_Round_Regular_128_Success = 2131956898;

    public static int Text_St_Round_Regular_12_Balance = 2131956860;

    public static int Text_St_Round_Regular_12_BalanceAlt = 2131956861;

    public static int Text_St_Round_Regular_12_Dark = 2131956862;

    public static int Text_St_Round_Regular_12_DarkAlt = 2131956863;

    public static int Text_St_Round_Regular_12_Error = 2131956864;

    public static int Text_St_Round_Regular_12_Light = 2131956865;

    public static int Text_St_Round_Regular_12_Primary = 2131956866;

    public static int Text_St_Round_Regular_12_Secondary = 2131956867;

    public static int Text_St_Round_Regular_12_Success = 2131956868;

    public static int Text_St_Round_Regular_132 = 2131956899;

    public static int Text_St_Round_Regular_132_Balance = 2131956900;

    public static int Text_St_Round_Regular_132_BalanceAlt = 2131956901;

    public static int Text_St_Round_Regular_132_Dark = 2131956902;

    public static int Text_St_Round_Regular_132_DarkAlt = 2131956903;

    public static int Text_St_Round_Regular_132_Error = 2131956904;

    public static int Text_St_Round_Regular_132_Light = 2131956905;

    public static int Text_St_Round_Regular_132_Primary = 2131956906;

    public static int Text_St_Round_Regular_132_Secondary = 2131956907;

    public static int Text_St_Round_Regular_132_Success = 2131956908;

    public static int Text_St_Round_Regular_136 = 2131956909;

    public static int Text_St_Round_Regular_136_Balance = 2131956910;

    public static int Text_St_Round_Regular_136_BalanceAlt = 2131956911;

    public static int Text_St_Round_Regular_136_Dark = 2131956912;

    public static int Text_St_Round_Regular_136_DarkAlt = 2131956913;

    public static int Text_St_Round_Regular_136_Error = 2131956914;

    public static int Text_St_Round_Regular_136_Light = 2131956915;

    public static int Text_St_Round_Regular_136_Primary = 2131956916;

    public static int Text_St_Round_Regular_136_Secondary = 2131956917;

    public static int Text_St_Round_Regular_136_Success = 2131956918;

    public static int Text_St_Round_Regular_14 = 2131956919;

    public static int Text_St_Round_Regular_140 = 2131956929;

    public static int Text_St_Round_Regular_140_Balance = 2131956930;

    public static int Text_St_Round_Regular_140_BalanceAlt = 2131956931;

    public static int Text_St_Round_Regular_140_Dark = 2131956932;

    public static int Text_St_Round_Regular_140_DarkAlt = 2131956933;

    public static int Text_St_Round_Regular_140_Error = 2131956934;

    public static int Text_St_Round_Regular_140_Light = 2131956935;

    public static int Text_St_Round_Regular_140_Primary = 2131956936;

    public static int Text_St_Round_Regular_140_Secondary = 2131956937;

    public static int Text_St_Round_Regular_140_Success = 2131956938;

    public static int Text_St_Round_Regular_144 = 2131956939;

    public static int Text_St_Round_Regular_144_Balance = 2131956940;

    public static int Text_St_Round_Regular_144_BalanceAlt = 2131956941;

    public static int Text_St_Round_Regular_144_Dark = 2131956942;

    public static int Text_St_Round_Regular_144_DarkAlt = 2131956943;

    public static int Text_St_Round_Regular_144_Error = 2131956944;

    public static int Text_St_Round_Regular_144_Light = 2131956945;

    public static int Text_St_Round_Regular_144_Primary = 2131956946;

    public static int Text_St_Round_Regular_144_Secondary = 2131956947;

    public static int Text_St_Round_Regular_144_Success = 2131956948;

    public static int Text_St_Round_Regular_14_Balance = 2131956920;

    public static int Text_St_Round_Regular_14_BalanceAlt = 2131956921;

    public static int Text_St_Round_Regular_14_Dark = 2131956922;

    public static int Text_St_Round_Regular_14_DarkAlt = 2131956923;

    public static int Text_St_Round_Regular_14_Error = 2131956924;

    public static int Text_St_Round_Regular_14_Light = 2131956925;

    public static int Text_St_Round_Regular_14_Primary = 2131956926;

    public static int Text_St_Round_Regular_14_Secondary = 2131956927;

    public static int Text_St_Round_Regular_14_Success = 2131956928;

    public static int Text_St_Round_Regular_16 = 2131956949;

    public static int Text_St_Round_Regular_16_Balance = 2131956950;

    public static int Text_St_Round_Regular_16_BalanceAlt = 2131956951;

    public static int Text_St_Round_Regular_16_Dark = 2131956952;

    public static int Text_St_Round_Regular_16_DarkAlt = 2131956953;

    public static int Text_St_Round_Regular_16_Error = 2131956954;

    public static int Text_St_Round_Regular_16_Light = 2131956955;

    public static int Text_St_Round_Regular_16_Primary = 2131956956;

    public static int Text_St_Round_Regular_16_Secondary = 2131956957;

    public static int Text_St_Round_Regular_16_Success = 2131956958;

    public static int Text_St_Round_Regular_18 = 2131956959;

    public static int Text_St_Round_Regular_18_Balance = 2131956960;

    public static int Text_St_Round_Regular_18_BalanceAlt = 2131956961;

    public static int Text_St_Round_Regular_18_Dark = 2131956962;

    public static int Text_St_Round_Regular_18_DarkAlt = 2131956963;

    public static int Text_St_Round_Regular_18_Error = 2131956964;

    public static int Text_St_Round_Regular_18_Light = 2131956965;

    public static int Text_St_Round_Regular_18_Primary = 2131956966;
  }
}

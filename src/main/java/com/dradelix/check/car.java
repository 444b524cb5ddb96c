package com.dradelix.check;

// Shared instance and the car model codes. A "__basemodel" code names a model family,
// the codes after it name its variants.
public class car
{

    /**
     * Created once, in the static block below. The class declares no constructor, so the default
     * public one is used and other instances can still be made with new car().
     */
    private static car mostCurrent;
    static {
        // Static initializers run in textual order, so this runs before the code fields below
        // receive their initial strings. Code added to the constructor that read those fields at
        // this point would see null, not "".
        mostCurrent = new car();
    }

    /**
     * Every code starts as an empty string and is public, static and non-final, so any class can
     * reassign it and a read returns whatever was stored last. Nothing in this class checks a
     * value or keeps two codes distinct from each other.
     */
    public static String _car_peugeot308phev = "";
    public static String _car_bmw330ephev = "";
    public static String _car_bmw530ephev = "";
    public static String _car_918phev = "";
    public static String _car_a250phev = "";
    public static String _car_a340phev = "";
    public static String _car_acrossphev = "";
    public static String _car_astraphev = "";
    public static String _car_capturphev = "";
    public static String _car_cooperphev = "";
    public static String _car_cx60phev = "";
    public static String _car_ds4phev = "";
    public static String _car_ds7phev = "";
    public static String _car_e300phev = "";
    public static String _car_e350phev = "";
    public static String _car_ehsphev = "";
    public static String _car_evoquephev = "";
    public static String _car_explorerphev = "";

    public static String _car_glc300phev = "";
    public static String _car_glc350phev = "";
    /**
     * A variant is tied to its family only by being declared after the "__basemodel" field and by
     * a shared name prefix. No code here links them, so reordering or renaming fields changes
     * nothing in this class, but it does change the grouping the header describes.
     */
    public static String _car_gle350phev__basemodel = "";
    public static String _car_gle350phev31 = "";
    public static String _car_grandlandphev = "";
    public static String _car_i8phev = "";
    public static String _car_fordkugaphev__basemodel = "";
    public static String _car_fordkugaphev14 = "";

    public static String _car_meganephev = "";
    public static String _car_multivanphev = "";
    /**
     * This is a separate code from _car_mx30 further down. The two names differ only by the "phev"
     * suffix, so a slip in the suffix selects the other model.
     */
    public static String _car_mx30phev = "";
    public static String _car_nirophev = "";
    public static String _car_nx405phev = "";
    public static String _car_optimaphev = "";
    public static String _car_outlanderphev = "";
    public static String _car_panameraphev = "";
    public static String _car_priusphev = "";
    public static String _car_rangeroverphev = "";
    public static String _car_renegadephev = "";
    public static String _car_sf90phev = "";
    public static String _car_sorentophev = "";
    public static String _car_superbphev = "";
    public static String _car_tiguanphev = "";
    public static String _car_tonalephev = "";

    public static String _car_bmwx2phev__basemodel = "";
    public static String _car_bmwx2phev10 = "";
    public static String _car_bmwx3phev__basemodel = "";
    public static String _car_bmwx3phev12 = "";
    public static String _car_bmwx5phev__basemodel = "";
    public static String _car_bmwx5phev29 = "";

    public static String _car_xc40t4phev = "";
    public static String _car_xc40t5phev = "";
    public static String _car_xc90t8phev = "";
    public static String _car_xceedphev = "";

    public static String _car_audia3phev__basemodel = "";
    public static String _car_audia3phev8 = "";
    public static String _car_audia3phev13 = "";
    public static String _car_audia6phev__basemodel = "";
    public static String _car_audia6phev17 = "";
    public static String _car_audiq3phev__basemodel = "";
    public static String _car_audiq3phev13 = "";
    public static String _car_audiq5phev__basemodel = "";
    public static String _car_audiq5phev17 = "";

    public static String _car_audiq6__basemodel = "";
    public static String _car_audiq6_100 = "";

    public static String _car_audiq7phev__basemodel = "";
    public static String _car_audiq7phev17 = "";

    public static String _car_bmw225xephev__basemodel = "";
    public static String _car_bmw225xe76phev = "";
    public static String _car_bmw225xe10phev = "";

    public static String _car_500e__basemodel = "";
    public static String _car_500e_24 = "";
    public static String _car_500e_42 = "";

    public static String _car_600e__basemodel = "";
    public static String _car_600e_50 = "";

    public static String _car_ami = "";
    public static String _car_topolino = "";

    public static String _car_aiwaysu5__basemodel = "";
    public static String _car_aiwaysu5_63 = "";
    public static String _car_audietrongtrs__basemodel = "";
    public static String _car_audietrongtrs79 = "";
    public static String _car_audietrongtrs93 = "";
    public static String _car_audietrongt__basemodel = "";
    public static String _car_audietrongt79 = "";
    public static String _car_audietrongt93 = "";

    public static String _car_bmwcevo__basemodel = "";
    public static String _car_bmwcevo_60ah = "";
    public static String _car_bmwcevo_94ah = "";
    public static String _car_bolt__basemodel = "";
    public static String _car_bolt_60 = "";
    public static String _car_bolt_66 = "";

    public static String _car_skodakodiaqphev__basemodel = "";
    public static String _car_skodakodiaqphev_25 = "";

    public static String _car_cupraformentorphev__basemodel = "";
    public static String _car_cupraformentorphev_12 = "";

    public static String _car_cupratavascan__basemodel = "";
    public static String _car_cupratavascan_77 = "";

    public static String _car_born__basemodel = "";
    public static String _car_born_52 = "";
    public static String _car_born_58 = "";
    public static String _car_born_77 = "";

    public static String _car_bydatto3__basemodel = "";
    public static String _car_bydatto3_60 = "";

    public static String _car_byddolphin__basemodel = "";
    public static String _car_byddolphin_60 = "";

    public static String _car_bydseal__basemodel = "";
    public static String _car_bydseal_82 = "";

    public static String _car_cayenne__basemodel = "";
    public static String _car_cayenne_25 = "";
    public static String _car_cayenne_17 = "";
    public static String _car_cayenne_14 = "";

    public static String _car_citroenc5xphev = "";
    public static String _car_citroenc5aircrossphev = "";

    public static String _car_citygo__basemodel = "";
    public static String _car_citygo187 = "";
    public static String _car_citygo368 = "";

    public static String _car_combo = "";
    public static String _car_corsae = "";
    public static String _car_corsaefacelift__basemodel = "";
    public static String _car_corsaefacelift54 = "";

    public static String _car_ypsilon__basemodel = "";
    public static String _car_ypsilon54 = "";

    public static String _car_czero__basemodel = "";
    public static String _car_czero80 = "";
    public static String _car_czero88 = "";

    public static String _car_ds3 = "";

    public static String _car_e208 = "";
    public static String _car_e208facelift__basemodel = "";
    public static String _car_e208facelift54 = "";

    public static String _car_e2008 = "";
    public static String _car_e3008__basemodel = "";
    public static String _car_e300873 = "";
    public static String _car_e300898 = "";

    public static String _car_e2008facelift__basemodel = "";
    public static String _car_e2008facelift54 = "";

    public static String _car_ec4 = "";
    public static String _car_ec4x = "";

    public static String _car_eberlingo__basemodel = "";
    public static String _car_eberlingo50 = "";

    public static String _car_edoblo__basemodel = "";
    public static String _car_edoblo50 = "";

    public static String _car_ecrafter__basemodel = "";
    public static String _car_ecrafter35 = "";

    public static String _car_educato__basemodel = "";
    public static String _car_educato_47 = "";
    public static String _car_educato_79 = "";

    public static String _car_educatomy24__basemodel = "";
    public static String _car_educatomy24_110 = "";

    public static String _car_ejumpy__basemodel = "";
    public static String _car_ejumpy50 = "";
    public static String _car_ejumpy75 = "";

    public static String _car_eexpert__basemodel = "";
    public static String _car_eexpert50 = "";
    public static String _car_eexpert75 = "";

    public static String _car_egolf__basemodel = "";
    public static String _car_egolf24 = "";
    public static String _car_egolf35 = "";

    public static String _car_emii__basemodel = "";
    public static String _car_emii187 = "";
    public static String _car_emii368 = "";

    public static String _car_eniro3964__basemodel = "";
    public static String _car_eniro39 = "";
    public static String _car_eniro64 = "";

    public static String _car_eniromy23__basemodel = "";
    public static String _car_eniromy2364 = "";

    public static String _car_env2440__basemodel = "";
    public static String _car_env24 = "";
    public static String _car_env40 = "";

    public static String _car_enyaq__basemodel = "";
    public static String _car_enyaq_52 = "";
    public static String _car_enyaq_58 = "";
    public static String _car_enyaq_77 = "";

    public static String _car_epartner = "";

    public static String _car_eqa250__basemodel = "";
    public static String _car_eqa250_88 = "";
    public static String _car_eqa250_100 = "";

    public static String _car_eqa250plus__basemodel = "";
    public static String _car_eqa250plus_70 = "";

    public static String _car_eqb250plus__basemodel = "";
    public static String _car_eqb250plus_70 = "";

    public static String _car_eqb300__basemodel = "";
    public static String _car_eqb300_88 = "";
    public static String _car_eqb300_100 = "";

    public static String _car_eqb350__basemodel = "";
    public static String _car_eqb350_88 = "";
    public static String _car_eqb350_100 = "";

    public static String _car_esoul__basemodel = "";
    public static String _car_esoul27 = "";
    public static String _car_esoul30 = "";
    public static String _car_esoul64 = "";
    public static String _car_esprinter = "";

    /**
     * The variants of this family do not repeat the family name plus a suffix, as most others do.
     * They belong to it only by being declared after this field.
     */
    public static String _car_energica__basemodel = "";
    public static String _car_energicaexperia = "";
    public static String _car_energicaribelle = "";
    public static String _car_energicaego = "";
    public static String _car_energicaesseesse9 = "";
    public static String _car_energicaesseesse9plus = "";

    public static String _car_fiatulysse__basemodel = "";
    public static String _car_fiatulysse50 = "";
    public static String _car_fiatulysse75 = "";

    public static String _car_espacetourer__basemodel = "";
    public static String _car_espacetourer50 = "";
    public static String _car_espacetourer75 = "";

    public static String _car_etraveller__basemodel = "";
    public static String _car_etraveller50 = "";
    public static String _car_etraveller75 = "";

    public static String _car_etron__basemodel = "";
    public static String _car_etron_50 = "";
    public static String _car_etron_55 = "";

    public static String _car_etron_q8_50 = "";
    public static String _car_etron_q8_55 = "";

    public static String _car_eup__basemodel  = "";
    public static String _car_eup187 = "";
    public static String _car_eup368 = "";

    public static String _car_ev6__basemodel = "";
    public static String _car_ev6_58 = "";
    public static String _car_ev6_77 = "";

    public static String _car_fordetransit = "";

    public static String _car_fordmustang__basemodel = "";
    public static String _car_fordmustang99 = "";
    public static String _car_fordmustang75 = "";

    public static String _car_fordexplorere__basemodel = "";
    public static String _car_fordexplorere_77 = "";
    public static String _car_fordexplorere_79 = "";

    public static String _car_seres3 = "";

    public static String _car_fpace = "";

    public static String _car_golfphev__basemodel = "";
    public static String _car_golfphev_197 = "";
    public static String _car_golfphev_13 = "";

    public static String _car_hondae = "";
    public static String _car_hondaeny1__basemodel = "";
    public static String _car_hondaeny1_68 = "";

    public static String _car_hondacrvphev__basemodel = "";
    public static String _car_hondacrvphev_17 = "";

    public static String _car_i3__basemodel = "";
    public static String _car_i3_120ah = "";
    public static String _car_i3_60ah = "";
    public static String _car_i3_94ah = "";

    public static String _car_i4__basemodel = "";
    public static String _car_i4_35 = "";
    public static String _car_i4_40 = "";
    public static String _car_i4_50 = "";

    public static String _car_i5__basemodel = "";
    public static String _car_i5_40 = "";
    public static String _car_i5_60 = "";

    public static String _car_i7__basemodel = "";
    public static String _car_i7_101 = "";

    public static String _car_id3__basemodel = "";
    public static String _car_id3_45 = "";
    public static String _car_id3_58 = "";
    public static String _car_id3_77 = "";

    public static String _car_id4__basemodel = "";
    public static String _car_id4_52 = "";
    public static String _car_id4_77 = "";

    public static String _car_id7__basemodel = "";
    public static String _car_id7_77 = "";

    public static String _car_idbuzz__basemodel = "";
    public static String _car_idbuzz_77 = "";

    public static String _car_imiev__basemodel = "";
    public static String _car_imiev80 = "";
    public static String _car_imiev88 = "";

    public static String _car_ion__basemodel = "";
    public static String _car_ion80 = "";
    public static String _car_ion88 = "";

    /**
     * This family code is followed directly by another family code. By the rule at the top of the
     * class, the variants below belong to the "my20" family, and this one has no variant fields of
     * its own.
     */
    public static String _car_ioniq2838__basemodel = "";

    public static String _car_ioniq2838my20__basemodel = "";

    public static String _car_ioniq28 = "";
    public static String _car_ioniq38 = "";

    public static String _car_ioniq5__basemodel = "";

    public static String _car_ioniq5_58 = "";

    public static String _car_ioniq5_72 = "";

    public static String _car_ioniq5_77 = "";

    public static String _car_ioniq6__basemodel = "";
    public static String _car_ioniq6_53 = "";
    public static String _car_ioniq6_77 = "";
    public static String _car_ioniqphev = "";

    public static String _car_ipace__basemodel = "";
    public static String _car_ipacemy19 = "";
    public static String _car_ipacemy20 = "";

    public static String _car_ix1__basemodel = "";
    public static String _car_ix1_x30 = "";

    public static String _car_ix2__basemodel = "";
    public static String _car_ix2_x30 = "";

    public static String _car_ix3__basemodel = "";
    public static String _car_ix3_74 = "";

    public static String _car_ix__basemodel = "";
    public static String _car_ix40 = "";
    public static String _car_ix50 = "";

    public static String _car_alfaromeojunior__basemodel = "";
    public static String _car_alfaromeojunior50 = "";

    public static String _car_jeepavenger__basemodel = "";
    public static String _car_jeepavenger50 = "";

    public static String _car_jeepcherokeephev = "";
    public static String _car_jeepcompassphev = "";

    public static String _car_kangoo__basemodel = "";
    public static String _car_kangoo22 = "";
    public static String _car_kangoo41 = "";

    public static String _car_kangoopre2013 = "";
    public static String _car_kangoopost2013 = "";

    public static String _car_kiaev9__basemodel = "";
    public static String _car_kiaev999 = "";

    public static String _car_kona3964__basemodel = "";
    public static String _car_kona39 = "";
    public static String _car_kona64 = "";

    public static String _car_konamy24__basemodel = "";
    public static String _car_kona48my24 = "";
    public static String _car_kona64my24 = "";

    public static String _car_hyundaisantafephev__basemodel = "";
    public static String _car_hyundaisantafe13 = "";

    public static String _car_landroverdefender__basemodel = "";
    public static String _car_landroverdefender19 = "";

    public static String _car_leaf2430__basemodel = "";
    public static String _car_leaf24 = "";
    public static String _car_leaf30 = "";

    public static String _car_leaf4062__basemodel = "";
    public static String _car_leaf40 = "";
    public static String _car_leaf62 = "";

    public static String _car_maxuseuniq5__basemodel = "";
    public static String _car_maxuseuniq552 = "";
    public static String _car_maxuseuniq570 = "";

    public static String _car_maxusedeliver3__basemodel = "";
    public static String _car_maxusedeliver350 = "";

    /**
     * This is distinct from _car_meganephev declared earlier. Only the "phev" suffix and the
     * "__basemodel" marker tell the names apart.
     */
    public static String _car_megane__basemodel = "";
    public static String _car_megane_ev40 = "";
    public static String _car_megane_ev60 = "";

    public static String _car_mg4__basemodel = "";
    public static String _car_mg4_51 = "";
    public static String _car_mg4_6477 = "";

    public static String _car_mg5__basemodel = "";
    public static String _car_mg5_70 = "";

    public static String _car_mgzsev__basemodel = "";
    public static String _car_mgzsev44 = "";
    public static String _car_mgzsev50 = "";
    public static String _car_mgzsev72 = "";

    public static String _car_mgmarvelr__basemodel = "";
    public static String _car_mgmarvelr70 = "";

    public static String _car_mini = "";
    public static String _car_minimy24__basemodel = "";
    public static String _car_minimy24_54 = "";

    public static String _car_mokkae = "";

    public static String _car_mx30 = "";

    public static String _car_nissanariya__basemodel = "";
    public static String _car_nissanariya_63 = "";
    public static String _car_nissanariya_87 = "";

    public static String _car_nissantownstar__basemodel = "";
    public static String _car_nissantownstar_45 = "";

    public static String _car_opelastra__basemodel = "";
    public static String _car_opelastra50 = "";

    public static String _car_opelvivaroe__basemodel = "";
    public static String _car_opelvivaroe50 = "";
    public static String _car_opelvivaroe75 = "";

    public static String _car_opelzafirae__basemodel = "";
    public static String _car_opelzafirae50 = "";
    public static String _car_opelzafirae75 = "";

    public static String _car_peugeot408phev = "";
    public static String _car_peugeot3008phev = "";

    public static String _car_proace__basemodel = "";
    public static String _car_proace50 = "";
    public static String _car_proace75 = "";

    public static String _car_q4etron = "";

    public static String _car_renaultscenic__basemodel = "";
    public static String _car_renaultscenic_60 = "";
    public static String _car_renaultscenic_87 = "";

    public static String _car_revueltophev__basemodel = "";
    public static String _car_revueltophev38 = "";

    public static String _car_smart3 = "";
    public static String _car_smart451 = "";
    public static String _car_smartforfour = "";
    public static String _car_smartfortwo = "";

    public static String _car_solarisalpino8 = "";
    public static String _car_solarisurbino12 = "";
    public static String _car_solarisurbino18 = "";

    public static String _car_spring = "";
    public static String _car_springmy24 = "";

    public static String _car_lexusrz450e__basemodel = "";
    public static String _car_lexusrz450e71 = "";

    public static String _car_lexusux300e__basemodel = "";
    public static String _car_lexusux300e54 = "";
    public static String _car_lexusux300e71 = "";

    public static String _car_subarusolterra__basemodel = "";
    public static String _car_subarusolterra71 = "";

    /**
     * The variant name is the family name without "__basemodel". That suffix is therefore the only
     * thing that separates the two codes.
     */
    public static String _car_ferrari296gtb__basemodel = "";
    public static String _car_ferrari296gtb = "";

    public static String _car_taycan__basemodel = "";
    public static String _car_taycan79 = "";
    public static String _car_taycan93 = "";

    public static String _car_teslasmy21__basemodel = "";
    public static String _car_teslasmy21_100 = "";
    public static String _car_teslasmy21_plaid = "";

    public static String _car_tesla3__basemodel = "";
    public static String _car_tesla3_standard = "";
    public static String _car_tesla3_perf = "";
    public static String _car_tesla3_longrwd = "";
    public static String _car_tesla3_longawd = "";
    public static String _car_tesla3_pre = "";
    public static String _car_tesla3_post = "";
    public static String _car_tesla3_highland = "";

    /**
     * This family's variants run across the blank-line groups below, up to the next "__basemodel"
     * field. Blank lines do not start a new family.
     */
    public static String _car_teslas__basemodel = "";
    public static String _car_teslas_pre = "";
    public static String _car_teslas_post = "";
    public static String _car_teslas_performance = "";

    public static String _car_teslas_60 = "";
    public static String _car_teslas_60d = "";

    public static String _car_teslas_70 = "";
    public static String _car_teslas_70d = "";

    public static String _car_teslas_75 = "";
    public static String _car_teslas_75d = "";

    public static String _car_teslas_85 = "";
    public static String _car_teslas_85d = "";
    public static String _car_teslas_p85p = "";
    public static String _car_teslas_p85 = "";

    public static String _car_teslas_90 = "";
    public static String _car_teslas_90d = "";
    public static String _car_teslas_p90d = "";
    public static String _car_teslas_longrange = "";

    public static String _car_teslas_100d = "";

    /**
     * As with the S family above, every field down to the next "__basemodel" field counts as a
     * variant of this one.
     */
    public static String _car_teslax__basemodel = "";
    public static String _car_teslax_performance = "";
    public static String _car_teslax_60d = "";
    public static String _car_teslax_70d = "";
    public static String _car_teslax_75d = "";
    public static String _car_teslax_90d = "";
    public static String _car_teslax_longrange = "";
    public static String _car_teslax_100d = "";

    public static String _car_teslaxmy21__basemodel = "";
    public static String _car_teslaxmy21_100 = "";
    public static String _car_teslaxmy21_plaid = "";

    public static String _car_teslay__basemodel = "";
    public static String _car_teslay_standard = "";
    public static String _car_teslay_longrwd = "";
    public static String _car_teslay_longawd = "";
    public static String _car_teslay_perf = "";



}

/*
 * Detects a car model code from a VIN and answers per-model questions from static lookup tables.
 * _detectmodel reads the manufacturer, model code and model year from the VIN loader. It walks
 * detectionHints in up to three widening tries, then corrects the two ZOE variants using the
 * actual value's detection key. The tables are static Maps shared by all callers; _process_globals
 * creates them, and every getter dereferences them, so it must run first. Most getters go through
 * getSettingValue, which logs and returns a default for a missing key, and exportCsv and
 * buildStatusSummary render every hint key as sorted text.
 */
package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

import java.util.Arrays;

// Shared instance and the car model codes. A "__basemodel" code names a model family,
// the codes after it name its variants.
public class car
{

    /**
     * Single shared instance created when the class loads; exportCsv and buildStatusSummary read
     * its _b4xutils field.
     */
    private static car mostCurrent;
    static {
        mostCurrent = new car();
    }

    /**
     * Each model code is a plain static String; _detectmodel returns either a detectionHints key,
     * _car_unknown or one of the two ZOE codes.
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
    public static String _car_gle350phev__basemodel = "";
    public static String _car_gle350phev31 = "";
    public static String _car_grandlandphev = "";
    public static String _car_i8phev = "";
    public static String _car_fordkugaphev__basemodel = "";
    public static String _car_fordkugaphev14 = "";

    public static String _car_meganephev = "";
    public static String _car_multivanphev = "";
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

/**
 * The ZOE base model and ZE50 codes are the only pair that _detectmodel swaps after matching,
 * decided by the actual value's detection key.
 */
public static String _car_zoe2241__basemodel = "";
public static String _car_zoeze50 = "";
/**
 * Result of _detectmodel when no try matches; the second and third tries run only while the result
 * still equals this code.
 */
public static String _car_unknown = "";
/**
 * Detection rule for one model code, stored as a value in detectionHints under that code. As
 * _detectmodel reads ModelYear, 0 accepts any VIN year, -1 accepts only a VIN without a year, and
 * a positive year accepts a VIN year equal to it or later.
 */
public static class _detectionhint{
public boolean IsInitialized;
public String ManufacturerName;
public String[] ModelName;
public int ModelYear;
/**
 * Resets to an empty manufacturer, a zero-length model name array and year 0, which _detectmodel
 * treats as no year requirement.
 */
public void Initialize() {
IsInitialized = true;
ManufacturerName = "";
ModelName = new String[(int) (0)];
Arrays.fill(ModelName, "");
ModelYear = 0;
}
@Override
 public String toString() {
  // Text form of all fields, produced by the B4A runtime helper.
  return BA.TypeToString(this, false);
}}

/**
 * Returns the model code for a VIN: the first hint key that matches in one of three tries, each
 * stopping at its first hit, then corrected for ZOE variants. The loader supplies manufacturer,
 * model code and year; the VIN string is only logged, and the actual value is logged and used for
 * the ZOE check. Returns _car_unknown when nothing matched and no ZOE rewrite applied.
 */
public static String _detectmodel(BA _ba,vindecoderweb _vinloader,String _vin,carvalue _actualvalue) throws Exception{
// Locals are declared up front and reused by all three tries; _key and _value always hold the hint
// currently inspected.
String _model = "";
String _man = "";
String _mc = "";
int _cury = 0;
BA.IterableList _details = null;
int _i = 0;
String _key = "";
_detectionhint _value = null;
String _modellist = "";
_model = _car_unknown;
// The loader must already have decoded the VIN; a model year of 0 from it is read below as the VIN
// carrying no year.
_man = _vinloader.getManufacturer();
_mc = _vinloader.getModelCode();
_cury = _vinloader.getModelYear();
_logdetection(_ba,("detecting with VIN="+Common.SmartStringFormatter("",(Object)(_vin))+" ("+Common.SmartStringFormatter("",(Object)(_actualvalue._describe()))+") manufacturer \""+Common.SmartStringFormatter("",(Object)(_man))+"\" model \""+Common.SmartStringFormatter("",(Object)(_mc))+"\" MY "+Common.SmartStringFormatter("",(Object)(_cury))));
// first try: manufacturer and exact model code, honouring the model year of the hint
_details = detectionHints.Keys();
{
// Index loop over the key list with a fixed step of 1, so it runs from 0 to size-1; with no hints
// the limit is -1 and the body never runs. The second and third tries use the same shape.
final int step51 = 1;
final int limit51 = (int) (_details.getSize()-1);
for (_i = (int) (0) ; (step51 > 0 && _i <= limit51) || (step51 < 0 && _i >= limit51); _i = ((int)(0 + _i + step51))) {
_key = BA.ObjectToString(_details.Get(_i));
// The cast requires every value in detectionHints to be a _detectionhint.
_value = (_detectionhint)(detectionHints.Get((Object)(_key)));
// The manufacturer must match exactly, case included; hints for other makers are passed over
// without looking at their names.
if ((_man).equals(_value.ManufacturerName)) {
_logdetection(_ba,("matched manufacturer "+Common.SmartStringFormatter("",(Object)(_man))+" for hint "+Common.SmartStringFormatter("",(Object)(_value.ModelName[(int) (0)]))));
{
// A hint may carry several model names, and any one of them can produce the match.
final String[] group56 = _value.ModelName;
final int groupLen56 = group56.length
;int index56 = 0;
;
for (; index56 < groupLen56;index56++){
_modellist = group56[index56];
_logdetection(_ba,("checking hint "+Common.SmartStringFormatter("",(Object)(_modellist))));
// The first try requires the VIN model code to equal the name in full.
if ((_mc).equals(_modellist)) {
_logdetection(_ba,("exact match for "+Common.SmartStringFormatter("",(Object)(_modellist))));
// Year 0 on the hint accepts the name without looking at the VIN year.
if (_value.ModelYear==0) {
_logdetection(_ba,("hint does not require a MY"));
 }else {
_logdetection(_ba,("hint requires a MY "+Common.SmartStringFormatter("",(Object)(_value.ModelYear))));
// A hint year of -1 is accepted only when the VIN itself has no year.
if (_value.ModelYear==-1 && _cury==0) {
_logdetection(_ba,("no MY in VIN"));
 }else {
// With -1 on the hint and a year in the VIN, continue moves on to the next model name, so such a
// hint never matches a VIN that has a year.
if (_value.ModelYear==-1) { 
if (true) continue;
}
// Example: hint year 2021 and VIN year 2020 skips this name and goes to the next one; VIN year
// 2021 or 2022 falls through and selects the hint.
if (_cury<_value.ModelYear) {
_logdetection(_ba,("required MY "+Common.SmartStringFormatter("",(Object)(_cury))+" < hint MY "+Common.SmartStringFormatter("",(Object)(_value.ModelYear))+", skipping"));
if (true) continue;
 }else {
_logdetection(_ba,("required MY "+Common.SmartStringFormatter("",(Object)(_cury))+" >= hint MY "+Common.SmartStringFormatter("",(Object)(_value.ModelYear))));
 };
 };
 };
// The hint's key, not the matched model name, becomes the result.
_model = _key;
// Leaves only the name loop; the check after it ends the key loop.
if (true) break;
 }
}
};
// Stopping here means the first key in the map's iteration order that matches wins, even if a
// later key would match too.
if ((_model).equals(_car_unknown) == false) { 
if (true) break;}
 };
 }
};
// second try: manufacturer and a model code containing the hint
if ((_model).equals(_car_unknown)) { 
// The second try reuses the key list and loop shape, but accepts a hint name found anywhere inside
// the VIN model code and ignores ModelYear entirely. Example: VIN model code XY12A with hint name
// XY12 matches here, though it failed the exact test.
_details = detectionHints.Keys();
{
final int step71 = 1;
final int limit71 = (int) (_details.getSize()-1);
for (_i = (int) (0) ; (step71 > 0 && _i <= limit71) || (step71 < 0 && _i >= limit71); _i = ((int)(0 + _i + step71))) {
_key = BA.ObjectToString(_details.Get(_i));
_value = (_detectionhint)(detectionHints.Get((Object)(_key)));
// The manufacturer still has to match exactly.
if ((_man).equals(_value.ManufacturerName)) {
{
final String[] group75 = _value.ModelName;
final int groupLen75 = group75.length
;int index75 = 0;
;
for (; index75 < groupLen75;index75++){
_modellist = group75[index75];
// contains is case-sensitive, and a short hint name can sit inside many codes, so key order
// decides among overlapping hints.
if (_mc.contains(_modellist)) {
_model = _key;
if (true) break;
 }
}
};
if ((_model).equals(_car_unknown) == false) { 
if (true) break;}
 };
 }
};
 };
// third try: for a Japanese VIN, any hint whose model code is contained, regardless of manufacturer
if ((_model).equals(_car_unknown)) { 
// Logged once when both manufacturer-based tries failed, whether or not the third try then runs.
_logdetection(_ba,("no valid model code found in table for manufacturer \""+Common.SmartStringFormatter("",(Object)(_man))+"\""));
// The third try runs only when the loader reports a Japanese VIN. It drops the manufacturer test,
// uses the same substring rule as the second try and still ignores ModelYear.
if (_vinloader.isJapaneseVin()) { 
_logdetection(_ba,("this is a japanese VIN"));
_details = detectionHints.Keys();
{
final int step85 = 1;
final int limit85 = (int) (_details.getSize()-1);
for (_i = (int) (0) ; (step85 > 0 && _i <= limit85) || (step85 < 0 && _i >= limit85); _i = ((int)(0 + _i + step85))) {
_key = BA.ObjectToString(_details.Get(_i));
_value = (_detectionhint)(detectionHints.Get((Object)(_key)));
{
final String[] group87 = _value.ModelName;
final int groupLen87 = group87.length
;int index87 = 0;
;
for (; index87 < groupLen87;index87++){
_modellist = group87[index87];
if (_mc.contains(_modellist)) {
_model = _key;
if (true) break;
 }
}
};
if ((_model).equals(_car_unknown) == false) { 
if (true) break;}
 };
 };
 };
 };
// validate the ZOE variants against the detection key of the actual value
switch (BA.switchObjectToInt(_model,_car_zoe2241__basemodel,_car_zoeze50)) {
case 0:
// The detection key decides the variant: the first three keys belong with ZE50, the fourth with
// the base model, and a key matching none of the four leaves the result as it is.
switch (BA.switchObjectToInt(_actualvalue.getDetectionKey(),pidq._key_a,pidq._key_b,pidq._key_c,pidq._key_d)) {
case 0:
case 1:
case 2:
_logdetection(_ba,("ZOE wrong detection"));
// Base model with one of the first three keys is rewritten to ZE50.
_model = _car_zoeze50;
// Exits the inner switch; without it control would fall into case 3 and also log a correct
// detection.
if (true) break;
case 3:
_logdetection(_ba,("ZOE correct detection"));
 break;
}
;
 // Leaves the outer switch; without it control would fall into case 1 and check the just-rewritten
 // model a second time.
 break;
case 1:
// Same four keys, with the opposite expectation for the ZE50 code.
switch (BA.switchObjectToInt(_actualvalue.getDetectionKey(),pidq._key_a,pidq._key_b,pidq._key_c,pidq._key_d)) {
case 0:
case 1:
case 2:
_logdetection(_ba,("ZOE correct detection"));
if (true) break;
case 3:
_logdetection(_ba,("ZOE wrong detection"));
// ZE50 with the fourth key is rewritten to the base model code.
_model = _car_zoe2241__basemodel;
if (true) break;
}
;
 break;
}
;
// The final result is always logged before returning, including _car_unknown.
_logdetection(_ba,("detected model is \""+Common.SmartStringFormatter("",(Object)(_model))+"\""));
return _model;
}
	
	
/**
 * Shared tables read by the static methods. detectionHints maps each model code to its
 * _detectionhint and is walked by _detectmodel, exportCsv and buildStatusSummary.
 */
public static Map carModels=null;
	public static Map carEngines=null;
	public static Map carCodes=null; 
	public static Map carYears=null; 
	public static Map carTypes =null;
	public static Map detectionHints =null;
	public static Map carProperties =null;
	/**
	 * Created and initialized in _process_globals.
	 */
	public static carinfocollection carInfos=null;
	public static Map carLimits =null;
	public Common __c = null;
	public dateutils _dateutils = null;
	public main _main = null;
	public changelog _changelog = null;
	public globals _globals = null;
	public preferences _preferences = null;
public logo _logo = null;
public obdlib _obdlib = null;
public pid _pid = null;
public seqbuilderbmw _seqbuilderbmw = null;
public seqbuilderford _seqbuilderford = null;
public seqbuilderjaguar _seqbuilderjaguar = null;
public seqbuilderrenault _seqbuilderrenault = null;
public sequencebuilder _sequencebuilder = null;
public b4xutils _b4xutils = null;
public base64util _base64util = null;
public batteryreplace _batteryreplace = null;

    // Core Helpers
    public byteencoder byteEncoder = null;
    public carvaluetools carValueTools = null;
    public colortools colorTools = null;
    public customizations customizations = null;
    public decodeutils decodeUtils = null;
    public errmsg errorMessage = null;
    public exceptionhandler exceptionHandler = null;
    public hexparser hexParser = null;
    public inputvalidator inputValidator = null;
    public interpolate interpolate = null;
    public layouttools layoutTools = null;
    public logger logger = null;
    public obdlogger obdLogger = null;
    public obdutil obdUtil = null;
    public pccservertools pccServerTools = null;
    public pccutils pccUtils = null;
    public pida pida = null;
    public pidq placeholderStrings = null;
    public pkc vinIdentifier = null;

    // Vehicle-Specific Builders
    public seqbuilderaiways seqBuilderAiways = null;
    public seqbuilderbyd seqBuilderByd = null;
    public seqbuilderchevrolet seqBuilderChevrolet = null;
    public seqbuildercitroen seqBuilderCitroen = null;
    public seqbuilderfca seqBuilderFca = null;
    public seqbuildergeneric seqBuilderGeneric = null;
    public seqbuilderhonda seqBuilderHonda = null;
    public seqbuilderhyundai seqBuilderHyundai = null;
    public seqbuildermaxus seqBuilderMaxus = null;
    public seqbuildermazda seqBuilderMazda = null;





	////////////////////////////////////////////////////////////////////

	// one CSV line per sub model (or per base model without
	// families), sorted, below a header line

	public static String exportCsv(BA ba) throws Exception {
		// Rows go into a list so that they can be sorted as whole strings before being joined
		// under the header.
		List list = new List();
		list.Initialize();

		b4xutils utils = mostCurrent._b4xutils;

		// Keys arrive already sorted, but the final order comes from the list sort below, because
		// a group key adds several rows.
		BA.IterableList keys = b4xutils._getsortedkeys(ba, detectionHints);
		int keyCount = keys.getSize();
		for (int k = 0; k < keyCount; k++) {
			String key = BA.ObjectToString(keys.Get(k));
			// The cast requires every value to be a _detectionhint.
			_detectionhint hint = (_detectionhint)detectionHints.Get(key);

			// A key present in _settings is treated as a group and gives one row per family name.
			// getFamilies falls back to the key itself, so a group without a families entry still
			// gets one row.
			if (hasSettingKey(ba, key)) {
				for (String family : getFamilies(ba, key)) {
					// Each row holds brand, base model key and sub model name, each in double
					// quotes, separated by semicolons and ended by a newline. Example:
					// manufacturer M, key K and family F give "M";"K";"F".
					list.Add(
						"\"" + Common.SmartStringFormatter("", hint.ManufacturerName) + "\";" +
						"\"" + Common.SmartStringFormatter("", key) + "\";" +
						"\"" + Common.SmartStringFormatter("", family) + "\"" +
						Common.SmartStringFormatter("", "\n")
					);
				}
			} else {
				// A key outside _settings is its own sub model, so the key fills both the second
				// and the third column.
				list.Add(
					"\"" + Common.SmartStringFormatter("", hint.ManufacturerName) + "\";" +
					"\"" + Common.SmartStringFormatter("", key) + "\";" +
					"\"" + Common.SmartStringFormatter("", key) + "\"" +
					Common.SmartStringFormatter("", "\n")
				);
			}
		}

		// Ascending sort on the whole row strings; since every row starts with the quoted brand,
		// rows order by brand, then base model, then sub model.
		list.Sort(true);

		StringBuilderWrapper sb = new StringBuilderWrapper();
		sb.Initialize();
		// The header is appended first, so it stays above the sorted rows.
		sb.Append(
			"\"Brand\";" +
			"\"BaseModel\";" +
			"\"SubModel\"" +
			Common.SmartStringFormatter("", "\n")
		);
		for (int i = 0; i < list.getSize(); i++)
			sb.Append(BA.ObjectToString(list.Get(i)));
		return sb.ToString();
	}


	// alphabetically sorted including
	// indicators for skipped VIN and WIP

	public static String buildStatusSummary(BA ba) throws Exception {
		// Each row is built in sb, copied into the list, and sb is reset, so the builder holds one
		// row at a time until the final join.
		List list = new List();
		list.Initialize();

		StringBuilderWrapper sb = new StringBuilderWrapper();
		sb.Initialize();
		b4xutils utils = mostCurrent._b4xutils;

		BA.IterableList keys = b4xutils._getsortedkeys(ba, detectionHints);
		int keyCount = keys.getSize();
		for (int k = 0; k < keyCount; k++) {
			String key = BA.ObjectToString(keys.Get(k));

			// Row starts with manufacturer and key, e.g. "M K: ".
			sb.Append(
				Common.SmartStringFormatter("", ((_detectionhint)detectionHints.Get(key)).ManufacturerName) +
				" " + Common.SmartStringFormatter("", key) + ": "
			);

			// Both flags default to false when absent, but getSettingValue logs each missing one,
			// so a key with neither entry adds two log lines.
			if (hasSkipVin(ba, key)) {
				sb.Append("skipVIN ");
			} else {
				sb.Append("- ");
			}

			if (isWip(ba, key)) {
				sb.Append("WIP");
			} else {
				sb.Append("-");
			}

			// Example rows: a key flagged skip VIN but not WIP reads "M K: skipVIN -", and one
			// with neither flag reads "M K: - -".
			sb.Append("\n");
			list.Add( sb.ToString() );
			sb.Initialize();
		}
		// Sorting the finished rows orders them by manufacturer first, since the manufacturer
		// starts each row.
		list.Sort(true);
		// sb is reset once more so that it can join the sorted rows.
		sb.Initialize();

		for (int i = 0; i < list.getSize(); i++)
			sb.Append(BA.ObjectToString(list.Get(i)));
		return sb.ToString();
	}

	/**
	 * This getter and the five after it share one pattern: look up the model key in one table
	 * through getSettingValue, log when it is missing, and convert the stored object. Defaults are
	 * 0 BMSs, 0 cells, no capacity info, 1.0 for the charge and discharge factors, and an SOC
	 * delta of 1.
	 */
	public static int getBmsCount(BA ba, String model) throws Exception {
        return (int)BA.ObjectToNumber(getSettingValue(ba, bmsCounts, model, 0, "number of BMSs"));
    }

	public static int getCellCount(BA ba, String model) throws Exception {
        return (int)BA.ObjectToNumber(getSettingValue(ba, cellCounts, model, 0, "number of cells"));
    }

	public static boolean hasCapacityInfo(BA ba, String model) throws Exception {
        return BA.ObjectToBoolean(getSettingValue(ba, capacityInfo, model, false, "cells have capacity info"));
    }

	public static double getChargeFactor(BA ba, String model) throws Exception {
        return BA.ObjectToNumber(getSettingValue(ba, chargeFactors, model, 1.0, "charge factor"));
    }

	public static double getDischargeFactor(BA ba, String model) throws Exception {
        return BA.ObjectToNumber(getSettingValue(ba, dischargeFactors, model, 1.0, "discharge factor"));
    }

	public static int getSocDelta(BA ba, String model) throws Exception {
        // Stored numbers are converted with ObjectToNumber and truncated by the int cast, so a
        // stored 2.9 would yield 2.
        return (int)BA.ObjectToNumber(getSettingValue(ba, socDeltas, model, 1, "SOC delta"));
    }

	/**
	 * Unlike the other getters this one neither logs nor uses getSettingValue. A missing model
	 * gives an empty array, and a stored value must be a String[] or the cast throws.
	 */
	public static String[] getSubModelNames(BA ba, String model) throws Exception {
        return subModelNames.ContainsKey(model)
			? (String[])subModelNames.Get(model)
			: new String[] {};
    }

	// falls back to the key itself when no family is known
	public static String[] getFamilies(BA ba, String key) throws Exception {
		// A stored family value must be a String[].
		if (families.ContainsKey(key)) {
			return (String[])families.Get(key);
		}
		// Logs the missing key before falling back, so every group key without families leaves a
		// trace when exported.
		com.dradelix.check.logger._log(ba, "missing family for " + Common.SmartStringFormatter("", key));
		return new String[] { key };
	}

/**
 * Overrides checked by getIdealKwh before _ideal_kwh, which holds the nominal kWh values.
 */
public static Map _ideal_kwh_override = null;
public static Map _ideal_kwh = null;
/**
 * URL returned by getPccUrl when the PCC key has no entry in _pcc_urls.
 */
public static String _pccurl_default = "";
/**
 * For a key listed in _settings, returns the largest BMS count among its member keys; for any
 * other key, that key's own count. Example: members with counts 2 and 3 give 3. Starting from 0
 * means an empty group gives 0, and a member without an entry logs and counts as 0.
 */
public static int  getMaxIntValue(BA ba, String _key) throws Exception{
if (hasSettingKey(ba, _key)) {
// _settings values are String[] arrays of member keys.
String[] _keys = (String[]) (_settings.Get(_key));int _result = 0 ;
int _i = 0 ;
for (int i = 0;i<_keys.length;i++) {_i = i;
int _value = getBmsCount(ba, _keys[_i]);
if (_value>_result) {
_result = _value;
}
}
return _result;
}
else {
return getBmsCount(ba, _key);
}
}
/**
 * Same walk as getMaxIntValue, but over cell counts. Example: members with 96 and 108 cells give
 * 108.
 */
public static int  getMaxIntValueAlt(BA ba, String _key) throws Exception{
if (hasSettingKey(ba, _key)) {
String[] _keys = (String[]) (_settings.Get(_key));int _result = 0 ;
int _i = 0 ;
for (int i = 0;i<_keys.length;i++) {_i = i;
int _value = getCellCount(ba, _keys[_i]);
if (_value>_result) {
_result = _value;
}
}
return _result;
}
else {
return getCellCount(ba, _key);
}
}
public static int  getSocMaximum(BA ba, String _key) throws Exception{
// SOC maximum, SOC minimum and the SOC minimum for SOH each default to 0 for a missing key, each
// with its own log line.
return (int) (BA.ObjectToNumber(getSettingValue(ba,_soc_maximum,_key,(Object) (0),"SOC maximum")));
}
public static int  getSocMinimum(BA ba, String _key) throws Exception{
return (int) (BA.ObjectToNumber(getSettingValue(ba,_soc_minimum,_key,(Object) (0),"SOC minimum")));
}
public static int  getSocMinimumForSoh(BA ba, String _key) throws Exception{
return (int) (BA.ObjectToNumber(getSettingValue(ba,_soc_minimum_for_soh,_key,(Object) (0),"SOC minimum for SOH")));
}
public static double  getNominalAhCapacity(BA ba, String _key) throws Exception{
return BA.ObjectToNumber(getSettingValue(ba,_nominal_ah_capacity,_key,(Object) (0),"nominal Ah capacity"));
}
/**
 * Reads _ideal_kwh directly, without the override that getIdealKwh applies.
 */
public static double  getNominalKwhCapacity(BA ba, String _key) throws Exception{
return BA.ObjectToNumber(getSettingValue(ba,_ideal_kwh,_key,(Object) (0),"nominal kWh capacity"));
}
/**
 * Without an override entry it falls back to getNominalKwhCapacity, which logs a missing nominal
 * value and returns 0. Example: override 50 and nominal 52 give 50; no override and nominal 52
 * give 52.
 */
public static double  getIdealKwh(BA ba, String _key) throws Exception{
double _kwh = 0 ;
// an override value takes precedence over the nominal capacity
if (_ideal_kwh_override.ContainsKey(_key)) {
_kwh = BA.ObjectToNumber(_ideal_kwh_override.Get(_key));
// Only the override path logs here; the fallback path logs only when the nominal entry is missing
// too.
com.dradelix.check.logger._log(ba,"using override value "+Common.SmartStringFormatter("",(Object)(_kwh))+" for detection");
}
else {
_kwh = getNominalKwhCapacity(ba, _key);
}
return _kwh;
}
public static double  getNominalVoltage(BA ba, String _key) throws Exception{
return BA.ObjectToNumber(getSettingValue(ba,_nominal_voltage,_key,(Object) (0),"nominal voltage"));
}
public static String  getPccUrl(BA ba, String _key) throws Exception{
// The model key is first mapped through _pcc_keys, falling back to itself, so several model keys
// can point at one URL entry.
_key = getPccKey(ba, _key);
// _pcc_urls values are String arrays and only the first element is returned. A missing entry
// yields _pccurl_default with no log line, unlike getSettingValue.
return ((String[])_pcc_urls.GetDefault((Object)(_key),(Object)(new String[]{_pccurl_default,_pccurl_default})))[0];
}
public static int  getTemperatureSensorCount(BA ba, String _key) throws Exception{
return (int) (BA.ObjectToNumber(getSettingValue(ba,_temperature_sensor_count,_key,(Object) (0),"number of temperature sensors")));
}
public static double[]  getVoltageRange(BA ba, String _key) throws Exception{
// A missing key yields a new {0, 0} array; a stored value must be a double[] or the cast throws.
return (double[])(getSettingValue(ba,_voltage_range,_key,(Object) (new double[]{0,0}),"voltage range"));
}
/**
 * A key counts as a group exactly when _settings has an entry for it; exportCsv, getMaxIntValue
 * and getMaxIntValueAlt branch on this.
 */
public static boolean  hasSettingKey(BA ba, String _key) throws Exception{
if (_settings.ContainsKey(_key)) { 
return true;
}
else {
return false;
}
}

// codes, pictures, OBD port positions and property names that other modules read;
// the source gives no value for them
public static String _car_scanpids = "";
public static String _car_scanpids_notesla = "";
public static String _car_polestar2__basemodel = "";
public static String _car_auris = "";
public static String _car_toyotapriusphev__basemodel = "";
public static String _car_twingo = "";
public static String _car_twizy = "";
public static String _car_volvoex30 = "";
public static String _car_volvoxc40 = "";
public static String _batterymodules_cells = "";
public static String _batterymodules_cmu = "";
public static String _img_obd_pcc = "";
public static String _img_obd_bm = "";
public static String _img_nocable = "";
public static String _img_psa_cable = "";
public static String _img_teslaspre2015 = "";
public static String _img_teslaspost2015 = "";
public static String _img_teslamodel3pre2019 = "";
public static String _img_teslamodel3post2019 = "";
public static String _img_teslahighland = "";
public static String _img_tesla2021 = "";
public static String _img_teslatool = "";
public static String _obdposition_bike = "";
public static String _obdposition_scooter = "";
public static String _obdposition_drawer = "";
public static String _obdposition_foot = "";
public static String _obdposition_leftleg = "";
public static String _obdposition_lowerleft = "";
public static String _obdposition_lowerright = "";
public static String _obdposition_tesla3 = "";
public static String _obdposition_tesla3highland = "";
public static String _obdposition_teslasx = "";
public static String _obdposition_teslay = "";
public static String _obdposition_twizy = "";
public static String _obdposition_underwheel = "";
public static String _obdposition_zoe = "";
public static String _obdinsert_up = "";
public static String _obdinsert_down = "";
public static String _obdinsert_left = "";
public static String _obdinsert_right = "";
public static String _prop_brand = "";
public static String _prop_basemodel = "";
public static String _prop_sequence = "";
public static String _prop_hideselect = "";
public static String _prop_obdpicture = "";
public static String _prop_accessorypicture = "";
public static String _prop_accessorypicture2 = "";
public static String _prop_obdlocationpicture = "";
public static String _prop_obdposition = "";
public static String _prop_obdinsert = "";
public static String _prop_youtube = "";
public static String _prop_amazon = "";
// per model key: _defaults holds the property defaults, _settings the keys of a group, the others one value each
public static Map _defaults = null;
public static Map _settings = null;
public static Map bmsCounts = null;
public static Map cellCounts = null;
public static Map capacityInfo = null;
public static Map chargeFactors = null;
public static Map dischargeFactors = null;
public static Map socDeltas = null;
public static Map subModelNames = null;
public static Map families = null;
public static Map _soc_maximum = null;
public static Map _soc_minimum = null;
public static Map _soc_minimum_for_soh = null;
public static Map _nominal_ah_capacity = null;
public static Map _nominal_voltage = null;
public static Map _temperature_sensor_count = null;
public static Map _voltage_range = null;
/**
 * _pcc_keys redirects a model key to the key used in _pcc_urls, through getPccKey.
 */
public static Map _pcc_urls = null;
public static Map _pcc_keys = null;
/**
 * Flags read by isWip and hasSkipVin and shown in buildStatusSummary.
 */
public static Map _wip = null;
public static Map _skipvin = null;
/**
 * Creates every shared table and carInfos. All lookups and _detectmodel dereference these maps, so
 * this must run before any of them, and calling it again replaces the tables with empty ones.
 */
public static String  _process_globals() throws Exception{
// the tables start empty: the source gives none of their entries
_defaults = Common.createMap(new Object[]{});
_settings = Common.createMap(new Object[]{});
bmsCounts = Common.createMap(new Object[]{});
cellCounts = Common.createMap(new Object[]{});
capacityInfo = Common.createMap(new Object[]{});
chargeFactors = Common.createMap(new Object[]{});
dischargeFactors = Common.createMap(new Object[]{});
socDeltas = Common.createMap(new Object[]{});
subModelNames = Common.createMap(new Object[]{});
families = Common.createMap(new Object[]{});
_soc_maximum = Common.createMap(new Object[]{});
_soc_minimum = Common.createMap(new Object[]{});
_soc_minimum_for_soh = Common.createMap(new Object[]{});
_nominal_ah_capacity = Common.createMap(new Object[]{});
_nominal_voltage = Common.createMap(new Object[]{});
_temperature_sensor_count = Common.createMap(new Object[]{});
_voltage_range = Common.createMap(new Object[]{});
_pcc_urls = Common.createMap(new Object[]{});
_pcc_keys = Common.createMap(new Object[]{});
_wip = Common.createMap(new Object[]{});
_skipvin = Common.createMap(new Object[]{});
detectionHints = Common.createMap(new Object[]{});
_ideal_kwh = Common.createMap(new Object[]{});
_ideal_kwh_override = Common.createMap(new Object[]{});
// carInfos is initialized against main.processBA rather than a BA passed in by a caller.
carInfos = new carinfocollection();
carInfos._initialize(main.processBA);
return "";
}
/**
 * Central lookup for most getters. It returns the stored object whenever the key is present, even
 * if that object is null; otherwise it logs "missing <description> for <key>" and returns the
 * given default. Conversion happens in the caller, so a stored value of the wrong type fails
 * there, not here.
 */
public static Object  getSettingValue(BA ba, Map _values, String _key, Object _default, String _description) throws Exception{
if (_values.ContainsKey(_key)) {
return _values.Get(_key);
}
com.dradelix.check.logger._log(ba,"missing "+Common.SmartStringFormatter("",(Object)(_description))+" for "+Common.SmartStringFormatter("",(Object)(_key)));
return _default;
}
/**
 * A missing WIP entry reads as false after a log line.
 */
public static boolean  isWip(BA ba, String _key) throws Exception{
return BA.ObjectToBoolean(getSettingValue(ba,_wip,_key,(Object) (false),"WIP flag"));
}
public static boolean  hasSkipVin(BA ba, String _key) throws Exception{
return BA.ObjectToBoolean(getSettingValue(ba,_skipvin,_key,(Object) (false),"skip VIN flag"));
}
public static String  getPccKey(BA ba, String _key) throws Exception{
// The key itself is the default, so an unmapped model uses its own key for _pcc_urls, at the cost
// of a log line.
return BA.ObjectToString(getSettingValue(ba,_pcc_keys,_key,(Object) (_key),"PCC key"));
}
/**
 * Routes every detection trace through the app logger; _detectmodel ignores the empty string
 * returned.
 */
public static String  _logdetection(BA _ba,String _s) throws Exception{
com.dradelix.check.logger._log(_ba,_s);
return "";
}
}

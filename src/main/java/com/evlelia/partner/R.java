package com.evlelia.partner;

public final class R {

    private R() {}

    public static final class color {

        private color() {}

        public static int black = 2131034145;

        public static int blue = 2131034146;

        public static int blue_fill = 2131034147;

        public static int blue_light = 2131034148;

        public static int divider_blue = 2131034205;

        public static int drop_down_box_background_color = 2131034206;

        public static int drop_down_stroke_color = 2131034207;

        public static int ic_launcher_background = 2131034214;

        public static int pink = 2131034871;

        public static int text_color = 2131034892;

        public static int text_input_layout_stroke = 2131034893;

        public static int white = 2131034921;
    }

    public static final class dimen {

        private dimen() {}

        public static int _12sp = 2131099648;

        public static int _14sp = 2131099649;

        public static int _16sp = 2131099650;

        public static int _20sp = 2131099651;

        public static int _22sp = 2131099652;
    }

    public static final class drawable {

        private drawable() {}

        public static int agreement = 2131165303;

        public static int background_dress_images = 2131165306;

        public static int baseline_add_location_24 = 2131165307;

        public static int baseline_language_24 = 2131165308;

        public static int baseline_person_24 = 2131165309;

        public static int benefits_handshake = 2131165310;

        public static int camera_icon = 2131165319;

        public static int contact_icon = 2131165320;

        public static int delete_icon = 2131165321;

        public static int delete_icon_colored = 2131165322;

        public static int digital_marketing_icon = 2131165328;

        public static int dress_images_4_row = 2131165329;

        public static int dress_material_bulk_icon = 2131165330;

        public static int dress_material_icon = 2131165331;

        public static int extra_icon = 2131165332;

        public static int faq_folder_icon = 2131165333;

        public static int free_booklet_icon = 2131165334;

        public static int free_dress_material_pic = 2131165335;

        public static int free_icon = 2131165336;

        public static int gift_icon = 2131165337;

        public static int gmail_icon = 2131165338;

        public static int ic_launcher_background = 2131165349;

        public static int ic_launcher_foreground = 2131165350;

        public static int indicator_background = 2131165360;

        public static int location_range_icon = 2131165361;

        public static int logo = 2131165362;

        public static int menu_icon = 2131165384;

        public static int mesurement_icon = 2131165385;

        public static int orange_measure_icon = 2131165437;

        public static int outline_rectangle = 2131165438;

        public static int outline_rectangle_progress_rounded = 2131165439;

        public static int pending_icon = 2131165440;

        public static int phonebook_icon = 2131165441;

        public static int privacy_policy_icon = 2131165442;

        public static int profile_sewing_machine = 2131165443;

        public static int qr_bg = 2131165444;

        public static int role_icon = 2131165445;

        public static int round_add_a_photo_24 = 2131165446;

        public static int round_add_business_24 = 2131165447;

        public static int round_add_circle_outline_24 = 2131165448;

        public static int round_email_24 = 2131165449;

        public static int round_logout_24 = 2131165450;

        public static int round_open_in_new_24 = 2131165451;

        public static int round_phone_24 = 2131165452;

        public static int round_photo_camera_24 = 2131165453;

        public static int round_refresh_24 = 2131165454;

        public static int round_share_24 = 2131165455;

        public static int rounded_attach_file_24 = 2131165456;

        public static int rounded_content_copy_24 = 2131165457;

        public static int rounded_delete_24 = 2131165458;

        public static int rounded_keyboard_arrow_down_24 = 2131165459;

        public static int rounded_keyboard_arrow_right_24 = 2131165460;

        public static int rounded_keyboard_arrow_up_24 = 2131165461;

        public static int rounded_password_24 = 2131165462;

        public static int rounded_sync_24 = 2131165463;

        public static int rupee_menu_icon = 2131165464;

        public static int sample_qr = 2131165465;

        public static int scrollbar_thumb_vertical = 2131165466;

        public static int signup_successfull_icon = 2131165467;

        public static int small_qr_icon = 2131165468;

        public static int speciality_icon = 2131165469;

        public static int store_icon = 2131165470;

        public static int swing_machine = 2131165471;

        public static int swing_machine_icon_blue = 2131165472;

        public static int swing_machine_icon_white = 2131165473;

        public static int tab_indicator = 2131165474;

        public static int tape_icon = 2131165475;

        public static int tape_icon_colored = 2131165476;

        public static int telephone_icon = 2131165477;

        public static int upi_logo = 2131165513;

        public static int verified_icon = 2131165514;

        public static int visiting_card_icon = 2131165515;

        public static int whatsapp_icon = 2131165516;
    }

    public static final class font {

        private font() {}

        public static int roboto_black = 2131230720;

        public static int roboto_black_italic = 2131230721;

        public static int roboto_bold = 2131230722;

        public static int roboto_bold_italic = 2131230723;

        public static int roboto_italic = 2131230724;

        public static int roboto_light = 2131230725;

        public static int roboto_light_italic = 2131230726;

        public static int roboto_medium = 2131230727;

        public static int roboto_medium_italic = 2131230728;

        public static int roboto_regular = 2131230729;

        public static int roboto_thin = 2131230730;

        public static int roboto_thin_italic = 2131230731;
    }

    public static final class id {

        private id() {}

        public static int actionsLayout = 2131296325;

        public static int addUpiIdBtn = 2131296328;

        public static int additiosnalBenefitsTile = 2131296329;

        public static int additiosnalDropDown = 2131296330;

        public static int additiosnalHideable = 2131296331;

        public static int attachMeasurementPic = 2131296344;

        public static int autoCompleteArmHole = 2131296347;

        public static int autoCompleteArmHoleMale = 2131296348;

        public static int autoCompleteAroundAnkle = 2131296349;

        public static int autoCompleteAroundAnkleMale = 2131296350;

        public static int autoCompleteAroundArm = 2131296351;

        public static int autoCompleteAroundArmMale = 2131296352;

        public static int autoCompleteBackNeckDepth = 2131296353;

        public static int autoCompleteBottomLength = 2131296354;

        public static int autoCompleteBottomLengthMale = 2131296355;

        public static int autoCompleteBust = 2131296356;

        public static int autoCompleteChestMale = 2131296357;

        public static int autoCompleteCollarMale = 2131296358;

        public static int autoCompleteFrontNeckDepth = 2131296359;

        public static int autoCompleteHip = 2131296360;

        public static int autoCompleteHipMale = 2131296361;

        public static int autoCompleteInseam = 2131296362;

        public static int autoCompleteInseamMale = 2131296363;

        public static int autoCompleteMyLanguage = 2131296364;

        public static int autoCompleteShoulder = 2131296365;

        public static int autoCompleteShoulderMale = 2131296366;

        public static int autoCompleteTopLength = 2131296369;

        public static int autoCompleteTopLengthMale = 2131296370;

        public static int autoCompleteUnderBust = 2131296371;

        public static int autoCompleteUpperBust = 2131296372;

        public static int autoCompleteUpperChestMale = 2131296373;

        public static int autoCompleteWaist = 2131296374;

        public static int autoCompleteWaistMale = 2131296375;

        public static int autocompleteTextViewTailoringMachineCount = 2131296376;

        public static int backBtn1 = 2131296377;

        public static int backBtn2 = 2131296378;

        public static int benefitsTile = 2131296383;

        public static int benefitsView = 2131296384;

        public static int callTile = 2131296396;

        public static int cardFirst = 2131296398;

        public static int cardTwo = 2131296399;

        public static int commissionDropDown = 2131296419;

        public static int commissionHideableItems = 2131296420;

        public static int commissionTile = 2131296421;

        public static int conditionsApply = 2131296423;

        public static int conditionsApplyText1 = 2131296424;

        public static int conditionsApplyText2 = 2131296425;

        public static int contactBtn = 2131296428;

        public static int contactNext = 2131296429;

        public static int contactTile = 2131296430;

        public static int contact_name = 2131296431;

        public static int contact_no = 2131296432;

        public static int contentCardFirst = 2131296435;

        public static int contentCardTwo = 2131296436;

        public static int continueBtn = 2131296439;

        public static int copyEmail = 2131296445;

        public static int copyLinkBtn = 2131296446;

        public static int copyMobile = 2131296447;

        public static int customerLayout = 2131296454;

        public static int customerNameText = 2131296455;

        public static int customersDropDown = 2131296456;

        public static int customersNext = 2131296457;

        public static int customersTile = 2131296458;

        public static int dateCardFirst = 2131296460;

        public static int dateCardTwo = 2131296461;

        public static int deleteButton = 2131296467;

        public static int deleteMeasurementPic = 2131296468;

        public static int deleteNext = 2131296469;

        public static int deleteTile = 2131296470;

        public static int digitalMarketingDropDown = 2131296479;

        public static int digitalMarketingTile = 2131296480;

        public static int digitalMarketingView = 2131296481;

        public static int dressDropDown = 2131296497;

        public static int dressHideableItems = 2131296498;

        public static int dressPic = 2131296499;

        public static int dressTile = 2131296500;

        public static int earningsNext = 2131296502;

        public static int earningsTile = 2131296503;

        public static int editUpdateButton = 2131296509;

        public static int emailLayout = 2131296513;

        public static int et_customerLanguage = 2131296520;

        public static int et_myLanguage = 2131296521;

        public static int extrasTile = 2131296525;

        public static int extrasView = 2131296526;

        public static int femaleParams = 2131296528;

        public static int firstNameEt = 2131296533;

        public static int firstNameLayout = 2131296534;

        public static int forShopNameText = 2131296543;

        public static int genderRadioGroup = 2131296548;

        public static int getOtpBtn = 2131296549;

        public static int iconCardFirst = 2131296567;

        public static int iconCardTwo = 2131296568;

        public static int input_customerLanguage = 2131296587;

        public static int input_myLanguage = 2131296588;

        public static int languageLayout = 2131296596;

        public static int loginBtn = 2131296613;

        public static int logo = 2131296614;

        public static int machineCountLayout = 2131296616;

        public static int mailAddressText = 2131296617;

        public static int mailEt = 2131296618;

        public static int mailText = 2131296619;

        public static int mailTile = 2131296620;

        public static int main = 2131296621;

        public static int maleParams = 2131296622;

        public static int markYesNoDigitalMarketingBtn = 2131296623;

        public static int markYesNoEarningBtn = 2131296624;

        public static int markYourCustomerText = 2131296625;

        public static int marketingHideableItems = 2131296626;

        public static int marketingPendingText = 2131296627;

        public static int markingCompleteLayout = 2131296628;

        public static int markingCompleteLayoutDigital = 2131296629;

        public static int markingIncompleteLayout = 2131296630;

        public static int markingIncompleteLayoutDigital = 2131296631;

        public static int measureButton = 2131296657;

        public static int measurementBookPic = 2131296658;

        public static int measurementBookPicExport = 2131296659;

        public static int measurementRadioGroup = 2131296660;

        public static int measurementUnitText = 2131296661;

        public static int measurementUnitTextView = 2131296662;

        public static int measurementsDropDown = 2131296663;

        public static int measurementsHideableItems = 2131296664;

        public static int measurementsNext = 2131296665;

        public static int measurementsTile = 2131296666;

        public static int mesurementsTile = 2131296670;

        public static int micrositeDropDown = 2131296671;

        public static int micrositeHideableItems = 2131296672;

        public static int micrositeTile = 2131296673;

        public static int mobileEt = 2131296676;

        public static int mobileLayout = 2131296677;

        public static int mobileNoText = 2131296678;

        public static int monthlyOrders = 2131296685;

        public static int monthlyTotalEarnings = 2131296686;

        public static int monthlyhits = 2131296687;

        public static int morecustomersHideableItems = 2131296688;

        public static int myLanguageEt = 2131296714;

        public static int myLanguageLayout = 2131296715;

        public static int myUpiView = 2131296716;

        public static int nameLayout = 2131296717;

        public static int nextBtn = 2131296728;

        public static int noButton = 2131296729;

        public static int noContactsText = 2131296730;

        public static int notesEt = 2131296736;

        public static int okButton = 2131296741;

        public static int openLinkBtn = 2131296744;

        public static int openWhatsapp = 2131296745;

        public static int otpEt = 2131296760;

        public static int otpLayout = 2131296761;

        public static int pendingAmount = 2131296775;

        public static int pendingTextEarning = 2131296776;

        public static int pendingVerificationMessage = 2131296777;

        public static int percentageText = 2131296779;

        public static int percentageTextEnd = 2131296780;

        public static int percentageTextStart = 2131296781;

        public static int phoneBook = 2131296782;

        public static int phoneNoText = 2131296783;

        public static int phoneNumberText = 2131296784;

        public static int privacyNext = 2131296789;

        public static int privacyPolicyTile = 2131296790;

        public static int profileNext = 2131296791;

        public static int profileTile = 2131296792;

        public static int profileView = 2131296793;

        public static int progressBar = 2131296794;

        public static int progressIndicator = 2131296795;

        public static int progressScreen = 2131296796;

        public static int radioButtonCM = 2131296800;

        public static int radioButtonEmployee = 2131296801;

        public static int radioButtonInch = 2131296802;

        public static int radioButtonMen = 2131296803;

        public static int radioButtonOwner = 2131296804;

        public static int radioButtonWomen = 2131296805;

        public static int radioGroupRole = 2131296806;

        public static int recyclerView = 2131296809;

        public static int refreshButton = 2131296810;

        public static int registerText = 2131296811;

        public static int roleText = 2131296818;

        public static int scrollView = 2131296832;

        public static int searchEt = 2131296834;

        public static int settingUpText = 2131296848;

        public static int shareBtnEarningInfo = 2131296849;

        public static int shareBtnMyEarning = 2131296850;

        public static int shareLinkBtn = 2131296851;

        public static int shareMeasurementButton = 2131296852;

        public static int shopAddressEt = 2131296856;

        public static int shopAddressLayout = 2131296857;

        public static int shopNameEt = 2131296858;

        public static int shopNameLayout = 2131296859;

        public static int shopTitleText = 2131296860;

        public static int signupBtn = 2131296865;

        public static int signupSuccessScreen = 2131296866;

        public static int signupSuccessfulLogo = 2131296867;

        public static int specialityRadioGroup = 2131296879;

        public static int specialityText = 2131296880;

        public static int stichedApparelPicture = 2131296904;

        public static int storeLinkTile = 2131296906;

        public static int successText = 2131296910;

        public static int surNameEt = 2131296912;

        public static int surNameLayout = 2131296913;

        public static int tabBottomDivider = 2131296914;

        public static int tabDivider = 2131296915;

        public static int tabLayout = 2131296916;

        public static int tailorWebStoreQr = 2131296931;

        public static int tailoringMachinesCountEt = 2131296932;

        public static int tailoringMachinesCountLayout = 2131296933;

        public static int talkToUsHeading = 2131296934;

        public static int termsAndConditionsCheckBox = 2131296935;

        public static int termsAndConditionsText = 2131296936;

        public static int termsNext = 2131296937;

        public static int termsText = 2131296938;

        public static int termsTile = 2131296939;

        public static int timeCardFirst = 2131296964;

        public static int timeCardTwo = 2131296965;

        public static int titleCardFirst = 2131296967;

        public static int titleCardTwo = 2131296968;

        public static int totalEarningSoFar = 2131296976;

        public static int totalHitsSoFar = 2131296977;

        public static int totalOrdersSoFar = 2131296978;

        public static int totalPaid = 2131296979;

        public static int uomText = 2131296998;

        public static int upiIdEt = 2131297000;

        public static int upiTile = 2131297001;

        public static int uploadVisitingCardPicture = 2131297002;

        public static int verificationSuccessMessage = 2131297004;

        public static int viewPager = 2131297006;

        public static int weAreConfidentText = 2131297016;

        public static int weOfferSimpleText = 2131297017;

        public static int webStoreLink = 2131297018;

        public static int webView = 2131297019;

        public static int whatsappTile = 2131297021;

        public static int wholeShopPicture = 2131297022;

        public static int yesButton = 2131297035;

        public static int yourPicture = 2131297036;
    }

    public static final class layout {

        private layout() {}

        public static int activity_contact_support = 2131492892;

        public static int activity_home = 2131492893;

        public static int activity_main = 2131492894;

        public static int activity_privacy_policy = 2131492895;

        public static int activity_setting_up = 2131492896;

        public static int activity_signup_form = 2131492897;

        public static int activity_splash = 2131492898;

        public static int activity_tailor_partner_program = 2131492899;

        public static int activity_take_mesurements = 2131492900;

        public static int activity_terms = 2131492901;

        public static int fragment_earnings = 2131492918;

        public static int fragment_measures = 2131492919;

        public static int fragment_menu = 2131492920;

        public static int fragment_store = 2131492921;

        public static int free_dress_unlocked_dialog_layout = 2131492922;

        public static int measurement_item = 2131492944;

        public static int test_layout = 2131492987;
    }

    public static final class mipmap {

        private mipmap() {}

        public static int ic_launcher = 2131689472;

        public static int ic_launcher_foreground = 2131689473;

        public static int ic_launcher_round = 2131689474;
    }

    public static final class string {

        private string() {}

        public static int _1_your_own_microsite_get_a_unique_url_like_evlelia_com_yourshopname_similar_to_brand_sites_on_amazon_we_will_also_send_free_qr_scan_banner_for_easy_customer_access_to_your_fabric_shop_online = 2131886080;

        public static int _2_digital_marketing_free_we_promote_your_tailor_shop_on_facebook_instagram_whatsapp = 2131886081;

        public static int _3_monthly_commission_of_25_top_benefit_earn_25_profit_per_fabric_sold_credited_via_upi_in_the_first_week_of_the_month_track_earnings_in_the_app_zero_investment_required = 2131886082;

        public static int _4_manage_customer_measurements_use_the_app_to_manage_measurements_online_and_start_your_digital_journey = 2131886083;

        public static int _5_free_dress_material_receive_free_dress_material_ = 2131886084;

        public static int _6_more_customers_continue_your_usual_stitching_charges_while_gaining_more_customers_as_a_result_of_our_digital_marketing = 2131886085;

        public static int a_optionally_keep_dress_material_at_your_shop = 2131886086;

        public static int app_name = 2131886115;

        public static int b_want_free_visiting_cards_printed = 2131886117;

        public static int be_aware_we_have_asked_you_to_enter_your_valid_upi_id_and_not_the_upi_pin_never_enter_or_share_upi_pin_no_one_from_the_stitching_will_ever_call_or_message_to_ask_for_the_upi_pin = 2131886118;

        public static int benefits_see_my_benefits_you_get_for_staying_as_the_stitching_partner = 2131886119;

        public static int c_joint_brochure_distribution_within_5_km = 2131886126;

        public static int com_google_firebase_crashlytics_mapping_file_id = 2131886138;

        public static int conditions_apply = 2131886140;

        public static int delete_account_text = 2131886141;

        public static int dummy_link = 2131886142;

        public static int free_printed_booklet_of_text = 2131886148;

        public static int gcm_defaultSenderId = 2131886149;

        public static int google_api_key = 2131886150;

        public static int google_app_id = 2131886151;

        public static int google_crash_reporting_api_key = 2131886152;

        public static int google_storage_bucket = 2131886153;

        public static int have_questions_contact_us_at_https_wa_me_917899122520_or_call_on_917899122520 = 2131886154;

        public static int hello_blank_fragment = 2131886155;

        public static int i_have_read_and_i_accept_terms_and_conditions = 2131886157;

        public static int if_needed_we_offer_a_simple_one_step_process_for_deleting_your_account_and_data = 2131886159;

        public static int if_needed_we_offer_a_simple_text = 2131886160;

        public static int joint_brochure_text = 2131886162;

        public static int mark_more_earn_more_text = 2131886179;

        public static int mark_your_contacts_as_customers_text = 2131886180;

        public static int note_data_gets_updated_once_every_24_hours = 2131886265;

        public static int note_ndata_gets_updated_in_first_week_of_following_month = 2131886266;

        public static int optionally_keep_dress_text = 2131886267;

        public static int privacy_intro_desc = 2131886273;

        public static int privacy_policy = 2131886274;

        public static int project_id = 2131886275;

        public static int receive_free_dress_material_text = 2131886276;

        public static int secure_customer_measurements_are_stored_only_on_your_device = 2131886281;

        public static int talk_to_us_for_following_nadditional_benefits = 2131886285;

        public static int terms_and_conditions = 2131886286;

        public static int timeframe_see_growth_in_fabric_reselling_and_stitching_customers_within_3_months = 2131886287;

        public static int want_free_visiting_text = 2131886300;

        public static int we_re_confident_text = 2131886301;

        public static int we_re_confident_you_ll_love_the_benefits_and_grow_with_us_contact_the_stitching_in_case_of_any_doubts = 2131886302;
    }

    public static final class style {

        private style() {}

        public static int Base_Theme_StitchingPartner = 2131951736;

        public static int ColoredHandleTheme = 2131951907;

        public static int CustomTabSelectedTextAppearance = 2131951908;

        public static int CustomTabTextAppearance = 2131951909;

        public static int HeadingTextViewStyle = 2131951910;

        public static int ParagraphLightTextViewStyle = 2131951931;

        public static int ParagraphTextViewStyle = 2131951932;

        public static int PinkButton = 2131951933;

        public static int RegularItalicLightTextViewStyle = 2131951948;

        public static int RegularItalicTextViewStyle = 2131951949;

        public static int RegularLightTextViewStyle = 2131951950;

        public static int RegularTextViewStyle = 2131951951;

        public static int SubHeadingTextViewStyle = 2131952031;

        public static int Theme_StitchingPartner = 2131952257;

        public static int TitleLightTextViewStyle = 2131952372;

        public static int TitleTextViewStyle = 2131952373;
    }

    public static final class xml {

        private xml() {}

        public static int backup_rules = 2132082688;

        public static int data_extraction_rules = 2132082689;

        public static int provider_paths = 2132082691;
    }
}

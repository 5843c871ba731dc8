package com.talvalin.hat.gurudwara;

public final class R {

    public static final class array {
        public static final int gurbani_titles = 2131558400;
        public static final int gurudwara_names = 2131558401;
        public static final int gurudwara_places = 2131558402;
        public static final int management_roles = 2131558403;
    }

    public static final class attr {
        public static final int adSize = 2130771968;
        public static final int adSizes = 2130771969;
        public static final int adUnitId = 2130771970;
        public static final int circleCrop = 2130771973;
        public static final int imageAspectRatio = 2130771972;
        public static final int imageAspectRatioAdjust = 2130771971;
    }

    public static final class anim {
        public static final int flip = 2130968576;
        public static final int zoom = 2130968577;
    }

    public static final class drawable {
        public static final int anand_page_001 = 2130837504;
        public static final int back01 = 2130837505;
        public static final int back02 = 2130837506;
        public static final int banda_ghat = 2130837507;
        public static final int bb1 = 2130837508;
        public static final int bb10 = 2130837509;
        public static final int bb11 = 2130837510;
        public static final int bb12 = 2130837511;
        public static final int bb2 = 2130837512;
        public static final int bb3 = 2130837513;
        public static final int bb4 = 2130837514;
        public static final int bb5 = 2130837515;
        public static final int bb6 = 2130837516;
        public static final int bb8 = 2130837517;
        public static final int bb9 = 2130837518;
        public static final int c1 = 2130837519;
        public static final int c10 = 2130837520;
        public static final int c11 = 2130837521;
        public static final int c12 = 2130837522;
        public static final int c2 = 2130837523;
        public static final int c3 = 2130837524;
        public static final int c4 = 2130837525;
        public static final int c5 = 2130837526;
        public static final int c6 = 2130837527;
        public static final int c7 = 2130837528;
        public static final int c8 = 2130837529;
        public static final int c9 = 2130837530;
        public static final int doc = 2130837531;
        public static final int dot_black = 2130837532;
        public static final int dot_selector = 2130837533;
        public static final int dot_white = 2130837534;
        public static final int fatehgarh = 2130837535;
        public static final int folder = 2130837536;
        public static final int gu1 = 2130837537;
        public static final int gu2 = 2130837538;
        public static final int gurdas = 2130837539;
        public static final int harmandir_saab = 2130837540;
        public static final int ic_launcher = 2130837541;
        public static final int icon = 2130837542;
        public static final int left_arrow = 2130837543;
        public static final int location_image = 2130837544;
        public static final int login_img = 2130837545;
        public static final int mehrauli = 2130837546;
        public static final int menu01 = 2130837547;
        public static final int menu02 = 2130837548;
        public static final int menu03 = 2130837549;
        public static final int menu04 = 2130837550;
        public static final int menu05 = 2130837551;
        public static final int menu06 = 2130837552;
        public static final int menu1 = 2130837553;
        public static final int menu2 = 2130837554;
        public static final int menu3 = 2130837555;
        public static final int menu4 = 2130837556;
        public static final int menu5 = 2130837557;
        public static final int menu6 = 2130837558;
        public static final int menu_center = 2130837559;
        public static final int pdf = 2130837560;
        public static final int play_button = 2130837561;
        public static final int play_stop_res = 2130837562;
        public static final int qilla = 2130837563;
        public static final int r = 2130837564;
        public static final int radio_button_selected_unselected_drawable = 2130837565;
        public static final int radio_icon = 2130837566;
        public static final int radio_icon_off = 2130837567;
        public static final int riasi = 2130837568;
        public static final int right_arrow = 2130837569;
        public static final int round_back = 2130837570;
        public static final int scroller_text_color = 2130837571;
        public static final int shaheed = 2130837572;
        public static final int stop_button = 2130837573;
        public static final int zoom_in = 2130837574;
        public static final int zoom_out = 2130837575;
    }

    public static final class dimen {
        public static final int action_menu_radius = 2131165186;
        public static final int activity_horizontal_margin = 2131165185;
        public static final int activity_vertical_margin = 2131165187;
        public static final int blue_sub_action_button_content_margin = 2131165188;
        public static final int radius_large = 2131165184;
        public static final int sub_action_button_content_margin = 2131165189;
        public static final int sub_action_button_size = 2131165190;
    }

    public static final class color {
        public static final int DarkActionBarColor = 2131230720;
        public static final int app_bck = 2131230721;
        public static final int blue = 2131230722;
        public static final int main_bottom = 2131230723;
        public static final int main_top = 2131230724;
        public static final int segment_white_color = 2131230725;
        public static final int white = 2131230726;
    }

    public static final class id {
        public static final int adView = 2131492894;
        public static final int adjust_height = 2131492864;
        public static final int adjust_width = 2131492865;
        public static final int back_txt = 2131492909;
        public static final int body = 2131492882;
        public static final int body_et = 2131492906;
        public static final int btExit = 2131492918;
        public static final int btOK = 2131492919;
        public static final int centerActionButton = 2131492896;
        public static final int chantTextView = 2131492902;
        public static final int commonTitleTextView = 2131492913;
        public static final int community = 2131492893;
        public static final int container = 2131492895;
        public static final int email1 = 2131492868;
        public static final int email2 = 2131492869;
        public static final int etPassword = 2131492917;
        public static final int grid_img = 2131492897;
        public static final int gridview = 2131492875;
        public static final int gurbani = 2131492892;
        public static final int header = 2131492881;
        public static final int header_txt = 2131492910;
        public static final int image = 2131492900;
        public static final int imageView = 2131492876;
        public static final int imageViewSlider = 2131492889;
        public static final int img = 2131492880;
        public static final int list = 2131492879;
        public static final int list_pdf = 2131492898;
        public static final int ll = 2131492888;
        public static final int ll_selector = 2131492891;
        public static final int loaderLayout = 2131492904;
        public static final int login_txt = 2131492885;
        public static final int logo_img = 2131492912;
        public static final int mobile1 = 2131492870;
        public static final int mobile11 = 2131492872;
        public static final int mobile12 = 2131492873;
        public static final int mobile2 = 2131492871;
        public static final int navigationIcon = 2131492911;
        public static final int none = 2131492866;
        public static final int pagenum_edit = 2131492915;
        public static final int password_et = 2131492884;
        public static final int pdfView = 2131492899;
        public static final int playButton = 2131492890;
        public static final int radioPlayStopBtn = 2131492903;
        public static final int scrollView = 2131492886;
        public static final int scrollerText = 2131492887;
        public static final int send_txt = 2131492907;
        public static final int subject_et = 2131492905;
        public static final int textViewMsg1 = 2131492877;
        public static final int textViewMsg2 = 2131492878;
        public static final int textViewName = 2131492916;
        public static final int toplayout = 2131492867;
        public static final int username_et = 2131492883;
        public static final int username_view = 2131492914;
        public static final int viewPagger = 2131492874;
        public static final int webview = 2131492901;
        public static final int worshipTextView = 2131492908;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131296256;
    }

    public static final class layout {
        public static final int activity_contact = 2130903040;
        public static final int activity_gallery = 2130903041;
        public static final int activity_grid = 2130903042;
        public static final int activity_gurudwara_detail = 2130903043;
        public static final int activity_gurudwara_list = 2130903044;
        public static final int activity_list_row = 2130903045;
        public static final int activity_login = 2130903046;
        public static final int activity_main = 2130903047;
        public static final int activity_management = 2130903048;
        public static final int activity_meditation = 2130903049;
        public static final int activity_menu_with_custom_action_button = 2130903050;
        public static final int activity_mgmt_grid_item = 2130903051;
        public static final int activity_pdf = 2130903052;
        public static final int activity_pdf_detail = 2130903053;
        public static final int activity_pdf_list = 2130903054;
        public static final int activity_pdf_row = 2130903055;
        public static final int activity_pdf_webview = 2130903056;
        public static final int activity_radio_stream = 2130903057;
        public static final int activity_send = 2130903058;
        public static final int activity_worship = 2130903059;
        public static final int commom_title_bar = 2130903060;
        public static final int common_title_layout = 2130903061;
        public static final int dialog_pagenumber = 2130903062;
        public static final int fragment_menu_with_custom_action_button = 2130903063;
        public static final int mgmt_grid_cell = 2130903064;
        public static final int pdf_file_password = 2130903065;
    }

    public static final class menu {
        public static final int main = 2131427328;
    }

    public static final class raw {
        public static final int waheguru_main = 2131034112;
        public static final int waheguru_sound = 2131034113;
    }

    public static final class string {
        public static final int accept = 2131099649;
        public static final int action_settings = 2131099650;
        public static final int app_name = 2131099651;
        public static final int auth_google_play_services_client_facebook_display_name = 2131099652;
        public static final int auth_google_play_services_client_google_display_name = 2131099653;
        public static final int banner_ad_unit_id = 2131099654;
        public static final int common_google_play_services_unknown_issue = 2131099648;
        public static final int create_calendar_message = 2131099655;
        public static final int create_calendar_title = 2131099656;
        public static final int decline = 2131099657;
        public static final int hello_world = 2131099658;
        public static final int store_picture_message = 2131099659;
        public static final int store_picture_title = 2131099660;
    }

    public static final class style {
        public static final int Theme_IAPTheme = 2131361792;
    }

    public static final class styleable {
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] AdsAttrs = {R.attr.adSize, R.attr.adSizes, R.attr.adUnitId};
        public static final int[] LoadingImageView = {R.attr.imageAspectRatioAdjust, R.attr.imageAspectRatio, R.attr.circleCrop};
    }
}

package it.blueline;

/** Wrapper class for compile-time constants. */
public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int enter_from_left = 2130771996;

    public static final int enter_from_right = 2130771997;

    public static final int exit_to_left = 2130771998;

    public static final int exit_to_right = 2130771999;
  }

  public static final class color {
    private color() {}

    public static final int activeGreen = 2131034139;

    public static final int activePurple = 2131034140;

    public static final int activePurpleDarker = 2131034141;

    public static final int blue = 2131034148;

    public static final int blur = 2131034149;

    public static final int colorAccent = 2131034162;

    public static final int colorPrimary = 2131034163;

    public static final int colorPrimaryDark = 2131034164;

    public static final int lightGrey = 2131034224;

    public static final int lightGreyDarker = 2131034225;

    public static final int light_blue_transparent = 2131034226;

    public static final int line = 2131034227;

    public static final int mainColorTransparent = 2131034555;

    public static final int mainTextColor = 2131034556;

    public static final int message_color = 2131034661;

    public static final int pressedGreen = 2131034720;

    public static final int pressedPurple = 2131034721;

    public static final int red = 2131034730;

    public static final int tabBackground = 2131034743;

    public static final int tabTextSelected = 2131034744;

    public static final int transparent = 2131034747;

    public static final int unread_message_color = 2131034748;

    public static final int white = 2131034749;

    public static final int white_darker = 2131034750;

    public static final int white_transparent = 2131034751;
  }

  public static final class drawable {
    private drawable() {}

    public static final int app_icon = 2131165298;

    public static final int app_round_icon = 2131165299;

    public static final int arrow_to_left = 2131165300;

    public static final int arrow_to_right = 2131165301;

    public static final int arrow_to_right_big = 2131165302;

    public static final int back_icon = 2131165305;

    public static final int background_not_active = 2131165306;

    public static final int background_not_pressed = 2131165307;

    public static final int background_pressed = 2131165308;

    public static final int background_with_borders = 2131165309;

    public static final int bludelego_logo = 2131165310;

    public static final int calendar = 2131165319;

    public static final int checkout = 2131165320;

    public static final int cliente = 2131165321;

    public static final int clock_active = 2131165322;

    public static final int clock_inactive = 2131165323;

    public static final int clock_light = 2131165324;

    public static final int cud = 2131165344;

    public static final int direzione = 2131165350;

    public static final int enter = 2131165351;

    public static final int enter_dark = 2131165352;

    public static final int enter_not_pressed = 2131165353;

    public static final int enter_pressed = 2131165354;

    public static final int exit_dark = 2131165355;

    public static final int exit_not_pressed = 2131165356;

    public static final int exit_pressed = 2131165357;

    public static final int fail = 2131165358;

    public static final int failure_image = 2131165359;

    public static final int gradient_bg = 2131165362;

    public static final int home = 2131165363;

    public static final int home_logo = 2131165364;

    public static final int ic_add_black_24dp = 2131165365;

    public static final int ic_launcher_background = 2131165369;

    public static final int ic_launcher_foreground = 2131165370;

    public static final int icn_email_default = 2131165378;

    public static final int icn_home_default = 2131165379;

    public static final int icn_news_default = 2131165380;

    public static final int icn_user_default = 2131165381;

    public static final int illness = 2131165382;

    public static final int in_progress = 2131165383;

    public static final int key = 2131165384;

    public static final int login_background = 2131165385;

    public static final int logo = 2131165386;

    public static final int notification_counter_background = 2131165450;

    public static final int notification_icon = 2131165451;

    public static final int ok = 2131165457;

    public static final int other_docs = 2131165458;

    public static final int phone = 2131165459;

    public static final int phone_green = 2131165460;

    public static final int pin = 2131165461;

    public static final int plus = 2131165462;

    public static final int purple_button_pressed = 2131165464;

    public static final int read_img = 2131165465;

    public static final int refund = 2131165466;

    public static final int round_bottom_corners_white = 2131165467;

    public static final int round_left_corners_purple = 2131165468;

    public static final int round_left_corners_selector = 2131165469;

    public static final int round_left_corners_white = 2131165470;

    public static final int round_message_background = 2131165471;

    public static final int round_right_corners_purple = 2131165472;

    public static final int round_right_corners_selector = 2131165473;

    public static final int round_right_corners_white = 2131165474;

    public static final int round_unread_message_background = 2131165475;

    public static final int round_upper_corners_green = 2131165476;

    public static final int selector_background = 2131165477;

    public static final int selector_background_switch = 2131165478;

    public static final int selector_clock = 2131165479;

    public static final int selector_enter = 2131165480;

    public static final int selector_exit = 2131165481;

    public static final int selector_message_background = 2131165482;

    public static final int selector_message_image = 2131165483;

    public static final int selector_purple_button = 2131165484;

    public static final int selector_tab = 2131165485;

    public static final int selector_text = 2131165486;

    public static final int selector_text_white_purple = 2131165487;

    public static final int selector_time_text = 2131165488;

    public static final int start_screen_background = 2131165489;

    public static final int status_image_1 = 2131165490;

    public static final int status_image_2 = 2131165491;

    public static final int status_image_3 = 2131165492;

    public static final int status_image_4 = 2131165493;

    public static final int status_image_5 = 2131165494;

    public static final int success_image = 2131165495;

    public static final int switch_off_background = 2131165496;

    public static final int switch_on_background = 2131165497;

    public static final int switch_thumb = 2131165498;

    public static final int triple_dots = 2131165502;

    public static final int unread_img = 2131165503;

    public static final int vacation = 2131165504;
  }

  public static final class font {
    private font() {}

    public static final int karla_bold = 2131230720;

    public static final int karla_regular = 2131230721;

    public static final int warnock_pro_bold_disp = 2131230722;

    public static final int warnock_pro_semibold_subh = 2131230723;
  }

  public static final class id {
    private id() {}

    public static final int accept_view = 2131296271;

    public static final int action_description = 2131296314;

    public static final int address = 2131296326;

    public static final int agency = 2131296329;

    public static final int alexandru = 2131296331;

    public static final int alexei = 2131296332;

    public static final int ana = 2131296336;

    public static final int app_version = 2131296340;

    public static final int apply_button = 2131296341;

    public static final int back_image = 2131296349;

    public static final int back_to_email = 2131296350;

    public static final int back_to_login = 2131296351;

    public static final int bottom_navigation = 2131296358;

    public static final int break_content_layout = 2131296360;

    public static final int break_layout = 2131296361;

    public static final int change_password_layout = 2131296371;

    public static final int content_container = 2131296386;

    public static final int credits_layout = 2131296392;

    public static final int date = 2131296397;

    public static final int date_layout = 2131296398;

    public static final int day = 2131296400;

    public static final int day_container = 2131296401;

    public static final int decline_view = 2131296404;

    public static final int department = 2131296408;

    public static final int description = 2131296409;

    public static final int dorin = 2131296422;

    public static final int dots_image = 2131296423;

    public static final int email_input = 2131296436;

    public static final int email_to_result = 2131296437;

    public static final int end_date = 2131296441;

    public static final int end_date_layout = 2131296442;

    public static final int end_time = 2131296443;

    public static final int end_time_layout = 2131296444;

    public static final int enter_layout = 2131296447;

    public static final int exit_layout = 2131296449;

    public static final int fab = 2131296452;

    public static final int fabio = 2131296453;

    public static final int first_access_text = 2131296459;

    public static final int first_period = 2131296460;

    public static final int first_period_layout = 2131296461;

    public static final int first_phone = 2131296462;

    public static final int fourth_period = 2131296472;

    public static final int fourth_period_layout = 2131296473;

    public static final int head_office = 2131296484;

    public static final int header_layout = 2131296485;

    public static final int header_subtitle = 2131296486;

    public static final int header_title = 2131296487;

    public static final int home_to_illness = 2131296491;

    public static final int home_to_shifts = 2131296492;

    public static final int home_to_vacation = 2131296493;

    public static final int horizontal_line = 2131296495;

    public static final int illness_container = 2131296503;

    public static final int illness_layout = 2131296504;

    public static final int illness_number = 2131296505;

    public static final int image_view = 2131296507;

    public static final int ion = 2131296512;

    public static final int iurii = 2131296515;

    public static final int landing_navigation = 2131296519;

    public static final int language_layout = 2131296520;

    public static final int list_to_details = 2131296530;

    public static final int login_button = 2131296532;

    public static final int login_input = 2131296533;

    public static final int login_to_email = 2131296534;

    public static final int login_to_result = 2131296535;

    public static final int logo_image = 2131296536;

    public static final int logout_layout = 2131296537;

    public static final int main_navigation = 2131296539;

    public static final int marin = 2131296540;

    public static final int message = 2131296562;

    public static final int message_container = 2131296563;

    public static final int nav_credits = 2131296598;

    public static final int nav_email = 2131296599;

    public static final int nav_home = 2131296600;

    public static final int nav_illness = 2131296602;

    public static final int nav_login = 2131296603;

    public static final int nav_message_details = 2131296604;

    public static final int nav_message_list = 2131296605;

    public static final int nav_notifications = 2131296606;

    public static final int nav_result = 2131296607;

    public static final int nav_settings = 2131296608;

    public static final int nav_shifts = 2131296609;

    public static final int nav_start = 2131296610;

    public static final int nav_vacation = 2131296611;

    public static final int nikita = 2131296620;

    public static final int note_input = 2131296624;

    public static final int notifications_container = 2131296628;

    public static final int notifications_layout = 2131296629;

    public static final int page_description = 2131296635;

    public static final int password_input = 2131296641;

    public static final int password_layout = 2131296642;

    public static final int progress_bar = 2131296655;

    public static final int radu = 2131296659;

    public static final int remember_me_checkbox = 2131296663;

    public static final int remember_restore_layout = 2131296664;

    public static final int repeat_password_input = 2131296665;

    public static final int restore_password = 2131296666;

    public static final int result_layout = 2131296667;

    public static final int return_button = 2131296668;

    public static final int second_period = 2131296697;

    public static final int second_period_layout = 2131296698;

    public static final int second_phone = 2131296699;

    public static final int see_contacts_button = 2131296700;

    public static final int settings_to_credits = 2131296706;

    public static final int settings_to_notifications = 2131296707;

    public static final int show_more_button = 2131296712;

    public static final int start_date = 2131296738;

    public static final int start_date_layout = 2131296739;

    public static final int start_text = 2131296740;

    public static final int start_time = 2131296741;

    public static final int start_time_layout = 2131296742;

    public static final int start_to_login = 2131296743;

    public static final int state = 2131296744;

    public static final int state_image = 2131296745;

    public static final int status_image = 2131296748;

    public static final int switch_layout = 2131296754;

    public static final int switch_widget = 2131296755;

    public static final int third_period = 2131296786;

    public static final int third_period_layout = 2131296787;

    public static final int time = 2131296788;

    public static final int time_layout = 2131296789;

    public static final int time_text = 2131296790;

    public static final int title = 2131296791;

    public static final int title_layout = 2131296793;

    public static final int to_home = 2131296795;

    public static final int to_message_list_from_left = 2131296796;

    public static final int to_message_list_from_right = 2131296797;

    public static final int to_settings_from_left = 2131296798;

    public static final int to_settings_from_right = 2131296799;

    public static final int user_name = 2131296817;

    public static final int vacation_container = 2131296818;

    public static final int vacation_content_layout = 2131296819;

    public static final int vacation_layout = 2131296820;

    public static final int vacation_number = 2131296821;

    public static final int vadim = 2131296822;

    public static final int vertical_line = 2131296823;

    public static final int welcome_text = 2131296831;

    public static final int work_periods_container = 2131296836;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_landing = 2131492892;

    public static final int activity_main = 2131492893;

    public static final int break_layout = 2131492894;

    public static final int dialog_change_password = 2131492911;

    public static final int dialog_check_in = 2131492912;

    public static final int dialog_check_out = 2131492913;

    public static final int dialog_gps_alert = 2131492914;

    public static final int dialog_new_illness = 2131492915;

    public static final int dialog_new_vacation = 2131492916;

    public static final int dialog_notification = 2131492917;

    public static final int fragment_credits = 2131492919;

    public static final int fragment_email = 2131492920;

    public static final int fragment_home = 2131492921;

    public static final int fragment_illness = 2131492922;

    public static final int fragment_login = 2131492923;

    public static final int fragment_message_details = 2131492924;

    public static final int fragment_message_list = 2131492925;

    public static final int fragment_notifications = 2131492926;

    public static final int fragment_result = 2131492927;

    public static final int fragment_settings = 2131492928;

    public static final int fragment_shifts = 2131492929;

    public static final int fragment_start = 2131492930;

    public static final int fragment_vacation = 2131492931;

    public static final int item_break = 2131492933;

    public static final int item_day_periods = 2131492934;

    public static final int item_illness = 2131492935;

    public static final int item_message = 2131492936;

    public static final int item_notification = 2131492937;

    public static final int item_vacation = 2131492938;

    public static final int item_work_period = 2131492939;

    public static final int progress_bar_layout = 2131493010;

    public static final int vacation_layout = 2131493015;
  }

  public static final class menu {
    private menu() {}

    public static final int bottom_menu = 2131623936;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 2131689472;
  }

  public static final class navigation {
    private navigation() {}

    public static final int landing_navigation = 2131755008;

    public static final int main_navigation = 2131755009;
  }

  public static final class string {
    private string() {}

    public static final int activate = 2131951643;

    public static final int already_entered = 2131951644;

    public static final int already_exited = 2131951645;

    public static final int already_first_logged = 2131951646;

    public static final int app_name = 2131951648;

    public static final int app_token = 2131951649;

    public static final int attention = 2131951651;

    public static final int begin = 2131951652;

    public static final int begin_date = 2131951653;

    public static final int begin_hours = 2131951654;

    public static final int cancel = 2131951661;

    public static final int cant_obtain_location = 2131951662;

    public static final int certificate_requested = 2131951663;

    public static final int change = 2131951664;

    public static final int change_password = 2131951665;

    public static final int channel_description = 2131951666;

    public static final int channel_name = 2131951667;

    public static final int credits = 2131951691;

    public static final int cud = 2131951692;

    public static final int date = 2131951693;

    public static final int date_display_pattern = 2131951694;

    public static final int date_display_pattern_string = 2131951695;

    public static final int date_is_not_selected = 2131951696;

    public static final int date_server_pattern = 2131951697;

    public static final int default_web_client_id = 2131951698;

    public static final int email = 2131951699;

    public static final int end_date = 2131951700;

    public static final int end_date_before_begin_error = 2131951701;

    public static final int end_hours = 2131951702;

    public static final int end_hours_before_begin_error = 2131951703;

    public static final int enter = 2131951704;

    public static final int enter_text = 2131951705;

    public static final int error_date = 2131951707;

    public static final int error_time = 2131951709;

    public static final int exit = 2131951710;

    public static final int exit_text = 2131951711;

    public static final int firebase_database_url = 2131951717;

    public static final int first_access = 2131951718;

    public static final int first_access_description = 2131951719;

    public static final int first_login = 2131951720;

    public static final int first_login_success_message = 2131951721;

    public static final int from1 = 2131951722;

    public static final int from2 = 2131951723;

    public static final int gcm_defaultSenderId = 2131951724;

    public static final int go_to_login = 2131951725;

    public static final int google_api_key = 2131951726;

    public static final int google_app_id = 2131951727;

    public static final int google_crash_reporting_api_key = 2131951728;

    public static final int google_storage_bucket = 2131951729;

    public static final int gps_alert_message = 2131951730;

    public static final int greetings = 2131951731;

    public static final int home = 2131951733;

    public static final int hours_out_of_range = 2131951734;

    public static final int illness = 2131951736;

    public static final int language = 2131951738;

    public static final int load_previous = 2131951739;

    public static final int login = 2131951740;

    public static final int logout = 2131951741;

    public static final int messages = 2131951773;

    public static final int network_error = 2131951832;

    public static final int new_illness = 2131951833;

    public static final int new_notification = 2131951834;

    public static final int new_password = 2131951835;

    public static final int new_refund = 2131951836;

    public static final int new_request = 2131951837;

    public static final int no_data_message = 2131951838;

    public static final int not_allowed = 2131951839;

    public static final int not_allowed_email = 2131951840;

    public static final int note = 2131951842;

    public static final int notification_title_pattern = 2131951843;

    public static final int notifications = 2131951844;

    public static final int ops = 2131951845;

    public static final int other = 2131951846;

    public static final int password_hint_text = 2131951847;

    public static final int password_missmatch = 2131951848;

    public static final int period_pattern = 2131951854;

    public static final int permission = 2131951855;

    public static final int permission_error = 2131951856;

    public static final int photo_not_picked = 2131951857;

    public static final int previous_work_shifts = 2131951859;

    public static final int project_id = 2131951860;

    public static final int remember_me_text = 2131951861;

    public static final int repeat_password = 2131951862;

    public static final int request = 2131951863;

    public static final int restore_password = 2131951864;

    public static final int restore_password_description = 2131951865;

    public static final int restore_password_success_message = 2131951866;

    public static final int restore_password_text = 2131951867;

    public static final int return_to_current_week = 2131951868;

    public static final int salary = 2131951869;

    public static final int see_contacts = 2131951871;

    public static final int send = 2131951872;

    public static final int send_password = 2131951873;

    public static final int send_username_password = 2131951874;

    public static final int settings = 2131951875;

    public static final int shift_not_set = 2131951876;

    public static final int shift_title = 2131951877;

    public static final int show_more = 2131951878;

    public static final int show_ten_more = 2131951879;

    public static final int success = 2131951881;

    public static final int time = 2131951883;

    public static final int time_pattern = 2131951884;

    public static final int too_many_requests = 2131951885;

    public static final int tooday_is = 2131951886;

    public static final int try_again = 2131951887;

    public static final int turni = 2131951888;

    public static final int unexpected_error = 2131951889;

    public static final int until1 = 2131951890;

    public static final int until2 = 2131951891;

    public static final int user_name = 2131951892;

    public static final int user_shift_is = 2131951893;

    public static final int username_hint_text = 2131951894;

    public static final int vacation_permission = 2131951897;

    public static final int vacation_short = 2131951898;

    public static final int version = 2131951899;

    public static final int welcome = 2131951900;

    public static final int welcome_continue = 2131951901;

    public static final int work_shifts = 2131951902;

    public static final int work_time = 2131951903;

    public static final int wrong_app_token = 2131951904;

    public static final int wrong_credentials = 2131951905;

    public static final int wrong_email = 2131951906;

    public static final int wrong_user_token = 2131951907;

    public static final int your_profile = 2131951908;
  }

  public static final class style {
    private style() {}

    public static final int AppTheme = 2132017159;

    public static final int DarkProgressBar = 2132017427;

    public static final int EditTextDarkCursor = 2132017428;

    public static final int EditTextWhiteCursor = 2132017429;

    public static final int GreenButton = 2132017430;

    public static final int LightBlueFloatingActionButton = 2132017431;

    public static final int MyMainTabText = 2132017451;

    public static final int PurpleButton = 2132017497;

    public static final int TabStyle = 2132017560;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 2132148224;

    public static final int data_extraction_rules = 2132148225;

    public static final int network_security_config = 2132148226;

    public static final int provider_paths = 2132148227;
  }
}

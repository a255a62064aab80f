package vn.garnovo;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static int allowinsecures = 0x7f030000;

    public static int bypass_private_ip_address = 0x7f030001;

    public static int flows = 0x7f030002;

    public static int header_type_kcp_and_quic = 0x7f030003;

    public static int header_type_tcp = 0x7f030004;

    public static int mode_type_grpc = 0x7f030005;

    public static int networks = 0x7f030006;

    public static int securitys = 0x7f030007;

    public static int ss_securitys = 0x7f030008;

    public static int streamsecurity_alpn = 0x7f030009;

    public static int streamsecurity_utls = 0x7f03000a;

    public static int streamsecuritys = 0x7f03000b;

    public static int streamsecurityxs = 0x7f03000c;

    public static int xhttp_mode = 0x7f03000d;
  }

  public static final class color {
    private color() {}

    public static int colorAccent = 0x7f060033;

    public static int colorPing = 0x7f060034;

    public static int colorPingRed = 0x7f060035;

    public static int colorPrimary = 0x7f060036;

    public static int color_fab_active = 0x7f060037;

    public static int color_fab_inactive = 0x7f060038;

    public static int color_secondary = 0x7f060039;
  }

  public static final class dimen {
    private dimen() {}

    public static int activity_horizontal_margin = 0x7f070051;

    public static int bypass_list_header_height = 0x7f070055;

    public static int cardview_margin = 0x7f070059;

    public static int edit_height = 0x7f070095;

    public static int layout_margin_spacing = 0x7f0700a3;

    public static int layout_margin_top_height = 0x7f0700a4;

    public static int padding = 0x7f070323;

    public static int padding_end = 0x7f070324;

    public static int padding_start = 0x7f070325;

    public static int server_height = 0x7f07032d;
  }

  public static final class drawable {
    private drawable() {}

    public static int btn_rounded = 0x7f080084;

    public static int ic_action_done = 0x7f0800a1;

    public static int ic_add = 0x7f0800a2;

    public static int ic_app = 0x7f0800a3;

    public static int ic_crown = 0x7f0800ae;

    public static int ic_delete_24dp = 0x7f0800af;

    public static int ic_description_24dp = 0x7f0800b0;

    public static int ic_image_24dp = 0x7f0800b1;

    public static int ic_info = 0x7f0800b2;

    public static int ic_launcher_foreground = 0x7f0800b4;

    public static int ic_ping = 0x7f0800bc;

    public static int ic_qu_scan_24dp = 0x7f0800bd;

    public static int ic_qu_switch_24dp = 0x7f0800be;

    public static int ic_reload = 0x7f0800bf;

    public static int ic_rotate_blue = 0x7f0800c0;

    public static int ic_rounded_corner_active = 0x7f0800c1;

    public static int ic_rounded_corner_inactive = 0x7f0800c2;

    public static int ic_scan_24dp = 0x7f0800c3;

    public static int ic_select_all_24dp = 0x7f0800c5;

    public static int ripple_effect_circle = 0x7f080116;

    public static int ripple_effect_rect = 0x7f080117;

    public static int telegram = 0x7f080118;

    public static int zalo = 0x7f08011c;
  }

  public static final class id {
    private id() {}

    public static int about = 0x7f09000e;

    public static int adView = 0x7f090049;

    public static int btRandServer = 0x7f090070;

    public static int btnConnect = 0x7f090071;

    public static int btnTelegram = 0x7f090072;

    public static int btnZalo = 0x7f090073;

    public static int card_view = 0x7f090079;

    public static int check_box = 0x7f090083;

    public static int container_bypass_apps = 0x7f090096;

    public static int container_per_app_proxy = 0x7f090097;

    public static int del_config = 0x7f0900aa;

    public static int del_duplicate_config = 0x7f0900ab;

    public static int del_invalid_config = 0x7f0900ac;

    public static int editor = 0x7f0900cc;

    public static int et_address = 0x7f0900d5;

    public static int et_extra = 0x7f0900d6;

    public static int et_id = 0x7f0900d7;

    public static int et_local_address = 0x7f0900d8;

    public static int et_local_mtu = 0x7f0900d9;

    public static int et_obfs_password = 0x7f0900da;

    public static int et_path = 0x7f0900db;

    public static int et_pinsha256 = 0x7f0900dc;

    public static int et_port = 0x7f0900dd;

    public static int et_port_hop = 0x7f0900de;

    public static int et_port_hop_interval = 0x7f0900df;

    public static int et_preshared_key = 0x7f0900e0;

    public static int et_public_key = 0x7f0900e1;

    public static int et_remarks = 0x7f0900e2;

    public static int et_request_host = 0x7f0900e3;

    public static int et_reserved1 = 0x7f0900e4;

    public static int et_security = 0x7f0900e5;

    public static int et_short_id = 0x7f0900e6;

    public static int et_sni = 0x7f0900e7;

    public static int et_spider_x = 0x7f0900e8;

    public static int et_url = 0x7f0900e9;

    public static int export_all = 0x7f0900ed;

    public static int export_proxy_app = 0x7f0900ee;

    public static int fragment_settings = 0x7f090103;

    public static int header_view = 0x7f09010f;

    public static int icon = 0x7f090117;

    public static int image_switch = 0x7f09011f;

    public static int import_clipboard = 0x7f090121;

    public static int import_proxy_app = 0x7f090122;

    public static int import_qrcode = 0x7f090123;

    public static int info_container = 0x7f090127;

    public static int item_bg = 0x7f09012c;

    public static int lay_allow_insecure = 0x7f090131;

    public static int lay_public_key = 0x7f090132;

    public static int lay_short_id = 0x7f090133;

    public static int lay_sni = 0x7f090134;

    public static int lay_spider_x = 0x7f090135;

    public static int lay_stream_alpn = 0x7f090136;

    public static int lay_stream_fingerprint = 0x7f090137;

    public static int lay_stream_security = 0x7f090138;

    public static int layoutSNI = 0x7f09013a;

    public static int layout_background = 0x7f09013b;

    public static int layout_edit = 0x7f09013c;

    public static int layout_extra = 0x7f09013d;

    public static int layout_indicator = 0x7f09013e;

    public static int layout_share = 0x7f09013f;

    public static int layout_switch = 0x7f090140;

    public static int listview = 0x7f09014e;

    public static int main = 0x7f090152;

    public static int name = 0x7f09018f;

    public static int package_name = 0x7f0901bc;

    public static int pb_waiting = 0x7f0901c6;

    public static int ping_all = 0x7f0901cb;

    public static int real_ping_all = 0x7f0901d9;

    public static int recycler_view = 0x7f0901da;

    public static int save_config = 0x7f0901e7;

    public static int scan_code = 0x7f0901ec;

    public static int search_view = 0x7f0901fc;

    public static int select_all = 0x7f090200;

    public static int select_photo = 0x7f090202;

    public static int select_proxy_app = 0x7f090203;

    public static int sp_allow_insecure = 0x7f090215;

    public static int sp_flow = 0x7f090216;

    public static int sp_header_type = 0x7f090217;

    public static int sp_header_type_title = 0x7f090218;

    public static int sp_network = 0x7f090219;

    public static int sp_security = 0x7f09021a;

    public static int sp_stream_alpn = 0x7f09021b;

    public static int sp_stream_fingerprint = 0x7f09021c;

    public static int sp_stream_security = 0x7f09021d;

    public static int splash_activity_image = 0x7f090224;

    public static int switch_bypass_apps = 0x7f09023c;

    public static int switch_per_app_proxy = 0x7f09023d;

    public static int switch_start_service = 0x7f09023e;

    public static int tvDownloadSpeed = 0x7f090272;

    public static int tvDuration = 0x7f090273;

    public static int tvJoinCommunity = 0x7f090274;

    public static int tvMain = 0x7f090275;

    public static int tvSNI = 0x7f090276;

    public static int tvSelectServer = 0x7f090277;

    public static int tvState = 0x7f090278;

    public static int tvTotalDownload = 0x7f090279;

    public static int tvTotalUpload = 0x7f09027a;

    public static int tvUploadSpeed = 0x7f09027b;

    public static int tvVersion = 0x7f09027c;

    public static int tvWifiProxy = 0x7f09027d;

    public static int tv_name = 0x7f09027e;

    public static int tv_path = 0x7f09027f;

    public static int tv_request_host = 0x7f090280;

    public static int tv_test_result = 0x7f090281;

    public static int update_servers = 0x7f090286;

    public static int upgrade = 0x7f090287;
  }

  public static final class layout {
    private layout() {}

    public static int activity_about = 0x7f0c001c;

    public static int activity_bypass_list = 0x7f0c001d;

    public static int activity_logcat = 0x7f0c001e;

    public static int activity_main = 0x7f0c001f;

    public static int activity_none = 0x7f0c0020;

    public static int activity_server_custom_config = 0x7f0c0021;

    public static int activity_server_hysteria2 = 0x7f0c0022;

    public static int activity_server_list = 0x7f0c0023;

    public static int activity_server_shadowsocks = 0x7f0c0024;

    public static int activity_server_socks = 0x7f0c0025;

    public static int activity_server_trojan = 0x7f0c0026;

    public static int activity_server_vless = 0x7f0c0027;

    public static int activity_server_vmess = 0x7f0c0028;

    public static int activity_server_wireguard = 0x7f0c0029;

    public static int activity_settings = 0x7f0c002a;

    public static int activity_splash = 0x7f0c002b;

    public static int activity_tasker = 0x7f0c002c;

    public static int activity_user_asset_url = 0x7f0c002d;

    public static int item_recycler_bypass_list = 0x7f0c0045;

    public static int item_recycler_footer = 0x7f0c0046;

    public static int item_recycler_main = 0x7f0c0047;

    public static int layout_address_port = 0x7f0c0048;

    public static int layout_tls = 0x7f0c0049;

    public static int layout_tls_hysteria2 = 0x7f0c004a;

    public static int layout_transport = 0x7f0c004b;

    public static int preference_with_help_link = 0x7f0c00a5;

    public static int widget_switch = 0x7f0c00ac;
  }

  public static final class menu {
    private menu() {}

    public static int action_server = 0x7f0e0000;

    public static int menu_bypass_list = 0x7f0e0001;

    public static int menu_home = 0x7f0e0002;

    public static int menu_main = 0x7f0e0003;

    public static int menu_scanner = 0x7f0e0004;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0f0000;
  }

  public static final class raw {
    private raw() {}

    public static int third_party_license_metadata = 0x7f110003;

    public static int third_party_licenses = 0x7f110004;
  }

  public static final class string {
    private string() {}

    public static int about_me_content = 0x7f12001b;

    public static int ad_app_open_id = 0x7f12001c;

    public static int ad_interstitial_id = 0x7f12001d;

    public static int ad_reward_id = 0x7f12001e;

    public static int ad_unit_id = 0x7f12001f;

    public static int app_id = 0x7f120021;

    public static int app_name = 0x7f120022;

    public static int app_tile_first_use = 0x7f120023;

    public static int app_tile_name = 0x7f120024;

    public static int app_widget_name = 0x7f120025;

    public static int connect = 0x7f12004a;

    public static int connected = 0x7f12004b;

    public static int connection_test_available = 0x7f12004c;

    public static int connection_test_error = 0x7f12004d;

    public static int connection_test_error_status_code = 0x7f12004e;

    public static int connection_test_testing = 0x7f12004f;

    public static int del_config_comfirm = 0x7f120052;

    public static int del_invalid_config_comfirm = 0x7f120053;

    public static int disconnect = 0x7f120054;

    public static int edit_sni = 0x7f120055;

    public static int gcm_defaultSenderId = 0x7f12005f;

    public static int google_api_key = 0x7f120060;

    public static int google_app_id = 0x7f120061;

    public static int google_crash_reporting_api_key = 0x7f120062;

    public static int google_storage_bucket = 0x7f120063;

    public static int import_subscription_failure = 0x7f120066;

    public static int import_subscription_success = 0x7f120067;

    public static int initializing_data = 0x7f120068;

    public static int initializing_data_failed = 0x7f120069;

    public static int join_community = 0x7f12006b;

    public static int menu_item_add_asset = 0x7f120095;

    public static int menu_item_add_config = 0x7f120096;

    public static int menu_item_del_config = 0x7f120097;

    public static int menu_item_export_proxy_app = 0x7f120098;

    public static int menu_item_import_config_clipboard = 0x7f120099;

    public static int menu_item_import_config_qrcode = 0x7f12009a;

    public static int menu_item_import_proxy_app = 0x7f12009b;

    public static int menu_item_save_config = 0x7f12009c;

    public static int menu_item_search = 0x7f12009d;

    public static int menu_item_select_all = 0x7f12009e;

    public static int menu_item_select_proxy_app = 0x7f12009f;

    public static int msg_downloading_content = 0x7f1200a0;

    public static int msg_remark_is_duplicate = 0x7f1200a1;

    public static int not_connect = 0x7f1200e4;

    public static int notification_action_stop_v2ray = 0x7f1200e6;

    public static int project_id = 0x7f1200fa;

    public static int save = 0x7f120104;

    public static int select_server = 0x7f120109;

    public static int server_lab_address = 0x7f12010a;

    public static int server_lab_address3 = 0x7f12010b;

    public static int server_lab_allow_insecure = 0x7f12010c;

    public static int server_lab_content = 0x7f12010d;

    public static int server_lab_encryption = 0x7f12010e;

    public static int server_lab_flow = 0x7f12010f;

    public static int server_lab_head_type = 0x7f120110;

    public static int server_lab_id = 0x7f120111;

    public static int server_lab_id3 = 0x7f120112;

    public static int server_lab_id4 = 0x7f120113;

    public static int server_lab_local_address = 0x7f120114;

    public static int server_lab_local_mtu = 0x7f120115;

    public static int server_lab_mode_type = 0x7f120116;

    public static int server_lab_more_function = 0x7f120117;

    public static int server_lab_need_inbound = 0x7f120118;

    public static int server_lab_network = 0x7f120119;

    public static int server_lab_path = 0x7f12011a;

    public static int server_lab_path_grpc = 0x7f12011b;

    public static int server_lab_path_h2 = 0x7f12011c;

    public static int server_lab_path_httpupgrade = 0x7f12011d;

    public static int server_lab_path_kcp = 0x7f12011e;

    public static int server_lab_path_ws = 0x7f12011f;

    public static int server_lab_path_xhttp = 0x7f120120;

    public static int server_lab_port = 0x7f120121;

    public static int server_lab_port3 = 0x7f120122;

    public static int server_lab_port_hop = 0x7f120123;

    public static int server_lab_port_hop_interval = 0x7f120124;

    public static int server_lab_preshared_key = 0x7f120125;

    public static int server_lab_public_key = 0x7f120126;

    public static int server_lab_remarks = 0x7f120127;

    public static int server_lab_request_host = 0x7f120128;

    public static int server_lab_request_host_grpc = 0x7f120129;

    public static int server_lab_request_host_h2 = 0x7f12012a;

    public static int server_lab_request_host_http = 0x7f12012b;

    public static int server_lab_request_host_httpupgrade = 0x7f12012c;

    public static int server_lab_request_host_ws = 0x7f12012d;

    public static int server_lab_request_host_xhttp = 0x7f12012e;

    public static int server_lab_reserved = 0x7f12012f;

    public static int server_lab_secret_key = 0x7f120130;

    public static int server_lab_security = 0x7f120131;

    public static int server_lab_security3 = 0x7f120132;

    public static int server_lab_security4 = 0x7f120133;

    public static int server_lab_short_id = 0x7f120134;

    public static int server_lab_sni = 0x7f120135;

    public static int server_lab_spider_x = 0x7f120136;

    public static int server_lab_stream_alpn = 0x7f120137;

    public static int server_lab_stream_fingerprint = 0x7f120138;

    public static int server_lab_stream_pinsha256 = 0x7f120139;

    public static int server_lab_stream_security = 0x7f12013a;

    public static int server_lab_xhttp_extra = 0x7f12013b;

    public static int server_lab_xhttp_mode = 0x7f12013c;

    public static int server_obfs_password = 0x7f12013d;

    public static int servers = 0x7f12013e;

    public static int speed = 0x7f120141;

    public static int sub_setting_remarks = 0x7f120143;

    public static int summary_pref_per_app_proxy = 0x7f120145;

    public static int summary_pref_promotion = 0x7f120146;

    public static int summary_pref_proxy_sharing_enabled = 0x7f120147;

    public static int switch_bypass_apps_mode = 0x7f120148;

    public static int tasker_start_service = 0x7f120149;

    public static int telegram = 0x7f12014a;

    public static int title_about = 0x7f12014b;

    public static int title_del_duplicate_config = 0x7f12014c;

    public static int title_del_duplicate_config_count = 0x7f12014d;

    public static int title_del_invalid_config = 0x7f12014e;

    public static int title_export_all = 0x7f12014f;

    public static int title_file_chooser = 0x7f120150;

    public static int title_mode_help = 0x7f120151;

    public static int title_ping_all_server = 0x7f120152;

    public static int title_pref_auto_update_subscription = 0x7f120153;

    public static int title_pref_per_app_proxy = 0x7f120154;

    public static int title_pref_proxy_sharing_enabled = 0x7f120155;

    public static int title_real_ping_all_server = 0x7f120156;

    public static int title_server = 0x7f120157;

    public static int title_service_restart = 0x7f120158;

    public static int title_settings = 0x7f120159;

    public static int title_update_servers = 0x7f12015a;

    public static int title_upgrade = 0x7f12015b;

    public static int title_url = 0x7f12015c;

    public static int title_user_asset_add_url = 0x7f12015d;

    public static int toast_action_not_allowed = 0x7f12015e;

    public static int toast_decoding_failed = 0x7f12015f;

    public static int toast_failure = 0x7f120160;

    public static int toast_incorrect_protocol = 0x7f120161;

    public static int toast_invalid_url = 0x7f120162;

    public static int toast_malformed_josn = 0x7f120163;

    public static int toast_none_data = 0x7f120164;

    public static int toast_none_data_clipboard = 0x7f120165;

    public static int toast_permission_denied = 0x7f120166;

    public static int toast_permission_denied_notification = 0x7f120167;

    public static int toast_require_file_manager = 0x7f120168;

    public static int toast_services_failure = 0x7f120169;

    public static int toast_services_start = 0x7f12016a;

    public static int toast_services_stop = 0x7f12016b;

    public static int toast_services_success = 0x7f12016c;

    public static int toast_success = 0x7f12016d;

    public static int toast_warning_pref_proxysharing_short = 0x7f12016e;

    public static int traffic = 0x7f12016f;

    public static int updating_servers = 0x7f120170;

    public static int upgrade_content = 0x7f120171;

    public static int version = 0x7f120174;

    public static int zalo = 0x7f120176;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 0x7f13000b;

    public static int AppThemeDayNight = 0x7f13000e;

    public static int AppTheme_NoActionBar = 0x7f13000c;

    public static int AppTheme_NoActionBar_Translucent = 0x7f13000d;

    public static int BrandedSwitch = 0x7f130124;

    public static int SplashTheme = 0x7f1301b9;
  }

  public static final class xml {
    private xml() {}

    public static int app_widget_provider = 0x7f150000;

    public static int cache_paths = 0x7f150001;

    public static int pref_settings = 0x7f150005;

    public static int shortcuts = 0x7f150006;
  }
}

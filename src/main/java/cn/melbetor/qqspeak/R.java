package cn.melbetor.qqspeak;

public final class R {

    public static final class array {
        public static final int UMageList = 2130968577;
        public static final int UMgenderList = 2130968578;
        public static final int spinnername = 2130968576;
    }

    public static final class attr {
    }

    public static final class color {
        public static final int title_bar_shadow_color = 2131034112;
    }

    public static final class dimen {
        public static final int padding_large = 2131099650;
        public static final int padding_medium = 2131099649;
        public static final int padding_small = 2131099648;
    }

    public static final class drawable {
        public static final int abc_btn_default_menu_light = 2130837548;
        public static final int background = 2130837504;
        public static final int bar_bg = 2130837505;
        public static final int bar_shadow = 2130837506;
        public static final int btn_normal = 2130837507;
        public static final int btn_pressed = 2130837508;
        public static final int btn_selector = 2130837509;
        public static final int home_btn_bg = 2130837510;
        public static final int ic_action_search = 2130837511;
        public static final int ic_launcher = 2130837512;
        public static final int login_bg = 2130837513;
        public static final int more = 2130837514;
        public static final int my_weibo = 2130837515;
        public static final int my_zone = 2130837516;
        public static final int tab_bg = 2130837517;
        public static final int tab_btn_bg = 2130837518;
        public static final int tab_selector_bg = 2130837519;
        public static final int tab_title_color = 2130837520;
        public static final int tabwidget_bg = 2130837521;
        public static final int tiptext_bg = 2130837522;
        public static final int tiptext_image = 2130837523;
        public static final int title_bg = 2130837524;
        public static final int umeng_fb_bar_bg = 2130837525;
        public static final int umeng_fb_blank_selector = 2130837526;
        public static final int umeng_fb_bottom_banner = 2130837527;
        public static final int umeng_fb_dev_bubble = 2130837528;
        public static final int umeng_fb_gradient_green = 2130837529;
        public static final int umeng_fb_gradient_orange = 2130837530;
        public static final int umeng_fb_gray_frame = 2130837531;
        public static final int umeng_fb_list_item = 2130837532;
        public static final int umeng_fb_list_item_pressed = 2130837533;
        public static final int umeng_fb_list_item_selector = 2130837534;
        public static final int umeng_fb_point_new = 2130837535;
        public static final int umeng_fb_point_normal = 2130837536;
        public static final int umeng_fb_see_list_normal = 2130837537;
        public static final int umeng_fb_see_list_pressed = 2130837538;
        public static final int umeng_fb_see_list_selector = 2130837539;
        public static final int umeng_fb_statusbar_icon = 2130837540;
        public static final int umeng_fb_submit_selector = 2130837541;
        public static final int umeng_fb_top_banner = 2130837542;
        public static final int umeng_fb_user_bubble = 2130837543;
        public static final int umeng_fb_write_normal = 2130837544;
        public static final int umeng_fb_write_pressed = 2130837545;
        public static final int umeng_fb_write_selector = 2130837546;
        public static final int xie = 2130837547;
    }

    public static final class id {
        public static final int bar = 2131296280;
        public static final int btn_send = 2131296273;
        public static final int dialog = 2131296256;
        public static final int et_content = 2131296271;
        public static final int image_verify = 2131296257;
        public static final int linearLayout3 = 2131296260;
        public static final int login_btn = 2131296263;
        public static final int main_radio = 2131296265;
        public static final int pwd = 2131296262;
        public static final int radio_button0 = 2131296266;
        public static final int radio_button1 = 2131296267;
        public static final int radio_button2 = 2131296268;
        public static final int radio_button3 = 2131296269;
        public static final int right_btn = 2131296279;
        public static final int spinner_client = 2131296272;
        public static final int text = 2131296274;
        public static final int text_verify = 2131296258;
        public static final int textView1 = 2131296278;
        public static final int tiptext = 2131296275;
        public static final int tiptext_image = 2131296276;
        public static final int tiptext_text = 2131296277;
        public static final int title = 2131296282;
        public static final int title_bar = 2131296264;
        public static final int title_btn_left = 2131296281;
        public static final int title_btn_right = 2131296283;
        public static final int title_shadow = 2131296284;
        public static final int umeng_analytics_app = 2131296285;
        public static final int umeng_analytics_appIcon = 2131296286;
        public static final int umeng_analytics_description = 2131296290;
        public static final int umeng_analytics_notification = 2131296288;
        public static final int umeng_analytics_progress_bar = 2131296291;
        public static final int umeng_analytics_progress_text = 2131296287;
        public static final int umeng_analytics_title = 2131296289;
        public static final int umeng_common_app = 2131296292;
        public static final int umeng_common_appIcon = 2131296293;
        public static final int umeng_common_description = 2131296297;
        public static final int umeng_common_notification = 2131296295;
        public static final int umeng_common_progress_bar = 2131296298;
        public static final int umeng_common_progress_text = 2131296294;
        public static final int umeng_common_title = 2131296296;
        public static final int umeng_fb_age_spinner = 2131296329;
        public static final int umeng_fb_app = 2131296314;
        public static final int umeng_fb_appIcon = 2131296315;
        public static final int umeng_fb_atomLinearLayout = 2131296299;
        public static final int umeng_fb_atom_left_margin = 2131296300;
        public static final int umeng_fb_atom_right_margin = 2131296304;
        public static final int umeng_fb_atomtxt = 2131296302;
        public static final int umeng_fb_bottom_sub = 2131296306;
        public static final int umeng_fb_btnSendFb = 2131296308;
        public static final int umeng_fb_bubble = 2131296301;
        public static final int umeng_fb_content = 2131296328;
        public static final int umeng_fb_conversation_title = 2131296305;
        public static final int umeng_fb_description = 2131296319;
        public static final int umeng_fb_dev_reply = 2131296312;
        public static final int umeng_fb_editTxtFb = 2131296307;
        public static final int umeng_fb_exitBtn = 2131296323;
        public static final int umeng_fb_feedbackpreview = 2131296311;
        public static final int umeng_fb_gender_spinner = 2131296330;
        public static final int umeng_fb_goback_btn = 2131296326;
        public static final int umeng_fb_imgBtn_submitFb = 2131296309;
        public static final int umeng_fb_new_dev_reply_box = 2131296322;
        public static final int umeng_fb_new_reply_alert_title = 2131296321;
        public static final int umeng_fb_new_reply_notifier = 2131296310;
        public static final int umeng_fb_notification = 2131296317;
        public static final int umeng_fb_progress_bar = 2131296320;
        public static final int umeng_fb_progress_text = 2131296316;
        public static final int umeng_fb_rootId = 2131296325;
        public static final int umeng_fb_see_detail_btn = 2131296324;
        public static final int umeng_fb_see_list_btn = 2131296327;
        public static final int umeng_fb_stateOrTime = 2131296303;
        public static final int umeng_fb_state_or_date = 2131296313;
        public static final int umeng_fb_submit = 2131296331;
        public static final int umeng_fb_title = 2131296318;
        public static final int user = 2131296261;
        public static final int wv_help = 2131296259;
        public static final int wv_qzone = 2131296270;
        public static final int wv_weibo = 2131296332;
    }

    public static final class layout {
        public static final int activity_main = 2130903040;
        public static final int custom_dialog = 2130903041;
        public static final int help = 2130903042;
        public static final int login = 2130903043;
        public static final int mainmenu = 2130903044;
        public static final int maintabs = 2130903045;
        public static final int mydropitem = 2130903046;
        public static final int qzone = 2130903047;
        public static final int speak = 2130903048;
        public static final int splash = 2130903049;
        public static final int tab_indicator = 2130903050;
        public static final int tiptext = 2130903051;
        public static final int title = 2130903052;
        public static final int title_bar = 2130903053;
        public static final int umeng_analytics_download_notification = 2130903054;
        public static final int umeng_common_download_notification = 2130903055;
        public static final int umeng_fb_atom = 2130903056;
        public static final int umeng_fb_conversation = 2130903057;
        public static final int umeng_fb_conversation_item = 2130903058;
        public static final int umeng_fb_conversations = 2130903059;
        public static final int umeng_fb_conversations_item = 2130903060;
        public static final int umeng_fb_download_notification = 2130903061;
        public static final int umeng_fb_list_item = 2130903062;
        public static final int umeng_fb_new_reply_alert_dialog = 2130903063;
        public static final int umeng_fb_send_feedback = 2130903064;
        public static final int weibo = 2130903065;
    }

    public static final class string {
        public static final int UMAppUpdate = 2131165228;
        public static final int UMBreak_Network = 2131165223;
        public static final int UMContentTooLong = 2131165196;
        public static final int UMDeleteFeedback = 2131165217;
        public static final int UMDeleteMsg = 2131165219;
        public static final int UMDeleteThread = 2131165215;
        public static final int UMDialog_InstallAPK = 2131165231;
        public static final int UMEmptyFbNotAllowed = 2131165195;
        public static final int UMFbList_ListItem_State_Fail = 2131165199;
        public static final int UMFbList_ListItem_State_ReSend = 2131165197;
        public static final int UMFbList_ListItem_State_Resending = 2131165203;
        public static final int UMFbList_ListItem_State_Sending = 2131165198;
        public static final int UMFb_Atom_State_Fail = 2131165200;
        public static final int UMFb_Atom_State_Resend = 2131165202;
        public static final int UMFb_Atom_State_Sending = 2131165201;
        public static final int UMFeedbackContent = 2131165208;
        public static final int UMFeedbackConversationTitle = 2131165206;
        public static final int UMFeedbackGoBack = 2131165210;
        public static final int UMFeedbackGotIt = 2131165211;
        public static final int UMFeedbackListTitle = 2131165205;
        public static final int UMFeedbackSeeDetail = 2131165212;
        public static final int UMFeedbackSummit = 2131165209;
        public static final int UMFeedbackTitle = 2131165207;
        public static final int UMFeedbackUmengTitle = 2131165204;
        public static final int UMGprsCondition = 2131165226;
        public static final int UMNewReplyAlertTitle = 2131165214;
        public static final int UMNewReplyFlick = 2131165220;
        public static final int UMNewReplyHint = 2131165222;
        public static final int UMNewReplyTitle = 2131165221;
        public static final int UMNewVersion = 2131165225;
        public static final int UMNotNow = 2131165229;
        public static final int UMResendFeedback = 2131165218;
        public static final int UMToast_IsUpdating = 2131165230;
        public static final int UMUpdateNow = 2131165227;
        public static final int UMUpdateTitle = 2131165224;
        public static final int UMViewFeedback = 2131165216;
        public static final int UMViewThread = 2131165213;
        public static final int app_name = 2131165184;
        public static final int btn_send = 2131165192;
        public static final int dialog_help_text = 2131165194;
        public static final int et_content_hint = 2131165193;
        public static final int hello_world = 2131165185;
        public static final int menu_settings = 2131165186;
        public static final int tab_MYTalk = 2131165189;
        public static final int tab_MyWeibo = 2131165190;
        public static final int tab_more = 2131165191;
        public static final int tab_speak = 2131165188;
        public static final int title_activity_main = 2131165187;
    }

    public static final class style {
        public static final int AppTheme = 2131230720;
        public static final int main_tab_bottom = 2131230721;
    }
}

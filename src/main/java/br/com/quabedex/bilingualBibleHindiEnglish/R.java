package br.com.quabedex.bilingualBibleHindiEnglish;

public final class R {

    public static final class styleable {
        public static final int[] AdsAttrs = {R.attr.adSize, R.attr.adSizes, R.attr.adUnitId};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView = {R.attr.circleCrop, R.attr.imageAspectRatio, R.attr.imageAspectRatioAdjust};
        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        public static final int[] SignInButton = {R.attr.buttonSize, R.attr.colorScheme, R.attr.scopeUris};
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }

    public static final class style {
        public static final int Theme_IAPTheme = 2131427328;
    }

    public static final class string {
        public static final int Fragment1 = 2131361792;
        public static final int Fragment2 = 2131361793;
        public static final int Fragment3 = 2131361794;
        public static final int accept = 2131361795;
        public static final int action_settings = 2131361796;
        public static final int app_name = 2131361797;
        public static final int avalie = 2131361798;
        public static final int avancar = 2131361799;
        public static final int buscar = 2131361800;
        public static final int cancelar = 2131361801;
        public static final int common_google_play_services_enable_button = 2131361802;
        public static final int common_google_play_services_enable_text = 2131361803;
        public static final int common_google_play_services_enable_title = 2131361804;
        public static final int common_google_play_services_install_button = 2131361805;
        public static final int common_google_play_services_install_text_phone = 2131361806;
        public static final int common_google_play_services_install_text_tablet = 2131361807;
        public static final int common_google_play_services_install_title = 2131361808;
        public static final int common_google_play_services_notification_ticker = 2131361809;
        public static final int common_google_play_services_unknown_issue = 2131361810;
        public static final int common_google_play_services_unsupported_text = 2131361811;
        public static final int common_google_play_services_unsupported_title = 2131361812;
        public static final int common_google_play_services_update_button = 2131361813;
        public static final int common_google_play_services_update_text = 2131361814;
        public static final int common_google_play_services_update_title = 2131361815;
        public static final int common_google_play_services_updating_text = 2131361816;
        public static final int common_google_play_services_updating_title = 2131361817;
        public static final int common_google_play_services_wear_update_text = 2131361818;
        public static final int common_open_on_phone = 2131361819;
        public static final int common_signin_button_text = 2131361820;
        public static final int common_signin_button_text_long = 2131361821;
        public static final int compartilhar_com = 2131361822;
        public static final int configuracoes = 2131361823;
        public static final int cor_fonte = 2131361824;
        public static final int create_calendar_message = 2131361825;
        public static final int create_calendar_title = 2131361826;
        public static final int debug_menu_ad_information = 2131361827;
        public static final int debug_menu_creative_preview = 2131361828;
        public static final int debug_menu_title = 2131361829;
        public static final int debug_menu_troubleshooting = 2131361830;
        public static final int decline = 2131361831;
        public static final int default_web_client_id = 2131361832;
        public static final int digite_sua_busca = 2131361833;
        public static final int drawer_close = 2131361834;
        public static final int drawer_open = 2131361835;
        public static final int error_no_google_play = 2131361836;
        public static final int firebase_database_url = 2131361837;
        public static final int gcm_defaultSenderId = 2131361838;
        public static final int google_api_key = 2131361839;
        public static final int google_app_id = 2131361840;
        public static final int google_crash_reporting_api_key = 2131361841;
        public static final int google_storage_bucket = 2131361842;
        public static final int hello_world = 2131361843;
        public static final int lingua1 = 2131361844;
        public static final int lingua2 = 2131361845;
        public static final int livro = 2131361846;
        public static final int livros = 2131361847;
        public static final int mais_apps_0 = 2131361848;
        public static final int mais_apps_0_url = 2131361849;
        public static final int mais_apps_1 = 2131361850;
        public static final int mais_apps_1_url = 2131361851;
        public static final int mais_apps_2 = 2131361852;
        public static final int mais_apps_2_url = 2131361853;
        public static final int marcadores = 2131361854;
        public static final int mark = 2131361855;
        public static final int menu_settings = 2131361856;
        public static final int modo_noturno = 2131361857;
        public static final int modo_noturno_cor_fonte = 2131361858;
        public static final int nova_pesquisa = 2131361859;
        public static final int novo_testamento = 2131361860;
        public static final int opcoes = 2131361861;
        public static final int outrasApps = 2131361862;
        public static final int ponto = 2131361863;
        public static final int pref_default_display_name = 2131361864;
        public static final int pref_description_social_recommendations = 2131361865;
        public static final int pref_header_data_sync = 2131361866;
        public static final int pref_header_general = 2131361867;
        public static final int pref_header_notifications = 2131361868;
        public static final int pref_ringtone_silent = 2131361869;
        public static final int pref_title_add_friends_to_messages = 2131361870;
        public static final int pref_title_display_name = 2131361871;
        public static final int pref_title_new_message_notifications = 2131361872;
        public static final int pref_title_ringtone = 2131361873;
        public static final int pref_title_social_recommendations = 2131361874;
        public static final int pref_title_sync_frequency = 2131361875;
        public static final int pref_title_system_sync_settings = 2131361876;
        public static final int pref_title_vibrate = 2131361877;
        public static final int salvar = 2131361878;
        public static final int store_picture_message = 2131361879;
        public static final int store_picture_title = 2131361880;
        public static final int sucesso = 2131361881;
        public static final int tamanho_da_fonte = 2131361882;
        public static final int tela_cheia = 2131361883;
        public static final int title_activity_configuracao = 2131361884;
        public static final int toda_a_biblia = 2131361885;
        public static final int velho_testamento = 2131361886;
        public static final int voltar = 2131361887;
    }

    public static final class menu {
        public static final int menu = 2131296256;
    }

    public static final class layout {
        public static final int activity_mais_apps = 2131230720;
        public static final int activity_opcoes = 2131230721;
        public static final int busca_versiculo = 2131230722;
        public static final int capitulos = 2131230723;
        public static final int contacto_list_item = 2131230724;
        public static final int drawer_layout = 2131230725;
        public static final int list_mais_apps = 2131230726;
        public static final int list_texto = 2131230727;
        public static final int list_texto_b = 2131230728;
        public static final int main = 2131230729;
        public static final int resultado_busca_versiculo = 2131230730;
        public static final int resultado_busca_versiculo_item = 2131230731;
        public static final int resultado_busca_versiculo_marcado = 2131230732;
        public static final int texto = 2131230733;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131165184;
    }

    public static final class id {
        public static final int adView = 2131099648;
        public static final int adjust_height = 2131099649;
        public static final int adjust_width = 2131099650;
        public static final int auto = 2131099651;
        public static final int avancar = 2131099652;
        public static final int botao = 2131099653;
        public static final int botao_cancelar = 2131099654;
        public static final int botao_salvar = 2131099655;
        public static final int buscaEditText = 2131099656;
        public static final int buscaImageButton = 2131099657;
        public static final int buscaItem = 2131099658;
        public static final int buttonColor1 = 2131099659;
        public static final int buttonColor1ModoNoturno = 2131099660;
        public static final int buttonColor2 = 2131099661;
        public static final int buttonColor2ModoNoturno = 2131099662;
        public static final int cabecalho = 2131099663;
        public static final int cabecalho_navegacao = 2131099664;
        public static final int cabecalho_opcoes = 2131099665;
        public static final int checkBoxModoNoturno = 2131099666;
        public static final int checkBoxTelaCheia = 2131099667;
        public static final int compartilhaImageButton = 2131099668;
        public static final int configuracoesItem = 2131099669;
        public static final int content_frame = 2131099670;
        public static final int dark = 2131099671;
        public static final int drawer_layout = 2131099672;
        public static final int espacoView = 2131099673;
        public static final int form_busca = 2131099674;
        public static final int gridView1 = 2131099675;
        public static final int icon_only = 2131099676;
        public static final int label = 2131099677;
        public static final int layoutGeral = 2131099678;
        public static final int light = 2131099679;
        public static final int linearLayout1 = 2131099680;
        public static final int linha = 2131099681;
        public static final int listGeral = 2131099682;
        public static final int listview_drawer = 2131099683;
        public static final int livro = 2131099684;
        public static final int logo = 2131099685;
        public static final int marcaImageButton = 2131099686;
        public static final int marcadorItem = 2131099687;
        public static final int nome = 2131099688;
        public static final int none = 2131099689;
        public static final int nova_pesquisa = 2131099690;
        public static final int opcoes_cor_fonte_lingua1 = 2131099691;
        public static final int opcoes_cor_fonte_lingua1ModoNoturno = 2131099692;
        public static final int opcoes_cor_fonte_lingua2 = 2131099693;
        public static final int opcoes_cor_fonte_lingua2ModoNoturno = 2131099694;
        public static final int opcoes_lista = 2131099695;
        public static final int opcoes_tamanho_fonte = 2131099696;
        public static final int outrasAppsItem = 2131099697;
        public static final int propaganda = 2131099698;
        public static final int radioLivro = 2131099699;
        public static final int radioNovoTestamento = 2131099700;
        public static final int radioTodaBiblia = 2131099701;
        public static final int radioVelhoTestamento = 2131099702;
        public static final int radio_group_filtro = 2131099703;
        public static final int relative_layout_versiculo_texto = 2131099704;
        public static final int seekBar1 = 2131099705;
        public static final int spinnerLivro = 2131099706;
        public static final int standard = 2131099707;
        public static final int tamanhoTextoSeekBar = 2131099708;
        public static final int tamanhoTextoTextView = 2131099709;
        public static final int telefone = 2131099710;
        public static final int textView1 = 2131099711;
        public static final int textViewCorFonte = 2131099712;
        public static final int textViewCorFonteLingua1 = 2131099713;
        public static final int textViewCorFonteLingua1ModoNoturno = 2131099714;
        public static final int textViewCorFonteLingua2 = 2131099715;
        public static final int textViewCorFonteLingua2ModoNoturno = 2131099716;
        public static final int textViewCorFonteModoNoturno = 2131099717;
        public static final int textViewModoNoturno = 2131099718;
        public static final int textViewTelaCheia = 2131099719;
        public static final int txtLivros = 2131099720;
        public static final int versiculo = 2131099721;
        public static final int versiculo_ingles = 2131099722;
        public static final int versiculo_portugues = 2131099723;
        public static final int versiculo_texto = 2131099724;
        public static final int versiculo_texto_ingles = 2131099725;
        public static final int voltar = 2131099726;
        public static final int wide = 2131099727;
    }

    public static final class drawable {
        public static final int avalie = 2131034112;
        public static final int botao_capitulo = 2131034113;
        public static final int botao_livro = 2131034114;
        public static final int botao_opcao_cor = 2131034115;
        public static final int busca = 2131034116;
        public static final int busca_black = 2131034117;
        public static final int common_full_open_on_phone = 2131034118;
        public static final int common_google_signin_btn_icon_dark = 2131034119;
        public static final int common_google_signin_btn_icon_dark_disabled = 2131034120;
        public static final int common_google_signin_btn_icon_dark_focused = 2131034121;
        public static final int common_google_signin_btn_icon_dark_normal = 2131034122;
        public static final int common_google_signin_btn_icon_dark_pressed = 2131034123;
        public static final int common_google_signin_btn_icon_light = 2131034124;
        public static final int common_google_signin_btn_icon_light_disabled = 2131034125;
        public static final int common_google_signin_btn_icon_light_focused = 2131034126;
        public static final int common_google_signin_btn_icon_light_normal = 2131034127;
        public static final int common_google_signin_btn_icon_light_pressed = 2131034128;
        public static final int common_google_signin_btn_text_dark = 2131034129;
        public static final int common_google_signin_btn_text_dark_disabled = 2131034130;
        public static final int common_google_signin_btn_text_dark_focused = 2131034131;
        public static final int common_google_signin_btn_text_dark_normal = 2131034132;
        public static final int common_google_signin_btn_text_dark_pressed = 2131034133;
        public static final int common_google_signin_btn_text_light = 2131034134;
        public static final int common_google_signin_btn_text_light_disabled = 2131034135;
        public static final int common_google_signin_btn_text_light_focused = 2131034136;
        public static final int common_google_signin_btn_text_light_normal = 2131034137;
        public static final int common_google_signin_btn_text_light_pressed = 2131034138;
        public static final int common_ic_googleplayservices = 2131034139;
        public static final int configuracoes = 2131034140;
        public static final int ic_launcher3 = 2131034141;
        public static final int mais_apps = 2131034142;
        public static final int marker = 2131034143;
        public static final int menu = 2131034144;
        public static final int share = 2131034145;
        public static final int texto_geral_background = 2131034146;
        public static final int texto_layout = 2131034147;
        public static final int texto_layout_modo_noturno = 2131034148;
        public static final int txt_view_bg = 2131034149;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2130968576;
        public static final int activity_vertical_margin = 2130968577;
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 2130903040;
        public static final int common_google_signin_btn_text_dark_default = 2130903041;
        public static final int common_google_signin_btn_text_dark_disabled = 2130903042;
        public static final int common_google_signin_btn_text_dark_focused = 2130903043;
        public static final int common_google_signin_btn_text_dark_pressed = 2130903044;
        public static final int common_google_signin_btn_text_light = 2130903045;
        public static final int common_google_signin_btn_text_light_default = 2130903046;
        public static final int common_google_signin_btn_text_light_disabled = 2130903047;
        public static final int common_google_signin_btn_text_light_focused = 2130903048;
        public static final int common_google_signin_btn_text_light_pressed = 2130903049;
        public static final int cor_selecao = 2130903050;
        public static final int cor_selecao_a = 2130903051;
        public static final int cor_selecao_b = 2130903052;
        public static final int cor_texto_segunda_lingua = 2130903053;
        public static final int fundo = 2130903054;
        public static final int fundo1 = 2130903055;
        public static final int fundo2 = 2130903056;
        public static final int fundo3 = 2130903057;
        public static final int fundo4 = 2130903058;
        public static final int selecao1 = 2130903059;
        public static final int selecao2 = 2130903060;
        public static final int transparente = 2130903061;
    }

    public static final class attr {
        public static final int adSize = 2130837504;
        public static final int adSizes = 2130837505;
        public static final int adUnitId = 2130837506;
        public static final int buttonSize = 2130837507;
        public static final int circleCrop = 2130837508;
        public static final int colorScheme = 2130837509;
        public static final int imageAspectRatio = 2130837510;
        public static final int imageAspectRatioAdjust = 2130837511;
        public static final int scopeUris = 2130837512;
    }

    public static final class array {
        public static final int pref_example_list_titles = 2130771968;
        public static final int pref_example_list_values = 2130771969;
        public static final int pref_sync_frequency_titles = 2130771970;
        public static final int pref_sync_frequency_values = 2130771971;
    }
}

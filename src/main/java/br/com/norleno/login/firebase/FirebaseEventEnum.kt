/*
 * Fixed set of login analytics events, each paired with the string tag passed to
 * FirebaseAnalytics. All 28 tags are the constant name in lower case. The longest,
 * login_token_exceeded_close_click, has 32 characters.
 */
package br.com.norleno.login.firebase

/**
 * Login analytics events. Tags are sent as Firebase event names: letters, digits and underscores,
 * at most 40 characters.
 */
enum class FirebaseEventEnum(val eventTag: String) {
    /**
     * Constants are kept in ASCII order of their names, so EMAILWA_SUCCESS sorts before
     * EMAIL_ERROR because W comes before the underscore.
     */
    ADDRESS_SUCCESS("address_success"),
    BUTTON_DUPLICATE_REG_CAC("button_duplicate_reg_cac"),
    BUTTON_DUPLICATE_REG_CANCEL("button_duplicate_reg_cancel"),
    DIRECT_REGISTER("direct_register"),
    EMAILWA_SUCCESS("emailwa_success"),
    EMAIL_ERROR("email_error"),
    EMAIL_SUCCESS("email_success"),
    FULLNAME_SUCCESS("fullname_success"),
    GENDER_SUCCESS("gender_success"),
    LOGIN_BY_CPF_TOKEN_BUTTON("login_by_cpf_token_button"),
    LOGIN_CPF("login_cpf"),
    LOGIN_ENTRY_BUTTON("login_entry_button"),
    LOGIN_ERROR("login_error"),
    LOGIN_SUCCESS("login_success"),
    LOGIN_TOGGLE("login_toggle"),
    LOGIN_TOKEN_EXCEEDED_CLOSE_CLICK("login_token_exceeded_close_click"),
    LOGIN_TOKEN_EXCEEDED_SEND_CLICK("login_token_exceeded_send_click"),
    LOGIN_TOKEN_EXPIRED_CLOSE_CLICK("login_token_expired_close_click"),
    LOGIN_TOKEN_EXPIRED_SEND_CLICK("login_token_expired_send_click"),
    LOGIN_USER("login_user"),
    REGISTER("register"),
    REGISTER_ERROR("register_error"),
    REGISTER_SUCCESS("register_success"),
    SOCIAL_NAME_CHECK_BOX_CLICK("social_name_check_box_click"),
    UC_TRY_AGAIN_BUTTON("uc_try_again_button"),
    UC_UPDATED_CONTINUE_BUTTON("uc_updated_continue_button"),
    UC_WHATSAPP_WORKAROUND_BUTTON("uc_whatsapp_workaround_button"),
    WA_CAC_SUCCESS("wa_cac_success")
}

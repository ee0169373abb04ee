package br.com.norleno.perfil.analytics

/**
 * Names passed to AppAnalytics.addEvent. Firebase Analytics accepts event names of up to 40
 * letters, digits and underscores, and all of these fit.
 */
object AppAnalyticsEventName {
    /**
     * Clique no botão de confirmação do nome social na tela de edição de perfil
     * */
    const val SOCIAL_NAME_CONFIRM_CLICK = "socialname_confirm_profile_click"

    /**
     * Clique no botão de salvar na tela de edição de plano de saúde
     * */
    const val SAVE_MEDICAL_INSURANCE_BUTTON_CLICK = "save_medical_insurance_button_click"

    /**
     * Clique no botão de salvar / atualizar o endereço na tela de edição/exclusão de endereço
     */
    const val SAVE_ADDRESS_CLICK = "save_address_click"

    /**
     * Clique no botão de cancelar que volta para a tela de treatment
     */
    const val CANCEL_SAVE_ADDRESS_CLICK = "cancel_save_address_click"


    /**
     * Clique no campo de CEP para o usuário digitar o seu CEP para carregar a lista de endereços
     */
    const val SEARCH_ADDRESS_CLICK = "search_address_click"

    /**
     * Clique no botão de endereço inserido na lista exibida da máscara de pesquisa de CEP
     */
    const val ADDRESS_SELECTED_CLICK = "address_selected_click"

    /**
     * Clique no botão "Preenchimento manual" para adicionar o endereço manualmente
     */
    const val FILL_MANUALLY_ADDRESS_CLICK = "fill_manually_address_click"
}

/*
 * Assembles settings for feature modules from values in SharedPref and remote toggles: support
 * contacts, scheduling data and privacy data. getSupport and getScheduleData both read the user's
 * regional state initials first and use them to pick contacts. The privacy data is kept only in
 * this object for the life of the process and is not saved here.
 */
package br.com.norleno.appdofuturo.utils

import br.com.norleno.appdofuturo.BuildConfig
import br.com.telvetra.resultados.domain.Support
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.lgpd.domain.PrivacyData
import br.com.norleno.minhaagenda.domain.ScheduleData

private const val brand: String = "br.com.norleno.felippemattoso"

object AppSettings {

    internal var privacyData = PrivacyData()

    /**
     * Returns AppSettings itself through apply, so calls can be chained.
     */
    fun setPrivacyData(privacyData: PrivacyData) = apply {
        this.privacyData = privacyData
    }

    fun getPrivacyData(): PrivacyData = privacyData

    fun getSupport(sharedPref: SharedPref): Support? {
        val regional = LoginUtils.getRegional(sharedPref)?.state?.initials
        val supportPhone = LoginUtils.getContactsList(sharedPref)?.filterContatcts(regional)
        val whatsAppUrl = LoginUtils.getFirebaseUrls(sharedPref).whatsAppSupportUrl

        // Null when no contact matches the regional; otherwise the number gets a +55 prefix, and
        // the WhatsApp flags come from the contact and a feature toggle.
        return supportPhone?.let {
            Support(
                "+55" + it.number,
                whatsAppUrl,
                it.hasSupportWhatsapp,
                FeatureToggleUtils.getFeatureToggle(sharedPref, FeatureToggleUtils.WHATSAPP_SUPPORT_ENABLED)
            )
        }
    }

    fun getScheduleData(
        sharedPref: SharedPref?,
        hasToken: Boolean,
        url: String?
    ): ScheduleData? {
        // A null sharedPref yields null; a non-null url argument takes precedence over the digital
        // schedule URL stored with the Firebase URLs.
        return sharedPref?.run {
            val regional = LoginUtils.getRegional(sharedPref)?.state?.initials

            ScheduleData(
                contacts = LoginUtils.getContactsList(sharedPref)?.getPhonesList(regional)
                    .toScheduleContacts(),
                hasDigitalSchedule = getIsDigitalScheduleEnabled(regional),
                digitalScheduleUrl = url
                    ?: LoginUtils.getFirebaseUrls(sharedPref).digitalSchedule,
                whatsAppScheduleUrl = LoginUtils.getFirebaseUrls(sharedPref).whatsAppSchedule,
                hasToken = hasToken,
                brandInitials = BuildConfig.BRAND
            )
        }
    }

    /**
     * A null regional never equals SP, so under the first branch it makes the result false.
     */
    private fun getIsDigitalScheduleEnabled(regional: String?): Boolean {
        return when {
            // A+ builds only offer digital scheduling in SP
            brand.contains("br.com.norleno.amais") ->
                FeatureToggleUtils.getToggleFromRemoteConfig(FeatureToggleUtils.IS_DIGITAL_SCHEDULE_ENABLED) && regional == "SP"
            else ->
                FeatureToggleUtils.getToggleFromRemoteConfig(FeatureToggleUtils.IS_DIGITAL_SCHEDULE_ENABLED)
        }
    }
}

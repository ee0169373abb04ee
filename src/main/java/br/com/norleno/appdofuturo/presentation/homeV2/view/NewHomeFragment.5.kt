package br.com.norleno.appdofuturo.presentation.homeV2.view

import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.view.View
import android.view.animation.TranslateAnimation
import androidx.navigation.fragment.findNavController
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.FragmentNewHomeBinding
import br.com.norleno.appdofuturo.domain.HomeItem
import br.com.norleno.appdofuturo.domain.HomeSection
import br.com.norleno.appdofuturo.domain.ItemMetadata
import br.com.norleno.appdofuturo.presentation.commons.selectState.SelectStateListener
import br.com.norleno.appdofuturo.presentation.homeV2.adapter.CarouselImageBgAdapter
import br.com.norleno.appdofuturo.presentation.homeV2.adapter.ListMenuAdapter
import br.com.norleno.appdofuturo.presentation.news.carouselDescription.NewsListAdapterV2
import br.com.norleno.appdofuturo.presentation.review.DislikeReviewBottomSheet
import br.com.norleno.appdofuturo.presentation.review.ReviewBottomSheet
import br.com.norleno.appdofuturo.utils.AppSettings
import br.com.norleno.appdofuturo.utils.DialogUtils
import br.com.norleno.appdofuturo.utils.EnvironmentUtils
import br.com.norleno.appdofuturo.utils.FeatureToggleUtils
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.appdofuturo.utils.SensediaUtils
import br.com.norleno.appdofuturo.utils.openBrowser
import br.com.norleno.minhaagenda.extensions.toSpannableBold
import br.com.norleno.comunicacao.ComunicationListener
import br.com.norleno.comunicacao.TelvetraComunicacao
import br.com.norleno.core.extensions.navigateSafe
import br.com.norleno.login.TelvetraLogin
import br.com.norleno.login.LoginListerner
import br.com.norleno.login.domain.response.IdentityUser
import br.com.norleno.minhaagenda.common.DialogHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewHomeFragment : BaseHomeFragment(), SelectStateListener,LoginListerner, ComunicationListener, DialogUtils.DialogListener,
    NewsListAdapterV2.NewsCardClickListener, ListMenuAdapter.MenuListListener, CarouselImageBgAdapter.CarouselImageBgListener, ReviewBottomSheet.ReviewBottomSheetListener,
    DislikeReviewBottomSheet.DislikeReviewBottomSheetListener {

    lateinit var binding: FragmentNewHomeBinding

    private var metaData: ItemMetadata? = null
    private var isExpandedButton = true
    private var chatBotUrl: String = ""

    private var isStateRedirect = false

    companion object{
        /**
         * Kept in the companion object, so the value is shared by every instance and survives
         * fragment recreation while the process lives.
         */
        private var uri = ""
    }

    private fun openRestrictionModal(number: String?) {
        // Falls back to an empty text when toSpannableBold returns null.
        val titleText = getString(R.string.restriction_title).toSpannableBold() ?: SpannableString("")
        val messageText = getString(R.string.restriction_message).toSpannableBold() ?: SpannableString("")
        val buttonText = if (!number.isNullOrEmpty()) getString(R.string.restriction_open_whats_app) else getString(R.string.restriction_open_phone)
        val closeText = getString(R.string.restriction_close)
        val icon = if (!number.isNullOrEmpty()) R.drawable.ic_whatsapp_white else R.drawable.ic_phone_white
        DialogHelper.showCustomVerticalButtonsDialog(
            context = requireContext(),
            titleText = titleText,
            message = messageText,
            btnText = buttonText,
            listener = {
                // WhatsApp link when available, otherwise the phone dialer
                val intent = if (!number.isNullOrEmpty()) {
                    // The number goes to Uri.parse unchanged, so it must already be a complete
                    // URI.
                    Intent(Intent.ACTION_VIEW, Uri.parse(number))
                } else {
                    // No data is set, so the dialer opens without a prefilled number.
                    Intent(Intent.ACTION_DIAL)
                }
                startActivity(intent)
            },
            drawableRes = icon,
            closeBtnText = closeText,
            onCloseBtnClick = {}
        )
    }

    private fun navigateToLogin() {
        val crendential = SensediaUtils.getCredentials(sharedPref)
        TelvetraLogin.Builder(
            env = EnvironmentUtils.env,
            clientId = crendential.clientId.toString(),
            authorization = crendential.authorization.toString(),
            crashLyticsObject = FirebaseCrashlytics.getInstance()
        )
            .setCustomerId(LoginUtils.getClientId(sharedPref))
            .setBrandInitials("FM")
            .enableFirstAccess(FeatureToggleUtils.getFeatureToggle(sharedPref, "loginFirstAccessEnabled"))
            .enableFingerprint()
            .enableRememberLogin()
            .isLoginTokenEmailEnabled(FeatureToggleUtils.getFeatureToggle(sharedPref, "loginTokenEmailEnabled"))
            .loginProspectEnabled(FeatureToggleUtils.getFeatureToggle(sharedPref, "loginProspectEnabled"))
            .enableGetCustomers()
            .setLoggedUser()
            .isUpdateDataFlowEnabled(true)
            .setPrivacyData(AppSettings.privacyData)
            .setListener(this)
            .setShowBackButton(true)
            .build()


        // The login builder is configured and built before navigating to the login graph.
        // expiredToken is reset only after navigation starts.
        findNavController().navigate(R.id.action_to_login_cpf_nav_graph)
        viewModel.expiredToken.value = false
    }

    private fun setupSearchChatBot() {
        if(remoteConfigViewModel.getEnableVirtualAssistantInitialText()) {
            setSearchChatAsEditable()
        } else {
            setSearchChatAsButton()
        }
    }

    private fun setupVisibilitySearch() {
        // PR and PE each have their own remote flag. Every other state uses the general flag. In
        // all cases the button also needs a non-empty chatbot URL.
        when (LoginUtils.getRegional(sharedPref)?.state?.initials){
            "PR" -> if (remoteConfigViewModel.showHomeVirtualAssistantAmaisPR && chatBotUrl.isNotEmpty())  binding.toolbar.searchButton.visibility = View.VISIBLE else binding.toolbar.searchButton.visibility = View.GONE
            "PE" -> if (remoteConfigViewModel.showHomeVirtualAssistantAmaisPE && chatBotUrl.isNotEmpty())  binding.toolbar.searchButton.visibility = View.VISIBLE else binding.toolbar.searchButton.visibility = View.GONE
            else -> {
                if (remoteConfigViewModel.showHomeVirtualAssistant && chatBotUrl.isNotEmpty()) {
                    binding.toolbar.searchButton.visibility = View.VISIBLE
                    // The toolbar expansion animates only when no regional initials are stored.
                    if (LoginUtils.getRegional(sharedPref)?.initials.isNullOrEmpty()) {
                        animateToolbarExpansion(binding.toolbar.root)
                    }
                } else {
                    binding.toolbar.searchButton.visibility = View.GONE
                }
            }
        }
    }



    private fun shouldShowOnboardingNotification() {
        val showOnboardingNotificationSharedPref = sharedPref.getBoolean("showOnboardingNotification")
        // Only for a logged-in user, detected by a non-empty client id, who has not already had
        // the onboarding flag stored as true.
        if (LoginUtils.getClientId(sharedPref).isNotEmpty() && !showOnboardingNotificationSharedPref) {
            remoteConfigViewModel.getOnboardingNotificationEnable()
        }
    }




    /**
     * Runs at most once per fragment instance. The flag is set even when no prefix matches, so a
     * later section update never re-runs the redirect.
     */
    private fun redirectDeepLink(element: HomeSection) {
        if (!isStateRedirect) {
            when {
                (uri.startsWith("br.com.norleno.amais://norleno.com.br/unidades") || uri.startsWith("br.com.norleno.telvetra://norleno.com.br/unidades")) -> {
                    // Position 3 of the section's items is the target for the units link.
                    val item = getItemByPosition(element, 3)
                    onComponentClicked(homeItem = item, tag = item?.tag, sharedPref = sharedPref)
                }
                (uri.startsWith("br.com.norleno.amais://norleno.com.br/resultados") || uri.startsWith(
                    "br.com.norleno.telvetra://norleno.com.br/resultados"
                ) || uri.startsWith("br.com.norleno.labsamais://norleno.com.br/resultados")) -> openResults(
                    false,
                    metaData,
                    sharedPref
                )

                ((uri.startsWith("br.com.norleno.amais://norleno.com.br/agendamentos") || uri.startsWith("br.com.norleno.telvetra://norleno.com.br/agendamentos/") || uri.startsWith("br.com.norleno.labsamais://norleno.com.br/agendamentos/")) && !uri.startsWith(
                    "br.com.norleno.amais://norleno.com.br/agendamentos/"
                )) -> navigateToSchedules(sharedPref)


                uri.startsWith("br.com.norleno.amais://norleno.com.br/agendamentos/") -> {
                    if (uri.contains("/agendamentos/")) {
                        // For ".../agendamentos/123" the id is "123". A URI that ends right after
                        // the slash gives an empty id and falls back to the schedules list.
                        val id = uri.substringAfter("/agendamentos/", "")
                        if (id.isNotEmpty()) {
                            navigateToPreparationInstruction(id, sharedPref)
                        } else {
                            navigateToSchedules(sharedPref)
                        }
                    } else {
                        navigateToSchedules(sharedPref)
                    }
                }

                (uri.startsWith("br.com.norleno.amais://norleno.com.br/ouvidoria") || uri.startsWith(
                    "br.com.norleno.telvetra://norleno.com.br/ouvidoria"
                ) || uri.startsWith(
                    "br.com.norleno.labsamais://norleno.com.br/ouvidoria"
                )) -> {
                    setCommunicationNavigation()
                }

                (uri.startsWith("br.com.norleno.amais://norleno.com.br/ad") || uri.startsWith(
                    "br.com.norleno.telvetra://norleno.com.br/ad"
                ) || uri.startsWith(
                    "br.com.norleno.labsamais://norleno.com.br/ad"
                )) -> {
                    // The ad link always uses the first item of the section.
                    val item = getItemByPosition(element, 0)
                    // Token items fetch a schedule token, with the item URL passed as the schedule
                    // id. Other items open the URL in the browser.
                    if (item?.metadata?.token == true) {
                        item?.link?.url?.let { url ->
                            viewModel.getScheduleToken(
                                jwt = LoginUtils.getClientId(sharedPref),
                                scheduleId = url,
                                isLinkResult = true
                            )
                        }
                    } else {
                        val urlFromDeepLinkIsInternal =
                            FeatureToggleUtils.getFeatureToggle(sharedPref, "isInAppBrowserEnabled")
                        activity?.openBrowser(
                            item?.link?.url,
                            urlFromDeepLinkIsInternal
                        )
                    }
                }

            }
            isStateRedirect = true
        }
    }

    private fun getItemByPosition(it: HomeSection, position: Int): HomeItem? {
        // Null only when items is null. A list shorter than position + 1 throws instead.
        return it.items?.get(position)
    }




    private fun setCommunicationNavigation() {
        val credential = SensediaUtils.getCredentials(sharedPref)
        TelvetraComunicacao.Builder(
            env = EnvironmentUtils.env,
            clientId = credential.clientId.toString(),
            authorization = credential.authorization.toString(),
            crashLyticsObject = FirebaseCrashlytics.getInstance()
        )
            .setUserId(LoginUtils.getClientId(sharedPref))
            .setBrandInitials("FM")
            .setRegional(LoginUtils.getRegional(sharedPref)?.state?.initials)
            .setListener(this)
            .build()
        navigateSafe(R.id.action_to_comunication_nav_graph)
    }


    private fun toggleButton() {
        val translateAnimation: TranslateAnimation

        // The flag is flipped inside each branch, so each call reverses the previous one.
        if (isExpandedButton) {
            //Colapsa o botão

            translateAnimation = TranslateAnimation(0f, binding.floatingButton.width * 0.93F, 0f, 0f)
            translateAnimation.duration = 300
            // Keeps the view at the end position after the animation. A view animation does not
            // move the view's bounds, so the touch area stays where the layout put it.
            translateAnimation.fillAfter = true

            binding.ivFloatingButtonIcon.setImageResource(R.drawable.ic_arrow_left_18)

            isExpandedButton = false
            binding.floatingButton.setOnClickListener {
                toggleButton()
            }
        } else {
            //Expande o botão

            translateAnimation = TranslateAnimation(binding.floatingButton.width * 0.93F, 0f, 0f, 0f)
            translateAnimation.duration = 300
            translateAnimation.fillAfter = true
            binding.ivFloatingButtonIcon.setImageResource(R.drawable.ic_arrow_right)

            isExpandedButton = true
            // After expanding, a tap on the button does nothing. Only the collapsed state reacts
            // to taps.
            binding.floatingButton.setOnClickListener {
            }
        }

        binding.floatingButton.startAnimation(translateAnimation)
    }


    private var isLoginListenerLoaded = false

    override fun onLoginDataSuccess(identityUser: IdentityUser?) {
        // A null user is ignored, so no login state is stored and no subscription is made.
        identityUser?.let {
            isLoginListenerLoaded = true
            LoginUtils.login(sharedPref, it)
            viewModel.subscribeToNotification(sharedPref)
        }
    }

}

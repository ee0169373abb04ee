package br.com.norleno.appdofuturo.presentation.homeV2.view

import android.view.View
import androidx.core.content.ContextCompat
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.FragmentNewHomeBinding
import br.com.norleno.appdofuturo.presentation.commons.selectState.SelectStateListener
import br.com.norleno.appdofuturo.presentation.homeV2.adapter.CarouselImageBgAdapter
import br.com.norleno.appdofuturo.presentation.homeV2.adapter.ListMenuAdapter
import br.com.norleno.appdofuturo.presentation.news.carouselDescription.NewsListAdapterV2
import br.com.norleno.appdofuturo.presentation.review.DislikeReviewBottomSheet
import br.com.norleno.appdofuturo.presentation.review.ReviewBottomSheet
import br.com.norleno.appdofuturo.utils.DialogBuilder
import br.com.norleno.appdofuturo.utils.DialogClickOrigin
import br.com.norleno.appdofuturo.utils.DialogUtils
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.comunicacao.ComunicationListener
import br.com.norleno.core.utils.capitalizeWords
import br.com.norleno.login.LoginListerner
import br.com.norleno.login.domain.response.IdentityUser
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewHomeFragment : BaseHomeFragment(), SelectStateListener, LoginListerner, ComunicationListener,
    DialogUtils.DialogListener, NewsListAdapterV2.NewsCardClickListener, ListMenuAdapter.MenuListListener,
    CarouselImageBgAdapter.CarouselImageBgListener, ReviewBottomSheet.ReviewBottomSheetListener,
    DislikeReviewBottomSheet.DislikeReviewBottomSheetListener {

    private lateinit var binding: FragmentNewHomeBinding

    private fun showRemoveAccountDialog(profile: IdentityUser, userName: String) {
        DialogBuilder.showCustomVerticalDialog(
            requireContext(),
            icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_warning),
            title = getString(R.string.manager_perfil_removed_account_remove_user, userName.capitalizeWords()),
            desc = getString(R.string.manager_perfil_removed_account_msg),
            firstButtonText = getString(R.string.manager_perfil_removed_account_remove),
            secondButtonText = getString(R.string.manager_perfil_removed_account_back),
            callback = { origin ->
                when (origin) {
                    DialogClickOrigin.FIRST_BUTTON -> {
                        // May be null when no regional or state is stored; it is passed to
                        // unsubscribeNotifications as is.
                        val regionalId = LoginUtils.getRegional(sharedPref)?.state?.initials

                        // Tagging and unsubscribing run before logoutUser, so they happen while
                        // the removed profile is still logged in.
                        viewModel.sendTagUserConfirmClick()
                        viewModel.unsubscribeNotifications(sharedPref, regionalId)
                        LoginUtils.logoutUser(sharedPref, profile)
                        // The picture key is scoped by clientId, so only the removed profile's
                        // entry is overwritten.
                        sharedPref.put("${profile.clientId}-USER_PROFILE_PICTURE", "")
                        showConfirmationDialog()
                        // Hidden before the confirmation dialog opens, because
                        // updateViewAfterLogout collapses the header only when this button and the
                        // state selector are both not visible.
                        binding.toolbar.searchButton.visibility = View.GONE
                    }
                    else -> viewModel.sendTagUserReturnClick()
                }
            }
        )
    }

    /**
     * updateViewAfterLogout runs on every dismissal origin, and the close tag is sent only for
     * CLOSE_BUTTON.
     */
    private fun showConfirmationDialog() {
        DialogBuilder.showCustomVerticalDialog(
            requireContext(),
            icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_check),
            title = getString(R.string.manager_perfil_removed_account),
            desc = getString(R.string.manager_perfil_removed_account_desc),
            secondButtonText = getString(R.string.manager_perfil_removed_account_ok),
            callback = { origin ->
                updateViewAfterLogout()
                when (origin) {
                    DialogClickOrigin.CLOSE_BUTTON -> viewModel.sendTagUserCloseClick()
                    else -> Unit
                }
            }
        )
    }

    private fun updateViewAfterLogout() {
        updateToolbarHeader()
        getHomeComponents()
        // Collapse the header only when neither the state selector nor the search button is shown
        if (binding.toolbar.llSelectState.visibility != View.VISIBLE && binding.toolbar.searchButton.visibility != View.VISIBLE) {
            animateErrorConnectionCollapse(binding.connectionErrorView)
            animateToolbarCollapse(binding.toolbar.root)
        }
    }

    private fun changeProfileFromLoginUser(profile: IdentityUser) {
        // Tokens are stored per profile id and copied into the shared keys for the active session.
        val accessToken = sharedPref.getString("ACCESS_TOKEN-${profile.id}")
        val refreshToken = sharedPref.getString("REFRESH_TOKEN-${profile.id}")
        // A missing token is written as an empty string, so the previous profile's token is never
        // left in place.
        sharedPref.put("ACCESS_TOKEN", accessToken ?: "")
        sharedPref.put("REFRESH_TOKEN", refreshToken ?: "")

        // Tokens are swapped before the user is selected and the profile started, so both read the
        // new profile's tokens.
        loginDataStore.selectedUser(profile, sharedPref)

        updateToolbarHeader()
        startProfile(sharedPref)
    }
}

package br.com.norleno.appdofuturo.presentation.homeV2.view

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.edit
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.FragmentNewHomeBinding
import br.com.norleno.appdofuturo.databinding.HomeCardViewButtonBinding
import br.com.norleno.appdofuturo.databinding.HomeCarouselImageBgBinding
import br.com.norleno.appdofuturo.databinding.HomeListMenuBinding
import br.com.norleno.appdofuturo.domain.HomeItem
import br.com.norleno.appdofuturo.domain.HomeSection
import br.com.norleno.appdofuturo.domain.ReviewFeatureType
import br.com.norleno.appdofuturo.presentation.commons.selectState.SelectStateListener
import br.com.norleno.appdofuturo.presentation.homeV2.adapter.CarouselImageBgAdapter
import br.com.norleno.appdofuturo.presentation.homeV2.adapter.ListMenuAdapter
import br.com.norleno.appdofuturo.presentation.news.carouselDescription.NewsListAdapterV2
import br.com.norleno.appdofuturo.presentation.review.DislikeReviewBottomSheet
import br.com.norleno.appdofuturo.presentation.review.ReviewBottomSheet
import br.com.norleno.appdofuturo.pushNotifications.PushData
import br.com.norleno.appdofuturo.utils.DialogUtils
import br.com.norleno.appdofuturo.utils.ErrorView
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.appdofuturo.utils.isNightMode
import br.com.norleno.comunicacao.ComunicationListener
import br.com.norleno.core.utils.ConnectivityHelper
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.login.LoginListerner
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NewHomeFragment : ComunicationHomeFragment(), SelectStateListener, LoginListerner,
    ComunicationListener, DialogUtils.DialogListener, NewsListAdapterV2.NewsCardClickListener,
    ListMenuAdapter.MenuListListener, CarouselImageBgAdapter.CarouselImageBgListener,
    ReviewBottomSheet.ReviewBottomSheetListener, DislikeReviewBottomSheet.DislikeReviewBottomSheetListener {

    /**
     * Kept in the companion object, so these values are shared by every instance of this fragment
     * and outlive a recreated view for as long as the process lives.
     */
    companion object {
        private var fraudConsent: Boolean = false
        private var uri: String? = null

        fun getFraudConsent(): Boolean {
            return fraudConsent
        }
        fun setFraudConsent(consent: Boolean) {
            fraudConsent = consent
        }

        fun setData(dataUri: String) {
            uri = dataUri
        }
    }

    private lateinit var binding: FragmentNewHomeBinding
    private var isActive: Boolean = false
    @Inject lateinit var sharedPref: SharedPref
    private lateinit var sharedPreference: SharedPreferences
    private var lastPush: PushData? = null

    private fun loadListVerticalMenu(section: HomeSection) {
        binding.apply {
            val homeComponent = HomeListMenuBinding.inflate( layoutInflater, containerView, false )
            homeComponent.apply {
                tvSessionMenu.text = section.title.orEmpty()
                // When items is null no adapter is set, but the header with its title is still
                // added below.
                section.items?.let {
                    rvMenuList.adapter = ListMenuAdapter( it, requireContext(), this@NewHomeFragment, isVertical = true )
                    rvMenuList.layoutManager = LinearLayoutManager( context )
                }
            }
            containerView.addView(homeComponent.root)
        }
    }

    private fun loadListMenu(section: HomeSection) {
        binding.apply {
            val homeComponent = HomeListMenuBinding.inflate( layoutInflater, containerView, false )
            homeComponent.apply {
                // A null title falls back to the fixed heading. The vertical variant falls back to
                // an empty string instead.
                tvSessionMenu.text = section.title ?: "Cuide da saúde"
                section.items?.let { itemList ->
                    viewModel.setHomeSection(itemList.firstOrNull())
                    rvMenuList.adapter = ListMenuAdapter(itemList, requireContext(), this@NewHomeFragment)
                    // Two columns of unequal height, filling top to bottom.
                    rvMenuList.layoutManager = StaggeredGridLayoutManager( 2, StaggeredGridLayoutManager.VERTICAL )
                }
            }
            containerView.addView(homeComponent.root)
        }
    }

    override fun onMenuSelected(item: HomeItem) {
        onComponentClicked(item = item, tag = item.tag, sharedPref = sharedPref)
    }

    private fun loadCarouselImageBg(section: HomeSection) {
        binding.apply {
            val homeComponent = HomeCarouselImageBgBinding.inflate( layoutInflater, containerView, false )
            homeComponent.apply {
                section.items?.let { originalList ->
                    val filteredList = originalList.filterNot { it.title == "Calcule o IMC" }
                    // The "Calcule o IMC" item is hidden only when the flag is exactly false. A
                    // null value (flag not yet loaded) or true keeps the full list.
                    val finalList = if (remoteConfigViewModel.myBooleanFlag.value == false) filteredList else originalList

                    viewPagerCarouselBg.adapter = CarouselImageBgAdapter(finalList, requireContext(), this@NewHomeFragment)
                    // The tab strategy is empty because the tabs act only as page indicators for
                    // the pager.
                    TabLayoutMediator(tlSelector, viewPagerCarouselBg) { _, _ -> }.attach()
                }
            }
            containerView.addView(homeComponent.root)
        }
    }

    private fun loadCardButton(section: HomeSection) {
        binding.apply {
            val homeComponent = HomeCardViewButtonBinding.inflate( layoutInflater, containerView, false )
            homeComponent.apply {
                // Only the first item of the section is rendered. A null or empty list adds a
                // blank card.
                section.items?.firstOrNull()?.let { item ->
                    Glide.with(requireContext())
                        .load( if (isNightMode(requireContext())) item.iconDark else item.icon )
                        .into(cardIconChat)
                    cardTitleChat.text = item.title
                    // The arrow shows only for an explicit true. The click callback below may
                    // change it later.
                    cardRightIconChat.visibility = if (item.hasArrow == true) View.VISIBLE else View.GONE

                    cardViewButton.setOnClickListener {
                        onComponentClicked(item = item, tag = item.tag, sharedPref = sharedPref) { isVisible ->
                            cardRightIconChat.visibility = if (isVisible) View.VISIBLE else View.GONE
                        }
                    }
                }
            }
            containerView.addView(homeComponent.root)
        }
    }

    override fun onPagerSelected(item: HomeItem) {
        onComponentClicked(item = item, tag = item.tag, sharedPref = sharedPref)
    }

    private fun showError() {
        binding.errorView.visibility = View.VISIBLE
        binding.errorView.configureError()

        binding.errorView.setOnActionButtonClick( object : ErrorView.ActionListener {
            // Every action, whatever its type, just hides both error views.
            override fun onActionButtonClicked( action: ErrorView.ACTION ) {
                hideError()
            }
        } )
    }

    /**
     * The retry loop starts only while isActive is true.
     */
    private fun showConnectionError() {
        binding.connectionErrorView.visibility = View.VISIBLE
        animateErrorConnectionExpansion(binding.connectionErrorView)
        if (isActive) { refresh() }
    }

    // Checks the connection again after 5 seconds
    private fun refresh() {
        // Every 5000 ms while offline, showConnectionError posts this again because isActive stays
        // true. The loop ends once connectivity returns and isActive is cleared.
        Handler(Looper.getMainLooper()).postDelayed({
            if (ConnectivityHelper.on(requireContext())) {
                hideError()
                isActive = false
            } else {
                showConnectionError()
            }
        }, 5000)
    }

    private fun hideError() {
        binding.errorView.visibility = View.GONE
        binding.connectionErrorView.visibility = View.GONE
    }

    private fun getHomeComponents( isTokenLogged: Boolean? = false ) {
        // Chama a função para validar se existe notificações
        // disponíveis para o usuário
        viewModel.getNotificationStatus(
            LoginUtils.getClientId(sharedPref),
            LoginUtils.getRegional(sharedPref)?.state?.initials,
            "FM"
        )
        // Clears any previously added section views so reloading does not stack duplicate
        // components.
        binding.containerView.removeAllViews()

        getNotificationExtras {
            viewModel.checkResultsNotification(
                sharedPref = sharedPref,
                isMore = isMore(),
                pushData = it,
                deviceId = LoginUtils.getDeviceId(requireContext())
            )
        }

        // A push held back before login is sent only once the token login is confirmed. It is then
        // cleared so later reloads don't report it again. A null or false isTokenLogged leaves it
        // waiting.
        if (isTokenLogged == true && lastPush != null) {
            viewModel.checkResultsNotification(
                sharedPref = sharedPref,
                isMore = isMore(),
                pushData = lastPush,
                deviceId = LoginUtils.getDeviceId(requireContext())
            )
            lastPush = null
        }

        // Chama a função para validar se existe notificação de nova versão disponível
        viewModel.fetchNotificationList(
            sharedPref = sharedPref,
            idKey = requireContext().getString( R.string.notification_new_version_available_id ),
            messageTitleKey = requireContext().getString( R.string.notification_new_version_available_title ),
            messageBodyKey = requireContext().getString( R.string.notification_new_version_available_description )
        )
    }

    private fun saveConsentForUser(userId: String) {
        sharedPreference.edit {
            // One key per user id, so a consent given on this device applies only to that user.
            putBoolean("consent_user_$userId", true)
        }
    }

    private fun getConsentForUser(userId: String): Boolean {
        val key = "consent_user_$userId"
        // Returns false for a user who has never given consent.
        return sharedPreference.getBoolean(key, false)
    }

    override fun onLikeClicked() {
        viewModel.sendTagReviewLikeClick()
        openGooglePlayStore()
    }

    override fun onDislikeClicked() {
        viewModel.sendTagReviewDislikeClick()
        showDislikeReviewBottomSheet(this)
    }

    override fun onReviewCloseClicked() {
        viewModel.sendTagCloseReviewClick()
    }

    override fun onSendClicked(comment: String?, score: Int?) {
        viewModel.sendTagSendCommentClick()
        // Comment and score are passed as received, so either may be null.
        viewModel.sendInternalReview(
            clientId = LoginUtils.getClientId(sharedPref),
            app = "FM",
            typeFeature = ReviewFeatureType.APP_REVIEW.type,
            comment = comment,
            likeNPS = score
        )
    }

    override fun onDislikeCloseClicked() {
        viewModel.sendTagCloseDislikeClick()
    }
}

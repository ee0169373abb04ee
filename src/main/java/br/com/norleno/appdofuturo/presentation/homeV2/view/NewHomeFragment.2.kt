package br.com.norleno.appdofuturo.presentation.homeV2.view

import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.FragmentNewHomeBinding
import br.com.norleno.appdofuturo.presentation.commons.bottomSheet.ProfileBottomSheet
import br.com.norleno.appdofuturo.presentation.commons.selectState.SelectStateListener
import br.com.norleno.appdofuturo.presentation.homeV2.adapter.CarouselImageBgAdapter
import br.com.norleno.appdofuturo.presentation.homeV2.adapter.ListMenuAdapter
import br.com.norleno.appdofuturo.presentation.news.carouselDescription.NewsListAdapterV2
import br.com.norleno.appdofuturo.presentation.review.DislikeReviewBottomSheet
import br.com.norleno.appdofuturo.presentation.review.ReviewBottomSheet
import br.com.norleno.appdofuturo.presentation.webview.OpenChatFragment
import br.com.norleno.appdofuturo.pushNotifications.PushData
import br.com.norleno.appdofuturo.utils.DialogUtils
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.appdofuturo.utils.loadCircleImageFromPath
import br.com.norleno.appdofuturo.utils.showWhenStarted
import br.com.norleno.comunicacao.ComunicationListener
import br.com.norleno.core.extensions.navigateSafe
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.core.utils.capitalizeWords
import br.com.norleno.core.utils.getFirstName
import br.com.norleno.login.LoginListerner
import br.com.norleno.login.domain.response.IdentityUser

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class NewHomeFragment : BaseHomeFragment(), SelectStateListener, LoginListerner, ComunicationListener,
    DialogUtils.DialogListener, NewsListAdapterV2.NewsCardClickListener, ListMenuAdapter.MenuListListener,
    CarouselImageBgAdapter.CarouselImageBgListener, ReviewBottomSheet.ReviewBottomSheetListener,
    DislikeReviewBottomSheet.DislikeReviewBottomSheetListener {

    companion object {
        /**
         * Kept in the companion object, so these values are shared by every instance of this
         * fragment and outlive any one of them.
         */
        var fraudConsent: Boolean = false
        private var uri: String? = null

        fun setData(dataUri: String) {
            uri = dataUri
        }
    }

    private lateinit var binding: FragmentNewHomeBinding

    @Inject
    lateinit var sharedPref: SharedPref

    private var chatBotUrl: String? = null

    private fun handleProfileNameFromLocal(){
        // Prefer the stored social name, falling back to the login name
        val profName = sharedPref.getString("SOCIALNAME_" + LoginUtils.getClientId(sharedPref))
            .orEmpty()
            .ifEmpty { LoginUtils.getName(sharedPref) }

        if (profName.isNotEmpty()) {
            binding.toolbar.centerText.text = getString(
                R.string.home_welcome_user,
                profName.getFirstName().capitalizeWords()
            )
        } else {
            // With no name from either source, the toolbar shows the enter-button label instead of
            // a greeting.
            binding.toolbar.centerText.text = getString(R.string.login_v2_btn_enter)
        }
    }

    private fun handleProfilePictureFromLocal() {
        val photoUri = viewModel.getProfileImageFromLocal()

        if (photoUri.isNotEmpty()) {
            // Clears any earlier color filter so that it does not tint the loaded photo.
            binding.toolbar.centerIcon.clearColorFilter()
            photoUri.loadCircleImageFromPath(
                requireContext(),
                binding.toolbar.centerIcon
            )

            val paddingInDp = 2
            // Converts dp to px for the current density. For example, 2dp at density 3.0 gives
            // 6px. toInt() drops any fraction.
            val paddingInPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                paddingInDp.toFloat(),
                resources.displayMetrics
            ).toInt()

            binding.toolbar.centerIcon.setPadding(paddingInPx, paddingInPx, paddingInPx, paddingInPx)
            binding.toolbar.centerIcon.invalidate()
        } else {
            // The default icon gets wider padding (6dp) than a photo (2dp), so the two render at
            // different inner sizes.
            val paddingInDp = 6
            val paddingInPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                paddingInDp.toFloat(),
                resources.displayMetrics
            ).toInt()

            binding.toolbar.centerIcon.setPadding(paddingInPx, paddingInPx, paddingInPx, paddingInPx)
            binding.toolbar.centerIcon.setImageDrawable(
                AppCompatResources.getDrawable(requireContext(), R.drawable.ic_user_white)
            )
        }
    }

    private fun setSearchChatAsButton() {
        binding.toolbar.editTextSearch.run {
            // Setup to not allow focus and editing
            isFocusable = false
            isClickable = true
            isCursorVisible = false
            setOnClickListener {
                openChatClicked("")
                viewModel.sendTagVirtualAssistantRedirectClick()
            }
        }
    }

    private fun setSearchChatAsEditable() {
        binding.toolbar.editTextSearch.run {
            // Setup to allow focus and editing
            isFocusableInTouchMode = true
            isFocusable = true
            isClickable = true
            isCursorVisible = true
            // Removes the button-mode listener so that taps no longer open the chat.
            setOnClickListener(null)

            text?.clear()

            // Is there any text in the TextView?
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // A null drawable is set while the field is empty, leaving the icon blank
                    // until text appears.
                    val fieldNotEmpty = s.isNullOrEmpty().not()
                    val icon =
                        if (fieldNotEmpty) ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_chat_close
                        )
                        else null
                    binding.toolbar.iconSearch.setImageDrawable(icon)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })

            setOnEditorActionListener { _, actionId, event ->
                val imeEnter = actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)

                if (imeEnter) {
                    val text = binding.toolbar.editTextSearch.text.toString().trim()

                    if (text.isNotEmpty()) {
                        // Percent-encodes the text so that spaces, & or = in it cannot break the
                        // query. For example, "a b&c" becomes "a%20b%26c".
                        val encodedText = Uri.encode(text, "UTF-8")
                        openChatClicked("&search=$encodedText")
                        viewModel.sendTagVirtualAssistantSearchClick()
                    }
                }

                // Returning true marks these actions as handled, so the editor's default action
                // does not run, even when the text is blank.
                return@setOnEditorActionListener imeEnter
            }

            // Clean search bar once clicking the "X" button
            binding.toolbar.iconSearch.setOnClickListener {
                binding.toolbar.editTextSearch.text?.clear()
                // This must follow clear(): clearing fires afterTextChanged, which sets the icon
                // to null, and this line then restores the search icon.
                binding.toolbar.iconSearch.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_chat_search
                    )
                )
            }
        }
    }

    private fun openChatClicked(parameter: String?) {
        // The parameter is appended as given, so it must already begin with "&" and be encoded. A
        // null parameter appends nothing.
        val url = "${getString(R.string.chatbot_url, chatBotUrl, "3.12.0")}${parameter ?: ""}"
        val bundle = OpenChatFragment.createArguments(url)
        navigateSafe(
            R.id.action_newHomeFragment_to_webViewChatbot,
            bundle
        )
    }

    private fun callProfileBottomSheet() {
        ProfileBottomSheet.newInstance(
            hasReachedLimit = true,
            buttonOneFunc = {
                viewModel.sendTagUsersAddNewClick()
                viewModel.checkDeadFeatureLogin()
            },
            selectedItem = { selectedProfile, isLimitExceeded ->
                if (!isLimitExceeded) {
                    viewModel.sendTagUsersSwitchClick()

                    // Profiles not from the login user go through a contacts fetch. The login
                    // user's profile is stored directly and the header is refreshed.
                    if(selectedProfile.isFromLoginUser().not()){
                        viewModel.getUserContacts(selectedProfile)
                    }else{
                        loginDataStore.selectedUser(selectedProfile, sharedPref)
                        updateToolbarHeader()
                    }
                }
            },
            editItem = { selectedProfile, isAddNewProfile ->
                viewModel.sendTagUsersEditClick()

                if (isAddNewProfile) {
                    startProfile(sharedPref)
                } else {
                    if(selectedProfile.isFromLoginUser()){
                        changeProfileFromLoginUser(selectedProfile)
                    }else{
                        setEditFlow(true)
                        viewModel.getUserContacts(selectedProfile)
                    }
                }
            },
            removeItem = { selectedProfile ->
                val socialName =
                    sharedPref.getString("SOCIALNAME_" + selectedProfile.id).orEmpty().ifEmpty { selectedProfile.fullName }

                viewModel.sendTagUserRemoveClick()
                showRemoveAccountDialog(selectedProfile, socialName)
            },
            onDismiss = {
                viewModel.sendTagUsersOptionsClick()
            }
        ).showWhenStarted(viewLifecycleOwner, childFragmentManager, null)
        // This tag is sent when the sheet is requested, whether or not it is shown yet.
        viewModel.sendTagUsersLoginClick()
    }

    private fun selectedByNotificationAccount(selectedProfile: IdentityUser, pushData: PushData){
        viewModel.sendTagUsersSwitchClick()

        if(selectedProfile.isFromLoginUser().not()){
            viewModel.getUserContacts(selectedProfile)
        } else {
            loginDataStore.selectedUser(selectedProfile, sharedPref)
            updateToolbarHeader()
            // Runs only after the selection has been stored in sharedPref.
            viewModel.checkResultsNotification(sharedPref, isMore, pushData, LoginUtils.getDeviceId(requireContext()))
        }
    }

    override fun onTokenSuccess(identityUser: IdentityUser?) {
         // A null user leaves the current selection unchanged.
         identityUser?.let { loginDataStore.selectedUser(it, sharedPref)}
    }
}

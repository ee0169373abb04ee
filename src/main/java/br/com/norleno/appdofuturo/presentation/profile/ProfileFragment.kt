/*
 * Runs the user profile screen. It loads the client record through ProfileViewModel and fills a
 * data-bound layout with name, document, birth date, contacts, address, height, weight, IMC and
 * medical-care sections, most of them gated by feature toggles read from SharedPref. Observers
 * registered in onViewCreated react to view-model results. Click listeners send analytics tags,
 * open bottom sheets and dialogs, or configure an external module builder and then navigate into
 * that module's graph. Profile pictures go from camera or gallery through an oval crop into the
 * view model, and logout and social-name deletion share one DialogListener, told apart by
 * isSocialNameDialog.
 */
package br.com.norleno.appdofuturo.presentation.profile

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import br.com.norleno.appdofuturo.BuildConfig
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.FragmentProfileBinding
import br.com.norleno.appdofuturo.domain.ClientAddresses
import br.com.norleno.appdofuturo.domain.ClientData
import br.com.norleno.appdofuturo.domain.ContactType
import br.com.norleno.appdofuturo.domain.FeatureEnum
import br.com.norleno.appdofuturo.presentation.commons.bottomSheet.CustomBottomSheet
import br.com.norleno.appdofuturo.presentation.commons.remoteConfig.RemoteConfigViewModel
import br.com.norleno.appdofuturo.presentation.imc.ImcResultFragment
import br.com.norleno.appdofuturo.presentation.profile.contact.ContactListFragment
import br.com.norleno.appdofuturo.presentation.profile.medicalCare.MedicalCareFragment
import br.com.norleno.appdofuturo.utils.AppSettings
import br.com.norleno.appdofuturo.utils.ContactUtils
import br.com.norleno.appdofuturo.utils.DialogBuilder
import br.com.norleno.appdofuturo.utils.DialogClickOrigin
import br.com.norleno.appdofuturo.utils.DialogUtils
import br.com.norleno.appdofuturo.utils.EnvironmentUtils
import br.com.norleno.appdofuturo.utils.FeatureToggleUtils
import br.com.norleno.comunicacao.commons.Formatter
import br.com.norleno.appdofuturo.utils.ImageUtils
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.appdofuturo.utils.ReviewUtils
import br.com.norleno.appdofuturo.utils.SensediaUtils
import br.com.norleno.appdofuturo.utils.censorChars
import br.com.norleno.appdofuturo.utils.createImageFile
import br.com.norleno.appdofuturo.utils.loadCircleImageFromPath
import br.com.norleno.appdofuturo.utils.loadCircleImageFromUri
import br.com.norleno.appdofuturo.utils.openBrowser
import br.com.norleno.appdofuturo.utils.toCentimeters
import br.com.norleno.appdofuturo.utils.toKg
import br.com.norleno.comunicacao.ComunicationListener
import br.com.norleno.comunicacao.TelvetraComunicacao
import br.com.norleno.core.extensions.navigateSafe
import br.com.norleno.core.utils.DateUtils
import br.com.norleno.core.utils.MaskUtils
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.core.utils.capitalizeWords
import br.com.norleno.lgpd.TelvetraLgpd
import br.com.norleno.lgpd.OnTermAcceptanceListener
import br.com.norleno.login.TelvetraLogin
import br.com.norleno.login.LoginListerner
import br.com.norleno.login.domain.response.CompleteRegisterFlow
import br.com.norleno.perfil.TelvetraPerfil
import br.com.norleno.perfil.presentation.base.TelvetraPerfilListener
import com.bumptech.glide.Glide
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects sharedPref and supplies both view models. The fragment is also the callback target
 * for the login, consent, communication and profile modules it configures, and for its own
 * confirmation dialogs.
 */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment(), DialogUtils.DialogListener,
    ComunicationListener, LoginListerner, OnTermAcceptanceListener,
    TelvetraPerfilListener {
    /**
     * Source of client data, picture upload and removal results, IMC values and every analytics
     * tag sent from this screen.
     */
    val viewModel: ProfileViewModel by viewModels()
    /**
     * Only its myBooleanFlag value is read, once per client-data load, to decide whether the IMC
     * section appears.
     */
    private val remoteConfigViewModel: RemoteConfigViewModel by viewModels()
    private lateinit var binding: FragmentProfileBinding
    /**
     * Empty means no stored picture. openBottomSheet uses it to pick the analytics tag and to
     * enable the delete button, and the picture observers rewrite it after each upload or removal.
     */
    private var profilePictureUrl: String = ""
    /**
     * Holds the last non-null client result. filePictureRemovedSuccess reads its customerId to
     * build the picture key.
     */
    private var clientData: ClientData? = null
    /**
     * Receives the client's addresses, in order, each time the address section is filled.
     */
    private val clientAddresses = ClientAddresses()
    /**
     * Set by getClientData from the stored login id before the first request. The picture upload,
     * the picture removal and the social-name cache keys read it later. Reading it before
     * getClientData has run throws UninitializedPropertyAccessException.
     */
    lateinit var clientId: String
    /**
     * Controls whether the document name is shown in full. configureView replaces the initializer
     * with the value stored under showDocumentNameKey, and every tap on the eye icon writes the
     * new value back.
     */
    private var showDocumentName = true
    private val showDocumentNameKey = "SHOW_DOCUMENT_NAME_KEY"
    /**
     * Follows the same pattern for the IMC value: configureView loads it, and the IMC eye icon
     * flips and stores it.
     */
    private var showImcValue = true
    private val showImcValueKey = "SHOW_IMC_VALUE_KEY"
    /**
     * Routes the shared DialogListener callbacks. It is true only between opening the social-name
     * delete confirmation and either of its buttons. Otherwise onBtnLeftClick and onBtnRightClick
     * are treated as the logout confirmation, so the button that confirms deletion would log the
     * user out.
     */
    private var isSocialNameDialog = false
    /**
     * Kept so onDestroyView can detach this same instance. The NavController outlives the view, so
     * without the removal it would keep calling a listener that touches the old binding.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    /**
     * Injected by Hilt before onViewCreated, so every method here may read it. It holds toggles,
     * the login id, tokens, picture paths and the cached names.
     */
    @Inject
    lateinit var sharedPref: SharedPref
    /**
     * Inflates the data-binding layout and stores it in binding, which every other method uses.
     * binding is lateinit, so nothing may touch it before this runs.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)
        return binding.root
    }

    /**
     * The toolbar and the stored eye flags are set up before the observers, so the first
     * client-data result is drawn with the saved visibility choices. The observers are registered
     * before getClientData and the remote-config request are started.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()
        configureView()
        setObservers()
        setClickListeners()
        getClientData()
        remoteConfigViewModel.getImcProfileEnable()
        shouldOpenLogout()

        // Regional initials are null when no regional is stored. Both values go to getCurrentTopic
        // unchanged.
        val regional = LoginUtils.getRegional(sharedPref)?.state?.initials
        val authCustomer = LoginUtils.getClientId(sharedPref)
        viewModel.getCurrentTopic(authCustomer, regional)
    }

    /**
     * Opens the logout confirmation when the fragment was started with EXTRA_SHOULD_LOGOUT set.
     * The argument is reset to false first, so recreating the view later, for example on return
     * from the back stack, does not show the dialog again. isSocialNameDialog is false at this
     * point, so confirming ends in the logout branch of onBtnRightClick.
     */
    private fun shouldOpenLogout() {
        if (arguments?.getBoolean("EXTRA_SHOULD_LOGOUT", false) == true) {
            arguments?.putBoolean("EXTRA_SHOULD_LOGOUT", false)
            context?.let {
                DialogUtils.logoutConfirmation(
                    it,
                    this
                )
            }
        }
    }

    /**
     * Removes the destination listener added in initToolbar and clears the reference, so a
     * recreated view registers a fresh one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.clientDataObservable.removeObservers(viewLifecycleOwner)
        viewModel.saveFilePictureSuccess.removeObservers(viewLifecycleOwner)
        viewModel.showProgress.removeObservers(viewLifecycleOwner)
        viewModel.filePictureRemovedSuccess.removeObservers(viewLifecycleOwner)
        viewModel.weightMapObservable.removeObservers(viewLifecycleOwner)
        viewModel.heightMapObservable.removeObservers(viewLifecycleOwner)
        destinationListener?.let {
            NavHostFragment.findNavController(this).removeOnDestinationChangedListener(it)
        }
        destinationListener = null
    }

    /**
     * setupWithNavController wires the toolbar to the NavController, and the destination listener
     * then puts ic_arrow_back back after every destination change, replacing the icon NavigationUI
     * chose. The navigation click listener is set afterwards, so it replaces the default up
     * action. It pops back to newHomeFragment and keeps that destination on the stack, because
     * inclusive is false.
     */
    private fun initToolbar() {
        val nav = NavHostFragment.findNavController(this)
        NavigationUI.setupWithNavController(binding.toolbar, nav)

        val listener = NavController.OnDestinationChangedListener { _, _, _ ->
            context?.let {
                // Runs only while a context exists, so the icon update is skipped once the
                // fragment is detached.
                binding.toolbar.navigationIcon = ContextCompat.getDrawable(it, R.drawable.ic_arrow_back)
            }
        }
        destinationListener = listener
        nav.addOnDestinationChangedListener(listener)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack(R.id.newHomeFragment, false)
        }
        setToolbarShadowWhileScrolling(binding.scrollParentView, binding.toolbar)
    }

    /**
     * Restores both eye flags from SharedPref and shows the open or closed eye to match, before
     * any client data is drawn.
     */
    private fun configureView() {
        showDocumentName = sharedPref.getBoolean(showDocumentNameKey)
        showImcValue = sharedPref.getBoolean(showImcValueKey)
        binding.tvAppVersion.text = BuildConfig.VERSION_NAME
        if (showDocumentName) {
            binding.ivNameEye.setImageResource(R.drawable.ic_eye_open)
        } else {
            binding.ivNameEye.setImageResource(R.drawable.ic_eye_closed)
        }

        if (showImcValue) {
            binding.ivImcEye.setImageResource(R.drawable.ic_eye_open)
        } else {
            binding.ivImcEye.setImageResource(R.drawable.ic_eye_closed)
        }
    }

    /**
     * Only ends the session through LoginUtils. Navigation away is left to the caller,
     * onBtnRightClick.
     */
    private fun logoutUser() {
        LoginUtils.logout(sharedPref)
    }

    private fun setObservers() {
        // Runs on every expiredToken change, but acts only when the value is true and no access
        // token is stored; a missing token counts as empty. The login module is configured with
        // the stored credentials, customer id, brand, privacy data and login feature toggles, with
        // this fragment as its listener. It is built before the login graph is opened. Setting
        // expiredToken back to false afterwards keeps a later delivery of the same value from
        // opening the login screen again.
        viewModel.expiredToken.observe(viewLifecycleOwner) {
            val token = sharedPref.getString(LoginUtils.ACCESS_TOKEN) ?: ""
            if (it && token.isEmpty()) {
                val credentials = SensediaUtils.getCredentials(sharedPref)
                TelvetraLogin.Builder(
                    EnvironmentUtils.getEnv(),
                    credentials.clientId.toString(),
                    credentials.authorization.toString(),
                    FirebaseCrashlytics.getInstance()
                )
                    .setCustomerId(LoginUtils.getClientId(sharedPref))
                    .setBrandInitials(BuildConfig.BRAND)
                    .enableFirstAccess(
                        FeatureToggleUtils.getFeatureToggle(
                            sharedPref,
                            FeatureToggleUtils.LOGIN_FIRST_ACCESS_ENABLED
                        )
                    )
                    .enableFingerprint()
                    .enableRememberLogin()
                    .isLoginTokenEmailEnabled(
                        FeatureToggleUtils.getFeatureToggle(
                            sharedPref,
                            FeatureToggleUtils.LOGIN_TOKEN_EMAIL_ENABLED
                        )
                    )
                    .loginProspectEnabled(
                        FeatureToggleUtils.getFeatureToggle(
                            sharedPref,
                            FeatureToggleUtils.LOGIN_PROSPECT_ENABLED
                        )
                    )
                    .enableGetCustomers()
                    .setLoggedUser()
                    .isUpdateDataFlowEnabled(true)
                    .setPrivacyData(AppSettings.privacyData)
                    .setListener(this@ProfileFragment)
                    .setShowBackButton(false)
                    .build()
                findNavController().navigate(R.id.action_to_login_cpf_nav_graph)
                viewModel.expiredToken.value = false
            }
        }

        // A null result shows only a warning dialog, and clientData keeps its previous value.
        viewModel.clientDataObservable.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                clientData = result
                loadLayoutData(result)
                // The review check runs after the layout is filled, on every successful load.
                checkReview(sharedPref)
            } else {
                DialogUtils.warningProfileError(requireContext())
            }
        }

        viewModel.showProgress.observe(viewLifecycleOwner) {
            if (it) showLoading() else hideLoading()
        }

        // The observed value is the saved picture's URI. Storing its text in profilePictureUrl
        // makes the next bottom sheet offer the delete button.
        viewModel.saveFilePictureSuccess.observe(viewLifecycleOwner) {
            profilePictureUrl = it.toString()
            it.loadCircleImageFromUri(requireContext(), binding.ivProfilePicture)
        }

        // After removal, the stored path is read back under "<customerId>-USER_PROFILE_PICTURE",
        // so profilePictureUrl becomes empty once that key is cleared. If clientData is still
        // null, the key text starts with "null". The placeholder icon replaces the circle image.
        viewModel.filePictureRemovedSuccess.observe(viewLifecycleOwner) {
            profilePictureUrl = sharedPref.getString(
                clientData?.customerId.toString() + "-USER_PROFILE_PICTURE"
            ) ?: ""
            Glide.with(requireContext())
                .load(R.drawable.ic_user_thin)
                .into(binding.ivProfilePicture)
        }

        // Acts only while the view is resumed, so a value delivered while another screen is on top
        // does not start a review check.
        viewModel.customerDataUpdateSuccess.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                this@ProfileFragment.checkReview(sharedPref)
            }
        }

        // Opens the privacy portal in the in-app browser or outside the app, depending on the
        // toggle. It then posts null, so the same URL is not opened again when the observer is
        // attached again.
        viewModel.privacyPortalUrlSuccess.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                val isLinkSwEnabled = FeatureToggleUtils.getFeatureToggle(sharedPref, FeatureToggleUtils.IS_IN_APP_BROWSER_ENABLED)
                openBrowser(it, isLinkSwEnabled)
                viewModel.privacyPortalUrlSuccess.postValue(null)
            }
        }

        // On a successful deletion, the cached social name for this client is cleared before
        // reloading. The next loadLayoutData then finds no social name and shows the add button.
        viewModel.deleteSocialNameSuccess.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (it) {
                    sharedPref.put(
                        "SOCIALNAME_$clientId",
                        ""
                    )
                    getClientData()
                }
            }
        }

        // Any picture error shows the generic dialog, whose retry button reopens the picture
        // bottom sheet.
        viewModel.errorFilePictureError.observe(viewLifecycleOwner) {
            showGenericErrorDialog { openBottomSheet() }
        }
    }

    // region add profile picture

    private val cameraPermissionFront =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // Only a granted permission opens the camera; a denial ends the flow with no message.
            if (it) {
                openCamera()
            }
        }
    /**
     * Set by openCamera before launch and read back in takePhotoFront, because TakePicture reports
     * only success. The gallery path also stores its picked URI here.
     */
    private var frontUri: Uri? = null

    /**
     * Launchers are registered as property initializers because the Activity Result API requires
     * registration before the fragment is created. TakePicture yields true when the image was
     * written to the URI given to launch, and that URI in frontUri is then cropped.
     */
    private val takePhotoFront =
        registerForActivityResult(ActivityResultContracts.TakePicture()) {
            if (it) {
                frontUri?.let { uri ->
                    cropImageWithUri(uri)
                }
            }
        }

    /**
     * GetContent returns null when the user leaves the picker without choosing, and nothing
     * happens then.
     */
    private val openGalleryFront =
        registerForActivityResult(ActivityResultContracts.GetContent()) {
            if (it != null) {
                frontUri = it
                cropImageWithUri(it)
            }
        }

    /**
     * A successful crop with a content URI goes to imageSelected. A CancelledResult returns with
     * no message. Any other failure shows the generic error, whose retry reopens the bottom sheet.
     */
    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            result.uriContent?.let { uri ->
                imageSelected(uri)
            }
        } else {
            when (result) {
                is CropImage.CancelledResult -> {
                    return@registerForActivityResult
                }
                else -> {
                    showGenericErrorDialog { openBottomSheet() }
                }
            }
        }
    }

// end region

    private fun setClickListeners() {
        // These rows only send analytics tags; the address link also navigates to the address
        // list.
        binding.llProfile.setOnClickListener {
            viewModel.sendTagPhotoProfileClick()
        }

        binding.llBirthDate.setOnClickListener {
            viewModel.sendTagDateBirthProfileClick()
        }

        binding.llDocument.setOnClickListener {
            viewModel.sendTagCpfProfileClick()
        }

        binding.tvCheckAddresses.setOnClickListener {
            viewModel.sendTagAddressProfileClick()
            navigateSafe(R.id.action_to_address_list)
        }

        // Credentials are read once, when the listeners are set. Every module-opening click below
        // captures them.
        val credentials = SensediaUtils.getCredentials(sharedPref)
        // Builds the consent module once, with only environment, credentials and Crashlytics,
        // before any click. The data-management click builds it again with the user id, brand,
        // regional, privacy policy and this fragment as listener.
        TelvetraLgpd.Builder(
            EnvironmentUtils.getEnv(),
            credentials.clientId.toString(),
            credentials.authorization.toString(),
            FirebaseCrashlytics.getInstance()
        ).build()

        // The builder is configured and built before navigateSafe opens the consent graph.
        binding.llDataManagement.setOnClickListener {
            viewModel.sendTagPrivacyPolicyProfileClick()
            TelvetraLgpd.Builder(
                EnvironmentUtils.getEnv(),
                credentials.clientId.toString(),
                credentials.authorization.toString(),
                FirebaseCrashlytics.getInstance()
            )
                .setUserId(LoginUtils.getClientId(sharedPref))
                .setBrandInitials(BuildConfig.BRAND)
                .setRegional(LoginUtils.getRegional(sharedPref)?.state?.initials)
                .setPrivacyPolicy(AppSettings.privacyData)
                .setListener(this)
                .build()
            navigateSafe(R.id.action_to_lgpd_nav_graph)
        }

        // The confirmation calls back into onBtnLeftClick or onBtnRightClick. isSocialNameDialog
        // is false here, so those act as logout cancel or confirm.
        binding.tvLogout.setOnClickListener {
            context?.let { context -> DialogUtils.logoutConfirmation(context, this) }
        }

        // region height and weight flow
        binding.llHeightAndWeight.setOnClickListener {
            // loadLayoutData makes this row visible only when neither height nor weight is set, so
            // it opens the PROFILE flow without current values.
            openEditHeightAndWeight(sharedPref, this, CompleteRegisterFlow.PROFILE)
        }

        binding.tvWeight.setOnClickListener {
            viewModel.sendTagWeightProfileClick()
            // tvWeight and tvHeight both open the EDIT_PROFILE flow, built from the displayed
            // height and weight texts. They differ only in the tag they send.
            openEditHeightAndWeight(
                sharedPref,
                this,
                CompleteRegisterFlow.EDIT_PROFILE,
                viewModel.getCustomerData(binding.height, binding.weight)
            )
        }

        binding.tvHeight.setOnClickListener {
            viewModel.sendTagHeightProfileClick()
            openEditHeightAndWeight(
                sharedPref,
                this,
                CompleteRegisterFlow.EDIT_PROFILE,
                viewModel.getCustomerData(binding.height, binding.weight)
            )
        }

        // endregion

        binding.llOmbudsmanData.setOnClickListener {
            viewModel.sendTagOmbudsmanProfileClick()
            // The communication module builder is configured inside apply and built before
            // navigating into its graph. This fragment receives its ComunicationListener
            // callbacks.
            TelvetraComunicacao.Builder(
                EnvironmentUtils.getEnv(),
                credentials.clientId.toString(),
                credentials.authorization.toString(),
                FirebaseCrashlytics.getInstance()
            ).apply {
                setUserId(LoginUtils.getClientId(sharedPref))
                setBrandInitials(BuildConfig.BRAND)
                setRegional(LoginUtils.getRegional(sharedPref)?.state?.initials)
                setListener(this@ProfileFragment)
                build()
            }
            navigateSafe(R.id.action_to_comunication_nav_graph)
        }

        // The URL arrives later through privacyPortalUrlSuccess, which opens it only while the
        // view is resumed.
        binding.llPrivacyPortal.setOnClickListener {
            viewModel.sendTagDSRProfileClick()
            viewModel.getPrivacyPortalUrl()
        }

    }

    /**
     * Login-module callback that pops ProfileFragment itself (inclusive true), so the screen below
     * it becomes current.
     */
    override fun onBackHomeClick() {
        findNavController().popBackStack(R.id.ProfileFragment, true)
    }

    /**
     * Login-module callback that navigates to ProfileFragment as a new destination, instead of
     * popping back to an existing one.
     */
    override fun onBackProfileClick() {
        findNavController().navigate(R.id.ProfileFragment)
    }

    /**
     * Refreshes clientId from the stored login id on every call, then asks the view model to load
     * that client. The result comes back through clientDataObservable.
     */
    private fun getClientData() {
        clientId = LoginUtils.getClientId(sharedPref)
        viewModel.getClientData(clientId)
    }

    /**
     * Fills every section from one ClientData and re-attaches the listeners that close over it, so
     * it runs again on each successful load. Several toggle-gated rows are only ever set to
     * VISIBLE here; when their toggle is off, they keep the visibility they already have.
     */
    private fun loadLayoutData(clientData: ClientData) {
        val fullName = clientData.fullName
        // Read once per load. A later change of myBooleanFlag does not redraw the IMC section from
        // here.
        val fakeDoorBoolean = remoteConfigViewModel.myBooleanFlag.value == true
        profilePictureUrl =
            sharedPref.getString(clientData.customerId.toString() + "-USER_PROFILE_PICTURE")
                ?: ""
        // An empty path leaves whatever image the view already shows.
        if (profilePictureUrl.isNotEmpty()) {
            profilePictureUrl.loadCircleImageFromPath(requireContext(), binding.ivProfilePicture)
        }

        // The initials are the first two characters of the whole name, not of two words: "maria
        // silva" gives "ma". Names of two characters or fewer are used as they are.
        if (fullName.length > 2) {
            binding.nameInitials = fullName.substring(0, 2)
        } else {
            binding.nameInitials = fullName
        }
        binding.fullName = fullName.capitalizeWords()
        binding.birthDate = DateUtils.dateTimeToStringDate(clientData.birthDate)
        binding.documentNumber = MaskUtils.cpfMask(clientData.cpf)

        // Each of the three help-and-security toggles shows the shared llHelpSecurity header plus
        // its own row, so the header appears when any one of them is on.
        if (FeatureToggleUtils.getFeatureToggle(
                sharedPref, FeatureToggleUtils.PROFILE_DSR_VISIBLE
            )
        ) {
            binding.llHelpSecurity.visibility = View.VISIBLE
            binding.llPrivacyPortal.visibility = View.VISIBLE
        }

        if (FeatureToggleUtils.getFeatureToggle(
                sharedPref, FeatureToggleUtils.PROFILE_LGPD_VISIBLE
            )
        ) {
            binding.llHelpSecurity.visibility = View.VISIBLE
            binding.llDataManagement.visibility = View.VISIBLE
        }

        if (FeatureToggleUtils.getFeatureToggle(
                sharedPref, FeatureToggleUtils.PROFILE_OMBUDSMAN_VISIBLE
            )
        ) {
            binding.tvOmbudsman.text = getString(
                R.string.profile_ombudsman,
                getString(R.string.app_name)
            )
            binding.llHelpSecurity.visibility = View.VISIBLE
            binding.llOmbudsmanData.visibility = View.VISIBLE
        }

        // True only when both values are zero or less and both the height and weight toggles are
        // on, which shows the row that opens the PROFILE flow. With a height above zero and weight
        // 0 it is false, and only the height row below appears.
        val isHeightAndWeightNotVisible = clientData.height <= 0f && clientData.weight <= 0f
                && FeatureToggleUtils.getFeatureToggle(
            sharedPref, FeatureToggleUtils.PROFILE_HEIGHT_VISIBLE
        )
                && FeatureToggleUtils.getFeatureToggle(
            sharedPref, FeatureToggleUtils.PROFILE_WEIGHT_VISIBLE
        )
        binding.llHeightAndWeight.isVisible = isHeightAndWeightNotVisible

        // The height and weight rows are independent. Each needs its own value above zero and its
        // own toggle, and is hidden otherwise.
        if (clientData.height > 0f && FeatureToggleUtils.getFeatureToggle(
                sharedPref, FeatureToggleUtils.PROFILE_HEIGHT_VISIBLE
            )
        ) {
            binding.height =
                getString(
                    R.string.profile_height_label,
                    clientData.height.toCentimeters()
                )
            binding.llHeight.visibility = View.VISIBLE
        } else {
            binding.llHeight.visibility = View.GONE
        }

        if (clientData.weight > 0f && FeatureToggleUtils.getFeatureToggle(
                sharedPref, FeatureToggleUtils.PROFILE_WEIGHT_VISIBLE
            )
        ) {
            binding.weight =
                getString(
                    R.string.profile_weight_label,
                    clientData.weight.toKg()
                )
            binding.llWeight.visibility = View.VISIBLE
        } else {
            binding.llWeight.visibility = View.GONE
        }

        // The IMC section needs both values above zero and myBooleanFlag true. The text is read
        // from imcResultValue right after calculateImc. When showImcValue is false, the text is
        // left as the layout or the eye listener set it.
        if (clientData.height > 0f && clientData.weight > 0f && fakeDoorBoolean) {
            binding.imcSection.visibility = View.VISIBLE
            viewModel.calculateImc(clientData.height, clientData.weight)
            if (showImcValue) {
                binding.tvImcValue.text = viewModel.imcResultValue.value
            }
        } else {
            binding.imcSection.visibility = View.GONE
        }

        // Only the first address is displayed: the capitalized street, then ", " and the number
        // when present. A street "X" with number 10 gives the capitalized "X" followed by ", 10",
        // and a null street with number 10 gives ", 10". The neighborhood fills the second line
        // only when it is not null.
        if (clientData.addresses.isNotEmpty() && FeatureToggleUtils.getFeatureToggle(
                sharedPref, FeatureToggleUtils.PROFILE_ADDRESS_VISIBLE
            )
        ) {
            binding.llAddress.visibility = View.VISIBLE

            clientAddresses.addAll(clientData.addresses)

            var addressPrimary = ""
            clientData.addresses.firstOrNull()?.let {
                addressPrimary =
                    addressPrimary.plus(it.address?.capitalizeWords() ?: "")
            }

            clientData.addresses.firstOrNull()?.let {
                it.addressNumber?.let { number ->
                    addressPrimary = addressPrimary.plus(", ".plus(number))
                }
            }

            binding.addressPrimary = addressPrimary

            clientData.addresses.firstOrNull()?.let { address ->
                address.neighborhood?.let {
                    binding.addressSecondary = it.capitalizeWords()
                }
            }
        }

        // The document name is censored only when the client has a non-empty social name and the
        // user chose to hide it. Without a social name it is shown in full, whatever
        // showDocumentName says.
        binding.documentName =
            if (clientData.socialName?.isNotEmpty() == true && !showDocumentName) {
                clientData.documentName.capitalizeWords()
                    .censorChars()
            } else {
                clientData.documentName.capitalizeWords()
            }

        binding.socialName = clientData.socialName?.capitalizeWords()
        // With a social name, its row and the eye icon are shown, and both names are cached under
        // "SOCIALNAME_<clientId>" and "DOCUMENTNAME_<clientId>". Without one, the add button
        // appears and the cached social name is set to empty.
        if (clientData.socialName != null && clientData.socialName?.length!! > 0) {
            binding.tvSocialName.visibility = View.VISIBLE
            binding.tvAddSocialName.visibility = View.GONE
            binding.ivNameEye.visibility = View.VISIBLE
            sharedPref.put(
                "SOCIALNAME_$clientId",
                clientData.socialName ?: ""
            )
            sharedPref.put("DOCUMENTNAME_$clientId", clientData.documentName)
        } else {
            binding.ivNameEye.visibility = View.GONE
            binding.tvSocialName.visibility = View.GONE
            binding.tvAddSocialName.visibility = View.VISIBLE
            binding.ivNameEye.visibility = View.GONE
            sharedPref.put(
                "SOCIALNAME_$clientId",
                ""
            )
        }

        // Flips and stores the choice, sends a show or hide tag, then redraws the document name
        // from the clientData captured by this load.
        binding.ivNameEye.setOnClickListener {
            showDocumentName = !showDocumentName
            sharedPref.put(showDocumentNameKey, showDocumentName)

            if (showDocumentName) {
                viewModel.sendTagDocumentNameShow()
                binding.ivNameEye.setImageResource(R.drawable.ic_eye_open)
                binding.documentName = clientData.documentName.capitalizeWords()
            } else {
                viewModel.sendTagDocumentNameHide()
                binding.ivNameEye.setImageResource(R.drawable.ic_eye_closed)
                binding.documentName =
                    clientData.documentName.capitalizeWords()
                        .censorChars()
            }

        }

        // Hiding shows the profile_imc_value placeholder string; showing reads imcResultValue
        // again.
        binding.ivImcEye.setOnClickListener {
            showImcValue = !showImcValue
            sharedPref.put(showImcValueKey, showImcValue)

            if (showImcValue) {
                viewModel.sendTagImcProfileShowClick()
                binding.ivImcEye.setImageResource(R.drawable.ic_eye_open)
                binding.tvImcValue.text = viewModel.imcResultValue.value
            } else {
                viewModel.sendTagImcProfileHideClick()
                binding.ivImcEye.setImageResource(R.drawable.ic_eye_closed)
                binding.tvImcValue.text = getString(R.string.profile_imc_value)
            }
        }

        // Each value is passed as the toString of its LiveData value, so an unset one arrives as
        // the text "null".
        binding.tvImcSeeMore.setOnClickListener {
            viewModel.sendTagImcProfileDetailsClick()
            val imcResult = viewModel.imcResultValue.value.toString()
            val height =  viewModel.imcHeight.value.toString()
            val weight = viewModel.imcWeight.value.toString()
            val args = ImcResultFragment.createArguments(imcResult, height, weight, true, true)
            navigateSafe(R.id.action_profileFragment_to_imcResultFragment, args)
        }

        binding.tvAddSocialName.setOnClickListener {
            val credentials = SensediaUtils.getCredentials(sharedPref)
            TelvetraPerfil.Builder(
                requireContext(),
                System.getProperty("backend.url", "https://api.example"),
                sensediaId = credentials.clientId.toString(),
                credentials = credentials.authorization.toString(),
                clientId = LoginUtils.getClientId(sharedPref),
                crashlytics = FirebaseCrashlytics.getInstance(),
                brandInitials = BuildConfig.BRAND,
                regional = LoginUtils.getRegional(sharedPref)?.state?.initials,
                token = sharedPref.getString(LoginUtils.ACCESS_TOKEN).toString(),
                socialName = "",
                listener = this
            ).build()
            findNavController().navigate(R.id.action_to_social_name_nav_graph)
        }

        // Opens the profile module for adding a social name, so socialName is passed empty;
        // editSocialNameFlow passes the displayed name instead. Success returns through
        // onSocialNameUpdateSuccess.
        binding.tvAddSocialName.setOnClickListener {
            val credentials = SensediaUtils.getCredentials(sharedPref)
            TelvetraPerfil.Builder(
                requireContext(),
                System.getProperty("backend.url", "https://api.example"),
                sensediaId = credentials.clientId.toString(),
                credentials = credentials.authorization.toString(),
                clientId = LoginUtils.getClientId(sharedPref),
                crashlytics = FirebaseCrashlytics.getInstance(),
                brandInitials = BuildConfig.BRAND,
                regional = LoginUtils.getRegional(sharedPref)?.state?.initials,
                token = sharedPref.getString(LoginUtils.ACCESS_TOKEN).toString(),
                socialName = "",
                listener = this
            ).build()
            viewModel.sendTagSocialNameAddClick()
            findNavController().navigate(R.id.action_to_social_name_nav_graph)
        }

        binding.tvSocialName.setOnClickListener {
            // The flag is set when the delete confirmation opens, so its right-button callback
            // deletes the social name instead of logging out.
            if (!clientData.socialName.isNullOrEmpty()) {
                showSocialNameDialog()
                viewModel.sendTagSocialNameClick()
            }
        }

        // Static information dialog. The empty lambda means dismissing it does nothing else.
        binding.ivInfoSocialName.setOnClickListener {
            br.com.norleno.core.utils.DialogUtils.showCustomLocationDialog(
                requireContext(),
                AppCompatResources.getDrawable(requireContext(), R.drawable.ic_info),
                SpannableString("Nome social"),
                SpannableString("Nome social é o nome pelo qual pessoas transexuais, travestis ou outras preferem ser chamadas, já que o nome registrado em cartório não reflete a sua identidade de gênero"),
                "Entendi"
            ) {}
        }
        // Phone contacts need a non-null phone, and email contacts a non-empty address. The full
        // filtered lists, not just the displayed first entry, go to ContactListFragment.
        val phoneContacts = clientData.contacts.filter { it.phone != null }
        val emailContacts = clientData.contacts.filter { !it.email.isNullOrEmpty() }

        if (FeatureToggleUtils.getFeatureToggle(
                sharedPref, FeatureToggleUtils.PROFILE_PHONE_VISIBLE
            )
        ) {
            binding.llContactPhone.visibility = View.VISIBLE
            // Shows the first phone whose ddd and phone are both non-null and non-zero. If none
            // qualifies, the container's visibility is not changed here.
            if (phoneContacts.isNotEmpty()){
                phoneContacts.firstOrNull { contact ->
                    contact.ddd != null && contact.ddd != 0 && contact.phone != null && contact.phone != 0
                }?.let {
                    binding.phoneSection.contactContainer.visibility = View.VISIBLE
                    binding.phoneSection.tvTitle.text = getString(R.string.contact_phone)
                    binding.phoneSection.tvTitle.hint = getString(R.string.contact_phone_hint)
                    // A formatting failure falls back to the raw digits: ddd 11 and phone
                    // 912345678 give "11912345678".
                    binding.phoneSection.tvContactPrimary.text = try {
                        Formatter.PHONE.format("${it.ddd}${it.phone}")
                    } catch (e: Exception) {
                        "${it.ddd}${it.phone}"
                    }
                    binding.phoneSection.tvContactSecondary.text = ContactUtils.getDescription(it.communicationTypeId)
                    binding.phoneSection.tvCheckContact.text = getString(R.string.check_other_phones)
                }
            } else {
                binding.phoneSection.contactContainer.visibility = View.GONE
            }

            binding.phoneSection.tvCheckContact.setOnClickListener {
                viewModel.sendTagPhoneProfileClick()
                val bundle = ContactListFragment.arguments(ContactType.PHONE, phoneContacts)
                navigateSafe(R.id.action_to_contact_list, bundle)
            }
        }

        // The first email is shown with the card's secondary line hidden. With no emails the card
        // container is hidden, but its title and link text are still set.
        if (FeatureToggleUtils.getFeatureToggle(
                sharedPref, FeatureToggleUtils.PROFILE_EMAIL_VISIBLE
            )
        ) {
            binding.llContactEmail.visibility = View.VISIBLE
            if (emailContacts.isNotEmpty()) {
                val firstEmailContact = emailContacts.first()
                binding.emailSection.contactContainer.visibility = View.VISIBLE
                binding.emailSection.tvTitle.text = getString(R.string.contact_email)
                binding.emailSection.ivContact.setImageResource(R.drawable.ic_email)
                binding.emailSection.tvContactSecondary.visibility = View.GONE
                binding.emailSection.tvContactPrimary.text = firstEmailContact.email
                binding.emailSection.tvContactPrimary.hint = getString(R.string.contact_email_hint)
                binding.emailSection.tvCheckContact.text = getString(R.string.check_other_emails)
            } else {
                binding.emailSection.tvTitle.text = getString(R.string.contact_email)
                binding.emailSection.tvCheckContact.text = getString(R.string.check_other_emails)
                binding.emailSection.contactContainer.visibility = View.GONE
            }

            binding.emailSection.tvCheckContact.setOnClickListener {
                viewModel.sendTagEmailProfileClick()
                val bundle = ContactListFragment.arguments(ContactType.EMAIL, emailContacts)
                navigateSafe(R.id.action_to_contact_list, bundle)
            }
        }

        // Shown only with a non-null, non-empty list and the toggle on. The card shows the first
        // entry, and its link passes the whole list to MedicalCareFragment.
        clientData.medicalCares?.takeIf { it.isNotEmpty() }?.let { medicalCares ->
            if (FeatureToggleUtils.getFeatureToggle(
                    sharedPref, FeatureToggleUtils.PROFILE_MEDICAL_CARD_VISIBLE
                )
            ) {

                val firstMedicalCare = medicalCares.first()

                binding.llMedicalCare.visibility = View.VISIBLE
                binding.medicalCareSection.tvTitle.text = getString(R.string.medical_care_title)
                binding.medicalCareSection.ivContact.setImageResource(R.drawable.ic_medical_care)
                binding.medicalCareSection.tvContactSecondary.visibility = View.GONE
                binding.medicalCareSection.tvContactPrimary.text = firstMedicalCare.name
                binding.medicalCareSection.tvCheckMedicalCares.text =
                    getString(R.string.check_other_medical_cares)

                binding.medicalCareSection.tvCheckMedicalCares.setOnClickListener {
                    val bundle = MedicalCareFragment.arguments(medicalCares)
                    navigateSafe(R.id.action_to_medical_care_list, bundle)
                }
            }
        }

        binding.ivEditProfilePicture.setOnClickListener {
            openBottomSheet()
        }
    }

    /**
     * The analytics tag and the delete button both depend on whether a picture path is stored. The
     * three callbacks are, in order, gallery, camera and removal. The sheet is shown on the
     * activity's fragment manager.
     */
    fun openBottomSheet() {
        if (profilePictureUrl.isNotEmpty()) {
            viewModel.sendTagProfileImageClick()
        } else {
            viewModel.sendTagProfileImageEmptyClick()
        }
        val hasDeletePictureButton = profilePictureUrl.isNotEmpty()

        CustomBottomSheet.newInstance(
            getString(R.string.profile_picture_title),
            getString(R.string.profile_choose_gallery_picture),
            getString(R.string.profile_new_picture),
            getString(R.string.profile_picture_delete),
            R.drawable.ic_image,
            R.drawable.ic_camera,
            R.drawable.ic_trash,
            CustomBottomSheet.Companion.IconPosition.START,
            {
                viewModel.sendTagProfileImageGalleryClick()
                chooseFromGallery()
            },
            {
                viewModel.sendTagProfileImageCameraClick()
                takePictureFlow()
            },
            {
                viewModel.sendTagProfileImageRemoveClick()
                removeProfilePicture()
            },
            enabledButtonThree = hasDeletePictureButton
        ).show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Without camera permission, an explanation dialog comes first. Only its right button requests
     * CAMERA, and cameraPermissionFront handles that result.
     */
    private fun takePictureFlow() {
        if (checkCameraPermissions()) {
            openCamera()
        } else {
            DialogUtils.showCameraPermission(requireContext(), object : DialogUtils.DialogListener {
                override fun onBtnRightClick() {
                    cameraPermissionFront.launch(Manifest.permission.CAMERA)
                }
            })
        }
    }

    /**
     * Creates a file and exposes it as a content URI through FileProvider, with the authority
     * packageName + ".fileprovider", which must match a provider declared in the manifest. The URI
     * is stored in frontUri before launch, because the camera result carries only a success flag.
     * Nothing happens when the fragment has no context.
     */
    private fun openCamera() {
        context?.let {
            val file = it.createImageFile()
            val outputUri = FileProvider.getUriForFile(
                it,
                requireActivity().packageName + ".fileprovider",
                file
            )
            frontUri = outputUri
            takePhotoFront.launch(outputUri)
        }
    }

    /**
     * Requests an oval, fixed-aspect crop, resized to fit and saved as JPEG at quality 70. The
     * cropped image comes back through cropImage.
     */
    private fun cropImageWithUri(outputUri: Uri) {
        val options = CropImageOptions().apply {
            cropShape = CropImageView.CropShape.OVAL
            guidelines = CropImageView.Guidelines.ON_TOUCH
            outputCompressFormat = Bitmap.CompressFormat.JPEG
            outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_FIT
            scaleType = CropImageView.ScaleType.FIT_CENTER
            outputCompressQuality = 70
            fixAspectRatio = true
            cropMenuCropButtonTitle = "Cortar"
            showProgressBar = true
            allowRotation = true
            allowFlipping = true
            progressBarColor = requireContext().getColor(R.color.black)
            toolbarTitleColor = Color.WHITE
            toolbarBackButtonColor = toolbarTitleColor
        }
        val setup = CropImageContractOptions(outputUri, options)
        cropImage.launch(setup)
    }

    private fun chooseFromGallery() {
        // The MIME filter limits the picker to images of any subtype.
        openGalleryFront.launch("image/*")
    }

    private fun showInvalidImageDialog() {
        DialogBuilder.showCustomVerticalDialog(
            requireContext(),
            icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_fail),
            iconTint = context?.getColor(R.color.weimannSupportProblemPure),
            title = getString(R.string.invalid_image),
            message = getString(R.string.invalid_image_size),
            firstButtonText = getString(R.string.manager_perfil_removed_account_remove),
            secondButtonText = getString(R.string.manager_perfil_removed_account_back),
            onDismissWithOrigin = { openBottomSheet() }
        )
    }

    /**
     * Only the first button runs tryAgainCallback; closing the dialog in any other way does
     * nothing.
     */
    private fun showGenericErrorDialog(tryAgainCallback: (() -> Unit)? = null) {
        DialogBuilder.showCustomVerticalDialog(
            context = requireContext(),
            title = getString(R.string.remove_profile_photo),
            message = getString(R.string.manager_perfil_removed_account_desc),
            firstButtonText = getString(R.string.try_again),
            secondButtonText = getString(R.string.btn_close),
            icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_error_notification),
            onDismissWithOrigin = {
                if (it == DialogClickOrigin.FIRST_BUTTON) {
                    tryAgainCallback?.invoke()
                }
            }
        )
    }

    /**
     * Asks for confirmation first. The first button sends the confirm tag and removes the picture
     * for clientId, and any other dismissal only sends the close tag.
     */
    fun removeProfilePicture() {
        DialogBuilder.showCustomVerticalDialog(
            context = requireContext(),
            title = getString(R.string.remove_profile_photo),
            message = getString(R.string.manager_perfil_removed_account_desc),
            firstButtonText = getString(R.string.manager_perfil_removed_account_remove),
            secondButtonText = getString(R.string.manager_perfil_removed_account_back),
            icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_warning),
            onDismissWithOrigin = {
                when (it) {
                    DialogClickOrigin.FIRST_BUTTON -> {
                        viewModel.sendTagProfileImageRemoveConfirmClick()
                        viewModel.removeProfilePicture(clientId)
                    }
                    else -> viewModel.sendTagProfileImageRemoveCloseClick()
                }
            }
        )
    }

    /**
     * Both the rotation-corrected URI from ImageUtils and the original crop URI are sent. Outcomes
     * are observed through the picture observers in setObservers.
     */
    private fun imageSelected(image: Uri) {
        context?.let { context ->
            val uri = ImageUtils.getImageRotated(context, image)
            viewModel.sendProfilePicture(clientId, uri, image)
        }
    }

    /**
     * Offers only edit and delete. Delete sets isSocialNameDialog before opening the confirmation
     * with this fragment as listener, so that confirmation's buttons reach the social-name
     * branches.
     */
    private fun showSocialNameDialog() {
        CustomBottomSheet.newInstance(
            title = getString(R.string.profile_social_name_title),
            buttonOne = getString(R.string.edit),
            buttonThree = getString(R.string.delete),
            iconButtonOne = R.drawable.ic_edit,
            iconButtonThree = R.drawable.ic_delete,
            iconsPosition = CustomBottomSheet.Companion.IconPosition.START,
            onButtonOneClick = {
                editSocialNameFlow()
            },
            onButtonThreeClick = {
                isSocialNameDialog = true
                DialogUtils.deleteSocialNameConfirmation(requireContext(), this)
                viewModel.sendTagSocialNameDeleteClick()
            },
        ).show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Builds the profile module with the displayed social name, so the edit screen starts from it,
     * then opens the social-name graph.
     */
    fun editSocialNameFlow() {
        val credentials = SensediaUtils.getCredentials(sharedPref)
        TelvetraPerfil.Builder(
            requireContext(),
            System.getProperty("backend.url", "https://api.example"),
            sensediaId = credentials.clientId.toString(),
            credentials = credentials.authorization.toString(),
            clientId = LoginUtils.getClientId(sharedPref),
            crashlytics = FirebaseCrashlytics.getInstance(),
            brandInitials = BuildConfig.BRAND,
            regional = LoginUtils.getRegional(sharedPref)?.state?.initials,
            token = sharedPref.getString(LoginUtils.ACCESS_TOKEN).toString(),
            socialName = binding.tvSocialName.text.toString(),
            listener = this
        ).build()
        viewModel.sendTagSocialNameEditClick()
        findNavController().navigate(R.id.action_to_social_name_nav_graph)
    }

    /**
     * Cancel button of either shared dialog. For social-name deletion it only clears the flag;
     * otherwise it sends the logout-cancel tag.
     */
    override fun onBtnLeftClick() {
        if (isSocialNameDialog) {
            isSocialNameDialog = false
        } else {
            viewModel.sendTagCancelLogoutModalClick()
        }
    }

    /**
     * Confirm button of either shared dialog. For social-name deletion the flag is cleared and
     * deletion is requested, after which deleteSocialNameSuccess clears the cache and reloads. For
     * logout, regional and client id are read before logoutUser runs, notifications are
     * unsubscribed with them, and the back stack is popped to newHomeFragment; the pop is skipped
     * if the view is already gone.
     */
    override fun onBtnRightClick() {
        if (isSocialNameDialog) {
            isSocialNameDialog = false
            viewModel.deleteSocialName()
            viewModel.sendTagSocialNameDeleteConfirm()
        } else {
            val regional = LoginUtils.getRegional(sharedPref)?.state?.initials
            val authCustomer = LoginUtils.getClientId(sharedPref)
            viewModel.unsubscribeNotifications(authCustomer, regional)
            viewModel.sendTagLogoutProfileClick()
            logoutUser()
            view?.findNavController()?.popBackStack(R.id.newHomeFragment, false)
        }
    }

    /**
     * Consent-module callback that stores CONSENTS through ReviewUtils.storeFeatureReview.
     */
    override fun onDataManagementUpdated() {
        ReviewUtils.storeFeatureReview(sharedPref, FeatureEnum.CONSENTS)
    }

    /**
     * Stores SOCIAL_NAME through ReviewUtils and reloads the client, so the social-name rows and
     * cached names reflect the update.
     */
    override fun onSocialNameUpdateSuccess() {
        super.onSocialNameUpdateSuccess()
        ReviewUtils.storeFeatureReview(sharedPref, FeatureEnum.SOCIAL_NAME)
        getClientData()
    }

    override fun updateDataSuccess() {}
}

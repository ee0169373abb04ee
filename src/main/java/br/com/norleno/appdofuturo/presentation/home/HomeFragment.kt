/*
 * Builds the home screen: a toolbar greeting, a horizontal carousel of service cards switched on
 * by feature toggles, a news carousel, a quick-link grid and a single notification card. It then
 * chooses a regional brand, in turn from the view model, the device location, the stored regional,
 * a default, or the user's pick, and asks the view model to load news, quick links and
 * notifications for that region. Lists filled from view-model LiveData in setObservers are shared
 * by reference with their adapters, so they are cleared and refilled in place. onCreateView must
 * assign the binding and location client before onViewCreated runs initView and then setObservers.
 * The fragment also receives callbacks from the adapters, the state picker, and the login and
 * results modules it starts.
 */
package br.com.norleno.appdofuturo.presentation.home

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import br.com.telvetra.core.extensions.navigateSafe
import br.com.telvetra.core.extensions.waitForTransition
import br.com.norleno.core.model.RegionalBrands
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.core.utils.getFirstName
import br.com.telvetra.resultados.TelvetraResultados
import br.com.telvetra.resultados.ResultsListener
import br.com.telvetra.resultados.presentation.results.itemList.ItemListFragment
import br.com.norleno.appdofuturo.BuildConfig
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.FragmentHomeBinding
import br.com.norleno.appdofuturo.domain.DownloadingThumbnail
import br.com.norleno.appdofuturo.domain.FeatureEnum
import br.com.norleno.appdofuturo.domain.News
import br.com.norleno.appdofuturo.domain.Notification
import br.com.norleno.appdofuturo.domain.NotificationType
import br.com.norleno.appdofuturo.domain.QuickLink
import br.com.norleno.appdofuturo.domain.ServiceCard
import br.com.norleno.appdofuturo.domain.ServiceCards
import br.com.norleno.appdofuturo.presentation.MainActivity
import br.com.norleno.appdofuturo.presentation.commons.selectState.SelectStateFragment
import br.com.norleno.appdofuturo.presentation.commons.selectState.SelectStateListener
import br.com.norleno.appdofuturo.presentation.links.QuickLinkAdapter
import br.com.norleno.appdofuturo.presentation.news.detail.NewsDetailFragment
import br.com.norleno.appdofuturo.presentation.news.list.NewsListAdapter
import br.com.norleno.appdofuturo.utils.AppSettings
import br.com.norleno.appdofuturo.utils.DialogUtils
import br.com.norleno.appdofuturo.utils.EnvironmentUtils
import br.com.norleno.appdofuturo.utils.FeatureToggleUtils
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.appdofuturo.utils.ReviewUtils
import br.com.norleno.appdofuturo.utils.SensediaUtils
import br.com.norleno.lgpd.TelvetraLgpd
import br.com.norleno.login.TelvetraLogin
import br.com.norleno.login.LoginListerner
import br.com.norleno.login.domain.response.IdentityUser
import br.com.norleno.medicamentos.TelvetraMedicamentos

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

import kotlin.math.absoluteValue

import timber.log.Timber

/**
 * Implements the click callbacks of its three adapters, the state-picker callback, and the login
 * and results listeners, so each of those components calls back into this instance.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(),
  ServiceCardAdapter.ServiceCardClickListener, NewsListAdapter.NewsCardClickListener,
  QuickLinkAdapter.QuickLinkClickListener,
  SelectStateListener, LoginListerner, ResultsListener {

  /**
   * Assigned in onCreateView; every init and observer method below reads it, so none of them may
   * run before onCreateView.
   */
  private lateinit var binding: FragmentHomeBinding

  @Inject
  lateinit var sharedPref: SharedPref

  internal val viewModel: HomeViewModel by viewModels()

  /**
   * Set by onLoginDataSuccess when login returns a user, then read and cleared by onResume, which
   * turns it into a single navigation to the profile screen.
   */
  var isLoginListenerLoaded = false

  /**
   * Created in onCreateView; until then it is null and getLastLocation does nothing.
   */
  private var mFusedLocationClient: FusedLocationProviderClient? = null
  private var mLastLocation: Location? = null

  /**
   * Both news lists are handed to NewsListAdapter by reference, so they must be mutated in place;
   * assigning a new list would leave the adapter showing the old one.
   */
  private val newsList = arrayListOf<News>()
  private val newsImageList = arrayListOf<DownloadingThumbnail>()
  private lateinit var newsListAdapter: NewsListAdapter

  /**
   * Shared by reference with QuickLinkAdapter, like the news lists.
   */
  private val quickLinkList = arrayListOf<QuickLink>()
  private lateinit var quickLinkAdapter: QuickLinkAdapter

  /**
   * Stays empty unless the brand has at least REGIONAL_MINIMUM_QUANTITY regions, so for a
   * single-region brand the location lookup and the modal-alert region switch find nothing in it.
   */
  var regionalBrands = mutableListOf<RegionalBrands>()
  /**
   * Its state initials, lowercased with a dash, prefix the per-region feature-toggle keys; for
   * example "RJ" gives "rj-checkinAcServiceCard", and null gives the plain "checkinAcServiceCard".
   */
  var selectedRegionalBrand: RegionalBrands? = null

  /**
   * Rebuilt from the toggles each time loadServiceCards runs; the service-card adapter receives
   * this same instance.
   */
  val cardsList = arrayListOf<ServiceCard>()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?): View {
    super.onCreateView(inflater, container, savedInstanceState)
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
    // Lets the layout's data-binding expressions reference this fragment.
    binding.fragment = this
    // Created here so that it exists before getUserLocation runs from initView in onViewCreated.
    mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // initView creates the adapters, and for single-region brands it loads data at once, all
    // before setObservers registers the observers. Values posted in between are not lost, because
    // LiveData hands its latest value to an observer when that observer becomes active.
    initView()
    setObservers()
    toggleCheckinAc()

    // loadHomeData calls this as well, so when setStatesListByBrand loads data immediately,
    // notifications are requested twice during view creation.
    viewModel.fetchNotificationList(
      sharedPref,
      requireContext().getString(R.string.notification_new_version_available_id),
      requireContext().getString(R.string.notification_new_version_available_title),
      requireContext().getString(R.string.notification_new_version_available_description)
    )
  }

  /**
   * Observers bound to viewLifecycleOwner are detached automatically when the view is destroyed;
   * these calls remove them explicitly for the same owner.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    viewModel.newsCardsObservable.removeObservers(viewLifecycleOwner)
    viewModel.newsCardsImagesObservable.removeObservers(viewLifecycleOwner)
    viewModel.notificationObservable.removeObservers(viewLifecycleOwner)
    viewModel.notificationBadgeObservable.removeObservers(viewLifecycleOwner)
    viewModel.showNewsCardsObservable.removeObservers(viewLifecycleOwner)
    viewModel.quickLinksObservable.removeObservers(viewLifecycleOwner)
    viewModel.showQuickLinksObservable.removeObservers(viewLifecycleOwner)
  }

  /**
   * Runs on view creation and again from every loadHomeData, so the view model receives the
   * check-in toggle for whichever region is selected at that moment.
   */
  private fun toggleCheckinAc() {
    viewModel.toggleCheckinAc(
      FeatureToggleUtils.getFeatureToggle(
        sharedPref,
        (selectedRegionalBrand?.let { it.state.initials.lowercase(Locale.ROOT) + "-" } ?: "") + "checkinAcServiceCard"
      )
    )
  }

  /**
   * loadServiceCards runs here before any region is chosen, so it reads the unprefixed toggle
   * keys; loadHomeData rebuilds the cards later with the region prefix. The adapters are created
   * before setStatesListByBrand, which may call loadHomeData straight away.
   */
  private fun initView() = with(binding) {
    initToolbar()

    loadServiceCards()
    initNewsCards()
    initQuickLinks()
    setStatesListByBrand()
    getUserLocation()

    // Shows the stored regional in the state label at once. getLastLocation later tests this label
    // for emptiness to decide whether to fall back to the last brand region.
    LoginUtils.getRegional(sharedPref)?.state?.initials?.run {
      stateInitials = this
    }
  }

  private fun setObservers() = with(binding) {
    llProfile.setOnClickListener {
      viewModel.sendTagProfileButtonClick()
      startProfile()
    }

    tvShowAllNews.setOnClickListener {
      viewModel.sendTagNewsSeeAllHomeClick()
      goToNewsList()
    }

    viewModel.newsCardsObservable.observe(viewLifecycleOwner) {
      // A null emission is ignored, which keeps the cards already shown.
      it ?: return@observe

      newsList.clear()
      newsList.addAll(it)
      newsListAdapter.notifyDataSetChanged()
      // The right-to-left animation replays on every non-null emission, including refreshes after
      // a region change.
      rvNewsCarousel.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.right_to_left))
    }

    // Thumbnails replace any earlier ones with the same title. A thumbnail whose title matches no
    // news item in the current list refreshes nothing. With duplicate titles, only the first
    // matching card is refreshed.
    viewModel.newsCardsImagesObservable.observe(viewLifecycleOwner) {
      it?.also { list ->
        newsImageList.removeAll { old -> list.any { thumbnail -> thumbnail.title == old.title } }
        newsImageList.addAll(list)
      }

      // Refresh the news card whose title matches each downloaded thumbnail
      it?.forEach { thumbnail ->
        newsList.firstOrNull { news ->
          news.title == thumbnail.title
        }?.let { newsItem ->
          newsListAdapter.notifyItemChanged(newsList.indexOf(newsItem))
        }
      }
    }

    viewModel.notificationObservable.observe(viewLifecycleOwner) {
      initNotificationCard(it)
    }

    // The badge count is persisted only while hosted by MainActivity; a null count is stored as 0.
    viewModel.notificationBadgeObservable.observe(viewLifecycleOwner) {
      if (activity is MainActivity) {
        it?.run {
          sharedPref.put("NOTIFICATION_BADGE", this)
        } ?: sharedPref.put("NOTIFICATION_BADGE", 0)
      }
    }

    viewModel.showNewsCardsObservable.observe(viewLifecycleOwner) {
      sessionNews.visibility = if (it) View.VISIBLE else View.GONE
    }

    viewModel.quickLinksObservable.observe(viewLifecycleOwner) {
      // A null emission is ignored, keeping the current links.
      it ?: return@observe
      quickLinkList.clear()
      quickLinkList.addAll(it)
      quickLinkAdapter.notifyDataSetChanged()
    }

    viewModel.showQuickLinksObservable.observe(viewLifecycleOwner) {
      sessionQuickLinks.visibility = if (it) View.VISIBLE else View.GONE
    }

    // Acts only while the view is RESUMED. LiveData also delivers to STARTED observers, so an
    // emission that arrives while the view is only started is dropped. A non-null value shows the
    // offline dialog with its actions. A null value configures and builds the login module, with
    // this fragment as listener so onLoginDataSuccess receives the result, and then navigates into
    // the login graph.
    viewModel.deadFeatureLoginObservable.observe(viewLifecycleOwner) { dialog ->
      if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
        if (dialog != null) {
          DialogUtils.showDialogFeatureOffline(
            requireContext(),
            dialog.actions,
            HomeFragmentOfflineListener(this@HomeFragment)
          )
        } else {
          val credentials = SensediaUtils.getCredentials(sharedPref)
          TelvetraLogin.Builder(
            environment = EnvironmentUtils.getEnv(),
            clientId = credentials.clientId.toString(),
            credentials = credentials.authorization.toString(),
            crashlytics = FirebaseCrashlytics.getInstance(),
          )
            .setCustomerId(LoginUtils.getClientId(sharedPref))
            .setBrandInitials(BuildConfig.BRAND)
            .setRegional(LoginUtils.getRegional(sharedPref)?.state?.initials ?: "")
            .enableFirstAccess(isEnabled = FeatureToggleUtils.getFeatureToggle(sharedPref, FeatureToggleUtils.LOGIN_FIRST_ACCESS_ENABLED))
            .enableFingerprint()
            .enableRememberLogin()
            .isLoginTokenEmailEnabled(isEnabled = FeatureToggleUtils.getFeatureToggle(sharedPref, FeatureToggleUtils.LOGIN_TOKEN_EMAIL_ENABLED))
            .loginProspectEnabled(isEnabled = FeatureToggleUtils.getFeatureToggle(sharedPref, FeatureToggleUtils.LOGIN_PROSPECT_ENABLED))
            .enableGetCustomers()
            .isUpdateDataFlowEnabled(true)
            .setPrivacyData(AppSettings.getPrivacyData())
            .setLoggedUser()
            .setListener(listener = this@HomeFragment)
            .build()

          findNavController().navigate(R.id.action_to_login_cpf_nav_graph)
        }
      }
    }
  }

  private fun initToolbar() = with(binding) {
    if (context != null) setStatusBarColor()

    // The value from getFirstName is lowercased and its first character titlecased, so "ANA"
    // becomes "Ana".
    val name = LoginUtils.getName(sharedPref)
    if (!name.isNullOrEmpty()) {
      name.getFirstName().lowercase().replaceFirstChar { i ->
        i.titlecase()
      }.let { firstName ->
        homeTitle = getString(R.string.home_welcome_title_personal, firstName)
      }
      // Takes the first two characters of the full stored name as they are, so "Ana Lima" shows
      // "An".
      nameInitials = name.substring(0, 2)
      tvInitials.visibility = View.VISIBLE
      btProfile.visibility = View.GONE
      // The bordered initials badge is shown only when a name is stored; otherwise the background
      // is cleared and the generic profile button is shown.
      llProfile.background = context?.let { ContextCompat.getDrawable(it, R.drawable.border_profile_icon) }
    } else {
      homeTitle = getString(R.string.home_welcome_title)
      tvInitials.visibility = View.GONE
      btProfile.visibility = View.VISIBLE
      llProfile.background = null
    }

    // Fade the service cards and round the content's top corners as the app bar collapses
    appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
      val alpha = 1 + verticalOffset.absoluteValue / layout.totalScrollRange.toFloat() * -1

      rvServiceCards.alpha = alpha
      // Cards accept taps only when fully expanded; onServiceCardClicked checks isEnabled, so taps
      // during a partial collapse are ignored.
      rvServiceCards.isEnabled = rvServiceCards.alpha >= FULL_ALPHA
      // When fully collapsed the carousel is removed from layout rather than left invisible.
      if (rvServiceCards.alpha == ZERO_ALPHA) {
        rvServiceCards.visibility = View.GONE
      } else {
        rvServiceCards.visibility = View.VISIBLE
      }

      val shape = GradientDrawable().apply {
        this.shape = GradientDrawable.RECTANGLE
        setColor(Color.WHITE)
        (1 - alpha).times(RADIUS_ANGLE).also { r ->
          cornerRadii = floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f)
        }
      }

      // A new drawable is built on every offset callback.
      scrollView.background = shape
    })
  }

  /**
   * Rebuilds the card list in a fixed order: check-in, medicine control, the whole point-of-care
   * group, then the exam manual. Each call installs a new layout manager and a new adapter.
   */
  private fun loadServiceCards() = with(binding) {
    rvServiceCards.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    cardsList.clear()
    // The check-in and medicine keys take the region prefix; the point-of-care and exam-manual
    // toggles use fixed keys from FeatureToggleUtils.
    val regionalInitials = selectedRegionalBrand?.let { it.state.initials.lowercase(Locale.ROOT) + "-" } ?: ""

    if (FeatureToggleUtils.getFeatureToggle(sharedPref, "${regionalInitials}checkinAcServiceCard"))
      cardsList.add(ServiceCards.cardCheckin)

    if (FeatureToggleUtils.getFeatureToggle(sharedPref, "${regionalInitials}medicineControlCard"))
      cardsList.add(ServiceCards.cardMedicineControl)
    if (FeatureToggleUtils.getFeatureToggle(sharedPref, FeatureToggleUtils.POINT_OF_CARE_SERVICE_CARD)) cardsList.addAll(ServiceCards.cardsList)

    if (FeatureToggleUtils.getFeatureToggle(sharedPref, FeatureToggleUtils.EXAM_MANUAL_SERVICE_CARD))
      cardsList.add(ServiceCards.cardExamManual)

    rvServiceCards.adapter = ServiceCardAdapter(requireContext(), cardsList, this@HomeFragment)
  }

  override fun onServiceCardClicked(cardId: ServiceCards.IDs) {
    with(binding.rvServiceCards) {
      // Disabled while the app bar is not fully expanded (see the offset listener), so the tap
      // does nothing.
      if (isEnabled) {
        when (cardId) {
          ServiceCards.IDs.POINT_OF_CARE_LIST -> {
            viewModel.sendTagServiceCardPointHomeClick()
            navigateSafe(R.id.action_homeFragment_to_pointsOfCareFragment)
          }
          ServiceCards.IDs.EXAM_MANUAL -> {
            viewModel.sendTagServiceCardManualHomeClick()
            navigateSafe(R.id.action_homeFragment_to_examManualFragment)
          }

          ServiceCards.IDs.CHECKIN_AC -> {
            viewModel.sendTagServiceCardCheckinAcClick()
            navigateSafe(R.id.action_homeFragment_to_checkinCarouselFragment)
          }

          ServiceCards.IDs.MEDICINE_CONTROL -> {
            viewModel.sendTagServiceCardMedicineClick()
            // The medicines module is built with the context before navigating into its graph.
            TelvetraMedicamentos.Builder(
              context = requireContext(),
              crashlytics = FirebaseCrashlytics.getInstance(),
            ).build()

            navigateSafe(R.id.action_to_medicines_nav_graph)
          }
        }
      }
    }
  }

  private fun initNewsCards() = with(binding) {
    rvNewsCarousel.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    newsListAdapter = NewsListAdapter(requireContext(), newsList, newsImageList, this@HomeFragment, true)
    rvNewsCarousel.adapter = newsListAdapter
    waitForTransition(rvNewsCarousel)
  }

  /**
   * Maps the tapped image to transitionName in the navigator extras so the detail screen can run
   * the shared-element transition; the same name and thumbnail URL also go into the arguments.
   */
  override fun onNewsCardClicked(
    news: News,
    imageView: ImageView,
    transitionName: String,
    thumbnailUrl: String,
  ) {
    viewModel.sendTagNewsCardHomeClick(news.title)
    val bundle = NewsDetailFragment.createArguments(news, transitionName, thumbnailUrl)
    val extra = FragmentNavigatorExtras(imageView to transitionName)
    navigateSafe(R.id.action_homeFragment_to_newsDetailFragment, bundle, null, extra)
  }

  private fun initQuickLinks() = with(binding) {
    quickLinkAdapter = QuickLinkAdapter(requireContext(), quickLinkList, this@HomeFragment)
    rvQuickLinks.adapter = quickLinkAdapter
    // FULL_ROW is also the span count, so the grid has two spans and a single-span item fills half
    // a row.
    rvQuickLinks.layoutManager = GridLayoutManager(requireContext(), FULL_ROW).also { gridLayoutManager ->
      gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
          // View type 1 spans the whole row
          return if (quickLinkAdapter.getItemViewType(position) == QuickLinkAdapter.LAYOUT_LONG_TITLE) FULL_ROW else HALF_ROW
        }
      }
    }
  }

  /**
   * Sends the analytics tag, then opens the link with ACTION_VIEW in whatever app handles that
   * URI.
   */
  override fun onQuickLinkClicked(title: String, url: String) {
    viewModel.sendTagShortcutLinkClick(title, url)
    url?.let { openLink ->
      val intent = Intent(Intent.ACTION_VIEW, Uri.parse(openLink))
      startActivity(intent)
    }
  }

  /**
   * Fallback used when location is denied, unavailable or fails. It does nothing if the view model
   * already holds a region. Otherwise the stored regional wins; failing that, the view model's
   * default from regionalBrands is chosen and stored, so the next launch reuses it. The choice
   * then goes to the view model and the label, and the data is loaded.
   */
  private fun initSelectedRegionalBrand() {
    if (viewModel.getRegionalBrand() == null) {
      selectedRegionalBrand = LoginUtils.getRegional(sharedPref)
      if (selectedRegionalBrand == null) {
        selectedRegionalBrand = viewModel.getRegionalBrandDefault(regionalBrands)

        LoginUtils.storeRegional(sharedPref, selectedRegionalBrand)
      }

      viewModel.setRegionalBrand(selectedRegionalBrand)
      binding.stateInitials = selectedRegionalBrand?.state?.initials
      loadHomeData()
    }
  }

  /**
   * Refreshes the whole screen for the view model's current region; with no region, the quick
   * links and news are requested without a state filter.
   */
  private fun loadHomeData() {
    toggleCheckinAc()

    // The elvis branch runs when there is no region, and also whenever the last call inside run
    // returns null, so that call must keep a non-null result.
    viewModel.getRegionalBrand()?.run {
      viewModel.getRecentNewsCards(this.state.initials)
      viewModel.getQuickLinks(this.state.initials)
    } ?: kotlin.run {
      viewModel.getQuickLinks()
      viewModel.getRecentNewsCards()
    }

    viewModel.fetchNotificationList(
      sharedPref,
      requireContext().getString(R.string.notification_new_version_available_id),
      requireContext().getString(R.string.notification_new_version_available_title),
      requireContext().getString(R.string.notification_new_version_available_description)
    )

    // Runs last so the cards use the region prefix set just before.
    loadServiceCards()
  }

  /**
   * With two or more regions, it stores them and wires the picker, and the data is loaded later by
   * the location, permission or picker path. With fewer, it hides the selector and loads the data
   * at once.
   */
  private fun setStatesListByBrand() = with(binding) {
    regionalBrands.clear()

    if (viewModel.getBrandRegionalBrands(BuildConfig.BRAND).size >= REGIONAL_MINIMUM_QUANTITY) {
      regionalBrands = viewModel.getBrandRegionalBrands(BuildConfig.BRAND).toMutableList()

      llSelectState.setOnClickListener {
        viewModel.sendTagRegionalButtonClick()
        llSelectState.visibility = View.VISIBLE
        // Shows the picker with the brand's regions and the stored regional; the picker calls back
        // selectState on this fragment.
        SelectStateFragment.newInstance(regionalBrands, this@HomeFragment, LoginUtils.getRegional(sharedPref))
          .show(childFragmentManager, SelectStateFragment::class.simpleName)
      }
    } else {
      llSelectState.visibility = View.GONE
      loadHomeData()
    }
  }

  /**
   * Unlike the automatic paths, this always overrides the current region, persists it and reloads
   * everything. The modal alert's confirm button also reaches this method.
   */
  override fun selectState(brand: RegionalBrands) {
    viewModel.sendTagSelectedRegionalClick(brand.name)
    selectedRegionalBrand = brand

    LoginUtils.storeRegional(sharedPref, selectedRegionalBrand)
    viewModel.setRegionalBrand(selectedRegionalBrand)
    binding.stateInitials = selectedRegionalBrand?.state?.initials
    loadHomeData()
  }

  /**
   * Only multi-region brands ask for location; single-region brands have already loaded their data
   * in setStatesListByBrand.
   */
  private fun getUserLocation() {
    if (viewModel.getBrandRegionalBrands(BuildConfig.BRAND).size >= REGIONAL_MINIMUM_QUANTITY) {
      if (checkPermissions()) {
        getLastLocation()
      } else {
        requestPermissions()
      }
    }
  }

  /**
   * Only coarse location is checked and requested; the state is derived from it.
   */
  private fun checkPermissions(): Boolean {
    return ActivityCompat.checkSelfPermission(
      requireActivity(),
      Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
  }

  private fun requestPermissions() {
    DialogUtils.permissionLocation(
      context = requireContext(),
      message = requireContext().getString(R.string.home_location_permission),
      listener = object : DialogUtils.DialogListener {
        override fun onSimpleBtnClick() {
          // Inside the listener object, this two-argument call resolves to the Fragment's
          // requestPermissions, not to the private method around it; the answer comes back in
          // onRequestPermissionsResult.
          requestPermissions(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), REQUEST_PERMISSIONS_REQUEST_CODE)
        }
      })
  }

  /**
   * Other request codes are ignored. An empty result array, as after a cancelled request, counts
   * as a denial and falls back to initSelectedRegionalBrand.
   */
  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
      if (grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_GRANTED) {
        viewModel.sendTagLocationPermissionTrueClick()
        getLastLocation()
      } else {
        viewModel.sendTagLocationPermissionFalseClick()
        initSelectedRegionalBrand()
      }
    }
  }

  /**
   * Asynchronous. A failed task or a null last-known location falls back to
   * initSelectedRegionalBrand, and an existing view-model region makes the callback do nothing
   * more. Otherwise the region whose state matches the location is chosen. If nothing matches and
   * the label is empty, the brand's last region is used. For example, with regions [SP, RJ] and a
   * location in RJ, RJ is chosen.
   */
  private fun getLastLocation() {
    mFusedLocationClient?.lastLocation?.addOnCompleteListener {
      if (it.isSuccessful) {
        val location = it.result

        if (location != null) {
          mLastLocation = location

          val stateInitialsByLocation = viewModel.getStateInitialsByLocation(requireContext(), location)

          if (viewModel.getRegionalBrand() == null) {
            if (stateInitialsByLocation != null)
              selectedRegionalBrand = viewModel.getRegionalBrandByState(regionalBrands, stateInitialsByLocation)
            if (binding.stateInitials.isNullOrEmpty() && selectedRegionalBrand == null)
              selectedRegionalBrand = viewModel.getBrandRegionalBrands(BuildConfig.BRAND).lastOrNull()
            selectedRegionalBrand?.run {
              viewModel.setRegionalBrand(this)
              LoginUtils.storeRegional(sharedPref, selectedRegionalBrand)
              binding.stateInitials = state.initials
            }
            // Runs even when no region was chosen, for example when the label already held
            // initials but the location matched none; in that case unfiltered data is loaded.
            loadHomeData()
          }
        } else {
          initSelectedRegionalBrand()
        }
      } else {
        initSelectedRegionalBrand()
      }
    }
  }

  /**
   * A null notification hides the section. The card is reused across emissions, so its click
   * listener is cleared first; only the default branch makes the whole card clickable, while every
   * branch makes the action text clickable.
   */
  private fun initNotificationCard(notification: Notification?) = with(binding) {
    notification?.run {
      sessionNotification.visibility = View.VISIBLE
      notificationCard.setOnClickListener(null)
      var totalResults = 0
      var medicalRecordId = ""
      when (type) {
        NotificationType.NEW_EXAM_RESULT -> {
          tvNotifyAction.text = requireContext().getString(R.string.see_file_button)
          tvNotifyAction.visibility = View.VISIBLE

          this.metadata?.run {
            totalResults = this.totalResults ?: 0
            medicalRecordId = this.medicalRecordId ?: ""
          }

          // Missing metadata gives 0. Counts of 0 or 1 use the singular strings and higher counts
          // the plural ones; for example, 3 gives the plural text with the record id in bold.
          if (totalResults > 1) {
            tvNotifyTitle.text = Html.fromHtml(
              "$totalResults ${requireContext().getString(R.string.file_exams)} <b>$medicalRecordId</b> ${requireContext().getString(R.string.are_ready)}"
            )
          } else {
            tvNotifyTitle.text = Html.fromHtml(
              "$totalResults ${requireContext().getString(R.string.file_exam)} <b>$medicalRecordId</b> ${requireContext().getString(R.string.is_ready)}"
            )
          }
        }
        NotificationType.COSMIC_ALERT_CHANGE_POLICY -> {
          tvNotifyAction.text = requireContext().getString(R.string.see_terms_button)
          tvNotifyAction.visibility = View.VISIBLE
          tvNotifyTitle.text = this.description
        }
        NotificationType.NEW_VERSION_UPDATE -> {
          tvNotifyAction.text = requireContext().getString(R.string.new_version_available_button)
          tvNotifyAction.visibility = View.VISIBLE
          tvNotifyTitle.text = Html.fromHtml(this.description)
        }
        NotificationType.COSMIC_ALERT_MODAL -> {
          tvNotifyAction.text = requireContext().getString(R.string.know_better)
          tvNotifyAction.visibility = View.VISIBLE
          tvNotifyTitle.text = this.description
        }
        NotificationType.COSMIC_ALERT_CHECKIN_AC -> {
          val regionalInitials = selectedRegionalBrand?.let { it.state.initials.lowercase(Locale.ROOT) + "-" } ?: ""
          // The check-in alert appears only when the selected region's check-in toggle is on;
          // otherwise the whole section is hidden.
          if (FeatureToggleUtils.getFeatureToggle(sharedPref, "${regionalInitials}checkinAcServiceCard")) {
            tvNotifyAction.text = requireContext().getString(R.string.do_checkin)
            tvNotifyAction.visibility = View.VISIBLE
            tvNotifyTitle.text = this.description
          } else {
            sessionNotification.visibility = View.GONE
          }
        }
        else -> {
          tvNotifyAction.text = ""
          tvNotifyAction.visibility = View.GONE
          notificationCard.setOnClickListener {
            selectNotification(this)
          }
          tvNotifyTitle.text = this.description
        }
      }

      tvNotifyAction.setOnClickListener {
        selectNotification(this)
      }
    } ?: run { sessionNotification.visibility = View.GONE }
  }

  /**
   * markAsViewed runs on a plain background thread so it does not block the UI; the type-specific
   * action below runs at the same time and does not wait for it.
   */
  private fun selectNotification(notification: Notification) {
    Thread {
      viewModel.markAsViewed(notification, sharedPref)
    }.start()

    when (notification.type) {
      NotificationType.NEW_EXAM_RESULT -> {
        viewModel.sendTagNotificationResultCardClick()

        val credentials = SensediaUtils.getCredentials(sharedPref)
        // The results module is configured and built with this fragment as its listener, so
        // onResultsView and onPrivacyPolicyClicked below receive its callbacks.
        TelvetraResultados.Builder(
          context = requireContext(),
          env = EnvironmentUtils.getEnv(),
          sensediaId = credentials.clientId.toString(),
          userIdEncrypted = LoginUtils.getEncryptedClientId(sharedPref),
          credentials = credentials.authorization.toString(),
          userId = LoginUtils.getClientId(sharedPref),
          brandInitials = BuildConfig.BRAND,
          crashlytics = FirebaseCrashlytics.getInstance(),
          isProfessionalHealthRequestEnabled = FeatureToggleUtils.getFeatureToggle(sharedPref, FeatureToggleUtils.IS_PROFESSIONAL_HEALTH_REQUEST_ENABLED),
          isAllowAccessHospitalResultsEnabled = FeatureToggleUtils.getFeatureToggleRegional(sharedPref, FeatureToggleUtils.IS_ALLOW_ACCESS_HOSPITAL_RESULTS_ENABLED),
          support = AppSettings.getSupport(sharedPref),
          isImageResultAlertEnabled = FeatureToggleUtils.getFeatureToggleRegional(sharedPref, FeatureToggleUtils.IS_IMAGE_RESULT_ALERT_ENABLED),
          listener = this,
          regional = LoginUtils.getRegional(sharedPref)?.state?.initials,
          versionName = "3.9.0"
        ).build()

        // Navigation happens only when both medicalRecordId and openDate are present; otherwise
        // the module is built but nothing opens.
        notification.metadata?.medicalRecordId?.let { medicalRecordId ->
          notification.metadata?.openDate?.let { openDate ->
            val bundle = ItemListFragment.createArguments(medicalRecordId, openDate)

            navigateSafe(R.id.action_to_result_itens_nav_graph, bundle)
          }
        }
      }

      NotificationType.COSMIC_ALERT_CHANGE_POLICY -> {
        viewModel.sendTagNotificationTermsCardClick()

        navigateSafe(R.id.action_homeFragment_to_profileFragment)
      }

      NotificationType.NEW_VERSION_UPDATE -> {
        viewModel.sendTagNotificationCardUpdateClick()

        // Tries the store app's market URI first and falls back to the store's web page when no
        // app handles that scheme.
        try {
          val intent = Intent(
            Intent.ACTION_VIEW, Uri.parse("market://details?id=br.com.norleno.felippemattoso")
          )
          startActivity(intent)
        } catch (e: ActivityNotFoundException) {
          Timber.e(e)
          val intent = Intent(
            Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=br.com.norleno.felippemattoso")
          )
          startActivity(intent)
        }
      }

      NotificationType.COSMIC_ALERT_MODAL -> {
        // Acts only when both the detail title and the content exist.
        notification.metadata?.detailTitle?.run {
          notification.metadata?.detailContent?.let { detailContent ->

            val title = this.replace("\\n", System.getProperty("line.separator"))
            val message = detailContent.replace("\\n", System.getProperty("line.separator"))

            DialogUtils.warningDF(
              requireContext(),
              title,
              message,
              object : DialogUtils.DialogListener {
                override fun onSimpleBtnClick() {
                  // Switches to the region whose initials equal REGIONAL_SP; if regionalBrands has
                  // no such entry, which is always so for single-region brands, the button does
                  // nothing.
                  regionalBrands.firstOrNull { regional ->
                    regional.state.initials == HomeViewModel.REGIONAL_SP
                  }?.let { regionalBrand ->
                    selectState(regionalBrand)
                  }
                }
              }
            )
          }
        }
      }

      NotificationType.COSMIC_ALERT_CHECKIN_AC -> {
        viewModel.sendTagNotificationCardCheckinAcClick()

        navigateSafe(R.id.action_homeFragment_to_checkinCarouselFragment)
      }

      // This type only sends a tag; types not listed do nothing.
      NotificationType.COSMIC_ALERT -> viewModel.sendTagNotificationCardClick()

      else -> {}
    }
  }

  private fun goToNewsList() {
    navigateSafe(R.id.action_homeFragment_to_newsListFragment)
  }

  /**
   * An empty client id counts as logged out. checkDeadFeatureLogin then emits on
   * deadFeatureLoginObservable, whose observer shows either the offline dialog or the login flow.
   */
  private fun startProfile() {
    if (LoginUtils.getClientId(sharedPref).isEmpty()) {
      viewModel.checkDeadFeatureLogin()
    } else {
      navigateSafe(R.id.action_homeFragment_to_profileFragment)
    }
  }

  /**
   * A null user is ignored. Navigation is not done here; the flag defers it to onResume, which
   * runs when the user returns from the login flow.
   */
  override fun onLoginDataSuccess(identityUser: IdentityUser?) {
    identityUser?.let {
      isLoginListenerLoaded = true
      viewModel.subscribeToNotification(sharedPref)
      LoginUtils.login(sharedPref, identityUser)
    }
  }

  override fun onResume() {
    super.onResume()

    // The flag is cleared after each resume, so one login leads to exactly one navigation to the
    // profile screen.
    if (isLoginListenerLoaded) navigateSafe(R.id.action_homeFragment_to_profileFragment)
    isLoginListenerLoaded = false
  }

  companion object {
    /**
     * Two is the minimum number of regions for showing the picker and asking for location.
     */
    const val REGIONAL_MINIMUM_QUANTITY = 2
    const val REQUEST_PERMISSIONS_REQUEST_CODE = 34
    const val FULL_ROW = 2
    const val HALF_ROW = 1
    const val RADIUS_ANGLE = 120f
    const val FULL_ALPHA = 1f
    const val ZERO_ALPHA = 0f
  }

  /**
   * Results-module callback: records through ReviewUtils that results were viewed and stores
   * RESULTS as the feature for review.
   */
  override fun onResultsView() {
    ReviewUtils.saveResultsView(sharedPref)
    ReviewUtils.storeFeatureReview(sharedPref, FeatureEnum.RESULTS)
  }

  /**
   * Builds the privacy module with the same credentials, client id and stored regional used for
   * login, then navigates into its PDF graph.
   */
  override fun onPrivacyPolicyClicked() {
    val credentials = SensediaUtils.getCredentials(sharedPref)
    TelvetraLgpd.Builder(
      environment = EnvironmentUtils.getEnv(),
      clientId = credentials.clientId.toString(),
      credentials = credentials.authorization.toString(),
      crashlytics = FirebaseCrashlytics.getInstance(),
    )
      .setUserId(LoginUtils.getClientId(sharedPref))
      .setBrandInitials(BuildConfig.BRAND)
      .setRegional(LoginUtils.getRegional(sharedPref)?.state?.initials)
      .build()

    navigateSafe(R.id.action_to_lgpd_pdf_nav_graph)
  }
}

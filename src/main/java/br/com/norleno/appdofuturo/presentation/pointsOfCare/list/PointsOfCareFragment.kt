/*
 * Shows the points of care for the user's regional state as a grid, with one featured or nearest
 * point shown above the list. The list comes from PointsOfCareViewModel; once a last location is
 * known it is passed to that view model to set distances. Typing in the search box switches the
 * grid to results from PointsOfCareSearchViewModel. A bottom sheet filters by facility, and the
 * selected facility names are kept here. The observers are registered in onViewCreated and removed
 * in onDestroyView. Tapping a card, or a pending unitCareId, opens the detail screen with a
 * shared-element transition.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.list

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.GridLayoutManager
import br.com.telvetra.resultados.domain.FetchState
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.data.FirebaseRepository
import br.com.norleno.appdofuturo.databinding.FragmentPointsOfCareListBinding
import br.com.norleno.appdofuturo.domain.DownloadingThumbnail
import br.com.norleno.appdofuturo.domain.DownloadingThumbnails
import br.com.norleno.appdofuturo.domain.PointOfCare
import br.com.norleno.appdofuturo.domain.PointOfCareFacility
import br.com.norleno.appdofuturo.domain.PointsOfCare
import br.com.norleno.appdofuturo.presentation.pointsOfCare.bottomsheet.FacilitiesBottomSheet
import br.com.norleno.appdofuturo.presentation.pointsOfCare.detail.PointOfCareDetailFragment
import br.com.norleno.appdofuturo.presentation.pointsOfCare.search.PointsOfCareSearchViewModel
import br.com.norleno.appdofuturo.utils.DialogUtils
import br.com.norleno.appdofuturo.utils.FeatureToggleUtils
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.core.api.Status
import br.com.norleno.core.components.GenericErrorView
import br.com.norleno.core.extensions.navigateSafe
import br.com.norleno.core.extensions.waitForTransition
import br.com.norleno.core.utils.EditTextUtils
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.core.utils.getSpannableDescription
import com.bumptech.glide.Glide
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class PointsOfCareFragment : Hilt_PointsOfCareFragment(), PointsOfCareFragmentListener,
    DialogUtils.DialogListener {

    private val viewModel: PointsOfCareViewModel by viewModels()
    private val viewModelSearch: PointsOfCareSearchViewModel by viewModels()

    private lateinit var binding: FragmentPointsOfCareListBinding

    /**
     * Cards shown in the grid, never including the highlighted point. The instance is handed to
     * the adapter in initView, so it is only cleared and refilled in place, then the adapter is
     * notified.
     */
    private val pointOfCareList = arrayListOf<PointOfCare>()
    /**
     * Full last emission from the main view model, highlight included; search always starts from
     * this copy rather than from the visible grid.
     */
    private val allPointsOfCare = arrayListOf<PointOfCare>()
    private var destinationListener: NavController.OnDestinationChangedListener? = null
    /**
     * Thumbnails matched to points by id; filled by the search view model and read by the adapter
     * and by highlightClickListener.
     */
    private val pointOfCareImageList = arrayListOf<DownloadingThumbnail>()

    private var filterBottomSheet: FacilitiesBottomSheet? = null

    @Inject
    lateinit var sharedPref: SharedPref

    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private var mLastLocation: Location? = null

    private var highlightPointOfCare: PointOfCare? = null

    private var adapter: PointsOfCareAdapter? = null

    /**
     * Paging flags set by the state observer; FINISHED is the only state that marks the last page.
     */
    private var _isLastPage = false
    private var _isLoading = false

    @Inject
    lateinit var firebaseRepository: FirebaseRepository

    private var isSearch = false

    /**
     * Facilities offered in the bottom sheet; each entry's isSelected flag is reset from
     * facilitiesSelected every time the sheet opens.
     */
    internal var facilitiesList: List<PointOfCareFacility> = listOf()

    /**
     * Names of the chosen facilities. An empty string may be added by addToFilter and stands for
     * "all facilities".
     */
    private val facilitiesSelected = arrayListOf<String>()

    companion object {

        // Shared by every instance of this fragment. A non-zero id makes the next list emission
        // open that unit's detail screen; it is set back to 0 only after that navigation.
        var unitCareId: Int = 0

        fun setPointOfCareId(unitId: Int) {
            unitCareId = unitId
        }

        const val TRANSITION_NAME_SUFFIX = "highlight"

        const val REQUEST_PERMISSIONS_REQUEST_CODE = 34
    }

    /**
     * Read from sharedPref on first access and kept for the life of this fragment instance; may be
     * null, and is passed as-is to every getPointsOfCare call.
     */
    internal val regional by lazy {
        LoginUtils.getRegional(sharedPref)?.state?.initials
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_points_of_care_list,
            container,
            false
        )
        // Stays null when the fragment has no activity, in which case getLastLocation does
        // nothing.
        mFusedLocationClient = activity?.let { LocationServices.getFusedLocationProviderClient(it) }

        shouldShowFilter()

        return binding.root
    }

    /**
     * The remote-config toggle is read once per view creation, so a changed value shows only after
     * the view is rebuilt.
     */
    private fun shouldShowFilter() {
        if (FeatureToggleUtils.getToggleFromRemoteConfig(FeatureToggleUtils.SHOW_POINTS_OF_CARE_FILTER)) {
            binding.tvFilter.visibility = View.VISIBLE
            binding.ivFilter.visibility = View.VISIBLE
        } else {
            binding.tvFilter.visibility = View.GONE
            binding.ivFilter.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Only the active look is restored here; the neutral look is set by dismissBottomSheet.
        if (facilitiesSelected.isNotEmpty()) {
            binding.tvFilter.setTextColor(ContextCompat.getColor(requireContext(), R.color.primaryPure))
            binding.ivFilter.setImageResource(R.drawable.ic_filter_color)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        setObservers()
        initView()
        getUserLocation()
        // Skips the fetch when the grid already holds items, e.g. when coming back from the detail
        // screen with the fragment kept.
        if (pointOfCareList.isEmpty()) viewModel.getPointsOfCare(regional)
        viewModel.getBrandFacilities()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the three observers tied to viewLifecycleOwner before the view goes away.
        viewModel.pointsOfCareObservable.removeObservers(viewLifecycleOwner)
        viewModel.state.removeObservers(viewLifecycleOwner)
        viewModel.showProgress.removeObservers(viewLifecycleOwner)
        destinationListener?.let { findNavController().removeOnDestinationChangedListener(it) }
        destinationListener = null
        // Allowing state loss lets the sheet be closed even after the fragment state has been
        // saved.
        filterBottomSheet?.dismissAllowingStateLoss()
    }

    private fun initToolbar() {
        val navController = findNavController()
        NavigationUI.setupWithNavController(binding.toolbar, navController)
        // On every destination change this listener replaces the toolbar navigation icon with
        // ic_arrow_back; it is kept in a field so onDestroyView can remove it.
        val listener = NavController.OnDestinationChangedListener { _, _, _ ->
            context?.let {
                binding.toolbar.setNavigationIcon(ContextCompat.getDrawable(it, R.drawable.ic_arrow_back))
            }
        }
        destinationListener = listener
        navController.addOnDestinationChangedListener(listener)

        binding.tvFilter.setOnClickListener {
            facilitiesList.forEach { facility -> facility.isSelected = facilitiesSelected.contains(facility.name) }
            // The highlight is left out of pointOfCareList, so it is added back to the total: 9
            // cards plus a highlight gives 10.
            val count = if (highlightPointOfCare != null) pointOfCareList.size + 1 else pointOfCareList.size

            filterBottomSheet = FacilitiesBottomSheet(
                count,
                facilitiesList,
                this::addToFilter,
                this::removeFromFilter,
                this::dismissBottomSheet,
                viewModel,
                facilitiesList.find { it.isSelected==true }?.isSelected ?: false,
                this::clearFacilitiesSelected
            )
            filterBottomSheet!!.show(parentFragmentManager, "FacilitiesBottomSheetTag")
        }

        binding.etSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                viewModel.sengTagShowUnitSearchResult()
        }
        EditTextUtils.disableEmojiInEditText(binding.etSearch)
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any non-empty text puts the screen in search mode. The search view model is
                // reset with fresh copies of the full list and the thumbnails on each keystroke.
                if(s != null && s.length >= 1){
                    binding.mainPointOfCareListTitle.text = getString(R.string.results)
                    binding.hasHighlight = false
                    isSearch = true
                    val careList = PointsOfCare()
                    val careImageList = DownloadingThumbnails()
                    careList.addAll(allPointsOfCare)
                    careImageList.addAll(pointOfCareImageList)

                    viewModelSearch.init(careList, careImageList)
                }
                else{
                    binding.mainPointOfCareListTitle.text = getString(R.string.list_point_of_care)
                    binding.hasHighlight = true
                    isSearch = false
                    binding.fetchListNoContent.llSearchNoContent.visibility = View.GONE
                    binding.pointOfCareSize.visibility = View.VISIBLE
                    hideKeyboard(binding.etSearch)
                    viewModel.getPointsOfCare(regional)
                }
            }

            // Runs after every change, including an empty one, so the search view model always
            // receives the current text.
            override fun afterTextChanged(s: Editable?) {
                viewModelSearch.sendTagPointOfCareSearch(s.toString())
                viewModelSearch.filterText(s.toString())
            }
        })
    }

    /**
     * count is the result number reported by the sheet. The icon is colored only when that number
     * is above zero and some facility is still selected; otherwise it goes back to the neutral
     * look.
     */
    internal fun dismissBottomSheet(count: Int) {
        if (count > 0 && facilitiesSelected.isNotEmpty()) {
            binding.tvFilter.setTextColor(ContextCompat.getColor(requireContext(), R.color.primaryPure))
            binding.ivFilter.setImageResource(R.drawable.ic_filter_color)
        } else {
            binding.tvFilter.setTextColor(ContextCompat.getColor(requireContext(), R.color.neutralSecondary))
            binding.ivFilter.setImageResource(R.drawable.ic_filter_icon_points)
        }
    }

    internal fun clearFacilitiesSelected() {
        facilitiesSelected.clear()
    }

    /**
     * An empty name means "all": it is added, then the whole selection is cleared and distances
     * are updated, so filtering runs with an empty list. For example, with ["Lab"] selected,
     * adding "" leaves [] before filterByFacilities is called.
     */
    internal fun addToFilter(name: String, callback: (Int) -> Unit) {
        facilitiesSelected.add(name)
        if(name.isEmpty()) {
            facilitiesSelected.clear()
            viewModel.updatePointsOfCareDistance(mLastLocation)
        }
        val count = viewModel.filterByFacilities(facilitiesSelected, mLastLocation)
        callback(count)
    }

    internal fun removeFromFilter(name: String, callback: (Int) -> Unit) {
        // Also drops the empty "all" marker, so choosing a real facility after "all" does not keep
        // it in the selection.
        facilitiesSelected.removeAll { it.isEmpty() || it == name }
        val count = viewModel.filterByFacilities(facilitiesSelected, mLastLocation)
        callback(count)
    }

    /**
     * Called from onViewCreated; every observer here is tied to viewLifecycleOwner except the
     * facilities collector, which runs in the fragment's lifecycleScope.
     */
    private fun setObservers() {
        viewModel.pointsOfCareObservable.observe(viewLifecycleOwner) { pointsList ->
            pointsList?.let {
                allPointsOfCare.clear()
                allPointsOfCare.addAll(pointsList)
                // With a known location the first emitted point is highlighted. Without one, the
                // featured point with the smallest name is chosen, e.g. featured "Sul" and
                // "Centro" give "Centro"; if none is featured, there is no highlight.
                highlightPointOfCare = if (viewModel.hasUserLocation && pointsList.isNotEmpty()) pointsList.first()
                else pointsList.filter { point -> point.isFeatured == true }
                    .sortedBy { point -> point.name }
                    .firstOrNull()
                binding.hasHighlight = highlightPointOfCare != null

                highlightPointOfCare?.let {
                    setupHighlightPointOfCare(it)
                }

                // Runs after the highlight is chosen, because the grid leaves out the point with
                // the highlight's id.
                configurePointOfCareList(pointsList)
            }
        }
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                FetchState.LOADING -> {
                    _isLoading = true
                    _isLastPage = false
                }
                FetchState.ERROR -> {
                    _isLoading = false
                    _isLastPage = false
                    // Only this state shows the full-screen error view; the other states just
                    // update the paging flags.
                    showError()
                }
                FetchState.FINISHED -> {
                    _isLastPage = true
                    _isLoading = false
                }
                else -> {
                    _isLoading = false
                    _isLastPage = false
                }
            }
        }
        viewModel.showProgress.observe(viewLifecycleOwner) { showProgress ->
            if (showProgress) showLoading() else hideLoading()
        }
        // Each new facilities emission replaces the list offered by the sheet; collectLatest drops
        // a pending emission when a newer one arrives.
        lifecycleScope.launchWhenStarted {
            viewModel.facilities.collectLatest {
                // Every facility except the last one is offered in the filter
                facilitiesList = it.dropLast(1)
            }
        }
        viewModelSearch.pointsOfCareObservable.observe(viewLifecycleOwner){
            // Results are ignored outside search mode, so a late result cannot replace the normal
            // list after the box was cleared.
            if(isSearch && it != null){
                pointOfCareList.clear()
                pointOfCareList.addAll(it)

                adapter?.notifyDataSetChanged()
                binding.pointOfCareSize.text = resources.getQuantityString(R.plurals.unit_search_counter, it.size, it.size).getSpannableDescription(requireContext())

                // The no-content view appears only when there are no results and the box still
                // holds text. filterActive chooses between the "find a unit" hint and the "nothing
                // found" message, and only the second one hides the list title.
                if(it.isEmpty() && binding.etSearch.text?.isNotEmpty()==true){
                    binding.fetchListNoContent.llSearchNoContent.visibility = View.VISIBLE
                    binding.pointOfCareSize.visibility = View.GONE
                    if (!viewModelSearch.filterActive()) {
                        binding.fetchListNoContent.ivSearchNoContent.setImageDrawable(context?.let { ContextCompat.getDrawable(it, R.drawable.ic_search_unit) })
                        binding.fetchListNoContent.errorTitle = getString(R.string.search_unit_find_unit_title)
                        binding.fetchListNoContent.errorMessage = getString(R.string.search_unit_find_unit_msg)
                    }
                    else{
                        binding.fetchListNoContent.ivSearchNoContent.setImageDrawable(context?.let { ContextCompat.getDrawable(it, R.drawable.ic_not_found) })
                        binding.mainPointOfCareListTitle.visibility = View.GONE
                        binding.fetchListNoContent.errorTitle = getString(R.string.search_unit_empty_title)
                        binding.fetchListNoContent.errorMessage = getString(R.string.search_unit_empty_msg)
                    }
                }
            }
        }

        // Thumbnails are replaced whether or not a search is running, and the whole grid is
        // redrawn.
        viewModelSearch.pointsOfCareImageObservable.observe(viewLifecycleOwner){
            pointOfCareImageList.clear()
            pointOfCareImageList.addAll(it)
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * The counter is the number of points left after removing the highlight, e.g. 12 emitted with
     * one highlighted shows 11.
     */
    private fun configurePointOfCareList(units: List<PointOfCare>?) {
        units?.filter { pointOfCare ->
            pointOfCare.id != highlightPointOfCare?.id
        }?.let { filteredUnits ->
            binding.pointOfCareSize.text =
                getString(R.string.point_of_care_size, filteredUnits.size).getSpannableDescription(
                    requireContext()
                )
            pointOfCareList.clear()
            pointOfCareList.addAll(filteredUnits)

            adapter?.notifyDataSetChanged()

            // The pending unit is looked up in the full emission, so a highlighted unit can still
            // be opened.
            if (unitCareId != 0) selectPointOfCareUnit(units.orEmpty(), unitCareId)
        }
    }

    /**
     * For each thumbnail, redraws the card whose point has the same id.
     */
    private fun loadImagesList(others: List<DownloadingThumbnail>) {
        others.forEach { thumbnail ->
            adapter?.let { adapter ->
                adapter.notifyItemChanged(pointOfCareList.indexOf(pointOfCareList.find { it.id == thumbnail.id }))
            }
        }
    }

    private fun initView() {
        context?.let {
            setStatusBarDefaultColor(it)
            // The adapter is built only when a context exists; it gets this fragment as its
            // listener, which leads card taps to selectPointOfCare.
            adapter = PointsOfCareAdapter(pointOfCareList, pointOfCareImageList, it, firebaseRepository, this)
        }
        binding.rvPointsOfCare.adapter = adapter
        binding.rvPointsOfCare.layoutManager = GridLayoutManager(context, 2)
        // waitForTransition is applied to the grid when the view is set up.
        waitForTransition(binding.rvPointsOfCare)

        checkReview(sharedPref)
    }

    /**
     * With coarse location already granted the location is read at once; otherwise an explanation
     * dialog comes first.
     */
    private fun getUserLocation() {
        if (checkPermissions()) {
            getLastLocation()
        } else {
            requestLocationPermission()
        }
    }

    private fun requestLocationPermission(){
        DialogUtils.showLocationPermission(requireContext(), object :DialogUtils.DialogListener{
            override fun onBtnRightClick() {
                // Calls the private no-argument requestPermissions, which opens a second dialog
                // with this fragment as its listener; onSimpleBtnClick then asks the system.
                requestPermissions()
            }
        })
    }

    private fun checkPermissions(): Boolean {
        // Returns false when there is no activity, since null never equals PERMISSION_GRANTED.
        return activity?.let {
            ActivityCompat.checkSelfPermission(
                it,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        } == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermissions() {
        DialogUtils.permissionLocation(requireContext(), requireContext().getString(R.string.point_of_care_location_permission), this)
    }

    override fun onSimpleBtnClick() {
        // The request code lets onRequestPermissionsResult pick out this request.
        requestPermissions(
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), REQUEST_PERMISSIONS_REQUEST_CODE
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Location is read only if the first grant result is GRANTED; a denial leaves the list
        // without distances.
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE && grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_GRANTED) {
            getLastLocation()
        }
    }

    private fun getLastLocation() {
        // Only a successful task with a non-null location is stored and passed to the view model,
        // so mLastLocation stays null until a real fix arrives.
        mFusedLocationClient?.lastLocation?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                task.result?.let { location ->
                    mLastLocation = location
                    viewModel.setPointsOfCareDistance(this, location)
                }
            }
        }
    }

    private fun setupHighlightPointOfCare(pointOfCare: PointOfCare?) {
        if (pointOfCare != null) {
            binding.mainPointOfCareListTitle.visibility = View.VISIBLE
            binding.highlight.visibility = View.VISIBLE
            binding.titleHighlight = getString(
                if (viewModel.hasUserLocation) R.string.next_point_of_care
                else R.string.highlighted_point_of_care
            )
            binding.title = pointOfCare.name
            binding.address = pointOfCare.address?.getFormatAddress()
            // One decimal in the default locale, e.g. 3.456 gives "3.5km"; hasDistance controls
            // whether a distance is expected.
            binding.pointDistance = "${String.format("%.1f", pointOfCare.address?.distance)}km"
            binding.hasDistance = pointOfCare.address?.distance != null

            // The suffix keeps this name apart from the grid cards' transition names for the same
            // point.
            val transitionName = pointOfCare.name + TRANSITION_NAME_SUFFIX
            binding.imgMainPointOfCare.transitionName = transitionName

            binding.highlight.setOnClickListener {
                viewModel.sengTagUnitCardNearbyClick()
                highlightClickListener(pointOfCare, transitionName)
            }

            Glide.with(requireContext())
                .load(pointOfCare.thumbnail?.originalUrl)
                .placeholder(R.drawable.border_image_background)
                .into(binding.imgMainPointOfCare)
        } else {
            binding.mainPointOfCareListTitle.visibility = View.GONE
            binding.highlight.visibility = View.GONE
        }
    }

    /**
     * If several thumbnails share the point's id, the last one wins; with no match an empty string
     * is passed.
     */
    private fun highlightClickListener(pointOfCare: PointOfCare, transitionName: String) {
        var thumbnail = ""
        pointOfCareImageList.forEach { downloadingThumbnail ->
            if (downloadingThumbnail.id == pointOfCare.id){
                thumbnail = downloadingThumbnail.thumbnail ?: ""
            }
        }

        selectPointOfCare(pointOfCare, binding.imgMainPointOfCare, transitionName, thumbnail)
    }

    /**
     * Builds the search screen's arguments from the visible grid, so the highlight is not part of
     * them.
     */
    private fun searchPointOfCare() {
        val careList = PointsOfCare()
        val careImageList = DownloadingThumbnails()
        careList.addAll(pointOfCareList)
        careImageList.addAll(pointOfCareImageList)
        val action = PointsOfCareFragmentDirections.actionPointsOfCareFragmentToPointOfCareSearchFragment(careList, careImageList)
        navigateSafe(action)
    }

    override fun selectPointOfCare(
        pointOfCare: PointOfCare,
        imageView: ImageView,
        transitionName: String,
        thumbnailUrl: String
    ) {
        viewModel.sengTagUnitCardClick()
        val bundle = PointOfCareDetailFragment.createArguments(pointOfCare, transitionName, thumbnailUrl)
        // Pairs the tapped image with its transition name so the detail screen can animate from
        // it.
        val extras = FragmentNavigatorExtras(imageView to transitionName)
        navigateSafe(
            R.id.action_pointsOfCareFragment_to_pointOfCareDetailFragment,
            bundle,
            null,
            extras
        )
    }

    private fun selectPointOfCareUnit(pointOfCareList: List<PointOfCare>, idToFind: Int) {
        val unitSelected = pointOfCareList.find { it.id == idToFind }
        // name.toString() is never null, and the thumbnail value comes from toString() too, so the
        // check below passes whenever the id is found.
        val transitionName = unitSelected?.let { unitSelectedNonNull ->
            unitSelectedNonNull.name.toString()
        }
        val thumbnail = unitSelected?.let { unitSelectedNonNull ->
            unitSelectedNonNull.thumbnail.let { it?.originalUrl.toString() }
        }

        // If the id is not in this emission, unitCareId stays set and a later emission tries
        // again.
        if (unitSelected != null && transitionName != null && thumbnail != null) {
            // Unlike a tap, this passes unitCareId to the detail screen and sends no
            // shared-element extras.
            val bundle = PointOfCareDetailFragment.createArguments(unitSelected, transitionName, thumbnail, unitCareId)
            navigateSafe(
                R.id.action_pointsOfCareFragment_to_pointOfCareDetailFragment,
                bundle,
                null
            )
            // Cleared after navigating so later emissions do not open the detail again.
            unitCareId = 0
        }
    }

    private fun showError(
        status: Status? = null,
        error: Throwable? = null
    ) {
        // The toolbar and content are hidden so the error view fills the screen until retry.
        binding.toolbar.visibility = View.GONE
        binding.scrollParentView.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        binding.errorView.configureByThrowable(
            status,
            error,
            "",
            this.requireContext().getString(R.string.error_fetch_message)
        )
        binding.errorView.setOnActionButtonClick(object : GenericErrorView.ActionListener {
            // Retry restores the screen, asks for the list again for the same regional, and hides
            // the error view.
            override fun onActionButtonClicked(action: GenericErrorView.ACTION?) {
                binding.toolbar.visibility = View.VISIBLE
                binding.scrollParentView.visibility = View.VISIBLE
                viewModel.getPointsOfCare(regional)
                hideError()
            }
        })
    }

    private fun hideError() {
        binding.errorView.visibility = View.GONE
    }

    override fun onStop() {
        super.onStop()
        // Hidden in both onPause and onStop so the keyboard does not stay open when the fragment
        // leaves the screen.
        hideKeyboard(binding.etSearch)
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard(binding.etSearch)
    }
}

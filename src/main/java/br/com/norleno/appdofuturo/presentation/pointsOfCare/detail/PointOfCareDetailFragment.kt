/*
 * Shows the detail screen of one point of care passed in through fragment arguments: onAttach
 * reads the serialized PointOfCare, transition name and id, onCreate postpones the shared-element
 * enter transition, and onViewCreated binds the toolbar, observers, sections and click handlers in
 * that order. Facilities are paged locally in the fragment, while the exams list is held in
 * PointOfCareDetailViewModel and copied into a local list that the services adapter wraps. A
 * remote-config view model decides whether the review banner shows. onDestroyView unregisters the
 * navigation listener, and onStop pops the screen off the back stack depending on the passed id.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.norleno.appdofuturo.BuildConfig
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.data.FirebaseRepository
import br.com.norleno.appdofuturo.databinding.FragmentPointOfCareDetailBinding
import br.com.norleno.appdofuturo.domain.FeatureEnum
import br.com.norleno.appdofuturo.domain.PointOfCare
import br.com.norleno.appdofuturo.presentation.assessment.AssessmentFragment
import br.com.norleno.appdofuturo.presentation.commons.collapseString.CollapseStringAdapter
import br.com.norleno.appdofuturo.presentation.commons.remoteConfig.RemoteConfigViewModel
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.appdofuturo.utils.ReviewUtils
import br.com.norleno.appdofuturo.utils.copyToClipboard
import br.com.norleno.appdofuturo.utils.updateSeeMoreText
import br.com.norleno.core.ui.widgets.InternalReviewBannerCsat
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.minhaagenda.util.ColorBrandUtil
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PointOfCareDetailFragment : Hilt_PointOfCareDetailFragment() {

    /**
     * Filled from arguments in onAttach, before onCreate, so it is already set when onViewCreated
     * builds the sections; if it stays null, no section is configured.
     */
    var pointOfCare: PointOfCare? = null
    var transitionName: String? = null
    /**
     * Set to null only when the fragment has no arguments; without a stored id, getInt yields 0,
     * which onStop treats as the keep-in-back-stack case.
     */
    private var pointOfCareId: Int? = null
    private lateinit var binding: FragmentPointOfCareDetailBinding
    private val viewModel: PointOfCareDetailViewModel by viewModels()
    private val remoteConfigViewModel: RemoteConfigViewModel by viewModels()
    /**
     * Services adapter, created in configureExamsSection around examsList below, so the observer
     * only has to refill that list and notify.
     */
    private var adapter: CollapseStringAdapter? = null
    private var adapterSchedules: PointOfCareDetailScheduleAdapter? = null
    /**
     * Kept so onDestroyView can unregister the same instance from the NavController, which
     * outlives this view.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    private val examsList = ArrayList<String>()

    @Inject
    lateinit var firebaseRepository: FirebaseRepository

    @Inject
    lateinit var sharedPref: SharedPref

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupRemoteConfig()
        setSharedElementTransitionOnEnter()
        // The enter transition waits until initView has given the image its transitionName and
        // started loading it.
        postponeEnterTransition()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_point_of_care_detail,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        setObservers()
        initView()
        configureClickListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.currentExamsList.removeObservers(viewLifecycleOwner)
        // Without this the listener would keep writing an icon into the toolbar of a destroyed
        // binding on later navigation.
        destinationListener?.let { findNavController().removeOnDestinationChangedListener(it) }
        destinationListener = null
    }

    private fun initToolbar() {
        val navController = findNavController()
        binding.toolbar.setupWithNavController(navController)

        // Added after the listener that setupWithNavController installs, so it runs later on each
        // destination change and its back arrow replaces the icon set there.
        val listener = NavController.OnDestinationChangedListener { _, _, _ ->
            context?.let {
                binding.toolbar.navigationIcon =
                    ContextCompat.getDrawable(it, R.drawable.ic_arrow_back)
            }
        }
        destinationListener = listener
        navController.addOnDestinationChangedListener(listener)
    }

    private fun setupRemoteConfig() {
        remoteConfigViewModel.getInternalReview(RemoteConfigViewModel.POINT_OF_CARE_REVIEW)
    }

    private fun setObservers() {
        // Clears and refills the same list instance that the adapter holds; adapter?. tolerates an
        // emission before the adapter exists, and the data still shows once it is created on that
        // list.
        viewModel.currentExamsList.observe(viewLifecycleOwner) {
            it?.let {
                examsList.clear()
                examsList.addAll(it)
                adapter?.notifyDataSetChanged()
            }
        }
        binding.clNavigate.setOnClickListener {
            viewModel.sendTagUnitCardMapClick()
            // The analytics tag is sent on every tap, but directions are only opened when the
            // point has an address.
            if (pointOfCare?.address != null) {
                openDirections(
                    pointOfCare?.address?.addressDirection.toString()
                )
            }
        }
        remoteConfigViewModel.scheduleReviewFlag.observe(viewLifecycleOwner) {
            val showBannerReviewPointsOfCare =
                remoteConfigViewModel.getShowBannerReviewPointsOfCare()
            // The banner needs both the remote flag and the stored preference; closing the banner
            // calls setHideBannerReviewPointsOfCare, which feeds that second check.
            if (it && showBannerReviewPointsOfCare) {
                binding.reviewBanner.visibility = View.VISIBLE
            } else {
                binding.reviewBanner.visibility = View.GONE
            }
        }
    }

    private fun initView() {
        context?.let { setStatusBarDefaultColor(it) }
        pointOfCare?.let {
            configureUnitImage(it)
            // Released here, right after the image view gets its transitionName and a load
            // request, rather than after the remaining sections are bound.
            startPostponedEnterTransition()
            configureUnitInfoDetails(it)
            configureFacilitiesSection(it.facilities)
            configureExamsSection(it.exams)
            configureUnitSchedules(it)
        }
        setToolbarShadowWhileScrolling(binding.scrollParentView, binding.toolbar)
        ReviewUtils.storeFeatureReview(sharedPref, FeatureEnum.POINT_OF_CARE)
        binding.reviewBanner.setCardBackgroundColor(
            ColorBrandUtil.getPrimaryPureLightWithoutOpacity(BuildConfig.BRAND)
        )
    }

    private fun configureClickListeners(): InternalReviewBannerCsat {
        binding.reviewBanner.setOnClickListener {
            // The client id from sharedPref becomes the arguments bundle for the assessment
            // screen.
            val bundle = AssessmentFragment.newInstance(LoginUtils.getClientId(sharedPref))

            findNavController().navigate(
                R.id.action_pointOfCareDetailFragment_to_assessmentFragment,
                bundle
            )
        }
        return binding.reviewBanner.apply {
            setOnCloseClickListener {
                this.dismissWithSlideDownAnimation()
                remoteConfigViewModel.setHideBannerReviewPointsOfCare()
            }
        }
    }

    private fun configureUnitImage(pointOfCare: PointOfCare) {
        binding.imgPointOfCare.transitionName = transitionName

        Glide.with(requireContext())
            .load(pointOfCare.thumbnail?.originalUrl)
            .placeholder(R.drawable.border_image_background)
            .into(binding.imgPointOfCare)
    }

    private fun configureUnitInfoDetails(pointOfCare: PointOfCare) {
        binding.titlePointOfCare = pointOfCare.name
        binding.titleFragmentPointOfCare = pointOfCare.name
        binding.address = pointOfCare.address?.getFormatAddress()
        // pointDistance is always formatted, so this flag is what decides whether the distance is
        // shown.
        binding.hasDistance = pointOfCare.address?.distance != null

        // Uses the default locale: a distance of 2.36 gives "2.4 km", or "2,4 km" where a comma is
        // the decimal separator.
        binding.pointDistance = (
                String.format(
                    "%.1f",
                    pointOfCare.address?.distance
                ) + " km"
                )
        binding.btCopy.setOnClickListener {
            pointOfCare.address?.addressDirection?.copyToClipboard(
                requireContext()
            )
            viewModel.sengTagUnitCardCopyAddressClick()
        }
    }

    private fun configureFacilitiesSection(facilitiesList: List<String>?) {
        binding.hasFacilities = !facilitiesList.isNullOrEmpty()
        // The toggle appears only above three items: 5 facilities show it, 3 do not.
        binding.showSeeMoreFacilities = (facilitiesList?.size ?: 0) > 3

        if (!facilitiesList.isNullOrEmpty()) {
            facilitiesList.take(3).let { facilities ->
                val adapter = CollapseStringAdapter(facilities, requireContext())
                binding.rvFacilities.adapter = adapter
                binding.rvFacilities.layoutManager = LinearLayoutManager(context)
                // Despite its name, true means the full list is shown; it starts false, matching
                // the first three items bound above.
                var isCollapsed = false
                binding.seeMoreFacilitiesLabel = updateSeeMoreText(
                    facilities.size,
                    facilitiesList.size,
                    requireContext()
                )

                binding.seeMoreFacilities.setOnClickListener {
                    viewModel.sengTagCardShowFacilitiesClick()
                    isCollapsed = !isCollapsed

                    // With 5 facilities the first tap shows all 5 and labels with (5, 5), the next
                    // returns to 3 with (3, 5), and so on alternately.
                    val newFacilitiesList = if (isCollapsed)
                        facilitiesList else facilities
                    adapter.updateList(
                        newFacilitiesList
                    )
                    binding.seeMoreFacilitiesLabel = updateSeeMoreText(
                        newFacilitiesList.size,
                        facilitiesList.size,
                        requireContext()
                    )
                }
            }
        }
    }

    private fun configureExamsSection(examsList: List<String>?) {
        binding.hasServices = !examsList.isNullOrEmpty()
        // The button is shown only when there are more exams than the view model's initial length.
        binding.showSeeMore = (examsList?.size ?: 0) > PointOfCareDetailViewModel.INITIAL_EXAM_LIST_LENGTH

        examsList?.let { serviceList ->

            viewModel.initExamList(serviceList)
            binding.seeMoreLabel = viewModel.getSeeAllLabel(requireContext())
            binding.seeMoreServices.setOnClickListener {
                // The tag is chosen from the state before the toggle, so it reflects which action
                // the tap performs.
                if (viewModel.isSeeAll()) {
                    viewModel.sendTagSeeMoreClick()
                } else {
                    viewModel.sendTagUnitCardShowProceduresClick()
                }
                toggleMoreServices()
            }

            binding.seeMoreServices.visibility = viewModel.getSeeAllLabelVisibility()
            binding.pointOfCareServices.isVisible = true
            binding.rvServices.isVisible = true
            // this.examsList is the field observed in setObservers, not the parameter, which
            // shadows it inside this method.
            adapter = CollapseStringAdapter(this.examsList, requireContext())
            binding.rvServices.adapter = adapter
            binding.rvServices.layoutManager = LinearLayoutManager(context)
        }
    }

    private fun configureUnitSchedules(pointOfCare: PointOfCare) {
        val list = pointOfCare.schedules

        // When schedules is null the adapter is null and the schedules list stays empty.
        adapterSchedules = list?.let {
            PointOfCareDetailScheduleAdapter(
                it, requireContext()
            )
        }
        binding.rvSchedules.adapter = adapterSchedules
        binding.rvSchedules.layoutManager = LinearLayoutManager(context)
    }

    private fun toggleMoreServices() {
        viewModel.toggleSeeAllExams()
        binding.seeMoreLabel = viewModel.getSeeAllLabel(requireContext())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the stored Serializable is not a PointOfCare.
        this.arguments?.getSerializable(POINT_OF_CARE)?.let { point ->
            pointOfCare = point as PointOfCare
        }
        this.arguments?.getString(TRANSITION_NAME)?.let { name ->
            transitionName = name
        }

        // getInt returns a non-null Int, defaulting to 0 when the key is missing, so this block
        // runs whenever arguments exist.
        this.arguments?.getInt(POINT_OF_CARE_ID)?.let { id ->
            pointOfCareId = id
        }
    }

    companion object {
        private const val POINT_OF_CARE = "pointOfCare"
        private const val TRANSITION_NAME = "transitionName"
        private const val THUMBNAIL_URL = "thumbnailUrl"
        private const val POINT_OF_CARE_ID = "pointOfCareId"

        fun createArguments(
            pointOfCare: PointOfCare,
            transitionName: String,
            thumbnailUrl: String,
            pointOfCareId: Int = 0
        ): Bundle {
            return Bundle().apply {
                putSerializable(POINT_OF_CARE, pointOfCare)
                putString(TRANSITION_NAME, transitionName)
                putString(THUMBNAIL_URL, thumbnailUrl)
                putInt(POINT_OF_CARE_ID, pointOfCareId)
            }
        }

        /**
         * Stores no id, so onAttach reads 0 and the screen stays in the back stack after onStop.
         */
        fun arguments(pointOfCare: PointOfCare): Bundle {
            return Bundle().apply {
                putSerializable(POINT_OF_CARE, pointOfCare)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Pops when no arguments were given or the id is non-zero; for example id 7 pops the
        // screen on stop, id 0 keeps it.
        if (this.pointOfCareId == null || (this.pointOfCareId != 0)) {
            findNavController().popBackStack()
        }
    }
}

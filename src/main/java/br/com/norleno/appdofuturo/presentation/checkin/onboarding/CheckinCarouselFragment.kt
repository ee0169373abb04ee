/*
 * Shows a three-page check-in onboarding carousel, then sends the user on to a check-in form or to
 * an external browser. onViewCreated attaches the observers and then asks the view model to load
 * the check-in URL and the onboarding list. When the list arrives, the pager adapter is built from
 * it together with whatever image list the view model holds at that moment. Back, skip and
 * continue clicks read the pager's current item, send a tag for that step and move the pager,
 * while a page-change callback keeps the markers and button labels in step. Finishing the last
 * page stores a viewed flag that later enables skipping.
 */
package br.com.norleno.appdofuturo.presentation.checkin.onboarding

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.viewpager2.widget.ViewPager2
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.FragmentCheckinCarouselBinding
import br.com.norleno.appdofuturo.domain.CheckinOnboard
import br.com.norleno.appdofuturo.utils.FeatureToggleUtils
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.core.extensions.navigateSafe
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.core.utils.encodeToBase64String
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CheckinCarouselFragment : Hilt_CheckinCarouselFragment() {

    /**
     * Hilt injects this before the fragment uses it. It supplies the viewed flag, the client id
     * and the feature toggle read below.
     */
    @Inject
    lateinit var sharedPref: SharedPref
    private lateinit var binding: FragmentCheckinCarouselBinding
    private val viewModel: CheckinCarouselViewModel by viewModels()

    /**
     * Page indices used by every click handler and by the marker update. They must match the
     * adapter's page order; a position outside 0..2 matches no branch, so the back and continue
     * handlers do nothing for it.
     */
    companion object {
        const val CAROUSEL_SIZE = 3
        const val FIRST_POSITION = 0
        const val SECOND_POSITION = 1
        const val LAST_POSITION = 2
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentCheckinCarouselBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached first, then both loads start; initView runs only once a non-null
        // onboarding list is posted.
        setObservers()
        viewModel.getCheckinUrl()
        viewModel.getCheckinOnboard()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        viewModel.onboardListObservable.removeObservers(viewLifecycleOwner)
        viewModel.showProgress.removeObservers(viewLifecycleOwner)
    }

    private fun initView(checkinOnboardList: List<CheckinOnboard>) {
        // The image list is read once here and not observed. If it is still null when the
        // onboarding list arrives, the adapter stays null and the pager shows no pages.
        val imagesUrls = viewModel.onboardListImageObservable.value

        var checkinCarouselAdapter: CheckinCarouselAdapter? = null

        if (imagesUrls != null) {
            checkinCarouselAdapter =
                CheckinCarouselAdapter(
                    requireActivity(),
                    checkinOnboardList,
                    imagesUrls
                )
        }

        // The flag is read when the view is built. Storing it on the last page does not change the
        // skip button's behaviour until initView runs again.
        val checkInAcViewed = LoginUtils.getCheckInAcViewed(sharedPref)

        binding.checkinCarouselViewPager.adapter = checkinCarouselAdapter
        binding.checkinCarouselViewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    updateCircleMarker(binding, position)

                    when (position) {
                        LAST_POSITION -> {
                            // On the last page, continue becomes the final action and skipping no
                            // longer makes sense.
                            binding.btContinue.text = getString(R.string.got_it)
                            binding.btSkip.visibility = View.GONE
                        }

                        else -> {
                            binding.btContinue.text = getString(R.string.continue_button)
                            // Skipping is only offered once the onboarding has been seen before
                            if (checkInAcViewed) {
                                // When the flag is false, the skip button keeps whatever
                                // visibility it already had.
                                binding.btSkip.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        )
    }

    private fun setObservers() {
        viewModel.onboardListObservable.observe(viewLifecycleOwner) { state ->
            state?.let { checkinOnboardList ->
                initView(checkinOnboardList)
            }
        }

        viewModel.showProgress.observe(viewLifecycleOwner) { show ->
            if (show) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        binding.llBack.setOnClickListener {
            // Back on the first page leaves the carousel through the nav controller. On any later
            // page it steps back one page, for example from page 2 to page 1, and sends a tag
            // specific to the page it left.
            val currentItem = binding.checkinCarouselViewPager.currentItem
            when (currentItem) {
                FIRST_POSITION -> {

                    viewModel.sendTagBackFirstClick()
                    view?.findNavController()?.popBackStack()
                }
                SECOND_POSITION -> {

                    viewModel.sendTagBackSecondClick()
                    binding.checkinCarouselViewPager.currentItem =
                        binding.checkinCarouselViewPager.currentItem - 1
                }
                LAST_POSITION -> {

                    viewModel.sendTagBackThirdClick()
                    binding.checkinCarouselViewPager.currentItem =
                        binding.checkinCarouselViewPager.currentItem - 1
                }
            }
        }

        // Skip always jumps straight to the last page. A tag is sent only from the first two
        // positions, since the button is hidden on the last one.
        binding.btSkip.setOnClickListener {
            val currentItem = binding.checkinCarouselViewPager.currentItem
            when (currentItem) {
                FIRST_POSITION -> {

                    viewModel.sendTagJumpFirstStepClick()
                }
                SECOND_POSITION -> {

                    viewModel.sendTagJumpSecondStepClick()
                }
            }
            binding.checkinCarouselViewPager.currentItem = LAST_POSITION
        }

        // Continue advances one page, for example from 0 to 1. On the last page it sends a tag,
        // stores the viewed flag before leaving, and then opens check-in.
        binding.btContinue.setOnClickListener {
            val currentItem = binding.checkinCarouselViewPager.currentItem
            when (currentItem) {
                FIRST_POSITION -> {

                    viewModel.sendTagContinueFirstClick()
                    binding.checkinCarouselViewPager.currentItem =
                        binding.checkinCarouselViewPager.currentItem + 1
                }
                SECOND_POSITION -> {

                    viewModel.sendTagContinueSecondClick()
                    binding.checkinCarouselViewPager.currentItem =
                        binding.checkinCarouselViewPager.currentItem + 1
                }
                LAST_POSITION -> {

                    viewModel.sendTagGoCheckinAcButtonClick()
                    LoginUtils.storeCheckInAcViewed(sharedPref)
                    openCheckinOnBrowser()
                }
            }
        }
    }

    private fun openCheckinOnBrowser() {
    // The toggle picks the in-app form destination; otherwise the check-in URL is opened outside
    // the app.
    if (FeatureToggleUtils.getFeatureToggle(sharedPref, FeatureToggleUtils.CHECKIN_AC_WEB_VIEW)) {
      val action =
          CheckinCarouselFragmentDirections.actionCheckinCarouselFragmentToCheckinFormFragment()
      navigateSafe(action)
    } else {
      val checkinUrl = viewModel.checkinUrl
      val clientId = LoginUtils.getClientId(sharedPref)
      // A non-empty client id is Base64-encoded and appended as a data query parameter, so a URL U
      // becomes U?data=E, where E is the encoded id. An empty id leaves the URL unchanged. The
      // parameter is added with "?", so U is expected to carry no query string of its own.
      val url =
          if (clientId.isNotEmpty()) "$checkinUrl?data=${clientId.encodeToBase64String()}"
          else checkinUrl
      startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
  }

    /**
     * Each known position sets exactly one marker to the active drawable and the other two to
     * inactive. Any other position leaves all three markers as they were.
     */
    private fun updateCircleMarker(binding: FragmentCheckinCarouselBinding, position: Int) {
        when (position) {
            FIRST_POSITION -> {
                binding.firstCarouselMarker.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_carousel_marker_active)
                binding.secondCarouselMarker.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_carousel_marker_inactive)
                binding.thirdCarouselMarker.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_carousel_marker_inactive)
            }
            SECOND_POSITION -> {
                binding.firstCarouselMarker.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_carousel_marker_inactive)
                binding.secondCarouselMarker.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_carousel_marker_active)
                binding.thirdCarouselMarker.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_carousel_marker_inactive)
            }
            LAST_POSITION -> {
                binding.firstCarouselMarker.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_carousel_marker_inactive)
                binding.secondCarouselMarker.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_carousel_marker_inactive)
                binding.thirdCarouselMarker.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_carousel_marker_active)
            }
        }
    }
}

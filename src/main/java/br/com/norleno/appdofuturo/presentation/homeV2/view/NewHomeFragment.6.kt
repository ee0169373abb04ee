package br.com.norleno.appdofuturo.presentation.homeV2.view

import android.Manifest
import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import br.com.norleno.appdofuturo.databinding.FragmentNewHomeBinding
import br.com.norleno.appdofuturo.presentation.MainActivity
import br.com.norleno.appdofuturo.presentation.commons.selectState.SelectStateFragment
import br.com.norleno.appdofuturo.presentation.commons.selectState.SelectStateListener
import br.com.norleno.appdofuturo.presentation.homeV2.adapter.CarouselImageBgAdapter
import br.com.norleno.appdofuturo.presentation.homeV2.adapter.ListMenuAdapter
import br.com.norleno.appdofuturo.presentation.news.carouselDescription.NewsListAdapterV2
import br.com.norleno.appdofuturo.presentation.review.DislikeReviewBottomSheet
import br.com.norleno.appdofuturo.presentation.review.ReviewBottomSheet
import br.com.norleno.appdofuturo.utils.DialogUtils
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.comunicacao.ComunicationListener
import br.com.norleno.core.model.RegionalBrands
import br.com.norleno.login.LoginListerner
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewHomeFragment : Fragment(), SelectStateListener, LoginListerner, ComunicationListener,
    DialogUtils.DialogListener,
    NewsListAdapterV2.NewsCardClickListener,
    ListMenuAdapter.MenuListListener, CarouselImageBgAdapter.CarouselImageBgListener,
    ReviewBottomSheet.ReviewBottomSheetListener,
    DislikeReviewBottomSheet.DislikeReviewBottomSheetListener {

    lateinit var binding: FragmentNewHomeBinding

    var selectedRegionalBrand: RegionalBrands? = null
    var regionalBrands: MutableList<RegionalBrands> = ArrayList()

    private var isExpandedHeader = false

    private var isExpandedErrorConnectionView = false

    private fun setStatesListByBrand() {
        // The current list is cleared first. With fewer than two FM brands it stays empty and the
        // selector is hidden, so any default brand is then picked from an empty list.
        regionalBrands.clear()
        if (viewModel.getBrandRegionalBrands("FM").size >= 2) {
            regionalBrands = viewModel.getBrandRegionalBrands("FM")
            binding.toolbar.llSelectState.visibility = View.VISIBLE
            animateToolbarExpansion(binding.toolbar.root)
            // The lambda reads regionalBrands when clicked, not when this listener is attached.
            binding.toolbar.llSelectState.setOnClickListener {
                viewModel.sendTagRegionalButtonClick()
                SelectStateFragment
                    .newInstance(regionalBrands, this, LoginUtils.getRegional(sharedPref))
                    .show(
                        childFragmentManager,
                        SelectStateFragment::class.simpleName
                    )
            }
        } else {
            binding.toolbar.llSelectState.visibility = View.GONE
        }
    }

    fun animateToolbarCollapse(toolbar: View) {
        if (isExpandedHeader) {
            val duration = 700L
            // The header is sized as a share of screen height. On a 2000 px tall display it
            // shrinks from 400 px (20%) to 260 px (13%).
            val startHeight = (toolbar.context.resources.displayMetrics.heightPixels * 0.20f).toInt()
            val endHeight = (toolbar.context.resources.displayMetrics.heightPixels * 0.13f).toInt()

            val animator = ValueAnimator.ofInt(startHeight, endHeight)
            animator.duration = duration
            animator.interpolator = AccelerateDecelerateInterpolator()

            animator.addUpdateListener { animator ->
                val animatedValue = animator.animatedValue as Int
                toolbar.layoutParams.height = animatedValue
                toolbar.requestLayout()
            }

            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // The flag flips when the animation starts, not when it ends, so a second
                    // collapse call during the 700 ms run is a no-op and cannot restart from the
                    // expanded height.
                    isExpandedHeader = false
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            animator.start()
        }
    }

    fun animateToolbarExpansion(toolbar: View) {
        if (!isExpandedHeader) {
            val duration = 700L
            // This is the reverse of the collapse. On a 2000 px display it grows from 260 px to
            // 400 px.
            val startHeight =
                (toolbar.context.resources.displayMetrics.heightPixels * 0.13f).toInt()
            val endHeight = (toolbar.context.resources.displayMetrics.heightPixels * 0.20f).toInt()

            val animator = ValueAnimator.ofInt(startHeight, endHeight)
            animator.duration = duration
            animator.interpolator = AccelerateDecelerateInterpolator()

            animator.addUpdateListener { animator ->
                val animatedValue = animator.animatedValue as Int
                toolbar.layoutParams.height = animatedValue
                toolbar.requestLayout()
            }

            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // The flag is set at start so repeated calls, such as each state-list refresh,
                    // do not stack expansions while one is running.
                    isExpandedHeader = true
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            animator.start()
        }
    }

    fun animateErrorConnectionCollapse(errorConnectionView: View) {
        if (isExpandedErrorConnectionView) {
            val duration = 800L
            // The error view uses a taller expanded size than the header. On a 2000 px display it
            // goes from 480 px (24%) to 260 px (13%) over 800 ms.
            val startHeight =
                (errorConnectionView.context.resources.displayMetrics.heightPixels * 0.24f).toInt()
            val endHeight =
                (errorConnectionView.context.resources.displayMetrics.heightPixels * 0.13f).toInt()

            val animator = ValueAnimator.ofInt(startHeight, endHeight)
            animator.duration = duration
            animator.interpolator = AccelerateDecelerateInterpolator()

            animator.addUpdateListener { animator ->
                val animatedValue = animator.animatedValue as Int
                errorConnectionView.layoutParams.height = animatedValue
                errorConnectionView.requestLayout()
            }

            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    isExpandedErrorConnectionView = false
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            animator.start()
        }
    }

    fun animateErrorConnectionExpansion(errorConnectionView: View) {
        if (isExpandedErrorConnectionView.not()) {
            val duration = 800L
            // On a 2000 px display this grows from 260 px to 480 px. The flag is set at start, so
            // overlapping calls are ignored.
            val startHeight =
                (errorConnectionView.context.resources.displayMetrics.heightPixels * 0.13f).toInt()
            val endHeight =
                (errorConnectionView.context.resources.displayMetrics.heightPixels * 0.24f).toInt()

            val animator = ValueAnimator.ofInt(startHeight, endHeight)
            animator.duration = duration
            animator.interpolator = AccelerateDecelerateInterpolator()

            animator.addUpdateListener { animator ->
                val animatedValue = animator.animatedValue as Int
                errorConnectionView.layoutParams.height = animatedValue
                errorConnectionView.requestLayout()
            }

            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    isExpandedErrorConnectionView = true
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            animator.start()
        }
    }

    /**
     * These values live on the class, not the instance. They outlive a recreated fragment and are
     * shared by every NewHomeFragment.
     */
    companion object {
        private var uri: String? = null

        private var fraudConsent: Boolean = false

        fun getFraudConsent() = fraudConsent

        fun setFraudConsent(value: Boolean) {
            fraudConsent = value
        }

        fun setData(dataUri: String) {
            uri = dataUri
        }
    }

    override fun selectState(brand: RegionalBrands) {
        // This must run before storeRegional below, because it reads the stored regional to
        // unsubscribe from the previous state. The later calls read the newly stored one.
        viewModel.unsubscribeNotifications(sharedPref, LoginUtils.getRegional(sharedPref)?.state?.initials)
        viewModel.sendTagSelectedRegionalClick(brand.name)
        selectedRegionalBrand = brand
        LoginUtils.storeRegional(sharedPref, selectedRegionalBrand)
        viewModel.regionalBrand = selectedRegionalBrand
        binding.toolbar.tvStateInitials.text = selectedRegionalBrand?.state?.initials
        (activity as MainActivity?)?.setTabs()
        viewModel.getMenus(LoginUtils.getRegional(sharedPref)?.state?.initials)
        viewModel.getScheduleActions(LoginUtils.getRegional(sharedPref)?.state?.initials, sharedPref)
        viewModel.subscribeToNotification(sharedPref)
        remoteConfigViewModel.getTogglesChat_2()
    }

    private fun requestNotificationPermission() {
        // POST_NOTIFICATIONS only needs a runtime grant from API 33. On older versions nothing is
        // requested. The handler below reacts only to code 34, so this request's result is not
        // acted on there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    1001
                )
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // 34 is the location permission request code
        if (requestCode == 34) {
            // A cancelled request can arrive with empty results. That is treated as a denial and
            // falls back to the stored or default brand.
            if (grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_GRANTED) {
                viewModel.sendTagLocationPermissionTrueClick()
                getLastLocation()
            } else {
                viewModel.sendTagLocationPermissionFalseClick()
                initSelectedRegionalBrand()
            }
        }
    }

    private fun requestLocationPermission() {
        // Location is only used to choose among states, so it is not requested when the FM brand
        // has fewer than two regionals.
        if (viewModel.getBrandRegionalBrands("FM").size >= 2) {
            if (isLocationPermissionGranted()) {
                getLastLocation()
            } else if (isLocationPermissionDialogShowing.not()) {
                // The flag is set before the dialog shows, so repeated calls do not stack a second
                // dialog.
                isLocationPermissionDialogShowing = true
                DialogUtils.showLocationPermission(
                    requireContext(),
                    object : DialogUtils.DialogListener {
                        override fun onBtnLeftClick() {
                            initSelectedRegionalBrand()
                        }

                        override fun onBtnRightClick() {
                            requestPermissions()
                        }
                    }
                )
            }
        }
    }

    private var isLocationPermissionDialogShowing = false

    @SuppressLint("MissingPermission")
    private fun getLastLocation(
        onSuccess: ((location: Location) -> Unit)? = null
    ) {
        // With no onSuccess, the location itself is ignored and only triggers brand
        // initialisation. A failure falls back the same way.
        updateLastLocation(
            { location ->
                if (onSuccess != null) onSuccess(location) else initSelectedRegionalBrand()
            },
            { initSelectedRegionalBrand() },
            { }
        )
    }

    private fun initSelectedRegionalBrand() {
        // This does nothing once the view model already has a brand, so a choice made in
        // selectState is not overwritten.
        if (viewModel.regionalBrand == null) {
            selectedRegionalBrand = LoginUtils.getRegional(sharedPref)

            if (selectedRegionalBrand == null) {
                selectedRegionalBrand = viewModel.getRegionalBrandDefault(regionalBrands)

                // Only a freshly chosen default is persisted, so later launches read it back
                // instead of computing it again.
                LoginUtils.storeRegional(sharedPref, selectedRegionalBrand)
            }
            viewModel.regionalBrand = selectedRegionalBrand
            binding.toolbar.tvStateInitials.text = selectedRegionalBrand?.state?.initials
        }
    }
}

package br.com.norleno.appdofuturo.presentation.homeV2.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.SnapHelper
import br.com.norleno.appdofuturo.databinding.FragmentNewHomeBinding
import br.com.norleno.appdofuturo.databinding.HomeCardHeightBinding
import br.com.norleno.appdofuturo.databinding.HomeCardHighlightBinding
import br.com.norleno.appdofuturo.databinding.HomeCardIconBinding
import br.com.norleno.appdofuturo.databinding.HomeCardImageBgBinding
import br.com.norleno.appdofuturo.databinding.HomeCarouselDescriptionBinding
import br.com.norleno.appdofuturo.domain.HomeHeader
import br.com.norleno.appdofuturo.domain.HomeItem
import br.com.norleno.appdofuturo.domain.HomeSection
import br.com.norleno.appdofuturo.domain.ItemLinkEnum
import br.com.norleno.appdofuturo.presentation.commons.selectState.SelectStateListener
import br.com.norleno.appdofuturo.presentation.homeV2.adapter.CarouselImageBgAdapter
import br.com.norleno.appdofuturo.presentation.homeV2.adapter.ListMenuAdapter
import br.com.norleno.appdofuturo.presentation.news.carouselDescription.NewsListAdapterV2
import br.com.norleno.appdofuturo.presentation.review.DislikeReviewBottomSheet
import br.com.norleno.appdofuturo.presentation.review.ReviewBottomSheet
import br.com.norleno.appdofuturo.utils.DialogUtils
import br.com.norleno.appdofuturo.utils.getHeightRatio
import br.com.norleno.appdofuturo.utils.getWidthRatio
import br.com.norleno.appdofuturo.utils.isNightMode
import br.com.norleno.appdofuturo.utils.setBackgroundHeader
import br.com.norleno.appdofuturo.utils.setColorBackground
import br.com.norleno.appdofuturo.utils.setDynamicHeight
import br.com.norleno.appdofuturo.utils.setDynamicWidth
import br.com.norleno.appdofuturo.utils.setOutlineColor
import br.com.norleno.appdofuturo.utils.toDrawable
import br.com.norleno.comunicacao.ComunicationListener
import br.com.norleno.core.extensions.waitForTransition
import br.com.norleno.login.LoginListerner
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint

/**
 * Home screen built from the sections sent by the backend: header gradient,
 * card components (icon, highlight, image background, image height) and the news carousel.
 */
@AndroidEntryPoint
class NewHomeFragment : BaseHomeFragment(),
    NewsListAdapterV2.NewsCardClickListener,
    SelectStateListener,
    LoginListerner,
    ComunicationListener,
    DialogUtils.DialogListener,
    ListMenuAdapter.MenuListListener,
    CarouselImageBgAdapter.CarouselImageBgListener,
    ReviewBottomSheet.ReviewBottomSheetListener,
    DislikeReviewBottomSheet.DislikeReviewBottomSheetListener {

    private lateinit var binding: FragmentNewHomeBinding
    private lateinit var newsListAdapter: NewsListAdapterV2

    private fun setCustomHeader(header: HomeHeader) {
        // The custom header applies only in light mode. With both colors set it draws a
        // top-to-bottom gradient; with only topColor it draws a solid color; with only bottomColor
        // nothing changes. The status bar always takes topColor.
        if (!requireContext().isNightMode()) {
            header.gradient?.apply {
                when {
                    !topColor.isNullOrEmpty() && !bottomColor.isNullOrEmpty() -> {
                        binding.toolbar.appBar.setBackgroundHeader(topColor, bottomColor)
                        // Color.parseColor throws IllegalArgumentException when topColor is not a
                        // valid color string, so the header gradient values must already be
                        // parseable here.
                        val parseColor = Color.parseColor(topColor)
                        context?.setStatusBarColorPrimary(parseColor)
                    }
                    !topColor.isNullOrEmpty() -> {
                        binding.toolbar.appBar.setBackgroundHeader(topColor, topColor)
                        val parseColor = Color.parseColor(topColor)
                        context?.setStatusBarColorPrimary(parseColor)
                    }
                }
            }
        }

    }

    @SuppressLint("InflateParams")
    private fun loadCardIconComponent(section: HomeSection) {
        // Inflating with attachToParent = false gives the root the container's layout params
        // without attaching it twice before addView.
        val bindingCard = HomeCardIconBinding.inflate(layoutInflater, binding.containerView, false)

        // Only the first item of the section is shown. A section with null or empty items still
        // adds an empty card below.
        section.items?.firstOrNull()?.let { item ->
            Glide.with(requireContext())
                .load(
                    if (requireContext().isNightMode()) {
                        item.imageDark
                    } else {
                        item.image
                    }
                )
                .into(bindingCard.cardIcon)

            bindingCard.cardTitle.text = item.title
            bindingCard.cardDescription.text = item.text

            bindingCard.cardViewIcon.setOnClickListener {
                onComponentClicked(item = item, tag = item.tag, sharedPref = sharedPref)
            }
        }

        // Cards appear in the container in the order the load functions are called.
        binding.containerView.addView(bindingCard.root)
    }

    @SuppressLint("InflateParams")
    private fun loadCardHighlightComponent(section: HomeSection) {
        val bindingCard =
            HomeCardHighlightBinding.inflate(layoutInflater, binding.containerView, false)
        section.items?.firstOrNull()?.let { item ->
            if (!item.localImage.isNullOrBlank()) {
                Glide.with(requireContext())
                    .load(item.localImage.toDrawable(requireContext()))
                    .into(bindingCard.cardIconHighlight)
            } else {
                Glide.with(requireContext())
                    .load(
                        if (requireContext().isNightMode()) {
                            item.imageDark
                        } else {
                            item.image
                        }
                    )
                    .into(bindingCard.cardIconHighlight)
            }

            bindingCard.sectionTitleHighlight.text = item.title
            bindingCard.cardTitleHighlight.text = item.text
            bindingCard.buttonDescriptionHighlight.text = item.buttonText
            // The item's color (colorDark in night mode) must be a parseable color string or
            // parseColor throws. The same color drives both the title background and the card
            // outline.
            bindingCard.cardHighlightTitleBackground.setColorBackground(
                Color.parseColor(if (requireContext().isNightMode()) item.colorDark else item.color)
            )
            bindingCard.cardHighlight.setOutlineColor(
                Color.parseColor(if (requireContext().isNightMode()) item.colorDark else item.color)
            )

            bindingCard.cardViewHighlight.setOnClickListener {
                onComponentClicked(item = item, tag = item.tag, sharedPref = sharedPref)
            }

            // Unlike the other cards, this card is added only when the section has a first item,
            // so an empty section adds no view.
            binding.containerView.addView(bindingCard.root)
        }
    }

    @SuppressLint("InflateParams")
    private fun loadCardImageBgComponent(section: HomeSection) {
        val bindingCard = HomeCardImageBgBinding.inflate(layoutInflater, binding.containerView, false)

        section.items?.firstOrNull()?.let { item ->
            Glide.with(requireContext())
                .load(
                    if (requireContext().isNightMode()) {
                        item.imageDark
                    } else {
                        item.image
                    }
                )
                .into(bindingCard.cardImageBackground)

            bindingCard.cardTitleImageBg.text = item.text
            bindingCard.cardDescriptionImageBg.text = item.buttonText

            bindingCard.cardViewImageBg.setOnClickListener {
                onComponentClicked(item = item, tag = item.tag, sharedPref = sharedPref)
            }
        }

        binding.containerView.addView(bindingCard.root)
    }

    @SuppressLint("InflateParams")
    private fun loadCardImageHeightComponent(section: HomeSection) {
        val bindingCard =
            HomeCardHeightBinding.inflate(layoutInflater, binding.containerView, false)

        section.items?.firstOrNull()?.let { item ->
            Glide.with(requireContext())
                .load(
                    if (requireContext().isNightMode()) {
                        item.imageDark
                    } else {
                        item.image
                    }
                )
                .into(bindingCard.cardImageHeight)

            bindingCard.cardViewImageHeight.setOnClickListener {
                onComponentClicked(item = item, tag = item.tag, sharedPref = sharedPref)
            }

            // An empty ratio leaves the image at its layout size. The width is set from the
            // activity first, then the height is derived from the height and width parts of the
            // ratio.
            item.ratio?.let { ratio ->
                if (ratio.isNotEmpty()) {
                    bindingCard.cardImageHeight.setDynamicWidth(ratio.getWidthRatio(), requireActivity())
                    bindingCard.cardImageHeight.setDynamicHeight(ratio.getHeightRatio(), ratio.getWidthRatio())
                }
            }
        }

        binding.containerView.addView(bindingCard.root)
    }

    @SuppressLint("InflateParams")
    private fun loadNewsCarousel(section: HomeSection) {
        val bindingCard = HomeCarouselDescriptionBinding.inflate(layoutInflater, binding.containerView, false)

        bindingCard.tvSessionCarousel.text = section.title ?: ""
        bindingCard.tvCarouselAction.text = section.buttonText ?: ""

        // With null items the carousel gets no layout manager or adapter, but its title and action
        // row are still added.
        section.items?.let { items ->
            bindingCard.rvCarousel.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

            // Each carousel section replaces this adapter, so the field refers to the last
            // carousel loaded. It stays uninitialized if no section had items.
            newsListAdapter = NewsListAdapterV2(
                requireContext(),
                items,
                this,
                true
            )

            bindingCard.rvCarousel.adapter = newsListAdapter

            // Scrolling settles with one news card snapped to the center of the list.
            val snapHelper: SnapHelper = LinearSnapHelper()
            snapHelper.attachToRecyclerView(bindingCard.rvCarousel)

            waitForTransition(bindingCard.rvCarousel)
        }

        bindingCard.tvCarouselAction.setOnClickListener {
            // The action opens the section's own link feature, not an item's. A null link passes
            // null to parseFrom.
            onComponentClicked(
                feature = ItemLinkEnum.parseFrom(section.link?.feature),
                tag = section.tag,
                sharedPref = sharedPref
            )
        }

        binding.containerView.addView(bindingCard.root)
    }

    override fun onNewsCardClicked(
        homeItem: HomeItem,
        imageView: ImageView,
        transitionName: String,
        thumbnailUrl: String
    ) {
        // The shared element arguments are not used; the click is routed like any other home item.
        onComponentClicked(item = homeItem, tag = homeItem.tag, sharedPref = sharedPref)
    }

    companion object {
        /**
         * Companion state is shared by every instance of this fragment for the whole process.
         */
        var fraudConsent: Boolean = false

        private var uri: String? = null

        fun setData(dataUri: String) {
            uri = dataUri
        }
    }


}

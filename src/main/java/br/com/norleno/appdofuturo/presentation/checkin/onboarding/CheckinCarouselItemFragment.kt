/*
 * Renders one page of the check-in onboarding carousel from the arguments that getInstance packs:
 * a page position, the onboarding entries and their downloaded thumbnails. onViewCreated chooses
 * the image and the text separately. Each prefers the passed data and falls back to bundled
 * resources indexed by position, so one page can show remote text with a local image. The binding
 * created in onCreateView must exist before onViewCreated fills it.
 */
package br.com.norleno.appdofuturo.presentation.checkin.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.FragmentCheckinCarouselItemBinding
import br.com.norleno.appdofuturo.domain.CheckinOnboard
import br.com.norleno.appdofuturo.domain.DownloadingThumbnail
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CheckinCarouselItemFragment : Hilt_CheckinCarouselItemFragment() {

    private lateinit var binding: FragmentCheckinCarouselItemBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflates without attaching to the container, because the fragment manager attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_checkin_carousel_item, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val position = requireArguments().getInt(ARG_POSITION)
        // Both lists are read back with getSerializable because getInstance stores them in the
        // bundle as Serializable values.
        val onboardList = (requireArguments().getSerializable(ARG_LIST) as List<CheckinOnboard>)
        val imageList = (requireArguments().getSerializable(ARG_IMAGE_LIST) as List<DownloadingThumbnail>)

        val defaultTitleArray = requireContext().resources.getStringArray(R.array.checkin_carousel_titles)
        val defaultDescriptionArray = requireContext().resources.getTextArray(R.array.checkin_carousel_details)

        val defaultImageArray = getCheckinCarouselAssetsLocation()
        // Matches the thumbnail whose id equals the entry's order, not its index. For example,
        // position 1 over entries with orders 1, 2 and 3 takes order 2 and then the thumbnail with
        // id 2. A missing entry or a missing thumbnail gives null.
        val imageUrl = onboardList.getOrNull(position)?.let { onboard ->
            imageList.firstOrNull { it.id == onboard.order }
        }?.thumbnail

        if (imageUrl != null) {
            Picasso.get().load(imageUrl).into(binding.ivCheckinCarousel)
        } else {
            // The fallback drawable is picked by position from the three listed, so this branch
            // needs a position from 0 to 2.
            binding.ivCheckinCarousel.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    defaultImageArray[position]
                )
            )
        }

        // Text falls back on its own list-size check, whatever happened with the image URL.
        if (onboardList.size > position) {
            binding.tvCheckinCarouselTitle.setText(onboardList[position].title)
            binding.tvCheckinCarouselDetail.setText(onboardList[position].description)
        } else {
            binding.tvCheckinCarouselTitle.setText(defaultTitleArray[position])
            binding.tvCheckinCarouselDetail.setText(defaultDescriptionArray[position])
        }
    }

    private fun getCheckinCarouselAssetsLocation(): List<Int> {
        return listOf(R.drawable.checkin_carousel_1, R.drawable.checkin_carousel_2, R.drawable.checkin_carousel_3)
    }

    companion object {

        private const val ARG_LIST = "ARG_LIST"
        private const val ARG_IMAGE_LIST = "ARG_IMAGE_LIST"
        private const val ARG_POSITION = "ARG_POSITION"

        fun getInstance(
            position: Int,
            onboardList: List<CheckinOnboard>,
            onboardImageList: List<DownloadingThumbnail>,
        ): CheckinCarouselItemFragment {
            return CheckinCarouselItemFragment().apply {
                arguments = bundleOf(
                    ARG_POSITION to position,
                    ARG_LIST to onboardList,
                    ARG_IMAGE_LIST to onboardImageList
                )
            }
        }
    }
}

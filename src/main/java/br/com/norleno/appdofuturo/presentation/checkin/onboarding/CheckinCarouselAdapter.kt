/*
 * Feeds a ViewPager2 one check-in onboarding carousel page per position, each built from that
 * position and both full lists.
 */
package br.com.norleno.appdofuturo.presentation.checkin.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import br.com.norleno.appdofuturo.domain.CheckinOnboard
import br.com.norleno.appdofuturo.domain.DownloadingThumbnail

class CheckinCarouselAdapter(
  activity: FragmentActivity,
  private val onboardList: List<CheckinOnboard>,
  private val onboardImageList: List<DownloadingThumbnail>
) : FragmentStateAdapter(activity) {

  companion object {
    const val CAROUSEL_SIZE = 3
  }

  override fun getItemCount(): Int {
    // An empty onboarding list still yields CAROUSEL_SIZE pages, so zero entries give 3 pages;
    // otherwise the count equals the list size.
    return if (onboardList.isNotEmpty()) {
      onboardList.size
    } else {
      CAROUSEL_SIZE
    }
  }

  /**
   * Both whole lists are passed with the position, so with an empty onboarding list positions 0 to
   * 2 reach the fragment without a matching entry.
   */
  override fun createFragment(position: Int): Fragment =
    CheckinCarouselItemFragment.getInstance(position, onboardList, onboardImageList)
}

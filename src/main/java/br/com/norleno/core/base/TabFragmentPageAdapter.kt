/*
 * Keeps two parallel lists, fragments and titles, that are always changed together, so one index
 * reads the same tab from both.
 */
package br.com.norleno.core.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/** Pager adapter of tabs: each tab is a fragment with its title, put at the given position. */
class TabFragmentPageAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = mutableListOf<Fragment>()
    private val titles = mutableListOf<String>()

    fun addTabFragment(fragment: Fragment, title: String, position: Int) {
        // Out-of-range positions are clamped: with 2 tabs, position 5 appends at index 2 and -1
        // inserts at 0.
        val index = position.coerceIn(0, fragments.size)
        fragments.add(index, fragment)
        titles.add(index, title)
        notifyDataSetChanged()
    }

    fun removeFragmentAtPosition(position: Int) {
        if (position !in fragments.indices) return
        fragments.removeAt(position)
        titles.removeAt(position)
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    /**
     * POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, so
     * inserts and removals in the middle become visible.
     */
    override fun getItemPosition(fragment: Any): Int = POSITION_NONE
}

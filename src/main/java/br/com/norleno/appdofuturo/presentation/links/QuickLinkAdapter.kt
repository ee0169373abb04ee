/*
 * Feeds a list of QuickLink items into a RecyclerView as data-bound item_quick_link rows. Each
 * row's binding receives its QuickLink and the shared click listener, so the layout's binding
 * expressions show the item and report taps with a title and url. Each position also gets a view
 * type from its title length.
 */
package br.com.norleno.appdofuturo.presentation.links

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.ItemQuickLinkBinding
import br.com.norleno.appdofuturo.domain.QuickLink

class QuickLinkAdapter(
    val context: Context,
    private val quickLinks: List<QuickLink>,
    private val quickLinkClickListener: QuickLinkClickListener
) :
    RecyclerView.Adapter<QuickLinkAdapter.ViewHolder>() {

    companion object {
        const val SHORT_TITLE_MAX_LENGTH = 50
        const val LAYOUT_SHORT_TITLE = 0
        const val LAYOUT_LONG_TITLE = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        // Passing parent with attachToRoot false lets layout params resolve while leaving the
        // RecyclerView to add the row itself.
        val binding: ItemQuickLinkBinding = DataBindingUtil.inflate(inflater, R.layout.item_quick_link, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        val quickLink: QuickLink = quickLinks[position]
        // A null title counts as length 0; a 51-character title gives LAYOUT_LONG_TITLE (1), while
        // a 50-character one gives LAYOUT_SHORT_TITLE (0).
        return if (quickLink.title?.length ?: 0 > SHORT_TITLE_MAX_LENGTH) LAYOUT_LONG_TITLE else LAYOUT_SHORT_TITLE
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(quickLinks[position], quickLinkClickListener)
    }

    override fun getItemCount(): Int = quickLinks.size

    class ViewHolder(val binding: ItemQuickLinkBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Recycled holders are bound again, so both binding variables are overwritten on every
         * call.
         */
        fun bind(item: QuickLink, clickListener: QuickLinkClickListener) {
            binding.quickLink = item
            binding.clickListener = clickListener
        }
    }

    interface QuickLinkClickListener {
        fun onQuickLinkClicked(title: String, url: String)
    }
}

/*
 * RecyclerView adapter that lists schedule menu entries, each showing a title and an icon loaded
 * by Glide. A tap on an entry goes to the MenuListListener supplied at construction. Entries that
 * have a phone or no URL go to openCAC, and the rest go to onMenuSelected with their link
 * settings.
 */
package br.com.norleno.minhaagenda.common

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import br.com.norleno.core.network.models.firebase.FirebaseScheduleExam
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.databinding.ScheduleMenuItemBinding

import com.bumptech.glide.Glide

class MenuScheduleAdapter(
        val items: List<FirebaseScheduleExam>,
        val context: Context,
        val listener: MenuListListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ScheduleMenuItemBinding>(
                LayoutInflater.from(context),
                R.layout.schedule_menu_item,
                parent,
                false,
        )
        return ListMenuHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever builds ListMenuHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ListMenuHolder).bind(items[position], listener)
    }

    override fun getItemCount() = items.size

    /**
     * Inner so it can use the adapter's context for Glide.
     */
    inner class ListMenuHolder(val binding: ScheduleMenuItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FirebaseScheduleExam, listener: MenuListListener) {
            binding.tvTitle.text = item.title

            Glide.with(context).load(item.icon).into(binding.ivIcon)

            binding.cvMenu.setOnClickListener {
                // hasPhone wins over a URL: an entry with hasPhone true and a valid URL still
                // calls openCAC. Only hasPhone false with a non-empty URL reaches onMenuSelected.
                if (item.hasPhone || item.url.isNullOrEmpty()) {
                    listener.openCAC(item.tag)
                } else {
                    listener.onMenuSelected(
                            item.url,
                            item.tag,
                            item.openWebView,
                            item.requestToken,
                    )
                }
            }
        }
    }

    interface MenuListListener {
        fun onMenuSelected(url: String, tag: String, openWebView: Boolean?, hasRequestToken: Boolean?)
        fun openCAC(tag: String)
    }
}

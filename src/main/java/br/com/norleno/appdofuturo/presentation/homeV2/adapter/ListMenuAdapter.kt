/*
 * Builds a menu list from HomeItem entries using one of two layouts, picked for the whole adapter
 * by isVerticalMenu: vertical cards with title, text and a new flag, or service tiles with a title
 * and an icon. When localImage is non-blank, the icon is a local drawable loaded by Glide.
 * Otherwise Picasso loads the remote image, or imageDark in night mode. Each tap passes the item
 * to MenuListListener.
 */
package br.com.norleno.appdofuturo.presentation.homeV2.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.ItemServiceMenuBinding
import br.com.norleno.appdofuturo.databinding.ItemVerticalMenuBinding
import br.com.norleno.appdofuturo.domain.HomeItem
import br.com.norleno.appdofuturo.utils.isNightMode
import br.com.norleno.appdofuturo.utils.toDrawable
import com.bumptech.glide.Glide
import com.squareup.picasso.Picasso

class ListMenuAdapter(
    val items: List<HomeItem>,
    val context: Context,
    val listener: MenuListListener,
    val isVerticalMenu: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface MenuListListener {
        fun onMenuSelected(item: HomeItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is not consulted, so every row in one adapter gets the same holder class.
        return if (isVerticalMenu) {
            val binding = DataBindingUtil.inflate<ItemVerticalMenuBinding>(
                LayoutInflater.from(context), R.layout.item_vertical_menu, parent, false
            )
            ListVerticalMenuHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ItemServiceMenuBinding>(
                LayoutInflater.from(context), R.layout.item_service_menu, parent, false
            )
            ListMenuHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's class because onCreateViewHolder returns one of two unrelated
        // holder types; any other type throws IllegalArgumentException with the class name.
        when (holder) {
            is ListVerticalMenuHolder -> holder.bind(items[position], listener)
            is ListMenuHolder -> holder.bind(items[position], listener)
            else -> throw IllegalArgumentException("O tipo de ViewHolder não é suportado: ${holder.javaClass.simpleName}")
        }
    }


    override fun getItemCount(): Int = items.size

    inner class ListMenuHolder(val binding: ItemServiceMenuBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HomeItem, listener: MenuListListener) {
            binding.title = item.title
            // A local image takes priority over the remote one: for example, localImage "" or null
            // falls through to the Picasso branch, while any non-blank name is resolved by
            // toDrawable.
            if (!item.localImage.isNullOrBlank()) {
                Glide
                    .with(context)
                    .load(item.localImage.toDrawable(context))
                    .into(binding.ivMenuIcon)
            } else {
                Picasso.get().load(
                    if (context.isNightMode()) {
                        item.imageDark
                    } else {
                        item.image
                    }
                ).into(binding.ivMenuIcon)
            }

            // Set on every bind so that a recycled view reports the item at its current position.
            binding.cvMenuItem.setOnClickListener {
                listener.onMenuSelected(item)
            }
        }
    }

    inner class ListVerticalMenuHolder(val binding: ItemVerticalMenuBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HomeItem, listener: MenuListListener) {
            binding.title = item.title
            binding.text = item.text
            // isNew is handed to the binding as it is, and the layout decides how to show it.
            binding.isNew = item.isNew

            // Same local-before-remote rule as in ListMenuHolder, here applied to the vertical
            // card's icon.
            if (!item.localImage.isNullOrBlank()) {
                Glide
                    .with(context)
                    .load(item.localImage.toDrawable(context))
                    .into(binding.cardIcon)
            } else {
                Picasso.get().load(
                    if (context.isNightMode()) {
                        item.imageDark
                    } else {
                        item.image
                    }
                ).into(binding.cardIcon)
            }

            // Replaced on every bind, like the service tile's listener, so the click always
            // carries the bound item.
            binding.cardVerticalMenuView.setOnClickListener {
                listener.onMenuSelected(item)
            }
        }
    }

}

/*
 * Shows a carousel of HomeItem cards, each with a title, a description, button text and a
 * background image that Picasso loads. When the context is in night mode, the card uses imageDark
 * instead of image. Tapping a card passes its item to the listener given at construction. The
 * holder is an inner class so that it can read the adapter's context for the night-mode check.
 */
package br.com.norleno.appdofuturo.presentation.homeV2.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.CarouselBgItemBinding
import br.com.norleno.appdofuturo.domain.HomeItem
import br.com.norleno.appdofuturo.utils.isNightMode
import com.squareup.picasso.Picasso

class CarouselImageBgAdapter(
    val items: List<HomeItem>,
    val context: Context,
    val listener: CarouselImageBgListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface CarouselImageBgListener {
        fun onPagerSelected(item: HomeItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<CarouselBgItemBinding>(
            LayoutInflater.from(context),
            R.layout.carousel_bg_item, parent, false
        )

        return CarouselImageBgHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CarouselImageBgHolder).bind(items[position], listener)
    }

    override fun getItemCount(): Int = items.size

    inner class CarouselImageBgHolder(val binding: CarouselBgItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HomeItem, listener: CarouselImageBgListener) {
            // A null or blank title uses GONE, so the title view takes no space at all rather than
            // leaving an empty gap.
            binding.titleIsVisible = if (item.title.isNullOrBlank()) View.GONE else View.VISIBLE
            binding.title = item.title
            binding.description = item.text
            binding.buttonText = item.buttonText

            Picasso.get().load(
                if (context.isNightMode()) {
                    item.imageDark
                } else {
                    item.image
                }
            ).into(binding.imageBg)

            // The click listener is replaced on every bind, so a recycled card reports the item it
            // now shows and not one it showed earlier.
            binding.cardCarouselImageBg.setOnClickListener {
                listener.onPagerSelected(item)
            }
        }
    }
}

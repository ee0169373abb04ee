/*
 * Shows a list of HomeItem news cards in a RecyclerView, using either a carousel card layout or a
 * list card layout for the whole list, as chosen once by the isCarousel constructor flag.
 * getItemViewType turns that flag into a LayoutType value. onCreateViewHolder inflates the
 * matching data-binding layout, and onBindViewHolder hands the item at each position to the
 * matching holder. Each holder binds the item and loads its image with Picasso. It also wires the
 * card click to NewsCardClickListener, passing the image view and the transition name it has set
 * on that view.
 */
package br.com.norleno.appdofuturo.presentation.news.carouselDescription

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.ItemNewsCardCarouselBinding
import br.com.norleno.appdofuturo.databinding.ItemNewsCardListBinding
import br.com.norleno.appdofuturo.domain.HomeItem
import com.squareup.picasso.Picasso
import dagger.hilt.android.qualifiers.ApplicationContext

class NewsListAdapterV2(
    @ApplicationContext
    private val context: Context,
    private val newsList: List<HomeItem>,
    private val newsCardClickListener: NewsCardClickListener,
    private val isCarousel: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than NEWS_CAROUSEL's 0 falls through to the list layout, so
        // NEWS_LIST's 1 is never tested directly.
        return if(viewType == LayoutType.NEWS_CAROUSEL.value) {
            val binding = DataBindingUtil.inflate<ItemNewsCardCarouselBinding>(
                LayoutInflater.from(context),
                R.layout.item_news_card_carousel,
                parent,
                false
            )
            NewsCarouselViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ItemNewsCardListBinding>(
                LayoutInflater.from(context),
                R.layout.item_news_card_list,
                parent,
                false
            )
            NewsListViewHolder(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets the same type, so one adapter instance never mixes the two card
        // styles.
        return if(isCarousel) LayoutType.NEWS_CAROUSEL.value else LayoutType.NEWS_LIST.value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast in the else branch holds because onCreateViewHolder creates only these two
        // holder types.
        if(holder is NewsCarouselViewHolder) {
            holder.bind(newsList[position], newsCardClickListener)
        } else {
            (holder as NewsListViewHolder).bind(newsList[position], newsCardClickListener)
        }
    }

    override fun getItemCount(): Int {
        return newsList.size
    }

    class NewsCarouselViewHolder(val binding: ItemNewsCardCarouselBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HomeItem, newsCardClickListener: NewsCardClickListener) {
            binding.newsV2 = item

            // With a null image, any pending Picasso load is cancelled and the image view is cleared.
            item.image?.let {
                Picasso.get().load(it).into(binding.ivNewsImage)
            } ?: run {
                Picasso.get().cancelRequest(binding.ivNewsImage)
                binding.ivNewsImage.setImageDrawable(null)
            }

            // The title doubles as the shared-element transition name, so all untitled items get
            // "nameless" and two items with the same title get the same name.
            val transitionName = item.title ?: TRANSITION_NAME_DEFAULT
            binding.ivNewsImage.transitionName = transitionName
            binding.cvNews.setOnClickListener {
                // The listener receives the same transitionName that was set on the image view, so
                // the target screen can match it, and it gets an empty thumbnail URL when the item
                // has no image.
                newsCardClickListener.onNewsCardClicked(
                    item,
                    binding.ivNewsImage,
                    transitionName,
                    item.image ?: ""
                )
            }
        }
    }

    class NewsListViewHolder(val binding: ItemNewsCardListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HomeItem, newsCardClickListener: NewsCardClickListener) {
            binding.newsV2 = item

            item.image?.let {
                Picasso.get().load(it).into(binding.ivNewsImage)
            }

            // As in the carousel holder, the transition name comes from the title, or "nameless"
            // when the title is null.
            val transitionName = item.title ?: TRANSITION_NAME_DEFAULT
            binding.ivNewsImage.transitionName = transitionName
            binding.cvNews.setOnClickListener {
                newsCardClickListener.onNewsCardClicked(
                    item,
                    binding.ivNewsImage,
                    transitionName,
                    item.image ?: ""
                )
            }
        }
    }

    interface NewsCardClickListener {
        fun onNewsCardClicked(homeItem: HomeItem, imageView: ImageView, transitionName: String, thumbnailUrl: String)
    }

    companion object {
        const val TRANSITION_NAME_DEFAULT = "nameless"
        /**
         * These Int values are the view types that getItemViewType returns and onCreateViewHolder
         * compares against.
         */
        enum class LayoutType(val value: Int) {
            NEWS_CAROUSEL(0),
            NEWS_LIST(1)
        }
    }
}

/*
 * Shows news cards in a RecyclerView as either carousel or list cards, with one layout for the
 * whole adapter chosen by isCarousel. getItemViewType gives every position the same type, and
 * onCreateViewHolder inflates the matching data-binding layout. onBindViewHolder looks up the
 * item's thumbnail URL in images by title and passes it to the holder's bind. bind loads the image
 * with Picasso, sets a transition name and wires the card click to NewsCardClickListener.
 */
package br.com.norleno.appdofuturo.presentation.news.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.ItemNewsCardCarouselBinding
import br.com.norleno.appdofuturo.databinding.ItemNewsCardListBinding
import br.com.norleno.appdofuturo.domain.DownloadingThumbnail
import br.com.norleno.appdofuturo.domain.News
import com.squareup.picasso.Picasso
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * newsList drives the item count and positions; images is only searched by title, so it may be
 * shorter or in a different order.
 */
class NewsListAdapter(
    @ApplicationContext
    private val context: Context,
    private val newsList: MutableList<News>,
    private val images: MutableList<DownloadingThumbnail>,
    private val newsCardClickListener: NewsCardClickListener,
    private val isCarousel: Boolean
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * Used when a news title is null, so every untitled card shares this transition name.
         */
        const val TRANSITION_NAME_DEFAULT = "nameless"

        /**
         * The Int values are the view types RecyclerView passes back to onCreateViewHolder.
         */
        enum class LayoutType(private val value: Int) {
            NEWS_CAROUSEL(0),
            NEWS_LIST(1);

            fun getValue(): Int = value
        }
    }

    /**
     * Receives the tapped image view, its transition name and the thumbnail URL, or an empty
     * string when no thumbnail was matched.
     */
    interface NewsCardClickListener {
        fun onNewsCardClicked(news: News, imageView: ImageView, transitionName: String, thumbnailUrl: String)
    }

    class NewsCarouselViewHolder(val binding: ItemNewsCardCarouselBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: News,
            imageUrl: String?,
            newsCardClickListener: NewsCardClickListener
        ) {
            binding.news = item

            if (imageUrl != null) {
                Picasso.get().load(imageUrl).into(binding.ivNewsImage)
            } else {
                // A recycled holder may still have a pending Picasso load for its previous item;
                // cancelling it and clearing the drawable keeps that old image off this card.
                Picasso.get().cancelRequest(binding.ivNewsImage)
                binding.ivNewsImage.setImageDrawable(null)
            }

            // The same name is set on the view and sent to the listener, so both sides of a shared
            // transition agree.
            val transitionName = item.title ?: TRANSITION_NAME_DEFAULT
            binding.ivNewsImage.transitionName = transitionName

            // The listener is replaced on every bind so it captures the current item and URL
            // rather than those of the holder's earlier item.
            binding.cvNews.setOnClickListener {
                newsCardClickListener.onNewsCardClicked(
                    item,
                    binding.ivNewsImage,
                    transitionName,
                    imageUrl ?: ""
                )
            }
        }
    }

    /**
     * Same binding steps as the carousel holder, applied to the list card layout.
     */
    class NewsListViewHolder(val binding: ItemNewsCardListBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: News,
            imageUrl: String?,
            newsCardClickListener: NewsCardClickListener
        ) {
            binding.news = item

            if (imageUrl != null) {
                Picasso.get().load(imageUrl).into(binding.ivNewsImage)
            } else {
                Picasso.get().cancelRequest(binding.ivNewsImage)
                binding.ivNewsImage.setImageDrawable(null)
            }

            val transitionName = item.title ?: TRANSITION_NAME_DEFAULT
            binding.ivNewsImage.transitionName = transitionName

            binding.cvNews.setOnClickListener {
                newsCardClickListener.onNewsCardClicked(
                    item,
                    binding.ivNewsImage,
                    transitionName,
                    imageUrl ?: ""
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the carousel value gets the list layout.
        return if (viewType == LayoutType.NEWS_CAROUSEL.getValue()) {
            NewsCarouselViewHolder (DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_news_card_carousel,
                parent,
                false
            ))
        } else {
            NewsListViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.item_news_card_list,
                    parent,
                    false
                )
            )
        }
    }
    override fun getItemViewType(position:Int):Int {
        // The result ignores position, so one adapter never mixes both layouts.
        return if (isCarousel) LayoutType.NEWS_CAROUSEL.getValue() else LayoutType.NEWS_LIST.getValue()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // find takes the first image whose title equals the news title, including null == null.
        // With no match, or a null thumbnail, the holder gets null and clears its image. Two news
        // items with the same title share the first match.
        images.find { it.title == newsList[position].title }?.thumbnail.also {
            if (holder is NewsCarouselViewHolder) {
                holder.bind(
                    newsList[position],
                    it,
                    newsCardClickListener
                )
            } else {
                (holder as NewsListViewHolder).bind(
                    newsList[position],
                    it,
                    newsCardClickListener
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return newsList.size
    }
}

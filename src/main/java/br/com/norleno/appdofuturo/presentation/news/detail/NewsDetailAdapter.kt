/*
 * Shows the content blocks of a news detail screen in ascending order of their order field, with
 * one item_news_detail row per block. Each row is bound to its NewsContent through data binding.
 * When the block has an image path, the row resolves it through FirebaseRepository.getPhoto and
 * then loads the result into its image view with Picasso.
 */
package br.com.norleno.appdofuturo.presentation.news.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.data.FirebaseRepository
import br.com.norleno.appdofuturo.databinding.ItemNewsDetailBinding
import br.com.norleno.appdofuturo.domain.NewsContent
import com.squareup.picasso.Picasso

class
NewsDetailAdapter(
    val context: Context,
    private val newsContentList: List<NewsContent>,
    val firebaseRepository : FirebaseRepository
) : RecyclerView.Adapter<NewsDetailAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemNewsDetailBinding>(
            LayoutInflater.from(context),
            R.layout.item_news_detail,
            parent,
            false
        )

        return ViewHolder(binding,firebaseRepository)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The list is sorted again on every bind, and position indexes this sorted copy rather
        // than newsContentList; because sortedBy is stable, blocks with equal order keep their
        // original relative order.
        val sortedList = newsContentList.sortedBy { it.order }
        holder.bind(sortedList[position])
    }

    override fun getItemCount(): Int {
        // The unsorted list has the same size as the sorted copy, so every position is in range
        // for it.
        return newsContentList.size
    }

    class ViewHolder(val binding: ItemNewsDetailBinding, val firebaseRepository: FirebaseRepository) : RecyclerView.ViewHolder(binding.root) {
        fun bind(newsContent: NewsContent) {
            binding.news = newsContent
            newsContent.image?.imagePath?.let {
                // Picasso is called only inside the getPhoto callback, so the image load starts
                // only when the repository answers with a result.
                firebaseRepository.getPhoto(it) { result ->
                    Picasso.get().load(result).into(binding.ivNewsImage)
                }
            }
        }
    }

}

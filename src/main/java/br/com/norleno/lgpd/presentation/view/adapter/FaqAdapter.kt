/*
 * Renders FAQ entries as numbered rows whose answers show or hide according to each entry's
 * isCollapsed flag. The adapter never changes that flag itself. A row tap only reports the entry
 * through FaqListener, so the listener must flip isCollapsed and notify the adapter before the row
 * redraws.
 */
package br.com.norleno.lgpd.presentation.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.norleno.lgpd.R
import br.com.norleno.lgpd.common.fadeVisibility
import br.com.norleno.lgpd.databinding.RecyclerFaqBinding
import br.com.norleno.lgpd.domain.PrivacyPortalFaq

class FaqAdapter(
    private var faqs: List<PrivacyPortalFaq>,
    val listener: FaqListener
): RecyclerView.Adapter<FaqAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: RecyclerFaqBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PrivacyPortalFaq, position: Int) {
            with(binding) {
                // Numbering is one-based: position 0 shows "1.".
                tvCounter.text = "${position + 1}."
                tvQuestion.text = item.question
                tvAnswer.text = item.answer

                // A true isCollapsed gives the expanded state here: an up arrow and a visible
                // answer.
                if (item.isCollapsed) {
                    ivArrow.setImageResource(R.drawable.ic_arrow_up)
                    tvAnswer.fadeVisibility(View.VISIBLE)
                } else {
                    ivArrow.setImageResource(R.drawable.ic_arrow_down_faq)
                    // Hiding passes 200 to fadeVisibility, while showing uses its default
                    // argument.
                    tvAnswer.fadeVisibility(View.GONE, 200)
                }

                // The click listener is set again on every bind, so a recycled row reports its
                // current item.
                root.setOnClickListener {
                    listener.onFaqClicked(item)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RecyclerFaqBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(faqs[position], position)
    }

    override fun getItemCount(): Int = faqs.size

    interface FaqListener {
        fun onFaqClicked(faq: PrivacyPortalFaq)
    }

}

/*
 * Shows service cards in a RecyclerView through data binding and lets users reorder them by
 * dragging. Binding sets the card and click listener, shows or hides the beta label and zooms a
 * card on touch. One companion ItemTouchHelper callback highlights a held card and reorders
 * ServiceCards.cardsList by adjacent swaps. It then notifies the adapter and restores the
 * background on release.
 */
package br.com.norleno.appdofuturo.presentation.home

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.ItemServiceCardBinding
import br.com.norleno.appdofuturo.domain.ServiceCard
import br.com.norleno.appdofuturo.domain.ServiceCards
import java.util.Collections

class ServiceCardAdapter(
  private val context: Context,
  private val cards: List<ServiceCard>,
  private val serviceCardClickListener: ServiceCardClickListener
) : RecyclerView.Adapter<ServiceCardAdapter.ViewHolder>() {

  interface ServiceCardClickListener {
    fun onServiceCardClicked(cardId: ServiceCards.IDs)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    // Inflates with attachToRoot false, because RecyclerView attaches the row view itself.
    val view = LayoutInflater.from(context).inflate(R.layout.item_service_card, parent, false)
    return ViewHolder(view)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    // If the binding is null, the row is left unbound.
    holder.itemBinding?.let { binding ->
      binding.serviceCard = cards[position]
      binding.clickListener = serviceCardClickListener
      if(cards[position].isBetaFeature) {
        binding.lblBeta.visibility = View.VISIBLE
      } else {
        binding.lblBeta.visibility = View.GONE
      }
      // Plays the zoom animation on every touch event, then passes the event to the view so its
      // normal click handling still runs.
      binding.layoutMain.setOnTouchListener { view, event ->
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.zoom_in))
        view?.onTouchEvent(event) ?: true
      }
    }
  }

  override fun getItemCount() = cards.size

  class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var itemBinding: ItemServiceCardBinding? = DataBindingUtil.bind(itemView)
  }

  companion object {
    /**
     * Shared by all adapters. It allows only left and right drags and no swipes, and a drag starts
     * on long press.
     */
    var itemTouchCallback: ItemTouchHelper.Callback =
      object : ItemTouchHelper.Callback() {

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
          val dragFlags = ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
          return makeMovementFlags(dragFlags, 0)
        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
          // Positions are read before the swap, and returning true accepts the move.
          onItemMoved(recyclerView, viewHolder.adapterPosition, target.adapterPosition)
          return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {
          // Swiping is disabled.
        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
          // Highlights the card when a drag begins. The idle state is skipped here because
          // clearView restores the card.
          if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder is ViewHolder) {
            onItemSelected(viewHolder)
          }
          super.onSelectedChanged(viewHolder, actionState)
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
          super.clearView(recyclerView, viewHolder)
          if (viewHolder is ViewHolder) {
            // Restores the rounded background once the drag ends.
            onItemReleased(viewHolder)
          }
        }

        override fun isLongPressDragEnabled() = true
      }

    private fun onItemReleased(myViewHolder: ViewHolder) {
      myViewHolder.itemBinding?.layoutMain?.setBackgroundResource(R.drawable.bg_corner)
    }

    private fun onItemMoved(recyclerView: RecyclerView, fromPosition: Int, toPosition: Int) {
      // Adjacent swaps shift the card one slot at a time. Moving from 1 to 3 swaps (1,2) and then
      // (2,3), so the cards in between keep their order.
      if (fromPosition < toPosition) {
        for (i in fromPosition..toPosition - 1) {
          Collections.swap(ServiceCards.cardsList, i, i + 1)
        }
      } else {
        for (i in fromPosition downTo toPosition + 1) {
          Collections.swap(ServiceCards.cardsList, i, i - 1)
        }
      }
      // Reports a move rather than a data change, so RecyclerView animates the row into its new
      // place.
      recyclerView.adapter?.notifyItemMoved(fromPosition, toPosition)
    }

    fun onItemSelected(myViewHolder: ViewHolder) {
      myViewHolder.itemBinding?.layoutMain?.setBackgroundColor(Color.LTGRAY)
    }
  }
}

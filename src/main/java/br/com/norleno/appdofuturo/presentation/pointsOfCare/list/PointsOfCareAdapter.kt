/*
 * Fills a RecyclerView with PointOfCare rows, one per entry in items. Each row is inflated through
 * data binding and wrapped in a PointsOfCareHolder that gets the FirebaseRepository, and binding
 * hands that holder the item at its position along with the listener and context.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.data.FirebaseRepository
import br.com.norleno.appdofuturo.databinding.RecyclerPointsOfCareBinding
import br.com.norleno.appdofuturo.domain.DownloadingThumbnail
import br.com.norleno.appdofuturo.domain.PointOfCare

class PointsOfCareAdapter(
    val items: ArrayList<PointOfCare>,
    private val images: List<DownloadingThumbnail>,
    val context: Context,
    val firebaseRepository: FirebaseRepository,
    val listener: PointsOfCareFragmentListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding: RecyclerPointsOfCareBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.recycler_points_of_care, parent, false
        )
        return PointsOfCareHolder(
            binding,
            firebaseRepository
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PointsOfCareHolder).bind(
            items[position],
            listener,
            context
        )
    }

    override fun getItemCount(): Int {
        // The size is read on each call.
        return items.size
    }


}

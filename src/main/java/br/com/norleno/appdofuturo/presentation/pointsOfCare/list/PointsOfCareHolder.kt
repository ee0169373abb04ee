/*
 * Fills one recycler row from a point of care: name, formatted address, distance text and a
 * Glide-loaded thumbnail, then passes card clicks to the fragment listener. The image view's
 * transition name is the point's name, or a fixed default when the name is null. That same name,
 * the view and the image URL go to the listener together.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.list

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.data.FirebaseRepository
import br.com.norleno.appdofuturo.databinding.RecyclerPointsOfCareBinding
import br.com.norleno.appdofuturo.domain.PointOfCare
import com.bumptech.glide.Glide

class PointsOfCareHolder(
    val binding: RecyclerPointsOfCareBinding,
    val firebaseRepository: FirebaseRepository
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val TRANSITION_NAME_DEFAULT = "nameless"
    }

    fun bind(
        pointOfCare: PointOfCare,
        listener: PointsOfCareFragmentListener,
        context: Context
    ) {
        val transitionName = pointOfCare.name ?: TRANSITION_NAME_DEFAULT
        val address = pointOfCare.address?.getFormatAddress(true)

        binding.apply {
            unityName = pointOfCare.name
            this.address = address
            // The distance is formatted with one decimal in the default locale, so 2.34 becomes
            // 2.3km. hasDistance is set separately so the layout can tell whether this text came
            // from a real distance.
            pointDistance = "${String.format("%.1f", pointOfCare.address?.distance)}km"
            hasDistance = pointOfCare.address?.distance != null
            imgPointOfCare.transitionName = transitionName

            // Load image
            Glide.with(context)
                .load(pointOfCare.thumbnail?.originalUrl)
                .placeholder(R.drawable.border_image_background)
                .into(imgPointOfCare)

            // When the point has no thumbnail, the listener gets an empty string as the URL.
            cvPointOfCare.setOnClickListener {
                listener.selectPointOfCare(
                    pointOfCare,
                    imgPointOfCare,
                    transitionName,
                    pointOfCare.thumbnail?.originalUrl ?: "")
            }
        }
    }
}

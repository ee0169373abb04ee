/*
 * Shows the user's chosen images as a RecyclerView list, each row a rounded-corner preview with
 * view and delete buttons. The adapter keeps its own copy of the Uris, and only updateList
 * replaces that copy. Button taps are only passed to the optional listener, so removing an item
 * means the owner must call updateList with the new list.
 */
package br.com.norleno.appdofuturo.presentation.totem.medicalRequest.sendImage

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.minhaagenda.common.CustomFileProvider
import br.com.norleno.minhaagenda.databinding.ImageListItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class MedicalRequestSendImageAdapter(
    private val listener: MedicalRequestSendImageAdapterListener?
) : RecyclerView.Adapter<MedicalRequestSendImageAdapter.MedicalRequestSendImageViewHolder>() {
    private val images: ArrayList<Uri> = ArrayList()

    inner class MedicalRequestSendImageViewHolder(
        private val binding: ImageListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(image: Uri) {
            with(binding.root.context) {
                Glide.with(this).load(
                    if (image.path?.contains(".pdf") == true) {
                        CustomFileProvider.generateBitmapFromPdfUri(this, image)
                    } else {
                        image
                    }
                )
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                    .into(binding.ivImage)
            }
            // With a null listener both buttons do nothing.
            binding.btVisualize.setOnClickListener {
                listener?.onViewImage(image)
            }
            binding.btDelete.setOnClickListener {
                listener?.onDeleteImage(image)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MedicalRequestSendImageViewHolder {
        val binding = ImageListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MedicalRequestSendImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MedicalRequestSendImageViewHolder, position: Int) {
        holder.bind(images[position])
    }

    override fun getItemCount() = images.size

    fun updateList(newImages: List<Uri>) {
        images.clear()
        images.addAll(newImages)
        // Every row is rebound on each update because no per-item change is worked out.
        notifyDataSetChanged()
    }
}

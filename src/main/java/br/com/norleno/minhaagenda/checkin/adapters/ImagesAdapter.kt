/*
 * Shows a list of image Uris in a RecyclerView, loading each row through Glide with rounded
 * corners and giving it view and delete buttons. Button taps go to the optional ImageListListener,
 * so the owner decides how to view or remove an image and then hands the new list to updateList.
 */
package br.com.norleno.minhaagenda.checkin.adapters

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.common.CustomFileProvider
import br.com.norleno.minhaagenda.databinding.ImageListItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class ImagesAdapter(val context: Context, val listener: ImageListListener? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var images: MutableList<Uri> = ArrayList()

    /**
     * Both callbacks have empty default bodies, so an implementer can override only the one it
     * needs; with a null listener, taps do nothing.
     */
    interface ImageListListener {
        fun onDeleteImage(image: Uri) {}
        fun onViewImage(image: Uri) {}
    }

    inner class ImageListViewHolder(val binding: ImageListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(image: Uri, listener: ImageListListener?) {

            Glide.with(context)
                .load(
                    if (image.path != null && image.path!!.contains(".pdf")){
                        CustomFileProvider.generateBitmapFromPdfUri(context, image)
                    }else{
                        image
                    }
                )
                .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                .into(binding.ivImage)

            binding.btVisualize.setOnClickListener {listener?.onViewImage(image) }
            binding.btDelete.setOnClickListener { listener?.onDeleteImage(image) }
        }
    }


    // gerenciamento da lista de exibição
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ImageListViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.image_list_item, parent, false)
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ImageListViewHolder).bind(images[position], listener)
    }

    override fun getItemCount(): Int = images.size


    // gerenciamento da lista
    fun updateList(images: MutableList<Uri>) {
        // The caller's list is kept by reference rather than copied, and every row is redrawn.
        this.images = images
        notifyDataSetChanged()
    }
}

/*
 * Shows a check-in attachment full screen, either as a PDF or as a zoomable image. The Uri is read
 * lazily from the arguments under SENT_FILE_ARGS, where newInstance or Arguments put it. Once the
 * view exists, the host's step container is hidden, the path sets the PDF flag on the binding, and
 * the matching loader fills the view.
 */
package br.com.norleno.minhaagenda.checkin.steps

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.checkin.CheckInActivity
import br.com.norleno.minhaagenda.checkin.common.BaseCheckInFragment
import br.com.norleno.minhaagenda.databinding.FragmentCheckInExpandedImageBinding
import br.com.norleno.minhaagenda.extensions.showPDFFromUri
import br.com.norleno.perfil.common.isPDFFile
import com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget

class CheckInExpandedImageFragment : BaseCheckInFragment() {
  private lateinit var binding : FragmentCheckInExpandedImageBinding

  /**
   * On API 33 and up the typed getParcelable is used; below that, the untyped result is cast with
   * as?, so a missing entry or a non-Uri Parcelable gives null.
   */
  private val fileUri : Uri? by lazy {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arguments?.getParcelable(
            SENT_FILE_ARGS,
            Uri::class.java
        )
    } else {
        @Suppress("DEPRECATION")
        arguments?.getParcelable<Parcelable>(
            SENT_FILE_ARGS
        ) as? Uri
    }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    super.onCreateView(inflater, container, savedInstanceState)

    binding = DataBindingUtil.inflate(
        inflater,
        R.layout.fragment_check_in_expanded_image, container,
        false
    )

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The step container is hidden only when the host is CheckInActivity, and nothing in this
    // fragment shows it again.
    initViewModel()
    (activity as? CheckInActivity)?.binding?.stepContainer?.visibility = View.GONE
    // With no Uri nothing is loaded; a Uri without a path counts as not a PDF and goes to the
    // image loader.
    fileUri?.let { image ->
      binding.isPdfFile = image.path?.isPDFFile() ?: false
      if (binding.isPdfFile == true) configurePdf(image)
      else configureImage(image)
    }
  }

  private fun configureImage(image: Uri): ViewTarget<ImageView, Drawable> {
    // Glide.with(this) ties the image load to this fragment's lifecycle.
    binding.ivFile.setOnTouchListener(ImageMatrixTouchHandler(binding.ivFile.context))
    return Glide.with(this).load(image).into(binding.ivFile)
  }

  private fun configurePdf(image: Uri) {
    binding.pdfView.showPDFFromUri(image)
  }

  companion object {
    const val SENT_FILE_ARGS = "sentFileArgs"

    fun newInstance(
        uri : Uri
    ) = CheckInExpandedImageFragment().apply {
      arguments = Bundle().apply {
        putParcelable(SENT_FILE_ARGS, uri)
      }
    }

    /**
     * Builds the same bundle as newInstance without creating the fragment.
     */
    fun Arguments(uri: Uri) = Bundle().apply {
      putParcelable(SENT_FILE_ARGS, uri)
    }
  }
}

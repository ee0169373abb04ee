package br.com.norleno.minhaagenda.checkin.steps

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController

import br.com.norleno.minhaagenda.checkin.CheckInActivity
import br.com.norleno.minhaagenda.checkin.common.BaseNewCheckInFragment
import br.com.norleno.minhaagenda.databinding.FragmentCheckInExpandedImageBinding
import br.com.norleno.perfil.common.isPDFFile

import com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget

import java.io.File

class NewCheckInExpandedImageFragment : BaseNewCheckInFragment() {

    private lateinit var binding: FragmentCheckInExpandedImageBinding
    /**
     * On API 33 and later the typed getParcelable is used. Older versions use the untyped call
     * with a safe cast. Either way the result is null when arguments are missing or the value is
     * not a Uri.
     */
    private val fileUri by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(SENT_FILE_ARGS, Uri::class.java)
        } else {
            (arguments?.getParcelable(SENT_FILE_ARGS) as? Uri)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            br.com.norleno.minhaagenda.R.layout.fragment_check_in_expanded_image,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        registerOnBackPressedCallback()

        (activity as? CheckInActivity)?.binding?.stepContainer?.visibility =
            View.GONE
        // With no Uri, neither branch runs and the view stays empty.
        fileUri?.let {
            // A null path yields null here, so the Uri is treated as an image, not a PDF.
            val isPdfFile = it.path?.isPDFFile()
            binding.isPdfFile = isPdfFile == true
            if (isPdfFile == true) {
                configurePdf(it)
            } else {
                configureImage(it)
            }
        }
    }

    private fun registerOnBackPressedCallback() {
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            }
        // Tied to the view lifecycle, so back returns to the previous destination only while this
        // view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun configureImage(fileUri: Uri): ViewTarget<ImageView, Drawable> {
        binding.ivFile.setOnTouchListener(ImageMatrixTouchHandler(binding.ivFile.context))
        return Glide.with(this).load(fileUri).into(binding.ivFile)
    }

    /**
     * Only the first page is rendered. The Uri path is opened as a local file, so a Uri without a
     * filesystem path cannot be shown here.
     */
    private fun configurePdf(fileUri: Uri) {
        fileUri.path!!.let { path ->
            // The descriptor is closed last, after the renderer that reads from it, and each one is
            // closed even when opening or rendering throws. The rendered bitmap does not depend on
            // any of them.
            ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
                // Create a new renderer
                PdfRenderer(descriptor).use { renderer ->
                    // Let us assume we want to open the very first page
                    renderer.openPage(0).use { page ->
                        // Important: the destination bitmap must be ARGB (not RGB).
                        val bitmap: Bitmap = Bitmap.createBitmap(
                            page.width,
                            page.height,
                            Bitmap.Config.ARGB_8888
                        )

                        // Here, we render the page onto the Bitmap.
                        // To render a portion of the page, use the second and third parameter. Pass nulls to get the default result.
                        // Pass either RENDER_MODE_FOR_DISPLAY or RENDER_MODE_FOR_PRINT for the last parameter.
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

                        // Display the page
                        binding.ivFile.setImageBitmap(bitmap)
                    }
                }
            }
        }
    }

    companion object {

        const val SENT_FILE_ARGS = "sentFileArgs"

        fun newInstance(uri: Uri): NewCheckInExpandedImageFragment {
            return NewCheckInExpandedImageFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(SENT_FILE_ARGS, uri)
                }
            }
        }

        /**
         * Builds the same bundle as newInstance, for use with navigation instead of direct
         * construction.
         */
        fun Arguments(uri: Uri): Bundle {
            return Bundle().apply {
                putParcelable(SENT_FILE_ARGS, uri)
            }
        }

    }
}

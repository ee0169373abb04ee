/*
 * Full-screen viewer for a single file whose Uri arrives in the fragment arguments under
 * SENT_FILE_ARGS, as built by buildArguments. Once the view exists, it checks the Uri path to
 * decide whether the file is a PDF. A PDF goes to the PDF renderer, whose status callbacks show
 * and hide the progress indicator. Any other file is loaded into the image view with Glide, and
 * pinch-to-zoom is added. The back button pops the navigation stack.
 */
package br.com.norleno.appdofuturo.presentation.totem.medicalRequest

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.com.norleno.appdofuturo.databinding.MedicalRequestExpandedImageBinding
import br.com.norleno.perfil.common.isPDFFile
import com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import com.rajat.pdfviewer.PdfRendererView

class MedicalRequestExpandedImage : Fragment() {

    companion object {

        const val SENT_FILE_ARGS = "sentFileArgs"

        /**
         * This bundle is meant to become the fragment's arguments; fileUri reads the Uri back
         * under the same key.
         */
        fun buildArguments(
            uri: Uri,
        ): Bundle {
            return Bundle().apply {
                putParcelable(SENT_FILE_ARGS, uri)
            }
        }
    }

    private lateinit var _binding: MedicalRequestExpandedImageBinding
    private val binding: MedicalRequestExpandedImageBinding
        get() = _binding

    /**
     * Read lazily, first in onViewCreated. From API 33 the typed overload is used, and older
     * versions cast the result. The value is null when there are no arguments or no Uri under the
     * key; then neither view is configured and only the back button works.
     */
    private val fileUri: Uri? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(SENT_FILE_ARGS, Uri::class.java)
        } else {
            arguments?.getParcelable(SENT_FILE_ARGS) as? Uri
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = MedicalRequestExpandedImageBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is set before initWithUri runs, so the load-start callback can show the
        // progress indicator.
        binding.pdfView.statusListener = object : PdfRendererView.StatusCallBack {
            override fun onPdfLoadStart() {
                binding.progressView.progress.visibility = View.VISIBLE
            }

            override fun onPdfLoadSuccess(absolutePath: String) {
                binding.progressView.progress.visibility = View.GONE
            }

            override fun onError(error: Throwable) {
                binding.progressView.progress.visibility = View.GONE
                // The image view is already gone for PDFs, so after an error no file content is
                // left on screen.
                binding.pdfView.visibility = View.GONE
            }
        }

        fileUri?.let { uri ->
            val isPdf: Boolean? = uri.path?.isPDFFile()
            // isPdf is null when the Uri has no path, and that case takes the image branch.
            if (isPdf == true) {
                binding.pdfView.visibility = View.VISIBLE
                binding.ivFile.visibility = View.GONE
            } else {
                binding.pdfView.visibility = View.GONE
                binding.ivFile.visibility = View.VISIBLE
            }

            if (isPdf == true) {
                binding.pdfView.initWithUri(uri)
            } else {
                configureImage(uri)
            }

        }

        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

    }

    /**
     * Returns the Glide target, but onViewCreated ignores it.
     */
    private fun configureImage(uri: Uri): ViewTarget<ImageView, Drawable> = run {
        with(binding.ivFile) {
            // set the matrix touch handler
            setOnTouchListener(ImageMatrixTouchHandler(context))
        }

        Glide.with(this)
            .load(uri)
            .into(binding.ivFile)
    }
}

/*
 * Downloads a result PDF through ResultListViewModel and renders it in a PdfRendererView inside a
 * tab. Request parameters come from the arguments bundle built by createArguments: fileId is read
 * in onAttach and the rest lazily on first use. onViewCreated must first create the view model,
 * then wire the renderer callbacks and LiveData observers, and only then start a download.
 * Failures from a null body, an ERROR fetch state or a render error all end in showError, which
 * uses binding flags to show one of two error views.
 */
package br.com.telvetra.resultados.presentation.results.tabResult

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import br.com.telvetra.resultados.R
import br.com.telvetra.resultados.ResultSettings
import br.com.telvetra.resultados.databinding.FragmentTabPdfBinding
import br.com.telvetra.resultados.di.Injector
import br.com.telvetra.resultados.domain.FetchState
import br.com.telvetra.resultados.presentation.base.SharePdfBaseFragment
import br.com.telvetra.resultados.presentation.results.resultList.ResultListViewModel
import br.com.telvetra.resultados.utils.IncorporatedErrorView
import br.com.telvetra.resultados.utils.convertPdfToUri
import br.com.norleno.core.api.Status
import br.com.norleno.core.components.GenericErrorView
import com.rajat.pdfviewer.PdfRendererView

/**
 * listener may be null, in which case download success and error callbacks are simply skipped.
 */
internal class TabPDFFragment(val listener: SharePdfBaseFragment.PDFFragmentListener? = null) :
    SharePdfBaseFragment() {

    private lateinit var binding: FragmentTabPdfBinding

    /**
     * Falls back to 0 when the fragment has no arguments; the other lazy fields likewise use their
     * stated defaults.
     */
    private val itemId: Int by lazy { arguments?.getInt(ITEM_ID) ?: 0 }
    private val idHealthProfessional: String? by lazy {
        arguments?.getString(
            HEALTH_PROFESSIONAL_ID
        )
    }
    private val selectedLanguage: Int by lazy { arguments?.getInt(SELECTED_LANGUAGE) ?: 1 }
    private val incorporatedResultAnotherItem: Boolean
            by lazy { arguments?.getBoolean(INCORPORATED_RESULT_ANOTHER_ITEM) ?: false }
    private val isBlocked: Boolean
            by lazy { arguments?.getBoolean(IS_BLOCKED) ?: false }

    internal companion object {
        private const val FILE_ID = "fileId"
        private const val ITEM_ID = "itemId"
        private const val HEALTH_PROFESSIONAL_ID = "idHealthProfessional"
        private const val SELECTED_LANGUAGE = "selectedLanguage"
        private const val INCORPORATED_RESULT_ANOTHER_ITEM = "incorporatedResultAnotherItem"
        private const val IS_BLOCKED = "isBlocked"
        /**
         * Keys here must match those read by the lazy fields and onAttach; the typed getters read
         * back the values stored with putSerializable because the stored objects are String,
         * Integer and Boolean.
         */
        fun createArguments(
            fileId: String,
            itemId: Int,
            idHealthProfessional: String?,
            selectedLanguage: Int,
            incorporatedResultAnotherItem: Boolean,
            isBlocked: Boolean
        ) = Bundle().apply {
            putSerializable(FILE_ID, fileId)
            putSerializable(ITEM_ID, itemId)
            putSerializable(HEALTH_PROFESSIONAL_ID, idHealthProfessional)
            putSerializable(SELECTED_LANGUAGE, selectedLanguage)
            putSerializable(INCORPORATED_RESULT_ANOTHER_ITEM, incorporatedResultAnotherItem)
            putBoolean(IS_BLOCKED, isBlocked)
        }
    }

    private lateinit var viewModel: ResultListViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_tab_pdf,
            container,
            false
        )

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        injections()
        setupPdfObserver()
        setObservers()

        // A non-null value means this fragment-scoped view model already holds a body, for example
        // after the view is recreated, so the observer redelivers it and no second download is
        // started.
        if (viewModel.downloadPDF.value == null) {
            viewModel.downloadPDF(
                fileId,
                itemId,
                idHealthProfessional,
                selectedLanguage
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the three observers registered in setObservers so none of them outlive this view.
        viewModel.downloadPDF.removeObservers(viewLifecycleOwner)
        viewModel.state.removeObservers(viewLifecycleOwner)
        viewModel.showProgress.removeObservers(viewLifecycleOwner)
    }

    private fun injections() {
        val injector = Injector(requireActivity().application)
        val factory = injector.providesViewModelFactory()

        // Scoped to this fragment rather than the activity, so the downloaded body survives view
        // recreation but is not shared with other tabs.
        viewModel = ViewModelProvider(this, factory)[ResultListViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            // The return exits onAttach when FILE_ID is absent, leaving fileId as the base class
            // set it.
            fileId = it.getString(FILE_ID) ?: return
        }
    }

    private fun setupPdfObserver() {
        // The renderer reports its own progress: it shows loading on start, and on success it
        // reveals the PDF, notifies ResultSettings.listerner, and hides loading.
        binding.pdfView.statusListener = object : PdfRendererView.StatusCallBack {
            override fun onPdfLoadStart() {
                showLoading()
            }

            override fun onPdfLoadSuccess(absolutePath: String) {
                binding.shouldShowPdf = true
                ResultSettings.listerner?.onResultsView()
                hideLoading()
            }

            override fun onError(error: Throwable) {
                // A render failure hides the loading indicator and the viewer so the error view is
                // the only thing shown.
                hideLoading()
                binding.pdfView.visibility = View.GONE
                showError()
            }
        }
    }

    private fun setObservers() {
        with(viewModel) {
            showProgress.observe(viewLifecycleOwner) { showProgress ->
                if (showProgress) showLoading() else hideLoading()
            }

            // A null body counts as a failed download; a non-null one goes to the listener first,
            // then is converted to a URI and handed to the renderer.
            downloadPDF.observe(viewLifecycleOwner) { pdfBody ->
                if (pdfBody != null) {
                    listener?.onDownloadPdfResponse(pdfBody)

                    val uri = pdfBody.document.convertPdfToUri(requireContext())

                    binding.pdfView.initWithUri(uri = uri)
                } else {
                    showError()
                }
            }

            // Only ERROR is acted on, and it reads the view model's current errorStatus and
            // errorException values when the state arrives.
            state.observe(viewLifecycleOwner) { state ->
                state?.let {
                    when (state) {
                        FetchState.ERROR -> showError(
                            errorStatus.value,
                            errorException.value
                        )
                        else -> {
                            //No action will be handled
                        }
                    }
                }
            }
        }
    }

    /**
     * Both parameters default to null because the null-body path and the render-failure path have
     * no status or exception to pass.
     */
    private fun showError(
        status: Status? = null,
        error: Throwable? = null
    ) {
        listener?.onDownloadPdfError()

        // Incorporated results from another item use their own error view, which navigates back
        if (incorporatedResultAnotherItem) {
            // The three flags are set so that only one of the PDF, the generic error view and the
            // incorporated error view is visible at a time.
            binding.shouldShowPdf = false
            binding.isGenericError = false
            binding.isIncorporatedError = true
            binding.incorporatedError.configureByThrowable(
                requireContext()
            )
            binding.incorporatedError.setOnActionButtonClick(object : IncorporatedErrorView.ActionListener {
                override fun onActionButtonClicked(action: IncorporatedErrorView.ACTION?) {
                    // The incorporated error offers no retry; any action just leaves this screen.
                    findNavController().popBackStack()
                }
            })
        } else {
            binding.shouldShowPdf = false
            binding.isGenericError = true
            binding.isIncorporatedError = false
            binding.errorView.configureByThrowable(
                status = status,
                throwable = error,
            )
            binding.errorView.setOnActionButtonClick(object : GenericErrorView.ActionListener {
                override fun onActionButtonClicked(action: GenericErrorView.ACTION?) {
                    // Retries with the same parameters; hideError runs right away, before the new
                    // result arrives, and a later failure will call showError again.
                    viewModel.downloadPDF(
                        fileId,
                        itemId,
                        idHealthProfessional,
                        selectedLanguage
                    )
                    hideError()
                }
            })
        }
    }

    /**
     * Restores the PDF-visible state, with both error flags cleared.
     */
    private fun hideError() {
        binding.shouldShowPdf = true
        binding.isGenericError = false
        binding.isIncorporatedError = false
    }
}

/*
 * Shows one result file as a PDF, with a share button and an optional review banner. onAttach
 * reads the navigation arguments into fields and formats the opened date before any view exists.
 * onViewCreated then sets up the view models, toolbar, viewer callbacks, observers and listeners,
 * and asks for a download only when the view model holds no document yet. Each downloaded document
 * is turned into a Uri for the PdfRendererView and kept for sharing. Loading is shown both from
 * the view model's progress flag and from the viewer's own load callbacks.
 */
package br.com.telvetra.resultados.presentation.results.viewItemPdf

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import br.com.telvetra.resultados.R
import br.com.telvetra.resultados.ResultSettings
import br.com.telvetra.resultados.common.remoteConfig.RemoteConfigViewModel
import br.com.telvetra.resultados.databinding.FragmentViewItemPdfBinding
import br.com.telvetra.resultados.di.Injector
import br.com.telvetra.resultados.presentation.assessment.AssessmentResultFragment
import br.com.telvetra.resultados.presentation.base.SharePdfBaseFragment
import br.com.telvetra.resultados.utils.BrandUtils
import br.com.telvetra.resultados.utils.convertPdfToUri
import br.com.norleno.core.utils.LocaleUtils
import br.com.norleno.core.utils.SharedPref
import com.rajat.pdfviewer.PdfRendererView
import java.text.SimpleDateFormat
import java.util.Calendar

class ViewItemPdfFragment : SharePdfBaseFragment() {

    companion object {

        /**
         * Builds the Bundle read back in onAttach, so the keys here must match those there. fileId
         * and openedDate go in with putSerializable but are read with getString, which works
         * because both are Strings. A null openedDate is stored as null and later skipped.
         */
        fun createArguments(
            fileId: String,
            openedDate: String?,
            medicId: Int?,
            hasFiltered: Boolean,
            hasMultipleApplicants: Boolean,
        ): Bundle {
            return Bundle().apply {

                this.putSerializable("fileId", fileId)
                this.putSerializable("openedDate", openedDate)
                // medicId is omitted when null; onAttach then gets 0 from getInt if hasFiltered is
                // true.
                medicId?.let { this.putInt("medicId", it) }
                putBoolean("hasFiltered", hasFiltered)
                putBoolean("hasMultipleApplicants", hasMultipleApplicants)
            }
        }
    }

    private lateinit var binding: FragmentViewItemPdfBinding
    private lateinit var viewModel: ViewItemPdfViewModel
    private lateinit var remoteConfigViewModel: RemoteConfigViewModel
    private var downloadPDF: String? = null

    /**
     * Stays empty unless onAttach parses an opened date; initToolbar shows whatever it holds.
     */
    private var openedDate: String = ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentViewItemPdfBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // injections must run first because every later step uses the lateinit view models. The
        // viewer callbacks are set before the observers, so they exist before initWithUri can run.
        injections()
        initToolbar()
        setupPdfObserver()
        setObservers()
        initView()
        setListeners()

        // The ViewModel outlives the view, so after recreation a held document is redelivered by
        // the observer instead of being downloaded again.
        if (viewModel.downloadPDF.value == null) {
            viewModel.downloadPDF(fileId, medicId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.downloadPDF.removeObservers(viewLifecycleOwner)
        viewModel.showProgress.removeObservers(viewLifecycleOwner)
    }

    private fun injections() {
        // Both view models are scoped to this fragment and built by the factory from Injector.
        viewModel = ViewModelProvider(
            this,
            Injector(requireActivity().application).providesViewModelFactory()
        )[ViewItemPdfViewModel::class.java]

        remoteConfigViewModel = ViewModelProvider(
            this,
            Injector(requireActivity().application).providesViewModelFactory()
        )[RemoteConfigViewModel::class.java]
    }

    private fun setupPdfObserver() {
        binding.pdfView.statusListener = object : PdfRendererView.StatusCallBack {
            override fun onPdfLoadStart() {
                showLoading()
            }

            override fun onPdfLoadSuccess(absolutePath: String) {
                hideLoading()
            }

            // A load error hides the loading indicator and the viewer.
            override fun onError(error: Throwable) {
                hideLoading()
                binding.pdfView.visibility = View.GONE
            }
        }

    }

    private fun setListeners() {
        binding.reviewBanner.apply {
            setOnClickListener {
                val bundle = AssessmentResultFragment.newInstance(true)
                findNavController().navigate(
                    R.id.action_viewItemPdfFragment_to_assessmentFragment, bundle
                )
            }

            Log.d(
                "JORDAN getShowBannerReview:",
                remoteConfigViewModel.getShowBannerReviewResults().toString()
            )
            // Besides animating the banner away, the close action calls setHideBannerReviewResults
            // on the remote config view model.
            setOnCloseClickListener {
                this.dismissWithSlideDownAnimation()
                remoteConfigViewModel.setHideBannerReviewResults()
            }
        }
    }

    private fun initToolbar() {
        // The navigation icon and title are cleared, and a tap anywhere on the toolbar navigates
        // up instead.
        val navController = NavHostFragment.findNavController(this)

        binding.toolbar.setupWithNavController(navController)
        binding.toolbar.navigationIcon = null
        binding.toolbar.title = ""
        binding.toolbar.setOnClickListener {
            navController.navigateUp()
        }
        // onAttach runs before onViewCreated, so openedDate is already formatted here. fileId is
        // inserted into the R.string.ficha_doispontos format string.
        binding.tvSubTitle.text = openedDate
        binding.tvFileId.text = context?.getString(R.string.ficha_doispontos)?.format(
            fileId
        )
    }

    private fun setObservers() {
        // Null values are ignored. Each document is converted to a Uri for the viewer, kept in pdf
        // and downloadPDF for sharing, and passed to showDisclosurePermission with the share
        // button.
        viewModel.downloadPDF.observe(viewLifecycleOwner) {
            it?.let {
                val uri = it.document.convertPdfToUri(requireContext())
                binding.pdfView.initWithUri(uri)
                pdf = it
                downloadPDF = it.document
                showDisclosurePermission(it, binding.btShare, SharedPref(requireContext()))
            }
        }

        viewModel.showProgress.observe(viewLifecycleOwner) { showProgress ->
            if (showProgress) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        // The banner is visible only when the emitted flag and getShowBannerReviewResults are both
        // true. Anything else hides it.
        remoteConfigViewModel.scheduleReviewFlag.observe(viewLifecycleOwner) { showReview ->
            val showReviewBanner = remoteConfigViewModel.getShowBannerReviewResults()
            if (showReview && showReviewBanner) {
                binding.reviewBanner.visibility = View.VISIBLE
            } else {
                binding.reviewBanner.visibility = View.GONE
            }
        }

    }

    private fun initView() {
        // setObservers has already run, so the scheduleReviewFlag observer is registered before
        // this call.
        remoteConfigViewModel.getInternalReview()
        binding.btShare.setOnClickListener {
            // Picks the analytics tag: one applicant gives the PDF share tag, several filtered
            // applicants give the filtered tag, and several unfiltered ones give the unfiltered
            // tag. The tag is sent even when no document has arrived; sharing happens only when
            // one has.
            if (!hasMultipleApplicants) {
                viewModel.sendTagResultFilePdfShareClick()
            } else if (hasMultipleApplicants && hasFiltered) {
                viewModel.sendTagResultFileFilteredShareClick()
            } else {
                viewModel.sendTagResultFileUnfilteredShareClick()
            }
            viewModel.downloadPDF.value?.let {
                shareResultsPDF(it.document)
            }
        }

        // The banner takes its brand colour only when brand initials are set.
        ResultSettings.brandInitials?.let {
            val color = BrandUtils.getPrimaryPureLightWithoutOpacity(it)
            binding.reviewBanner.setCardBackgroundColor(color)
        }
    }

    /**
     * Runs before onCreateView, so these fields are ready for initToolbar and for the first
     * download. Missing boolean keys read as false.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let { bundle ->
            bundle.getString("fileId")?.let {
                fileId = it
            }
        }
        arguments?.let { bundle ->
            hasFiltered = bundle.getBoolean("hasFiltered")
        }
        arguments?.let { bundle ->
            hasMultipleApplicants = bundle.getBoolean("hasMultipleApplicants")
        }

        // medicId is read only for filtered views; a missing key yields 0 rather than null.
        if (hasFiltered) {
            medicId = arguments?.getInt("medicId")
        }
        arguments?.let { bundle ->
            bundle.getString("openedDate")?.let {
                // parse throws ParseException when the text does not start with this pattern.
                // Trailing text after the seconds is ignored.
                val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", LocaleUtils.PT_BR)
                val date = inputFormat.parse(it)
                if (date != null) {
                    val calendar = Calendar.getInstance().apply {
                        time = date
                    }
                    val day = calendar.get(Calendar.DAY_OF_MONTH).toString().padStart(2, '0')
                    // Calendar.MONTH counts from zero, so March gives 2, plus 1 is 3, padded to
                    // "03". A day of 5 is padded to "05" the same way.
                    val month = (calendar.get(Calendar.MONTH) + 1).toString().padStart(2, '0')
                    val year = calendar.get(Calendar.YEAR).toString()
                    openedDate = context.getString(R.string.date).format(day, month, year)
                }

            }
        }

    }


}

/*
 * Shows one exam result screen: a toolbar with title, date and file id, an optional language
 * switch, a review banner, image and video buttons, and a pager whose tabs hold a structured
 * result view and a PDF view. Its arguments come from the Bundle built by createArguments;
 * onAttach copies a few into inherited fields and the rest are read lazily. onViewCreated wires
 * the toolbar, gets both view models, then registers observers and listeners before building the
 * tabs, since those later steps read the view models. The PDF tab reports back through the
 * PDFFragmentListener callbacks, which toggle sharing or the blocked-error layout, and a language
 * change can rebuild the PDF tab with the new language.
 */
package br.com.telvetra.resultados.presentation.results.resultList

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import androidx.viewpager.widget.ViewPager
import br.com.telvetra.resultados.R
import br.com.telvetra.resultados.ResultSettings
import br.com.telvetra.resultados.common.remoteConfig.RemoteConfigViewModel
import br.com.telvetra.resultados.databinding.FragmentResultBinding
import br.com.telvetra.resultados.di.Injector
import br.com.telvetra.resultados.domain.Analito
import br.com.telvetra.resultados.domain.DownloadPDF
import br.com.telvetra.resultados.domain.ResultLanguage
import br.com.telvetra.resultados.presentation.assessment.AssessmentResultFragment
import br.com.telvetra.resultados.presentation.base.SharePdfBaseFragment
import br.com.telvetra.resultados.presentation.results.tabResult.TabPDFFragment
import br.com.telvetra.resultados.presentation.results.tabResult.TabResultFragment
import br.com.telvetra.resultados.utils.BrandUtils
import br.com.telvetra.resultados.utils.DialogUtils
import br.com.telvetra.resultados.utils.setFontBold
import br.com.telvetra.resultados.utils.setFontNormal
import br.com.norleno.core.base.TabFragmentPageAdapter
import br.com.norleno.core.utils.SharedPref
import com.google.android.material.tabs.TabLayout

/**
 * Implements PDFFragmentListener so it can pass itself to the PDF tab it creates and receive that
 * tab's download result.
 */
class ResultListFragment : SharePdfBaseFragment(), SharePdfBaseFragment.PDFFragmentListener {

    private lateinit var binding: FragmentResultBinding
    internal lateinit var viewModel: ResultListViewModel
    private lateinit var remoteConfigViewModel: RemoteConfigViewModel
    private var keepCurrentTab: Boolean = false
    /**
     * Index of the last page selected in the pager, kept so refreshTabs can reselect the PDF tab
     * after rebuilding it.
     */
    private var tabSelected = 0
    /**
     * Set in onAttach from IS_BLOCKED; when true, a PDF download error replaces the content with
     * the blocked-error layout.
     */
    private var isBlocked: Boolean = false

    /**
     * The argument values below are read on first access; a missing Bundle or key falls back to 0,
     * an empty string, false or null.
     */
    private val itemId: Int by lazy { arguments?.getInt(ITEM_ID) ?: 0 }
    private val idHealthProfessional: String? by lazy {
        arguments?.getString(HEALTH_PROFESSIONAL_ID)
    }
    private val productId: Int by lazy { arguments?.getInt(PRODUCT_ID) ?: 0 }
    private val productName: String by lazy { arguments?.getString(PRODUCT_NAME) ?: "" }
    private val openedDate: String by lazy { arguments?.getString(OPENED_DATE) ?: "" }
    private val haveImage: Boolean by lazy { arguments?.getBoolean(HAVE_IMAGE) ?: false }
    private val haveVideo: Boolean by lazy { arguments?.getBoolean(HAVE_VIDEO) ?: false }
    private val videoUrl: String by lazy { arguments?.getString(VIDEO_URL) ?: "" }
    private val englishResult: Boolean by lazy { arguments?.getBoolean(ENGLISH_RESULT) ?: false }
    private val possuiAnalito: Boolean by lazy { arguments?.getBoolean(POSSUI_ANALITO) ?: false }
    private val incorporatedResultAnotherItem: Boolean by lazy {
        arguments?.getBoolean(INCORPORATED_RESULT_ANOTHER_ITEM) ?: false
    }
    /**
     * Holds the NavController found in initToolbar; the toolbar click and the blocked-error button
     * call navigateUp on it.
     */
    lateinit var navHostFragment: NavController
    /**
     * Cleared once any tab is added; since this field and pagerAdapterTab live on the fragment
     * instance, a recreated view does not add the tabs a second time.
     */
    private var firstLoad: Boolean = true

    /**
     * Set in initView to whether the Analito list is empty; refreshTabs rebuilds the PDF tab only
     * while this is true.
     */
    private var firstLevel: Boolean = true
    /**
     * A missing or differently typed value yields an empty list, which makes the screen first
     * level.
     */
    private val resultList: ArrayList<Analito> by lazy {
        (arguments?.getSerializable(ANALITOS) as? ArrayList<Analito>) ?: arrayListOf()
    }

    /**
     * Created with the child fragment manager so the tab fragments belong to this fragment; lazy,
     * so the same adapter and its tabs outlive a view recreation.
     */
    private val pagerAdapterTab: TabFragmentPageAdapter by lazy {
        TabFragmentPageAdapter(childFragmentManager)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_result,
            container, false
        )
        return binding.root
    }

    /**
     * Order matters: setObservers, setListeners and initView all read the view models, so
     * injections must run before them; the listeners set in initToolbar touch viewModel only when
     * the user acts, after this method returns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        injections()
        setObservers()
        setListeners()
        initView()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.downloadPDF.removeObservers(viewLifecycleOwner)
        viewModel.selectedLanguage.removeObservers(viewLifecycleOwner)
        viewModel.state.removeObservers(viewLifecycleOwner)
        viewModel.showProgress.removeObservers(viewLifecycleOwner)
        viewModel.resultImage.removeObservers(viewLifecycleOwner)
    }

    private fun initToolbar() {
        navHostFragment = NavHostFragment.findNavController(this)

        binding.toolbar.let { toolbar ->
            NavigationUI.setupWithNavController(toolbar, navHostFragment)
        }

        // Setup may set an icon and title from the destination; both are cleared here and the
        // whole toolbar becomes the back target, with the product name and date shown in custom
        // views.
        binding.toolbar.navigationIcon = null
        binding.toolbar.setTitle("")
        binding.toolbar.setOnClickListener { navHostFragment.navigateUp() }
        binding.tvTitle.text = productName
        binding.tvSubTitle.text = openedDate
        // The language chooser is shown only when the arguments mark the result as available in
        // English.
        binding.languageVisible = if (englishResult) View.VISIBLE else View.GONE
        binding.llcLanguageChoose.setOnClickListener {
            viewModel.changeLanguage()

        }
        // Checked means English: the view model language is set and the EN label is bolded against
        // the BR label.
        binding.switchLanguage.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setLanguage(isChecked)
            if (isChecked) {
                binding.tvEn.setFontBold(requireContext())
                binding.tvBr.setFontNormal(requireContext())
            } else {
                binding.tvEn.setFontNormal(requireContext())
                binding.tvBr.setFontBold(requireContext())
            }
        }

        // fileId was copied from the arguments in onAttach, which runs before the view exists, so
        // it is already set here.
        binding.tvFileId.text = context?.getString(R.string.ficha_doispontos)?.let {
            String.format(it, fileId)
        }
    }

    private fun injections() {

        // Both view models come from the same factory and are scoped to this fragment, so they are
        // kept across configuration changes with it.
        viewModel = ViewModelProvider(this, Injector(requireActivity().application).providesViewModelFactory())
            .get(ResultListViewModel::class.java)
        remoteConfigViewModel = ViewModelProvider(
            this,
            Injector(requireActivity().application).providesViewModelFactory()
        ).get(RemoteConfigViewModel::class.java)

    }

    private fun setListeners() {

        binding.reviewBanner.setOnClickListener {
            val action = AssessmentResultFragment.newInstance(true)
            findNavController().navigate(
                R.id.action_resultListFragment_to_assessmentFragment,
                action
            )
        }
        Log.d("HALVARD getShowBannerReview:", remoteConfigViewModel.getShowBannerReviewResults().toString())
        // Closing animates the banner away and records through remote config that it should stay
        // hidden, which the scheduleReviewFlag observer checks.
        binding.reviewBanner.setOnCloseClickListener {
            binding.reviewBanner.dismissWithSlideDownAnimation()
            remoteConfigViewModel.setHideBannerReviewResults()
        }
    }

    /**
     * Runs before onCreateView, so fileId, hasFiltered and isBlocked, fields not declared in this
     * class, are set before initToolbar and the share listener read them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        arguments?.getString(FILE_ID)?.let {
            fileId = it
        }
        arguments?.let {
            hasFiltered = it.getBoolean(HAS_FILTERED)

            isBlocked = it.getBoolean(IS_BLOCKED)

        }

    }

    /**
     * Called by the PDF tab when the document is ready: it is stored in pdf for the share button,
     * which becomes visible, and showDisclosurePermission receives the document, the button and a
     * SharedPref.
     */
    override fun onDownloadPdfResponse(downloadPDF: DownloadPDF) {
        downloadPDF?.let {
            binding.btShare.visibility = View.VISIBLE
            pdf = it

            showDisclosurePermission(it, binding.btShare,SharedPref(requireContext()))

        } ?: run {
            binding.btShare.visibility = View.INVISIBLE
        }
    }

    /**
     * Sharing is hidden on any download error; a blocked item also hides the language chooser,
     * media row and tabs, shows the blocked message with a button that navigates back, and sends
     * the blocked tag.
     */
    override fun onDownloadPdfError() {
        if (isBlocked) {
            binding.languageVisible = View.GONE
            binding.clImageVideo.visibility = View.GONE
            binding.tlAbas.visibility = View.GONE
            binding.vpAbas.visibility = View.GONE
            binding.llErrorBlocked.visibility = View.VISIBLE
            binding.btIsError.visibility = View.VISIBLE
            binding.btIsError.setOnClickListener {
                navHostFragment.navigateUp()
            }
            viewModel.sendTagShowResultItemBlocked()
        }
        binding.btShare.visibility = View.GONE
    }

    private fun setObservers() {
        viewModel.showProgress.observe(viewLifecycleOwner) {
            when (it) {
                true -> showLoading()
                false -> hideLoading()
            }
        }

        viewModel.selectedLanguage.observe(viewLifecycleOwner) {
            // LiveData delivers its current value when the view lifecycle reaches STARTED, before
            // RESUMED, so this check skips that replay; only changes made while resumed update the
            // label and rebuild the PDF tab.
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (it == ResultLanguage.INGLES) {
                    binding.tvLanguageChoose.text = context?.getString(R.string.ingles)
                    binding.btLanguageChoose.setImageDrawable(
                        resources.getDrawable(
                            R.drawable.ic_en
                        )
                    )
                } else {
                    binding.tvLanguageChoose.text = context?.getString(R.string.portugues)
                    binding.btLanguageChoose.setImageDrawable(
                        resources.getDrawable(
                            R.drawable.ic_pt
                        )
                    )
                }
                // The language is fixed in the PDF tab's arguments when it is created, so a new
                // language needs a new PDF tab.
                refreshTabs()
            }
        }

        viewModel.resultImage.observe(viewLifecycleOwner) { photoPath ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (photoPath.isNotEmpty()) {
                    Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(photoPath)
                        startActivity(this)
                    }
                }
            }
        }

        // The banner shows only when this flag and getShowBannerReviewResults are both true; once
        // the banner is closed, a later emission keeps it hidden.
        remoteConfigViewModel.scheduleReviewFlag.observe(viewLifecycleOwner) {
            val showBannerReviewResults =
                remoteConfigViewModel.getShowBannerReviewResults()
            if (it && showBannerReviewResults) {
                binding.reviewBanner.visibility = View.VISIBLE
            } else {
                binding.reviewBanner.visibility = View.GONE
            }
        }
    }

    /**
     * Adds the structured result tab; initView calls it before any other tab is added, so it is
     * the first page.
     */
    private fun addResultTab() {

            firstLoad = false

            // The result tab always gets haveImage and haveVideo false and an empty videoUrl,
            // whatever this fragment received; the image and video buttons live here instead.
            val args = TabResultFragment.createArguments(
                fileId = fileId,
                itemId = itemId,
                productId = productId,
                openedDate = openedDate,
                productName = productName,
                haveImage = false,
                haveVideo = false,
                videoUrl = "",
                incorporatedResultAnotherItem = incorporatedResultAnotherItem,
                englishResult = englishResult,
                analitos = resultList,
                isBlocked = isBlocked

            )
            val tabResultFragment = TabResultFragment()
            tabResultFragment.arguments = args
            pagerAdapterTab.addTabFragment(
                tabResultFragment,
                resources.getString(R.string.resultado),
                TAB_RESULT
            )

    }

    /**
     * Builds the PDF tab with the language selected at this moment, so a later change needs
     * refreshTabs to replace it.
     */
    private fun addResultPDF() {

            firstLoad = false
            // Language code for the PDF: 2 for English, 1 otherwise
            val language =
                if (viewModel.selectedLanguage.value == ResultLanguage.INGLES) ResultListViewModel.PDF_ENGLISH_ID
                else ResultListViewModel.PDF_PORTUGUESE_ID
            val args = TabPDFFragment.createArguments(
                fileId = fileId,
                itemId = itemId,
                idHealthProfessional = idHealthProfessional,
                selectedLanguage = language,
                incorporatedResultAnotherItem = incorporatedResultAnotherItem,
                isBlocked = isBlocked
            )
            // Passes this fragment as the listener, so downloads report to onDownloadPdfResponse
            // or onDownloadPdfError.
            val pdfFragment = TabPDFFragment(this)
            pdfFragment.arguments = args
            pagerAdapterTab.addTabFragment(
                pdfFragment,
                resources.getString(R.string.resultado_tradicional),
                TAB_TRADITIONAL_RESULT
            )

    }

    /**
     * Replaces the PDF tab after a language change, only on the first level. With the result tab
     * present the PDF tab is removed at index 1 and re-added, and the user is returned to it if it
     * was showing; without it, the PDF tab is the only page and sits at index 0.
     */
    private fun refreshTabs() {
        if (firstLevel) {
            if (possuiAnalito) {
                // Saved before removal, since removing a page may change the pager's selection and
                // overwrite tabSelected through onPageSelected.
                val tabSelectedBeforeRebuild = tabSelected
                pagerAdapterTab.removeFragmentAtPosition(TAB_TRADITIONAL_RESULT)
                addResultPDF()
                if (tabSelectedBeforeRebuild == TAB_TRADITIONAL_RESULT) {
                    binding.tlAbas.getTabAt(TAB_TRADITIONAL_RESULT)?.select()
                }
            } else {
                pagerAdapterTab.removeFragmentAtPosition(0)
                addResultPDF()
            }
        }
    }
    private fun initView() {

        remoteConfigViewModel.getInternalReview()
        // The banner takes the brand's light primary color only when brand initials are set.
        ResultSettings.brandInitials?.let { brand ->

            binding.reviewBanner.setCardBackgroundColor(
                BrandUtils.getPrimaryPureLightWithoutOpacity(
                    brand
                )
            )
        }

        context?.let {
            binding.tlAbas.setSelectedTabIndicatorColor(ContextCompat.getColor(it, R.color.primaryPure))
            binding.tlAbas.setTabTextColors(
                ContextCompat.getColor(it, R.color.neutralGray),
                ContextCompat.getColor(it, R.color.primaryPure)
            )
        }
        binding.tlAbas.setupWithViewPager(binding.vpAbas)
        binding.vpAbas.adapter = pagerAdapterTab
        binding.vpAbas.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Records the page for refreshTabs and sends a tag when the PDF page is chosen.
            override fun onPageSelected(position: Int) {
                tabSelected = position
                if (position == TAB_TRADITIONAL_RESULT) {
                    viewModel.sendTagExamTraditionalResultClick()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // On first load the tabs depend on the arguments: possuiAnalito true with no Analito list
        // gives the result tab at 0 and PDF at 1, first level; possuiAnalito true with a list
        // gives only the result tab and firstLevel false; possuiAnalito false with no list gives
        // the PDF tab alone.
        if (firstLoad) {

            if (possuiAnalito) {
                addResultTab()
            }
            if (resultList.isEmpty()) {
                addResultPDF()
            }
            firstLevel = resultList.isEmpty()
        }


        // A first-level screen without the result tab hides the tab bar; a screen that is not
        // first level hides both the tab bar and sharing.
        if (!possuiAnalito && firstLevel) {
            binding.tlAbas.visibility = View.GONE
            binding.tlAbas.getTabAt(1)?.select()
        } else if (!firstLevel) {
            binding.tlAbas.visibility = View.GONE
            binding.btShare.visibility = View.GONE
        }

        // The help footer needs image or video and the support feature enabled; when both media
        // exist the video message, set below, replaces the image one.
        val showFooter = (haveImage || haveVideo) && ResultSettings.support?.isFeatureEnabled == true
        binding.hasHelpMessage = showFooter

        if (haveImage) {
            binding.helpMessage = getString(R.string.help_result_image_msg)
            binding.imageVisible = View.VISIBLE

            binding.btnShowImage.setOnClickListener {
                val listener = object : DialogUtils.DialogListener {
                    override fun onButtonClick() {
                        viewModel.sendTagExamImageClick()
                        viewModel.getImage(fileId, itemId)
                    }
                }
                // With the image alert enabled the user confirms in a dialog first; otherwise the
                // same listener runs at once, sending the tag and requesting the image for fileId
                // and itemId.
                if (ResultSettings.isImageResultAlertEnabled == true) {
                    DialogUtils.showImageExamAlert(requireContext(), listener)
                } else {
                    listener.onButtonClick()
                }
            }

        } else {
            binding.imageVisible = View.GONE
        }

        if (haveVideo) {
            binding.helpMessage = getString(R.string.help_result_video_msg)
            binding.videoVisible = View.VISIBLE

            binding.btnShowVideo.setOnClickListener {
                viewModel.sendTagExamVideoClick()
                // The video URL from the arguments is opened with ACTION_VIEW by whatever app
                // handles it.
                val intentVideo = Intent(Intent.ACTION_VIEW)
                intentVideo.data = Uri.parse(videoUrl)
                startActivity(intentVideo)
            }

        } else {
            binding.videoVisible = View.GONE
        }

        // The share tag depends on whether the list was filtered; the document shared is the one
        // stored by onDownloadPdfResponse.
        binding.btShare.setOnClickListener {
            if (hasFiltered) {
                viewModel.sendTagResultFileFilteredShareClick()
            } else {
                viewModel.sendTagResultFileUnfilteredShareClick()
            }
            shareResultsPDF(pdf.document)
        }

        binding.helpContainer.setOnClickListener {
            viewModel.sendTagSupportClick()
            openWhatsAppSupport()
        }


        // The language switch is shown only while the page at TAB_TRADITIONAL_RESULT is selected,
        // since only the PDF tab is built with a language.
        binding.tlAbas.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding.switchLanguageContainer.visibility = if (tab != null) {
                    if (tab.position == TAB_TRADITIONAL_RESULT) View.VISIBLE
                    else View.GONE
                } else {
                    View.GONE
                }
            }
        })

    }


    companion object {

        /**
         * Argument keys shared by createArguments and the readers in this class.
         */
        private const val ITEM_ID = "itemId"
        private const val FILE_ID = "fileId"
        private const val HEALTH_PROFESSIONAL_ID = "idHealthProfessional"
        private const val PRODUCT_ID = "productId"
        private const val OPENED_DATE = "openedDate"
        private const val PRODUCT_NAME = "productName"
        private const val HAVE_IMAGE = "haveImage"
        private const val HAVE_VIDEO = "haveVideo"
        private const val VIDEO_URL = "videoUrl"
        private const val INCORPORATED_RESULT_ANOTHER_ITEM = "incorporatedResultAnotherItem"
        private const val ENGLISH_RESULT = "englishResult"
        private const val POSSUI_ANALITO = "possuiAnalito"
        private const val ANALITOS = "analitos"
        /**
         * Pager positions of the two tabs when both exist.
         */
        const val TAB_RESULT = 0
        const val TAB_TRADITIONAL_RESULT = 1
        private const val HAS_FILTERED = "hasFiltered"
        private const val IS_BLOCKED = "isBlocked"

        /**
         * Builds the argument Bundle for this screen. Numbers, strings and booleans go in through
         * putSerializable and are read back with getInt, getString and getBoolean; analitos is
         * stored only when non-null, otherwise resultList falls back to empty, and
         * idHealthProfessional defaults to null.
         */
        fun createArguments(
            fileId: String,
            itemId: Int,
            productId: Int,
            openedDate: String,
            productName: String,
            haveImage: Boolean,
            haveVideo: Boolean,
            videoUrl: String?,
            incorporatedResultAnotherItem: Boolean,
            isEnglishResult: Boolean,
            possuiAnalito: Boolean,
            analitos: ArrayList<Analito>?,
            idHealthProfessional: String? = null,
            hasFiltered: Boolean,
            isBlocked: Boolean
        ): Bundle {
            return Bundle().apply {
                putSerializable(FILE_ID, fileId)
                putSerializable(ITEM_ID, itemId)
                putSerializable(HEALTH_PROFESSIONAL_ID, idHealthProfessional)
                putSerializable(PRODUCT_ID, productId)
                putSerializable(OPENED_DATE, openedDate)
                putSerializable(PRODUCT_NAME, productName)
                putSerializable(HAVE_IMAGE, haveImage)
                putSerializable(HAVE_VIDEO, haveVideo)
                putSerializable(VIDEO_URL, videoUrl)
                putSerializable(INCORPORATED_RESULT_ANOTHER_ITEM, incorporatedResultAnotherItem)
                putSerializable(ENGLISH_RESULT, isEnglishResult)
                putSerializable(POSSUI_ANALITO, possuiAnalito)
                putBoolean(HAS_FILTERED, hasFiltered)
                putBoolean(IS_BLOCKED, isBlocked)
                analitos?.let {
                    putSerializable(ANALITOS, it)
                }
            }
        }

    }
}

/*
 * Shows the items of one file in a paged list and lets the user filter by health professional,
 * share the file's PDF, open all results as a PDF, or open the results of a single item. onAttach
 * reads the file id and opening date from the arguments and formats the date. onViewCreated then
 * builds the toolbar, view model, observers and list, and requests items and professionals only
 * when the local list is empty. LiveData observers copy view-model data into itemList and
 * healthProfessionalsList, which drive the adapter, the filter's visibility and the tracking
 * branches. The shared medicSelected field, where an empty fullName means no filter, chooses which
 * professional id every request and navigation carries.
 */
package br.com.telvetra.resultados.presentation.results.itemList

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.telvetra.resultados.R
import br.com.telvetra.resultados.ResultSettings
import br.com.telvetra.resultados.databinding.FragmentItemListBinding
import br.com.telvetra.resultados.di.Injector
import br.com.telvetra.resultados.domain.FetchState
import br.com.telvetra.resultados.domain.HealthCareProfessional
import br.com.telvetra.resultados.domain.HealthProfessionals
import br.com.telvetra.resultados.domain.ItemFicha
import br.com.telvetra.resultados.domain.Unidade
import br.com.telvetra.resultados.presentation.base.SharePdfBaseFragment
import br.com.telvetra.resultados.presentation.results.itemList.filter.FilterMedicBottomSheet
import br.com.telvetra.resultados.presentation.results.itemList.filter.OnMedicSelectedListener
import br.com.telvetra.resultados.presentation.results.resultList.ResultListFragment
import br.com.telvetra.resultados.presentation.results.shareResults.ShareResultsFragment
import br.com.telvetra.resultados.presentation.results.viewItemPdf.ViewItemPdfFragment
import br.com.telvetra.resultados.utils.DialogUtils
import br.com.norleno.core.api.Status
import br.com.norleno.core.components.GenericErrorView
import br.com.norleno.core.extensions.navigateSafe
import br.com.norleno.core.utils.LocaleUtils
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Acts as the listener for adapter item clicks, the item dialog's right button, the doctor-choice
 * dialog and the professional filter bottom sheet, so each of those UI pieces calls back into this
 * fragment's state.
 */
class ItemListFragment : SharePdfBaseFragment(),
    ItemListFragmentListener,
    DialogUtils.DialogListener,
    HealthProfessionalsDialog.DialogListener,
    OnMedicSelectedListener {

    /**
     * Assigned in onCreateView and used from onViewCreated onward, so no view code may run before
     * inflation.
     */
    private lateinit var binding: FragmentItemListBinding

    /**
     * Stays null if there is no context when initView runs; the list observer calls it with a safe
     * call for that reason.
     */
    private var adapter: ItemListAdapter? = null
    private var currentClicked: ItemFicha? = null
    /**
     * Professional chosen in the doctor-choice dialog, or null when the item was opened directly;
     * showResult prefers it over the filter when it is not blank.
     */
    private var currentProfessionalId: String? = null
    /**
     * Item id of the last opened item as an Int, which onBtnRightClick uses to download that
     * item's PDF.
     */
    private var itemClicked: Int = 0
    private var _isLastPage: Boolean = false
    /**
     * True while a page request is in flight, as reported by the state observer; the scroll
     * listener will not ask for the next page while it is set.
     */
    private var _isLoading: Boolean = false
    /**
     * Checked by navigateToPdf, which sets it back to false after one navigation so that later
     * list updates do not navigate again.
     */
    private var shouldNavigate = false
    /**
     * Set to true just before each download request and cleared after sharing; LiveData
     * re-delivers its last value to new observers, so without this flag a recreated view would
     * open the share sheet again.
     */
    private var showPdf = false

    private lateinit var viewModel: ItemListViewModel
    /**
     * The same instance is handed to the adapter, so the list observer refills it in place instead
     * of assigning a new list.
     */
    private var itemList: ArrayList<ItemFicha> = arrayListOf()
    private val healthProfessionalsList: ArrayList<HealthProfessionals> = arrayListOf()
    /**
     * Raw opening date as received in the arguments, passed on to the PDF screen; openedDate holds
     * the formatted text shown in the toolbar.
     */
    private var unparsedDate: String = ""
    private var openedDate: String = ""
    /**
     * The default entry, with a null id and an empty name, means no professional filter;
     * onMedicSelected replaces it.
     */
    private var medicSelected = HealthProfessionals(null, "", "")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentItemListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        injections()
        setObservers()
        initView()
        setupFilterListener()
        // The fragment instance keeps itemList while its view is destroyed, so returning from a
        // pushed screen with items already loaded skips both requests.
        if (itemList.isEmpty()) {
            viewModel.getItens(fileId)
            viewModel.getHealthProfessionals(fileId)
        }
        setupErrorObserver()
        setupConfirmListener()
    }

    /**
     * A PDF timeout offers the professional filter when professionals are loaded and no filter is
     * active; otherwise, and for any other PDF error, only the generic retry dialog is shown.
     */
    private fun setupErrorObserver() {
        viewModel.errorTimeoutPDF.observe(viewLifecycleOwner) {
            if (it) {
                if (healthProfessionalsList.isNotEmpty() && medicSelected.fullName.isEmpty()) {
                    showDialogWithFilter()
                } else {
                    showDialogGeneric()
                }
            }
        }
        viewModel.errorPDF.observe(viewLifecycleOwner) {
            if (it) {
                showDialogGeneric()
            }
        }
    }

    /**
     * Sends the retry tag that matches whether a filter is active. Retrying sets showPdf first so
     * that the download observer shares the new document.
     */
    private fun showDialogGeneric() {
        if (medicSelected.fullName.isNotEmpty()) {
            viewModel.sendTagResultFilteredShareErrorTryClick()
        } else {
            viewModel.sendTagResultShareErrorTryClick()
        }
        DialogUtils.showCustomDialogResults(
            requireContext(),
            R.drawable.alert_elipse_full,
            requireContext().getString(R.string.txt_item_list_fragment_sorry),
            requireContext().getString(R.string.txt_item_list_fragment_retry),
            requireContext().getString(R.string.txt_item_list_fragment_close),
            requireContext().getString(R.string.txt_item_list_fragment_retry_again),
            true,
            {
                showPdf = true
                viewModel.downloadPDF(fileId, medicSelected.idProfessional)
            },
        )
    }

    /**
     * The first callback opens the filter bottom sheet with the current selection and the loaded
     * professionals. The second retries the download with whatever filter is active.
     */
    private fun showDialogWithFilter() {
        viewModel.sendTagResultUnfilteredShareErrorTryClick()
        DialogUtils.showCustomDialogResults(
            requireContext(),
            R.drawable.alert_elipse_full,
            requireContext().getString(R.string.txt_item_list_fragment_sorry),
            requireContext().getString(R.string.txt_item_list_fragment_medic_filter_title),
            requireContext().getString(R.string.txt_item_list_fragment_retry_again),
            requireContext().getString(R.string.txt_item_list_fragment_medic_filter_button),
            true,
            {
                val bottomSheet =
                    FilterMedicBottomSheet(this, medicSelected, healthProfessionalsList)
                bottomSheet.show(childFragmentManager, bottomSheet.tag)
            },
            {
                showPdf = true
                viewModel.downloadPDF(fileId, medicSelected.idProfessional)
            },
        )
    }

    /**
     * Reapplies the filter's visibility and style on every resume. An empty name gets the neutral
     * icon and filter_text_color; a chosen professional gets the colored icon and primaryPure.
     */
    override fun onResume() {
        super.onResume()
        if (healthProfessionalsList.isNotEmpty()) {
            setupFilterVisibility()
        }
        if (medicSelected.fullName.isEmpty()) {
            binding.ivFilterMedic.setImageResource(R.drawable.ic_filter_icon)
            binding.tvFilterMedic.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.filter_text_color,
                ),
            )
        } else {
            binding.ivFilterMedic.setImageResource(R.drawable.ic_filter_color)
            binding.tvFilterMedic.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.primaryPure,
                ),
            )
        }
    }

    /**
     * INVISIBLE rather than GONE, so the filter keeps its place in the layout.
     */
    private fun hideFilter() {
        binding.ivFilterMedic.visibility = View.INVISIBLE
        binding.tvFilterMedic.visibility = View.INVISIBLE
    }

    private fun showFilter() {
        binding.ivFilterMedic.visibility = View.VISIBLE
        binding.tvFilterMedic.visibility = View.VISIBLE
    }

    /**
     * The icon and the label both open the same bottom sheet. The tags sent before it opens depend
     * on whether a filter is already active.
     */
    private fun setupFilterListener() {
        binding.ivFilterMedic.setOnClickListener {
            if (medicSelected.fullName == "") {
                viewModel.sendTagResultFileUnfilteredFilterClick()
                viewModel.sendTagShowFileUnfilteredFilterBottomSheet()
            } else {
                viewModel.sendTagResultFileFilteredFilterClick()
                viewModel.sendTagShowFileFilteredFilterBottomSheet()
            }
            val bottomSheet =
                FilterMedicBottomSheet(this, medicSelected, healthProfessionalsList)
            bottomSheet.show(childFragmentManager, bottomSheet.tag)
        }
        binding.tvFilterMedic.setOnClickListener {
            if (medicSelected.fullName == "") {
                viewModel.sendTagResultFileUnfilteredFilterClick()
                viewModel.sendTagShowFileUnfilteredFilterBottomSheet()
            } else {
                viewModel.sendTagResultFileFilteredFilterClick()
                viewModel.sendTagShowFileFilteredFilterBottomSheet()
            }
            val bottomSheet =
                FilterMedicBottomSheet(this, medicSelected, healthProfessionalsList)
            bottomSheet.show(childFragmentManager, bottomSheet.tag)
        }
    }

    /**
     * The filter appears only with two or more professionals; for example, a count of 1 hides it
     * and a count of 3 shows it.
     */
    private fun setupFilterVisibility() {
        if (healthProfessionalsList.count() > 1) {
            showFilter()
        } else {
            hideFilter()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.downloadPDF.removeObservers(viewLifecycleOwner)
        viewModel.itensList.removeObservers(viewLifecycleOwner)
        viewModel.healthProfessionalsList.removeObservers(viewLifecycleOwner)
        viewModel.state.removeObservers(viewLifecycleOwner)
        viewModel.showProgress.removeObservers(viewLifecycleOwner)
    }

    /**
     * After binding the toolbar to navigation, it removes the icon and title and makes a tap
     * anywhere on the toolbar navigate up. openedDate is already filled here because onAttach runs
     * before the view exists.
     */
    private fun initToolbar() {
        val navController = NavHostFragment.findNavController(this)
        NavigationUI.setupWithNavController(binding.toolbar, navController)
        binding.toolbar.navigationIcon = null
        binding.toolbar.title = ""
        binding.toolbar.setOnClickListener {
            navController.navigateUp()
        }
        binding.tvSubTitle.text = openedDate
        binding.tvFileId.text = context?.getString(R.string.ficha_doispontos)?.let {
            String.format(
                it,
                fileId,
            )
        }

        // A null setting counts as disabled, and nothing is configured when no point of care was
        // passed in the arguments.
        if (ResultSettings.isAllowAccessHospitalResultsEnabled == true) {
            (arguments?.getSerializable(POINT_OF_CARE) as Unidade?)?.let { pointOfCare ->
                binding.btCanSeeResults.apply {
                    // The share-results button is only offered for this point of care
                    visibility =
                        if (pointOfCare.id == 146L) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    setOnClickListener {
                        // Sends the tag before navigating, and passes the same point of care on to
                        // the share-results screen.
                        viewModel.sendTagButtonAllowShareResultsClicked()
                        navigateSafe(
                            R.id.action_itemListFragment_to_shareResultsFragment,
                            ShareResultsFragment.Arguments(pointOfCare),
                        )
                    }
                }
            }
        }
    }

    /**
     * The provider is scoped to this fragment, so the same view model instance is returned when
     * the view is recreated.
     */
    private fun injections() {
        viewModel =
            ViewModelProvider(
                this,
                Injector(requireActivity().application).providesViewModelFactory(),
            ).get(
                ItemListViewModel::class.java,
            )
    }

    /**
     * Most observers act only while the view is RESUMED, so a value re-delivered during start-up
     * or in the background does not navigate or change the lists.
     */
    private fun setObservers() {
        viewModel.resultList.observe(viewLifecycleOwner) { list ->
            // Only react while the view is resumed
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // A non-empty result list tells the result screen that the item has analytes.
                currentClicked?.let { showResult(it, !list.isNullOrEmpty()) }
            }
        }

        viewModel.downloadPDF.observe(viewLifecycleOwner) {
            if (showPdf && it != null) {
                shareResultsPDF(it.document)
                showPdf = false
            }
        }

        viewModel.showProgress.observe(viewLifecycleOwner) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        // Each emission is taken as the complete list: the old contents are cleared and replaced,
        // so paging depends on the view model emitting the accumulated pages.
        viewModel.itensList.observe(viewLifecycleOwner) { list ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                itemList.clear()
                itemList.addAll(list)
                adapter?.notifyDataSetChanged()
                navigateToPdf()
            }
        }

        viewModel.healthProfessionalsList.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // Appends without clearing, so the error-retry path clears this list before it
                // requests the professionals again.
                healthProfessionalsList.addAll(it)
                setupFilterVisibility()
            }
        }

        // Maps the fetch state onto the two paging flags. Only FINISHED marks the last page, and
        // ERROR also shows the error view.
        viewModel.state.observe(viewLifecycleOwner) { fetchState ->
            when (fetchState) {
                FetchState.IDLE -> {
                    _isLoading = false
                    _isLastPage = false
                }

                FetchState.LOADING -> {
                    _isLoading = true
                    _isLastPage = false
                }

                FetchState.FINISHED -> {
                    _isLoading = false
                    _isLastPage = true
                }

                FetchState.ERROR -> {
                    _isLoading = false
                    _isLastPage = false
                    // Status and exception are read from their own LiveData at the moment the
                    // ERROR state arrives.
                    showError(viewModel.errorStatus.value, viewModel.errorException.value)
                }

                else -> {}
            }
        }

        // Each entry pairs an item with its professionals, and checkDoctorList decides whether to
        // ask the user which professional to use or to open the item directly.
        viewModel.healthCareProfessionalSuccess.observe(viewLifecycleOwner) { map ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED && map != null) {
                map.entries.forEach { it.checkDoctorList() }
            }
        }
    }

    /**
     * Navigates only when both the flag and a professional filter are set, and always marks the
     * PDF as filtered.
     */
    private fun navigateToPdf() {
        if (shouldNavigate && medicSelected.fullName.isNotEmpty()) {
            shouldNavigate = false
            viewModel.sendTagSeeAllMedicalRecordClick()
            val arguments =
                ViewItemPdfFragment.createArguments(
                    fileId,
                    unparsedDate,
                    medicSelected.idProfessional,
                    true,
                    healthProfessionalsList.size > 1,
                )
            navigateSafe(R.id.action_itemListFragment_to_viewItemPdfFragment, arguments)
        }
    }

    /**
     * The download is requested before the tag is sent. With zero or one professional the plain
     * share tag is used; otherwise the tag depends on whether a filter is active.
     */
    private fun setupConfirmListener() {
        binding.btnShareResult.setOnClickListener {
            showPdf = true
            viewModel.downloadPDF(fileId, medicSelected.idProfessional)
            if (healthProfessionalsList.size <= 1) {
                viewModel.sendTagExamFileShareClick()
            } else if (medicSelected.fullName.isEmpty()) {
                viewModel.sendTagResultFileUnfilteredShareClick()
            } else {
                viewModel.sendTagResultFileFilteredShareClick()
            }
        }

        // Opens the full PDF with the current professional id. The filtered flag is derived from
        // the name, and a second flag tells the next screen whether more than one professional
        // exists.
        binding.btnSeeAll.setOnClickListener {
            viewModel.sendTagSeeAllMedicalRecordClick()
            if (healthProfessionalsList.size <= 1) {
                viewModel.sendTagResultFileSeeAllClick()
            } else if (medicSelected.fullName.isEmpty()) {
                viewModel.sendTagResultFileUnfilteredSeeAllClick()
            } else {
                viewModel.sendTagResultFileFilteredSeeAllClick()
            }
            val arguments =
                ViewItemPdfFragment.createArguments(
                    fileId,
                    unparsedDate,
                    medicSelected.idProfessional,
                    medicSelected.fullName.isNotEmpty(),
                    healthProfessionalsList.size > 1,
                )
            navigateSafe(R.id.action_itemListFragment_to_viewItemPdfFragment, arguments)
        }
    }

    /**
     * Sets up the list, whose scroll listener asks the view model for more items when the end is
     * reached.
     */
    private fun initView() {
        val linearLayoutManager = LinearLayoutManager(context)

        context?.let { adapter = ItemListAdapter(itemList, it, this) }
        binding.rvItems.adapter = adapter
        binding.rvItems.layoutManager = linearLayoutManager

        binding.rvItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    val visibleItemCount = linearLayoutManager.childCount
                    val totalItemCount = linearLayoutManager.itemCount
                    val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()

                    // For example, with 8 children visible, the first at position 12 and 20 items
                    // in total, 8 + 12 >= 20 loads the next page. A position of -1, meaning
                    // nothing is laid out, and an in-flight request both block it.
                    if (visibleItemCount + firstVisibleItemPosition >= totalItemCount &&
                        firstVisibleItemPosition >= 0 &&
                        !_isLoading
                    ) {
                        // With one professional or none, a HealthProfessionals with id -1 and
                        // empty names is passed instead of the current selection.
                        if (healthProfessionalsList.size <= 1) {
                            viewModel.nextPage(HealthProfessionals(-1, "", ""))
                        } else {
                            viewModel.nextPage(medicSelected)
                        }
                    }
                }
            }
        })
    }

    /**
     * Runs before onCreateView, so fileId and both date fields are ready when the toolbar is
     * built.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        arguments?.getString(FILE_ID)?.apply { fileId = this }
        arguments?.getString(OPENED_DATE)?.apply {
            unparsedDate = this
            // The pattern must match the argument exactly: parse(String) throws ParseException on
            // text it cannot read, and a null result leaves openedDate empty.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", LocaleUtils.PT_BR)
            val date = sdf.parse(this)
            date?.let {
                val calendar = Calendar.getInstance()
                calendar.time = it

                val day =
                    calendar.get(Calendar.DAY_OF_MONTH).toString()
                        .padStart(
                            DAY_MONTH_LENGTH,
                            PAD_LEFT_STRING,
                        )
                // Calendar.MONTH counts from zero, so a value of 4 becomes 5 and then "05". The
                // day is padded the same way, so 7 becomes "07".
                val month = (calendar.get(Calendar.MONTH) + MONTH_OFFSET).toString()
                    .padStart(
                        DAY_MONTH_LENGTH,
                        PAD_LEFT_STRING,
                    )
                val year = calendar.get(Calendar.YEAR).toString()

                // The string resource receives day, month and year, in that order.
                openedDate =
                    String.format(
                        context.getString(R.string.date),
                        day,
                        month,
                        year,
                    )
            }
        }
    }

    /**
     * Hides the action buttons behind the error view. The retry refetches items, clears the
     * professionals before requesting them again so the appending observer does not duplicate
     * them, and hides the error at once without waiting for the result.
     */
    private fun showError(
        status: Status? = null,
        error: Throwable? = null,
    ) {
        binding.errorView.visibility = View.VISIBLE
        binding.llButtons.visibility = View.GONE
        binding.errorView.configureByThrowable(
            status,
            error,
            "",
        )
        binding.errorView.setOnActionButtonClick(object : GenericErrorView.ActionListener {
            override fun onActionButtonClicked(action: GenericErrorView.ACTION?) {
                viewModel.getItens(fileId)
                healthProfessionalsList.clear()
                viewModel.getHealthProfessionals(fileId)
                hideError()
            }
        })
    }

    private fun hideError() {
        binding.errorView.visibility = View.GONE
        binding.llButtons.visibility = View.VISIBLE
    }

    /**
     * Called by the adapter when an item is tapped; the item opens with no professional chosen.
     */
    override fun selectItem(item: ItemFicha) {
        openResultList(item)
    }

    /**
     * With more than one professional, a dialog lets the user choose one and reports back through
     * onFilterClick or onBackClick. With zero or one, the item opens directly.
     */
    private fun Map.Entry<ItemFicha, List<HealthCareProfessional>>.checkDoctorList() {
        when {
            this.value.size > 1 -> HealthProfessionalsDialog.showDoctorList(
                requireContext(),
                this.key,
                this.value,
                this@ItemListFragment,
            )

            else -> openResultList(this.key)
        }
    }

    override fun onFilterClick(
        itemFicha: ItemFicha,
        idHealthProfessional: String?,
    ) {
        // The tag records whether no professional id was chosen, meaning a null or blank id.
        viewModel.sendTagProfessionalFilterClicked(idHealthProfessional.isNullOrBlank())
        openResultList(itemFicha, idHealthProfessional)
    }

    override fun onBackClick() {
        viewModel.sendTagProfessionalBackClicked()
    }

    /**
     * Items with structured results first fetch them, and the resultList observer then navigates.
     * Other items navigate at once, with no analytes.
     */
    private fun openResultList(
        item: ItemFicha,
        idHealthProfessional: String? = null,
    ) {
        // Kept so the resultList observer knows which item to open once results arrive, and so the
        // item dialog's right button downloads this item's PDF.
        currentClicked = item
        itemClicked = item.idItem.toInt()
        currentProfessionalId = idHealthProfessional
        if (item.additionalInformation?.possuiResultadoEstruturado == true) {
            viewModel.getResults(
                fileId,
                item.idItem.toInt(),
                item.idProduto.toInt(),
            )
        } else {
            showResult(item, false)
        }
    }

    /**
     * The professional id sent is currentProfessionalId when it is not blank, otherwise the
     * filter's id as text, which may be null. For example, "12" picked in the dialog wins over a
     * filter id of 5; with no pick, "5" is sent.
     */
    private fun showResult(
        item: ItemFicha,
        possuiAnalito: Boolean,
    ) {
        val arguments =
            ResultListFragment.createArguments(
                fileId,
                item.idItem.toInt(),
                item.idProduto.toInt(),
                openedDate,
                item.produto,
                item.imagem,
                item.video,
                item.urlVideo,
                item.additionalInformation?.indResultadoIncorporadoOutroItem ?: false,
                item.additionalInformation?.indResultadoIngles ?: false,
                possuiAnalito,
                null,
                currentProfessionalId?.takeIf { it.isNotBlank() } ?: medicSelected.idProfessional?.toString(),
                medicSelected.fullName != "",
                item.additionalInformation?.isBlocked ?: false,
            )
        navigateSafe(R.id.action_itemListFragment_to_resultListFragment, arguments)
    }

    /**
     * Devices above Android 10 download the item PDF at once; older ones download only after the
     * storage permission check succeeds.
     */
    override fun onBtnRightClick() {
        showPdf = true
        when {
            isAndroidHigherThan10() -> viewModel.downloadItemPDF(itemClicked)
            else -> checkDownloadPermission {
                viewModel.downloadItemPDF(itemClicked)
            }
        }
    }

    /**
     * Both branches reset the view model to page 1 and reload the items, without a professional id
     * for an empty name and with the chosen id otherwise.
     */
    override fun onMedicSelected(medic: HealthProfessionals) {
        this.medicSelected = medic
        if (medic.fullName == "") {
            viewModel.sendTagResultFileFilteredCleanClick()
        } else {
            viewModel.sendTagResultFileFilteredContinueClick()
        }
        if (medic.fullName.isEmpty()) {
            binding.ivFilterMedic.setImageResource(R.drawable.ic_filter_icon)
            binding.tvFilterMedic.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.filter_text_color,
                ),
            )
            viewModel.page = 1
            viewModel.getItens(fileId)
        } else {
            binding.ivFilterMedic.setImageResource(R.drawable.ic_filter_color)
            binding.tvFilterMedic.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.primaryPure,
                ),
            )
            viewModel.page = 1
            viewModel.getItens(fileId, medicSelected.idProfessional)
        }
    }

    /**
     * Argument keys shared by createArguments and the readers in onAttach and initToolbar, plus
     * the padding rules for the date.
     */
    companion object {
        private const val DAY_MONTH_LENGTH = 2
        private const val FILE_ID = "fileId"
        private const val MEDIC_ID = "medicId"
        private const val MONTH_OFFSET = 1
        private const val OPENED_DATE = "openedDate"
        private const val PAD_LEFT_STRING = '0'
        private const val POINT_OF_CARE = "pointOfCare"

        /**
         * Every value is stored as Serializable. A null openedDate makes getString return null in
         * onAttach, so the date fields stay empty.
         */
        fun createArguments(
            fileId: String,
            openedDate: String?,
            pointOfCare: Unidade? = null,
            medicId: HealthProfessionals? = null,
        ) = Bundle().apply {
            putSerializable(FILE_ID, fileId)
            putSerializable(OPENED_DATE, openedDate)
            putSerializable(POINT_OF_CARE, pointOfCare)
            putSerializable(MEDIC_ID, medicId)
        }
    }
}

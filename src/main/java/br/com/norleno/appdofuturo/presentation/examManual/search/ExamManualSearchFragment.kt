/*
 * Drives a search screen for exam manuals: typed text is debounced with a java.util.Timer and then
 * passed to ExamManualSearchViewModel as a filter, and LiveData observers copy the returned pages,
 * totals and top exams into one list that an ExamManualAdapter displays. Search results replace
 * the list on page 0 and are appended on later pages. The view model's FetchState is mirrored into
 * two flags that gate the infinite scroll listener. onViewCreated must run initToolbar,
 * setObservers and initView in that order. onDestroyView cancels the pending timer and removes the
 * navigation listener that initToolbar registered.
 */
package br.com.norleno.appdofuturo.presentation.examManual.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.telvetra.resultados.domain.FetchState
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.data.FirebaseRepository
import br.com.norleno.appdofuturo.databinding.FragmentExamManualSearchBinding
import br.com.norleno.appdofuturo.domain.ExamManual
import br.com.norleno.appdofuturo.presentation.commons.remoteConfig.RemoteConfigViewModel
import br.com.norleno.appdofuturo.presentation.examManual.list.ExamManualAdapter
import br.com.norleno.appdofuturo.presentation.examManual.list.ExamManualFragmentListener
import br.com.norleno.appdofuturo.utils.FeatureToggleUtils
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.core.extensions.navigateSafe
import br.com.norleno.core.model.RegionalBrands
import br.com.norleno.core.utils.EditTextUtils
import br.com.norleno.core.utils.RecyclerViewUtils
import br.com.norleno.core.utils.SharedPref
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

@AndroidEntryPoint
class ExamManualSearchFragment: Hilt_ExamManualSearchFragment(), ExamManualFragmentListener {

    @Inject
    lateinit var sharedPref: SharedPref

    @Inject
    lateinit var firebaseRepository: FirebaseRepository

    private lateinit var binding: FragmentExamManualSearchBinding

    private val viewModel: ExamManualSearchViewModel by viewModels()
    private val remoteConfigViewModel: RemoteConfigViewModel by viewModels()

    private var regionalBrand: RegionalBrands? = null
    private var adapter: ExamManualAdapter? = null

    /**
     * Backing list handed to the adapter; the observers clear and refill it in place and then call
     * notifyDataSetChanged.
     */
    private val examManualList = arrayListOf<ExamManual>()
    /**
     * Upper-cased state initials of the stored regional brand, passed to every filter and
     * next-page request; null when LoginUtils returns no regional.
     */
    private var regionalInitials: String? = null

    /**
     * Copies of the view model's FetchState, read by the infinite scroll listener so no page is
     * requested while one is loading or after the last one.
     */
    private var _isLoading: Boolean = false
    private var _isLastPage: Boolean = false

    private var destinationListener: NavController.OnDestinationChangedListener? = null
    /**
     * Latest debounce timer, kept in a field so onDestroyView can cancel a search that is still
     * pending.
     */
    private var searchTimer: Timer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        this.binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_exam_manual_search, container, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()

        setObservers()

        initView()

        // The regional is read after the text watcher is installed; regionalInitials is only used
        // later, when a debounce task runs or more rows load.
        regionalBrand = LoginUtils.getRegional(sharedPref)
        regionalBrand?.let {
            regionalInitials = it.state.initials.uppercase(Locale.ROOT)
        }

        // The list field outlives the view, so coming back to this fragment keeps the earlier
        // results instead of fetching top exams again.
        if (examManualList.size == 0) viewModel.getTopExams()

        this.remoteConfigViewModel.getExamsVaccineEnable() // Ler flag

        this.remoteConfigViewModel.examsVaccineFlag.observe(viewLifecycleOwner) {
            // The search hint switches to the exam-and-vaccine text when the remote config flag is
            // true.
            binding.etSearch.hint = if (it!!) getString(R.string.search_exam_vaccine_hint) else getString(R.string.search_exam_hint)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        viewModel.examManualObservable.removeObservers(viewLifecycleOwner)
        viewModel.examManualTotalObservable.removeObservers(viewLifecycleOwner)
        viewModel.topExamsObservable.removeObservers(viewLifecycleOwner)
        viewModel.state.removeObservers(viewLifecycleOwner)
        viewModel.showProgress.removeObservers(viewLifecycleOwner)

        // Stops a scheduled search from calling the view model after the view is gone.
        searchTimer?.cancel()
        searchTimer = null
        // initToolbar adds a new listener each time a view is created, so the old one is removed
        // here to keep them from piling up.
        destinationListener?.let {
            NavHostFragment.findNavController(this).removeOnDestinationChangedListener(it)
        }
        destinationListener = null
    }

    override fun onStop() {
        super.onStop()
        // Hiding the keyboard in both onPause and onStop also covers the case where only onStop
        // runs.
        hideKeyboard(binding.etSearch)
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard(binding.etSearch)
    }

    private fun initToolbar() {
        val navController = NavHostFragment.findNavController(this)

        NavigationUI.setupWithNavController(binding.toolbar, navController)
        // On each destination change, the toolbar icon is reset to the back arrow, overriding the
        // icon chosen by NavigationUI.
        val listener = NavController.OnDestinationChangedListener { _, _, _ ->
            context?.let { context ->
                binding.toolbar.navigationIcon = ContextCompat.getDrawable(
                    context, R.drawable.ic_arrow_back
                )
            }
        }
        destinationListener = listener
        navController.addOnDestinationChangedListener(listener)

        // The watcher captures this local timer; each text change cancels it and schedules a fresh
        // task, so typing "abc" quickly fires one search for "abc" 500 ms after the last key.
        var timer = Timer()
        searchTimer = timer

        binding.etSearch.apply {
            EditTextUtils.disableEmojiInEditText(this)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    timer.cancel()

                    timer = Timer()
                    searchTimer = timer
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            // Runs on the Timer's background thread; it skips the call when the
                            // text matches the current filter, for example after typing a letter
                            // and deleting it within the delay.
                            if (s.toString() != viewModel.textFilter) {
                                viewModel.filterText(s.toString(), regionalInitials)
                                // The analytics tag is only sent for searches that actually
                                // changed the filter.
                                viewModel.sendTagExamManualDidSearch(s.toString())
                            }
                        }
                    }, DELAY)
                }
            })
        }

        binding.btClose.setOnClickListener {
            view?.findNavController()?.popBackStack()
        }
    }

    /**
     * Set LiveData subscribers
     */
    private fun setObservers() {
        viewModel.examManualObservable.observe(
            viewLifecycleOwner
        ) {
            if (it != null) {
                // Page 0 means a new search, so old rows are dropped; later pages are appended.
                if (viewModel.page == 0) {
                    examManualList.clear()
                }
                examManualList.addAll(it)
                adapter?.notifyDataSetChanged()

                // The no-content panel shows only while a filter is active and the delivered page
                // is empty; otherwise the list is shown.
                if (it.isEmpty() && viewModel.filterActive()) {
                    binding.fetchListNoContent.llSearchNoContent.visibility = View.VISIBLE
                    binding.fetchList.visibility = View.GONE
                }else {
                    binding.fetchListNoContent.llSearchNoContent.visibility = View.GONE
                    binding.fetchList.visibility = View.VISIBLE
                }
            }
        }

        viewModel.examManualTotalObservable.observe(
            viewLifecycleOwner
        ) {
            if (it != null) {
                // With a filter, the counter shows the total number of matches; without one, it
                // shows the top-exams label.
                if (viewModel.filterActive()) {
                    binding.counter = getString(R.string.exam_manual_search_counter, it.toString())
                } else {
                    binding.counter = getString(R.string.top_exams)
                }
            }
        }

        viewModel.topExamsObservable.observe(
            viewLifecycleOwner
        ) {
            // Top exams are ignored while a filter is active so they cannot overwrite search
            // results.
            if (it != null && !viewModel.filterActive()) {
                examManualList.clear()
                examManualList.addAll(it)
                adapter?.notifyDataSetChanged()
                binding.counter = getString(R.string.top_exams)
            }
        }

        viewModel.showProgress.observe(viewLifecycleOwner, {
            if (it!!) showLoading() else hideLoading()
        })

        // Only FINISHED marks the last page; ERROR and IDLE clear both flags, so scrolling may
        // request again.
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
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
                }
                else -> {}
            }
        }
    }

    /**
     * Init view components
     */
    private fun initView() {

        binding.counter = getString(R.string.top_exams)
        binding.fetchListNoContent.errorMessage = getString(R.string.search_exam_no_content)
        // Without a context, the adapter stays null and the observers' notifyDataSetChanged calls
        // do nothing.
        if (context != null) {
            setStatusBarDefaultColor(requireContext())

            val examManualShowHomeCare = FeatureToggleUtils.getFeatureToggleRegional(sharedPref, FeatureToggleUtils.EXAM_MANUAL_SHOW_HOME_CARE)
            adapter = ExamManualAdapter(examManualList, requireContext(), firebaseRepository, examManualShowHomeCare, this)
        }

        val linearLayoutManager = LinearLayoutManager(context)

        binding.rvExamManual.adapter = adapter
        binding.rvExamManual.layoutManager = linearLayoutManager
        binding.rvExamManual.isNestedScrollingEnabled = false
        binding.rvExamManual.addOnScrollListener(object :
            RecyclerViewUtils.InfiniteScrollListener(linearLayoutManager) {

            // Both overrides return the flags that the state observer keeps up to date.
            override fun isLoading(): Boolean = _isLoading

            override fun isLastPage(): Boolean = _isLastPage

            override fun loadMore() {
                // Asks the view model for the next page of the current filter, using the same
                // regional initials.
                viewModel.nextPage(regionalInitials)
            }
        })

        setToolbarShadowWhileScrolling(binding.rvExamManual, binding.toolbar)

        // Opens the keyboard on the search field as soon as the screen is built.
        showKeyboard(binding.etSearch)
    }

    override fun selectExamManual(examManual: ExamManual) {
        // The counter holds the top-exams label only when no filter is active, so it tells which
        // analytics tag fits this tap.
        if (binding.counter == getString(R.string.top_exams)) {
            viewModel.sendTagTopExamClick(examManual.productId, examManual.productName)
        } else {
            viewModel.sendTagExamManualClick(examManual.productId, examManual.productName)
        }

        // Opens the detail screen with the selected exam manual as its argument.
        navigateSafe(
            ExamManualSearchFragmentDirections.actionExamManualSearchFragmentToExamManualDetailFragment(
                examManual
            )
        )
    }

    companion object {
        /**
         * Debounce delay in milliseconds between the last text change and the search.
         */
        const val DELAY: Long = 500
    }
}

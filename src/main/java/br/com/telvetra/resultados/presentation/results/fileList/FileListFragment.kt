/*
 * Shows a paged list of Ficha records with a collapsible filter panel and opens the item list for
 * a tapped record. onViewCreated wires the toolbar, obtains the view models, registers observers
 * and builds the RecyclerView, then requests the first page only when nothing is held yet. Pages
 * emitted by the view model are appended to a list the fragment shares with the adapter. Fetch
 * states set two flags that the infinite-scroll listener reads before asking for the next page. A
 * filter search clears both the local list and the view model before fetching again.
 */
package br.com.telvetra.resultados.presentation.results.fileList

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.telvetra.resultados.R
import br.com.telvetra.resultados.common.remoteConfig.RemoteConfigViewModel
import br.com.telvetra.resultados.databinding.FragmentFileListBinding
import br.com.telvetra.resultados.di.Injector
import br.com.telvetra.resultados.domain.FetchState
import br.com.telvetra.resultados.domain.Ficha
import br.com.telvetra.resultados.domain.Unidade
import br.com.telvetra.resultados.presentation.base.BaseFragment
import br.com.telvetra.resultados.presentation.results.itemList.ItemListFragment
import br.com.norleno.core.api.Status
import br.com.norleno.core.components.GenericErrorView
import br.com.norleno.core.extensions.navigateSafe
import br.com.norleno.core.listeners.TokenExpiredListener
import br.com.norleno.core.utils.EditTextUtils
import br.com.norleno.core.utils.RecyclerViewUtils
import br.com.norleno.core.utils.ValidationUtils

class FileListFragment : BaseFragment(), FileListFragmentListener {

    private var tokenExpiredListener: TokenExpiredListener? = null
    /**
     * The host activity must implement TokenExpiredListener; any other host makes attaching throw,
     * and onDetach drops the reference so the activity is not kept after detaching.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        when (context) {
            is TokenExpiredListener -> tokenExpiredListener = context
            else -> throw RuntimeException("A Activity deve implementar TokenExpiredListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        tokenExpiredListener = null
    }


    companion object {
    }

    private lateinit var binding: FragmentFileListBinding

    internal lateinit var viewModel: FileListViewModel
    private lateinit var remoteConfigViewModel: RemoteConfigViewModel

    /**
     * This same ArrayList instance is handed to the adapter, so every change here must be followed
     * by notifyDataSetChanged. It lives as long as the fragment instance, so it outlasts a
     * destroyed and recreated view.
     */
    private val fileList by lazy {
        ArrayList<Ficha>()
    }

    private var adapter: FileListAdapter? = null

    /**
     * Written only by the state observer and read by the scroll listener, so paging stops while a
     * request is running or after FINISHED.
     */
    internal var _isLastPage = false
    internal var _isLoading = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_file_list,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        // injections must run before setObservers and initView, because both read viewModel at
        // once; initToolbar only reads it later, inside a click.
        injections()
        setObservers()
        initView()

        // When the view is rebuilt while the fragment keeps its list, fetching is skipped so the
        // same pages are not appended twice.
        if (fileList.isEmpty()) {
            viewModel.getFiles()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        viewModel.filterVisible.removeObservers(viewLifecycleOwner)
        viewModel.fileList.removeObservers(viewLifecycleOwner)
        viewModel.state.removeObservers(viewLifecycleOwner)
        viewModel.showProgress.removeObservers(viewLifecycleOwner)
    }

    private fun initToolbar() {
        binding.btFilter.setOnClickListener {
            viewModel.toggleFilterVisible()
        }
    }

    /**
     * Both view models are scoped to this fragment and built by the factory from Injector.
     */
    private fun injections() {
        viewModel = ViewModelProvider(
            this,
            Injector(requireActivity().application).providesViewModelFactory()
        )[FileListViewModel::class.java]

        remoteConfigViewModel = ViewModelProvider(
            this,
            Injector(requireActivity().application).providesViewModelFactory()
        )[RemoteConfigViewModel::class.java]
    }

    private fun initView() {
        binding.filterVisible = View.GONE

        val layoutManager = LinearLayoutManager(context)

        // Without a context no adapter is created, and the RecyclerView is then given a null
        // adapter.
        context?.let {
            adapter = FileListAdapter(fileList, it, this)
        }

        binding.rvFiles.adapter = adapter
        binding.rvFiles.layoutManager = layoutManager
        binding.rvFiles.addOnScrollListener(object : RecyclerViewUtils.InfiniteScrollListener(layoutManager) {
            override fun isLoading() = _isLoading
            override fun isLastPage() = _isLastPage
            override fun loadMore() {
                viewModel.nextPage()
            }
        })

        configFilterFields()
    }

    private fun configFilterFields() {
        // The filter layout must be bound, because the !! throws if it is missing. In each mask,
        // every # is a slot for one typed character.
        binding.filter!!.etDate1.addTextChangedListener(
            EditTextUtils.setMaskWatcher(
                "##/##/####",
                binding.filter!!.etDate1
            )
        )

        binding.filter!!.etDate2.addTextChangedListener(
            EditTextUtils.setMaskWatcher(
                "##/##/####",
                binding.filter!!.etDate2
            )
        )

        binding.filter!!.btFilter.setOnClickListener {
            viewModel.sendTagExamFileFilterClick()

            // The local list is emptied before clear, setFilter and getFiles, so results for the
            // new filter are not appended after the old ones.
            fileList.clear()
            adapter?.notifyDataSetChanged()
            viewModel.clear()

            // A date that fails validateBirthDate, such as the partial "12/03", becomes null, and
            // an empty product name becomes null. Each of these criteria is then left unset for
            // the request.
            viewModel.setFilter(
                binding.filter!!.etDate1.text.toString()
                    .let { if (ValidationUtils.validateBirthDate(it)) it else null },
                binding.filter!!.etDate2.text.toString()
                    .let { if (ValidationUtils.validateBirthDate(it)) it else null },
                binding.filter!!.etProductName.text.toString()
                    .let { if (it.isNotEmpty()) it else null },
            )

            viewModel.getFiles()
        }
    }

    private fun setObservers() {
        viewModel.showProgress.observe(viewLifecycleOwner) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        viewModel.filterVisible.observe(viewLifecycleOwner) {
            if (it) {
                binding.filterVisible = View.VISIBLE
            } else {
                binding.filterVisible = View.GONE
            }
        }

        // Each emission is one page that is appended, not swapped in. An emission that arrives
        // while the view is not RESUMED is not added.
        viewModel.fileList.observe(viewLifecycleOwner) { newFileList ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                fileList.addAll(newFileList)
                adapter?.notifyDataSetChanged()
            }
        }

        // IDLE and ERROR clear both flags, LOADING blocks more scroll requests, and FINISHED marks
        // the last page so scrolling stops requesting.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                FetchState.IDLE -> {
                    hideError()

                    _isLoading = false
                    _isLastPage = false
                }
                FetchState.ERROR -> {
                    _isLoading = false
                    _isLastPage = false

                    val status = viewModel.errorStatus.value
                    // NO_CONTENT gets the specific no-content message; every other status uses the
                    // error view's default text for that status and exception.
                    if (viewModel.errorStatus.value == Status.NO_CONTENT) {
                        showError(
                            status,
                            viewModel.errorException.value,
                            getString(R.string.no_content_error)
                        )
                    } else {
                        showError(status, viewModel.errorException.value)
                    }
                }
                FetchState.LOADING -> {
                    _isLoading = true
                    _isLastPage = false
                }
                FetchState.FINISHED -> {
                    hideError()

                    _isLoading = false
                    _isLastPage = true
                }
            }
        }

        viewModel.expiredToken.observe(viewLifecycleOwner) {
            if (it) {
                tokenExpiredListener?.onTokenExpired()
                // Setting the value back to false keeps the observer from firing onTokenExpired
                // again when the same value is delivered to it later.
                viewModel.expiredToken.value = false
            }
        }
    }

    private fun showError(status: Status?, error: Throwable?, message: String? = null) {
        binding.errorView.visibility = View.VISIBLE
        binding.errorView.configureByThrowable(status, error, "", message)
        // The retry button refetches with the filter the view model already holds and hides the
        // error view straight away; state changes bring it back if the request fails again.
        binding.errorView.setOnActionButtonClick(object : GenericErrorView.ActionListener {
            override fun onActionButtonClicked(action: GenericErrorView.ACTION?) {
                viewModel.getFiles()
                hideError()
            }
        })
    }

    private fun hideError() {
        binding.errorView.visibility = View.GONE
    }

    /**
     * Called by the adapter through FileListFragmentListener. The tag is sent first, then the
     * navigation carries the id, opened date and point of care as arguments.
     */
    override fun selectFile(fileId: String, openedDate: String?, pointOfCare: Unidade?) {
        viewModel.sendTagExamFileClick()
        navigateSafe(
            R.id.action_fileListFragment_to_itemListFragment,
            ItemListFragment.createArguments(fileId, openedDate, pointOfCare)
        )
    }
}

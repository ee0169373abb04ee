/*
 * Shows a list of Analito results in a RecyclerView and lets the user open an entry for detail or
 * as an evolutive graph. Arguments from createArguments are read in onAttach, before any view
 * exists. onViewCreated then builds the view model, subscribes to it and attaches an adapter that
 * holds the fragment's own resultList instance. When the arguments carry no list,
 * ResultListViewModel.getResults fetches one, and the resultList observer refills the shared list
 * in place. A FetchState.ERROR shows the error view, whose action button fetches again with the
 * same ids.
 */
package br.com.telvetra.resultados.presentation.results.tabResult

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
import br.com.telvetra.resultados.databinding.FragmentTabResultBinding
import br.com.telvetra.resultados.di.Injector
import br.com.telvetra.resultados.domain.Analito
import br.com.telvetra.resultados.domain.FetchState
import br.com.telvetra.resultados.presentation.base.BaseFragment
import br.com.telvetra.resultados.presentation.results.evolutiveGraph.EvolutiveGraphFragment
import br.com.telvetra.resultados.presentation.results.resultList.ResultListAdapter
import br.com.telvetra.resultados.presentation.results.resultList.ResultListFragment
import br.com.telvetra.resultados.presentation.results.resultList.ResultListFragmentListener
import br.com.telvetra.resultados.presentation.results.resultList.ResultListViewModel
import br.com.norleno.core.api.Status
import br.com.norleno.core.components.GenericErrorView
import br.com.norleno.core.extensions.navigateSafe

class TabResultFragment : BaseFragment(), ResultListFragmentListener {
    private lateinit var binding: FragmentTabResultBinding
    private lateinit var viewModel: ResultListViewModel
    private var adapter: ResultListAdapter? = null
    /**
     * The adapter built in initView keeps this exact instance, and the observer only clears and
     * refills it. It may be reassigned only in onAttach, before initView runs; a later
     * reassignment would leave the adapter showing the old list.
     */
    private var resultList = ArrayList<Analito>()
    private var fileId = ""
    private var itemId = 0
    private var productId = 0
    private var productName = ""
    private var openedDate = ""
    private var haveImage = false
    private var haveVideo = false
    private var videoUrl = ""
    /**
     * This is read lazily, so the arguments are first consulted when selectResult passes it on. A
     * missing bundle or key gives false.
     */
    private val incorporatedResultAnotherItem by lazy { arguments?.getBoolean(INCORPORATED_RESULT_ANOTHER_ITEM) ?: false }

    private var englishResult = false
    private var isBlocked = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab_result, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        injections()
        setObservers()
        initView()
        // The fragment instance outlives its view, so a view recreated after back navigation still
        // has the rows fetched earlier and does not fetch again. Only an empty list, whether it
        // came from the arguments or from an earlier fetch, triggers the request.
        if (resultList.isEmpty()) {
            viewModel.getResults(fileId, itemId, productId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.run {
            state.removeObservers(viewLifecycleOwner)
            showProgress.removeObservers(viewLifecycleOwner)
            // Inside run, resultList resolves to the view model's LiveData, not to the fragment's
            // list. These three calls detach what setObservers attached to this view's lifecycle.
            resultList.removeObservers(viewLifecycleOwner)
        }
    }

    private fun injections() {
        viewModel = ViewModelProvider(this, Injector(requireActivity().application).providesViewModelFactory())[ResultListViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // getString gives null for a missing key, so let is skipped and the field keeps its empty
        // default. getInt and getBoolean instead give 0 or false, so here a null only occurs when
        // there are no arguments at all.
        arguments?.getString(FILE_ID)?.let {
            fileId = it
        }
        arguments?.getInt(ITEM_ID)?.let {
            itemId = it
        }
        arguments?.getInt(PRODUCT_ID)?.let {
            productId = it
        }
        arguments?.getString(OPENED_DATE)?.let {
            openedDate = it
        }
        arguments?.getString(PRODUCT_NAME)?.let {
            productName = it
        }
        arguments?.getBoolean(HAVE_IMAGE)?.let {
            haveImage = it
        }
        arguments?.getBoolean(HAVE_VIDEO)?.let {
            haveVideo = it
        }
        arguments?.getString(VIDEO_URL)?.let {
            videoUrl = it
        }
        arguments?.getBoolean(ENGLISH_RESULT)?.let {
            englishResult = it
        }
        arguments?.getBoolean(IS_BLOCKED)?.let {
            isBlocked = it
        }
        (arguments?.getSerializable(ANALITOS) as? ArrayList<Analito>)?.let {
            // A missing key, or a value that is not an ArrayList, leaves the empty list, and
            // onViewCreated then fetches.
            resultList = it
        }
    }

    /**
     * This must run after injections, because viewModel is lateinit, and before initView. LiveData
     * only dispatches once the view lifecycle is STARTED, so the adapter exists by the time a
     * value arrives.
     */
    private fun setObservers() {
        viewModel.run {
            showProgress.observe(viewLifecycleOwner) { show ->
                if (show) showLoading() else hideLoading()
            }
            resultList.observe(viewLifecycleOwner) { result ->
                if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    // This replaces the rows, so the value replayed to a recreated view adds none
                    // twice. The adapter holds this same list instance, so notifyDataSetChanged is
                    // enough to show the new rows. Results delivered while the view is STARTED but
                    // not yet RESUMED are shown as well.
                    this@TabResultFragment.resultList.clear()
                    this@TabResultFragment.resultList.addAll(result)
                    adapter?.notifyDataSetChanged()
                }
            }
            state.observe(viewLifecycleOwner) {
                when (it) {
                    // The error details are read at the moment the state changes; either may be
                    // null, and showError accepts that.
                    FetchState.ERROR -> showError(errorStatus.value, errorException.value)
                    else -> {

                    }
                }
            }
        }
    }

    private fun showError(status: Status? = null, error: Throwable? = null) {
        binding.errorView.visibility = View.VISIBLE
        binding.errorView.configureByThrowable(status, error, "")
        binding.errorView.setOnActionButtonClick(object : GenericErrorView.ActionListener {
            override fun onActionButtonClicked(action: GenericErrorView.ACTION?) {
                // The retry repeats the original request with the same three ids and hides the
                // error at once, without waiting for the outcome. A second failure shows the view
                // again through the state observer.
                viewModel.getResults(fileId, itemId, productId)
                hideError()
            }
        })
    }

    private fun hideError() {
        binding.errorView.visibility = View.GONE
    }

    private fun initView() {
        val layoutManager = LinearLayoutManager(context)
        // Without a context the adapter stays null, and the notifyDataSetChanged call in the
        // observer does nothing.
        context?.let {
            adapter = ResultListAdapter(resultList, it, this)
        }

        binding.rvItemFichaResultados.adapter = adapter
        binding.rvItemFichaResultados.layoutManager = layoutManager
    }

    /**
     * Opens another ResultListFragment through the self-navigation action for the chosen group.
     * The name is passed in the product-name position, image and video are off, the video URL is
     * empty, and the selected analitos are included so that the target skips its own fetch.
     */
    override fun selectResult(analitos: ArrayList<Analito>, name: String) {
        viewModel.sendTagExamAnalyteClick()
        val bundle = ResultListFragment.createArguments(
            fileId,
            itemId,
            productId,
            openedDate,
            name,
            false,
            false,
            "",
            incorporatedResultAnotherItem,
            englishResult,
            true,
            analitos,
            hasFiltered = false,
            isBlocked = isBlocked
        )
        navigateSafe(R.id.action_resultListFragment_to_resultListFragment, bundle)
    }

    override fun evolutiveGraph(analito: Analito) {
        viewModel.sendTagExamEvolutiveGraphClick()
        // The graph is shown as a dialog on the activity's fragment manager under a fixed tag.
        // Nothing happens when the fragment is not attached to an activity.
        activity?.supportFragmentManager?.let { fragmentManager ->
            EvolutiveGraphFragment.newInstance(
                fileId = fileId,
                analitoId = analito.id,
                itemId = itemId,
                analitoName = analito.nome
            ).show(
                fragmentManager,
                "EvolutiveGraphFragment"
            )
        }
    }

    companion object {
        private const val FILE_ID = "fileId"
        private const val ITEM_ID = "itemId"
        private const val PRODUCT_ID = "productId"
        private const val PRODUCT_NAME = "productName"
        private const val HAVE_IMAGE = "haveImage"
        private const val HAVE_VIDEO = "haveVideo"
        private const val VIDEO_URL = "videoUrl"
        private const val OPENED_DATE = "openedDate"
        private const val ANALITOS = "analitos"
        private const val INCORPORATED_RESULT_ANOTHER_ITEM = "incorporatedResultAnotherItem"
        private const val ENGLISH_RESULT = "englishResult"
        private const val IS_BLOCKED = "isBlocked"

        /**
         * Most values go in with putSerializable, and onAttach reads them back with the typed
         * getters. A null videoUrl is stored as null, so the field stays empty. When analitos is
         * null the key is left out, which makes the new fragment fetch its own results.
         */
        fun createArguments(fileId: String,
                            itemId: Int,
                            productId: Int,
                            openedDate: String,
                            productName: String,
                            haveImage: Boolean,
                            haveVideo: Boolean,
                            videoUrl: String?,
                            incorporatedResultAnotherItem: Boolean,
                            englishResult: Boolean,
                            analitos: ArrayList<Analito>?,
                            isBlocked: Boolean
        ) = Bundle().apply {
            putSerializable(FILE_ID, fileId)
            putSerializable(ITEM_ID, itemId)
            putSerializable(PRODUCT_ID, productId)
            putSerializable(OPENED_DATE, openedDate)
            putSerializable(PRODUCT_NAME, productName)
            putSerializable(HAVE_IMAGE, haveImage)
            putSerializable(HAVE_VIDEO, haveVideo)
            putSerializable(VIDEO_URL, videoUrl)
            putSerializable(INCORPORATED_RESULT_ANOTHER_ITEM, incorporatedResultAnotherItem)
            putSerializable(ENGLISH_RESULT, englishResult)
            putBoolean(IS_BLOCKED, isBlocked)
            analitos?.let {
                putSerializable(ANALITOS, it)
            }
        }
    }
}

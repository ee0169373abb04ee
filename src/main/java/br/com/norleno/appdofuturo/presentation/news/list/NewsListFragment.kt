/*
 * Shows a paged list of news cards, filtered by the logged-in user's regional state when one is
 * set, and opens a detail screen with a shared-element transition when a card is tapped.
 * onViewCreated sets up the toolbar and RecyclerView, reads the regional brand from shared
 * preferences, registers the view model observers and then requests the first page. The adapter is
 * built over newsList and newsImageList, so the observers change those lists in place and then
 * notify the adapter. The view model's FetchState sets _isLoading and _isLastPage, which the
 * infinite scroll listener reads before it asks for another page with the current stateInitials.
 */
package br.com.norleno.appdofuturo.presentation.news.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.telvetra.resultados.domain.FetchState
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.FragmentNewsListBinding
import br.com.norleno.appdofuturo.domain.DownloadingThumbnail
import br.com.norleno.appdofuturo.domain.News
import br.com.norleno.appdofuturo.presentation.news.detail.NewsDetailFragment
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.core.api.Status
import br.com.norleno.core.components.GenericErrorView
import br.com.norleno.core.extensions.navigateSafe
import br.com.norleno.core.extensions.waitForTransition
import br.com.norleno.core.model.RegionalBrands
import br.com.norleno.core.utils.RecyclerViewUtils
import br.com.norleno.core.utils.SharedPref
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NewsListFragment : Hilt_NewsListFragment(), NewsListAdapter.NewsCardClickListener {

    private lateinit var binding: FragmentNewsListBinding

    private val viewModel: NewsListViewModel by viewModels()

    /**
     * Nullable so observers can call it safely through ?. calls; it is created in
     * initRecyclerView.
     */
    private var adapter: NewsListAdapter? = null

    @Inject lateinit var sharedPref: SharedPref

    /**
     * Passed to the adapter by reference, and in this fragment only ever appended to, so each page
     * is added after the ones already shown.
     */
    private val newsList = arrayListOf<News>()
    private val newsImageList = arrayListOf<DownloadingThumbnail>()

    /**
     * Last value seen from emptyNewsByRegionalObservable, so the unfiltered reload runs only when
     * the value changes to true.
     */
    private var emptyNewsByRegional = false
    private var regionalBrand: RegionalBrands? = null
    /**
     * Null means no state filter; it starts from the regional brand and is cleared when that
     * region has no news.
     */
    private var stateInitials: String? = null
    private var _isLastPage: Boolean = false
    private var _isLoading: Boolean = false
    /**
     * Kept so onDestroyView can remove the listener that the nav controller would otherwise still
     * hold.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentNewsListBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initRecyclerView()
        regionalBrand = LoginUtils.getRegional(sharedPref)
        // stateInitials must be set before the first getNewsCards call below, or the first page
        // would load without the region filter.
        regionalBrand?.let { stateInitials = it.state.initials }
        setObservers()
        viewModel.getNewsCards(stateInitials)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.newsListObservable.removeObservers(viewLifecycleOwner)
        viewModel.newsListImagesObservable.removeObservers(viewLifecycleOwner)
        viewModel.emptyNewsByRegionalObservable.removeObservers(viewLifecycleOwner)
        viewModel.state.removeObservers(viewLifecycleOwner)
        viewModel.showProgress.removeObservers(viewLifecycleOwner)
        destinationListener?.let { NavHostFragment.findNavController(this).removeOnDestinationChangedListener(it) }
        destinationListener = null
    }

    private fun initToolbar() {
        val navController = NavHostFragment.findNavController(this)
        NavigationUI.setupWithNavController(binding.toolbar, navController)
        // Runs on every destination change and replaces the icon that NavigationUI sets with the
        // white back arrow.
        val listener = NavController.OnDestinationChangedListener { _, _, _ ->
            context?.let { context ->
                binding.toolbar.navigationIcon = ContextCompat.getDrawable(context, R.drawable.ic_arrow_back_white)
            }
        }
        destinationListener = listener
        navController.addOnDestinationChangedListener(listener)
        context?.let {
            setStatusBarColor()
        }
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext())
        binding.rvNewsList.layoutManager = layoutManager
        adapter = NewsListAdapter(requireContext(), newsList, newsImageList, this, false)
        binding.rvNewsList.adapter = adapter
        waitForTransition(binding.rvNewsList)
        // loadMore reuses stateInitials, so once the unfiltered fallback has run, later pages also
        // load without a filter.
        binding.rvNewsList.addOnScrollListener(object : RecyclerViewUtils.InfiniteScrollListener(layoutManager) {
            override fun isLastPage() = _isLastPage
            override fun isLoading() = _isLoading
            override fun loadMore() {
                viewModel.getNewsCards(stateInitials)
            }
        })
    }

    private fun setObservers() {
        viewModel.newsListObservable.observe(viewLifecycleOwner) { list ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED && list != null) {
                // Checked before addAll, so the slide-up animation plays only for the first page;
                // for example, 10 cards then 10 more animate once.
                val firstAddition = newsList.isEmpty()
                newsList.addAll(list)
                // Refreshes the whole list because the new items are appended after the existing
                // ones.
                adapter?.notifyDataSetChanged()
                if (firstAddition) {
                    val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_up)
                    binding.rvNewsList.startAnimation(animation)
                }
            }
        }

        viewModel.newsListImagesObservable.observe(viewLifecycleOwner) { list: List<DownloadingThumbnail>? ->
            if (list != null) {
                newsImageList.addAll(list)
            }
            list?.forEach {
                // Each thumbnail is matched to a card by title; with duplicate titles only the
                // first matching card is refreshed.
                val news = newsList.firstOrNull { news: News ->
                    news.title == it.title
                }
                news?.let {
                    adapter?.notifyItemChanged(newsList.indexOf(news))
                }
            }
        }

        // No news for the user's region: reload without the state filter
        viewModel.emptyNewsByRegionalObservable.observe(viewLifecycleOwner) { emptyNewsByRegional ->
            if (emptyNewsByRegional && emptyNewsByRegional != this.emptyNewsByRegional) {
                stateInitials = null
                viewModel.getNewsCards(null)
            }
            this.emptyNewsByRegional = emptyNewsByRegional
        }

        // LOADING blocks further paging, FINISHED stops it for good, IDLE and ERROR allow it
        // again, and null or any other state changes nothing.
        viewModel.state.observe(viewLifecycleOwner) { state: FetchState? ->
            when (state) {
                FetchState.LOADING -> {
                    _isLoading = true
                    _isLastPage = false
                }
                FetchState.IDLE -> {
                    _isLoading = false
                    _isLastPage = false
                }
                FetchState.FINISHED -> {
                    _isLoading = false
                    _isLastPage = true
                }
                FetchState.ERROR -> {
                    _isLoading = false
                    // _isLastPage stays false after an error, so the retry button or more
                    // scrolling can still request the page.
                    _isLastPage = false
                    showError()
                }
                else -> Unit
            }
        }

        viewModel.showProgress.observe(viewLifecycleOwner) { showProgress: Boolean ->
            if (showProgress) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    private fun showError(statusCode: Status? = null, exception: Throwable? = null) {
        with(binding) {
            errorView.visibility = View.VISIBLE
            // Called here only with the default null status and exception, so the view gets just
            // the generic fetch error message.
            errorView.configureByThrowable(statusCode, exception, "", requireContext().getString(R.string.error_fetch_message))
            errorView.setOnActionButtonClick(object : GenericErrorView.ActionListener {
                override fun onActionButtonClicked(action: GenericErrorView.ACTION?) {
                    // Retries with the current filter and hides the error view at once, whatever
                    // the result of the request.
                    viewModel.getNewsCards(stateInitials)
                    hideError()
                }
            })
        }
    }

    private fun hideError() {
        binding.errorView.visibility = View.GONE
    }

    override fun onNewsCardClicked(news: News, imageView: ImageView, transitionName: String, thumbnailUrl: String) {
        // Records the tap with the news title before navigating.
        viewModel.sendTagCardNewsClick(news.title)
        val action = R.id.action_newsListFragment_to_newsDetailFragment
        val bundle = NewsDetailFragment.createArguments(news, transitionName, thumbnailUrl)
        // Pairs the tapped image with the same transitionName passed in the arguments, so the
        // detail screen can animate it as a shared element.
        val extras = FragmentNavigatorExtras(imageView to transitionName)
        navigateSafe(action, bundle, null, extras)
    }

}

/*
 * Shows a searchable two-column grid of points of care that arrive through navigation arguments,
 * filtered by typed text or by a chosen state. The arguments seed the view model and the local
 * thumbnail list. Filtered results and thumbnails then come back through observed view-model data,
 * and each update refills the two lists the adapter holds before it is told to redraw. Typing
 * passes the full text to the view model on every edit. Tapping a card opens the detail screen
 * with a shared-element transition on its image.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.data.FirebaseRepository
import br.com.norleno.appdofuturo.databinding.FragmentPointsOfCareSearchBinding
import br.com.norleno.appdofuturo.domain.DownloadingThumbnail
import br.com.norleno.appdofuturo.domain.PointOfCare
import br.com.norleno.appdofuturo.presentation.pointsOfCare.detail.PointOfCareDetailFragment
import br.com.norleno.appdofuturo.presentation.pointsOfCare.list.PointsOfCareAdapter
import br.com.norleno.appdofuturo.presentation.pointsOfCare.list.PointsOfCareFragmentListener
import br.com.norleno.core.extensions.navigateSafe
import br.com.norleno.core.extensions.waitForTransition
import br.com.norleno.core.utils.EditTextUtils
import br.com.norleno.core.utils.getSpannableDescription
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PointsOfCareSearchFragment : Hilt_PointsOfCareSearchFragment(), PointsOfCareFragmentListener,
    StateGroupListener {
    private val viewModel: PointsOfCareSearchViewModel by viewModels()
    private val args: PointsOfCareSearchFragmentArgs by navArgs()
    /**
     * The adapter keeps this exact list instance, so the observers refill it in place with clear
     * and addAll. Assigning a new list here would leave the adapter drawing stale data.
     */
    private val pointOfCareList = arrayListOf<PointOfCare>()
    private val pointOfCareImageList = arrayListOf<DownloadingThumbnail>()
    /**
     * This stays null if there is no context in initView. Every later use is a safe call, so in
     * that case updates simply skip the redraw.
     */
    private var adapter: PointsOfCareAdapter? = null
    private lateinit var binding: FragmentPointsOfCareSearchBinding

    @Inject
    lateinit var firebaseRepository: FirebaseRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_points_of_care_search,
            container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initToolbar()
        setObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // These calls detach the view-scoped observers as the view goes away. A re-created view
        // then registers fresh ones in setObservers without doubling up.
        viewModel.run {
            pointsOfCareObservable.removeObservers(viewLifecycleOwner)
            pointsOfCareImageObservable.removeObservers(viewLifecycleOwner)
            stateGroup.removeObservers(viewLifecycleOwner)
            selectedStates.removeObservers(viewLifecycleOwner)
        }
    }

    /**
     * The keyboard is hidden here as well as in onPause, so it closes whether the screen is only
     * covered or fully left.
     */
    override fun onStop() {
        super.onStop()
        hideKeyboard(binding.etSearch)
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard(binding.etSearch)
    }

    private fun initToolbar() {
        EditTextUtils.disableEmojiInEditText(binding.etSearch)
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // do nothing
            }

            // Every edit sends the whole current text, even an empty one after clearing, to the
            // tag call first and then to the filter. The filtered list comes back through
            // pointsOfCareObservable rather than being returned here.
            override fun afterTextChanged(searchText: Editable?) {
                viewModel.sendTagPointOfCareSearch(searchText.toString())
                viewModel.filterText(searchText.toString())
            }

            override fun onTextChanged(
                searchText: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // do nothing
            }
        })

        binding.btClose.setOnClickListener {
            view?.findNavController()?.popBackStack()
        }
    }

    private fun initView() {
        binding.etSearch.requestFocus()

        // The thumbnails are seeded from the arguments so the adapter starts with them before the
        // image observable first delivers.
        pointOfCareImageList.addAll(args.downloadingThumbnails)

        viewModel.run {
            init(args.pointsOfCare, args.downloadingThumbnails)
        }

        context?.let {
            setStatusBarDefaultColor(it)
            adapter = PointsOfCareAdapter(
                pointOfCareList,
                pointOfCareImageList,
                it,
                firebaseRepository,
                this@PointsOfCareSearchFragment
            )
        }

        binding.apply {
            rvPointsOfCare.adapter = adapter
            rvPointsOfCare.layoutManager =
                GridLayoutManager(context, 2)
            // The counter starts hidden; only an observed result with text in the search box can
            // show it.
            setCounterVisible(View.GONE)
        }
        waitForTransition(binding.rvPointsOfCare)
    }

    private fun setObservers() {
        viewModel.pointsOfCareObservable.observe(viewLifecycleOwner) { newPointsOfCareList ->
            if (newPointsOfCareList != null) {
                pointOfCareList.run {
                    clear()
                    addAll(newPointsOfCareList)
                }

                // The whole list has been replaced, so every item is redrawn.
                adapter?.notifyDataSetChanged()

                // The result size both picks the plural form and fills the number. For example, 1
                // result takes the singular form and 3 take the plural form.
                binding.unitCounter.text = getSpannableDescription(
                    resources.getQuantityString(
                        R.plurals.unit_search_counter,
                        newPointsOfCareList.size,
                        newPointsOfCareList.size
                    ), requireContext()
                )

                // The counter is visible only when there are results and the box has text. For
                // example, 0 results, or 5 results with an empty box, both give GONE.
                binding.setCounterVisible(
                    if (newPointsOfCareList.isNullOrEmpty() || binding.etSearch.text.isEmpty()) View.GONE else View.VISIBLE
                )

                binding.mainPointOfCareListTitle.visibility =
                    if (newPointsOfCareList.isNullOrEmpty() || binding.etSearch.text.isEmpty()) View.GONE else View.VISIBLE

                // The empty-state panel appears only for no results with text typed. An empty box
                // with no results shows no panel at all.
                if (newPointsOfCareList.isNullOrEmpty() && !binding.etSearch.text.isNullOrEmpty()) {
                    binding.fetchListNoContent.llSearchNoContent.visibility = View.VISIBLE

                    // An active filter selects the empty-search image and texts; otherwise the
                    // panel shows the find-unit image and texts.
                    if (viewModel.filterActive()) {
                        binding.fetchListNoContent.ivSearchNoContent.setImageDrawable(
                            context?.let {
                                ContextCompat.getDrawable(
                                    it, R.drawable.ic_empty_unit_search
                                )
                            }
                        )
                        binding.fetchListNoContent.setErrorTitle(getString(R.string.search_unit_empty_title))
                        binding.fetchListNoContent.setErrorMessage(getString(R.string.search_unit_empty_msg))
                    } else {
                        binding.fetchListNoContent.ivSearchNoContent.setImageDrawable(
                            context?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.drawable.ic_search_unit
                                )
                            }
                        )
                        binding.fetchListNoContent.setErrorTitle(getString(R.string.search_unit_find_unit_title))
                        binding.fetchListNoContent.setErrorMessage(getString(R.string.search_unit_find_unit_msg))
                    }
                } else {
                    binding.fetchListNoContent.llSearchNoContent.visibility = View.GONE
                }
            }
        }

        // Thumbnail updates are handled apart from point updates. Each one refills the shared list
        // and redraws on its own.
        viewModel.pointsOfCareImageObservable.observe(viewLifecycleOwner) {
            pointOfCareImageList.run {
                clear()
                addAll(it)
            }
            adapter?.notifyDataSetChanged()
        }
    }

    override fun selectPointOfCare(
        pointOfCare: PointOfCare,
        imageView: ImageView,
        transitionName: String,
        thumbnailUrl: String
    ) {
        // This local args shadows the navArgs property within this method.
        val args = PointOfCareDetailFragment.createArguments(
            pointOfCare,
            transitionName,
            thumbnailUrl
        )

        // The shared-element name comes from the point's name, falling back when the name is null.
        // The transitionName parameter travels in the destination's arguments instead.
        val extras =
            FragmentNavigatorExtras(imageView to (pointOfCare.name ?: "")) // nullable

        navigateSafe(
            R.id.action_pointsOfCareSearchFragment_to_pointOfCareDetailFragment,
            args,
            null,
            extras
        )
    }

    /**
     * The tag call runs before the state filter. Like text search, the filtered list arrives later
     * through the observer.
     */
    override fun selectState(stateName: String) {
        viewModel.sendTagPointOfCareRegionalSearch()
        viewModel.filterState(stateName)
    }
}

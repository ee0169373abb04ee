/*
 * Shows one news item: the fragment reads a News, a shared-element transition name and an optional
 * thumbnail URL from arguments built by createArguments, then binds them into a data-binding
 * layout. Its enter transition is postponed in onCreate and resumed in initView once the thumbnail
 * view carries the transition name. The thumbnail comes from the given URL through Picasso, or
 * else from FirebaseRepository using the news image path. The HTML body is wrapped in a page and
 * loaded into a WebView. The toolbar is tied to the NavController, with a destination listener
 * registered in initToolbar and removed in onDestroyView.
 */
package br.com.norleno.appdofuturo.presentation.news.detail

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.data.FirebaseRepository
import br.com.norleno.appdofuturo.databinding.FragmentNewsDetailBinding
import br.com.norleno.appdofuturo.domain.FeatureEnum
import br.com.norleno.appdofuturo.domain.News
import br.com.norleno.appdofuturo.utils.ReviewUtils
import br.com.norleno.core.utils.SharedPref
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NewsDetailFragment : Hilt_NewsDetailFragment() {

    companion object {
        private const val NEWS = "news"
        private const val TRANSITION_NAME = "transitionName"
        private const val THUMBNAIL_URL = "thumbnailUrl"
        private const val WEBVIEW_MIME_TYPE = "text/html; charset=utf-8"
        private const val WEBVIEW_ENCODING = "UTF-8"

        /**
         * The keys written here are the ones onAttach reads back, so both sides must change
         * together.
         */
        fun createArguments(news: News, transitionName: String, thumbnailUrl: String): Bundle {
            return Bundle().apply {
                putSerializable(NEWS, news)
                putString(TRANSITION_NAME, transitionName)
                putString(THUMBNAIL_URL, thumbnailUrl)
            }
        }
    }

    private val viewModel: NewsDetailViewModel by viewModels()

    private lateinit var newsInfo: News
    var transitionName: String = ""
    /**
     * Stays empty when no URL is passed, which makes initView load the image through
     * FirebaseRepository instead.
     */
    var thumbnailUrl: String = ""
    lateinit var imageView: ImageView

    @Inject
    lateinit var firebaseRepository: FirebaseRepository

    @Inject
    lateinit var sharedPref: SharedPref

    private lateinit var binding: FragmentNewsDetailBinding

    private var destinationListener: NavController.OnDestinationChangedListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Arguments are read in onAttach, before onCreate and the view exist; initView reads
        // newsInfo, so the news argument is required.
        arguments?.getSerializable(NEWS)?.let { details -> newsInfo = details as News }
        arguments?.getString(TRANSITION_NAME)?.let { name -> transitionName = name }
        arguments?.getString(THUMBNAIL_URL)?.let { url -> thumbnailUrl = url }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSharedElementTransitionOnEnter()
        // Holds the shared-element animation until initView has given the thumbnail its transition
        // name.
        postponeEnterTransition()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_news_detail,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initToolbar()
    }

    override fun onDestroyView() {
        // The listener touches binding.toolbar, so it is unregistered before the view is torn
        // down.
        destinationListener?.let { listener ->
            NavHostFragment.findNavController(this).removeOnDestinationChangedListener(listener)
        }
        destinationListener = null
        super.onDestroyView()
    }

    private fun initView() {
        initToolbar()

        context?.setStatusBarDefaultColor()

        binding.news = newsInfo

        binding.ivThumbnail.transitionName = transitionName

        // With a URL such as a list thumbnail, Picasso loads it directly; with an empty string,
        // the news thumbnail path is resolved through getPhoto and its result is loaded in the
        // callback, and with no path the image stays unset.
        if (thumbnailUrl.isNotEmpty()) {
            Picasso
                .get()
                .load(thumbnailUrl)
                .into(binding.ivThumbnail)
        } else {
            newsInfo.thumbnail?.imagePath?.let { imagePath ->
                firebaseRepository.getPhoto(imagePath) { result ->
                    Picasso.get().
                    load(result).
                    into(binding.ivThumbnail)
                }
            }
        }

        // Garante compatibilidade com UISystemMode.DarkMode
        val isInNightMode = (requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        binding.wvContent.settings.javaScriptEnabled = true
        newsInfo.htmlContent?.let {
            var encodedHtml = ""

            // uiMode is masked with UI_MODE_NIGHT_MASK, so only the night bits decide whether a
            // style giving the body white text is prepended.
            if (isInNightMode) {
                encodedHtml = "<!DOCTYPE html><html><head><style>body {color: white;}</style></head>"
            } else {
                encodedHtml = "<!DOCTYPE html><html>"
            }

            // For content "<p>Hi</p>" in day mode the page becomes "<!DOCTYPE
            // html><html><body><p>Hi</p></body></html>".
            encodedHtml += "<body>$it</body></html>"
            // The charset is declared both in the MIME type and in the encoding argument.
            // Without base64 the data is read as a URL, so "%" and "#" are escaped.
            binding.wvContent.loadData(encodedHtml.replace("%", "%25").replace("#", "%23"), WEBVIEW_MIME_TYPE, WEBVIEW_ENCODING)
        }

        binding.wvContent.setBackgroundColor(requireContext().getColor(R.color.app_background))

        // Runs after the transition name is set, without waiting for the thumbnail image to finish
        // loading.
        startPostponedEnterTransition()

        binding.scrollParentView.setToolbarShadowWhileScrolling(binding.toolbar)

        // Storing Store Review
        ReviewUtils.storeFeatureReview(sharedPref, FeatureEnum.NEWS)
    }

    // Initialize Toolbar icon and title with the correct NavController
    private fun initToolbar() {
        val navController = NavHostFragment.findNavController(this)

        // Setup the Toolbar with navController and its configuration
        NavigationUI.setupWithNavController(binding.toolbar, navController)

        // initToolbar runs from both onViewCreated and initView, so any earlier listener is
        // removed first to keep only one registered.
        destinationListener?.let { navController.removeOnDestinationChangedListener(it) }
        // On each destination change, the navigation icon is replaced with the back arrow; the
        // context check skips this when the fragment is detached.
        val listener = NavController.OnDestinationChangedListener { _, _, _ ->
            context?.let { context ->
                binding.toolbar.navigationIcon =
                    ContextCompat.getDrawable(context, R.drawable.ic_arrow_back)
            }
        }
        destinationListener = listener
        navController.addOnDestinationChangedListener(listener)
    }

}

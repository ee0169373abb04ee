/*
 * Shows a title and an HTML body passed in as fragment arguments, under a toolbar driven by the
 * navigation controller. createArguments writes the Bundle that initView later reads with the same
 * private keys. onViewCreated fills in the content first and then wires up the toolbar. The
 * destination listener added in initToolbar is kept in a field so that onDestroyView can detach it
 * before the view goes away.
 */
package br.com.norleno.appdofuturo.presentation.homeV2.view

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.FragmentHomeHtmlBinding
import br.com.norleno.appdofuturo.presentation.base.BaseFragment

class HomeHtmlFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so initView, initToolbar and the destination listener may only
     * touch it after that point.
     */
    private lateinit var binding: FragmentHomeHtmlBinding
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_home_html,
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
        // The listener writes to binding.toolbar, so it is removed before super.onDestroyView to
        // stop it from firing on a view that is gone.
        destinationListener?.let {
            NavHostFragment.findNavController(this).removeOnDestinationChangedListener(it)
        }
        destinationListener = null
        super.onDestroyView()
    }

    private fun initToolbar() {
        val navController = NavHostFragment.findNavController(this)
        NavigationUI.setupWithNavController(binding.toolbar, navController)
        // Fires on every destination change, so it overwrites whatever navigation icon
        // NavigationUI set with the back arrow. When the fragment has no context, it does nothing.
        val listener = NavController.OnDestinationChangedListener { _, _, _ ->
            context?.let {
                binding.toolbar.navigationIcon =
                    ContextCompat.getDrawable(it, R.drawable.ic_arrow_back)
            }
        }
        destinationListener = listener
        navController.addOnDestinationChangedListener(listener)
    }

    private fun initView() {
        arguments?.let { itArguments ->
            itArguments.getString(HOME_PAGE_TITLE_ARG)?.let {
                binding.hmtlTitle = it
            }
            itArguments.getString(HOME_PAGE_CONTENT_ARG)?.let {
                // Masking keeps only the night bits: UI_MODE_NIGHT_YES picks the styled head,
                // while UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED both fall to the else branch.
                val nightMode =
                    requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                binding.wvContent.settings.javaScriptEnabled = true
                // In night mode the body text is rendered in white
                val html = when (nightMode) {
                    Configuration.UI_MODE_NIGHT_YES -> {
                        "<!DOCTYPE html><html><head><style>body {color: white;}</style></head>"
                    }
                    else -> {
                        "<!DOCTYPE html><html>"
                    }
                } + "<body>" + it + "</body></html>"
                // Without base64 the data is read as a URL, so "%" and "#" are escaped.
                binding.wvContent.loadData(html.replace("%", "%25").replace("#", "%23"), WEBVIEW_MIME_TYPE, WEBVIEW_ENCODING)
                // Gives the WebView the app background color behind the loaded page, so the page
                // blends with the rest of the screen.
                binding.wvContent.setBackgroundColor(requireContext().getColor(R.color.app_background))
            }
        }
    }

    companion object {
        private const val HOME_PAGE_TITLE_ARG = "homePageTitleArg"
        private const val HOME_PAGE_CONTENT_ARG = "homePageContentArg"
        private const val WEBVIEW_MIME_TYPE = "text/html; charset=utf-8"
        private const val WEBVIEW_ENCODING = "UTF-8"

        /**
         * A null title or content is stored as null. getString then returns null, and initView
         * leaves that part unset.
         */
        fun createArguments(homePageTitle: String?, homePageContent: String?): Bundle {
            val bundle = Bundle()
            bundle.putString(HOME_PAGE_TITLE_ARG, homePageTitle)
            bundle.putString(HOME_PAGE_CONTENT_ARG, homePageContent)
            return bundle
        }
    }
}

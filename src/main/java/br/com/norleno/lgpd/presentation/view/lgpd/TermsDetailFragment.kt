/*
 * Shows the usage-terms page in a WebView, loading the URL from a string resource with JavaScript
 * and DOM storage enabled. onViewCreated obtains a TermsViewModel, sets up the toolbar, and then
 * configures the WebView. initToolbar links the toolbar to the NavController and adds a
 * destination listener that puts a back-arrow icon in place. That listener is kept in
 * destinationListener so onDestroyView can detach it from the controller.
 */
package br.com.norleno.lgpd.presentation.view.lgpd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import br.com.norleno.lgpd.R
import br.com.norleno.lgpd.databinding.FragmentTermsDetailBinding
import br.com.norleno.lgpd.di.Injector
import br.com.norleno.lgpd.presentation.viewModel.TermsViewModel

class TermsDetailFragment : Fragment() {
    private lateinit var binding: FragmentTermsDetailBinding
    private lateinit var viewModel: TermsViewModel

    private var toTermsDetail = false
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTermsDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        injections()
        initToolbar()

        binding.wvTerms.run {
            // With a plain WebViewClient set, links the page opens load inside this WebView
            // instead of being sent to an external browser.
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            loadUrl(getString(R.string.url_usage_terms))
        }
    }

    override fun onDestroyView() {
        destinationListener?.let { findNavController().removeOnDestinationChangedListener(it) }
        destinationListener = null
        super.onDestroyView()
    }

    private fun injections() {
        // The provider is scoped to this fragment, so this TermsViewModel is a separate instance
        // from the one TermsActivity holds.
        viewModel = ViewModelProvider(
            this,
            Injector(this.requireActivity().application).providesViewModelFactory()
        ).get(
            TermsViewModel::class.java
        )
    }

    /**
     * Configura a toolbar do fragment
     */
    private fun initToolbar() {
        val navController = this.findNavController()

        binding.toolbar.run {
            setupWithNavController(navController)
        }

        // setupWithNavController manages the toolbar's navigation icon on each destination change.
        // This listener is added afterwards, so it runs later and replaces that icon with
        // ic_arrow_back. The context check skips the update while the fragment is detached.
        val listener = NavController.OnDestinationChangedListener { _, _, _ ->
            context?.let {
                binding.toolbar.navigationIcon = ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_arrow_back
                )
            }
        }
        // The reference is kept so onDestroyView can remove this exact listener. Otherwise the
        // controller would keep calling into the binding of a destroyed view.
        destinationListener = listener
        navController.addOnDestinationChangedListener(listener)
    }
}

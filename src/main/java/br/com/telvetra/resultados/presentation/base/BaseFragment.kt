package br.com.telvetra.resultados.presentation.base

import android.view.View
import androidx.fragment.app.Fragment
import br.com.telvetra.resultados.R

abstract class BaseFragment : Fragment() {

    /**
     * Retrieves the progress view from the activity's layout.
     *
     * @return [View]? The progress view element or null if not found.
     */
    private fun getProgressView(): View? {
        // The indicator lives in the host activity's layout, so all its fragments share one view.
        // Without that id this is null and show/hide do nothing.
        return requireActivity().findViewById(R.id.progress)
    }

    /**
     * Displays a loading indicator (progress view) by making it visible.
     */
    fun showLoading() {
        getProgressView()?.visibility = View.VISIBLE
    }

    /**
     * Hides the loading indicator by setting the progress view's visibility to gone.
     */
    fun hideLoading() {
        getProgressView()?.visibility = View.GONE
    }

}

/*
 * A bottom sheet that lists the given states, marks the current regional and, on a pick, passes
 * the brand to the caller's listener and closes. It acts as the adapter's listener itself so that
 * it can dismiss after forwarding. The list, listener and regional come only through the
 * constructor, so an instance rebuilt by the system closes in onCreate.
 */
package br.com.norleno.appdofuturo.presentation.commons.selectState

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.norleno.appdofuturo.databinding.FragmentSelectStateBinding
import br.com.norleno.core.model.RegionalBrands
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectStateFragment(private val brandsByRegion: List<RegionalBrands>, private val listener: SelectStateListener, private val regional: RegionalBrands?) : Hilt_SelectStateFragment(), SelectStateListener {

    // Used by the system when it recreates the sheet; the list and listener are not available then.
    constructor() : this(emptyList(), object : SelectStateListener { override fun selectState(brand: RegionalBrands) {} }, null)

    companion object {

        // Wraps the constructor; the arguments live in fields rather than a Bundle, so they are
        // lost when the sheet is recreated.
        fun newInstance(
            brandsByRegion: List<RegionalBrands>,
            listener: SelectStateListener, regional: RegionalBrands?
        ): SelectStateFragment {
            return SelectStateFragment(brandsByRegion, listener, regional)
        }
    }

    private var adapter: SelectStateAdapter? = null
    /**
     * Set in onCreateView; initView reads it, so it must run after.
     */
    private lateinit var binding: FragmentSelectStateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system (rotation, process restore): the states and the listener are gone
        // and the sheet would show an empty list, so it closes at once.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectStateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // When no context is attached, the adapter stays null and the list shows nothing.
        context?.let {
            adapter = SelectStateAdapter(it, brandsByRegion, this, regional)
        }
        binding.rvSelectState.adapter = adapter
        binding.rvSelectState.layoutManager = LinearLayoutManager(context)
    }

    /**
     * The brand is forwarded before dismiss, so the caller receives it even though the sheet then
     * closes.
     */
    override fun selectState(brand: RegionalBrands) {
        listener.selectState(brand)
        dismiss()
    }
}

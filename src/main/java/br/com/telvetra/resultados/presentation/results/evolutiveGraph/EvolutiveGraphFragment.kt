/*
 * Shows, in a bottom sheet, the history of results for one analyte from one record. It draws a
 * line chart when at least one result is numeric and a list otherwise. `onAttach` reads the ids
 * from the arguments that `newInstance` stores. `onViewCreated` then builds the ViewModel,
 * registers observers and requests the data. The graph observer keeps only the entry whose
 * `analitoId` matches and picks the chart or the list. The progress and error views follow the
 * ViewModel's LiveData, and the error view's button repeats the same request.
 */
package br.com.telvetra.resultados.presentation.results.evolutiveGraph

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.telvetra.resultados.R
import br.com.telvetra.resultados.databinding.FragmentEvolutiveGraphBinding
import br.com.telvetra.resultados.di.Injector
import br.com.telvetra.resultados.domain.EvolutiveGraph
import br.com.telvetra.resultados.domain.FetchState
import br.com.telvetra.resultados.domain.MedicalSpecialty
import br.com.norleno.core.api.Status
import br.com.norleno.core.components.GenericErrorView
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.NumberFormat
import java.util.Locale

class EvolutiveGraphFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentEvolutiveGraphBinding
    private lateinit var viewModel: EvolutiveGraphViewModel

    /**
     * Set from arguments in `onAttach`; these defaults remain only when the fragment has no
     * arguments bundle.
     */
    private var fileId: String = ""
    private var analitoId: Int = 0
    private var itemId: Int = 0
    private var analitoName: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEvolutiveGraphBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        injections()
        setObservers()

        // Must run after `setObservers`, so that progress, state and graph emissions from this
        // request have observers registered.
        viewModel.getEvolutiveGraph(fileId, itemId)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Removes every observer tied to the view lifecycle owner, across the three LiveData this
        // fragment registers.
        viewModel.apply {
            evolutiveGraph.removeObservers(viewLifecycleOwner)
            state.removeObservers(viewLifecycleOwner)
            showProgress.removeObservers(viewLifecycleOwner)
        }
    }

    private fun injections() {
        viewModel = ViewModelProvider(
            this,
            Injector(requireActivity().application).providesViewModelFactory()
        )[EvolutiveGraphViewModel::class.java]
    }

    private fun setObservers() {
        viewModel.showProgress.observe(viewLifecycleOwner) { show ->
            if (show) showLoading() else hideLoading()
        }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                FetchState.ERROR -> {
                    showError(
                        status = viewModel.errorStatus.value,
                        error = viewModel.errorException.value
                    )
                }

                else -> {}
            }
        }

        viewModel.evolutiveGraph.observe(viewLifecycleOwner) { evolution ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // The incoming id is a Long narrowed to Int in `onAttach`, so the comparison is
                // made on Int values. Only the first match is used.
                val currentEvolution = evolution.filter { it.analitoId.toInt() == analitoId }

                if (currentEvolution.isNotEmpty()) {
                    checkReference(currentEvolution.first())
                } else {
                    // No entry for this analyte is handled as an error, using whatever status and
                    // exception the ViewModel currently holds.
                    showError(viewModel.errorStatus.value, viewModel.errorException.value)
                }
            }
        }
    }

    /**
     * A mixed list with at least one numeric result goes to the chart. Its non-numeric results are
     * then plotted as labelled points.
     */
    private fun checkReference(data: EvolutiveGraph) {
        val hasNumericValues = hasNumericReference(data.evolutivos)
        if (hasNumericValues) {
            initChart(data)
        } else {
            initTableWithNoNumericReference(data)
        }
    }

    private fun hasNumericReference(evolutives: List<MedicalSpecialty>): Boolean {
        return evolutives.any { it.numericResult }
    }

    /**
     * Hides the chart and title and lists every result, ordered by `openDate`, through
     * `NoNumericAdapter`.
     */
    private fun initTableWithNoNumericReference(data: EvolutiveGraph) {
        binding.chart.visibility = View.GONE
        binding.tvTitulo.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        binding.tvNomeAnalito.text = analitoName

        val evolutiveList = data.evolutivos.sortedBy { it.openDate }.toMutableList()

        val adapter = NoNumericAdapter(evolutiveList, requireContext())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Each pass overwrites the same two views, so only the last entry in date order decides
        // them. If it has no first analyte description, the reference is hidden, even when earlier
        // entries had one.
        evolutiveList.forEach { specialty ->
            val reference = specialty.analitos.firstOrNull()?.descricao
            reference?.let {
                binding.apply {
                    tvReference.text = it
                    tvReference.visibility = View.VISIBLE
                    lbReference.visibility = View.VISIBLE
                }
            } ?: binding.apply {
                tvReference.visibility = View.GONE
                lbReference.visibility = View.GONE
            }
        }
    }

    private fun initChart(data: EvolutiveGraph) {
        val numberFormat = NumberFormat.getNumberInstance(Locale.getDefault())
        val values = ArrayList<Entry>()
        val dates = ArrayList<String>()
        val colors = ArrayList<Int>()
        // The x position is the entry's position after sorting, so `values`, `dates` and `colors`
        // stay index-aligned. The x-axis formatter relies on this to find each date.
        var index = 0f

        val evolutiveList = data.evolutivos.sortedBy { it.openDate }
        evolutiveList.forEach { specialty ->
            val resultStr = specialty.result
            // A decimal comma is accepted: "5,4" becomes 5.4f. Text that still does not parse, for
            // example "< 0,5", gives null.
            val result = resultStr.replace(",", ".").toFloatOrNull()
            val reference = specialty.analitos.firstOrNull()?.descricao
            // Only non-null descriptions overwrite the text, so the last entry that has one is
            // shown.
            reference?.let { binding.tvReference.text = it }
            dates.add(parseDate(specialty.openDate))
            colors.add(ContextCompat.getColor(requireContext(), R.color.neutralGray))

            if (result != null) {
                values.add(Entry(index, result))
            } else {
                // A non-numeric result sits at y = 0 and keeps its original text as the entry's
                // data, which the label formatter below displays.
                values.add(Entry(index, 0f, resultStr))
            }
            index++
        }

        val dataSet = LineDataSet(values, "").apply {
            resetCircleColors()
            resetColors()
            color = ContextCompat.getColor(requireContext(), R.color.neutralGray)
            valueTextColor = ContextCompat.getColor(requireContext(), R.color.neutralGray)
            circleColors = colors
            circleRadius = 7f
            mode = LineDataSet.Mode.LINEAR
            valueTextSize = 12f
            setDrawValues(true)
        }

        val lineData = LineData(dataSet).apply {
            setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return numberFormat.format(value)
                }

                // Entries that carry data, which are the non-numeric ones, show that text. Numeric
                // entries fall back to the default label.
                override fun getPointLabel(entry: Entry?): String {
                    val superResult = super.getPointLabel(entry)
                    return entry?.data?.toString() ?: superResult
                }
            })
        }

        binding.chart.apply {
            this.data = lineData

            axisLeft.apply {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.neutralGray))
                minWidth = 15f
                gridColor = ContextCompat.getColor(requireContext(), R.color.neutralGray)
                setDrawGridLines(true)
                // Left-axis labels are hidden because each point already shows its value as a
                // label.
                setDrawLabels(false)
                setDrawLimitLinesBehindData(true)
            }

            axisRight.apply {
                isEnabled = false
            }

            xAxis.apply {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.neutralGray))
                valueFormatter = object : ValueFormatter() {
                    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                        // The value is an x index into `dates`. Positions outside the list, such
                        // as those in the side spacing, get an empty label.
                        return dates.getOrNull(value.toInt()) ?: ""
                    }
                }
                position = XAxis.XAxisPosition.BOTTOM
                // A granularity of 1 keeps labels on whole indices, matching one date per point.
                granularity = 1f
                spaceMin = 0.3f
                spaceMax = 0.6f
                setAvoidFirstLastClipping(true)
                setDrawGridLinesBehindData(true)
                setDrawGridLines(false)
                setLabelCount(dates.size, false)
            }

            description.isEnabled = false
            legend.isEnabled = false
            setDragEnabled(true)
            setPinchZoom(false)
            setScaleEnabled(false)
            setTouchEnabled(true)
            setPadding(50, 0, 50, 0)
            animateXY(500, 500)
            // Together with dragging, this limits the viewport to about 3.5 points. Moving to
            // `xChartMax` afterwards scrolls to the latest date, which is the last in sorted
            // order.
            setVisibleXRangeMaximum(3.5f)
            moveViewToX(this.xChartMax)
        }
    }

    /**
     * Reorders a string that begins `yyyy-MM-dd` into `dd/MM/yyyy` by character positions. The
     * string must be longer than 10 characters, so a bare 10-character date yields an empty
     * string, as does null.
     */
    private fun parseDate(dateStr: String?): String {
        if (dateStr == null) return ""

        return if (dateStr.length > DATE_LENGTH) {
            val day = dateStr.subSequence(DAY_START_INDEX, DATE_LENGTH)
            val month = dateStr.subSequence(MONTH_START_INDEX, MONTH_END_INDEX)
            val year = dateStr.subSequence(YEAR_START_INDEX, YEAR_END_INDEX)
            "$day/$month/$year"
        } else {
            ""
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.getString(ARG_ID_FICHA)?.let { fileId = it }
        // `getLong` returns 0 when the key is missing, so the `let` only guards against a null
        // bundle. The value is then truncated to Int.
        arguments?.getLong(ARG_CODIGO_ANALITO)?.let { analitoId = it.toInt() }
        arguments?.getInt(ARG_CODIGO_ITEM)?.let { itemId = it }
        arguments?.getString(ARG_ANALITO_NOME)?.let { analitoName = it }
    }

    /**
     * Called for an ERROR state and when no entry matches the analyte. Both arguments may be null
     * and are passed as received to `GenericErrorView`.
     */
    private fun showError(
        status: Status? = null,
        error: Throwable? = null
    ) {
        binding.errorView.visibility = View.VISIBLE
        binding.errorView.configureByThrowable(
            status = status,
            throwable = error
        )

        binding.errorView.setOnActionButtonClick(object : GenericErrorView.ActionListener {
            override fun onActionButtonClicked(action: GenericErrorView.ACTION?) {
                // Any action button press repeats the original request with the same ids and hides
                // the error view. The observers then render the outcome.
                viewModel.getEvolutiveGraph(fileId, itemId)
                hideError()
            }
        })
    }

    private fun hideError() {
        binding.errorView.visibility = View.GONE
    }

    fun showLoading() {
        binding.progress.progress.visibility = View.VISIBLE
    }

    fun hideLoading() {
        binding.progress.progress.visibility = View.GONE
    }

    companion object {
        /**
         * Offsets into a `yyyy-MM-dd` prefix: year 0–4, month 5–7, day 8–10. These are
         * end-exclusive `subSequence` bounds.
         */
        private const val DATE_LENGTH = 10
        private const val DAY_START_INDEX = 8
        private const val MONTH_START_INDEX = 5
        private const val MONTH_END_INDEX = 7
        private const val YEAR_START_INDEX = 0
        private const val YEAR_END_INDEX = 4
        /**
         * Argument keys shared by `newInstance` and `onAttach`; both must use the same strings.
         */
        private const val ARG_ID_FICHA = "ID da Ficha"
        private const val ARG_CODIGO_ANALITO = "Código do Analito"
        private const val ARG_CODIGO_ITEM = "ID do Item"
        private const val ARG_ANALITO_NOME = "Nome Analito"

        /**
         * Values are stored with `putSerializable`. `onAttach` reads them back with the typed
         * getters for String, Long and Int.
         */
        fun newInstance(fileId: String, analitoId: Long, itemId: Int, analitoName: String): EvolutiveGraphFragment {
            return EvolutiveGraphFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_ID_FICHA, fileId)
                    putSerializable(ARG_CODIGO_ANALITO, analitoId)
                    putSerializable(ARG_CODIGO_ITEM, itemId)
                    putSerializable(ARG_ANALITO_NOME, analitoName)
                }
            }
        }
    }
}

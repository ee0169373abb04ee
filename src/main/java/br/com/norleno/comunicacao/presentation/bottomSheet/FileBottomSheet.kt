/*
 * Shows a bottom sheet that lists files and reports the number of the one the user taps.
 * newInstance stores the optional file list and a Serializable listener in the arguments.
 * initFields reads them back once the view exists and chooses between the list and an empty-state
 * message. Taps arrive from FileAdapter through onFileItemClicked, which forwards the number and
 * dismisses the sheet.
 */
package br.com.norleno.comunicacao.presentation.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.norleno.comunicacao.databinding.ViewFileBottomSheetBinding
import br.com.norleno.comunicacao.domain.File
import br.com.norleno.comunicacao.presentation.adapters.FileAdapter

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.io.Serializable

class FileBottomSheet : BottomSheetDialogFragment(), FileAdapter.FileListListener {

    private var _binding: ViewFileBottomSheetBinding? = null
    private val binding get() = _binding!!
    private var listener: FileBottomSheetListener? = null

    companion object {
        const val FILES_ARG = "FILES_ARG"
        const val FILES_LISTENER = "FILES_LISTENER"

        /**
         * When files is null the FILES_ARG key is left out, and initFields then shows the empty
         * state.
         */
        fun newInstance(files: List<File>?, listener: FileBottomSheetListener) = FileBottomSheet().apply {
            arguments = Bundle().apply {
                files?.let {
                    val filesArrayList = ArrayList<File>(it.map { file -> file })
                    putSerializable(FILES_ARG, filesArrayList)
                }
                putSerializable(FILES_LISTENER, listener)
            }
        }
    }

    /**
     * The interface extends Serializable so the listener can be stored in the arguments bundle.
     */
    interface FileBottomSheetListener : Serializable {
        fun onFileSelected(fileNumber: String) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the framework attaches the returned root itself.
        _binding = ViewFileBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFields()
    }

    /**
     * There are three outcomes. A non-empty list gets an adapter. An empty list shows the empty
     * state. A missing or non-ArrayList entry reaches the elvis and also shows the empty state. If
     * the arguments are null, nothing runs and the views keep their layout defaults.
     */
    @Suppress("UNCHECKED_CAST")
    private fun initFields() {
        arguments?.let { arguments ->
            listener = if (arguments.getSerializable(FILES_LISTENER) is FileBottomSheetListener) arguments.getSerializable(
                FILES_LISTENER) as FileBottomSheetListener else null

            (if (arguments.getSerializable(FILES_ARG) is ArrayList<*>) arguments.getSerializable(FILES_ARG) as? ArrayList<File> else null)?.let { files ->
                if (files.isNotEmpty()) configureRecyclerView(files)
                else configureEmptyState()
            } ?: configureEmptyState()
        }
    }

    /**
     * The RecyclerView is hidden rather than left empty, so only the tvEmpty message shows.
     */
    private fun configureEmptyState() {
        binding.rvFileList.visibility = View.GONE
        binding.tvEmpty.visibility = View.VISIBLE
    }

    private fun configureRecyclerView(files: ArrayList<File>) {
        // FileAdapter reports taps back to this fragment through onFileItemClicked.
        val adapter = FileAdapter(files, this)
        binding.rvFileList.adapter = adapter
    }

    override fun onFileItemClicked(fileNumber: String) {
        // The number from the adapter is passed on unchanged, and the sheet closes after each
        // pick.
        listener?.onFileSelected(fileNumber)
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references after destruction. Later binding reads throw.
        _binding = null
    }
}

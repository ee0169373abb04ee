/*
 * Binds each File to a numbered row showing its record number, point of care and opening date, and
 * passes the record number as text to FileListListener on a tap.
 */
package br.com.norleno.comunicacao.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.comunicacao.databinding.ItemFileListBinding
import br.com.norleno.comunicacao.domain.File
import br.com.norleno.core.utils.DateUtils

/**
 * Numbered list of medical records; a tap hands the record number to the listener.
 */
class FileAdapter(
    private val files: List<File>,
    private val listener: FileListListener
) : RecyclerView.Adapter<FileAdapter.ViewHolder>() {

    interface FileListListener {
        fun onFileItemClicked(fileNumber: String)
    }

    class ViewHolder(val binding: ItemFileListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemFileListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val file = files[position]
        val fileNumber = file.medicalRecordNumber.toString()
        holder.binding.tvCounter.text = (position + 1).toString()
        holder.binding.tvFileNumber.text = fileNumber
        /**
         * A missing point of care or opening date leaves the field blank instead of showing
         * "null".
         */
        holder.binding.tvPointOfCare.text = file.pointOfCare?.name.orEmpty()
        holder.binding.tvOpenDate.text = file.openDate?.let { DateUtils.dateTimeToStringDate(it) }.orEmpty()
        /**
         * The lambda captures this row's fileNumber, and rebinding a recycled row replaces it, so
         * a tap reports the record currently shown.
         */
        holder.binding.root.setOnClickListener { listener.onFileItemClicked(fileNumber) }
    }

    override fun getItemCount() = files.size
}

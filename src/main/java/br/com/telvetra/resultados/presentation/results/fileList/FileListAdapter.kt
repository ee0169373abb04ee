/*
 * Shows a flat list of Ficha records in a RecyclerView: records whose dataAbertura is exactly four
 * characters long become year section headers, and all others become clickable file rows.
 * getItemViewType picks the row kind from that length, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder fills it and sends row clicks to the fragment listener.
 */
package br.com.telvetra.resultados.presentation.results.fileList

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.telvetra.resultados.R
import br.com.telvetra.resultados.databinding.RecyclerFileListBinding
import br.com.telvetra.resultados.databinding.RecyclerFileListSectionBinding
import br.com.telvetra.resultados.domain.Ficha
import java.util.ArrayList

class FileListAdapter(val items : ArrayList<Ficha>,
                      val context : Context,
                      val listener: FileListFragmentListener): RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    companion object {
        enum class LayoutType(val value: Int) {
            YEAR_GROUP(0),
            FILE_DETAIL(1)
        }

        private const val YEAR_LENGTH = 4
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(viewType == LayoutType.YEAR_GROUP.value){
            val binding = DataBindingUtil
                .inflate<RecyclerFileListSectionBinding>(LayoutInflater.from(context), R.layout.recycler_file_list_section, parent,false)
            return ViewSectionHolder(binding)
        }else {
            val binding = DataBindingUtil
                .inflate<RecyclerFileListBinding>(LayoutInflater.from(context), R.layout.recycler_file_list, parent,false)
            return ViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ViewHolder){
            holder.bind(items[position])

            // The lambda reads items at the position captured at bind time and passes that
            // record's id, opening date and unit to listener.selectFile.
            holder.itemView.setOnClickListener {
                listener.selectFile(items[position].idFicha, items[position].dataAbertura, items[position].unidade)
            }
        }else{
            // Only records with a non-null four-character date get a section holder, so this let
            // runs for every header row.
            items[position].dataAbertura?.let {
                (holder as ViewSectionHolder).bind(it)
            }
        }
    }

    // A date holding only a year marks a section header
    override fun getItemViewType(position: Int): Int {
        val date = items[position].dataAbertura
        // A date of length 4 gives YEAR_GROUP, while null or any other length, such as 10, gives
        // FILE_DETAIL.
        if(date == null || date.length != YEAR_LENGTH)
            return LayoutType.FILE_DETAIL.value
        return LayoutType.YEAR_GROUP.value
    }

}

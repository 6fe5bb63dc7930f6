/*
 * Shows the scanned PDFs in a RecyclerView whose adapter is replaced each time the view model's
 * allFiles emits a list. A search text becomes a LIKE pattern on the view model, and switchMap
 * turns that pattern into the list. A local broadcast on "refresh_data" re-sends the current
 * pattern, which makes the filter run again. The receiver is registered in onCreateView and
 * unregistered in onDestroyView, so it is active only while a view exists. Each row passes its
 * item to separate listener classes for a tap and for the menu button.
 */
package app.files.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.AllFilesBinding
import app.model.PdfItem
import com.velvebex.pdfreader_autoscroll.R
import com.velvebex.pdfreader_autoscroll.homeScreen.viewModel.AllFilesListViewModel
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Lists the PDFs that the last scan stored, and reloads them when MainActivity reports a new scan.
 */
class AllFilesFragment : HiltFragmentBase() {

    val viewModel: AllFilesListViewModel by viewModels()
    lateinit var prefs: SharedPreferences
    lateinit var binding: AllFilesBinding

    /**
     * Only intents whose "refresh" extra is "on" trigger a reload; other intents on the same
     * action are ignored.
     */
    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getStringExtra("refresh") == "on") {
                // Setting the same value still notifies observers, so allFiles is queried again
                // for the current search and the search itself does not change.
                viewModel.searchPattern.value = viewModel.searchPattern.value
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.recent_fragment, container, false)
        binding = AllFilesBinding(view as RelativeLayout, view.findViewById(R.id.recent_files_recycler_view),
            view.findViewById(R.id.tv_loading_data))
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(componentContext, DividerItemDecoration.VERTICAL))
        // A new adapter is built for every emitted list rather than the old one being updated.
        viewModel.allFiles.observe(viewLifecycleOwner) { files -> binding.recyclerView.adapter = FilesAdapter(files) }
        // Registering once per view, with the matching unregister in onDestroyView, keeps a
        // recreated view from leaving an extra receiver behind.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(refreshReceiver, IntentFilter("refresh_data"))
        return binding.root
    }

    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(refreshReceiver)
        super.onDestroyView()
    }

    /**
     * Shows only the files whose name contains the text; empty text shows every file.
     */
    fun searchFiles(text: String) {
        // Wrapping the text in % lets LIKE match it anywhere in the name: "scan" becomes "%scan%",
        // and empty text becomes "%%", the view model's starting pattern. A % or _ typed by the
        // user also acts as a LIKE wildcard.
        viewModel.searchPattern.value = "%${text}%"
    }

    inner class FilesAdapter(val items: List<PdfItem>) : RecyclerView.Adapter<FilesAdapter.FileViewHolder>() {

        override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
            val item = items[position]
            holder.fileNameView?.text = item.fileName
            // Sizes are stored in bytes; 1024 KB or more shows as MB, rounded up to two decimals.
            val sizeInKb = item.fileSize / 1024.0
            holder.fileSizeView?.text = if (sizeInKb >= 1024.0) {
                "${BigDecimal((sizeInKb / 1024.0).toString()).setScale(2, RoundingMode.UP).toDouble()} MB"
            } else {
                "${BigDecimal(sizeInKb.toString()).setScale(2, RoundingMode.UP).toDouble()} KB"
            }
            // Both listeners get the fragment and the bound item, so each rebind replaces the
            // listener that the previous item set on the reused row.
            holder.fileDetailsLayout!!.setOnClickListener(AllFilesItemClickListener(this@AllFilesFragment, item))
            holder.menuButton!!.setOnClickListener(AllFilesMoreClickListener(this@AllFilesFragment, item, holder))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder =
            FileViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.pdf_item_row, parent, false))

        override fun getItemCount(): Int = items.size

        inner class FileViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            var fileNameView: TextView? = view.findViewById(R.id.fileName)
            var fileSizeView: TextView? = view.findViewById(R.id.fileSize)
            var fileDetailsLayout: LinearLayout? = view.findViewById(R.id.fileDetails)
            @JvmField var menuButton: ImageButton? = view.findViewById(R.id.dot_menu)
        }
    }

    companion object {
        const val FLAG_NONE = 0
        /** The "from" value of PdfActivity intents started from the lists. */
        const val FROM_LIST = "List"
    }
}

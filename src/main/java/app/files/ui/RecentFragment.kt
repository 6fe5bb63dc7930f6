/*
 * Lists recent PDF items in a RecyclerView. onCreateView inflates the layout, checks that both
 * required views exist, and wires a linear layout manager, a divider and the adapter. It then
 * observes the view model's document list through a ListObserver that receives this fragment. The
 * inner adapter binds each item's name and a size shown in KB or MB, and attaches click listeners
 * built from the fragment and the item, plus the holder for the menu button. applyFilter wraps the
 * filter text in % signs and stores it in the view model's searchPattern.
 */
package app.files.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.AllFilesBinding
import app.model.RecentPdfItem
import com.velvebex.pdfreader_autoscroll.R
import com.velvebex.pdfreader_autoscroll.homeScreen.viewModel.RecentFilesListViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecentFragment : HiltFragmentBaseCopy() {

    val viewModel: RecentFilesListViewModel by viewModels()
    /**
     * Starts empty and is passed to the adapter once in onCreateView, so assigning a new list here
     * later does not change what the adapter holds.
     */
    var pdfItems: List<RecentPdfItem> = arrayListOf()
    lateinit var viewManager: RecyclerView.LayoutManager
    lateinit var viewAdapter: RecyclerView.Adapter<*>
    lateinit var binding: AllFilesBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.recent_fragment, container, false)
        // id of the first required view that is missing from the layout
        var missingId = R.id.recent_files_recycler_view
        val recyclerView = view.findViewById<RecyclerView>(R.id.recent_files_recycler_view)
        if (recyclerView != null) {
            // The recycler view was found, so the loading text view becomes the one reported if it
            // is missing.
            missingId = R.id.tv_loading_data
            val loadingText = view.findViewById<TextView>(R.id.tv_loading_data)
            if (loadingText != null) {
                binding = AllFilesBinding(view as RelativeLayout, recyclerView, loadingText)
                // When componentContext is null, the root is returned with no layout manager,
                // adapter or observer set.
                if(componentContext == null) return binding.root

                // use this setting to improve performance if you know that changes
                // in content do not change the layout size of the RecyclerView
                binding.recyclerView.setHasFixedSize(true)

                // use a linear layout manager
                viewManager = LinearLayoutManager(activity)
                viewAdapter = PdfAdapter(pdfItems)

                binding.recyclerView.apply {
                    // use a linear layout manager
                    layoutManager = viewManager
                    adapter = viewAdapter
                    addItemDecoration(DividerItemDecoration(componentContext, DividerItemDecoration.VERTICAL))
                }
                // Observing with viewLifecycleOwner ties updates to the view's lifetime, so they
                // stop after the view is destroyed.
                viewModel.allDocuments.observe(viewLifecycleOwner, ListObserver(this))
                Log.d(TAG, "inside onCreateView()")
                return binding.root
            }
        }
        // Reached only when one of the two lookups returned null, and missingId names the first
        // view that was absent.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }


    fun applyFilter(pattern: String) {
        // Example: "abc" is stored as "%abc%", and an empty pattern gives "%%".
        viewModel.searchPattern.value = "%${pattern}%"
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "inside onResume()")
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Shows exactly the list it was constructed with, and getItemCount reports that list's size.
     */
    inner class PdfAdapter(val items: List<RecentPdfItem>)
        : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val pdfHolder = holder as PdfViewHolder
            val item: RecentPdfItem = items[position]
            pdfHolder.fileNameView?.text = item.fileName
            val fileSizeView = pdfHolder.fileSizeView
            if (fileSizeView != null) {
                // The byte count divided by 1024 gives KB. For example, 1,572,864 bytes gives 1536
                // KB, which reaches the 1024 threshold and is shown as 1.5 MB.
                val sizeInKb = item.fileSize?.div(1024.0)
                if (sizeInKb!! >= 1024.0) {
                    val sizeInMb = sizeInKb / 1024.0
                    fileSizeView.text = "${BigDecimal(sizeInMb.toString()).setScale(2, RoundingMode.UP).toDouble()} MB"
                } else {
                    fileSizeView.text = "${BigDecimal(sizeInKb.toString()).setScale(2, RoundingMode.UP).toDouble()} KB"
                }
            } // end of item.fileSize
            // Listeners are set on every bind, which replaces the ones left from the item a
            // recycled holder showed before.
            pdfHolder.fileDetailsLayout!!.setOnClickListener(RecentItemClickListener(this@RecentFragment, item))
            pdfHolder.menuButton!!.setOnClickListener(RecentMoreClickListener(this@RecentFragment, item, pdfHolder))
        } // end of bind view holder

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
            // viewType is ignored, so every row inflates the same pdf_item_row layout.
            return PdfViewHolder(layoutInflater, parent)
        } // end of create view holder

        override fun getItemCount(): Int {
            return items.size
        } // end of get item count

        /**
         * Views are looked up once per holder and kept nullable. Binding skips the size view if it
         * is absent, but uses !! on fileDetails and dot_menu.
         */
        inner class PdfViewHolder(inflater: LayoutInflater, container: ViewGroup)
            : RecyclerView.ViewHolder(inflater.inflate(R.layout.pdf_item_row, container, false)) {
            var fileNameView: TextView? = itemView.findViewById(R.id.fileName)
            var fileSizeView: TextView? = itemView.findViewById(R.id.fileSize)
            var fileDetailsLayout: LinearLayout? = itemView.findViewById(R.id.fileDetails)
            @JvmField var menuButton: ImageButton? = itemView.findViewById(R.id.dot_menu)
        } // end of pdf view holder

    } // end of document adapter

    companion object {
        /**
         * Tag for the log lines written in onCreateView and onResume.
         */
        private val TAG = "RecentD"
        const val initialIndex = 0
    }

}

/*
 * Shows one history category, chosen by the "section_number" argument (1 images, 2 videos, 3
 * audio, 4 documents, 5 applications), in a RecyclerView and tracks which items are selected for
 * deletion. onCreate stores the section in PageViewModel.index. onCreateView builds one dataList
 * shared by five adapters and observes PageViewModel.list to refill it and attach the matching
 * adapter. It then starts loadHistory in the ViewModel's coroutine scope. Adapters report
 * selection changes through the DeleteMediaSelectionCallback methods, which update the check-all
 * icon, this fragment's flags and the class-level counters on HistoryActivity.
 */
package app.history

import app.adapter.ApkDeleteAdapter
import app.adapter.AudioDeleteAdapter
import app.adapter.DocumentsAdapter
import app.adapter.ImagesAdapter
import app.adapter.VideoAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import databinding.HistoryFragmentBinding as FragmentHistoryBinding
import files.FileInfo
import com.app.smartswitchmobile.transfermydata.R
import com.app.lorvizo.activities.HistoryActivity
import app.lorvizo.listeners.ActionClickListener
import app.lorvizo.listeners.DispatchingClickListener
import app.lorvizo.listeners.SectionClickListener
import kotlinx.coroutines.launch
import app.callbacks.DeleteMediaSelectionCallback

/**
 * Lists one history section (chosen by "section_number") and handles selecting items for deletion.
 */
class HistoryFragment : Fragment(), DeleteMediaSelectionCallback {

    /**
     * Created in onCreate and scoped to this fragment, so it outlives view recreation; its index
     * holds the section number that notifyAdapters switches on.
     */
    private lateinit var pageViewModel: PageViewModel
    /**
     * Set in onCreateView and cleared in onDestroyView; every access uses !!, so any call that
     * reaches it outside that window throws NullPointerException.
     */
    @JvmField
    var binding: FragmentHistoryBinding? = null
    @JvmField
    var ready = false
    @JvmField
    var hasData = false
    /**
     * The single list instance handed to all five adapters; the observer refills it in place with
     * clear and addAll instead of replacing it.
     */
    lateinit var dataList: ArrayList<FileInfo>
    private lateinit var imagesAdapter: ImagesAdapter
    private lateinit var videoAdapter: VideoAdapter
    private lateinit var audioAdapter: AudioDeleteAdapter
    private lateinit var documentAdapter: DocumentsAdapter
    private lateinit var apkAdapter: ApkDeleteAdapter
    /**
     * True only after onArrayFilled; onArrayOther resets it to false, while onArrayEmpty leaves it
     * as it was.
     */
    @JvmField
    var arrayFilled = false
    private val TAG = "Fragment"
/**
 * Shows the delete frame when flag is true; when false it hides the frame after running the clear
 * action.
 */
override fun showLayouts(flag: Boolean) {
    Log.e(TAG, "hideShowLayouts: $flag")

    if (flag) {
        binding!!.deleteFrame.visibility = View.VISIBLE
    } else {
        // Clicking cardClear first runs the SectionClickListener set in onCreateView, so hiding
        // goes through the same handler as the clear button before the frame disappears.
        binding!!.cardClear.performClick()
        binding!!.deleteFrame.visibility = View.GONE
    }
}
    /**
     * Resets the check-all icon to the empty circle and zeroes the shared HistoryActivity
     * counters, the same values the observer sets on every reload.
     */
    override fun onArrayEmpty() {
        Log.e(TAG, "isArrayEmpty: true")
        binding!!.checkAll.setImageResource(R.drawable.ic_circle_white)
        HistoryActivity.pendingCount = 0
        HistoryActivity.adReady = false
        hasData = false
    }
     /**
      * Unlike onArrayEmpty and onArrayFilled, this leaves HistoryActivity.pendingCount unchanged
      * and only updates the flags and icon.
      */
     override fun onArrayOther(pos: Int) {
        Log.e(TAG, "isArrayOther: true  $pos")
        HistoryActivity.adReady = true
        hasData = true

 arrayFilled = false
        binding!!.checkAll.setImageResource(R.drawable.ic_circle_white)
    }
    /**
     * Marks every item as counted: with 12 items in dataList, pendingCount becomes 12 and the
     * check-all icon switches to the checked image.
     */
    override  fun onArrayFilled() {
        Log.e(TAG, "isArrayFilled: true")

        binding!!.checkAll.setImageResource(R.drawable.ic_checked_white)
        HistoryActivity.pendingCount = dataList.size
        HistoryActivity.adReady = true
        arrayFilled = true
        hasData = true
    }
    @SuppressLint("NotifyDataSetChanged")
    fun notifyAdapters() {
        Log.e(TAG, "notifyAdapter: ${pageViewModel!!.index.value}")
        try {
            when (pageViewModel!!.index.value) {
                1 -> {
                    imagesAdapter.notifyDataSetChanged()
                }
                2 -> {
                    videoAdapter.notifyDataSetChanged()
                }
                3 -> {
                    audioAdapter.notifyDataSetChanged()
                }
                4 -> {
                    documentAdapter.notifyDataSetChanged()
                }
                5 -> {
                    apkAdapter.notifyDataSetChanged()
                }
            }
        } catch (e: RuntimeException) {
            // A RuntimeException thrown by a notify call is only logged, so the caller continues
            // without the refresh.
            e.printStackTrace()
            Log.e(TAG, "Exception : ${e.message}")
        }
    }
    /**
     * Switches on the "section_number" argument. For example, with positionTemp 2 and datasize 4,
     * the adapter is told row 2 was removed and rows 2 to 5 changed.
     */
    fun updateDelete(positionTemp: Int, datasize: Int)
    {

        Log.e("checkDelete", "updateDelete ==  $positionTemp")
        when (arguments?.getInt("section_number")) {
            1 -> {
                imagesAdapter.notifyItemRemoved(positionTemp)
                imagesAdapter.notifyItemRangeChanged(positionTemp, datasize)
                // The full notifyDataSetChanged after the targeted calls makes the adapter rebind
                // every row anyway.
                imagesAdapter.notifyDataSetChanged()

                // The empty text is only made visible here, never hidden; the observer hides it on
                // the next reload that has items.
                if(datasize == 0)
                {
                    binding!!.txtNotFound.text = "No Images Found!"
                    binding!!.txtNotFound.visibility = View.VISIBLE
                }
            }
            2 -> {
                videoAdapter.notifyItemRemoved(positionTemp)
                videoAdapter.notifyItemRangeChanged(positionTemp, datasize)
                videoAdapter.notifyDataSetChanged()
                if(datasize == 0)
                {
                    binding!!.txtNotFound.text = "No Videos Found!"
                    binding!!.txtNotFound.visibility = View.VISIBLE
                }
            }

            3 -> {
                audioAdapter.notifyItemRemoved(positionTemp)
                audioAdapter.notifyItemRangeChanged(positionTemp, datasize)
                audioAdapter.notifyDataSetChanged()
                if(datasize == 0)
                {
                    // Sections 3 to 5 take this text from string resources, while sections 1 and 2
                    // and every observer branch use literals, so wording can differ between the
                    // two paths.
                    binding!!.txtNotFound.text = resources.getText(R.string.no_audio_found)
                    binding!!.txtNotFound.visibility = View.VISIBLE
                }
            }

            4 ->{
                documentAdapter.notifyItemRemoved(positionTemp)
                documentAdapter.notifyItemRangeChanged(positionTemp, datasize)
                documentAdapter.notifyDataSetChanged()
                if(datasize == 0)
                {
                    binding!!.txtNotFound.text = resources.getText(R.string.no_document_found)
                    binding!!.txtNotFound.visibility = View.VISIBLE
                }
            }

            5 ->{
                apkAdapter.notifyItemRemoved(positionTemp)
                apkAdapter.notifyItemRangeChanged(positionTemp, datasize)
                apkAdapter.notifyDataSetChanged()
                Log.e("itemCHange","" + datasize)
                if(datasize == 0)
                {
                    binding!!.txtNotFound.text = resources.getText(R.string.no_application_found)
                    binding!!.txtNotFound.visibility = View.VISIBLE
                }
            }

        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "section_number" argument falls back to 1 here, but the observer and
        // updateDelete read the argument directly and match no branch in that case.
        pageViewModel = ViewModelProvider(this).get(PageViewModel::class.java).apply {
            index.value = arguments?.getInt("section_number") ?: 1
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        // Each call builds a new dataList and new adapters, so a recreated view starts with empty
        // adapters until the observer delivers a list.
        binding = FragmentHistoryBinding.inflate(inflater, container, false)
        dataList = ArrayList<FileInfo>()
        imagesAdapter = ImagesAdapter(dataList, this)
        videoAdapter = VideoAdapter(dataList, this)
        audioAdapter = AudioDeleteAdapter(dataList, this)
        documentAdapter = DocumentsAdapter(dataList, this)
        apkAdapter = ApkDeleteAdapter(dataList, this)
        // Each listener receives this fragment and the numeric argument as given; the delete bar's
        // actions are handled through them.
        binding!!.cardChecked.setOnClickListener(ActionClickListener(this , 13))
        binding!!.cardClear.setOnClickListener(SectionClickListener(this, 9))
        binding!!.cardDelete.setOnClickListener(DispatchingClickListener(this , 5))


        // Observing with viewLifecycleOwner stops delivery after onDestroyView, before binding is
        // cleared. Any section number other than 1 to 5 matches no branch and leaves the view
        // untouched.
        pageViewModel.list.observe(viewLifecycleOwner) {
            if (arguments?.getInt("section_number") == 5) {
                dataList.clear()
                // The emitted value is cast to ArrayList<FileInfo>; a value of another type throws
                // ClassCastException here.
                dataList.addAll(it as ArrayList<FileInfo>)
                // Applications, audio and documents use a single column; images and videos use
                // three columns.
                binding!!.allRecyclerView.layoutManager =
                    StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                if (dataList.size == 0) {
                    binding!!.txtNotFound.visibility = View.VISIBLE
                    binding!!.txtNotFound.text = "No Application Found!"
                } else {
                    binding!!.txtNotFound.visibility = View.GONE

                    // A new adapter is built and attached only when the list has items; an empty
                    // list only shows the not-found text.
                    apkAdapter = ApkDeleteAdapter(dataList, this)
                    binding!!.allRecyclerView.adapter = apkAdapter
                }
                // Every reload starts all items with selected false and resets the shared
                // counters, the same state onArrayEmpty leaves.
                for (i in dataList.indices) {
                    dataList[i].selected = false
                }
                HistoryActivity.pendingCount = 0
                HistoryActivity.adReady = false
                // Refreshes the adapter for pageViewModel.index after the selection flags were
                // cleared.
                notifyAdapters()
            } else if (arguments?.getInt("section_number") == 1) {
                dataList.clear()
                dataList.addAll(it as ArrayList<FileInfo>)
                binding!!.allRecyclerView.layoutManager =
                    StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
                if (dataList.size == 0) {
                    binding!!.txtNotFound.visibility = View.VISIBLE
                    binding!!.txtNotFound.text = "No Images Found!"
                } else {
                    binding!!.txtNotFound.visibility = View.GONE
                    imagesAdapter = ImagesAdapter(dataList, this)
                    binding!!.allRecyclerView.adapter = imagesAdapter
                }
                for (i in dataList.indices) {
                    dataList[i].selected = false
                }
                HistoryActivity.pendingCount = 0
                HistoryActivity.adReady = false
                notifyAdapters()
            } else if (arguments?.getInt("section_number") == 3) {
                dataList.clear()
                dataList.addAll(it as ArrayList<FileInfo>)
                binding!!.allRecyclerView.layoutManager =
                    StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                if (dataList.isEmpty()) {
                    binding!!.txtNotFound.visibility = View.VISIBLE
                    binding!!.txtNotFound.text =  "No Audio Found!"
                } else {
                    binding!!.txtNotFound.visibility = View.GONE
                    audioAdapter = AudioDeleteAdapter(dataList, this)
                    binding!!.allRecyclerView.adapter = audioAdapter
                }
                for (i in dataList.indices) {
                    dataList[i].selected = false
                }
                HistoryActivity.pendingCount = 0
                HistoryActivity.adReady = false
                notifyAdapters()
            } else if (arguments?.getInt("section_number") == 2) {
                dataList.clear()
                dataList.addAll(it as ArrayList<FileInfo>)

                binding!!.allRecyclerView.layoutManager =
                    StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
                if (dataList.isEmpty()) {
                    binding!!.txtNotFound.visibility = View.VISIBLE
                    binding!!.txtNotFound.text = "No Videos Found!"
                } else {
                    binding!!.txtNotFound.visibility = View.GONE
                    videoAdapter = VideoAdapter(dataList, this)
                    binding!!.allRecyclerView.adapter = videoAdapter
                }
                for (i in dataList.indices) {
                    dataList[i].selected = false
                }
                HistoryActivity.pendingCount = 0
                HistoryActivity.adReady = false
                notifyAdapters()
            } else if (arguments?.getInt("section_number") == 4) {
                dataList.clear()
                dataList.addAll(it as ArrayList<FileInfo>)

                binding!!.allRecyclerView.layoutManager =
                    StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                if (dataList.isEmpty()) {
                    binding!!.txtNotFound.visibility = View.VISIBLE
                    binding!!.txtNotFound.text = "No Documents Found!"
                } else {
                    binding!!.txtNotFound.visibility = View.GONE
                    documentAdapter = DocumentsAdapter(dataList, this)
                    binding!!.allRecyclerView.adapter = documentAdapter
                }
                for (i in dataList.indices) {
                    dataList[i].selected = false
                }
                HistoryActivity.pendingCount = 0
                HistoryActivity.adReady = false
                notifyAdapters()
            }
        }
        // The activity is taken here, on the main thread during view creation, because
        // requireActivity throws if the fragment is not attached when the coroutine runs.
        val context = requireActivity()
        // viewModelScope ties the load to the ViewModel's lifetime rather than the view's, so it
        // is cancelled only when the ViewModel is cleared; each new view launches another load.
        pageViewModel.viewModelScope.launch {
            loadHistory(pageViewModel, context)
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy; nothing may use binding after this
        // point.
        binding = null
    }

    /**
     * Only calls super; the list is not reloaded on resume.
     */
    override fun onResume() {

        super.onResume()
    }

    companion object {
    }
}

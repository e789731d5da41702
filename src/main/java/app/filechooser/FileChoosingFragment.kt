/*
 * Shows one category of files to choose from: images, videos, audio, documents or apps. The
 * section number given to newInstance is stored in the view model's countSource in onCreate.
 * onCreateView reads it back to pick which static BackgroundViewModel list to show, the grid span
 * and the adapter. Views are looked up by id and wrapped in a binding by hand, and onDestroyView
 * clears that binding.
 */
package app.filechooser

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import databinding.FragmentFileChoosingBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.ApkAdapter
import app.adapter.AudioAdapter
import app.adapter.ChooserImagesAdapter
import app.adapter.ChooserVideoAdapter
import app.adapter.DocumentAdapter
import app.adapters.MultiCallback
import app.storage.BackgroundViewModel
import com.app.smartswitchmobile.transfermydata.R
import com.app.lorvizo.activities.FileChoosingActivity
import views.ViewUtils as ViewFinder

/**
 * Provides mime type specific details and UI presentation for picking files
 * to send.
 */
class FileChoosingFragment : Fragment() {

    lateinit var viewModel: BackgroundViewModel
    /**
     * Non-null only between a successful onCreateView and onDestroyView; every binding!! below
     * relies on that window.
     */
    private var binding: FragmentFileChoosingBinding? = null

    /**
     * Gets the view model and stores the section number in it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(BackgroundViewModel::class.java)
        // Missing arguments fall back to section 1, the image list.
        val index = arguments?.getInt(ARG_SECTION_NUMBER) ?: 1
        // onCreateView reads this value back to choose the category, so it must be set here before
        // the view is created.
        viewModel.countSource.setValue(index)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_file_choosing, container, false)
        // ID of the first required view that is missing from the layout
        var missingId = R.id.allRecyclerView
        // The lookup yields null when the id is absent, and the nullable cast lets the check below
        // report which view is missing.
        val recyclerView = ViewFinder.findChildViewById(view, R.id.allRecyclerView) as RecyclerView?
        if (recyclerView != null) {
            // The inflated root is itself the SwipeRefreshLayout, so it is passed to the binding
            // twice, as root and as refreshLayout.
            val rootLayout = view as SwipeRefreshLayout
            val txtNotFound = ViewFinder.findChildViewById(view, R.id.txtNotFound) as TextView?
            if (txtNotFound != null) {
                // Fields allRecyclerView, refreshLayout and txtNotFound are used below as the
                // RecyclerView, the SwipeRefreshLayout and the TextView.
                binding = FragmentFileChoosingBinding(rootLayout, recyclerView, rootLayout, txtNotFound)

                val array = ArrayList<Any>()

                // When the fragment is not attached, the binding is still built but no list or
                // refresh listener is set up, and the bare root is returned.
                if (isAdded) {

                    // The spinner shows until a branch below clears it; a count outside 1 to 5
                    // matches no branch and leaves it spinning.
                    binding!!.refreshLayout.isRefreshing = true

                    viewModel = ViewModelProvider(this).get(BackgroundViewModel::class.java)

                    // A null countSource becomes 0, which matches none of the sections.
                    val count = viewModel.countSource.getValue() ?: 0
                    // Section 5 is the app list, shown in a single column like audio and
                    // documents; images and videos use three columns.
                    if (count == 5) {
                        Log.e(
                            "checkFileSize",
                            "APk    " + BackgroundViewModel.apkFiles!!.size
                        )
                        val files = BackgroundViewModel.apkFiles!!
                        binding!!.allRecyclerView.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)

                        binding!!.refreshLayout.isRefreshing = false
                        // For an empty list the message is shown and no adapter is attached, so
                        // the recycler stays blank.
                        if (files.isEmpty()) {

                            binding!!.txtNotFound.visibility = View.VISIBLE
                            binding!!.txtNotFound.text = "No Apps Found!"
                        } else {
                            binding!!.txtNotFound.visibility = View.GONE
                            // Each adapter gets the host cast to FileChoosingActivity, so hosting
                            // this fragment in any other activity throws ClassCastException here.
                            val apkAdapter = ApkAdapter(requireActivity() as FileChoosingActivity, files)
                            binding!!.allRecyclerView.adapter = apkAdapter
                        }
                    } else if (count == 1) {
                        Log.e(
                            "checkSize",
                            "Image   " + BackgroundViewModel.imageFiles!!.size
                        )
                        Log.e(
                            "checkSize",
                            BackgroundViewModel.imageFiles!!.size.toString()
                        )
                        // Section 1 shows the images in a three-column staggered grid.
                        val files = BackgroundViewModel.imageFiles!!
                        binding!!.allRecyclerView.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
                        binding!!.refreshLayout.isRefreshing = false

                        if (files.isEmpty()) {
                            binding!!.txtNotFound.visibility = View.VISIBLE
                            binding!!.txtNotFound.text = "No Images Found!"
                        } else {

                            binding!!.txtNotFound.visibility = View.GONE
                            val imgAdapter = ChooserImagesAdapter(requireActivity() as FileChoosingActivity, files)
                            binding!!.allRecyclerView.adapter = imgAdapter
                        }
                    } else if (count == 3) {

                        // Section 3 shows the audio files in one column.
                        val files = BackgroundViewModel.audioFiles!!
                        binding!!.allRecyclerView.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                        binding!!.refreshLayout.isRefreshing = false

                        if (files.isEmpty()) {

                            binding!!.txtNotFound.visibility = View.VISIBLE
                            binding!!.txtNotFound.text = "No Audio Found!"
                        } else {
                            binding!!.txtNotFound.visibility = View.GONE
                            val audioAdapter =
                                AudioAdapter(requireActivity() as FileChoosingActivity, files)
                            binding!!.allRecyclerView.adapter = audioAdapter
                        }
                    } else if (count == 2) {

                        // Section 2 shows the videos in a three-column grid.
                        val files = BackgroundViewModel.videoFiles!!
                        binding!!.allRecyclerView.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
                        binding!!.refreshLayout.isRefreshing = false

                        if (files.isEmpty()) {

                            binding!!.txtNotFound.visibility = View.VISIBLE
                            binding!!.txtNotFound.text = "No Videos Found!"

                        } else {

                            binding!!.txtNotFound.visibility = View.GONE

                            val videoAdapter =
                                ChooserVideoAdapter(requireActivity() as FileChoosingActivity, files)
                            binding!!.allRecyclerView.adapter = videoAdapter
                        }
                    } else if (count == 4) {
                        // Section 4 shows the documents in one column.
                        val files = BackgroundViewModel.docFiles!!
                        binding!!.allRecyclerView.layoutManager =
                            StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                        binding!!.refreshLayout.isRefreshing = false

                        if (files.isEmpty()) {
                            binding!!.txtNotFound.visibility = View.VISIBLE
                            binding!!.txtNotFound.text = "No Documents Found!"
                        } else {
                            binding!!.txtNotFound.visibility = View.GONE

                            val docAdapter =
                                DocumentAdapter(requireActivity() as FileChoosingActivity, files)
                            binding!!.allRecyclerView.adapter = docAdapter
                        }

                    }
                    // Pull-to-refresh is handed to MultiCallback with this fragment; it is set
                    // only after a category has been chosen.
                    binding!!.refreshLayout.setOnRefreshListener(
                        MultiCallback(this, 6)
                    )

                }
                return rootLayout
            }
            // Reaching this line means the recycler was found but txtNotFound was not, so the
            // error names txtNotFound.
            missingId = R.id.txtNotFound
        }
        // For example, a layout without allRecyclerView fails with that id's resource name in the
        // message, rather than with a later null dereference.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view from being held; any binding!! after this
        // point would throw.
        binding = null
    }

    companion object {
        const val ARG_SECTION_NUMBER = "section_number"
        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        @JvmStatic
        fun newInstance(sectionNumber: Int): FileChoosingFragment {
            // The section number goes into arguments, which the framework restores on recreation,
            // so onCreate can read it back.
            return FileChoosingFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SECTION_NUMBER, sectionNumber)
                }
            }
        }
    }
}

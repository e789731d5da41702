package app.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import files.FileInfo

/**
 * State of one history section: its section number (1 images, 2 videos, 3 audio, 4 documents,
 * 5 apps) and the received files of that section, posted by [loadHistory].
 */
class PageViewModel : ViewModel() {
    val index = MutableLiveData<Int>()
    val list = MutableLiveData<ArrayList<FileInfo>>()
}

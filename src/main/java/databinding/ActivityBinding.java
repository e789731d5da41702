/*
 * Holds the clone screen's views, all handed in ready-made through the constructor, and exposes
 * them as public final fields. Three extra fields are second names for objects already held:
 * totalFileText is the same TextView as totalFiles, and adLoadingLayout and adLoading are the same
 * LoadingAdBinding as loadingAdlayout. A change made through any of these names therefore shows
 * through the others. getRoot returns the ConstraintLayout passed as rootView.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import layouts.LoadingAdBinding;

/**
 * View binding of layout activity_colone_selection (the clone screen). The screen's flags say which
 * check icon is on: adLoaded = select all, adDismissed = images, adShowing = videos,
 * fileScanDone = documents, scanRunning = music.
 */
public final class ActivityBinding {
    public final ConstraintLayout rootView;
    public final ImageView backBtn;
    public final MaterialCardView btnNext;
    public final ImageView docChecked;
    public final FrameLayout frameDoc;
    public final FrameLayout frameImages;
    public final FrameLayout frameMusic;
    public final FrameLayout frameVideo;
    public final ImageView imgChecked;
    public final LoadingAdBinding loadingAdlayout;
    public final ImageView musicChecked;
    public final ImageView selectAll;
    public final TextView totalFiles;
    public final TextView tvAudioSize;
    public final TextView tvDocumentsSize;
    public final TextView tvImagesSize;
    public final TextView tvVideoSize;
    public final ImageView videoChecked;

    public final TextView totalFileText;
    public final LoadingAdBinding adLoadingLayout;
    public final LoadingAdBinding adLoading;

    /**
     * Takes eighteen views and stores each one exactly as given. Nothing here checks for null, so
     * a null argument simply stays null in its field.
     */
    public ActivityBinding(ConstraintLayout rootView, ImageView backBtn, MaterialCardView btnNext,
            ImageView docChecked, FrameLayout frameDoc, FrameLayout frameImages, FrameLayout frameMusic,
            FrameLayout frameVideo, ImageView imgChecked, LoadingAdBinding loadingAdlayout,
            ImageView musicChecked, ImageView selectAll, TextView totalFiles, TextView tvAudioSize,
            TextView tvDocumentsSize, TextView tvImagesSize, TextView tvVideoSize, ImageView videoChecked) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.btnNext = btnNext;
        this.docChecked = docChecked;
        this.frameDoc = frameDoc;
        this.frameImages = frameImages;
        this.frameMusic = frameMusic;
        this.frameVideo = frameVideo;
        this.imgChecked = imgChecked;
        this.loadingAdlayout = loadingAdlayout;
        this.musicChecked = musicChecked;
        this.selectAll = selectAll;
        this.totalFiles = totalFiles;
        this.tvAudioSize = tvAudioSize;
        this.tvDocumentsSize = tvDocumentsSize;
        this.tvImagesSize = tvImagesSize;
        this.tvVideoSize = tvVideoSize;
        this.videoChecked = videoChecked;
        // The alias fields are filled last, from the same arguments, so they always match
        // totalFiles and loadingAdlayout. Any added constructor must set them too, because every
        // final field has to be assigned.
        this.totalFileText = totalFiles;
        this.adLoadingLayout = loadingAdlayout;
        this.adLoading = loadingAdlayout;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}

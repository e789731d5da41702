/*
 * Image bundle that holds exactly one image under the integer tag found in that image's info.
 */
package app.camera;

import java.util.Collections;
import java.util.List;
import com.google.common.util.concurrent.ListenableFuture;

public final class TaggedImageBundle implements ImageBundle {
    public final int tagId;
    public final androidx.camera.core.l_2 image;

    /**
     * str is the key used to read the tag. A null a0 result or a missing tag raises
     * IllegalArgumentException, so a built bundle always has both fields set.
     */
    public TaggedImageBundle(androidx.camera.core.l_2 image, String str) {
        z.k0_2 imageInfo = image.a0();
        if (imageInfo == null) {
            throw new IllegalArgumentException("ImageProxy has no associated ImageInfo");
        }
        Integer tag = (Integer) imageInfo.b().a(str);
        if (tag != null) {
            this.tagId = tag.intValue();
            this.image = image;
        } else {
            throw new IllegalArgumentException("ImageProxy has no associated tag");
        }
    }

    @Override
    public final ListenableFuture<androidx.camera.core.l_2> getImage(int i) {
        // Any id other than tagId gets a d0.h_2.a_2 built with an IllegalArgumentException instead
        // of the image.
        if (i != this.tagId) {
            return new d0.h_2.a_2(new IllegalArgumentException("Capture id does not exist in the bundle"));
        }
        return d0.e_2.e(this.image);
    }

    @Override
    public final List<Integer> getCaptureIds() {
        // Always a single-element list holding tagId.
        return Collections.singletonList(Integer.valueOf(this.tagId));
    }
}

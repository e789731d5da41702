package app.image.load;

import android.content.Context;

import app.image.load.f;

import s5.v_2;

/**
 * An interface to transform resources.
 *
 * @param <T> The type of the resource that will be transformed.
 */
public interface Transformation<T> extends f {

  /**
   * outWidth and outHeight are the target size the resource is transformed for.
   */
  v_2<T> transform(Context context, v_2<T> resource, int outWidth, int outHeight);
}

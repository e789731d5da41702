package app.image.load;

import app.image.load.c_2;

import s5.v_2;

/**
 * A {@link FileEncoder} for resources that also reports its encode strategy.
 *
 * @param <T> The type of the resource that will be written.
 */
public interface ResourceEncoder<T> extends FileEncoder<v_2<T>> {
  /**
   * The strategy is chosen per call from the given options.
   */
  c_2 getEncodeStrategy(Options options);
}

package app.image.load;

import app.camera.s1_2;

import android.text.TextUtils;

import java.security.MessageDigest;

/**
 * A single typed option, identified by its key.
 *
 * @param <T> The type of the option.
 */
public final class Option<T> {
  /**
   * One shared no-op instance serves every value type through the unchecked cast in emptyUpdater.
   */
  public static final Updater<Object> EMPTY_UPDATER =
      new Updater<Object>() {
        @Override
        public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
          // Do nothing.
        }
      };
  public final T defaultValue;
  public final Updater<T> updater;
  public final String key;
  /**
   * Filled lazily by Options while digesting. Volatile, so a filled array is visible to other
   * threads. A race only recomputes bytes from the same key.
   */
  public volatile byte[] cachedKeyBytes;

  /**
   * Returns an {@link Option} with the given key, no default value and an updater that does
   * nothing.
   *
   * @param key A {@link String} uniquely identifying the option being set.
   * @param <T> The type of data corresponding to the given String key.
   */
  public static <T> Option<T> ofKey(String key) {
    return new Option<T>(key, /*defaultValue=*/ null, Option.<T>emptyUpdater());
  }

  /**
   * Returns an {@link Option} with the given key and default value and an updater that does
   * nothing.
   *
   * @param key A {@link String} uniquely identifying the option being set.
   * @param defaultValue The value returned by {@link Options#get(Option)} when no value is set.
   * @param <T> The type of data corresponding to the given String key.
   */
  public static <T> Option<T> ofKeyWithDefault(String key, T defaultValue) {
    return new Option<T>(key, defaultValue, Option.<T>emptyUpdater());
  }

  public Option(String key, T defaultValue, Updater<T> updater) {
    // Null and empty keys are rejected because equality and hashing rest on the key alone.
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }
    this.key = key;
    this.defaultValue = defaultValue;
    this.updater = updater;
  }

  @SuppressWarnings("unchecked")
  private static <T> Updater<T> emptyUpdater() {
    // The cast is unchecked, but the shared updater never reads its value, so no
    // ClassCastException comes from it.
    return (Updater<T>) (Updater<?>) EMPTY_UPDATER;
  }

  @Override
  public boolean equals(Object o) {
    // Only the key is compared. Two options with the same key but different defaults or updaters
    // are equal and share one entry in Options.
    if (o instanceof Option) {
      Option<?> other = (Option<?>) o;
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return s1_2.f("Option{key='").append(key).append('\'').append('}').toString();
  }

  /**
   * Callback that may add an option's key and value to a message digest.
   */
  public interface Updater<T> {
    /**
     * @param keyBytes The bytes of the key corresponding to this {@link Option}.
     * @param value The value being persisted.
     * @param messageDigest The ongoing message digest.
     */
    void update(byte[] keyBytes, T value, MessageDigest messageDigest);
  }
}

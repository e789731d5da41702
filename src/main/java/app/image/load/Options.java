package app.image.load;

import app.camera.s1_2;

import java.security.MessageDigest;

import l6.b_2;

import app.image.load.f;

/** Holds option values keyed by {@link Option}; compared by content. */
public final class Options implements f {
  public final b_2<Option<?>, Object> values = new b_2<>();

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  /**
   * Returns the stored value, or the option's default when none is stored.
   *
   * @param <T> The type of the option's value.
   */
  @SuppressWarnings("unchecked")
  public <T> T get(Option<T> option) {
    // containsKey is checked first so that a stored null is returned as null rather than replaced
    // by the default.
    return values.containsKey(option) ? (T) values.getOrDefault(option, null) : option.defaultValue;
  }

  public void putAll(Options options) {
    values.j(options.values);
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return s1_2.f("Options{values=").append(values).append('}').toString();
  }

  // Feeds each option's key bytes (cached on first use) and value into the digest.
  @SuppressWarnings({"rawtypes", "unchecked"})
  @Override
  public void a(MessageDigest messageDigest) {
    // Each option's own updater decides what enters the digest. Options built with the empty
    // updater leave the digest unchanged.
    for (int i = 0; i < values.c; i++) {
      Option option = (Option) values.i(i);
      Object value = values.m(i);
      Option.Updater updater = option.updater;
      if (option.cachedKeyBytes == null) {
        option.cachedKeyBytes = option.key.getBytes(f.a);
      }
      updater.update(option.cachedKeyBytes, value, messageDigest);
    }
  }
}

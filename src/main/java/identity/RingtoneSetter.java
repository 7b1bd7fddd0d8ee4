package identity;

/**
 * Handed to {@link IdProvider#prefetch} by whoever asks an id provider to warm up; the providers
 * fetch into their own cache and call nothing on it.
 */
public interface RingtoneSetter {
}

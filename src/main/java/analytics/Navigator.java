package analytics;

/**
 * The analytics the screens are handed; AppComponent is the one implementation, and callers cast
 * to it for its logging methods.
 */
public interface Navigator {
}

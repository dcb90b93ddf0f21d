package unnamed;

/**
 * A hook the platform calls back; it declares nothing of its own.
 */
public interface Listener {
}

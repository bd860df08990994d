package norvora.util.common.path;

/**
 * Stand-in for the host framework's path: names a value in the page's data.
 *
 * @param name The name of the value.
 */
public record Path(String name) {
}

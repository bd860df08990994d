package norvora.util.common.path;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the host framework's data accessor: holds the page's values by path.
 */
public class DataAccessor {

  private final Map<Path, Object> values = new HashMap<>();

  /**
   * Puts a value under a path.
   * @param path The path.
   * @param value The raw value.
   */
  public void put(Path path, Object value) {
    values.put(path, value);
  }

  /**
   * Returns the raw value held under a path.
   * @param path The path.
   * @return The raw value.
   * @throws DataAccessException If the path holds nothing.
   */
  public Object getRaw(Path path) throws DataAccessException {
    if (!values.containsKey(path)) {
      throw new DataAccessException("No value under " + path);
    }
    return values.get(path);
  }
}

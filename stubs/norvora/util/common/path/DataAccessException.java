package norvora.util.common.path;

/**
 * Stand-in for the host framework's exception for data that cannot be read.
 */
public class DataAccessException extends Exception {

  /**
   * Creates the exception.
   * @param message What could not be read.
   */
  public DataAccessException(String message) {
    super(message);
  }
}

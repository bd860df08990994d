package norvora.util.client;

/**
 * Stand-in for the host framework's client exception: a failure with a numeric code and its source.
 */
public class ClientException extends Exception {

  /**
   * Creates the exception.
   * @param code The error code.
   * @param source The name of the class that failed.
   * @param cause The underlying failure.
   */
  public ClientException(int code, String source, Throwable cause) {
    super(code + " in " + source, cause);
  }
}

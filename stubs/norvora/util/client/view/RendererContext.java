package norvora.util.client.view;

import norvora.util.common.path.DataAccessor;

/**
 * Stand-in for the host framework's renderer context: gives a renderer the page's data.
 */
public class RendererContext {

  private final DataAccessor dataAccessor;

  /**
   * Creates the context.
   * @param dataAccessor The page's data.
   */
  public RendererContext(DataAccessor dataAccessor) {
    this.dataAccessor = dataAccessor;
  }

  /**
   * Returns the page's data.
   * @return The data accessor.
   */
  public DataAccessor getDataAccessor() {
    return dataAccessor;
  }
}

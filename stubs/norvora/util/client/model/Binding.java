package norvora.util.client.model;

import norvora.util.common.path.Path;

/**
 * Stand-in for the host framework's binding: ties a field to the path of its value.
 */
public class Binding {

  private final Path sourcePath;

  /**
   * Creates the binding.
   * @param sourcePath The path of the bound value.
   */
  public Binding(Path sourcePath) {
    this.sourcePath = sourcePath;
  }

  /**
   * Returns the path of the bound value.
   * @return The source path.
   */
  public Path getSourcePath() {
    return sourcePath;
  }
}

package norvora.util.client.model;

/**
 * Stand-in for the host framework's field: a part of the page with its binding.
 */
public class Field {

  private final Binding binding;

  /**
   * Creates the field.
   * @param binding The field's binding.
   */
  public Field(Binding binding) {
    this.binding = binding;
  }

  /**
   * Returns the field's binding.
   * @return The binding.
   */
  public Binding getBinding() {
    return binding;
  }
}

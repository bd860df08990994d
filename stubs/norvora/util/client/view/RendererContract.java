package norvora.util.client.view;

/**
 * Stand-in for the host framework's renderer contract; the renderer is only handed it.
 */
public class RendererContract {
}

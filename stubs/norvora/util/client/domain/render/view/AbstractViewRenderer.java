package norvora.util.client.domain.render.view;

import norvora.util.client.ClientException;
import norvora.util.client.model.Field;
import norvora.util.client.view.RendererContext;
import norvora.util.client.view.RendererContract;
import norvora.util.common.path.DataAccessException;
import norvora.util.common.plugin.PlugInException;

import org.w3c.dom.DocumentFragment;

/**
 * Stand-in for the host framework's base class of view renderers.
 */
public abstract class AbstractViewRenderer {

  /**
   * Renders a field into the page.
   * @param field The field to render.
   * @param documentFragment The page fragment to append to.
   * @param rendererContext The renderer's context.
   * @param rendererContract The renderer's contract.
   */
  public abstract void render(Field field, DocumentFragment documentFragment,
      RendererContext rendererContext, RendererContract rendererContract)
      throws ClientException, DataAccessException, PlugInException;
}

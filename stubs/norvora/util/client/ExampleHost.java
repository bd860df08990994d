package norvora.util.client;

import norvora.decisionsummary.renderer.SummaryViewRenderer;
import norvora.util.client.model.Binding;
import norvora.util.client.model.Field;
import norvora.util.client.view.RendererContext;
import norvora.util.client.view.RendererContract;
import norvora.util.common.path.DataAccessor;
import norvora.util.common.path.Path;

import java.io.StringWriter;
import java.nio.file.Files;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.DocumentFragment;

/**
 * The example host: does the host's part for SummaryViewRenderer, rendering an XML file's text
 * into a page fragment and printing that fragment.
 */
public class ExampleHost {

  /**
   * Renders the XML file named by the first argument and prints the fragment as XML.
   * @param args The XML file's path.
   */
  public static void main(String[] args) throws Exception {
    System.out.println(render(Files.readString(java.nio.file.Path.of(args[0]))));
  }

  /**
   * Renders XML text as the host does and returns the page fragment as XML.
   * @param xml The XML text bound to the field.
   * @return The fragment, serialized.
   */
  public static String render(String xml) throws Exception {
    Path pathObj = new Path("xml");
    DataAccessor dataAccessorObj = new DataAccessor();
    dataAccessorObj.put(pathObj, xml);
    DocumentFragment fragmentObj = DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .newDocument().createDocumentFragment();
    new SummaryViewRenderer().render(new Field(new Binding(pathObj)), fragmentObj,
        new RendererContext(dataAccessorObj), new RendererContract());
    Transformer transformerObj = TransformerFactory.newInstance().newTransformer();
    transformerObj.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
    StringWriter writerObj = new StringWriter();
    transformerObj.transform(new DOMSource(fragmentObj), new StreamResult(writerObj));
    return writerObj.toString();
  }
}

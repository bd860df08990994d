/*
 * Renders a bound field's XML text into the page by running it through a stylesheet on the
 * classpath and placing the result inside a new div. render reads the raw value at the field
 * binding's source path and passes it to transformXml. It then copies the transformed root element
 * into the fragment's owner document. transformXml parses the text to a DOM with external entities
 * turned off, compiles the stylesheet on every call, and writes the output into a fresh DOM
 * document. Parse, I/O and stylesheet failures all come back as ClientException with the same
 * code.
 */
package norvora.decisionsummary.renderer;

import norvora.util.client.ClientException;
import norvora.util.client.domain.render.view.AbstractViewRenderer;
import norvora.util.client.model.Field;
import norvora.util.client.view.RendererContext;
import norvora.util.client.view.RendererContract;
import norvora.util.common.path.DataAccessException;
import norvora.util.common.path.Path;
import norvora.util.common.plugin.PlugInException;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Result;
import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * A view renderer that renders a view using the given XSL. 
 */
public class SummaryViewRenderer extends AbstractViewRenderer {
  
  private static final String kDiv = "div";
  private static final String kXslPath = "norvora/decisionsummary/renderer/resources/SummaryView.xsl";

  /**
   * Render function.
   *
   * {@inheritDoc}
   */
  @Override
  public void render(Field field, DocumentFragment documentFragment,
      RendererContext rendererContext, RendererContract rendererContract)
      throws ClientException, DataAccessException, PlugInException {

    // Nodes must be created by the document that will hold them, and a fragment cannot create
    // elements itself, so its owner document is used.
    Document documentObj = documentFragment.getOwnerDocument();
    
    Path sourcePath = field.getBinding().getSourcePath();
  
    // The raw value at the source path is cast to String and treated as the complete XML text to
    // transform.
    String xmlString = 
      (String) rendererContext.getDataAccessor().getRaw(sourcePath);
    
     Document xmlDocumentObj = transformXml(xmlString);
     
     // The div wraps the transformed content, so the fragment gains exactly one element whatever
     // the stylesheet emits.
     Element divElementObj = documentObj.createElement(kDiv);
     
     documentFragment.appendChild(divElementObj);
         
     // Passing true to importNode copies the root and all its descendants into this document,
     // since DOM rejects appending a node owned by another document. Only the document element is
     // taken, so top-level comments or processing instructions in the output are not copied.
     Node xmlNodeObj = documentObj.importNode(xmlDocumentObj.getDocumentElement(), true);
     
     divElementObj.appendChild(xmlNodeObj);
    
  }
  
  /**
   * Parses the given xml and transforms it with the summary view XSL.
   * @param xml The xml to render.
   * @return The transformed document.
   */
  private Document transformXml(String xml) throws ClientException {

    try {
            
      DocumentBuilderFactory documentBuilderFactoryObj = DocumentBuilderFactory.newInstance();

      // External entities are not resolved when parsing the source data.
      documentBuilderFactoryObj.setFeature(
          "http://xml.org/sax/features/external-general-entities", false);
      documentBuilderFactoryObj.setFeature(
          "http://xml.org/sax/features/external-parameter-entities", false);

      DocumentBuilder documentBuilderObj = documentBuilderFactoryObj.newDocumentBuilder();
         
      InputSource inputSourceObj = new InputSource();
      
      // A character stream hands the parser text that is already decoded, so an encoding
      // declaration inside the string does not change how it is read.
      inputSourceObj.setCharacterStream(new StringReader(xml));
      
      Document documentObj = documentBuilderObj.parse(inputSourceObj);
      
      DOMSource domSourceObj = new DOMSource(documentObj);

      TransformerFactory transformerFactoryObj = TransformerFactory.newInstance();
      
      Templates templatesObj;
      // The path is resolved from the classpath root by the thread's context class loader.
      // Try-with-resources closes the stream once newTemplates has read the stylesheet.
      try (InputStream inputStreamObj = Thread.currentThread().getContextClassLoader()
          .getResourceAsStream(kXslPath)) {
      
        StreamSource streamSourceObj = new StreamSource(inputStreamObj);
      
        templatesObj = transformerFactoryObj.newTemplates(streamSourceObj);
      }
      
      Transformer transformerObj = templatesObj.newTransformer();
      
      // The same builder supplies an empty document as the DOMResult target, and transform fills
      // it with the stylesheet's output.
      Document newDocumentObj = documentBuilderObj.newDocument();
      
      Result resultObj = new DOMResult(newDocumentObj);
    
      transformerObj.transform(domSourceObj, resultObj);
      
      return newDocumentObj;      
      
    } catch (SAXException e) {
      
     // Every checked failure is wrapped the same way, with the class name and the original
     // exception kept as the cause.
     throw new ClientException(
          -132000, this.getClass().getName(), e);

    } catch (IOException e) {
      
      throw new ClientException(
          -132000, this.getClass().getName(), e);

    } catch (ParserConfigurationException e) {
      
      throw new ClientException(
          -132000, this.getClass().getName(), e);

    } catch (TransformerConfigurationException e) {
      
      throw new ClientException(
          -132000, this.getClass().getName(), e);

    } catch (TransformerException e) {
      
      throw new ClientException(
        -132000, this.getClass().getName(), e);
    }

  }
}

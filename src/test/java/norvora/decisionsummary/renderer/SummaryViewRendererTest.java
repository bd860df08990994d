/*
 * Drives the renderer through the example host's render method, which puts XML text under a path,
 * renders it into a fragment and serializes that fragment back to text. One test checks the table
 * layout and the other checks how a parse failure is reported.
 */
package norvora.decisionsummary.renderer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import norvora.util.client.ClientException;
import norvora.util.client.ExampleHost;

import org.junit.jupiter.api.Test;
import org.xml.sax.SAXException;

/**
 * Tests of the render job, with the host stand-ins joined by the example host.
 */
class SummaryViewRendererTest {

  @Test
  void rendersEachChildElementAsATableRowInsideADiv() throws Exception {
    // The expected string has no rows for the whitespace between elements, and one row per child
    // with its tag and text in document order.
    assertEquals("<div><table><tr><th>title</th><td>Buy press</td></tr>"
        + "<tr><th>owner</th><td>Ann</td></tr></table></div>",
        ExampleHost.render("<decision>\n <title>Buy press</title>\n <owner>Ann</owner>\n</decision>"));
  }

  @Test
  void xmlThatIsNotWellFormedEndsInClientException() {
    // The title element is never closed, so the XML is not well formed.
    ClientException exceptionObj = assertThrows(ClientException.class,
        () -> ExampleHost.render("<decision><title>Buy press</decision>"));
    // The cause must be the parser's SAXException, wrapped rather than rethrown.
    assertInstanceOf(SAXException.class, exceptionObj.getCause());
  }
}

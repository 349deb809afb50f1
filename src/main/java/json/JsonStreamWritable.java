/*
 * Contract for objects that stream their own JSON text to a Writer.
 */
package json;

import java.io.IOException;
import java.io.Writer;

public interface JsonStreamWritable {
  public void writeJSONString(Writer out) throws IOException;
}

/*
 * Contract for objects that render themselves as one JSON string.
 */
package json;

public interface JsonStringable {
  public String toJSONString();
}

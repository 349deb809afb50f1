/*
 * Marker subtype of Item that adds no members of its own.
 */
package nodes;

public interface Node extends Item {
}

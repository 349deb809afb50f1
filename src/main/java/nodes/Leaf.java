/*
 * Marker subtype of Node that adds no members of its own.
 */
package nodes;

public interface Leaf extends Node {
}

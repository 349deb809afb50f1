package nodes;

/** The base of the node markers (Node, and through it Branch and Leaf). */
public interface Item {
}

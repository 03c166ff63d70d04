/*
 * Stand-in for Node of the Dice decision-tree library (bundled inside TalkingData's SDK; no
 * registry serves it): a node of a decision tree, an InnerNode or a Leaf.
 */
package dice.tree.structure;

public interface Node {
}

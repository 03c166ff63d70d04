/*
 * Stand-in for InnerNode of the Dice decision-tree library (bundled inside TalkingData's SDK; no
 * registry serves it): a node that splits on one attribute.
 */
package dice.tree.structure;

public class InnerNode implements Node {
	/** The attribute this node splits on. */
	public final int attr;
	/** For a numeric attribute: NaN goes to branch 0, values at or below split to 1, above to 2. */
	public final double split;
	/** The children this node has, and in branches the branch each one hangs on. */
	public final Node[] children;
	public final int[] branches;

	public InnerNode(int attr, double split, int[] branches, Node[] children) {
		this.attr = attr;
		this.split = split;
		this.branches = branches;
		this.children = children;
	}

	/** The child on the given branch (a discrete value or 0/1/2 as above), or null if there is none. */
	public Node getChild(int branch) {
		for (int i = 0; i < branches.length; i++) {
			if (branches[i] == branch) {
				return children[i];
			}
		}
		return null;
	}
}

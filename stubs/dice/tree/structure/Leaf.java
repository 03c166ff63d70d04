/*
 * Stand-in for Leaf of the Dice decision-tree library (bundled inside TalkingData's SDK; no
 * registry serves it): a leaf with its value and its label distribution.
 */
package dice.tree.structure;

public class Leaf implements Node {
	/** The value predicted here. */
	public final double v;
	/** How many training instances reached this leaf. */
	public final int size;
	/** The labels of the distribution, and in dist the share of each. */
	public final int[] distIndex;
	public final double[] dist;

	public Leaf(double v, int size, int[] distIndex, double[] dist) {
		this.v = v;
		this.size = size;
		this.distIndex = distIndex;
		this.dist = dist;
	}
}

/*
 * Stand-in for SimpleInstances of the Dice decision-tree library (bundled inside TalkingData's SDK;
 * no registry serves it): a dense table of instances with one shared cursor.
 */
package dice.data;

import tree.instance.AttributeSource;
import tree.instance.SimpleInstanceAttributes;

public class SimpleInstances {
	/** One row per instance, one column per attribute. */
	public final double[][] mat;
	/** The current row; -1 before the first, so an iterator's first step lands on row 0. */
	public int cursor = -1;
	/** The current row's values: one object whose reads follow the cursor. */
	public final AttributeSource instance = new SimpleInstanceAttributes(this);

	public SimpleInstances(double[][] mat) {
		this.mat = mat;
	}
}

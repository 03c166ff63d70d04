/*
 * Reads attribute values from the matrix row that the SimpleInstances cursor points to, so results
 * change with whatever moves that cursor.
 */
package tree.instance;

import dice.data.SimpleInstances;

public class SimpleInstanceAttributes implements AttributeSource {

	public final SimpleInstances instances;


	public SimpleInstanceAttributes(SimpleInstances inst) {
		instances = inst;
	}

	@Override
	public double getValue(int attr) {

		return instances.mat[instances.cursor][attr];
	}


}

/*
 * Iterates a SimpleInstances by moving its shared cursor; next returns the same instances object
 * each time, so callers read the current row through that cursor.
 */
package tree.instance;

import dice.data.SimpleInstances;

import java.util.Iterator;

public class InstanceIterator implements Iterator {

	public final SimpleInstances instances;

	public InstanceIterator(SimpleInstances inst) {
		instances = inst;
	}

	@Override
	public boolean hasNext() {


		return instances.cursor < instances.mat.length - 1;
	}

	@Override
	public Object next() {
		instances.cursor++;
		return instances.instance;
	}

	@Override
	public void remove() {

	}
}

package tree.predict;

import dice.tree.structure.InnerNode;
import dice.tree.structure.Leaf;
import dice.tree.structure.Node;

import tree.instance.AttributeSource;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class TreePredictor {

	// roots of the decision tree. the result is obtained by combine the prediction of all roots (averaging)
	public Node[] roots;

	public int[] attrIsDiscrete;  // > 0 if attr i is discrete


	/**
	 * Averages over all roots: value is the mean of the leaf values, e.g. roots giving 2 and 4
	 * yield 3. An exception while predicting is thrown on as an IllegalStateException, not
	 * answered as a prediction.
	 */
	public Prediction predict(AttributeSource attr) {

		Prediction ret = new Prediction();
		try {
			Prediction tmpRet;
			double v = 0;
			Map distMap = new HashMap();
			Map tmpDist;
			Double val;
			for (int i = 0; i < roots.length; i++) {

				Node n = findLeaf(roots[i], attr);
				if (n instanceof Leaf) {
					Leaf l = (Leaf) n;
					v += l.v;
					for (int j = 0; j < l.distIndex.length; j++) {
						// A key missing from some leaves counts as 0 there, since every sum is
						// still divided by roots.length.
						val = (Double) distMap.get(l.distIndex[j]);
						if (val == null) {
							distMap.put(l.distIndex[j], l.dist[j]);
						} else {
							distMap.put(l.distIndex[j], val + l.dist[j]);
						}
					}
				} else {
					// findLeaf stopped at an inner node, so the leaves under it are combined,
					// weighted by size.
					tmpRet = collectLeaves(n);
					tmpDist = tmpRet.distribution;
					v += tmpRet.value;
					for (Object key : tmpDist.keySet()) {
						val = (Double) distMap.get(key);
						if (val == null) {
							distMap.put(key, tmpDist.get(key));
						} else {
							distMap.put(key, val + (Double) tmpDist.get(key));
						}
					}
				}
			}


			// Overwriting existing keys is not a structural change, so changing values while
			// iterating keySet does not throw.
			for (Object key : distMap.keySet()) {
				distMap.put(key, (Double) distMap.get(key) / roots.length);
			}


			ret.value = v / roots.length;
			ret.distribution = distMap;

		} catch (Throwable ex) {
			throw new IllegalStateException("prediction failed", ex);
		}
		return ret;
	}


	// walks down from n; stops at a leaf, or at the inner node whose matching child is missing
	public final Node findLeaf(Node n, AttributeSource attr) {
		Node ret = n;
		try {
			double d = 0;
			while (ret instanceof InnerNode) {

				InnerNode inner = (InnerNode) ret;


				// A discrete value picks the child at its int cast, e.g. 2.7 picks child 2.
				if (attrIsDiscrete[inner.attr] > 0) {
					int attrVal = (int) attr.getValue(inner.attr);
					ret = inner.getChild(attrVal);
					if (ret != null) {
						if (ret instanceof InnerNode) {
							continue;
						} else {

							return ret;
						}

					} else {

						return inner;
					}
				} else {
					d = attr.getValue(inner.attr);

					// NaN takes child 0; values at or below split take child 1, and values above
					// it take child 2.
					if (Double.isNaN(d)) {
						ret = inner.getChild(0);
						if (ret != null) {
							if (ret instanceof InnerNode) {
								continue;
							} else {
								return ret;
							}

						} else {

							return inner;
						}
					}

					if (d <= inner.split) {

						ret = inner.getChild(1);
						if (ret != null) {

							if (ret instanceof InnerNode) {
								continue;
							} else {
								return ret;
							}
						} else {

							return inner;
						}
					} else {
						ret = inner.getChild(2);
						if (ret != null) {

							if (ret instanceof InnerNode) {
								continue;
							} else {
								return ret;
							}
						} else {

							return inner;
						}

					}
				}

			}
		} catch (Throwable ex) {

		}

		// Reached only when n is not an InnerNode or an exception was thrown; either way the start
		// node is returned.
		return n;
	}

	/**
	 * Breadth-first over the subtree, with each leaf weighted by size, e.g. size 3 with value 1
	 * and size 1 with value 5 give (3+5)/4 = 2. A missing (null) child is skipped, and an exception
	 * is thrown on as an IllegalStateException.
	 */
	public final Prediction collectLeaves(Node n) {
		Prediction ret = new Prediction();
		try {
			double v = 0.0;
			int s = 0;
			Map distMap = new HashMap();
			InnerNode curr;
			LinkedList<Node> currL = new LinkedList<Node>();
			LinkedList<Node> nextL = new LinkedList<Node>();
			LinkedList tmp;
			currL.add(n);
			while (currL.size() > 0) {
				for (Node node : currL) {
					if (node instanceof Leaf) {
						Leaf leaf = (Leaf) node;
						v += leaf.size * leaf.v;
						for (int i = 0; i < leaf.distIndex.length; i++) {
							Double val = (Double) distMap.get(leaf.distIndex[i]);
							if (val == null) {
								distMap.put(leaf.distIndex[i], leaf.dist[i] * leaf.size);
							} else {
								distMap.put(leaf.distIndex[i], val + leaf.dist[i] * leaf.size);
							}
						}
						s += leaf.size;
					} else {
						curr = (InnerNode) node;
						for (int i = 0; i < curr.children.length; i++) {
							if (curr.children[i] != null) {
								nextL.add(curr.children[i]);
							}
						}
					}

				}

				tmp = nextL;
				nextL = new LinkedList<Node>();
				currL = tmp;
			}
			// With no leaves s is 0, so value comes out NaN.
			v /= s;

			// remove the frequency, transform to distribution
			for (Object key : distMap.keySet()) {
				distMap.put(key, (Double) distMap.get(key) / s);
			}

			ret.value = v;
			ret.distribution = distMap;
		} catch (Throwable ex) {
			throw new IllegalStateException("collecting the leaves failed", ex);
		}

		return ret;
	}


	/**
	 * Inner class, so each Prediction holds a reference to its TreePredictor.
	 */
	public class Prediction {

		public double value;

		public Map distribution;
	}
}

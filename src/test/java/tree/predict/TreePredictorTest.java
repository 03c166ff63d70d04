package tree.predict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import dice.data.SimpleInstances;
import dice.tree.structure.InnerNode;
import dice.tree.structure.Leaf;
import dice.tree.structure.Node;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import tree.instance.AttributeSource;
import tree.instance.InstanceIterator;

public class TreePredictorTest {

	static Leaf leaf(double v, int size, int label) {
		return new Leaf(v, size, new int[]{label}, new double[]{1.0});
	}

	/**
	 * Root 1 splits numeric attribute 0 at 5 (NaN / at or below / above); root 2 splits discrete
	 * attribute 1 and has no child for value 1, so such a row combines its leaves by size.
	 */
	static TreePredictor predictor() {
		TreePredictor p = new TreePredictor();
		Node numeric = new InnerNode(0, 5, new int[]{0, 1, 2},
				new Node[]{leaf(10, 1, 7), leaf(2, 1, 1), leaf(6, 1, 2)});
		Node discrete = new InnerNode(1, 0, new int[]{0, 2},
				new Node[]{leaf(1, 3, 1), leaf(5, 1, 2)});
		p.roots = new Node[]{numeric, discrete};
		p.attrIsDiscrete = new int[]{0, 1};
		return p;
	}

	@Test
	public void predictsEachRowOfAnInstanceTableByAveragingTheRoots() {
		SimpleInstances rows = new SimpleInstances(new double[][]{
				{5, 2.7},        // at the split -> 2; discrete 2.7 -> child 2 -> 5
				{5.5, 0},        // above the split -> 6; child 0 -> 1
				{Double.NaN, 1}, // NaN -> 10; no child 1 -> both leaves by size: (3*1 + 1*5) / 4 = 2
		});
		TreePredictor p = predictor();
		List<TreePredictor.Prediction> out = new ArrayList<>();
		for (InstanceIterator it = new InstanceIterator(rows); it.hasNext(); ) {
			out.add(p.predict((AttributeSource) it.next()));
		}
		assertFalse(new InstanceIterator(rows).hasNext());

		assertEquals(3, out.size());
		assertEquals(3.5, out.get(0).value, 1e-9);
		assertEquals(3.5, out.get(1).value, 1e-9);
		assertEquals(6.0, out.get(2).value, 1e-9);

		// label 1 comes from one root only, so it counts 0 in the other: (1 + 0) / 2
		Map dist = out.get(1).distribution;
		assertEquals(0.5, (Double) dist.get(2), 1e-9);
		assertEquals(0.5, (Double) dist.get(1), 1e-9);
		// the combined leaves give label 1 a share of 3/4 and label 2 of 1/4
		dist = out.get(2).distribution;
		assertEquals(0.5, (Double) dist.get(7), 1e-9);
		assertEquals(0.375, (Double) dist.get(1), 1e-9);
		assertEquals(0.125, (Double) dist.get(2), 1e-9);
	}

	@Test
	public void unreadableAttributeCombinesTheWholeTree() {
		TreePredictor p = predictor();
		p.roots = new Node[]{p.roots[0]};
		// attribute 0 cannot be read: findLeaf gives back the root and all three leaves count
		TreePredictor.Prediction pr = p.predict(attr -> {
			throw new IndexOutOfBoundsException();
		});
		assertEquals(6.0, pr.value, 1e-9);
	}

	@Test
	public void missingChildIsLeftOutOfTheCombinedLeaves() {
		TreePredictor p = predictor();
		// branch 1 is known but holds no child: a row there combines the other two leaves
		p.roots = new Node[]{new InnerNode(1, 0, new int[]{0, 1, 2},
				new Node[]{leaf(1, 3, 1), null, leaf(5, 1, 2)})};
		TreePredictor.Prediction pr = p.predict(attr -> 1);
		assertEquals(2.0, pr.value, 1e-9);
		assertEquals(0.75, (Double) pr.distribution.get(1), 1e-9);
	}
}

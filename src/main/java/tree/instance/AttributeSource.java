package tree.instance;

/**
 * The attribute values of one instance, read by attribute index, as TreePredictor walks a tree.
 */
public interface AttributeSource {
	double getValue(int attr);
}

package base.property;

import androidx.annotation.NonNull;

/**
 * A named value read off an object, the way an animation reads the property it drives.
 */
public abstract class ValueProperty {
	public final String name;

	public ValueProperty(String name) {
		this.name = name;
	}

	@NonNull
	public abstract Object get(@NonNull Object object);
}

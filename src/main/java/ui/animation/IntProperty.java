/*
 * Base for android.util.Property objects holding Integer values under a null name: subclasses
 * supply getValue and a primitive setValue, and set unboxes the Integer into that setValue call.
 */
package ui.animation;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.Property;

import androidx.annotation.NonNull;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public abstract class IntProperty<T> extends Property<T, Integer> {
	public IntProperty() {
		super(Integer.class, null);
	}

	@Override
	public void set(@NonNull T object, @NonNull Integer value) {
		setValue(object, value);
	}

	@NonNull
	public abstract Integer getValue(T object);

	public abstract void setValue(@NonNull T object, int value);
}

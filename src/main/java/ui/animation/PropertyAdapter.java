/*
 * Presents an IntProperty as a ValueProperty: get returns the Integer that the wrapped property's
 * getValue gives for the object.
 */
package ui.animation;

import androidx.annotation.NonNull;

import base.property.ValueProperty;

public class PropertyAdapter extends ValueProperty {
	
	public final IntProperty property;

	public PropertyAdapter(IntProperty property, String name) {
		super(null);
		this.property = property;
	}

	@NonNull
	@Override
	public Object get(@NonNull Object object) {
		return this.property.getValue(object);
	}
}

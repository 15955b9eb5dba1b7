/*
 * Exposes an enum's value array as a list, storing the array without copying it. Lookups treat the
 * element's ordinal as its index, so contains and indexOf check one slot instead of scanning.
 */
package enumlist;

import app.lambda.Checks;

import collections.ArrayUtils;
import collections.BaseList;

import helpers.Helpers;

import java.io.Serializable;

/**
 * Read-only list over an enum's values; membership is checked by ordinal.
 */
public final class EnumEntriesList extends BaseList implements Serializable {
	/**
	 * Must be ordered by ordinal, as values() returns them, or contains and indexOf miss entries.
	 */
	public final Enum[] entries;

	public EnumEntriesList(Enum[] entries) {
		this.entries = entries;
	}

	@Override
	public final int getSize() {
		return entries.length;
	}

	@Override
	public final boolean contains(Object element) {
		if (!(element instanceof Enum)) return false;
		Enum element2 = (Enum) element;
		Checks.checkParameter("element", element2);
		int ordinal = element2.ordinal();
		Enum[] array = entries;

		Checks.checkParameter("<this>", array);
		// An ordinal beyond the array, as from a larger enum of another type, gives false instead
		// of throwing.
		boolean inBounds = (ordinal >= 0) && (ordinal <= ArrayUtils.lastIndex(array));

		// Identity comparison rejects a constant of another enum that has the same ordinal.
		return (inBounds ? array[ordinal] : null) == element2;
	}

	@Override
	public final Object get(int index) {
		Enum[] array = entries;
		int length = array.length;
		if (index < 0 || index >= length)
			throw new IndexOutOfBoundsException(Helpers.concat("index: ", index, ", size: ", length));
		return array[index];
	}

	@Override
	public final int indexOf(Object element) {
		if (!(element instanceof Enum)) return -1;
		Enum element2 = (Enum) element;
		Checks.checkParameter("element", element2);
		int ordinal = element2.ordinal();
		Enum[] array = entries;

		Checks.checkParameter("<this>", array);
		boolean inBounds = (ordinal >= 0) && (ordinal <= ArrayUtils.lastIndex(array));

		if ((inBounds ? array[ordinal] : null) == element2)
			return ordinal;
		return -1;
	}

	@Override
	public final int lastIndexOf(Object element) {
		if (!(element instanceof Enum)) return -1;
		Enum element2 = (Enum) element;
		Checks.checkParameter("element", element2);
		// indexOf can only return the ordinal, so the first and last index are the same.
		return indexOf(element2);
	}
}

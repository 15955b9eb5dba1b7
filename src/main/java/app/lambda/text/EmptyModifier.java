package app.lambda.text;

import functions.Function1;
import functions.Function2;

/**
 * Modifier that adds nothing; combining it with another yields the other one.
 */
public final class EmptyModifier implements Modifier {

	public static final EmptyModifier instance = new EmptyModifier();

	@Override
	public final Modifier then(Modifier modifier) {
		// Returns the other modifier itself, so no combined wrapper is created.
		return modifier;
	}

	@Override
	public final Object foldIn(Object initial, Function2 operation) {
		// With no elements, the fold returns initial unchanged and all is vacuously true.
		return initial;
	}

	@Override
	public final boolean all(Function1 predicate) {
		return true;
	}

	@Override
	public final String toString() {
		return "Modifier";
	}

}

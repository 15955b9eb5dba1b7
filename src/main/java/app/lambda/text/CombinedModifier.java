/*
 * Joins two modifiers into one chain node so that folding, predicate checks and printing visit
 * outer's elements before inner's. Nested combinations form a tree walked depth first.
 */
package app.lambda.text;

import app.lambda.Checks;

import functions.Function1;
import functions.Function2;

import helpers.Helpers;

/**
 * A modifier made of two modifiers; [outer] is folded before [inner].
 */
public final class CombinedModifier implements Modifier {
	public final Modifier inner;
	public final Modifier outer;

	public CombinedModifier(Modifier outer, Modifier inner) {
		this.outer = outer;
		this.inner = inner;
	}

	@Override
	public final Modifier then(Modifier modifier) {
		return Helpers.combine(this, modifier);
	}

	@Override
	public final boolean all(Function1 predicate) {
		// Short-circuits, so inner is never tested once outer fails the predicate.
		return outer.all(predicate) && inner.all(predicate);
	}

	@Override
	public final Object foldIn(Object initial, Function2 operation) {
		// Outer's fold result becomes the starting value for inner, which keeps the outer-to-inner
		// order.
		return inner.foldIn(outer.foldIn(initial, operation), operation);
	}

	@Override
	public final String toString() {
		return Helpers.appendAndClose(
			new StringBuilder("["),
			(String) foldIn("", CommaJoinLambda.INSTANCE),
			']'
		);
	}

	@Override
	public final int hashCode() {
		// Order matters, so A then B and B then A hash and compare differently.
		return inner.hashCode() * 31 + outer.hashCode();
	}

	@Override
	public final boolean equals(Object other) {
		if (other instanceof CombinedModifier) {
			CombinedModifier other2 = (CombinedModifier) other;
			return Checks.areEqual(outer, other2.outer) &&
				Checks.areEqual(inner, other2.inner);
		}
		return false;
	}
}

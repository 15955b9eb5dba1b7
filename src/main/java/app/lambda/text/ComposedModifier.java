/*
 * A single modifier element that stores a three-argument block; it acts as a leaf, so predicates
 * and folds see only itself, and then() builds a combined chain.
 */
package app.lambda.text;

import base.ModifierBase;

import functions.Function1;
import functions.Function2;
import functions.Function3;

import helpers.Helpers;

public final class ComposedModifier extends ModifierBase implements ModifierNode {

	public final Function3 block;

	public ComposedModifier(Function3 block) {
		this.block = block;
	}

	@Override
	public final Modifier then(Modifier modifier) {
		return Helpers.combine(this, modifier);
	}

	@Override
	public final boolean all(Function1 predicate) {
		return (Boolean) predicate.invoke(this);
	}

	@Override
	public final Object foldIn(Object initial, Function2 operation) {
		return operation.invoke(initial, this);
	}
}

package app.lambda.text;

import functions.Function1;
import functions.Function2;

/**
 * An ordered chain of modifier elements.
 */
public interface Modifier {
	int Key = 0;

	/**
	 * Concatenates this modifier with another.
	 *
	 * Returns a Modifier representing this modifier followed by [other] in sequence.
	 */
	Modifier then(Modifier other);

	/**
	 * Folds the elements from the outermost to the innermost.
	 */
	Object foldIn(Object initial, Function2 operation);

	/**
	 * True only if predicate holds for every element, and true for an empty chain.
	 */
	boolean all(Function1 predicate);
}

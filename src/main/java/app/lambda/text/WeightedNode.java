/*
 * Context element that exposes a float weight through getWeight.
 */
package app.lambda.text;

import context.ContextElement;

public interface WeightedNode extends ContextElement {
	int Key = 0;

	float getWeight();
}

package app.lambda.text;

/**
 * A single element of a modifier chain.
 */
public interface ModifierNode extends Modifier {}

package app.lambda.text;

import node.Nodes;

import observers.NodeObserver;

public final class FocusableNode extends Node {
	public NodeObserver observer;

	// Hands the observer to the owner once the node is attached.
	@Override
	public final void onAttach() {
		var owner = Nodes.requireOwner(this);
		// Registers observer as it is at attach time.
		owner.register(observer);
	}
}

package app.walkthrough;

/** The Walkthrough screen's injector: the activity component it gets is one of these. */
public interface WalkthroughComponent {
}

package ui.result.collect;

/** The Card screen's injector: the activity component it gets is one of these. */
public interface CardComponent {
}

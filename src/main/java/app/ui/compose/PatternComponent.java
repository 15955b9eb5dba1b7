package app.ui.compose;

/** The Pattern screen's injector: the activity component it gets is one of these. */
public interface PatternComponent {
}

package app.retained;

/** Marks the singleton component that builds the activities' retained components. */
public interface RetainedBuilderEntryPoint {
}

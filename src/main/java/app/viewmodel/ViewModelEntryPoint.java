package app.viewmodel;

/** Marks the view-model component whose providers the factory reads. */
public interface ViewModelEntryPoint {
}

package generated;

import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt's GeneratedComponentManager as the activities and the Application spell it. */
public interface GeneratedComponentProvider extends GeneratedComponentManager<Object> {
    Object getComponentInstance();

    @Override
    default Object generatedComponent() {
        // The component is whatever getComponentInstance returns. Nothing is cached here.
        return getComponentInstance();
    }
}

package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's listOf and collectionSizeOrDefault, as the code calls them.
 */
public final class ListHelpers {
    private ListHelpers() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** The collection's size, or the given default for an iterable that isn't one. */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        // Example: a five-element List gives 5, and an Iterable that is not a Collection gives
        // defaultSize.
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}

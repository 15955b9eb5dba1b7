package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's listOf, as the code calls it.
 */
public final class ListHelpers {
    private ListHelpers() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}

/*
 * Wraps Kotlin's Intrinsics null and equality checks so that the name or expression text comes
 * first. Several methods are aliases for the same check.
 */
package app.lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null and equality checks, as the code calls them (the name first); each hands on to
 * kotlin.jvm.internal.Intrinsics.
 */
public final class Checks {
    private Checks() {
    }

    public static void notNull(Object obj) {
        Intrinsics.checkNotNull(obj);
    }

    /**
     * Intrinsics takes the value first, so the arguments are passed in reverse order. A null value
     * throws with name in the message.
     */
    public static void checkNotNullParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNull(Object obj) {
        Intrinsics.checkNotNull(obj);
    }

    public static void paramNotNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * expression is the text that the failure message names. notNull and the one-argument
     * checkNotNull throw without any name.
     */
    public static void exprNotNull(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(String name, Object value) {
        Intrinsics.checkNotNull(value, name);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * A null-safe comparison: two nulls are equal, and otherwise the result is
     * first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}

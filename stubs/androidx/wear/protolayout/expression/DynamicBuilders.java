/*
 * Stand-in: androidx.wear.protolayout:protolayout-expression is not served, yet the
 * served watchface-complications-data 1.3.0 names these two types in its builders' signatures, so they
 * must exist for its classes to load. The app never builds a dynamic value; this declares the types only.
 */
package androidx.wear.protolayout.expression;

public final class DynamicBuilders {
    private DynamicBuilders() {}

    /** A string whose value the system computes; never built here. */
    public interface DynamicString {}

    /** A float whose value the system computes; never built here. */
    public interface DynamicFloat {}
}

/*
 * Mutable holder of three public float components, each defaulting to 0.
 */
package geometry;

public final class Vector3F {
    public float component2;
    public float component1;
    public float component0;
}

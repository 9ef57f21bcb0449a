/*
 * Declares an interface with no methods or constants for other types to implement.
 */
package vessel;

public interface Marker {
    
}

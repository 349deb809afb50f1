/*
 * Declares two no-argument void callbacks, activate and deactivate, for implementers.
 */
package maps.bridge;

public interface Activatable {

    void activate();

    void deactivate();
}

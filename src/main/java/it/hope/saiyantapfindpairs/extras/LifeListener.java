/*
 * Callback for life events: onLifeLost takes an int tag, and onDie takes no arguments.
 */
package it.hope.saiyantapfindpairs.extras;

public interface LifeListener {
    void onLifeLost(int tag);
    void onDie();
}

/*
 * Declares a two-method contract, onStart and onStop, taking no arguments and returning nothing.
 */
package com.bratetra.aimodule;

public interface IActivityLifiCycle {
    void onStart();

    void onStop();
}

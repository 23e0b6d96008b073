package com.zaldavel.derefter.navigatior;

/**
 * Told when the menu request has ended, however it ended.
 */
public interface ResturntNavegitor {
    void gone();
}

package com.ps.image.rnine;

/**
 * Holds no constants; the private constructor blocks any instantiation.
 */
public final class R$layout {
    private R$layout() {
    }
}

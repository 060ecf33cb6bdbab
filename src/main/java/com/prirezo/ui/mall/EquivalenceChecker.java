/*
 * Contract for deciding whether two possibly null values count as equivalent.
 */
package com.prirezo.ui.mall;

import androidx.annotation.Nullable;

public interface EquivalenceChecker<T> {
    boolean areEquivalent(@Nullable T one, @Nullable T two);
}

/*
 * Declares an empty class with no fields or methods.
 */
package com.prirezo.ui.mall;

public class EmptyPlaceholder {
}

package com.prirezo.util;

import java.util.Collection;

/**
 * The limit on saved credit cards: a card may be added while fewer than {@link #MAX_CARDS} are
 * saved.
 */
public final class CardBrandUtil {

    public static final int MAX_CARDS = 5;

    private CardBrandUtil() {
    }

    public static boolean canAddCard(Collection<?> cards) {
        return cards == null || cards.size() < MAX_CARDS;
    }
}

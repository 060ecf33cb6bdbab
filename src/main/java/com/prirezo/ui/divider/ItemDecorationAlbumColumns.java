package com.prirezo.ui.divider;

/**
 * Gaps of a photo grid with the given number of columns: the same spacing between columns and
 * rows, none along the outer edges.
 */
public class ItemDecorationAlbumColumns extends SpacingDecoration {

    public ItemDecorationAlbumColumns(int spacing, int columns) {
        super(spacing, spacing, false);
    }
}

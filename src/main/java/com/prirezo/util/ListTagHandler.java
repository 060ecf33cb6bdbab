/*
 * Handles ul, ol, li and code tags during android.text.Html parsing. It turns list items into
 * indented bullet or numbered lines and code into monospace text. Opening tags push list types and
 * ordered counters onto two stacks and drop a zero-width SPAN_MARK_MARK marker at the end of the
 * text. Closing tags find the newest marker of the matching class, remove it, and span from its
 * start to the current end. The stacks belong to the instance, so one handler tracks one
 * document's nesting.
 */
package com.prirezo.util;

import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.TypefaceSpan;

import java.util.Stack;

import org.xml.sax.XMLReader;

/**
 * 适合于html文本中存储有ul、ol和li标记的文本格式处理
 */
public class ListTagHandler implements Html.TagHandler {

    /**
     * Bullet gap width, and also the starting bullet size before nested levels subtract from it.
     */
    private static final int BULLET_INDENT = 10;
    /**
     * Leading margin added for each extra level of list nesting.
     */
    private static final int LEVEL_INDENT = 20;
    /**
     * Used only to measure a bullet's leading margin when sizing nested bullets.
     */
    private static final BulletSpan BULLET_SPAN = new BulletSpan(BULLET_INDENT);

    /**
     * The top of listTypes is the innermost open list; orderedCounters holds one next number per
     * open ol.
     */
    private final Stack<String> listTypes = new Stack<>();
    private final Stack<Integer> orderedCounters = new Stack<>();

    private static class BulletItemMarker {
    }

    private static class OrderedItemMarker {
    }

    private static class CodeMarker {
    }

    /**
     * Spans from the newest matching marker to the current end. The marker is removed even when
     * nothing was written after it, and in that case no span is set.
     */
    private void applyMarkedSpans(Editable text, Class markerClass, boolean hasNewLine, Object... spans) {
        Object marker = findMarkerSpan(text, markerClass);
        int start = text.getSpanStart(marker);
        int end = text.length();
        text.removeSpan(marker);
        if (start != end) {
            if (hasNewLine) text.append("\n");
            for (Object span : spans)
                text.setSpan(span, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private static Object findMarkerSpan(Editable text, Class kind) {
        Object[] objs = text.getSpans(0, text.length(), kind);
        if (objs.length == 0) return null;
        // Walks from the end so the most recently added mark-flagged span of the class wins. This
        // pairs each close with the innermost open item.
        for (int i = objs.length; i > 0; i--) {
            if (text.getSpanFlags(objs[i - 1]) == Spannable.SPAN_MARK_MARK)
                return objs[i - 1];
        }
        return null;
    }

    private void insertMarker(Editable text, Object marker) {
        int len = text.length();
        text.setSpan(marker, len, len, Spanned.SPAN_MARK_MARK);
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable text, XMLReader xmlReader) {
        if (opening) {
            if (tag.equalsIgnoreCase("ul")) {
                listTypes.push(tag);
            } else if (tag.equalsIgnoreCase("ol")) {
                listTypes.push(tag);
                orderedCounters.push(1);
            } else if (tag.equalsIgnoreCase("li")) {
                // Starts each item on its own line unless the text is empty or already ends in a
                // newline.
                if (text.length() > 0 && text.charAt(text.length() - 1) != '\n') {
                    text.append("\n");
                }

                String listType = listTypes.peek();
                if (listType.equalsIgnoreCase("ol")) {
                    insertMarker(text, new OrderedItemMarker());

                    text.append(orderedCounters.peek().toString()).append(". ");

                    // Increments the top counter in place: the third item prints "3. " and leaves
                    // 4 for the next.
                    orderedCounters.push(orderedCounters.pop() + 1);
                } else if (listType.equalsIgnoreCase("ul")) {
                    insertMarker(text, new BulletItemMarker());
                }
            } else if (tag.equalsIgnoreCase("code")) {
                insertMarker(text, new CodeMarker());
            }
        } else {
            if (tag.equalsIgnoreCase("ul")) {
                listTypes.pop();
            } else if (tag.equalsIgnoreCase("ol")) {
                listTypes.pop();
                orderedCounters.pop();
            } else if (tag.equalsIgnoreCase("li")) {
                String listType = listTypes.peek();
                if (listType.equalsIgnoreCase("ul")) {
                    if (text.length() > 0 && text.charAt(text.length() - 1) != '\n') {
                        text.append("\n");
                    }
                    // At depth 1 the bullet keeps gap 10 with no margin. At depth 2 it gets a 20
                    // margin and a gap of 10 minus BULLET_SPAN's own margin. Depth 3 subtracts
                    // another 20, against a 40 margin.
                    int size = BULLET_INDENT;
                    if (listTypes.size() > 1) {
                        size -= BULLET_SPAN.getLeadingMargin(true);
                        if (listTypes.size() > 2) {
                            size -= (listTypes.size() - 2) * LEVEL_INDENT;
                        }
                    }
                    applyMarkedSpans(text, BulletItemMarker.class, false, new Object[]{
                            new LeadingMarginSpan.Standard((listTypes.size() - 1) * LEVEL_INDENT), new BulletSpan(size)
                    });
                } else if (listType.equalsIgnoreCase("ol")) {
                    if (text.length() > 0 && text.charAt(text.length() - 1) != '\n') {
                        text.append("\n");
                    }
                    // Yields 0 at depth 1 and 20 at every deeper level; depth 3 gives 2 × 20 − 1 ×
                    // 20 = 20.
                    int size = (listTypes.size() - 1) * LEVEL_INDENT;
                    if (listTypes.size() > 2) {
                        size -= (listTypes.size() - 2) * LEVEL_INDENT;
                    }
                    applyMarkedSpans(text, OrderedItemMarker.class, false, new Object[]{
                            new LeadingMarginSpan.Standard(size)
                    });
                }
            } else if (tag.equalsIgnoreCase("code")) {
                applyMarkedSpans(text, CodeMarker.class, false, new Object[]{
                        new TypefaceSpan("monospace")
                });
            }
        }
    }
}

/*
 * Stand-in for Compose's PreviewParameterProvider (androidx.compose.ui:ui-tooling-preview; the
 * served artifact drags in the Compose runtime): the one interface this project uses; not the
 * library's code.
 */
package androidx.compose.ui.tooling.preview;

import kotlin.sequences.Sequence;

/** Supplies the values a preview is shown with. */
public interface PreviewParameterProvider<T> {
    Sequence<T> getValues();
}

/*
 * Stand-in for the skeleton placeholder library (com.ethanhua.skeleton, not served by the registry):
 * only the members this project calls, written from its callers; not the library's code.
 */
package com.ethanhua.skeleton;

/** A placeholder shown over (or instead of) a view while its content loads. */
public interface SkeletonScreen {
    void show();

    void hide();
}

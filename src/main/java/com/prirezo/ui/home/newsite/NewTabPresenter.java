package com.prirezo.ui.home.newsite;

/** Loads a crawler site's index page for its tab (see RakutenTabPresenter). */
public class NewTabPresenter extends RakutenTabPresenter {
}

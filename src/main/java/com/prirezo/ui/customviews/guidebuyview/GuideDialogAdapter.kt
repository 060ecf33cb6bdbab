/*
 * Declares GuideDialogAdapter as a class with no body, parameters or members.
 */
package com.prirezo.ui.customviews.guidebuyview

class GuideDialogAdapter
